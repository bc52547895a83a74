package com.sun.enterprise;

import com.sun.enterprise.deployment.JndiNameEnvironment;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NamingException;

/**
 * Each JNDI operation comes in a String form and a Name form. rebind chooses whether publishObject
 * may replace an existing binding. bindObjects and unbindObjects work on a whole
 * JndiNameEnvironment, not on single names. Every operation throws the checked NamingException,
 * except getInitialContext.
 */
public interface NamingManager
{
		
    /** 
     * Initialize the JNDI namespace for the given environment.
     */
    void bindObjects(JndiNameEnvironment env) throws NamingException;

    /** 
     * Remove the contents bound for the given environment.
     */
    void unbindObjects(JndiNameEnvironment env) throws NamingException;

    /**
     * Given a known dotted notation, publish a Java Object to the namespace
     * for external clients to access.
     */
    void publishObject(String name, Object object, boolean rebind)
	throws NamingException;
    
    /**
     * Given a known dotted notation, publish a Java Object to the namespace
     * for external clients to access.
     */
    void publishObject(Name name, Object object, boolean rebind)
        throws NamingException;


    /**
     * Remove an object with the known dotted notation from the namespace for
     * external clients to access.
     */
    void unpublishObject(String name)
	throws NamingException;
    
    /**
     * Remove an object with the known dotted notation from the namespace for
     * external clients to access.
     */
    void unpublishObject(Name name)
        throws NamingException;

    /** 
     * Returns the context to be used as the initial context when constructing a 
     * JNDI InitialContext.
     */
    public Context getInitialContext();

    /** 
     * Return the Component id associated with the current application component.
     */
    String getComponentId() 
	throws NamingException;
}
