package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's SecRole. */
public interface SecRole extends Descriptor {
}
