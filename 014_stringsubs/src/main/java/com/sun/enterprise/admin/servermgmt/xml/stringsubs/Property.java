/*
 * JAXB-bound property element with key and value attributes. Either one is null when its attribute
 * is missing from the XML.
 */
package com.sun.enterprise.admin.servermgmt.xml.stringsubs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * A key and its value.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Property {

    @XmlAttribute
    protected String key;

    @XmlAttribute
    protected String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
