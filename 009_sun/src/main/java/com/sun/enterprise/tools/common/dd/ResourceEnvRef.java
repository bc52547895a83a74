/*
 * Schema2beans bean for resource-env-ref. The constructor registers the jndi-name and
 * resource-env-ref-name elements under the JNDI_NAME and RESOURCE_ENV_REF_NAME property names. The
 * typed accessors read and write those single String values through getValue and setValue of the
 * base class.
 */
package com.sun.enterprise.tools.common.dd;


import java.util.Vector;
import org.netbeans.modules.schema2beans.Version;

/**
 * A bean of the server-runtime descriptors: the resource-env-ref element.
 * Properties: jndi name, resource env ref name.
 */
public class ResourceEnvRef extends SunBaseBean {

    /**
     * Shared by all instances and passed to the base class constructor.
     */
    static Vector comparators = new Vector();
    public static final String JNDI_NAME = "JndiName";	// NOI18N
    public static final String RESOURCE_ENV_REF_NAME = "ResourceEnvRefName";	// NOI18N

    public ResourceEnvRef() {
        super(comparators, new Version(1, 0, 0));
        createProperty("jndi-name", JNDI_NAME, 0x10, String.class);	// NOI18N
        createProperty("resource-env-ref-name", RESOURCE_ENV_REF_NAME, 0x10, String.class);	// NOI18N
    }

    public String getJndiName() {
        return (String) getValue(JNDI_NAME);
    }

    public void setJndiName(String value) {
        setValue(JNDI_NAME, value);
    }

    public String getResourceEnvRefName() {
        return (String) getValue(RESOURCE_ENV_REF_NAME);
    }

    public void setResourceEnvRefName(String value) {
        setValue(RESOURCE_ENV_REF_NAME, value);
    }

    /**
     * Writes only the indent and the class name, never the values.
     */
    public void dump(StringBuffer str, String indent) {
        str.append(indent).append(getClass().getName());
    }
}
