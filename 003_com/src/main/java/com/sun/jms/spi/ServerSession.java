/*
 * Extends the standard javax.jms.ServerSession with a hook before and after each delivery, both
 * given the message, and with a close that may throw JMSException.
 */
package com.sun.jms.spi;

import javax.jms.JMSException;
import javax.jms.Message;

/**
 * A server session of an application server: told before and after each
 * message the provider's session delivers to it, and closed on the provider's
 * close message.
 */
public interface ServerSession extends javax.jms.ServerSession {

    void beforeMessageDelivery(Message msg) throws JMSException;

    void afterMessageDelivery(Message msg) throws JMSException;

    void close() throws JMSException;
}
