/*
 * Declares an entity bean's home, remote and local class names, its JNDI name, commit-time option,
 * persistence type and primary key class, with setters for most of them.
 */
package com.elbelio.software.ejb.deployment;

/** An entity bean: its persistence type, primary key class and reentrancy. */
public interface EjbEntityDescriptor extends EjbDescriptor {

    void addDescription(com.elbelio.software.ejb.deployment.LangKeeper description);
    void addName(com.elbelio.software.ejb.deployment.LangKeeper name);
    java.lang.String getCommitTimeOption();
    java.lang.String getHomeClassName();
    java.lang.String getJndiName();
    java.lang.String getLocalClassName();
    java.lang.String getLocalHomeClassName();
    java.util.Set getNameSet();
    java.lang.String getPersistenceType();
    java.lang.String getPrimaryKeyClassName();
    java.lang.String getRemoteClassName();
    boolean isReentrant();
    void removeDescription(com.elbelio.software.ejb.deployment.LangKeeper description);
    void setCommitTimeOption(java.lang.String option);
    void setJndiName(java.lang.String jndiName);
    void setPersistenceType(java.lang.String type);
    void setPrimaryKeyClassName(java.lang.String name);
    void setReentrant(boolean reentrant);
    /**
     * A second overload takes reentrancy as a String instead of a boolean.
     */
    void setReentrant(java.lang.String reentrant);
}
