/*
 * Maps one locale to one encoding, both as text with a getter and a setter.
 */
package com.elbelio.software.ejb.deployment.web;

import com.elbelio.software.ejb.deployment.Descriptor;

/** The interface of the deployment model's locale-encoding-mapping. */
public interface LocaleEncodingMappingDescriptor extends Descriptor {

    java.lang.String getEncoding();
    java.lang.String getLocale();
    void setEncoding(java.lang.String encoding);
    void setLocale(java.lang.String locale);
}
