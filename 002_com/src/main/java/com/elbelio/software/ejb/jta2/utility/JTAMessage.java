/*
 * Holds message ID constants; each value is the ID followed by a severity suffix such as -W.
 */
package com.elbelio.software.ejb.jta2.utility;

/**
 * Message IDs of the transaction service's messages (the text of each is in the server's message
 * bundle).
 */
public final class JTAMessage {

    /** The default transaction timeout set is not valid; the default of the server is used. */
    public static final String KDJE31005 = "KDJE31005-W";

    /**
     * Private, so this holder of constants is never instantiated.
     */
    private JTAMessage() {
    }
}
