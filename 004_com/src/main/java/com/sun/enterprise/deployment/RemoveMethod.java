/*
 * Pairs a bean method with the retain-if-exception text of a remove-method; the text is kept as
 * given and not parsed.
 */
package com.sun.enterprise.deployment;

import java.io.Serializable;

/** A remove-method of a stateful session bean, and whether the bean is retained when it throws. */
public class RemoveMethod implements Serializable, com.elbelio.software.ejb.deployment.RemoveMethod {

    private MethodDescriptor beanMethod;
    private String retainExcep;

    /**
     * retainExcep stays null until setRetainExcep is called.
     */
    public RemoveMethod(MethodDescriptor beanMethod) {
	this.beanMethod = beanMethod;
    }

    public MethodDescriptor getBeanMethod() {
	return beanMethod;
    }

    /** The retain-if-exception text ("true" or "false"), or null. */
    public String getRetainExcep() {
	return retainExcep;
    }

    public void setRetainExcep(String retain) {
	retainExcep = retain;
    }
}
