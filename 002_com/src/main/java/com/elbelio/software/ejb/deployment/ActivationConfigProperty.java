package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's ActivationConfigProperty. */
public interface ActivationConfigProperty extends Descriptor {
}
