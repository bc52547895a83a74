package com.elbelio.software.ejb.deployment.web;

/** The mapping of a servlet filter to servlets or URL patterns. */
public interface ServletFilterMapping extends com.elbelio.software.ejb.deployment.Descriptor {
}
