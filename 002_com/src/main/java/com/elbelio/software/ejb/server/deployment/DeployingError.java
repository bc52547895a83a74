/*
 * Carries one deployment error's ID, format and arguments, copied from a LocalDeploymentException
 * or given directly. toString renders them through EJBServerException.format: ID "E1", format "{0}
 * failed" and argument "app" give "E1 app failed".
 */
package com.elbelio.software.ejb.server.deployment;

import com.elbelio.software.ejb.server.LocalDeploymentException;

import java.io.Serializable;

/**
 * One error met while deploying, handed to the deployment monitor: message ID, format and its
 * arguments.
 */
public class DeployingError implements Serializable {

    private final String id;

    private final String format;

    private final Serializable[] arguments;

    public DeployingError(LocalDeploymentException exception) {
        this(exception.getID(), exception.getFormat(), exception.getArguments());
    }

    public DeployingError(String id, String format, Serializable[] arguments) {
        this.id = id;
        this.format = format;
        this.arguments = arguments;
    }

    public String getID() {
        return id;
    }

    public String getFormat() {
        return format;
    }

    public Serializable[] getArguments() {
        // The array is returned as stored, not copied.
        return arguments;
    }

    public String toString() {
        return EJBServerException.format(id, format, arguments);
    }
}
