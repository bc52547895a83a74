/*
 * Loads, builds and saves a message bean property XML document held as a Crimson tree whose root
 * element object is kept in hmdbp. One constructor starts an empty document, one builds the root
 * from deployment descriptors, and one parses a file with a validating SAX parser that accepts
 * only the listed public ids. Every constructor sets the doctype to the current public id and DTD
 * path, so writeXml emits that doctype whatever version was read; the version found while parsing
 * is passed to the root element. The getters forward to or return the root element.
 */
package com.elbelio.software.ejb.cli.xml.MessageBeanProp;

import com.elbelio.software.ejb.cli.xml.Common.EJBErrorHandler;
import com.elbelio.software.ejb.cli.xml.Common.XmlUtil;
import com.elbelio.software.ejb.cli.xml.MessageBeanProp.elements.HitachiMessageBeanProp;
import com.elbelio.software.ejb.cli.xml.MessageBeanProp.elements.MessageDrivenDestination;
import com.elbelio.software.ejb.cli.xml.MessageBeanProp.elements.MessageRef;
import com.elbelio.software.ejb.cli.xml.MessageBeanProp.elements.MessageRunTime;
import com.elbelio.software.ejb.cli.xml.MessageBeanProp.elements.MessageSecurityIdentity;
import com.elbelio.software.ejb.deployment.EjbBundleDescriptor;
import com.elbelio.software.ejb.deployment.EjbMessageBeanDescriptor;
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

public class MessageBeanProperty {

	/**
	 * Set by the entity resolver while parsing and passed on to the root element as its DTD
	 * version; documents built in memory leave them null.
	 */
	private String publicId = null;
	private String systemId = null;
    private XmlDocument doc = null;
    private HitachiMessageBeanProp hmdbp = null;
    
	static final String KEY_INSTALL_ROOT = "ejbserver.install.root";
	
	public static final String PUBLIC_ID_55 =
		"-//Hitachi, Ltd.//DTD Message Bean Property 5.5//EN";
	public static final String RES_NAME_55 =
		"hitachi-message-bean-property_5_5.dtd";
	public static final String PUBLIC_ID_60 =
		"-//Hitachi, Ltd.//DTD Message Bean Property 6.0//EN";
	public static final String RES_NAME_60 =
		"hitachi-message-bean-property_6_0.dtd";
	
	/**
	 * The two 6.5 public ids differ in the spelling of one word and both are in the accepted set,
	 * so each string must match its documents exactly.
	 */
	public static final String PUBLIC_ID_65_SUB =
		"-//Hitachi, Ltd.//DTD Message Bean Property 6.5//EN";
	public static final String RES_NAME_65_SUB =
		"hitachi-message-bean-property_6_5.dtd";
	
	public static final String PUBLIC_ID_65 =
		"-//Hitachi, Ltd.//DTD Message Bean Propery 6.5//EN";

	private static final String SYSTEM_ID_65 = 
		"http://localhost/hitachi-message-bean-property_6_5.dtd";

	public static final String RES_NAME_65 =
		"hitachi-message-bean-property_6_5.dtd";
	
	public static final String PUBLIC_ID_70 =
		"-//Hitachi, Ltd.//DTD Message Bean Property 7.0//EN";
	
	private static final String SYSTEM_ID_70 =
		"http://localhost/hitachi-message-bean-property_7_0.dtd";
	
	public static final String RES_NAME_70 =
		"hitachi-message-bean-property_7_0.dtd";
	
	public static final String PUBLIC_ID =
		"-//Hitachi, Ltd.//DTD Message Bean Property 7.6//EN";
	
	public static final String RES_NAME =
		"hitachi-message-bean-property_7_6.dtd";
	
	/**
	 * Built when the class is loaded, so the install-root system property must be set by then; if
	 * it is absent, replace is called on null and class initialization fails. Backslashes become
	 * slashes to give a URI-style path.
	 */
	private static final File dtdPath = new File(
        System.getProperty(KEY_INSTALL_ROOT).replace('\\', '/') + 
        "/admin/dtds/" + RES_NAME);
	
	private static final String SYSTEM_ID = 
		"file://" + dtdPath.toURI().getRawPath();
	
	private static final String INTERNAL_ID = null;

    public MessageBeanProperty() {
		EJBElementFactory factory = new EJBElementFactory(this);
		doc = factory.createDocument();
		doc.setDoctype(PUBLIC_ID, SYSTEM_ID, INTERNAL_ID);
		// Registering the factory lets createElementEx build the element classes that the cast
		// below expects.
		doc.setElementFactory(factory);

		hmdbp = (HitachiMessageBeanProp) 
				doc.createElementEx(DTDTags.HITACHI_MESSAGE_BEAN_PROPERTY);
		doc.appendChild(hmdbp);
    }
	
    public MessageBeanProperty(
    		EjbBundleDescriptor deploymentDescriptor, 
    		EjbMessageBeanDescriptor enterpriseBean, 
    		boolean isCreateCommandORIgnoredPreviousSettings)
    		throws Exception {
    	
		EJBElementFactory factory = new EJBElementFactory(this);
		doc = factory.createDocument();
		doc.setDoctype(PUBLIC_ID, SYSTEM_ID, INTERNAL_ID);
		doc.setElementFactory(factory);

		hmdbp = HitachiMessageBeanProp.createNode(
				doc, 
				deploymentDescriptor, 
				enterpriseBean,
				isCreateCommandORIgnoredPreviousSettings);
		doc.appendChild(hmdbp);
    }

	public MessageBeanProperty(File file) throws Exception {
		if (file == null) {
			throw new IllegalArgumentException("File of Message Driven Bean property is null");
		}
		InputStream in = null;
		try {
			in = new BufferedInputStream(new FileInputStream(file));
			// The finally block closes the stream even when parsing throws, and a failure while
			// closing is ignored so it cannot hide the parse error.
			build(in);
		} finally {
			try {
				if (in != null)
					in.close();
			} catch (IOException e) {
				// ignore
			}
		}
	}

    public void writeXml(File file) throws IOException {
    	writeXml(file, true, null);
    }
    
    public void writeXml(File file, String charEncode) throws IOException {
    	writeXml(file, true, charEncode);
    }
    
    public void writeXml(File file, boolean isPrettyPrint, String charEncode) throws IOException {
        Writer out = null;

        try {
        	// A null encoding uses the platform default charset; an unknown name throws
        	// UnsupportedEncodingException.
        	if (charEncode == null) {
                out = new OutputStreamWriter(
                		new BufferedOutputStream(new FileOutputStream(file)));
            }else {
                out = new OutputStreamWriter(
                	new BufferedOutputStream(new FileOutputStream(file)), charEncode);
            }
        	
        	writeXml(out, isPrettyPrint);
        	// Closing here flushes the buffered writer, so a failed write surfaces as an
        	// IOException; the close in finally covers paths that threw earlier.
        	out.close();
    	}
    	finally {
    		try {
    			if (out != null) {
    				out.close();
    			}
    		}
    		catch (IOException e) {
    			// ignore
    		}
    	}
    }

    public Map getDescriptions() {
        return hmdbp.getDescriptions();
    }

    public Map getDisplayNames() {
        return hmdbp.getDisplayNames();
    }

    public Vector getIcons() {
        return hmdbp.getIcons();
    }

    public String getMessageSelector() {
        return hmdbp.getMessageSelector();
    }
    
    public String getAcknowledgeMode() {
    	return hmdbp.getAcknowledgeMode();
    }

    public String getTransactionType() {
        return hmdbp.getTransactionType();
    }

    public MessageDrivenDestination getMessageDrivenDestination() {
        return hmdbp.getMessageDrivenDestination();
    }

    public Vector getEnvEntries() {
        return hmdbp.getEnvEntries();
    }

    public Vector getEjbRefs() {
        return hmdbp.getEjbRefs();
    }

    public Vector getEjbLocalRefs() {
        return hmdbp.getEjbLocalRefs();
    }

    public MessageRef getMessageRef() {
        return hmdbp.getMessageRef();
    }

    public MessageSecurityIdentity getSecurityIdentity() {
        return hmdbp.getSecurityIdentity();
    }

    public Vector getResourceRefs() {
        return hmdbp.getResourceRefs();
    }
    
    public Vector getResourceEnvRefs() {
    	return hmdbp.getResourceEnvRefs();
    }

    public MessageRunTime getRunTime() {
    	return hmdbp.getRunTime();
    }

	public String getStartOrder(){
		return hmdbp.getStartOrder();
	}

	public HitachiMessageBeanProp getHitachiMessageBeanProp() {
		return hmdbp;
	}
	
	private void build(InputStream in) throws Exception {
        SAXParserFactory spf = SAXParserFactory.newInstance();
        // A validating parser loads the DTD through the resolver below and reports problems to
        // EJBErrorHandler.
        spf.setValidating(true);
        EJBErrorHandler eh = new EJBErrorHandler();

        EJBElementFactory factory = new EJBElementFactory(this);
        // The factory is its own element factory and also the content handler, so the parsed tree
        // holds the typed element classes; namespace handling is off.
        factory.setElementFactory(factory);
        factory.setDisableNamespaces(true);
        
        // only the supported DTD versions are accepted
        Resolver resolver = 
        	XmlUtil.registPublicID_ResName(new Resolver(){
        		public InputSource resolveEntity(String publicId, String systemId)
        				throws SAXException, IOException {
        			MessageBeanProperty.this.publicId = publicId;
        			MessageBeanProperty.this.systemId = systemId;
        			
        			// Any other public id throws IOException, which ends the parse, so only files
        			// declaring one of the six listed versions load.
        			if(!(MessageBeanProperty.this.publicId.equals(PUBLIC_ID)
        					|| MessageBeanProperty.this.publicId.equals(PUBLIC_ID_70)
        					|| MessageBeanProperty.this.publicId.equals(PUBLIC_ID_65)
        					|| MessageBeanProperty.this.publicId.equals(PUBLIC_ID_65_SUB)
        					|| MessageBeanProperty.this.publicId.equals(PUBLIC_ID_60)
        					|| MessageBeanProperty.this.publicId.equals(PUBLIC_ID_55)
	       				)){
        				throw new IOException("*** COSMINEXUS COMPONENT CONTAINER DOCTYPE ERROR ***");
            		}
        		
        			return super.resolveEntity(publicId, systemId);
        		}
        });
        
        InputSource is = new InputSource(in);
        is.setSystemId("");
	
        XMLReader parser = spf.newSAXParser().getXMLReader();
        parser.setContentHandler(factory);
        parser.setEntityResolver(resolver);
        parser.setErrorHandler(eh);
        parser.parse(is);

        doc = factory.getDocument();
        // The doctype read from the file is replaced by the current one, so saving writes the
        // newest DTD while setDTDVersion keeps the version that was read.
        doc.setDoctype(PUBLIC_ID, SYSTEM_ID, INTERNAL_ID);        
        TreeWalker walker = new TreeWalker(doc);
		hmdbp = (HitachiMessageBeanProp) 
			walker.getNextElement(DTDTags.HITACHI_MESSAGE_BEAN_PROPERTY);
        
		hmdbp.setDTDVersion(publicId);
	}

    private void writeXml(Writer out, boolean isPrettyPrint) 
    		throws IOException {
    	// The context built with level 0 pretty-prints the output; the single-argument one writes
    	// it without added indentation.
    	if (isPrettyPrint) {
        	doc.writeXml(new XmlWriteContext(out, 0));
    	}
    	else {
    		doc.writeXml(new XmlWriteContext(out));
    	}
    }

}
