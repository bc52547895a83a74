/*
 * Wraps a DataSource configuration XML document as a Crimson DOM tree. The no-argument constructor
 * builds a document that contains only the root configuration element. The file constructor parses
 * an existing file and validates it against a DTD found by public identifier. Both paths set doc
 * and the root element field, and the getters read the data source class names from that root;
 * writeXml serialises the tree to a file.
 */
package com.elbelio.software.ejb.cli.xml.DSConfig;

import com.elbelio.software.ejb.cli.xml.Common.EJBErrorHandler;
import com.elbelio.software.ejb.cli.xml.DSConfig.elements.HitachiDSConfig;
import org.apache.crimson.parser.Resolver;
import javax.xml.parsers.SAXParserFactory;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;
import org.apache.crimson.tree.TreeWalker;
import org.apache.crimson.tree.XmlDocument;
import org.apache.crimson.tree.XmlWriteContext;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

public class DataSourceConfiguration {
	private XmlDocument doc = null;
	/**
	 * Root element of doc; the data source getters delegate to it.
	 */
	private HitachiDSConfig hdsc = null;
	final static String KEY_INSTALL_ROOT = "ejbserver.install.root";
	private static final String PUBLIC_ID_55 = "-//Hitachi, Ltd.//DTD DataSource Configuration 5.5//EN";
	private static final String RES_NAME_55 = "hitachi-datasource-configuration_5_5.dtd";
	private static final String PUBLIC_ID = "-//Hitachi, Ltd.//DTD DataSource Configuration 6.0//EN";
	private static final String RES_NAME = "hitachi-datasource-configuration_6_0.dtd";
	/**
	 * DTD file under the install root named by the ejbserver.install.root system property;
	 * backslashes become forward slashes so the path forms a valid file URI.
	 */
	private static final File dtdPath = new File(System.getProperty(
	    DataSourceConfiguration.KEY_INSTALL_ROOT).replace('\\', '/')
	    + "/admin/dtds/" + RES_NAME);
	/**
	 * Written into the doctype of every document, so saved files refer to the newer DTD even when
	 * the file was parsed against the older one.
	 */
	private static final String SYSTEM_ID = "file://"
	    + dtdPath.toURI().getRawPath();
	private static final String INTERNAL_ID = null;

	public DataSourceConfiguration() {
		EJBElementFactory factory = new EJBElementFactory(this);
		doc = factory.createDocument();
		doc.setDoctype(PUBLIC_ID, SYSTEM_ID, INTERNAL_ID);
		doc.setElementFactory(factory);
		// The element factory maps this tag to the root class, which makes the cast hold.
		hdsc = (HitachiDSConfig) doc
		    .createElementEx("hitachi-datasource-configuration");
		doc.appendChild(hdsc);
	}

	public DataSourceConfiguration(File file) throws Exception {
		if (file == null)
			throw new IllegalArgumentException(
			    "File of DataSource configuration is null");
		BufferedInputStream is = null;
		try {
			is = new BufferedInputStream(new FileInputStream(file));
			// The stream is closed in finally even when parsing fails, and a close error is
			// ignored so it cannot hide the parse exception.
			build(is);
		} finally {
			try {
				if (is != null)
					is.close();
			} catch (IOException ioe) {}
		}
	}

	public void writeXml(File file) throws IOException {
		writeXml(file, true, null);
	}

	public void writeXml(File file, String encoding) throws IOException {
		writeXml(file, true, encoding);
	}

	public void writeXml(File file, boolean indent, String encoding)
	    throws IOException {
		OutputStreamWriter osw = null;
		try {
			// A null encoding uses the platform's default charset.
			if (encoding == null)
				osw = new OutputStreamWriter(new BufferedOutputStream(
				    new FileOutputStream(file)));
			else
				osw = new OutputStreamWriter(new BufferedOutputStream(
				    new FileOutputStream(file)), encoding);
			writeXml(osw, indent);
			// Closing here reports flush failures as IOException; the close in finally only
			// matters when an earlier step threw, and it ignores its own errors.
			osw.close();
		} finally {
			try {
				if (osw != null)
					osw.close();
			} catch (IOException ioe) {}
		}
	}

	public String getDataSource() {
		return hdsc
		    .getDataSource();
	}

	public String getConnectionPoolDataSource() {
		return hdsc.getConnectionPoolDataSource();
	}

	public String getXADataSource() {
		return hdsc.getXADataSource();
	}

	public HitachiDSConfig getHitachiDSConfig() {
		return hdsc;
	}

	public XmlDocument getDocument() {
		return doc;
	}

	private void build(InputStream is) throws Exception {
		SAXParserFactory spFactory = SAXParserFactory.newInstance();
		// Validation makes the parser check the document against its DTD and report problems to
		// EJBErrorHandler.
		spFactory.setValidating(true);
		EJBErrorHandler handler = new EJBErrorHandler();
		EJBElementFactory ef = new EJBElementFactory(this);
		ef.setElementFactory(ef);
		ef.setDisableNamespaces(true);
		Resolver resolver = new Resolver();
		// Maps both the older and the newer public identifiers to bundled DTD resources, so files
		// declaring either one can be validated without reading the system identifier's location.
		resolver.registerCatalogEntry(PUBLIC_ID_55, RES_NAME_55, null);
		resolver.registerCatalogEntry(PUBLIC_ID, RES_NAME, null);
		InputSource is2 = new InputSource(is);
		is2.setSystemId("");
		XMLReader xmlReader = spFactory.newSAXParser().getXMLReader();
		xmlReader.setContentHandler(ef);
		xmlReader.setEntityResolver(resolver);
		xmlReader.setErrorHandler(handler);
		xmlReader.parse(is2);
		// The factory, acting as content handler, built the tree; the doctype is then reset to the
		// newer DTD so that a later writeXml emits it.
		doc = ef.getDocument();
		doc.setDoctype(PUBLIC_ID, SYSTEM_ID, INTERNAL_ID);
		// Finds the first element with the root tag and ties it back to this document through
		// setXmlDoc.
		hdsc = (HitachiDSConfig) new TreeWalker(
		    doc).getNextElement("hitachi-datasource-configuration");
		hdsc.setXmlDoc(doc);
	}

	private void writeXml(Writer osw, boolean indent)
	    throws IOException {
		// The two-argument context starts indentation at level 0, while the one-argument form
		// writes without added indentation.
		if (indent)
			doc.writeXml(new XmlWriteContext(osw, 0));
		else
			doc.writeXml(new XmlWriteContext(osw));
	}
}
