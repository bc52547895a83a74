/*
 * Only adds the XA connection calls; the URL and defaults come from the topic factory it extends.
 */
package com.sun.jms;

import com.sun.jms.spi.xa.JMSXATopicConnection;
import com.sun.jms.spi.xa.JMSXATopicConnectionFactory;
import javax.jms.JMSException;

/**
 * An XA connection factory for topics of the JMS service at its server URL.
 */
public class JMSXATopicConnectionFactoryImpl extends TopicConnectionFactoryImpl implements JMSXATopicConnectionFactory {

    private static final long serialVersionUID = 1L;

    public JMSXATopicConnectionFactoryImpl() {
        super();
    }

    public JMSXATopicConnectionFactoryImpl(String url) {
        super(url);
    }

    public JMSXATopicConnection createXATopicConnection() throws JMSException {
        // Uses the inherited USERNAME and PASSWORD defaults. The cast relies on createConnection
        // returning a JMSXATopicConnection for the XATOPIC kind; otherwise it throws
        // ClassCastException.
        return (JMSXATopicConnection) createConnection(JMSService.XATOPIC, USERNAME, PASSWORD);
    }

    public JMSXATopicConnection createXATopicConnection(String userName, String password) throws JMSException {
        return (JMSXATopicConnection) createConnection(JMSService.XATOPIC, userName, password);
    }
}
