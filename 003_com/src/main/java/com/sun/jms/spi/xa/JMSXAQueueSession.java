/*
 * Adds the queue-typed session behind the XA session; getting it may throw JMSException.
 */
package com.sun.jms.spi.xa;

import javax.jms.JMSException;
import javax.jms.QueueSession;

/**
 * An XA session on a queue connection.
 */
public interface JMSXAQueueSession extends JMSXASession {

    QueueSession getQueueSession() throws JMSException;
}
