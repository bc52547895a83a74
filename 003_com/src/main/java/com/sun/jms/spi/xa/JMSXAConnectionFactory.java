/*
 * Two ways to make an XA connection: with the default identity, or with a user name and password.
 */
package com.sun.jms.spi.xa;

import javax.jms.JMSException;

/**
 * A connection factory whose connections take part in XA transactions.
 */
public interface JMSXAConnectionFactory {

    JMSXAConnection createXAConnection() throws JMSException;

    JMSXAConnection createXAConnection(String userName, String password) throws JMSException;
}
