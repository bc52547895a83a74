/*
 * Only adds the XA connection calls; the URL and defaults come from the queue factory it extends.
 */
package com.sun.jms;

import com.sun.jms.spi.xa.JMSXAQueueConnection;
import com.sun.jms.spi.xa.JMSXAQueueConnectionFactory;
import javax.jms.JMSException;

/**
 * An XA connection factory for queues of the JMS service at its server URL.
 */
public class JMSXAQueueConnectionFactoryImpl extends QueueConnectionFactoryImpl implements JMSXAQueueConnectionFactory {

    private static final long serialVersionUID = 1L;

    public JMSXAQueueConnectionFactoryImpl() {
        super();
    }

    public JMSXAQueueConnectionFactoryImpl(String url) {
        super(url);
    }

    public JMSXAQueueConnection createXAQueueConnection() throws JMSException {
        // Uses the inherited USERNAME and PASSWORD defaults. The cast relies on createConnection
        // returning a JMSXAQueueConnection for the XAQUEUE kind; otherwise it throws
        // ClassCastException.
        return (JMSXAQueueConnection) createConnection(JMSService.XAQUEUE, USERNAME, PASSWORD);
    }

    public JMSXAQueueConnection createXAQueueConnection(String userName, String password) throws JMSException {
        return (JMSXAQueueConnection) createConnection(JMSService.XAQUEUE, userName, password);
    }
}
