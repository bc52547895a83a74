/*
 * Declares a resource adapter module's descriptor: the adapter class, its config properties, admin
 * objects, and inbound and outbound adapters. It also covers the connection factory and connection
 * classes, the license, security permissions, EIS type, vendor and versions. Collections come back
 * as Sets, except the outbound adapters, which come back as a Vector.
 */
package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's ConnectorDescriptor. */
public interface ConnectorDescriptor extends BundleDescriptor {

    void addAdminObject(com.elbelio.software.ejb.deployment.AdminObject adminObject);
    void addConfigProperty(com.elbelio.software.ejb.deployment.EnvironmentProperty environmentProperty);
    void addDescription(com.elbelio.software.ejb.deployment.LangKeeper description);
    void addLicenseDescription(com.elbelio.software.ejb.deployment.LangKeeper languageKeeper);
    void addName(com.elbelio.software.ejb.deployment.LangKeeper name);
    void addResourceAdapterConfigProperty(com.elbelio.software.ejb.deployment.EnvironmentProperty property);
    java.util.Set getAdminObjects();
    com.elbelio.software.ejb.deployment.Application getApplication();
    java.util.Set getConfigProperties();
    java.lang.String getConnectionFactoryImpl();
    java.lang.String getConnectionFactoryInterface();
    java.lang.String getConnectionImpl();
    java.lang.String getConnectionInterface();
    java.lang.String getEisType();
    com.elbelio.software.ejb.deployment.InboundResourceAdapter getInboundResourceAdapter();
    java.util.Set getLicenseDescriptionSet();
    java.lang.Boolean getLicenseRequired();
    java.lang.String getManagedConnectionFactoryImpl();
    java.util.Set getNameSet();
    java.util.Vector getOutboundResourceAdapters();
    java.lang.String getResourceAdapterClass();
    java.util.Set getResourceAdapterConfigProperties();
    java.util.Set getSecurityPermissions();
    java.lang.String getSpecVersion();
    /**
     * Transaction support is held as an int here, while getTransSupport gives it as a String.
     */
    int getTransactionSupport();
    java.lang.String getVendorName();
    java.lang.String getVersion();
    /**
     * isJ2CA10 and isJ2CA15 answer by specification level, beside getSpecVersion, which gives the
     * version string itself.
     */
    boolean isJ2CA10();
    void removeAdminObject(com.elbelio.software.ejb.deployment.AdminObject adminObject);
    void removeConfigProperty(com.elbelio.software.ejb.deployment.EnvironmentProperty environmentProperty);
    void removeDescription(com.elbelio.software.ejb.deployment.LangKeeper description);
    void removeLicenseDescription(com.elbelio.software.ejb.deployment.LangKeeper languageKeeper);
    void removeResourceAdapterConfigProperty(com.elbelio.software.ejb.deployment.EnvironmentProperty property);
    /**
     * Set here and read back through supportsReauthentication.
     */
    void setReauthenticationSupport(boolean newValue);
    void setTransactionSupport(int newValue);
    boolean supportsReauthentication();

    boolean isJ2CA15();
    java.lang.String getTransSupport();
}
