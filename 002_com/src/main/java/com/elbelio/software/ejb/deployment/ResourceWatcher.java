/*
 * Watcher settings used by both a thread group and an HTTP session: interval, threshold and two
 * enablement switches, all held and set as text rather than as numbers or booleans.
 */
package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's ResourceWatcher. */
public interface ResourceWatcher extends Descriptor {

    java.lang.String getInterval();
    java.lang.String getThreshold();

    void setThreshold(String threshold);
    void setInterval(String interval);
    String getEnabled();
    void setEnabled(String enabled);
    String getWritefileEnabled();
    void setWritefileEnabled(String enabled);
}
