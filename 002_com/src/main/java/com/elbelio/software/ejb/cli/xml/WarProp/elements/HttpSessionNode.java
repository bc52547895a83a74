/*
 * Carries the session settings of a web application: a maximum session count as text and an
 * optional resource-watcher child. The count is kept in a field filled by createNode or doneParse.
 * The watcher is not stored; it is found among the children whenever toHttpSessionDescriptor needs
 * it. checkItems validates only the count.
 */
package com.elbelio.software.ejb.cli.xml.WarProp.elements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.deployment.DescriptorFactory;
import com.elbelio.software.ejb.deployment.HttpSessionDescriptor;
import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * The session settings of a web application (http-session): the most sessions kept
 * (http-session-max-number) and the watch of their number (resource-watcher).
 */
public class HttpSessionNode extends EJBElementNode {

    /**
     * Holds only the count tag; the watcher child is appended directly and is not named here.
     */
    private static String[] tags = { "http-session-max-number" };

    private String http_session_max_number = null;

    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            String name = node.getNodeName();
            String value = getValueString(node.getChildNodes());
            // Only the count is read here; the watcher is looked up later by watcher().
            if (name.equals("http-session-max-number")) {
                http_session_max_number = value;
            }
        }
    }

    public static HttpSessionNode createNode(XmlDocument doc, HttpSessionDescriptor d) throws DOMException {
        HttpSessionNode node = (HttpSessionNode) doc.createElementEx("http-session");
        node.http_session_max_number = d.getHttpSessionMaxNumber();
        // A null count leaves the element without an http-session-max-number child.
        if (node.http_session_max_number != null) {
            node.replaceText("http-session-max-number", node.http_session_max_number, tags);
        }
        if (d.getResourceWatcher() != null) {
            // appendChild adds the watcher after any children already present, so it follows the
            // count.
            node.appendChild(ResourceWatcherNode.createNode(doc, d.getResourceWatcher()));
        }
        return node;
    }

    /** The resource-watcher child, null when there is none. */
    private ResourceWatcherNode watcher() {
        // Matches by object type rather than tag name, and returns the first watcher when there
        // are several.
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            if (list.item(i) instanceof ResourceWatcherNode) {
                return (ResourceWatcherNode) list.item(i);
            }
        }
        return null;
    }

    /** The most sessions is a number of 0 or more. */
    public void checkItems() throws ExecuteException {
        // Absent or empty count passes; " 0 " is accepted, while "-5" or "many" reach the throw.
        if (http_session_max_number != null && !http_session_max_number.equals("")) {
            try {
                if (Integer.parseInt(http_session_max_number.trim()) >= 0) {
                    return;
                }
            } catch (NumberFormatException e) {
            }
            throw new ExecuteException("KDJE37322-E", new Object[] { "http-session-max-number", http_session_max_number });
        }
    }

    /** The session settings this element gives. */
    public HttpSessionDescriptor toHttpSessionDescriptor() {
        HttpSessionDescriptor d = DescriptorFactory.createHttpSessionDescriptor();
        // The count is copied untrimmed, even though checkItems trimmed it when testing.
        d.setHttpSessionMaxNumber(http_session_max_number);
        ResourceWatcherNode w = watcher();
        // With no watcher child, the descriptor's watcher is set to null.
        d.setResourceWatcher((w != null) ? w.toResourceWatcher() : null);
        return d;
    }
}
