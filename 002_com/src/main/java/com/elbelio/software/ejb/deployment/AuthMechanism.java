/*
 * Declares an authentication mechanism as an int value plus the descriptor that owns it.
 */
package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's AuthMechanism. */
public interface AuthMechanism extends Descriptor {

    public int getAuthMechVal();

    public Descriptor getOwnerDescriptor();

    public void setOwnerDescriptor(Descriptor owner);
}
