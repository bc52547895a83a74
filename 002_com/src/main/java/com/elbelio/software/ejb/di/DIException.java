/*
 * Keeps the message ID an injection failure was raised under beside its text, so getMessageID can
 * report it separately.
 */
package com.elbelio.software.ejb.di;

/**
 * A dependency injection failure, with the message ID it is reported under.
 */
public class DIException extends Exception {

    private final String messageID;

    public DIException(String messageID, String message) {
        super(message);
        this.messageID = messageID;
    }

    public String getMessageID() {
        return messageID;
    }
}
