/*
 * A message destination reference, kept as an environment property, with its own name getter.
 */
package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's MessageDestinationRef. */
public interface MessageDestinationRef extends EnvironmentProperty {

    public String getMsgDestRefName();
}
