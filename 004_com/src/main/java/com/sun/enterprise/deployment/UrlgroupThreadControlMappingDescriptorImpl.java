/*
 * Holds the single URL pattern of a url-group mapping as a serializable bean. The pattern is
 * stored as given and is null until set.
 */
package com.sun.enterprise.deployment;

import java.io.Serializable;

import com.elbelio.software.ejb.deployment.UrlgroupThreadControlMappingDescriptor;

public class UrlgroupThreadControlMappingDescriptorImpl implements UrlgroupThreadControlMappingDescriptor, Serializable {

    private String urlPattern;

    public String getUrlPattern() {
	return urlPattern;
    }

    public void setUrlPattern(String urlPattern) {
	this.urlPattern = urlPattern;
    }
}
