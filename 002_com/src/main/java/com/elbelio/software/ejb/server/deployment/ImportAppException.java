/*
 * Wraps the LocalDeploymentException of a failed deployment and answers each MessageHolder query
 * by delegating to it. An EJBServerException built from this therefore carries the deployment
 * error's ID, format, arguments and keyed messages, and the application ID is kept alongside.
 */
package com.elbelio.software.ejb.server.deployment;

import com.elbelio.software.ejb.server.LocalDeploymentException;

import java.io.Serializable;

/**
 * An application was imported, but its deployment failed (the application stays, under its new ID).
 * The message is that of the deployment error.
 */
public class ImportAppException extends Exception implements EJBServerException.MessageHolder {

    /**
     * Held as its own type, so the getters below reach its message parts without a cast.
     */
    private final LocalDeploymentException cause;

    private final String applicationId;

    public ImportAppException(LocalDeploymentException cause, String applicationId) {
        super(cause);
        this.cause = cause;
        this.applicationId = applicationId;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getID() {
        return cause.getID();
    }

    public String getFormat() {
        return cause.getFormat();
    }

    public Serializable[] getArguments() {
        return cause.getArguments();
    }

    public KeyedMessage[] getKeyedMessages() {
        return cause.getKeyedMessages();
    }
}
