/*
 * Schema2beans bean for ejb-ref. The constructor registers the ejb-ref-name and jndi-name elements
 * under the EJB_REF_NAME and JNDI_NAME property names. Each typed accessor passes the matching
 * constant to getValue or setValue of the base class.
 */
package com.sun.enterprise.tools.common.dd;


import java.util.Vector;
import org.netbeans.modules.schema2beans.Version;

/**
 * A bean of the server-runtime descriptors: the ejb-ref element.
 * Properties: ejb ref name, jndi name.
 */
public class EjbRef extends SunBaseBean {

    /**
     * Shared by all instances and passed to the base class constructor.
     */
    static Vector comparators = new Vector();
    public static final String EJB_REF_NAME = "EjbRefName";	// NOI18N
    public static final String JNDI_NAME = "JndiName";	// NOI18N

    public EjbRef() {
        super(comparators, new Version(1, 0, 0));
        createProperty("ejb-ref-name", EJB_REF_NAME, 0x10, String.class);	// NOI18N
        createProperty("jndi-name", JNDI_NAME, 0x10, String.class);	// NOI18N
    }

    public String getEjbRefName() {
        return (String) getValue(EJB_REF_NAME);
    }

    public void setEjbRefName(String value) {
        setValue(EJB_REF_NAME, value);
    }

    public String getJndiName() {
        return (String) getValue(JNDI_NAME);
    }

    public void setJndiName(String value) {
        setValue(JNDI_NAME, value);
    }

    /**
     * Writes only the indent and the class name, never the values.
     */
    public void dump(StringBuffer str, String indent) {
        str.append(indent).append(getClass().getName());
    }
}
