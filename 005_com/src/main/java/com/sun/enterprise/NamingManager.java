package com.sun.enterprise;

import com.sun.enterprise.deployment.JndiNameEnvironment;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NamingException;

/**
 * This interface defines all the methods that are used by the container to setup
 * naming objects.
 */
public interface NamingManager {

    /**
     * Returns the initial context for a container.
     */
    Context getInitialContext();

   /**
    * Publish a remote object.
    */
    void publishObject(String _name, Object ref, boolean rmiStyle)
        throws NamingException;

   /**
    * Publish a remote object.
    */
    void publishObject(Name name, Object ref, boolean rmiStyle)
        throws NamingException;

    /**
     * UnPublish an Object.
     */
    void unpublishObject(String _name)
        throws NamingException;

    /**
     * UnPublish an Object.
     */
    void unpublishObject(Name name)
        throws NamingException;


   /**
    * Binds all the resources for an Enterprise Bean.
    */
    void bindObjects(JndiNameEnvironment component)
            throws NamingException;

   /**
    * UnBinds all the resources for an Enterprise Bean.
    */
    void unbindObjects(JndiNameEnvironment component)
            throws NamingException;

   /**
    * Returns the id of the current component.
    */
    String getComponentId()
            throws NamingException;
}
