package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's EnvironmentProperty. */
public interface EnvironmentProperty extends Descriptor, com.elbelio.software.ejb.deployment.web.EnvironmentEntry {

    public boolean isAnnotation();

    public void setOwnerDescriptor(Descriptor owner);
}
