package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's ResourceWatcher. */
public interface ResourceWatcher extends Descriptor {

    java.lang.String getInterval();
    java.lang.String getThreshold();
}
