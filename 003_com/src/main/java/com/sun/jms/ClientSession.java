/*
 * A single-method callback taking a received MessageImpl back to its session; an implementation
 * may refuse it with JMSException.
 */
package com.sun.jms;

import javax.jms.JMSException;

/**
 * The client session a received message belongs to; Message.acknowledge
 * hands the message back to it.
 */
public interface ClientSession {

    void acknowledge(MessageImpl msg) throws JMSException;
}
