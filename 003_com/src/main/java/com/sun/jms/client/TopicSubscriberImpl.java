/*
 * A topic consumer that only adds the topic view of its destination and a public noLocal getter.
 */
package com.sun.jms.client;

import javax.jms.JMSException;
import javax.jms.Topic;
import javax.jms.TopicSubscriber;

/**
 * A subscriber of a topic: the service pushes every matching message to it.
 */
public class TopicSubscriberImpl extends MessageConsumerImpl implements TopicSubscriber {

    TopicSubscriberImpl(Topic topic, String messageSelector, String subscriptionName, boolean noLocal,
                        SessionImpl session) {
        super(topic, messageSelector, subscriptionName, noLocal, session);
    }

    public Topic getTopic() throws JMSException {
        return (Topic) destination;
    }

    /**
     * Makes the package-private inherited getter public, as TopicSubscriber requires.
     */
    public boolean getNoLocal() {
        return super.getNoLocal();
    }
}
