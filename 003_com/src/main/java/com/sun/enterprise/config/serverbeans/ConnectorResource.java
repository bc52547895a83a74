/*
 * Holds one connector-resource configuration element as a schema2beans-backed ConfigBean. It has
 * an optional description, a repeated list of ElementProperty children with name and value
 * attributes, and jndi-name, res-type, user-name, password and res-adapter attributes. The
 * constructor registers the child properties and their attributes with the superclass before
 * initialize seeds user name and password, so the property table exists before any value is
 * written. New properties added through addElementProperty are rejected when
 * getElementPropertyByName already finds their name. getRelativeXPath identifies the element by
 * jndi-name.
 */
package com.sun.enterprise.config.serverbeans;

import com.sun.enterprise.config.ConfigBean;
import com.sun.enterprise.config.ConfigException;
import com.sun.enterprise.config.StaleWriteConfigException;

import java.io.Serializable;
import java.util.Vector;

import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.GenBeans;

public class ConnectorResource extends ConfigBean
        implements Serializable {
	/**
	 * Comparator list shared by every instance of this class and passed to ConfigBean; the static
	 * add and remove methods edit it in place.
	 */
	static Vector comparators = new Vector();
	
	public static final String DESCRIPTION = "Description";

	public static final String ELEMENT_PROPERTY = "ElementProperty";
	public ConnectorResource() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public ConnectorResource(int options) {
		super(comparators, new GenBeans.Version(1, 0, 8));
		// Registered before any value is set; its second argument is the bean-side name that the
		// DESCRIPTION constant repeats.
		this.createProperty(
			"description",
			"Description",
			65808,
			java.lang.String.class);

		// Exposes the XML element "property" under the bean name ElementProperty, which is the key
		// held in ELEMENT_PROPERTY and used by every indexed accessor below.
		this.createProperty(
			"property",
			"ElementProperty",
			66096,
			com.sun.enterprise.config.serverbeans.ElementProperty.class);
		// Declares the name attribute on each ElementProperty entry, which
		// getElementPropertyByName matches against.
		this.createAttribute(
			"ElementProperty",
			"name",
			"Name",
			257,
			null,
			null);
		this.createAttribute(
			"ElementProperty",
			"value",
			"Value",
			257,
			null,
			null);

		this.initialize(options);
	}

	/**
	 * Sets user name and password to the same defaults that getDefaultUserName and
	 * getDefaultPassword report; the options argument is not consulted.
	 */
	void initialize(int options) {
  setAttributeValue(ServerTags.USER_NAME, "");
  setAttributeValue(ServerTags.PASSWORD, "");
}
	public String getDescription() {
		return (String) this.getValue(ServerTags.DESCRIPTION);
	}
	
	public void setDescription(String value) {
		this.setValue(ServerTags.DESCRIPTION, value);
	}
	
	// This attribute is an array, possibly empty
	public void setElementProperty(int index, ElementProperty value) {
		this.setValue(ELEMENT_PROPERTY, index, value);
	}

	public ElementProperty getElementProperty(int index) {
		return (ElementProperty) this.getValue(ELEMENT_PROPERTY, index);
	}
        
        /**
         * Replaces the whole list at once and, like the indexed setter, skips the duplicate-name
         * check.
         */
        public void setElementProperty(ElementProperty[] value) {
		this.setValue(ELEMENT_PROPERTY, value);
	}

	public ElementProperty[] getElementProperty() {
		return (ElementProperty[]) this.getValues(ELEMENT_PROPERTY);
	}

	public int sizeElementProperty() {
		return this.size(ELEMENT_PROPERTY);
	}

	// Add a new ElementProperty value
	public int addElementProperty(com.sun.enterprise.config.serverbeans.ElementProperty value) throws ConfigException {
		return this.addElementProperty(value, true);
	}
	/**
	 * Looks up the new entry's name first and throws ConfigException if an entry with that name
	 * exists, so adding a second entry named timeout fails. Otherwise it returns whatever addValue
	 * returns; the one-argument form passes fireEvent as true.
	 */
	public int addElementProperty(com.sun.enterprise.config.serverbeans.ElementProperty value, boolean fireEvent) throws ConfigException {
		com.sun.enterprise.config.serverbeans.ElementProperty old = getElementPropertyByName(value.getName());
		if (old != null)
			throw new ConfigException("ElementProperty Already Exists: cannot add duplicate");
		else
			return this.addValue(ELEMENT_PROPERTY, value, fireEvent);
	}

	public int removeElementProperty(com.sun.enterprise.config.serverbeans.ElementProperty value) {
		return this.removeValue(ELEMENT_PROPERTY, value);
	}
	
	public int removeElementProperty(com.sun.enterprise.config.serverbeans.ElementProperty value, boolean fireEvent) throws StaleWriteConfigException {
		return this.removeValue(ELEMENT_PROPERTY, value, fireEvent);
	}

	
	/**
	 * Scans a fresh array from getElementProperty in list order and returns the first entry whose
	 * name attribute equals id. It returns null when the array is null or nothing matches. The
	 * attribute key is passed through Common.convertName before the lookup.
	 */
	public com.sun.enterprise.config.serverbeans.ElementProperty getElementPropertyByName(String id) {
		com.sun.enterprise.config.serverbeans.ElementProperty o[] = this.getElementProperty();
		if (o == null)
			return null;
		
		for(int i=0; i<o.length; i++) {
			com.sun.enterprise.config.serverbeans.ElementProperty ep = o[i];
			if (ep.getAttributeValue(Common.convertName(ServerTags.NAME)).equals(id)) {
				return ep;
			}	
		}
		return null;
	}
	
	
	

	
	public String getJndiName() {
		return this.getAttributeValue(ServerTags.JNDI_NAME);
	}
	
	public void setJndiName(String value, boolean fireEvent) throws StaleWriteConfigException {
	this.setAttributeValue(ServerTags.JNDI_NAME, value, fireEvent);
	}
	
	public void setJndiName(String value) {
		this.setAttributeValue(ServerTags.JNDI_NAME, value);
	}
	
	public String getResType() {
		return this.getAttributeValue(ServerTags.RES_TYPE);
	}
	
	public void setResType(String value, boolean fireEvent) throws StaleWriteConfigException {
	this.setAttributeValue(ServerTags.RES_TYPE, value, fireEvent);
	}
	
	public void setResType(String value) {
		this.setAttributeValue(ServerTags.RES_TYPE, value);
	}
	
	public String getUserName() {
		return this.getAttributeValue(ServerTags.USER_NAME);
	}
	
	public void setUserName(String value, boolean fireEvent) throws StaleWriteConfigException {
	this.setAttributeValue(ServerTags.USER_NAME, value, fireEvent);
	}
	
	public void setUserName(String value) {
		this.setAttributeValue(ServerTags.USER_NAME, value);
	}
	
	public String getPassword() {
		return this.getAttributeValue(ServerTags.PASSWORD);
	}
	
	public void setPassword(String value, boolean fireEvent) throws StaleWriteConfigException {
	this.setAttributeValue(ServerTags.PASSWORD, value, fireEvent);
	}
	
	public void setPassword(String value) {
		this.setAttributeValue(ServerTags.PASSWORD, value);
	}
	
	public String getResAdapter() {
		return this.getAttributeValue(ServerTags.RES_ADAPTER);
	}
	
	public void setResAdapter(String value, boolean fireEvent) throws StaleWriteConfigException {
	this.setAttributeValue(ServerTags.RES_ADAPTER, value, fireEvent);
	}
	
	public void setResAdapter(String value) {
		this.setAttributeValue(ServerTags.RES_ADAPTER, value);
	}





	protected String getRelativeXPath() {
		String ret = null;
		
		// A resource with jndi-name eis/pool gives connector-resource[@jndi-name='eis/pool'].
		ret = "connector-resource[@jndi-name='"+this.getAttributeValue("jndi-name")+"']";
		return ret;
		}

	

	public boolean verify() {
		return true;
	}
	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}
	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}
	/**
	 * Only user name and password have defaults; null and every other attribute name return null.
	 */
	public static String getDefaultAttributeValue(String attr) {
		if(attr == null) {
			return null;
		}
		if(attr.equals(ServerTags.USER_NAME)) {
			return "";
		}
		if(attr.equals(ServerTags.PASSWORD)) {
			return "";
		}
		return null;
	}

	public static String getDefaultUserName() {
		return "";
	}
	public static String getDefaultPassword() {
		return "";
	}
                
	
	/**
	 * Writes ElementProperty[n], then for each index writes #i: followed by that entry's own dump
	 * one tab deeper, or null for an empty slot, then that entry's attributes via dumpAttributes.
	 * With two entries the output reads ElementProperty[2], then #0: and #1: each with its nested
	 * dump.
	 */
	public void dump(StringBuffer str, String indent){
		org.netbeans.modules.schema2beans.BaseBean n;
		str.append(indent);
		str.append("ElementProperty"+"["+this.sizeElementProperty()+"]");
		for(int i=0; i<this.sizeElementProperty(); i++){
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (org.netbeans.modules.schema2beans.BaseBean) this.getElementProperty(i);
			if(n!=null) {
				n.dump(str, indent + "\t");
			}
			else
				str.append(indent+"\tnull");			
                dumpAttributes(ELEMENT_PROPERTY, i, str, indent);
		}
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("ConnectorResource\n");
		// The indent starts with a newline, so each dumped segment starts on its own line below
		// the class name.
		this.dump(str, "\n  ");
		return str.toString();
	}
}
