package com.sun.enterprise.deployment.web;

/** The jsp-config of a web application. */
public interface JSPConfigDescriptor extends com.elbelio.software.ejb.deployment.web.JSPConfigDescriptor {
}
