/*
 * A resource reference kept as an environment property, which also serves as the web package's
 * ResourceReference. Its type, authorization, sharing scope, JNDI name and mapped name are all
 * text, and it also holds descriptions and injection targets. DIContextFactory injects it under
 * the type from getType. Of the two names, only the JNDI name has a setter here.
 */
package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's ResourceReferenceDescriptor. */
public interface ResourceReferenceDescriptor extends EnvironmentProperty, com.elbelio.software.ejb.deployment.web.ResourceReference {

    void addDescription(com.elbelio.software.ejb.deployment.LangKeeper description);
    java.lang.String getAuthorization();
    java.lang.String getJndiName();
    java.lang.String getMappedName();
    /** The JNDI name of the resource, made from the mapped name when no JNDI name is set. */
    java.lang.String getMargedJndiName();
    java.lang.String getSharingScope();
    java.lang.String getType();
    void setAuthorization(java.lang.String authorization);
    void setJndiName(java.lang.String jndiName);
    void setSharingScope(java.lang.String scope);
    void setType(java.lang.String type);

    /** The injection-targets (InjectionTarget). */
    java.util.Set getInjectionTargets();
}
