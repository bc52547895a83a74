/*
 * Checked exception carrying a message only, with no cause.
 */
package com.meltatra.ias.connectors.util.xml;

/** A connector descriptor could not be parsed. */
public class TagHandlerException extends Exception {

    public TagHandlerException(String msg) {
        super(msg);
    }
}
