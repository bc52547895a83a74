/*
 * Models a JTA resource by name only, with the base class's object name and flags.
 */
package com.sun.enterprise.management.model;

/** The JSR-77 JTAResource: the server's transaction manager. */
public class JTAResourceMdl extends J2EEManagedObjectMdl {

    public JTAResourceMdl(String name) {
        super("JTAResource", name);
    }
}
