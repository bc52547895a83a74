package com.elbelio.software.ejb.cli.xml.JavaBeansProp;

import com.elbelio.software.ejb.cli.xml.Common.EJBErrorHandler;
import com.elbelio.software.ejb.cli.xml.Common.XmlUtil;
import com.elbelio.software.ejb.cli.xml.JavaBeansProp.elements.HitachiJavaBeansProp;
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

public class JavaBeansProperty {
    
    /**
     * These ids are static, so they are shared by every instance and thread; concurrent parses
     * overwrite each other's values.
     */
    private static String publicId = null;
    private static String systemId = null;
    
    private XmlDocument doc = null;
    private HitachiJavaBeansProp hjbp = null;
    
    /**
     * The name of the environment variable used to specify the installation 
     * directory.
     */
    static final String KEY_INSTALL_ROOT
	 = "ejbserver.install.root"; // NOI18N

    /** DTDVersion [name]. */
    public static final String PUBLIC_ID = "-//Hitachi, Ltd.//DTD JavaBeans Resource Property 7.0//EN";

    /** DTDVersion [resource name]. */
    public static final String RES_NAME = "hitachi-javabeans-resource-property_7_0.dtd";

    /**
     * As in the other property classes, a missing install root property makes class initialization
     * fail with a NullPointerException.
     */
    private static final File dtdPath
        = new File (System.getProperty(KEY_INSTALL_ROOT).replace('\\', '/')
                        + "/admin/dtds/"
                        + RES_NAME);
    private static final String SYSTEM_ID = "file://" + dtdPath.toURI().getRawPath();

    private static final String INTERNAL_ID = null;
    
    /**
     * Constructor.
     */
    public JavaBeansProperty (ResourceDescriptor rd) throws Exception
    {
	// Initialize DTD.
	EJBElementFactory factory = new EJBElementFactory(this);
	doc = factory.createDocument ();
	doc.setDoctype (PUBLIC_ID, SYSTEM_ID, INTERNAL_ID);
	doc.setElementFactory (factory);

	// The doctype and element factory must be set before the nodes are built from the resource
	// descriptor.
	hjbp = HitachiJavaBeansProp.createNode (doc, rd);
	
	doc.appendChild (hjbp);
    }
    
    
    /**
     * Constructor.
     *
     * @param file JavaBeansProperty file.
     * @exception Exception when failed to get JavaBeansProperty file.
     */
    public JavaBeansProperty (File file) throws Exception
    {
	if (file == null) {
	    throw new IllegalArgumentException ("File of JavaBeans property is null");
	}
	InputStream inputStream = null;

	try {
	    inputStream = new BufferedInputStream (new FileInputStream (file));
	    build (inputStream);
	} finally { 
	    try { 
		if (inputStream != null) {
		    inputStream.close ();
		}
	    } catch (IOException ex) { 
	    }
	}

	// Check JavaBeansitems.
	checkItems ();
    }
    
    
    /**
     * Write XML file
     *
     * @param outFile JavaBeans property.
     * @exception IOException when failed to write.
     */
    public void writeXml (File outFile) throws IOException
    {
	this.writeXml (outFile, true, null);
    }
    
    /**
     * Write XML file
     *
     * @param outFile JavaBeans property.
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
     * @param outFile JavaBeans property.
     * @param indent indent or not
     * @param encoding Encoding for output XML
     * @exception IOException when failed to write.
     */
    public void writeXml (File outFile, boolean indent, String encoding) throws IOException
    {
        OutputStreamWriter writer = null;
        try {
	    if (encoding == null) {
		writer = new OutputStreamWriter (new BufferedOutputStream (new FileOutputStream (outFile)));
	    } else {
		writer = new OutputStreamWriter (new BufferedOutputStream (new FileOutputStream (outFile)), encoding);
	    }
	    writeXml (writer, indent);
	} finally {
	    try {
		if (writer != null) {
		    writer.close ();
		}
	    } catch (IOException ex) {
	    }
        }
    }
        
    /**
     * Get DisplayName element.
     *
     * @return DisplayName
     */
    public String getDisplayName() {
	return hjbp.getDisplayName ();
    }
    
    /**
     * Get ClassName element.
     *
     * @return ClassName
     */
    public String getClassName() {
	return hjbp.getClassName ();
    }
    
    /**
     * Build DOM tree.
     *
     * @param in InputStream.
     * @exception Exception when failed to parse.
     */
    private void build (InputStream in) throws Exception
    {
	

	SAXParserFactory factory = SAXParserFactory.newInstance ();
	// Validation causes the DTD to be resolved, so the resolver's version check is always applied
	// to documents with a DOCTYPE.
	factory.setValidating (true);
	
	EJBErrorHandler handler = new EJBErrorHandler ();

	EJBElementFactory elementFactory = new EJBElementFactory (this);
	elementFactory.setElementFactory (elementFactory);
	elementFactory.setDisableNamespaces (true);

        Resolver jbpResolver = new Resolver() {
            public InputSource resolveEntity(String pid, String sid) throws SAXException, IOException {
                JavaBeansProperty.publicId = pid;
                JavaBeansProperty.systemId = sid;
		// Only the 7.0 public id is accepted; any other version stops the parse with an
		// IOException.
		if (JavaBeansProperty.publicId.equals(PUBLIC_ID)) {
		    return super.resolveEntity (pid, sid);
		} else {
		    // Invalid DOCTYPE
		    throw new IOException ("*** COSMINEXUS COMPONENT CONTAINER DOCTYPE ERROR ***");
		}
	    }
	};

        jbpResolver = XmlUtil.registPublicID_ResName (jbpResolver);

	InputSource input = new InputSource(in);
        // An empty system id stops relative references from resolving against a file location.
        input.setSystemId ("");
        XMLReader reader = factory.newSAXParser ().getXMLReader ();
        reader.setContentHandler (elementFactory);
        reader.setEntityResolver (jbpResolver);
        reader.setErrorHandler (handler);
        reader.parse(input);

        doc = elementFactory.getDocument ();
        // The doctype is replaced so that output always declares the local 7.0 DTD.
        doc.setDoctype (PUBLIC_ID, SYSTEM_ID, INTERNAL_ID);
        TreeWalker walker = new TreeWalker (doc);
        // This returns null if the root element is missing, and later getters would then throw a
        // NullPointerException.
        hjbp = (HitachiJavaBeansProp) walker.getNextElement( "hitachi-javabeans-resource-property");
    }
    
    
    /**
     * Write DOM tree.
     *
     * @param Writer Writer.
     * @param indent indent or not
     * @exception IOException when failed to get JavaBeans property.
     */
    private void writeXml (Writer writer, boolean indent) throws IOException
    {
	if (indent) {
	    doc.writeXml (new XmlWriteContext(writer, 0));
	} else {
	    doc.writeXml (new XmlWriteContext(writer));
	}
    }
  
    
    /**
     * Convert ResourceDescriptor.
     *
     */
    public ResourceDescriptor toResourceDescriptor (ResourceDescriptor rd) throws Exception
    {

	// The given descriptor is changed in place and the same instance is returned.
	hjbp.toResourceDescriptor (rd);
	return rd;
    }
    
    
    /**
     * Check each items. 
     * 
     * @exception  Exception When JavaBeanshave error.
     */
    public void checkItems () throws Exception
    {	
	hjbp.checkItems ();

    }


}
