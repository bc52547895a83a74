/*
 * Adds no state or behaviour: the constructor passes all four arguments to MethodDescriptor
 * unchanged.
 */
package com.sun.enterprise.deployment;

/** A method named in the runtime descriptor's ejb-method-observation-timeout, by name and parameter types. */
public class HiMethodDescriptor extends MethodDescriptor {

    public HiMethodDescriptor(String name, String description, String[] parameterClassNames, String ejbClassSymbol) {
	super(name, description, parameterClassNames, ejbClassSymbol);
    }
}
