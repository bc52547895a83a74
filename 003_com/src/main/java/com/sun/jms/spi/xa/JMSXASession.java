/*
 * Pairs the XAResource that a transaction manager enlists with the Session it controls. Getting
 * the session and closing may both throw JMSException.
 */
package com.sun.jms.spi.xa;

import javax.jms.JMSException;
import javax.jms.Session;
import javax.transaction.xa.XAResource;

/**
 * A session whose work a transaction manager drives through its XAResource.
 */
public interface JMSXASession {

    XAResource getXAResource();

    Session getSession() throws JMSException;

    void close() throws JMSException;
}
