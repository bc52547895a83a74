/*
 * Checked exception carrying only a message, for when the server's environment cannot be read.
 */
package com.elbelio.software.ejb.server.deployment;

/**
 * The server's environment (installation, edition, version) could not be read.
 */
public class ServerEnvException extends Exception {

    public ServerEnvException(String message) {
        super(message);
    }
}
