/*
 * Pairs a create method with the bean method it maps to; both are fixed at construction, since
 * there are no setters.
 */
package com.sun.enterprise.deployment;

import java.io.Serializable;

/** An init-method of a stateful session bean: the create method and the bean method it maps to. */
public class InitMethod implements Serializable, com.elbelio.software.ejb.deployment.InitMethod {

    private MethodDescriptor createMethod;
    private MethodDescriptor beanMethod;

    /**
     * Either argument may be null; nothing here checks them.
     */
    public InitMethod(MethodDescriptor createMethod, MethodDescriptor beanMethod) {
	this.createMethod = createMethod;
	this.beanMethod = beanMethod;
    }

    public MethodDescriptor getCreateMethod() {
	return createMethod;
    }

    public MethodDescriptor getBeanMethod() {
	return beanMethod;
    }
}
