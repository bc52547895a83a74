/*
 * Holds a name and value pair as attributes of a property element. The public constructor makes a
 * detached property to pass to addElementProperty; the package constructor wraps an existing child
 * taken from a getter.
 */
package com.meltatra.ias.config.serverbeans;

import com.meltatra.ias.config.ConfigBean;

import org.w3c.dom.Element;

/**
 * A property element (name and value) of a configuration element.
 */
public class ElementProperty extends ConfigBean {

    public ElementProperty() {
        super("property");
    }

    ElementProperty(Element element) {
        super(element);
    }

    public String getName() {
        return getAttributeValue(ServerTags.NAME);
    }

    public void setName(String name) {
        setAttributeValue(ServerTags.NAME, name);
    }

    public String getValue() {
        return getAttributeValue(ServerTags.VALUE);
    }

    public void setValue(String value) {
        setAttributeValue(ServerTags.VALUE, value);
    }
}
