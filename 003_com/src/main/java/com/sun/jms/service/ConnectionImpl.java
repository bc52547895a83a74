/*
 * Keeps the service-side state of one client connection: the sessions and connection consumers it
 * owns, each keyed by integer id, and any temporary destinations it created. start fans out to the
 * sessions and connection consumers, while stop reaches only the sessions. close marks the
 * connection as closing, optionally unregisters it from the shared service, stops it, closes and
 * drops every child, and deletes the temporary destinations. Outgoing messages go through
 * sendMessage, which records statistics, clones the message and pushes the copy to the client
 * handle. If that remote write fails and a ping also fails, the client is deregistered on a
 * separate thread. Connection consumers are built as queue or topic consumers depending on the
 * runtime type of the named destination.
 */
package com.sun.jms.service;

import com.sun.jms.JMSClient;
import com.sun.jms.MessageImpl;
import com.sun.jms.util.JmsResourceBundle;
import com.sun.jms.util.Log;
import com.sun.jms.util.Statistician;
import com.sun.jms.util.Statistics;

import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jms.ConnectionMetaData;
import javax.jms.Destination;
import javax.jms.ExceptionListener;
import javax.jms.JMSException;

/**
 * Helper object to access connection on JMS Service side.
 */
public abstract class ConnectionImpl {

	/**
	 * Identifies the client to the service; it is used to look up the client handle and to
	 * deregister it, and is joined with connectionId by getGlobalyUniqueId, so "c7" and 3 give
	 * "c7.3".
	 */
	protected String					pclientId;
	protected int							connectionId;

	// Handle to singleton service object.
	static JMSServiceImpl 				service 					= JMSServiceImpl.getInstance();

	// Real handle to client; used to push messages to client.
	private JMSClient					client 						= null;

	/**
	 * Set through setClientID and kept apart from pclientId; topic connection consumers pass it
	 * when registering a durable subscriber.
	 */
	private String						clientID;
	private ExceptionListener			exceptionListener;
	/**
	 * Starts true, so a new connection delivers nothing until start is called;
	 * okToSendMessagesToClient reads it together with beingClosed.
	 */
	private boolean						isStopped 					= true;
	/**
	 * Set once by close and never reset; after that, createSession and addIncomingMessage throw
	 * JMSException.
	 */
	private boolean						beingClosed					= false;
	/**
	 * Keys are Integer session ids; every access synchronizes on the map itself.
	 */
	private HashMap						sessionIdToSessionMap 		= new HashMap(11);
	private Statistician				msgStatistician 			= new Statistician();
    /**
     * Keyed by each connection consumer's getId, guarded by locking the map itself.
     */
    private HashMap						connectionConsumerHashMap  	= new HashMap(3);
	/**
	 * Stays null until the first temporary queue or topic is created through
	 * addTemporaryDestination.
	 */
	Set									tempDestinations 			= null;

	static Logger 						logger = Log.getLogger(1);
	static JmsResourceBundle 			resource = (JmsResourceBundle) 	JmsResourceBundle.getBundle("javax.jms.service.LogStrings");

	/**
	 * Any failure to look up the client handle is swallowed, which leaves client null; the
	 * statistician is started either way.
	 */
	ConnectionImpl(String _pClientId, int _connectionId) {
		pclientId = _pClientId;
		connectionId = _connectionId;
		try {
			client = service.getJMSClient(pclientId);
		}
		catch (Throwable t) {
			// should never happen
		}
		msgStatistician.start();
	}
	
	String getGlobalyUniqueId() {
	    return pclientId + "." + connectionId;
	}
	
	public String getClientID() {
		return clientID;
	}

	public void setClientID(java.lang.String _clientID) throws JMSException {
		clientID = _clientID;
	}

	public ConnectionMetaData getMetaData() throws JMSException {
		return new ConnectionMetaDataImpl();
	}

	public void start() throws JMSException {
		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("pclientid=" + pclientId + ", connectionId=" + connectionId);
		}

		// Cleared before the sessions are restarted, so okToSendMessagesToClient already reports
		// true while they resume.
		isStopped = false;

		synchronized(sessionIdToSessionMap) {
			Collection sessions = sessionIdToSessionMap.values();
			Iterator sessionIter = sessions.iterator();
			while(sessionIter.hasNext()) {
				SessionImpl session = (SessionImpl)sessionIter.next();
				// tell sessions to start (and their respective consumers)
				session.start();
			}
		}
		
		// Connection consumers are started here and closed in close; stop does not touch them.
		synchronized(connectionConsumerHashMap) {
			Collection connectionConsumers = connectionConsumerHashMap.values();
			Iterator conconIter = connectionConsumers.iterator();

			while(conconIter.hasNext()) {
				ConnectionConsumerImpl connectionConsumer = (ConnectionConsumerImpl)conconIter.next();
				// tell consumerImpl to start asynchronous delivery
				connectionConsumer.start();
			}
		}
	}

	public void stop() throws JMSException {
		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("pclientid=" + pclientId + ", connectionId=" + connectionId);
		}

		isStopped = true;

		// Stop our child sessions
		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("id "+connectionId+" stopping child sessions");
		}
		synchronized(sessionIdToSessionMap) {
			Collection sessions = sessionIdToSessionMap.values();
			if (sessions != null) {
				Iterator sessionIter = sessions.iterator();
				while(sessionIter.hasNext()) {
					SessionImpl session = (SessionImpl)sessionIter.next();
					session.stop();
				}
			}
		}
	}

	public void close(boolean removeFromParent) throws JMSException {
		// Set first, so createSession and addIncomingMessage refuse new work while the teardown
		// below runs.
		beingClosed = true;

		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("id ="+connectionId);
		}

		// With false, the service's record of this connection is left as it is.
		if(removeFromParent) service.removeConnection(pclientId, connectionId);

		// Sessions are stopped before they are closed below, and isStopped is set, so
		// okToSendMessagesToClient turns false.
		stop();

		// Close our child sessions
		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("id "+connectionId+" closing child sessions");
		}
		synchronized(sessionIdToSessionMap) {
			Collection sessions = sessionIdToSessionMap.values();
			if (sessions != null) {
				Iterator sessionIter = sessions.iterator();
				while(sessionIter.hasNext()) {
					// Each pass closes one session and drops its entry, so the map is empty when
					// the loop ends.
					SessionImpl session = (SessionImpl)(sessionIter.next());

					// To avoid concurrent access
					session.close(false);
					// don't call removeSession since this
					// will result in concurrent access
					sessionIter.remove();
					session = null;
				}
			}
		}

		// close child connection consumers
		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("id "+connectionId+" closing child connection consumers");
		}
		synchronized(connectionConsumerHashMap) {
			Collection consumers = connectionConsumerHashMap.values();
			if (consumers != null) {
				Iterator consumerIter = consumers.iterator();
				while(consumerIter.hasNext()) {
					ConnectionConsumerImpl connectionConsumer = (ConnectionConsumerImpl)(consumerIter.next());

					// To avoid concurrent access
					connectionConsumer.close(false);
					// don't call removeConnectionConsumer since this
					// will result in concurrent access
					consumerIter.remove();
					connectionConsumer = null;
				}
			}
		}

		// Remove temporary destinations
		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("id "+connectionId+" removing temporary destinations");
		}
		// Each temporary destination is deleted and then unregistered from the service by its
		// name.
		if (tempDestinations != null) {
			synchronized(tempDestinations) {
				Iterator iter = tempDestinations.iterator();
				while (iter.hasNext()) {
					DestinationImpl dest = (DestinationImpl)iter.next();
					dest.delete();
					service.removeDestination(dest.getName());

					// dereference from tempDestinations and permit proper
					// garbage collection
					dest = null;
				}
			}
		}
	}

	public abstract QueueSessionImpl createQueueSession(boolean transacted, int acknowledgeMode) throws JMSException;
	public abstract TopicSessionImpl createTopicSession(boolean transacted, int acknowledgeMode) throws JMSException;

	abstract int getConnectionType();

	/**
	 * A connection type of 0 builds a queue session and any other value a topic session; the
	 * session takes the caller's id and is registered under it.
	 */
	SessionImpl createSession(int sessionId, boolean transacted, int acknowledgeMode) throws JMSException {
		if (beingClosed) {
			throw new JMSException(resource.getString("connectionimpl.createsession_connection_being_closed"));
		}
		SessionImpl session = null;
		// connection type 0 is a queue connection
		if (getConnectionType() == 0)
			session = (SessionImpl)createQueueSession(transacted, acknowledgeMode);
		else
			session = (SessionImpl)createTopicSession(transacted, acknowledgeMode);
		session.setId(sessionId);
		addSession(sessionId, session);
		return session;
	}

	protected void addSession(int sessionId, SessionImpl session) {
		synchronized (sessionIdToSessionMap) {
			// HashMap.put replaces any session already stored under the same id.
			sessionIdToSessionMap.put(new Integer(sessionId), session);
		}
	}

	protected void removeSession(int sessionId) {
		synchronized (sessionIdToSessionMap) {
			// Removing an id that is not present has no effect.
			sessionIdToSessionMap.remove(new Integer(sessionId));
		}
	}

	protected SessionImpl getSession(int sessionId) {
		synchronized (sessionIdToSessionMap) {
			// Returns null for an unknown session id.
			SessionImpl session = (SessionImpl)sessionIdToSessionMap.get(new Integer(sessionId));
			return session;
		}
	}

	protected void addConnectionConsumer(ConnectionConsumerImpl _connectionConsumer) {
		synchronized (connectionConsumerHashMap) {
			connectionConsumerHashMap.put(new Integer(_connectionConsumer.getId()), _connectionConsumer);
		}
	}
	
	protected void removeConnectionConsumer(int connectionConsumerID) {
		synchronized (connectionConsumerHashMap) {
			connectionConsumerHashMap.remove(new Integer(connectionConsumerID));
		}
	}

	protected ConnectionConsumerImpl getConnectionConsumer(int connectionConsumerID) {
		synchronized(connectionConsumerHashMap) {
			ConnectionConsumerImpl consumer = (ConnectionConsumerImpl)connectionConsumerHashMap.get(new Integer(connectionConsumerID));
			return consumer;
		}
	}

	public JMSClient getJMSClient() throws JMSException {
		return client;
	}

	public int getId() {
		return connectionId;
	}

	public String getPClientId() {
		return pclientId;
	}

	public boolean okToSendMessagesToClient()
	{
		// True only after start and before close; stop makes it false again.
		return (!isStopped && !beingClosed);
	}

	/**
	 * add to message to connection session;
	 * distribute message to the approrpriate consumers.
	 */
	void addIncomingMessage(MessageImpl msg) throws JMSException {
		if (beingClosed)
			throw new JMSException(resource.getString("connectionimpl.addincomingmessage_connection_being_closed"));

		logger.finer(msg.toString());

		// The message carries the id of the session that should receive it, as stamped by
		// ConsumerImpl.cloneForDeliveryToClient.
		SessionImpl session = this.getSession(msg.getSessionID());
		session.addIncomingMessage(msg);
	}

	/**
	 * add message to destination; do rest later.
	 */
	void addMessageToDestination(MessageImpl msg) throws JMSException {
		logger.finer(msg.toString());
		// The service resolves the target destination from the message itself.
		DestinationImpl localDest = service.getDestination(msg);
		localDest.addMessage(msg);
	}

	/**
	 * send message to client.
	 */
	void sendMessage(MessageImpl msg)
	    throws JMSException, RemoteException
	{
		JMSClient client = getJMSClient();
		logger.finer(msg.toString());

		// Expired messages are dropped silently: no statistics are recorded, the delivery count is
		// unchanged and nothing is sent.
		if(msg.hasExpired())
			return;

		int sessionId = msg.getSessionID();
        int consumerId = msg.getConsumerID();

		try {
			// Statistics are recorded before the send, so a sample is counted even when the write
			// then fails.
			updateStatistics(msg);
			// send a copy in case client provider modifies it.
			MessageImpl m = (MessageImpl)msg.clone();
			// The count is raised on the original after cloning, so the copy carries the count
			// before this attempt; a message at 0 is sent with 0 and left at 1.
			msg.setDeliveryCount(msg.getDeliveryCount() + 1);
			// Locking the client handle serialises pushes from every thread that shares it.
			synchronized (client) {
				client.sendMessage(getId(), sessionId, consumerId, m);
			}
			if (logger.isLoggable(Level.FINER)) {
				logger.finer(msg.toString() + " has been sent");
			}
		}
		catch (RemoteException e) { // failed to write to client
			// Deregistration starts only when the remote failure does not wrap a JMSException and
			// a mode-4 ping also reports the client dead.
			if (logger.isLoggable(Level.WARNING)) {
				logger.warning(MessageFormat.format(
					resource.getString("connectionimpl.could_not_send_message"),
					(e.detail != null ? e.detail.getMessage() : e.getMessage()),
					msg.toString()));
			}
			// otherwise assume this is caused by the client being dead
			// and deregister in a separate thread
			if (!(e.detail instanceof JMSException) && !ping(4)) {
				// Start a new thread to deregister the client in order not to hang up the current thread,
				// which is blocked on writing to socket.
				new DeregisterThread(this).start();
			}
			// The RemoteException is rethrown in every case, so the caller sees the failed send
			// even when deregistration has begun.
			logger.warning(e.detail != null ? e.detail.getMessage() : e.getMessage());
			throw e;
		}
		catch (JMSException e) { // failed to clone - don't expect
			// A JMSException raised in the try block is logged and not rethrown, so the caller
			// returns normally.
			logger.warning(e.getMessage());
		}
	}

	/**
	 * Thread to deregister a client's connection from the service.
	 * This is a separate thread because deregistering a client may
	 * take some time and we don't want to hang the delivery thread
	 * during that time.
	 */
	private static class DeregisterThread extends Thread {

		/**
		 * The connection whose client id the thread deregisters.
		 */
		private final ConnectionImpl connection;

		public DeregisterThread(ConnectionImpl connection) {
			// The thread runs in the service's thread group under a fixed name.
			super(JMSServiceImpl.serviceThreadGroup,
				"jms.service Connection.DeregisterThread");
			this.connection = connection;
		}

		public void run() {
			try {
				// A JMSException during deregistration is logged and ends the thread.
				service.deregisterClient(connection.pclientId);
		    }
			catch (JMSException e) {
				logger.warning(e.getMessage());
			}
		}
	};

	/**
	 * Only first deliveries are counted: for a message that is not redelivered, the time since the
	 * server received it becomes a latency sample here, and the service and destination statistics
	 * are updated; a JMSException is logged and the remaining updates are skipped.
	 */
	void updateStatistics(MessageImpl msg) {
		try {
			if (!msg.getJMSRedelivered()) {
				long latency = msg.getTimeSinceReceivedByServer();
				msgStatistician.addSample(latency);
				service.updateStatistics(msg);
				DestinationImpl localDest = service.getDestination(msg);
				localDest.updateStatistics(msg);
			}
		}
		catch (JMSException e){
			logger.warning(e.getMessage());
		}
	}

	public Statistics getStatistics() {
		// Reports only the latency samples gathered by updateStatistics on this connection.
		Statistics stats = msgStatistician.getStatistics();
		return stats;
	}

	protected void addTemporaryDestination(Destination dest) {
		// The set is created on first use; entries are matched by Destination equality.
		if (tempDestinations == null) {
			tempDestinations = new HashSet();
		}

		synchronized(tempDestinations) {
			tempDestinations.add(dest);
		}
	}

	void removeTemporaryDestination(Destination dest) {
		// Relies on addTemporaryDestination having created the set first.
		synchronized(tempDestinations) {
			tempDestinations.remove(dest);
		}
	}

	public QueueImpl createQueue(String queueName, boolean isTemporary) throws JMSException {
		QueueImpl queue = new QueueImpl(queueName, isTemporary);
		// Only temporary queues are tracked, so close deletes them; permanent ones are left alone.
		if (isTemporary) {
			addTemporaryDestination(queue);
		}
		return queue;
	}

	TopicImpl createTopic(String name, boolean isTemporary) throws JMSException {
		TopicImpl topic = new TopicImpl(name, isTemporary);
		// As with queues, only temporary topics are tracked for deletion on close.
		if (isTemporary) {
			addTemporaryDestination(topic);
		}
		return topic;
	}

	boolean isStopped() {
		return isStopped;
	}

	private boolean ping(int mode)
	{
		boolean alive = false;
		try {
			// The mode is passed to the service unchanged; any Throwable, including a null client,
			// counts as not alive.
			alive = service.pingClient(pclientId, client, mode);
		}
		catch (Throwable t) {
			// for any Throwable assume communication problem
			// will cause client timeout
			alive = false;
		}

		if (!alive && logger.isLoggable(Level.FINEST)) {
			logger.finest("Connection " + pclientId + " was found to be"
			    + " unexpectedly inactive and has been cleaned up.");
		}
		return alive;
	}


	public boolean ping() {
		// The public check uses mode 3, while sendMessage probes a failed client with mode 4.
		return ping(3);
	}


	/**
	 * Topic connection consumer.
	 */
	private void createTopicConnectionConsumer(
			int connectionConsumerID,
			String destinationName,
			String messageSelector,
			int maxMessages,
			String subscriptionName)
	throws JMSException
	{
		DestinationImpl dest = service.getDestination(destinationName);
		TopicConnectionConsumerImpl connectionConsumer = null;
		
		// A null subscription name gives a plain subscriber registered on the destination; a name
		// makes the consumer durable.
		if(subscriptionName == null) {
			connectionConsumer = new TopicConnectionConsumerImpl(connectionConsumerID, dest, messageSelector, maxMessages, subscriptionName, this);
			dest.register(connectionConsumer);
		} else {
			connectionConsumer = new TopicConnectionConsumerImpl(connectionConsumerID, dest, messageSelector, maxMessages, subscriptionName, this);
			connectionConsumer.initializeDurableSubscription();
			
			// Check if we are replacing a durable subscriber.
			// If so, send the queued messages to it.
			boolean returningDurableSubscriber =
		    	( (TopicImpl) dest ).registerDurableSubscriber(connectionConsumer, getClientID(), subscriptionName);

			if (returningDurableSubscriber) {
				if (logger.isLoggable(Level.FINER)) {
					logger.finer("<<<<<<<<< replaced DCC, recovering missed messages >>>>>>>>>");
				}
				// A replaced subscriber's stored messages are replayed to the new consumer.
				connectionConsumer.sendLoggedMessages();
			}
		}
	}


	/**
	 * Queue connection consumer.
	 */
	private void createQueueConnectionConsumer(
			int connectionConsumerID,
			String destinationName,
			String messageSelector,
			int maxMessages,
			String subscriptionName)
		throws JMSException{

			ConnectionConsumerImpl connectionConsumer = null;
			Destination destination = service.getDestination(destinationName);

			// Queue consumers cannot take a subscription name, so a non-null name is rejected.
			if(subscriptionName != null)
				throw new JMSException(MessageFormat.format(resource.getString("queueconnectionimpl.no_subscription_name"), subscriptionName));

			connectionConsumer = new QueueConnectionConsumerImpl(connectionConsumerID, destination, messageSelector, maxMessages, this);
			((DestinationImpl)destination).register(connectionConsumer);
	}


	void createConnectionConsumer(
			int connectionConsumerID,
			String destinationName,
			String messageSelector,
			int maxMessages,
			String subscriptionName)
		throws JMSException
	{
		// The destination is looked up by name, and a missing one throws; queue or topic handling
		// is chosen by its runtime type, and any other type creates nothing.
		DestinationImpl dest = service.getDestination(destinationName);
		if (dest == null) {
			throw new JMSException(MessageFormat.format(resource.getString("connectionimpl.invalid_destination"), destinationName));
		}
		if (dest instanceof QueueImpl) {
			createQueueConnectionConsumer(connectionConsumerID, destinationName, messageSelector, maxMessages, subscriptionName);
		}
		else if (dest instanceof TopicImpl) {
			createTopicConnectionConsumer(connectionConsumerID, destinationName, messageSelector, maxMessages, subscriptionName);
		}
	}
}
