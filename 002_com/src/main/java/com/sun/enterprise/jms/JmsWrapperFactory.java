/*
 * Gives each environment one shared factory, distinguished only by its environment name. It turns
 * provider XA connections and sessions into wrappers that point back at this factory or at their
 * connection. Queue and topic variants share one implementation class each, so the typed methods
 * differ only in their declared types.
 */
package com.sun.enterprise.jms;

import com.sun.jms.spi.xa.JMSXAConnection;
import com.sun.jms.spi.xa.JMSXAQueueConnection;
import com.sun.jms.spi.xa.JMSXAQueueSession;
import com.sun.jms.spi.xa.JMSXATopicConnection;
import com.sun.jms.spi.xa.JMSXATopicSession;

import java.io.Serializable;

import javax.jms.JMSException;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSession;
import javax.jms.TopicConnection;
import javax.jms.TopicConnectionFactory;
import javax.jms.TopicSession;

/**
 * Makes the JMS wrappers of one component environment (web, EJB or application client): the
 * connection factory wrappers components look up, and the connection and session wrappers around
 * the provider's XA connections and sessions.
 */
public class JmsWrapperFactory implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Created at class load; the getters always return these same three instances.
     */
    private static final JmsWrapperFactory web = new JmsWrapperFactory("web");

    private static final JmsWrapperFactory ejb = new JmsWrapperFactory("ejb");

    private static final JmsWrapperFactory javaClient = new JmsWrapperFactory("javaclient");

    private final String environment;

    /**
     * Protected so that subclasses such as JmsWrapperFactoryContainer can supply their own
     * environment name.
     */
    protected JmsWrapperFactory(String environment) {
        this.environment = environment;
    }

    public static JmsWrapperFactory getFactoryForWeb() {
        return web;
    }

    public static JmsWrapperFactory getFactoryForEjb() {
        return ejb;
    }

    public static JmsWrapperFactory getFactoryForJavaClient() {
        return javaClient;
    }

    /** A wrapper of the XA connection factory bound under the name in the server's resources. */
    public QueueConnectionFactory createQueueConnectionFactoryWrapper(String connectionFactoryJndiName) {
        // This and the topic variant both build the same ConnectionFactoryWrapper class, with a
        // null second argument and this factory as owner.
        return new ConnectionFactoryWrapper(connectionFactoryJndiName, null, this);
    }

    public TopicConnectionFactory createTopicConnectionFactoryWrapper(String connectionFactoryJndiName) {
        return new ConnectionFactoryWrapper(connectionFactoryJndiName, null, this);
    }

    public QueueConnection createQueueConnectionWrapper(JMSXAQueueConnection delegateXA) throws JMSException {
        return createConnectionWrapper(delegateXA);
    }

    public TopicConnection createTopicConnectionWrapper(JMSXATopicConnection delegateXA) throws JMSException {
        return createConnectionWrapper(delegateXA);
    }

    /**
     * The delegate's type must match the session kind, because SessionWrapper casts it to a queue
     * or topic XA session when typed methods are called.
     */
    public QueueSession createQueueSessionWrapper(JMSXAQueueSession delegateXA, ConnectionWrapper connection) {
        return new SessionWrapper(delegateXA, connection);
    }

    public TopicSession createTopicSessionWrapper(JMSXATopicSession delegateXA, ConnectionWrapper connection) {
        return new SessionWrapper(delegateXA, connection);
    }

    /**
     * The connection wrapper (ConnectionWrapperBase) is loaded by name: it reads the EJB server's
     * settings, which a standalone web or application client process does not hold.
     */
    private ConnectionWrapper createConnectionWrapper(JMSXAConnection delegateXA) throws JMSException {
        try {
            // Looks up the public constructor that takes the XA connection and this factory. A
            // missing class or constructor, or an exception thrown from the constructor, all
            // surface as ReflectiveOperationException.
            return (ConnectionWrapper) Class.forName("com.sun.enterprise.jms.ConnectionWrapperBase")
                .getConstructor(JMSXAConnection.class, JmsWrapperFactory.class)
                .newInstance(delegateXA, this);
        } catch (ReflectiveOperationException ex) {
            // Rethrown as a JMSException carrying the text of the reflective failure, with the
            // failure itself linked for callers that read getLinkedException.
            JMSException jmsException = new JMSException(ex.toString());
            jmsException.setLinkedException(ex);
            throw jmsException;
        }
    }

    public String toString() {
        // Shows the environment; for example, getFactoryForWeb prints JmsWrapperFactory[web].
        return "JmsWrapperFactory[" + environment + "]";
    }
}
