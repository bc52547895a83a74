/*
 * A connection that has the shared ConnectionImpl code work with queues by passing
 * JMSService.QUEUE.
 */
package com.sun.jms.client;

import com.sun.jms.ConnectionFactoryImpl;
import com.sun.jms.JMSService;

/**
 * A client's connection for queues.
 */
public class QueueConnectionImpl extends ConnectionImpl {

    public QueueConnectionImpl(String user, String password, ConnectionFactoryImpl factory) {
        super(user, password, JMSService.QUEUE, factory);
    }
}
