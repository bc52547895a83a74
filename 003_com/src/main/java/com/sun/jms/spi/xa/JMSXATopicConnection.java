/*
 * Adds a topic-typed XA session factory and the topic connection behind this XA connection.
 */
package com.sun.jms.spi.xa;

import javax.jms.JMSException;
import javax.jms.TopicConnection;

/**
 * An XA connection for topics.
 */
public interface JMSXATopicConnection extends JMSXAConnection {

    JMSXATopicSession createXATopicSession(boolean transacted, int acknowledgeMode) throws JMSException;

    TopicConnection getTopicConnection();
}
