/*
 * Forwards a transaction timeout to the wrapped JMS session's own timeout listener, and keeps no
 * state besides the session it was built with.
 */
package com.elbelio.software.ejb.porting1_3_1.ejb.containers;

import com.elbelio.software.ejb.ext.jms1_3_1.mdb.TransactionTimeoutListener;
import com.elbelio.software.ejb.jta2.utility.TimeoutListener;
import com.sun.enterprise.jms.SessionWrapper;

/**
 * Registered by the message-driven bean container on the transaction a message is delivered in:
 * when the transaction times out, the session's provider is told through its transaction timeout
 * listener (a session without one is not told).
 */
public class TimeoutListenerImpl implements TimeoutListener {

    private final SessionWrapper session;

    public TimeoutListenerImpl(SessionWrapper session) {
        this.session = session;
    }

    public void beforeTimeout() {
        // Fetched at timeout time, not at registration, so a listener the session gets later is
        // still told.
        TransactionTimeoutListener listener = session.getTransactionTimeoutListener();
        if (listener != null) {
            listener.timeoutOccurred();
        }
    }
}
