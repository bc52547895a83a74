/*
 * Describes a message listener by its listener type name, its activation spec class name and a raw
 * Set of config properties.
 */
package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's MessageListenerDescriptor. */
public interface MessageListenerDescriptor extends Descriptor {

    java.lang.String getActivationSpecClass();
    java.util.Set getConfigProperties();
    java.lang.String getMessageListenerType();
}
