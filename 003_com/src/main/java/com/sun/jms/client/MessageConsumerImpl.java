/*
 * Holds the client side of one message consumer. Messages pushed by the service enter the
 * delivered queue through deliverMessage; receive calls take them out, waiting on the queue's
 * monitor, while a set listener gets them through processMessageListenerEvent. Every message
 * handed out passes through received, which marks it delivered and read-only, and is then given
 * the session and acknowledged through it. The service learns of the consumer through
 * invokeRemoteCreateMessageConsumer, and close ends the local queue first, then the session's
 * records, then the service's side.
 */
package com.sun.jms.client;

import com.sun.jms.DestinationImpl;
import com.sun.jms.JMSService;
import com.sun.jms.MessageImpl;
import com.sun.jms.util.JmsResourceBundle;
import com.sun.jms.util.Log;
import java.rmi.RemoteException;
import java.util.LinkedList;
import java.util.logging.Logger;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.MessageListener;

/**
 * A consumer of a client session. Messages the service pushes to it wait
 * here for receive, or go to its message listener; consumers whose
 * messages are not pushed receive them from the service.
 */
public class MessageConsumerImpl implements MessageConsumer {

    static Logger logger = Log.getLogger(2);
    static JmsResourceBundle resource = JmsResourceBundle.getBundle("javax.jms.client.LogStrings");

    protected final SessionImpl session;
    protected final JMSService service;
    protected final String factoryID;
    protected final Destination destination;
    private final String messageSelector;
    private final String subscriptionName;
    private final boolean noLocal;
    private final int consumerID;
    private MessageListener listener = null;
    /**
     * Pushed messages in arrival order; every read or change happens under this list's own
     * monitor, which also carries the wait and notify between deliverMessage and waiting
     * receivers.
     */
    private final LinkedList delivered = new LinkedList();
    private boolean closed = false;

    MessageConsumerImpl(Destination dest, String messageSelector, String subscriptionName,
                        boolean noLocal, SessionImpl session) {
        this.destination = dest;
        this.messageSelector = messageSelector;
        this.subscriptionName = subscriptionName;
        this.noLocal = noLocal;
        this.session = session;
        this.service = session.getJMSService();
        this.factoryID = session.getFactoryID();
        // The connection hands out the ID; it names this consumer in every later call to the
        // service, together with the factory, connection and session IDs.
        this.consumerID = session.getConnection().createConsumerID();
    }

    public int getConsumerID() {
        return consumerID;
    }

    public void invokeRemoteCreateMessageConsumer() throws JMSException {
        try {
            service.createMessageConsumer(factoryID, session.getParentConnectionID(), session.getSessionID(),
                consumerID, DestinationImpl.getName(destination), messageSelector, subscriptionName, noLocal);
        } catch (RemoteException e) {
            throw ConnectionImpl.unwrap(e);
        }
    }

    private void checkOpen() throws JMSException {
        if (closed) {
            throw new javax.jms.IllegalStateException(resource.getString("messageconsumerimpl.consumer_closed"));
        }
    }

    public String getMessageSelector() throws JMSException {
        checkOpen();
        return messageSelector;
    }

    public String getSubscriptionName() {
        return subscriptionName;
    }

    boolean getNoLocal() {
        return noLocal;
    }

    public MessageListener getMessageListener() throws JMSException {
        checkOpen();
        return listener;
    }

    public void setMessageListener(MessageListener listener) throws JMSException {
        checkOpen();
        this.listener = listener;
        // The session is told first; if messages already wait, it is asked to run the listener
        // once for each, e.g. three waiting messages give addPendingMessageListener(this, 3).
        session.setHasMessageListener(consumerID, listener != null);
        int waiting;
        synchronized (delivered) {
            waiting = delivered.size();
        }
        if (listener != null && waiting > 0) {
            session.addPendingMessageListener(this, waiting);
        }
    }

    public Message receive() throws JMSException {
        return receiveMessage(0);
    }

    public Message receive(long timeout) throws JMSException {
        // Zero and negative timeouts both map to 0, which nextMessage treats as waiting without
        // limit.
        return receiveMessage(timeout <= 0 ? 0 : timeout);
    }

    public Message receiveNoWait() throws JMSException {
        // -1 makes nextMessage skip the wait loop and return only a message already queued.
        return receiveMessage(-1);
    }

    /** The next message, waiting up to timeout ms (0 forever, below 0 not at all); acknowledged as the session's mode says. */
    protected Message receiveMessage(long timeout) throws JMSException {
        checkOpen();
        MessageImpl msg = nextMessage(timeout);
        if (msg != null) {
            msg.setSession(session);
            // Acknowledgement happens here, after the message leaves the queue and before the
            // caller sees it.
            session.internalAcknowledge(msg);
        }
        return msg;
    }

    /** The next pushed message, waiting for it as receiveMessage does. */
    protected MessageImpl nextMessage(long timeout) throws JMSException {
        // For a negative timeout end is never used; for 0 the loop waits with wait(0) until
        // notified. With timeout 500 started at time t, a wake-up at t+200 leaves left = 300, and
        // at t+500 or later the loop ends.
        long end = System.currentTimeMillis() + timeout;
        synchronized (delivered) {
            while (delivered.isEmpty() && !closed && timeout >= 0) {
                long left = timeout == 0 ? 0 : end - System.currentTimeMillis();
                if (timeout != 0 && left <= 0) {
                    break;
                }
                try {
                    delivered.wait(left);
                } catch (InterruptedException e) {
                    // An interrupt ends the wait; whatever is queued by then, possibly nothing,
                    // decides the result.
                    break;
                }
            }
            // A close empties the queue, so a receiver woken by internalClose returns null.
            return delivered.isEmpty() ? null : received((Message) delivered.removeFirst());
        }
    }

    /** A delivered message is read-only. */
    static MessageImpl received(Message m) {
        MessageImpl msg = (MessageImpl) m;
        msg.setDeliveredTrue();
        msg.setBodyModifiable(false);
        msg.setPropertiesModifiable(false);
        return msg;
    }

    /** Keeps a message the service pushed; returns it when the listener must be run for it. */
    Object deliverMessage(Message msg) {
        synchronized (delivered) {
            delivered.addLast(msg);
            delivered.notifyAll();
        }
        // The message stays queued either way; a non-null result only says a listener was set when
        // it arrived.
        return listener != null ? msg : null;
    }

    /** Runs the listener on the oldest kept message. */
    void processMessageListenerEvent() throws JMSException {
        MessageImpl msg;
        synchronized (delivered) {
            if (delivered.isEmpty() || listener == null) {
                return;
            }
            // The message is taken under the lock but the listener runs after it is released, so
            // deliverMessage and receivers are not held up by onMessage.
            msg = received((Message) delivered.removeFirst());
        }
        msg.setSession(session);
        listener.onMessage(msg);
        // Acknowledged only once onMessage returns; an exception thrown by the listener skips the
        // acknowledgement.
        session.internalAcknowledge(msg);
    }

    void clearDeliveredMessages() {
        synchronized (delivered) {
            delivered.clear();
        }
    }

    void internalClose() {
        synchronized (delivered) {
            // Setting closed and notifying under the same monitor wakes every waiting receiver,
            // which then leaves its loop.
            closed = true;
            delivered.clear();
            delivered.notifyAll();
        }
    }

    public void close() throws JMSException {
        if (closed) {
            return;
        }
        // The local queue closes first so waiting receivers return before the session forgets the
        // consumer and the service is told; a second close returns at once.
        internalClose();
        session.removeMessageConsumer(consumerID);
        session.removeFromPendingMessageListeners(consumerID);
        try {
            service.close(factoryID, session.getParentConnectionID(), session.getSessionID(),
                JMSService.NULL_ID, consumerID);
        } catch (RemoteException e) {
            throw ConnectionImpl.unwrap(e);
        }
    }

    public String toString() {
        return "MessageConsumer " + consumerID + " on " + destination;
    }
}
