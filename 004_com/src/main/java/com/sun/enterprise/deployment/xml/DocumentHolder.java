/*
 * Pairs a parsed DOM document with the version string XMLUtils2 derived for it, so callers can
 * branch on the version without reparsing; both are fixed at construction.
 */
package com.sun.enterprise.deployment.xml;

import org.w3c.dom.Document;

/** A parsed deployment descriptor and the version of its schema or DTD. */
public class DocumentHolder {

    private Document document;
    private String version;

    public DocumentHolder(Document document, String version) {
	this.document = document;
	this.version = version;
    }

    public Document getDocument() {
	return document;
    }

    /** The version attribute of the root element, else the version in the DTD's public id, else "". */
    public String getVersion() {
	return version;
    }
}
