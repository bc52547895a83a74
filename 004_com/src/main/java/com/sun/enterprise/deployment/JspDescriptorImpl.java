package com.sun.enterprise.deployment;

/** A JSP page of a web application named as a servlet, by its file. */
public class JspDescriptorImpl extends WebComponentDescriptorImpl
    implements com.elbelio.software.ejb.deployment.JspDescriptorImpl {

    public JspDescriptorImpl() {
	setServlet(false);
    }

    public String getJspFileName() {
	return getWebComponentImplementation();
    }

    public void setJspFileName(String jspFileName) {
	setWebComponentImplementation(jspFileName);
    }
}
