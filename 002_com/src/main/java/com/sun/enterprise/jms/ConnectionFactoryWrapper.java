/*
 * Gives components queue and topic connections from an XA connection factory that is looked up by
 * JNDI name, each wrapped by the environment's wrapper factory. The constructor reads the resource
 * reference's authorization type once into flags. The create methods use those flags to pick
 * stored principal credentials or the delegate's defaults, or to reject caller-supplied
 * credentials. Every create method calls checkDelegateXA first. That call triggers the lazy lookup
 * in getDelegateXA and caches the factory in a transient field, which is then cast to the queue or
 * topic XA type. The generic createConnection methods always throw.
 */
package com.sun.enterprise.jms;

import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.namespace.ResourceNamespace;
import com.sun.enterprise.deployment.ResourceReferenceDescriptor;
import com.sun.enterprise.resource.ResourcePrincipal;
import com.sun.jms.spi.xa.JMSXAConnectionFactory;
import com.sun.jms.spi.xa.JMSXAQueueConnection;
import com.sun.jms.spi.xa.JMSXAQueueConnectionFactory;
import com.sun.jms.spi.xa.JMSXATopicConnection;
import com.sun.jms.spi.xa.JMSXATopicConnectionFactory;

import java.io.Serializable;
import java.util.ResourceBundle;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.TopicConnection;
import javax.jms.TopicConnectionFactory;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * A wrapper for JMS XA QueueConnectionFactory and TopicConnectionFactory.
 */
public class ConnectionFactoryWrapper implements QueueConnectionFactory, TopicConnectionFactory, Serializable {
	
    /**
     * These flags are read once when the class loads, and every log call below is guarded by them.
     */
    private static final boolean warn = JmsWrapperLog.WARNING;
    private static final boolean debug = JmsWrapperLog.DEBUG;
    private static final boolean error = JmsWrapperLog.ERROR;
    
    private static final ResourceBundle resBundle =
        ResourceBundle.getBundle("com.sun.enterprise.jms.JmsWrapperResBundle");

    /**
     * Reference to a wrapper factory for the component environment
     * in which the wrapper is created.
     */
    private JmsWrapperFactory wrapperFactory_;

    /**
     * Name of the ConnectionFactory.
     */
    private String connectionFactoryJndiName_;

    /**
     * Authorization type taken from the resource reference descriptor.
     * With container authorization, the user/password of the resource
     * principal is used when creating Connections.
     */
    private boolean resourceRefHasApplicationAuth_;
    private boolean resourceRefHasContainerAuth_;
    /**
     * This is set only when the reference uses container authorization and the principal has both
     * a non-null name and a non-null password.
     */
    private boolean useContainerAuth_; // If true, specify user/passwd when
                                       // creating JMS connections using
                                       // connection factory

    /**
     * The user/password of the resource principal if the resource
     * reference uses container authorization.
     */
    private String userName_;
    private String password_;

    /**
     * The connection factory delegated to by this wrapper.
     */
    private transient JMSXAConnectionFactory delegateXA_;


    public ConnectionFactoryWrapper(String connectionFactoryJndiName,
				    ResourceReferenceDescriptor ref,
				    JmsWrapperFactory wrapperFactory) {

	connectionFactoryJndiName_ = connectionFactoryJndiName;
	wrapperFactory_ = wrapperFactory;

	// All flags start false, so a null reference leaves them false: the no-argument create methods
	// then use the delegate's defaults without a warning, and caller credentials are accepted.
	resourceRefHasContainerAuth_ = false;
	resourceRefHasApplicationAuth_ = false;
	useContainerAuth_ = false;
	userName_ = null;
	password_ = null;

	if (ref != null) {
	    if (ref.isContainerAuthorization()) {
		resourceRefHasContainerAuth_ = true;
		
		ResourcePrincipal resPrinc = ref.getResourcePrincipal();
		if (resPrinc != null) {
		    userName_ = resPrinc.getName();
		    password_ = resPrinc.getPassword();

		    if (userName_ != null &&
			password_ != null) {
			// For example, a principal with a name but a null password logs KDJE28000-W and leaves
			// this flag false. The container-auth flag is still true, so caller credentials are
			// rejected and the no-argument create falls back to the delegate's defaults.
			useContainerAuth_ = true;
		    } else {
			if (warn) {
			    JmsWrapperLog.warning("KDJE28000-W",
					   resBundle.getString("KDJE28000-W"), 
					   new Object[] { connectionFactoryJndiName_ });
			}
		    }
		} else {
		    if (warn) {
			JmsWrapperLog.warning("KDJE28001-W",
				       resBundle.getString("KDJE28001-W"), 
				       new Object[] { connectionFactoryJndiName_ });
		    }
		}
	    } else { // Application auth
		// Application authorization does not block the no-argument create methods; they only log a
		// warning and use the delegate's defaults.
		resourceRefHasApplicationAuth_ = true;
	    }
	}

	if (debug) {
	    JmsWrapperLog.debug("KDJE28053-D",
			 resBundle.getString("KDJE28053-D"), new Object[] {
			     this.toString(), connectionFactoryJndiName_, 
			         wrapperFactory_.toString(),
			         String.valueOf(resourceRefHasApplicationAuth_), 
				 String.valueOf(resourceRefHasContainerAuth_), 
				 String.valueOf(useContainerAuth_)});
	}
    }

    // JMS QueueConnectionFactory methods
    public QueueConnection createQueueConnection()
	throws JMSException {

	// This must run before getQueueDelegateXA, because the lookup can fail and leave the delegate
	// null. The cast that follows assumes the looked-up factory implements the queue XA interface.
	checkDelegateXA();
	JMSXAQueueConnection delegateConnectionXA = null;
	if (useContainerAuth_) {
	    delegateConnectionXA = 
		getQueueDelegateXA().createXAQueueConnection(userName_,
							     password_);
	} else {
	    // With application authorization the caller was expected to supply credentials, but this
	    // path only warns and still opens a connection with the delegate's defaults.
	    if (resourceRefHasApplicationAuth_) {
		if (warn) {
		    JmsWrapperLog.warning("KDJE28002-W",
				   resBundle.getString("KDJE28002-W"));
		}
	    }
	    delegateConnectionXA = getQueueDelegateXA().createXAQueueConnection();
	}

	return wrapperFactory_.createQueueConnectionWrapper(delegateConnectionXA);
    }

    public QueueConnection createQueueConnection(String userName, String password)
	throws JMSException {

	// Under container authorization, caller-supplied credentials are refused with KDJE28003-E
	// before any lookup is attempted.
	if (resourceRefHasContainerAuth_) {
	    String msg = resBundle.getString("KDJE28003-E");
	    if (error) {
		JmsWrapperLog.error("KDJE28003-E",msg);
	    }
	    throw new JMSException(msg);
	}

	// Here the caller's name and password go straight to the delegate; nothing checks them for
	// null.
	checkDelegateXA();
	JMSXAQueueConnection delegateConnectionXA = 
	    getQueueDelegateXA().createXAQueueConnection(userName, password);
	
	return wrapperFactory_.createQueueConnectionWrapper(delegateConnectionXA);
    }


    // JMS TopicConnectionFactory methods
    public TopicConnection createTopicConnection()
	throws JMSException {

	checkDelegateXA();
	JMSXATopicConnection delegateConnectionXA = null;
	if (useContainerAuth_) {
	    delegateConnectionXA = 
		getTopicDelegateXA().createXATopicConnection(userName_,
							     password_);
	} else {
	    if (resourceRefHasApplicationAuth_) {
		if (warn) {
		    JmsWrapperLog.warning("KDJE28004-W",
				   resBundle.getString("KDJE28004-W"));
		}
	    }
	    delegateConnectionXA = getTopicDelegateXA().createXATopicConnection();
	}

	return wrapperFactory_.createTopicConnectionWrapper(delegateConnectionXA);
    }

    public TopicConnection createTopicConnection(String userName, String password)
	throws JMSException {

	// This mirrors the queue rule, but this branch logs the error whether or not the error flag is
	// set.
	if (resourceRefHasContainerAuth_) {
	    String msg = resBundle.getString("KDJE28003-E");
	    JmsWrapperLog.error("KDJE28003-E",msg);
	    throw new JMSException(msg);
	}

	checkDelegateXA();
	JMSXATopicConnection delegateConnectionXA = 
	    getTopicDelegateXA().createXATopicConnection(userName, password);

	return wrapperFactory_.createTopicConnectionWrapper(delegateConnectionXA);
    }


    // Private methods
    private JMSXAQueueConnectionFactory getQueueDelegateXA() {
	// After checkDelegateXA succeeds, this returns the cached delegate without a second lookup.
	return (JMSXAQueueConnectionFactory) getDelegateXA();
    }

    private JMSXATopicConnectionFactory getTopicDelegateXA() {
	return (JMSXATopicConnectionFactory) getDelegateXA();
    }

    private void checkDelegateXA() throws JMSException {
	// getDelegateXA returns null when the naming lookup failed, so that failure becomes a
	// JMSException that names the factory.
	if (getDelegateXA() == null) {
	    throw new JMSException("Connection factory " + connectionFactoryJndiName_
				   + " could not be looked up.");
	}
    }

    /**
     * Looks up the delegate once and caches it. The field is transient, so after deserialization
     * the factory is looked up again. On a NamingException the error is logged and null is
     * returned, so the create methods check for null first and throw JMSException.
     */
    private JMSXAConnectionFactory getDelegateXA() {
	if (delegateXA_ == null) {
	    try {
                Object objDelegate = null;
                // Container wrapper factories carry a message-bean invocation, which decides
                // whether the lookup is global or scoped to an application.
                if (wrapperFactory_ instanceof JmsWrapperFactoryContainer) {
                    MessageBeanInvocation msgbeanInvoke = 
                        ((JmsWrapperFactoryContainer)wrapperFactory_).getMessageBeanInvocation();
                    // Under the resources context the global name is used; otherwise the adapter
                    // is looked up with the invocation's application name. In both cases the
                    // invocation is then set to null on the wrapper factory.
                    if (msgbeanInvoke.isUnderResourcesCtx()) {
                        objDelegate = getResource();
                    } else {
                        // look up the resource adapter in the application's namespace
                        objDelegate = ResourceNamespace
                            .getResourceAdapter(msgbeanInvoke.getAppName(), connectionFactoryJndiName_);
                    }
                    ((JmsWrapperFactoryContainer)wrapperFactory_).setMessageBeanInvocation(null);
                } else {
                    objDelegate = getResource();
                }
		// The result is narrowed to the XA factory type and cached, so later calls skip the lookup
		// until deserialization resets the transient field.
		delegateXA_ = (JMSXAConnectionFactory)PortableRemoteObject.
		    narrow(objDelegate, JMSXAConnectionFactory.class);
	    } catch (NamingException ex) {
		// The NamingException is logged and not rethrown, so delegateXA_ stays null and the next
		// create call retries the lookup.
		ExceptionLog.putCatchTrace("NamingException", ex, "com.sun.enterprise.jms.ConnectionFactoryWrapper.getDelegateXA", "com/sun/enterprise/jms/ConnectionFactoryWrapper.java", 245);
		if (error) {
		    JmsWrapperLog.error("KDJE28005-E",
				 resBundle.getString("KDJE28005-E"), new Object[] { connectionFactoryJndiName_ });
		}
	    }
	}

	return delegateXA_;
    }

    private Object getResource() throws NamingException {
	// This is a global lookup by JNDI name, with no application scope.
	return ResourceNamespace.getResourceAdapter(connectionFactoryJndiName_);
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
