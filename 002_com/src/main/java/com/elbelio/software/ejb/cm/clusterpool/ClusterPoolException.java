/*
 * Carries a message ID and its text to EJBServerException; ConnectionPoolStatusManager throws it
 * when saving a pool state fails.
 */
package com.elbelio.software.ejb.cm.clusterpool;

import com.elbelio.software.ejb.server.deployment.EJBServerException;

/**
 * A cluster connection pool command (list, clear, suspend, resume) was refused.
 */
public class ClusterPoolException extends EJBServerException {

    public ClusterPoolException(String id, String format) {
        super(id, format);
    }
}
