package com.elbelio.software.ejb.ext.ejb.resolver;

/**
 * A resource a reference can be linked to: its display name, the resource name it is bound
 * under, and the resource type it offers.
 */
public interface Referenceable {

	String getDisplayName();

	String getResourceName();

	String getResourceType();
}
