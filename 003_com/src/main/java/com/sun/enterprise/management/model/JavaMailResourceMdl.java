/*
 * Models a JavaMail resource by name only, with the base class's object name and flags.
 */
package com.sun.enterprise.management.model;

/** The JSR-77 JavaMailResource of the server. */
public class JavaMailResourceMdl extends J2EEManagedObjectMdl {

    public JavaMailResourceMdl(String name) {
        super("JavaMailResource", name);
    }
}
