/*
 * JAXB-bound defaults element whose repeated children bind to elements named property, a name
 * taken from the field because it carries no annotation.
 */
package com.sun.enterprise.admin.servermgmt.xml.stringsubs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Default properties that apply to the whole definition.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Defaults {

    protected List<Property> property;

    /**
     * The list is created lazily and returned live, never null.
     */
    public List<Property> getProperty() {
        if (property == null) {
            property = new ArrayList<Property>();
        }
        return property;
    }
}
