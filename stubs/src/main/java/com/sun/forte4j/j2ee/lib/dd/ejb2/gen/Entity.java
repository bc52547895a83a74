package com.sun.forte4j.j2ee.lib.dd.ejb2.gen;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.Version;

/**
 * Stand-in for the old IDE's EJB 2.0 descriptor beans (no longer served): an entity bean
 * element: its EJB name, persistence type and CMP version.
 */
public class Entity extends BaseBean {

    public Entity() {
        super(new Vector(), new Version(1, 0, 0));
        createProperty("ejb-name", "EjbName", 0x10, String.class);
        createProperty("persistence-type", "PersistenceType", 0x10, String.class);
        createProperty("cmp-version", "CmpVersion", 0x10, String.class);
    }

    public String getEjbName() {
        return (String) getValue("EjbName");
    }

    public String getPersistenceType() {
        return (String) getValue("PersistenceType");
    }

    public void setCmpVersion(String value) {
        setValue("CmpVersion", value);
    }

    /**
     * Writes only the EJB name, where a generated schema2beans bean dumps every property.
     */
    public void dump(StringBuffer str, String indent) {
        str.append(indent).append("Entity ").append(getEjbName());
    }
}
