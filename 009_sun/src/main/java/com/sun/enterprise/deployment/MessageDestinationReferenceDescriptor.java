package com.sun.enterprise.deployment;


public class MessageDestinationReferenceDescriptor extends EnvironmentProperty {
}
