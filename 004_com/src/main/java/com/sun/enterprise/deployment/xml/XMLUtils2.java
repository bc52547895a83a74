/*
 * Offers the same searching helpers as XMLUtils, but on any standard DOM and with null instead of
 * an exception for a missing element, plus parsing. getDocumentHolder buffers the whole input,
 * optionally validates it through Archivist.validate, parses it with the shared builder under its
 * lock or with a new builder, and pairs the document with the version from getVersion. The builder
 * provider is static state set once for all callers.
 */
package com.sun.enterprise.deployment.xml;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.Enumeration;
import java.util.Vector;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Finding nodes and texts in a standard DOM tree of a deployment descriptor. A missing
 * element gives null.
 */
public class XMLUtils2 {

    /** The builder the server provides for all descriptors, null for a new builder each time. */
    private static StaticBuilderProvider builderProvider;

    /**
     * Replacing or clearing the provider affects every later parse through this class; a parse
     * already started keeps the provider it read.
     */
    public static void setDocumentBuilderProvider(StaticBuilderProvider provider) {
	builderProvider = provider;
    }

    /** The elements with the tag under the node, in document order. */
    public static Enumeration getNodesUnder(Node node, String tag) {
	return getVectorOfNodesUnder(node, tag).elements();
    }

    /** The elements with any of the tags under the node, in document order. */
    public static Enumeration getNodesUnder(Node node, String[] tags) {
	Vector result = new Vector();
	collect(node, tags, result);
	return result.elements();
    }

    public static Vector getVectorOfNodesUnder(Node node, String tag) {
	Vector result = new Vector();
	collect(node, new String[] { tag }, result);
	return result;
    }

    /**
     * Descends through element children only. The starting node is not itself a candidate, and a
     * matching element is also searched, so nested matches follow their ancestor.
     */
    private static void collect(Node node, String[] tags, Vector result) {
	for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
	    if (child.getNodeType() == Node.ELEMENT_NODE) {
		for (int i = 0; i < tags.length; i++) {
		    // getNodeName of an element is its qualified name, so a prefixed element such as
		    // ns:tag does not match tag.
		    if (tags[i].equals(child.getNodeName())) {
			result.addElement(child);
			break;
		    }
		}
		collect(child, tags, result);
	    }
	}
    }

    /**
     * Builds the full match list before taking the first element; returns null when nothing
     * matches.
     */
    public static Node getFirstNodeUnder(Node node, String tag) {
	Vector nodes = getVectorOfNodesUnder(node, tag);
	return nodes.isEmpty() ? null : (Node) nodes.elementAt(0);
    }

    public static boolean hasNodesUnder(Node node, String tag) {
	return getFirstNodeUnder(node, tag) != null;
    }

    public static boolean hasImmediateElementChildFor(Node node, String tag) {
	for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
	    if (child.getNodeType() == Node.ELEMENT_NODE && tag.equals(child.getNodeName())) {
		return true;
	    }
	}
	return false;
    }

    /**
     * The trimmed text of the node itself where it has the tag, else of the first element with
     * the tag under it; null where there is none.
     */
    public static String getTextFor(Node node, String tag) {
	// The node itself wins over its descendants, the opposite of XMLUtils.getTextFor. For
	// <a><a>x</a></a> with tag a, this reads the outer element's own text rather than x.
	Node target = tag.equals(node.getNodeName()) ? node : getFirstNodeUnder(node, tag);
	if (target == null) {
	    return null;
	}
	StringBuffer sb = new StringBuffer();
	// Only direct text and CDATA children are joined and then trimmed, so an element holding only
	// child elements gives an empty string, not null.
	for (Node child = target.getFirstChild(); child != null; child = child.getNextSibling()) {
	    if (child.getNodeType() == Node.TEXT_NODE
		|| child.getNodeType() == Node.CDATA_SECTION_NODE) {
		sb.append(child.getNodeValue());
	    }
	}
	return sb.toString().trim();
    }

    /** The attribute of the node itself where it has the tag, else of the first such element under it. */
    public static String getValueOf(Node node, String tag, String attributeName) {
	// A null target and a non-element both fail the instanceof test, so both give null.
	Node target = tag.equals(node.getNodeName()) ? node : getFirstNodeUnder(node, tag);
	if (!(target instanceof Element) || !((Element) target).hasAttribute(attributeName)) {
	    return null;
	}
	return ((Element) target).getAttribute(attributeName);
    }

    /*
     * The kind names the descriptor: "ejb" gives the EJB version as the ejb bundle takes it
     * ("EJB 3.0", "EJB 2.1", "EJB 2.x", "EJB 1.x"); other kinds give the version as written.
     */

    /** Parses the descriptor file, validating it against its DTD where asked. */
    public static DocumentHolder getDocumentHolder(File file, String kind, boolean validate)
	throws IOException, SAXParseException {
	// The stream is closed in finally, whether parsing succeeds or throws.
	InputStream in = new FileInputStream(file);
	try {
	    return getDocumentHolder(in, kind, validate);
	} finally {
	    in.close();
	}
    }

    /** Parses the descriptor entry of the jar, validating it against its DTD where asked. */
    public static DocumentHolder getDocumentHolder(JarFile jar, ZipEntry entry, String kind, boolean validate)
	throws IOException, SAXParseException {
	InputStream in = jar.getInputStream(entry);
	try {
	    return getDocumentHolder(in, kind, validate);
	} finally {
	    in.close();
	}
    }

    public static DocumentHolder getDocumentHolder(byte[] contents, String kind, boolean validate)
	throws IOException, SAXParseException {
	return getDocumentHolder(new java.io.ByteArrayInputStream(contents), kind, validate);
    }

    /** Parses the descriptor stream, validating it against its DTD where asked. */
    public static DocumentHolder getDocumentHolder(InputStream in, String kind, boolean validate)
	throws IOException, SAXParseException {
	// The whole input is held in memory because it is used twice, once for validation and once for
	// parsing.
	byte[] contents = in.readAllBytes();
	if (validate) {
	    // Validation runs first, on its own stream over the same bytes.
	    com.sun.enterprise.deployment.Archivist.validate(new java.io.ByteArrayInputStream(contents));
	}
	try {
	    Document document;
	    // The static field is read once, so the same provider is both locked and used even if
	    // setDocumentBuilderProvider runs in the meantime.
	    StaticBuilderProvider provider = builderProvider;
	    if (provider != null) {
		// Parses through the shared builder are serialised on the provider, since a
		// DocumentBuilder handles one parse at a time.
		synchronized (provider) {
		    document = provider.getDocumentBuilder().parse(new java.io.ByteArrayInputStream(contents));
		}
	    } else {
		DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
		// the DTD is not needed to read the document
		builder.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
		document = builder.parse(new java.io.ByteArrayInputStream(contents));
	    }
	    return new DocumentHolder(document, getVersion(document, kind));
	} catch (SAXParseException e) {
	    // SAXParseException is caught before its supertype and rethrown unchanged, so callers keep
	    // its line and column. Other SAX and configuration failures become IOException with the
	    // cause attached.
	    throw e;
	} catch (SAXException e) {
	    throw new IOException(e.getMessage(), e);
	} catch (javax.xml.parsers.ParserConfigurationException e) {
	    throw new IOException(e.getMessage(), e);
	}
    }

    /** The version attribute of the root element, else the version in the DTD's public id. */
    public static String getVersion(Document document, String kind) {
	// getAttribute gives an empty string when the root has no version attribute, which is what
	// lets the public id fallback below run.
	String version = document.getDocumentElement().getAttribute("version");
	DocumentType doctype = document.getDoctype();
	String publicId = (doctype == null) ? null : doctype.getPublicId();
	// For example, with no version attribute, a public id ending in "Library 1.2//EN" gives "1.2":
	// "//EN" is cut and the text after the last space is kept. A public id with no space yields
	// everything before "//EN".
	if (version.length() == 0 && publicId != null && publicId.endsWith("//EN")) {
	    String name = publicId.substring(0, publicId.length() - "//EN".length());
	    version = name.substring(name.lastIndexOf(' ') + 1);
	}
	// Only the kind "ejb" is mapped further; any other kind, null included, returns the version as
	// found.
	if (!"ejb".equals(kind)) {
	    return version;
	}
	// For ejb, "2.1" gives "EJB 2.1", "2.0" gives "EJB 2.x" and "1.1" gives "EJB 1.x"; any other
	// value, such as "3.1", comes back without a prefix.
	if (version.equals("3.0") || version.equals("2.1")) {
	    return "EJB " + version;
	}
	if (version.equals("2.0") || version.equals("1.1")) {
	    return "EJB " + version.charAt(0) + ".x";
	}
	return version;
    }
}
