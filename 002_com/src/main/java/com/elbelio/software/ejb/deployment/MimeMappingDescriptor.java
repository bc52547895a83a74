/*
 * Binds a file extension to a MIME type as two text properties, and also satisfies the web
 * package's MimeMapping, so it can be used through either type.
 */
package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's MimeMappingDescriptor. */
public interface MimeMappingDescriptor extends Descriptor, com.elbelio.software.ejb.deployment.web.MimeMapping {

    java.lang.String getExtension();
    java.lang.String getMimeType();
    void setExtension(java.lang.String extension);
    void setMimeType(java.lang.String mimeType);
}
