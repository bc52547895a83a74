/*
 * Holds an error page's location with either an error code or an exception type; the exception
 * type wins whenever it is non-empty.
 */
package com.sun.enterprise.deployment;

/** An error-page: the page shown (location) for an HTTP error code or for an exception type. */
public class ErrorPageDescriptorImpl extends Descriptor
    implements com.elbelio.software.ejb.deployment.ErrorPageDescriptorImpl {

    private int errorCode;

    public ErrorPageDescriptorImpl() {
    }

    /** An error page for the error code or exception type given as text, shown at location. */
    public ErrorPageDescriptorImpl(String errorSignifier, String location) {
	// Field initializers run before this body, so location and the exception type are already
	// empty strings when the signifier is parsed.
	setErrorSignifierAsString(errorSignifier);
	this.location = location;
    }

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

    /** The exception type, or where there is none the error code, as text. */
    public String getErrorSignifierAsString() {
	return exceptionType.length() > 0 ? exceptionType : String.valueOf(errorCode);
    }

    /** Sets the error code where the text is a number, else the exception type. */
    public void setErrorSignifierAsString(String signifier) {
	try {
	    // " 404 " is trimmed, sets code 404 and clears the type; "java.io.IOException" fails
	    // parseInt and sets only the type, keeping the earlier code.
	    setErrorCode(Integer.parseInt(signifier.trim()));
	    setExceptionType("");
	} catch (NumberFormatException notACode) {
	    setExceptionType(signifier);
	}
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
