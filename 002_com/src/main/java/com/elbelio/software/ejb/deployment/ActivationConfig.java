package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's ActivationConfig. */
public interface ActivationConfig extends Descriptor {
}
