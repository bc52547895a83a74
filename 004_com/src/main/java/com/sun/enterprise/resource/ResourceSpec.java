package com.sun.enterprise.resource;

/**
 * Resource Specification uniquely identifying a resource.
 */
public class ResourceSpec {
	
	private String resourceFactory;
	private String resourceType;
					
	/**
	 * Both fields are non-null, so equals and hashCode need no null checks.
	 */
	public ResourceSpec(String resourceFactory, String resourceType) {

		if ( (resourceFactory == null) || (resourceType == null) ) {
			throw new NullPointerException();
		}
			this.resourceFactory = resourceFactory;
		    this.resourceType = resourceType;	
	}

	// a connector pool's spec: the resource name without and the connection definition (its
	// connection factory interface) the pool is for
	private String resourceIdWithoutConDef;
	private String connectionDefinitionId;

	/** The spec of a resource of the given type (3: a resource adapter) by its name. */
	public ResourceSpec(String resourceId, int type) {
		this(resourceId, type, null, 0, null);
	}

	/**
	 * The spec of a connection definition of a resource adapter; the application and mode the
	 * adapter is deployed in do not tell two specs apart.
	 */
	public ResourceSpec(String resourceId, int type, String applicationName, int mode,
			String connectionDefinitionId) {
		this(connectionDefinitionId == null ? resourceId : resourceId + "#" + connectionDefinitionId,
			String.valueOf(type));
		this.resourceIdWithoutConDef = resourceId;
		this.connectionDefinitionId = connectionDefinitionId;
	}

	/** The resource name with its connection definition. */
	public String getResourceId() {
		return resourceFactory;
	}

	public String getResourceIdWithoutConDef() {
		return resourceIdWithoutConDef == null ? resourceFactory : resourceIdWithoutConDef;
	}

	/** Null when the adapter has one connection definition only. */
	public String getConnectionDefinitionId() {
		return connectionDefinitionId;
	}
	
    public boolean equals(Object other)
    {
        if( other == null ) return false;

	if ( (other instanceof ResourceSpec ) == true ) {
            ResourceSpec obj = (ResourceSpec)other;
	    return resourceFactory.equals(obj.resourceFactory) && 
    		 resourceType.equals(obj.resourceType);
	}
	return false;
    }

    public String getResourceFactory()
    {
        return resourceFactory;
    }

    public String getResourceType()
    {
        return resourceType;
    }

    /**
     * The sum is consistent with equals. Note that specs ("a","b") and ("b","a") share a hash but
     * are not equal.
     */
    public int hashCode()
    {
        return ( resourceFactory.hashCode() + resourceType.hashCode() );
    }
	
	/**
	* method used to display the resource manager console
	*/
	public String toString(){
		// Format is "factory,type", and the pool manager uses it as the pool's name.
		return ""+resourceFactory+","+resourceType;
	}
}
