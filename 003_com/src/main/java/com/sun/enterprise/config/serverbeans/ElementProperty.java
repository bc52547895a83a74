/*
 * A configuration bean with no fields of its own, read through generic attribute lookup by name.
 */
package com.sun.enterprise.config.serverbeans;

import com.sun.enterprise.config.ConfigBean;

import java.util.Vector;

import org.netbeans.modules.schema2beans.Version;

/** A property element of a resource: its name and value attributes. */
public class ElementProperty extends ConfigBean {

    public ElementProperty() {
        // Built with an empty comparator list and a fixed schema bean version.
        super(new Vector(), new Version(1, 0, 8));
    }

    public String getName() {
        return getAttributeValue(ServerTags.NAME);
    }

    public void dump(StringBuffer str, String indent) {
        // Writes indent, name, '=' and value, with no line break after.
        str.append(indent).append(getName()).append('=').append(getAttributeValue("value"));
    }
}
