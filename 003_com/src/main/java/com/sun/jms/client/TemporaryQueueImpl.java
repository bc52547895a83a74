/*
 * A connection-bound queue whose delete asks the service, through the connection that made it, to
 * drop it by name.
 */
package com.sun.jms.client;

import java.rmi.RemoteException;
import javax.jms.JMSException;
import javax.jms.TemporaryQueue;

/**
 * A temporary queue: it lives as long as the connection that made it, and
 * only that connection may consume from it.
 */
public class TemporaryQueueImpl extends com.sun.jms.QueueImpl implements TemporaryQueue {

    private static final long serialVersionUID = 1L;

    /**
     * Transient, so default serialization skips it and only the instance made in this process
     * holds the connection.
     */
    private final transient ConnectionImpl connection;

    TemporaryQueueImpl(String name, ConnectionImpl connection) {
        super(name, true);
        this.connection = connection;
    }

    ConnectionImpl getConnectionContext() {
        return connection;
    }

    public void delete() throws JMSException {
        try {
            // A RemoteException from the service comes back as a JMSException through
            // ConnectionImpl.unwrap.
            connection.getJMSService().deleteDestination(connection.getFactoryID(),
                connection.getConnectionID(), getName());
        } catch (RemoteException e) {
            throw ConnectionImpl.unwrap(e);
        }
    }
}
