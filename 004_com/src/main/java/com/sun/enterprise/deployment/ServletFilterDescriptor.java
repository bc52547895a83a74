/*
 * Holds one servlet filter of a web application: its filter class, its init-params and a timeout
 * string read from the runtime descriptor. Adding, removing or replacing init-params calls the
 * inherited changed(). Setting the class name or the timeout does not.
 */
package com.sun.enterprise.deployment;

import com.sun.enterprise.deployment.web.ServletFilter;

/** A servlet filter of a web application. */
public class ServletFilterDescriptor extends Descriptor
    implements com.elbelio.software.ejb.deployment.ServletFilterDescriptor, ServletFilter {

    private String className;
    /**
     * An OrderedSet, so init-params come back in the order they were added, and an equal parameter
     * is held only once.
     */
    private java.util.Set initializationParameters = new OrderedSet();

    /** The init-params (EnvironmentProperty). */
    public java.util.Enumeration getInitializationParameters() {
	return java.util.Collections.enumeration(initializationParameters);
    }

    public void addInitializationParameter(EnvironmentProperty parameter) {
	initializationParameters.add(parameter);
	changed();
    }

    public void removeInitializationParameter(EnvironmentProperty parameter) {
	initializationParameters.remove(parameter);
	changed();
    }
    private String methodObservationTimeout;

    public ServletFilterDescriptor() {
    }

    /** A filter of the given filter-class and filter-name. */
    public ServletFilterDescriptor(String className, String name) {
	// The description is passed as the empty string, and the filter starts with no init-params.
	super(name, "");
	this.className = className;
    }

    /** The filter-class. */
    public String getClassName() {
	return className;
    }

    public void setClassName(String className) {
	this.className = className;
    }

    /** The method-observation-timeout of the runtime descriptor, null where none is set. */
    public String getMethodObservationTimeout() {
	return methodObservationTimeout;
    }

    public void setMethodObservationTimeout(String timeout) {
	methodObservationTimeout = timeout;
    }

    /** Replaces the init-params (EnvironmentProperty). */
    public void setInitializationParameters(java.util.Vector parameters) {
	// The old set is dropped, not cleared, so an Enumeration taken earlier from
	// getInitializationParameters keeps walking the old parameters.
	initializationParameters = new OrderedSet(parameters);
	changed();
    }
}
