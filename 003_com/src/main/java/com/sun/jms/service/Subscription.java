/*
 * Keeps messages handed to a consumer but not yet acknowledged as rows in the unacked_message
 * table, one row per message id, client id and subscription name. Subclasses supply the
 * subscription name and the SQL text for inserting and deleting rows. storeUnackedMessage and
 * deleteUnackedMessage run that text through DBManager on a connection the caller passes in.
 * updateConsumerTXID builds its own UPDATE to tag a row with the consumer transaction id read from
 * the message. createTable sets up the table and its two indexes, which SQL requires before any
 * row is stored, and printDatabaseDebugInfo writes every row to the log at the finest level.
 */
package com.sun.jms.service;

import com.sun.jms.MessageImpl;
import com.sun.jms.util.JmsResourceBundle;
import com.sun.jms.util.Log;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.Collection;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jms.JMSException;

/**
 * This class is an abstraction of a subscription. It keeps track of the
 * messages that were delivered to a consumer but not yet acknowledged by
 * storing them in the unacked_message table of the database.
 *
 * @see TopicSubscription
 * @see DurableSubscription
 */


public abstract class Subscription {
    /**
     * Consumer this subscription serves, set by the constructor.
     */
    Consumer parentConsumer = null;
    String subscriptionName = null;

    public Subscription(Consumer c) {
        this.parentConsumer = c;
    }

    /**
     * The value goes into the subscription_name column, which is NOT NULL and part of the primary
     * key, so it must be non-null whenever a row is stored or updated.
     */
    public abstract String getSubscriptionName();

    /**
     *  Load all the unacked messages for the durable subscriber  from
     *  the jdbc data store.
     *
     *  @return  a collection of unacked messages.
     *  @exception jms.IllegalStateException if the messages could not be loaded
     */
    protected abstract Collection loadUnackedMessages()
        throws javax.jms.IllegalStateException;

    /**
     * Returns the statement to delete a message from the db.
     */
    protected abstract String getStatementToDeleteUnackedMessage(String msgId);

    /**
     * deletes a acked message from the db.
     */
    protected void deleteUnackedMessage(Connection conn, String msgId)
        throws SQLException {
        // The subclass supplies the complete DELETE text, and it runs on the caller's connection,
        // so it takes part in whatever transaction that connection has open.
        String stmtStr = getStatementToDeleteUnackedMessage(msgId);
        logger.finest(stmtStr);
        DBManager.executeUpdate(conn, stmtStr);
    }

    /**
     * The msg_id column name is written as a literal in each statement rather than as a constant,
     * so renaming it means editing the create, index, update and debug statements and the
     * result-set lookup.
     */
    public static final String DB_CLIENT_ID_FIELD           = "client_id";
    public static final String DB_SUBSCRIPTION_NAME_FIELD   = "subscription_name";
    public static final String DB_DELIVERY_COUNT_FIELD      = "delivery_count";
    public static final String DB_UNACKED_MSG_TABLE_NAME    = "unacked_message";
    public static final String DB_CONSUMER_TXID_FIELD       = "consumer_txid";

    /**
     * The primary key allows only one row per message, client id and subscription name, so storing
     * the same message twice for the same subscription fails with an SQLException. client_id and
     * consumer_txid may be null, and delivery_count is required.
     */
    public static final String CREATE_UNACKED_MSG_TABLE_STMT =
         "CREATE TABLE " + DB_UNACKED_MSG_TABLE_NAME + " ( " +
             "msg_id" +
                           " VARCHAR(256)" + " NOT NULL, " +
             DB_CLIENT_ID_FIELD +
                           " VARCHAR(256)" + ", " +
             DB_SUBSCRIPTION_NAME_FIELD +
                           " VARCHAR(256)" +" NOT NULL, " +
             DB_DELIVERY_COUNT_FIELD +
                           " INTEGER" + " NOT NULL, " +
             DB_CONSUMER_TXID_FIELD +
                           " VARCHAR(256)" + ", " +
             "PRIMARY KEY ( " +
                           "msg_id" + ", "+
                           DB_CLIENT_ID_FIELD  + ", "+
                           DB_SUBSCRIPTION_NAME_FIELD + " )  " +
             " )";

    public static final String DB_TXN_ID_INDEX  = "txn_id_index";
    public static final String DB_MSG_ID_INDEX  = "msg_id_index";
    /**
     * Index on consumer_txid so that rows tagged with one transaction id can be found without
     * scanning the table.
     */
    public static final String CREATE_TXN_ID_INDEX_STMT =
                "CREATE INDEX " + DB_TXN_ID_INDEX +
                " ON " + DB_UNACKED_MSG_TABLE_NAME + " ( " +
                         DB_CONSUMER_TXID_FIELD + " )";
    /**
     * Covers the same three columns as the primary key, in the same order.
     */
    public static final String CREATE_MSG_ID_INDEX_STMT =
                "CREATE INDEX " + DB_MSG_ID_INDEX +
                " ON " + DB_UNACKED_MSG_TABLE_NAME + " ( " +
                         "msg_id" +
                         ", "+ DB_CLIENT_ID_FIELD  +
                         ", "+ DB_SUBSCRIPTION_NAME_FIELD + " )";
    /**
     * Read only by printDatabaseDebugInfo.
     */
    public static final String DEBUG_STMT =
           "SELECT * FROM " + DB_UNACKED_MSG_TABLE_NAME;


    static Logger logger =  Log.getLogger (1);
    static JmsResourceBundle resource =
               (JmsResourceBundle)JmsResourceBundle.getBundle ("javax.jms.service.LogStrings");

    /**
     * Creates the unacked_messsage table in the dbfile
     * @exception SQLException
     */
    static void createTable (final Connection conn) throws SQLException {

        Statement stmt = conn.createStatement ();
        try {
            // The three statements run in order and share one try block, so a failure at any step
            // skips the rest. For example, if the table already exists, the first execute throws
            // and neither index is attempted.
            stmt.execute (CREATE_UNACKED_MSG_TABLE_STMT);
            if (logger.isLoggable(Level.FINEST))
                logger.finest ("Created table: " + DB_UNACKED_MSG_TABLE_NAME);

            // create an index on consumer_txid
            stmt.execute (CREATE_TXN_ID_INDEX_STMT);
            if (logger.isLoggable(Level.FINEST))
                logger.finest ("Created index: " + DB_TXN_ID_INDEX);

            // create an index on [msg_id client_id subscription_name]
            stmt.execute (CREATE_MSG_ID_INDEX_STMT);
            if (logger.isLoggable(Level.FINEST))
                logger.finest ("Created index: " + DB_MSG_ID_INDEX);

        }
        catch (SQLException e) {logger.warning (e.getMessage());}
        finally {
            // The statement is closed even when a CREATE fails. An error while closing is ignored
            // so that it cannot hide the outcome above.
            try {stmt.close ();}
            catch (SQLException se) {}
        }

    }


    /**
     * returns the statement to store the messages
     */
    public abstract String getStatementToStoreUnackedMessage (MessageImpl msg)
                                        throws JMSException;

    /**
     * Writes an unacked message for the durable subscriber in
     * the db
     *
     * @param conn
     * @param msg the message to be store in the database
     */
    public void storeUnackedMessage (Connection conn, MessageImpl msg)
                             throws SQLException, JMSException {
        // The guard means the message id lookup and the string building happen only when FINEST
        // logging is on.
        if (logger.isLoggable(Level.FINEST))
            logger.finest ("DATABASE EVENT: storing unacked_message: " +
                           msg.getJMSMessageID() + "," + getSubscriptionName() + " in db");
        String stmtStr = getStatementToStoreUnackedMessage (msg);

        // Any SQLException, such as a duplicate primary key, goes to the caller unchanged.
        DBManager.executeUpdate(conn, stmtStr);
    }

    /**
      * Updates the delivery count for the specified message in the
      * database.
      */

    protected abstract void updateUnackedMessageDeliveryCount(MessageImpl msg);

    /**
     * Update consumer TX ID.
     */
    public void updateConsumerTXID(Connection con,
                                              MessageImpl msg) {
        String msgId, subscriptionName;
        // Stays -1 if the update never runs, which keeps it apart from a real count of zero.
        int rowCount = -1;
        try {
            msgId = msg.getJMSMessageID();
            subscriptionName = getSubscriptionName();

            if (logger.isLoggable(Level.FINEST))
                logger.finest ("DATABASE EVENT: " +
                            "attempting update unacked messages " +
                            "for consumer " + msgId + "." + subscriptionName + " in the db");

            //
            // Update database.
            //
            String txid;
            try {
                // If the property cannot be read, the fallback text below is stored as the txid
                // instead, so the update still runs.
                txid = msg.getStringProperty("JMSXConsumerTXID");
            }
            catch (JMSException je) {
                // this should not happen
                txid = "error getting JMSXConsumerTXID";
                logger.warning(resource.getString("subscription.internal_failure_looking_up_jmsxconsumertxid"));
            }

            // escapeSql doubles the quotes in each embedded value before it goes into the
            // statement. For example, a txid of a'b is written as 'a''b'.
            String stmtStr = "UPDATE " + DB_UNACKED_MSG_TABLE_NAME +
                             " SET " + DB_CONSUMER_TXID_FIELD + " = '" + escapeSql(txid) + "'" +
                             " WHERE " + "msg_id" + " = '" + escapeSql(msgId) + "' AND " +
                             DB_CLIENT_ID_FIELD    + " = '" + "" + "'" + " AND " +
                             DB_SUBSCRIPTION_NAME_FIELD + " = '" + escapeSql(subscriptionName) + "'";

            if (logger.isLoggable(Level.FINEST))
                logger.finest (stmtStr);

            rowCount = DBManager.executeUpdate(con, stmtStr);

            // The WHERE clause names every primary key column, so at most one row can match. A
            // count of zero means no stored row exists for this message and subscription, and any
            // count other than one is logged with its value.
            if ( (rowCount != 1) ) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.warning (MessageFormat.format( resource.getString ("subscription.update_failed"),
                                    new Integer(rowCount)));
                }
            }

        } catch (SQLException e) {
            // SQL and JMS failures are only logged, so callers always get a normal return from
            // this method.
            if (logger.isLoggable(Level.WARNING)) {
                logger.warning (MessageFormat.format(resource.getString ("subscription.update_failed_because"),
                                                     e.getMessage ()));

      		logger.warning(e.getMessage ());            
            }
        } catch (JMSException e) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.warning (MessageFormat.format(resource.getString ("subscription.update_failed_because"),
                                                     e.getMessage ()));
            }
        }
    }

    /**
     * Doubles single quotes so a value can be placed inside a quoted SQL literal.
     */
    private static String escapeSql(String value) {
        // Returns null for null input. For example, it takes it's to it''s.
        return value == null ? null : value.replace("'", "''");
    }

    /**
      * public static method to dump database table to logger.  Designed to be
      * used while debugging
      */
    public static void printDatabaseDebugInfo() {

        Connection conn = null;
        Statement stmt = null;
        ResultSet rs = null;
        try {
            // Opens its own connection from the DBManager singleton instead of taking one from the
            // caller, and gives it back in the finally block.
            conn =  DBManager.getInstance().getDBConnection();
            stmt = conn.createStatement();
            rs = stmt.executeQuery(DEBUG_STMT);
            // Writes one log line per row with all five columns.
            while (rs.next()) {
                logger.finest("\t" + "msg_id" + ": " +
                              rs.getString("msg_id") +
                              "\t" + "client id" + ": " +
                              rs.getString(DB_CLIENT_ID_FIELD) +
                              "\t" + "sub. name" + ": " +
                              rs.getString(DB_SUBSCRIPTION_NAME_FIELD) +
                              "\t" + "delivery count" + ": " +
                              rs.getInt(DB_DELIVERY_COUNT_FIELD) +
                              "\t" + "consumer txid" + ": " +
                              rs.getString(DB_CONSUMER_TXID_FIELD)
                              );
            }
        } catch (SQLException sqle) {
            logger.finest("Error dumping message table: " + sqle.toString());
        } finally {
            // Closes resources in the reverse order they were opened: result set, statement, then
            // connection. Each step checks for null because an earlier step may have failed before
            // the resource was created.
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException sqle2) { }
            }

            if (stmt != null) {
                try {
                    stmt.close();
                } catch (SQLException sqle2) { }
            }

            if (conn != null) {
                // The connection is handed back through DBManager rather than closed directly.
                DBManager.getInstance().closeDBConnection(conn);
            }
        }
    }

}
