/*
 * Wraps a <class-node> element and mirrors its class-name and codeBase children in fields.
 * createNode builds one holding only a class name, while a parsed one fills the fields in
 * doneParse. The getters then return those fields and do not read the tree again.
 */
package com.elbelio.software.ejb.xml.application.elements;

import com.elbelio.software.ejb.xml.application.EJBElementNode;
import com.elbelio.software.ejb.xml.application.resource.ResourceDescriptor;

import java.util.Vector;

import org.apache.crimson.tree.ParseContext;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * The <class-node> of a resource's implementation: the class name and the code bases
 * (codeBase elements) it is loaded from.
 */
public class ClassNode extends EJBElementNode {

    /**
     * The names of the child elements this class manages, handed to replaceText with each change.
     */
    private static final String[] tags = { "class-name", "codeBase" };

    private String className;

    private final Vector codeBase = new Vector();

    /** A class node of the class, with no code base. */
    public static ClassNode createNode(ResourceDescriptor descriptor, String className) throws DOMException {
        ClassNode c = (ClassNode) descriptor.getDocument().createElementEx("class-node");
        c.replaceText("class-name", className, tags);
        c.className = className;
        return c;
    }

    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node n = list.item(i);
            if (n.getNodeName().equals("class-name")) {
                // If several class-name children appear, the last one read wins.
                className = getValueString(n.getChildNodes());
            } else if (n.getNodeName().equals("codeBase")) {
                // Every codeBase child adds one entry, in document order, so two codeBase children
                // give a vector of two strings.
                codeBase.add(getValueString(n.getChildNodes()));
            }
        }
    }

    public String getClassName() {
        return className;
    }

    /** The code bases, as written (strings). */
    public Vector getCodeBase() {
        // Adding or removing entries on the returned copy leaves this node's own list unchanged.
        return (Vector) codeBase.clone();
    }
}
