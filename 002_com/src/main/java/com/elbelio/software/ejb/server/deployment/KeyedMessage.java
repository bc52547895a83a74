/*
 * A serializable message made of a key, a MessageFormat pattern and its arguments. toString prints
 * the key when there is no format and the raw format when there are no arguments. Otherwise it
 * fills the format: "{0} done" with "app" prints "app done".
 */
package com.elbelio.software.ejb.server.deployment;

import java.io.Serializable;
import java.text.MessageFormat;

/**
 * A message the server hands back to a client with a result or an error: a key naming it, its
 * format and the arguments of the format. Printed, it shows the format filled with the arguments.
 */
public class KeyedMessage implements Serializable {

    private final String key;

    private final String format;

    private final Serializable[] arguments;

    public KeyedMessage(String key, String format, Serializable[] arguments) {
        this.key = key;
        this.format = format;
        this.arguments = arguments;
    }

    public String getKey() {
        return key;
    }

    public String toString() {
        if (format == null) {
            return key;
        }
        // The cast passes the array as the arguments themselves, not as a single argument.
        return (arguments == null) ? format : MessageFormat.format(format, (Object[]) arguments);
    }
}
