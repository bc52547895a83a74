/*
 * Carries one client connection to the JMS service. Every service call passes the factory ID and
 * this connection's ID, and unwrap turns the service's RemoteExceptions into JMSExceptions.
 * Sessions and connection consumers are kept in maps keyed by their IDs, and messages pushed by
 * the service are routed through deliverMessage to the session with the matching ID. start, stop
 * and close update the flags and fan out to every session. For an XA connection they first go to
 * the plain connection that plainConnection() makes lazily and registers with the factory.
 */
package com.sun.jms.client;

import com.sun.jms.ConnectionFactoryImpl;
import com.sun.jms.JMSService;
import com.sun.jms.QueueImpl;
import com.sun.jms.TopicImpl;
import com.sun.jms.spi.xa.JMSXAConnection;
import com.sun.jms.spi.xa.JMSXASession;
import com.sun.jms.util.JmsResourceBundle;
import com.sun.jms.util.Log;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Logger;
import javax.jms.Connection;
import javax.jms.ConnectionConsumer;
import javax.jms.ConnectionMetaData;
import javax.jms.Destination;
import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueSession;
import javax.jms.ServerSessionPool;
import javax.jms.Session;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicSession;

/**
 * A client's connection to the JMS service. It is known to the service by
 * its factory's ID and its own connection ID, keeps its sessions and
 * connection consumers, and hands messages the service delivers to them.
 */
public class ConnectionImpl implements Connection, QueueConnection, TopicConnection, JMSXAConnection {

    static Logger logger = Log.getLogger(2);
    static JmsResourceBundle resource = JmsResourceBundle.getBundle("javax.jms.client.LogStrings");

    /**
     * Counters shared by all connections and changed only under the ConnectionImpl class lock, so
     * connection IDs and consumer IDs never repeat. The first connection gets ID 1.
     */
    private static int connectionNumber = 0;
    private static int consumerNumber = 0;

    private final String user;
    private final String password;
    private final int connectionType;
    private final ConnectionFactoryImpl factory;
    private final JMSService service;
    private final String factoryID;
    private final int connectionID;
    /**
     * Keyed by Integer session ID; every access locks the map.
     */
    private final HashMap sessions = new HashMap();
    private final HashMap connectionConsumers = new HashMap();
    private String clientID = null;
    private ExceptionListener exceptionListener = null;
    /**
     * A connection starts stopped, so a new session doesn't start delivery until start() is
     * called.
     */
    private boolean stopped = true;
    private boolean closed = false;
    /**
     * Set by plainConnection() and null until that method has run.
     */
    private ConnectionImpl plainConnection = null;

    ConnectionImpl(String user, String password, int connectionType, ConnectionFactoryImpl factory) {
        this.user = user;
        this.password = password;
        this.connectionType = connectionType;
        this.factory = factory;
        this.service = factory.getJMSService();
        this.factoryID = factory.getFactoryID();
        synchronized (ConnectionImpl.class) {
            this.connectionID = ++connectionNumber;
        }
    }

    /**
     * The RemoteException carries the server's exception in detail. A JMSException is returned as
     * is so callers can throw it, and a RuntimeException is rethrown here. Anything else is
     * wrapped in a new JMSException with the RemoteException linked.
     */
    static JMSException unwrap(RemoteException e) {
        if (e.detail instanceof JMSException) {
            return (JMSException) e.detail;
        }
        if (e.detail instanceof RuntimeException) {
            throw (RuntimeException) e.detail;
        }
        JMSException jmse = new JMSException(e.getMessage());
        jmse.setLinkedException(e);
        return jmse;
    }

    /** Makes this connection known to the service, with the factory's client ID if it has one. */
    public void invokeRemoteCreateConnection(String defaultClientId) throws JMSException {
        if (service == null) {
            throw new JMSException(resource.getString("connectionimpl.no_service"));
        }
        try {
            // The last argument is "topic" for the TOPIC and XATOPIC types and "queue" for every
            // other type.
            service.createConnection(factoryID, connectionType, user, password, connectionID, null,
                connectionType == JMSService.TOPIC || connectionType == JMSService.XATOPIC ? "topic" : "queue");
        } catch (RemoteException e) {
            throw unwrap(e);
        }
        // The client ID is set only after the service has accepted the connection, because
        // setClientID addresses it by connectionID.
        if (defaultClientId != null) {
            setClientID(defaultClientId);
        }
    }

    public int getConnectionID() {
        return connectionID;
    }

    public String getFactoryID() {
        return factoryID;
    }

    public JMSService getJMSService() {
        return service;
    }

    public ConnectionFactoryImpl getConnectionFactory() {
        return factory;
    }

    int createConsumerID() {
        synchronized (ConnectionImpl.class) {
            return ++consumerNumber;
        }
    }

    public String getClientID() throws JMSException {
        return clientID;
    }

    public void setClientID(String clientID) throws JMSException {
        try {
            // The service is told first. If it refuses, the exception propagates and the local
            // clientID keeps its old value.
            service.setClientID(factoryID, connectionID, clientID);
        } catch (RemoteException e) {
            throw unwrap(e);
        }
        this.clientID = clientID;
    }

    public ConnectionMetaData getMetaData() throws JMSException {
        return new com.sun.jms.service.ConnectionMetaDataImpl();
    }

    public ExceptionListener getExceptionListener() throws JMSException {
        return exceptionListener;
    }

    public void setExceptionListener(ExceptionListener listener) throws JMSException {
        exceptionListener = listener;
    }

    void deliverException(JMSException ex) {
        // With no listener set, the exception is dropped.
        if (exceptionListener != null) {
            exceptionListener.onException(ex);
        }
    }

    boolean isStopped() {
        return stopped;
    }

    private ArrayList sessionList() {
        // Takes a snapshot under the lock, so start, stop and close loop without holding it, and a
        // session removed during the loop doesn't disturb it.
        synchronized (sessions) {
            return new ArrayList(sessions.values());
        }
    }

    public void start() throws JMSException {
        // Cleared first, so createSession and plainConnection() treat the connection as running
        // from here on.
        stopped = false;
        if (plainConnection != null) {
            plainConnection.start();
        }
        for (Iterator iter = sessionList().iterator(); iter.hasNext();) {
            SessionImpl s = (SessionImpl) iter.next();
            s.startMessageDelivery();
            s.start();
        }
    }

    public void stop() throws JMSException {
        if (plainConnection != null) {
            plainConnection.stop();
        }
        for (Iterator iter = sessionList().iterator(); iter.hasNext();) {
            SessionImpl s = (SessionImpl) iter.next();
            s.stopMessageDelivery();
            s.stop();
        }
        // Set only after every session has stopped, so until then createSession still starts
        // delivery on a new session.
        stopped = true;
    }

    public void close() throws JMSException {
        // A second close returns at once.
        if (closed) {
            return;
        }
        closed = true;
        if (plainConnection != null) {
            plainConnection.close();
        }
        for (Iterator iter = sessionList().iterator(); iter.hasNext();) {
            ((SessionImpl) iter.next()).close(false);
        }
        synchronized (sessions) {
            sessions.clear();
        }
        // A failure reported by the service is only logged. The finally block makes the factory
        // forget the connection whatever the service call did.
        try {
            service.close(factoryID, connectionID, JMSService.NULL_ID, JMSService.NULL_ID, JMSService.NULL_ID);
        } catch (RemoteException e) {
            logger.warning(e.getMessage());
        } finally {
            factory.removeConnection(connectionID);
        }
    }

    /** A new session of this connection, known to the service and started with it. */
    public Session createSession(boolean transacted, int acknowledgeMode) throws JMSException {
        if (closed) {
            throw new javax.jms.IllegalStateException(resource.getString("connectionimpl.connection_closed"));
        }
        // An XA connection makes its plain sessions on the plain connection, creating that
        // connection if it doesn't exist yet.
        if (this instanceof JMSXAConnectionImpl) {
            return plainConnection().createSession(transacted, acknowledgeMode);
        }
        // The casts require a non-XA topic connection to be a TopicConnectionImpl and any other
        // connection to be a QueueConnectionImpl.
        SessionImpl session = connectionType == JMSService.TOPIC || connectionType == JMSService.XATOPIC
            ? (SessionImpl) new TopicSessionImpl(transacted, acknowledgeMode, (TopicConnectionImpl) this)
            : (SessionImpl) new QueueSessionImpl(transacted, acknowledgeMode, (QueueConnectionImpl) this);
        // The session is registered only after the service accepts it, so a failed remote create
        // leaves no entry.
        session.invokeRemoteCreateSession();
        synchronized (sessions) {
            sessions.put(new Integer(session.getSessionID()), session);
        }
        // Delivery starts at once only if the connection is running; otherwise start() starts it
        // later.
        if (!stopped) {
            session.startMessageDelivery();
        }
        return session;
    }

    public QueueSession createQueueSession(boolean transacted, int acknowledgeMode) throws JMSException {
        return (QueueSession) createSession(transacted, acknowledgeMode);
    }

    public TopicSession createTopicSession(boolean transacted, int acknowledgeMode) throws JMSException {
        return (TopicSession) createSession(transacted, acknowledgeMode);
    }

    Session getSession(int sessionID) {
        synchronized (sessions) {
            return (Session) sessions.get(new Integer(sessionID));
        }
    }

    void removeSession(int sessionID) {
        synchronized (sessions) {
            sessions.remove(new Integer(sessionID));
        }
    }

    void clearSessionMessages(int sessionID) {
        // messages go straight to their session; none are held here
    }

    void deliverMessage(int sessionID, int consumerID, Message msg) throws JMSException {
        SessionImpl s = (SessionImpl) getSession(sessionID);
        // A message for a session that is not, or is no longer, registered is dropped silently.
        if (s != null) {
            s.deliverMessage(consumerID, msg);
        }
    }

    void sendMessage(int sessionID, int producerID, Message msg) throws JMSException {
        try {
            service.sendMessage(factoryID, connectionID, sessionID, producerID, msg);
        } catch (RemoteException e) {
            throw unwrap(e);
        }
    }

    Message receive(int sessionID, int consumerID, long timeout) throws JMSException {
        try {
            return service.receive(factoryID, connectionID, sessionID, consumerID, timeout);
        } catch (RemoteException e) {
            throw unwrap(e);
        }
    }

    boolean setHasMessageListener(int sessionID, int consumerID, boolean hasListener) throws JMSException {
        try {
            return service.setHasMessageListener(factoryID, connectionID, sessionID, consumerID, hasListener);
        } catch (RemoteException e) {
            throw unwrap(e);
        }
    }

    /** Makes a lasting destination in the service (0 queue, 1 topic) and returns its identity. */
    public Destination createServiceDestination(int type, String name, Map properties) throws JMSException {
        try {
            // Type 0 makes a queue; any other value makes a topic.
            if (type == 0) {
                service.createQueue(factoryID, connectionID, name, true, false);
                return new QueueImpl(name);
            }
            service.createTopic(factoryID, connectionID, name, true, false);
            return new TopicImpl(name);
        } catch (RemoteException e) {
            throw unwrap(e);
        }
    }

    ConnectionConsumerImpl getConnectionConsumer(int consumerID) {
        synchronized (connectionConsumers) {
            return (ConnectionConsumerImpl) connectionConsumers.get(new Integer(consumerID));
        }
    }

    public ConnectionConsumer createConnectionConsumer(Destination destination, String messageSelector,
                                                       ServerSessionPool sessionPool, int maxMessages)
        throws JMSException {
        return createConnectionConsumer(destination, messageSelector, sessionPool, maxMessages, null);
    }

    public ConnectionConsumer createConnectionConsumer(Queue queue, String messageSelector,
                                                       ServerSessionPool sessionPool, int maxMessages)
        throws JMSException {
        return createConnectionConsumer((Destination) queue, messageSelector, sessionPool, maxMessages, null);
    }

    public ConnectionConsumer createConnectionConsumer(Topic topic, String messageSelector,
                                                       ServerSessionPool sessionPool, int maxMessages)
        throws JMSException {
        return createConnectionConsumer((Destination) topic, messageSelector, sessionPool, maxMessages, null);
    }

    public ConnectionConsumer createDurableConnectionConsumer(Topic topic, String subscriptionName,
                                                              String messageSelector, ServerSessionPool sessionPool,
                                                              int maxMessages) throws JMSException {
        // Only the durable form passes a subscription name; the other forms pass null.
        return createConnectionConsumer(topic, messageSelector, sessionPool, maxMessages, subscriptionName);
    }

    private ConnectionConsumer createConnectionConsumer(Destination destination, String messageSelector,
                                                        ServerSessionPool sessionPool, int maxMessages,
                                                        String subscriptionName) throws JMSException {
        // The destination is converted by createNativeDestination. The consumer is created on the
        // service first and registered under its ID only afterwards.
        ConnectionConsumerImpl cc = new ConnectionConsumerImpl(com.sun.jms.DestinationImpl.createNativeDestination(destination),
            messageSelector, sessionPool, maxMessages, subscriptionName, this);
        cc.invokeRemoteCreateConnectionConsumer();
        synchronized (connectionConsumers) {
            connectionConsumers.put(new Integer(cc.getID()), cc);
        }
        return cc;
    }

    /** The plain connection that does the work of this XA connection, made on first use. */
    public Connection getPlainConnection() {
        // Returns null until plainConnection() has run; the XA subclass constructors run it.
        return plainConnection;
    }

    ConnectionImpl plainConnection() throws JMSException {
        if (plainConnection == null) {
            // TOPIC and XATOPIC map to a plain TOPIC connection, and every other type maps to
            // QUEUE.
            int type = connectionType == JMSService.TOPIC || connectionType == JMSService.XATOPIC
                ? JMSService.TOPIC : JMSService.QUEUE;
            plainConnection = type == JMSService.TOPIC
                ? (ConnectionImpl) new TopicConnectionImpl(user, password, factory)
                : (ConnectionImpl) new QueueConnectionImpl(user, password, factory);
            // Registered with the factory before the service call. It inherits this connection's
            // client ID and is started if this connection is already running.
            factory.addConnection(plainConnection.getConnectionID(), plainConnection);
            plainConnection.invokeRemoteCreateConnection(clientID);
            if (!stopped) {
                plainConnection.start();
            }
        }
        return plainConnection;
    }

    public JMSXASession createXASession(boolean transacted, int acknowledgeMode) throws JMSException {
        // Ensures the plain connection exists before the XA session is built. The cast requires
        // this connection to be a JMSXAConnectionImpl.
        plainConnection();
        return connectionType == JMSService.TOPIC || connectionType == JMSService.XATOPIC
            ? (JMSXASession) new JMSXATopicSessionImpl(transacted, acknowledgeMode, (JMSXAConnectionImpl) this)
            : (JMSXASession) new JMSXAQueueSessionImpl(transacted, acknowledgeMode, (JMSXAConnectionImpl) this);
    }

    public String toString() {
        // For a connection ID of 3, the text ends in ".3".
        return "Connection " + factoryID + "." + connectionID;
    }
}
