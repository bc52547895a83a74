/*
 * A single callback; the level uses the same 0, 1, 2 coding as ClusterRootResourceAdapter.
 */
package com.elbelio.software.ejb.cm.spi;

/**
 * A managed connection factory told the transaction support its connector is configured with
 * (0 none, 1 local, 2 XA).
 */
public interface TransactionSupportLevelSetter {

    void setTransactionSupportLevel(int level);
}
