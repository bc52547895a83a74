/*
 * Declares the whole application's descriptor. It covers the ejb, web, client and rar module
 * descriptors, each found by uri (ejb and web also by name) and removable one by one. It also
 * holds the roles, the scheduler and security settings, the start order and the referenced library
 * paths. It hands out Vectors of EJB descriptors and EJB reference descriptors, and a Hashtable of
 * rar descriptors by archive.
 */
package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's Application. */
public interface Application extends Descriptor {

    void addRefLibrary(java.lang.String path);
    com.elbelio.software.ejb.deployment.EjbBundleDescriptor getEjbBundleByUri(java.lang.String uri);
    java.util.Set getEjbBundleDescriptors();
    java.util.Set getRarDescriptors();
    java.util.Vector getRefLibrariesPath();
    java.util.Set getRoles();
    com.elbelio.software.ejb.deployment.SchedulerDescriptor getSchedulerDescriptor();
    com.elbelio.software.ejb.deployment.SecurityPropDescriptor getSecurityProp();
    java.lang.String getStartOrder();
    com.elbelio.software.ejb.deployment.WebBundleDescriptor getWebBundleDescriptorByName(java.lang.String name);
    com.elbelio.software.ejb.deployment.WebBundleDescriptor getWebBundleDescriptorByUri(java.lang.String uri);
    java.util.Set getWebBundleDescriptors();
    void setSchedulerDescriptor(com.elbelio.software.ejb.deployment.SchedulerDescriptor descriptor);
    void setSecurityProp(com.elbelio.software.ejb.deployment.SecurityPropDescriptor securityProp);
    void setStartOrder(java.lang.String order);

    EjbBundleDescriptor getEjbBundleByName(String name);
    /**
     * Returns the deployment model's own archivist type, not one of this package's types.
     */
    com.sun.enterprise.deployment.ApplicationArchivist getApplicationArchivist();

    java.util.Set getApplicationClientDescriptors();
    ApplicationClientDescriptor getApplicationClientByUri(String uri);
    ConnectorDescriptor getRarDescriptorByUri(String uri);
    java.util.Hashtable getRarDescriptorArchiveMap();
    java.util.Vector getEjbDescriptors();
    java.util.Vector getEjbReferenceDescriptors();
    String getMethodObservationRecoveryMode();
    void setApplicationVersion(String version);
    boolean isApplication14();
    void removeEjbBundleDescriptor(EjbBundleDescriptor bundle);
    void removeWebBundleDescriptor(WebBundleDescriptor bundle);
    void removeApplicationClientDescriptor(ApplicationClientDescriptor client);
    void removeRarDescriptor(ConnectorDescriptor rar);
}
