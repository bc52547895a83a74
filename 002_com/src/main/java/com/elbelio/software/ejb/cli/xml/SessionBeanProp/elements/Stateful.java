/*
 * Holds the three settings of a stateful session bean as text and moves them both ways between the
 * XML element and an EjbSessionDescriptor. createNode fills the element from a descriptor.
 * doneParse fills the same values array from parsed children. checkItems validates those values,
 * and toStateful copies them back into a descriptor. Every step indexes values by the position of
 * its tag in tags, so the order of tags is shared by all four methods.
 */
package com.elbelio.software.ejb.cli.xml.SessionBeanProp.elements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.deployment.EjbSessionDescriptor;

import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * The settings of a stateful session bean (stateful): how many sessions are active at once
 * (maximum-active-sessions), and after how long an inactive one is passivated
 * (inactivity-timeout) or removed (removal-timeout).
 */
public class Stateful extends EJBElementNode {

    /**
     * Index order is a contract: 0 maps to the ready maximum, 1 to the ready removal timeout and 2
     * to the passive removal timeout, in createNode, toStateful and checkItems alike.
     */
    private static String[] tags = { "maximum-active-sessions", "inactivity-timeout", "removal-timeout" };

    /**
     * Raw text per tag at the same index as tags; an entry stays null if neither createNode nor
     * doneParse set it.
     */
    private String[] values = new String[tags.length];

    public static Stateful createNode(XmlDocument doc, EjbSessionDescriptor desc) throws DOMException {
        Stateful node = (Stateful) doc.createElementEx("stateful");
        // Must list the getters in tags order, since v[i] is written under tags[i].
        String[] v = { desc.getReadyEjbMax(), desc.getReadyEjbRemovalTimeout(), desc.getPassiveEjbRemovalTimeout() };
        for (int i = 0; i < tags.length; i++) {
            // A null descriptor value is written out as "0", so the element always gets all three
            // children.
            node.values[i] = (v[i] != null) ? v[i] : "0";
            node.replaceText(tags[i], node.values[i], tags);
        }
        return node;
    }

    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            for (int j = 0; j < tags.length; j++) {
                if (node.getNodeName().equals(tags[j])) {
                    // Children whose name is not in tags are ignored; a repeated tag overwrites,
                    // so the last one wins.
                    values[j] = getValueString(node.getChildNodes());
                }
            }
        }
    }

    /**
     * Each value is a number of 0 or more; the active sessions no more than the bean's
     * maximum-sessions when that is limited.
     */
    public void checkItems(int maximumSessions) throws ExecuteException {
        for (int i = 0; i < tags.length; i++) {
            // Absent or empty values pass unchecked, and toStateful later turns them into null.
            if (values[i] == null || values[i].equals("")) {
                continue;
            }
            int n;
            try {
                n = Integer.parseInt(values[i].trim());
            } catch (NumberFormatException e) {
                // Text that is not an integer becomes -1, so it fails the same n < 0 test as a
                // negative number.
                n = -1;
            }
            // Only index 0 is bounded, and only when maximumSessions is above 0; e.g.
            // maximumSessions 10 with "12" throws, "10" passes, and maximumSessions 0 allows any
            // count.
            if (n < 0 || (i == 0 && maximumSessions > 0 && n > maximumSessions)) {
                throw new ExecuteException("KDJE37322-E", new Object[] { tags[i], values[i] });
            }
        }
    }

    /** Sets the bean's session settings; gives it back. */
    public EjbSessionDescriptor toStateful(EjbSessionDescriptor desc) {
        desc.setReadyEjbMax(value(0));
        desc.setReadyEjbRemovalTimeout(value(1));
        desc.setPassiveEjbRemovalTimeout(value(2));
        return desc;
    }

    private String value(int i) {
        // Trims before storing, so " 30 " reaches the descriptor as "30"; empty text gives null
        // rather than "".
        return (values[i] == null || values[i].equals("")) ? null : values[i].trim();
    }
}
