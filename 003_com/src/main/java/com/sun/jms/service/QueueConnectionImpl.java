/*
 * Stands for a client's queue-only connection on the service side: it creates queue sessions bound
 * to itself, refuses topic sessions with a JMSException whose text comes from the resource bundle,
 * and reports connection type 0.
 */
package com.sun.jms.service;

import javax.jms.JMSException;

/**
 * A queue connection of a client, as the service keeps it.
 */
public class QueueConnectionImpl extends ConnectionImpl {

    QueueConnectionImpl(String pclientId, int connectionId) {
        super(pclientId, connectionId);
    }

    public QueueSessionImpl createQueueSession(boolean transacted, int acknowledgeMode) throws JMSException {
        return new QueueSessionImpl(this, transacted, acknowledgeMode);
    }

    public TopicSessionImpl createTopicSession(boolean transacted, int acknowledgeMode) throws JMSException {
        throw new JMSException(resource.getString("queueconnectionimpl.cannot_create_topic_session"));
    }

    int getConnectionType() {
        return 0;
    }
}
