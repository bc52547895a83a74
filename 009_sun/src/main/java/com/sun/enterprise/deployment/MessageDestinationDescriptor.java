package com.sun.enterprise.deployment;


public class MessageDestinationDescriptor extends Descriptor {
}
