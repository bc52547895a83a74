/*
 * Carries a message ID, a MessageFormat pattern, its arguments and optional keyed messages,
 * exposed through the MessageHolder getters. The Exception message is built once in the
 * four-argument constructor, and every other constructor delegates to it.
 */
package com.elbelio.software.ejb.server;

import com.elbelio.software.ejb.server.deployment.EJBServerException;
import com.elbelio.software.ejb.server.deployment.KeyedMessage;

import java.io.Serializable;
import java.text.MessageFormat;

/**
 * A deployment error raised inside the server: message ID, format, arguments and keyed messages,
 * handed on to the client through EJBServerException.
 */
public class LocalDeploymentException extends Exception implements EJBServerException.MessageHolder {

    private final String id;

    private final String format;

    private final Serializable[] arguments;

    private final KeyedMessage[] keyedMessages;

    public LocalDeploymentException(String id) {
        // With an empty format and no arguments, the message is the ID followed by a blank.
        this(id, "", null, null);
    }

    public LocalDeploymentException(String id, String format) {
        this(id, format, null, null);
    }

    /** The format is the message bundle's text for the ID. */
    public LocalDeploymentException(String id, String[] arguments) {
        // The pattern is looked up in the message bundle; an ID the bundle lacks gets an empty
        // pattern.
        this(id, MessageLogger.formatrb(id), arguments, null);
    }

    public LocalDeploymentException(String id, String format, Serializable[] arguments) {
        this(id, format, arguments, null);
    }

    public LocalDeploymentException(String id, String format, Serializable[] arguments, KeyedMessage[] keyedMessages) {
        // The pattern is filled only when both it and the arguments are non-null. For example, id
        // "E1", format "bad {0}" and arguments {"x"} give "E1 bad x"; with null arguments the
        // pattern is appended raw, and with a null format the message is "E1 null".
        super(id + " " + (arguments == null || format == null ? format : MessageFormat.format(format, (Object[]) arguments)));
        this.id = id;
        this.format = format;
        this.arguments = arguments;
        this.keyedMessages = keyedMessages;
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
}
