/*
 * Parses a stats XML document with StatsMonitorBean.createGraph into a bean tree and checks the
 * counts and attribute values of the nested server and virtual-server elements.
 */
package com.meltatra.ias.server.monitor.beans;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;

import org.junit.Test;

public class StatsMonitorBeanTest {

    @Test
    public void statsXmlBecomesTheBeanTree() {
        String xml = "<stats><server><virtual-server id=\"vs1\" mode=\"active\"/>"
            + "<virtual-server id=\"vs2\" mode=\"unknown\"/></server></stats>";
        StatsMonitorBean stats = StatsMonitorBean.createGraph(
            new ByteArrayInputStream(xml.getBytes()), false, null);
        assertEquals(1, stats.sizeServer());
        // Elements are reached by zero-based index in document order, so index 0 is "vs1" and
        // index 1 is "vs2".
        ServerMonitorBean server = stats.getServer(0);
        assertEquals(2, server.sizeVirtualServer());
        // Attributes are read through the generic getAttributeValue using the property name
        // "VirtualServer", the element index and the XML attribute name.
        assertEquals("vs2", server.getAttributeValue("VirtualServer", 1, "id"));
        assertEquals("active", server.getAttributeValue("VirtualServer", 0, "mode"));
    }
}
