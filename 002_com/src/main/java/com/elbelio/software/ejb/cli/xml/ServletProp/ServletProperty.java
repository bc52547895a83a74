package com.elbelio.software.ejb.cli.xml.ServletProp;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.xml.Common.EJBErrorHandler;
import com.elbelio.software.ejb.cli.xml.Common.XmlUtil;
import com.elbelio.software.ejb.cli.xml.CommonElements.RunAs;
import com.elbelio.software.ejb.cli.xml.ServletProp.elements.HitachiServletProp;
import com.elbelio.software.ejb.deployment.WebBundleDescriptor;
import com.elbelio.software.ejb.deployment.web.WebComponentDescriptor;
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
import java.util.Map;
import java.util.Vector;

import org.xml.sax.SAXException;

/**
 * Servlet property information class
 */
public class ServletProperty {

	/**
	 * PubilcId and SystemId
	 */
	private String publicId = null;
	/**
	 * Both are set by the entity resolver in build(), so they hold the DOCTYPE identifiers of the
	 * last parsed file and stay null for objects made by the other constructors.
	 */
	private String systemId = null;

	/**
	 * XML document
	 */
	private XmlDocument doc = null;

	/**
	 * root element
	 */
	private HitachiServletProp hsp = null;
	

	/**
	 * System global property names
	 */
	static final String KEY_INSTALL_ROOT = "ejbserver.install.root";

	public static final String PUBLIC_ID_55 = "-//Hitachi, Ltd.//DTD Servlet Property 5.5//EN";
	public static final String RES_NAME_55 = "hitachi-servlet-property_5_5.dtd";
	
	public static final String PUBLIC_ID_65 = "-//Hitachi, Ltd.//DTD Servlet Property 6.5//EN";
	private static final String SYSTEM_ID_65 = "http://localhost/hitachi-servlet-property_6_5.dtd";
	public static final String RES_NAME_65 = "hitachi-servlet-property_6_5.dtd";

	public static final String PUBLIC_ID = "-//Hitachi, Ltd.//DTD Servlet Property 7.0//EN";
	public static final String RES_NAME = "hitachi-servlet-property_7_0.dtd";

	/**
	 * Computed when the class is loaded, so the system property ejbserver.install.root must
	 * already be set at that point; if it is missing, getProperty returns null and class
	 * initialization fails. Backslashes become slashes so the path also works on Windows.
	 */
	private static final File dtdPath =
		new File(
			System.getProperty(KEY_INSTALL_ROOT).replace('\\', '/')
				+ "/admin/dtds/"
				+ RES_NAME);
	
	/**
	 * Every document built or parsed here gets this 7.0 DOCTYPE pointing at the installed DTD,
	 * whatever version the input declared.
	 */
	private static final String SYSTEM_ID = "file://"+ dtdPath.toURI().getRawPath();

	/**
	 * Constructor with nothing. All values are set later manually.
	 */
	public ServletProperty() {
		// The factory gets this object so that the elements it creates can refer back to the
		// owning property.
		EJBElementFactory f =
			new EJBElementFactory(this);
		doc = (XmlDocument) f.createDocument();

		//DTDの設定
		doc.setDoctype(PUBLIC_ID, SYSTEM_ID, null);
		// The factory must be set before createElementEx so the root comes back as
		// HitachiServletProp; otherwise the cast fails.
		doc.setElementFactory(f);

		hsp =
			(HitachiServletProp) doc.createElementEx(
				"hitachi-servlet-property");
		doc.appendChild(hsp);
	}

	/**
	 * Constructor of ServletProperty. To generate an empty beanProp tag, you
	 * cannot follow this way.
	 * 
	 * @param wc
	 *            WebComponentDescriptor (Base Information)
	 * @param wc2
	 *            WebComponentDescriptor (Web Property Information)
	 * @throws Exception
	 *             If an error occurs
	 */

	public ServletProperty(
		WebComponentDescriptor wc,
		WebComponentDescriptor wc2)
		throws Exception {
		EJBElementFactory f =
			new EJBElementFactory(this);
		doc = (XmlDocument) f.createDocument();

		//DTDの設定
		doc.setDoctype(PUBLIC_ID, SYSTEM_ID, null);

		doc.setElementFactory(f);
		// The root is built from both descriptors: wc gives the base values and wc2 the Web
		// property values.
		hsp = HitachiServletProp.createNode(doc, wc, wc2);
		doc.appendChild(hsp);
	}

	/**
	 * Constructor of ServletProperty
	 * 
	 * @param wprop
	 *            Servlet property file
	 * @param wc
	 *            WebComponentDescriptor
	 * @param wb
	 *            WebBundleDescriptor
	 * @throws Exception
	 *             If an error occurs.
	 */
	public ServletProperty(
		File wprop,
		WebComponentDescriptor wc,
		WebBundleDescriptor wb)
		throws Exception {

		// Checked before any stream is opened, so a null file fails fast with a clear message.
		if (wprop == null)
			throw new IllegalArgumentException("File of Servlet property is null");

		InputStream in = null;
		try {
			in = new BufferedInputStream(new FileInputStream(wprop));
			build(in);

		} finally {
			// Close errors are swallowed so that they cannot hide an exception thrown by build().
			try {
				if (in != null)
					in.close();
			} catch (IOException e) {
			}
		}

		// Runs only after the stream is closed, so a consistency failure leaves no open file
		// behind.
		checkItems(wc, wb);
	}

	public void writeXml(File file) throws IOException {
		// Writes with indentation and the platform default encoding.
		writeXml(file, true, null);
	}

	public void writeXml(File file, String enc) throws IOException {
		writeXml(file, true, enc);
	}

	public void writeXml(File file, boolean with_indent, String enc)
		throws IOException {
		Writer w = null;

		try {

			// A null encoding falls back to the platform default; an unknown name throws
			// UnsupportedEncodingException before anything is written.
			if (enc == null)
				w =
					new OutputStreamWriter(
						new BufferedOutputStream(new FileOutputStream(file)));
			else
				w =
					new OutputStreamWriter(
						new BufferedOutputStream(new FileOutputStream(file)),
						enc);
			writeXml(w, with_indent);
			w.close();

		} finally {
			// Closing here only releases the writer after an earlier failure; as in the reading
			// constructor, close errors are swallowed.
			try {
				if (w != null)
					w.close();
			} catch (IOException e) {
			}
		}
	}

	public Map getDescriptions() {
		return hsp.getDescriptions();
	}

	public Map getDisplayNames() {
		return hsp.getDisplayNames();
	}

	public Vector getIcon() {
		return hsp.getIcons();
	}

	public Vector getInitParams() {
		return hsp.getInitParams();
	}

	public String getLoadOnStartup() {
		return hsp.getLoadOnStartup();
	}

	public RunAs getRunAs() {
		return hsp.getRunAs();
	}

	public Vector getSecurityRoleRefs() {
		return hsp.getSecurityRoleRefs();
	}

	public Vector getUrlPatterns() {
		return hsp.getUrlPatterns();
	}

	public HitachiServletProp getServletProp() {
		return this.hsp;
	}

	//-------------------------------------------------
	// PARSER METHODS
	//-------------------------------------------------

	private void build(InputStream in) throws Exception {
		InputSource insource = null;

		SAXParserFactory f = SAXParserFactory.newInstance();
		// Validating mode makes the parser check the file against the DTD that the resolver
		// returns.
		f.setValidating(true);

		EJBElementFactory wf =
			new EJBElementFactory(this);
		// The factory is its own element factory, so parsed elements are created as the typed
		// classes such as HitachiServletProp.
		wf.setElementFactory(wf);
		wf.setDisableNamespaces(true);

		Resolver resolver =
			XmlUtil.registPublicID_ResName(new Resolver() {

			// Rejects any public ID other than the 7.0, 6.5 and 5.5 servlet property DTDs by
			// throwing an IOException, which aborts the parse. A document with a SYSTEM-only
			// DOCTYPE reaches here with a null publicId and fails with NullPointerException.
			public InputSource resolveEntity(String publicId, String systemId)
				throws SAXException, IOException {

				ServletProperty.this.publicId = publicId;
				ServletProperty.this.systemId = systemId;

				//コンポーネントコンテナがサポートするDOCTYPEの確認を行う
				if (!publicId.equals(ServletProperty.PUBLIC_ID) && !publicId.equals(PUBLIC_ID_65) && !publicId.equals(PUBLIC_ID_55))
					throw new IOException("*** COSMINEXUS COMPONENT CONTAINER DOCTYPE ERROR ***");
				else
					return super.resolveEntity(publicId, systemId);
			}
		});

		insource = new InputSource(in);
		// The empty system ID is left as it stands.
		insource.setSystemId("");

		EJBErrorHandler reader = new EJBErrorHandler();

		XMLReader parser = f.newSAXParser().getXMLReader();
		parser.setContentHandler(wf);
		parser.setEntityResolver(resolver);
		parser.setErrorHandler(reader);

		parser.parse(insource);

		// The parsed document replaces doc, and its DOCTYPE is then rewritten to 7.0 so that
		// writeXml always emits the current version.
		doc = (XmlDocument) wf.getDocument();

		//DTDの設定
		doc.setDoctype(PUBLIC_ID, SYSTEM_ID, null);

		// Takes the first hitachi-servlet-property element. If the file has no such element, hsp
		// is null and every delegating getter fails.
		hsp =
			(HitachiServletProp) (new TreeWalker(doc).getNextElement(
				"hitachi-servlet-property"));
	}

	//
	// OUTPUT METHODS
	//

	private void writeXml(Writer w, boolean with_indent) throws IOException {
		// An indent level of 0 gives pretty-printed output; the single-argument context writes
		// without indentation.
		if (with_indent)
			doc.writeXml(new XmlWriteContext(w, 0));
		else
			doc.writeXml(new XmlWriteContext(w));
	}

	//-------------------------------------------------
	// PROCESSING METHODS
	//-------------------------------------------------

	/**
	 * Converting non-Web Properties to Web properties. All properties in the
	 * Web property file are set.
	 * 
	 * @param wc
	 *            WebComponentDescriptor
	 * @return WebComonentDescriptor
	 * @throws Exception
	 *             If an error occurs
	 */
	public WebComponentDescriptor toWebCompDesc(WebComponentDescriptor wc)
		throws Exception {
		//そのまま移し替え
		hsp.toWebCompDesc(wc);
		// Returns the same instance it was passed, now filled in, so calls can be chained.
		return wc;
	}

	/**
	 * Converting Web Properties to non-Web properties.
	 * 
	 * @param wc
	 *            WebComponentDescriptor
	 * @return WebComponentDescriptor
	 * @throws Exception
	 *             If an error occurs.
	 */
	public WebComponentDescriptor toServlet(WebComponentDescriptor wc)
		throws Exception {
		//そのまま移し替え
		hsp.toServlet(wc);
		return wc;
	}

	/**
	 * Checking consistency for Web properties
	 * <ul>
	 * <li>A property must be specified in either level 1 or level 2 for
	 * items within level 2.</li>
	 * <li>Tag order, duplicated elements</li>
	 * </ul>
	 * 
	 * @param wc
	 *            Web Component Descriptor
	 * @param wb
	 *            Web Bundle Descriptor
	 * @throws ExecuteException
	 *             If an error occurs
	 */
	public void checkItems(WebComponentDescriptor wc, WebBundleDescriptor wb)
		throws ExecuteException {

		// Callers get the ExecuteException from the root element unchanged.
		hsp.checkItems(wc, wb);
	}

	/**
	 * Checking consistency for Web formats
	 * <ul>
	 * <li>fileName Mapping method for ServletInfo file</li>
	 * <li>Instance against fileName for Web property file</li>
	 * </ul>
	 * 
	 * @param wb
	 *            Web Bundle Descriptor
	 * @param fileName
	 *            fileName mapping method for Web formats
	 * @throws Exception
	 *             If an error occurs
	 */
	public void checkRelation(WebBundleDescriptor wb, String fileName)
		throws Exception {

		hsp.checkRelation(wb, fileName);
	}
}
