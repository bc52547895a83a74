/*
 * A ParseException that also carries the XML text involved, so a handler can show or log the text
 * that failed.
 */
package com.sun.enterprise.deployment.xml;

/** Descriptor content that cannot be turned into (or out of) XML; it carries the XML text concerned. */
public class ContentTransformationException extends ParseException {

    private String xml;

    public ContentTransformationException(String message, String xml) {
	super(message);
	this.xml = xml;
    }

    public String getXml() {
	return xml;
    }
}
