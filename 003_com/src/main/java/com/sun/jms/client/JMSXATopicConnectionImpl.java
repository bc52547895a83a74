/*
 * An XA topic connection of type XATOPIC whose plain topic connection is made in the constructor,
 * so getTopicConnection returns it from the start. XA sessions come from the inherited
 * createXASession and are cast to the topic session type.
 */
package com.sun.jms.client;

import com.sun.jms.ConnectionFactoryImpl;
import com.sun.jms.JMSService;
import com.sun.jms.spi.xa.JMSXATopicConnection;
import com.sun.jms.spi.xa.JMSXATopicSession;
import javax.jms.JMSException;
import javax.jms.TopicConnection;

/**
 * An XA connection for topics; its sessions work through a plain topic connection.
 */
public class JMSXATopicConnectionImpl extends JMSXAConnectionImpl implements JMSXATopicConnection {

    public JMSXATopicConnectionImpl(String user, String password, ConnectionFactoryImpl factory) throws JMSException {
        super(user, password, JMSService.XATOPIC, factory);
        // Making the plain connection here registers it with the factory and the service before
        // any session is requested.
        plainConnection();
    }

    public JMSXATopicSession createXATopicSession(boolean transacted, int acknowledgeMode) throws JMSException {
        return (JMSXATopicSession) createXASession(transacted, acknowledgeMode);
    }

    /** The plain connection, made with this one, that its sessions work through. */
    public TopicConnection getTopicConnection() {
        return (TopicConnection) getPlainConnection();
    }
}
