/*
 * Declares the lifecycle a container drives on its destination helper: setup first, then start,
 * and close at the end; getServerSessionPool exposes the pool that setup made.
 */
package com.elbelio.software.ejb.porting1_3_1.ejb.containers;

import javax.jms.ServerSessionPool;

/**
 * Connects a message-driven bean container to its JMS destination: set up once, started after the
 * application is deployed, closed on undeploy.
 */
public interface MessageBeanHelper {

    void setup(MessageBeanContainer container) throws Exception;

    ServerSessionPool getServerSessionPool();

    void start() throws Exception;

    void close() throws Exception;
}
