/*
 * Holds a method's method-params element and keeps its parameter types in a Vector beside the DOM
 * children. createNode writes one method-param child for each type, and doneParse rebuilds the
 * list from a parsed element. getMethodParams returns the list as an array, and checkItems rejects
 * empty entries.
 */
package com.elbelio.software.ejb.cli.xml.CommonElements;

import com.elbelio.software.ejb.cli.ExecuteException;

import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import java.util.Vector;

/**
 * The method-params element of a method: its method-param children, the parameter types in
 * order (none for a method without parameters).
 */
public class MethodParams extends EJBElementNode {

    private static String[] tags = { "method-param" };

    /**
     * Types in document order, with duplicates kept, since a method may take several parameters of
     * the same type.
     */
    private Vector method_params = new Vector();

    public static MethodParams createNode(XmlDocument doc) throws DOMException {
        return (MethodParams) doc.createElementEx("method-params");
    }

    /** A method-params element of the types (none for null). */
    public static MethodParams createNode(XmlDocument doc, String[] params) throws DOMException {
        MethodParams node = createNode(doc);
        // A null array gives an element with no children, the same as a method with no parameters.
        for (int i = 0; params != null && i < params.length; i++) {
            node.insertText("method-param", params[i], tags);
            node.method_params.addElement(params[i]);
        }
        return node;
    }

    public void doneParse(ParseContext context) throws SAXException {
        // Clearing first means the list is never doubled if doneParse runs again, or runs on a
        // node that createNode already filled.
        method_params.clear();
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            if (node.getNodeName().equals("method-param")) {
                method_params.addElement(getValueString(node.getChildNodes()));
            }
        }
    }

    public String[] getMethodParams() {
        // A new array on each call; an empty list gives a zero-length array, not null.
        return (String[]) method_params.toArray(new String[method_params.size()]);
    }

    /** Each method-param must name a type. */
    public void checkItems() throws ExecuteException {
        for (int i = 0; i < method_params.size(); i++) {
            // Only the exact empty string fails; a type made only of spaces passes.
            if (((String) method_params.elementAt(i)).equals("")) {
                throw new ExecuteException("KDJE37321-E", new Object[] { "method-param" });
            }
        }
    }
}
