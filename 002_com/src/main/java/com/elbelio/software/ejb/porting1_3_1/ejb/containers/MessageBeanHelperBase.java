/*
 * Sets up one bean's JMS delivery in setup, begins it in start and tears it down in close. The
 * connection consumer asks the pool for a server session, and the pool has the container make a
 * bean listener for that session. Every field except the descriptor is set by setup, so start
 * needs setup to have run first.
 */
package com.elbelio.software.ejb.porting1_3_1.ejb.containers;

import com.elbelio.software.ejb.deployment.EjbMessageBeanDescriptor;
import com.sun.enterprise.jms.ConnectionWrapper;

import javax.jms.Connection;
import javax.jms.ConnectionConsumer;
import javax.jms.ConnectionFactory;
import javax.jms.Destination;
import javax.jms.ServerSessionPool;
import javax.jms.Session;
import javax.jms.Topic;
import javax.naming.InitialContext;

/**
 * The helper of a bean's JMS destination: looks up the connection factory and the destination
 * (the bean's JNDI name) by JNDI, opens one connection, and a connection consumer (durable for a
 * durable topic subscription) that hands each message to a server session of the pool.
 */
public class MessageBeanHelperBase implements MessageBeanHelper {

    /** Instances (server sessions) a bean gets at most. */
    private static final int DEFAULT_MAX_POOL_SIZE = 1;

    private final EjbMessageBeanDescriptor desc;

    private Connection connection;

    private ConnectionConsumer consumer;

    private ServerSessionPoolImpl pool;

    /** True when the connection is the provider's own, not one the server wraps (no resource handle). */
    private boolean rdbq;

    public MessageBeanHelperBase(EjbMessageBeanDescriptor desc) {
        this.desc = desc;
    }

    public void setup(MessageBeanContainer container) throws Exception {
        // A no-argument InitialContext, so both lookups use the default JNDI environment.
        InitialContext ic = new InitialContext();
        ConnectionFactory factory = (ConnectionFactory) ic.lookup(desc.getConnectionFactoryName());
        Destination destination = (Destination) ic.lookup(desc.getJndiName());
        connection = factory.createConnection();
        // Decided by the connection's runtime type before any session exists; isRDBQ reports the
        // result.
        rdbq = !(connection instanceof ConnectionWrapper);
        int ackMode = desc.getJmsAcknowledgeMode();
        // Only DUPS_OK is kept; every other mode, including CLIENT_ACKNOWLEDGE, becomes
        // AUTO_ACKNOWLEDGE.
        if (ackMode != Session.DUPS_OK_ACKNOWLEDGE) {
            ackMode = Session.AUTO_ACKNOWLEDGE;
        }
        pool = new ServerSessionPoolImpl(container, connection, ackMode, DEFAULT_MAX_POOL_SIZE);
        String selector = desc.hasJmsMessageSelector() ? desc.getJmsMessageSelector() : null;
        // The consumer is durable only for a topic with a durable subscription; any other
        // destination gets an ordinary consumer.
        if (desc.hasTopicDest() && desc.hasDurableSubscription()) {
            // The final 1 is the largest number of messages the consumer loads into one server
            // session at a time.
            consumer = connection.createDurableConnectionConsumer((Topic) destination,
                desc.getDurableSubscriptionName(), selector, pool, 1);
        } else {
            consumer = connection.createConnectionConsumer(destination, selector, pool, 1);
        }
    }

    public ServerSessionPool getServerSessionPool() {
        return pool;
    }

    public boolean isRDBQ() {
        return rdbq;
    }

    public void start() throws Exception {
        connection.start();
    }

    public void close() throws Exception {
        if (LogMessage.DEBUG_MDB) {
            LogMessage.debug(LogMessage.DEBUG_MSGBEANHELPERBASE_CLOSE_ID,
                LogMessage.DEBUG_MSGBEANHELPERBASE_CLOSE_MSG, new Object[] { toString(), pool, connection });
        }
        // The consumer closes first so no new server sessions are requested, then the pool, whose
        // idle sessions are destroyed, then the connection; each null check lets close run after a
        // setup that failed part way.
        if (consumer != null) {
            consumer.close();
        }
        if (pool != null) {
            pool.close();
        }
        if (connection != null) {
            connection.close();
        }
    }
}
