package com.elbelio.software.ejb.server.deployment;

import com.elbelio.software.ejb.server.LocalDeploymentException;

import java.io.Serializable;

/**
 * An application was imported, but starting it afterwards failed.
 * The message is that of the deployment error.
 */
public class AutoStartException extends Exception implements EJBServerException.MessageHolder {

    private final LocalDeploymentException cause;

    public AutoStartException(LocalDeploymentException cause) {
        super(cause);
        this.cause = cause;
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
