/*
 * Carries a message ID next to the text, so a command's caller can report the failure under that
 * ID.
 */
package com.elbelio.software.ejb.jta2;

/**
 * A transaction command (such as listing transactions) failed, with the message ID it is
 * reported under.
 */
public class CommandException extends Exception {

    private final String messageId;

    public CommandException(String messageId, String message) {
        super(message);
        this.messageId = messageId;
    }

    public String getMessageId() {
        return messageId;
    }
}
