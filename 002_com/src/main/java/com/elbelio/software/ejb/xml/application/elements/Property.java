/*
 * Wraps a <property> element and mirrors its four text children (name, type, value, default value)
 * in string fields. Nodes that are built get a name and a type from createNode, and optionally a
 * value. Parsed nodes get all four fields in doneParse. Each setter writes the tree through
 * replaceText before it updates its field, so if replaceText throws a DOMException the field keeps
 * its old value.
 */
package com.elbelio.software.ejb.xml.application.elements;

import com.elbelio.software.ejb.xml.application.EJBElementNode;
import com.elbelio.software.ejb.xml.application.resource.ResourceDescriptor;

import org.apache.crimson.tree.ParseContext;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * A <property> of a resource: its name, type, value and default value (property-name,
 * property-type, property-value, property-default-value).
 */
public class Property extends EJBElementNode {

    /**
     * The names of the child elements this class writes, handed to replaceText with every change.
     */
    private static final String[] tags = { "property-name", "property-type", "property-value", "property-default-value" };

    private String propertyName;

    private String propertyType;

    private String propertyValue;

    private String propertyDefaultValue;

    public static Property createNode(ResourceDescriptor descriptor, String name, String type) throws DOMException {
        Property p = (Property) descriptor.getDocument().createElementEx("property");
        p.replaceText("property-name", name, tags);
        p.propertyName = name;
        p.replaceText("property-type", type, tags);
        p.propertyType = type;
        return p;
    }

    public static Property createNode(ResourceDescriptor descriptor, String name, String type, String value) throws DOMException {
        // Reuses the two-argument form for name and type and then goes through setPropertyValue,
        // so the value reaches both the tree and the field.
        Property p = createNode(descriptor, name, type);
        p.setPropertyValue(value);
        return p;
    }

    /**
     * Children with other names are ignored, and a child seen twice leaves the last value read. A
     * field whose child is missing stays null; for example, a property with no property-value
     * child returns null from getPropertyValue.
     */
    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node n = list.item(i);
            String name = n.getNodeName();
            if (name.equals("property-name")) {
                propertyName = getValueString(n.getChildNodes());
            } else if (name.equals("property-type")) {
                propertyType = getValueString(n.getChildNodes());
            } else if (name.equals("property-value")) {
                propertyValue = getValueString(n.getChildNodes());
            } else if (name.equals("property-default-value")) {
                propertyDefaultValue = getValueString(n.getChildNodes());
            }
        }
    }

    public String getPropertyName() {
        return propertyName;
    }

    public String getPropertyType() {
        return propertyType;
    }

    public String getPropertyValue() {
        return propertyValue;
    }

    /** A null value removes the property-value element. */
    public void setPropertyValue(String value) throws DOMException {
        replaceText("property-value", value, tags);
        propertyValue = value;
    }

    public String getPropertyDefaultValue() {
        return propertyDefaultValue;
    }

    public void setPropertyDefaultValue(String value) throws DOMException {
        replaceText("property-default-value", value, tags);
        propertyDefaultValue = value;
    }
}
