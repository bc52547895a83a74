/*
 * Keeps one URL pattern of a URL group's thread control. createNode writes it from a
 * UrlgroupThreadControlMappingDescriptor, doneParse reads it from the parsed children, checkItems
 * requires it to be non-blank, and toMapping copies it into a fresh descriptor. UrlGroupThreadProp
 * builds, checks and converts these elements as its mappings.
 */
package com.elbelio.software.ejb.cli.xml.WarProp.elements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.deployment.DescriptorFactory;
import com.elbelio.software.ejb.deployment.UrlgroupThreadControlMappingDescriptor;
import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * A URL pattern of a URL group of the thread control (urlgroup-thread-control-mapping: url-pattern).
 */
public class UrlGroupThreadMapping extends EJBElementNode {

    private static String[] tags = { "url-pattern" };

    private String url_pattern = null;

    public static UrlGroupThreadMapping createNode(XmlDocument doc, UrlgroupThreadControlMappingDescriptor d) throws DOMException {
        UrlGroupThreadMapping node = (UrlGroupThreadMapping) doc.createElementEx("urlgroup-thread-control-mapping");
        // A null pattern writes no child and leaves url_pattern null, which checkItems rejects.
        node.url_pattern = node.text("url-pattern", d.getUrlPattern());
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
            // A repeated url-pattern keeps the last value, so one element carries one pattern.
            String value = getValueString(node.getChildNodes());
            if (name.equals("url-pattern")) {
                url_pattern = value;
            }
        }
    }

    /** The url-pattern is required. */
    public void checkItems() throws ExecuteException {
        // A pattern of only spaces trims to "" and fails like a missing one, with KDJE37321-E
        // naming url-pattern.
        if (url_pattern == null || url_pattern.trim().equals("")) {
            throw new ExecuteException("KDJE37321-E", new Object[] { "url-pattern" });
        }
    }

    /** The descriptor this element gives. */
    public UrlgroupThreadControlMappingDescriptor toMapping() {
        UrlgroupThreadControlMappingDescriptor d = DescriptorFactory.createUrlgroupThreadControlMappingDescriptor();
        // The pattern is passed on as read, without trimming.
        d.setUrlPattern(url_pattern);
        return d;
    }
}
