/*
 * Holds a scheduling queue's name, length and parallel count as plain strings. Nothing parses or
 * checks them here, and the setters do not call changed().
 */
package com.sun.enterprise.deployment;

/** The scheduling queue an application or bean runs its requests through: its name, length and parallel count. */
public class SchedulerDescriptor extends Descriptor
    implements com.elbelio.software.ejb.deployment.SchedulerDescriptor {

    private String queueName;

    public String getQueueName() {
	return queueName;
    }

    public void setQueueName(String queueName) {
	this.queueName = queueName;
    }

    private String queueLength;

    /**
     * Kept as text, so a value such as "10" must be parsed by whoever reads it.
     */
    public String getQueueLength() {
	return queueLength;
    }

    public void setQueueLength(String queueLength) {
	this.queueLength = queueLength;
    }

    private String parallelCount;

    public String getParallelCount() {
	return parallelCount;
    }

    public void setParallelCount(String parallelCount) {
	this.parallelCount = parallelCount;
    }
}
