/*
 * Makes the engine with localTx true, so every wrapper it begins reports isLocalTx as true.
 */
package com.elbelio.software.ejb.jta2;

/**
 * The engine for local (non-XA) transactions, the default: its transactions answer isLocalTx,
 * so resources are delisted along the one-phase path.
 */
public class NonXATransactionManagerImpl extends TransactionManagerImpl {

    public NonXATransactionManagerImpl() {
        super(true);
    }
}
