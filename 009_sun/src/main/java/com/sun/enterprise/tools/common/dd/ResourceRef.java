/*
 * Schema2beans bean for resource-ref. The constructor registers three elements:
 * default-resource-principal, which holds a nested DefaultResourcePrincipal bean, and jndi-name
 * and res-ref-name, which hold Strings. Each typed accessor passes its constant to getValue or
 * setValue of the base class and casts the result to the registered type.
 */
package com.sun.enterprise.tools.common.dd;


import java.util.Vector;
import org.netbeans.modules.schema2beans.Version;

/**
 * A bean of the server-runtime descriptors: the resource-ref element.
 * Properties: default resource principal, jndi name, res ref name.
 */
public class ResourceRef extends SunBaseBean {

    static Vector comparators = new Vector();
    public static final String DEFAULT_RESOURCE_PRINCIPAL = "DefaultResourcePrincipal";	// NOI18N
    public static final String JNDI_NAME = "JndiName";	// NOI18N
    public static final String RES_REF_NAME = "ResRefName";	// NOI18N

    public ResourceRef() {
        super(comparators, new Version(1, 0, 0));
        // This element holds a whole DefaultResourcePrincipal bean rather than a String, so its
        // accessors pass the bean object itself.
        createProperty("default-resource-principal", DEFAULT_RESOURCE_PRINCIPAL, 0x10, DefaultResourcePrincipal.class);	// NOI18N
        createProperty("jndi-name", JNDI_NAME, 0x10, String.class);	// NOI18N
        createProperty("res-ref-name", RES_REF_NAME, 0x10, String.class);	// NOI18N
    }

    public DefaultResourcePrincipal getDefaultResourcePrincipal() {
        return (DefaultResourcePrincipal) getValue(DEFAULT_RESOURCE_PRINCIPAL);
    }

    public void setDefaultResourcePrincipal(DefaultResourcePrincipal value) {
        setValue(DEFAULT_RESOURCE_PRINCIPAL, value);
    }

    public String getJndiName() {
        return (String) getValue(JNDI_NAME);
    }

    public void setJndiName(String value) {
        setValue(JNDI_NAME, value);
    }

    public String getResRefName() {
        return (String) getValue(RES_REF_NAME);
    }

    public void setResRefName(String value) {
        setValue(RES_REF_NAME, value);
    }

    /**
     * Writes only the indent and the class name, never the values or the nested bean.
     */
    public void dump(StringBuffer str, String indent) {
        str.append(indent).append(getClass().getName());
    }
}
