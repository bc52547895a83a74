/*
 * Represents one property element of a connector property file, kept both as child elements in the
 * DOM and as three cached strings. A node comes either from parsing, where doneParse fills the
 * strings from the children, or from createNodeDefault and createNodes, which write the children
 * through the private setters so the DOM and the fields stay in step. checkItems and
 * checkItemsForResourceAdapter then validate the cached strings, and suppressZero rewrites a
 * numeric value in place.
 */
package com.elbelio.software.ejb.cli.xml.ConnectorProp.elements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.Util;
import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.xml.application.elements.HitachiResourceDesc;
import com.elbelio.software.ejb.xml.application.elements.Resource;

import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import java.util.Vector;

/**
 * A property of a connector's runtime (its connection pool, or the resource adapter's thread
 * pool): name, type and value (property-name, property-type, property-value).
 */
public class Property extends EJBElementNode {

    /**
     * The allowed children in document order, handed to replaceText so that each child written is
     * placed correctly relative to the others, whatever order the setters run in.
     */
    private static String[] tags = { "description", "property-name", "property-type", "property-value" };

    private String property_name = null;

    private String property_type = null;

    private String property_value = null;

    /**
     * The cast holds only when the element factory of doc maps the tag property to this class;
     * otherwise a ClassCastException is thrown.
     */
    public static Property createNode(XmlDocument doc) throws DOMException {
        return (Property) doc.createElementEx("property");
    }

    /** A property of the name, type and value. */
    public static Property createNodeDefault(XmlDocument doc, String name, String type, String value) throws DOMException {
        Property node = createNode(doc);
        // Each setter writes the child element and its field together, so a built node answers the
        // getters just as a parsed one would, without any doneParse call.
        node.setPropertyName(name);
        node.setPropertyType(type);
        node.setPropertyValue(value);
        return node;
    }

    /** The properties of a resource's class. */
    public static Vector createNodes(XmlDocument doc, Resource resource) throws DOMException {
        return createNodes(doc, resource.getJavaImpl().getProperties());
    }

    /** The properties of the resource adapter itself. */
    public static Vector createNodes(XmlDocument doc, HitachiResourceDesc desc) throws DOMException {
        return createNodes(doc, desc.getProperties());
    }

    private static Vector createNodes(XmlDocument doc, Vector properties) throws DOMException {
        Vector v = new Vector();
        // A null properties vector gives an empty result instead of a NullPointerException.
        for (int i = 0; properties != null && i < properties.size(); i++) {
            com.elbelio.software.ejb.xml.application.elements.Property p =
                (com.elbelio.software.ejb.xml.application.elements.Property) properties.elementAt(i);
            // A null value is written as an empty string, so every built node has a property-value
            // child; name and type are passed as they are.
            v.addElement(createNodeDefault(doc, p.getPropertyName(), p.getPropertyType(),
                (p.getPropertyValue() != null) ? p.getPropertyValue() : ""));
        }
        return v;
    }

    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        // Children other than the three named ones, such as description or whitespace text, are
        // skipped; if a name repeats, the last child's text wins.
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            String name = node.getNodeName();
            if (name.equals("property-name")) {
                property_name = getValueString(node.getChildNodes());
            } else if (name.equals("property-type")) {
                property_type = getValueString(node.getChildNodes());
            } else if (name.equals("property-value")) {
                property_value = getValueString(node.getChildNodes());
            }
        }
    }

    public String getPropertyName() {
        return property_name;
    }

    public String getPropertyType() {
        return property_type;
    }

    public String getPropertyValue() {
        return property_value;
    }

    private void setPropertyName(String value) throws DOMException {
        replaceText("property-name", value, tags);
        property_name = value;
    }

    private void setPropertyType(String value) throws DOMException {
        replaceText("property-type", value, tags);
        property_type = value;
    }

    private void setPropertyValue(String value) throws DOMException {
        replaceText("property-value", value, tags);
        property_value = value;
    }

    /** The name is required, and a value must suit the type. */
    public void checkItems() throws ExecuteException {
        // A name of only whitespace counts as missing, and the error carries the element name
        // property-name.
        if (property_name == null || property_name.trim().equals("")) {
            throw new ExecuteException("KDJE37321-E", new Object[] { "property-name" });
        }
        // The type check runs only when both value and type are non-empty; an empty value or an
        // untyped property passes here.
        if (property_value != null && !property_value.equals("") && property_type != null && !property_type.equals("")
            && !Util.checkValidValue(property_type, property_value)) {
            throw new ExecuteException("KDJE37322-E", new Object[] { property_name, property_value });
        }
    }

    /** As checkItems; the thread pool's properties are numbers of 0 or more. */
    public void checkItemsForResourceAdapter() throws ExecuteException {
        checkItems();
        // An empty or blank value passes; otherwise the trimmed text must parse as an int of 0 or
        // more, so " 5 " passes while "-1" or "abc" falls through to the error with the raw value.
        if (property_value != null && !property_value.trim().equals("")) {
            try {
                if (Integer.parseInt(property_value.trim()) >= 0) {
                    return;
                }
            } catch (NumberFormatException e) {
            }
            throw new ExecuteException("KDJE37322-E", new Object[] { property_name, property_value });
        }
    }

    /** A number value is written without leading zeros ("007" becomes "7"). */
    public void suppressZero() throws DOMException {
        // With no value there is nothing to normalise.
        if (property_value == null) {
            return;
        }
        try {
            // Parsing as long also covers numbers beyond int range; " 007 " becomes "7" and "-007"
            // becomes "-7", and the setter updates both the child element and the field.
            setPropertyValue(String.valueOf(Long.parseLong(property_value.trim())));
        } catch (NumberFormatException e) {
            // not a number: kept as written
        }
    }
}
