/*
 * Pairs a bean method with its observation timeout, which is kept as the text given and never
 * parsed; neither setter calls changed().
 */
package com.sun.enterprise.deployment;

/** How long a call of a method of a bean may take before it is reported (the method observation timeout). */
public class EjbObservationTimeoutDescriptor extends Descriptor
    implements com.elbelio.software.ejb.deployment.EjbObservationTimeoutDescriptor {

    private MethodDescriptor methodDescriptor;
    private String methodObservationTimeout;

    /**
     * Both values are stored as given, null included.
     */
    public EjbObservationTimeoutDescriptor(MethodDescriptor methodDescriptor, String timeout) {
	this.methodDescriptor = methodDescriptor;
	this.methodObservationTimeout = timeout;
    }

    public MethodDescriptor getMethodDescriptor() {
	return methodDescriptor;
    }

    public String getMethodObservationTimeout() {
	return methodObservationTimeout;
    }

    public void setMethodDescriptor(com.elbelio.software.ejb.deployment.MethodDescriptor methodDescriptor) {
	// The argument must be this package's MethodDescriptor, or the cast throws ClassCastException.
	this.methodDescriptor = (MethodDescriptor) methodDescriptor;
    }

    public void setMethodObservationTimeout(String timeout) {
	this.methodObservationTimeout = timeout;
    }
}
