/*
 * A jsp-config that holds tag libraries and JSP property groups. Tag libraries are added as
 * TagLibConfigurationDescriptor but removed through the wider TagLibConfig type, and are read as a
 * raw Set. Property groups are read as an Enumeration.
 */
package com.elbelio.software.ejb.deployment.web;

/** The jsp-config of a web module. */
public interface JSPConfigDescriptor extends com.elbelio.software.ejb.deployment.Descriptor {

    void addTagLib(com.elbelio.software.ejb.deployment.TagLibConfigurationDescriptor tagLib);
    java.util.Set getTagLibs();
    void removeTagLib(com.elbelio.software.ejb.deployment.web.TagLibConfig tagLib);

    java.util.Enumeration getJSPPropertyGroups();
    void addJSPPropertyGroup(JSPPropertyGroupDescriptor group);
    void removeJSPPropertyGroup(JSPPropertyGroupDescriptor group);
}
