/*
 * Maps a bean's transaction attributes between the descriptor table, which pairs each method with
 * its transaction, and container-transaction elements. createNodes groups the table's methods by
 * attribute into one element each. doneParse reads an element's description, methods and
 * attribute, and checkItems checks them. toContainerTransaction then turns every method, after its
 * check against the bean, into a table entry that shares one transaction object.
 */
package com.elbelio.software.ejb.cli.xml.CommonElements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.Util;
import com.elbelio.software.ejb.deployment.DescriptorFactory;
import com.elbelio.software.ejb.deployment.EjbBundleDescriptor;
import com.elbelio.software.ejb.deployment.EjbDescriptor;
import com.elbelio.software.ejb.deployment.EjbEntityDescriptor;
import com.elbelio.software.ejb.deployment.EjbMessageBeanDescriptor;
import com.elbelio.software.ejb.deployment.EjbSessionDescriptor;
import com.elbelio.software.ejb.deployment.MethodDescriptor;

import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

/**
 * A container-transaction of a bean: the transaction attribute (trans-attribute) of its methods
 * (method).
 */
public class ContainerTransaction extends EJBElementNode {

    private static String[] tags = { "description", "method", "trans-attribute" };

    /**
     * The only values checkItems accepts for trans-attribute.
     */
    private static String[] attributes = { Util.TRANS_ATTRBUTE_MANDATORY, Util.TRANS_ATTRBUTE_NEVER,
        Util.TRANS_ATTRBUTE_NOTSUPPORTED, Util.TRANS_ATTRBUTE_REQUIRED, Util.TRANS_ATTRBUTE_REQUIRESNEW,
        Util.TRANS_ATTRBUTE_SUPPORTS };

    /** The usrconf setting that turns the check of the methods against the bean's classes off. */
    static final String USRCONF_CHECKMETHOD_COMPATIBLE = "ejbserver.cui.checkmethod.compatible";

    private String description = null;

    private Vector methods = new Vector();

    private String trans_attribute = null;

    public static ContainerTransaction createNode(XmlDocument doc) throws DOMException {
        return (ContainerTransaction) doc.createElementEx("container-transaction");
    }

    /** One container-transaction a transaction attribute of the bean's methods. */
    public static Vector createNodes(XmlDocument doc, EjbDescriptor desc) throws Exception {
        // Maps each attribute to its element, so methods with the same attribute share one
        // element.
        Map byAttribute = new HashMap();
        Hashtable table = desc.getMethodContainerTransactions();
        // For example, methods a and b with Required and c with Never give two elements, one
        // holding a and b, the other holding c.
        for (Iterator i = table.keySet().iterator(); i.hasNext();) {
            MethodDescriptor md = (MethodDescriptor) i.next();
            String attribute = ((com.elbelio.software.ejb.deployment.ContainerTransaction) table.get(md)).getTransactionAttribute();
            ContainerTransaction node = (ContainerTransaction) byAttribute.get(attribute);
            if (node == null) {
                node = createNode(doc);
                // Each new element gets an empty description before any method goes in.
                node.setEmptyDescription();
                node.trans_attribute = attribute;
                byAttribute.put(attribute, node);
            }
            Method m = Method.createNode(doc, md);
            node.insertNode(m, tags);
            node.methods.addElement(m);
        }
        Vector v = new Vector();
        // The elements come out in the map's iteration order, not in the table's order.
        for (Iterator i = byAttribute.values().iterator(); i.hasNext();) {
            ContainerTransaction node = (ContainerTransaction) i.next();
            // The attribute is written only after all methods of that element have been inserted.
            node.replaceText("trans-attribute", node.trans_attribute, tags);
            v.addElement(node);
        }
        return v;
    }

    /**
     * Methods are kept as their nodes in document order; description and trans-attribute keep the
     * last value seen.
     */
    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            String name = node.getNodeName();
            if (name.equals("description")) {
                description = getValueString(node.getChildNodes());
            } else if (name.equals("method")) {
                methods.addElement(node);
            } else if (name.equals("trans-attribute")) {
                trans_attribute = getValueString(node.getChildNodes());
            }
        }
    }

    /** A method and a transaction attribute the DTD allows are required. */
    public void checkItems(EjbBundleDescriptor bundle) throws ExecuteException {
        // Having no method at all is reported as a missing method item before the attribute is
        // looked at.
        if (methods.size() == 0) {
            throw new ExecuteException("KDJE37321-E", new Object[] { "method" });
        }
        // A missing or blank attribute is reported as a missing item; a value outside the six
        // allowed ones is an invalid value naming trans-attribute and the text.
        if (trans_attribute == null || trans_attribute.trim().equals("")) {
            throw new ExecuteException("KDJE37321-E", new Object[] { "trans-attribute" });
        }
        if (!Util.isContain(trans_attribute, attributes)) {
            throw new ExecuteException("KDJE37322-E", new Object[] { "trans-attribute", trans_attribute });
        }
    }

    /**
     * Puts the attribute of each of the methods (checked against the bean) into table, method
     * descriptor to transaction, and gives table back.
     */
    public Hashtable toContainerTransaction(EjbDescriptor desc, Hashtable table, ClassLoader cl, EjbBundleDescriptor bundle) throws Exception {
        // All of this element's methods share this one transaction object.
        com.elbelio.software.ejb.deployment.ContainerTransaction ct =
            DescriptorFactory.createContainerTransaction(trans_attribute, description);
        for (int i = 0; i < methods.size(); i++) {
            // A key already in table is overwritten, so a later container-transaction wins for
            // that method; a failing method check stops the loop, leaving the earlier entries
            // already in table.
            table.put(toMethodDescriptor((Method) methods.elementAt(i), desc, cl, bundle), ct);
        }
        return table;
    }

    /**
     * The method descriptor of m, a method of the bean desc, after m's check against the bean
     * (off when the usrconf setting ejbserver.cui.checkmethod.compatible is true).
     */
    static MethodDescriptor toMethodDescriptor(Method m, EjbDescriptor desc, ClassLoader cl, EjbBundleDescriptor bundle) throws Exception {
        // Only the exact text true turns the check off: unset or false keeps it on, and so does
        // TRUE.
        boolean check = !System.getProperty(USRCONF_CHECKMETHOD_COMPATIBLE, "false").equals("true");
        if (desc instanceof EjbSessionDescriptor) {
            m.checkItems((EjbSessionDescriptor) desc, cl, bundle, check);
        } else if (desc instanceof EjbEntityDescriptor) {
            m.checkItems((EjbEntityDescriptor) desc, cl, bundle, check);
        } else {
            // Any descriptor that is neither session nor entity is cast to a message bean
            // descriptor, so any other kind would throw ClassCastException.
            m.checkItems((EjbMessageBeanDescriptor) desc, cl, bundle, check);
            // Message beans get their descriptor with true; session and entity beans get theirs
            // with false.
            return m.toMethodDescriptor(true);
        }
        return m.toMethodDescriptor(false);
    }
}
