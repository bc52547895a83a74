/*
 * Builds a connection consumer on a queue, passing null before the connection to the superclass
 * and adding itself to its connection as soon as it is constructed.
 */
package com.sun.jms.service;

import javax.jms.Destination;
import javax.jms.InvalidSelectorException;
import javax.jms.JMSException;

/**
 * A connection consumer on a queue.
 */
class QueueConnectionConsumerImpl extends ConnectionConsumerImpl {

    QueueConnectionConsumerImpl(int id, Destination dest, String messageSelector, int maxMessages,
                                ConnectionImpl conn) throws JMSException, InvalidSelectorException {
        super(id, dest, messageSelector, maxMessages, null, conn);
        parentConnection.addConnectionConsumer(this);
    }
}
