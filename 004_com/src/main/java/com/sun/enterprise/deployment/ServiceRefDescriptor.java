package com.sun.enterprise.deployment;

/** The ServiceReferenceDescriptor under the name the older model's callers use. */
public class ServiceRefDescriptor extends ServiceReferenceDescriptor {
}
