package com.sun.enterprise.resource;

import java.security.Principal;

/**
 * Resource allocator interface.  For each type of resource (database
 * connection, XC/PC connection, etc), there is a resource allocator.
 */
public interface ResourceAllocator {
	
	void closeUserConnection(ResourceHandle h) throws ResourceException;
	
	/**
	 * Create a resource based on the spec. and the principal
	 * Sets the physical connection, resource and user connection
	 * of the resource handle.
	 */
	ResourceHandle createResource(ResourceSpec spec, Principal prin) throws ResourceException;
	
	/**
	 * PoolManagerImpl calls createResource only when the pool has no match, and calls
	 * fillInResourceObjects for every handle it hands out.
	 */
	void destroyResource(ResourceHandle resource) throws ResourceException;

	/**
	* set the different JDBC objects of the given Resource Handle.
	*/
	void fillInResourceObjects(ResourceHandle resource) throws ResourceException;
}
