/*
 * Reads web.xml through WebApplicationReader with the web descriptor factory and turns SAX
 * failures into IOException. A bundle is written through WebBundleNode's Crimson document. If the
 * bundle's spec version is set and is neither 2.2 nor 2.3, the document is first switched from DTD
 * form to schema form.
 */
package com.sun.enterprise.deployment.io;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.deployment.WebDescriptorFactoryImpl;
import com.sun.enterprise.deployment.web.WebApplicationReader;
import com.sun.enterprise.deployment.xml.WebBundleNode;
import org.apache.crimson.tree.XmlDocument;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** WEB-INF/web.xml, read by the web application reader and written through the web-app nodes. */
public class WebDeploymentDescriptorFile extends DeploymentDescriptorFile {

    public String getDeploymentDescriptorPath() {
	return "WEB-INF/web.xml";
    }

    public Descriptor read(Descriptor descriptor, InputStream is) throws IOException {
	try {
	    // A new descriptor is built from the stream by the reader.
	    return new WebApplicationReader().getDescriptor(is, new WebDescriptorFactoryImpl(), false);
	} catch (org.xml.sax.SAXException e) {
	    throw new IOException(e.getMessage(), e);
	}
    }

    /** A module of a schema version (2.4 on) is written by its schema, the others by the 2.2 DTD. */
    public void write(Descriptor descriptor, OutputStream os) {
	try {
	    XmlDocument document = WebBundleNode.getDocument((WebBundleDescriptor) descriptor);
	    String version = ((WebBundleDescriptor) descriptor).getSpecVersion();
	    // Example: version 2.4 takes this branch, while 2.2, 2.3, or a missing or blank version
	    // keeps the DTD doctype as generated.
	    if (version != null && version.length() > 0 && !version.equals("2.2") && !version.equals("2.3")) {
		// The doctype is removed, and the root gets the namespace and version attribute, so the
		// written document is identified by its schema rather than a DTD.
		document.removeChild(document.getDoctype());
		document.getDocumentElement().setAttribute("xmlns", "http://java.sun.com/xml/ns/j2ee");
		document.getDocumentElement().setAttribute("version", version);
	    }
	    document.write(os);
	} catch (IOException e) {
	    throw new java.io.UncheckedIOException(e);
	}
    }
}
