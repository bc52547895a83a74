/*
 * Carries only a message, and its subclasses name the kind of admin failure.
 */
package com.meltatra.ias.admin.common.exception;

/**
 * Root of the admin framework's checked exceptions. It travels back from the server's MBeans
 * inside JMX replies, so it and its subclasses are serializable.
 */
public class AFException extends Exception {

    public AFException(String msg) {
        super(msg);
    }
}
