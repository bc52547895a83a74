/*
 * Names a lifecycle callback by class and method, built either from an XML element or from the
 * names an annotation gives.
 */
package com.sun.enterprise.deployment;

import org.w3c.dom.Node;

import com.sun.enterprise.deployment.xml.XMLUtils2;

/** A lifecycle callback method (post-construct, pre-destroy ...): its class (optional) and method name. */
public class LifecycleCallback extends Descriptor
    implements com.elbelio.software.ejb.deployment.LifecycleCallback {

    /** Reads a lifecycle callback element (lifecycle-callback-class, lifecycle-callback-method). */
    public static LifecycleCallback newInstanceFromNode(Node node, String version) {
	LifecycleCallback method = new LifecycleCallback();
	// Both values are stored exactly as getTextFor returns them; no defaulting or trimming happens
	// here.
	method.setClassName(XMLUtils2.getTextFor(node, "lifecycle-callback-class"));
	method.setMethodName(XMLUtils2.getTextFor(node, "lifecycle-callback-method"));
	return method;
    }

    public LifecycleCallback() {
    }

    /** The lifecycle callback of a class, as its annotation names it (the parameter types are implied by the kind). */
    public LifecycleCallback(String className, String methodName, String[] parameterTypes) {
	// The parameter types are not stored, so two callbacks with the same class and method name are
	// indistinguishable here whatever types were passed.
	this.className = className;
	this.methodName = methodName;
    }

    private String className;

    public String getClassName() {
	return className;
    }

    public void setClassName(String className) {
	this.className = className;
    }

    private String methodName;

    public String getMethodName() {
	return methodName;
    }

    public void setMethodName(String methodName) {
	this.methodName = methodName;
    }
}
