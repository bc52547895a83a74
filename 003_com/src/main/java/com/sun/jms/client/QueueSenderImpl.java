/*
 * Sends to a queue by passing every QueueSender call to the inherited producer methods.
 */
package com.sun.jms.client;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Queue;
import javax.jms.QueueSender;

/**
 * A sender to a queue.
 */
public class QueueSenderImpl extends MessageProducerImpl implements QueueSender {

    QueueSenderImpl(Queue queue, SessionImpl session) {
        super(queue, session);
    }

    public Queue getQueue() throws JMSException {
        return (Queue) getDestination();
    }

    public void send(Queue queue, Message message) throws JMSException {
        // The cast picks the inherited send(Destination, Message) overload; without it this method
        // would call itself.
        send((Destination) queue, message);
    }

    public void send(Queue queue, Message message, int deliveryMode, int priority, long timeToLive)
        throws JMSException {
        send((Destination) queue, message, deliveryMode, priority, timeToLive);
    }
}
