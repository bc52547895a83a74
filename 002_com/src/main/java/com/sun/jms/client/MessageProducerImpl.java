/*
 * A client-side message producer that stamps JMS header values on outgoing messages and hands them
 * to its parent session for delivery. The constructor takes a unique id from a class-wide counter
 * and copies the session's remote service handle and factory id. invokeRemoteCreateMessageProducer
 * then registers the producer with the server and records whether a Queue or Topic was fixed at
 * creation. That flag decides which send overloads work: those without a destination argument need
 * a fixed one, and those with one need none. Setters and getters for the send defaults are refused
 * once the producer is closed. close marks the producer closed locally, tells the server, and
 * removes it from the session, logging any remote error instead of throwing it.
 */
package com.sun.jms.client;

import com.sun.jms.JMSService;
import com.sun.jms.MessageImpl;
import com.sun.jms.util.JmsResourceBundle;
import com.sun.jms.util.Log;
import com.sun.jms.util.Logger;

import java.rmi.RemoteException;
import java.text.MessageFormat;

import javax.jms.DeliveryMode;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageProducer;
import javax.jms.Queue;
import javax.jms.Topic;

public class MessageProducerImpl implements MessageProducer {
    
    /** 
     * Remote reference to the JMS server 
     */
    protected JMSService service;
    
    
    /**
     * Unique id for this JMS client 
     */
    protected String factoryID;
    
    
    /* 
     * public interface methods necessary for the implementation of the 
     * MessageProducer interface.  See the JMS javadocs for these methods 
     */
    boolean disableMessageID = false;
    /**
     * When true, setMessageProperties writes a JMSTimestamp of 0 instead of the send time.
     */
    boolean disableMessageTimestamp = false;
    /**
     * Default delivery mode for the send overloads that take no explicit mode.
     */
    int deliveryMode = DeliveryMode.PERSISTENT;
    /**
     * Default priority, used by the short send forms.
     */
    int priority = 4;
    /**
     * Default time-to-live; 0 makes setMessageProperties write an expiration of 0.
     */
    long timeToLive = 0;
    
    
    /**
     * Owning session; it supplies the remote service, the ids, and the message numbers, and it
     * performs the actual send.
     */
    SessionImpl parentSession;
    /**
     * Shared by all producers and incremented under the class lock in the constructor, so
     * producers in this JVM get distinct ids 1, 2, 3, and so on.
     */
    static int producerNumber = 0; //this is only used to present a unique id

    /**
     * The unique identifier used to identify this MessageProducer on both the
     * client and server-side.
     */
    int myProducerID;
    /**
     * Set only by invokeRemoteCreateMessageProducer, and true only for a Queue or Topic
     * destination; before that call it is false, so only the overloads taking a destination
     * succeed.
     */
    boolean createdWithDestination;
    Destination destination;
    
    
    /**
     * Written under this object's lock by internalClose, but read without a lock by isClosed.
     */
    boolean isClosed = false;
    
    
    /**
     * Log level 6 guards finer messages and level 7 guards finest ones throughout these classes.
     */
    static Logger logger = Log.getLogger(2); 
    static JmsResourceBundle resource = JmsResourceBundle.getBundle(
                            "com.sun.jms.client.LocalStrings");
    
    
    /* 
     * methods needed just by internal to the implementation 
     */
    
    
    /**
     * The destination may be null.
     */
    MessageProducerImpl(Destination dest, SessionImpl session) {
	// Kept as given; whether it counts as a fixed send destination is decided later during
	// registration.
	destination = dest;
	parentSession = session;
	
	//this id stuff needs to be thought out and should be presented with a 
	//more robust solution
	synchronized (MessageProducerImpl.class) { myProducerID = ++producerNumber; }
	
	// Copied once here, so the session must already hold its service and factory id when the
	// producer is built.
	service = parentSession.getJMSService();
	factoryID = parentSession.getFactoryID();
    }
    
    
    /**
     * Registers this producer with the JMS server.
     */
    public void invokeRemoteCreateMessageProducer() throws JMSException {
	try {
	    if (logger.isLogging(6)) {
		logger.finer("calling service.createMessageProducer()");
	    }
	    // A destination that is neither Queue nor Topic matches no branch, so no server call is
	    // made and createdWithDestination keeps its current value.
	    if (destination == null) { 
		//we will assume you are sending to a null destination
		createdWithDestination = false;
		
		//create just a Producer for us
		service.createMessageProducer(factoryID, 
					      parentSession.getParentConnectionID(),
					      parentSession.getSessionID(),
					      getProducerID(), 
					      null);
	    } else if (destination instanceof Queue) {
		createdWithDestination = true;
		
		// The server learns the destination only by name, here the queue name.
		service.createMessageProducer(
					     factoryID, 
					     parentSession.getParentConnectionID(), 
					     parentSession.getSessionID(),
					     getProducerID(),
					     ((Queue)destination).getQueueName());
	    } else if (destination instanceof Topic) {
		createdWithDestination = true;
		
		service.createMessageProducer(
					     factoryID, 
					     parentSession.getParentConnectionID(), 
					     parentSession.getSessionID(),
					     getProducerID(),
					     ((Topic)destination).getTopicName());
	    }
	    
	} catch (RemoteException re) {
	    // RemoteException is unwrapped. A JMSException or RuntimeException cause is rethrown as
	    // is. Any other cause is logged and thrown as a JMSException linked to it.
	    if (re.detail instanceof JMSException) {
		throw (JMSException) re.detail;
	    } else if (re.detail instanceof RuntimeException) {
		throw (RuntimeException) re.detail;
	    } else {
		// Only this branch logs; the unwrapped causes above propagate without logging.
		logger.info(re);
		JMSException ex = new JMSException(re.getMessage());
		ex.setLinkedException(re);
		throw ex;
	    }
	}
	
    }
    
    
    
    public void send(Message message) throws JMSException  {
	
	// The producer's current defaults are read at call time, so later setter calls affect later
	// sends.
	send(message, 
	     deliveryMode, 
	     priority, 
	     timeToLive);
	
    }
    
    
    
    public void send(Message message, 
		     int deliveryMode, 
		     int priority, 
		     long timeToLive) throws JMSException  {

	// Only a producer registered with a Queue or Topic may use this form; otherwise an unchecked
	// UnsupportedOperationException is thrown rather than a JMSException.
	if (createdWithDestination) {
	    setMessageProperties(message, 
				 destination, 
				 deliveryMode, 
				 priority, 
				 timeToLive);
	    
	    // Headers are set before the hand-off; the session gets the message keyed by this
	    // producer's id.
	    parentSession.sendMessage(myProducerID, message);
	} else {
	    throw 
		new UnsupportedOperationException(
                              resource.getString("messageproducerimpl.not_created_with_a_destination"));
	}
    }
    
    
    public void send(Destination destination, 
		     Message message) throws JMSException  {
	
	send(destination, 
	     message, 
	     deliveryMode, 
	     priority, 
	     timeToLive);
	
    }
    
    
    public void send(Destination dest, 
		     Message message, 
		     int deliveryMode, 
		     int priority, 
		     long timeToLive) throws JMSException  {
	
	// Mirror of the check above: this form is refused when a destination was fixed at
	// registration.
	if (!createdWithDestination) {
	    setMessageProperties(message, 
				 dest, 
				 deliveryMode, 
				 priority, 
				 timeToLive);
	    parentSession.sendMessage(myProducerID, message);
	} else {
	    throw 
		new UnsupportedOperationException(
                                resource.getString("messageproducerimpl.producer_was_created_with_a_destination"));
	}
    }
    
    
    private void setMessageProperties(Message m,
				      Destination dest, 
				      int deliveryMode, 
				      int priority, 
				      long timeToLive) throws JMSException {
	
	// Destination, mode and priority are copied from the arguments without range checks.
	m.setJMSDestination(dest);
			   
	m.setJMSDeliveryMode(deliveryMode);
			   
	m.setJMSPriority(priority);
			   
	
	// One clock reading serves both headers, so with a timestamp of 1000 and a time-to-live of 500
	// the expiration is 1500, even when the timestamp header itself is written as 0.
	long timestamp = System.currentTimeMillis();
	if (disableMessageTimestamp) {
	    m.setJMSTimestamp(0);
	} else {
	    m.setJMSTimestamp(timestamp);
	}
	
	// A time-to-live of zero means the message never expires, which is stored as an expiration of
	// 0.
	if (timeToLive == 0) {
	    m.setJMSExpiration(0);
	} else {
	    m.setJMSExpiration(timestamp + timeToLive);
	}
	
	
	// Each send takes a fresh number from the session and combines it with the factory, connection
	// and session ids to build the JMS message id.
	int messageID = parentSession.getNextMessageID();
	m.setJMSMessageID(MessageImpl.makeJMSMessageID(factoryID, 
						       parentSession.getConnection().getConnectionID(),
						       parentSession.getSessionID(),
						       messageID));
								      
	
	if (logger.isLogging(7)) {
	    logger.finest("myProducerID = " + myProducerID + 
			          " dest = " + dest +
			          " deliverymode = " + deliveryMode +
			          " priority = " + priority +
			          " timestamp = " + timestamp + 
			          " expiration = " + m.getJMSExpiration());
	}
    }

    
    public void setDisableMessageID(boolean disabled) 
	throws JMSException {
	// Every accessor from here on follows one pattern: it throws IllegalStateException once the
	// producer is closed, and otherwise reads or writes the field with no value validation.
	if (isClosed()) {
	    throw new javax.jms.IllegalStateException(resource.getString("messageproducerimpl.setdisablemessageid_on_closed_mp"));
	}
	disableMessageID = disabled;
    }
    
    
    public boolean getDisableMessageID() 
	throws JMSException {
	if (isClosed()) {
            throw new javax.jms.IllegalStateException(resource.getString("messageproducerimpl.getdisablemessageid_on_closed_mp"));
        }
	return disableMessageID;
    }
    
    
    public void setDisableMessageTimestamp(boolean disabled) 
	throws JMSException {
	if (isClosed()) {
            throw new javax.jms.IllegalStateException(resource.getString("messageproducerimpl.setdisablemessagetimestamp_on_closed_mp"));
        }
	disableMessageTimestamp = disabled;
    }
    
    
    public boolean getDisableMessageTimestamp() 
	throws JMSException {
	if (isClosed()) {
            throw new javax.jms.IllegalStateException(resource.getString("messageproducerimpl.getdisablemessagetimestamp_on_closed_mp"));
        }
	return disableMessageTimestamp;
    }
    
    
    public void setDeliveryMode(int mode) 
	throws JMSException {
	if (isClosed()) {
            throw new javax.jms.IllegalStateException(resource.getString("messageproducerimpl.setdeliverymode_on_closed_mp"));
        }
	deliveryMode = mode;
    }
    
    
    public int getDeliveryMode() 
	throws JMSException {
	if (isClosed()) {
            throw new javax.jms.IllegalStateException(resource.getString("messageproducerimpl.getdeliverymode_on_closed_mp"));
        }
	return deliveryMode;
    }
    
    
    public void setPriority(int priority) 
	throws JMSException {
	if (isClosed()) {
            throw new javax.jms.IllegalStateException(resource.getString("messageproducerimpl.setpriority_on_closed_mp"));
        }
	this.priority = priority;
    }
    
    
    public int getPriority() 
	throws JMSException {
	if (isClosed()) {
            throw new javax.jms.IllegalStateException(resource.getString("messageproducerimpl.getpriority_on_closed_mp"));
        }
	return priority;
    }
    
    
    public void setTimeToLive(long timeToLive) 
	throws JMSException {
	if (isClosed()) {
            throw new javax.jms.IllegalStateException(resource.getString("messageproducerimpl.settimetolive_on_closed_mp"));
        }
	this.timeToLive = timeToLive;
    }
    
    
    public long getTimeToLive() 
	throws JMSException {
	if (isClosed()) {
            throw new javax.jms.IllegalStateException(resource.getString("messageproducerimpl.gettimetolive_on_closed_mp"));
        }
	return timeToLive;
    }
    
    
    /**
     * Minimally closes the Producer on the client-side only, without
     * contacting the server. Think of this as a lightweight 
     * version of the close method.
     */
    public void internalClose() 
	throws JMSException {
	
	// Only the local flag changes; the server is not contacted and the session still lists this
	// producer.
	synchronized(this) {
	    isClosed = true;
	}
	
    }
    
    
    public boolean isClosed() {
	return isClosed;
    }

     
     public void close() throws JMSException {
	// A producer already closed, either here or by internalClose, returns without contacting the
	// server or the session.
	if (isClosed()) {
	    return;
	}
	// The producer is marked closed before the remote call, so accessors fail from this point even
	// if the server call fails.
	internalClose();
	
	synchronized(this) {
	    try {
		// Server-side close for this producer id; a RemoteException or JMSException is logged at
		// warning level and swallowed, so close still completes locally.
		service.close(factoryID,
                              parentSession.getParentConnectionID(),
                              parentSession.getSessionID(),
                              myProducerID, 
                              -1);
		
	    } catch (RemoteException re) {
		if (logger.isLogging(2)) {
		    Object[] args = {re.getMessage()};
                    logger.warning(MessageFormat.format(
                            resource.getString("messageproducerimpl.ignoring_exception"), args));
		}
	    } catch(JMSException e) {
		if (logger.isLogging(2)) {
                    Object[] args = {e.getMessage()};
                    logger.warning(MessageFormat.format(
                          resource.getString("messageproducerimpl.ignoring_exception"), args));
                }
            }
	    // Runs after either caught exception, so the session drops the producer even when the
	    // server call failed.
	    parentSession.removeMessageProducer(myProducerID);
	}

    }
    
    /**
     * This id keys the producer on the server and in the session's send calls.
     */
    public int getProducerID() {
	return myProducerID;
    }
    
    /**
     * Always throws JMSException, whatever destination this producer holds.
     */
    public Destination getDestination() throws JMSException {
	throw new JMSException("Operation not supported.");
    }

}
