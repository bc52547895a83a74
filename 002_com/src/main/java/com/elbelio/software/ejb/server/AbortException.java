/*
 * Rebuilds a LocalDeploymentException as an abort exception, copying its ID, format, arguments and
 * keyed messages.
 */
package com.elbelio.software.ejb.server;

public class AbortException extends LocalDeploymentException {
    public AbortException(LocalDeploymentException e) {
        super
            (e.getID(), e.getFormat(), e.getArguments(), e.getKeyedMessages());
    }
    
}
