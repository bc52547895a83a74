package com.elbelio.software.ejb.cli.xml.AppProp;

import com.elbelio.software.ejb.cli.Util;
import com.elbelio.software.ejb.cli.xml.AppProp.elements.HitachiAppProp;
import com.elbelio.software.ejb.cli.xml.AppProp.elements.RefLibraries;
import com.elbelio.software.ejb.cli.xml.AppProp.elements.SecurityProp;
import com.elbelio.software.ejb.cli.xml.Common.EJBErrorHandler;
import com.elbelio.software.ejb.cli.xml.Common.XmlUtil;
import com.elbelio.software.ejb.cli.xml.CommonElements.Icon;
import com.elbelio.software.ejb.cli.xml.CommonElements.SchedulerProp;
import com.elbelio.software.ejb.deployment.Application;
import com.elbelio.software.ejb.tools.EJBApplicationAdapter;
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

import org.xml.sax.SAXException;

/**
 * This class handles instance of Application Property. Constructors build a
 * Document instance and {@link #getHitachiAppProp()} returns the root element.
 */
public class ApplicationProperty {

	/**
	 * Set by the resolver during build(). It stays null if the parsed file declares no external
	 * DTD.
	 */
	private String publicId = null;
	private String systemId = null;

	private XmlDocument doc = null;
	private HitachiAppProp hap = null;

	static final String KEY_INSTALL_ROOT = "ejbserver.install.root";

	public static final String PUBLIC_ID_55 = "-//Hitachi, Ltd.//DTD Application Property 5.5//EN";
	public static final String RES_NAME_55 = "hitachi-application-property_5_5.dtd";

	public static final String PUBLIC_ID_60 = "-//Hitachi, Ltd.//DTD Application Property 6.0//EN";
	public static final String RES_NAME_60 = "hitachi-application-property_6_0.dtd";

	public static final String PUBLIC_ID_65 = "-//Hitachi, Ltd.//DTD Application Property 6.5//EN";
	public static final String RES_NAME_65 = "hitachi-application-property_6_5.dtd";

	public static final String PUBLIC_ID = "-//Hitachi, Ltd.//DTD Application Property 7.0//EN";
	public static final String RES_NAME = "hitachi-application-property_7_0.dtd";

	/**
	 * Read once at class load. If ejbserver.install.root is unset, class initialisation fails with
	 * a NullPointerException.
	 */
	private static final File dtdPath = new File(
			System.getProperty(KEY_INSTALL_ROOT).replace('\\', '/')
					+ "/admin/dtds/" + RES_NAME);
	/**
	 * Every document built or loaded by this class is written with this 7.0 system ID.
	 */
	private static final String SYSTEM_ID = "file://" + dtdPath.toURI().getRawPath();

	private static final String INTERNAL_ID = null;

	/**
	 * Constructor. Initializes a Document instance with an empty root
	 * element.
	 */
	public ApplicationProperty() {
		EJBElementFactory defactory = new EJBElementFactory(this);
		doc = defactory.createDocument();
		doc.setDoctype(PUBLIC_ID, SYSTEM_ID, INTERNAL_ID);
		doc.setElementFactory(defactory);
		// The cast relies on the element factory mapping this element name to HitachiAppProp.
		hap = (HitachiAppProp) doc
				.createElementEx("hitachi-application-property");
		doc.appendChild(hap);
	}

	/**
	 * Constructor. Build a XmlDocument from an EJBApplicationAdapter instance.
	 * This implementation is used for creating a new file.
	 *
	 * @param oapp
	 *            EJBApplicationAdapter instance
	 * @throws Exception
	 *             In case of unknown error
	 */
	public ApplicationProperty(EJBApplicationAdapter oapp) throws Exception {
		EJBElementFactory defactory = new EJBElementFactory(this);
		doc = defactory.createDocument();
		doc.setDoctype(PUBLIC_ID, SYSTEM_ID, INTERNAL_ID);
		doc.setElementFactory(defactory);

		// The runtime Application is derived from the adapter and its application, and that
		// runtime one is what the root node is built from.
		Application oapplication = Util.getApplication(oapp);
		Application orunmode = Util.getRunTime(oapp, oapplication);

		hap = HitachiAppProp.createNode(doc, oapp, orunmode);
		doc.appendChild(hap);
	}

	/**
	 * Constructor. Builds a XmlDocument from an input stream. This
	 * implementation is used for loading an existing or template file.
	 *
	 * @param ofile
	 *            File instance to load.
	 * @throws Exception
	 *             In case of unknown error
	 */
	public ApplicationProperty(File ofile) throws Exception {
		if (ofile == null) {
			throw new IllegalArgumentException(
					"File of Application property is null");
		}
		InputStream ois = null;
		try {
			// If the FileInputStream constructor throws, ois stays null and nothing is left open.
			ois = new BufferedInputStream(new FileInputStream(ofile));
			build(ois);
		} finally {
			try {
				if (ois != null) {
					ois.close();
				}
			} catch (IOException e) {
			}
		}
	}

	/**
	 * Write XML data to the given file with indent and the default output
	 * encoding.
	 *
	 * @param ofile
	 *            File instance of output target
	 * @throws IOException
	 *             in case of I/O error
	 */
	public void writeXml(File ofile) throws IOException {
		writeXml(ofile, true, null);
	}

	/**
	 * Write XML data to the given file with indent and a specific output
	 * encoding.
	 *
	 * @param ofile
	 *            File instance of output target
	 * @param ostrEncoding
	 *            output encoding
	 * @throws IOException
	 *             in case of I/O error
	 */
	public void writeXml(File ofile, String ostrEncoding) throws IOException {
		writeXml(ofile, true, ostrEncoding);
	}

	/**
	 * Write XML data to the given file with or without indent and at a specific
	 * output encoding.
	 *
	 * @param ofile
	 *            File instance of output target
	 * @param odoIndent
	 *            If the output is formated with indent, odoIndent is ture.
	 * @param ostrEncoding
	 *            If the output encoding is null, default encoding is used.
	 * @throws IOException
	 *             in case of I/O error
	 */
	public void writeXml(File ofile, boolean odoIndent, String ostrEncoding)
			throws IOException {
		Writer ow = null;
		try {
			// A null encoding makes the writer use the platform default charset.
			if (ostrEncoding == null) {
				ow = new OutputStreamWriter(new BufferedOutputStream(
						new FileOutputStream(ofile)));
			} else {
				ow = new OutputStreamWriter(new BufferedOutputStream(
						new FileOutputStream(ofile)), ostrEncoding);
			}
			writeXml(ow, odoIndent);
			ow.close();
		} finally {
			try {
				// A failure on this close is ignored; it only runs again after the writer was
				// closed above or after an earlier error.
				if (ow != null)
					ow.close();
			} catch (IOException e) {
			}
		}
	}

	/**
	 * Returns the description element.
	 *
	 * @return String instance
	 */
	public String getDescription() {
		return hap.getDescription();
	}

	/**
	 * Returns the icons element.
	 *
	 * @return Icon instance
	 */
	public Icon getIcons() {
		return hap.getIcons();
	}

	/**
	 * Returns the SecurityProp element.
	 *
	 * @return SecurityProp instance
	 */
	public SecurityProp getSecurityProp() {
		return hap.getSecurityProp();
	}

	/**
	 * Returns the start-order element.
	 *
	 * @return String instance
	 */
	public String getStartOrder() {
		return hap.getStartOrder();
	}

	/**
	 * Returns the SchedulerProp element.
	 *
	 * @return SchedulerProp instance
	 */
	public SchedulerProp getSchedulerProp() {
		return hap.getSchedulerProp();
	}

	/**
	 * Returns the RefLibraries element.
	 *
	 * @return RefLibraries instance
	 */
	public RefLibraries getRefLibraries() {
		return hap.getRefLibraries();
	}

	public HitachiAppProp getHitachiAppProp() {
		return hap;
	}

	private void build(InputStream is) throws Exception {
		SAXParserFactory spf = SAXParserFactory.newInstance();
		spf.setValidating(true);

		EJBElementFactory defactory = new EJBElementFactory(this);
		defactory.setElementFactory(defactory);
		defactory.setDisableNamespaces(true);

		Resolver resolver = XmlUtil
				.registPublicID_ResName(new Resolver() {
					@Override
					public InputSource resolveEntity(String publicId, String systemId) throws SAXException, IOException {
						// Stored on this instance before the check, so a rejected ID is still
						// recorded when the IOException aborts the parse.
						ApplicationProperty.this.publicId = publicId;
						ApplicationProperty.this.systemId = systemId;
						// Only the 5.5, 6.0, 6.5 and 7.0 public IDs are accepted. Any other public
						// ID fails the load with an IOException.
						if (!ApplicationProperty.this.publicId
								.equals(ApplicationProperty.PUBLIC_ID)
								&& !ApplicationProperty.this.publicId
										.equals(ApplicationProperty.PUBLIC_ID_65)
								&& !ApplicationProperty.this.publicId
										.equals(ApplicationProperty.PUBLIC_ID_60)
								&& !ApplicationProperty.this.publicId
										.equals(ApplicationProperty.PUBLIC_ID_55)) {
							throw new IOException(
									"*** COSMINEXUS COMPONENT CONTAINER DOCTYPE ERROR ***");
						}
						return super.resolveEntity(publicId, systemId);
					}
				});

		InputSource is_ = new InputSource(is);
		// The system ID is set to an empty string rather than left unset.
		is_.setSystemId("");
		EJBErrorHandler DTDEH = new EJBErrorHandler();

		XMLReader xmlr = spf.newSAXParser().getXMLReader();
		xmlr.setContentHandler(defactory);
		xmlr.setEntityResolver(resolver);
		xmlr.setErrorHandler(DTDEH);
		xmlr.parse(is_);

		doc = defactory.getDocument();
		// The DOCTYPE is reset to the current 7.0 ID, so re-saving a loaded file always writes the
		// newest DOCTYPE. The ID that was read survives only via setDTDVersion.
		doc.setDoctype(PUBLIC_ID, SYSTEM_ID, INTERNAL_ID);

		TreeWalker tw = new TreeWalker(doc);
		// If the root element is absent or not a HitachiAppProp, this throws and the object is
		// left unusable.
		hap = (HitachiAppProp) tw
				.getNextElement("hitachi-application-property");
		// Records the DTD version the file declared. It is null when the resolver never ran.
		hap.setDTDVersion(publicId);
	}

	private void writeXml(Writer ow, boolean odoIndent) throws IOException {
		if (odoIndent) {
			doc.writeXml(new XmlWriteContext(ow, 0));
		} else {
			doc.writeXml(new XmlWriteContext(ow));
		}
	}
}
