/*
 * Stand-in for the managed object agent library's factory: one agent a JVM, over the JVM's
 * platform MBean server.
 */
package com.sun.management.j2se.MOAgents;

import java.lang.management.ManagementFactory;

public class MOAgentFactory {

    private static ManagedObjectAgent agent;

    /**
     * Names the library's agent and client implementations; this stand-in has the one agent over
     * the platform MBean server.
     */
    public static void setAgents(String agentClass, String clientClass) {
    }

    public static synchronized ManagedObjectAgent getAgent() {
        if (agent == null) {
            agent = new ManagedObjectAgent(ManagementFactory.getPlatformMBeanServer());
        }
        return agent;
    }
}
