/*
 * Pairs a list of Principal beans with a backend principal flag stored as a Boolean. The principal
 * list is managed through add, remove and size, and the flag can only be set from this class.
 */
package com.sun.enterprise.tools.common.dd.connector;

import com.sun.enterprise.tools.common.dd.SunBaseBean;

import java.util.Vector;
import org.netbeans.modules.schema2beans.Version;

/**
 * A bean of the server-runtime descriptors: the map-element element.
 * Properties: principal, backend principal.
 */
public class MapElement extends SunBaseBean {

    /**
     * Shared by all instances and passed to the base constructor; nothing here adds to it.
     */
    static Vector comparators = new Vector();
    public static final String PRINCIPAL = "Principal";	// NOI18N
    public static final String BACKEND_PRINCIPAL = "BackendPrincipal";	// NOI18N

    public MapElement() {
        super(comparators, new Version(1, 0, 0));
        createProperty("principal", PRINCIPAL, 0x30, Principal.class);	// NOI18N
        createProperty("backend-principal", BACKEND_PRINCIPAL, 0x310, Boolean.class);	// NOI18N
    }

    public Principal[] getPrincipal() {
        return (Principal[]) getValues(PRINCIPAL);
    }

    public int addPrincipal(Principal value) {
        return addValue(PRINCIPAL, value);
    }

    public int removePrincipal(Principal value) {
        return removeValue(PRINCIPAL, value);
    }

    public int sizePrincipal() {
        return size(PRINCIPAL);
    }

    public void setBackendPrincipal(boolean value) {
        // True stores Boolean.TRUE and false stores null, so the flag is held as present or absent
        // rather than as Boolean.FALSE.
        setValue(BACKEND_PRINCIPAL, value ? Boolean.TRUE : null);
    }

    public void dump(StringBuffer str, String indent) {
        str.append(indent).append(getClass().getName());
    }
}
