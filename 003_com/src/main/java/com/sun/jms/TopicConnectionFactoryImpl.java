/*
 * Creates topic connections to the JMS service for clients and lets the factory be stored in JNDI
 * as a reference. Both create methods go through the inherited createConnection with the TOPIC
 * type. The cast to TopicConnection relies on that call building a topic connection for this type.
 */
package com.sun.jms;

import javax.jms.JMSException;
import javax.jms.TopicConnection;
import javax.jms.TopicConnectionFactory;
import javax.naming.NamingException;
import javax.naming.Reference;
import javax.naming.Referenceable;

/**
 * A connection factory for topics of the JMS service at its server URL; bound into JNDI by reference.
 */
public class TopicConnectionFactoryImpl extends ConnectionFactoryImpl implements TopicConnectionFactory, Referenceable {

    private static final long serialVersionUID = 1L;

    public TopicConnectionFactoryImpl() {
        super();
    }

    public TopicConnectionFactoryImpl(String url) {
        super(url);
    }

    public TopicConnection createTopicConnection() throws JMSException {
        // With no arguments, the inherited default USERNAME and PASSWORD are used.
        return (TopicConnection) createConnection(JMSService.TOPIC, USERNAME, PASSWORD);
    }

    public TopicConnection createTopicConnection(String userName, String password) throws JMSException {
        return (TopicConnection) createConnection(JMSService.TOPIC, userName, password);
    }

    public Reference getReference() throws NamingException {
        // The reference is built by ConnectionFactoryFactory rather than here.
        return ConnectionFactoryFactory.getReference(this);
    }
}
