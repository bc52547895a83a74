/*
 * A checked exception that carries only a message text.
 */
package com.sun.jms.service.selector;

/**
 * A message selector that cannot be read.
 */
public class ParseException extends Exception {

    public ParseException(String message) {
        super(message);
    }
}
