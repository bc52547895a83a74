/*
 * createXASession takes the same transacted flag and acknowledge mode as a plain session factory,
 * and close reports failure with JMSException.
 */
package com.sun.jms.spi.xa;

import javax.jms.Connection;
import javax.jms.JMSException;

/**
 * A connection whose sessions take part in XA transactions.
 */
public interface JMSXAConnection {

    JMSXASession createXASession(boolean transacted, int acknowledgeMode) throws JMSException;

    /** The plain connection that sends and receives for this one. */
    Connection getPlainConnection();

    void close() throws JMSException;
}
