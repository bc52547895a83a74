package com.sun.enterprise.deployment;


public class ServiceReferenceDescriptor extends EnvironmentProperty {
}
