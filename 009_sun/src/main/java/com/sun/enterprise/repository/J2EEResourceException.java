/*
 * Checked exception that J2EEResourceFactory throws when its file cannot be read or written, or
 * when the file holds an unknown kind.
 */
package com.sun.enterprise.repository;

/** A resource could not be read, stored or found. */
public class J2EEResourceException extends Exception {

    public J2EEResourceException(String message) {
	super(message);
    }

    public J2EEResourceException(String message, Throwable cause) {
	super(message, cause);
    }
}
