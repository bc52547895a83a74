/*
 * Declares an EJB reference as an environment property that is also a web-side EJB reference. It
 * holds the home and remote class names, the type, the JNDI and link names, and whether the target
 * is local. It also gives the target's bean class name and EjbAbstractDescriptor.
 */
package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's EjbReferenceDescriptor. */
public interface EjbReferenceDescriptor extends EnvironmentProperty, com.elbelio.software.ejb.deployment.web.EjbReference {

    void addDescription(com.elbelio.software.ejb.deployment.LangKeeper description);
    java.lang.String getHomeClassName();
    java.lang.String getJndiName();
    java.lang.String getLinkName();
    java.lang.String getRemoteClassName();
    java.lang.String getType();
    boolean isLocal();
    void setHomeClassName(java.lang.String name);
    void setJndiName(java.lang.String jndiName);
    void setLinkName(java.lang.String linkName);
    void setLocal(boolean local);
    void setType(java.lang.String type);

    void setRemoteClassName(String name);

    java.lang.String getBeanClassName();
    boolean isLinked();
    EjbAbstractDescriptor getEjbDescriptor();
}
