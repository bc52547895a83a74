/*
 * Thread group settings: maximum, exclusive and queue sizes as text, a ResourceWatcher, and a list
 * of url group thread controls. The controls can only be appended and are read back as a raw
 * Vector, so none can be removed through this interface.
 */
package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's ThreadGroupDescriptor. */
public interface ThreadGroupDescriptor extends Descriptor {

    void addUrlgroupThreadControlDescriptor(com.elbelio.software.ejb.deployment.UrlgroupThreadControlDescriptor descriptor);
    java.lang.String getExclusiveSize();
    java.lang.String getMaxSize();
    java.lang.String getQueueSize();
    com.elbelio.software.ejb.deployment.ResourceWatcher getResourceWatcher();
    java.util.Vector getUrlgroupThreadControlDescriptors();
    void setExclusiveSize(java.lang.String exclusiveSize);
    void setMaxSize(java.lang.String maxSize);
    void setQueueSize(java.lang.String queueSize);
    void setResourceWatcher(com.elbelio.software.ejb.deployment.ResourceWatcher resourceWatcher);
}
