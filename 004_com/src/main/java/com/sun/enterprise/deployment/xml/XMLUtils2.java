package com.sun.enterprise.deployment.xml;

import java.util.Enumeration;
import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Finding nodes and texts in a standard DOM tree of a deployment descriptor. A missing
 * element gives null.
 */
public class XMLUtils2 {

    /** The elements with the tag under the node, in document order. */
    public static Enumeration getNodesUnder(Node node, String tag) {
	return getVectorOfNodesUnder(node, tag).elements();
    }

    /** The elements with any of the tags under the node, in document order. */
    public static Enumeration getNodesUnder(Node node, String[] tags) {
	Vector result = new Vector();
	collect(node, tags, result);
	return result.elements();
    }

    public static Vector getVectorOfNodesUnder(Node node, String tag) {
	Vector result = new Vector();
	collect(node, new String[] { tag }, result);
	return result;
    }

    private static void collect(Node node, String[] tags, Vector result) {
	for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
	    if (child.getNodeType() == Node.ELEMENT_NODE) {
		for (int i = 0; i < tags.length; i++) {
		    if (tags[i].equals(child.getNodeName())) {
			result.addElement(child);
			break;
		    }
		}
		collect(child, tags, result);
	    }
	}
    }

    public static Node getFirstNodeUnder(Node node, String tag) {
	Vector nodes = getVectorOfNodesUnder(node, tag);
	return nodes.isEmpty() ? null : (Node) nodes.elementAt(0);
    }

    public static boolean hasNodesUnder(Node node, String tag) {
	return getFirstNodeUnder(node, tag) != null;
    }

    public static boolean hasImmediateElementChildFor(Node node, String tag) {
	for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
	    if (child.getNodeType() == Node.ELEMENT_NODE && tag.equals(child.getNodeName())) {
		return true;
	    }
	}
	return false;
    }

    /**
     * The trimmed text of the node itself where it has the tag, else of the first element with
     * the tag under it; null where there is none.
     */
    public static String getTextFor(Node node, String tag) {
	Node target = tag.equals(node.getNodeName()) ? node : getFirstNodeUnder(node, tag);
	if (target == null) {
	    return null;
	}
	StringBuffer sb = new StringBuffer();
	for (Node child = target.getFirstChild(); child != null; child = child.getNextSibling()) {
	    if (child.getNodeType() == Node.TEXT_NODE
		|| child.getNodeType() == Node.CDATA_SECTION_NODE) {
		sb.append(child.getNodeValue());
	    }
	}
	return sb.toString().trim();
    }

    /** The attribute of the node itself where it has the tag, else of the first such element under it. */
    public static String getValueOf(Node node, String tag, String attributeName) {
	Node target = tag.equals(node.getNodeName()) ? node : getFirstNodeUnder(node, tag);
	if (!(target instanceof Element) || !((Element) target).hasAttribute(attributeName)) {
	    return null;
	}
	return ((Element) target).getAttribute(attributeName);
    }
}

