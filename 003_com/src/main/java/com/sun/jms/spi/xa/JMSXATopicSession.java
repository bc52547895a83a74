/*
 * Adds the topic-typed session behind the XA session; getting it may throw JMSException.
 */
package com.sun.jms.spi.xa;

import javax.jms.JMSException;
import javax.jms.TopicSession;

/**
 * An XA session on a topic connection.
 */
public interface JMSXATopicSession extends JMSXASession {

    TopicSession getTopicSession() throws JMSException;
}
