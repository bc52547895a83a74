/*
 * Holds one request character encoding string for a web module, read and written without any
 * checks; it stays null until setEncoding is called.
 */
package com.sun.enterprise.deployment;

/** The character encoding set for a web module's requests in its runtime descriptor. */
public class HttpRequestDescriptor extends Descriptor
    implements com.elbelio.software.ejb.deployment.HttpRequestDescriptor {

    private String encoding;

    public String getEncoding() {
	return encoding;
    }

    public void setEncoding(String encoding) {
	this.encoding = encoding;
    }
}
