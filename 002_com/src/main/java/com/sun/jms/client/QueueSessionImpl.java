/*
 * The queue flavour of a session. It creates queues, temporary queues, receivers, senders and
 * browsers, mostly by delegating to SessionImpl helpers, with destination type 0 denoting a queue.
 * Each creator first rejects a closed session with IllegalStateException. The
 * createMessageProducer override supplies QueueSenderImpl objects to the base class. Topic-only
 * methods, the generic consumer and producer creators, and getAcknowledgeMode always throw
 * JMSException.
 */
package com.sun.jms.client;

import com.sun.jms.util.JmsResourceBundle;

import javax.jms.Destination;
import javax.jms.InvalidDestinationException;
import javax.jms.JMSException;
import javax.jms.MessageConsumer;
import javax.jms.MessageProducer;
import javax.jms.Queue;
import javax.jms.QueueBrowser;
import javax.jms.QueueReceiver;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.TemporaryQueue;
import javax.jms.TemporaryTopic;
import javax.jms.Topic;
import javax.jms.TopicSubscriber;

/**
 * QueueSession Implementation
 */
public class QueueSessionImpl extends SessionImpl implements QueueSession {
    
    
    /**
     * The same connection passed to the base constructor, kept here with its queue-specific type.
     */
    QueueConnectionImpl qConnection;
    
    static JmsResourceBundle resource = JmsResourceBundle.getBundle("com.sun.jms.client.LocalStrings");
    
    QueueSessionImpl(boolean tran, 
                     int ack, 
                     QueueConnectionImpl connection) {
        
        
        super(tran, ack, connection);
        qConnection = connection;
        

    }
    
    public Queue createQueue(String queueName) throws JMSException {
        if (isClosed()) {
            throw new javax.jms.IllegalStateException(resource.getString("queuesessionimpl.createqueue_on_closed_qs"));
        } else {
	    // destination type 0 is a queue
	    return (Queue) createDestination(0, queueName);
	}
    }
    
    public QueueReceiver createReceiver(Queue queue) throws JMSException {
        if (isClosed()) {
            throw new javax.jms.IllegalStateException(resource.getString("queuesessionimpl.createreceiver_on_closed_qs"));
        } else {
	    // Passes a null selector; the closed check repeats in the two-argument form.
	    return createReceiver(queue, null);
	}
    }
    
    public QueueReceiver createReceiver(Queue queue, 
                                        String messageSelector) throws JMSException {
        if (isClosed()) {
            throw new javax.jms.IllegalStateException(resource.getString("queuesessionimpl.createreceiver()_on_closed_qs"));
        }
        if (logger.isLogging(7)) {
            logger.finest("create for queue " + queue);
        }
	// A null subscription name and noLocal false are passed because queue receivers are never
	// durable; the cast throws ClassCastException if the base class returns anything other than a
	// QueueReceiver.
	return (QueueReceiver) createConsumer(queue,
                                               messageSelector, 
                                               null, 
                                               false,
                                               this);
     
    }
    
    public QueueSender createSender(Queue queue) throws JMSException {
        if (isClosed()) {
            throw new javax.jms.IllegalStateException(resource.getString("queuesessionimpl.createsender_on_closed_qs"));
        }
        if (logger.isLogging(7)) {
            logger.finest("create for queue " + queue);
        }
	    // The result is cast to QueueSender; createMessageProducer below builds QueueSenderImpl
	    // objects for this session.
	    return (QueueSender) createProducer(queue, this);
    }
    
    public QueueBrowser createBrowser(Queue queue) throws JMSException {
        if (isClosed()) {
            throw new javax.jms.IllegalStateException(resource.getString("queuesessionimpl.createbrowser_on_closed_qs"));
        }
	    if (logger.isLogging(7)) {
            logger.finest("creating browser for queue " + queue);
        }
	// Delegates with a null selector, so the closed check and the logging run a second time in the
	// overload.
	return createBrowser(queue, null);
    }
    
    public QueueBrowser createBrowser(Queue queue, 
                                      String messageSelector) throws JMSException {
        if (isClosed()) {
            throw new javax.jms.IllegalStateException(resource.getString("queuesessionimpl.createbrowser_on_closed_qs"));
        }
        if (logger.isLogging(7)) {
            logger.finest("create for queue " + queue);
        }
        // Only browsers reject a null queue here, with InvalidDestinationException; receivers and
        // senders pass null on to the base class.
        if (queue == null) {
	    throw new InvalidDestinationException(resource.getString("queuesessionimpl.queue_is_null"));
	}

            // The browser is tied to this session, and the selector may be null.
            return (new QueueBrowserImpl(queue, messageSelector, this));

    }
    
    public TemporaryQueue createTemporaryQueue() throws JMSException {
        if (isClosed()) {
            throw new javax.jms.IllegalStateException(resource.getString("queuesessionimpl.createtemporaryqueue_on_closed_qs"));
        }
        // Type 0 selects a queue, as in createQueue.
        return (TemporaryQueue) createTemporaryDestination(0);
    }
    
    protected MessageProducerImpl createMessageProducer(Destination dest, SessionImpl session) {
	// A null dest survives the cast and yields a sender with no fixed destination, which then
	// needs the send overloads that take a destination.
	return new QueueSenderImpl((Queue) dest, (QueueSessionImpl) session);
    }


    /**
     * This method and every one after it always throws JMSException, whatever state the session is
     * in.
     */
    public void unsubscribe(String name) throws JMSException {
	throw new JMSException("Operation not supported.");
    }    

    public Topic createTopic(String topicName) throws JMSException {
	throw new JMSException("Operation not supported.");
    }
 
    public TemporaryTopic createTemporaryTopic() throws JMSException {
	throw new JMSException("Operation not supported.");
    }
    
    public TopicSubscriber createDurableSubscriber(Topic topic, String name) throws JMSException {
	throw new JMSException("Operation not supported.");
    }
    

    public TopicSubscriber createDurableSubscriber(Topic topic, 
					           String name, 
					           String messageSelector, 
					           boolean noLocal) throws JMSException
    {
        throw new JMSException("Operation not supported.");
    }

    public MessageConsumer createConsumer(Destination destination, 
                                          String messageSelector) throws JMSException
    {
         throw new JMSException("Operation not supported.");
    }

    public MessageConsumer createConsumer(Destination destination) throws JMSException {
       throw new JMSException("Operation not supported.");
    }
        
    public MessageConsumer createConsumer(Destination destination, 
                                          String messageSelector, 
                                          boolean NoLocal) throws JMSException
    {
        throw new JMSException("Operation not supported.");
    }
	
    public MessageProducer createProducer(Destination destination) throws JMSException
    {
	throw new JMSException("Operation not supported.");
    }

    /**
     * Always throws, even though an acknowledge mode was passed to the constructor.
     */
    public int getAcknowledgeMode() throws JMSException
    {
	throw new JMSException("Operation not supported.");
    }

}
