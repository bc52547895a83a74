/*
 * Browses a queue without consuming: each call to getEnumeration asks the service for the queue's
 * message IDs, fetches every message, keeps those its selector matches and returns them as a fixed
 * snapshot.
 */
package com.sun.jms.client;

import com.sun.jms.MessageImpl;
import com.sun.jms.service.selector.JMSSelector;
import com.sun.jms.service.selector.ParseException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import javax.jms.JMSException;
import javax.jms.Queue;
import javax.jms.QueueBrowser;

/**
 * Looks at the messages waiting on a queue, those matching its selector,
 * without taking them.
 */
public class QueueBrowserImpl implements QueueBrowser {

    private final Queue queue;
    private final String messageSelector;
    private final JMSSelector selector;
    private final SessionImpl session;

    QueueBrowserImpl(Queue queue, String messageSelector, SessionImpl session) throws JMSException {
        this.queue = queue;
        this.messageSelector = messageSelector;
        // The selector object is built once here and reused for every enumeration.
        this.selector = new JMSSelector(messageSelector, null);
        this.session = session;
    }

    public Queue getQueue() throws JMSException {
        return queue;
    }

    public String getMessageSelector() throws JMSException {
        return messageSelector;
    }

    public Enumeration getEnumeration() throws JMSException {
        ArrayList found = new ArrayList();
        try {
            String[] ids = session.getJMSService().getMessageIds(session.getFactoryID(), queue.getQueueName());
            for (int i = 0; i < ids.length; i++) {
                MessageImpl msg = session.getJMSService().getMessage(ids[i]);
                // An ID whose message the service no longer holds yields null and is skipped;
                // matches are marked delivered and read-only like received messages.
                if (msg != null && selector.match(msg)) {
                    found.add(MessageConsumerImpl.received(msg));
                }
            }
        } catch (RemoteException e) {
            throw ConnectionImpl.unwrap(e);
        } catch (ParseException e) {
            // A selector failing while matching is reported as an invalid selector.
            throw new javax.jms.InvalidSelectorException(e.getMessage());
        }
        return Collections.enumeration(found);
    }

    /**
     * Nothing to release: each enumeration is complete when returned.
     */
    public void close() throws JMSException {
    }
}
