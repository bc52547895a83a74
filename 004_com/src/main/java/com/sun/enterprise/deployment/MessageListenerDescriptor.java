/*
 * Adds nothing but a constructor that passes the listener type and activation spec class straight
 * to MessageListener.
 */
package com.sun.enterprise.deployment;

/** The MessageListener under the name the older model's callers use. */
public class MessageListenerDescriptor extends MessageListener {

    public MessageListenerDescriptor(String messageListenerType, String activationSpecClass) {
	super(messageListenerType, activationSpecClass);
    }
}
