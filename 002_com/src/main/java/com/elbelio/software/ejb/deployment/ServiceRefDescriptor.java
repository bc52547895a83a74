/*
 * A service reference kept as an environment property, with its own reference name getter.
 */
package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's ServiceRefDescriptor. */
public interface ServiceRefDescriptor extends EnvironmentProperty {

    public String getRefName();
}
