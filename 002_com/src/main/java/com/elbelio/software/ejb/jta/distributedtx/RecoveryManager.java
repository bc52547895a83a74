/*
 * Declares the recovery manager's operations. Because it extends EnlistEventListener, an
 * implementation also hears of each enlisted resource, which RecoveryManagerImpl uses to know what
 * to recover.
 */
package com.elbelio.software.ejb.jta.distributedtx;

import javax.resource.spi.ManagedConnectionFactory;

/**
 * Recovers the transaction branches the server's XA resources still hold in doubt: at start
 * (recover) and, at shutdown, waits until a recovery under way has ended. Connector resources
 * register how their connections are reopened for it.
 */
public interface RecoveryManager extends EnlistEventListener {

    void registerResource(RecoveryResourceInfo info, ManagedConnectionFactory mcf);

    void unregisterResource(RecoveryResourceInfo info);

    void recover();

    void waitForCompletion();
}
