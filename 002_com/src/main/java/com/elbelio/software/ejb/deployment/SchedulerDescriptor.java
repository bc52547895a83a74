/*
 * Scheduler settings for queue name, queue length and parallel count, all read and set as Strings,
 * so any numeric check is left to the code that reads them.
 */
package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's SchedulerDescriptor. */
public interface SchedulerDescriptor extends Descriptor {

    java.lang.String getParallelCount();
    java.lang.String getQueueLength();
    java.lang.String getQueueName();
    void setParallelCount(java.lang.String parallelCount);
    void setQueueLength(java.lang.String queueLength);
    void setQueueName(java.lang.String queueName);
}
