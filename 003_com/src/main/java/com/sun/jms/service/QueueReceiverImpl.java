/*
 * Makes a queue receiver's blocking receive a handoff with the queue's dispatcher. receive first
 * asks the destination for a buffered message. If there is none, it marks itself waiting and
 * blocks on its own monitor until deliverSynchronousMessage fills the single slot and notifies.
 * QueueImpl picks this receiver only while awaitingSynchronousReceive is true, and deliverReceived
 * records whatever is taken as unacknowledged.
 */
package com.sun.jms.service;

import com.sun.jms.MessageImpl;
import javax.jms.InvalidSelectorException;
import javax.jms.JMSException;

/**
 * A queue receiver of a client session: the queue pushes messages to it
 * while it has a message listener, and hands one to a waiting receive.
 */
class QueueReceiverImpl extends MessageConsumerImpl {

    /**
     * True only while a receive is blocked; set and cleared under this object's monitor.
     */
    private boolean waiting = false;
    /**
     * One-message slot filled by the dispatcher and emptied by receive.
     */
    private MessageImpl synchronousMessage = null;

    QueueReceiverImpl(DestinationImpl dest, SessionImpl parent, int id, String selectPattern)
        throws InvalidSelectorException, JMSException {
        super(dest, parent, id, selectPattern);
    }

    public boolean presendToClient() {
        return hasMessageListener && getConnection().okToSendMessagesToClient();
    }

    public synchronized boolean awaitingSynchronousReceive() {
        return waiting && synchronousMessage == null;
    }

    public synchronized void deliverSynchronousMessage(MessageImpl msg) {
        synchronousMessage = msg;
        notifyAll();
    }

    MessageImpl receive(long timeout) throws JMSException {
        MessageImpl msg = dest.receiveNoWait(this);
        // A negative timeout returns after the no-wait attempt only; 0 waits without limit.
        if (msg == null && timeout >= 0) {
            synchronized (this) {
                waiting = true;
            }
            // registered and deregistered outside this receiver's monitor: the destination's
            // dispatcher takes its own locks first and then this one to deliver
            dest.registerWaitForSynchronousReceive(this);
            try {
                synchronized (this) {
                    // Example: timeout 500 started at t=1000 gives end 1500; at t=1200 left is
                    // 300, so wait(300) runs, and a wakeup at 1500 or later breaks out with no
                    // message.
                    long end = System.currentTimeMillis() + timeout;
                    while (synchronousMessage == null) {
                        // With timeout 0, left stays 0 and wait(0) blocks until notified; the loop
                        // also re-waits after spurious wakeups.
                        long left = timeout == 0 ? 0 : end - System.currentTimeMillis();
                        if (timeout != 0 && left <= 0) {
                            break;
                        }
                        wait(left);
                    }
                }
            } catch (InterruptedException e) {
                // returns what has arrived so far
            } finally {
                dest.deregisterWaitForSynchronousReceive(this);
                synchronized (this) {
                    waiting = false;
                    // The slot is read after the wait ends, so a message delivered just as time
                    // ran out is still returned, not lost.
                    msg = synchronousMessage;
                    synchronousMessage = null;
                }
            }
        }
        return msg == null ? null : deliverReceived(msg);
    }
}
