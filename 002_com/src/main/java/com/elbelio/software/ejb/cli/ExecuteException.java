/*
 * Checked exception carrying a message ID, with a message that format builds from the ID's text in
 * Message.
 */
package com.elbelio.software.ejb.cli;

import java.text.MessageFormat;

/**
 * A command failed: carries the message ID; the message is the ID's text from Message, filled
 * with the arguments.
 */
public class ExecuteException extends Exception {

    private final String messageID;

    public ExecuteException(String messageID, Object[] args) {
        super(format(messageID, args));
        this.messageID = messageID;
    }

    static String format(String messageID, Object[] args) {
        String format = Message.findFormat(messageID);
        // An unknown ID gives an empty message rather than the ID itself.
        if (format == null) {
            return "";
        }
        // With null arguments the text is used as it is, so any placeholders stay unfilled;
        // otherwise "server {0}" with "s1" gives "server s1".
        return (args == null) ? format : MessageFormat.format(format, args);
    }

    public String getMessageID() {
        return messageID;
    }
}
