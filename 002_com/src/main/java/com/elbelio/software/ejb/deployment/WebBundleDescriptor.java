package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's WebBundleDescriptor. */
public interface WebBundleDescriptor extends BundleDescriptor, JndiNameEnvironment {

    void addAppListenerDescriptor(com.elbelio.software.ejb.deployment.AppListenerDescriptorImpl listener);
    void addContextParameter(com.elbelio.software.ejb.deployment.EnvironmentProperty parameter);
    void addDescription(com.elbelio.software.ejb.deployment.LangKeeper description);
    void addEjbReferenceDescriptor(com.elbelio.software.ejb.deployment.EjbReferenceDescriptor reference);
    void addEnvironmentEntry(com.elbelio.software.ejb.deployment.EnvironmentProperty entry);
    void addErrorPageDescriptor(com.elbelio.software.ejb.deployment.ErrorPageDescriptorImpl errorPage);
    void addMimeMapping(com.elbelio.software.ejb.deployment.MimeMappingDescriptor mapping);
    void addName(com.elbelio.software.ejb.deployment.LangKeeper name);
    void addResourceEnvReferenceDescriptor(com.elbelio.software.ejb.deployment.ResourceEnvReferenceDescriptor reference);
    void addResourceReferenceDescriptor(com.elbelio.software.ejb.deployment.ResourceReferenceDescriptor reference);
    void addSecurityConstraint(com.elbelio.software.ejb.deployment.SecurityConstraintImpl constraint);
    void addSecurityRole(com.elbelio.software.ejb.deployment.SecurityRoleDescriptor role);
    void addServletFilterMapping(com.elbelio.software.ejb.deployment.ServletFilterMappingDescriptor mapping);
    void addTagLibConfig(com.elbelio.software.ejb.deployment.TagLibConfigurationDescriptor tagLib);
    void addWelcomeFile(java.lang.String file);
    java.util.Vector getAppListenerDescriptors();
    java.util.Enumeration getContextParameters();
    java.lang.String getContextRoot();
    java.util.Enumeration getEjbReferences();
    java.util.Enumeration getEnvironmentEntries();
    java.util.Enumeration getErrorPageDescriptors();
    com.elbelio.software.ejb.deployment.HitachiJspDescriptor getHitachiJspDescriptor();
    com.elbelio.software.ejb.deployment.HttpRequestDescriptor getHttpRequestDescriptor();
    com.elbelio.software.ejb.deployment.HttpResponseDescriptor getHttpResponseDescriptor();
    com.elbelio.software.ejb.deployment.HttpSessionDescriptor getHttpSessionDescriptor();
    com.elbelio.software.ejb.deployment.LoginConfigurationImpl getLoginConfiguration();
    java.util.Enumeration getMimeMappings();
    java.util.Set getNameSet();
    java.util.Set getResourceEnvReferenceDescriptors();
    java.util.Set getResourceReferenceDescriptors();
    java.util.Enumeration getResourceReferences();
    java.util.Set getRoles();
    java.util.Vector getSecRoles();
    java.util.Enumeration getSecurityConstraints();
    java.util.Enumeration getSecurityRoles();
    java.util.Vector getServletFilterDescriptors();
    java.util.Vector getServletFilterMappingDescriptors();
    int getSessionTimeout();
    java.lang.String getStartOrder();
    java.util.Enumeration getTagLibConfigs();
    com.elbelio.software.ejb.deployment.ThreadGroupDescriptor getThreadGroupDescriptor();
    java.util.Enumeration getWebComponentDescriptors();
    java.util.Set getWebComponentDescriptorsSet();
    java.util.Set getWebDescriptors();
    java.util.Enumeration getWelcomeFiles();
    boolean isDistributable();
    boolean isErrorNotificationEnabled();
    boolean isWEB22();
    boolean isWEB24();
    void removeAppListenerDescriptor(com.elbelio.software.ejb.deployment.web.AppListenerDescriptor listener);
    void removeContextParameter(com.elbelio.software.ejb.deployment.web.ContextParameter parameter);
    void removeDescription(com.elbelio.software.ejb.deployment.LangKeeper description);
    void removeEjbReferenceDescriptor(com.elbelio.software.ejb.deployment.EjbReferenceDescriptor reference);
    void removeErrorPageDescriptor(com.elbelio.software.ejb.deployment.web.ErrorPageDescriptor errorPage);
    void removeMimeMapping(com.elbelio.software.ejb.deployment.web.MimeMapping mapping);
    void removeResourceEnvReferenceDescriptor(com.elbelio.software.ejb.deployment.ResourceEnvReferenceDescriptor reference);
    void removeResourceReferenceDescriptor(com.elbelio.software.ejb.deployment.ResourceReferenceDescriptor reference);
    void removeServletFilter(com.elbelio.software.ejb.deployment.web.ServletFilter filter);
    void removeServletFilterMapping(com.elbelio.software.ejb.deployment.web.ServletFilterMapping mapping);
    void removeWelcomeFile(java.lang.String file);
    void setContextRoot(java.lang.String contextRoot);
    void setDistributable(boolean distributable);
    void setErrorNotification(boolean errorNotification);
    void setHitachiJspDescriptor(com.elbelio.software.ejb.deployment.HitachiJspDescriptor descriptor);
    void setHttpRequestDescriptor(com.elbelio.software.ejb.deployment.HttpRequestDescriptor descriptor);
    void setHttpResponseDescriptor(com.elbelio.software.ejb.deployment.HttpResponseDescriptor descriptor);
    void setHttpSessionDescriptor(com.elbelio.software.ejb.deployment.HttpSessionDescriptor descriptor);
    void setLoginConfiguration(com.elbelio.software.ejb.deployment.LoginConfigurationImpl loginConfiguration);
    void setSecRoles(java.util.Vector secRoles);
    void setSessionTimeout(int minutes);
    void setStartOrder(java.lang.String startOrder);
    void setThreadGroupDescriptor(com.elbelio.software.ejb.deployment.ThreadGroupDescriptor descriptor);

    boolean isWEB23();
    com.elbelio.software.ejb.deployment.web.JSPConfigDescriptor getJSPConfig();
    void setJSPConfig(com.elbelio.software.ejb.deployment.web.JSPConfigDescriptor jspConfig);
    java.util.Enumeration getLocaleEncodingMappingList();
    void addLocaleEncodingMapping(com.elbelio.software.ejb.deployment.web.LocaleEncodingMappingDescriptor mapping);
    void removeLocaleEncodingMapping(com.elbelio.software.ejb.deployment.web.LocaleEncodingMappingDescriptor mapping);
    void removeTagLibConfig(com.elbelio.software.ejb.deployment.web.TagLibConfig tagLib);
    void removeEnvironmentEntry(com.elbelio.software.ejb.deployment.web.EnvironmentEntry entry);
    void addServletFilter(com.elbelio.software.ejb.deployment.ServletFilterDescriptor filter);
    void clearSecRoles();

    void addRole(com.sun.enterprise.security.acl.Role role);
    void removeRole(com.sun.enterprise.security.acl.Role role);

    void removeSecurityConstraint(com.elbelio.software.ejb.deployment.web.SecurityConstraint constraint);

    java.util.Set getEnvironmentProperties();
    java.util.Set getEjbReferenceDescriptors();
    java.util.Set getServiceRefs();
    void setWEBVersion(java.lang.String version);
}
