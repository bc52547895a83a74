package com.sun.enterprise.deployment;

/** A servlet of a web application, by its class. */
public class ServletDescriptorImpl extends WebComponentDescriptorImpl
    implements com.elbelio.software.ejb.deployment.ServletDescriptorImpl {

    private String className = "";

    public String getClassName() {
	return className;
    }

    public void setClassName(String className) {
	this.className = className;
	changed();
    }
}
