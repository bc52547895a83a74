/*
 * Holds the ior-security-config settings as plain values: each setter only stores its argument,
 * with no null mapping and no call to changed(), and each getter returns it as stored.
 */
package com.sun.enterprise.deployment;

/** The ior-security-config of a bean: transport, authentication and caller propagation settings. */
public class EjbIORConfigurationDescriptor extends Descriptor
    implements com.elbelio.software.ejb.deployment.EjbIORConfigurationDescriptor {

    /**
     * All text settings stay null until set, and nothing here checks them against allowed values.
     */
    private String integrity;
    private String confidentiality;
    private String establishTrustInTarget;
    private String establishTrustInClient;
    private String authenticationMethod;
    /**
     * The realm name is stored apart from the authentication method, and no setter here ties the
     * two together.
     */
    private String realmName;
    /**
     * False unless set, so an authentication method is not marked as required by default.
     */
    private boolean authMethodRequired;
    private String callerPropagation;

    public String getIntegrity() {
	return integrity;
    }

    public void setIntegrity(String integrity) {
	this.integrity = integrity;
    }

    public String getConfidentiality() {
	return confidentiality;
    }

    public void setConfidentiality(String confidentiality) {
	this.confidentiality = confidentiality;
    }

    public String getEstablishTrustInTarget() {
	return establishTrustInTarget;
    }

    public void setEstablishTrustInTarget(String establishTrustInTarget) {
	this.establishTrustInTarget = establishTrustInTarget;
    }

    public String getEstablishTrustInClient() {
	return establishTrustInClient;
    }

    public void setEstablishTrustInClient(String establishTrustInClient) {
	this.establishTrustInClient = establishTrustInClient;
    }

    public String getAuthenticationMethod() {
	return authenticationMethod;
    }

    public void setAuthenticationMethod(String authenticationMethod) {
	this.authenticationMethod = authenticationMethod;
    }

    public String getRealmName() {
	return realmName;
    }

    public void setRealmName(String realmName) {
	this.realmName = realmName;
    }

    public boolean isAuthMethodRequired() {
	return authMethodRequired;
    }

    public void setAuthMethodRequired(boolean authMethodRequired) {
	this.authMethodRequired = authMethodRequired;
    }

    public String getCallerPropagation() {
	return callerPropagation;
    }

    public void setCallerPropagation(String callerPropagation) {
	this.callerPropagation = callerPropagation;
    }
}
