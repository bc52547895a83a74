/*
 * Holds a listener type and activation spec class fixed at construction, plus an ordered set of
 * config properties.
 */
package com.sun.enterprise.deployment;

import java.util.Set;

/** A messagelistener of an inbound resource adapter: the listener type, activation spec class and its properties. */
public class MessageListener extends Descriptor
    implements com.elbelio.software.ejb.deployment.MessageListenerDescriptor {

    private String messageListenerType;
    private String activationSpecClass;
    private Set configProperties = new OrderedSet();

    public MessageListener(String messageListenerType, String activationSpecClass) {
	this.messageListenerType = messageListenerType;
	this.activationSpecClass = activationSpecClass;
    }

    public String getMessageListenerType() {
	return messageListenerType;
    }

    public String getActivationSpecClass() {
	return activationSpecClass;
    }

    /**
     * Returns the live set, so changes made through it skip the changed() call that
     * addConfigProperty and removeConfigProperty make.
     */
    public Set getConfigProperties() {
	return configProperties;
    }

    public void removeConfigProperty(EnvironmentProperty property) {
	configProperties.remove(property);
	changed();
    }

    public void addConfigProperty(EnvironmentProperty property) {
	configProperties.add(property);
	changed();
    }
}
