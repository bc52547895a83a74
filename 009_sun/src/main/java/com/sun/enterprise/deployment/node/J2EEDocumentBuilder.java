/*
 * Produces a descriptor's XML, as text or as a DOM document, by delegating to the descriptor file
 * that its root node names. getDocument writes the descriptor to memory and parses the bytes back,
 * so the document is exactly what the file writer emits. getDocument and descriptorToString both
 * go through a descriptor file's write.
 */
package com.sun.enterprise.deployment.node;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.io.DeploymentDescriptorFile;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringReader;
import org.w3c.dom.Document;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/** Builds the XML document of a descriptor through the root node of its kind. */
public class J2EEDocumentBuilder {

    /** The descriptor as a DOM document, as its descriptor file writes it. */
    public static Document getDocument(Descriptor descriptor, XMLNode node) throws IOException {
	ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	// The node must be a RootXMLNode, since only a root names its descriptor file; the cast fails
	// for any other node.
	write(descriptor, (RootXMLNode) node, bytes);
	try {
	    javax.xml.parsers.DocumentBuilder builder =
		javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder();
	    // External entities resolve to empty input, so reparsing the written doctype does not
	    // fetch the DTD.
	    builder.setEntityResolver(new EntityResolver() {
		public InputSource resolveEntity(String publicId, String systemId) {
		    return new InputSource(new StringReader(""));
		}
	    });
	    return builder.parse(new ByteArrayInputStream(bytes.toByteArray()));
	} catch (javax.xml.parsers.ParserConfigurationException e) {
	    throw new IOException(e.getMessage(), e);
	} catch (org.xml.sax.SAXException e) {
	    throw new IOException(e.getMessage(), e);
	}
    }

    /** The descriptor's document as the descriptor file writes it, as text. */
    public static String descriptorToString(Descriptor descriptor, DeploymentDescriptorFile file) {
	ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	file.write(descriptor, bytes);
	// The written bytes are decoded as UTF-8.
	return new String(bytes.toByteArray(), java.nio.charset.StandardCharsets.UTF_8);
    }

    /** Writes the descriptor's document to the stream. */
    public static void write(Descriptor descriptor, RootXMLNode node, OutputStream os) {
	node.getDeploymentDescriptorFile().write(descriptor, os);
    }
}
