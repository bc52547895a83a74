/*
 * The callback takes no arguments and returns nothing, so the listener learns only that a timeout
 * happened, not which transaction.
 */
package com.elbelio.software.ejb.ext.jms1_3_1.mdb;

/**
 * Implemented by a JMS provider's XA session that wants to know when the transaction a
 * message-driven bean received its message in times out (the message-driven bean container tells
 * it, through the session wrapper, when it could not register for the transaction's timeout).
 */
public interface TransactionTimeoutListener {

    void timeoutOccurred();
}
