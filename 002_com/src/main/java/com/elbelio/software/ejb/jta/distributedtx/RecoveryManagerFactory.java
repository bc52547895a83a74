/*
 * Lets a caller reach the recovery manager through the transaction manager.
 */
package com.elbelio.software.ejb.jta.distributedtx;

/**
 * A transaction manager that holds the recovery manager of the server.
 */
public interface RecoveryManagerFactory {

    RecoveryManager getRecoveryManager();
}
