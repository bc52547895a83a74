/*
 * Checked exception whose message is built by ExecuteException.format from the message ID and the
 * arguments; an unknown ID gives an empty message.
 */
package com.elbelio.software.ejb.cli;

/**
 * The command line is wrong (a missing, repeated or unknown option, or a bad value): the starter
 * prints the message and the command's usage.
 */
public class ArgumentException extends Exception {

    private final String messageID;

    public ArgumentException(String messageID, Object[] args) {
        super(ExecuteException.format(messageID, args));
        this.messageID = messageID;
    }

    public String getMessageID() {
        return messageID;
    }
}
