/*
 * Ties a transaction timeout, kept as a String, to the MethodDescriptor it applies to; both can be
 * read and replaced.
 */
package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's EjbTransactionTimeoutDescriptor. */
public interface EjbTransactionTimeoutDescriptor extends Descriptor {

    com.elbelio.software.ejb.deployment.MethodDescriptor getMethodDescriptor();
    java.lang.String getTransactionTimeout();

    void setMethodDescriptor(MethodDescriptor methodDescriptor);
    void setTransactionTimeout(String timeout);
}
