/*
 * Enabled flag, high threshold and low threshold are all Strings, so this type checks neither
 * their numeric form nor that low stays below high.
 */
package com.elbelio.software.ejb.deployment;

/** The waiting-request-count of a stats-monitor, as the texts of its runtime descriptor elements. */
public interface WaitingRequestCountDescriptor {

    String getEnabled();

    void setEnabled(String enabled);

    String getHighThreshold();

    void setHighThreshold(String highThreshold);

    String getLowThreshold();

    void setLowThreshold(String lowThreshold);
}
