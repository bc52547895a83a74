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
    public static String DD_BASIC_PASSWORD = ConnectorDescriptor.DD_BASIC_PASSWORD;
    public static String DD_KERBEROS = ConnectorDescriptor.DD_KERBEROS;
    public static String DD_NO_TRANSACTION = ConnectorDescriptor.DD_NO_TRANSACTION;
    public static String DD_LOCAL_TRANSACTION = ConnectorDescriptor.DD_LOCAL_TRANSACTION;
    public static String DD_XA_TRANSACTION = ConnectorDescriptor.DD_XA_TRANSACTION;

    private ConnectorDescriptor descriptor;

    private ConnectorNode(ConnectorDescriptor descriptor) {
	this.descriptor = descriptor;
    }

    public ConnectorDescriptor getDescriptor() {
	return descriptor;
    }

    /**
     * Reads an ra.xml: a document with the 1.0 DTD is of version 1.0, one with a version
     * attribute on its root is of that version. DTDs are not fetched.
     */
    public static ConnectorNode read(InputStream is) throws ParseException {
	try {
	    DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
	    builder.setEntityResolver(new EntityResolver() {
		public InputSource resolveEntity(String publicId, String systemId) {
		    return new InputSource(new StringReader(""));
		}
	    });
	    Document document = builder.parse(is);
	    DocumentType doctype = document.getDoctype();
	    String version = document.getDocumentElement().getAttribute("version");
	    if (doctype != null && PUBLIC_DTD_ID.equals(doctype.getPublicId())) {
		version = "1.0";
	    }
	    return new ConnectorNode(ConnectorDescriptor.newInstanceFromNode(
		document.getDocumentElement(), version));
	} catch (IOException e) {
	    throw new ParseException(e.getMessage());
	} catch (Exception e) {
	    throw new ParseException(e.toString());
	}
    }
}
