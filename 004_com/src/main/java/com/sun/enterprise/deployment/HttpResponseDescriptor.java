/*
 * Holds one response character encoding string for a web module, read and written without any
 * checks; it stays null until setEncoding is called.
 */
package com.sun.enterprise.deployment;

/** The character encoding set for a web module's responses in its runtime descriptor. */
public class HttpResponseDescriptor extends Descriptor
    implements com.elbelio.software.ejb.deployment.HttpResponseDescriptor {

    private String encoding;

    public String getEncoding() {
	return encoding;
    }

    public void setEncoding(String encoding) {
	this.encoding = encoding;
    }
}
