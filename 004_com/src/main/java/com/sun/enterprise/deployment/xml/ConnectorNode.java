/*
 * Turns an ra.xml stream into a ConnectorDescriptor wrapped in a ConnectorNode, and turns a
 * ConnectorDescriptor back into a DOM document. Reading goes through the default JAXP builder and
 * picks the version string handed to ConnectorDescriptor.newInstanceFromNode. Writing reparses the
 * bytes kept under CONTENT when the connector has them, and otherwise builds a 1.0 document
 * element by element through append. Both directions answer every external entity lookup with
 * empty input, so no DTD is ever fetched.
 */
package com.sun.enterprise.deployment.xml;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

import com.sun.enterprise.deployment.ConnectorDescriptor;

/**
 * The resource adapter deployment descriptor (ra.xml): its DTD, its element values and
 * reading it into a ConnectorDescriptor.
 */
public class ConnectorNode {

    public static String PUBLIC_DTD_ID = "-//Sun Microsystems, Inc.//DTD Connector 1.0//EN";
    /**
     * These mirror ConnectorDescriptor's values, so code working with this class can compare
     * against them without naming ConnectorDescriptor.
     */
    public static String DD_BASIC_PASSWORD = ConnectorDescriptor.DD_BASIC_PASSWORD;
    public static String DD_KERBEROS = ConnectorDescriptor.DD_KERBEROS;
    public static String DD_NO_TRANSACTION = ConnectorDescriptor.DD_NO_TRANSACTION;
    public static String DD_LOCAL_TRANSACTION = ConnectorDescriptor.DD_LOCAL_TRANSACTION;
    public static String DD_XA_TRANSACTION = ConnectorDescriptor.DD_XA_TRANSACTION;

    private ConnectorDescriptor descriptor;

    /**
     * Private, so a ConnectorNode only comes from read.
     */
    private ConnectorNode(ConnectorDescriptor descriptor) {
	this.descriptor = descriptor;
    }

    public ConnectorDescriptor getDescriptor() {
	return descriptor;
    }

    /** The extra attribute of a read connector holding its ra.xml as it was read. */
    public static final String CONTENT = "META-INF/ra.xml";

    /**
     * The ra.xml document of the connector: as it was read where it was, else built from the
     * connector's values (1.0 DTD); a Crimson document, as the descriptors' writer takes.
     */
    public static Document getDocument(ConnectorDescriptor connector) throws IOException {
	try {
	    DocumentBuilder builder = new org.apache.crimson.jaxp.DocumentBuilderFactoryImpl().newDocumentBuilder();
	    // Stored bytes win over the connector's current values: a connector read from an ra.xml
	    // and changed afterwards still yields the text as it was read.
	    byte[] content = (byte[]) connector.getExtraAttribute(CONTENT);
	    if (content != null) {
		// Empty input for every external entity keeps parsing from reaching for the DTD named in
		// the stored text.
		builder.setEntityResolver(new EntityResolver() {
		    public InputSource resolveEntity(String publicId, String systemId) {
			return new InputSource(new StringReader(""));
		    }
		});
		return builder.parse(new java.io.ByteArrayInputStream(content));
	    }
	    // With no stored text the document gets a doctype carrying PUBLIC_DTD_ID. The appends
	    // below add children in exactly their call order, so moving a call changes the element
	    // order in the output.
	    Document document = builder.getDOMImplementation().createDocument(null, "connector",
		builder.getDOMImplementation().createDocumentType("connector", PUBLIC_DTD_ID,
								  "http://java.sun.com/dtd/connector_1_0.dtd"));
	    org.w3c.dom.Element root = document.getDocumentElement();
	    // A null value still yields the element, left empty; for example, a connector without a
	    // vendor name gives an empty vendor-name.
	    append(root, "display-name", connector.getName());
	    append(root, "vendor-name", connector.getVendorName());
	    // spec-version is always 1.0, and reauthentication-support below is always false, whatever
	    // the connector holds.
	    append(root, "spec-version", "1.0");
	    append(root, "eis-type", connector.getEisType());
	    append(root, "version", connector.getVersion());
	    org.w3c.dom.Element adapter = append(root, "resourceadapter", null);
	    append(adapter, "managedconnectionfactory-class", connector.getManagedConnectionFactoryImpl());
	    append(adapter, "connectionfactory-interface", connector.getConnectionFactoryInterface());
	    append(adapter, "connectionfactory-impl-class", connector.getConnectionFactoryImpl());
	    append(adapter, "connection-interface", connector.getConnectionInterface());
	    append(adapter, "connection-impl-class", connector.getConnectionImpl());
	    append(adapter, "transaction-support", connector.getTransSupport());
	    // One config-property is written per EnvironmentProperty, in the iteration order of
	    // getConfigProperties, and each gets name, type and value children even when those are
	    // null.
	    for (java.util.Iterator i = connector.getConfigProperties().iterator(); i.hasNext(); ) {
		com.sun.enterprise.deployment.EnvironmentProperty property =
		    (com.sun.enterprise.deployment.EnvironmentProperty) i.next();
		org.w3c.dom.Element configProperty = append(adapter, "config-property", null);
		append(configProperty, "config-property-name", property.getName());
		append(configProperty, "config-property-type", property.getType());
		append(configProperty, "config-property-value", property.getValue());
	    }
	    append(adapter, "reauthentication-support", "false");
	    return document;
	} catch (javax.xml.parsers.ParserConfigurationException e) {
	    // Both kinds of parser failure surface as IOException with the original exception kept as
	    // its cause.
	    throw new IOException(e.getMessage(), e);
	} catch (org.xml.sax.SAXException e) {
	    throw new IOException(e.getMessage(), e);
	}
    }

    /** Appends the element, with the text where it is not null. */
    private static org.w3c.dom.Element append(org.w3c.dom.Element parent, String tag, String text) {
	// The child is created by the parent's own document, so it can be appended without importing
	// it.
	org.w3c.dom.Element child = parent.getOwnerDocument().createElement(tag);
	if (text != null) {
	    child.appendChild(parent.getOwnerDocument().createTextNode(text));
	}
	parent.appendChild(child);
	return child;
    }

    /**
     * Reads an ra.xml: a document with the 1.0 DTD is of version 1.0, one with a version
     * attribute on its root is of that version. DTDs are not fetched.
     */
    public static ConnectorNode read(InputStream is) throws ParseException {
	try {
	    // Unlike getDocument, this uses whatever JAXP factory is configured rather than Crimson
	    // directly.
	    DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
	    builder.setEntityResolver(new EntityResolver() {
		public InputSource resolveEntity(String publicId, String systemId) {
		    return new InputSource(new StringReader(""));
		}
	    });
	    Document document = builder.parse(is);
	    DocumentType doctype = document.getDoctype();
	    String version = document.getDocumentElement().getAttribute("version");
	    // The public id check runs after the attribute read, so it overrides it. For example, a
	    // root with version="1.5" and no doctype gives "Connector 1.5", while the 1.0 public id
	    // gives "Connector 1.0" even if the root carries another version attribute.
	    if (doctype != null && PUBLIC_DTD_ID.equals(doctype.getPublicId())) {
		version = "1.0";
	    }
	    return new ConnectorNode(ConnectorDescriptor.newInstanceFromNode(
		document.getDocumentElement(), "Connector " + version));
	} catch (IOException e) {
	    // An IOException keeps only its message. Every other failure, including parse errors and
	    // whatever newInstanceFromNode throws, keeps its toString, so the exception class name
	    // stays visible.
	    throw new ParseException(e.getMessage());
	} catch (Exception e) {
	    throw new ParseException(e.toString());
	}
    }
}
