/*
 * Keeps the ID, the unfilled format and its arguments apart, so whoever reports the exception
 * fills in the text.
 */
package com.elbelio.software.ejb.tools;

import java.io.Serializable;

/**
 * The configuration of an application (its property files) is wrong; carries a message ID.
 */
public class ApplicationConfigurationException extends Exception {

    private final String id;

    private final Serializable[] arguments;

    public ApplicationConfigurationException(String id, String message) {
        this(id, message, null);
    }

    public ApplicationConfigurationException(String id, String format, Serializable[] arguments) {
        // getMessage therefore returns the format with its placeholders, such as "Details = {0}",
        // and the two-argument form leaves getArguments null.
        super(format);
        this.id = id;
        this.arguments = arguments;
    }

    public String getID() {
        return id;
    }

    /** The message format, its arguments not filled in. */
    public String getFormat() {
        return super.getMessage();
    }

    public Serializable[] getArguments() {
        return arguments;
    }
}
