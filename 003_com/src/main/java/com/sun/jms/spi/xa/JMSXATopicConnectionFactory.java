/*
 * Topic-typed forms of the factory's two creation methods, one without and one with a user name
 * and password.
 */
package com.sun.jms.spi.xa;

import javax.jms.JMSException;

/**
 * An XA connection factory for topics.
 */
public interface JMSXATopicConnectionFactory extends JMSXAConnectionFactory {

    JMSXATopicConnection createXATopicConnection() throws JMSException;

    JMSXATopicConnection createXATopicConnection(String userName, String password) throws JMSException;
}
