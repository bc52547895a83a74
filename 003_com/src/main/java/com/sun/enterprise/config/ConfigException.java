/*
 * Checked exception carrying only a message; the base of the configuration exceptions.
 */
package com.sun.enterprise.config;

/** A change to the server's configuration beans that can't be made. */
public class ConfigException extends Exception {

    public ConfigException(String message) {
        super(message);
    }
}
