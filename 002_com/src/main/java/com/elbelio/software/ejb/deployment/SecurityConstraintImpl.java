package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's SecurityConstraintImpl. */
public interface SecurityConstraintImpl extends Descriptor {
}
