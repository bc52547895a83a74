/*
 * Keeps the thread control of one URL group: four text values, its URL-pattern mappings and an
 * optional statistics watch. createNode writes them from a UrlgroupThreadControlDescriptor,
 * doneParse gathers them from the parsed children, checkItems validates them and
 * toUrlgroupThreadControl converts them back. ThreadGroupProp holds these elements and calls each
 * one's checks and conversion in turn. Their counts use ThreadGroupProp's count check.
 */
package com.elbelio.software.ejb.cli.xml.WarProp.elements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.deployment.DescriptorFactory;
import com.elbelio.software.ejb.deployment.UrlgroupThreadControlDescriptor;
import com.elbelio.software.ejb.deployment.UrlgroupThreadControlMappingDescriptor;

import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import java.util.Vector;

/**
 * The thread control of a URL group (urlgroup-thread-control): its name, the most threads, the
 * threads it has to itself, its queue size, its URL patterns and its statistics watch.
 */
public class UrlGroupThreadProp extends EJBElementNode {

    /**
     * The first four names line up by index with values. The whole array is handed to replaceText
     * and insertNode with each child.
     */
    private static String[] tags = { "urlgroup-thread-control-name", "urlgroup-thread-control-max-threads",
        "urlgroup-thread-control-exclusive-threads", "urlgroup-thread-control-queue-size", "urlgroup-thread-control-mapping",
        "stats-monitor" };

    /**
     * values[0] is the name, values[1] max threads, values[2] exclusive threads and values[3]
     * queue size; null means that child was absent.
     */
    private String[] values = new String[4];

    private Vector mappings = new Vector();

    private StatsMonitor stats_monitor = null;

    public static UrlGroupThreadProp createNode(XmlDocument doc, UrlgroupThreadControlDescriptor d) throws DOMException {
        UrlGroupThreadProp node = (UrlGroupThreadProp) doc.createElementEx("urlgroup-thread-control");
        String[] v = { d.getName(), d.getMaxThreads(), d.getExclusiveThreads(), d.getQueueSize() };
        for (int i = 0; i < v.length; i++) {
            if (v[i] != null) {
                node.replaceText(tags[i], v[i], tags);
                node.values[i] = v[i];
            }
        }
        // The descriptor's mapping vector must not be null here. An empty one adds no mapping,
        // which checkItems later rejects.
        Vector ms = d.getUrlgroupThreadControlMappingDescriptors();
        for (int i = 0; i < ms.size(); i++) {
            UrlGroupThreadMapping m = UrlGroupThreadMapping.createNode(doc, (UrlgroupThreadControlMappingDescriptor) ms.elementAt(i));
            node.insertNode(m, tags);
            node.mappings.addElement(m);
        }
        // The statistics watch is optional; without a descriptor, stats_monitor stays null.
        if (d.getStatsMonitorDescriptor() != null) {
            node.stats_monitor = StatsMonitor.createNode(doc, d.getStatsMonitorDescriptor());
            node.insertNode(node.stats_monitor, tags);
        }
        return node;
    }

    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            String name = node.getNodeName();
            // Only the first four tags are matched as text; mappings and the statistics watch are
            // picked up below.
            for (int j = 0; j < values.length; j++) {
                if (name.equals(tags[j])) {
                    values[j] = getValueString(node.getChildNodes());
                }
            }
            if (name.equals("urlgroup-thread-control-mapping")) {
                mappings.addElement(node);
            } else if (name.equals("stats-monitor")) {
                // The cast relies on the document's element factory creating a StatsMonitor for
                // this name; a repeated one keeps the last.
                stats_monitor = (StatsMonitor) node;
            }
        }
    }

    /** The name and a URL pattern are required; the counts are numbers of 0 or more. */
    public void checkItems() throws ExecuteException {
        // The name is required and checked first, so a group whose name is only spaces fails here
        // before the counts are looked at.
        if (values[0] == null || values[0].trim().equals("")) {
            throw new ExecuteException("KDJE37321-E", new Object[] { tags[0] });
        }
        // Each count may be absent, but a count that is given must be an integer of 0 or more. For
        // example, "4" passes and "-2" fails, naming its tag.
        ThreadGroupProp.count(tags[1], values[1]);
        ThreadGroupProp.count(tags[2], values[2]);
        ThreadGroupProp.count(tags[3], values[3]);
        // At least one mapping is required, and a missing one is reported under url-pattern. Each
        // mapping then checks its own pattern.
        if (mappings.size() == 0) {
            throw new ExecuteException("KDJE37321-E", new Object[] { "url-pattern" });
        }
        for (int i = 0; i < mappings.size(); i++) {
            ((UrlGroupThreadMapping) mappings.elementAt(i)).checkItems();
        }
        if (stats_monitor != null) {
            stats_monitor.checkItems();
        }
    }

    public UrlgroupThreadControlDescriptor toUrlgroupThreadControl() {
        UrlgroupThreadControlDescriptor d = DescriptorFactory.createUrlgroupThreadControlDescriptor();
        d.setName(values[0]);
        d.setMaxThreads(values[1]);
        d.setExclusiveThreads(values[2]);
        d.setQueueSize(values[3]);
        for (int i = 0; i < mappings.size(); i++) {
            d.addUrlgroupThreadControlMappingDescriptor(((UrlGroupThreadMapping) mappings.elementAt(i)).toMapping());
        }
        // A missing watch gives a null statistics descriptor, not an empty one.
        d.setStatsMonitorDescriptor((stats_monitor != null) ? stats_monitor.toStatsMonitor() : null);
        return d;
    }
}
