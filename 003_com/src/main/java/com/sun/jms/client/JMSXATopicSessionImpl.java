/*
 * Hands out the topic session behind an XA topic session, taking it from the inherited getSession
 * and guarding against that call coming back here.
 */
package com.sun.jms.client;

import com.sun.jms.spi.xa.JMSXAConnection;
import com.sun.jms.spi.xa.JMSXATopicSession;
import javax.jms.JMSException;
import javax.jms.TopicSession;

/**
 * An XA session on a topic connection.
 */
public class JMSXATopicSessionImpl extends JMSXASessionImpl implements JMSXATopicSession {

    JMSXATopicSessionImpl(boolean transacted, int ackMode, JMSXAConnection xaCon) throws JMSException {
        super(transacted, ackMode, xaCon);
    }

    private boolean recreating = false;

    /** The session this XA session works through; a new one when that one was closed. */
    public TopicSession getTopicSession() throws JMSException {
        // A call arriving while getSession is still running on this object gets a new
        // non-transacted, auto-acknowledge session from the connection instead of calling
        // getSession again.
        if (recreating) {
            return getConnectionImpl().createTopicSession(false, javax.jms.Session.AUTO_ACKNOWLEDGE);
        }
        recreating = true;
        try {
            return (TopicSession) getSession();
        } finally {
            recreating = false;
        }
    }
}
