/*
 * Holds the SQL that a CMP bean's container runs for one operation, as a sql-statement element
 * with operation and sql children. createNode writes both and keeps them in fields. doneParse
 * reads them back, and the getters serve Ejb20Cmp.
 */
package com.elbelio.software.ejb.cli.xml.EntityBeanProp.elements;

import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;

import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/** The SQL a CMP bean's container runs for an operation (sql-statement: operation, sql). */
public class SqlStatement extends EJBElementNode {

    private static String[] tags = { "operation", "sql" };

    private String operation = null;

    private String sql = null;

    public static SqlStatement createNode(XmlDocument doc, String operation, String sql) throws DOMException {
        SqlStatement node = (SqlStatement) doc.createElementEx("sql-statement");
        node.replaceText("operation", operation, tags);
        // Null SQL is written as an empty sql element, while the sql field keeps the null.
        node.replaceText("sql", (sql != null) ? sql : "", tags);
        node.operation = operation;
        node.sql = sql;
        return node;
    }

    /**
     * Each field takes its child's text. A repeated child overwrites the earlier value, and a
     * missing one leaves the field null.
     */
    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            if (node.getNodeName().equals("operation")) {
                operation = getValueString(node.getChildNodes());
            } else if (node.getNodeName().equals("sql")) {
                sql = getValueString(node.getChildNodes());
            }
        }
    }

    public String getOperation() {
        return operation;
    }

    public String getSql() {
        return sql;
    }
}
