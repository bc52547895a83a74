/*
 * Stores and restores the unacknowledged-message state of a topic subscription in a relational
 * database, using the unacked_message and message tables. Rows are keyed by message id, the parent
 * consumer's client id and the subscription name. Instance methods read these keys from the
 * subscription; the static helpers take them as arguments and use a connection the caller
 * supplies. Loading joins message rows to this subscription's unacked entries, restores each
 * stored delivery count and marks each message redelivered, while updates raise the stored count
 * by one. Database and JMS failures are mostly logged and swallowed, so callers get null, empty,
 * zero or false instead.
 */
package com.sun.jms.service;

import com.sun.jms.MessageImpl;
import com.sun.jms.util.JmsResourceBundle;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.logging.Level;

import javax.jms.JMSException;

/**
 * Topic-specific persistence for a subscription; the keys come from the inherited subscriptionName
 * field and the parentConsumer's client id.
 */
public class TopicSubscription extends Subscription {
	
	/** Resource Bundle **/
	static JmsResourceBundle resource = JmsResourceBundle.getBundle("javax.jms.service.LogStrings");

    public TopicSubscription(Consumer c) {
        super(c);
    }

    public String getSubscriptionName() {
    	return subscriptionName;
    }
    
    public void setSubscriptionName(String subscriptionName) {
    	this.subscriptionName = subscriptionName;
    }
            
    /**
     * Borrows a connection from DBManager, delegates to the private overload, and always hands the
     * connection back in finally. If an SQLException reaches this catch, c stays null and null is
     * returned, unlike the possibly empty list the overload returns on its own query failures.
     */
    protected Collection loadUnackedMessages() throws javax.jms.IllegalStateException {
    	Connection con = null;
    	Collection c = null;
    	try {
    		con = DBManager.getInstance().getDBConnection();
    		c = loadUnackedMessages(con, parentConsumer.getClientID(), getSubscriptionName());
    	}
        catch (SQLException sqle) {
        	logger.warning(sqle.getMessage());
        }
        finally {
    		DBManager.getInstance().closeDBConnection(con);
        }
            
        return c;
    }
    
    /**
     * create a String statement for deleting an unacked_message from the database
     *
     * @param msgId id of the message to be removed from the db
     * @return the DELETE statement
     */
    protected String getStatementToDeleteUnackedMessage(String msgId) {
        String clientID = parentConsumer.getClientID();
        String subscriptionName = getSubscriptionName();

        // Each key is quoted after escapeLiteral doubles its single quotes, so a subscription
        // named O'Brien becomes 'O''Brien'. A null key is returned as null and Java concatenation
        // turns it into the text 'null'.
        String stmtStr = "DELETE FROM unacked_message" +
                         " WHERE " + "msg_id" + " = '" + escapeLiteral(msgId) + "'" + " AND " + "client_id" + " = '" + escapeLiteral(clientID) + "' AND " + "subscription_name" + " = '" + escapeLiteral(subscriptionName) + "'  ";
        return stmtStr;
    }

    /**
     * Doubles each single quote so the value can sit inside a quoted SQL literal: "a'b" yields
     * "a''b", which the database reads back as a'b. Null in gives null out.
     */
    private static String escapeLiteral(String value) {
        if (value == null) {
            return null;
        }
        StringBuffer sb = new StringBuffer(value.length());
        for (int i = 0; i < value.length(); i++) {
            char ch = value.charAt(i);
            if (ch == '\'') {
                sb.append('\'');
            }
            sb.append(ch);
        }
        return sb.toString();
    }


    /**
     * create a String statement for storing an unacked_message to the database
     *
     * @param msg message to be stored in the db
     * @return the INSERT statement
     */
    public String getStatementToStoreUnackedMessage(MessageImpl msg) throws JMSException {
        // The VALUES list has no column names, so it binds by position: message id, client id,
        // subscription name, the unquoted numeric delivery count, then the literal status
        // 'pending'. The table's column order must match.
        String stmtStr = "INSERT INTO unacked_message" +
                         " VALUES ( " + "'" + escapeLiteral(msg.getJMSMessageID()) + "'" + ", " + "'" + escapeLiteral(parentConsumer.getClientID()) + "'" + ", " + "'" + escapeLiteral(getSubscriptionName()) + "'" + ", " + msg.getDeliveryCount() + ", " + "'pending'"  + " ) ";

        return stmtStr;
    }


    
    
    /**
     * Writes the message's delivery count plus one to its unacked row for this subscription,
     * without changing the in-memory message. An SQLException is only logged at FINER, a
     * JMSException at WARNING, and the connection is always released.
     */
    protected void updateUnackedMessageDeliveryCount(MessageImpl msg) {
    	Connection connection = null;
        try {
        	String msgId = msg.getJMSMessageID();
        	String clientID = parentConsumer.getClientID(); 
        	String subscriptionName = getSubscriptionName();

        	if (TopicSubscription.logger.isLoggable(Level.FINER)) {
        		TopicSubscription.logger.finer("\tDATABASE EVENT: attempting delete of subscription messages for consumer " +
        				msgId + "." + 
        				DurableSubscription.getGlobalSubscriptionName(clientID, subscriptionName) +
        				" from the db");
        	}
        	
        	
        	connection = DBManager.getInstance().getDBConnection();
        	// For a message whose count is 2, the row is set to 3.
        	int deliveryCount = msg.getDeliveryCount() + 1;
        	String stmtStr = "UPDATE unacked_message SET delivery_count = ? WHERE " + 
        	"msg_id" + " = ?" +  
        	" AND " + "client_id" + " = ?" +
        	" AND " + "subscription_name" + " = ?  ";

        	logger.finer(stmtStr);

        	PreparedStatement pstmt = connection.prepareStatement(stmtStr);
        	// The inner finally closes the statement even if executeUpdate throws, before the
        	// outer finally returns the connection.
        	try {
        		pstmt.setInt(1, deliveryCount);
        		pstmt.setString(2, msgId);
        		pstmt.setString(3, clientID);
        		pstmt.setString(4, subscriptionName);
        		pstmt.executeUpdate();
        	}
        	finally {
        		pstmt.close();
        	}
        }
        catch (SQLException e) {
            if (TopicSubscription.logger.isLoggable(Level.FINER)) {
            	TopicSubscription.logger.finer("Error updating unacked_message in database because: " +
                        e);
            }
        }
        catch (JMSException e) {
        	logger.warning(e.getMessage());
        }
        finally {
        	DBManager.getInstance().closeDBConnection(connection);
        }
    }    
    
    
    /**
     * Runs the join on the caller's connection, then opens a second connection from DBManager for
     * the per-message delivery-count lookups while the first result set stays open. That second
     * connection is closed in finally; the caller's connection is left open.
     */
    private Collection loadUnackedMessages(Connection connection, 
    									   String clientID, 
    									   String subscriptionName) {
    	ArrayList unackedMessages = new ArrayList();
        if (TopicSubscription.logger.isLoggable(Level.FINER)) {
        	TopicSubscription.logger.finer("\tDATABASE EVENT: attempting load of unacked messages for consumer " +
        			DurableSubscription.getGlobalSubscriptionName(clientID, subscriptionName) +
        			" from the db");
        }

        PreparedStatement stmt = null;
        ResultSet rs = null;
        Connection localDBConnection = null;
        try {
            // Selects full message rows whose ids appear among this subscription's unacked
            // entries, ascending by msg_id, so the list follows message-id order.
            String stmtStr = "SELECT * FROM message" + " WHERE msg_id IN ( SELECT msg_id FROM unacked_message WHERE client_id = ?" + " AND " + "subscription_name" + " = ? ) " + "ORDER BY " + "msg_id" + " ASC ";
            logger.finer(stmtStr);

            stmt = connection.prepareStatement(stmtStr);
            stmt.setString(1, clientID);
            stmt.setString(2, subscriptionName);
            rs = stmt.executeQuery();

        	localDBConnection = DBManager.getInstance().getDBConnection();
        	
            while (rs != null && rs.next()) {
                // The msg_object column must yield a MessageImpl through getObject, or the cast
                // throws.
                MessageImpl msg = (MessageImpl) rs.getObject("msg_object");
                // Gets 0 when no unacked row holds a count for this message.
                int deliveryCount = getMessageDeliveryCount(localDBConnection, msg, clientID, subscriptionName);
                msg.setDeliveryCount(deliveryCount); 
                
                try {
                    // Marked redelivered because each restored message was already handed out once
                    // before.
                    msg.setJMSRedelivered(true);
                } catch (JMSException jmse) {
                	logger.warning(jmse.getMessage());
                }
                unackedMessages.add(msg);
            }

            if (TopicSubscription.logger.isLoggable(Level.FINER)) {
                TopicSubscription.logger.finer("Recovered " + unackedMessages.size() + " messages for TopicSubscriber " + subscriptionName + " from the db ");
            }
        } catch (SQLException e) {
        	logger.warning(e.getMessage());
        } finally {
            // Each close is attempted separately and its failure ignored, so one failing close
            // does not skip the others.
            if (rs != null) {
                try {
                    rs.close();
                }
                catch (SQLException e) {
                }
            }
            if (stmt != null) {
                try {
                    stmt.close();
                }
                catch (SQLException e) {
                }
            }
            if (localDBConnection != null) {
                try {
                	localDBConnection.close();
                }
                catch (SQLException e) {
                }
            }
        }

        return unackedMessages;
    }
    
    
    
    
    /**
     * retrieve the delivery count for the given message from the database
     *
     * @param connection connection used for the query
     * @param msg message whose delivery count is loaded
     * @param clientID client id of the subscriber
     * @param subscriptionName name of the subscription
     * @return the stored delivery count, or 0 if none was found
     */
    static int getMessageDeliveryCount(Connection connection, MessageImpl msg, String clientID, String subscriptionName) {

        // Stays 0 when no row matches, the query fails or the message id cannot be read; only the
        // first matching row is used.
        int deliveryCount = 0;
        String msgId = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try {
            msgId = msg.getJMSMessageID();
            String stmtStr = "SELECT delivery_count" + " FROM unacked_message" + " WHERE msg_id = ?" + "  AND " + "client_id" + " = ?" + "  AND " + "subscription_name" + " = ?";
        	stmt = connection.prepareStatement(stmtStr);
        	stmt.setString(1, msgId);
        	stmt.setString(2, clientID);
        	stmt.setString(3, subscriptionName);
           	rs = stmt.executeQuery();

            if (rs != null && rs.next()) {
                deliveryCount = rs.getInt("delivery_count");
            }

            if (logger.isLoggable(Level.FINER)) {
                logger.finer("Loaded delivery count " + deliveryCount + " for msg " + msgId + " for TopicSubscriber " + 
                			  DurableSubscription.getGlobalSubscriptionName(clientID, subscriptionName));
            }
        } catch (SQLException e) {
        	if (logger.isLoggable(Level.WARNING)) {
        		Object[] args = new Object[] {msgId, DurableSubscription.getGlobalSubscriptionName(clientID, subscriptionName), e.getMessage()};
        		logger.warning(MessageFormat.format(resource.getString("topicsubscription.error_loading_deliverycount_for_msg"), args));
        	}        	
        } catch (JMSException e) {
        	// If getJMSMessageID threw, msgId is still null in this warning.
        	if (logger.isLoggable(Level.WARNING)) {
        		Object[] args = new Object[] {msgId, DurableSubscription.getGlobalSubscriptionName(clientID, subscriptionName), e.getMessage()};
        		logger.warning(MessageFormat.format(resource.getString("topicsubscription.error_loading_deliverycount_for_msg"), args));
            	logger.warning(e.getMessage());
        	}
		}
        finally {
        	// Only the result set and statement are closed; the connection belongs to the caller.
        	if (rs != null) {
        		try {
        			rs.close();
        		}
        		catch (SQLException e) {
        		}
        	}
        	
        	if (stmt != null) {
        		try {
        			stmt.close();
        		}
           		catch (SQLException e) {
        		}
        	}        	
        }
        
        return deliveryCount;
    }
    
    
    
    
    /**
     * Removes every unacked row for the client and subscription pair, whatever the message. Unlike
     * most methods here, an SQLException goes to the caller, and the statement is closed either
     * way. The connection and any transaction stay with the caller.
     */
    static void deleteUnackedMessagesForDurableSubscriber(Connection connection, 
    													  String clientID,
    													  String subscriptionName) throws SQLException {

    	logger.finer("\tDATABASE EVENT: deleting ALL unacked_messages for durable consumer ");	
    	PreparedStatement pstmt = connection.prepareStatement(
    							"DELETE FROM unacked_message" + " WHERE client_id = ?" + " AND " + "subscription_name" + " = ?  ");
    	try {
    		pstmt.setString(1, clientID);
    		pstmt.setString(2, subscriptionName);
    		pstmt.executeUpdate();
    	}
    	finally {
    		pstmt.close();
    	}
    }
    
    
    /**
     * useful method to indicate if a publisher has fully processed a message.
     * this method checks the unacked_message table in the database to see if
     * the message has been acked by every subscriber.  if some subscribers
     * have not acked the message, false is returned and the message must be
     * kept in the message table in the database.  Otherwise true is returned
     * and it is safe to remove the message from the "message" table.
     * false is also returned if the database query fails.
     *
     * @param conn connection used for the query
     * @param msg check to see if this message has been acked by all subscribers
     * @return true if no unacked entries remain for the message
     */
    public static boolean messageHasBeenAckedByAllSubscribers(Connection conn, MessageImpl msg) {
        String msgId = null;
        boolean ackedByAll = true;
        
        PreparedStatement stmt = null;
        ResultSet rs = null;
        String stmtStr = null;
        
        // If the id cannot be read, msgId stays null and the count query still runs with it.
        try {      
        	msgId = msg.getJMSMessageID();
        }
        catch (JMSException je) {
        }
        
        try {
        	// Counts rows for this message across all subscribers, not only one: with two
        	// subscribers where only one has acked, the count is 1 and the result is false.
        	stmtStr = "SELECT COUNT(*) FROM unacked_message" + " WHERE msg_id = ? ";
            logger.finer(stmtStr);
        	stmt = conn.prepareStatement(stmtStr, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        	stmt.setString(1, msgId);
         	rs = stmt.executeQuery();
            // COUNT(*) without GROUP BY always returns exactly one row, so next() is not checked.
            rs.next();
            int count = rs.getInt(1);
            if (count > 0) {
                ackedByAll = false;
            }
        }
        catch (SQLException e) {
        	if (logger.isLoggable(Level.WARNING)) {
        		Object[] args = new Object[] {stmtStr, msg.toString(), e.getMessage()};
            	logger.warning(MessageFormat.format(resource.getString("topicsubscription.error_executing_statement"), args));
            	logger.warning(e.getMessage());
        	}
        	// A failed query is treated as not fully acked, so the message is kept in the message
        	// table.
        	ackedByAll = false;
        }
        finally {
        	// The caller's connection is left open; only the result set and statement are
        	// released.
        	if (rs != null) {
        		try {
        			rs.close();
        		}
        		catch (SQLException e) {
        		}
        	}
        	if (stmt != null) {
        		try {
                	stmt.close();
                }
                catch (SQLException e) {
                }        		
        	}
        }

        if (logger.isLoggable(Level.FINER)) {
        	logger.finer("messageHasBeenAckedByAllSubscribers(" + msgId + ") = " + ackedByAll);
        }
        
        return ackedByAll;
    }
  
    
}
