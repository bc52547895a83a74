/*
 * One control holds its name and thread counts as text, plus an ordered, typed Vector of URL
 * pattern mappings that only grows through add. It also holds a StatsMonitorDescriptor, which
 * holds the waiting-request-count thresholds. Getters lead from ThreadGroupDescriptor to this
 * control, then to StatsMonitorDescriptor, then to WaitingRequestCountDescriptor.
 */
package com.elbelio.software.ejb.deployment;

import java.util.Vector;

/** The thread control of a group of URLs of a web module: its thread counts, patterns and monitor. */
public interface UrlgroupThreadControlDescriptor {

    String getName();

    void setName(String name);

    String getMaxThreads();

    void setMaxThreads(String maxThreads);

    String getExclusiveThreads();

    void setExclusiveThreads(String exclusiveThreads);

    String getQueueSize();

    void setQueueSize(String queueSize);

    Vector<UrlgroupThreadControlMappingDescriptor> getUrlgroupThreadControlMappingDescriptors();

    void addUrlgroupThreadControlMappingDescriptor(UrlgroupThreadControlMappingDescriptor descriptor);

    StatsMonitorDescriptor getStatsMonitorDescriptor();

    void setStatsMonitorDescriptor(StatsMonitorDescriptor descriptor);
}
