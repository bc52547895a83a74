/*
 * Declares the request encoding of the model's HTTP request settings, read and written as text.
 */
package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's HttpRequestDescriptor. */
public interface HttpRequestDescriptor extends Descriptor {

    java.lang.String getEncoding();
    void setEncoding(java.lang.String encoding);
}
