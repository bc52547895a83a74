package com.elbelio.software.ejb.tools;

/**
 * The configuration of an application (its property files) is wrong; carries a message ID.
 */
public class ApplicationConfigurationException extends Exception {

    private final String id;

    public ApplicationConfigurationException(String id, String message) {
        super(message);
        this.id = id;
    }

    public String getID() {
        return id;
    }
}
