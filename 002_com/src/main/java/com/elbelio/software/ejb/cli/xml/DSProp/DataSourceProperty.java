/*
 * Holds a data-source property XML document as a Crimson XmlDocument whose root element, kept in
 * hdsp, backs every getter. An instance is built in one of three ways: empty, from a
 * ResourceDescriptor, or by a validating SAX parse of a file followed by checkItems. Each way
 * leaves the doctype set to the 6.0 public and system IDs, so writeXml always emits that doctype.
 * toResourceDescriptor copies the display name, description, pool settings and XA property values
 * into a given descriptor, and generateProperties rebuilds each XADataSource resource's property
 * list.
 */
package com.elbelio.software.ejb.cli.xml.DSProp;

import com.elbelio.software.ejb.cli.CommandContext;
import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.Util;
import com.elbelio.software.ejb.cli.xml.Common.EJBErrorHandler;
import com.elbelio.software.ejb.cli.xml.Common.XmlUtil;
import com.elbelio.software.ejb.cli.xml.DSProp.elements.DSProperty;
import com.elbelio.software.ejb.cli.xml.DSProp.elements.HitachiDSProp;
import com.elbelio.software.ejb.cli.xml.DSProp.elements.PoolConfiguration;
import com.elbelio.software.ejb.logger.EJBLog;
import com.elbelio.software.ejb.logger.Logger;
import com.elbelio.software.ejb.xml.application.elements.Property;
import com.elbelio.software.ejb.xml.application.elements.Resource;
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
import java.util.Hashtable;
import java.util.Vector;

import org.xml.sax.SAXException;

public class DataSourceProperty {
	/**
	 * Set by the entity resolver during build. Being static, they are shared by every instance and
	 * hold the IDs from the latest parse by any of them.
	 */
	private static String publicId = null;
	private static String systemId = null;
	private XmlDocument doc = null;
	private HitachiDSProp hdsp = null;

	static final String KEY_INSTALL_ROOT = "ejbserver.install.root";
	public static final String PUBLIC_ID_55 = "-//Hitachi, Ltd.//DTD DataSource Property 5.5//EN";
	public static final String RES_NAME_55 = "hitachi-datasource-property_5_5.dtd";
	public static final String PUBLIC_ID = "-//Hitachi, Ltd.//DTD DataSource Property 6.0//EN";
	public static final String RES_NAME = "hitachi-datasource-property_6_0.dtd";
	/**
	 * The ejbserver.install.root system property must be set before this class initializes,
	 * because its value is dereferenced here; backslashes are turned into slashes before the path
	 * is built.
	 */
	private static final File dtdPath = new File(System.getProperty("ejbserver.install.root").replace('\\', '/') + "/admin/dtds/" + RES_NAME);
	private static final String SYSTEM_ID = "file://" + dtdPath.toURI().getRawPath();
	private static final String INTERNAL_ID = null;

	/**
	 * Create new DataSourceProperty instance without input file, that is, file
	 * itself does NOT exist.
	 * 
	 */
	public DataSourceProperty() {
		EJBElementFactory factory = new EJBElementFactory(this);
		doc = factory.createDocument();
		// The factory is registered on the document so that createElementEx below goes through it;
		// the cast to the root class relies on that.
		doc.setDoctype(PUBLIC_ID, SYSTEM_ID, INTERNAL_ID);
		doc.setElementFactory(factory);

		hdsp = (HitachiDSProp) doc.createElementEx("hitachi-datasource-property");
		doc.appendChild(hdsp);
	}

	/**
	 * Create new DataSourceProperty instance for the specified resource descriptor.
	 * 
	 * @param resources resource descriptor to build the property from
	 * @throws Exception
	 */
	public DataSourceProperty(ResourceDescriptor resources) throws Exception {
		EJBElementFactory factory = new EJBElementFactory(this);
		doc = factory.createDocument();
		doc.setDoctype(PUBLIC_ID, SYSTEM_ID, INTERNAL_ID);
		doc.setElementFactory(factory);

		// The root is derived from the descriptor's contents instead of being created empty.
		hdsp = HitachiDSProp.createNode(doc, resources);
		doc.appendChild(hdsp);
	}

	/**
	 * Create new DataSourceProperty instance from an input file, that is, file
	 * DOES exist. The input file will be checked during the parsing and
	 * building process.
	 * 
	 * @param file contains data source information.
	 */
	public DataSourceProperty(File file) throws Exception {
		// Null is rejected up front with an IllegalArgumentException instead of failing inside
		// FileInputStream.
		if (file == null) {
			throw new IllegalArgumentException("File of DataSource property is null");
		}

		InputStream is = null;

		try {
			is = new BufferedInputStream(new FileInputStream(file));
			build(is);
		} finally {
			// Close errors are swallowed so they cannot replace an exception thrown by build.
			try {
				if (is != null) is.close();
			} catch (IOException ex) {}
		}
		// checkItems runs only when build returned normally; null means the check gets no resource
		// descriptor.
		checkItems(null);
	}
	
	public DataSourceProperty(File file, ResourceDescriptor resources) throws Exception {
		if (file == null) {
			throw new IllegalArgumentException("File of DataSource property is null");
		}

		InputStream is = null;

		try {
			is = new BufferedInputStream(new FileInputStream(file));
			build(is);
		} finally {
			try {
				if (is != null) is.close();
			} catch (IOException ex) {}
		}
		// Same steps as the File constructor, except that checkItems receives the given
		// descriptor.
		checkItems(resources);
	}

	public void writeXml(File file) throws IOException {
		// Indented output in the platform default charset.
		writeXml(file, true, null/* Not specify encoding*/);
	}

	public void writeXml(File file, String enc) throws IOException {
		writeXml(file, true, enc);
	}

	/**
	 * Replaces the file's content. A null enc uses the platform default charset, and an unknown
	 * charset name throws UnsupportedEncodingException, which is an IOException.
	 */
	public void writeXml(File file, boolean withIndent, String enc) throws IOException {
		Writer out = null;

		try {
			if (enc == null) { // Not specify encoding
				out = new OutputStreamWriter(new BufferedOutputStream(
					new FileOutputStream(file)));
			} else {
				out = new OutputStreamWriter(new BufferedOutputStream(
					new FileOutputStream(file)), enc);
			}
			writeXml(out, withIndent);
			// Closing here lets a flush or close failure reach the caller. The close in finally
			// only releases the stream after an earlier exception, and it ignores its own errors.
			out.close();
		} finally {
			try {
				if (out != null) out.close();
			} catch (IOException ex) {}
		}
	}

	public String getDescription() {
		return hdsp.getDescription();
	}

	public String getDisplayName() {
		return hdsp.getDisplayName();
	}

	/**
	 * The elements are DSProperty objects, as generateProperties casts them.
	 */
	public Vector getProperties() {
		return hdsp.getProperties();
	}

	public PoolConfiguration getPoolConfiguration() {
		return hdsp.getPoolConfiguration();
	}

	public HitachiDSProp getHitachiDSProp() {
		return hdsp;
	}

	private void build(InputStream is) throws Exception {
		SAXParserFactory spf = SAXParserFactory.newInstance();
		// Validating parse: DTD violations are reported to the EJBErrorHandler set below.
		spf.setValidating(true);

		EJBErrorHandler eh = new EJBErrorHandler();

		EJBElementFactory ef = new EJBElementFactory(this);
		// The factory is also the SAX content handler, so parsing builds the tree through it.
		ef.setElementFactory(ef);
		ef.setDisableNamespaces(true);

		// Any public ID other than the 6.0 or 5.5 one aborts parsing with an IOException; accepted
		// IDs are left to Resolver.resolveEntity.
		Resolver resolver = XmlUtil.registPublicID_ResName(new Resolver() {
			public InputSource resolveEntity(String publicId, String systemId) throws SAXException, IOException {
				// Backup PublicId and SystemId
				DataSourceProperty.publicId = publicId;
				DataSourceProperty.systemId = systemId;

				if (!DataSourceProperty.publicId.equals(PUBLIC_ID)
						&& !DataSourceProperty.publicId.equals(PUBLIC_ID_55)) {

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
		// The doctype is overwritten after parsing, so a file read with the 5.5 ID is written back
		// with the 6.0 ID and the local DTD path.
		doc.setDoctype(PUBLIC_ID, SYSTEM_ID, INTERNAL_ID);

		// The root is looked up by tag name, and the cast relies on the factory creating that tag
		// as HitachiDSProp.
		hdsp = (HitachiDSProp) new TreeWalker(doc).getNextElement("hitachi-datasource-property");
	}

	private void writeXml(Writer out, boolean withIndent) throws IOException {
		if (withIndent) {
			// Level 0 gives pretty-printed output starting at the root; the other constructor
			// writes without indentation.
			doc.writeXml(new XmlWriteContext(out, 0 /* indent */));
		} else {
			doc.writeXml(new XmlWriteContext(out));
		}
	}
	
	/**
	 * Converts the data source property into the resource descriptor object.
	 * 
	 * @param descriptor resource descriptor object
	 * @return resource descriptor object converted from data source property
	 * @throws Exception
	 */
	public ResourceDescriptor toResourceDescriptor(ResourceDescriptor descriptor) throws Exception {
		// Mutates and returns the descriptor passed in. A null or empty display name fails with
		// KDJE37321-E, naming display-name, before anything is changed.
		String displayName = getDisplayName();
		
		if(displayName == null || displayName.length() == 0) {
			throw new ExecuteException("KDJE37321-E", new Object[] {"display-name"});
		}
		
		descriptor.setDisplayName(displayName);
		
		String description = getDescription();
		// A missing description becomes an empty string.
		descriptor.setDescription((description == null)? "" : description);
		
		PoolConfiguration pc = getPoolConfiguration();
		Vector resources = descriptor.getResources();
		Resource resource;
		String resType;
		String className;
		int i;
		
		for(i = 0; i < resources.size(); i++) {
			resource = (Resource)resources.elementAt(i);
			// Every resource is renamed using the display name, whatever its type.
			resource.setResName(Util.updateResName(resource.getResName(), displayName));
			resType = resource.getResType();
			className = resource.getJavaImpl().getClassNode().getClassName();

			if(resType.equals("javax.sql.DataSource")) {
				// Pool settings apply only to DataSource resources implemented by
				// XAConnectionPool, and only when the file has a pool configuration. Resources of
				// other types are only renamed.
				if (className.equals("com.elbelio.software.ejb.resource.XAConnectionPool") && pc != null) {
					pc.convert(resource.getJavaImpl(), displayName, descriptor);
				}
			} else if(resType.equals("javax.sql.XADataSource")) {
				// The returned vector replaces the implementation's property list, which
				// generateProperties has emptied.
				resource.getJavaImpl().setProperties(
					generateProperties(resource, getProperties(), "javax.sql.XADataSource"));
			}
		}
		
		return descriptor;
	}
	
	/**
	 * Generates java implementation's property using properties of data source property and java implementation. 
	 * @param resource resource element
	 * @param dsProperties properties of data source property
	 * @param dataSourceType data source type
	 * @return the specified Vector of property
	 * @throws Exception
	 */
	private Vector generateProperties(Resource resource, Vector dsProperties, String dataSourceType) throws Exception {
		// Maps a property name to its DSProperty, but only for names that have an XA value; with
		// duplicate names the last one wins. propNames keeps every name, duplicates included, for
		// the repetition check at the end.
		Hashtable dsPropTable = new Hashtable();
		Vector propNames = new Vector();
		DSProperty dsProp;
		Vector propsSource;
		Vector propertiesSource;
		String name;
		String value;
		Property prop = null;
		int i, propSize;
		
		for(i = 0; i < dsProperties.size(); i++) {
			dsProp = (DSProperty)dsProperties.elementAt(i);
			
			name = dsProp.getName();
			propNames.add(name);
			
			if(dataSourceType.equals("javax.sql.XADataSource")) {
				if(dsProp.getXADataSource() != null) {
					dsPropTable.put(name, dsProp);
				}
			}
		}

		// This vector is drained: each pass takes and removes its first element. propSize is
		// therefore fixed beforehand, and the output keeps the original order.
		propsSource = resource.getJavaImpl().getProperties();
		propertiesSource = new Vector(propsSource.size());
		propSize = propsSource.size();
		
		// Example: implementation properties [DataSourceName, user] and a file property user with
		// an XA value of "" yield [DataSourceName, user], with user's value set to null.
		for(i = 0; i < propSize; i++) {
			prop = (Property)propsSource.firstElement();
			name = prop.getPropertyName();
			
			//"DataSourceName", "FileName", "DriverName" - could not obtain from data source property
			if(name.equals("DataSourceName") || name.equals("FileName") || name.equals("DriverName")) {
				propertiesSource.add(prop);
				propsSource.remove(prop);
				continue;
			}
			
			dsProp = (DSProperty)dsPropTable.get(name);
			value = null;
			
			// Only names found in the table are updated; other properties keep their current
			// values.
			if(dsProp != null) {
				if(dataSourceType.equals("javax.sql.XADataSource")) {
					value = dsProp.getXADataSource();
				}
			
				//Property's property-value is optional
				if(value != null && value.length() == 0) {
					// This makes an empty string and a missing value both leave the property with
					// a null value.
					value = null;
				}
				
				prop.setPropertyValue(value);
			}
			
			propertiesSource.add(prop);
			propsSource.remove(prop);
			
			if(dsProp != null) {
				// Removing the entry means a second implementation property with the same name
				// keeps its value. File properties that never match are dropped.
				dsPropTable.remove(name);
			}
		}
		
		String messageId = "KDJE37600-W";
		Object[] messageObjects = null;
		Logger logger;
		
		// Warnings go to the command's message logger when a command context is valid; otherwise
		// they go to the Message log.
		if(CommandContext.isValid() == true) {
			logger = CommandContext.get().getMessagelogger();
		} else {
			logger = EJBLog.getInstance("Message");
		}
		
		// The repetition check covers every name from the file, after conversion has already used
		// the last of any duplicates.
		Util.checkRepetitionValue(propNames, messageId, logger, "property", "name");
		return propertiesSource;
	}
	
	public void checkItems(ResourceDescriptor resourceDescriptor) throws ExecuteException {
		// The item rules are delegated to the root element, and the descriptor may be null.
		hdsp.checkItems(resourceDescriptor);
	}
}
