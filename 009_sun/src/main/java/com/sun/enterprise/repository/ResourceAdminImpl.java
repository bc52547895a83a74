/*
 * Keeps no resources of its own. Each call loads the whole collection from the factory, and each
 * change is applied and written straight back. As a result, every add or remove rewrites the file.
 */
package com.sun.enterprise.repository;

import java.util.Set;

/** Changes the resources kept by the resource factory: each change is stored at once. */
public class ResourceAdminImpl implements ResourceAdmin {

    private final J2EEResourceFactory factory;

    public ResourceAdminImpl() {
	this(new J2EEResourceFactory());
    }

    public ResourceAdminImpl(J2EEResourceFactory factory) {
	this.factory = factory;
    }

    public Set getResources(int type) throws J2EEResourceException {
	// Builds a fresh set from a fresh load, so the result reflects the file at the time of the
	// call.
	return factory.loadDefaultResourceCollection().getResources(type);
    }

    public void addResource(J2EEResource resource) throws J2EEResourceException {
	J2EEResourceCollection collection = factory.loadDefaultResourceCollection();
	collection.addResource(resource);
	factory.storeDefaultResourceCollection(collection);
    }

    public void removeResource(String name, int type) throws J2EEResourceException {
	J2EEResourceCollection collection = factory.loadDefaultResourceCollection();
	collection.removeResource(name, type);
	factory.storeDefaultResourceCollection(collection);
    }
}
