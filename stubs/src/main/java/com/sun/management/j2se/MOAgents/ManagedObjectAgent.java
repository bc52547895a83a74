/*
 * Stand-in for the managed object agent library's agent: registers a managed bean in the MBean
 * server under the object name its options give.
 */
package com.sun.management.j2se.MOAgents;

import java.lang.management.ManagementFactory;

import javax.management.MBeanServer;

public class ManagedObjectAgent {

    private final MBeanServer server;

    ManagedObjectAgent(MBeanServer server) {
        this.server = server;
    }

    String getDefaultDomain() {
        return server.getDefaultDomain();
    }

    /** Registers bean under its options' name, with the key objectType naming the bean's class. */
    public void register(EmmaManagedObjectInterface bean) {
        try {
            bean.getEmmaOptions().addKeyValue("objectType", bean.getClass().getName());
            server.registerMBean(bean, bean.getEmmaOptions().getObjectName());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public void unregister(EmmaManagedObjectInterface bean) {
        try {
            server.unregisterMBean(bean.getEmmaOptions().getObjectName());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** This JVM's id, as the runtime names it (process id at host). */
    public String getJVMId() {
        return ManagementFactory.getRuntimeMXBean().getName();
    }
}
