/*
 * Works on two sides: instances wrap one Document and create Crimson ElementNodes for it, while
 * static methods parse streams with Crimson, search trees and write documents. getNodesByType
 * builds a tree whose element classes come from a tag-to-class-name table, then collects the nodes
 * of one class. The getNodesUnder family walks descendant elements by tag name, and getTextFor,
 * getValueOf and hasNodesUnder are built on getFirstNodeUnder. Writing assumes a Crimson
 * XmlDocument.
 */
package com.sun.enterprise.deployment.xml;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.xml.parsers.SAXParserFactory;

import org.apache.crimson.parser.XMLReaderImpl;
import org.apache.crimson.tree.ElementNode;
import org.apache.crimson.tree.SimpleElementFactory;
import org.apache.crimson.tree.XmlDocument;
import org.apache.crimson.tree.XmlDocumentBuilder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Reading and writing deployment descriptor documents as trees of element nodes: parsing
 * with a tag-to-node-class mapping, finding the nodes and texts under a node, and making
 * new nodes for a document.
 */
public class XMLUtils {

    private Document document;

    /** A factory of nodes for the document. */
    public XMLUtils(Document document) {
	this.document = document;
    }

    /**
     * The document's createElement must return an ElementNode; otherwise the cast throws
     * ClassCastException.
     */
    public ElementNode getNode(String tag) {
	return (ElementNode) document.createElement(tag);
    }

    /** A node with one attribute. */
    public ElementNode getNode(String tag, String attributeName, String attributeValue) {
	ElementNode node = getNode(tag);
	node.setAttribute(attributeName, attributeValue);
	return node;
    }

    /** A node with two attributes. */
    public ElementNode getNode(String tag, String attributeName, String attributeValue,
			       String attributeName2, String attributeValue2) {
	ElementNode node = getNode(tag, attributeName, attributeValue);
	node.setAttribute(attributeName2, attributeValue2);
	return node;
    }

    /** A node holding the text (empty for null). */
    public ElementNode getTextNode(String tag, String text) {
	ElementNode node = getNode(tag);
	// Null becomes an empty text node, so a newly made element always has exactly one text child.
	node.appendChild(document.createTextNode(text == null ? "" : text));
	return node;
    }

    /**
     * Returns a new factory on each call; nothing is cached.
     */
    public static SAXParserFactory getSAXParserFactory() {
	return SAXParserFactory.newInstance();
    }

    /**
     * Parses the stream into element nodes, making the class named in the table for each tag,
     * and returns the nodes of the given class in document order. DTDs are not fetched.
     */
    public static Vector getNodesByType(Class nodeClass, Hashtable tagToClassName, InputStream is)
	throws SAXException, IOException {
	// Non-validating by default.
	return getNodesByType(nodeClass, tagToClassName, is, false);
    }

    public static Vector getNodesByType(Class nodeClass, Hashtable tagToClassName, InputStream is,
					boolean validate) throws SAXException, IOException {
	// The mapped node classes are loaded with nodeClass's class loader, so they must be visible to
	// it.
	XmlDocument document = parse(tagToClassName, is, validate,
				     nodeClass.getClassLoader());
	Vector result = new Vector();
	// Collection starts at the document element itself, so a root of nodeClass is included.
	collectNodes(document.getDocumentElement(), nodeClass, result);
	return result;
    }

    private static XmlDocument parse(Hashtable tagToClassName, InputStream is, boolean validate,
				     ClassLoader loader) throws SAXException, IOException {
	XmlDocumentBuilder builder = new XmlDocumentBuilder();
	SimpleElementFactory factory = new SimpleElementFactory();
	// SimpleElementFactory builds each element whose tag is in the table as an instance of the
	// class named there.
	factory.addMapping(tagToClassName, loader);
	builder.setElementFactory(factory);
	// Ignorable whitespace is not kept in the tree.
	builder.setIgnoreWhitespace(true);
	XMLReaderImpl reader = new XMLReaderImpl();
	reader.setFeature("http://xml.org/sax/features/validation", validate);
	reader.setContentHandler(builder);
	reader.setDTDHandler(builder);
	// The builder is also registered for lexical events (comments, CDATA boundaries, DTD start and
	// end), which plain content handling does not deliver.
	reader.setProperty("http://xml.org/sax/properties/lexical-handler", builder);
	// External entities, the DTD included, come back empty, so nothing is fetched.
	reader.setEntityResolver(new EntityResolver() {
	    public InputSource resolveEntity(String publicId, String systemId) {
		return new InputSource(new StringReader(""));
	    }
	});
	reader.parse(new InputSource(is));
	return builder.getDocument();
    }

    private static void collectNodes(Node node, Class nodeClass, Vector result) {
	if (node == null) {
	    return;
	}
	// A pre-order, depth-first walk over all node kinds, visiting a parent before its children.
	if (nodeClass.isInstance(node)) {
	    result.addElement(node);
	}
	for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
	    collectNodes(child, nodeClass, result);
	}
    }

    /** The elements with the tag anywhere under the node, in document order. */
    public static Enumeration getNodesUnder(Node node, String tag) {
	return getVectorOfNodesUnder(node, tag).elements();
    }

    /** The elements with any of the tags anywhere under the node, in document order. */
    public static Enumeration getNodesUnder(Node node, String[] tags) {
	Vector result = new Vector();
	collectElements(node, tags, result);
	return result.elements();
    }

    public static Vector getVectorOfNodesUnder(Node node, String tag) {
	Vector result = new Vector();
	collectElements(node, new String[] { tag }, result);
	return result;
    }

    /**
     * Only element children are examined and descended into. A matching element is still searched,
     * so nested same-tag elements all appear, outer before inner, and the starting node itself is
     * never included.
     */
    private static void collectElements(Node node, String[] tags, Vector result) {
	for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
	    if (child instanceof Element) {
		String name = ((Element) child).getTagName();
		// The break stops at the first matching tag, so an element whose name appears in tags
		// twice is added only once.
		for (int i = 0; i < tags.length; i++) {
		    if (tags[i].equals(name)) {
			result.addElement(child);
			break;
		    }
		}
		collectElements(child, tags, result);
	    }
	}
    }

    /** The first element with the tag under the node, or null. */
    public static ElementNode getFirstNodeUnder(Node node, String tag) {
	Vector nodes = getVectorOfNodesUnder(node, tag);
	// Walks the whole subtree before taking the first match.
	return nodes.isEmpty() ? null : (ElementNode) nodes.elementAt(0);
    }

    public static boolean hasNodesUnder(Node node, String tag) {
	return getFirstNodeUnder(node, tag) != null;
    }

    /** Whether a direct child of the node is an element with the tag. */
    public static boolean hasImmediateElementChildFor(Node node, String tag) {
	// Unlike the getNodesUnder family, this looks one level down only.
	for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
	    if (child instanceof Element && tag.equals(((Element) child).getTagName())) {
		return true;
	    }
	}
	return false;
    }

    /**
     * The trimmed text of the first element with the tag under the node, or of the node
     * itself when it has that tag.
     * @exception IllegalArgumentException where there is no such element
     */
    public static String getTextFor(Node node, String tag) {
	// Descendants are searched before the node itself. For <a><a>x</a></a> with tag a, the inner
	// element's text x is returned, not the outer element's own text.
	Node target = getFirstNodeUnder(node, tag);
	if (target == null && node instanceof Element && tag.equals(((Element) node).getTagName())) {
	    target = node;
	}
	if (target == null) {
	    throw new IllegalArgumentException("No " + tag + " element under " + node.getNodeName());
	}
	// Only direct text and CDATA children count; text inside child elements is skipped.
	return textOf(target).trim();
    }

    private static String textOf(Node node) {
	StringBuffer sb = new StringBuffer();
	for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
	    // For example, <n> a <![CDATA[b]]> </n> joins " a ", "b" and " " into " a b ", which is
	    // trimmed to "a b".
	    if (child.getNodeType() == Node.TEXT_NODE
		|| child.getNodeType() == Node.CDATA_SECTION_NODE) {
		sb.append(child.getNodeValue());
	    }
	}
	return sb.toString();
    }

    /** The value of the attribute of the first element with the tag under the node, or null. */
    public static String getValueOf(Node node, String tag, String attributeName) {
	// Unlike getTextFor, the node itself is never considered, and a missing element or attribute
	// gives null instead of an exception.
	ElementNode target = getFirstNodeUnder(node, tag);
	if (target == null || !target.hasAttribute(attributeName)) {
	    return null;
	}
	return target.getAttribute(attributeName);
    }

    /**
     * The cast requires a Crimson XmlDocument, such as one returned by parse above; any other
     * Document throws ClassCastException.
     */
    public static void writeDocument(Document document, Writer writer) throws IOException {
	((XmlDocument) document).write(writer);
    }

    public static void writeDocumentToFile(Document document, File file) throws IOException {
	// FileWriter writes in the default charset, and the writer is closed even when writing fails.
	Writer writer = new FileWriter(file);
	try {
	    writeDocument(document, writer);
	} finally {
	    writer.close();
	}
    }

    public static String documentToString(Document document) throws IOException {
	StringWriter writer = new StringWriter();
	writeDocument(document, writer);
	return writer.toString();
    }
}
