/*
 * Wraps a <resource-env-external-property> element and mirrors its description and external-name
 * children in fields. createNode sets only the external name, through its setter. doneParse fills
 * both fields from a parsed element. Setters write the tree through replaceText before the field,
 * so a DOMException leaves the field unchanged.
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
 * A resource's <resource-env-external-property>: a description and the external name the
 * resource environment entry is looked up by.
 */
public class ResEnvExternalProperty extends EJBElementNode {

    /**
     * The names of the child elements this class writes, handed to replaceText with every change.
     */
    private static final String[] tags = { "description", "external-name" };

    private String description;

    private String externalName;

    public static ResEnvExternalProperty createNode(ResourceDescriptor descriptor, String externalName) throws DOMException {
        ResEnvExternalProperty p = (ResEnvExternalProperty) descriptor.getDocument().createElementEx("resource-env-external-property");
        // Going through the setter writes the external-name element as well as the field.
        p.setExternalName(externalName);
        return p;
    }

    /**
     * Other children are skipped, and a repeated child leaves the last value read. A missing child
     * leaves its field null, so a node built by createNode reports a null description.
     */
    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node n = list.item(i);
            String name = n.getNodeName();
            if (name.equals("description")) {
                description = getValueString(n.getChildNodes());
            } else if (name.equals("external-name")) {
                externalName = getValueString(n.getChildNodes());
            }
        }
    }

    public String getDescription() {
        return description;
    }

    /** A null description removes the element. */
    public void setDescription(String value) throws DOMException {
        replaceText("description", value, tags);
        description = value;
    }

    public String getExternalName() {
        return externalName;
    }

    public void setExternalName(String value) throws DOMException {
        replaceText("external-name", value, tags);
        externalName = value;
    }
}
