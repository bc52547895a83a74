package com.elbelio.software.ejb.deployment.web;

/** A listener class of a web module. */
public interface AppListenerDescriptor extends com.elbelio.software.ejb.deployment.Descriptor {
}
