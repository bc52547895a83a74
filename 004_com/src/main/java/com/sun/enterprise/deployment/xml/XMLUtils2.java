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

    private static void collect(Node node, String[] tags, Vector result) {
	for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
	    if (child.getNodeType() == Node.ELEMENT_NODE) {
		for (int i = 0; i < tags.length; i++) {
		    if (tags[i].equals(child.getNodeName())) {
			result.addElement(child);
			break;
		    }
		}
		collect(child, tags, result);
	    }
	}
    }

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
	Node target = tag.equals(node.getNodeName()) ? node : getFirstNodeUnder(node, tag);
	if (target == null) {
	    return null;
	}
	StringBuffer sb = new StringBuffer();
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
	Node target = tag.equals(node.getNodeName()) ? node : getFirstNodeUnder(node, tag);
	if (!(target instanceof Element) || !((Element) target).hasAttribute(attributeName)) {
	    return null;
	}
	return ((Element) target).getAttribute(attributeName);
    }

    /** Parses the descriptor file, validating it against its DTD where asked. */
    public static DocumentHolder getDocumentHolder(File file, String rootTag, boolean validate)
	throws IOException, SAXParseException {
	InputStream in = new FileInputStream(file);
	try {
	    return getDocumentHolder(in, rootTag, validate);
	} finally {
	    in.close();
	}
    }

    /** Parses the descriptor entry of the jar, validating it against its DTD where asked. */
    public static DocumentHolder getDocumentHolder(JarFile jar, ZipEntry entry, String rootTag, boolean validate)
	throws IOException, SAXParseException {
	InputStream in = jar.getInputStream(entry);
	try {
	    return getDocumentHolder(in, rootTag, validate);
	} finally {
	    in.close();
	}
    }

    private static DocumentHolder getDocumentHolder(InputStream in, String rootTag, boolean validate)
	throws IOException, SAXParseException {
	try {
	    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
	    factory.setValidating(validate);
	    DocumentBuilder builder = factory.newDocumentBuilder();
	    if (validate) {
		XMLValidationHandler handler = new XMLValidationHandler();
		builder.setEntityResolver(handler);
		builder.setErrorHandler(handler);
	    } else {
		// the DTD is not needed to read the document
		builder.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
	    }
	    Document document = builder.parse(in);
	    return new DocumentHolder(document, versionOf(document, rootTag));
	} catch (SAXParseException e) {
	    throw e;
	} catch (SAXException e) {
	    throw new IOException(e.getMessage(), e);
	} catch (javax.xml.parsers.ParserConfigurationException e) {
	    throw new IOException(e.getMessage(), e);
	}
    }

    private static String versionOf(Document document, String rootTag) {
	String version = getValueOf(document.getDocumentElement(), rootTag, "version");
	if (version != null) {
	    return version;
	}
	DocumentType doctype = document.getDoctype();
	String publicId = (doctype == null) ? null : doctype.getPublicId();
	if (publicId != null && publicId.endsWith("//EN")) {
	    String name = publicId.substring(0, publicId.length() - "//EN".length());
	    return name.substring(name.lastIndexOf(' ') + 1);
	}
	return "";
    }
}
