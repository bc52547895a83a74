/*
 * Declares an error page by HTTP error code or exception type, plus the location to show; each can
 * be read and set.
 */
package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's ErrorPageDescriptorImpl. */
public interface ErrorPageDescriptorImpl extends Descriptor, com.elbelio.software.ejb.deployment.web.ErrorPageDescriptor {

    int getErrorCode();
    java.lang.String getExceptionType();
    java.lang.String getLocation();
    void setErrorCode(int errorCode);
    void setExceptionType(java.lang.String exceptionType);
    void setLocation(java.lang.String location);
}
