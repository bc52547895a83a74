/*
 * A connection that has the shared ConnectionImpl code work with topics by passing
 * JMSService.TOPIC.
 */
package com.sun.jms.client;

import com.sun.jms.ConnectionFactoryImpl;
import com.sun.jms.JMSService;

/**
 * A client's connection for topics.
 */
public class TopicConnectionImpl extends ConnectionImpl {

    public TopicConnectionImpl(String user, String password, ConnectionFactoryImpl factory) {
        super(user, password, JMSService.TOPIC, factory);
    }
}
