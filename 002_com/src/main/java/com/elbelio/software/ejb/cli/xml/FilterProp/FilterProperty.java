package com.elbelio.software.ejb.cli.xml.FilterProp;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.xml.Common.EJBErrorHandler;
import com.elbelio.software.ejb.cli.xml.Common.XmlUtil;
import com.elbelio.software.ejb.cli.xml.FilterProp.elements.HitachiFilterProp;
import com.elbelio.software.ejb.deployment.ServletFilterDescriptor;
import com.elbelio.software.ejb.deployment.WebBundleDescriptor;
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
 * Class for managing Filter property XML file.
 */
public class FilterProperty {
    
    private XmlDocument doc = null;
    private HitachiFilterProp pHFilterProp = null;
    /**
     * Set by the entity resolver during parsing and passed to setDTDVersion afterwards; it stays
     * null if the input has no DOCTYPE.
     */
    private String publicId = null;
    private String systemId = null;
    
    /**
     * The name of the environment variable used to specify the installation 
     * directory.
     */
    static final String KEY_INSTALL_ROOT
	 = "ejbserver.install.root"; // NOI18N
    
    /**
     * DTDVersion [name].
     * DTDVersion is 6.5 
     */
    public static final String PUBLIC_ID_65 = "-//Hitachi, Ltd.//DTD Filter Property 6.5//EN";  
    
    /** DTDVersion [resource name]. */
    public static final String RES_NAME_65 = "hitachi-filter-property_6_5.dtd";
    
    /**
     * DTDVersion [name].
     * DTDVersion is 6.7 
     */
    public static final String PUBLIC_ID_67 = "-//Hitachi, Ltd.//DTD Filter Property 6.7//EN";
    /**
     * This 6.7 system id is never referenced here; both new and parsed documents declare SYSTEM_ID
     * instead.
     */
    private static final String SYSTEM_ID_67 = "http://localhost/hitachi-filter-property_6_7.dtd";
    
    /** DTDVersion [resource name]. */
    public static final String RES_NAME_67 = "hitachi-filter-property_6_7.dtd";

    /** DTDVersion [name]. */
    public static final String PUBLIC_ID = "-//Hitachi, Ltd.//DTD Filter Property 7.0//EN";

    /** DTDVersion [resource name]. */
    public static final String RES_NAME = "hitachi-filter-property_7_0.dtd";

    /**
     * The install root property must be set before this class loads; if it is missing, getProperty
     * returns null and class initialization fails with a NullPointerException, so the class cannot
     * be used at all.
     */
    private static final File dtdPath 
        = new File (System.getProperty(KEY_INSTALL_ROOT).replace('\\', '/') 
        		+ "/admin/dtds/"
        		+ RES_NAME);
    /**
     * The declared system id is always this local 7.0 DTD file, so every written document claims
     * version 7.0 whatever version was read.
     */
    private static final String SYSTEM_ID = "file://" + dtdPath.toURI().getRawPath();

    private static final String INTERNAL_ID = null;
    
    /**
     * Constructor.
     */
    public FilterProperty () {

	// Initialize DTD.
	EJBElementFactory factory = new EJBElementFactory(this);
	doc = factory.createDocument ();
	doc.setDoctype (PUBLIC_ID, SYSTEM_ID, INTERNAL_ID);
	doc.setElementFactory (factory);

	// The cast relies on the element factory creating a HitachiFilterProp for this tag name;
	// otherwise it throws ClassCastException.
	pHFilterProp = (HitachiFilterProp) doc.createElementEx ("hitachi-filter-property");
	
	doc.appendChild (pHFilterProp);
    }
    
    /**
     * Constructor.
     *
     * @param hfp contains data from web.xml
     * @param filter for generating hfp
     * @param cns contains data from vsf file
     * @exception Exception when failed to get Filter property.
     */
    public FilterProperty (
				ServletFilterDescriptor hfp,
				ServletFilterDescriptor filter,
				Vector cns) throws Exception {

		    // Initialize DTD.
		    EJBElementFactory factory = new EJBElementFactory(this);
		    doc = factory.createDocument ();
		    doc.setDoctype (PUBLIC_ID, SYSTEM_ID, INTERNAL_ID);
		    doc.setElementFactory (factory);

		    // The doctype and element factory are set before this call so the nodes built from the
		    // descriptors belong to a fully set-up document.
		    pHFilterProp = HitachiFilterProp.createNode (doc, hfp, filter, cns);

		    doc.appendChild (pHFilterProp);
		}
  
    /**
     * Constructor.
     *
     * @param file of Filter property.
     * @param wbd contains data from web.xml
     * @param filter contains data from vsf file
     * @exception Exception when failed to get Filter property.
     */
    public FilterProperty (File file, WebBundleDescriptor wbd, ServletFilterDescriptor filter) throws Exception {
	// This check runs before any stream is opened, so a null file fails with a clear message and
	// not a FileNotFoundException.
	if (file == null) {
	    throw new IllegalArgumentException ("File of Servlet property is null");
	}
	InputStream inputStream = null;

	try {
	    inputStream = new BufferedInputStream (new FileInputStream (file));
	    build (inputStream);
	} finally { 
	    // A failure while closing is ignored so that it does not hide an exception thrown by
	    // build.
	    try { 
		if (inputStream != null) {
		    inputStream.close ();
		}
	    } catch (IOException ex) { 
	    }
	}

	// Check Filteritems.
	checkItems (wbd, filter);
    }
    
    /**
     * Write XML file
     *
     * @param outFile Filter property.
     * @exception IOException when failed to write.
     */
    public void writeXml (File outFile) throws IOException
    {
	this.writeXml (outFile, true, null);
    }
    
    /**
     * Write XML file
     *
     * @param outFile Filter property.
     * @param encoding Encoding for output XML
     * @exception IOException when failed to write.
     */
    public void writeXml (File outFile, String encoding) throws IOException
    {
	this.writeXml (outFile, true, encoding);
    }
    
    /**
     * Write XML file
     *
     * @param outFile Filter property.
     * @param indent indent or not
     * @param encoding Encoding for output XML
     * @exception IOException when failed to write.
     */
    public void writeXml (File outFile, boolean indent, String encoding) throws IOException
    {
        OutputStreamWriter writer = null;
        try {
	    if (encoding == null) {
		// With no encoding given, the platform default charset is used, which may not match the
		// encoding declared in the XML header.
		writer = new OutputStreamWriter (new BufferedOutputStream (new FileOutputStream (outFile)));
	    } else {
		writer = new OutputStreamWriter (new BufferedOutputStream (new FileOutputStream (outFile)), encoding);
	    }
	    writeXml (writer, indent);
	} finally {
	    // Closing the writer flushes the buffered output; an IOException raised at close is
	    // ignored, so a failed final flush is not reported to the caller.
	    try {
		if (writer != null) {
		    writer.close ();
		}
	    } catch (IOException ex) {
	    }
        }
    }
    
    /**
     * Method for getting <hitachi-filter-property> elements.
     *
     * @return pHFilterProp. 
     */
    public HitachiFilterProp getFilterProp() {
	return pHFilterProp;
    }
    
    /**
     * Build DOM tree.
     *
     * @param in InputStream.
     * @exception Exception when failed to parse.
     */
    private void build (InputStream in) throws Exception {
	
	SAXParserFactory factory = SAXParserFactory.newInstance ();
	// Validation makes the parser load the DOCTYPE's DTD through the resolver below, so the public
	// id check always runs for documents that declare one.
	factory.setValidating (true);

	EJBElementFactory elementFactory = new EJBElementFactory(this);
	elementFactory.setElementFactory (elementFactory);
	elementFactory.setDisableNamespaces (true);

        Resolver filterPropertyResolver = new Resolver() {
            public InputSource resolveEntity(String pid, String sid) throws SAXException, IOException {
                // Records the ids for later use; any public id other than 7.0, 6.7 or 6.5 stops
                // the parse with an IOException.
                publicId = pid;
                systemId = sid;
		if (publicId.equals(PUBLIC_ID) || publicId.equals(PUBLIC_ID_67) || publicId.equals(PUBLIC_ID_65)) {
		    return super.resolveEntity (pid, sid);
		} else {
		    // Invalid DOCTYPE path
		    throw new IOException ("*** COSMINEXUS COMPONENT CONTAINER DOCTYPE ERROR ***");
		} 
	    }
	};

        // The resolver is replaced by the returned one; the version check above only runs if the
        // returned resolver still delegates to this one.
        filterPropertyResolver = XmlUtil.registPublicID_ResName (filterPropertyResolver);

	InputSource input = new InputSource(in);
        // An empty system id keeps relative references from resolving against any real location.
        input.setSystemId ("");
        EJBErrorHandler handler = new EJBErrorHandler ();
        XMLReader reader = factory.newSAXParser ().getXMLReader ();
        reader.setContentHandler (elementFactory);
        reader.setEntityResolver (filterPropertyResolver);
        reader.setErrorHandler (handler);
        reader.parse(input);

       doc = elementFactory.getDocument ();
       // The doctype is rewritten to 7.0 so a later writeXml gives current-version output, while
       // the original version is kept through setDTDVersion.
       doc.setDoctype (PUBLIC_ID, SYSTEM_ID, INTERNAL_ID);
       
       TreeWalker walker = new TreeWalker (doc);
       // This returns null if the root element is absent, and the next line then throws a
       // NullPointerException.
       pHFilterProp = (HitachiFilterProp) walker.getNextElement( "hitachi-filter-property");

       // Passes on the version that was read, for example PUBLIC_ID_65 for a 6.5 file, which may
       // affect how the items are checked.
       pHFilterProp.setDTDVersion(publicId);

    }
    
    
    /**
     * Write DOM tree.
     *
     * @param Writer Writer.
     * @param indent indent or not
     * @exception IOException when failed to get Filter property.
     */
    private void writeXml (Writer writer, boolean indent) throws IOException {
	if (indent) {
	    // Passing an indent level of 0 starts pretty-printing at the root; the single-argument
	    // context writes without indentation.
	    doc.writeXml (new XmlWriteContext(writer, 0));
	} else {
	    doc.writeXml (new XmlWriteContext(writer));
	}
    }
    
    /**
     * Get Displayname element.
     *
     * @return Map contains of Displayname lang and value.
     */
    public Map getDisplayNames() {
	return pHFilterProp.getDisplayNames ();
    }
    
    /**
     * Get FilterName element.
     *
     * @return String contains of FilterName.
     */
    public String getFilterName() {
	return pHFilterProp.getFilterName ();
    }

    /**
     * Convert ServFilterDescriptor.
     *
     * @param filter convert to
     * @param wbd convert from
     * @return filter converted from hfp
     */
    public ServletFilterDescriptor toServFilterDesc (
	    ServletFilterDescriptor filter,
	    WebBundleDescriptor wbd) throws Exception {

	return pHFilterProp.toServFilterDesc (filter,wbd);
    }

    /**
     * Convert Filter
     *
     * @param filter converted from
     * @return filter converted to filter
     */
    public ServletFilterDescriptor toFilter (
	    ServletFilterDescriptor filter) throws Exception {

	return pHFilterProp.toFilter (filter);
    }

    /**
     * Check each items. 
     * 
     * @param	wbd filter converted from
     * @param	filter filter converted to
     * @exception  ExecuteException When Filterhave error.
     */
    public void checkItems (
	WebBundleDescriptor wbd, 
	ServletFilterDescriptor filter) throws ExecuteException {
	
	pHFilterProp.checkItems (wbd, filter);

    }
    
    /**
     * Check relations. 
     * 
     * @exception  ExecuteException When Filterhave error.
     */
    public void checkRelation () throws ExecuteException {
	pHFilterProp.checkRelation ();
    }

}
