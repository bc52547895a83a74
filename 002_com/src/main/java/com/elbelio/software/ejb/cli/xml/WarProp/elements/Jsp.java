/*
 * Moves the page encoding of a web application's JSPs between the jsp element and a JSP
 * descriptor. createNode writes the encoding when the descriptor has one, and doneParse reads it
 * back. checkItems accepts anything. toJspDescriptor builds a new descriptor holding the encoding
 * as read.
 */
package com.elbelio.software.ejb.cli.xml.WarProp.elements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.deployment.DescriptorFactory;
import com.elbelio.software.ejb.deployment.HitachiJspDescriptor;
import com.elbelio.software.ejb.deployment.WebBundleDescriptor;
import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * The JSP settings of a web application (jsp): the page encoding of its JSPs (page-encoding).
 */
public class Jsp extends EJBElementNode {

    private static String[] tags = { "page-encoding" };

    private String page_encoding = null;

    public static Jsp createNode(XmlDocument doc, HitachiJspDescriptor d) throws DOMException {
        Jsp node = (Jsp) doc.createElementEx("jsp");
        // A null page encoding leaves the element with no page-encoding child.
        node.page_encoding = node.text("page-encoding", d.getPageEncoding());
        return node;
    }

    /**
     * Skips null values and returns the value, so the field matches what was written.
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
            String value = getValueString(node.getChildNodes());
            // A repeated page-encoding child overwrites the earlier one.
            if (name.equals("page-encoding")) {
                page_encoding = value;
            }
        }
    }

    /** Nothing is required. */
    public void checkItems(WebBundleDescriptor webdesc) throws ExecuteException {
    }

    /** The descriptor this element gives. */
    public HitachiJspDescriptor toJspDescriptor() {
        HitachiJspDescriptor d = DescriptorFactory.createHitachiJspDescriptor();
        // Copied untrimmed; null when the element had no page-encoding child.
        d.setPageEncoding(page_encoding);
        return d;
    }
}
