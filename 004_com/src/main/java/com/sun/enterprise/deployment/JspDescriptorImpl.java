package com.sun.enterprise.deployment;

/** A JSP page of a web application named as a servlet, by its file. */
public class JspDescriptorImpl extends WebComponentDescriptorImpl
    implements com.elbelio.software.ejb.deployment.JspDescriptorImpl {

    private String jspFileName = "";

    public String getJspFileName() {
	return jspFileName;
    }

    public void setJspFileName(String jspFileName) {
	this.jspFileName = jspFileName;
	changed();
    }
}
