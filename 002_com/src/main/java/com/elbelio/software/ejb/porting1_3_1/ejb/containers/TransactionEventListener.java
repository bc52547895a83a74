/*
 * Declares the single callback through which an enlistment failure reaches the container.
 */
package com.elbelio.software.ejb.porting1_3_1.ejb.containers;

/**
 * A container told by the transaction manager that the resources of a bean it runs could not be
 * enlisted in the bean's transaction.
 */
public interface TransactionEventListener {

    void enlistErrorOccurred(Throwable warning);
}
