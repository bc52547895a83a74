package com.sun.enterprise.deployment;

/** The MessageDestinationDescriptor under the name the older model's callers use. */
public class MessageDestination extends MessageDestinationDescriptor {
}
