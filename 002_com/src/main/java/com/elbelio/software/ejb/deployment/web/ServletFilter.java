/*
 * The web-side view of a servlet filter, which exposes only its display name.
 */
package com.elbelio.software.ejb.deployment.web;

/** A servlet filter of a web module. */
public interface ServletFilter extends com.elbelio.software.ejb.deployment.Descriptor {

    java.lang.String getDisplayName();
}
