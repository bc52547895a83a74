/*
 * Holds one WaitingRequestCountDescriptor behind a getter and a setter; each
 * UrlgroupThreadControlDescriptor in turn holds one StatsMonitorDescriptor.
 */
package com.elbelio.software.ejb.deployment;

/** The stats-monitor of a url group thread control: its waiting-request-count settings. */
public interface StatsMonitorDescriptor {

    WaitingRequestCountDescriptor getWaitingRequestCountDescriptor();

    void setWaitingRequestCountDescriptor(WaitingRequestCountDescriptor descriptor);
}
