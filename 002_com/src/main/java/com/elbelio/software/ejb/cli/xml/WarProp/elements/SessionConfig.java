/*
 * Keeps a web application's session timeout as text in a DOM element. createNode writes it from a
 * WebBundleDescriptor, doneParse reads it back from the parsed children, and checkItems requires
 * it to parse as an integer. Both the build path and the parse path end by setting the same
 * session_timeout field.
 */
package com.elbelio.software.ejb.cli.xml.WarProp.elements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.deployment.WebBundleDescriptor;
import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * The session-config of a web application: the session timeout in minutes (session-timeout).
 */
public class SessionConfig extends EJBElementNode {

    /**
     * Child element names, handed to replaceText along with the child being written.
     */
    private static String[] tags = { "session-timeout" };

    private String session_timeout = null;

    public static SessionConfig createNode(XmlDocument doc, WebBundleDescriptor d) throws DOMException {
        SessionConfig node = (SessionConfig) doc.createElementEx("session-config");
        // String.valueOf never gives null, so this path always writes the timeout element and
        // always sets the field.
        node.session_timeout = node.text("session-timeout", String.valueOf(d.getSessionTimeout()));
        return node;
    }

    /**
     * Writes value into the named child and returns it for the field; a null value writes nothing
     * and leaves the field null.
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
            // A later session-timeout child overwrites an earlier one, so the last one wins.
            String value = getValueString(node.getChildNodes());
            if (name.equals("session-timeout")) {
                session_timeout = value;
            }
        }
    }

    public String getSessionTimeout() {
        return session_timeout;
    }

    /** The timeout is a number. */
    public void checkItems() throws ExecuteException {
        try {
            // " 30 " trims to 30 and passes, and so does "-5". "abc" throws NumberFormatException
            // and a null timeout throws NullPointerException from trim; both are RuntimeExceptions
            // and are caught below.
            Integer.parseInt(session_timeout.trim());
        } catch (RuntimeException e) {
            throw new ExecuteException("KDJE37322-E", new Object[] { "session-timeout", session_timeout });
        }
    }
}
