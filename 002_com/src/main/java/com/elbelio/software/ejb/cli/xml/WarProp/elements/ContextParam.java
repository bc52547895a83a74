/*
 * Moves one context parameter between its XML element and an EnvironmentProperty. createNode
 * writes the name and value from a descriptor. doneParse reads description, name and value from a
 * parsed tree. checkItems requires a name, and toContextParam builds the descriptor back.
 * createNodes maps a whole enumeration of descriptors to elements in order.
 */
package com.elbelio.software.ejb.cli.xml.WarProp.elements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.deployment.DescriptorFactory;
import com.elbelio.software.ejb.deployment.EnvironmentProperty;
import com.elbelio.software.ejb.deployment.WebBundleDescriptor;
import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;
import java.util.Enumeration;
import java.util.Vector;

/**
 * A context-param of a web application: a name and its value (param-name, param-value).
 */
public class ContextParam extends EJBElementNode {

    private static String[] tags = { "description", "param-name", "param-value" };

    /**
     * Set only by doneParse; createNode never writes a description child.
     */
    private String description = null;

    private String param_name = null;

    private String param_value = null;

    public static ContextParam createNode(XmlDocument doc, EnvironmentProperty d) throws DOMException {
        ContextParam node = (ContextParam) doc.createElementEx("context-param");
        node.param_name = node.text("param-name", d.getName());
        // A null value is written as "", so param-value is always present, while a null name
        // leaves param-name out because text skips nulls.
        node.param_value = node.text("param-value", (d.getValue() != null) ? d.getValue() : "");
        return node;
    }

    /**
     * Writes the child only for a non-null value and returns the value, so the caller's field
     * always matches what was written.
     */
    private String text(String tag, String value) throws DOMException {
        if (value != null) {
            replaceText(tag, value, tags);
        }
        return value;
    }

    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            String name = node.getNodeName();
            // Child text is read for every node, but only the three known names are kept; a
            // repeated name keeps the last one.
            String value = getValueString(node.getChildNodes());
            if (name.equals("description")) {
                description = value;
            } else if (name.equals("param-name")) {
                param_name = value;
            } else if (name.equals("param-value")) {
                param_value = value;
            }
        }
    }

    public String getParamName() {
        return param_name;
    }

    /** The param-name is required. */
    public void checkItems(WebBundleDescriptor webdesc) throws ExecuteException {
        // A name made only of whitespace counts as missing; the value is not checked.
        if (param_name == null || param_name.trim().equals("")) {
            throw new ExecuteException("KDJE37321-E", new Object[] { "param-name" });
        }
    }

    /** The descriptor this element gives. */
    public EnvironmentProperty toContextParam() {
        // Name and value go in untrimmed; an empty description becomes null.
        return DescriptorFactory.createEnvironmentProperty(param_name, param_value, (description != null && !description.equals("")) ? description : null);
    }

    /** The elements of the descriptors (EnvironmentProperty objects). */
    public static Vector createNodes(XmlDocument doc, Enumeration ds) throws DOMException {
        // Keeps the enumeration order; an element of another type fails the cast with
        // ClassCastException.
        Vector v = new Vector();
        while (ds.hasMoreElements()) {
            v.addElement(createNode(doc, (EnvironmentProperty) ds.nextElement()));
        }
        return v;
    }
}
