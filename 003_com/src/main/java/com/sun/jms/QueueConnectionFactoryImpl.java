/*
 * Creates queue connections to the JMS service for clients and lets the factory be stored in JNDI
 * as a reference. Both create methods go through the inherited createConnection with the QUEUE
 * type. The cast to QueueConnection relies on that call building a queue connection for this type.
 */
package com.sun.jms;

import javax.jms.JMSException;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.naming.NamingException;
import javax.naming.Reference;
import javax.naming.Referenceable;

/**
 * A connection factory for queues of the JMS service at its server URL; bound into JNDI by reference.
 */
public class QueueConnectionFactoryImpl extends ConnectionFactoryImpl implements QueueConnectionFactory, Referenceable {

    private static final long serialVersionUID = 1L;

    public QueueConnectionFactoryImpl() {
        super();
    }

    public QueueConnectionFactoryImpl(String url) {
        super(url);
    }

    public QueueConnection createQueueConnection() throws JMSException {
        // With no arguments, the inherited default USERNAME and PASSWORD are used.
        return (QueueConnection) createConnection(JMSService.QUEUE, USERNAME, PASSWORD);
    }

    public QueueConnection createQueueConnection(String userName, String password) throws JMSException {
        return (QueueConnection) createConnection(JMSService.QUEUE, userName, password);
    }

    public Reference getReference() throws NamingException {
        // The reference is built by ConnectionFactoryFactory rather than here.
        return ConnectionFactoryFactory.getReference(this);
    }
}
