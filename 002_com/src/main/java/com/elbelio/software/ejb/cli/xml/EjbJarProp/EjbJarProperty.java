/*
 * Holds an EJB-JAR property XML document as a Crimson XmlDocument whose root element, kept in
 * hejp, backs every getter. An instance is created empty, from an EjbBundleDescriptor, or by a
 * validating SAX parse of a file, which accepts the 7.1, 7.0 and 5.5 public IDs. After any of
 * these, the doctype is the 7.1 one with a local DTD file URI. writeXml serializes the document,
 * and toApplication hands the root's content to an EjbBundleDescriptor through the root element.
 */
package com.elbelio.software.ejb.cli.xml.EjbJarProp;

import com.elbelio.software.ejb.cli.xml.Common.EJBErrorHandler;
import com.elbelio.software.ejb.cli.xml.Common.XmlUtil;
import com.elbelio.software.ejb.cli.xml.EjbJarProp.elements.HitachiEjbJarProp;
import com.elbelio.software.ejb.cli.xml.EjbJarProp.elements.Relationships;
import com.elbelio.software.ejb.deployment.EjbBundleDescriptor;
import com.elbelio.software.ejb.tools.JarServiceAdapter;
import com.elbelio.software.ejb.tools.SecurityServiceAdapter;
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
import java.net.URL;
import java.util.Map;
import java.util.Vector;

import org.xml.sax.SAXException;

public class EjbJarProperty {
	/**
	 * Written by the resolver in build. Being static, they reflect the latest parse by any
	 * instance.
	 */
	private static String publicId = null;
	private static String systemId = null;

	private XmlDocument doc = null;
	private HitachiEjbJarProp hejp = null;

	static final String KEY_INSTALL_ROOT = "ejbserver.install.root";

	public final static String PUBLIC_ID_55 = "-//Hitachi, Ltd.//DTD Ejb Jar Property 5.5//EN";
	private static final String SYSTEM_ID_55 = "http://localhost/hitachi-ejb-jar-property_5_5.dtd";

	public final static String RES_NAME_55 = "hitachi-ejb-jar-property_5_5.dtd";

	public static final String PUBLIC_ID_70 = "-//Hitachi, Ltd.//DTD Ejb Jar Property 7.0//EN";
	private static final String SYSTEM_ID_70 = "http://localhost/hitachi-ejb-jar-property_7_0.dtd";

	public final static String RES_NAME_70 = "hitachi-ejb-jar-property_7_0.dtd";

	public static final String PUBLIC_ID = "-//Hitachi, Ltd.//DTD Ejb Jar Property 7.1//EN";
	public final static String RES_NAME = "hitachi-ejb-jar-property_7_1.dtd";
	
	private static final File dtdPath = new File(System.getProperty("ejbserver.install.root").replace('\\', '/') + "/admin/dtds/" + RES_NAME);
	private static final String SYSTEM_ID = "file://" + dtdPath.toURI().getRawPath();
	private static final String INTERNAL_ID = null;

	/**
	 * Create new EjbJarProperty instance without input file, namely, file itself does NOT exist.
	 */
	public EjbJarProperty() {
		EJBElementFactory factory = new EJBElementFactory(this);
		doc = factory.createDocument();
		doc.setDoctype(PUBLIC_ID, SYSTEM_ID, INTERNAL_ID);
		doc.setElementFactory(factory);

		// The factory registered just above creates the root tag, and the cast relies on it
		// producing HitachiEjbJarProp.
		hejp = (HitachiEjbJarProp) doc.createElementEx("hitachi-ejb-jar-property");
		doc.appendChild(hejp);
	}

	/**
	 * Create new EjbJarProperty instance for the specified EJB bundle descriptor.
	 * 
	 * @param bundle EJB bundle descriptor to build the property from
	 * @throws Exception
	 */
	public EjbJarProperty(EjbBundleDescriptor bundle) throws Exception {
		EJBElementFactory factory = new EJBElementFactory(this);
		doc = factory.createDocument();
		doc.setDoctype(PUBLIC_ID, SYSTEM_ID, INTERNAL_ID);
		doc.setElementFactory(factory);

		// The root's content is derived from the bundle descriptor instead of being created empty.
		hejp = HitachiEjbJarProp.createNode(doc, bundle);
		doc.appendChild(hejp);
	}

	/**
	 * Create new EjbJarProperty instance from an input file, that is,file DOES exist. The input
	 * file will be checked during the parsing and building process.
	 * 
	 * @param file contains EJB jar information.
	 * @throws Exception
	 */
	public EjbJarProperty(File file) throws Exception {
		// Null is rejected before any stream is opened.
		if (file == null) {
			throw new IllegalArgumentException("File of Ejb Jar property is null");
		}

		InputStream is = null;

		try {
			is = new BufferedInputStream(new FileInputStream(file));
			// Only parses; no item check runs after the build. Close errors below are ignored so
			// they cannot hide a parse failure.
			build(is);
		} finally {
			try {
				if (is != null) {
					is.close();
				}
			} catch (IOException ex) {}
		}
	}

	public void writeXml(File file) throws IOException {
		writeXml(file, true, null/* Not specify encoding */);
	}

	public void writeXml(File file, String enc) throws IOException {
		writeXml(file, true, enc);
	}

	/**
	 * Overwrites the file. A null enc means the platform default charset, and an unknown charset
	 * name throws UnsupportedEncodingException.
	 */
	public void writeXml(File file, boolean withIndent, String enc) throws IOException {
		Writer out = null;

		try {
			if (enc == null) { // Not specify encoding
				out = new OutputStreamWriter(new BufferedOutputStream(new FileOutputStream(file)));
			} else {
				out = new OutputStreamWriter(new BufferedOutputStream(new FileOutputStream(file)), enc);
			}
			writeXml(out, withIndent);
			// The explicit close lets a flush failure propagate. The close in finally only cleans
			// up after an earlier exception and swallows its own errors.
			out.close();
		} finally {
			try {
				if (out != null) {
					out.close();
				}
			} catch (IOException ex) {}
		}
	}

	public Map getDescriptions() {
		return hejp.getDescriptions();
	}

	public Map getDisplayNames() {
		return hejp.getDisplayNames();
	}

	public Vector getIcon() {
		return hejp.getIcons();
	}

	public Relationships getRelationships() {
		return hejp.getRelationships();
	}

	public Vector getSecurityRoles() {
		return hejp.getSecurityRoles();
	}

	public String getEjbClientJar() {
		return hejp.getEjbClientJar();
	}

	public HitachiEjbJarProp getHitachiEjbJarProp() {
		return hejp;
	}

	/**
	 * Applies the file to the EJB-JAR descriptor (see HitachiEjbJarProp.toApplication) and gives
	 * the result.
	 */
	public EjbBundleDescriptor toApplication(SecurityServiceAdapter securityCheckAdapter, EjbBundleDescriptor descriptor,
			URL inputJar, JarServiceAdapter jarService) throws Exception {
		return hejp.toApplication(securityCheckAdapter, descriptor, inputJar, jarService);
	}

	private void build(InputStream is) throws Exception {
		SAXParserFactory spf = SAXParserFactory.newInstance();
		// DTD validation is on, and violations are reported to the EJBErrorHandler.
		spf.setValidating(true);

		EJBErrorHandler eh = new EJBErrorHandler();

		EJBElementFactory ef = new EJBElementFactory(this);
		// The factory is also the content handler, so parsing builds the tree through it.
		ef.setElementFactory(ef);
		ef.setDisableNamespaces(true);
		Resolver resolver = XmlUtil.registPublicID_ResName(new Resolver() {
			public InputSource resolveEntity(String publicId, String systemId) throws SAXException, IOException {
				// Backup PublicId and SystemId
				EjbJarProperty.publicId = publicId;
				EjbJarProperty.systemId = systemId;

				// The empty branch accepts the 7.1, 7.0 and 5.5 public IDs. Any other ID aborts
				// parsing with an IOException before the DTD is resolved.
				if (EjbJarProperty.publicId.equals(PUBLIC_ID)
						|| EjbJarProperty.publicId.equals(PUBLIC_ID_70)
						|| EjbJarProperty.publicId.equals(PUBLIC_ID_55)) {
				} else {
					throw new IOException("*** COSMINEXUS COMPONENT CONTAINER DOCTYPE ERROR ***");
				}

				return super.resolveEntity(publicId, systemId);
			}
		});

		InputSource reader = new InputSource(is);
		reader.setSystemId("");
		XMLReader parser = spf.newSAXParser().getXMLReader();
		parser.setContentHandler(ef);
		parser.setEntityResolver(resolver);
		parser.setErrorHandler(eh);

		parser.parse(reader);
		doc = ef.getDocument();
		// The doctype is reset after parsing, so a 5.5 or 7.0 file is written back declaring 7.1
		// and the local DTD path.
		doc.setDoctype(PUBLIC_ID, SYSTEM_ID, INTERNAL_ID);

		// The root is found by tag name, searching from the start of the parsed document.
		hejp = (HitachiEjbJarProp) new TreeWalker(doc)
				.getNextElement("hitachi-ejb-jar-property");
	}

	private void writeXml(Writer out, boolean withIndent) throws IOException {
		if (withIndent) {
			// Level 0 gives pretty-printed output; passing false for withIndent writes without
			// indentation.
			doc.writeXml(new XmlWriteContext(out, 0));
		} else {
			doc.writeXml(new XmlWriteContext(out));
		}
	}

}
