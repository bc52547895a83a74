/*
 * Pairs a finder method with its SQL where-clause as a finder-impl element. createNode inserts the
 * given Method node and writes the clause. doneParse picks both back up from the parsed children.
 */
package com.elbelio.software.ejb.cli.xml.EntityBeanProp.elements;

import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.cli.xml.CommonElements.Method;

import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/** The SQL condition of a finder of a CMP bean (finder-impl: method, where-clause). */
public class FinderImpl extends EJBElementNode {

    private static String[] tags = { "method", "where-clause" };

    private Method method = null;

    private String where_clause = null;

    public static FinderImpl createNode(XmlDocument doc, Method method, String clause) throws DOMException {
        FinderImpl node = (FinderImpl) doc.createElementEx("finder-impl");
        node.insertNode(method, tags);
        // A null clause is written as an empty where-clause element, while where_clause keeps the
        // null.
        node.replaceText("where-clause", (clause != null) ? clause : "", tags);
        node.method = method;
        node.where_clause = clause;
        return node;
    }

    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            if (node.getNodeName().equals("method")) {
                // The method child is kept as the parsed node itself, so the cast needs the
                // factory to have made it a Method.
                method = (Method) node;
            } else if (node.getNodeName().equals("where-clause")) {
                where_clause = getValueString(node.getChildNodes());
            }
        }
    }

    public Method getMethod() {
        return method;
    }

    public String getWhereClause() {
        return where_clause;
    }
}
