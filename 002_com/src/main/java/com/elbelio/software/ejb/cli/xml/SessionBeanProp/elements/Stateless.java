/*
 * Represents the settings element of a stateless session bean: a pooled-instance child plus an
 * instance-timeout text, moved between the XML tree and an EjbSessionDescriptor. createNode builds
 * the element from a descriptor, and doneParse picks up the same two parts from a parsed tree.
 * checkItems validates them, and toStateless writes them back. toStateless reads pooled_instance
 * directly, so it relies on checkItems having rejected a missing pool first.
 */
package com.elbelio.software.ejb.cli.xml.SessionBeanProp.elements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.cli.xml.CommonElements.PooledInstance;
import com.elbelio.software.ejb.deployment.EjbSessionDescriptor;

import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * The settings of a stateless session bean (stateless): its instance pool and how long an idle
 * instance is kept (instance-timeout, minutes; 0 for always).
 */
public class Stateless extends EJBElementNode {

    private static String[] tags = { "pooled-instance", "instance-timeout" };

    /**
     * Set by createNode or doneParse; stays null when the element has no pooled-instance child,
     * which checkItems reports.
     */
    private PooledInstance pooled_instance = null;

    private String instance_timeout = null;

    public static Stateless createNode(XmlDocument doc, EjbSessionDescriptor desc) throws DOMException {
        Stateless node = (Stateless) doc.createElementEx("stateless");
        node.pooled_instance = PooledInstance.createNode(doc, desc);
        node.insertNode(node.pooled_instance, tags);
        // A null timeout is written as "0", so built elements always carry instance-timeout.
        node.instance_timeout = (desc.getInstanceTimeout() != null) ? desc.getInstanceTimeout() : "0";
        node.replaceText("instance-timeout", node.instance_timeout, tags);
        return node;
    }

    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            if (node.getNodeName().equals("pooled-instance")) {
                // The cast holds only if the document built this child as a PooledInstance object.
                pooled_instance = (PooledInstance) node;
            } else if (node.getNodeName().equals("instance-timeout")) {
                instance_timeout = getValueString(node.getChildNodes());
            }
        }
    }

    /** The pool is required; the timeout is a number of 0 or more. */
    public void checkItems() throws ExecuteException {
        if (pooled_instance == null) {
            throw new ExecuteException("KDJE37321-E", new Object[] { "pooled-instance" });
        }
        // Absent or empty timeout passes; " 5 " trims to 5 and returns, while "-1" or "abc" fall
        // through to the throw below.
        if (instance_timeout != null && !instance_timeout.equals("")) {
            try {
                if (Integer.parseInt(instance_timeout.trim()) >= 0) {
                    return;
                }
            } catch (NumberFormatException e) {
            }
            // Reached for negative numbers and for text that does not parse as an integer.
            throw new ExecuteException("KDJE37322-E", new Object[] { "instance-timeout", instance_timeout });
        }
    }

    /** Sets the bean's pool (no larger than maximumSessions when that is limited) and timeout; gives it back. */
    public EjbSessionDescriptor toStateless(EjbSessionDescriptor desc, int maximumSessions) throws ExecuteException {
        // The pool is checked before anything is written, so a failure here leaves desc unchanged
        // by this method.
        pooled_instance.checkItemsForEntityBean(maximumSessions);
        pooled_instance.toPooledInstance(desc);
        // Empty or absent timeout becomes null; otherwise the trimmed text is stored.
        desc.setInstanceTimeout((instance_timeout != null && !instance_timeout.equals("")) ? instance_timeout.trim() : null);
        return desc;
    }
}
