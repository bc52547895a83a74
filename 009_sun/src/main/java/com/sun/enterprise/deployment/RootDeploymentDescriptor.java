/*
 * Adds to a descriptor the spec version and class loader that a root descriptor carries. Neither
 * setter calls changed().
 */
package com.sun.enterprise.deployment;

/**
 * A descriptor that stands at the root of a deployment descriptor file: an application or a
 * stand-alone module.
 */
public abstract class RootDeploymentDescriptor extends Descriptor {

    private String specVersion = "";
    private ClassLoader classLoader;

    public RootDeploymentDescriptor() {
    }

    public RootDeploymentDescriptor(String name, String description) {
	super(name, description);
    }

    /** The version of the specification its descriptor was written for ("2.4", "1.4" ...). */
    public String getSpecVersion() {
	return specVersion;
    }

    public void setSpecVersion(String specVersion) {
	// Null becomes the empty string, so getSpecVersion never returns null and callers can call
	// equals on its result directly.
	this.specVersion = (specVersion == null) ? "" : specVersion;
    }

    /** The loader of the module's classes. */
    public ClassLoader getClassLoader() {
	return classLoader;
    }

    public void setClassLoader(ClassLoader classLoader) {
	this.classLoader = classLoader;
    }
}
