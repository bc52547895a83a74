/*
 * Holds the message IDs the transaction manager logs under. Each constant's suffix ("-E" or "-W")
 * is what J2EETMLog turns into the message's log level, so changing a suffix changes the level the
 * message is written at.
 */
package com.elbelio.software.ejb.jta.distributedtx;

/**
 * Message IDs of the transaction manager's messages (the text of each is in the server's message
 * bundle).
 */
public final class J2EETMMessage {

    /** A transaction is already associated with the thread. */
    public static final String KDJE11312 = "KDJE11312-E";

    /** The transaction operation failed; the argument tells why. */
    public static final String KDJE11323 = "KDJE11323-E";

    /** A transaction of a J2EE application's component timed out. */
    public static final String KDJE31002 = "KDJE31002-W";

    /** The transaction timeout set is not valid. */
    public static final String KDJE31006 = "KDJE31006-W";

    /** A transaction of a J2EE application's component was completed by force after its timeout. */
    public static final String KDJE31016 = "KDJE31016-W";

    /** A transaction of a client thread timed out. */
    public static final String KDJE31021 = "KDJE31021-W";

    /** A transaction of a server thread timed out. */
    public static final String KDJE31029 = "KDJE31029-W";

    /**
     * No instances are made; the class only carries constants.
     */
    private J2EETMMessage() {
    }
}
