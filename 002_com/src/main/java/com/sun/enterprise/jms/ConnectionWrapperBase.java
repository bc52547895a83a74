package com.sun.enterprise.jms;

import com.elbelio.software.ejb.cm.jms.JmsAdapter;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.server.EJBServer;
import com.sun.enterprise.Switch;
import com.sun.enterprise.resource.ResourceHandle;
import com.sun.jms.spi.xa.JMSXAConnection;
import com.sun.jms.spi.xa.JMSXAQueueConnection;
import com.sun.jms.spi.xa.JMSXAQueueSession;
import com.sun.jms.spi.xa.JMSXATopicConnection;
import com.sun.jms.spi.xa.JMSXATopicSession;

import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.jms.Connection;
import javax.jms.ConnectionConsumer;
import javax.jms.ConnectionMetaData;
import javax.jms.Destination;
import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueSession;
import javax.jms.ServerSessionPool;
import javax.jms.Session;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicSession;

/**
 * A wrapper for JMS XA QueueConnection and TopicConnection.
 */
public class ConnectionWrapperBase implements ConnectionWrapper {

    private static final boolean debug = JmsWrapperLog.DEBUG;
    private static final boolean error = JmsWrapperLog.ERROR;
    
    private static final boolean CM_COMPATIBLEMODE_ENABLED = EJBServer.CM_COMPATIBLEMODE_ENABLED; 
    private static final String rdbq_props = "ejbserver.jms.rdbq.enabled";
    private static final boolean isRDBQ_ = Boolean.getBoolean(rdbq_props);

    private static final ResourceBundle resBundle =
	ResourceBundle.getBundle("com.sun.enterprise.jms.JmsWrapperResBundle");

    /**
     * Flag indicating whether ConnectionWrapper has been closed.
     * This method allows ConnectionWrapper.close() to be called
     * more than once.
     */
    private boolean closed_ = false;

    /**
     * Reference to the delegate JMS xa connection, the XAConnection
     * of either Queue or Topic.
     */
    private JMSXAConnection delegateXA_;

    /**
     * Reference to a wrapper factory for the component environment
     * in which the wrapper is created.
     */
    private JmsWrapperFactory wrapperFactory_;

    /**
     * Reference to the ResourceAllocator used to obtain ResourceHandles.
     */
    private SimpleAllocator allocator_;

   /**
     * This is the collection of all session wrappers contained
     * in this ConnectionWrapper.
     */
    private Vector sessionWrappers_;


    /**
     * Indicates whether the delegate instance is of type JMSXAQueueConnection
     * or JMSXATopicConnection.
     */
    private boolean pointToPoint_;
 
    public ConnectionWrapperBase(JMSXAConnection delegateXA,
				 JmsWrapperFactory wrapperFactory) {

	// The delegate's type is fixed once here. Every later cast in getDelegate and the queue or
	// topic accessors depends on it, so calling the other domain's methods throws
	// ClassCastException.
	pointToPoint_ = delegateXA instanceof JMSXAQueueConnection;

	delegateXA_ = delegateXA;		 
	wrapperFactory_ = wrapperFactory;

	sessionWrappers_ = new Vector();
	// The allocator is created per connection with the same domain flag, so every resource handle
	// matches the connection's domain.
	allocator_ = new SimpleAllocator(pointToPoint_);

	if (debug) {
	    JmsWrapperLog.debug("KDJE28065-D",
			 resBundle.getString("KDJE28065-D"), new Object[] {
			     this.toString(), Boolean.toString(isRDBQ_), String.valueOf(closed_), 
				 String.valueOf(pointToPoint_),
				 delegateXA_.toString(), wrapperFactory_.toString(),
				 allocator_.toString()});
	}
    }


    // JMS Connection method
    public String getClientID() throws JMSException {
	return getDelegate().getClientID();
    }
    public void setClientID(String clientId)
        throws JMSException {
        getDelegate().setClientID(clientId);
    }
    public ConnectionMetaData getMetaData() throws JMSException {
	return getDelegate().getMetaData();
    }
    public ExceptionListener getExceptionListener()
	throws JMSException {
	
	return getDelegate().getExceptionListener();
    }
    public void setExceptionListener(ExceptionListener listener)
	throws JMSException {

	getDelegate().setExceptionListener(listener);
    }
    public void start() throws JMSException {
	getDelegate().start();
    }
    public void stop() throws JMSException {
	getDelegate().stop();
    }

    /**
     * Can be called more than once. Only the first call closes sessions and the delegate; later
     * calls only log.
     */
    public void close()
	throws JMSException {

	synchronized(this) {
	    /* Deadlock avoidance.
	     *
	     * Do not hold any locks while waiting on the other person.
	     * If you're going to wait on another lock, don't hold any
	     * other lock while waiting.  Now, if you obey the rule,
	     * you can still have deadlock between two locks.
	     * There's nothing we can do about this, since it's
	     * fundamentally a wait for a condition which is free to
	     * take any action whatsoever.
	     *
	     * Therefore, the lock is only held while checking and
	     * setting the closed flag.
	     */
	    if (closed_) {
		if (debug) {
		    JmsWrapperLog.debug("KDJE28056-D",
				 resBundle.getString("KDJE28056-D"), new Object[] {this.toString()});
		}
		return;
	    }
	    closed_ = true;	
	}

	// The list is iterated over a copy because closing a session calls back into sessionClosed,
	// which removes entries from sessionWrappers_.
	Vector clone = (Vector) sessionWrappers_.clone();
	Enumeration e = clone.elements();
	
	while (e.hasMoreElements()) {
	    SessionWrapper s = (SessionWrapper) e.nextElement();
	    try {
		// Session wrappers are closed explicitly only when the system property
		// ejbserver.jms.rdbq.enabled is true; otherwise only the delegate connection is closed
		// below.
		if (isRDBQ_) {
		    s.close();
		}
	    } catch (JMSException ex) {
		ExceptionLog.putCatchTrace("JMSException", ex, "com.sun.enterprise.jms.ConnectionWrapperBase.close", "com/sun/enterprise/jms/ConnectionWrapperBase.java", 148);
		if (error) {
		    JmsWrapperLog.error("KDJE28007-E",
				 resBundle.getString("KDJE28007-E"), new Object[] {this.toString(), ex.toString()});
		}
	    }
	}

	if (debug) {
	    JmsWrapperLog.debug("KDJE28057-D",
			 resBundle.getString("KDJE28057-D"), new Object[] {this.toString(), getDelegateXA().toString()});
	}
	// This runs outside the lock, as the comment above explains. An exception from the delegate
	// close still leaves closed_ set, so a retry does nothing.
	getDelegateXA().close();
    }


    /**
     * Called from a session wrapper when it closes, so that the close loop does not close it
     * again.
     */
    public void sessionClosed(SessionWrapper sWrapper) {
	// Remove this session wrapper from the list
	sessionWrappers_.remove(sWrapper);
    }


    // JMS QueueConnection methods
    public ConnectionConsumer createConnectionConsumer(Queue queue, String messageSelector, ServerSessionPool sessionPool, int maxMessages)
	throws JMSException {
	
	return getQueueDelegate().createConnectionConsumer(queue, messageSelector, sessionPool, maxMessages);
    }

    public QueueSession createQueueSession(boolean transacted, int acknowledgeMode)
	throws JMSException {

	JMSXAQueueSession delegateXA = 
	    getQueueDelegateXA().createXAQueueSession(transacted, acknowledgeMode);

	SessionWrapper sWrapper = (SessionWrapper) wrapperFactory_.createQueueSessionWrapper(delegateXA, this);
        
	// Each new session is recorded so that closing the connection can close it. Sessions may still
	// be created after close, because closed_ is not checked here.
	sessionWrappers_.add(sWrapper);

	return sWrapper;
    }


    // JMS TopicConnection methods
    public ConnectionConsumer createConnectionConsumer(Topic topic, String messageSelector, ServerSessionPool sessionPool, int maxMessages)
	throws JMSException {

	return getTopicDelegate().createConnectionConsumer(topic, messageSelector, sessionPool, maxMessages);
    }

    public ConnectionConsumer createDurableConnectionConsumer(Topic topic, String subscriptionName,
							      String messageSelector, ServerSessionPool sessionPool, int maxMessages)
	throws JMSException {

	return getTopicDelegate().createDurableConnectionConsumer(topic, subscriptionName, messageSelector, sessionPool, maxMessages);
    }

    public TopicSession createTopicSession(boolean transacted, int acknowledgeMode)
	throws JMSException {

	JMSXATopicSession delegateXA = 
	    getTopicDelegateXA().createXATopicSession(transacted, acknowledgeMode);

	SessionWrapper sWrapper = (SessionWrapper) wrapperFactory_.createTopicSessionWrapper(delegateXA, this);

	sessionWrappers_.add(sWrapper);

	return sWrapper;	
    }



    /**
     * Any allocator failure is wrapped in a JMSException whose linked exception is the original
     * error.
     */
    public ResourceHandle createResourceHandle(SessionWrapper sWrapper)
	throws JMSException {

	try {
	    return allocator_.createResource(sWrapper);
	} catch (Exception ex) {
	    ExceptionLog.putCatchTrace("Exception", ex, "com.sun.enterprise.jms.ConnectionWrapperBase.createResourceHandle", "com/sun/enterprise/jms/ConnectionWrapperBase.java", 266);
	    if (error) {
		JmsWrapperLog.error("KDJE28008-E",
			     resBundle.getString("KDJE28008-E"), new Object[] {sWrapper.toString()});
	    }
	    JMSException jmsException = new JMSException(ex.getMessage());
	    jmsException.setLinkedException(ex);
	    throw jmsException;
	}
    }
    
    protected void registerResourceHandle(SessionWrapper sWrapper, ResourceHandle rh)
	throws JMSException {

	try {
            // The compatible-mode flag, read once at class load, decides whether the handle goes
            // to the pool manager or to JmsAdapter.
            if (CM_COMPATIBLEMODE_ENABLED) {
                Switch.getSwitch().getPoolManager().registerResource(rh);
            } else {
    		JmsAdapter.registerResource(rh);
            }
	    // The handle is attached to the session only after registration succeeds, so a failed
	    // registration leaves the session without one.
	    sWrapper.setResourceHandle(rh);
	} catch (Exception ex) {
	    ExceptionLog.putCatchTrace("Exception", ex, "com.sun.enterprise.jms.ConnectionWrapperBase.registerResourceHandle", "com/sun/enterprise/jms/ConnectionWrapperBase.java", 298);
	    if (error) {
		JmsWrapperLog.error("KDJE28009-E",
			     resBundle.getString("KDJE28009-E"), 
			     new Object[] {sWrapper.toString(),
					   rh.toString()});
	    }
	    JMSException jmsException = new JMSException(ex.getMessage());
	    jmsException.setLinkedException(ex);
	    throw jmsException;
	}
    }



    /**
     * Creation must come before registration. If either step fails, the JMSException is passed on
     * and no handle is set on the session.
     */
    public void setupResourceHandle(SessionWrapper sWrapper)
	throws JMSException {
	
        ResourceHandle resourceHandle = createResourceHandle(sWrapper);
        registerResourceHandle(sWrapper, resourceHandle);
    }


    // Implementation and private methods
    public Connection getDelegate() {
	// The result is discarded, so this call has no effect; the domain is chosen by pointToPoint_.
	getDelegateXA();
	return pointToPoint_ ? getQueueDelegate() : getTopicDelegate();
    }

    public QueueConnection getQueueDelegate() {
	return getQueueDelegateXA().getQueueConnection();
    }

    public TopicConnection getTopicDelegate() {
	return getTopicDelegateXA().getTopicConnection();
    }

    public JMSXAQueueConnection getQueueDelegateXA() {
	return (JMSXAQueueConnection) getDelegateXA();
    }

    public JMSXATopicConnection getTopicDelegateXA() {
	return (JMSXATopicConnection) getDelegateXA();
    } 

    public JMSXAConnection getDelegateXA() {
	return delegateXA_;
    }


    // JMS Connection method
    public Session createSession(boolean transacted, int acknowledgeMode)
	throws JMSException {
	// Only the queue and topic session factories are supported here; the generic methods always
	// throw.
	throw new JMSException("Operation not supported.");
    }


    // JMS Connection method
    public ConnectionConsumer createConnectionConsumer(Destination destination, String messageSelector,
						       ServerSessionPool sessionPool, int maxMessages)
	throws JMSException {
	throw new JMSException("Operation not supported.");
    }
}
