/*
 * Models an RMI_IIOP resource by name only, with the base class's object name and flags.
 */
package com.sun.enterprise.management.model;

/** The JSR-77 RMI_IIOPResource of the server. */
public class RMI_IIOPResourceMdl extends J2EEManagedObjectMdl {

    public RMI_IIOPResourceMdl(String name) {
        super("RMI_IIOPResource", name);
    }
}
