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

    public TopicSession getTopicSession() throws JMSException {
        return (TopicSession) getConnectionImpl().createTopicSession(false, javax.jms.Session.AUTO_ACKNOWLEDGE);
    }
}
