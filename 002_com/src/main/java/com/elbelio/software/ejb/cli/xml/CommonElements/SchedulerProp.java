/*
 * Carries a bean's request scheduling settings between a scheduling element and a
 * SchedulerDescriptor. createNode copies the descriptor's three values into fields and child text
 * for output, and doneParse reads them back from the parsed children. convert then validates them
 * and writes them into a descriptor. The values stay strings throughout and are parsed only to
 * check them.
 */
package com.elbelio.software.ejb.cli.xml.CommonElements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.deployment.Application;
import com.elbelio.software.ejb.deployment.SchedulerDescriptor;

import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * The scheduling of a stateless bean's requests: the queue they wait in (queue-name), how many
 * run at once (parallel-count) and how many may wait (queue-length).
 */
public class SchedulerProp extends EJBElementNode {

    private static String[] tags = { "queue-name", "parallel-count", "queue-length" };

    private String queue_name = null;

    private String parallel_count = null;

    private String queue_length = null;

    public static SchedulerProp createNode(XmlDocument doc, SchedulerDescriptor desc) throws DOMException {
        SchedulerProp node = (SchedulerProp) doc.createElementEx("scheduling");
        node.queue_name = desc.getQueueName();
        node.parallel_count = desc.getParallelCount();
        node.queue_length = desc.getQueueLength();
        node.replaceText("queue-name", node.queue_name, tags);
        node.replaceText("parallel-count", node.parallel_count, tags);
        node.replaceText("queue-length", node.queue_length, tags);
        return node;
    }

    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            String name = node.getNodeName();
            if (name.equals("queue-name")) {
                queue_name = getValueString(node.getChildNodes());
            } else if (name.equals("parallel-count")) {
                parallel_count = getValueString(node.getChildNodes());
            } else if (name.equals("queue-length")) {
                queue_length = getValueString(node.getChildNodes());
            }
        }
    }

    /**
     * Sets the scheduling into desc and gives it back. With scheduling enabled the queue is
     * named; the counts given are numbers of 1 or more.
     */
    public SchedulerDescriptor convert(Application app, SchedulerDescriptor desc, boolean enabled) throws ExecuteException {
        // The queue name is required only when enabled is true, and a name of only spaces counts
        // as missing; with scheduling disabled any name, null included, is accepted.
        if (enabled && (queue_name == null || queue_name.trim().equals(""))) {
            throw new ExecuteException("KDJE37321-E", new Object[] { "queue-name" });
        }
        check("parallel-count", parallel_count);
        check("queue-length", queue_length);
        // Values are stored as read, untrimmed, and a null or empty count passes the check and
        // reaches the descriptor unchanged.
        desc.setQueueName(queue_name);
        desc.setParallelCount(parallel_count);
        desc.setQueueLength(queue_length);
        return desc;
    }

    /**
     * Null or blank passes; otherwise the trimmed text must parse as an int of 1 or more. For
     * example " 4 " passes, while "0", "-2" and "abc" all reach the throw, the last because the
     * NumberFormatException is caught and falls through.
     */
    private static void check(String tag, String value) throws ExecuteException {
        if (value == null || value.trim().equals("")) {
            return;
        }
        try {
            if (Integer.parseInt(value.trim()) >= 1) {
                return;
            }
        } catch (NumberFormatException e) {
        }
        throw new ExecuteException("KDJE37322-E", new Object[] { tag, value });
    }
}
