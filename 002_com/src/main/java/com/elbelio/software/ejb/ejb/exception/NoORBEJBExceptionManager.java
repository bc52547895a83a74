/*
 * Adds nothing to the base rules; only the container's descriptor bridge decides.
 */
package com.elbelio.software.ejb.ejb.exception;

import com.elbelio.software.ejb.ejb.EJBContainer;

/** The exception rules when the server runs without an ORB: the descriptor's rules alone. */
public final class NoORBEJBExceptionManager extends EJBExceptionManager {

    public NoORBEJBExceptionManager(EJBContainer ejbContainer) {
        super(ejbContainer);
    }
}
