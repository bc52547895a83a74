/*
 * Maps a resource-watcher element to and from a ResourceWatcher descriptor, keeping all four
 * settings as strings. createNode writes each non-null setting as a child element, and doneParse
 * reads them back from a parsed element. toResourceWatcher hands them to a new descriptor
 * unchanged. Since checkItems imposes no rule, no value is parsed or range-checked here, so text
 * such as "abc" for the interval passes through as is.
 */
package com.elbelio.software.ejb.cli.xml.WarProp.elements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.deployment.DescriptorFactory;
import com.elbelio.software.ejb.deployment.ResourceWatcher;
import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * The watch of a web application's resources (resource-watcher): its threshold, interval, whether it is
 * on and whether it writes a file (watcher-threshold, watcher-interval, watcher-enabled,
 * watcher-writefile-enabled).
 */
public class ResourceWatcherNode extends EJBElementNode {

    /**
     * Child element names, in the order given to replaceText.
     */
    private static String[] tags = { "watcher-threshold", "watcher-interval", "watcher-enabled", "watcher-writefile-enabled" };

    /**
     * Each field holds raw text; null means the element was absent or the descriptor's value was
     * null.
     */
    private String watcher_threshold = null;

    private String watcher_interval = null;

    private String watcher_enabled = null;

    private String watcher_writefile_enabled = null;

    public static ResourceWatcherNode createNode(XmlDocument doc, ResourceWatcher d) throws DOMException {
        ResourceWatcherNode node = (ResourceWatcherNode) doc.createElementEx("resource-watcher");
        node.watcher_threshold = node.text("watcher-threshold", d.getThreshold());
        node.watcher_interval = node.text("watcher-interval", d.getInterval());
        node.watcher_enabled = node.text("watcher-enabled", d.getEnabled());
        node.watcher_writefile_enabled = node.text("watcher-writefile-enabled", d.getWritefileEnabled());
        return node;
    }

    /**
     * Only null is skipped; an empty string still produces an element.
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
            // The text of every child is read; unknown names are ignored, and a repeated setting
            // takes the last value.
            String value = getValueString(node.getChildNodes());
            if (name.equals("watcher-threshold")) {
                watcher_threshold = value;
            } else if (name.equals("watcher-interval")) {
                watcher_interval = value;
            } else if (name.equals("watcher-enabled")) {
                watcher_enabled = value;
            } else if (name.equals("watcher-writefile-enabled")) {
                watcher_writefile_enabled = value;
            }
        }
    }

    /** Nothing is required. */
    public void checkItems() throws ExecuteException {
    }

    /** The descriptor this element gives. */
    public ResourceWatcher toResourceWatcher() {
        ResourceWatcher d = DescriptorFactory.createResourceWatcher();
        // Absent settings are passed to the setters as null.
        d.setThreshold(watcher_threshold);
        d.setInterval(watcher_interval);
        d.setEnabled(watcher_enabled);
        d.setWritefileEnabled(watcher_writefile_enabled);
        return d;
    }
}
