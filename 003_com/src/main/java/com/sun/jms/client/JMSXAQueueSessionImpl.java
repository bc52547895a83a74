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

    public QueueSession getQueueSession() throws JMSException {
        return (QueueSession) getConnectionImpl().createQueueSession(false, javax.jms.Session.AUTO_ACKNOWLEDGE);
    }
}
