package com.elbelio.software.ejb.cli.xml.EntityBeanProp;

import com.elbelio.software.ejb.cli.xml.Common.EJBErrorHandler;
import com.elbelio.software.ejb.cli.xml.Common.XmlUtil;
import com.elbelio.software.ejb.cli.xml.CommonElements.ExcludeList;
import com.elbelio.software.ejb.cli.xml.CommonElements.SecurityIdentity;
import com.elbelio.software.ejb.cli.xml.EntityBeanProp.elements.EntityRunTime;
import com.elbelio.software.ejb.cli.xml.EntityBeanProp.elements.HitachiEntityBeanProp;
import com.elbelio.software.ejb.deployment.EjbBundleDescriptor;
import com.elbelio.software.ejb.deployment.EjbEntityDescriptor;
import com.elbelio.software.ejb.tools.EJBServiceAdapter;
import com.elbelio.software.ejb.tools.JarServiceAdapter;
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

/**
 * Representation of the Entity Bean property
 * ('hitachi-entity-bean-property' document).
 */
public class EntityBeanProperty {

	// public ID of the parsed document
	private String publicId = null;

	// system ID of the parsed document
	private String systemId = null;

	// Document model for XML file
	private XmlDocument doc = null;

	// Document element for Entity Bean property
	private HitachiEntityBeanProp hebp = null;

	// System property key for the install root directory
	static final String KEY_INSTALL_ROOT = "ejbserver.install.root";

	// public ID for DTD version 5.5
	public static final String PUBLIC_ID_55 = 
			"-//Hitachi, Ltd.//DTD Entity Bean Property 5.5//EN";

	// resource name for DTD version 5.5
	public static final String RES_NAME_55 = 
			"hitachi-entity-bean-property_5_5.dtd";

	// public ID for DTD version 6.0
	public static final String PUBLIC_ID_60 = 
			"-//Hitachi, Ltd.//DTD Entity Bean Property 6.0//EN";

	// resource name for DTD version 6.0
	public static final String RES_NAME_60 = 
			"hitachi-entity-bean-property_6_0.dtd";

	// public ID for DTD version 6.5
	public static final String PUBLIC_ID_65 = 
			"-//Hitachi, Ltd.//DTD Entity Bean Property 6.5//EN";

	/**
	 * Unlike the 5.5 and 6.0 entries, versions 6.5 and 7.0 also keep a system ID, which is private
	 * and not read anywhere in this class.
	 */
	private static final String SYSTEM_ID_65 = 
			"http://localhost/hitachi-entity-bean-property_6_5.dtd";

	// resource name for DTD version 6.5
	public static final String RES_NAME_65 = 
			"hitachi-entity-bean-property_6_5.dtd";

	// public ID for DTD version 7.0
	public static final String PUBLIC_ID_70 = 
			"-//Hitachi, Ltd.//DTD Entity Bean Property 7.0//EN";

	private static final String SYSTEM_ID_70 = 
			"http://localhost/hitachi-entity-bean-property_7_0.dtd";

	// resource name for DTD version 7.0
	public static final String RES_NAME_70 = 
			"hitachi-entity-bean-property_7_0.dtd";

	// public ID for the current DTD version (7.6)
	public static final String PUBLIC_ID = 
			"-//Hitachi, Ltd.//DTD Entity Bean Property 7.6//EN";

	// resource name for the current DTD version (7.6)
	public static final String RES_NAME = 
			"hitachi-entity-bean-property_7_6.dtd";

	/**
	 * The install root system property is read when the class is loaded; if it is unset,
	 * getProperty returns null and the replace call throws, so the class cannot be initialized at
	 * all.
	 */
	private static final File dtdPath = 
			new File(System.getProperty(KEY_INSTALL_ROOT).replace('\\', '/') + "/admin/dtds/" + RES_NAME);

	// system ID for the current DTD version
	private static final String SYSTEM_ID = "file://" + dtdPath.toURI().getRawPath();

	//	非公開ID
	private static final String INTERNAL_ID = null;

	/**
	 * Constructor used to create a new, empty object
	 * (DOCTYPE uses the current public ID and the DTD under the install root as system ID).
	 */
	public EntityBeanProperty() {
		// The factory is installed on the document so that later createElementEx calls return the
		// typed element classes, which the cast below relies on.
		EJBElementFactory eFactory = new EJBElementFactory(this);
		doc = eFactory.createDocument();
		// New documents always carry the current 7.6 public ID and the system ID under the install
		// root.
		doc.setDoctype(PUBLIC_ID, SYSTEM_ID, INTERNAL_ID);
		doc.setElementFactory(eFactory);
		hebp = (HitachiEntityBeanProp)doc.createElementEx("hitachi-entity-bean-property");
		doc.appendChild(hebp);
	}
	
	/**
	 * Constructor used to create a new object according to the specified descriptors.
	 * @param bundle Descriptor of the EJB bundle.
	 * @param bean Descriptor of the entity bean.
	 * @param ref URL passed on to the node creation.
	 * @param check Jar service adapter.
	 * @param file Jar service adapter.
	 * @param trim Flag passed on to the node creation.
	 * @throws Exception	When the contents are illegal. 
	 */
	public EntityBeanProperty(EjbBundleDescriptor bundle, EjbEntityDescriptor bean, URL ref, JarServiceAdapter check, JarServiceAdapter file, boolean trim) throws Exception {
		// Delegates with a null EJB service adapter.
		this(bundle, bean, ref, check, file, null, trim);
	}

	/**
	 * Constructor used to create a new object according to the specified descriptors.
	 * @param bundle Descriptor of the EJB bundle.
	 * @param bean Descriptor of the entity bean.
	 * @param ref URL passed on to the node creation.
	 * @param check Jar service adapter.
	 * @param file Jar service adapter.
	 * @param rep EJB service adapter (may be null).
	 * @param trim Flag passed on to the node creation.
	 * @throws Exception	When the contents are illegal. 
	 */
	public EntityBeanProperty(EjbBundleDescriptor bundle, EjbEntityDescriptor bean, URL ref, JarServiceAdapter check, JarServiceAdapter file, EJBServiceAdapter rep, boolean trim) throws Exception {
		EJBElementFactory eFactory = new EJBElementFactory(this);
		doc = eFactory.createDocument();
		doc.setDoctype(PUBLIC_ID, SYSTEM_ID, INTERNAL_ID);
		doc.setElementFactory(eFactory);
		// Unlike the empty constructor, the root element is built and filled from the bundle and
		// bean descriptors rather than created bare.
		hebp = HitachiEntityBeanProp.createNode(doc, bundle, bean, ref, check, file, rep, trim);
		doc.appendChild(hebp);
	}
	
	/**
	 * Constructor used to construct a new object from an existing file.
	 * @param file Entity Bean property file.
	 * @throws Exception	When the file cannot be read or its format is unexpected.
	 */
	public EntityBeanProperty(File file) throws Exception {
		// A null file is rejected before any stream is opened.
		if ( file == null )
			throw new IllegalArgumentException("File of Entity Bean property is null");
		InputStream iStream = null;
		try{
			iStream = new BufferedInputStream(new FileInputStream(file));
			build(iStream);
		}
		finally{
			try{
				if ( iStream != null ) iStream.close();
			}
			catch(IOException ie){}
		}
	}
	
	/**
	 * Generate the XML file using default system encoding.
	 * @param file File used to generate EJB property file.
	 * @throws IOException
	 */
	public void writeXml(File file) throws IOException {
		// Indentation is on and a null encoding means the platform default charset is used.
		writeXml(file, true, null);
	}

	/**
	 * Generate file.
	 * @param file File used to generate EJB property file.
	 * @param encoding Character encoding used to generate XML file.
	 * @throws IOException
	 */
	public void writeXml(File file, String encoding) throws IOException {
		writeXml(file, true, encoding);
	}

	/**
	 * Generate file.
	 * @param file File used to generate EJB property file.
	 * @param indent Whether or not to apply indent to generated XML.
	 * @param encoding Character encoding used to generate XML file.
	 * @throws IOException
	 */
	public void writeXml(File file, boolean indent, String encoding) throws IOException {
		Writer writer = null;
		try{
			// A null encoding uses the platform default, and an unsupported name throws
			// UnsupportedEncodingException. If that happens the file has already been opened and
			// truncated, and its stream is not closed because writer is still null.
			if (encoding == null)
				writer = new OutputStreamWriter(
						new BufferedOutputStream(
								new FileOutputStream(file)));
			else
				writer = new OutputStreamWriter(
						new BufferedOutputStream(
								new FileOutputStream(file)), encoding);
			writeXml(writer, indent);
			writer.close();
		}
		finally{
			// Closing here only releases the writer after an earlier failure; an IOException
			// raised by this close is swallowed.
			try {
				if (writer != null)
					writer.close();
			}
			catch(IOException e){
			}
		}
	}

	/**
	 * Get entity bean description.
	 * @return Entity bean description.
	 */
	public Map getDescriptions(){
		return hebp.getDescriptions();
	}

	/**
	 * Get the display names of the bean.
	 * @return Display names of the bean.
	 */
	public Map getDisplayNames(){
		return hebp.getDisplayNames();
	}

	/**
	 * Get the description of small and large icon images.
	 * @return Description of small and large icon images.
	 */
	public Vector getIcons(){
		return hebp.getIcons();
	}

	/**
	 * Get the persistence type of the bean.
	 * @return Persistence type.
	 */
	public String getPersistenceType(){
		return hebp.getPersistenceType();
	}

	/**
	 * Get the primary key class.
	 * @return Primary key class.
	 */
	public String getPrimKeyClass(){
		return hebp.getPrimKeyClass();
	}

	/**
	 * Check whether or not bean is reentrant.
	 * @return Whether or not bean is reentrant ('True/False')
	 */
	public String getReentrant(){
		return hebp.getReentrant();
	}

	/**
	 * Get elements representing the cmp fields.
	 * @return cmp-field list
	 */
	public Vector getCmpFields(){
		return hebp.getCmpFields();
	}

	/**
	 * Get the name of the field declared in the enterprise bean class.<br>
	 * @return Name of the field declared in the enterprise bean class.
	 */	
	public String getPrimkeyField(){
		return hebp.getPrimkeyField();
	}
	
	/**
	 * Get the abstract schema name of the enterprise bean that is used for the semantic of the EJB-QL query.<br>
	 * @return Abstract schema name of the enterprise bean.
	 */
	public String getAbstractSchemaName(){
		return hebp.getAbstractSchemaName();
	}

	/**
	 * Get environment information for bean.
	 * @return Environment information elements used by bean.
	 */
	public Vector getEnvEntries(){
		return hebp.getEnvEntries();
	}

	/**
	 * Get a reference to another enterprise bean that is used by the enterprise bean.
	 * @return  'ejb-ref' element.
	 */
	public Vector getEjbRefs(){
		return hebp.getEjbRefs();
	}

	/**
	 * Get a reference to another enterprise bean that is used by this enterprise bean.
	 * @return  'ejb-local-ref' element.
	 */
	public Vector getEjbLocalRefs(){
		return hebp.getEjbLocalRefs();
	}

	/**
	 * Get names of the resource manager connection factory used by bean.
	 * @return  'resource-ref' element.
	 */
	public Vector getResourceRefs(){
		return hebp.getResourceRefs();
	}

	/**
	 * Get the resource administration object used by bean.
	 * @return  'resource-env-ref' element.
	 */
	public Vector getResourceEnvRefs(){
		return hebp.getResourceEnvRefs();
	}

	/**
	 * Get security role reference.
	 * @return  'security-role-ref' element.
	 */
	public Vector getSecurityRoleRefs(){
		return hebp.getSecurityRoleRefs();
	}

	/**
	 * Get the identity of enterprise bean.
	 * @return Security information used by bean.
	 */
	public SecurityIdentity getSecurityIdentity(){
		return hebp.getSecurityIdentity();
	}

	/**
	 * Get exclusion list.
	 * @return A list of business methods that cannot be called by the client.
	 */
	public ExcludeList getExcludeList(){
		return hebp.getExcludeList();
	}

	/**
	 * Get the query descriptions.
	 * @return Query information.
	 */
	public Vector getQueries(){
		return hebp.getQueries();
	}

	/**
	 * Get vector of list of security roles that receive permission for method list.
	 * @return 'method-permission' element.
	 */
	public Vector getMethodPermissions(){
		return hebp.getMethodPermissions();
	}

	/**
	 * Get a list of container transaction information.
	 * 'container-transaction' element is applied only to bean with 'transaction-type' that is 'Container'.
	 * @return 'container-transaction' element.
	 */
	public Vector getContainerTransactions(){
		return hebp.getContainerTransactions();
	}

	/**
	 * Get the element which contains information for beans which the execution enviroment depends on.
	 * @return 'run-time' element.
	 */
	public EntityRunTime getRunTime(){
		return hebp.getRunTime();
	}
	
	/**
	 * Return the element which contains information related to the EJB start order, 
	 * in which multiple EJB-JAR files request initialization of Cosminexus EJB container. 
	 * @return start-order element.
	 */
	public String getStartOrder(){
		return hebp.getStartOrder();
	}

	/**
	 * Get the document element.
	 * @return 'hitachi-entity-bean-property' element.
	 */
	public HitachiEntityBeanProp getHitachiEntityBeanProp(){
		return hebp;
	}
	
	/*
	 * Parse the property document from the stream.
	 * @param istream	Input stream for EJB property.
	 * @throws Exception
	 */
	private void build(InputStream istream) throws Exception {
		SAXParserFactory spfactory = SAXParserFactory.newInstance();
		spfactory.setValidating(true);
		EJBErrorHandler errHandler = new EJBErrorHandler();
		EJBElementFactory eFactory = new EJBElementFactory(this);
		// The factory acts as the content handler and builds the tree, so the document it holds
		// after the parse replaces any earlier one.
		eFactory.setElementFactory(eFactory);

		// Treat as default namespace...
		eFactory.setDisableNamespaces(true);

		//	Accept only the known 'hitachi-entity-bean-property' DTD public IDs
		Resolver reso = XmlUtil.registPublicID_ResName(new Resolver() {
			public InputSource resolveEntity(String publicId, String systemId) throws SAXException, IOException{
				EntityBeanProperty.this.publicId = publicId;
				EntityBeanProperty.this.systemId = systemId;
				// Every DTD request stores its public and system ID, so the last resolved entity
				// sets the value later passed to setDTDVersion. A DOCTYPE with no public ID leaves
				// publicId null, and equals then throws a NullPointerException rather than the
				// DOCTYPE error below.
				if ( EntityBeanProperty.this.publicId.equals(PUBLIC_ID) ||
						EntityBeanProperty.this.publicId.equals(PUBLIC_ID_70) ||
						EntityBeanProperty.this.publicId.equals(PUBLIC_ID_65) ||
						EntityBeanProperty.this.publicId.equals(PUBLIC_ID_60) ||
						EntityBeanProperty.this.publicId.equals(PUBLIC_ID_55)) {
					// Resolution of an accepted ID is left to the Resolver that
					// registPublicID_ResName returns, which maps the public ID to its packaged
					// resource name.
					return super.resolveEntity(publicId, systemId);
				}
				// Any public ID other than the five listed DTD versions stops the parse here, so a
				// file declaring an unknown DTD version is never loaded.
				throw new IOException("*** COSMINEXUS COMPONENT CONTAINER DOCTYPE ERROR ***");
			};
		});

		//	Analyze
		InputSource input = new InputSource(istream);
		// An empty system ID is given because the stream has no location of its own.
		input.setSystemId("");

		XMLReader xmlReader = spfactory.newSAXParser().getXMLReader();
		xmlReader.setContentHandler(eFactory);
		xmlReader.setEntityResolver(reso);
		xmlReader.setErrorHandler(errHandler);

		xmlReader.parse(input);

		doc = eFactory.getDocument();

		// for DOCTYPE overriding
		doc.setDoctype(PUBLIC_ID, SYSTEM_ID, INTERNAL_ID);

		// construct info
		hebp = (HitachiEntityBeanProp)new TreeWalker(doc).getNextElement("hitachi-entity-bean-property");
		hebp.setDTDVersion(publicId);
	}

	/*
	 * Generate XML file.
	 * @param writer Writer used to generate EJB property file.
	 * @param indent Whether or not to apply indent to generated XML.
	 * @throws IOException
	 */
	private void writeXml(Writer writer, boolean indent) throws IOException {
		// The indent flag chooses between an indented context starting at level 0 and one that
		// does not indent.
		if (indent)
			doc.writeXml(new XmlWriteContext(writer, 0));
		else
			doc.writeXml(new XmlWriteContext(writer));
	}
}
