/*
 * Turns a CMP bean's SQL statements into the ejb20-cmp element and back. createNode reads each
 * operation and its SQL from the persistence descriptor, writes one child element for each, and
 * keeps the same nodes in sql_statements. doneParse refills that list from parsed children.
 * toEjb20Cmp then copies every operation and its SQL back into the bean's persistence descriptor.
 */
package com.elbelio.software.ejb.cli.xml.EntityBeanProp.elements;

import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.deployment.EjbCMPEntityDescriptor;
import com.elbelio.software.ejb.deployment.PersistenceDescriptor;

import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import java.util.Iterator;
import java.util.Vector;

/** The SQL statements of an EJB 2.0 CMP bean (ejb20-cmp: sql-statement, one an operation). */
public class Ejb20Cmp extends EJBElementNode {

    private static String[] tags = { "sql-statement" };

    /**
     * Holds the sql-statement children in document order. createNode fills it while building, and
     * doneParse fills it after a parse, so toEjb20Cmp reads the same list either way.
     */
    private Vector sql_statements = new Vector();

    public static Ejb20Cmp createNode(XmlDocument doc, PersistenceDescriptor pd) throws DOMException {
        Ejb20Cmp node = (Ejb20Cmp) doc.createElementEx("ejb20-cmp");
        for (Iterator i = pd.getSqlStatementedMethods().iterator(); i.hasNext();) {
            String operation = (String) i.next();
            SqlStatement s = SqlStatement.createNode(doc, operation, pd.getSqlStatementFor(operation));
            node.insertNode(s, tags);
            node.sql_statements.addElement(s);
        }
        return node;
    }

    /**
     * Only children named sql-statement are collected. Text and other nodes between them are
     * passed over.
     */
    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            if (node.getNodeName().equals("sql-statement")) {
                sql_statements.addElement(node);
            }
        }
    }

    /** Sets the bean's SQL statements from this element. */
    public void toEjb20Cmp(EjbCMPEntityDescriptor ejb) {
        PersistenceDescriptor pd = ejb.getPersistenceDescriptor();
        for (int i = 0; i < sql_statements.size(); i++) {
            // This cast holds only when the element factory created the sql-statement tag as a
            // SqlStatement.
            SqlStatement s = (SqlStatement) sql_statements.elementAt(i);
            // A repeated operation is set twice, and the later element's SQL is the one kept.
            pd.setSqlStatementFor(s.getOperation(), s.getSql());
        }
    }
}
