/*
 * Holds URL patterns, added and read as a Set; a canonical name; a load-on-startup order as an
 * int; a run-as identity; and descriptions. Initialization parameters, held as EnvironmentProperty
 * objects, and security role references, held as RoleReference objects, are added and removed one
 * at a time and read as Enumerations.
 */
package com.elbelio.software.ejb.deployment.web;

/** A servlet or JSP page of a web module. */
public interface WebComponentDescriptor extends com.elbelio.software.ejb.deployment.Descriptor {

    void addDescription(com.elbelio.software.ejb.deployment.LangKeeper description);
    void addInitializationParameter(com.elbelio.software.ejb.deployment.EnvironmentProperty parameter);
    void addSecurityRoleReference(com.elbelio.software.ejb.deployment.RoleReference reference);
    void addUrlPattern(java.lang.String pattern);
    java.lang.String getCanonicalName();
    int getLoadOnStartUp();
    com.elbelio.software.ejb.deployment.RunAsIdentityDescriptor getRunAsIdentity();
    java.util.Set getUrlPatternsSet();
    void removeInitializationParameter(com.elbelio.software.ejb.deployment.EnvironmentProperty parameter);
    void removeSecurityRoleReference(com.elbelio.software.ejb.deployment.RoleReference reference);
    void setLoadOnStartUp(int order);
    void setRunAsIdentity(com.elbelio.software.ejb.deployment.RunAsIdentityDescriptor runAsIdentity);

    java.util.Enumeration getInitializationParameters();
    java.util.Enumeration getSecurityRoleReferences();
}
