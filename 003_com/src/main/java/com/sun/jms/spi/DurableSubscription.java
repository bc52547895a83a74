/*
 * A read-only view: name and client ID identify the subscription, alongside its topic, connection
 * factory and selector.
 */
package com.sun.jms.spi;

import javax.jms.ConnectionFactory;
import javax.jms.Topic;

/**
 * A durable topic subscription as the provider's administration shows it.
 */
public interface DurableSubscription {

    String getSubscriptionName();

    String getClientID();

    Topic getTopic();

    ConnectionFactory getConnectionFactory();

    String getMessageSelector();
}
