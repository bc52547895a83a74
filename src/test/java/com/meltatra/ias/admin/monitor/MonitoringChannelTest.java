/*
 * Writes a server.xml for instance mon1 under a temporary instance root and adds a
 * MonitoringChannel as a listener to the admin event multicaster. The initial per-type flags come
 * from the monitoring-enabled attributes in that file. STOP_MONITORING and START_MONITORING events
 * then switch a type off or on, and GET_MONITOR_DATA reads an MBean attribute into the event's
 * result. A failing event surfaces as AdminEventListenerException thrown from multicastEvent.
 */
package com.meltatra.ias.admin.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.meltatra.ias.admin.event.AdminEventListenerException;
import com.meltatra.ias.admin.event.AdminEventMulticaster;
import com.meltatra.ias.admin.event.MonitoringEvent;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;

import javax.management.ObjectName;

import org.junit.Test;

/** Monitoring events reaching the monitoring channel through the admin event multicaster. */
public class MonitoringChannelTest {

    @Test
    public void followsServerXmlAndRunsMonitoringEvents() throws Exception {
        File root = Files.createTempDirectory("instances").toFile();
        File config = new File(root, "mon1/config");
        config.mkdirs();
        try (FileWriter w = new FileWriter(new File(config, "server.xml"))) {
            w.write("<server><ejb-container monitoring-enabled=\"true\"/>"
                    + "<mdb-container monitoring-enabled=\"false\"/>"
                    + "<transaction-service monitoring-enabled=\"yes\"/></server>");
        }
        // The instance root and instance name are set before the channel is added and before any
        // flag is read, so the lookups below find the temporary server.xml.
        System.setProperty("com.sun.aas.instanceRoot", root.getPath());
        System.setProperty("com.sun.aas.instanceName", "mon1");
        AdminEventMulticaster.addListener(new MonitoringChannel());
        assertTrue(MonitoredObjectType.isMonitoringEnabled("ejb-container"));
        assertFalse(MonitoredObjectType.isMonitoringEnabled("mdb-container"));
        // The value "yes" is expected to count as enabled, just like "true", while "false" is off.
        assertTrue(MonitoredObjectType.isMonitoringEnabled("transaction-service"));

        AdminEventMulticaster.multicastEvent(
            new MonitoringEvent(MonitoringEvent.STOP_MONITORING, "ejb-container", null));
        assertFalse(MonitoredObjectType.isMonitoringEnabled("ejb-container"));
        AdminEventMulticaster.multicastEvent(
            new MonitoringEvent(MonitoringEvent.START_MONITORING, "orb", null));
        assertTrue(MonitoredObjectType.isMonitoringEnabled("orb"));
        // Starting monitoring for "orb" should also turn on the ORB type on the root of
        // GenericMonitorMBean, not only the flag in MonitoredObjectType.
        assertTrue(GenericMonitorMBean.getRoot().isMonitoring(MonitoredObjectType.ORB));

        // java.lang:type=Runtime is the platform runtime MBean present in every JVM, and it has a
        // VmName attribute, so this read should succeed.
        MonitoringEvent get = new MonitoringEvent(MonitoringEvent.GET_MONITOR_DATA, "orb",
            new MonitorCommand(new ObjectName("java.lang:type=Runtime"), "VmName"));
        AdminEventMulticaster.multicastEvent(get);
        assertNotNull(get.getResultAttribute("monitor.result"));

        // No MBean is registered under ias:type=none, so the command fails, and the failure text
        // "mbean_not_found" is recorded on the event itself.
        MonitoringEvent missing = new MonitoringEvent(MonitoringEvent.GET_MONITOR_DATA, "orb",
            new MonitorCommand(new ObjectName("ias:type=none"), "Count"));
        expectFailure(missing);
        assertEquals("mbean_not_found", missing.getFailures().get(0));
        // A LIST_MONITORABLE event whose payload is a String instead of a MonitorCommand is also
        // expected to fail.
        expectFailure(new MonitoringEvent(MonitoringEvent.LIST_MONITORABLE, "orb", "no command"));
    }

    /**
     * Passes only if multicastEvent throws AdminEventListenerException; fail() throws an
     * AssertionError, which this catch does not take, so an event that goes through quietly fails
     * the test.
     */
    private static void expectFailure(MonitoringEvent event) {
        try {
            AdminEventMulticaster.multicastEvent(event);
            fail();
        } catch (AdminEventListenerException expected) {
        }
    }
}
