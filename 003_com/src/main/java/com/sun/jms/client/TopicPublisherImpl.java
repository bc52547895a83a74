/*
 * Publishes to a topic by mapping each publish variant onto the inherited send methods.
 */
package com.sun.jms.client;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Topic;
import javax.jms.TopicPublisher;

/**
 * A publisher to a topic.
 */
public class TopicPublisherImpl extends MessageProducerImpl implements TopicPublisher {

    TopicPublisherImpl(Topic topic, SessionImpl session) {
        super(topic, session);
    }

    public Topic getTopic() throws JMSException {
        return (Topic) getDestination();
    }

    public void publish(Message message) throws JMSException {
        // Without a topic argument the message goes to the producer's own destination.
        send(message);
    }

    public void publish(Message message, int deliveryMode, int priority, long timeToLive) throws JMSException {
        send(message, deliveryMode, priority, timeToLive);
    }

    public void publish(Topic topic, Message message) throws JMSException {
        // Casting to Destination selects the inherited send overload for an explicit destination
        // rather than this method.
        send((Destination) topic, message);
    }

    public void publish(Topic topic, Message message, int deliveryMode, int priority, long timeToLive)
        throws JMSException {
        send((Destination) topic, message, deliveryMode, priority, timeToLive);
    }
}
