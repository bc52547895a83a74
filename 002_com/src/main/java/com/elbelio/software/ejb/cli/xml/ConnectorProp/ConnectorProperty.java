/*
 * Holds a connector property XML document as a Crimson DOM tree whose root is a
 * HitachiConnectorProp element held in hcp. An instance is built in one of three ways: an empty
 * root, a root filled from a ConnectorDescriptor and ResourceDescriptor, or a validating parse of
 * a file followed by checkItems. All getters, checks and descriptor conversions delegate to hcp,
 * and writeXml serializes the whole document. During a parse the entity resolver records the
 * document's public ID, either in the CommandContext or in a static field, and build then reads it
 * back from the same place to set the DTD version on hcp.
 */
package com.elbelio.software.ejb.cli.xml.ConnectorProp;

import com.elbelio.software.ejb.cli.CommandContext;
import com.elbelio.software.ejb.cli.xml.Common.EJBErrorHandler;
import com.elbelio.software.ejb.cli.xml.Common.XmlUtil;
import com.elbelio.software.ejb.cli.xml.ConnectorProp.elements.HitachiConnectorProp;
import com.elbelio.software.ejb.cli.xml.ConnectorProp.elements.License;
import com.elbelio.software.ejb.cli.xml.ConnectorProp.elements.Resourceadapter;
import com.elbelio.software.ejb.deployment.ConnectorDescriptor;
import com.elbelio.software.ejb.xml.application.resource.ResourceDescriptor;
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

/*
* interpretive hitachi-connector-property.xml
**/
public class ConnectorProperty {

	/**
	 * Static, so they are shared by every instance; the resolver writes them only when no
	 * CommandContext is valid, and build reads publicId right after the parse.
	 */
	private static String publicId = null;
	private static String systemId = null;


    // 基本的なインスタンス変数
	private XmlDocument doc = null;
	/**
	 * Root element of doc; it is replaced by build, so it always belongs to the current document.
	 */
	private HitachiConnectorProp hcp = null;


	/**
	 * The system property must be set before this class is loaded, because dtdPath calls replace
	 * on its value during static initialization.
	 */
	static final String KEY_INSTALL_ROOT = "ejbserver.install.root";

   	// Documents type definition variables
	public static final String PUBLIC_ID_55 = "-//Hitachi, Ltd.//DTD Connector Property 5.5//EN";
    public static final String RES_NAME_55 = "hitachi-connector-property_5_5.dtd";

	public static final String PUBLIC_ID_70 = "-//Hitachi, Ltd.//DTD Connector Property 7.0//EN";
   	private static final String SYSTEM_ID_70 = "http://localhost/hitachi-connector-property_7_0.dtd";
    public static final String RES_NAME_70 = "hitachi-connector-property_7_0.dtd";


	public static final String PUBLIC_ID_75 = "-//Hitachi, Ltd.//DTD Connector Property 7.5//EN";
   	private static final String SYSTEM_ID_75 = "http://localhost/hitachi-connector-property_7_5.dtd";
    public static final String RES_NAME_75 = "hitachi-connector-property_7_5.dtd";


	public static final String PUBLIC_ID = "-//Hitachi, Ltd.//DTD Connector Property 7.6//EN";
	public static final String RES_NAME = "hitachi-connector-property_7_6.dtd";
	/**
	 * Backslashes are turned into slashes so a Windows root such as C:\ejb gives
	 * C:/ejb/admin/dtds/hitachi-connector-property_7_6.dtd.
	 */
	private static final File dtdPath = new File(System.getProperty(KEY_INSTALL_ROOT).replace('\\','/') + "/admin/dtds/" + RES_NAME);
	/**
	 * getRawPath keeps percent-escapes from the URI, so a space in the install path stays encoded
	 * as %20 in the system ID.
	 */
	private static final String SYSTEM_ID = "file://"+ dtdPath.toURI().getRawPath();
	private static final String INTERNAL_ID = null;

    /**
     * Constructor
     */
    public ConnectorProperty(){
        // The document is created by this factory, and setElementFactory must run before
        // createElementEx so the tag maps to HitachiConnectorProp; otherwise the cast below fails.
        EJBElementFactory factory  = new EJBElementFactory(this);
        this.doc = factory.createDocument();
        // Newly created documents always declare the 7.6 DOCTYPE with a file-based system ID.
        this.doc.setDoctype(this.PUBLIC_ID, this.SYSTEM_ID, this.INTERNAL_ID);
        this.doc.setElementFactory(factory);
        this.hcp = (HitachiConnectorProp) doc.createElementEx("hitachi-connector-property");
        this.doc.appendChild(this.hcp);
    }

    /**
     * Constructor
     */
    public ConnectorProperty(ConnectorDescriptor cds, ResourceDescriptor rds) throws Exception{
        EJBElementFactory factory  = new EJBElementFactory(this);
        this.doc = factory.createDocument();
        this.doc.setDoctype(this.PUBLIC_ID, this.SYSTEM_ID, this.INTERNAL_ID);
        this.doc.setElementFactory(factory);
        this.hcp = HitachiConnectorProp.createNode(this.doc, cds, rds);
        this.doc.appendChild(this.hcp);
    }

    /**
     * Constructor
     */
	public ConnectorProperty(File file) throws Exception {
	    if(file == null){
			throw new IllegalArgumentException("File of Connector property is null");
	    }
		InputStream is = null;

		try {
			is = new BufferedInputStream(new FileInputStream(file));
			// The stream is closed in finally before checkItems runs, and a close failure is
			// ignored so it cannot hide a parse error.
			build(is);
		} finally {
			try {
				if (is != null) {
					is.close();
				}
			} catch (IOException e) {
				// nothing.
			}
		}
		// No descriptor is passed here, so hcp.checkItems runs with a null ConnectorDescriptor.
		checkItems(null);
	}

	/**
     * Constructor
     */
	public ConnectorProperty(File file, ConnectorDescriptor cds) throws Exception {
	    if(file == null){
			throw new IllegalArgumentException("File of Connector property is null");
	    }
		InputStream is = null;

		try {
			is = new BufferedInputStream(new FileInputStream(file));
			build(is);
		} finally {
			try {
				if (is != null) {
					is.close();
				}
			} catch (IOException e) {
				// nothing.
			}
		}
		// Same path as the File-only constructor, except the descriptor is handed to the item
		// check.
		checkItems(cds);
	}

	/**
	 * output to file in xml format. encoding is inhereted from Xml declaration.
	 *
	 * @arguments java.io.File target-file-to-write to.
	 */
	public void writeXml(File output) throws IOException {
		// Formatted output with a null encoding, which makes the writer use the platform default
		// charset.
		writeXml(output, true, null);
	}

	/**
	 * output to file in xml format.
	 * if encoding value is null, encoding information is inhereted from xml declation.
	 * otherwise output file has encoding information that indicated by second parameter.
	 *
	 * @arguments java.io.File target-file-to-write to.
	 * @arguments java.lang.String encoding name.
	 */
	public void writeXml(File output, String encoding) throws IOException {
		writeXml(output, true, encoding);
	}

	/**
	 * output to file in xml format.
	 * if encoding value is null, encoding information is inhereted from xml declation.
	 * otherwise output file has encoding information that indicated by second parameter.
	 *
	 * @arguments java.io.File target-file-to-write to.
	 * @arguments boolean true means formatted.
	 * @arguments java.lang.String encoding name.
	 */
	public void writeXml(File output, boolean formatted, String encoding) throws IOException {
	    Writer out = null;

	    try {
	        if (encoding == null) {
	            out = new OutputStreamWriter(new BufferedOutputStream(new FileOutputStream(output)));
	        } else {
	            out = new OutputStreamWriter(new BufferedOutputStream(new FileOutputStream(output)), encoding);
	        }

	        writeXml(out, formatted);
	        // Closing inside try lets a flush or close failure reach the caller; the second close
	        // in finally is a no-op on an already closed writer.
	        out.close();
	    } finally {
	        try {
	            if (out != null) {
	                out.close();
	            }
	        } catch (IOException e) {
	            // nothing.
	        }
	    }
	}

    /**
     * Getter - DisplayName
     */
	public String getDisplayName() {
		return hcp.getDisplayName();
	}

    /**
     * Getter - VendorName
     */
	public String getVendorName() {
		return hcp.getVendorName();
	}

    /**
     * Getter - SpecVersion
     */
	public String getSpecVersion() {
		return hcp.getSpecVersion();
	}

    /**
     * Getter - EisType
     */
	public String getEisType() {
		return hcp.getEisType();
	}

    /**
     * Getter - Version
     */
	public String getVersion() {
		return hcp.getVersion();
	}

    /**
     * Getter - License
     */
	public License getLicense() {
		return hcp.getLicense();
	}

    /**
     * Getter - ResourceAdapter
     */
	public Resourceadapter getResourceadapter() {
		return hcp.getResourceadapter();
	}

	/**
     * Getter - HitachiConnectorProp
     */
	public HitachiConnectorProp getHitachiConnectorProp() {
		return hcp;
	}

	/**
     * build ConnectorProperty data from the file.
     */
	private void build(InputStream in) throws Exception {

		SAXParserFactory spf = SAXParserFactory.newInstance();
		// Validation against the DTD is on, so DTD violations are reported to EJBErrorHandler.
		spf.setValidating(true);
		EJBErrorHandler eh = new EJBErrorHandler();
		EJBElementFactory einfo = new EJBElementFactory(this);
		// The factory acts as its own element factory so parsed tags become the custom node
		// classes; the cast at the end of build depends on this.
		einfo.setElementFactory(einfo);
		// With namespaces off, elements are matched by their plain tag names such as
		// hitachi-connector-property.
		einfo.setDisableNamespaces(true);

		Resolver ex = XmlUtil.registPublicID_ResName(new Resolver() {
            public InputSource resolveEntity(String publicId, String systemId) throws SAXException,
											IOException{
				// The public ID is stored where build will later read it: the CommandContext when
				// one is valid, else the static field.
				if( CommandContext.isValid() ){
					CommandContext.get().setPublicId(publicId);
				} else {
					ConnectorProperty.publicId = publicId;
				}
				ConnectorProperty.systemId = systemId;

                // the following code is for Cosminexus Component Container
				if( (publicId.equals("-//Hitachi, Ltd.//DTD Connector Property 7.6//EN"))
                  || (publicId.equals("-//Hitachi, Ltd.//DTD Connector Property 7.5//EN"))
		    	  || (publicId.equals("-//Hitachi, Ltd.//DTD Connector Property 7.0//EN"))
		    	  || (publicId.equals("-//Hitachi, Ltd.//DTD Connector Property 5.5//EN")) ){
					// supported DOCTYPE; resolved below.
	            }
                else {
		 			throw new IOException("*** COSMINEXUS COMPONENT CONTAINER DOCTYPE ERROR ***");

                }
		  		return super.resolveEntity(publicId, systemId);
		  	}
		});

		InputSource input=new InputSource(in);
		// An empty system ID is set on the input, since the stream alone carries no location.
		input.setSystemId("");

		XMLReader xr = spf.newSAXParser().getXMLReader();
		xr.setContentHandler(einfo);
		xr.setEntityResolver(ex);
		xr.setErrorHandler(eh);
		xr.parse(input);

		this.doc = einfo.getDocument();

        // The DOCTYPE is reset to 7.6 after parsing, so a 5.5 file written back declares 7.6; the
        // version read from the file survives only through setDTDVersion below.
        this.doc.setDoctype(this.PUBLIC_ID, this.SYSTEM_ID, this.INTERNAL_ID);
		TreeWalker tw = new TreeWalker(this.doc);
		// The first hitachi-connector-property element in document order becomes the root handle.
		this.hcp = (HitachiConnectorProp) tw.getNextElement("hitachi-connector-property");

		// Reads the public ID from the same place the resolver chose, because both test
		// CommandContext.isValid the same way.
		if( CommandContext.isValid() ){
			this.hcp.setDTDVersion(CommandContext.get().getPublicId());
		} else {
			this.hcp.setDTDVersion(publicId);
		}
	}

	/**
	 * output to writer in xml format. encoding is inhereted from Xml declaration.
	 *
	 * @arguments java.io.Writer target-writer-to-write to.
	 * @arguments boolean true means formatted.
	 */
	private void writeXml(Writer output, boolean formatted) throws IOException {
		if (formatted) {
		  	// The indent level argument makes the writer pretty-print, starting at level 0; the
		  	// other branch writes without indentation.
		  	this.doc.writeXml(new XmlWriteContext(output, 0));
		} else {
		  	this.doc.writeXml(new XmlWriteContext(output));
		}
	}

	/**
	 * Converts the data in the XML file into the ConnectorDescriptor object.
	 */
    public ConnectorDescriptor toConnectorDescriptor(ConnectorDescriptor cds) throws Exception {
		// The caller's descriptor is filled in place, and the same object is returned.
		this.hcp.toConnectorDescriptor(cds);
		return cds;
	}
    public ResourceDescriptor toResourceDescriptor(ResourceDescriptor rds) throws Exception {
		this.hcp.toResourceDescriptor(rds);
		return rds;
	}

    /**
     * Checks items for setAttribute command.
     */
    public void checkItems(ConnectorDescriptor cds) throws Exception {

        // cds may be null, as it is when the File-only constructor calls this method.
        this.hcp.checkItems(cds);
		return;
	}
}
