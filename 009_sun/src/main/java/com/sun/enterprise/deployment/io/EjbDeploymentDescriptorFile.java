/*
 * Reads ejb-jar.xml by buffering the stream, letting XMLUtils2 build a document and detect its
 * version, and building the bundle from the ejb-jar element at that version. The raw bytes are
 * then handed to the bundle's archivist for a later second pass. Writing asks EjbBundleNode for
 * the bundle's document and lets that document write itself.
 */
package com.sun.enterprise.deployment.io;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.xml.DocumentHolder;
import com.sun.enterprise.deployment.xml.EjbBundleNode;
import com.sun.enterprise.deployment.xml.XMLUtils2;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** META-INF/ejb-jar.xml, read and written through the ejb-jar nodes. */
public class EjbDeploymentDescriptorFile extends DeploymentDescriptorFile {

    public String getDeploymentDescriptorPath() {
	return "META-INF/ejb-jar.xml";
    }

    /** Reads the bundle at the EJB version its DTD or version attribute gives. */
    public Descriptor read(Descriptor descriptor, InputStream is) throws IOException, org.xml.sax.SAXParseException {
	try {
	    // Buffered so the same bytes can be parsed now and kept for the archivist below.
	    byte[] buffer = is.readAllBytes();
	    DocumentHolder holder = XMLUtils2.getDocumentHolder(new java.io.ByteArrayInputStream(buffer), "ejb", false);
	    EjbBundleDescriptor bundle = EjbBundleDescriptor.newInstanceFromNode(
		XMLUtils2.getFirstNodeUnder(holder.getDocument(), "ejb-jar"), null, holder.getVersion());
	    // The spec version comes from the root element's version attribute, separately from the
	    // version the holder detected.
	    bundle.setSpecVersion(holder.getDocument().getDocumentElement().getAttribute("version"));
	    // the model's archivist keeps the descriptor as read: its second stage (afterLoadQuery) reads the CMP 2.0 queries once the classes load
	    ((com.sun.enterprise.deployment.EjbBundleArchivist) bundle.getArchivist()).setEjbBundleNodeBuffer(buffer);
	    return bundle;
	} catch (com.sun.enterprise.deployment.ArchiveException e) {
	    throw new IOException(e.getMessage(), e);
	}
    }

    public void write(Descriptor descriptor, OutputStream os) {
	try {
	    EjbBundleNode.getDocument((EjbBundleDescriptor) descriptor).write(os);
	} catch (IOException e) {
	    // write declares no checked exception, so a failure in the document's own write is
	    // rethrown unchecked.
	    throw new java.io.UncheckedIOException(e);
	}
    }
}
