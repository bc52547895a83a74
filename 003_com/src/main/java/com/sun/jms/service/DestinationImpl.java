package com.sun.jms.service;

import com.sun.jms.MessageImpl;
import com.sun.jms.TextMessageImpl;
import com.sun.jms.service.selector.JMSSelector;
import com.sun.jms.util.JMSProperties;
import com.sun.jms.util.JmsResourceBundle;
import com.sun.jms.util.Log;
import com.sun.jms.util.Statistician;
import com.sun.jms.util.Statistics;
import com.sun.jms.util.Waiter;
import com.sun.jms.util.WaiterManager;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.TextMessage;

public abstract class DestinationImpl implements Destination
{
    public static final Logger logger = Log.getLogger(1);
    public static final Logger stoplogger = Log.getLogger(7);

    static JmsResourceBundle resource = JmsResourceBundle.getBundle("javax.jms.service.LogStrings");

    String name;
    boolean isTemporary = false;
    /**
     * Order rule: a stop message, if present, is at index 0, followed by the other messages in the
     * order given by MessageImpl.PriorityComparator. Insertions happen under messageBufferWaiter.
     */
    ArrayList messageBuffer = new ArrayList();
    /**
     * This is the staging list that producers append to under its own monitor. Only
     * processMessageBuffer moves its entries into messageBuffer.
     */
    private ArrayList incomingMessages = new ArrayList();
    ArrayList consumers = new ArrayList();
    int highWaterMark = 0;
    boolean beingClosed = false;
    Waiter messageBufferWaiter;
    private Statistician msgStatistician = new Statistician();

    // Destination configuration parameters
    private int maxMessages = -1;
    private int maxBytes = -1;

    // Current state of the destination
    private int currMessages = 0;
    private int currBytes = 0;

    /**
     * This is volatile because adding threads read it outside any lock.
     */
    private volatile boolean processingMessageBuffer = false;

    // Constants
    public static final String DB_TABLE_NAME = "destination";
    public static final String DB_DESTNAME_FIELD = "dest_name";
    public static final String DB_DESTTYPE_FIELD = "dest_type";
    public static final String DB_MAXMSGS_FIELD = "max_messages";
    public static final String DB_MAXBYTES_FIELD = "max_bytes";
    public static final String CREATE_DESTINATION_TABLE_STMT = "CREATE TABLE " + DB_TABLE_NAME + " ( " +
                                                    DB_DESTNAME_FIELD + " VARCHAR(256) " + " PRIMARY KEY NOT NULL" + ", " +
                                                    DB_DESTTYPE_FIELD + " INT" + " NOT NULL" + ", " +
                                                    DB_MAXMSGS_FIELD + " INT, " +
                                                    DB_MAXBYTES_FIELD + " INT" +
                                                    " )";
    public static final String DB_NAME_INDEX = "name_index";
    public static final String CREATE_NAME_INDEX_STMT = "CREATE INDEX " + DB_NAME_INDEX + " ON " +
                                                            DB_TABLE_NAME + " ( " +
                                                            DB_DESTNAME_FIELD + " )";
    // Debug
    public static final String DEBUG_STMT = "SELECT * FROM " + DB_TABLE_NAME;

    protected AbstractList getConsumers()
    {    
        synchronized (consumers)
        {
            // The clone is a snapshot of the list, so callers can iterate it without holding the
            // consumers monitor. The consumer objects themselves are shared.
            return (AbstractList)consumers.clone();
        }
    }

    DestinationImpl(String name)
    {
        this(name, false);
    } 

    protected DestinationImpl(String name, boolean isTemporary)
    {
        this(name, isTemporary, true);
    } 

    /**
     * Used internally to create a representation of a Destination in the system.
     *
     * @param name A unique name that is the name of this Destination
     * @param isTemporary true if this is a TemporaryDestination. A temporary Destination
     *            has a lifetime bound to that of the creating Connection, and is not
     *            bound to the InitialServiceContext.
     */
    protected DestinationImpl(String name, boolean isTemporary, boolean persistenceRequired)
    {
        this.name = name;
        this.isTemporary = isTemporary;
        if(!isTemporary)
        {
            if(persistenceRequired)
            {
                // Save this destination, along with configuration, to the db
                Connection con = null;
                try
                {
                    con = DBManager.getInstance().getDBConnection();
                    store(con);
                }
                catch(SQLException sqle)
                {
                    // A failed store is only logged. The destination is still bound and its waiter
                    // thread still started.
                    logger.severe(sqle.getMessage());
                }
                finally
                {
                    DBManager.getInstance().closeDBConnection(con);
                }
            }
            // Make destination available for lookup
            InitialServiceContext.getInstance().bindDestination(getDestinationWrapper());
        }

        // Create dedicated thread to handle writes out to any registered
        // consumers
        messageBufferWaiter = new Waiter(JMSServiceImpl.serviceThreadGroup,
                                            new WaiterManager() {
                                                    public void activityDetected() {
                                                        // The waiter thread always passes null, which means
                                                        // asynchronous dispatch to registered consumers
                                                        // rather than a synchronous receive. It holds
                                                        // messageBufferWaiter as receiveNoWait does, so both
                                                        // take the buffer's locks in the same order.
                                                        synchronized (messageBufferWaiter) {
                                                            processMessageBuffer(null);
                                                        }
                                                    }
                                            },
                                            "jms.service Destination.messageBufferWaiter."+getName(),
                                            JMSProperties.getInstance().getWaiterTimeoutInterval());

        // Collect message-level statistics on this destination
        msgStatistician.start();
    }


    /**
     * Instruct this DestinationImpl to close down.
     * A stop request message is queued ahead of all buffered messages and this call
     * blocks until the message buffer thread has processed it. Returns at once if the
     * destination is already being closed.
     */
    public void close()
    {
        if ( beingClosed)
        {
            if (stoplogger.isLoggable(Level.FINEST))
                stoplogger.finest (name + " is already being closed. Returning");

            return;
        }
        beingClosed = true;
        stoplogger.finer (Log.entering(null));

        try
        {
            MessageImpl stopMsg = SystemMessage.createStopRequestMessage();
            // Holding stopMsg's monitor while queueing means the matching synchronized block in
            // processStopMessage cannot signal until this thread has reached waitForWakeup.
            synchronized (stopMsg)
            {
                addMessage(stopMsg);
                // Block until the stop message has been processed
                if (stoplogger.isLoggable(Level.FINEST))
                    stoplogger.finest(name + " waiting for close notify");

                SystemMessage.waitForWakeup(stopMsg);
            }
        }
        catch(JMSException e)
        {
            // If the stop message cannot be created, close returns without waiting. beingClosed
            // stays true, so later calls also return at once.
            stoplogger.warning (e.getMessage());
        }

        stoplogger.finer (Log.exiting(null));
    }

    private void performClose()
    {
        stoplogger.finer (Log.entering(null));
        // Remove the destination from lookup
        if(!isTemporary)
            InitialServiceContext.getInstance().unbindDestination(getDestinationWrapper());

        stoplogger.finer (Log.exiting(null));
    }


    /**
     * Closes this DestinationImpl, drops its buffered messages and, unless it is
     * temporary, removes it and its pending messages from the database.
     * @throws JMSException if a temporary destination still has consumers, or if
     * cleaning the database fails.
     */
    public void delete() throws JMSException
    {
        Connection con = null;
        // The consumer check comes before close, so a refused delete leaves the destination
        // running.
        if (isTemporary && hasRegisteredConsumers())
            throw new JMSException(resource.getString("destinationimpl.temporary_destination_has_consumers"));

        // close blocks until the waiter thread has processed the stop message, so nothing is
        // dispatched while the buffer is cleared below.
        close();
        try
        {
            synchronized (messageBuffer)
            {
                clearMessages(messageBuffer);
            }

            if(!isTemporary)
            {
                // Remove the destination entry from the destinations table
                con = DBManager.getInstance().getDBConnection();
                // The destination row and its pending messages are removed over the same
                // connection. A failure in either is wrapped with the SQLException linked.
                remove(con);

                // Remove any pending messages for this destination
                MessageImpl.removeAll(con, getName());
            }
        }
        catch(SQLException sqle)
        {
            JMSException jmse = new JMSException(resource.getString("destinationimpl.error_cleaning_database"));
            jmse.setLinkedException(sqle);
            throw jmse;
        }
        finally
        {
            DBManager.getInstance().closeDBConnection(con);
        }
    }


    void register(ConsumerImpl consumer) throws JMSException
    {
        synchronized (consumers)
        {
            consumers.add(consumer);
        }
        if (logger.isLoggable(Level.FINEST))
            logger.finest("consumers.size(): " + consumers.size());
    }


    void deregister(ConsumerImpl consumer)
    {
        synchronized (consumers)
        {
            consumers.remove(consumer);
        }

        if (logger.isLoggable(Level.FINEST))
            logger.finer("consumers size: " + consumers.size() + ", messageBuffer size: " + messageBuffer.size());

    }

    abstract void registerWaitForSynchronousReceive(MessageConsumerImpl msgConsumer) throws JMSException;

    abstract void deregisterWaitForSynchronousReceive(MessageConsumerImpl msgConsumer);

    public String getName()
    {
        return name;
    }

    public String toString()
    {
        String result = getClass().getName() 
           + ": name = '" + name + "'";
        return result;
    }

    /**
     * Returns true if this is a Queue, false otherwise.
     */
    public abstract boolean isQueue();

    /**
     * Returns true if there are consumers registered for this
     * Destination.
     */
    boolean hasConsumers()
    {
        if (logger.isLoggable(Level.FINEST))
            logger.finest("consumers size: " + consumers.size());
        boolean hasConsumers = false;
        if (consumers != null && consumers.size() > 0)
        {
            // The result is true exactly when the list is non-empty. The loop below only logs
            // consumer ids.
            hasConsumers = true;

            //iterate thru list of consumers
            for (Iterator cIter = consumers.iterator(); cIter.hasNext();)
            {
                ConsumerImpl c = (ConsumerImpl)cIter.next();
                if (logger.isLoggable(Level.FINEST))
                    logger.finest("consumer.getId:" + c.getId());
            }
        }
        return hasConsumers;
    }

    /** 
     * Returns true if any consumers are registered with this Destination,
     * whether they are active or not.
     */
    private boolean hasRegisteredConsumers()
    {
        if (logger.isLoggable(Level.FINEST))
            logger.finest("registered consumers size: " + consumers.size());

        if (consumers != null && consumers.size() > 0)
            return true;

        //No registered consumers
        return false;
    }

    /**
     * Updates the high water mark if the message buffer
     * has grown past it
     */
    private void updateHighWaterMark()
    {
        int msgCount =  messageBuffer.size();
        if (msgCount > highWaterMark)
        {
            // The mark only grows. It counts buffered messages at insert time, excluding stop
            // messages.
            highWaterMark = msgCount;
        }
    }

    /**
     * Returns the count of messages currently buffered for this
     * destination.
     */
    public int getBufferedMessageCount()
    {
        return messageBuffer.size();
    }

    /**
     * Returns the high water mark (i.e. the highest count ever seen)
     * for the message buffer.
     */
    public int getHighWaterMark()
    {
        return highWaterMark;
    }


    /**
     *  Get list of ids of the buffered messages matching selector
     */
    public String[] getMessageIds(String selector) throws JMSException
    {
        ArrayList idBuffer;
        // The snapshot is taken under the same monitor that addMessageInternal holds while
        // inserting, so a half-done insert is never copied.
        synchronized (messageBufferWaiter) {
            idBuffer = (ArrayList) messageBuffer.clone();            
        }

        try
        {
            ArrayList ids = new ArrayList(idBuffer.size());
            TextMessage tempMsg = new TextMessageImpl();
            // The selector is checked against a throwaway TextMessageImpl. Any failure, including
            // a bad selector, is rethrown below as a JMSException that carries only the text.
            JMSSelector msgSelector = new JMSSelector(selector, tempMsg);

            int count = idBuffer.size();

            MessageImpl msg;
            for (int i = 0; i < count; i++)
            {
               msg = (MessageImpl) idBuffer.get(i);
               if (msgSelector.match(msg))
                  ids.add(msg.getJMSMessageID());
            }

            // No match gives a zero-length array, never null.
            count = ids.size();
            String[] tmp = new String[count];
            for (int i=0; i<count; i++) {
               tmp[i] = (String)ids.get(i);
            }
            return tmp;
        }
        catch (Exception e)
        {
            throw new JMSException(e.toString());
        }
    }


    // Map String TranactionID => ArrayList of messages
    Hashtable transIndex = new Hashtable();

    private ArrayList getTransBuffer(String transID)
    {
        // An unknown ID gets a new empty buffer that is registered in transIndex. Commit or
        // rollback of an unknown ID therefore creates and then removes an empty entry.
        ArrayList transBuffer = (ArrayList)transIndex.get(transID);
        if (transBuffer == null)
        {
            transBuffer = new ArrayList();
            transIndex.put(transID, transBuffer);
        }
        return transBuffer;
    }


    /**
     * Prepares to send a Message specified by message for delivery to this Destination
     * upon successful commit of a Transaction identified by
     * transID.
     * If the corresponding transaction is rolled back, this Message will be
     * undone-prepared and not delivered.
     * @param transID A unique ID that identifies the enclosing transaction.
     * @param msg The Message object which should be eventually delivered to this Destination.
     */
    void prepareToSend(String transID, MessageImpl msg)
    {
        ArrayList transBuffer = getTransBuffer(transID);
        transBuffer.add(msg);
        if (logger.isLoggable(Level.FINEST))
            logger.finest("total msg in Destination: " + messageBuffer.size());
    }


    /**
     * un-prepares the Messages which have been sent with prepareToSend (aborting)
     * a transaction. This is called when transaction is rolled back.
     * @param transactionID The unique ID for the enclosing transaction.
     */
    synchronized void undoPrepareToSend(String transactionID)
    {
        // This removes each prepared message from the store and then forgets the transaction.
        clearMessages(getTransBuffer(transactionID));
        transIndex.remove(transactionID);
    }


    private void clearMessages(Collection messages)
    {
        if(messages == null)
            return;

        // Remove each message
        Iterator msgIter = messages.iterator();
        MessageImpl msg = null;
        JMSServiceImpl service = JMSServiceImpl.getInstance();
        while(msgIter.hasNext())
        {
            msg = (MessageImpl)msgIter.next();
            try
            {
                // Store failures are ignored on purpose. The in-memory entry is removed either
                // way, so the message cannot be delivered again from this buffer.
                service.removeMessage(msg);
            }
            catch(JMSException e)
            {
            // Do nothing...if we couldn't remove from the db for some reason,
            // then we need to remove from the in-memory buffer to prevent re-delivery
            }
            // This empties the passed collection in place, including a transaction's buffer or
            // messageBuffer itself.
            msgIter.remove();
        }
    }


    /**
     * Informs this Destination that a transaction identified by transID
     * has committed; and therefore all of the outgoingMessages sent to the destination
     * using transID are ready for delivery.
     * @param transID The unique ID for the enclosing transaction.
     */
    void sendingCommit(String transID)
    {
        ArrayList transBuffer = getTransBuffer(transID);

        // Move transaction's messages to permanent buffer
        addMessages(transBuffer);

        transIndex.remove(transID);
        if (logger.isLoggable(Level.FINEST))
            logger.finest("transid=" + transID + " total msg in Destination: " + messageBuffer.size());

    }


    /**
     * Places a collection of MessageImpls in the Destination's incomingMessages list.
     * This method is invoked from sendingCommit, when the collection of outgoing messages for
     * a particular transaction is flushed to the messageBuffer. Each one of the
     * messages must be individually processed; that way, the messageBuffer can be intelligently
     * prioritized with new incoming messages.
     */
    protected void addMessages(Collection msgs)
    {
        synchronized (incomingMessages)
        {
            incomingMessages.addAll(msgs);
        }

        // Let service thread know that there are messages to be added to the new
        // buffer.
        if(!processingMessageBuffer)
            messageBufferWaiter.wakeup();
    }


    /**
     * Inserts msg into the messageBuffer in priority order. A stop message is
     * placed at the front of the buffer.
     */
    private void addMessageInternal(MessageImpl msg)
    {
        // No need to log or to check for log level.  This is a debug statement only.
        logger.finest(msg.toString());

        synchronized (messageBufferWaiter)
        {
            if(SystemMessage.isStopMessage(msg))
            {
                // Need to handle it now
                messageBuffer.add(0, msg);
            }
            else
            {
                // sorta slow, but for right now, its important to use the priority comparator
                // when we are sorting messages for delivery to our consumers
                int i = 0;
                try
                {
                    Comparator comp = MessageImpl.PriorityComparator.getInstance();
                    // This scans forward past every buffered message the comparator ranks above
                    // msg, and stops at the first one that compares <= 0. For example, if entries
                    // 0 and 1 compare > 0 and entry 2 compares 0, i ends at 2 and msg is inserted
                    // ahead of entry 2. If compare throws, i keeps the position reached so far and
                    // msg is still inserted there.
                    for(i=0; i<messageBuffer.size() && comp.compare(messageBuffer.get(i), msg) > 0; i++);
                }
                catch(Exception e)
                {
                    if (logger.isLoggable(Level.INFO))
                        logger.info("Message compare failure. " + e.toString());
                }
                messageBuffer.add(i, msg);
                updateHighWaterMark();

                incrementMessageCount();
            }
        }
    }

    void addMessage(MessageImpl msg)
    {
        synchronized (incomingMessages)
        {
            incomingMessages.add(msg);
        }

        // Let service thread know that there are messages to be added to the new
        // buffer.
        if (!processingMessageBuffer)
            messageBufferWaiter.wakeup();
    }


    abstract boolean sendMessageToConsumers(MessageImpl msg)
                                                throws JMSException;


    /**
     * Search for stop message.
     * If found shutdown the destination and return true.
     */
    private boolean processStopMessage()
    {
        boolean stopMsgProcessed = false;

        int msgCount =  messageBuffer.size();
        if (msgCount > 0)
        {
            // Only the head is inspected. This relies on addMessageInternal always putting stop
            // messages at index 0.
            MessageImpl msg = (MessageImpl) messageBuffer.get(0);
            if (SystemMessage.isStopMessage(msg))
            {
                // Stop the messageBufferWaiter
                messageBufferWaiter.stopRunning();

                // Do cleanup tasks
                performClose();

                synchronized(msg)
                {
                    // Release the thread waiting in close()
                    SystemMessage.wakeup(msg);
                    // This is set inside the monitor so the waiting thread in close is released
                    // exactly once per processed stop message.
                    stopMsgProcessed = true;
                }
            }
        }
        
        return stopMsgProcessed;
    }

    /**
     * Returns true if it is OK to process the message
     * buffer right now.
     */
    protected boolean okToProcessMessageBuffer()
    {
        // Default is yes, its OK to process the message queue now.
        // Subclasses may choose to override if no delivery is possible
        // on the current state of the destination.
        return true;
    }

    /**
     * Moves incoming messages into the messageBuffer and dispatches buffered messages.
     * With a synchronous consumer, the first message matching its selector is removed
     * and returned; otherwise messages are sent to the consumers and null is returned.
     */
    private MessageImpl processMessageBuffer(MessageConsumerImpl synchMsgConsumer)
    {
        Iterator msgIter;
        MessageImpl matched = null;
        JMSException sendError;
        MessageImpl msg = null;
        boolean messageBufferProcessedOnce = false;
        // The flag is read without a lock by addMessage and addMessages, which skip their wakeup
        // while it is set. The finally block below catches anything queued during that window.
        processingMessageBuffer = true;

        try
        {
            // If this method is called from our own wait thread,
            // need to pick up messages that
            // may be in the incomingMessages buffer, but not yet in the messageBuffer
            while(true)
            {
                // Lock the incomingMessages buffer while we integrate new incoming
                // messages with our queued, undelivered messages.
                synchronized(incomingMessages)
                {
                    // If there are no incomingMessages and we've processed them already,  break out,
                    // we must be clear, or we must be waiting for something (eg topic with no consumers)
                    if(incomingMessages.isEmpty() && messageBufferProcessedOnce)
                        break;

                    // Preserve time-sequence when inserting incoming messages
                    Iterator iter = incomingMessages.iterator();
                    // Messages are drained under the incomingMessages monitor in list order, so
                    // producers queue into a separate list and never touch messageBuffer directly.
                    while(iter.hasNext())
                    {
                        addMessageInternal((MessageImpl)iter.next());
                        iter.remove();
                    }
                    messageBufferProcessedOnce = true;

                    if(synchMsgConsumer == null) {
                        if (logger.isLoggable(Level.FINER))
                        {
                            logger.finer(getName() + " got a message");
                        }
                    }
                    else
                    {
                        if (logger.isLoggable(Level.FINER))
                        {
                            logger.finer(getName() + " check for synchronous Message Consumer " + synchMsgConsumer.toString());
                        }
                    }
                } // END synchronized(incomingMessages)

                // See if there is a stop message waiting for us
                if(processStopMessage() ||
                    (!okToProcessMessageBuffer() && synchMsgConsumer==null))
                {
                    // Nothing to dispatch now; check again for new incoming messages
                    continue;
                }

                // Iterate over all messages currently queued
                msgIter = messageBuffer.iterator();
                while(msgIter.hasNext())
                {
                    // While we try to dispatch and ack below, the user may close
                    //  the underlying Connection so we must guard the dispatch/ack
                    //  operation from throwing up a JMSException.
                    try
                    {
                        msg = (MessageImpl)msgIter.next();

                        // Expired messages are dropped on every pass, whatever the consumer type.
                        // The buffer entry and the count go first, so if removeMessage throws, the
                        // catch below logs it and the message is already gone from memory.
                        if (msg.hasExpired()) {
                            msgIter.remove();
                            decrementMessageCount();

                            JMSServiceImpl.getInstance().removeMessage(msg);

                        } else if (synchMsgConsumer == null) {

                            // Try to dispatch the message
                            // See if we successfully sent to an active consumer
                            if (sendMessageToConsumers(msg)) {

                                // Message was delivered. Remove from destination.
                                msgIter.remove();
                                decrementMessageCount();
                            }

                        } else {
                            if(synchMsgConsumer.selectorMatch(msg)) {

                                // Note that we dont actually send the message to the receiver
                                // here. Message will be returned by the caller of receiveNoWait()
                                // after it's been 'assigned' to the consumer

                                msgIter.remove();
                                decrementMessageCount();
                                matched = msg;
                                // Returning from inside the loop still runs the finally block, so
                                // the flag is cleared and any pending incoming messages trigger a
                                // wakeup.
                                return matched;
                            }
                        }
                    }
                    catch(JMSException e)
                    {
                        // A failed send leaves the message in the buffer for a later pass, and
                        // iteration carries on with the next message.
                        sendError = e;

                        if (logger.isLoggable(Level.FINE))
                        {
                            logger.fine("Could not send message " + msg + " to consumer of "
                                + msg.getDestinationName() + " because: " + sendError.toString());
                        }
                    }
                } // END iterate over messages in message buffer (messageBuffer)
            } // END while(true)
        }
        finally
        {
            // The flag must be cleared before incomingMessages is checked. A producer either saw
            // the flag set and queued before this check, so the check finds its message, or it
            // reads false and calls wakeup itself. Either way no message is left waiting with no
            // wakeup.
            processingMessageBuffer = false;
            // If more messages came to buffer while we were processing,
            //  wake up the wait thread to check for new messages.
            synchronized(incomingMessages)
            {
                // synchronized to forbid JMSService from going from empty to
                //  non-empty and up to empty in the middle of this.
                if(!incomingMessages.isEmpty())
                {
                    wakeup();
                }
            }
        } // END try finally

        return matched;
    }


    /**
     * Used by a receiver to synchronously poll this destination for a Message; this
     * method does not block. It returns the first buffered message matching the
     * selector of synchronousMessageConsumer, or null if there is none.
     */
    MessageImpl receiveNoWait(MessageConsumerImpl synchronousMessageConsumer)
    {
        // only one thread should try to read from the message queue for a single destination
        synchronized(messageBufferWaiter)
        {
            // Holding messageBufferWaiter keeps buffer insertions and other synchronous receives
            // out while this pass runs.
            return processMessageBuffer(synchronousMessageConsumer);
        }
    }


    /**
     * Clears unAckedMessages and fills it with the unacknowledged messages of
     * all consumers of this Destination.
     */
    void getUnAckedMessages(List unAckedMessages, boolean clearUnAcked)
    {
        // The caller's list is cleared first. A consumer that throws is logged and skipped, and
        // the rest are still collected.
        unAckedMessages.clear();

        Iterator consumerIter = consumers.iterator();
        MessageConsumerImpl consumer;

        while(consumerIter.hasNext())
        {
            consumer = (MessageConsumerImpl)consumerIter.next();

            try
            {
                consumer.getUnAckedMessages(unAckedMessages, clearUnAcked);
            }
            catch(JMSException e)
            {
                if (logger.isLoggable(Level.INFO))
                    logger.info (e.getMessage());
            }
        }
    }


    /**
     * Marks a collection of messages as redelivered and queues them again.
     */
    void redeliverMessages(Collection messagesToRedeliver)
        throws JMSException
    {
        Iterator iter = messagesToRedeliver.iterator();
        MessageImpl msg;
        while(iter.hasNext())
        {
            msg = (MessageImpl)iter.next();
            // Every message is flagged before any is queued, so the waiter thread never sees an
            // unflagged one from this batch.
            msg.setJMSRedelivered(true);
            logger.finest(msg.toString());
        }
        addMessages(messagesToRedeliver);
    }

    void redeliverMessage(MessageImpl msg)
        throws JMSException
    {
        msg.setJMSRedelivered(true);
        addMessage(msg);

        if ( logger.isLoggable(Level.FINER))
        {
            logger.finer("resending msg:" + msg + ",  messageBuffer size: " + messageBuffer.size());
        }
    }


    /**
     * Records the time since the server received msg, unless msg was redelivered
     */
    void updateStatistics(MessageImpl msg)
    {
        try
        {
            // Redelivered messages are left out, so the latency samples reflect first delivery
            // only. A JMSException while reading the message drops the sample silently.
            if (!msg.getJMSRedelivered())
            {
                long latency = msg.getTimeSinceReceivedByServer();
                msgStatistician.addSample(latency);
            }
        }
        catch (JMSException e) {}
    }


    public Statistics getStatistics()
    {
        Statistics stats = msgStatistician.getStatistics();
        return stats;
    }


    abstract com.sun.jms.DestinationImpl getDestinationWrapper();



    //
    // Database maintenance
    //

    public static void createTable(Connection conn) throws SQLException
    {
        // Create the destination table
        Statement stmt = conn.createStatement();
        stmt.execute(CREATE_DESTINATION_TABLE_STMT);
        logger.finest(DB_TABLE_NAME);

        // Add an index on the name field to make searches faster based
        // on destination name.
        stmt.execute(CREATE_NAME_INDEX_STMT);
    }

    // Doubles single quotes so a value can be placed inside an SQL string literal
    private static String escapeSql(String value)
    {
        // For example, a'b becomes a''b.
        return value == null ? null : value.replace("'", "''");
    }

    public void store(Connection conn) throws SQLException
    {
        // Store the configuration of this destination into the desination table
        if (logger.isLoggable(Level.FINEST))
            logger.finest("DATABASE EVENT: removing " + name + " from the db");

        int destType;
        if(isQueue())
            destType = 0;
        else
            destType = 1;

        // The limits are stored as plain numbers, so -1 is written as -1.
        String insStmt = "INSERT INTO " + DB_TABLE_NAME + " VALUES ( '" +
                         escapeSql(name) + "', " +
                         destType + ", " +
                         maxMessages + ", " +
                         maxBytes + " )";

        DBManager.executeUpdate(conn, insStmt);
    }

    public void remove(Connection conn) throws SQLException
    {
        // Remove this destination from the database
        if (logger.isLoggable(Level.FINEST))
            logger.finest("DATABASE EVENT: removing " + name + " from the db");

        String deleteStmt = "DELETE FROM " + DB_TABLE_NAME +
                            " WHERE " + DB_DESTNAME_FIELD + " = '" + escapeSql(name) + "'";
        DBManager.executeUpdate(conn, deleteStmt);
    }

    public void update(Connection conn) throws SQLException
    {
        // Update database with current settings
        if (logger.isLoggable(Level.FINEST))
            logger.finest("DATABASE EVENT: updating " + name + " in the db");

        // Only the two limits change. The name is the key, and type is never rewritten after
        // insert.
        String updateStmt =  "UPDATE " + DB_TABLE_NAME +
                             " SET " + DB_MAXMSGS_FIELD + " = " + maxMessages + ", " +
                             DB_MAXBYTES_FIELD + " = " + maxBytes +
                             " WHERE " + DB_DESTNAME_FIELD + " = '" + escapeSql(name) + "'";
        DBManager.executeUpdate(conn, updateStmt);
    }

    public abstract boolean hasDurableSubscribers();

    public boolean hasCapacity()
    {
        // Catch simple case for performance,  no configured limits
        if(maxMessages == -1 && maxBytes == -1)
            return true;

        // check for disk capacity
        return true;
    }

    void incrementMessageCount()
    {
        // currMessages covers only non-stop messages. It goes down on expiry, delivery and
        // synchronous match.
        currMessages++;
    }

    void incrementMessageCount(int num)
    {
        currMessages += num;
    }

    void decrementMessageCount()
    {
        currMessages--;
    }

    public void updateMaxMessages(int newMax)
    {
        updateMaxMessages(newMax, false);
    }

    public void updateMaxMessages(int newMax, boolean persistenceRequired)
    {
        Connection con = null;
        // Update in-memory
        maxMessages = newMax;
        if(persistenceRequired)
        {
            // Update the database
            try
            {
                con = DBManager.getInstance().getDBConnection();
                update(con);
            }
            catch(SQLException sqle)
            {
                // Don't worry too much if we couldn't store this to disk
                if (logger.isLoggable(Level.INFO))
                    logger.info(sqle.getMessage());
            }
            finally
            {
                DBManager.getInstance().closeDBConnection(con);
            }
        }
    }

    public void updateMaxBytes(int newMax)
    {
        updateMaxBytes(newMax, false);
    }

    public void updateMaxBytes(int newMax, boolean persistenceRequired)
    {
        Connection con = null;
        // Update in memory
        maxBytes = newMax;
        if(persistenceRequired)
        {
            // Update database
            try
            {
                con = DBManager.getInstance().getDBConnection();
                update(con);
            }
            catch(SQLException sqle)
            {
                // Don't worry too much if we couldn't store this to disk
                if (logger.isLoggable(Level.INFO))
                    logger.info(sqle.getMessage());
            }
            finally
            {
                DBManager.getInstance().closeDBConnection(con);
            }
        }
    }

    void wakeup()
    {
        synchronized (messageBufferWaiter)
        {
            // The notify happens under the same monitor that receiveNoWait and addMessageInternal
            // use.
            messageBufferWaiter.wakeup();
        }
    }

    public static void printDatabaseDebugInfo()
    {
        Connection conn = null;
        Statement stmt = null;
        ResultSet rs = null;

        try
        {
            conn = DBManager.getInstance().getDBConnection();
            String type;
            stmt = conn.createStatement();
            rs = stmt.executeQuery(DEBUG_STMT);

            // Show all of the destinations in the database
            while(rs.next())
            {
                if(rs.getInt(DB_DESTTYPE_FIELD) == 0)
                    type = "Queue";
                else
                    type = "Topic";
                logger.finest("type: " + type + "\tname: " + rs.getString(DB_DESTNAME_FIELD));
            }
        }
        catch(SQLException sqle)
        {
            logger.info("Error dumping message table: " + sqle.toString());
        }
        finally
        {
            // Resources are closed in reverse order of opening, and each close failure is ignored
            // so the rest still run.
            if(rs != null)
            {
                try
                {
                    rs.close();
                }
                catch(SQLException sqle)
                {
                    // Nothing to do
                }
            }
            if(stmt != null)
            {
                try
                {
                    stmt.close();
                }
                catch(SQLException sqle)
                {
                    // Nothing to do
                }
            }
            if(conn != null)
                DBManager.getInstance().closeDBConnection(conn);
        }
    }

    void printDebugInfo()
    {
        if (isTemporary)
            logger.finest ("isTemporary Destination");

        logger.finest("\n\tName: " + name
            + "\n\tNumber of consumers: " + consumers.size()
            + "\n\tNumber of Messages: " + messageBuffer.size());
    }
}
