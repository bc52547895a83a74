/*
 * Gathers a security-constraint's web resource collections with one authorization constraint and
 * one user-data constraint. The collections sit in an ordered set, so they enumerate in the order
 * added and a collection already present is not added twice. Every change calls changed(). The
 * overloads taking interface types cast and delegate.
 */
package com.sun.enterprise.deployment;

import java.util.Enumeration;
import java.util.Set;

/** A security-constraint: the resources it covers, who may reach them and how data must travel. */
public class SecurityConstraintImpl extends Descriptor
    implements com.elbelio.software.ejb.deployment.SecurityConstraintImpl {

    private Set webResourceCollections = new OrderedSet();

    public Enumeration getWebResourceCollections() {
	// The cast holds because the field is only ever assigned an OrderedSet here.
	return ((OrderedSet) webResourceCollections).elements();
    }

    public void addWebResourceCollection(WebResourceCollectionImpl collection) {
	webResourceCollections.add(collection);
	changed();
    }

    public void removeWebResourceCollection(WebResourceCollectionImpl collection) {
	// Removing a collection that is absent leaves the set unchanged but still calls changed().
	webResourceCollections.remove(collection);
	changed();
    }

    private AuthorizationConstraintImpl authorizationConstraint;

    public AuthorizationConstraintImpl getAuthorizationConstraint() {
	return authorizationConstraint;
    }

    public void setAuthorizationConstraint(AuthorizationConstraintImpl authorizationConstraint) {
	this.authorizationConstraint = authorizationConstraint;
	changed();
    }

    private UserDataConstraintImpl userDataConstraint;

    public UserDataConstraintImpl getUserDataConstraint() {
	return userDataConstraint;
    }

    public void setUserDataConstraint(UserDataConstraintImpl userDataConstraint) {
	this.userDataConstraint = userDataConstraint;
	changed();
    }

    public void addWebResourceCollection(com.elbelio.software.ejb.deployment.WebResourceCollectionImpl collection) {
	// An argument not of this package's class throws ClassCastException.
	addWebResourceCollection((com.sun.enterprise.deployment.WebResourceCollectionImpl) collection);
    }

    public void setAuthorizationConstraint(com.elbelio.software.ejb.deployment.AuthorizationConstraintImpl authorizationConstraint) {
	setAuthorizationConstraint((com.sun.enterprise.deployment.AuthorizationConstraintImpl) authorizationConstraint);
    }

    public void setUserDataConstraint(com.elbelio.software.ejb.deployment.UserDataConstraintImpl userDataConstraint) {
	setUserDataConstraint((com.sun.enterprise.deployment.UserDataConstraintImpl) userDataConstraint);
    }
}
