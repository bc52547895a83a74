/*
 * Keeps the waiting-request watch of a statistics monitor as three text values. createNode writes
 * them from a WaitingRequestCountDescriptor, doneParse reads them from the parsed children,
 * checkItems requires the enabled value, and toWaitingRequestCount copies all three into a fresh
 * descriptor. StatsMonitor creates, checks and converts this element as its single child.
 */
package com.elbelio.software.ejb.cli.xml.WarProp.elements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.deployment.DescriptorFactory;
import com.elbelio.software.ejb.deployment.WaitingRequestCountDescriptor;
import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * The watch of the requests waiting in a URL group's queue (waiting-request-count): whether it is on
 * (enabled) and its thresholds in percent (high-threshold, low-threshold).
 */
public class WaitingRequestCount extends EJBElementNode {

    /**
     * Names of the three children, handed to replaceText along with the child being written.
     */
    private static String[] tags = { "enabled", "high-threshold", "low-threshold" };

    private String enabled = null;

    private String high_threshold = null;

    private String low_threshold = null;

    public static WaitingRequestCount createNode(XmlDocument doc, WaitingRequestCountDescriptor d) throws DOMException {
        WaitingRequestCount node = (WaitingRequestCount) doc.createElementEx("waiting-request-count");
        // A null descriptor value writes no child and leaves its field null; only a null enabled
        // is rejected later.
        node.enabled = node.text("enabled", d.getEnabled());
        node.high_threshold = node.text("high-threshold", d.getHighThreshold());
        node.low_threshold = node.text("low-threshold", d.getLowThreshold());
        return node;
    }

    /**
     * Writes value into the named child and returns it for the field; a null value skips the
     * write.
     */
    private String text(String tag, String value) throws DOMException {
        if (value != null) {
            replaceText(tag, value, tags);
        }
        return value;
    }

    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            String name = node.getNodeName();
            // Names other than the three tags are ignored, and a repeated tag keeps its last
            // value.
            String value = getValueString(node.getChildNodes());
            if (name.equals("enabled")) {
                enabled = value;
            } else if (name.equals("high-threshold")) {
                high_threshold = value;
            } else if (name.equals("low-threshold")) {
                low_threshold = value;
            }
        }
    }

    /** The enabled is required. */
    public void checkItems() throws ExecuteException {
        // Blank counts as missing, so "  " fails with KDJE37321-E naming enabled. The thresholds
        // are not looked at here.
        if (enabled == null || enabled.trim().equals("")) {
            throw new ExecuteException("KDJE37321-E", new Object[] { "enabled" });
        }
    }

    /** The descriptor this element gives. */
    public WaitingRequestCountDescriptor toWaitingRequestCount() {
        WaitingRequestCountDescriptor d = DescriptorFactory.createWaitingRequestCountDescriptor();
        // Values are passed on as read, without trimming, and an absent threshold stays null in
        // the descriptor.
        d.setEnabled(enabled);
        d.setHighThreshold(high_threshold);
        d.setLowThreshold(low_threshold);
        return d;
    }
}
