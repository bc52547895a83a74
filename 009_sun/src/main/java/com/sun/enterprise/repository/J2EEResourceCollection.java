/*
 * Keeps resources in insertion order and treats kind plus name as the key. Lookups filter by kind
 * and then match the name. Adding a resource first removes any resource with the same key.
 */
package com.sun.enterprise.repository;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/** The configured resources of a server, of every kind. */
public class J2EEResourceCollection {

    private final Set resources = new LinkedHashSet();

    public Set getResources(int type) {
	// Returns a new set, so changing it does not change the collection.
	Set result = new LinkedHashSet();
	for (Iterator i = resources.iterator(); i.hasNext(); ) {
	    J2EEResource resource = (J2EEResource) i.next();
	    if (resource.getType() == type) {
		result.add(resource);
	    }
	}
	return result;
    }

    public J2EEResource getResourceByName(int type, String name) {
	for (Iterator i = getResources(type).iterator(); i.hasNext(); ) {
	    J2EEResource resource = (J2EEResource) i.next();
	    if (resource.getName().equals(name)) {
		return resource;
	    }
	}
	return null;
    }

    /** Adds the resource, replacing the one of its kind and name. */
    public void addResource(J2EEResource resource) {
	removeResource(resource.getName(), resource.getType());
	// The replacement goes to the end of the iteration order, not to the old resource's position.
	resources.add(resource);
    }

    public void removeResource(String name, int type) {
	J2EEResource resource = getResourceByName(type, name);
	if (resource != null) {
	    resources.remove(resource);
	}
    }

    /** Every resource. */
    Set getAllResources() {
	// Returns the live set itself, which J2EEResourceFactory walks when it stores.
	return resources;
    }
}
