/*
 * Declares what any bean descriptor gives: its ejb name, whether remote or local views exist,
 * their class names, and a JNDI name that can be set.
 */
package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's EjbAbstractDescriptor. */
public interface EjbAbstractDescriptor extends Descriptor {

    public String getEjbName();

    boolean isRemoteInterfacesSupported();
    boolean isLocalInterfacesSupported();
    String getRemoteClassName();
    String getLocalHomeClassName();
    String getLocalClassName();
    void setJndiName(String jndiName);
}
