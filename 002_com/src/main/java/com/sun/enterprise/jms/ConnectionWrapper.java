/*
 * Adds two callbacks to the combined queue and topic connection: one that a session wrapper calls
 * as it closes, and one that sets up the session's enlistment handle.
 */
package com.sun.enterprise.jms;

import javax.jms.JMSException;
import javax.jms.QueueConnection;
import javax.jms.TopicConnection;

/**
 * A JMS connection handed to a component: it hands its work on to the provider's XA connection
 * and keeps the session wrappers it made, which tell it when they close.
 */
public interface ConnectionWrapper extends QueueConnection, TopicConnection {

    void sessionClosed(SessionWrapper sWrapper);

    /** Makes and registers a new resource handle for the session, by which it is enlisted. */
    void setupResourceHandle(SessionWrapper sWrapper) throws JMSException;
}
