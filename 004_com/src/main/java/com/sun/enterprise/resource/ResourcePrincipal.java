package com.sun.enterprise.resource;

import com.sun.enterprise.security.PrincipalImpl;

/**
 * Resource Manager's interface to a Principal.  Provides a 
 * voucher/ticket to get a resource (database connection,
 * Componentinvocation, etc).
 */
public class ResourcePrincipal extends PrincipalImpl {
	private String password;
	
	public ResourcePrincipal(String name, String password) {
		super(name);
		this.password = password;
	}
	
	/**
	 * Equality uses only the name, so principals with different passwords compare equal. A null
	 * name equals only another null name.
	 */
	public boolean equals(Object o)
    {
        if( o == null ) return false;

	if ( (o instanceof ResourcePrincipal ) == false ) return false;
        ResourcePrincipal other = (ResourcePrincipal)o;
        if ( getName() == null ) {
          return ( other.getName() == null );
        } else {
          return  getName().equals(other.getName());
        }
    }

	public String getPassword() {
		return password;
	}
	
}
