/*
 * Holds a list of boolean property element values, stored as Boolean objects in the base class,
 * and a description string that this class only writes.
 */
package com.sun.enterprise.tools.common.dd.connector;

import com.sun.enterprise.tools.common.dd.SunBaseBean;

import java.util.Vector;
import org.netbeans.modules.schema2beans.Version;

/**
 * A bean of the server-runtime descriptors: the resource-adapter element.
 * Properties: property element, description.
 */
public class ResourceAdapter extends SunBaseBean {

    static Vector comparators = new Vector();
    public static final String PROPERTY_ELEMENT = "PropertyElement";	// NOI18N
    public static final String DESCRIPTION = "Description";	// NOI18N

    public ResourceAdapter() {
        super(comparators, new Version(1, 0, 0));
        createProperty("property-element", PROPERTY_ELEMENT, 0x330, Boolean.class);	// NOI18N
        createProperty("description", DESCRIPTION, 0x10, String.class);	// NOI18N
    }

    /**
     * Builds a fresh primitive array sized by the current count and fills it index by index
     * through isPropertyElement; with no entries it returns a zero-length array.
     */
    public boolean[] getPropertyElement() {
        boolean[] v = new boolean[size(PROPERTY_ELEMENT)];
        for (int i = 0; i < v.length; i++) {
            v[i] = isPropertyElement(i);
        }
        return v;
    }

    public boolean isPropertyElement(int index) {
        // Comparing against Boolean.TRUE makes a stored null or FALSE both read as false instead
        // of failing to unbox.
        return Boolean.TRUE.equals(getValue(PROPERTY_ELEMENT, index));
    }

    public void setPropertyElement(int index, boolean value) {
        setValue(PROPERTY_ELEMENT, index, Boolean.valueOf(value));
    }

    public int addPropertyElement(boolean value) {
        return addValue(PROPERTY_ELEMENT, Boolean.valueOf(value));
    }

    /**
     * Removes by position rather than by value, and discards whatever removeValue returns.
     */
    public void removePropertyElement(int index) {
        removeValue(PROPERTY_ELEMENT, index);
    }

    public void setDescription(String value) {
        setValue(DESCRIPTION, value);
    }

    public void dump(StringBuffer str, String indent) {
        str.append(indent).append(getClass().getName());
    }
}
