package com.sun.enterprise.deployment;

/** A jsp-property-group of a web application. */
public class JSPPropertyGroupDescriptorImpl extends JspGroupDescriptor implements com.elbelio.software.ejb.deployment.web.JSPPropertyGroupDescriptor {
}
