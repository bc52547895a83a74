/*
 * Runs the message service as one process-wide object that clients reach over RMI. startService
 * restores stored destinations and messages, then exports and binds the stub; clients then
 * register to get a factoryID and open connections under it, and every later call names a factory,
 * connection, session and maybe consumer or producer, which the lookup helpers resolve or reject
 * with a JMSException before delegating. Clients, connections, destinations, messages and XA
 * transactions sit in separate maps, each guarded by its own monitor, and closing connections or
 * destinations runs on snapshots after the lock is released.
 */
package com.sun.jms.service;

import com.sun.jms.Acknowledgement;
import com.sun.jms.ConnectionFactoryImpl;
import com.sun.jms.DurableSubscriptionDescriptor;
import com.sun.jms.JMSClient;
import com.sun.jms.JMSService;
import com.sun.jms.JMSXAQueueConnectionFactoryImpl;
import com.sun.jms.JMSXATopicConnectionFactoryImpl;
import com.sun.jms.MessageImpl;
import com.sun.jms.QueueConnectionFactoryImpl;
import com.sun.jms.TopicConnectionFactoryImpl;
import com.sun.jms.XidImpl;
import com.sun.jms.util.JmsResourceBundle;
import com.sun.jms.util.Log;
import com.sun.jms.util.Statistician;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.jms.ConnectionFactory;
import javax.jms.ConnectionMetaData;
import javax.jms.InvalidClientIDException;
import javax.jms.InvalidDestinationException;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Topic;
import javax.naming.NamingException;
import javax.transaction.xa.XAException;
import javax.transaction.xa.XAResource;

/**
 * The JMS service: the remote object clients reach through JNDI as
 * HOST_com_sun_jms_service_JMSService. It keeps the registered clients, their
 * connections, the destinations and the stored messages, and hands each call
 * on to the connection, session or destination it names.
 * Start: java com.sun.jms.service.JMSServiceImpl
 */
public class JMSServiceImpl implements JMSService {

    /**
     * Thread group for threads the service starts itself, such as the delayed exit in stop.
     */
    public static final ThreadGroup serviceThreadGroup = new ThreadGroup("jms.service");
    static Logger logger = Log.getLogger(1);
    static JmsResourceBundle resource = JmsResourceBundle.getBundle("javax.jms.service.LogStrings");

    /**
     * Created lazily by getInstance under the class lock, so every caller in the VM shares one
     * service.
     */
    private static JMSServiceImpl instance = null;

    /**
     * factoryID to the client's JMSClient callback; an entry exists from registerClient until
     * deregisterClient.
     */
    private final HashMap clients = new HashMap();
    /**
     * Keyed by key(factoryID, connectionID); a client's connections are found by their PClientId,
     * which holds the factoryID.
     */
    private final HashMap connections = new HashMap();
    private final HashMap destinations = new HashMap();
    /**
     * JMS message ID to message, for every message the service currently holds, including those
     * restored from the store.
     */
    private final HashMap messages = new HashMap();
    /**
     * Xid to transaction context, from xaStart with TMNOFLAGS until xaCommit or xaRollback
     * returns.
     */
    private final HashMap transactions = new HashMap();
    private final Statistician statistician = new Statistician();
    /**
     * Bumped only under the clients or transactions lock respectively; clientNumber keeps
     * factoryIDs distinct within one run.
     */
    private int clientNumber = 0;
    private int txnNumber = 0;
    private String serviceName = null;
    /**
     * Fixed when the service object is made from the current time; its hash goes into every
     * factoryID handed out.
     */
    private final String resourceManagerId = "JMSService." + System.currentTimeMillis();

    private JMSServiceImpl() {
        statistician.start();
    }

    public static synchronized JMSServiceImpl getInstance() {
        if (instance == null) {
            instance = new JMSServiceImpl();
        }
        return instance;
    }

    public static void main(String[] args) throws Exception {
        // The ready line prints only after startService has bound the service.
        getInstance().startService();
        System.out.println("JMS service ready: " + getInstance().serviceName);
    }

    /**
     * Opens the message store, reloads its destinations and messages, exports
     * this service and binds it into the naming contexts.
     */
    public void startService() throws RemoteException, NamingException {
        InitialServiceContext context = InitialServiceContext.getInstance();
        // The store is loaded before the stub is exported and bound, so no remote call can reach a
        // service still restoring destinations and messages.
        loadStore();
        // Port 0 lets RMI pick any free port.
        Remote stub = UnicastRemoteObject.exportObject(this, 0);
        serviceName = InitialServiceContext.hostName + "_com_sun_jms_service_JMSService";
        // rebind replaces any existing binding of that name instead of failing.
        context.getExternalContext().rebind(serviceName + ".JRMP", stub);
        // No IIOP transport runs here: the IIOP name holds the same JRMP stub.
        context.getInternalContext().rebind(serviceName + ".IIOP", stub);
    }

    private void loadStore() {
        DBManager db = DBManager.getInstance();
        Connection con = null;
        try {
            con = db.getDBConnection();
            Statement stmt = con.createStatement();
            ResultSet rs = stmt.executeQuery("SELECT " + DestinationImpl.DB_DESTNAME_FIELD + ", "
                + DestinationImpl.DB_DESTTYPE_FIELD + " FROM " + DestinationImpl.DB_TABLE_NAME);
            while (rs.next()) {
                String name = rs.getString(1);
                // A stored type of 0 makes a queue and any other value a topic.
                DestinationImpl dest = rs.getInt(2) == 0
                    ? (DestinationImpl) new QueueImpl(name, false, false)
                    : (DestinationImpl) new TopicImpl(name, false, false);
                synchronized (destinations) {
                    destinations.put(name, dest);
                }
            }
            rs.close();
            rs = stmt.executeQuery(MessageImpl.DEBUG_STMT);
            for (Iterator iter = MessageImpl.getMessagesForResultSet(rs).iterator(); iter.hasNext();) {
                MessageImpl msg = (MessageImpl) iter.next();
                msg.receivedByServer();
                DestinationImpl dest = getDestination(msg.getDestinationName());
                // Each restored message is kept in the messages map, but only a queue destination
                // gets it into its own list; topic messages and those for unknown destinations
                // stay only in the map.
                addMessage(msg);
                if (dest != null && dest.isQueue()) {
                    dest.addMessage(msg);
                }
            }
            rs.close();
            stmt.close();
        } catch (SQLException e) {
            // A store error is only logged; the service still starts with whatever was restored
            // before it.
            logger.severe(e.getMessage());
        } finally {
            db.closeDBConnection(con);
        }
    }

    // ---- used inside the service ----

    JMSClient getJMSClient(String pclientId) {
        synchronized (clients) {
            return (JMSClient) clients.get(pclientId);
        }
    }

    /**
     * For example factoryID app_1_42 and connection 3 give app_1_42.3.
     */
    private static String key(String factoryID, int connectionID) {
        return factoryID + "." + connectionID;
    }

    ConnectionImpl getConnection(String factoryID, int connectionID) throws JMSException {
        ConnectionImpl c;
        synchronized (connections) {
            c = (ConnectionImpl) connections.get(key(factoryID, connectionID));
        }
        // Unknown IDs throw, so every remote call naming a closed or never-made connection fails
        // here.
        if (c == null) {
            throw new JMSException(MessageFormat.format(
                resource.getString("jmsserviceimpl.unknown_connection"), key(factoryID, connectionID)));
        }
        return c;
    }

    private SessionImpl getSession(String factoryID, int connectionID, int sessionID) throws JMSException {
        SessionImpl s = getConnection(factoryID, connectionID).getSession(sessionID);
        if (s == null) {
            throw new JMSException(MessageFormat.format(
                resource.getString("jmsserviceimpl.unknown_session"), new Integer(sessionID)));
        }
        return s;
    }

    private MessageConsumerImpl getConsumer(String factoryID, int connectionID, int sessionID, int consumerID)
        throws JMSException {
        ConsumerImpl c = getSession(factoryID, connectionID, sessionID).getConsumer(consumerID);
        // A missing consumer gives null, which fails instanceof like a consumer of another kind,
        // so both report an unknown consumer.
        if (!(c instanceof MessageConsumerImpl)) {
            throw new JMSException(MessageFormat.format(
                resource.getString("jmsserviceimpl.unknown_consumer"), new Integer(consumerID)));
        }
        return (MessageConsumerImpl) c;
    }

    /**
     * Uses the same key as getConnection; pclientId is the factoryID.
     */
    void removeConnection(String pclientId, int connectionId) {
        synchronized (connections) {
            connections.remove(key(pclientId, connectionId));
        }
    }

    void removeDestination(String name) {
        synchronized (destinations) {
            destinations.remove(name);
        }
    }

    DestinationImpl getDestination(String name) {
        synchronized (destinations) {
            return (DestinationImpl) destinations.get(name);
        }
    }

    DestinationImpl getDestination(MessageImpl msg) throws JMSException {
        DestinationImpl dest = getDestination(msg.getDestinationName());
        // Unlike getDestination(String), an unknown name here throws InvalidDestinationException
        // instead of returning null.
        if (dest == null) {
            throw new InvalidDestinationException(MessageFormat.format(
                resource.getString("jmsserviceimpl.unknown_destination"), msg.getDestinationName()));
        }
        return dest;
    }

    private DestinationImpl getExistingDestination(String name) throws JMSException {
        DestinationImpl dest = getDestination(name);
        if (dest == null) {
            throw new InvalidDestinationException(MessageFormat.format(
                resource.getString("jmsserviceimpl.unknown_destination"), name));
        }
        return dest;
    }

    void updateStatistics(MessageImpl msg) throws JMSException {
        // Each sample is the time since the server received the message, feeding the latency
        // figure printDebugInfo logs.
        statistician.addSample(msg.getTimeSinceReceivedByServer());
    }

    boolean pingClient(String pclientId, JMSClient client, int mode) {
        try {
            // A ping failing with RemoteException deregisters the client, closing its connections,
            // and reports false; a failure to deregister is only logged.
            client.ping();
            return true;
        } catch (RemoteException e) {
            try {
                deregisterClient(pclientId);
            } catch (JMSException je) {
                logger.warning(je.getMessage());
            }
            return false;
        }
    }

    void addMessage(MessageImpl msg) {
        try {
            synchronized (messages) {
                // If the message ID cannot be read the message is not kept and the error is only
                // logged.
                messages.put(msg.getJMSMessageID(), msg);
            }
        } catch (JMSException e) {
            logger.warning(e.getMessage());
        }
    }

    /** Forgets msg and deletes it from the store. */
    void removeMessage(MessageImpl msg) throws JMSException {
        synchronized (messages) {
            // The map entry goes first; only persistent messages are then deleted from the store,
            // and an SQL error comes back as a JMSException linked to it.
            messages.remove(msg.getJMSMessageID());
        }
        if (!msg.isPersistent()) {
            return;
        }
        if (!msg.isPersistent()) {
            return;
        }
        Connection con = null;
        try {
            con = DBManager.getInstance().getDBConnection();
            PreparedStatement pstmt = con.prepareStatement(MessageImpl.DELETE_MSG_STMT);
            msg.remove(con, pstmt);
            pstmt.close();
        } catch (SQLException e) {
            throw linked(e);
        } finally {
            DBManager.getInstance().closeDBConnection(con);
        }
    }

    /** A persistent message on a lasting queue, or on a topic with durable subscribers, is stored. */
    boolean isPersistentMessage(MessageImpl msg) throws JMSException {
        DestinationImpl dest = getDestination(msg.getDestinationName());
        // For example a persistent message to a temporary queue, or to a topic without durable
        // subscribers, is not stored; neither is one whose destination is unknown.
        return msg.isPersistent() && dest != null && !dest.isTemporary
            && (dest.isQueue() || dest.hasDurableSubscribers());
    }

    // ---- JMSService ----

    public String registerClient(String appName, JMSClient client) throws JMSException {
        synchronized (clients) {
            // With appName app and two earlier registrations this gives app_3_ followed by the
            // hash of resourceManagerId; the counter rises under the clients lock, so no two
            // registrations in one run share an ID.
            String factoryID = appName + "_" + (++clientNumber) + "_" + resourceManagerId.hashCode();
            clients.put(factoryID, client);
            return factoryID;
        }
    }

    public void deregisterClient(String factoryID) throws JMSException {
        ArrayList closing = new ArrayList();
        synchronized (connections) {
            // Matching connections leave the map under its lock and are closed only after it is
            // released, so close never runs while this monitor is held.
            for (Iterator iter = connections.values().iterator(); iter.hasNext();) {
                ConnectionImpl c = (ConnectionImpl) iter.next();
                if (c.getPClientId().equals(factoryID)) {
                    closing.add(c);
                    iter.remove();
                }
            }
        }
        for (Iterator iter = closing.iterator(); iter.hasNext();) {
            ((ConnectionImpl) iter.next()).close(false);
        }
        synchronized (clients) {
            // The client entry goes last, after all its connections are closed.
            clients.remove(factoryID);
        }
    }

    public void createConnection(String factoryID, int connectionType, String username, String password,
                                 int connectionID, ConnectionMetaData metaData, String connectionTypeStr)
        throws JMSException {
        // A connection needs a registered client; registerClient must come first.
        if (getJMSClient(factoryID) == null) {
            throw new JMSException(MessageFormat.format(
                resource.getString("jmsserviceimpl.unknown_client"), factoryID));
        }
        // TOPIC and XATOPIC give a topic connection; any other type gives a queue connection.
        ConnectionImpl c = (connectionType == TOPIC || connectionType == XATOPIC)
            ? (ConnectionImpl) new TopicConnectionImpl(factoryID, connectionID)
            : (ConnectionImpl) new QueueConnectionImpl(factoryID, connectionID);
        synchronized (connections) {
            // A second call with the same IDs replaces the earlier entry.
            connections.put(key(factoryID, connectionID), c);
        }
    }

    public void setClientID(String factoryID, int connectionID, String clientID) throws JMSException {
        ConnectionImpl c = getConnection(factoryID, connectionID);
        synchronized (connections) {
            // The scan and the set share the connections lock, so two connections cannot claim one
            // client ID at once; with connection A holding x, B asking for x throws
            // InvalidClientIDException while A asking again succeeds. A null ID skips the check.
            for (Iterator iter = connections.values().iterator(); iter.hasNext();) {
                ConnectionImpl other = (ConnectionImpl) iter.next();
                if (other != c && clientID != null && clientID.equals(other.getClientID())) {
                    throw new InvalidClientIDException(MessageFormat.format(
                        resource.getString("jmsserviceimpl.clientid_in_use"), clientID));
                }
            }
            c.setClientID(clientID);
        }
    }

    public void createSession(String factoryID, int connectionID, int sessionID, boolean isTransacted, int ackMode)
        throws JMSException {
        getConnection(factoryID, connectionID).createSession(sessionID, isTransacted, ackMode);
    }

    public void createQueue(String factoryID, int connectionID, String queueName, boolean create, boolean temporary)
        throws JMSException {
        createDestination(factoryID, connectionID, queueName, true, create, temporary);
    }

    public void createTopic(String factoryID, int connectionID, String topicName, boolean create, boolean temporary)
        throws JMSException {
        createDestination(factoryID, connectionID, topicName, false, create, temporary);
    }

    /** An existing destination of the other kind is refused; a missing one is made when create is set. */
    private void createDestination(String factoryID, int connectionID, String name, boolean queue,
                                   boolean create, boolean temporary) throws JMSException {
        ConnectionImpl c = getConnection(factoryID, connectionID);
        // The whole check-then-create runs under the destinations lock, so two callers creating
        // one name get a single destination.
        synchronized (destinations) {
            DestinationImpl dest = (DestinationImpl) destinations.get(name);
            if (dest != null) {
                if (dest.isQueue() != queue) {
                    throw new InvalidDestinationException(MessageFormat.format(
                        resource.getString("jmsserviceimpl.destination_exists"), name));
                }
                // An existing destination of the right kind is reused as is; create and temporary
                // are then ignored.
                return;
            }
            if (!create) {
                throw new InvalidDestinationException(MessageFormat.format(
                    resource.getString("jmsserviceimpl.unknown_destination"), name));
            }
            // New destinations are made through the calling connection before being entered in the
            // map.
            dest = queue ? (DestinationImpl) c.createQueue(name, temporary)
                : (DestinationImpl) c.createTopic(name, temporary);
            destinations.put(name, dest);
        }
    }

    public void deleteDestination(String factoryID, int connectionID, String destName) throws JMSException {
        // An unknown name throws; otherwise the destination is deleted, leaves the map, and every
        // held message addressed to it leaves the messages map.
        DestinationImpl dest = getExistingDestination(destName);
        dest.delete();
        removeDestination(destName);
        synchronized (messages) {
            for (Iterator iter = messages.values().iterator(); iter.hasNext();) {
                if (destName.equals(((MessageImpl) iter.next()).getDestinationName())) {
                    iter.remove();
                }
            }
        }
    }

    public void createMessageProducer(String factoryID, int connectionID, int sessionID, int producerID,
                                      String destName) throws JMSException {
        // A null name makes a producer without a fixed destination; any other name must already
        // exist.
        if (destName != null) {
            getExistingDestination(destName);
        }
        getSession(factoryID, connectionID, sessionID).addProducer(producerID, destName);
    }

    public void createMessageConsumer(String factoryID, int connectionID, int sessionID, int consumerID,
                                      String destName, String selector, String subscriptionName, boolean noLocal)
        throws JMSException {
        DestinationImpl dest = getExistingDestination(destName);
        SessionImpl session = getSession(factoryID, connectionID, sessionID);
        MessageConsumerImpl consumer;
        // A queue gets a receiver registered with it; a topic gets a subscriber registered
        // directly when there is no subscription name, or else a durable subscription registered
        // under the connection's client ID, and when that registration returns true the subscriber
        // is sent its stored messages.
        if (dest.isQueue()) {
            consumer = new QueueReceiverImpl(dest, session, consumerID, selector);
            dest.register(consumer);
        } else {
            TopicSubscriberImpl subscriber =
                new TopicSubscriberImpl(dest, session, consumerID, selector, subscriptionName, noLocal);
            consumer = subscriber;
            if (subscriptionName == null) {
                dest.register(subscriber);
            } else {
                subscriber.initializeDurableSubscription();
                if (((TopicImpl) dest).registerDurableSubscriber(subscriber,
                        session.getConnection().getClientID(), subscriptionName)) {
                    subscriber.sendLoggedMessages();
                }
            }
        }
        // The session records the consumer only after registration succeeded, so a failure above
        // leaves no entry in it.
        session.addConsumer(consumer);
    }

    public void sendMessage(String factoryID, int connectionID, int sessionID, int producerID, Message message)
        throws JMSException {
        MessageImpl msg = (MessageImpl) message;
        ConnectionImpl c = getConnection(factoryID, connectionID);
        // Called only to check that the destination exists; an unknown one throws before the
        // message is stamped.
        getDestination(msg);
        msg.setFactoryID(factoryID);
        msg.setConnectionID(connectionID);
        msg.setSessionID(sessionID);
        msg.setProducerID(producerID);
        // The message carries its routing IDs from here on and is queued on the connection it
        // arrived through.
        c.addIncomingMessage(msg);
    }

    public MessageImpl getMessage(String consumerKey) throws JMSException {
        synchronized (messages) {
            // The argument is looked up as a JMS message ID; the result is null when the service
            // holds no such message.
            return (MessageImpl) messages.get(consumerKey);
        }
    }

    public void acknowledgeMessage(String factoryID, int connectionID, int sessionID, Acknowledgement ack)
        throws JMSException {
        acknowledgeMessages(factoryID, connectionID, sessionID, new Acknowledgement[] {ack});
    }

    public void acknowledgeMessages(String factoryID, int connectionID, int sessionID, Acknowledgement[] acks)
        throws JMSException {
        SessionImpl session = getSession(factoryID, connectionID, sessionID);
        try {
            // Acknowledgements apply in order; an SQL error stops the loop, leaving earlier ones
            // applied, and comes back as a linked JMSException.
            for (int i = 0; i < acks.length; i++) {
                session.acknowledgeMessage(acks[i]);
            }
        } catch (SQLException e) {
            throw linked(e);
        }
    }

    private static JMSException linked(Exception e) {
        // Keeps the cause reachable through getLinkedException.
        JMSException jmse = new JMSException(e.getMessage());
        jmse.setLinkedException(e);
        return jmse;
    }

    public void setMessageDelivery(String factoryID, int connectionID, int sessionID, boolean OK)
        throws JMSException {
        ConnectionImpl c = getConnection(factoryID, connectionID);
        // true starts delivery on the connection, false stops it.
        if (OK) {
            c.start();
        } else {
            c.stop();
        }
    }

    public void close(String factoryID, int connectionID, int sessionID, int producerID, int consumerID)
        throws JMSException {
        ConnectionImpl c = getConnection(factoryID, connectionID);
        // With no session ID the call closes a connection consumer when a consumer ID is given,
        // otherwise the whole connection; an unknown connection consumer is ignored.
        if (sessionID == NULL_ID) {
            if (consumerID != NULL_ID) {
                ConnectionConsumerImpl cc = c.getConnectionConsumer(consumerID);
                if (cc != null) {
                    cc.close(true);
                }
            } else {
                c.close(true);
            }
            return;
        }
        SessionImpl session = getSession(factoryID, connectionID, sessionID);
        // Inside a session the consumer ID is checked first, then the producer ID, and only when
        // both are NULL_ID is the session closed.
        if (consumerID != NULL_ID) {
            ConsumerImpl consumer = session.getConsumer(consumerID);
            if (consumer instanceof MessageConsumerImpl) {
                ((MessageConsumerImpl) consumer).close(true);
            }
        } else if (producerID != NULL_ID) {
            session.removeProducer(producerID);
        } else {
            session.close(true);
        }
    }

    public void stop() throws JMSException {
        stop(false);
    }

    /** Closes the destinations and the store and withdraws the service; exits the VM when asked. */
    public void stop(boolean exitVM) throws JMSException {
        try {
            InitialServiceContext context = InitialServiceContext.getInstance();
            // Bindings go first so no new client finds the service while it shuts down; a naming
            // error is logged and shutdown goes on.
            context.getExternalContext().unbind(serviceName + ".JRMP");
            context.getInternalContext().unbind(serviceName + ".IIOP");
        } catch (NamingException e) {
            logger.warning(e.getMessage());
        }
        ArrayList all;
        synchronized (destinations) {
            // Destinations are closed from a copy, outside the destinations lock.
            all = new ArrayList(destinations.values());
        }
        for (Iterator iter = all.iterator(); iter.hasNext();) {
            ((DestinationImpl) iter.next()).close();
        }
        DBManager.shutdown();
        try {
            // With force true the object is unexported even if calls are still running; an object
            // already unexported is only logged.
            UnicastRemoteObject.unexportObject(this, true);
        } catch (java.rmi.NoSuchObjectException e) {
            logger.fine(e.getMessage());
        }
        if (exitVM) {
            // exits after this call has answered
            Thread exit = new Thread(serviceThreadGroup, "jms.service exit") {
                public void run() {
                    try {
                        // The 500 ms sleep is the only delay; an interrupt cuts it short and the
                        // VM exits at once.
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                    }
                    System.exit(0);
                }
            };
            exit.start();
        }
    }

    public void recover(String factoryID, int connectionID, int sessionID) throws JMSException {
        getSession(factoryID, connectionID, sessionID).recover();
    }

    public void commit(String factoryID, int connectionID, int sessionID, Acknowledgement[] jmsArray)
        throws JMSException {
        try {
            getSession(factoryID, connectionID, sessionID).commit(jmsArray);
        } catch (SQLException e) {
            throw linked(e);
        }
    }

    public void rollback(String factoryID, int connectionID, int sessionID, Acknowledgement[] jmsArray)
        throws JMSException {
        getSession(factoryID, connectionID, sessionID).rollback(jmsArray);
    }

    private TxnContext getTransaction(XidImpl xid) throws XAException {
        synchronized (transactions) {
            TxnContext txn = (TxnContext) transactions.get(xid);
            if (txn == null) {
                // An unknown Xid is reported as XAER_NOTA.
                throw new XAException(XAException.XAER_NOTA);
            }
            return txn;
        }
    }

    public void xaStart(String factoryID, int connectionID, int sessionID, XidImpl xid, int flags)
        throws JMSException, XAException {
        SessionImpl session = getSession(factoryID, connectionID, sessionID);
        TxnContext txn;
        synchronized (transactions) {
            txn = (TxnContext) transactions.get(xid);
            // Only TMNOFLAGS makes a new context; any other flag, such as TMJOIN or TMRESUME,
            // needs one already present, or XAER_NOTA is thrown. txnNumber rises under the lock,
            // so each context gets a distinct number.
            if (txn == null && (flags == XAResource.TMNOFLAGS)) {
                txn = new TxnContext(xid, ++txnNumber);
                transactions.put(xid, txn);
            }
        }
        if (txn == null) {
            throw new XAException(XAException.XAER_NOTA);
        }
        // Starting the branch runs outside the transactions lock.
        txn.start(flags, session);
    }

    public void xaEnd(String factoryID, int connectionID, int sessionID, XidImpl xid, int flags,
                      Acknowledgement[] acknowledgements) throws JMSException, XAException {
        // A null acknowledgement array is passed on as an empty list.
        getTransaction(xid).end(flags, getSession(factoryID, connectionID, sessionID),
            Arrays.asList(acknowledgements == null ? new Acknowledgement[0] : acknowledgements));
    }

    public void xaCommit(XidImpl xid, boolean onePhase) throws XAException {
        // The entry is removed only after commit returns; if commit throws, the transaction stays
        // findable.
        getTransaction(xid).commit(onePhase);
        synchronized (transactions) {
            transactions.remove(xid);
        }
    }

    public int xaPrepare(XidImpl xid) throws XAException {
        // Prepare leaves the entry in place for the later commit or rollback.
        return getTransaction(xid).prepare();
    }

    public void xaRollback(XidImpl xid) throws XAException {
        getTransaction(xid).rollback();
        synchronized (transactions) {
            transactions.remove(xid);
        }
    }

    /** The prepared branches a transaction manager still has to finish. */
    public XidImpl[] xaRecover(int flag) {
        ArrayList xids = new ArrayList();
        synchronized (transactions) {
            for (Iterator iter = transactions.values().iterator(); iter.hasNext();) {
                TxnContext txn = (TxnContext) iter.next();
                // Only contexts whose recover reports true are listed.
                if (txn.recover()) {
                    xids.add(txn.getXid());
                }
            }
        }
        return (XidImpl[]) xids.toArray(new XidImpl[xids.size()]);
    }

    public Object[] getDestinations() {
        ArrayList result = new ArrayList();
        synchronized (destinations) {
            for (Iterator iter = destinations.values().iterator(); iter.hasNext();) {
                DestinationImpl dest = (DestinationImpl) iter.next();
                // Temporary destinations are left out; the result holds each destination's
                // wrapper.
                if (!dest.isTemporary) {
                    result.add(dest.getDestinationWrapper());
                }
            }
        }
        return result.toArray();
    }

    public DurableSubscriptionDescriptor getDurableSubscription(String clientID, String subscriptionName)
        throws JMSException {
        ConsumerImpl subscriber = DurableSubscription.getDurableSubscriber(clientID, subscriptionName);
        // null when no durable subscriber has that client ID and subscription name.
        return subscriber == null ? null : subscriber.getDurableSubscriptionDescriptor();
    }

    public Set getDurableSubscriptions(Topic topic, ConnectionFactory cf) {
        return DurableSubscription.getDurableSubscriptions(topic, cf);
    }

    public void deleteDurableSubscription(String clientID, String subscriptionName) throws JMSException {
        ConsumerImpl subscriber = DurableSubscription.getDurableSubscriber(clientID, subscriptionName);
        // The error names the subscription by its global name.
        if (subscriber == null) {
            throw new InvalidDestinationException(MessageFormat.format(
                resource.getString("jmsserviceimpl.unknown_subscription"),
                DurableSubscription.getGlobalSubscriptionName(clientID, subscriptionName)));
        }
        subscriber.deleteDurableSubscription();
    }

    public String[] getMessageIds(String factoryID, String destName) throws JMSException {
        // Only the destination name is used; an unknown one throws InvalidDestinationException.
        return getExistingDestination(destName).getMessageIds("");
    }

    public MessageImpl receive(String factoryID, int connectionID, int sessionID, int consumerID, long timeout)
        throws JMSException {
        // Works only for session consumers of the MessageConsumerImpl kind; others are reported as
        // unknown.
        return getConsumer(factoryID, connectionID, sessionID, consumerID).receive(timeout);
    }

    public boolean setHasMessageListener(String factoryID, int connectionID, int sessionID, int consumerID,
                                         boolean hasListener) throws JMSException {
        getConsumer(factoryID, connectionID, sessionID, consumerID).setHasMessageListener(hasListener);
        // Returns true whenever the consumer was found; otherwise the lookup throws.
        return true;
    }

    public void pingAllClients() {
        HashMap all;
        synchronized (clients) {
            // Pinging works on a copy because a failed ping deregisters the client, which changes
            // the clients map during the loop.
            all = new HashMap(clients);
        }
        for (Iterator iter = all.keySet().iterator(); iter.hasNext();) {
            String factoryID = (String) iter.next();
            // The ping result only decides the log line.
            boolean alive = pingClient(factoryID, (JMSClient) all.get(factoryID), 0);
            logger.info("client " + factoryID + (alive ? " is alive" : " did not answer and was removed"));
        }
    }

    public void printDebugInfo() {
        logger.info("clients: " + clients.keySet() + " connections: " + connections.keySet()
            + " destinations: " + destinations.keySet() + " messages: " + messages.size()
            + " latency: " + statistician.getStatistics());
        ArrayList all;
        synchronized (destinations) {
            all = new ArrayList(destinations.values());
        }
        for (Iterator iter = all.iterator(); iter.hasNext();) {
            ((DestinationImpl) iter.next()).printDebugInfo();
        }
        DBManager.printDebugInfo();
    }

    public void ping() {
    }

    public void createConnectionConsumer(String factoryID, int connectionID, int sessionID, String destName,
                                         String selector, int maxMessages, String subscriptionGroupName)
        throws JMSException {
        // All connection-consumer setup is left to the connection.
        getConnection(factoryID, connectionID).createConnectionConsumer(sessionID, destName, selector,
            maxMessages, subscriptionGroupName);
    }

    public String getXaResourceMgrId() {
        return resourceManagerId;
    }

    /**
     * Binds a connection factory of this service under name; alias is its
     * kind (queue, topic, xaqueue, xatopic) and prop may give its clientID
     * and transport.
     */
    public void addConnectionFactory(String name, String alias, Properties prop) throws JMSException {
        ConnectionFactoryImpl cf;
        // Every factory is given this host's name as its URL.
        String url = InitialServiceContext.hostName;
        // The alias is matched ignoring case, e.g. XATopic makes a
        // JMSXATopicConnectionFactoryImpl; any other alias throws.
        if ("queue".equalsIgnoreCase(alias)) {
            cf = new QueueConnectionFactoryImpl(url);
        } else if ("topic".equalsIgnoreCase(alias)) {
            cf = new TopicConnectionFactoryImpl(url);
        } else if ("xaqueue".equalsIgnoreCase(alias)) {
            cf = new JMSXAQueueConnectionFactoryImpl(url);
        } else if ("xatopic".equalsIgnoreCase(alias)) {
            cf = new JMSXATopicConnectionFactoryImpl(url);
        } else {
            throw new JMSException(MessageFormat.format(
                resource.getString("jmsserviceimpl.unknown_factory_type"), alias));
        }
        // Properties are optional: clientID and transport are set only when present.
        if (prop != null && prop.getProperty("clientID") != null) {
            cf.setClientID(prop.getProperty("clientID"));
        }
        if (prop != null && prop.getProperty("transport") != null) {
            cf.setTransport(prop.getProperty("transport"));
        }
        try {
            // rebind replaces any factory already bound under that name; a naming error comes back
            // as a linked JMSException.
            InitialServiceContext.getInstance().getExternalContext().rebind(name, cf);
        } catch (NamingException e) {
            throw linked(e);
        }
    }

    public void deleteConnectionFactory(String name) throws JMSException {
        try {
            InitialServiceContext.getInstance().getExternalContext().unbind(name);
        } catch (NamingException e) {
            throw linked(e);
        }
    }
}
