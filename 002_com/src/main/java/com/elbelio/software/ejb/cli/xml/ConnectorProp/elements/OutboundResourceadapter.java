/*
 * Carries a Connector 1.5 adapter's outbound settings between an outbound-resourceadapter element
 * and a ConnectorDescriptor. createNode writes one ConnectionDefinition per outbound definition
 * plus the transaction and reauthentication support, and doneParse reads them back. checkItems
 * validates the parsed element; toOutboundResourceadapter then writes the support values and hands
 * each connection definition the outbound definition with the same connection factory interface.
 */
package com.elbelio.software.ejb.cli.xml.ConnectorProp.elements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.cli.xml.ConnectorProp.DTDTags;
import com.elbelio.software.ejb.deployment.ConnectorDescriptor;
import com.elbelio.software.ejb.xml.application.resource.ResourceDescriptor;

import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import java.util.Vector;

/**
 * The outbound-resourceadapter of a Connector 1.5 adapter: its connection definitions, the
 * transaction support and whether it supports reauthentication.
 */
public class OutboundResourceadapter extends EJBElementNode {

    private static String[] tags = { "connection-definition", "transaction-support", "reauthentication-support" };

    /**
     * Transaction support names by position: the descriptor's integer value is an index here, so 0
     * gives NoTransaction and 2 gives XATransaction, and toOutboundResourceadapter maps a name
     * back to its index.
     */
    private static String[] transactions = { "NoTransaction", "LocalTransaction", "XATransaction" };

    private Vector connection_definition = new Vector();

    private String transaction_support = null;

    private String reauthentication_support = null;

    public static OutboundResourceadapter createNode(XmlDocument doc, ConnectorDescriptor cd, ResourceDescriptor rd) throws Exception {
        OutboundResourceadapter node = (OutboundResourceadapter) doc.createElementEx("outbound-resourceadapter");
        Vector outbounds = cd.getOutboundResourceAdapters();
        for (int i = 0; i < outbounds.size(); i++) {
            // Every outbound definition becomes a ConnectionDefinition, kept both as a child and
            // in the Vector used by the checks.
            ConnectionDefinition def = ConnectionDefinition.createNode(doc, (ConnectorDescriptor) outbounds.elementAt(i), rd);
            node.insertNode(def, tags);
            node.connection_definition.addElement(def);
        }
        node.transaction_support = transactions[cd.getTransactionSupport()];
        node.replaceText("transaction-support", node.transaction_support, tags);
        // String.valueOf of the boolean gives "true" or "false", the text
        // toOutboundResourceadapter compares against.
        node.reauthentication_support = String.valueOf(cd.supportsReauthentication());
        node.replaceText("reauthentication-support", node.reauthentication_support, tags);
        return node;
    }

    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            String name = node.getNodeName();
            if (name.equals("connection-definition")) {
                connection_definition.addElement(node);
            } else if (name.equals("transaction-support")) {
                transaction_support = getValueString(node.getChildNodes());
            } else if (name.equals("reauthentication-support")) {
                reauthentication_support = getValueString(node.getChildNodes());
            }
        }
    }

    public Vector getConnectionDefinition() {
        return connection_definition;
    }

    /**
     * A connection definition, and the transaction and reauthentication support, are required;
     * each connection definition is one of the adapter's (by its factory interface) and is checked.
     */
    public void checkItems(ConnectorDescriptor cd) throws Exception {
        if (connection_definition.size() == 0) {
            throw new ExecuteException("KDJE37321-E", new Object[] { "connection-definition" });
        }
        for (int i = 0; i < connection_definition.size(); i++) {
            ConnectionDefinition def = (ConnectionDefinition) connection_definition.elementAt(i);
            // def.checkItems runs first because it requires a non-blank factory interface, on
            // which outbound then calls equals.
            def.checkItems(cd);
            // With a non-null cd, each definition's factory interface must match one of the
            // adapter's outbound definitions; a null cd skips the match.
            if (cd != null && outbound(cd, def) == null) {
                throw new ExecuteException("KDJE37322-E", new Object[] { "connectionfactory-interface", def.getConnectionfactoryInterface() });
            }
        }
        if (transaction_support == null || transaction_support.equals("")) {
            throw new ExecuteException("KDJE37321-E", new Object[] { "transaction-support" });
        }
        // DTDTags.checkData decides whether the text is an accepted transaction support value.
        if (!DTDTags.checkData(DTDTags.TRANSACTION_SUPPORT, transaction_support)) {
            throw new ExecuteException("KDJE37322-E", new Object[] { "transaction-support", transaction_support });
        }
        if (reauthentication_support == null || reauthentication_support.equals("")) {
            throw new ExecuteException("KDJE37321-E", new Object[] { "reauthentication-support" });
        }
        if (!DTDTags.checkData(DTDTags.REAUTHENTICATION_SUPPORT, reauthentication_support)) {
            throw new ExecuteException("KDJE37322-E", new Object[] { "reauthentication-support", reauthentication_support });
        }
    }

    /**
     * Finds the first outbound definition whose connection factory interface equals the
     * definition's, or null; it calls equals on the definition's interface, so that must not be
     * null.
     */
    private static ConnectorDescriptor outbound(ConnectorDescriptor cd, ConnectionDefinition def) {
        Vector outbounds = cd.getOutboundResourceAdapters();
        for (int i = 0; i < outbounds.size(); i++) {
            ConnectorDescriptor o = (ConnectorDescriptor) outbounds.elementAt(i);
            if (def.getConnectionfactoryInterface().equals(o.getConnectionFactoryInterface())) {
                return o;
            }
        }
        return null;
    }

    /** Sets the transaction and reauthentication support and each definition's config properties; gives cd back. */
    public ConnectorDescriptor toOutboundResourceadapter(ConnectorDescriptor cd) throws Exception {
        // A name that matches none of the three leaves the descriptor's transaction support
        // unchanged.
        for (int i = 0; i < transactions.length; i++) {
            if (transactions[i].equals(transaction_support)) {
                cd.setTransactionSupport(i);
            }
        }
        // Only the exact lower-case text true sets reauthentication support; any other text, such
        // as True, clears it. The text must not be null, which checkItems ensures.
        cd.setReauthenticationSupport(reauthentication_support.equals("true"));
        for (int i = 0; i < connection_definition.size(); i++) {
            ConnectionDefinition def = (ConnectionDefinition) connection_definition.elementAt(i);
            ConnectorDescriptor o = outbound(cd, def);
            // A definition matching no outbound definition is skipped silently here.
            if (o != null) {
                def.toConnectionDefinition(o);
            }
        }
        return cd;
    }
}
