package com.sun.enterprise.deployment;

/** The mapping of a servlet filter to URL patterns or servlets. */
public class ServletFilterMappingDescriptor extends Descriptor
    implements com.elbelio.software.ejb.deployment.ServletFilterMappingDescriptor {
}
