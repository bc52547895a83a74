/*
 * A callback interface with one method, called before a transaction's timeout.
 */
package com.elbelio.software.ejb.jta2.utility;

/**
 * Told by a transaction, once registered with it, just before the transaction times out.
 */
public interface TimeoutListener {

    void beforeTimeout();
}
