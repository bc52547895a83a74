package com.sun.enterprise.deployment;

import java.util.Set;

/** The jsp-config of a web application: its tag libraries and JSP property groups. */
public class JspConfigDescriptor extends Descriptor {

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
}
