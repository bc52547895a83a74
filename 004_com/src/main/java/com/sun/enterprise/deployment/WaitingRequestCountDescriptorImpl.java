/*
 * Holds the waiting-request-count settings: an enabled flag and a high and a low threshold. All
 * three are strings stored as given and are null until set. Nothing here parses them or relates
 * one threshold to the other.
 */
package com.sun.enterprise.deployment;

import java.io.Serializable;

import com.elbelio.software.ejb.deployment.WaitingRequestCountDescriptor;

public class WaitingRequestCountDescriptorImpl implements WaitingRequestCountDescriptor, Serializable {

    private String enabled;
    private String highThreshold;
    private String lowThreshold;

    public String getEnabled() {
	return enabled;
    }

    public void setEnabled(String enabled) {
	this.enabled = enabled;
    }

    public String getHighThreshold() {
	return highThreshold;
    }

    public void setHighThreshold(String highThreshold) {
	this.highThreshold = highThreshold;
    }

    public String getLowThreshold() {
	return lowThreshold;
    }

    public void setLowThreshold(String lowThreshold) {
	this.lowThreshold = lowThreshold;
    }
}
