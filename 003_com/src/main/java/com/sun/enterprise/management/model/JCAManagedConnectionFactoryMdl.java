/*
 * Models a JCA managed connection factory, which JCAConnectionFactoryMdl finds by its j2eeType and
 * name keys.
 */
package com.sun.enterprise.management.model;

/** The JSR-77 JCAManagedConnectionFactory of a connection factory. */
public class JCAManagedConnectionFactoryMdl extends J2EEManagedObjectMdl {

    public JCAManagedConnectionFactoryMdl(String name) {
        super("JCAManagedConnectionFactory", name);
    }
}
