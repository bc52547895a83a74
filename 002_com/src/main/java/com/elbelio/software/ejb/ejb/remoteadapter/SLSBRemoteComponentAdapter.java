/*
 * Adds nothing to NormalRemoteAdapter, so its objects are exported, stubbed and unexported over
 * RMI-IIOP.
 */
package com.elbelio.software.ejb.ejb.remoteadapter;

import com.elbelio.software.ejb.ejb.EJBContainer;

/**
 * The adapter of a stateless session bean's one remote component object: exported over RMI-IIOP
 * like the others, and shared by all of the bean's clients.
 */
public final class SLSBRemoteComponentAdapter extends NormalRemoteAdapter {

    public SLSBRemoteComponentAdapter(EJBContainer ejbContainer) {
        super(ejbContainer);
    }
}
