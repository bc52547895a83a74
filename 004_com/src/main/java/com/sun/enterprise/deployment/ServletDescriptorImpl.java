package com.sun.enterprise.deployment;

/** A servlet of a web application, by its class. */
public class ServletDescriptorImpl extends WebComponentDescriptorImpl
    implements com.elbelio.software.ejb.deployment.ServletDescriptorImpl {

    public ServletDescriptorImpl() {
	setServlet(true);
    }

    public String getClassName() {
	return getWebComponentImplementation();
    }

    public void setClassName(String className) {
	setWebComponentImplementation(className);
    }
}
