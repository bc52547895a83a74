package com.sun.jms.service;

import com.sun.jms.DurableSubscriptionDescriptor;
import com.sun.jms.MessageImpl;
import com.sun.jms.TopicConnectionFactoryImpl;
import com.sun.jms.util.JmsResourceBundle;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.logging.Level;

import javax.jms.InvalidSelectorException;
import javax.jms.JMSException;

/**
 * This class implementes javax.jms.TopicSubscriber and provides topic
 * subscriber specific functionality.
 *
 */


public class TopicSubscriberImpl extends MessageConsumerImpl {

    /**
     * The subscription name held here decides durability. A non-null name, including an empty one,
     * makes this a durable subscriber.
     */
    TopicSubscription tSubscription = null;
    TopicSubscriberDurableSubscription tsDurableSubscription = null;
    boolean noLocal = false;
    /**
     * When null, getClientID falls back to the superclass value.
     */
    String clientID = null;

    static JmsResourceBundle resource = JmsResourceBundle.getBundle
        ("javax.jms.service.LogStrings");
 
    /**
     * create a TopicSubscriberImpl
     * @param dest  destination used in creating this TopicSubscriberImpl
     * @param clientID - the client ID
     * @param selectPattern  the selector pattern
     * @param subscriptionName the subscription name associated with
     * this TopicSubscriberImpl if any
     * @param noLocal - whether to ignore messages published over this
     * subscriber's own connection
     *
     * @exception javax.jms.InvalidSelectorException if the message 
     * selector is invalid
     * @exception javax.jms.JMSException
     */
    TopicSubscriberImpl(DestinationImpl dest, 
			String clientID,
			String selectPattern,
			String subscriptionName,
			boolean noLocal) 
	throws InvalidSelectorException, JMSException { 
	// Built with no parent session and id -1. With no parent, isLocalMessage is always false, so
	// noLocal never filters anything for this subscriber.
	super(dest, null, -1, selectPattern);
	tSubscription = new TopicSubscription(this);
        // Stored directly because there is no session to supply it.
        this.clientID = clientID;
	tSubscription.setSubscriptionName(subscriptionName);
        this.noLocal = noLocal;
	tsDurableSubscription = new TopicSubscriberDurableSubscription(this,
                                                                  tSubscription,
                                                                  null);
    }



    /**
     * create a TopicSubscriberImpl
     * @param dest  destination used in creating this TopicSubscriberImpl
     * @param parent the session to which this TopicSubscriberImpl is created.
     * @param id  identifier for this TopicSubscriberImpl within 
     * the Session.
     * @param selectPattern  the selector pattern
     * @param subscriptionName the subscription name associated with
     * this TopicSubscriberImpl if any
     * @param noLocal
     *
     * @exception javax.jms.InvalidSelectorException if the message 
     * selector is invalid
     * @exception javax.jms.JMSException
     */
    TopicSubscriberImpl (DestinationImpl dest, 
			 SessionImpl parent,
			 int id, 
			 String selectPattern,
			 String subscriptionName,
			 boolean noLocal) 
	throws InvalidSelectorException, JMSException { 
	// This constructor leaves clientID null, so the client ID comes from the superclass until
	// close stores it.
	super(dest, parent, id, selectPattern);
	tSubscription = new TopicSubscription(this);
	tSubscription.setSubscriptionName(subscriptionName);
        this.noLocal = noLocal;
	tsDurableSubscription =
            new TopicSubscriberDurableSubscription(this, tSubscription, parent);
    }



    
    /**
     * Get the JMS backend to send all unacked messages of the durable
     * subscriber's if there are any to the client. After sending the 
     * unacked messages, store acked and discarded messages in 2 internal
     * lists in the durable subscriber if there are scenarios where we 
     * will have to go back to the database to delete acked messages. 
     * Otherwise, issue bulk delete operations for acked and discarded 
     * messages.
     */
    public synchronized void sendLoggedMessages() {
        try {
            // Failures are logged and not thrown to the caller.
            tsDurableSubscription.sendLoggedMessages();
        } catch (JMSException e) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.warning(MessageFormat.format
                               (resource.getString
                                ("topicsubscriberimpl.could_not_recover_unacked_messages"),
                                e.getMessage()));
                
                logger.warning(e.getMessage());
            }
        }
    }


    public void sendLoggedMessage(MessageImpl msg) 
	throws JMSException, javax.jms.IllegalStateException {
	// Calls the superclass directly, skipping the noLocal and isActive checks in this class's
	// sendMessageInternal.
	super.sendMessageInternal(msg);
    }

    public boolean isActive() {
        boolean active = true;
        // A non-durable subscriber is always active. A durable one defers to its durable
        // subscription state.
        if (isDurableSubscriber()) {
            active = tsDurableSubscription.isActive();
        }
        return(active);
    }

    public boolean getNoLocal()
	throws javax.jms.IllegalStateException  {
	return(noLocal);
    }

    public void initializeDurableSubscription() throws JMSException {
        tsDurableSubscription.initialize();
    }

    public boolean isDurableSubscriber() {
        // check if there is a subscription name, if yes, then it must
        // be a durable subscriber.
        boolean isDurable = false;
        if (tSubscription.getSubscriptionName() != null) {
            isDurable = true;
        }
        return(isDurable);
    }

    /**
     * Delete the durable subscription represented by this TopicSubscriberImpl
     *
     * @exception JMSException if a JMS API error occurs while
     * deleting the durable subscription so it can be signaled to the 
     * connection.
     * @exception javax.jms.IllegalStateException if:
     * <UL>
     *     <LI>the connection is closed.
     *     <LI>the durable subscription is not active
     * </UL>
     */
    public void deleteDurableSubscription() throws JMSException {
        tsDurableSubscription.deleteDurableSubscription(getClientID(),
                                                        getDestination());
    }


    public DurableSubscriptionDescriptor getDurableSubscriptionDescriptor()
        throws javax.jms.IllegalStateException {
	DurableSubscriptionDescriptor dsd =  null;
        // Non-durable subscribers have no descriptor, so null is returned.
        if (!isDurableSubscriber()) {
            return(dsd);
        }
            
	// create a closed cfi -- it would be nice to use connectionImpl and
	// create ConnectionFactoryImpl from it, but it's private and
	// has some logic associated with its creation
	TopicConnectionFactoryImpl cfi = new TopicConnectionFactoryImpl();
	// The factory is new and carries only the client ID.
	cfi.setClientID(getClientID());
	dsd = new DurableSubscriptionDescriptor(getClientID(),
                                                tsDurableSubscription.subscription.getSubscriptionName(),
                                                selector.getPattern(),
                                                dest.getName(),
                                                isActive(),
                                                cfi);
	return (dsd);
    }

    public String getClientID() {
        // An explicit client ID wins over the superclass value.
        String clientID = this.clientID;
        if (clientID == null) {
            clientID = super.getClientID();
        }
        return(clientID);
    }

    private void setClientID(String clientID) {
        this.clientID = clientID;
    }
    
    public boolean matches(String clientID, String subscriptionName) {
        boolean match = false;
        // subscription name and clientID needs to match
        if (subscriptionName.equals(tSubscription.getSubscriptionName())
            && clientID.equals(getClientID())) {
            match = true;
        }
        return(match);
    }

    boolean isLocalMessage(MessageImpl msg) {
        boolean localMsg = false;
        // check if message belongs to this connection (using ids)
        // if so, it is a local message
        if (parent != null) {
            ConnectionImpl connection = parent.getConnection();
            // compare persistent factory ids which uniquely identifies
            // a jms server. then compare connection ids
            String myPclientId = connection.getPClientId();
            int connectionId = connection.getId();
            // Both ids must match. The same connection id coming from a different factory ID is
            // not local.
            if (myPclientId.equals(msg.getFactoryID()) &&
                connectionId == msg.getConnectionID()) {
                localMsg = true;
            }
        }
        return(localMsg);
    }
    
    /**
     * Perform any processing that needs to be done on the message 
     * prior to sending it to a consumer, such as recording it to
     * the database if the consumer is a durable subscriber.
     * 
     * @param msg the message being sent to the consumer
     */
    // currently pass in database connection as well so that
    // it can be performed as part of a transaction for all consumers
    // remove connection when unacked entries are written out individually
    // and locally (don't have to write out all entries in batch)
    public void preSendProcessing(MessageImpl msg, Connection con)
        throws JMSException {
        // A local message for a noLocal subscriber is never recorded.
        if ((noLocal && isLocalMessage(msg))) {
            // no processing needed for a no local message
            return;
        }

        // Only persistent messages delivered for the first time to a durable subscriber get an
        // unacked entry. Redelivered ones are skipped.
        if (SessionImpl.service.isPersistentMessage(msg)
            && isDurableSubscriber() && !msg.getJMSRedelivered()) {

 	    boolean storeSucceeded = false;
            try {
		// Up to 10 attempts. The waits after failures 1 to 9 are 1 s, 2 s, up to 9 s, 45 s in all,
		// and the tenth failure is rethrown with no wait.
		for(int i=1; ((!storeSucceeded) && (i<11)); i++)  {
		    try  {
			tSubscription.storeUnackedMessage(con, msg);
			storeSucceeded = true;
		    }
		    catch (SQLException se)  {
			 if (logger.isLoggable(Level.FINER)) {
			   logger.finer(se.getMessage());
			 }
			 if (i == 10)
			   throw se;
			////////////////////////////////////////
			// on next SQLException, sleep for
			// 1 second * i in case the DB is still
		        // in error recovery.
			///////////////////////////////////////
			try {
			  Thread.sleep(1000*i);
			} catch(Throwable ie) { }

			if (logger.isLoggable(Level.FINE)) {
			   logger.fine
			  ("retry storing unacked entry for msg " + msg);
			}

		    }  // end catch (SQLException)
		}  // end for loop

	    }  // end try
	    catch(SQLException e)  {
                // The final SQLException is kept as the linked exception. The caller logs this and
                // moves on to the next consumer.
                JMSException jmse = new JMSException(e.getMessage());
                jmse.setLinkedException(e);
                // log warning
                if (logger.isLoggable(Level.WARNING)) {
                    logger.warning(MessageFormat.format
                                   (resource.getString
                                    ("topicsubscriberimpl.dropped_delivery"),
                                    msg.toString(),
				    DurableSubscription.getGlobalSubscriptionName
				    (getClientID(),
				     tSubscription.getSubscriptionName())));
                }
                throw jmse;
	    }  // end catch (SQLExceptione)
        }
    }

    /**
     * Method for queueing message on client
     * @param msg the JMS message
     */
    protected void sendMessageInternal(MessageImpl msg)
	throws JMSException {
        // Local messages for a noLocal subscriber and all messages for an inactive durable
        // subscriber are dropped silently.
        if ((noLocal && isLocalMessage(msg))) {
            // do nothing
        } else if (isActive())  {
	    super.sendMessageInternal(msg);
        }
    }

    /**
     * Action to perform when closing a TopicSubscriber.
     *
     * @exception JMSException if a JMS API error occurs while
     * closing the TopicSubscriber 
     */
    protected void performCloseActions() 
	throws JMSException {
        // The superclass close runs first. The client ID is then stored while it can still be
        // resolved.
        super.performCloseActions();
        // set the client id so can refer to it even if connection
        // has been closed. doing this prevents the need for an additional
        // byte[] for the durable subscriptions with clientID, subscription name,
        // etc. since already a string for clientID registered
        setClientID(getClientID());
        // remove reference to underlying subscription object
        // allows it to be deregistered. will be stored to database
        // later during reactivation/recovery
        tsDurableSubscription.deactivate();
    }
    
    public void deliveredMessage(MessageImpl msg) {
        super.deliveredMessage(msg);
        boolean durable = isDurableSubscriber();
        // The delivery count is stored only for durable subscribers and persistent messages. A
        // failure is logged and delivery is not undone.
        if (durable) {
            try {
                if (SessionImpl.service.isPersistentMessage(msg)) {
                    tSubscription.updateUnackedMessageDeliveryCount(msg);
                }
            }
            catch (JMSException je) {
                logger.warning(je.getMessage());
            }
        }
    }

    public void acknowledgeMessage(MessageImpl msg)
	throws SQLException, JMSException {
        // for durable subscribers, persist acknowledgement state
        boolean durable = isDurableSubscriber();

        if (logger.isLoggable(Level.FINEST)) {
            logger.finest(msg.toString() +
                          "   durable = " + durable);
        }
	// attempt to delete message if subscriber is durable and the
	// message is persistent
	if (durable && SessionImpl.service.isPersistentMessage(msg)) {
	    // Needs a parent session for its database connection. Non-durable or non-persistent
	    // acknowledgements touch no database state.
	    tSubscription.deleteUnackedMessage
		(parent.getDBConnection(), msg.getJMSMessageID());
	}
    }

    /**
     * Determine if a message has been acked by all durable subscribers and
     * if so delete the message entries in the messageContent table.
     *
     * @param con the database connection
     * @param msg the message to check for the ack condition 
     *
     * TODO -- special case of topic that has no durable subscribers right now
     * or at least no durable subscribers when the message arrived. what about
     * durable subscribers that come later?
     */
    public static boolean messageHasBeenAckedByAllSubscribers(Connection con,
							      MessageImpl msg) {
	return (TopicSubscription.messageHasBeenAckedByAllSubscribers(con, msg));
    }

    /**
     * Check if registered with destination.
     * @return <code>true</code> if the consumer is currently registered with its
     * destination.
     */
    boolean isRegisteredWithDestination() {
	// Always true for topic subscribers.
	return(true);
    }
    

   /**
    * Check if the MessageConsumer is waiting for a synchronous receive.
    *
    * @return <code>true</code> if the MessageConsumer is waiting for a
    * synchronous receive
    */
    public boolean awaitingSynchronousReceive() {
	// Always false, since topic subscribers never wait in a synchronous receive.
	return(false);
    }

    /**
     * Deliver a message to a consumer that is currently waiting for a
     * synchronous receive.
     *
     * @param msg the JMS Message to be received
     */
    public void deliverSynchronousMessage(MessageImpl msg) {
		// no-op
		logger.warning(resource.getString
			       ("topicsubscriberimpl.not_implemented"));
    }

    /**
     * @return <code>true</code> if the assigned JMS backend protocol
     * handler should get the messages for this consumer.
     */
    public boolean presendToClient() {
	// Always true.
	return(true);
    }

    /**
     * Synchronous receive is not supported for topic subscribers.
     *
     * @param timeout the timeout value for a synchronous receive 
     *
     * @exception javax.jms.IllegalStateException always
     */
    MessageImpl receive(long timeout)
        throws JMSException {
        // Always throws. Topic subscribers receive only asynchronously.
        throw new
            javax.jms.IllegalStateException(resource.getString
						    ("topicsubscriberimpl.receive_not_implemented"));
    }    
}
