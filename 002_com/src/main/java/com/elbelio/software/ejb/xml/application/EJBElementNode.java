/*
 * Adds helpers to ElementNode that read child text and that add, replace or remove child elements
 * while keeping DTD order. A name's position in the tags array is its rank, and insertNode puts a
 * new child before the first existing child element of higher rank. replaceText, insertText and
 * replaceNode all end in insertNode, while description and display-name elements go through
 * langPlace, which keeps descriptions first. A name missing from tags gets rank -1 and goes to the
 * end.
 */
package com.elbelio.software.ejb.xml.application;

import com.elbelio.software.ejb.xmlparser.tree.ElementNode;

import java.util.Vector;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * An element of a descriptor or property file. Subclasses take their values from their children
 * when parsed (doneParse) and change them through the helpers here, which keep the children in the
 * order the file's DTD gives: the tags array a subclass passes lists its child element names in
 * that order, and a new child goes after the children whose names come before its own.
 */
public class EJBElementNode extends ElementNode {

    /** The text and CDATA of the nodes, joined and trimmed ("" when there is none). */
    protected String getValueString(NodeList list) {
        // Only the text and CDATA nodes in the list itself are joined, and text inside child
        // elements is skipped: " a" and a CDATA "b " give "ab".
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < list.getLength(); i++) {
            Node n = list.item(i);
            if (n.getNodeType() == Node.TEXT_NODE || n.getNodeType() == Node.CDATA_SECTION_NODE) {
                sb.append(n.getNodeValue());
            }
        }
        return sb.toString().trim();
    }

    /**
     * Sets the text of the child element named tag, adding the child in its place if there is
     * none; a null value removes the child.
     */
    protected void replaceText(String tag, String value, String[] tags) throws DOMException {
        // Only the first child of that name is changed or removed; any others stay.
        Element existing = firstChild(tag);
        // A null value removes the child rather than leaving an empty element behind.
        if (value == null) {
            if (existing != null) {
                removeChild(existing);
            }
            return;
        }
        if (existing == null) {
            insertText(tag, value, tags);
        } else {
            // setText replaces all the child's content, elements included.
            setText(existing, value);
        }
    }

    /** Adds a child element named tag holding value, after the children that come before it. */
    protected Node insertText(String tag, String value, String[] tags) throws DOMException {
        // The element is made by this element's own document, so it can be inserted here.
        Element e = getOwnerDocument().createElement(tag);
        setText(e, value);
        insertNode(e, tags);
        return e;
    }

    /**
     * Adds a child element named tag (a description or display name) with the text and an
     * xml:lang attribute (none for a null or empty lang); with replace, a child of that name and
     * language is replaced.
     */
    protected void addText_LangElement(String tag, String text, String lang, boolean replace) throws DOMException {
        // An empty lang counts as none: no attribute is written, and with replace it matches
        // children that have no xml:lang, since getAttribute gives "" for those.
        boolean hasLang = lang != null && lang.length() > 0;
        if (replace) {
            NodeList list = getChildNodes();
            // The child list is live, so the loop walks backwards and a removal never shifts an
            // index still to be visited.
            for (int i = list.getLength() - 1; i >= 0; i--) {
                Node n = list.item(i);
                if (n instanceof Element && tag.equals(n.getNodeName())
                        && ((Element) n).getAttribute("xml:lang").equals(hasLang ? lang : "")) {
                    removeChild(n);
                }
            }
        }
        Element e = getOwnerDocument().createElement(tag);
        if (hasLang) {
            e.setAttribute("xml:lang", lang);
        }
        setText(e, text == null ? "" : text);
        // A null place from langPlace makes insertBefore append at the end.
        insertBefore(e, langPlace(tag));
    }

    /** Replaces the children named like node by node (nothing happens for a null node). */
    protected void replaceNode(Node node, String[] tags) throws DOMException {
        if (node == null) {
            return;
        }
        NodeList list = getChildNodes();
        // Backwards again for the live list; node itself is kept, so when it is already a child,
        // insertNode moves it instead of losing it.
        for (int i = list.getLength() - 1; i >= 0; i--) {
            Node n = list.item(i);
            if (n != node && n.getNodeType() == Node.ELEMENT_NODE && n.getNodeName().equals(node.getNodeName())) {
                removeChild(n);
            }
        }
        insertNode(node, tags);
    }

    /** Adds node after the children whose names come before its own in tags (at the end if none). */
    protected void insertNode(Node node, String[] tags) throws DOMException {
        if (node == null) {
            return;
        }
        // A node already here is taken out first, so insertNode moves it to its ranked place.
        if (node.getParentNode() == this) {
            removeChild(node);
        }
        Node before = null;
        // For example, with tags {description, display-name, icon} and children description and
        // icon, a new display-name has rank 1 and goes before icon, whose rank is 2.
        int rank = rank(node.getNodeName(), tags);
        if (rank >= 0) {
            NodeList list = getChildNodes();
            for (int i = 0; i < list.getLength(); i++) {
                Node n = list.item(i);
                // Children whose names are missing from tags have rank -1 and never serve as the
                // place, so the new node can land after them.
                if (n.getNodeType() == Node.ELEMENT_NODE && rank(n.getNodeName(), tags) > rank) {
                    before = n;
                    break;
                }
            }
        }
        insertBefore(node, before);
    }

    protected void insertNodes(Vector nodes, String[] tags) throws DOMException {
        if (nodes == null) {
            return;
        }
        // Each node is placed by rank in turn, so nodes of equal rank keep their vector order
        // after the same-named children already here; null entries are skipped by insertNode.
        for (int i = 0; i < nodes.size(); i++) {
            insertNode((Node) nodes.elementAt(i), tags);
        }
    }

    /** Removes those of the nodes that are children of this element. */
    protected void removeNodes(Vector nodes) throws DOMException {
        if (nodes == null) {
            return;
        }
        for (int i = 0; i < nodes.size(); i++) {
            Node n = (Node) nodes.elementAt(i);
            // Nodes that are null or not children here are skipped rather than raising an error.
            if (n != null && n.getParentNode() == this) {
                removeChild(n);
            }
        }
    }

    /**
     * Where a language element goes: after the last child of its name, else before the first
     * child element that is not a description (descriptions come first, display names next).
     */
    private Node langPlace(String tag) {
        // For example, with children description, display-name and ejb-name, a new display-name
        // goes after the last display-name; without one it goes before ejb-name, and a new
        // description always goes after the last description.
        Node last = null;
        Node firstOther = null;
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node n = list.item(i);
            if (n.getNodeType() != Node.ELEMENT_NODE) {
                continue;
            }
            if (n.getNodeName().equals(tag)) {
                last = n;
            } else if (firstOther == null && !n.getNodeName().equals("description")) {
                firstOther = n;
            }
        }
        // A null result, when no place is found or the last match is the final child, means append
        // at the end.
        return (last != null) ? last.getNextSibling() : firstOther;
    }

    private Element firstChild(String tag) {
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node n = list.item(i);
            if (n.getNodeType() == Node.ELEMENT_NODE && tag.equals(n.getNodeName())) {
                return (Element) n;
            }
        }
        return null;
    }

    private void setText(Element e, String value) {
        // Every child, text or element, is removed first, and an empty value leaves the element
        // empty.
        while (e.getFirstChild() != null) {
            e.removeChild(e.getFirstChild());
        }
        if (value.length() > 0) {
            e.appendChild(getOwnerDocument().createTextNode(value));
        }
    }

    /**
     * The first match wins for a name repeated in tags, and a null tags gives -1 for every name.
     */
    private static int rank(String name, String[] tags) {
        if (tags != null) {
            for (int i = 0; i < tags.length; i++) {
                if (tags[i].equals(name)) {
                    return i;
                }
            }
        }
        return -1;
    }
}
