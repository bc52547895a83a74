/*
 * Forwards every JMS call by fetching the provider session again from the XA session. session()
 * serves the generic Session methods, and queueSession() and topicSession() serve the typed ones.
 * Apart from the resource handle, which is set from outside or rebuilt through the connection
 * wrapper, the wrapper keeps no JMS state. Closing always reports back to the connection.
 */
package com.sun.enterprise.jms;

import com.elbelio.software.ejb.ext.jms1_3_1.mdb.TransactionTimeoutListener;
import com.sun.enterprise.resource.ResourceHandle;
import com.sun.jms.spi.xa.JMSXAQueueSession;
import com.sun.jms.spi.xa.JMSXASession;
import com.sun.jms.spi.xa.JMSXATopicSession;

import java.io.Serializable;

import javax.jms.BytesMessage;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.MessageListener;
import javax.jms.MessageProducer;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.QueueBrowser;
import javax.jms.QueueReceiver;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.jms.StreamMessage;
import javax.jms.TemporaryQueue;
import javax.jms.TemporaryTopic;
import javax.jms.TextMessage;
import javax.jms.Topic;
import javax.jms.TopicPublisher;
import javax.jms.TopicSession;
import javax.jms.TopicSubscriber;

/**
 * A JMS session handed to a component: it hands its work on to the session of the provider's XA
 * session, holds the resource handle that enlists the XA session in transactions, and tells its
 * connection wrapper when it closes.
 */
public class SessionWrapper implements QueueSession, TopicSession {

    /**
     * The one provider object that everything is forwarded through; it is fixed for the wrapper's
     * lifetime.
     */
    private final JMSXASession delegateXA_;

    /**
     * The connection wrapper that is told when this session closes and is asked for new resource
     * handles.
     */
    private final ConnectionWrapper connection_;

    /**
     * Not final: null until setResourceHandle is called, and it may be replaced later.
     */
    private ResourceHandle resourceHandle_;

    public SessionWrapper(JMSXASession delegateXA, ConnectionWrapper connection) {
        delegateXA_ = delegateXA;
        connection_ = connection;
    }

    public JMSXASession getDelegateXA() {
        return delegateXA_;
    }

    public ResourceHandle getResourceHandle() {
        return resourceHandle_;
    }

    public void setResourceHandle(ResourceHandle rh) {
        resourceHandle_ = rh;
    }

    /** Makes and registers a new resource handle for this session through its connection. */
    public void resetResourceHandle() throws JMSException {
        // Delegates to the connection, passing this wrapper, so the new handle is tied to this
        // session rather than made here.
        connection_.setupResourceHandle(this);
    }

    /** The provider's XA session when it listens for transaction timeouts, else null. */
    public TransactionTimeoutListener getTransactionTimeoutListener() {
        // Returns the XA session itself, cast to the listener type rather than as a separate
        // object, so calls on it reach the provider directly.
        return delegateXA_ instanceof TransactionTimeoutListener ? (TransactionTimeoutListener) delegateXA_ : null;
    }

    public void close() throws JMSException {
        // The finally block reports the close to the connection even when the provider's close
        // throws. The provider's exception still reaches the caller after sessionClosed returns.
        try {
            delegateXA_.close();
        } finally {
            connection_.sessionClosed(this);
        }
    }

    /**
     * Asks the XA session for its plain Session on every call instead of caching it, so each
     * forwarded method uses whatever the provider currently returns.
     */
    private Session session() throws JMSException {
        return delegateXA_.getSession();
    }

    private QueueSession queueSession() throws JMSException {
        // The cast fails with ClassCastException when the delegate is a topic XA session, so the
        // queue-only methods need a wrapper made by createQueueSessionWrapper.
        return ((JMSXAQueueSession) delegateXA_).getQueueSession();
    }

    private TopicSession topicSession() throws JMSException {
        // Mirrors queueSession: the topic-only methods need a JMSXATopicSession delegate, or the
        // cast throws ClassCastException.
        return ((JMSXATopicSession) delegateXA_).getTopicSession();
    }

    // JMS Session methods
    public BytesMessage createBytesMessage() throws JMSException {
        // Message factories go through the generic session, so they work for both queue and topic
        // delegates.
        return session().createBytesMessage();
    }

    public MapMessage createMapMessage() throws JMSException {
        return session().createMapMessage();
    }

    public Message createMessage() throws JMSException {
        return session().createMessage();
    }

    public ObjectMessage createObjectMessage() throws JMSException {
        return session().createObjectMessage();
    }

    public ObjectMessage createObjectMessage(Serializable object) throws JMSException {
        return session().createObjectMessage(object);
    }

    public StreamMessage createStreamMessage() throws JMSException {
        return session().createStreamMessage();
    }

    public TextMessage createTextMessage() throws JMSException {
        return session().createTextMessage();
    }

    public TextMessage createTextMessage(String text) throws JMSException {
        return session().createTextMessage(text);
    }

    public boolean getTransacted() throws JMSException {
        return session().getTransacted();
    }

    public int getAcknowledgeMode() throws JMSException {
        return session().getAcknowledgeMode();
    }

    /**
     * commit, rollback and recover act on the provider session directly; the resource handle plays
     * no part in them here.
     */
    public void commit() throws JMSException {
        session().commit();
    }

    public void rollback() throws JMSException {
        session().rollback();
    }

    public void recover() throws JMSException {
        session().recover();
    }

    public MessageListener getMessageListener() throws JMSException {
        return session().getMessageListener();
    }

    public void setMessageListener(MessageListener listener) throws JMSException {
        session().setMessageListener(listener);
    }

    public void run() {
        try {
            // Runnable.run cannot throw a checked exception, so a JMSException from fetching the
            // session is rethrown as IllegalStateException with the original as its cause.
            session().run();
        } catch (JMSException ex) {
            throw new IllegalStateException(ex);
        }
    }

    /**
     * Producer and consumer creation also go through session(), so they are open to both session
     * kinds.
     */
    public MessageProducer createProducer(Destination destination) throws JMSException {
        return session().createProducer(destination);
    }

    public MessageConsumer createConsumer(Destination destination) throws JMSException {
        return session().createConsumer(destination);
    }

    public MessageConsumer createConsumer(Destination destination, String messageSelector) throws JMSException {
        return session().createConsumer(destination, messageSelector);
    }

    public MessageConsumer createConsumer(Destination destination, String messageSelector, boolean noLocal)
        throws JMSException {
        return session().createConsumer(destination, messageSelector, noLocal);
    }

    public Queue createQueue(String queueName) throws JMSException {
        return session().createQueue(queueName);
    }

    public Topic createTopic(String topicName) throws JMSException {
        return session().createTopic(topicName);
    }

    /**
     * Goes through session(), not topicSession(), so no cast is made here.
     */
    public TopicSubscriber createDurableSubscriber(Topic topic, String name) throws JMSException {
        return session().createDurableSubscriber(topic, name);
    }

    public TopicSubscriber createDurableSubscriber(Topic topic, String name, String messageSelector, boolean noLocal)
        throws JMSException {
        return session().createDurableSubscriber(topic, name, messageSelector, noLocal);
    }

    /**
     * Browsers and temporary destinations likewise use session(); only receivers, senders,
     * subscribers and publishers need the typed session.
     */
    public QueueBrowser createBrowser(Queue queue) throws JMSException {
        return session().createBrowser(queue);
    }

    public QueueBrowser createBrowser(Queue queue, String messageSelector) throws JMSException {
        return session().createBrowser(queue, messageSelector);
    }

    public TemporaryQueue createTemporaryQueue() throws JMSException {
        return session().createTemporaryQueue();
    }

    public TemporaryTopic createTemporaryTopic() throws JMSException {
        return session().createTemporaryTopic();
    }

    public void unsubscribe(String name) throws JMSException {
        session().unsubscribe(name);
    }

    // JMS QueueSession methods
    public QueueReceiver createReceiver(Queue queue) throws JMSException {
        // Needs a queue delegate; see queueSession.
        return queueSession().createReceiver(queue);
    }

    public QueueReceiver createReceiver(Queue queue, String messageSelector) throws JMSException {
        return queueSession().createReceiver(queue, messageSelector);
    }

    public QueueSender createSender(Queue queue) throws JMSException {
        return queueSession().createSender(queue);
    }

    // JMS TopicSession methods
    public TopicSubscriber createSubscriber(Topic topic) throws JMSException {
        // Needs a topic delegate; see topicSession.
        return topicSession().createSubscriber(topic);
    }

    public TopicSubscriber createSubscriber(Topic topic, String messageSelector, boolean noLocal)
        throws JMSException {
        return topicSession().createSubscriber(topic, messageSelector, noLocal);
    }

    public TopicPublisher createPublisher(Topic topic) throws JMSException {
        return topicSession().createPublisher(topic);
    }
}
