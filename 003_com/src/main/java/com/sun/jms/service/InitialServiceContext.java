/*
 * Provides a singleton service-side naming context. Construction loads the JMS properties, sets up
 * logging from the logfile and loglevel properties, and binds four connection factories at the
 * host name URL when bindAdministeredObjects is "true". The same flag gates binding and unbinding
 * of destinations, while purgeAllDestinations unbinds queue and topic entries regardless of it.
 * The host name is resolved once when the class loads and falls back to "localhost". A failure to
 * create the context or bind the factories ends the process.
 */
package com.sun.jms.service;

import com.sun.jms.JMSInitialContext;
import com.sun.jms.JMSXAQueueConnectionFactoryImpl;
import com.sun.jms.JMSXATopicConnectionFactoryImpl;
import com.sun.jms.QueueConnectionFactoryImpl;
import com.sun.jms.TopicConnectionFactoryImpl;
import com.sun.jms.Version;
import com.sun.jms.util.JMSProperties;
import com.sun.jms.util.JmsResourceBundle;
import com.sun.jms.util.Log;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.MessageFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.InitialContext;
import javax.naming.NameClassPair;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;

public class InitialServiceContext extends JMSInitialContext {

    public static final String SERVICE_LOGFILE_PROPERTY = "com.sun.jms.service.logfile"; 

    public static final String SERVICE_LOGLEVEL_PROPERTY = "com.sun.jms.service.loglevel"; 

    public static final String SERVICE_BIND_ADMIN_OBJECTS_PROPERTY = "com.sun.jms.service.bindAdministeredObjects"; 

    // Loggers.
    public static final Logger logger = Log.getLogger(1);

    // Internationalization stuff
    static JmsResourceBundle	resource = JmsResourceBundle.getBundle(
					"javax.jms.service.LogStrings");

    /**
     * Set in the constructor before logging starts, since initializeLog reads from it.
     */
    public JMSProperties      jmsProps = null;
    
    /**
     * Fixed by the constructor and checked by bindDestination and unbindDestination.
     */
    private boolean serviceBindAdministeredObjects;    

    // host name
    static String hostName = null;

    private static InitialServiceContext  instance = null;

    static {
	// Resolved once when the class loads. It becomes the default URL for the no-argument
	// constructor.
	try {
	    hostName = InetAddress.getLocalHost().getHostName();
	} catch (UnknownHostException e) {
	    logger.severe(resource.getString("initialservicecontext.defaulting_to_localhost"));
	    hostName = "localhost";
	}
    }

    /**
     * The first call builds the context and later calls return the same object. If construction
     * throws NamingException, the error is logged and the process exits with status -1.
     */
    public static InitialServiceContext getInstance() {
	if (instance == null) {
	    try {
		instance = new InitialServiceContext();
	    }
	    catch (NamingException e) {
	    logger.severe(java.text.MessageFormat.format(resource.getString("initialservicecontext.unable_to_create_isc"), // NOI18N
					    e.getMessage()));
	    logger.severe(e.getMessage());
	    System.exit(-1);
	    }
	}

	return instance;
    }

    private InitialServiceContext() throws NamingException {
	this(hostName);
    }

    /**
     * Records itself as the instance before the remaining setup. Package callers can pass a URL
     * other than the host name.
     */
    InitialServiceContext(String url) throws NamingException {

	instance = this;

	jmsProps = JMSProperties.getInstance();

	// Initialize logging.
	initializeLog();

	// read in property try to bind factories (if specified)
	if (Boolean.valueOf(jmsProps.getProperty(SERVICE_BIND_ADMIN_OBJECTS_PROPERTY)).booleanValue()) {
	    serviceBindAdministeredObjects = true;
	    bindConnectionFactories(url);
	} else {
	    serviceBindAdministeredObjects = false;
	}
    }

    // set property to bind the connection factories to this service url
    void bindConnectionFactories(String serverURL) {
	try {
    	    // Bind the connection factories into the initial context
	    InitialContext context = getExternalContext();	    

    	    if (logger.isLoggable(Level.FINE)) {
		logger.fine(new StringBuffer().append("Binding Connection Factories to ").append(context).toString());
            }
    	    // rebind replaces any object already bound under the name, so a restart overwrites
    	    // earlier factories.
    	    context.rebind("QueueConnectionFactory",
    		  new QueueConnectionFactoryImpl(serverURL));
    	    context.rebind("TopicConnectionFactory",
    		  new TopicConnectionFactoryImpl(serverURL));
    	    context.rebind("JMSXAQueueConnectionFactory",
    		  new JMSXAQueueConnectionFactoryImpl(serverURL));
    	    context.rebind("JMSXATopicConnectionFactory",
    		  new JMSXATopicConnectionFactoryImpl(serverURL));
	} catch (Exception e) {
	    logger.severe(java.text.MessageFormat.format(resource.getString("initialservicecontext.unable_to_bind_factories"), // NOI18N
					    e.getMessage()));
	    logger.severe(e.getMessage());
	    System.exit(-1);
	}
    }
    
    // Internal function called by constructor to initialize logging.
    void initializeLog() {  

	// Stays at 10 when the property is missing or not an integer, because parseInt throws on null
	// or bad text and the exception is ignored.
	int logLevel = 10;

	try {
	    logLevel =  Integer.parseInt(jmsProps.
					 getProperty(SERVICE_LOGLEVEL_PROPERTY));
	} catch (Exception ex) {
	}

	Log.initialize(
		jmsProps.getProperty(SERVICE_LOGFILE_PROPERTY), logLevel);

        logger.finest(new StringBuffer().append("Java(TM) Message Service 1.1 Reference Implementation (build ").append(Version.JMS_FULL_VERSION).append(")").toString());

    }

    /**
     * Does nothing unless administered-object binding was enabled at construction. Naming errors
     * are logged as warnings.
     */
    void bindDestination(com.sun.jms.DestinationImpl destination) {
	if (serviceBindAdministeredObjects) {
	    String name = destination.getName();

	    try {
		InitialContext context = getExternalContext();

		context.rebind(name, destination);
		logger.info(new StringBuffer().append("Bound destination ").append(name).append(" into JNDI Namespace").toString());
	    } catch (NamingException e) {
		logger.warning(e.getMessage());
	    }
	}
    }

    void unbindDestination(com.sun.jms.DestinationImpl destination) {
	if (serviceBindAdministeredObjects) {
	    String name = destination.getName();

	    try {
		InitialContext context = getExternalContext();
		context.unbind(name);
		logger.info(new StringBuffer().append("Unbound destination ").append(name).append(" from JNDI Namespace").toString());
	    } catch (NamingException e) {
		logger.warning(e.getMessage());
	    }
	}
    }

    /**
     * Unbinds every entry whose class name is exactly the queue or topic implementation. Any error
     * stops the scan with a single warning.
     */
    void purgeAllDestinations() {

	InitialContext context = getExternalContext();
	try {

	    NamingEnumeration ne = context.list("");
	    while (ne.hasMore()) {
		Object o = ne.nextElement();
		if (o instanceof NameClassPair) {
		    NameClassPair ncp = (NameClassPair) o;
		    if (ncp.getClassName().equals("com.sun.jms.QueueImpl") || // NOI18N
			ncp.getClassName().equals("com.sun.jms.TopicImpl")) { // NOI18N
			if (logger.isLoggable(Level.FINE)) {
			     logger.fine(new StringBuffer().append("Unbinding: ").append(ncp.getName()).toString());
			}
			context.unbind(ncp.getName());
		    }
		}
	    }
	} catch (Exception e) {
	    logger.warning(e.getMessage());
	}
    }

}
