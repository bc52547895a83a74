package com.meltatra.ias.config;

import org.w3c.dom.Element;

/**
 * One element of the server's configuration, read through its attributes.
 */
public class ConfigBean {

    private final Element element;

    ConfigBean(Element element) {
        this.element = element;
    }

    /** The attribute's value, or null when the element does not have it. */
    public String getAttributeValue(String name) {
        return element.hasAttribute(name) ? element.getAttribute(name) : null;
    }
}
