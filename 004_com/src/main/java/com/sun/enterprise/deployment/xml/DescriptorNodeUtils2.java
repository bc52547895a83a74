/*
 * Copies description, display-name and icon values from a DOM element into a Descriptor.
 * setDescriptorAttributes runs setDescriptionFromNode first, then reads display names, then icons.
 * Only direct children are read, each text through XMLUtils2.getTextFor on the child itself,
 * paired with the child's xml:lang or with null.
 */
package com.sun.enterprise.deployment.xml;

import java.util.Enumeration;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.LangKeeper;

/**
 * Reads the description, display name and icons of a descriptor from a standard DOM
 * element, keeping each text with its xml:lang.
 */
public class DescriptorNodeUtils2 {

    /** Icons stand directly under the element (EJB 1.1 / 2.0 ejb-jar). */
    public static final String EJB_STYLE = "EJB_STYLE";
    /** Icons stand in an icon element (ejb-jar 2.1 and later). */
    public static final String EJB21_STYLE = "EJB21_STYLE";
    /**
     * Any style other than EJB_STYLE, including these two, looks for icons inside an icon child.
     */
    public static final String APP_CLIENT_STYLE = "APP_CLIENT_STYLE";
    public static final String RA_STYLE = "RA_STYLE";

    private static final String LANG = "xml:lang";

    /** Reads the element's own description, display-name and icon children into the descriptor. */
    public static void setDescriptorAttributes(Node node, Descriptor descriptor, String style) {
	setDescriptionFromNode(node, descriptor);
	for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
	    if ("display-name".equals(child.getNodeName())) {
		descriptor.addName(new LangKeeper(lang(child), XMLUtils2.getTextFor(child, "display-name")));
	    }
	}
	// With EJB_STYLE, small-icon must sit directly under node. With any other style, null
	// included, it must sit under node's first icon child, and no icon child means no icon is set.
	Node iconHolder = EJB_STYLE.equals(style) ? node : immediateChild(node, "icon");
	if (iconHolder != null) {
	    Node small = immediateChild(iconHolder, "small-icon");
	    if (small != null) {
		// Only the first small-icon and the first large-icon of the holder are used, and an empty
		// element sets an empty URI.
		descriptor.setSmallIconUri(XMLUtils2.getTextFor(small, "small-icon"));
	    }
	    Node large = immediateChild(iconHolder, "large-icon");
	    if (large != null) {
		descriptor.setLargeIconUri(XMLUtils2.getTextFor(large, "large-icon"));
	    }
	}
    }

    /** Reads the element's own description children, each with its language. */
    public static void setDescriptionFromNode(Node node, Descriptor descriptor) {
	for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
	    if ("description".equals(child.getNodeName())) {
		descriptor.addDescription(new LangKeeper(lang(child), XMLUtils2.getTextFor(child, "description")));
	    }
	}
    }

    private static String lang(Node node) {
	// A missing attribute gives null here, not the empty string that getAttribute returns for it.
	return (node instanceof Element && ((Element) node).hasAttribute(LANG))
	    ? ((Element) node).getAttribute(LANG) : null;
    }

    /**
     * Looks at direct children only and returns the first match by node name, or null when none
     * matches.
     */
    private static Node immediateChild(Node node, String tag) {
	for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
	    if (tag.equals(child.getNodeName())) {
		return child;
	    }
	}
	return null;
    }
}

