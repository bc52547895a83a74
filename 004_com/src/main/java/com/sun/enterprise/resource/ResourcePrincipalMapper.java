/*
 * Maps caller principals to resource principals in a Hashtable, with an optional default.
 * getResourcePrincipal resolves the current security context's caller through the table and falls
 * back to the default, while getPrincipalsFor and getResourcePrincipals scan the table in the
 * reverse direction.
 */
package com.sun.enterprise.resource;

import com.sun.enterprise.security.SecurityContext;

import java.io.Serializable;
import java.security.Principal;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class ResourcePrincipalMapper implements Serializable{
	private Hashtable mapTable;
	private ResourcePrincipal defaultRP;

	public ResourcePrincipalMapper() {
		mapTable = new Hashtable();
		defaultRP = null;
	}

	/**
	 * A second assignment for the same principal replaces the first one.
	 */
	public void assignResourcePrincipal(
	Principal p,
	ResourcePrincipal rp) {
		mapTable.put(p, rp);
	}

	/**
	 * Get the default ResourcePrincipal marked for this mapper.
	 */
	public ResourcePrincipal getDefaultResourcePrincipal() {
		return defaultRP;
	}

	public Enumeration getPrincipals() {

		return mapTable.keys();

	}
	
	/**
	* Return the concrete principals which map to the given abstract principal.
	*/
	public Enumeration getPrincipalsFor(ResourcePrincipal resourcePrincipal) {
		Vector principals = new Vector();
		
		Enumeration e = getPrincipals();
		while ( e.hasMoreElements() ) {
			Principal nextPrincipal = (Principal)e.nextElement();
			ResourcePrincipal nextResourcePrincipal = (ResourcePrincipal)mapTable.get(nextPrincipal);
			// ResourcePrincipal.equals compares names only, so every principal mapped to a
			// resource principal with the same name matches, whatever the password.
			if ( nextResourcePrincipal.equals(resourcePrincipal) && ! principals.contains(nextPrincipal)) {
				principals.addElement(nextPrincipal);
			}
		}
		
		return principals.elements();
	}

	public ResourcePrincipal getResourcePrincipal() {
		SecurityContext sc = SecurityContext.getCurrent();
		if (sc != null) {
			Principal p = sc.getCallerPrincipal();

			if (p != null) {
				ResourcePrincipal rp =
				(ResourcePrincipal) mapTable.get(p);
				if (rp != null) {
					return rp;
				}
			}
		}

		// Also reached when there is no security context or caller principal; it is null until
		// setDefaultResourcePrincipal is called.
		return defaultRP;
	}

	public ResourcePrincipal getResourcePrincipalFor(Principal principal) {
		return (ResourcePrincipal) mapTable.get(principal);
	}

	/**
	* Return all the abstract principals which some principals map to.
	*/
	public Enumeration getResourcePrincipals() {
		Vector resourcePrincipals = new Vector();
		
		Enumeration e = mapTable.elements();
		while ( e.hasMoreElements() ) {
			ResourcePrincipal nextResourcePrincipal =
			(ResourcePrincipal)e.nextElement();
			// Since equality is by name, two mapped resource principals with the same name but
			// different passwords appear once, as whichever one the enumeration reaches first.
			if (! resourcePrincipals.contains(nextResourcePrincipal)) {
				resourcePrincipals.addElement(nextResourcePrincipal);
			}
		}
		
		return resourcePrincipals.elements();
	}

	public void removePrincipal(Principal p) {

		mapTable.remove(p);

	}

	/**
	 * Set the default ResourcePrincipal for this mapper.
	 */
	public void setDefaultResourcePrincipal(ResourcePrincipal rprinc) {

		defaultRP = rprinc;

	}

    /**
     * With default "db" and alice mapped to "db", this returns "ResourcePrincipaMapper:
     * dflt:db,alice->db".
     */
    public String toString(){
       String s = "ResourcePrincipaMapper: ";
       if( defaultRP != null ){
	    s += "dflt:" + defaultRP.getName();
       }

       java.util.Enumeration ppls = this.getPrincipals();
       while( ppls.hasMoreElements() ){
           Principal p = (Principal) ppls.nextElement();
	   Object  v = this.getResourcePrincipalFor(p);
	    s +=  "," + p.getName() + "->" + ((ResourcePrincipal) v).getName() ;
           
       }
       
       return s;
    }

}
