/*
 * Holds the waiting-request-count settings of a url group's stats monitor as a plain serializable
 * bean. It does not extend Descriptor, so setting the value calls no changed().
 */
package com.sun.enterprise.deployment;

import java.io.Serializable;

import com.elbelio.software.ejb.deployment.StatsMonitorDescriptor;
import com.elbelio.software.ejb.deployment.WaitingRequestCountDescriptor;

public class StatsMonitorDescriptorImpl implements StatsMonitorDescriptor, Serializable {

    private WaitingRequestCountDescriptor waitingRequestCount;

    public WaitingRequestCountDescriptor getWaitingRequestCountDescriptor() {
	return waitingRequestCount;
    }

    public void setWaitingRequestCountDescriptor(WaitingRequestCountDescriptor descriptor) {
	waitingRequestCount = descriptor;
    }
}
