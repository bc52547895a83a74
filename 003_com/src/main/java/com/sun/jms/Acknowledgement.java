package com.sun.jms;

import java.io.Serializable;

/**
 * The acknowledgement of one received message that a client session sends
 * to the service.
 */
public class Acknowledgement implements Serializable {

    private static final long serialVersionUID = 1L;

    private final MessageImpl message;

    public Acknowledgement(MessageImpl message) {
        this.message = message;
    }

    public MessageImpl getMessage() {
        return message;
    }
}
