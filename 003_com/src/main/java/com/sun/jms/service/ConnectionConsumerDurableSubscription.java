/*
 * Tracks a durable subscription owned by a connection consumer, with an active flag and an entry
 * in the shared subscriber map.
 */
package com.sun.jms.service;

/**
 * The durable subscription of a connection consumer: active while its
 * connection is open, and known by client ID and subscription name once initialized.
 */
class ConnectionConsumerDurableSubscription extends DurableSubscription {

    private boolean active;

    ConnectionConsumerDurableSubscription(Consumer consumer, Subscription subscription, ConnectionImpl connection) {
        super(consumer, subscription);
        // Active only when constructed with a connection; deactivate clears it and nothing here
        // sets it back.
        active = connection != null;
    }

    public void initialize() throws javax.jms.JMSException {
        super.initialize();
        // After the inherited setup, the consumer is entered under the global name built from its
        // client ID and subscription name, holding the map's own lock.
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
