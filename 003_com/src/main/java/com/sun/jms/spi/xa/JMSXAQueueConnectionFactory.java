/*
 * Queue-typed forms of the factory's two creation methods, one without and one with a user name
 * and password.
 */
package com.sun.jms.spi.xa;

import javax.jms.JMSException;

/**
 * An XA connection factory for queues.
 */
public interface JMSXAQueueConnectionFactory extends JMSXAConnectionFactory {

    JMSXAQueueConnection createXAQueueConnection() throws JMSException;

    JMSXAQueueConnection createXAQueueConnection(String userName, String password) throws JMSException;
}
