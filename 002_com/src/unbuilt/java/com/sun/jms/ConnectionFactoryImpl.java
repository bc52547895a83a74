/*
 * Creates and tracks client connections to a remote JMS service reached over RMI, using either
 * IIOP or JRMP. The server host and transport are set by the constructors or setters. On the first
 * connection, or when the cached service stub no longer answers a ping, the factory looks the
 * service up by a name built from the host, builds a client callback object and registers it to
 * get a factory id. createConnection makes one of four connection kinds, stores it in a map keyed
 * by its integer id, and then asks it to create its remote side with the default client id. When
 * removeConnection empties that map, the factory deregisters, drops the stub and unexports the
 * IIOP callback. Every remote field is transient, so a deserialized factory rebuilds them lazily;
 * only host, transport and client id are serialized.
 */
package com.sun.jms;

import com.sun.jms.client.ConnectionImpl;
import com.sun.jms.client.InitialClientContext;
import com.sun.jms.client.JMSClientImpl;
import com.sun.jms.client.JMSXAQueueConnectionImpl;
import com.sun.jms.client.JMSXATopicConnectionImpl;
import com.sun.jms.client.QueueConnectionImpl;
import com.sun.jms.client.TopicConnectionImpl;
import com.sun.jms.util.JMSProperties;
import com.sun.jms.util.JmsResourceBundle;
import com.sun.jms.util.Log;
import com.sun.jms.util.Logger;

import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.HashMap;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.JMSException;
import javax.rmi.PortableRemoteObject;

public class ConnectionFactoryImpl
    implements ConnectionFactory, Serializable, JMSConstants {

    public static Logger logger = Log.getLogger(0);
    static JmsResourceBundle resource =
        JmsResourceBundle.getBundle("com.sun.jms.LocalStrings");
    private String serverURL;
    /**
     * Starts as IIOP; the String constructor may switch it to JRMP from a property.
     */
    private boolean useRMIIIOP = true;
    private String defaultClientId;

    protected final transient String USERNAME = null;
    protected final transient String PASSWORD = null;

    protected transient JMSService service = null;
    protected transient JMSClient client = null;
    protected transient String factoryID;
    private transient InitialClientContext initialClientCtx = null;
    private transient HashMap connectionHashMap = null;

    /**
     * The transport property selects JRMP only when it equals "JRMP" ignoring case; anything else,
     * including absent, gives IIOP. The URL is stored as given, so unlike setServerURL,
     * "localhost" is not resolved here.
     */
    public ConnectionFactoryImpl(String serverURL) {
        this.serverURL = serverURL;

        String transport =
            JMSProperties.getInstance().getProperty(
                "com.sun.jms.client.transport_preference");
        if (transport != null && transport.equalsIgnoreCase("JRMP")) {
            useRMIIIOP = false;
            logger.finest("\tConnectionFactoryImpl: using JRMP transport");
        }
        else {
            useRMIIIOP = true;
            logger.finest("\tConnectionFactoryImpl: using IIOP transport");
        }
    }

    /**
     * Goes through setServerURL, so the stored URL becomes this machine's host name.
     */
    public ConnectionFactoryImpl() {
        useRMIIIOP = true;
        setServerURL("localhost");
    }

    /**
     * Two factories match when their client ids are both null or equal, and their server URLs are
     * equal; the other factory's URL must not be null.
     */
    public boolean matches(ConnectionFactoryImpl factory) {
        String clientId = factory.getClientID();
        return (clientId == null ? this.getClientID() == null
                                 : clientId.equals(this.getClientID())) &&
            factory.getServerURL().equals(this.getServerURL());
    }

    public String getServerURL() {
        return serverURL;
    }

    /**
     * For example, "brokerA" is kept as is, while null or "localhost" is replaced by the local
     * host name, or by the literal "localhost" if that lookup fails.
     */
    public void setServerURL(String serverURL) {
        if (serverURL != null && !serverURL.equals("localhost")) {
            this.serverURL = serverURL;
            return;
        }

        try {
            this.serverURL = InetAddress.getLocalHost().getHostName();
        }
        catch (UnknownHostException uhe) {
            logger.warning(
                resource.getString(
                    "connectionfactoryimpl.defaulting_to_localhost"));
            this.serverURL = "localhost";
        }
    }

    /**
     * set the transport to use between client and JMS Server.
     * "rmiiiop" (or null) selects IIOP, anything else selects JRMP
     */
    public void setTransport(String transport) throws JMSException {
        // getTransport reports every non-IIOP choice as "rmijrmp", so a value such as "jrmp" does
        // not read back as passed.
        useRMIIIOP = (transport == null) ||
                     transport.equalsIgnoreCase("rmiiiop") ? true : false;
    }

    public String getTransport() {
        return useRMIIIOP ? "rmiiiop" : "rmijrmp";
    }

    public void setClientID(String clientId) {
        this.defaultClientId = clientId;
    }

    public String getClientID() {
        return this.defaultClientId;
    }

    /**
     * Only a RemoteException from ping marks the stub stale; other runtime failures propagate to
     * the caller.
     */
    private boolean isRemoteReferenceStale() {
        boolean isStale = false;
        if (service == null) {
            isStale = true;
        } else {
            try {
                service.ping();
            } catch (RemoteException e) {
                isStale = true;
            }
        }
        return isStale;
    }

    /**
     * Any failure is logged and swallowed, so service, client or factoryID can be left null or
     * only partly replaced, and callers get no exception.
     */
    public synchronized void establishRemoteReferences()
    {
        try {
            service = lookupService();

            client = new JMSClientImpl(service, this, useRMIIIOP);

            String appName = JMSProperties.getInstance().
                getProperty("com.sun.jms.client.AppName", "");

            // This id is what removeConnection later hands to deregisterClient.
            factoryID = service.registerClient(appName, client);
        } catch (Exception e) {
            logger.severe(MessageFormat.format((resource.getString( "connectionfactoryimpl.failed_to_connect")), e.toString()));
        }

    }

    private JMSService lookupService() throws Exception {
        String serviceName = null;
        Object serviceRef = null;


        // With serverURL "hostA", IIOP looks up "hostA_com_sun_jms_service_JMSService_IIOP" in the
        // internal context, while JRMP looks up "hostA_com_sun_jms_service_JMSService.JRMP" in the
        // external one.
        serviceName = serverURL + "_com_sun_jms_service_JMSService";

        JMSService service = null;

        if (useRMIIIOP) {
            serviceRef = InitialClientContext.getInstance().
            getInternalContext().lookup(serviceName + "_" + "IIOP");

            // An IIOP reference has to be narrowed before it can be treated as a JMSService.
            service = (JMSService)
            PortableRemoteObject.narrow(
            serviceRef, com.sun.jms.JMSService.class);

        } else {
            serviceName = ( serviceName + "." + "JRMP" );
            service = (JMSService)
            InitialClientContext.getInstance().getExternalContext().
            lookup(serviceName);
        }

        return service;
    }

    public JMSService getJMSService() {
        // Each call with a live stub costs a remote ping; the null test also repeats inside
        // isRemoteReferenceStale.
        if (service == null || isRemoteReferenceStale()) {
            establishRemoteReferences();
        }
        return service;
    }

    public String getFactoryID() {
        return factoryID;
    }

    /**
     * connectionType picks the class as in the comment below. The context and the map are created
     * on first use, and the stub is refreshed if stale before any connection is built.
     */
    protected ConnectionImpl createConnection(int connectionType,
                                              String userName,
                                              String password)
                                              throws JMSException {
        ConnectionImpl connection = null;

        if (initialClientCtx == null) {
            initialClientCtx = InitialClientContext.getInstance();
        }

        if (connectionHashMap == null) {
            // The map is only created here, so addConnection and getConnection need a prior
            // createConnection call.
            connectionHashMap = new HashMap(11);
        }

        if (isRemoteReferenceStale())
            establishRemoteReferences();

        // create the connection matching the requested type:
        // 0 = queue, 1 = topic, 2 = XA queue, 3 = XA topic
        if (connectionType == 0) {
            connection = new QueueConnectionImpl(userName, password, this);
        } else if (connectionType == 1) {
            connection = new TopicConnectionImpl(userName, password, this);
        }
        else if (connectionType == 2) {
            connection = new JMSXAQueueConnectionImpl(userName, password, this);
        }
        else if (connectionType == 3) {
            connection = new JMSXATopicConnectionImpl(userName, password, this);
        }
        // The connection is in the map before its remote create call, so if that call throws, the
        // entry stays there.
        addConnection (connection.getConnectionID(), connection);
        connection.invokeRemoteCreateConnection(defaultClientId);
        return connection;
    }

    public void addConnection (int connectionID, ConnectionImpl connection) {
        synchronized (connectionHashMap) {
        // Keys are boxed ints; a repeated id replaces the earlier connection.
        connectionHashMap.put ((Object)new Integer (connectionID), (Object)connection);
    }
    }

    public ConnectionImpl getConnection(int connectionID) {
        ConnectionImpl connection = null;
        synchronized (connectionHashMap) {
        connection = (ConnectionImpl)connectionHashMap.
                            get((Object) (new Integer (connectionID)));
        }
        return connection;
    }

    /**
     * For example, with connections 5 and 7 open, removing 5 only drops its entry; removing 7 then
     * empties the map and tears down the registration.
     */
    public synchronized void removeConnection (int connectionID) {
        boolean isEmpty;
        synchronized (connectionHashMap) {
        connectionHashMap.remove ((Object)new Integer (connectionID));
        isEmpty = connectionHashMap.isEmpty();
        }
        if (isEmpty) {
            try {
                if (logger.isLogging(7))
                    logger.finest("-- service.deregisterClient() with factoryID = " + factoryID);

                service.deregisterClient(factoryID);
                // Clearing the stub makes the next getJMSService or createConnection look up and
                // register again.
                service = null;
            }
            catch (Exception e) {
                logger.finest(e);
            }
            finally {
                try {
                    // Only the IIOP callback is unexported; under JRMP the client reference is
                    // kept.
                    if (client != null && useRMIIIOP) {
                        logger.finest("unexporting client interface...");
                        PortableRemoteObject.unexportObject(client);
                        client = null;
                    }
                }
                catch (NoSuchObjectException ex) {
                    logger.finest("-- couldn't find client interface!");
                }
            }
        }
    }

    /**
     * Not supported by this factory.
     */
    public Connection createConnection()  throws JMSException {
        // Connections are built only through the protected typed createConnection.
        throw new JMSException ("Operation not supported.");

    }
    /**
     * Not supported by this factory.
     */
    public Connection createConnection(String userName, String password)
        throws JMSException {
        throw new JMSException ("Operation not supported.");

    }

}
