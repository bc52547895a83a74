/*
 * Keeps a client session's consumer on the service side. A message reaches the client in one of
 * two ways: it is pushed through sendMessage, or a subclass's receive hands it out through
 * deliverReceived. Either way the original goes into a per-consumer unacknowledged list. The
 * session's acknowledge, rollback and recover paths take entries back out of that list, and close
 * returns any queue messages still in it to the destination. The list is locked on itself, so
 * sending and acknowledging threads can use it at the same time.
 */
package com.sun.jms.service;

import com.sun.jms.MessageImpl;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import javax.jms.InvalidSelectorException;
import javax.jms.JMSException;

/**
 * A message consumer of a client session, as the service keeps it: it sends
 * matching messages to the client's connection and keeps each sent message
 * until the client acknowledges it.
 */
abstract class MessageConsumerImpl extends ConsumerImpl {

    SessionImpl parent;

    /**
     * Holds the service's original message objects, not the client copies, so acknowledgement and
     * redelivery act on the service's own state.
     */
    private final ArrayList unAckedMessages = new ArrayList();

    MessageConsumerImpl(DestinationImpl dest, SessionImpl parent, int id, String selectPattern)
        throws InvalidSelectorException, JMSException {
        super(dest, id, selectPattern);
        this.parent = parent;
    }

    public void sendMessage(MessageImpl msg) throws JMSException {
        sendMessageInternal(msg);
    }

    /** Sends msg to the client's connection and keeps it until acknowledged. */
    protected void sendMessageInternal(MessageImpl msg) throws JMSException {
        MessageImpl clientMsg = cloneForDeliveryToClient(msg);
        // Recorded before the send so an acknowledgement that comes back quickly finds the
        // message; if the send fails it is taken out again and the RemoteException is wrapped in a
        // JMSException.
        synchronized (unAckedMessages) {
            unAckedMessages.add(msg);
        }
        try {
            parent.getConnection().sendMessage(clientMsg);
        } catch (RemoteException e) {
            synchronized (unAckedMessages) {
                unAckedMessages.remove(msg);
            }
            JMSException jmse = new JMSException(e.getMessage());
            jmse.setLinkedException(e);
            throw jmse;
        }
        // Reached only when the send succeeded.
        deliveredMessage(msg);
    }

    /** Records msg, handed out by a synchronous receive, as sent and not yet acknowledged. */
    MessageImpl deliverReceived(MessageImpl msg) throws JMSException {
        synchronized (unAckedMessages) {
            unAckedMessages.add(msg);
        }
        // Unlike the push path, this path updates connection statistics and raises the delivery
        // count on the original.
        parent.getConnection().updateStatistics(msg);
        MessageImpl clientMsg = cloneForDeliveryToClient(msg);
        msg.setDeliveryCount(msg.getDeliveryCount() + 1);
        deliveredMessage(msg);
        return clientMsg;
    }

    /** Removes and returns the unacknowledged message with this ID, or null. */
    MessageImpl removeUnAckedMessage(String messageID) throws JMSException {
        synchronized (unAckedMessages) {
            for (Iterator iter = unAckedMessages.iterator(); iter.hasNext();) {
                MessageImpl msg = (MessageImpl) iter.next();
                // The first match is removed and returned; messageID must not be null.
                if (messageID.equals(msg.getJMSMessageID())) {
                    iter.remove();
                    return msg;
                }
            }
        }
        return null;
    }

    void getUnAckedMessages(List list, boolean clearUnAcked) throws JMSException {
        synchronized (unAckedMessages) {
            // Copying and optional clearing happen under one lock, so no message can be added
            // between the copy and the clear and be lost.
            list.addAll(unAckedMessages);
            if (clearUnAcked) {
                unAckedMessages.clear();
            }
        }
    }

    public MessageImpl cloneForDeliveryToClient(MessageImpl msg) throws JMSException {
        return cloneForDeliveryToClient(parent, msg);
    }

    public boolean isConnectionConsumer() {
        return false;
    }

    public SessionImpl getSession() {
        return parent;
    }

    public ConnectionImpl getConnection() {
        return parent == null ? null : parent.getConnection();
    }

    public String getClientID() {
        return parent == null ? null : parent.getConnection().getClientID();
    }

    void setDestination(DestinationImpl destination) {
        dest = destination;
    }

    boolean isRegisteredWithDestination() {
        return true;
    }

    void setHasMessageListener(boolean hasListener) {
        hasMessageListener = hasListener;
        if (hasListener) {
            // Setting a listener wakes the destination so buffered messages can now be pushed;
            // clearing one only stops later pushes.
            dest.wakeup();
        }
    }

    /**
     * Closes this consumer: it leaves its destination (a durable subscriber
     * stays, inactive) and its unacknowledged queue messages go back to the queue.
     */
    void close(boolean removeFromParent) throws JMSException {
        performCloseActions();
        if (removeFromParent && parent != null) {
            parent.removeConsumer(getId());
        }
    }

    protected void performCloseActions() throws JMSException {
        // A durable subscriber stays registered with its destination after close.
        if (!isDurableSubscriber()) {
            dest.deregister(this);
        }
        ArrayList unAcked = new ArrayList();
        getUnAckedMessages(unAcked, true);
        // Topic messages in the list are dropped here; only queue messages are handed back for
        // redelivery.
        if (dest.isQueue() && !unAcked.isEmpty()) {
            dest.redeliverMessages(unAcked);
        }
    }

    /** The next message for this consumer, waiting up to timeout ms (0 forever, below 0 not at all). */
    abstract MessageImpl receive(long timeout) throws JMSException;
}
