package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's SchedulerDescriptor. */
public interface SchedulerDescriptor extends Descriptor {
}
