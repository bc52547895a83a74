package com.sun.enterprise.deployment;

/** The MessageDestinationReferenceDescriptor under the name the older model's callers use. */
public class MessageDestinationRef extends MessageDestinationReferenceDescriptor {
}
