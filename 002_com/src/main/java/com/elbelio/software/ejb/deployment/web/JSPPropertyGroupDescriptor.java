package com.elbelio.software.ejb.deployment.web;

import com.elbelio.software.ejb.deployment.Descriptor;

/** The interface of the deployment model's jsp-property-group. */
public interface JSPPropertyGroupDescriptor extends Descriptor {
}
