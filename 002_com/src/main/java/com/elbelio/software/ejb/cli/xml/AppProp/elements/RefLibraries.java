/*
 * Holds an application's referred library paths, both when a node is built from a list of paths
 * and when one is parsed, and returns them in the same Vector from getRefLibraries.
 */
package com.elbelio.software.ejb.cli.xml.AppProp.elements;

import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;

import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import java.util.Vector;

/** The libraries an application refers to: their paths (ref-library). */
public class RefLibraries extends EJBElementNode {

    private static String[] tags = { "ref-library" };

    private Vector ref_library = new Vector();

    public static RefLibraries createNode(XmlDocument doc, Vector paths) throws DOMException {
        RefLibraries node = (RefLibraries) doc.createElementEx("ref-libraries");
        for (int i = 0; i < paths.size(); i++) {
            node.insertText("ref-library", (String) paths.elementAt(i), tags);
            // The path is recorded as well as written, so a built node returns its paths without
            // being parsed; an empty list gives an element with no children.
            node.ref_library.addElement(paths.elementAt(i));
        }
        return node;
    }

    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            if (node.getNodeName().equals("ref-library")) {
                // Paths are kept in document order, duplicates included.
                ref_library.addElement(getValueString(node.getChildNodes()));
            }
        }
    }

    public Vector getRefLibraries() {
        return ref_library;
    }
}
