package com.elbelio.software.ejb.deployment.web;

/** An error page of a web module, for an error code or an exception type. */
public interface ErrorPageDescriptor extends com.elbelio.software.ejb.deployment.Descriptor {
}
