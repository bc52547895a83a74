/*
 * An XA queue session whose getQueueSession returns the queue session it works through, obtained
 * from the inherited getSession.
 */
package com.sun.jms.client;

import com.sun.jms.spi.xa.JMSXAConnection;
import com.sun.jms.spi.xa.JMSXAQueueSession;
import javax.jms.JMSException;
import javax.jms.QueueSession;

/**
 * An XA session on a queue connection.
 */
public class JMSXAQueueSessionImpl extends JMSXASessionImpl implements JMSXAQueueSession {

    JMSXAQueueSessionImpl(boolean transacted, int ackMode, JMSXAConnection xaCon) throws JMSException {
        super(transacted, ackMode, xaCon);
    }

    private boolean recreating = false;

    /** The session this XA session works through; a new one when that one was closed. */
    public QueueSession getQueueSession() throws JMSException {
        // The flag is set only while getSession runs. If that call comes back here, the nested
        // call makes a new non-transacted, auto-acknowledge queue session on the connection
        // instead of calling getSession again.
        if (recreating) {
            return getConnectionImpl().createQueueSession(false, javax.jms.Session.AUTO_ACKNOWLEDGE);
        }
        recreating = true;
        try {
            return (QueueSession) getSession();
        } finally {
            recreating = false;
        }
    }
}
