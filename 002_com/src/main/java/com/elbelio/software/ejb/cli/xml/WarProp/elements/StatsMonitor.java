/*
 * Wraps the optional waiting-request-count watch of a URL group. createNode builds it from a
 * StatsMonitorDescriptor, doneParse picks the child out of the parsed XML, checkItems passes
 * validation on to it, and toStatsMonitor turns it back into a descriptor. All three share the
 * waiting_request_count reference, which stays null when the element has no such child.
 */
package com.elbelio.software.ejb.cli.xml.WarProp.elements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.deployment.DescriptorFactory;
import com.elbelio.software.ejb.deployment.StatsMonitorDescriptor;

import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/** The statistics watch of a URL group (stats-monitor): the watch of its waiting requests. */
public class StatsMonitor extends EJBElementNode {

    private WaitingRequestCount waiting_request_count = null;

    public static StatsMonitor createNode(XmlDocument doc, StatsMonitorDescriptor d) throws DOMException {
        StatsMonitor node = (StatsMonitor) doc.createElementEx("stats-monitor");
        // With no waiting-request descriptor, no child is added and the field stays null.
        if (d.getWaitingRequestCountDescriptor() != null) {
            node.waiting_request_count = WaitingRequestCount.createNode(doc, d.getWaitingRequestCountDescriptor());
            // appendChild is enough here, rather than insertNode, because this is the only child
            // the element builds.
            node.appendChild(node.waiting_request_count);
        }
        return node;
    }

    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            if (node.getNodeName().equals("waiting-request-count")) {
                // The cast relies on the document's element factory creating a WaitingRequestCount
                // for this name. If there are several such children, the last one is kept.
                waiting_request_count = (WaitingRequestCount) node;
            }
        }
    }

    public void checkItems() throws ExecuteException {
        if (waiting_request_count != null) {
            waiting_request_count.checkItems();
        }
    }

    public StatsMonitorDescriptor toStatsMonitor() {
        StatsMonitorDescriptor d = DescriptorFactory.createStatsMonitorDescriptor();
        // A missing watch gives a descriptor with a null waiting-request descriptor, not an empty
        // one.
        d.setWaitingRequestCountDescriptor((waiting_request_count != null) ? waiting_request_count.toWaitingRequestCount() : null);
        return d;
    }
}
