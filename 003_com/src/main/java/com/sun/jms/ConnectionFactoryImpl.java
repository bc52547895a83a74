package com.sun.jms;

import com.sun.jms.client.ConnectionImpl;
import com.sun.jms.client.InitialClientContext;
import com.sun.jms.client.JMSClientImpl;
import com.sun.jms.client.JMSXAConnectionImpl;
import com.sun.jms.client.JMSXAQueueConnectionImpl;
import com.sun.jms.client.JMSXATopicConnectionImpl;
import com.sun.jms.client.QueueConnectionImpl;
import com.sun.jms.client.TopicConnectionImpl;
import com.sun.jms.spi.xa.JMSXAConnection;
import com.sun.jms.spi.xa.JMSXAConnectionFactory;
import com.sun.jms.util.JMSProperties;
import com.sun.jms.util.JmsResourceBundle;
import com.sun.jms.util.Log;

import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.JMSException;
import javax.jms.QueueConnectionFactory;
import javax.jms.TopicConnectionFactory;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

/**
* <code>javax.jms.ConnectionFactory</code> and
* <code>javax.jms.QueueConnectionFactory</code>
* and <code>javax.jms.TopicConnectionFactory</code>
* implementation.
*/
public class ConnectionFactoryImpl
    implements ConnectionFactory, Serializable, JMSConstants, JMSXAConnectionFactory
{
    /* Statics */
    public static Logger    logger    = Log.getLogger(0);
    /**
     * Shared by all factories; the keys read from it are the connectionfactoryimpl.* messages used
     * below.
     */
    static JmsResourceBundle        resource  = JmsResourceBundle.getBundle("javax.jms.LogStrings");

    /* Instance variables */
    private String defaultClientId;

    /* if use_rmiiiop is false, default is rmijrmp */
    private boolean useRMIIIOP = true;

    /**
     * Used as the prefix of the JNDI name in lookupService. For example, "hostA" becomes
     * "hostA_com_sun_jms_service_JMSService.IIOP" or "hostA_com_sun_jms_service_JMSService.JRMP".
     */
    private String serverURL;

    /**
    * Default credentials used when none are given.
    */
    protected final transient String USERNAME = null;
    /**
     * The no-argument createConnection and createXAConnection pass these null credentials on.
     */
    protected final transient String PASSWORD = null;

    /**
     * Remote state is transient. A deserialized factory starts with service null, which
     * isRemoteReferenceStale treats as stale, so its first createConnection looks the service up
     * and registers a new client.
     */
    protected transient JMSService service = null;
    protected transient JMSClient client = null;
    protected transient String factoryID;
    private transient InitialClientContext initialClientCtx = null;
    /**
     * Maps Integer connection IDs to ConnectionImpl. It is created lazily by createConnection,
     * including after deserialization, so addConnection, getConnection and removeConnection need
     * createConnection to have been entered first.
     */
    private transient HashMap connectionHashMap = null;

    /**
    * Create a ConnectionFactory.  The connection factory is used to
    * create connections, using a (host:port) of the JMS server to
    * establish connection to.
    *
    * @param url       the (host:port) of the JMS server to establish
    *                      connections to.
    */
    public ConnectionFactoryImpl (String url) {
        // The URL is stored as given. Unlike setServerURL, null or "localhost" is not replaced by
        // the host name here.
        serverURL = url;
        JMSProperties p = JMSProperties.getInstance();
        // Only the value "JRMP", in any case, selects JRMP. A missing property or any other value
        // selects IIOP.
        String transport = p.getProperty("com.sun.jms.client.transport_preference");
        if ((transport != null) && transport.equalsIgnoreCase("JRMP")) {
            useRMIIIOP = false;
            logger.finest("\tConnectionFactoryImpl: using JRMP transport");
        } else {
            useRMIIIOP = true;
            logger.finest("\tConnectionFactoryImpl: using IIOP transport");
        }
    } /* ctor(String) */


    /**
    * Create a default ConnectionFactory.  The connection factory is used to
    * create connections, using a (host:port) of the JMS server to
    * establish connection to.  The server host will be "localhost".
    */
    public ConnectionFactoryImpl () {
        // This constructor ignores the transport preference property and always starts on IIOP.
        useRMIIIOP = true; // default to IIOP
        setServerURL("localhost");
    } /* ctor() */


    /**
    * Check for resources being equal.
    */
    public boolean matches(ConnectionFactoryImpl other) {
        // Compares only client ID and server URL, not transport. Both factories need a non-null
        // client ID and server URL.
        return other.getClientID().equals(getClientID()) &&
               other.getServerURL().equals(getServerURL());
    }


    /**
    * Return the server address we are connected to.
    *
    * @return    server  host:port
    */
    public String getServerURL () {
        return serverURL;
    }


    /**
    * Set the server address we are using.
    *
    * @param    url    host:port
    */
    public void setServerURL (String url) {
        // Null and "localhost" are resolved to this machine's host name. That name becomes part of
        // the JNDI service name, so both forms find the same binding.
        if (url == null || url.equals("localhost")) {
            try {
                serverURL = InetAddress.getLocalHost().getHostName();
            } catch (UnknownHostException e) {
                logger.warning(resource.getString("connectionfactoryimpl.defaulting_to_localhost"));
                serverURL = "localhost";
            }
        } else {
            serverURL = url;
        }
    } /* setServerURL(String) */


    /**
    * Set the transport preference.
    *
    * @param    transport
    *
    * @see  getTransport
    *
    * @exception     JMSException
    */
    public void setTransport (String transport) throws JMSException {
        // Only null or "rmiiiop", in any case, select IIOP. Any other string, including "JRMP",
        // selects JRMP. No exception is raised for an unknown value.
        useRMIIIOP = (transport == null) ||  //default to IIOP
        transport.equalsIgnoreCase("rmiiiop");
    } /* setTransport() */


    /**
    * Get the transport preference for this connection factory.
    *
    * @return  String The transport preference.
    */
    public String getTransport () {
        // Returns the same names setTransport accepts, so passing the result back keeps the
        // setting.
        return useRMIIIOP ? "rmiiiop" : "rmijrmp";
    } /* getTransport() */


    /**
    * Set the client ID for this connection factory.
    *
    * @param   clientId The client ID.
    */
    public void setClientID (String clientId) {
        this.defaultClientId = clientId;
    }


    /**
    * Get the client ID for this connection factory.
    *
    * @return  String The client ID.
    */
    public String getClientID () {
        return defaultClientId;
    }


    /**
    * Determine if the remote reference is still alive and can
    * be used to communicate with the remote JMS Service implementation.
    *
    * @see javax.jms.ConnectionFactory
    */
    private boolean isRemoteReferenceStale() {
        // A missing reference counts as stale, and so does a ping that fails with RemoteException.
        // Other runtime exceptions from ping propagate to the caller.
        boolean retValue = false;
        if (service == null) {
            retValue = true;
        } else {
            try {
                service.ping();
            } catch (RemoteException re) {
                retValue = true;
            }
        }
        return retValue;
    }


    /**
    * Establish references to the remote JMSService and JMSClient
    * objects.  Both implementation-specific calls (e.g. connect(...)/
    * registerClient(...)) only.
    *
    * @see javax.jms.ConnectionFactory
    */
    synchronized public void establishRemoteReferences() {
        // Lookup comes first because JMSClientImpl takes the service, and registration comes last
        // because it needs the client. Any failure is only logged. A failed lookup leaves the
        // previous service value in place, and a failed registerClient leaves the previous
        // factoryID.
        try {
            /* connect to the remote JMSService */
            service = lookupService();

            /* create and register for the callback */
            client = new JMSClientImpl(service, this, useRMIIIOP);

            // Missing AppName registers with an empty application name.
            String appname = JMSProperties.getInstance().getProperty("com.sun.jms.client.AppName", "");

            factoryID = service.registerClient(appname, client);
        } catch (Exception e) {
            /* log connect event and exception */
            logger.severe(MessageFormat.format(resource.getString("connectionfactoryimpl.failed_to_connect"), e.toString()));
        }
    } /* establishRemoteReferences() */


    /**
    * Lookup and return a JMSService from the jndi namespace.
    * For RMIJRMP, the service is expected to be returned
    * from the external context, bound under the name
    * <servername>_com_sun_jms_service_JMSService.JRMP. For RMIIIOP,
    * the service is expected to be returned from the internal context,
    * bound under a name of the form,
    * <servername>_com_sun_jms_service_JMSService.IIOP.
    *
    * @return    JMSService    the remote service
    *
    * @see javax.jms.ConnectionFactory
    */
    static Class jmsServiceClass;

    /**
     * Both transports bind the same base name and differ only in the ".IIOP" or ".JRMP" suffix and
     * in which naming context holds them.
     */
    private JMSService lookupService() throws Exception {
        JMSService service = null;
        String serviceName = serverURL + "_com_sun_jms_service_JMSService";
        if (useRMIIIOP) {
            // if we are using IIOP, get it from the INTERNAL context
            InitialContext initialNamingContext = InitialClientContext.getInstance().getInternalContext();
            String iiopServiceName = serviceName + "." + "IIOP";
            // An IIOP stub must go through PortableRemoteObject.narrow rather than a plain cast.
            // The JMSService Class is loaded once and cached in jmsServiceClass.
            service = (JMSService)PortableRemoteObject.narrow(initialNamingContext.lookup(iiopServiceName), (jmsServiceClass == null) ? jmsServiceClass = classForName("com.sun.jms.JMSService") : jmsServiceClass);
        } else {
            // if we are using JRMP, get it from the EXTERNAL context
            String jrmpServiceName = serviceName + "." + "JRMP";
            InitialContext initialNamingContext = InitialClientContext.getInstance().getExternalContext();
            // A JRMP stub can be cast directly.
            service = (JMSService) initialNamingContext.lookup(jrmpServiceName);
        }
        return service;
    } /* lookupService() */


    /**
    * Return the JMS service to which this factory is connected.  If we
    * are not connected, then set up a new connection to the
    * service configured for this factory and return the connected
    * service.
    *
    * @return     JMSService    The jms service lookup through JNDI.
    */
    public JMSService getJMSService() {
        // test if the remote reference is still good; if not, re-establish references
        if (service == null) {
            // If the lookup fails, service keeps its previous value, which may be null, and that
            // value is returned.
            establishRemoteReferences();
        } else if (isRemoteReferenceStale()) {
            establishRemoteReferences();
        }
        return service;
    } /* getJMSService() */


    /**
    * returns the factoryID
    */
    public String getFactoryID() {
        return factoryID;
    } /* getFactoryID */


    /**
    * Establish implementation-specific Services that will help
    * provide values to client Connections and Sessions...
    * start..stop..etc.
    */
    protected ConnectionImpl createConnection (int connectionType, String username, String password) throws JMSException {
        // Both are transient, so they are rebuilt here after deserialization.
        if (initialClientCtx == null) {
            initialClientCtx = InitialClientContext.getInstance();
        }
        if (connectionHashMap == null) {
            connectionHashMap = new HashMap(11);
        }

        // test the integrity of the client/service connection
        if (isRemoteReferenceStale()) {
            establishRemoteReferences();
        }

        ConnectionImpl c = null;
        if (connectionType == JMSService.QUEUE) {
            c = new QueueConnectionImpl(username, password, this);
        } else if (connectionType == JMSService.TOPIC) {
            c = new TopicConnectionImpl(username, password, this);
        } else if (connectionType == JMSService.XAQUEUE) {
            c = new JMSXAQueueConnectionImpl(username, password, this);
        } else if (connectionType == JMSService.XATOPIC) {
            c = new JMSXATopicConnectionImpl(username, password, this);
        } else if (connectionType == JMSService.XAPLAIN) {
            // XAPLAIN takes its underlying type from the interfaces this instance implements. If
            // it implements both, it is treated as a queue factory because that test comes first.
            if (this instanceof javax.jms.QueueConnectionFactory) {
                c = new JMSXAConnectionImpl(username, password, JMSService.QUEUE, this);
            } else if (this instanceof javax.jms.TopicConnectionFactory) {
                c = new JMSXAConnectionImpl(username, password, JMSService.TOPIC, this);
            } else {
                logger.warning("Wrong connection type for XA Connection");
                throw new JMSException(resource.getString("connectionfactoryimpl.wrong_connection_type"));
            }
        }
        // The connection is registered by ID before the remote create, so getConnection can
        // already resolve that ID while invokeRemoteCreateConnection runs.
        addConnection(c.getConnectionID(), c);
        c.invokeRemoteCreateConnection(defaultClientId);
        return c;
    } /* createConnection(int, String, String) */


    /**
    * This method is exclusively used by only ConnectionImpl to register itself
    * with this factory...various ConnectionImpl methods will take a connectionID
    * as a parameter, so the factory needs to be able to provide a direct
    * Connection reference based on an ID.
    *
    * @param    id    key used once Connections are created for View/Control
    *                   interface.
    * @param    connection    brokered reference used when sending messages
    *                            or making requests...never required by View
    *                            callbacks or View requests (FYI)
    */
    public void addConnection (int id, ConnectionImpl connection) {
        // Locks the map itself. This needs createConnection to have created the map.
        synchronized (connectionHashMap) {
            connectionHashMap.put(new Integer(id), connection );
        }
    } /* addConnection(int, ConnectionImpl) */


    /**
    * Intended to be used only by the JMSClient implementation to park a brokered
    * reference to this factory, so it can invoke certain required Connection requests.
    */
    public ConnectionImpl getConnection (int id) {
        ConnectionImpl impl = null;
        synchronized (connectionHashMap) {
            impl = (ConnectionImpl) connectionHashMap.get(new Integer(id));
        }
        return impl;
    } /* getConnection(int) */


    /**
    * Intended to be used only by a ConnectionImpl object to remove itself
    * after a client has closed it.
    */
    synchronized public void removeConnection (int id) {
        // Removing an unknown ID changes nothing. The map is only checked for emptiness
        // afterwards.
        boolean empty;
        synchronized (connectionHashMap) {
            connectionHashMap.remove(new Integer(id));
            empty = connectionHashMap.isEmpty();
        }

        // once the last connection is gone, deregister from the service
        if (empty) {
            try {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.finest("-- service.deregisterClient() with factoryID = " + factoryID);
                }
                // Clearing service afterwards makes the next getJMSService or createConnection
                // look the service up and register again, which yields a new factoryID.
                service.deregisterClient(factoryID);

                // strip off the service ref, because this factory may be used again
                service = null;
            } catch (Exception e) {
                // an error here is not fatal; the map of connections is already empty
                logger.finest(e.getMessage());
            } finally {
                // regardless of the outcome above, unexport an IIOP client
                try {
                    // Only the IIOP client is unexported. A JRMP client keeps its reference.
                    if (client != null && useRMIIIOP) {
                        logger.finest("unexporting client interface...");
                        PortableRemoteObject.unexportObject(client);
                        client = null;
                    }
                } catch (NoSuchObjectException nsoe) {
                    logger.finest("-- couldn't find client interface!");
                }
            }
        }
    } /* removeConnection(int) */


    /**
    * Create a connection, which is synonomous with connecting to the
    * server identified by this ConnectionFactory, using default user id
    * and password.
    *
    * <B>NOTE: returning a ConnectionImpl, rather than a Connection seems
    * to be picky.</B>
    *
    * @return    Connection    Virtual (provider) connection to the JMS Service.
    *
    * @see        javax.jms.ConnectionFactory
    */
    public Connection createConnection () throws JMSException {
        if (logger.isLoggable(Level.FINEST)) {
            logger.finest("1.1-called");
        }
        return createConnection(USERNAME, PASSWORD);
    } /* createConnection() */


    /**
    * Create a connection, which is synonomous with connecting to the
    * server identified by this ConnectionFactory, using the given user id
    * and password.
    *
    * @return    Connection    Virtual (provider) connection to the JMS Service.
    *
    * @see        javax.jms.ConnectionFactory
    */
    public Connection createConnection (String username, String password) throws JMSException {
        if (logger.isLoggable(Level.FINEST)) {
            logger.finer("1.1-called");
        }
        // The connection type comes from which factory interface this instance implements. A
        // factory that is neither raises JMSException, and queue wins when both apply.
        if (this instanceof QueueConnectionFactory) {
            return createConnection(JMSService.QUEUE, username, password);
        } else if (this instanceof TopicConnectionFactory) {
            return createConnection(JMSService.TOPIC, username, password);
        } else {
            throw new JMSException(resource.getString("connectionfactoryimpl.wrong_connection_type"));
        }
    } /* createConnection(String username, String password) */


    /**
    * createXAConnection
    * @JMSXA
    */
    public JMSXAConnection createXAConnection()
    throws JMSException {
        return createXAConnection(USERNAME, PASSWORD);
    }


    /**
    * createXAConnection
    * @JMSXA
    */
    public JMSXAConnection createXAConnection(String userName,
         String password)
    throws JMSException {
        // XAPLAIN is resolved to queue or topic inside createConnection(int, String, String).
        return createConnection(JMSService.XAPLAIN, userName, password);
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked error so the call can sit inside
     * the expression in lookupService.
     */
    static Class classForName (String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }


}
