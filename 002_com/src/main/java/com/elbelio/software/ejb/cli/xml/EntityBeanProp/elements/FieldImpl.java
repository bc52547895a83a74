/*
 * Holds the link between one CMP field and its database column as a field-impl element. createNode
 * writes both names and keeps them in fields. doneParse reads them back from the field-name and
 * column-name children.
 */
package com.elbelio.software.ejb.cli.xml.EntityBeanProp.elements;

import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;

import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/** The column a CMP field is stored in (field-impl: field-name, column-name). */
public class FieldImpl extends EJBElementNode {

    private static String[] tags = { "field-name", "column-name" };

    private String field_name = null;

    private String column_name = null;

    public static FieldImpl createNode(XmlDocument doc, String field, String column) throws DOMException {
        FieldImpl node = (FieldImpl) doc.createElementEx("field-impl");
        node.replaceText("field-name", field, tags);
        // A null column still gets an empty column-name element in the document, but column_name
        // keeps the null it was given.
        node.replaceText("column-name", (column != null) ? column : "", tags);
        node.field_name = field;
        node.column_name = column;
        return node;
    }

    /**
     * If a child name appears more than once, the last value read wins. A missing child leaves its
     * field null.
     */
    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            if (node.getNodeName().equals("field-name")) {
                field_name = getValueString(node.getChildNodes());
            } else if (node.getNodeName().equals("column-name")) {
                column_name = getValueString(node.getChildNodes());
            }
        }
    }

    public String getFieldName() {
        return field_name;
    }

    public String getColumnName() {
        return column_name;
    }
}
