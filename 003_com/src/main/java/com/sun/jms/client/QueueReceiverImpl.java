/*
 * Serves receive calls for a queue consumer: messages already pushed to it come first, and
 * otherwise one is pulled from the service through the session.
 */
package com.sun.jms.client;

import com.sun.jms.MessageImpl;
import javax.jms.JMSException;
import javax.jms.Queue;
import javax.jms.QueueReceiver;

/**
 * A receiver of a queue: without a message listener it takes each message
 * from the service when receive is called.
 */
public class QueueReceiverImpl extends MessageConsumerImpl implements QueueReceiver {

    QueueReceiverImpl(Queue queue, String messageSelector, SessionImpl session) {
        super(queue, messageSelector, null, false, session);
    }

    public Queue getQueue() throws JMSException {
        return (Queue) destination;
    }

    protected MessageImpl nextMessage(long timeout) throws JMSException {
        // Takes an already pushed message without waiting; only when none is queued does the
        // caller's timeout apply to the pull from the service.
        MessageImpl msg = super.nextMessage(-1);
        if (msg == null) {
            msg = (MessageImpl) session.receive(getConsumerID(), timeout);
            if (msg != null) {
                received(msg);
                // The pulled message is marked read-only and stamped with the factory, connection,
                // session and consumer IDs it came through.
                msg.setFactoryID(factoryID);
                msg.setConnectionID(session.getParentConnectionID());
                msg.setSessionID(session.getSessionID());
                msg.setConsumerID(getConsumerID());
            }
        }
        return msg;
    }
}
