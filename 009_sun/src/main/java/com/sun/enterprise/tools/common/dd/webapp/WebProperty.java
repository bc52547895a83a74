/*
 * Bean for a web-property element with a single optional description string, registered with the
 * base bean in the constructor and read and written through it under the DESCRIPTION key.
 */
package com.sun.enterprise.tools.common.dd.webapp;

import com.sun.enterprise.tools.common.dd.SunBaseBean;

import java.util.Vector;
import org.netbeans.modules.schema2beans.Version;

/**
 * A bean of the server-runtime descriptors: the web-property element.
 * Properties: description.
 */
public class WebProperty extends SunBaseBean {

    static Vector comparators = new Vector();
    public static final String DESCRIPTION = "Description";	// NOI18N

    public WebProperty() {
        super(comparators, new Version(1, 0, 0));
        createProperty("description", DESCRIPTION, 0x10, String.class);	// NOI18N
    }

    public void setDescription(String value) {
        setValue(DESCRIPTION, value);
    }

    public String getDescription() {
        return (String) getValue(DESCRIPTION);
    }

    /**
     * Appends only the indent and class name, not the description.
     */
    public void dump(StringBuffer str, String indent) {
        str.append(indent).append(getClass().getName());
    }
}
