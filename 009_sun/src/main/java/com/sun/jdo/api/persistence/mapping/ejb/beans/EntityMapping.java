/*
 * Schema2beans bean for one entity-mapping element, exposing only its ejb-name value. comparators
 * is a single static list shared by all instances.
 */
package com.sun.jdo.api.persistence.mapping.ejb.beans;

import com.sun.enterprise.tools.common.dd.SunBaseBean;

import java.util.Vector;

import org.netbeans.modules.schema2beans.Version;

/**
 * The mapping of one CMP bean (entity-mapping); its other child elements are kept as read.
 * Properties: ejb-name.
 */
public class EntityMapping extends SunBaseBean {

    static Vector comparators = new Vector();
    public static final String EJB_NAME = "EjbName";	// NOI18N

    public EntityMapping() {
        super(comparators, new Version(1, 0, 0));
        createProperty("ejb-name", EJB_NAME, 0x10, String.class);	// NOI18N
    }

    public String getEjbName() {
        return (String) getValue(EJB_NAME);
    }

    public void dump(StringBuffer str, String indent) {
        // Writes only the class name, with no property values.
        str.append(indent).append(getClass().getName());
    }
}
