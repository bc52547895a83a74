package com.elbelio.software.ejb.cli.xml.AppAllProp;

import com.elbelio.software.ejb.cli.CommandContext;
import com.elbelio.software.ejb.cli.xml.AppAllProp.elements.HitachiAppAllProp;
import com.elbelio.software.ejb.cli.xml.Common.EJBErrorHandler;
import com.elbelio.software.ejb.cli.xml.Common.XmlUtil;
import com.elbelio.software.ejb.tools.EJBApplicationAdapter;
import com.elbelio.software.ejb.tools.EJBServiceAdapter;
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
 * This class handles instance of Application All Property. Constructor builds a
 * Document instance from input stream and {@link #getAppAllProp()} returns the
 * root element.
 */
public class ApplicationAllProperty {

	/**
	 * Static, so it is shared by every instance and thread; it holds the last DOCTYPE public ID
	 * seen while no CommandContext is valid, and build() reads it back right after parsing.
	 */
	private static String publicId = null;

	private XmlDocument doc = null;

	private HitachiAppAllProp appAllProp = null;

	static final String KEY_INSTALL_ROOT = "ejbserver.install.root";

	public static final String PUBLIC_ID_65 = "-//Hitachi, Ltd.//DTD Application All Property 6.5//EN";
	public static final String RES_NAME_65 = "hitachi-application-all-property_6_5.dtd";

	public static final String PUBLIC_ID_67 = "-//Hitachi, Ltd.//DTD Application All Property 6.7//EN";
	public static final String RES_NAME_67 = "hitachi-application-all-property_6_7.dtd";

	public static final String PUBLIC_ID_70 = "-//Hitachi, Ltd.//DTD Application All Property 7.0//EN";
	public static final String RES_NAME_70 = "hitachi-application-all-property_7_0.dtd";

	public static final String PUBLIC_ID_71 = "-//Hitachi, Ltd.//DTD Application All Property 7.1//EN";
	public static final String RES_NAME_71 = "hitachi-application-all-property_7_1.dtd";
	private static final String SYSTEM_ID_71 = "http://localhost/"
			+ RES_NAME_71;

	public static final String PUBLIC_ID_75 = "-//Hitachi, Ltd.//DTD Application All Property 7.5//EN";
	public static final String RES_NAME_75 = "hitachi-application-all-property_7_5.dtd";
	private static final String SYSTEM_ID_75 = "http://localhost/"
			+ RES_NAME_75;

	public static final String PUBLIC_ID = "-//Hitachi, Ltd.//DTD Application All Property 7.6//EN";
	public static final String RES_NAME = "hitachi-application-all-property_7_6.dtd";

	/**
	 * Read once at class load. If the ejbserver.install.root property is unset, getProperty
	 * returns null and the replace call throws, so the class cannot be initialised.
	 */
	private static final File dtdPath = new File(
			System.getProperty(KEY_INSTALL_ROOT).replace('\\', '/')
					+ "/admin/dtds/" + RES_NAME);
	/**
	 * Every document built or loaded by this class is written with this 7.6 system ID, whatever
	 * DOCTYPE the input file declared.
	 */
	private static final String SYSTEM_ID = "file://" + dtdPath.toURI().getRawPath();

	private static final String INTERNAL_ID = null;

	/**
	 * Constructor. Initializes Document instance and Root element of all
	 * properties.
	 * 
	 * @param oapp
	 *            EJBApplicationAdapter instance
	 * @param ontsol
	 *            EJBServiceAdapter instance
	 * @param ostol
	 * @param oendp
	 * @throws Exception
	 *             In case of unknown error
	 */
	public ApplicationAllProperty(EJBApplicationAdapter oapp,
			EJBServiceAdapter ontsol, String ostol, String oendp)
			throws Exception {
		EJBElementFactory offactory = new EJBElementFactory(this);
		doc = offactory.createDocument();
		doc.setDoctype(PUBLIC_ID, SYSTEM_ID, INTERNAL_ID);
		doc.setElementFactory(offactory);

		appAllProp = HitachiAppAllProp.createNode(doc, oapp, ontsol, ostol,
				oendp);
		doc.appendChild(appAllProp);
	}

	/**
	 * Constructor. Builds a XmlDocument from an input stream. This
	 * implementation is used for loading an existing or template file.
	 * 
	 * @param ofile
	 *            File instance of file to load.
	 * @throws Exception
	 *             In case of unknown error
	 */
	public ApplicationAllProperty(File ofile) throws Exception {
		if (ofile == null)
			throw new IllegalArgumentException(
					"File of Application property is null");
		FileInputStream ofis = null;
		InputStream ois = null;
		try {
			ofis = new FileInputStream(ofile);
			ois = new BufferedInputStream(ofis);
			// When build() throws, the exception still propagates and the finally block below
			// closes the stream.
			build(ois);
		} finally {
			try {
				// Closing the buffered stream also closes the file stream under it, so the file
				// stream is closed directly only when the buffered wrapper was never created.
				if (ois != null) {
					ois.close();
				} else if (ofis != null) {
					ofis.close();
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
		// A null encoding means the platform default charset is used.
		Writer ow = null;
		try {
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
				if (ow != null)
					ow.close();
			} catch (IOException e) {
			}
		}
	}

	/**
	 * Returns the root element of all properties.
	 * 
	 * @return HitachiAppAllProp instance
	 */
	public HitachiAppAllProp getAppAllProp() {
		return appAllProp;
	}

	/**
	 * Write XML data to the given writer stream.
	 * 
	 * @param ow
	 * @param odoIndent
	 * @throws IOException
	 */
	private void writeXml(Writer ow, boolean odoIndent) throws IOException {
		if (odoIndent) {
			// The two-argument XmlWriteContext form produces indented output, starting at level 0.
			// The one-argument form writes without indent.
			doc.writeXml(new XmlWriteContext(ow, 0));
		} else {
			doc.writeXml(new XmlWriteContext(ow));
		}
	}

	/**
	 * Build XmlDocument from an input stream.
	 * 
	 * @param is
	 * @throws Exception
	 */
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
						// The public ID is kept in the command context when one is valid,
						// otherwise in the static field; build() must read from the same place, so
						// both branches must change together.
						if (CommandContext.isValid()) {
							CommandContext.get().setPublicId(publicId);
						} else {
							ApplicationAllProperty.publicId = publicId;
						}
						// Only the 6.5 to 7.6 DTD public IDs are accepted. Any other public ID
						// ends the parse with an IOException before the file's content is read.
						if (!publicId.equals(PUBLIC_ID)
								&& !publicId.equals(PUBLIC_ID_75)
								&& !publicId.equals(PUBLIC_ID_71)
								&& !publicId.equals(PUBLIC_ID_70)
								&& !publicId.equals(PUBLIC_ID_67)
								&& !publicId.equals(PUBLIC_ID_65)) {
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
		// The DOCTYPE is set back to the current 7.6 ID, so writing a loaded file always emits the
		// newest DOCTYPE. The version that was read is kept only through setDTDVersion below.
		doc.setDoctype(PUBLIC_ID, SYSTEM_ID, INTERNAL_ID);

		TreeWalker tw = new TreeWalker(doc);
		// The cast relies on the element factory creating a HitachiAppAllProp for this element
		// name. If the element is missing or of another type, this throws.
		appAllProp = (HitachiAppAllProp) tw
				.getNextElement("hitachi-application-all-property");

		// The public ID is read back from the place where resolveEntity stored it. If the input
		// has no DOCTYPE, the resolver is not called for it and a stale or null value may be used.
		if (CommandContext.isValid()) {
			appAllProp.setDTDVersion(CommandContext.get().getPublicId());
		} else {
			appAllProp.setDTDVersion(publicId);
		}
	}
}
