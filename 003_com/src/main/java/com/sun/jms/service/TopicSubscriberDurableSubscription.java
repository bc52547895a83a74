/*
 * Extends the base durable subscription with an active flag, set once at construction from whether
 * a session was given and cleared only by deactivate. initialize runs the base initialization
 * first, then registers the consumer in the shared name map under the global name built from its
 * client ID and subscription name.
 */
package com.sun.jms.service;

/**
 * The durable subscription of a topic subscriber: active while its
 * session is open, and known by client ID and subscription name once initialized.
 */
class TopicSubscriberDurableSubscription extends DurableSubscription {

    private boolean active;

    TopicSubscriberDurableSubscription(Consumer consumer, Subscription subscription, SessionImpl session) {
        super(consumer, subscription);
        active = session != null;
    }

    public void initialize() throws javax.jms.JMSException {
        super.initialize();
        synchronized (nameToSubscriberMap) {
            nameToSubscriberMap.put(getGlobalSubscriptionName(consumer.getClientID(),
                subscription.getSubscriptionName()), consumer);
        }
    }

    boolean isActive() {
        return active;
    }

    void deactivate() {
        active = false;
    }
}
