/*
 * Behaves exactly like ServerComponent; it is a separate type that passes the object name and JNDI
 * name through.
 */
package com.meltatra.ias.admin.servermodel.beans;

/**
 * A persistence manager factory resource of a server instance, named by its JNDI name.
 */
public class PersistenceManagerFactoryResource extends ServerComponent {

    public PersistenceManagerFactoryResource(String objectName, String name) {
        super(objectName, name);
    }
}
