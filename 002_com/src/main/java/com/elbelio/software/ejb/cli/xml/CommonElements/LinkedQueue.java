/*
 * Links a resource-env-ref to a resource adapter's queue through the linked-queue element. The
 * element is built empty, built from a resource name, or parsed by doneParse; in every case
 * resource_adapter and queue hold the two names. The adapter name run through FileUtil.sanitize,
 * then "__", then the queue, forms the key used both for the queue-file lookup and for a generated
 * JNDI name. linked_to is set only by checkItems or makeLinkedTo, so one of them must run before
 * getLinkedTo gives anything but null.
 */
package com.elbelio.software.ejb.cli.xml.CommonElements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.QueueNamesInfo;
import com.elbelio.software.ejb.cli.ResourceAdapter;
import com.elbelio.software.ejb.cli.Util;
import com.elbelio.software.ejb.tools.FileUtil;

import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import java.util.Iterator;

/**
 * The linked-queue of a resource-env-ref: the resource adapter and the queue it provides
 * (resource-adapter, queue). The reference is linked to the queue's JNDI name (getLinkedTo),
 * which checkItems looks up in the adapter's queue file or makeLinkedTo builds from the names.
 */
public class LinkedQueue extends EJBElementNode {

    private static String[] tags = { "resource-adapter", "queue" };

    private String resource_adapter = null;

    private String queue = null;

    /**
     * Null until checkItems or makeLinkedTo sets it.
     */
    private String linked_to = null;

    public static LinkedQueue createNode(XmlDocument doc) throws DOMException {
        return (LinkedQueue) doc.createElementEx("linked-queue");
    }

    /**
     * The linked-queue of a reference linked to resName, a queue's resource name whose display
     * name has the form ADAPTER__QUEUE (the adapter's name sanitized).
     */
    public static LinkedQueue createNode(XmlDocument doc, String resName) throws Exception {
        LinkedQueue node = createNode(doc);
        String displayName = Util.getDisplayNameFromResName(resName);
        // The last "__" splits the name, so an adapter part that itself contains "__" stays whole.
        // Example: "my__ra__q1" gives adapter part "my__ra" and queue "q1".
        int index = displayName.lastIndexOf("__");
        // Without "__", the element is returned with neither child set.
        if (index != -1) {
            String rarName = displayName.substring(0, index);
            String resAdapter = ResourceAdapter.getNameFromSanitize(rarName);
            // When the sanitized name cannot be mapped back to an adapter name, the sanitized form
            // itself is used.
            if (resAdapter == null || resAdapter.trim().equals("")) {
                resAdapter = rarName;
            }
            node.setResourceAdapter(resAdapter);
            // index + 2 skips both underscores of the separator.
            node.setQueue(displayName.substring(index + 2));
        }
        return node;
    }

    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            String name = node.getNodeName();
            if (name.equals("resource-adapter")) {
                resource_adapter = getValueString(node.getChildNodes());
            } else if (name.equals("queue")) {
                queue = getValueString(node.getChildNodes());
            }
        }
    }

    public String getResourceAdapter() {
        return resource_adapter;
    }

    public String getQueue() {
        return queue;
    }

    /** The JNDI name of the queue, once checkItems or makeLinkedTo has found it. */
    public String getLinkedTo() {
        return linked_to;
    }

    private void setResourceAdapter(String value) throws DOMException {
        replaceText("resource-adapter", value, tags);
        resource_adapter = value;
    }

    private void setQueue(String value) throws DOMException {
        replaceText("queue", value, tags);
        queue = value;
    }

    /** The queue's name in the queue files: the sanitized adapter name, "__" and the queue. */
    private String getSanitizeName() {
        // Example: adapter A and queue q1 give sanitize(A) + "__q1", the key looked up in the
        // queue file.
        return FileUtil.sanitize(resource_adapter) + "__" + queue;
    }

    /** Links to the queue's JNDI name made from the names, without a queue file. */
    public void makeLinkedTo() {
        linked_to = Util.getQueueJndiName(getSanitizeName());
    }

    /**
     * Both names must be given, and the queue file of the adapter (qni, read for the reference of
     * type type) must name the queue; without a queue file the JNDI name is made from the names.
     */
    public void checkItems(String type, QueueNamesInfo qni) throws Exception {
        if (resource_adapter == null || resource_adapter.trim().equals("")) {
            throw new ExecuteException("KDJE37321-E", new Object[] { "resource-adapter" });
        }
        if (queue == null || queue.trim().equals("")) {
            throw new ExecuteException("KDJE37321-E", new Object[] { "queue" });
        }
        // A queue file that could not be read is reported against the queue, before any lookup.
        if (qni.getQueueStatus() == QueueNamesInfo.Status.FAILE_QUEUE_FILE) {
            throw new ExecuteException("KDJE37322-E", new Object[] { "queue", queue });
        }
        // With no queue file there is nothing to check against, so the link is built from the
        // names alone and the method returns.
        if (qni.getQueueStatus() == QueueNamesInfo.Status.NO_QUEUE_FILE) {
            makeLinkedTo();
            return;
        }
        // The queue file's map is keyed by the sanitized name, and its value is the JNDI name kept
        // in linked_to.
        String queueName = (String) qni.getQueueNames().get(getSanitizeName());
        if (queueName == null) {
            // the adapter is wrong when no queue of the file belongs to it, else the queue is
            for (Iterator i = qni.getQueueNames().keySet().iterator(); i.hasNext();) {
                // This is a substring test. With S the sanitized adapter and keys {S__q1}, queue
                // q9 misses S__q9, but S__q1 contains S, so the error names q9. With only {T__q1},
                // no key contains S and the error names the adapter.
                if (((String) i.next()).indexOf(FileUtil.sanitize(resource_adapter)) >= 0) {
                    throw new ExecuteException("KDJE37322-E", new Object[] { "queue", queue });
                }
            }
            throw new ExecuteException("KDJE37322-E", new Object[] { "resource-adapter", resource_adapter });
        }
        linked_to = queueName;
    }
}
