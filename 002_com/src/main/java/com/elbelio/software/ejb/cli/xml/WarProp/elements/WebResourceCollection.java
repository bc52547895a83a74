/*
 * Maps a web resource collection to a WebResourceCollectionImpl and back. createNode writes the
 * name, every URL pattern and every HTTP method from the descriptor, and doneParse collects them
 * from the parsed children. checkItems validates them, and toWebResourceCollection copies them
 * into a fresh descriptor. The name and the two Vectors are the shared state, and the Vectors keep
 * document order.
 */
package com.elbelio.software.ejb.cli.xml.WarProp.elements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.Util;
import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.deployment.DescriptorFactory;
import com.elbelio.software.ejb.deployment.WebResourceCollectionImpl;

import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import java.util.Iterator;
import java.util.Vector;

/**
 * A web-resource-collection of a security constraint: its name (web-resource-name), URL patterns
 * (url-pattern) and HTTP methods (http-method; all when none).
 */
public class WebResourceCollection extends EJBElementNode {

    /**
     * Names of the possible children, handed to replaceText and insertText with each child.
     */
    private static String[] tags = { "web-resource-name", "description", "url-pattern", "http-method" };

    /**
     * The only HTTP methods checkItems accepts.
     */
    private static String[] methods = { Util.HTTP_METHOD_DELETE, Util.HTTP_METHOD_GET, Util.HTTP_METHOD_HEAD,
        Util.HTTP_METHOD_OPTIONS, Util.HTTP_METHOD_POST, Util.HTTP_METHOD_PUT, Util.HTTP_METHOD_TRACE };

    private String web_resource_name = null;

    private Vector url_patterns = new Vector();

    private Vector http_methods = new Vector();

    public static WebResourceCollection createNode(XmlDocument doc, WebResourceCollectionImpl d) throws DOMException {
        WebResourceCollection node = (WebResourceCollection) doc.createElementEx("web-resource-collection");
        node.web_resource_name = d.getName();
        // The single name child is written with replaceText, while patterns and methods are
        // inserted, one child per value.
        node.replaceText("web-resource-name", node.web_resource_name, tags);
        for (Iterator i = java.util.Collections.list(d.getUrlPatterns()).iterator(); i.hasNext();) {
            String p = (String) i.next();
            node.insertText("url-pattern", p, tags);
            node.url_patterns.addElement(p);
        }
        for (Iterator i = java.util.Collections.list(d.getHttpMethods()).iterator(); i.hasNext();) {
            String m = (String) i.next();
            node.insertText("http-method", m, tags);
            node.http_methods.addElement(m);
        }
        return node;
    }

    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            String name = node.getNodeName();
            // Patterns and methods are appended, so repeated values are kept; a repeated name
            // keeps its last value.
            String value = getValueString(node.getChildNodes());
            if (name.equals("web-resource-name")) {
                web_resource_name = value;
            } else if (name.equals("url-pattern")) {
                url_patterns.addElement(value);
            } else if (name.equals("http-method")) {
                http_methods.addElement(value);
            }
        }
    }

    /** The name and a URL pattern are required; methods the DTD allows. */
    public void checkItems() throws ExecuteException {
        // The name is checked first, then that there is at least one pattern, then each method, so
        // the first problem found is the one reported.
        if (web_resource_name == null || web_resource_name.trim().equals("")) {
            throw new ExecuteException("KDJE37321-E", new Object[] { "web-resource-name" });
        }
        if (url_patterns.size() == 0) {
            throw new ExecuteException("KDJE37321-E", new Object[] { "url-pattern" });
        }
        // An empty method list passes. Each method given must be one of the seven in methods; any
        // other is rejected with KDJE37322-E and the method's text.
        for (int i = 0; i < http_methods.size(); i++) {
            if (!Util.isContain((String) http_methods.elementAt(i), methods)) {
                throw new ExecuteException("KDJE37322-E", new Object[] { "http-method", http_methods.elementAt(i) });
            }
        }
    }

    /** The collection this element gives. */
    public WebResourceCollectionImpl toWebResourceCollection() {
        WebResourceCollectionImpl d = DescriptorFactory.createWebResourceCollectionImpl();
        d.setName(web_resource_name);
        // Patterns and methods are passed on in the order read, without trimming.
        for (int i = 0; i < url_patterns.size(); i++) {
            d.addUrlPattern((String) url_patterns.elementAt(i));
        }
        for (int i = 0; i < http_methods.size(); i++) {
            d.addHttpMethod((String) http_methods.elementAt(i));
        }
        return d;
    }
}
