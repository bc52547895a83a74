/*
 * Creates the empty bundle, servlet and JSP descriptors that the web.xml reader then fills in;
 * each call returns a new object.
 */
package com.sun.enterprise.deployment;

/** Makes the descriptors that the web.xml reader fills in. */
public class WebDescriptorFactoryImpl {

    public WebBundleDescriptor createWebApplicationDescriptor() {
	return new WebBundleDescriptor();
    }

    public ServletDescriptorImpl createServletDescriptor() {
	return new ServletDescriptorImpl();
    }

    public JspDescriptorImpl createJspDescriptor() {
	return new JspDescriptorImpl();
    }
}
