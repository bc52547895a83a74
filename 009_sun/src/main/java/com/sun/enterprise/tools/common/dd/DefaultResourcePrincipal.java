/*
 * Schema2beans bean for default-resource-principal. The constructor registers the name and
 * password elements under the NAME and PASSWORD property names. The typed accessors read and write
 * those single String values through the base class, using the same constants.
 */
package com.sun.enterprise.tools.common.dd;


import java.util.Vector;
import org.netbeans.modules.schema2beans.Version;

/**
 * A bean of the server-runtime descriptors: the default-resource-principal element.
 * Properties: name, password.
 */
public class DefaultResourcePrincipal extends SunBaseBean {

    /**
     * Shared by all instances and passed to the base class constructor.
     */
    static Vector comparators = new Vector();
    public static final String NAME = "Name";	// NOI18N
    public static final String PASSWORD = "Password";	// NOI18N

    public DefaultResourcePrincipal() {
        super(comparators, new Version(1, 0, 0));
        createProperty("name", NAME, 0x10, String.class);	// NOI18N
        createProperty("password", PASSWORD, 0x10, String.class);	// NOI18N
    }

    public String getName() {
        return (String) getValue(NAME);
    }

    public void setName(String value) {
        setValue(NAME, value);
    }

    public String getPassword() {
        return (String) getValue(PASSWORD);
    }

    public void setPassword(String value) {
        setValue(PASSWORD, value);
    }

    /**
     * Writes only the indent and the class name, never the values.
     */
    public void dump(StringBuffer str, String indent) {
        str.append(indent).append(getClass().getName());
    }
}
