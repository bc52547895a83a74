package com.sun.jms.service;

import com.sun.jms.DurableSubscriptionDescriptor;
import com.sun.jms.MessageImpl;
import com.sun.jms.TopicConnectionFactoryImpl;
import com.sun.jms.util.JmsResourceBundle;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.logging.Level;

import javax.jms.Destination;
import javax.jms.InvalidSelectorException;
import javax.jms.JMSException;

/**
 *  This class contains code used to implement the ConnectionConsumer API.
 *  If the ConnectionConsumer is actually for a durable subscription, the
 *  messages are written to a persistent store before transmitting them to
 *  the associated destination. If the subscriber acknowledges a message,
 *  the message is removed from the persistent store.
 *
 */

public class TopicConnectionConsumerImpl extends ConnectionConsumerImpl {

    static JmsResourceBundle resource =
            (JmsResourceBundle)JmsResourceBundle.getBundle ("javax.jms.service.LogStrings");

    private TopicSubscription tSubscription = null;
    private ConnectionConsumerDurableSubscription ccDurableSubscription = null;

    boolean noLocal = false;
    String clientID = null;



    TopicConnectionConsumerImpl(int id, Destination dest,
                           String messageSelector, int maxMessages,
                           String subscriptionName,
                           ConnectionImpl conn)
                           throws JMSException, InvalidSelectorException {

        super(id, dest, messageSelector, maxMessages, subscriptionName, conn);
        // The subscription name passed here decides durability: a null name makes this a
        // non-durable consumer.
        tSubscription = new TopicSubscription(this);
        tSubscription.setSubscriptionName(subscriptionName);
        ccDurableSubscription = new ConnectionConsumerDurableSubscription(this, tSubscription,
                                                       parentConnection);
        parentConnection.addConnectionConsumer(this);
    }


    /**
      * For a durable subscription, allows the DB to be updated with the
      * attempted deliver count of a persistent message.
      *
      */
    public void deliveredMessage(MessageImpl msg) {

        boolean durable = isDurableSubscriber(); 
        if (durable) {
            try {
                if (SessionImpl.service.isPersistentMessage(msg)) {
                    tSubscription.updateUnackedMessageDeliveryCount(msg);
                }
            }
            catch (JMSException je) {
                ConsumerImpl.logger.warning(je.getMessage());
            }
        }
    }


    public void acknowledgeMessage(MessageImpl msg) throws SQLException, JMSException {
        boolean durable = isDurableSubscriber(); 
        if (durable && SessionImpl.service.isPersistentMessage(msg)) {
            // Find the right session
            SessionImpl session = parentConnection.getSession(msg.getSessionID());
            if (session != null) {
                tSubscription.deleteUnackedMessage(session.dbConnection,
                                                            msg.getJMSMessageID());
            } else {
                if (ConsumerImpl.logger.isLoggable(Level.FINER)) {
                    ConsumerImpl.logger.finer("session reference is null in  TopicConnectionConsumer.acknowledgeMessage for msg: " + msg);
                }
	    }
        }
    }

    /**
      * Method override.
      */
    protected void performClose() throws JMSException {

	super.performClose();
        // This captures the effective client id before deactivation, because getClientID falls
        // back to the connection when the field is null.
        setClientID(getClientID());
        this.ccDurableSubscription.deactivate();
    }


    /**
     * @return true if object is a durable subscriber; false otherwise
     */
    public boolean isDurableSubscriber() {
        boolean isDurable = false;
        // Durability is derived only from a non-null subscription name.
        if (tSubscription.getSubscriptionName() != null) { isDurable = true; }
        return isDurable;
    }


    public void initializeDurableSubscription () throws JMSException {
        ccDurableSubscription.initialize();
    }
    
        /**
         * If the connection consumer is associated with a durable subscription,
         * this method returns true if the subscription is currently "active".
         * Otherwise, this method returns true.
         *
         * @return true if connection consumer is not a durable subscriber or is
         *              a durable subscriber that is currently active.
         */
        public boolean isActive() {
    
            boolean active = true;
            if (isDurableSubscriber()) {
                active = ccDurableSubscription.isActive();
            }
            return active;
        }

    public String getClientID() {
        String clientID =  this.clientID;
        if (clientID == null) {
            clientID = super.getClientID();
        }
        return clientID;
    }

    private void setClientID(String clientID) {
        this.clientID = clientID;
    }

    /**
     * Both arguments must be non-null or equals throws NullPointerException.
     */
    public boolean matches(String clientID, String subscriptionName) {

        boolean match = false;
        if (subscriptionName.equals(tSubscription.getSubscriptionName())
                   && clientID.equals(getClientID()) )
            match = true;
        return match;
    }


    public void deleteDurableSubscription() throws JMSException {
        ccDurableSubscription.deleteDurableSubscription(getClientID(), getDestination());
    }

    public DurableSubscriptionDescriptor getDurableSubscriptionDescriptor() throws javax.jms.IllegalStateException {

        if (!isDurableSubscriber()) return null;

        DurableSubscriptionDescriptor dsd = null;

        // create fake Connection Factory containing proper client id,
        // so that users will be able to look at the client id associated
        // with this subscription
        TopicConnectionFactoryImpl cfi = new com.sun.jms.TopicConnectionFactoryImpl();
        cfi.setClientID(getClientID());

        dsd = new DurableSubscriptionDescriptor(getClientID(),
                   ccDurableSubscription.subscription.getSubscriptionName(),
                   selector.getPattern(), dest.getName(),
                   isActive(), cfi);
        return dsd;
    }

    /**
      * Stores a persistent, not redelivered message of a durable subscriber in
      * the unacked message table, retrying up to ten times before giving up.
      */
    public void preSendProcessing(MessageImpl msg, Connection con) throws JMSException {

        // Redelivered messages are skipped because their unacked row was already stored on first
        // delivery.
        if (SessionImpl.service.isPersistentMessage(msg) && isDurableSubscriber() && !msg.getJMSRedelivered()) {

            boolean storeSucceeded = false;

            try {
                // Up to ten attempts; the wait after failure i is i seconds, so the worst case
                // waits 1+2+...+9 = 45 seconds before the tenth failure is rethrown.
                for (int i = 1 ; !storeSucceeded && i < 11 ; i++) {
                    try {

                        tSubscription.storeUnackedMessage(con, msg);
                        storeSucceeded = true;
                    } catch (SQLException se) {
                        if (i == 10) {
                            throw se;
                        }

                        // back off and retry storing the unacked message
                        try {
                            // Any failure of the sleep, including an interrupt, is ignored and the
                            // retry goes ahead.
                            Thread.sleep(1000*i);
                        } catch (Throwable t) {}

                        if (ConsumerImpl.logger.isLoggable(Level.FINE))
                             ConsumerImpl.logger.fine("retry storing unacked entry for msg " + msg);
                    }
                }
            } catch (SQLException e) {

                JMSException jmse = new JMSException(MessageFormat.format(resource.
                                         getString("topicconnectionconsumer.exception_in_tcc"),
                                                 e.getMessage()));
                jmse.setLinkedException(e);
                
		if (ConsumerImpl.logger.isLoggable(Level.WARNING)) {
                    ConsumerImpl.logger.warning(MessageFormat.format(resource.getString
                ("topicconnectionconsumer.dropped_message"),
                       msg.toString(),
                       DurableSubscription.getGlobalSubscriptionName(
                       getClientID(), tSubscription.getSubscriptionName())));
		}
                // The message is reported as dropped and the SQL cause is attached as the linked
                // exception.
                throw jmse;
            }
        }
    }

    /**
     * Initializes the resources and, if the consumer is active, adds
     * the message to the incoming message queue.
     *
     * @param msg   The message
     * @exception jms.JMSException
     */
    public void sendMessageInternal(MessageImpl msg) throws JMSException {

        initResources();

        // For an inactive durable subscription the message is not queued here; it stays in the
        // unacked table and sendLoggedMessages can send it later.
        if (isActive()) {

            // the msg is explicitly added, since we are not unacking it
            // here, and nothing else will add it to the queue...
            addIncomingMessage(msg);
        } 
    }


    public synchronized void sendLoggedMessages() {
        try {
            this.ccDurableSubscription.sendLoggedMessages();
        } catch (JMSException e) {

            if (ConsumerImpl.logger.isLoggable(Level.WARNING)) {
                ConsumerImpl.logger.warning (MessageFormat.format(resource.getString
                             ("topicconnectionconsumer.could_not_recover_unacked_messages"),
                       e.getMessage()));
		ConsumerImpl.logger.warning(e.getMessage());
            }
        }
    }

    /**
      * Sends a message to the consumer.
      */
    public void sendLoggedMessage(MessageImpl msg) throws JMSException, javax.jms.IllegalStateException {
        // This bypasses this class's own sendMessageInternal, so a logged message is handed on
        // whether or not the subscription is active.
        super.sendMessageInternal(msg);
    }

    public boolean getNoLocal() throws javax.jms.IllegalStateException {
        return noLocal;
    }

}
