package com.elbelio.software.ejb.deployment.web;

/** A context parameter of a web module: name and value. */
public interface ContextParameter extends com.elbelio.software.ejb.deployment.Descriptor {
}
