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
