/*
 * Lists what the service needs from any consumer of a destination: its identity, selector and
 * noLocal flag, durable-subscription state, and the calls that send stored messages and drop the
 * durable subscription.
 */
package com.sun.jms.service;

import com.sun.jms.DurableSubscriptionDescriptor;
import com.sun.jms.MessageImpl;
import javax.jms.JMSException;

/**
 * A consumer of a destination inside the service: a session's message
 * consumer or a connection consumer.
 */
interface Consumer {

    String getClientID();

    DestinationImpl getDestination();

    ConnectionImpl getConnection();

    String getSelectPattern() throws JMSException;

    boolean getNoLocal() throws javax.jms.IllegalStateException;

    boolean isDurableSubscriber();

    boolean isActive();

    DurableSubscriptionDescriptor getDurableSubscriptionDescriptor() throws javax.jms.IllegalStateException;

    void sendLoggedMessage(MessageImpl msg) throws JMSException, javax.jms.IllegalStateException;

    void deleteDurableSubscription() throws JMSException, javax.jms.IllegalStateException;
}
