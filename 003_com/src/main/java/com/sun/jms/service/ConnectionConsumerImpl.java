package com.sun.jms.service;

import com.sun.jms.JMSClient;
import com.sun.jms.MessageImpl;
import com.sun.jms.util.JMSProperties;
import com.sun.jms.util.Waiter;
import com.sun.jms.util.WaiterManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.logging.Level;

import javax.jms.Destination;
import javax.jms.InvalidSelectorException;
import javax.jms.JMSException;

/**
 * A ConnectionConsumerImpl is a wrapper for 
 * ConnectionConsumers within a Connection.
 *
 *
 */
 
public class ConnectionConsumerImpl extends ConsumerImpl {

	/**
	 * Number of messages handed to one session per batch; must be at least 1, since with 0 tagging
	 * starts at index -1 and no batch ever advances.
	 */
	private int  maxMessages;
	private String subscriptionName;
	ConnectionImpl parentConnection = null;
	/**
	 * Both lists are created in initResources() on the first message and stay null until then.
	 */
	private ArrayList incomingMessages  = null;
	private ArrayList outgoingMessages  = null;
	private Waiter outgoingMessageWaiter;
	/**
	 * Written by the waiter thread and read unsynchronized by threads adding messages, hence
	 * volatile.
	 */
	private volatile boolean processingOutgoingMessages = false;

	/**
	 * Initializes this MessageConsumer.
	 */
	ConnectionConsumerImpl( int id, 
	                        Destination dest, 
	                        String messageSelector, 
	                        int maxMessages,
			          String subscriptionName,
				  ConnectionImpl conn) 
		throws JMSException, InvalidSelectorException 
	{
		super((DestinationImpl) dest, id, messageSelector);
		this.maxMessages=maxMessages;
		this.subscriptionName=subscriptionName;
		parentConnection=conn;
	}
	
	
	/**
	 * Close the MessageConsumerImpl.
	 *
	 * @param removeFromParent Whether to remove this MessageConsumer
	 *                         from its parent Connection.  This should
	 *                         be true unless the Connection is closing
	 *                         its MessageConsumers.
	 */
	public void close(boolean removeFromParent) throws JMSException {
		// Unregister this consumer from the Destination.
		if (!isDurableSubscriber()) {
		   // Durable subscribers stay registered with the destination after close.
		   getDestination().deregister(this);
		}

		// Remove this from the Connection.
		if (removeFromParent && parentConnection != null) {
			parentConnection.removeConnectionConsumer(getId());
		}
	
		performClose();

		// Release our reference
		if (parentConnection != null)
		{
			// With the connection cleared, isStopped() returns true, so later messages no longer
			// wake the waiter.
			parentConnection = null;
		}
		
		if (outgoingMessageWaiter != null)
		{
			outgoingMessageWaiter.stopRunning();
		}
		
	}
	
	/**
	 * Hook for additional close handling; does nothing here.
	 */
	protected void performClose() throws JMSException {
	
	}
	
	public void sendMessage(MessageImpl message) throws JMSException
	{
		if (logger.isLoggable(Level.FINER)) {
		    logger.finer("ConnectionConsumer got the Message: " + message.toString());
	        }
	    	sendMessageInternal(message);
	}	

	/**
	 * Queue a message for asynchronous delivery.
	 */
	public void sendMessageInternal(MessageImpl msg) throws JMSException
	{
		//Initialize the resources for the first Message.
		initResources();
		//Add message to the message list
		addIncomingMessage(msg);
	}
        /**
         * The waiter doubles as the marker for whether resources have been set up.
         */
        boolean firstMessage()
        {
                return outgoingMessageWaiter==null;
        }

        void initResources()
        {
                if (firstMessage()) {

                    if (logger.isLoggable(Level.FINER)) {
                        logger.finer("Intializing outgoing waiter in ConnectionConsumer( " +
                                     getId() + " )"
                       );
                    }

                    incomingMessages = new ArrayList();
                    outgoingMessages = new ArrayList();

                    // The waiter runs processOutgoingMessages() on its own thread each time it is
                    // woken.
                    outgoingMessageWaiter =
                        new Waiter(
                            JMSServiceImpl.serviceThreadGroup,
                            new WaiterManager() {
                                 public void activityDetected()
                                 {
                                 		// pending delivery
                                      processOutgoingMessages();
                                 }
                            },
			    "jms.service ConnectionConsumer.outgoingWaiter.",
                            JMSProperties
                                .getInstance()
                                .getWaiterTimeoutInterval()
                        );
                }
        }

    	/**
    	 * Messages added while stopped wait in the list until start() wakes the waiter; messages
    	 * added during delivery are picked up because processOutgoingMessages() keeps draining
    	 * until the incoming list is empty.
    	 */
    	void addIncomingMessage(MessageImpl msg)
    	{
		// Make sure a message isn't added while we are copying the 
		// incoming messages list.
        	synchronized (incomingMessages) {
        		    incomingMessages.add(msg);
        	}
        	
        	//Dont wake up the Waiter if the Consumer is stopped or if its delivering messages
        	if (!isStopped() && !processingOutgoingMessages)
        	{
        		outgoingMessageWaiter.wakeup();
        	}
    	}
	
	/**
	 * Moves the pending messages to the outgoing list, tags every
	 * maxMessages-th message and the last one to close the server session,
	 * and sends them in batches of maxMessages per session.
	 */

	private void processOutgoingMessages()
	{
		processingOutgoingMessages = true;
		boolean sendFailed = false;
		try {
			// Keep getting messages until there are none left 
			while (true) 
			{
				// Copy the pending messages into our outgoing messages list.
				synchronized (incomingMessages) {
					if (incomingMessages.isEmpty() && (outgoingMessages.isEmpty() || sendFailed)) {
						// Nothing more to deliver now, stop; the flag is cleared under the
						// lock so a message added after this check wakes the waiter.
						processingOutgoingMessages = false;
						break;
					}
					// A message whose send threw was never removed, so it stays in
					// outgoingMessages and goes out again with the next drained batch.
					outgoingMessages.addAll(incomingMessages);
					incomingMessages.clear();
				}
				sendFailed = false;
				
				// for each outgoingMessages in this list, make the 
				// closeMessageForServerSession == false, except for 
				// every maxMessages message (starting at index maxMessages - 1).
				for (int i = 0; i < outgoingMessages.size(); i++) {
					MessageImpl m = (MessageImpl)outgoingMessages.get(i);
					// Clears tags left on retained messages from an earlier pass before
					// re-tagging.
					m.setCloseMessageForServerSession(0);
					outgoingMessages.set(i, m);
				}
			    
				// for every maxMessages message (starting at index 
				// maxMessages - 1), if there is any associated messages, 
				// make the closeMessageForServerSession == true
				
				int tagIndex = maxMessages - 1;
				while (tagIndex < outgoingMessages.size()) {
					MessageImpl tagged = (MessageImpl) outgoingMessages.get(tagIndex);
					if (logger.isLoggable(Level.FINEST)) {
						logger.finest("Tagging msg " + tagIndex + ":" + tagged +
						" for ServerSession close....");
					}
                                        tagged.setCloseMessageForServerSession(1);
					outgoingMessages.set(tagIndex, tagged);
					tagIndex += maxMessages;
				}
				
				// ensure the last message in the outgoing message list is tagged
				// to close the session.
				MessageImpl last = (MessageImpl) 
						outgoingMessages.get(outgoingMessages.size() - 1);
				if (logger.isLoggable(Level.FINEST)) {
					logger.finest("Tagging msg " + 
					(outgoingMessages.size() - 1) + ":" + last + 
					" for ServerSession close....");
				}
				last.setCloseMessageForServerSession(1);
				outgoingMessages.set( outgoingMessages.size() - 1, last);
				
				for (Iterator msgIter = outgoingMessages.iterator(); msgIter.hasNext(); ) {
					int i = 0;
					try {
						// One session is fetched per batch; if it comes back null, the exception
						// below ends that batch and the loop moves on to the next.
						SessionImpl session = getSession();
						for (; (i < maxMessages) && msgIter.hasNext(); i++) {
							// Clone the message and set session before sending to Session Object
							MessageImpl msg = (MessageImpl)msgIter.next();
							msg.setSessionID(session.getId());
							MessageImpl newMsg;
							newMsg = cloneForDeliveryToClient(session, msg);
							// Send the Message to the associated Session
							session.sendMessage(newMsg); 
							// Removed only after a successful send, so unsent messages stay for a
							// later pass.
							msgIter.remove();
						}
					} catch (Exception e) {
						// log the failure and continue with the next batch
						logger.warning(e.getMessage());
						sendFailed = true;
						// Skip the rest of this batch so the next one starts on a session boundary.
						while (++i < maxMessages && msgIter.hasNext()) {
							msgIter.next();
						}
					}
				}

			}
		} finally {
			// Reset in finally so the waiter can be woken again even after a failure.
			processingOutgoingMessages = false;
		}
	}
	
    /**
     * Return's true if this is a ConnectionConsumer.
     */
    public boolean isConnectionConsumer() {
        return true;
    }
	
    /**
     * Return's true if messages should be pre-sent to the client.
     */
    public boolean presendToClient() {
        return true;
    }

	/**
	 * Return's true if this subscriber is awaiting a synchronous receive().
	 */
	public boolean awaitingSynchronousReceive() {
		return false;
	}

	/**
	 * Dispatch a message synchronously for a blocked receive().
	 */
	public void deliverSynchronousMessage(MessageImpl msg) {
	}

	/**
	 * Returns the optimum SessionImpl for this MessageConsumer.
	 *
	 * @return The Session that should be used, or null if it could not be obtained.
	 */
	public SessionImpl getSession() {
		// Retrieve the optimum Session from the Client.
		SessionImpl session = null;
		try {
			JMSClient client = parentConnection.getJMSClient();
			int sessionID = client.getSessionForConnectionConsumer(
			parentConnection.getId(),getId());
			session = parentConnection.getSession(sessionID);
			session.prepareForConnectionConsumerUse();
		} catch (Exception e) {
			logger.warning(e.getMessage());
		}

		return session;
	}
	
	/**
	 * Return the Client Identifier associated with the Connection.
	 */
	public String getClientID() {
		return (parentConnection == null ? "" : parentConnection.getClientID());
	}

	/**
	 * This method will not be used for a ConnectionConsumer.
	 */
	public MessageImpl cloneForDeliveryToClient(MessageImpl msg) throws JMSException {
		throw new JMSException("this method is only used by MessageConsumers"+
		" - use cloneForDeliveryToClient( SessionImpl, MessageImpl )");
	}
	
	/**
	 * Returns the parent Connection.
	 */
	public ConnectionImpl getConnection() {
		return parentConnection;
	}
	
	    /**
	     * Return's true if this MessageConsumerImpl has been stopped.
	     */
	    public boolean isStopped() {
	        return (parentConnection == null || parentConnection.isStopped());
	    }

	    /**
	     * Start the MessageConsumerImpl.
	     *
	     * This makes sure it doesn't wake up in the middle of sending messages
	     */
	    public void start() 
	    {
		
	    	//Start the waiter, there might be messages for delivery
	    	if (!processingOutgoingMessages && (incomingMessages != null))
	    	{
			// incomingMessages being non-null means initResources() has run, so the waiter exists.
			outgoingMessageWaiter.wakeup();
	    	}
			
	    }

}
