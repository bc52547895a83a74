/*
 * Declares an administered object's class and interface names and its set of configuration
 * properties, which grows through addConfigProperty.
 */
package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's AdminObject. */
public interface AdminObject extends Descriptor {

    void addConfigProperty(com.elbelio.software.ejb.deployment.EnvironmentProperty property);
    java.lang.String getAdminObjectClass();
    java.lang.String getAdminObjectInterface();
    java.util.Set getConfigProperties();
}
