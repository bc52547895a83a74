/*
 * Describes one url group of the thread control: its name, its maximum and exclusive thread
 * counts, its queue size, the URL patterns that belong to it, and an optional stats monitor. It is
 * a plain serializable bean. Strings are stored as given without parsing, and no setter calls
 * changed().
 */
package com.sun.enterprise.deployment;

import java.io.Serializable;
import java.util.Vector;

import com.elbelio.software.ejb.deployment.StatsMonitorDescriptor;
import com.elbelio.software.ejb.deployment.UrlgroupThreadControlDescriptor;
import com.elbelio.software.ejb.deployment.UrlgroupThreadControlMappingDescriptor;

public class UrlgroupThreadControlDescriptorImpl implements UrlgroupThreadControlDescriptor, Serializable {

    private String name;
    private String maxThreads;
    private String exclusiveThreads;
    private String queueSize;
    /**
     * Mappings keep the order they were added in. Since this is a Vector, the same mapping added
     * twice is held twice.
     */
    private Vector<UrlgroupThreadControlMappingDescriptor> mappings = new Vector<UrlgroupThreadControlMappingDescriptor>();
    /**
     * Stays null until set, and getStatsMonitorDescriptor returns null until then.
     */
    private StatsMonitorDescriptor statsMonitor;

    public String getName() {
	return name;
    }

    public void setName(String name) {
	this.name = name;
    }

    public String getMaxThreads() {
	return maxThreads;
    }

    public void setMaxThreads(String maxThreads) {
	this.maxThreads = maxThreads;
    }

    public String getExclusiveThreads() {
	return exclusiveThreads;
    }

    public void setExclusiveThreads(String exclusiveThreads) {
	this.exclusiveThreads = exclusiveThreads;
    }

    public String getQueueSize() {
	return queueSize;
    }

    public void setQueueSize(String queueSize) {
	this.queueSize = queueSize;
    }

    /**
     * Returns the live vector, so additions made through it are seen here.
     */
    public Vector<UrlgroupThreadControlMappingDescriptor> getUrlgroupThreadControlMappingDescriptors() {
	return mappings;
    }

    public void addUrlgroupThreadControlMappingDescriptor(UrlgroupThreadControlMappingDescriptor descriptor) {
	mappings.add(descriptor);
    }

    public StatsMonitorDescriptor getStatsMonitorDescriptor() {
	return statsMonitor;
    }

    public void setStatsMonitorDescriptor(StatsMonitorDescriptor descriptor) {
	statsMonitor = descriptor;
    }
}
