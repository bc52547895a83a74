/*
 * A web security constraint that also serves as the web package's SecurityConstraint. Web resource
 * collections can only be added and read back as an Enumeration, and this interface offers no way
 * to remove one. The authorization constraint, the user data constraint and the display name are
 * single values that a setter replaces.
 */
package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's SecurityConstraintImpl. */
public interface SecurityConstraintImpl extends Descriptor, com.elbelio.software.ejb.deployment.web.SecurityConstraint {

    void addWebResourceCollection(com.elbelio.software.ejb.deployment.WebResourceCollectionImpl collection);
    com.elbelio.software.ejb.deployment.AuthorizationConstraintImpl getAuthorizationConstraint();
    java.lang.String getDisplayName();
    com.elbelio.software.ejb.deployment.UserDataConstraintImpl getUserDataConstraint();
    java.util.Enumeration getWebResourceCollections();
    void setAuthorizationConstraint(com.elbelio.software.ejb.deployment.AuthorizationConstraintImpl authorizationConstraint);
    void setDisplayName(java.lang.String name);
    void setUserDataConstraint(com.elbelio.software.ejb.deployment.UserDataConstraintImpl userDataConstraint);
}
