/*
 * Holds the class and method name of an around-invoke method, filled either from a parsed
 * deployment descriptor element or directly by a constructor. Both values stay mutable through
 * their setters afterwards.
 */
package com.sun.enterprise.deployment;

import org.w3c.dom.Node;

import com.sun.enterprise.deployment.xml.XMLUtils2;

/** An around-invoke method of a bean or interceptor: its class (optional) and method name. */
public class AroundInvoke extends Descriptor
    implements com.elbelio.software.ejb.deployment.AroundInvoke {

    /** Reads an around-invoke element (class, method-name). */
    public static AroundInvoke newInstanceFromNode(Node node, String version) {
	// The class is read first, then the method name, and both go through the setters, so a
	// subclass overriding them sees the parsed values.
	AroundInvoke method = new AroundInvoke();
	method.setClassName(XMLUtils2.getTextFor(node, "class"));
	method.setMethodName(XMLUtils2.getTextFor(node, "method-name"));
	return method;
    }

    /**
     * Leaves both fields null until they are set.
     */
    public AroundInvoke() {
    }

    /** The around-invoke method of a class, as its annotation names it (the parameter types are implied by the kind). */
    public AroundInvoke(String className, String methodName, String[] parameterTypes) {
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
