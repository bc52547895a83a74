package com.elbelio.software.ejb.server.deployment;

import java.io.Serializable;

/**
 * Blocking an application (closing it to new requests before it stops) failed.
 */
public class BlockadeException extends EJBServerException implements EJBServerException.MessageHolder {

    public BlockadeException(String id, String format, Serializable[] arguments) {
        super(id, format, arguments);
    }
}
