/*
 * Walks the application container's bean containers in order and blockades each one, turning any
 * RuntimeException into a BlockadeException.
 */
package com.elbelio.software.ejb.server;

import com.elbelio.software.ejb.ejb.EJBContainer;
import com.elbelio.software.ejb.server.deployment.BlockadeException;

import java.util.Vector;

/**
 * Blockades a running application before it stops: each of its bean containers refuses new
 * requests from then on, while the requests already running go on.
 */
final class J2EEApplicationBlockader {

    private final J2EEApplicationContainer container;

    J2EEApplicationBlockader(J2EEApplicationContainer container) {
        this.container = container;
    }

    void blockade() throws BlockadeException {
        try {
            Vector beans = container.getEnterpriseBeanContainers();
            for (int i = 0; i < beans.size(); i++) {
                ((EJBContainer) beans.elementAt(i)).blockade();
            }
        } catch (RuntimeException e) {
            // The first RuntimeException ends the loop, so the containers after the failing one
            // are left unblockaded, and only the exception's toString text reaches the message.
            throw new BlockadeException("KDJE42115-E", "An unexpected exception occurred. Details = {0}",
                new String[] {e.toString()});
        }
    }
}
