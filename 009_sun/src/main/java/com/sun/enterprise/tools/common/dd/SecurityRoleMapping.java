/*
 * Schema2beans bean for security-role-mapping. Group and principal names are lists: they are read
 * as arrays, appended with addValue, counted with size and removed by index after a search. The
 * role name is a single String. All of them go through the base class, keyed by the constants
 * registered in the constructor.
 */
package com.sun.enterprise.tools.common.dd;


import java.util.Vector;
import org.netbeans.modules.schema2beans.Version;

/**
 * A bean of the server-runtime descriptors: the security-role-mapping element.
 * Properties: group name, principal name, role name.
 */
public class SecurityRoleMapping extends SunBaseBean {

    static Vector comparators = new Vector();
    public static final String GROUP_NAME = "GroupName";	// NOI18N
    public static final String PRINCIPAL_NAME = "PrincipalName";	// NOI18N
    public static final String ROLE_NAME = "RoleName";	// NOI18N

    public SecurityRoleMapping() {
        super(comparators, new Version(1, 0, 0));
        createProperty("group-name", GROUP_NAME, 0x30, String.class);	// NOI18N
        createProperty("principal-name", PRINCIPAL_NAME, 0x30, String.class);	// NOI18N
        createProperty("role-name", ROLE_NAME, 0x10, String.class);	// NOI18N
    }

    public String[] getGroupName() {
        return (String[]) getValues(GROUP_NAME);
    }

    public int addGroupName(String value) {
        return addValue(GROUP_NAME, value);
    }

    /** Removes the first value equal to the given one; returns its index or -1. */
    public int removeGroupName(String value) {
        // size is read again on each pass, and the loop stops at the first match. Example: for
        // groups a, b, a, removing a drops index 0, returns 0 and leaves b, a.
        for (int i = 0; i < size(GROUP_NAME); i++) {
            // value must be non-null. A stored null never matches.
            if (value.equals(getValue(GROUP_NAME, i))) {
                removeValue(GROUP_NAME, i);
                return i;
            }
        }
        return -1;
    }

    public int sizeGroupName() {
        return size(GROUP_NAME);
    }

    public String[] getPrincipalName() {
        return (String[]) getValues(PRINCIPAL_NAME);
    }

    public int addPrincipalName(String value) {
        return addValue(PRINCIPAL_NAME, value);
    }

    /** Removes the first value equal to the given one; returns its index or -1. */
    public int removePrincipalName(String value) {
        // Applies the same first-match rule as removeGroupName to the principal names. A result of
        // -1 means nothing was removed.
        for (int i = 0; i < size(PRINCIPAL_NAME); i++) {
            if (value.equals(getValue(PRINCIPAL_NAME, i))) {
                removeValue(PRINCIPAL_NAME, i);
                return i;
            }
        }
        return -1;
    }

    public int sizePrincipalName() {
        return size(PRINCIPAL_NAME);
    }

    public String getRoleName() {
        return (String) getValue(ROLE_NAME);
    }

    public void setRoleName(String value) {
        setValue(ROLE_NAME, value);
    }

    /**
     * Writes only the indent and the class name, never the names.
     */
    public void dump(StringBuffer str, String indent) {
        str.append(indent).append(getClass().getName());
    }
}
