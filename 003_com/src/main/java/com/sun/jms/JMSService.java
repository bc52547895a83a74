package com.sun.jms;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Properties;
import java.util.Set;

import javax.jms.ConnectionFactory;
import javax.jms.ConnectionMetaData;
import javax.jms.JMSException;
import javax.jms.JMSSecurityException;
import javax.jms.Message;
import javax.jms.ResourceAllocationException;
import javax.jms.Topic;
import javax.transaction.xa.XAException;

/**
 * Defines an interface to JMS MOM services.
 *
 * @see JMSClient
 * @see JMSConstants
 */
public interface JMSService extends Remote, JMSConstants {

    /**
     * This is a remote interface, so every method declares RemoteException, and arguments and
     * results cross the wire. -1 is kept as a reserved ID value.
     */
    int NULL_ID = -1;

    /* connection types */
    int QUEUE = 0;
    /**
     * These connection type codes are passed as connectionType to createConnection.
     * ConnectionFactoryImpl maps QUEUE, TOPIC, XAQUEUE and XATOPIC to their connection classes.
     * XAPLAIN never reaches a JMSXAConnectionImpl as such: it is resolved on the client to QUEUE
     * or TOPIC first. The codes must stay distinct, and client and service must agree on them.
     */
    int TOPIC = 1;
    int XAQUEUE = 2;
    int XATOPIC = 3;
    int XAPLAIN = 4;

    /**
     * Register a client with the <code>JMSService</code>.
     *
     * <p>This method is invoked to register a <code>JMSClient</code> instance
     * with this <code>JMSService</code>. The service uses this method to
     * verify that the client is ready to asynchronously receive messages. This
     * method will be invoked one time by each instance of the client's
     * <code>ConnectionFactory</code>, across all machines.</p>
     *
     * @param appName The name of the client application that is connecting to the OTS.
     *
     * @param client An instance of a client which implements the
     *        <code>JMSClient</code>interface.
     *
     * @return An ID or key used to uniquely identify a client instance.
     *              When using this factory, a JMSClient
     *            will always use this factory. This id is used to validate the
     *            Connections/Sessions for a client.
     *
     * @exception JMSException   An internal exception occurred while processing
     *                           this request.
     *
     * @see com.sun.jms.client.JMSClientImpl
     */
    public String registerClient (String appName, JMSClient client) throws JMSException, RemoteException;

    /**
     * This is a JMS specific call that is made to notify the OTS that a
     * client is no longer being used by the JMS client
     * and is therefore closed.
     * @param factoryID returned by registerClient().
     * @exception JMSException   An internal exception occurred while processing
     *                    this request.
     */
    public void deregisterClient(String factoryID) throws JMSException, RemoteException;

    /**
     * This is a JMS specific call that is made to notify the OTS that a
     * <code>Connection</code> is being used by the JMS client.
     *
     * <p>The following describes the object relationships established by the OTS as
     * the result of this operation.</p>
     *
     * <ul>
     *
     * <il>Adds a reference to the remote <code>Connection</code> instance in the
     *     <code>JMSClientProxy</code> associated with the client instance which invoked
     *     this method.</il>
     *
     * <il>As a result of the previous operation, instantiates (if not already
     *     instantiated) a <code>Connection</code> instance in the client
     *     </code>Service</code>.</il>
     *
     * </ul>
     *
     * <p>Use of a valid <code>connectionKey</code> is restricted to the client
     * which acquired it. Failure to comply with this restriction will result in
     * the operation terminating abnormally.</p>
     *
     * @param factoryID      The factoryID associated with a call to registerClient().
     * @param connectionType
     * @param username       The user id for this connection.
     * @param password       User password for authentication.
     * @param connectionID   Used to identify this Connection remotely.
     * @exception JMSSecurityException       Bad username/password - reject.
     * @exception ResourceAllocationException if two connections are created
     *                                        with the same connectionID
     *                                        or too many connections or too
     *                                        many sessions
     * @exception JMSException   An internal exception occurred while processing
     *                           this request.
     */
    public void createConnection (String factoryID, int connectionType, String username, String password, int connectionID, ConnectionMetaData metaData, String connectionTypeStr) throws JMSSecurityException,
        ResourceAllocationException, JMSException, RemoteException;

    /**
     * Assigns a client ID to the connection named by factoryID and connectionID.
     * ConnectionFactoryImpl hands its default client ID to new connections.
     */
    public void setClientID (String factoryID, int connectionID, String clientID) throws JMSException, RemoteException;

    /**
     * This operation notifies the OTS that a validated client has requested
     * a Session be created.
     *
     * <p>The following describes the object relationships established by the OTS as the
     * result of this operation.</p>
     *
     * <ul>
     *
     * <il>Adds a remote <code>Session</code> reference to the client's remote server
     *     <code>JMSClientProxy</code>.</il>
     *
     * <il>As a result of the previous operation, instantiates (if not already instantiated)
     *     a <code>Session</code> instance in the client <code>Service</code>.</il>
     * </ul>
     *
     * Use of a valid <code>ConnectionID</code> for this client is restricted. Failure
     * to comply with this restriction will result in the operation terminating
     * abnormally.
     *
     * @param factoryID  The factoryID associated with a call to registerClient().
     * @param connectionID  The connectionID associated with a call to
     *            createConnection(). Used to validate the request.
     * @param sessionID   Used to identify this Session remotely.
     * @param isTransacted
     * @exception ResourceAllocationException if two Sessions are created
     *                                        with the same sessionID
     *
     * @exception JMSException   An internal exception occurred while processing
     *                           this request.
     * @see com.sun.jms.client.ConnectionImpl#createSession(boolean, int)
     */
    public void createSession (String factoryID, int connectionID, int sessionID, boolean isTransacted, int ackMode) throws ResourceAllocationException, JMSException, RemoteException;

    /**
     * Create a queue...optionally creating the Destination if necessary.
     *
     * <p>It is illegal to use a non-existing destination when creating a
     * MessageProducer or MessageConsumer. In these two
     * cases (producer and consumer) a
     * InvalidDestinationException will be thrown.</p>
     *
     * <p>Use of a valid <code>Session</code> instance reference over the network
     * restricted to the client which acquired it. Failure to comply with this
     * restriction will result in the operation terminating abnormally.</p>
     *
     * <p>This operation adds a remotely-referenced <code>Queue</code> instance to
     * the <code>Session</code> instance specified by the given <code>Session</code>
     * reference.</p>
     *
     * @param    connectionID    Specifies the connection to which the
     *             queue will be added.
     * @param    queueName    the queue name
     * @param    create    if true, create the queue.
     * @param    temporary    create and exclusive-access temporary queue.
     *             The queue will be deleted upon connection close if and
     *             only if the Connection that created it is closed
     *
     * @exception JMSException   An internal exception occurred while processing
     *                           this request.
     */
    public void createQueue (String factoryID, int connectionID, String queueName, boolean create, boolean temporary) throws JMSException, RemoteException, ResourceAllocationException;

    /**
     * Delete a temporary destination
     */
    public void deleteDestination (String factoryID, int connectionID, String destName) throws JMSException, RemoteException;

    /**
     * Create a MessageProducer instance.
     *
     * <p>It is illegal to use a non-existing destination when creating a
     * MessageProducer or MessageConsumer. In these two
     * cases (producer and consumer) a
     * InvalidDestinationException will be thrown.</p>
     *
     * <p>This operation instantiates a server
     * <code>Producer</code> instance and adds a remote reference to the newly
     * created <code>Producer</code> to the server <code>Session</code>.</p>
     *
     * <p>Use of a valid <code>Session</code> instance reference over the network
     * restricted to the client which acquired it. Failure to comply with this
     * restriction will result in the operation terminating abnormally.</p>
     *
     * @param    sessionID    Specifies the <code>Session</code> to which the
     *             producer will be added.
     * @param    producerID   Used to identify this Producer remotely
     * @param    destName    destination name
     *
     * @exception JMSException   An internal exception occurred while processing
     *                           this request.
     */
    public void createMessageProducer (String factoryID, int connectionID, int sessionID, int producerID, String destName) throws JMSException, RemoteException, ResourceAllocationException;

    /**
     * Create a Topic.
     *
     * @param    connectionID    Specifies the connection to which the
     *             topic will be added.
     * @param    topicName    the topic name
     * @param    create    if true, create the topic.
     * @param    temporary    create an exclusive-access temporary topic.
     *             The topic will be deleted upon connection close if and only
     *             if the Connection that created it is closed.
     *
     * @exception JMSException   An internal exception occurred while processing
     *                           this request.
     */
    public void createTopic (String factoryID, int connectionID, String topicName, boolean create, boolean temporary) throws JMSException, RemoteException, ResourceAllocationException;

    /**
     * Create a MessageConsumer instance.
     *
     * <p>It is illegal to use a non-existing destination when creating a
     * MessageProducer or MessageConsumer. In these two
     * cases (producer and consumer) a
     * InvalidDestinationException will be thrown.</p>
     *
     * <p>This operation instantiates a server <code>Consumer</code> instance and
     * adds a remote reference to the newly created <code>Consumer</code> to
     * the <code>Session</code> specified by the given <code>sessionID</code>.</p>
     *
     * <p>Use of a valid <code>Session</code> instance reference over the network
     * restricted to the client which acquired it. Failure to comply with this
     * restriction will result in the operation terminating abnormally.</p>
     *
     * @param    connectionID    The id of the connection used to retrieve
     *                               your session
     * @param    sessionID    Specifies the <code>Session</code> in which the
     *             consumer is being specified
     * @param    consumerID  used to identify this Consumer
     * @param    destName    destination name
     * @param    selector    is applied server side
     * @param    subscriptionName    durable subscription name (optional)
     * @param    noLocal     ignore your own messages (even if published to
     *               the same Topic).
     *
     * @exception JMSException   An internal exception occurred while processing
     *                           this request.
     */
    public void createMessageConsumer (String factoryID, int connectionID, int sessionID, int consumerID, String destName, String selector, String subscriptionName, boolean noLocal) throws JMSException, RemoteException, ResourceAllocationException;

    /**
     * This operation sends a JMS message to the remote JMS MOM.
     *
     * <p>Use of a valid <code>Session</code> instance reference over the network
     * restricted to the client which acquired it. Failure to comply with this
     * restriction will result in the operation terminating abnormally.</p>
     *
     * @param    producerID  Specifies the Producer which should send the
     *             message.
     * @param    message    The message which provides all of the data
     *             necessary for delivery to a <code>MessageConsumer</code>.
     *
     * @exception JMSException   An internal exception occurred while processing
     *                           this request.
     */
    public void sendMessage (String factoryID, int connectionID, int sessionID, int producerID, Message message) throws JMSException, RemoteException;

    /**
     * This operation retrieves a JMS message for
     * delivery to the <code>MessageConsumer</code> identified by the
     * <code>consumerKey</code> parameter.
     *
     * <p>Use of a valid <code>Session</code> instance reference over the network
     * restricted to the client which acquired it. Failure to comply with this
     * restriction will result in the operation terminating abnormally.</p>
     *
     * @param    consumerKey   Identifies the consumer for which the message will be
     *             retrieved.
     * @return   MessageImpl   The JMS Message to deliver.
     *
     * @exception JMSException   An internal exception occurred while processing
     *                           this request.
     */
    public MessageImpl getMessage (String consumerKey) throws JMSException, RemoteException;

    /**
     * Acknowledge one message to the remote JMS MOM.<br>
     *
     * In the case of topic delivery, this method indicates that the current
     * subscriber's server-side consumer has received and processed an enqueued
     * message. It then removes a reference to the message from the specified
     * <code>ConsumerID</code>.
     *
     * <p>In the case of Queue delivery, this method can be used to
     * inform the broker that the message has been received, but be
     * resent because of potential consumer crash.</p>
     *
     * <p>Use of a valid <code>Session</code> instance reference over the network
     * restricted to the client which acquired it. Failure to comply with this
     * restriction will result in the operation terminating abnormally.</p>
     *
     * @exception JMSException   An internal exception occurred while processing
     *                           this request.
     */
    public void acknowledgeMessage (String factoryID, int connectionID, int sessionID, Acknowledgement jms) throws JMSException, RemoteException;

    /**
     * Acknowledge a group of messages at once.
     */
    public void acknowledgeMessages (String factoryID, int connectionID, int sessionID, Acknowledgement[] jmsArray) throws JMSException, RemoteException;

    /**
     * Sets whether message delivery for the specified Session is enabled.
     *
     * @exception JMSException   An internal exception occurred while processing
     *                           this request.
     */
    public void setMessageDelivery (String factoryID, int connectionID, int sessionID, boolean OK) throws ResourceAllocationException, JMSException, RemoteException;

    /**
     * This method closes a specified <code>sessionID</code>, removing a remote
     * instance of a client Producer or Consumer from an OTS Session
     * exported as a remote reference.
     *
     * <p>Removing a remote <code>Consumer</code> instance also results in the
     * action of sending any unacknowledged messages which may have been
     * delivered to a client queue to be cleared from the queue. The server
     * <code>Queue</code> resouces no longer needs to track the state of a
     * <code>Consumer</code> instance following a removal operation.</p>
     *
     * <p>Use of a valid <code>Producer</code> or <code>Consumer</code> instance reference
     * over the network restricted to the client which acquired it. Failure
     * to comply with this restriction will result in the operation
     * terminating abnormally.</p>
     *
     * @exception JMSException   An internal exception occurred while processing
     *                           this request.
     */
    public void close (String factoryID, int connectionID, int sessionID, int producerID, int consumerID) throws JMSException, RemoteException;

    /**
     * Stops delivery of messages to any client.
     */
    public void stop () throws JMSException, RemoteException;

    /**
     * Stops delivery of messages to any client; optionally,
     * it allows for waiting for all acknowledgement before returning.
     */
    public void stop (boolean waitForAcks) throws JMSException, RemoteException;

    /**
     * Recovers the given session.
     *
     * Use of a valid <code>Session</code> instance reference over the network
     * restricted to the client which acquired it. Failure to comply with this
     * restriction will result in the operation terminating abnormally.
     *
     * @exception JMSException   An internal exception occurred while processing
     *                           this request.
     */
    public void recover(String factoryID, int connectionID, int sessionID) throws JMSException, RemoteException;

    /**
     * Called for transacted Sessions during a commit operation.
     *
     * @exception JMSException   An internal exception occurred while processing
     *                           this request.
     */
    public void commit(String factoryID, int connectionID, int sessionID, Acknowledgement[] jmsArray) throws JMSException, RemoteException;
    

    /**
     * Called during a rollback operation to redeliver messages.
     *
     *
     * @exception JMSException   An internal exception occurred while processing
     *                           this request.
     */
    public void rollback(String factoryID, int connectionID, int sessionID, Acknowledgement[] jmsArray) throws JMSException, RemoteException;


    /**
     * Starts an xa transaction for the given session.
     */
    public void xaStart(String factoryID, int connectionID, int sessionID, XidImpl xid, int sessionList) throws JMSException,
	XAException, RemoteException;

    /**
     * Ends the work that xaStart began for the same xid. The session's pending acknowledgements
     * travel with the end call rather than through acknowledgeMessages.
     */
    public void xaEnd(String factoryID, int connectionID, int sessionID, XidImpl xid, 
	int sessionList, Acknowledgement[] acknowledgements) throws JMSException,
	XAException, RemoteException;

    /**
     * Identified only by xid, as in XAResource.commit. With onePhase true, the commit is done
     * without a prior xaPrepare.
     */
    public void xaCommit(XidImpl xid, boolean onePhase) throws JMSException,
	XAException, RemoteException;

    /**
     * Returns the XAResource prepare vote, XA_OK or XA_RDONLY. After XA_RDONLY, no commit or
     * rollback follows for that xid.
     */
    public int xaPrepare(XidImpl xid) throws JMSException,
	XAException, RemoteException;

    /**
     * Identified only by xid, so it can run from a connection other than the one that did the
     * work.
     */
    public void xaRollback(XidImpl xid) throws JMSException,
	XAException, RemoteException;

    /**
     * The flag follows XAResource.recover: TMSTARTRSCAN, TMENDRSCAN or TMNOFLAGS. Returns the xids
     * that are prepared but not yet committed or rolled back.
     */
    public XidImpl[] xaRecover(int flag) throws JMSException,
	XAException, RemoteException;

    /**
     * Return the destinations that this JMS service is managing.
     */
    public Object[] getDestinations() throws JMSException, RemoteException;

    /**
     * Return the DurableSubscription associated with the clientID and subscriptionName.
     */
    public DurableSubscriptionDescriptor getDurableSubscription(String clientID, String subscriptionName) throws JMSException, RemoteException;

    /**
     * Return the durable subscriptions for the given topic and connection factory.
     */
    public Set getDurableSubscriptions(Topic topic, ConnectionFactory cf) throws JMSException, RemoteException;

    /**
     * Delete the DurableSubscription associated with the clientID and subscriptionName.
     */
    public void deleteDurableSubscription(String clientID, String subscriptionName) throws JMSException, RemoteException;

    /**
     * Return the ids of the messages held for the given destination.
     */
    public String[] getMessageIds (String factoryID, String destName) throws JMSException, RemoteException;

    /**
     * This operation retrieves a message from the Queue or the Topic queue
     * on behalf of a client.
     *
     * @return the JMS message sent to the client.
     *
     * @exception JMSException   An internal exception occurred while processing
     *                           this request.
     */
    public MessageImpl receive (String factoryID, int connectionID, int sessionID, int consumerID, long timeout) throws JMSException, RemoteException;

    /**
     * Tell the OTS that a Consumer has registered as a listener...signals it
     * to be used for push delivery.
     *
     * @param    connectionID
     * @param    sessionID
     * @param    consumerID
     * @param    hasListener    true for push, false for pull
     *
     * @exception JMSException   An internal exception occurred while processing
     *                           this request.
     */
    public boolean setHasMessageListener(String factoryID, int connectionID, int sessionID, int consumerID, boolean hasListener) throws JMSException, RemoteException;

    /**
     * Pings all registered client JMSClient instances.
     *
     * @exception JMSException   An internal exception occurred while processing
     *                           this request.
     */
    public void pingAllClients () throws JMSException, RemoteException;

    /** Prints debug information about the service state
     */
    public void printDebugInfo () throws JMSException, RemoteException;

    /** Checks that the service is reachable.
     */
    public void ping () throws RemoteException;

    /** Creates a destination connection consumer
     */
    public void createConnectionConsumer (String factoryID, int connectionID, int sessionID, String destName, String selector, int maxMessages, String subscriptionGroupName) throws JMSException, RemoteException;

    /** Returns the XA resource manager Id
     */
    public String getXaResourceMgrId() throws JMSException, RemoteException;

    /** Register a ConnectionFactory */
    public void addConnectionFactory(String name,
                                     String alias,
                                     Properties prop) throws JMSException, RemoteException;
                                     
    /** Unregister a ConnectionFactory */
    public void deleteConnectionFactory(String name) throws JMSException, RemoteException;

}
