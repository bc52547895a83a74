/*
 * Sets the contract every descriptor file follows: an archive entry path, a read that fills or
 * creates a descriptor, and a write that emits it. It also supplies two XML helpers that
 * subclasses share. parse turns a stream into a DOM document without fetching any external DTD.
 * writeDocument serializes a DOM document with indentation and carries over the doctype's public
 * and system ids. Readers report failures as IOException; writers report them as unchecked
 * exceptions.
 */
package com.sun.enterprise.deployment.io;

import com.sun.enterprise.deployment.Descriptor;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import org.w3c.dom.Document;
import org.xml.sax.SAXParseException;

/**
 * A deployment descriptor file of a module: where it stands in the archive, and how the
 * descriptor is read from and written to it.
 */
public abstract class DeploymentDescriptorFile {

    /** The entry name of the file in its archive, e.g. META-INF/ejb-jar.xml. */
    public abstract String getDeploymentDescriptorPath();

    /** Reads a new descriptor from the file's content. */
    public Descriptor read(InputStream is) throws IOException, SAXParseException {
	// Subclasses override the two-argument form and decide what a null descriptor means there.
	return read(null, is);
    }

    /** Reads the file's content into the descriptor (a new one where it is null). */
    public abstract Descriptor read(Descriptor descriptor, InputStream is) throws IOException, SAXParseException;

    /** Writes the descriptor as the file's content; a failure to write is unchecked. */
    public abstract void write(Descriptor descriptor, OutputStream os);

    /** Writes the document to the stream with its doctype. */
    protected static void writeDocument(Document document, OutputStream os) {
	try {
	    javax.xml.transform.Transformer transformer =
		javax.xml.transform.TransformerFactory.newInstance().newTransformer();
	    transformer.setOutputProperty(javax.xml.transform.OutputKeys.INDENT, "yes");
	    // The identity transformer emits a DOCTYPE only through these output properties, so each
	    // id is copied when present. A document with no doctype is written without one.
	    if (document.getDoctype() != null) {
		if (document.getDoctype().getPublicId() != null) {
		    transformer.setOutputProperty(javax.xml.transform.OutputKeys.DOCTYPE_PUBLIC,
						  document.getDoctype().getPublicId());
		}
		if (document.getDoctype().getSystemId() != null) {
		    transformer.setOutputProperty(javax.xml.transform.OutputKeys.DOCTYPE_SYSTEM,
						  document.getDoctype().getSystemId());
		}
	    }
	    transformer.transform(new javax.xml.transform.dom.DOMSource(document),
				  new javax.xml.transform.stream.StreamResult(os));
	} catch (javax.xml.transform.TransformerException e) {
	    // Wrapped as an IOException inside UncheckedIOException, so callers see the same unchecked
	    // type as the subclasses' write failures.
	    throw new UncheckedIOException(new IOException(e.getMessage(), e));
	}
    }

    /** Reads the stream into a DOM document, fetching no DTD. */
    protected static Document parse(InputStream is) throws IOException {
	try {
	    javax.xml.parsers.DocumentBuilder builder =
		javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder();
	    // Every external entity, including the DTD, resolves to empty input. Parsing therefore
	    // never opens the referenced DTD, and no attribute defaults from an external DTD are
	    // applied.
	    builder.setEntityResolver(new org.xml.sax.EntityResolver() {
		public org.xml.sax.InputSource resolveEntity(String publicId, String systemId) {
		    return new org.xml.sax.InputSource(new java.io.StringReader(""));
		}
	    });
	    return builder.parse(is);
	} catch (javax.xml.parsers.ParserConfigurationException e) {
	    // Configuration and parse errors both surface as IOException, so callers handle one
	    // checked type.
	    throw new IOException(e.getMessage(), e);
	} catch (org.xml.sax.SAXException e) {
	    throw new IOException(e.getMessage(), e);
	}
    }
}
