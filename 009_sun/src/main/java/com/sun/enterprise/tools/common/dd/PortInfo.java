/*
 * Schema2beans bean for port-info. It registers one element, service-endpoint-interface, under
 * SERVICE_ENDPOINT_INTERFACE, and its two accessors read and write that single String value
 * through the base class.
 */
package com.sun.enterprise.tools.common.dd;


import java.util.Vector;
import org.netbeans.modules.schema2beans.Version;

/**
 * A bean of the server-runtime descriptors: the port-info element.
 * Properties: service endpoint interface.
 */
public class PortInfo extends SunBaseBean {

    static Vector comparators = new Vector();
    public static final String SERVICE_ENDPOINT_INTERFACE = "ServiceEndpointInterface";	// NOI18N

    public PortInfo() {
        super(comparators, new Version(1, 0, 0));
        createProperty("service-endpoint-interface", SERVICE_ENDPOINT_INTERFACE, 0x10, String.class);	// NOI18N
    }

    public String getServiceEndpointInterface() {
        return (String) getValue(SERVICE_ENDPOINT_INTERFACE);
    }

    public void setServiceEndpointInterface(String value) {
        setValue(SERVICE_ENDPOINT_INTERFACE, value);
    }

    /**
     * Writes only the indent and the class name, never the value.
     */
    public void dump(StringBuffer str, String indent) {
        str.append(indent).append(getClass().getName());
    }
}
