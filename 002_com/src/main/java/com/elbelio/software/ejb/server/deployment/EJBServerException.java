/*
 * Holds an admin error as ID, MessageFormat pattern, arguments and keyed messages, and computes
 * once the text that getMessage returns. Built from a cause, it copies these from a MessageHolder
 * cause and otherwise uses the cause's text as the format. Built from the parts, it formats them
 * at once through format.
 */
package com.elbelio.software.ejb.server.deployment;

import java.io.Serializable;
import java.text.MessageFormat;

/**
 * An error the server reports to an admin client, carried as the cause of the RemoteException:
 * message ID, message format, its arguments and further keyed messages.
 */
public class EJBServerException extends java.rmi.RemoteException {

    private String id;

    private String format;

    private Serializable[] arguments;

    private KeyedMessage[] keyedMessages;

    private final String text;

    public EJBServerException(Throwable cause) {
        super(null, cause);
        // For a cause that is not a MessageHolder, text and format both become cause.toString(),
        // with no ID or arguments. A null cause leaves every field null.
        text = (cause == null) ? null : cause.toString();
        if (cause instanceof MessageHolder) {
            MessageHolder m = (MessageHolder) cause;
            id = m.getID();
            format = m.getFormat();
            arguments = m.getArguments();
            keyedMessages = m.getKeyedMessages();
        } else if (cause != null) {
            format = cause.toString();
        }
    }

    public EJBServerException(String id, String format) {
        this(id, format, null, null);
    }

    public EJBServerException(String id, String format, Serializable[] arguments) {
        this(id, format, arguments, null);
    }

    public EJBServerException(String id, String format, Serializable[] arguments, KeyedMessage[] keyedMessages) {
        super();
        // Text is built from the parameters, so it matches the fields set below.
        text = format(id, format, arguments);
        this.id = id;
        this.format = format;
        this.arguments = arguments;
        this.keyedMessages = keyedMessages;
    }

    static String format(String id, String format, Object[] arguments) {
        // A null format gives an empty text. Null arguments leave the pattern raw, braces
        // included. Otherwise MessageFormat fills it: "{0} failed" with "app" becomes "app
        // failed".
        String text = (format == null) ? "" : (arguments == null ? format : MessageFormat.format(format, arguments));
        // With ID "E1" the example reads "E1 app failed", and with no ID just "app failed".
        return (id == null) ? text : id + " " + text;
    }

    /** The message itself, without the cause's text that a RemoteException appends. */
    public String getMessage() {
        return text;
    }

    public String getID() {
        return id;
    }

    public String getFormat() {
        return format;
    }

    public Serializable[] getArguments() {
        return arguments;
    }

    public KeyedMessage[] getKeyedMessages() {
        return keyedMessages;
    }

    /**
     * The members shared by the exceptions that carry a server message.
     */
    public interface MessageHolder {
        String getID();
        String getFormat();
        Serializable[] getArguments();
        KeyedMessage[] getKeyedMessages();
    }
}
