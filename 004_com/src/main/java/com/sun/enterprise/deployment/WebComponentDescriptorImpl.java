package com.sun.enterprise.deployment;

/** A servlet or JSP of a web application, under the name the older model's callers use. */
public class WebComponentDescriptorImpl extends WebComponentDescriptor {
}
