package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's JspDescriptorImpl. */
public interface JspDescriptorImpl extends Descriptor {
}
