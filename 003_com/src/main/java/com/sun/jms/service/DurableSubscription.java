/*
 * Stores durable topic subscriptions as rows of the durable_subscriber table, keyed by client ID
 * and subscription name, and keeps a static in-memory map from "clientID.subscriptionName" to
 * consumer objects. For an active durable consumer, initialize looks up its row. It replaces the
 * row when it names a different destination and inserts one when none exists. At startup,
 * loadDurableSubscribersForDestination rebuilds subscriber objects from the rows of one
 * destination, and deleteDurableSubscription removes both the row and the map entry. Monitoring
 * and debug helpers read the map or dump the table, and each database step gets its connection
 * from DBManager and closes what it opened in finally blocks.
 */
package com.sun.jms.service;

import com.sun.jms.ConnectionFactoryImpl;
import com.sun.jms.MessageImpl;
import com.sun.jms.util.JmsResourceBundle;
import com.sun.jms.util.Log;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jms.ConnectionFactory;
import javax.jms.JMSException;
import javax.jms.Topic;

/**
 * Each instance pairs one consumer with one subscription, and subclasses decide how deactivate
 * behaves.
 */
public abstract class DurableSubscription {

    Subscription subscription = null;
    Consumer consumer = null;

    // Maps from full durable subscription name to subscriber object
    static HashMap  nameToSubscriberMap = new HashMap(11);

    // Loggers.
    static Logger logger = Log.getLogger(1);
    /**
     * Supplies the localized warning texts used by the load and delete methods.
     */
    static JmsResourceBundle resource = JmsResourceBundle.getBundle(
			    "javax.jms.service.LogStrings");

    public DurableSubscription(Consumer consumer, Subscription subscription) {
	this.consumer = consumer;
	this.subscription = subscription;
    }
    
    /**
     * Does nothing unless the consumer is both durable and active, and SQL errors are logged
     * rather than thrown. For example, a stored row with dest_name "T1" and a consumer now on "T2"
     * is deleted and reinserted; no row leads to an insert; a matching row is left as is.
     */
    public void initialize() throws JMSException {
	
	if (consumer.isDurableSubscriber() && consumer.isActive()) {
	    boolean needToPersist = false;
	    Connection connection = null;
	    ResultSet rs = null;

	    try {
		connection = DBManager.getInstance().getDBConnection();
		// The helper returns null when its query fails, so a null result set is treated as absent
		// and leads to an insert.
		rs = loadDurableSubscriberForSubscription(connection,
							  consumer.getClientID(),
							  subscription.getSubscriptionName());

		// is it in the database? 
		if (rs != null && rs.next()) {
		    // get the topic for this subscription
		    String destName = rs.getString("dest_name");

		    // See if this is a different destination
		    if (!destName.equals(consumer.getDestination().getName())) {
			// The old row must go first because the primary key on client_id and subscription_name
			// would reject a second insert for the same pair. This also drops the map entry.
			deleteDurableSubscription(connection,
						  consumer.getClientID(),
						  subscription.getSubscriptionName());
			needToPersist = true;
		    }
		}
		else {
		    needToPersist = true;
		}
	    
		if (needToPersist) {
		    storeDurableSubscription(connection);
		}
	    } catch (SQLException e) {
		logger.warning(e.getMessage());
	    } finally {
		// Each close has its own try so that a failure closing the result set still lets the
		// connection be closed.
		try {
		    if (rs != null)   { rs.close(); }
		} catch (SQLException e) {
		}
    
		try { 
		    if (connection != null)   { connection.close(); }
		} catch (SQLException e) {
		}	
	    }	
	}
    }
    
    /*
     * has identifier information for the durable subscription.  
     * It is unique, and independent of a particular client process which
     * may make a durable consumer active or non-active
     */

    public String getGlobalSubscriptionName() {
	return getGlobalSubscriptionName(consumer.getClientID(), subscription.getSubscriptionName());
    }

    /**
     * Builds the map key. For example, client "c1" and subscription "s" give "c1.s"; a null part
     * is appended as the text "null".
     */
    static String getGlobalSubscriptionName(String clientID, 
					    String subscriptionName) {
	return new StringBuffer().append(clientID).
	    append(".").append(subscriptionName).toString();
    }

    // Doubles single quotes so a value can be embedded in a SQL string literal
    static String escapeSql(String value) {
	// For example, O'Brien becomes O''Brien, so the value cannot end the quoted literal early.
	return value == null ? null : value.replace("'", "''");
    }

    /**
     * Only reads the map and returns null when no consumer is registered under the key.
     */
    static ConsumerImpl getDurableSubscriber(String clientID,
					     String subscriptionName) {
	if (logger.isLoggable(Level.FINEST)) {
	    logger.finest(new StringBuffer().append("Looking for DS: ").
			  append(getGlobalSubscriptionName(clientID, subscriptionName)).toString());
	}

	// get the previously stored subscription from the map
	ConsumerImpl subscriber = (ConsumerImpl)  nameToSubscriberMap.get(getGlobalSubscriptionName(clientID, subscriptionName));
	
	return subscriber;
    }

    /**
     * Monitoring support
     */

    public static Set getDurableSubscriptions(Topic topic,
					       ConnectionFactory factory) {

	// The topic filter takes priority over the factory filter, and with both null every descriptor
	// is returned. Any exception is printed, and the set gathered so far is still returned.
	HashSet subscriptions = null;

	try {
	    ConsumerImpl consumer = null;

	    // The loop runs while holding the map's monitor, so getDurableSubscriptions and other code
	    // that locks the map do not overlap.
	    synchronized(nameToSubscriberMap) {
		subscriptions = new HashSet(nameToSubscriberMap.size());

		// retrieve all of the previously stored subscribers
		// into the subscriptions set
		Collection consumers = nameToSubscriberMap.values();
		Iterator iter = consumers.iterator();
		    
		while(iter.hasNext()) {
		    consumer = (ConsumerImpl) iter.next();

		    // check if this consumer meets the request
		    if (topic != null) {
			// Every mapped consumer is assumed to have a Topic destination. A failed cast is
			// caught below and ends the scan early.
			Topic t = (Topic)consumer.getDestination();
			if (t.getTopicName().equals(topic.getTopicName())) {

			    subscriptions.add(consumer.getDurableSubscriptionDescriptor());
			}
		    } else if (factory != null) {
			ConnectionFactoryImpl cfi = (ConnectionFactoryImpl)
			    consumer.getDurableSubscriptionDescriptor().getConnectionFactory();
			if (cfi.matches((ConnectionFactoryImpl) factory)) {
			    subscriptions.add(consumer.getDurableSubscriptionDescriptor());
			}
		    } else {
			subscriptions.add(consumer.getDurableSubscriptionDescriptor());
		    }
		}
	    }

	} catch (Exception e) {
	    e.printStackTrace();
	}
	return subscriptions;
    }

    /**
     * Replays the subscription's unacknowledged messages to the consumer in the order the
     * collection yields them.
     */
    protected void sendLoggedMessages() throws JMSException {
	if (logger.isLoggable(Level.FINER)) {
	    logger.finer("sending missed messages");
	}

	// Load all unacked messages
	Collection unackedMessages = subscription.loadUnackedMessages();

	Iterator unackedMessagesIter = unackedMessages.iterator();

	// send the messages
	while (unackedMessagesIter.hasNext()) {
	    MessageImpl msg = (MessageImpl)unackedMessagesIter.next();
	    // Each message is marked as received by the server before it is handed to the consumer.
	    msg.receivedByServer();
	    consumer.sendLoggedMessage(msg);
	}
    }

    abstract void deactivate();

    // Called on startup to retrieve all durable subscribers 
    // from DB and add them into memory
    static Collection loadDurableSubscribersForDestination(DestinationImpl destination) {
	// build a collection of the durable subscribers that
	// serve the passed in destination
	ArrayList durableSubscribers = new ArrayList();

	// Kept outside the try so the warnings in the catch blocks can name the destination.
	String destName = null;
	Connection connection = null;
	Statement stmt = null;
	ResultSet rs = null;

	try {
	    connection = DBManager.getInstance().getDBConnection();
	    // Each query commits immediately, with no explicit commit step.
	    connection.setAutoCommit(true);  // in case
	    stmt = connection.createStatement();
	    destName = destination.getName();

	    // For example, a destination named T'1 gives SELECT * FROM durable_subscriber WHERE
	    // dest_name = 'T''1'.
	    String stmtStr = new StringBuffer().append("SELECT * FROM ").append(DB_TABLE_NAME).append(" WHERE ").append("dest_name").append(" = '").append(escapeSql(destName)).append("'").toString(); 

	    if (logger.isLoggable(Level.FINER)) {
		logger.finer(new StringBuffer().append("\tDATABASE EVENT: ").append(stmtStr).toString());
	    }
	    
	    // execute the db query
	    rs = DBManager.executeQuery(stmt, stmtStr);

	    // iterate thru the result and create durable subscribers
	    // and add them to the collection to return
	    while (rs.next()) {
		String clientID = rs.getString("client_id");
		String subscriptionName = rs.getString("subscription_name");
		String selectorPattern = rs.getString(DB_SELECTOR_FIELD);
		boolean noLocal = rs.getBoolean(DB_NOLOCAL_FIELD);
		
		// Rebuilds one subscriber from the stored selector and no_local flag. It is only returned,
		// not put into the map.
		TopicSubscriberImpl durableSubscriber = 
		    new TopicSubscriberImpl(destination,
					    clientID,
					    selectorPattern,
					    subscriptionName,
					    noLocal);
		
		durableSubscriber.setDestination(destination);
		durableSubscribers.add(durableSubscriber);
	    }
	} catch (SQLException e) {
	    // After a failure, the subscribers built so far are still returned. The result is an empty
	    // list, never null, if nothing was read.
	    if (logger.isLoggable(Level.WARNING)) {
		logger.warning(java.text.MessageFormat.format(resource.getString("durablesubscription.error_loading_durable_subscription_for_destination"), // NOI18N
							      destName, e.getMessage()));
		logger.warning(e.getMessage());
	    }
	} catch (JMSException je) {
	    if (logger.isLoggable(Level.WARNING)) {
		logger.warning(java.text.MessageFormat.format(resource.getString("durablesubscription.error_loading_durable_subscription_for_destination"), // NOI18N
							      destName, je.getMessage()));
		logger.warning(je.getMessage());
	    }
	} finally {
	    try {
		if (rs != null) { rs.close(); }
	    } catch (SQLException e) {
		logger.warning(e.getMessage());
	    }
	    try {
		if (stmt != null) { stmt.close(); }
	    } catch (SQLException e) {
		logger.warning(e.getMessage());
	    }

	    // The connection goes back through DBManager even when the query failed.
	    DBManager.getInstance().closeDBConnection(connection);
	}
	
	return durableSubscribers;
    }

    // Auxillary method to get the rs for subscription information
    ResultSet loadDurableSubscriberForSubscription(Connection connection,
							  String clientID,
							  String subscriptionName) {
	// The caller owns the returned result set and must close it. A null return means the query
	// failed and the failure was logged.
	ResultSet rs = null;

	if (logger.isLoggable(Level.FINER)) {
	    logger.finer(new StringBuffer().append("\tDATABASE EVENT: attempting load of consumer ").
		append(getGlobalSubscriptionName(clientID, subscriptionName)).append(" from the db").toString());
	}

	String stmtStr = null;
	try {
	    Statement stmt = connection.createStatement();

	    // Matches on both key columns, so at most one row can come back.
	    stmtStr = new StringBuffer().append("SELECT * FROM ").append(DB_TABLE_NAME).append(" WHERE ").append("client_id").append(" = '").append(escapeSql(clientID)).append("' AND ").append("subscription_name").append(" = '").append(escapeSql(subscriptionName)).append("'").toString();

	    logger.finer(stmtStr);

	    rs = DBManager.executeQuery(stmt, stmtStr);
	} catch (SQLException e) {
	    if (logger.isLoggable(Level.WARNING)) {
		logger.warning(java.text.MessageFormat.format(resource.getString("durablesubscription.error_loading_durable_subscribers_from_database"), e.getMessage()));
		logger.warning(e.getMessage());
	    }
	}

	return rs;
    }

    /**
     * Any SQLException from the DDL reaches the caller.
     */
    static void createTable(Connection connection) throws SQLException {
	Statement stmt = connection.createStatement();	
	stmt.execute(CREATE_DURABLE_SUBSCRIBER_TABLE_STMT);
	if (logger.isLoggable(Level.FINER)) {
	    logger.finer("\tCreated table: durable_subscriber");
	}
    }

    /**
     * Refuses to remove a subscription whose consumer is still active. Otherwise it deregisters
     * the consumer from the destination before deleting the stored row. A JMSException from the
     * row delete propagates after the connection is closed.
     */
    void deleteDurableSubscription(String clientID, DestinationImpl dest) throws JMSException {
	// subscription name
	String subscriptionName = subscription.getSubscriptionName();

	// we can not remove a durable subscriber if its still active
	if (consumer.isActive()) {
	    throw new JMSException(MessageFormat.format(resource.getString("durablesubscription.error_unsubscribing_durable_subscription"),
					    getGlobalSubscriptionName(clientID, subscriptionName)));
	}

	dest.deregister((ConsumerImpl)consumer); // make sure its no longer a consumer

	// db will delete a durable subscription entry
	Connection con = null;
	try {
	    con = DBManager.getInstance().getDBConnection();
	    // The delete uses the consumer's own client ID, while the clientID parameter appears only
	    // in the error message above.
	    deleteDurableSubscription(con, consumer.getClientID(), subscription.getSubscriptionName());
	} catch (SQLException sqle) {
	    logger.warning(sqle.getMessage());
	} finally {
	    DBManager.getInstance().closeDBConnection(con);
	}
    }

    /**
     * A delete that matches no row is not an error. On an SQL failure it logs and throws a
     * JMSException linking the cause, and the map entry is removed only after the update succeeds.
     */
    static void deleteDurableSubscription(Connection connection, String clientID, String subscriptionName) throws JMSException {
	

	if (logger.isLoggable(Level.FINER)) {
	    logger.finer(new StringBuffer().append("\tDATABASE EVENT: removing consumer ").
			  append(getGlobalSubscriptionName(clientID, subscriptionName)).append(" from the db").toString());
	}

    	try {
	    String stmtStr = new StringBuffer().append("DELETE FROM ").append(DB_TABLE_NAME).append(" WHERE ").append("client_id").append(" = '").append(escapeSql(clientID)).append("' AND ").append("subscription_name").append(" = '").append(escapeSql(subscriptionName)).append("'").toString();

	    logger.finer(stmtStr);


	    DBManager.executeUpdate(connection, stmtStr);
 	} catch (SQLException e) {
	    if (logger.isLoggable(Level.WARNING)) {
		logger.warning(java.text.MessageFormat.format(resource.getString("durablesubscription.error_deleting_durable_subscription_from_database"), e.getMessage()));// NOI18N
		logger.warning(e.getMessage());
	    }
	    JMSException jmse = new JMSException(MessageFormat.format(resource.getString("durablesubscription.error_deleting_durable_subscription_from_database"),
						    e.getMessage()));
	    jmse.setLinkedException(e);
	    throw jmse;
	}
	
    	// remove it from the cached consumers
	nameToSubscriberMap.remove(getGlobalSubscriptionName(clientID,subscriptionName));
    }

    /**
     * An SQLException is logged and rethrown to initialize. A JMSException from the consumer's
     * getters is only logged, so no row is written in that case.
     */
    void storeDurableSubscription(Connection connection) throws SQLException {

	if (logger.isLoggable(Level.FINER)) {
	    logger.finer(new StringBuffer().append("\tDATABASE EVENT: storing consumer ").append(getGlobalSubscriptionName()).append(" in db").toString());
	}

	Statement   	     stmt;
	String      	     stmtStr;

	// add the durable subscriber to the database w/ the appropriate
	// information for rehydration
	stmt = null;
	stmtStr = null;
	PreparedStatement pstmt = null;

	try {
	    // The five placeholders follow the table's column order: client_id, subscription_name,
	    // selector, dest_name, no_local.
	    pstmt = connection.prepareStatement("INSERT INTO durable_subscriber VALUES ( ?, ?, ?, ?, ?)");
	    pstmt.setString(1, consumer.getClientID());
	    pstmt.setString(2, subscription.getSubscriptionName());
	    pstmt.setString(3, consumer.getSelectPattern());
	    pstmt.setString(4, consumer.getDestination().getName());
	    pstmt.setBoolean(5, consumer.getNoLocal());
	    pstmt.execute();
	} catch (JMSException jmse) {
	    logger.warning(jmse.getMessage());
	} catch (SQLException e) {
 	    logger.warning(e.getMessage());
	    throw e;
	} finally {
	    try {
		if (pstmt != null) { pstmt.close(); }
		if (stmt != null) { stmt.close(); }
	    } catch (SQLException e) {
		logger.warning(e.getMessage());
	    }
	}
    }

    /**
     * Logs at FINEST each mapped subscription whose destination name equals topicName.
     */
    public static void printDurableSubscribers(String topicName) { 
	Iterator iter = nameToSubscriberMap.entrySet().iterator();
	while (iter.hasNext()) {
	    Map.Entry entry = (Map.Entry) iter.next();
	    ConsumerImpl ds = (ConsumerImpl) entry.getValue();
	    if (topicName.equals(ds.getDestination().getName())) {
		logger.finest(new StringBuffer().append(ds.isActive() ? "Active " : "Non-Active ").
		    append("Durable subscription  ").append((String) entry.getKey()).
		    append(" for Topic ").append(ds.getDestination().getName()).
		    append(" with selector ").append(ds.selector.getPattern()).toString());
	    }
	}
    }

    /**
     * Logs the map size, then one FINEST line per entry with its active state, key, topic and
     * selector.
     */
    public static void printDebugInfo() {

	logger.finest(new StringBuffer().append("Number of Durable Subscribers: ").append(nameToSubscriberMap.size()).toString());
	Iterator iter = nameToSubscriberMap.entrySet().iterator();
	while (iter.hasNext()) {
	    Map.Entry entry = (Map.Entry) iter.next();
	    ConsumerImpl ds = (ConsumerImpl) entry.getValue();
	    String activeMode = ds.isActive() ? "Active " : "Non-Active ";
	    logger.finest(new StringBuffer().append( activeMode).
		append(" Durable subscription ").append((String) entry.getKey()).
		append(" for Topic ").append(ds.getDestination().getName()).
		append(" with selector ").append(ds.selector.getPattern()).toString());
	}
    }

    /**
     * Dumps every row of the table at FINEST. SQL errors are logged as warnings instead of being
     * thrown.
     */
    public static void printDatabaseDebugInfo() {
	// print out all the entries in the durable subscriber table
	Connection conn = null;
	Statement stmt = null;
	ResultSet rs = null;

	try {
	    conn = DBManager.getInstance().getDBConnection();
	    stmt = conn.createStatement();

	    // retrieve every entry in the table
	    rs = stmt.executeQuery(DEBUG_STMT);

	    while (rs.next()) {
		logger.finest(new StringBuffer().append("\tclient id: ").append(rs.getString("client_id")).
			      append("\tsub. name: ").append(rs.getString("subscription_name")).
			      append("\tselector: ").append(rs.getString("selector")).
			      append("\tdest: ").append(rs.getString("dest_name")).toString());
	    }
	    // The finally block below still runs after this return, so the result set, statement and
	    // connection are released.
	    return;
	
	} catch (SQLException sqle) {
	    logger.warning(new StringBuffer().append("Error dumping message table: ").append(sqle.toString()).toString());
	} finally {
	    // close the result set
	    if (rs != null) {
		try {
		    rs.close();
		} catch (SQLException sqle2) { 
		    logger.warning(new StringBuffer().append("Caught : ").append(sqle2).
				   append(" while closing result set").toString());
		}
	    }

	    // close the statement
	    if (stmt != null) {
		try {
		    stmt.close();
		} catch (SQLException sqle2) { 
		    logger.warning(new StringBuffer().append("Caught : ").append(sqle2).
				   append(" while closing sql stmt").toString());
		}
	    }
 
	    DBManager.getInstance().closeDBConnection(conn);
	}
    }


    /**
     * These constants name the table and two of its columns. The other column names are written
     * inline in the SQL above.
     */
    public static final String DB_TABLE_NAME =  "durable_subscriber";
    public static final String DB_SELECTOR_FIELD = "selector";	
    public static final String DB_NOLOCAL_FIELD = "no_local";
    
    /**
     * The primary key allows one row per client and subscription pair, whatever destination it
     * names.
     */
    public static final String CREATE_DURABLE_SUBSCRIBER_TABLE_STMT = 
	"CREATE TABLE " + DB_TABLE_NAME + 
	" ( " +  
	"client_id" + " VARCHAR(256) NOT NULL, " +
	"subscription_name" + " VARCHAR(256) NOT NULL, " +    
	DB_SELECTOR_FIELD +  " VARCHAR(256), " +
	"dest_name" + " VARCHAR(256) NOT NULL, " +
	DB_NOLOCAL_FIELD + " BOOLEAN, " +
	"PRIMARY KEY ( " +
	"client_id" + ", " +
	"subscription_name" + " ) " +
	" ) ";
    /**
     * Selects every row, and is used only by printDatabaseDebugInfo.
     */
    public static final String DEBUG_STMT = "SELECT * FROM " + DB_TABLE_NAME;
}
