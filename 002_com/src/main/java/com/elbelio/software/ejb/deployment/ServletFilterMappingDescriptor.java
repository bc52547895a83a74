/*
 * Maps a filter to a servlet name or a URL pattern, each a single value with a setter. Dispatchers
 * can only be added through addDispatcher and are read as a raw Set.
 */
package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's ServletFilterMappingDescriptor. */
public interface ServletFilterMappingDescriptor extends Descriptor, com.elbelio.software.ejb.deployment.web.ServletFilterMapping {

    void addDispatcher(java.lang.String dispatcher);
    java.util.Set getDispatchers();

    String getURLPattern();
    void setURLPattern(String pattern);
    String getServletName();
    void setServletName(String name);
}
