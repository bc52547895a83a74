/*
 * Holds a web application's ordered list of welcome-file names and fills it either while a new
 * element is built from an enumeration of names or after parsing, from the element's welcome-file
 * children; checkItems then rejects an empty list or an empty name.
 */
package com.elbelio.software.ejb.cli.xml.WarProp.elements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;

import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import java.util.Enumeration;
import java.util.Vector;

/** The welcome-file-list of a web application: its welcome files in order (welcome-file). */
public class WelcomeFileList extends EJBElementNode {

    /**
     * Element names handed to insertText whenever a welcome-file child is added.
     */
    private static String[] tags = { "welcome-file" };

    /**
     * Filled by createNode for a built element or by doneParse for a parsed one, so
     * getWelcomeFiles answers without reading the DOM again.
     */
    private Vector welcome_files = new Vector();

    /** A list (in a Vector, as the file holds lists) of the welcome files. */
    public static Vector createNode(XmlDocument doc, Enumeration files) throws DOMException {
        // The cast holds only when the document's element factory makes a WelcomeFileList for this
        // tag name.
        WelcomeFileList node = (WelcomeFileList) doc.createElementEx("welcome-file-list");
        while (files.hasMoreElements()) {
            String file = (String) files.nextElement();
            // Each name goes both into the DOM and into welcome_files, in the enumeration's order.
            node.insertText("welcome-file", file, tags);
            node.welcome_files.addElement(file);
        }
        // The single element is wrapped in a one-element Vector for callers that take lists.
        Vector v = new Vector();
        v.addElement(node);
        return v;
    }

    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        // Children other than welcome-file elements, such as whitespace text, are skipped, and
        // document order is kept.
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            if (node.getNodeName().equals("welcome-file")) {
                welcome_files.addElement(getValueString(node.getChildNodes()));
            }
        }
    }

    public Vector getWelcomeFiles() {
        return welcome_files;
    }

    /** A welcome file is required, and each is named. */
    public void checkItems() throws ExecuteException {
        // An empty list and an empty name raise the same exception with the element name as its
        // argument; for ["index.html", ""] the loop fails at i = 1.
        if (welcome_files.size() == 0) {
            throw new ExecuteException("KDJE37321-E", new Object[] { "welcome-file" });
        }
        for (int i = 0; i < welcome_files.size(); i++) {
            if (((String) welcome_files.elementAt(i)).equals("")) {
                throw new ExecuteException("KDJE37321-E", new Object[] { "welcome-file" });
            }
        }
    }
}
