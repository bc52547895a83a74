/*
 * Moves the request encoding of a web application between its http-request element and an
 * HttpRequestDescriptor. createNode writes the encoding when the descriptor has one, and doneParse
 * reads it back. checkItems accepts anything. toHttpRequestDescriptor builds a new descriptor
 * holding the encoding as read.
 */
package com.elbelio.software.ejb.cli.xml.WarProp.elements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.deployment.DescriptorFactory;
import com.elbelio.software.ejb.deployment.HttpRequestDescriptor;
import com.elbelio.software.ejb.deployment.WebBundleDescriptor;
import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * The request settings of a web application (http-request): the character encoding of requests (encoding).
 */
public class HttpRequest extends EJBElementNode {

    private static String[] tags = { "encoding" };

    private String encoding = null;

    public static HttpRequest createNode(XmlDocument doc, HttpRequestDescriptor d) throws DOMException {
        HttpRequest node = (HttpRequest) doc.createElementEx("http-request");
        // A null encoding leaves the element with no encoding child.
        node.encoding = node.text("encoding", d.getEncoding());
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
            // A repeated encoding child overwrites the earlier one.
            if (name.equals("encoding")) {
                encoding = value;
            }
        }
    }

    /** Nothing is required. */
    public void checkItems(WebBundleDescriptor webdesc) throws ExecuteException {
    }

    /** The descriptor this element gives. */
    public HttpRequestDescriptor toHttpRequestDescriptor() {
        HttpRequestDescriptor d = DescriptorFactory.createHttpRequestDescriptor();
        // Copied untrimmed; null when the element had no encoding child.
        d.setEncoding(encoding);
        return d;
    }
}
