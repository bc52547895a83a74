package com.sun.jms.service;

import com.sun.jms.MessageImpl;
import com.sun.jms.util.JmsResourceBundle;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.logging.Level;

import javax.jms.JMSException;
import javax.jms.Topic;

/**
 * This class implementes javax.jms.Topic and provides topic specific
 * functionality.
 */


public class TopicImpl extends DestinationImpl implements Topic {
    /**
     * Once true it is never set back to false in this class. It is set by the database load or by
     * registering a durable subscriber, and it decides whether printDebugInfo prints durable
     * subscription data.
     */
    boolean hasDurableSubscribers = false;
    static JmsResourceBundle resource = JmsResourceBundle.getBundle
        ("javax.jms.service.LogStrings");

    /**
     * Create a topic.
     *
     * @param name the name of the topic
     * @param isTemporary <code>true</code> if this is a temporary topic
     * @param persistenceRequired <code>true</code> if persistence of
     * message data is required
     */
    public TopicImpl(String name, boolean isTemporary,
                     boolean persistenceRequired)  {
	super(name, isTemporary, persistenceRequired);
        // Temporary topics never restore durable subscribers. Only non-temporary topics read
        // stored subscriptions when they are built.
        if (!isTemporary) {
            // load up durable subscribers from database
            loadDurableSubscribers();
        }
    }

    public TopicImpl(String name){
	// Builds a non-temporary topic with persistence required, so stored durable subscribers are
	// loaded.
	this(name, false);
    }

    /**
     * Load any durable subscribers for this destination that have been
     * written out to the database.
     */
    private void loadDurableSubscribers() {
        // check if database contains any durable subscribers for this
        // destination
        Collection durableSubscribers =
            DurableSubscription.loadDurableSubscribersForDestination(this);
        // An empty result leaves the flag as it was. It becomes true only when at least one stored
        // subscription exists.
        if (durableSubscribers.size() > 0) {
            hasDurableSubscribers = true;
        }
    }

    /**
     * Get a particular durable subscriber based on the client identifier
     * and subscription name.
     *
     * @param clientID the client identifier
     * @param subscriptionName the subscription name
     *
     * @return Consumer the particular durable subscriber
     * @exception JMSException if any JMS API errors occur
     */
    ConsumerImpl getDurableSubscriber(String clientID,
                                      String subscriptionName)
        throws JMSException {
        // Stays null when no durable subscriber matches. The consumers lock keeps registration
        // from changing the list during the scan, and the first match wins.
        ConsumerImpl durableSubscriber = null;
        // check if there is already a durable subscriber registered
        synchronized (consumers) {
            for (Iterator consumerIter = consumers.iterator();
                 consumerIter.hasNext();) {
                ConsumerImpl consumer = (ConsumerImpl) consumerIter.next();
                if (consumer.isDurableSubscriber() &&
                    consumer.matches(clientID, subscriptionName)) {
                    durableSubscriber = consumer;
                    break;
                }
            }
            return durableSubscriber;
        }
    }

    public TopicImpl(String name, boolean isTemporary) {
        this(name, isTemporary, true);
    }

    /**
     * Get the name of the topic described by this TopicImpl
     * @throws JMSException
     *
     */
    public String getTopicName() throws JMSException {
	return getName();
    }

    public boolean isQueue() {
	return(false);
    }

    /**
     * Get the JMS back end to send the message to the consumers for this
     * destination.
     *
     * @param msg the message to send to all consumers for a destination
     *
     * @return boolean always <code>true</code>
     * @exception JMSException if any JMS API errors occur
     */
    boolean sendMessageToConsumers(MessageImpl msg) throws JMSException {
        // Both passes run under the consumers lock. Every consumer that gets the message in step 2
        // was therefore seen by the recording pass in step 1.
        synchronized (consumers) {
            if (logger.isLoggable(Level.FINER)) {
                logger.finer("msg: " + msg + ", " +
                             " consumers size: " + consumers.size());
            }
            Connection con = null;
            try {
                // open db connection and turn on autocommit false
                try {
                    con = DBManager.getInstance().getDBConnection();
                    // Autocommit is off so the unacked entries for all matching consumers commit
                    // together after the loop, before any consumer is sent the message.
                    con.setAutoCommit(false);
                    // write unacked entry for each durable subscription. will have to
                    // do this for each subscriber, look for matches in current round
                    for (Iterator consumerIter = consumers.iterator();
                         consumerIter.hasNext();) {
                        ConsumerImpl consumer = (ConsumerImpl) consumerIter.next();
                        // step 1, write unacked entry to db
                        try {
                            if (consumer.selectorMatch(msg)) {
                                // perform any processing needed by the consumer
                                // prior to sending the messages
                                consumer.preSendProcessing(msg, con);
                            }
                        } catch (JMSException jmse) {
                            // A failure for one consumer is logged and the loop goes on, so the
                            // other subscribers still get their entries and the batch still
                            // commits.
                            if (logger.isLoggable(Level.WARNING)) {
                                logger.warning(MessageFormat.format
                                               (resource.getString
                                                ("topicimpl.unacked_warning"),
                                                jmse.getMessage()));
                            }
                        }
                    }
                    // commit the db connection of the pre-send processing
                    con.commit();
                } catch (SQLException sqle) {
                    // A database failure in step 1 is only logged. Step 2 still delivers the
                    // message to every matching consumer.
                    if (logger.isLoggable(Level.WARNING)) {
                        logger.warning(MessageFormat.format
                                       (resource.getString
                                        ("topicimpl.unacked_warning"),
					sqle.getMessage()));
                    }
                } finally {
                    // Runs whether step 1 committed or failed.
                    DBManager.getInstance().closeDBConnection(con);
                }

                // step 2, send message to consumers
                for (Iterator consumerIter = consumers.iterator();
                     consumerIter.hasNext();) {
                    ConsumerImpl consumer = (ConsumerImpl) consumerIter.next();
                    try {
                        // The selector is checked again here. A send failure for one consumer is
                        // logged and the rest still receive the message.
                        if (consumer.selectorMatch(msg)) {
                            consumer.sendMessage(msg);
                        }
                    } catch (JMSException e) {
                        if (logger.isLoggable(Level.WARNING)) {
                            logger.warning(MessageFormat.format
                                           (resource.getString
                                            ("topicimpl.could_not_send_message"),
                                            msg.toString(),
                                            msg.getDestinationName(),
                                            e.getMessage()));
                        }

                    }
                }
            }
            catch (ConcurrentModificationException e) {
                // Ends delivery of this message to the remaining consumers. The exception is only
                // logged and the method still returns true.
                logger.warning(e.getMessage());
            }
        }
        // Always true, whatever failed above.
        return(true);
    }

    com.sun.jms.DestinationImpl getDestinationWrapper()
    {
        // A new wrapper is made on each call and carries only the topic name.
        com.sun.jms.TopicImpl dest = new com.sun.jms.TopicImpl(name);
        return(dest);
    }

    /**
     * Indicate if this topic has durable subscribers.
     *
     * @return boolean <code>true</code> if this destination has durable
     * subscribers
     */
    public boolean hasDurableSubscribers() {
        return(hasDurableSubscribers);
    }

    /**
     * Register a durable subscriber for the destination.
     *
     *
     * @param consumer the MessageConsumer
     * @param clientID the client identifier
     * @param subscriptionName the subscription name
     *
     * @return boolean <code>true</code> if an existing inactive durable
     * subscriber was replaced
     * @exception JMSException if a matching durable subscription is
     * already active or any other JMS API errors occur
     */
    boolean registerDurableSubscriber(ConsumerImpl consumer,
                                      String clientID,
                                      String subscriptionName)
        throws JMSException {

        boolean foundMatch = false;
        synchronized (consumers) {
            // Set before the duplicate check, so it stays true even if registration fails below.
            hasDurableSubscribers = true;

            // A ListIterator is used so a matching inactive subscriber can be replaced in place
            // with set, keeping its position in the list.
            for (ListIterator consumerIter = consumers.listIterator();
                 consumerIter.hasNext();) {
                ConsumerImpl c = (ConsumerImpl) consumerIter.next();
                if (c.isDurableSubscriber() &&
                    c.matches(clientID, subscriptionName)) {

                    // ensure that no duplicate consumers are allowed.
                    if (c.isActive()) {
                        // An active subscription with the same client ID and name is rejected and
                        // the list is left unchanged.
                        throw new JMSException
                            (resource.getString
                             ("topicimpl.subscription_is_already_active"));
                    }
                    logger.info("Replacing durable subscriber");
                    consumerIter.set(consumer);
                    foundMatch = true;
                    break;
                }
            }
            if (!foundMatch) {
                if (logger.isLoggable(Level.FINER)) {
                    logger.finer("Adding new durable subscriber");
                }
                // With no match, the consumer is added as a new registration.
                register(consumer);
            }
        }
        return(foundMatch);
    }

    /**
     * Delete the topic
     *
     * @exception JMSException if a JMS API error occurs while
     * deleting
     * the topic so it can be signaled to the connection.
     * @exception javax.jms.IllegalStateException if:
     * <UL>
     *     <LI>the connection is closed.
     *     <LI>there are active durable subscribers
     * </UL>
     */
    public void delete ()
	throws JMSException {
        // check if there are any active durable subscribers
        // can not delete persistent topics with active durable subscribers


        for (Iterator consumerIter = consumers.iterator();
             consumerIter.hasNext();) {
            Consumer consumer = (Consumer) consumerIter.next();
            // Only durable subscribers that are both active and on a live connection (non-null,
            // answering ping) block deletion. An active subscriber whose connection is gone does
            // not.
            if (consumer.isDurableSubscriber() && consumer.isActive()) {
                ConnectionImpl con = consumer.getConnection();
                // not yet closed, check connection ping
                if (con != null && con.ping()) {
                    throw new
                        javax.jms.IllegalStateException(MessageFormat.format
                           (resource.getString
                            ("topicimpl.can_not_delete_topic"),
			    getName(),
                            consumer.toString()));
                }
            }
        }

        // Runs only after the active-subscriber check has passed, and before any durable
        // subscription is removed.
        super.delete();

        // remove all durable subscribers from db
	// Consumer.deleteDurableSubscription ->
	//   DurableSubscription.deleteDurableSubscription ->
	//     unregisterImpl ->
	//       consumers.remove (copy)
        // Gives a ConcurrentModificationException below.
        // Work around is to use clone of this array instead to issue deletes.
        for (Iterator consumerIter = (((ArrayList) consumers.clone()).iterator());
             consumerIter.hasNext();) {
            Consumer consumer = (Consumer) consumerIter.next();
            // Non-durable consumers are left alone here. Each durable one has its stored
            // subscription deleted.
            if (consumer.isDurableSubscriber()) {
                consumer.deleteDurableSubscription();
            }
        }
    }

    /**
     * Register a consumer that is waiting for a synchronous receive.
     *
     * @param consumer the consumer to register
     */
    void registerWaitForSynchronousReceive(MessageConsumerImpl consumer)
	throws JMSException {
	// Topics do not support synchronous receive. This only logs a warning and neither registers
	// nor throws.
	logger.warning
	    (resource.getString("topicimpl.method_not_implemented"));
    }

    /**
     * Deregister a consumer that was waiting for a synchronous receive.
     *
     * @param consumer the consumer to deregister
     */
    void deregisterWaitForSynchronousReceive(MessageConsumerImpl consumer)
	{
	// Same as registration: only logs a warning.
	logger.warning
	    (resource.getString("topicimpl.method_not_implemented"));
    }

    /**
     * This method dumps out debugging information to the FINEST log.
     * 
     */
    public void printDebugInfo() {
        logger.finest("DestinationType: Topic");
	super.printDebugInfo();
        // Durable subscription data is printed only when the flag is set.
        if (hasDurableSubscribers) {
            // output durable subscribers data
            DurableSubscription.printDurableSubscribers(getName());
        }
    }
}
