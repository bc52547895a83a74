package com.sun.enterprise.deployment;

public abstract class WebComponentDescriptor extends Descriptor implements com.sun.enterprise.deployment.web.WebComponentDescriptor {
}
