/*
 * Wraps a connection factory that is passed in at construction, for lookups by a standalone web or
 * application client. Each create call is routed through getDelegate(boolean), which asks the
 * invocation manager for the current component invocation. Outside an invocation, calls go
 * straight to the stored delegate. Inside one, a warning is logged and the wrapper factory for the
 * invocation type builds a new queue or topic factory wrapper over the XA factory name derived
 * from the JNDI name. This choice is made again on every call and never cached.
 */
package com.sun.enterprise.jms;

import com.sun.enterprise.ComponentInvocation;
import com.sun.enterprise.InvocationException;
import com.sun.enterprise.InvocationManager;
import com.sun.enterprise.Switch;

import java.io.Serializable;
import java.util.ResourceBundle;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.JMSException;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.TopicConnection;
import javax.jms.TopicConnectionFactory;

/**
 * A wrapper for JMS ConnectionFactory.
 * This wrapper is for connection factory lookup by a Standalone Web and App Client.
 */ 
public class ConnectionFactoryWrapperStandalone implements QueueConnectionFactory, TopicConnectionFactory, Serializable {

    
    /**
     * These flags are read once when the class loads and guard the log calls.
     */
    private static final boolean debug = JmsWrapperLog.DEBUG;
    private static final boolean warn = JmsWrapperLog.WARNING;
    private static final ResourceBundle resBundle =
        ResourceBundle.getBundle("com.sun.enterprise.jms.JmsWrapperResBundle");

    /**
     * The delegate connection factory.
     */
    private ConnectionFactory delegate_;

    /**
     * JndiName of the delegate connection factory.
     */
    private String connectionFactoryJndiName_;

    public ConnectionFactoryWrapperStandalone(String connectionFactoryJndiName,
            ConnectionFactory delegate) {
        connectionFactoryJndiName_ = connectionFactoryJndiName;
        delegate_ = delegate;
        // The debug message includes delegate_.toString().
        if (debug) {
            JmsWrapperLog.debug("KDJE28054-D",
               resBundle.getString("KDJE28054-D"), new Object[] {this.toString(), connectionFactoryJndiName_, delegate_.toString()});
        }
    } 

    // JMS QueueConnectionFactory methods
    public QueueConnection createQueueConnection()
    throws JMSException {
        // The factory is resolved again on each call, so the same wrapper can switch to a
        // container wrapper when it is used inside a component invocation.
        return getQueueConnectionFactory().createQueueConnection();
    }

    public QueueConnection createQueueConnection(String userName, 
              String password)
    throws JMSException {
        return getQueueConnectionFactory().createQueueConnection(userName, password);
    }

    // JMS TopicConnectionFactory methods
    public TopicConnection createTopicConnection()
    throws JMSException {
        return getTopicConnectionFactory().createTopicConnection();
    }

    public TopicConnection createTopicConnection(String userName, 
              String password)
    throws JMSException {
        return getTopicConnectionFactory().createTopicConnection(userName, password);
    }


    /**
     * This returns the stored delegate directly and skips the invocation check that
     * getDelegate(boolean) performs.
     */
    public ConnectionFactory getDelegate() {
        return delegate_;
    }

    // Private methods
    private QueueConnectionFactory getQueueConnectionFactory() {
        // Passing true selects a queue factory wrapper inside an invocation; outside one, the cast
        // assumes the stored delegate implements QueueConnectionFactory.
        return (QueueConnectionFactory) getDelegate(true);
    }

    private TopicConnectionFactory getTopicConnectionFactory() {
        return (TopicConnectionFactory) getDelegate(false);
    }

    // Inside a component invocation, a container wrapper for the XA factory is used instead of the delegate.
    private ConnectionFactory getDelegate(boolean queue) {
        // The stored delegate is the default, and it is kept when there is no invocation manager
        // or no current invocation.
        ConnectionFactory delegate = delegate_;
        ComponentInvocation inv = null;
        InvocationManager iManager = 
            Switch.getSwitch().getInvocationManager();
        if (iManager != null) {
            try {
                inv = iManager.getCurrentInvocation();
            } catch (InvocationException ex) {
                // A failed invocation query is logged only at debug level and treated as no
                // invocation.
                if (debug) {
                    JmsWrapperLog.debug("KDJE28055-D", 
                        resBundle.getString("KDJE28055-D"), new Object[] { this.toString()});
                }
            }
        }
        JmsWrapperFactory wrapperFactory = null;
        if (inv != null) {
            if (warn) {
                JmsWrapperLog.warning("KDJE28006-W",
                    resBundle.getString("KDJE28006-W"), new Object[] {connectionFactoryJndiName_});
            }

            // Invocation type 0 maps to the web factory, 1 to the EJB factory and 2 to the Java
            // client factory; any other value throws IllegalStateException. For example, type 1
            // selects getFactoryForEjb.
            switch (inv.getInvocationType()) {
                case 0:
                    wrapperFactory =  JmsWrapperFactory.getFactoryForWeb();
                    break;
                case 1:
                    wrapperFactory =  JmsWrapperFactory.getFactoryForEjb();
                    break;
                case 2:
                    wrapperFactory =  JmsWrapperFactory.getFactoryForJavaClient();
                    break;
                default:
                    throw new IllegalStateException("unknown comp type = "+
                             inv.getInvocationType());
            }

            // A new factory wrapper is created for the derived XA name on every call made inside
            // an invocation.
            String delegateName = JmsUtil.getXAConnectionFactoryName(connectionFactoryJndiName_);
            if (queue) {
                delegate = wrapperFactory.createQueueConnectionFactoryWrapper(delegateName);
            } else {
                delegate = wrapperFactory.createTopicConnectionFactoryWrapper(delegateName);
            }
        }

        return delegate;
    }

    // JMS ConnectionFactory method
    public Connection createConnection()
    throws JMSException {
    // Only the queue and topic specific create methods are supported.
    throw new JMSException("Operation not supported.");
    }

    public Connection createConnection(String userName, String password)
    throws JMSException {
    throw new JMSException("Operation not supported.");
    }

}
