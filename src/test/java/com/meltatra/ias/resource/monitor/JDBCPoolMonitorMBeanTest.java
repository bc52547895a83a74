/*
 * Registers a JDBCPoolMonitorMBean over a stub IASResourcePoolMonitor on the platform MBean server
 * and reads the pool counters back as JMX attributes. The attribute names are the MBean's public
 * constants. The test checks that values are read live, that exactly three attributes are
 * described, and how an unknown name is handled in a batch read and in a single read.
 */
package com.meltatra.ias.resource.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.lang.management.ManagementFactory;

import javax.management.AttributeNotFoundException;
import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.junit.Test;

/** The JDBC pool monitor MBean answering the pool's counters through an MBean server. */
public class JDBCPoolMonitorMBeanTest {

    @Test
    public void exposesThePoolCounters() throws Exception {
        // The counter is kept in a one-element array so that the anonymous class can read a value
        // the test changes later; a plain local would have to be effectively final.
        final int[] waiting = {2};
        IASResourcePoolMonitor pool = new IASResourcePoolMonitor() {
            public int getNumThreadWaiting() {
                return waiting[0];
            }

            public int getNumConnFailedValidation() {
                return 1;
            }

            public int getNumConnTimedOut() {
                return 5;
            }
        };
        MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
        ObjectName name = new ObjectName("ias:type=jdbc-connection-pool,name=orders");
        // The MBean is unregistered in the finally block so that a later registration under the
        // same name in this JVM does not fail with InstanceAlreadyExistsException.
        mbs.registerMBean(new JDBCPoolMonitorMBean(pool), name);
        try {
            assertEquals(2, mbs.getAttribute(name, JDBCPoolMonitorMBean.numThreadsWaiting));
            // After the change the attribute reads 3, so the MBean asks the pool on every read
            // instead of caching the value from registration.
            waiting[0] = 3;
            assertEquals(3, mbs.getAttribute(name, JDBCPoolMonitorMBean.numThreadsWaiting));
            assertEquals(5, mbs.getAttribute(name, JDBCPoolMonitorMBean.numConnTimedOut));
            assertEquals(3, mbs.getMBeanInfo(name).getAttributes().length);
            // getAttributes leaves out names it cannot read, so asking for three names of which
            // one is unknown returns a list of two.
            assertEquals(2, mbs.getAttributes(name, new String[] {
                JDBCPoolMonitorMBean.numConnFailedValidation, "no-such-counter",
                JDBCPoolMonitorMBean.numConnTimedOut}).size());
            try {
                // A single read of an unknown name throws AttributeNotFoundException instead of
                // returning null.
                mbs.getAttribute(name, "no-such-counter");
                fail();
            } catch (AttributeNotFoundException expected) {
            }
        } finally {
            mbs.unregisterMBean(name);
        }
    }
}
