package com.sun.enterprise.deployment;

/** A locale-encoding-mapping of a web application. */
public class LocaleEncodingMappingDescriptorImpl extends LocaleEncodingMappingDescriptor implements com.elbelio.software.ejb.deployment.web.LocaleEncodingMappingDescriptor {
}
