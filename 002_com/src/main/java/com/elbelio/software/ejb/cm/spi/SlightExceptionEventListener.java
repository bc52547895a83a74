/*
 * Three callbacks, each taking the exception as a plain Object, so any exception type can be
 * reported without a shared base class.
 */
package com.elbelio.software.ejb.cm.spi;

/**
 * Told by a managed connection of errors that do not end the connection at once: an exception
 * that bars its reuse, a slight exception, and the cancelling of a previous slight exception.
 */
public interface SlightExceptionEventListener {

    void exceptionOccurred(Object exception);

    void slightExceptionOccurred(Object exception);

    void cancelPreviousSlightException(Object exception);
}
