/*
 * Collects message listener descriptors in insertion order and hands them out only as a fresh
 * copy.
 */
package com.sun.enterprise.deployment;

import java.util.Set;

/** The inbound-resourceadapter of a resource adapter: its message listeners. */
public class InboundResourceAdapter extends Descriptor
    implements com.elbelio.software.ejb.deployment.InboundResourceAdapter {

    private Set messageListeners = new OrderedSet();

    /** The message listeners (MessageListenerDescriptor), in their order. */
    public java.util.Vector getMessageListeners() {
	// A new Vector on each call, so callers may change it without touching the adapter's own set.
	return new java.util.Vector(messageListeners);
    }

    public void addMessageListener(MessageListenerDescriptor listener) {
	messageListeners.add(listener);
	changed();
    }
}
