/*
 * Represents the session-manager element as a bean with two single child beans, manager properties
 * and store properties. Each is read and replaced whole through the inherited getValue and
 * setValue, keyed by the constants registered in the constructor.
 */
package com.sun.enterprise.tools.common.dd.webapp;

import com.sun.enterprise.tools.common.dd.SunBaseBean;

import java.util.Vector;
import org.netbeans.modules.schema2beans.Version;

/**
 * A bean of the server-runtime descriptors: the session-manager element.
 * Properties: manager properties, store properties.
 */
public class SessionManager extends SunBaseBean {

    /**
     * Shared by every SessionManager through the base constructor.
     */
    static Vector comparators = new Vector();
    public static final String MANAGER_PROPERTIES = "ManagerProperties";	// NOI18N
    public static final String STORE_PROPERTIES = "StoreProperties";	// NOI18N

    public SessionManager() {
        super(comparators, new Version(1, 0, 0));
        // Each name ties an XML element to a constant and its bean class; the getters below cast
        // to those same classes.
        createProperty("manager-properties", MANAGER_PROPERTIES, 0x10, ManagerProperties.class);	// NOI18N
        createProperty("store-properties", STORE_PROPERTIES, 0x10, StoreProperties.class);	// NOI18N
    }

    public ManagerProperties getManagerProperties() {
        return (ManagerProperties) getValue(MANAGER_PROPERTIES);
    }

    public void setManagerProperties(ManagerProperties value) {
        setValue(MANAGER_PROPERTIES, value);
    }

    public StoreProperties getStoreProperties() {
        return (StoreProperties) getValue(STORE_PROPERTIES);
    }

    public void setStoreProperties(StoreProperties value) {
        setValue(STORE_PROPERTIES, value);
    }

    public void dump(StringBuffer str, String indent) {
        str.append(indent).append(getClass().getName());
    }
}
