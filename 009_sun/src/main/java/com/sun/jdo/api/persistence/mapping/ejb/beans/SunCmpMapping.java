/*
 * Schema2beans bean for one sun-cmp-mapping element: a schema name and the repeated entity-mapping
 * children, read as an array and removed one at a time.
 */
package com.sun.jdo.api.persistence.mapping.ejb.beans;

import com.sun.enterprise.tools.common.dd.SunBaseBean;

import java.util.Vector;

import org.netbeans.modules.schema2beans.Version;

/**
 * The mapping of an EJB module's CMP beans to one database schema (sun-cmp-mapping).
 * Properties: schema, entity-mapping (one per bean).
 */
public class SunCmpMapping extends SunBaseBean {

    static Vector comparators = new Vector();
    public static final String SCHEMA = "Schema";	// NOI18N
    public static final String ENTITY_MAPPING = "EntityMapping";	// NOI18N

    public SunCmpMapping() {
        super(comparators, new Version(1, 0, 0));
        createProperty("schema", SCHEMA, 0x10, String.class);	// NOI18N
        // Passing EntityMapping.class makes each entity-mapping child an EntityMapping bean rather
        // than a string.
        createProperty("entity-mapping", ENTITY_MAPPING, 0x40, EntityMapping.class);	// NOI18N
    }

    public String getSchema() {
        return (String) getValue(SCHEMA);
    }

    public EntityMapping[] getEntityMapping() {
        // The cast holds because the property was created with EntityMapping.class.
        return (EntityMapping[]) getValues(ENTITY_MAPPING);
    }

    public int removeEntityMapping(EntityMapping value) {
        return removeValue(ENTITY_MAPPING, value);
    }

    public void dump(StringBuffer str, String indent) {
        str.append(indent).append(getClass().getName());
    }
}
