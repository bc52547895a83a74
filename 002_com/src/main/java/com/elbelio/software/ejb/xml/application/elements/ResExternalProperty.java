/*
 * Wraps a <resource-external-property> element and mirrors its description, external-name,
 * res-auth and res-sharing-scope children in string fields. createNode gives only the external
 * name; the other three stay null until they are set or read by doneParse. Each setter writes the
 * tree through replaceText and only then the field, so a DOMException from the tree leaves the old
 * value in the field.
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
 * A resource's <resource-external-property>: a description, the external name the resource is
 * looked up by, and its authorization (res-auth) and sharing scope (res-sharing-scope).
 */
public class ResExternalProperty extends EJBElementNode {

    /**
     * The names of the child elements this class writes, handed to replaceText with every change.
     */
    private static final String[] tags = { "description", "external-name", "res-auth", "res-sharing-scope" };

    private String description;

    private String externalName;

    private String authorization;

    private String sharingScope;

    public static ResExternalProperty createNode(ResourceDescriptor descriptor, String externalName) throws DOMException {
        ResExternalProperty p = (ResExternalProperty) descriptor.getDocument().createElementEx("resource-external-property");
        // Going through the setter writes the external-name element as well as the field, which
        // assigning the field alone would not do.
        p.setExternalName(externalName);
        return p;
    }

    /**
     * Matching is by element name. Unknown children are ignored, and a repeated one keeps the last
     * value read.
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
            } else if (name.equals("res-auth")) {
                // The res-auth element backs the authorization field and its getter and setter.
                authorization = getValueString(n.getChildNodes());
            } else if (name.equals("res-sharing-scope")) {
                sharingScope = getValueString(n.getChildNodes());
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

    public String getAuthorization() {
        return authorization;
    }

    public void setAuthorization(String value) throws DOMException {
        replaceText("res-auth", value, tags);
        authorization = value;
    }

    public String getSharingScope() {
        return sharingScope;
    }

    public void setSharingScope(String value) throws DOMException {
        replaceText("res-sharing-scope", value, tags);
        sharingScope = value;
    }
}
