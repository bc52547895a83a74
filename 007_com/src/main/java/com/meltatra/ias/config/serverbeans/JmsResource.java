/*
 * Bean of one jms-resource element, either built detached for Resources.addJmsResource or wrapped
 * live by the getters of Resources. Getters return null for absent attributes.
 */
package com.meltatra.ias.config.serverbeans;

import com.meltatra.ias.config.ConfigBean;

import org.w3c.dom.Element;

/**
 * A jms-resource element: a JMS object (destination or connection factory) bound under a JNDI
 * name, its javax.jms type, whether it is enabled, and its properties.
 */
public class JmsResource extends ConfigBean {

    public JmsResource() {
        super("jms-resource");
    }

    JmsResource(Element element) {
        super(element);
    }

    public String getJndiName() {
        return getAttributeValue(ServerTags.JNDI_NAME);
    }

    public void setJndiName(String jndiName) {
        setAttributeValue(ServerTags.JNDI_NAME, jndiName);
    }

    public String getResType() {
        return getAttributeValue(ServerTags.RES_TYPE);
    }

    public void setResType(String resType) {
        setAttributeValue(ServerTags.RES_TYPE, resType);
    }

    /**
     * Writes true or false as text into the same ENABLED attribute that ConnectorModule.isEnabled
     * reads on its own element.
     */
    public void setEnabled(boolean enabled) {
        setAttributeValue(ServerTags.ENABLED, String.valueOf(enabled));
    }

    /**
     * Builds new beans on each call over the live property children; the array is empty when there
     * are none.
     */
    public ElementProperty[] getElementProperty() {
        Element[] elements = getChildElements("property");
        ElementProperty[] props = new ElementProperty[elements.length];
        for (int i = 0; i < elements.length; i++) {
            props[i] = new ElementProperty(elements[i]);
        }
        return props;
    }

    /**
     * Imports the property into this resource's document and repoints the bean at the copy.
     */
    public void addElementProperty(ElementProperty property) {
        addChild(property);
    }
}
