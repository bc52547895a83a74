/*
 * An unchecked exception with no message or cause, so tests can throw it without declaring it.
 */
package com.elbelio.software.ejb.ext.ejb.verifier.tester;

/**
 * Thrown by a test when the bean cannot be verified further; it ends the bean's verification,
 * keeping the messages recorded so far.
 */
public class VerifyFatalException extends RuntimeException {

    public VerifyFatalException() {
    }
}
