/*
 * Keeps a web application's context root. createNode writes it under an element name chosen by the
 * document's element factory, and doneParse reads it back from the parsed children. checkItems
 * fills it in from the module's current root when the element gave none.
 */
package com.elbelio.software.ejb.cli.xml.WarProp.elements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.xml.AppAllProp.EJBElementFactory;
import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * The server settings of a web application (runtime; war-runtime in an application all-property
 * file): its context root (context-root).
 */
public class WarRunTime extends EJBElementNode {

    /**
     * Names of the children, handed to replaceText along with the child being written.
     */
    private static String[] tags = { "context-root" };

    private String context_root = null;

    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            String name = node.getNodeName();
            String value = getValueString(node.getChildNodes());
            if (name.equals("context-root")) {
                context_root = value;
            }
        }
    }

    public String getContextRoot() {
        return context_root;
    }

    public static WarRunTime createNode(XmlDocument doc, String contextRoot) throws DOMException {
        // A document whose element factory is an EJBElementFactory gets war-runtime; any other
        // document gets runtime.
        WarRunTime node = (WarRunTime) doc.createElementEx(
            (doc.getElementFactory() instanceof EJBElementFactory) ? "war-runtime" : "runtime");
        // A null root writes an empty context-root child but the field stays null, so checkItems
        // can still tell no root was given.
        node.replaceText("context-root", (contextRoot != null) ? contextRoot : "", tags);
        node.context_root = contextRoot;
        return node;
    }

    /** A runtime element without a context-root keeps the module's current one. */
    public void checkItems(String currentContextRoot) {
        // Only null is replaced. For createNode(doc, null) followed by checkItems("/app"),
        // context_root becomes "/app"; any non-null root, even an empty one, is kept.
        if (context_root == null) {
            context_root = currentContextRoot;
        }
    }
}
