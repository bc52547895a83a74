/*
 * Records where one named filter applies and for which dispatch kinds. The target is either a URL
 * pattern or a servlet name, told apart by the target-type string. Type and target are separate
 * fields, and getURLPattern and getServletName return the target only when the type matches. For
 * that reason setURLPattern and setServletName always change the type and the target together.
 * Every mutator reaches changed(); the constructors do not.
 */
package com.sun.enterprise.deployment;

import java.util.Set;

/**
 * The mapping of a servlet filter (by its name) to a URL pattern or a servlet, and the
 * dispatches (REQUEST, FORWARD, INCLUDE, ERROR) it applies to.
 */
public class ServletFilterMappingDescriptor extends Descriptor
    implements com.elbelio.software.ejb.deployment.ServletFilterMappingDescriptor {

    public static final String REQUEST = "REQUEST";
    public static final String FORWARD = "FORWARD";
    public static final String INCLUDE = "INCLUDE";

    /** target types */
    private static final String URL_PATTERN = "URLPattern";
    private static final String SERVLET = "Servlet";

    /**
     * A new mapping is a URL-pattern mapping whose target is the empty string, with no
     * dispatchers.
     */
    private String targetType = URL_PATTERN;
    private String target = "";
    private Set dispatchers = new OrderedSet();

    public ServletFilterMappingDescriptor() {
    }

    /** The mapping of the filter named name to a target of the type ("URLPattern" or "Servlet"). */
    public ServletFilterMappingDescriptor(String name, String targetType, String target) {
	super(name, "");
	this.targetType = targetType;
	this.target = target;
    }

    /**
     * Copies the name, description, target type and target.
     */
    public ServletFilterMappingDescriptor(ServletFilterMappingDescriptor other) {
	super(other.getName(), other.getDescription());
	targetType = other.targetType;
	target = other.target;
	// The dispatchers are added into this mapping's own set, so adding a dispatcher to the copy
	// leaves the original's set as it was.
	dispatchers.addAll(other.dispatchers);
    }

    /** "URLPattern" or "Servlet". */
    public String getTargetType() {
	return targetType;
    }

    public void setTargetType(String targetType) {
	this.targetType = targetType;
	changed();
    }

    /**
     * Compares exactly against the constant, so a null or differently spelled type such as
     * "url-pattern" makes both this and isServletNameTarget return false.
     */
    public boolean isURLPatternTarget() {
	return URL_PATTERN.equals(targetType);
    }

    public boolean isServletNameTarget() {
	return SERVLET.equals(targetType);
    }

    /** The URL pattern or servlet name the filter is mapped to. */
    public String getTarget() {
	return target;
    }

    public void setTarget(String target) {
	this.target = target;
	changed();
    }

    /**
     * Returns the live set; changes made through it do not call changed().
     */
    public Set getDispatchers() {
	return dispatchers;
    }

    public void addDispatcher(String dispatcher) {
	dispatchers.add(dispatcher);
	changed();
    }

    public void removeDispatcher(String dispatcher) {
	dispatchers.remove(dispatcher);
	changed();
    }

    /** The URL pattern the filter is mapped to, null where it is mapped to a servlet. */
    public String getURLPattern() {
	// For example, a mapping built with ("f", "Servlet", "Main") returns null here and "Main" from
	// getServletName.
	return isURLPatternTarget() ? target : null;
    }

    /** Maps the filter to the URL pattern; null leaves the mapping as it is. */
    public void setURLPattern(String pattern) {
	if (pattern != null) {
	    // The type is set directly, and setTarget then calls changed() once for both changes.
	    targetType = URL_PATTERN;
	    setTarget(pattern);
	}
    }

    /** The servlet the filter is mapped to, null where it is mapped to a URL pattern. */
    public String getServletName() {
	return isServletNameTarget() ? target : null;
    }

    /** Maps the filter to the servlet; null leaves the mapping as it is. */
    public void setServletName(String name) {
	if (name != null) {
	    targetType = SERVLET;
	    setTarget(name);
	}
    }
}
