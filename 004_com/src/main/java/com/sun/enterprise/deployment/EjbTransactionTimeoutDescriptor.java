/*
 * Pairs a bean method with its transaction timeout, which is kept as the text given and never
 * parsed; neither setter calls changed().
 */
package com.sun.enterprise.deployment;

/** The transaction timeout of a method of a bean. */
public class EjbTransactionTimeoutDescriptor extends Descriptor
    implements com.elbelio.software.ejb.deployment.EjbTransactionTimeoutDescriptor {

    private MethodDescriptor methodDescriptor;
    private String transactionTimeout;

    public EjbTransactionTimeoutDescriptor(MethodDescriptor methodDescriptor, String timeout) {
	this.methodDescriptor = methodDescriptor;
	this.transactionTimeout = timeout;
    }

    public MethodDescriptor getMethodDescriptor() {
	return methodDescriptor;
    }

    public String getTransactionTimeout() {
	return transactionTimeout;
    }

    public void setMethodDescriptor(com.elbelio.software.ejb.deployment.MethodDescriptor methodDescriptor) {
	// Only this package's MethodDescriptor is accepted; any other implementation makes the cast
	// throw ClassCastException.
	this.methodDescriptor = (MethodDescriptor) methodDescriptor;
    }

    public void setTransactionTimeout(String timeout) {
	this.transactionTimeout = timeout;
    }
}
