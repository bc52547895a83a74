/*
 * Holds a web application's tag libraries and JSP property groups in two ordered sets and also
 * serves them through a second interface. The interface methods cast and then delegate, or use the
 * same sets directly, so both views always see the same entries.
 */
package com.sun.enterprise.deployment;

import java.util.Set;

/** The jsp-config of a web application: its tag libraries and JSP property groups. */
public class JspConfigDescriptor extends Descriptor implements com.elbelio.software.ejb.deployment.web.JSPConfigDescriptor {

    private Set tagLibs = new OrderedSet();
    private Set jspGroups = new OrderedSet();

    /** The taglib entries (TagLibConfigurationDescriptor). */
    public Set getTagLibs() {
	return tagLibs;
    }

    public void addTagLib(TagLibConfigurationDescriptor tagLib) {
	tagLibs.add(tagLib);
	changed();
    }

    public void removeTagLib(TagLibConfigurationDescriptor tagLib) {
	tagLibs.remove(tagLib);
	changed();
    }

    /** The jsp-property-group entries (JspGroupDescriptor). */
    public Set getJspGroupSet() {
	return jspGroups;
    }

    public void addJspGroup(JspGroupDescriptor group) {
	jspGroups.add(group);
	changed();
    }

    public void removeJspGroup(JspGroupDescriptor group) {
	jspGroups.remove(group);
	changed();
    }

    /** The jsp-property-groups (JSPPropertyGroupDescriptor). */
    public java.util.Enumeration getJSPPropertyGroups() {
	// Wraps the same set that getJspGroupSet returns, so groups added through either add method
	// appear here.
	return java.util.Collections.enumeration(jspGroups);
    }

    public void addJSPPropertyGroup(com.elbelio.software.ejb.deployment.web.JSPPropertyGroupDescriptor group) {
	// The group goes into the same set that addJspGroup uses, with no check of its class, so that
	// set can hold objects of both group types.
	jspGroups.add(group);
	changed();
    }

    public void removeJSPPropertyGroup(com.elbelio.software.ejb.deployment.web.JSPPropertyGroupDescriptor group) {
	jspGroups.remove(group);
	changed();
    }

    public void addTagLib(com.elbelio.software.ejb.deployment.TagLibConfigurationDescriptor tagLib) {
	// Casts to this package's own tag library class, so a tag library of another implementation
	// fails with ClassCastException.
	addTagLib((TagLibConfigurationDescriptor) tagLib);
    }

    public void removeTagLib(com.elbelio.software.ejb.deployment.web.TagLibConfig tagLib) {
	removeTagLib((TagLibConfigurationDescriptor) tagLib);
    }
}
