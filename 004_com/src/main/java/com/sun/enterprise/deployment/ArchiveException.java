/*
 * A checked exception that carries only a message, with no cause attached.
 */
package com.sun.enterprise.deployment;

/** An archive that cannot be read or written as a module of the kind expected. */
public class ArchiveException extends Exception {

    public ArchiveException(String message) {
	super(message);
    }
}
