/*
 * Keeps a web application's thread-control settings: three counts as text, an optional resource
 * watcher and any number of URL-group thread controls. createNodes writes them from a
 * ThreadGroupDescriptor, doneParse collects them from the parsed children, and checkItems
 * validates the counts and each URL group. toThreadGroupDescriptor copies everything into a
 * descriptor the caller supplies. UrlGroupThreadProp also uses the static count check for its own
 * counts.
 */
package com.elbelio.software.ejb.cli.xml.WarProp.elements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.deployment.ThreadGroupDescriptor;
import com.elbelio.software.ejb.deployment.UrlgroupThreadControlDescriptor;

import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import java.util.Vector;

/**
 * The thread control of a web application (thread-control): the most threads, the threads it has
 * to itself, its queue size, the watch of its resources and the thread control of its URL groups.
 */
public class ThreadGroupProp extends EJBElementNode {

    /**
     * The first three names line up by index with values, so values[i] holds the text of tags[i].
     * The whole array is handed to replaceText and insertNode with each child.
     */
    private static String[] tags = { "thread-control-max-threads", "thread-control-exclusive-threads",
        "thread-control-queue-size", "resource-watcher", "urlgroup-thread-control" };

    /**
     * values[0] is max threads, values[1] exclusive threads and values[2] queue size; a null entry
     * means that child was absent.
     */
    private String[] values = new String[3];

    private ResourceWatcherNode resource_watcher = null;

    private Vector urlgroups = new Vector();

    public static ThreadGroupProp createNodes(XmlDocument doc, ThreadGroupDescriptor d) throws DOMException {
        ThreadGroupProp node = (ThreadGroupProp) doc.createElementEx("thread-control");
        // Only non-null counts are written and stored, so an absent count stays null in values.
        String[] v = { d.getMaxSize(), d.getExclusiveSize(), d.getQueueSize() };
        for (int i = 0; i < v.length; i++) {
            if (v[i] != null) {
                node.replaceText(tags[i], v[i], tags);
                node.values[i] = v[i];
            }
        }
        if (d.getResourceWatcher() != null) {
            node.resource_watcher = ResourceWatcherNode.createNode(doc, d.getResourceWatcher());
            node.insertNode(node.resource_watcher, tags);
        }
        Vector groups = d.getUrlgroupThreadControlDescriptors();
        // A null vector of URL groups is treated like an empty one.
        for (int i = 0; groups != null && i < groups.size(); i++) {
            UrlGroupThreadProp g = UrlGroupThreadProp.createNode(doc, (UrlgroupThreadControlDescriptor) groups.elementAt(i));
            node.insertNode(g, tags);
            node.urlgroups.addElement(g);
        }
        return node;
    }

    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            String name = node.getNodeName();
            // Only the first three tags are matched here; resource-watcher and
            // urlgroup-thread-control are picked up below.
            for (int j = 0; j < values.length; j++) {
                if (name.equals(tags[j])) {
                    values[j] = getValueString(node.getChildNodes());
                }
            }
            if (name.equals("resource-watcher")) {
                // The cast relies on the document's element factory creating a ResourceWatcherNode
                // for this name.
                resource_watcher = (ResourceWatcherNode) node;
            } else if (name.equals("urlgroup-thread-control")) {
                // URL groups are kept in document order; they are cast to UrlGroupThreadProp when
                // checked and when converted.
                urlgroups.addElement(node);
            }
        }
    }

    /** A count given is a number of 0 or more. */
    static void count(String tag, String value) throws ExecuteException {
        // A null or empty count is optional and passes. "  " is not empty, so it reaches parseInt,
        // trims to "" and fails.
        if (value == null || value.equals("")) {
            return;
        }
        try {
            // " 8 " trims to 8 and passes, and "0" passes. "-1" parses but falls through to the
            // error. "abc" throws NumberFormatException, which is caught, so it also falls through
            // to the error.
            if (Integer.parseInt(value.trim()) >= 0) {
                return;
            }
        } catch (NumberFormatException e) {
        }
        throw new ExecuteException("KDJE37322-E", new Object[] { tag, value });
    }

    /** The counts are numbers of 0 or more; each URL group is checked. */
    public void checkItems() throws ExecuteException {
        for (int i = 0; i < values.length; i++) {
            count(tags[i], values[i]);
        }
        for (int i = 0; i < urlgroups.size(); i++) {
            ((UrlGroupThreadProp) urlgroups.elementAt(i)).checkItems();
        }
    }

    /** Sets the thread control into d; gives d back. */
    public ThreadGroupDescriptor toThreadGroupDescriptor(ThreadGroupDescriptor d) {
        d.setMaxSize(values[0]);
        d.setExclusiveSize(values[1]);
        d.setQueueSize(values[2]);
        d.setResourceWatcher((resource_watcher != null) ? resource_watcher.toResourceWatcher() : null);
        // URL groups are added to d, so any d already holds stay and these follow them.
        for (int i = 0; i < urlgroups.size(); i++) {
            d.addUrlgroupThreadControlDescriptor(((UrlGroupThreadProp) urlgroups.elementAt(i)).toUrlgroupThreadControl());
        }
        return d;
    }
}
