/*
 * Names a queue destination on the client side and lets it be bound in JNDI. getReference stores
 * only the name, and QueueFactory reads that name back to rebuild the queue.
 */
package com.sun.jms;

import java.io.Serializable;
import javax.jms.JMSException;
import javax.jms.Queue;
import javax.naming.NamingException;
import javax.naming.Reference;
import javax.naming.Referenceable;
import javax.naming.StringRefAddr;

/**
 * A queue as clients name it; bound into JNDI by reference.
 */
public class QueueImpl extends DestinationImpl
                       implements Queue, Referenceable, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Set only by the two-argument constructor. It is not put into the reference, so a queue
     * rebuilt by QueueFactory is always non-temporary.
     */
    boolean isTemporary;

    public QueueImpl() {
    }

    public QueueImpl(String name) {
        this(name, false);
    }

    public QueueImpl(String name, boolean temp) {
        super(name);
        this.isTemporary = temp;
    }

    public String getQueueName() throws JMSException {
        return super.getName();
    }

    public String toString() {
        return "com.sun.jms.Queue: " + super.getName();
    }

    public Reference getReference() throws NamingException {
        // The null factory location means JNDI loads QueueFactory from the class path.
        return new Reference(QueueImpl.class.getName(),
            new StringRefAddr("name", super.getName()), QueueFactory.class.getName(), null);
    }

    public boolean isQueue() {
        return true;
    }
}
