/*
 * The topic flavour of a session. It creates topics (destination type 1), subscribers, publishers
 * and temporary topics, and manages durable subscriptions through the remote service, keyed by the
 * connection's client id and the subscription name. createDurableSubscriber validates the client
 * id, the name and the topic, then looks up any existing subscription on the server. It refuses an
 * active one, and it unsubscribes an inactive one whose descriptor differs before creating the new
 * consumer. Remote failures surface as JMSException with the RemoteException linked. Queue-only
 * methods and the generic creators always throw.
 */
package com.sun.jms.client;

import com.sun.jms.DurableSubscriptionDescriptor;
import com.sun.jms.TopicImpl;
import com.sun.jms.util.JmsResourceBundle;

import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.Iterator;

import javax.jms.Destination;
import javax.jms.InvalidDestinationException;
import javax.jms.JMSException;
import javax.jms.MessageConsumer;
import javax.jms.MessageProducer;
import javax.jms.Queue;
import javax.jms.QueueBrowser;
import javax.jms.TemporaryQueue;
import javax.jms.TemporaryTopic;
import javax.jms.Topic;
import javax.jms.TopicConnectionFactory;
import javax.jms.TopicPublisher;
import javax.jms.TopicSession;
import javax.jms.TopicSubscriber;

public class TopicSessionImpl extends SessionImpl implements TopicSession {
    
    
    /**
     * The typed connection; its client id is checked before any durable subscription is created.
     */
    TopicConnectionImpl tConnection;
    
    static JmsResourceBundle resource = JmsResourceBundle.getBundle("com.sun.jms.client.LocalStrings");
    
    TopicSessionImpl(boolean tran, 
                     int ack, 
                     TopicConnectionImpl connection) {
        
        super(tran, ack, connection);
        tConnection = connection;
        

    }
    
    public Topic createTopic(String topicName) throws JMSException {
        if (isClosed()) {
            throw new javax.jms.IllegalStateException(resource.getString("topicsessionimpl.createtopic_on_closed_ts"));
        }
	    // destination type 1 is a topic
	    return (Topic) createDestination(1, topicName);
        
    }
    
    public TopicSubscriber createSubscriber(Topic topic) throws JMSException {
        if (isClosed()) {
            throw new javax.jms.IllegalStateException(resource.getString("topicsessionimpl.createsubscriber_on_closed_ts"));
        }
        // Creates a non-durable subscriber with no selector and noLocal false.
        return createSubscriber(topic, null, false);
    }
    
    public TopicSubscriber createSubscriber(Topic topic, 
                                            String messageSelector,
                                            boolean noLocal) throws JMSException {
        if (isClosed()) {
            throw new javax.jms.IllegalStateException(resource.getString("topicsessionimpl.createsubscriber_on_closed_ts"));
        }
	    if (logger.isLogging(7)) {
            logger.finest("-- creating subscriber on " + 
                           topic);
        }
	    // A null subscription name marks the consumer as non-durable; the durable path passes its
	    // name in this same argument.
	    return (TopicSubscriber) createConsumer(topic, 
                                                messageSelector, 
                                                null, 
                                                noLocal,
                                                this);
    }
    
    public TopicSubscriber createDurableSubscriber(Topic topic, 
                                                   String subscriptionName) throws JMSException {
        if (isClosed()) {
            throw new javax.jms.IllegalStateException(resource.getString("topicsessionimpl.createdurablesubscriber_on_closed_ts"));
        }
        
	    // Delegates with no selector and noLocal false; the closed check repeats in the full
	    // overload.
	    return createDurableSubscriber(topic, subscriptionName, null, false);
        
    }
    
    public TopicSubscriber createDurableSubscriber(Topic topic, 
 					           String subscriptionName,
					           String messageSelector, 
					           boolean noLocal) 
    throws JMSException {
        if (isClosed()) {
            throw new javax.jms.IllegalStateException(resource.getString("topicsessionimpl.createdurablesubscriber_on_closed_ts"));
        }
        
        // begin validating subscription, topic, selector

	String clientID = tConnection.getClientID();

	// Durable subscriptions are identified by client id plus name, so a null or empty client id is
	// refused before any server call.
	if (clientID == null || clientID.length() == 0) {
	    throw new JMSException(resource.getString("topicsessionimpl.client_id_is_not_set"));
		    
	}

	// A null or empty subscription name is refused with a plain JMSException.
	if (subscriptionName == null || subscriptionName.length() == 0) {
	    throw new JMSException(resource.getString("topicsessionimpl.subscription_name_is_null_or_empty"));
		    }
	
	// The temporary check comes first; a null topic fails the instanceof test and then reaches the
	// null check.
	if (topic instanceof TemporaryTopic) {
	    throw new JMSException(resource.getString("topicsessionimpl.topic_is_temporary"));
	} else if (topic == null) {
	    throw new InvalidDestinationException(resource.getString("topicsessionimpl.topic_can_not_be_null"));
	}
	
	// end of validating, checks for an existing subscription
	// of the same name. If it was created with a different topic
	// or selector, the old durable subscription is implicitly
	// unsubscribed before the new one is created.
	DurableSubscriptionDescriptor dsub = 
	    getDurableSubscription(subscriptionName);

	// No stored subscription under this name means nothing to reconcile, so creation goes straight
	// ahead.
	if (dsub != null) {
	   
	    // A stored subscription that is already active cannot gain a second consumer, so it is
	    // refused.
	    if (dsub.getActive()) {
		//subscription is active, cannot be re-started on this session which is essentially multiple active consumer
		throw new JMSException(resource.getString("topicsessionimpl.subscriber_is_active"));
		
	    } else {
		// The cast assumes a TopicImpl; any other Topic implementation throws ClassCastException
		// here.
		String topicName = ((TopicImpl)topic).getName();
		// Can't compare topics from different connections so make sure the topic is based on a name
		DurableSubscriptionDescriptor us  = 
		    new DurableSubscriptionDescriptor(parentConnection.getClientID(), 
						      subscriptionName, 
						      messageSelector,
						      topicName, 
						      false,
						      (TopicConnectionFactory) parentConnection.getConnectionFactory());
		
		// When equals reports that the stored descriptor differs from the one just built (by topic
		// name, selector and the other fields), the old subscription is deleted before the new
		// consumer is created.
		if (!us.equals(dsub)){
		    // re subscribe case

		    if (logger.isLogging(7)) {
			logger.finest("-- Topic and/or selector has changed. Will perform "+
				      " implicit unsubscribe/subscribe. ");
			logger.finest("-- old:" + dsub + " new:" + us);
		    }
		    // unsubscribe repeats the server lookup and the active check before deleting.
		    unsubscribe(subscriptionName);
		}
	    }
	}
	// End of validating
	// Create the subscriber
	
	 return (TopicSubscriberImpl) createConsumer(topic, 
						       messageSelector, 
						       subscriptionName, 
						       noLocal,
						       this);

    }
    

    /**
     * Returns whatever the server returns for this client id and name; callers treat null as
     * meaning no such subscription.
     */
    public DurableSubscriptionDescriptor 
	getDurableSubscription(String subscriptionName) 
	throws JMSException
    {
	
	DurableSubscriptionDescriptor dsub = null;
	
	try {
	    if (logger.isLogging(6)) {
		logger.finer("-- calling service.getDurableSubscription: " + 
			     subscriptionName);
	    }
	    
	    // Uses the client id of the base-class connection field.
	    dsub = service.getDurableSubscription(parentConnection.getClientID(),
						  subscriptionName);

	} catch (RemoteException re) {
	    // The RemoteException is logged at warning level and linked to the JMSException thrown in
	    // its place.
	    JMSException ex = new JMSException(re.getMessage());
	    logger.warning(re);
	    ex.setLinkedException(re);
	    throw ex;
	}
	return dsub;
    }

    /**
     * Scans the session's consumers for the first whose subscription name equals the given name,
     * and returns null when none matches; every value is cast to TopicSubscriberImpl.
     */
    private TopicSubscriberImpl getTopicSubscriber(String name) {
	TopicSubscriberImpl ts = null;

	// The scan holds the map's monitor; it excludes concurrent changes only from code that locks
	// the same map.
	synchronized (consumerHashMap) {
	        Iterator it = consumerHashMap.values().iterator();
		while (it.hasNext()) {
		    TopicSubscriberImpl candidate = (TopicSubscriberImpl) it.next();
		    if (candidate.getSubscriptionName().equals(name)) {
			ts = candidate;
			break;
		    }
		}

		return ts;
	}
    }   

    public void unsubscribe(String subscriptionName) throws JMSException{
        if (isClosed()) {
            throw new javax.jms.IllegalStateException(resource.getString("topicsessionimpl.unsubscribe_on_closed_ts"));
        }
	try {
	    
	    DurableSubscriptionDescriptor dsub = 
	       getDurableSubscription(subscriptionName);
	    // An unknown name gives InvalidDestinationException, with the name formatted into the
	    // message.
	    if (dsub == null) {
	     throw new InvalidDestinationException(MessageFormat.format(
	       resource.getString("topicsessionimpl.non_existing_subscription_name"), 
	       subscriptionName));
	    }
	    if (dsub != null) {
		// An active subscription is refused, just as in createDurableSubscriber.
		if (dsub.getActive()) {
		    // cannot unsubscribe a subscription which is active
		    throw new JMSException(resource.getString("topicsessionimpl.subscriber_is_active"));
		} else {
		    
		    if (logger.isLogging(6)) {
			logger.finer("-- calling service.deleteDurableSubscriber: " + 
				     subscriptionName);
		    }
		    
		    // The server deletes the subscription identified by client id and name.
		    service.deleteDurableSubscription(parentConnection.getClientID(), 
						     subscriptionName);
		}
	    }
	}catch (RemoteException re) {
	    // Unlike getDurableSubscription, this path wraps the remote failure without logging it.
	    JMSException ex = new JMSException(re.getMessage());
	    ex.setLinkedException(re);
	    throw ex;
	}
    }
    
    public TopicPublisher createPublisher(Topic topic) throws JMSException {
        if (isClosed()) {
            throw new javax.jms.IllegalStateException(resource.getString("topicsessionimpl.createpublisher_on_closed_ts"));
        }
        if (logger.isLogging(7)) {
            logger.finest("-- creating publisher on " + 
                           topic);
        }
        // The result is cast to TopicPublisher; createMessageProducer below builds
        // TopicPublisherImpl objects.
        return (TopicPublisher) createProducer(topic, this);
    }
    
    
    public TemporaryTopic createTemporaryTopic() throws JMSException {
        if (isClosed()) {
            throw new javax.jms.IllegalStateException(resource.getString("topicsessionimpl.createtemporarytopic_on_closed_ts"));
        }
        
        // Type 1 selects a topic, as in createTopic.
        return (TemporaryTopic) createTemporaryDestination(1);
    }
    
    protected MessageProducerImpl createMessageProducer(Destination dest, SessionImpl session) {
	// A null dest survives the cast and yields a publisher with no fixed destination.
	return new TopicPublisherImpl((Topic) dest, (TopicSessionImpl) session);
    }

    /**
     * This method and every one after it always throws JMSException, whatever state the session is
     * in.
     */
    public TemporaryQueue createTemporaryQueue() throws JMSException {
	throw new JMSException("Operation not supported.");
    }

    public QueueBrowser createBrowser(Queue queue) throws JMSException {
	throw new JMSException("Operation not supported.");
    }

    public QueueBrowser createBrowser(Queue queue, String messageSelector  ) 
	throws JMSException {
	throw new JMSException("Operation not supported.");
    }

    public Queue createQueue(String queueName) throws JMSException{
	throw new JMSException("Operation not supported.");
    }
    
    public MessageConsumer createConsumer(Destination destination) throws JMSException {
	throw new JMSException("Operation not supported.");
    }

    public MessageConsumer createConsumer(Destination destination,
					  String       messageSelector) throws JMSException {
	throw new JMSException("Operation not supported.");
    }
    

    public MessageConsumer createConsumer(Destination destination,
					  String       messageSelector,
					  boolean      noLocal) throws JMSException {
	throw new JMSException("Operation not supported.");
    }
    
  public MessageProducer createProducer(Destination destination) throws JMSException
    {
	throw new JMSException("Operation not supported.");
    }
    
    public int getAcknowledgeMode() throws JMSException
    {
	throw new JMSException("Operation not supported.");
    }

}
