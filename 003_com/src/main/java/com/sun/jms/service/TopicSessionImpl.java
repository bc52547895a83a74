package com.sun.jms.service;

import com.sun.jms.util.JmsResourceBundle;

/**
 * This class implementes javax.jms.TopicSession and provides topic session
 * specific functionality.
 *
 */


public class TopicSessionImpl extends SessionImpl {
    static JmsResourceBundle resource = JmsResourceBundle.getBundle
        ("javax.jms.service.LogStrings");

    /**
     * create a TopicSessionImpl
     * @param parentConnection the connection this session was created from.
     */
    TopicSessionImpl(ConnectionImpl parentConnection) {
	// The transacted flag and acknowledge mode are left to the one-argument SessionImpl
	// constructor.
	super(parentConnection);
    }

    /**
     * create a TopicSessionImpl
     * @param parentConnection the connection this session was created from.
     */
    TopicSessionImpl(ConnectionImpl parentConnection,
		     boolean isTransacted,
		     int acknowledgeMode) {
	// Both settings are passed through unchanged.
	super(parentConnection, isTransacted, acknowledgeMode);
    }

}
