/*
 * Wraps one webservice-description element with two single string properties, its description name
 * and wsdl publish location, each registered in the constructor under its dashed element name and
 * reached afterwards through the base class by bean name.
 */
package com.sun.enterprise.tools.common.dd;


import java.util.Vector;
import org.netbeans.modules.schema2beans.Version;

/**
 * A bean of the server-runtime descriptors: the webservice-description element.
 * Properties: webservice description name, wsdl publish location.
 */
public class WebserviceDescription extends SunBaseBean {

    /**
     * Shared by all instances and handed to the base class on each construction; it is never
     * filled here.
     */
    static Vector comparators = new Vector();
    public static final String WEBSERVICE_DESCRIPTION_NAME = "WebserviceDescriptionName";	// NOI18N
    public static final String WSDL_PUBLISH_LOCATION = "WsdlPublishLocation";	// NOI18N

    public WebserviceDescription() {
        super(comparators, new Version(1, 0, 0));
        createProperty("webservice-description-name", WEBSERVICE_DESCRIPTION_NAME, 0x10, String.class);	// NOI18N
        createProperty("wsdl-publish-location", WSDL_PUBLISH_LOCATION, 0x10, String.class);	// NOI18N
    }

    public String getWebserviceDescriptionName() {
        return (String) getValue(WEBSERVICE_DESCRIPTION_NAME);
    }

    public void setWebserviceDescriptionName(String value) {
        setValue(WEBSERVICE_DESCRIPTION_NAME, value);
    }

    public String getWsdlPublishLocation() {
        return (String) getValue(WSDL_PUBLISH_LOCATION);
    }

    public void setWsdlPublishLocation(String value) {
        setValue(WSDL_PUBLISH_LOCATION, value);
    }

    /**
     * Writes only the indent and the runtime class name, not either of the two string values.
     */
    public void dump(StringBuffer str, String indent) {
        str.append(indent).append(getClass().getName());
    }
}
