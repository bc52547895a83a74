/*
 * Message ids for maintenance log entries, where toString puts a hyphen before the last letter of
 * the constant's name.
 */
package com.elbelio.software.ejb.ejb.util;

/** The maintenance log messages of the container's servants; toString gives the message id. */
public enum MessageId {

    /** A step of the call's set-up failed and was undone. */
    KDJE24965E,
    /** A step of the call's clean-up failed. */
    KDJE24966E,
    /** A step of undoing a call's set-up failed. */
    KDJE24967E;

    /**
     * KDJE24965E prints as KDJE24965-E, while name() still gives the form without the hyphen.
     */
    public String toString() {
        String name = name();
        return name.substring(0, name.length() - 1) + "-" + name.charAt(name.length() - 1);
    }
}
