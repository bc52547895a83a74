/*
 * The web-side view of a security constraint, which exposes only its display name.
 */
package com.elbelio.software.ejb.deployment.web;

/** A security-constraint of a web module: its web resource collections, auth and user data constraints. */
public interface SecurityConstraint extends com.elbelio.software.ejb.deployment.Descriptor {

    String getDisplayName();
}
