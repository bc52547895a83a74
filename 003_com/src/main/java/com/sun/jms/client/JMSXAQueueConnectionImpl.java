/*
 * An XA queue connection of type XAQUEUE whose plain queue connection is made in the constructor,
 * so getQueueConnection returns it from the start. XA sessions come from the inherited
 * createXASession and are cast to the queue session type.
 */
package com.sun.jms.client;

import com.sun.jms.ConnectionFactoryImpl;
import com.sun.jms.JMSService;
import com.sun.jms.spi.xa.JMSXAQueueConnection;
import com.sun.jms.spi.xa.JMSXAQueueSession;
import javax.jms.JMSException;
import javax.jms.QueueConnection;

/**
 * An XA connection for queues; its sessions work through a plain queue connection.
 */
public class JMSXAQueueConnectionImpl extends JMSXAConnectionImpl implements JMSXAQueueConnection {

    public JMSXAQueueConnectionImpl(String user, String password, ConnectionFactoryImpl factory) throws JMSException {
        super(user, password, JMSService.XAQUEUE, factory);
        // Making the plain connection here registers it with the factory and the service before
        // any session is requested.
        plainConnection();
    }

    public JMSXAQueueSession createXAQueueSession(boolean transacted, int acknowledgeMode) throws JMSException {
        return (JMSXAQueueSession) createXASession(transacted, acknowledgeMode);
    }

    /** The plain connection, made with this one, that its sessions work through. */
    public QueueConnection getQueueConnection() {
        return (QueueConnection) getPlainConnection();
    }
}
