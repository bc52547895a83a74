package com.sun.enterprise.deployment;

/** An error-page: the page shown (location) for an HTTP error code or for an exception type. */
public class ErrorPageDescriptorImpl extends Descriptor
    implements com.elbelio.software.ejb.deployment.ErrorPageDescriptorImpl {

    private int errorCode;

    public int getErrorCode() {
	return errorCode;
    }

    public void setErrorCode(int errorCode) {
	this.errorCode = errorCode;
	changed();
    }

    private String exceptionType = "";

    public String getExceptionType() {
	return exceptionType;
    }

    public void setExceptionType(String exceptionType) {
	this.exceptionType = exceptionType;
	changed();
    }

    private String location = "";

    public String getLocation() {
	return location;
    }

    public void setLocation(String location) {
	this.location = location;
	changed();
    }
}
