/*
 * Holds one service-ref element as a bean. The constructor registers four properties, each under
 * its dashed element name and a bean name. Every accessor then reads or writes through the base
 * class, keyed by that bean name. Call property and port info come back as typed arrays through
 * getValues, while the service ref name and wsdl override are single strings read through
 * getValue.
 */
package com.sun.enterprise.tools.common.dd;


import java.util.Vector;
import org.netbeans.modules.schema2beans.Version;

/**
 * A bean of the server-runtime descriptors: the service-ref element.
 * Properties: call property, port info, service ref name, wsdl override.
 */
public class ServiceRef extends SunBaseBean {

    /**
     * Shared by every ServiceRef and passed to the base constructor on each construction; nothing
     * in this class adds to it.
     */
    static Vector comparators = new Vector();
    public static final String CALL_PROPERTY = "CallProperty";	// NOI18N
    public static final String PORT_INFO = "PortInfo";	// NOI18N
    public static final String SERVICE_REF_NAME = "ServiceRefName";	// NOI18N
    public static final String WSDL_OVERRIDE = "WsdlOverride";	// NOI18N

    public ServiceRef() {
        super(comparators, new Version(1, 0, 0));
        // The second argument of each createProperty is the same constant the accessors below pass
        // as their key.
        createProperty("call-property", CALL_PROPERTY, 0x30, CallProperty.class);	// NOI18N
        createProperty("port-info", PORT_INFO, 0x30, PortInfo.class);	// NOI18N
        createProperty("service-ref-name", SERVICE_REF_NAME, 0x10, String.class);	// NOI18N
        createProperty("wsdl-override", WSDL_OVERRIDE, 0x10, String.class);	// NOI18N
    }

    public CallProperty[] getCallProperty() {
        // The cast relies on getValues building its array with the class registered for
        // CALL_PROPERTY.
        return (CallProperty[]) getValues(CALL_PROPERTY);
    }

    public void setCallProperty(CallProperty[] value) {
        setValue(CALL_PROPERTY, value);
    }

    public int sizeCallProperty() {
        return size(CALL_PROPERTY);
    }

    public PortInfo[] getPortInfo() {
        return (PortInfo[]) getValues(PORT_INFO);
    }

    public void setPortInfo(PortInfo[] value) {
        setValue(PORT_INFO, value);
    }

    /**
     * Removes the given element from the port info list and returns the int that removeValue gives
     * back, unchanged.
     */
    public int removePortInfo(PortInfo value) {
        return removeValue(PORT_INFO, value);
    }

    public int sizePortInfo() {
        return size(PORT_INFO);
    }

    public String getServiceRefName() {
        return (String) getValue(SERVICE_REF_NAME);
    }

    public void setServiceRefName(String value) {
        setValue(SERVICE_REF_NAME, value);
    }

    public String getWsdlOverride() {
        return (String) getValue(WSDL_OVERRIDE);
    }

    public void setWsdlOverride(String value) {
        setValue(WSDL_OVERRIDE, value);
    }

    /**
     * Writes only the indent and the runtime class name; no property values or child beans are
     * appended.
     */
    public void dump(StringBuffer str, String indent) {
        str.append(indent).append(getClass().getName());
    }
}
