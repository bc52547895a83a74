package com.sun.enterprise.deployment;

/** A servlet filter of a web application. */
public class ServletFilterDescriptor extends Descriptor
    implements com.elbelio.software.ejb.deployment.ServletFilterDescriptor {
}
