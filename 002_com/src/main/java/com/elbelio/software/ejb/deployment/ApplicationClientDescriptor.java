/*
 * Declares a client module's descriptor as a bundle with a writable JNDI naming environment,
 * adding its main class name, its callback handler name and version handling.
 */
package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's ApplicationClientDescriptor. */
public interface ApplicationClientDescriptor extends BundleDescriptor, WritableJndiNameEnvironment {
    public String getMainClassName();

    public String getCallbackHandler();

    boolean isApplicationClient12();
    void setApplicationClientVersion(String version);
}
