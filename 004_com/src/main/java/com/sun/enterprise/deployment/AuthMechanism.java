/*
 * Records one authentication mechanism a resource adapter supports: an integer code and a
 * credential interface name fixed at construction, plus an owner descriptor that can be attached
 * later.
 */
package com.sun.enterprise.deployment;

/** An authentication mechanism of a resource adapter: its type (0 BasicPassword, 1 Kerbv5) and credential interface. */
public class AuthMechanism extends Descriptor
    implements com.elbelio.software.ejb.deployment.AuthMechanism {

    private int authMechVal;
    private String credentialInterface;
    /**
     * Null until setOwnerDescriptor is called.
     */
    private com.elbelio.software.ejb.deployment.Descriptor ownerDescriptor;

    public AuthMechanism(String description, int authMechVal, String credentialInterface) {
	// The mechanism has no name of its own, so only the description is passed up.
	super("", description);
	this.authMechVal = authMechVal;
	this.credentialInterface = credentialInterface;
    }

    public int getAuthMechVal() {
	return authMechVal;
    }

    public String getCredentialInterface() {
	return credentialInterface;
    }

    public com.elbelio.software.ejb.deployment.Descriptor getOwnerDescriptor() {
	return ownerDescriptor;
    }

    public void setOwnerDescriptor(com.elbelio.software.ejb.deployment.Descriptor owner) {
	ownerDescriptor = owner;
    }
}
