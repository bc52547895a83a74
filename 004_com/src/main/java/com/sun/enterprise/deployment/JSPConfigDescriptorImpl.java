package com.sun.enterprise.deployment;

/** The jsp-config of a web application. */
public class JSPConfigDescriptorImpl extends JspConfigDescriptor implements com.sun.enterprise.deployment.web.JSPConfigDescriptor {
}
