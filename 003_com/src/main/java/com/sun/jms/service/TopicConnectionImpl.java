/*
 * Connection that only serves topics: it creates topic sessions bound to itself and refuses queue
 * sessions with a JMSException whose text comes from the log-strings bundle.
 */
package com.sun.jms.service;

import com.sun.jms.util.JmsResourceBundle;

import javax.jms.JMSException;

/**
 * Topic connection implementation.
 */
 
public class TopicConnectionImpl extends com.sun.jms.service.ConnectionImpl {
 
    /**
     *  Messages
     */
    static JmsResourceBundle resource =
       (JmsResourceBundle)JmsResourceBundle.getBundle ("javax.jms.service.LogStrings");
 
    /**
     * Constructor.
     *
     * @param  pclientId The client id
     * @param  connectionId The connection id
     */
    TopicConnectionImpl(String pclientId, int connectionId) {
        // The client id and connection id are passed unchanged to ConnectionImpl.
        super(pclientId,connectionId);
    }
 
    public QueueSessionImpl createQueueSession(boolean transacted, int acknowledgeMode)
                                    throws JMSException {
        // Always throws, whatever arguments are passed, so this connection can never produce a
        // queue session.
        throw new JMSException(resource.getString
                      ("topicconnectionimpl.cannot_create_queue_session"));
 
    }

    public TopicSessionImpl createTopicSession(boolean transacted, int acknowledgeMode)
                                    throws JMSException {
 
	// Each call creates a new session that holds this connection. transacted and acknowledgeMode
	// are passed on unchecked.
	TopicSessionImpl session = new TopicSessionImpl(this,
                                                       transacted,
                                                       acknowledgeMode); 
	return session;
    }

    /**
     * Get Connection Type
     */
    int getConnectionType() {
        // The same fixed value is returned for every topic connection.
        return 1;
    }
}
