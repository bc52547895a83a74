/*
 * Adds nothing to the base session; the connection, transaction flag and acknowledge mode pass
 * straight through.
 */
package com.sun.jms.service;

/**
 * A session of a queue connection, as the service keeps it.
 */
public class QueueSessionImpl extends SessionImpl {

    QueueSessionImpl(ConnectionImpl parentConnection, boolean isTransacted, int acknowledgeMode) {
        super(parentConnection, isTransacted, acknowledgeMode);
    }
}
