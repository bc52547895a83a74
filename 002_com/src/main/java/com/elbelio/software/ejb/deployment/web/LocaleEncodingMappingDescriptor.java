package com.elbelio.software.ejb.deployment.web;

import com.elbelio.software.ejb.deployment.Descriptor;

/** The interface of the deployment model's locale-encoding-mapping. */
public interface LocaleEncodingMappingDescriptor extends Descriptor {
}
