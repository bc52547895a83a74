/*
 * The constructor copies the four routing IDs from the message at that moment, and getMessage
 * writes them back onto the same message on every call. Whatever becomes of the message's own IDs
 * in between, the returned message names the consumer it went to. getMessage therefore changes the
 * message it returns.
 */
package com.sun.jms;

import java.io.Serializable;

/**
 * The acknowledgement of one received message that a client session sends
 * to the service. It carries the IDs that tell the service which consumer
 * the message went to, since a message does not keep them in transit.
 */
public class Acknowledgement implements Serializable {

    private static final long serialVersionUID = 1L;

    private final MessageImpl message;
    private final String factoryID;
    private final int connectionID;
    private final int sessionID;
    private final int consumerID;

    public Acknowledgement(MessageImpl message) {
        this.message = message;
        this.factoryID = message.getFactoryID();
        this.connectionID = message.getConnectionID();
        this.sessionID = message.getSessionID();
        this.consumerID = message.getConsumerID();
    }

    /** The acknowledged message, with the IDs of the consumer it went to. */
    public MessageImpl getMessage() {
        message.setFactoryID(factoryID);
        message.setConnectionID(connectionID);
        message.setSessionID(sessionID);
        message.setConsumerID(consumerID);
        return message;
    }
}
