/*
 * Adds a queue-typed XA session factory and the queue connection behind this XA connection.
 */
package com.sun.jms.spi.xa;

import javax.jms.JMSException;
import javax.jms.QueueConnection;

/**
 * An XA connection for queues.
 */
public interface JMSXAQueueConnection extends JMSXAConnection {

    JMSXAQueueSession createXAQueueSession(boolean transacted, int acknowledgeMode) throws JMSException;

    QueueConnection getQueueConnection();
}
