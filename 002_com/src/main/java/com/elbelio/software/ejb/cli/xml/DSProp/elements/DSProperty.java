/*
 * A property element of the data source property file, with name and xa-datasource children
 * mirrored in two fields. createNode writes both children and fields at once, and doneParse
 * refills the fields from a parsed element.
 */
package com.elbelio.software.ejb.cli.xml.DSProp.elements;

import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;

import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/** A property of a data source: its name and its value for the XA data source (name, xa-datasource). */
public class DSProperty extends EJBElementNode {

    private static String[] tags = { "name", "xa-datasource" };

    private String name = null;

    private String xa_datasource = null;

    public static DSProperty createNode(XmlDocument doc, String name, String xaValue) throws DOMException {
        // The cast relies on the document's factory mapping the tag property to this class, as the
        // DSProp DTDTags table does.
        DSProperty node = (DSProperty) doc.createElementEx("property");
        node.replaceText("name", name, tags);
        node.name = name;
        // A null xaValue is written as an empty child so the element always exists, while the
        // field keeps null; a freshly built node therefore returns null from getXADataSource where
        // the document shows an empty element.
        node.replaceText("xa-datasource", (xaValue != null) ? xaValue : "", tags);
        node.xa_datasource = xaValue;
        return node;
    }

    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            if (node.getNodeName().equals("name")) {
                name = getValueString(node.getChildNodes());
            } else if (node.getNodeName().equals("xa-datasource")) {
                xa_datasource = getValueString(node.getChildNodes());
            }
        }
    }

    public String getName() {
        return name;
    }

    public String getXADataSource() {
        return xa_datasource;
    }
}
