/*
 * Wraps one webservice-endpoint element whose only property, the port component name, is a string
 * registered in the constructor and read or written by its bean name.
 */
package com.sun.enterprise.tools.common.dd;


import java.util.Vector;
import org.netbeans.modules.schema2beans.Version;

/**
 * A bean of the server-runtime descriptors: the webservice-endpoint element.
 * Properties: port component name.
 */
public class WebserviceEndpoint extends SunBaseBean {

    static Vector comparators = new Vector();
    public static final String PORT_COMPONENT_NAME = "PortComponentName";	// NOI18N

    public WebserviceEndpoint() {
        super(comparators, new Version(1, 0, 0));
        createProperty("port-component-name", PORT_COMPONENT_NAME, 0x10, String.class);	// NOI18N
    }

    public String getPortComponentName() {
        return (String) getValue(PORT_COMPONENT_NAME);
    }

    public void setPortComponentName(String value) {
        setValue(PORT_COMPONENT_NAME, value);
    }

    /**
     * Appends just the indent and the class name; the port component name is not written.
     */
    public void dump(StringBuffer str, String indent) {
        str.append(indent).append(getClass().getName());
    }
}
