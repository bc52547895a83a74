/*
 * Holds one init-param element and keeps its name and value in fields as well as in the DOM.
 * createNode builds the element from the given strings, doneParse refills the fields from a parsed
 * element, and the getters return the fields.
 */
package com.elbelio.software.ejb.cli.xml.CommonElements;

import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/** An init-param of a servlet or filter: a name and its value (param-name, param-value). */
public class InitParam extends EJBElementNode {

    private static String[] tags = { "description", "param-name", "param-value" };

    private String param_name = null;

    private String param_value = null;

    public static InitParam createNode(XmlDocument doc, String name, String value) throws DOMException {
        InitParam node = (InitParam) doc.createElementEx("init-param");
        node.replaceText("param-name", name, tags);
        // A null value is written as empty text, so the element always has a param-value child,
        // while the field keeps null and getParamValue returns null for a node built this way.
        node.replaceText("param-value", (value != null) ? value : "", tags);
        node.param_name = name;
        node.param_value = value;
        return node;
    }

    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            // A repeated child overwrites the earlier value, so the last one in the document
            // counts.
            if (node.getNodeName().equals("param-name")) {
                param_name = getValueString(node.getChildNodes());
            } else if (node.getNodeName().equals("param-value")) {
                param_value = getValueString(node.getChildNodes());
            }
        }
    }

    public String getParamName() {
        return param_name;
    }

    public String getParamValue() {
        return param_value;
    }
}
