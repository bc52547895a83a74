/*
 * Maps one taglib element to a TagLibConfigurationDescriptor and back. createNode and createNodes
 * build elements from descriptors, and doneParse fills taglib_uri and taglib_location from the
 * parsed children. checkItems requires both, and toTaglib copies them into a fresh descriptor from
 * DescriptorFactory. The two fields are the only state, set by whichever path built the element.
 */
package com.elbelio.software.ejb.cli.xml.WarProp.elements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.deployment.DescriptorFactory;
import com.elbelio.software.ejb.deployment.TagLibConfigurationDescriptor;
import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;
import java.util.Enumeration;
import java.util.Vector;

/**
 * A taglib of a web application: a tag library's URI and location (taglib-uri, taglib-location).
 */
public class Taglib extends EJBElementNode {

    /**
     * Names of the two text children, handed to replaceText along with the child being written.
     */
    private static String[] tags = { "taglib-uri", "taglib-location" };

    private String taglib_uri = null;

    private String taglib_location = null;

    public static Taglib createNode(XmlDocument doc, TagLibConfigurationDescriptor d) throws DOMException {
        Taglib node = (Taglib) doc.createElementEx("taglib");
        // A null URI or location writes no child and leaves its field null, which checkItems later
        // rejects.
        node.taglib_uri = node.text("taglib-uri", d.getTagLibURI());
        node.taglib_location = node.text("taglib-location", d.getTagLibLocation());
        return node;
    }

    /**
     * Writes value into the named child and returns it for the field; a null value skips the
     * write.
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
            // Each child's text is read. Names other than the two tags are ignored, and a repeated
            // tag keeps its last value.
            String value = getValueString(node.getChildNodes());
            if (name.equals("taglib-uri")) {
                taglib_uri = value;
            } else if (name.equals("taglib-location")) {
                taglib_location = value;
            }
        }
    }

    public String getTaglibURI() {
        return taglib_uri;
    }

    /** The taglib-uri, taglib-location are required. */
    public void checkItems() throws ExecuteException {
        // Blank counts as missing, so "  " trims to "" and fails. The URI is checked first, so a
        // taglib lacking both reports taglib-uri.
        if (taglib_uri == null || taglib_uri.trim().equals("")) {
            throw new ExecuteException("KDJE37321-E", new Object[] { "taglib-uri" });
        }
        if (taglib_location == null || taglib_location.trim().equals("")) {
            throw new ExecuteException("KDJE37321-E", new Object[] { "taglib-location" });
        }
    }

    /** The descriptor this element gives. */
    public TagLibConfigurationDescriptor toTaglib() {
        TagLibConfigurationDescriptor d = DescriptorFactory.createTagLibConfigurationDescriptor();
        d.setTagLibURI(taglib_uri);
        d.setTagLibLocation(taglib_location);
        return d;
    }

    /** The elements of the descriptors (TagLibConfigurationDescriptor objects). */
    public static Vector createNodes(XmlDocument doc, Enumeration ds) throws DOMException {
        Vector v = new Vector();
        while (ds.hasMoreElements()) {
            // Each element of ds must be a TagLibConfigurationDescriptor, or the cast throws
            // ClassCastException. The new elements keep enumeration order and are not appended to
            // any parent here. An empty enumeration gives an empty Vector.
            v.addElement(createNode(doc, (TagLibConfigurationDescriptor) ds.nextElement()));
        }
        return v;
    }
}
