/*
 * Admin-lock refusal that passes its ID, format and arguments unchanged to EJBServerException.
 */
package com.elbelio.software.ejb.tools;

import com.elbelio.software.ejb.server.deployment.EJBServerException;

import java.io.Serializable;

/**
 * The server's admin lock is held by another command.
 */
public class AlreadyLockedException extends EJBServerException {

    public AlreadyLockedException(String id, String format, Serializable[] arguments) {
        super(id, format, arguments);
    }
}
