/*
 * Wraps a <java-impl> element and keeps its class-node child and its property children in fields
 * that mirror the tree. doneParse fills the fields from a parsed element. setClassNode and
 * setProperties change the tree first and the fields after, so the two stay in step. getProperty
 * finds a property by name in the kept list.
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
 * The <java-impl> of a resource: the class that implements it (class-node) and the properties
 * set on it.
 */
public class JavaImpl extends EJBElementNode {

    /**
     * The names of the child elements this class manages, handed to insertNode and insertNodes
     * with each change.
     */
    private static final String[] tags = { "class-node", "property" };

    private ClassNode classNode;

    private Vector properties = new Vector();

    public static JavaImpl createNode(ResourceDescriptor descriptor, ClassNode classNode) throws DOMException {
        JavaImpl j = (JavaImpl) descriptor.getDocument().createElementEx("java-impl");
        j.setClassNode(classNode);
        return j;
    }

    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node n = list.item(i);
            // Children are matched by Java type, so only nodes the document created as ClassNode
            // or Property count. A second class-node replaces the first in the field.
            if (n instanceof ClassNode) {
                classNode = (ClassNode) n;
            } else if (n instanceof Property) {
                properties.add(n);
            }
        }
    }

    public ClassNode getClassNode() {
        return classNode;
    }

    public void setClassNode(ClassNode node) throws DOMException {
        // The old node is removed only while it is still this element's child, so a node that was
        // moved elsewhere is left where it is.
        if (classNode != null && classNode.getParentNode() == this) {
            removeChild(classNode);
        }
        insertNode(node, tags);
        classNode = node;
    }

    public Vector getProperties() {
        return (Vector) properties.clone();
    }

    public void setProperties(Vector newProperties) throws DOMException {
        removeNodes(properties);
        insertNodes(newProperties, tags);
        // The caller's vector is copied, so changing it afterwards does not touch the stored list.
        properties = (Vector) newProperties.clone();
    }

    /** The property of that name, or null. */
    public Property getProperty(String name) {
        for (int i = 0; i < properties.size(); i++) {
            Property p = (Property) properties.elementAt(i);
            // A linear scan returns the first match. A null name throws NullPointerException, and
            // a property with no name never matches.
            if (name.equals(p.getPropertyName())) {
                return p;
            }
        }
        return null;
    }
}
