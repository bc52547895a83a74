package com.sun.jms.service;

import com.sun.jms.MessageImpl;
import java.util.Iterator;
import javax.jms.JMSException;
import javax.jms.Queue;

/**
 * A queue inside the service: each message goes to one consumer, a waiting
 * receive first, else a consumer with a message listener, else it stays
 * buffered.
 */
public class QueueImpl extends DestinationImpl implements Queue {

    public QueueImpl(String name, boolean isTemporary) {
        super(name, isTemporary);
    }

    public QueueImpl(String name, boolean isTemporary, boolean persistenceRequired) {
        super(name, isTemporary, persistenceRequired);
    }

    public String getQueueName() throws JMSException {
        return getName();
    }

    public boolean isQueue() {
        return true;
    }

    boolean sendMessageToConsumers(MessageImpl msg) throws JMSException {
        synchronized (consumers) {
            for (Iterator iter = consumers.iterator(); iter.hasNext();) {
                ConsumerImpl consumer = (ConsumerImpl) iter.next();
                // the receive cannot stop waiting between the check and the delivery
                synchronized (consumer) {
                    if (consumer.awaitingSynchronousReceive() && consumer.selectorMatch(msg)) {
                        consumer.deliverSynchronousMessage(msg);
                        return true;
                    }
                }
            }
            for (Iterator iter = consumers.iterator(); iter.hasNext();) {
                ConsumerImpl consumer = (ConsumerImpl) iter.next();
                if (consumer.presendToClient() && consumer.selectorMatch(msg)) {
                    consumer.sendMessage(msg);
                    // the next message starts with the next consumer
                    iter.remove();
                    consumers.add(consumer);
                    return true;
                }
            }
        }
        return false;
    }

    void registerWaitForSynchronousReceive(MessageConsumerImpl msgConsumer) throws JMSException {
        wakeup();
    }

    void deregisterWaitForSynchronousReceive(MessageConsumerImpl msgConsumer) {
    }

    com.sun.jms.DestinationImpl getDestinationWrapper() {
        return new com.sun.jms.QueueImpl(name);
    }

    public boolean hasDurableSubscribers() {
        return false;
    }
}
