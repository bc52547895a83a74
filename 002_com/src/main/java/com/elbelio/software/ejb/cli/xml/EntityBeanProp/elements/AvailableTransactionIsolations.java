/*
 * Wraps the single transaction-isolation value of a CMP mapping. createNode writes the value and
 * keeps it in the field, doneParse reads it from parsed XML, and getTransactionIsolation returns
 * it for the mapping.
 */
package com.elbelio.software.ejb.cli.xml.EntityBeanProp.elements;

import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;

import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/** The transaction isolation of a CMP bean's table access (transaction-isolation). */
public class AvailableTransactionIsolations extends EJBElementNode {

    private static String[] tags = { "transaction-isolation" };

    /**
     * Stays null until createNode or doneParse sets it.
     */
    private String transaction_isolation = null;

    public static AvailableTransactionIsolations createNode(XmlDocument doc, String isolation) throws DOMException {
        AvailableTransactionIsolations node = (AvailableTransactionIsolations) doc.createElementEx("available-transaction-isolations");
        node.replaceText("transaction-isolation", isolation, tags);
        // The field is set directly, so a node built here answers getTransactionIsolation without
        // being parsed.
        node.transaction_isolation = isolation;
        return node;
    }

    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            if (node.getNodeName().equals("transaction-isolation")) {
                // When there are several transaction-isolation children, the last one wins.
                transaction_isolation = getValueString(node.getChildNodes());
            }
        }
    }

    public String getTransactionIsolation() {
        return transaction_isolation;
    }
}
