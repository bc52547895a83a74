/*
 * Models a JNDI resource by name only, with the base class's object name and flags.
 */
package com.sun.enterprise.management.model;

/** The JSR-77 JNDIResource: the server's naming service. */
public class JNDIResourceMdl extends J2EEManagedObjectMdl {

    public JNDIResourceMdl(String name) {
        super("JNDIResource", name);
    }
}
