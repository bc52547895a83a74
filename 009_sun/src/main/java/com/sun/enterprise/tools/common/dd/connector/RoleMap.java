/*
 * Holds a list of MapElement beans plus a description string. The list can be replaced whole with
 * setMapElement or changed entry by entry with add and remove.
 */
package com.sun.enterprise.tools.common.dd.connector;

import com.sun.enterprise.tools.common.dd.SunBaseBean;

import java.util.Vector;
import org.netbeans.modules.schema2beans.Version;

/**
 * A bean of the server-runtime descriptors: the role-map element.
 * Properties: map element, description.
 */
public class RoleMap extends SunBaseBean {

    /**
     * Shared by all instances and handed to the base constructor; nothing here adds to it.
     */
    static Vector comparators = new Vector();
    public static final String MAP_ELEMENT = "MapElement";	// NOI18N
    public static final String DESCRIPTION = "Description";	// NOI18N

    public RoleMap() {
        super(comparators, new Version(1, 0, 0));
        createProperty("map-element", MAP_ELEMENT, 0x30, MapElement.class);	// NOI18N
        createProperty("description", DESCRIPTION, 0x10, String.class);	// NOI18N
    }

    public MapElement[] getMapElement() {
        return (MapElement[]) getValues(MAP_ELEMENT);
    }

    /**
     * Replaces the entire list with the given array.
     */
    public void setMapElement(MapElement[] value) {
        setValue(MAP_ELEMENT, value);
    }

    public int addMapElement(MapElement value) {
        return addValue(MAP_ELEMENT, value);
    }

    public int removeMapElement(MapElement value) {
        return removeValue(MAP_ELEMENT, value);
    }

    public String getDescription() {
        return (String) getValue(DESCRIPTION);
    }

    public void setDescription(String value) {
        setValue(DESCRIPTION, value);
    }

    /**
     * Writes only the indent and the class name; the map elements are not walked.
     */
    public void dump(StringBuffer str, String indent) {
        str.append(indent).append(getClass().getName());
    }
}
