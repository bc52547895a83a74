package com.sun.enterprise.update.config;

/**
 * A <code>Property</code> provides access to an IPS configuration 
 * property. <code>Property</code> is a key/value pair.
 * 
 */
public interface Property {
	
	/**
	 * Returns the name of the configuration property.
         * 
         * @return the name of the configuration property.
	 */
	public String getName();

	/**
	 * Returns the value of the configuration property.
         * 
         * @return the value of the configuration property.
	 */
	public String getValue(); 

}
