/*
 * Holds one generic-resource configuration element as a schema2beans-backed ConfigBean with an
 * optional description, a repeated list of ElementProperty name and value children, and jndi-name
 * and res-type attributes. The constructor registers these properties with the superclass and then
 * calls an empty initialize, so no attribute gets a default. addElementProperty checks each
 * addition for a duplicate name with getElementPropertyByName. getRelativeXPath locates the
 * element by jndi-name, and dump lists its properties.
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

public class GenericResource extends ConfigBean
        implements Serializable {
	/**
	 * One comparator list for the whole class, given to ConfigBean and edited in place by
	 * addComparator and removeComparator.
	 */
	static Vector comparators = new Vector();
	
	public static final String DESCRIPTION = "Description";

	public static final String ELEMENT_PROPERTY = "ElementProperty";
	public GenericResource() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public GenericResource(int options) {
		super(comparators, new GenBeans.Version(1, 0, 8));
		this.createProperty(
			"description",
			"Description",
			65808,
			java.lang.String.class);

		// Maps the XML element "property" to the bean name held in ELEMENT_PROPERTY; the two
		// createAttribute calls that follow give each entry name and value attributes.
		this.createProperty(
			"property",
			"ElementProperty",
			66096,
			com.sun.enterprise.config.serverbeans.ElementProperty.class);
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
	 * Empty, so options has no effect here and no attribute starts with a value.
	 */
	void initialize(int options) {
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
	 * Throws ConfigException when an entry with the new entry's name already exists; otherwise it
	 * returns addValue's result. The one-argument form passes true for fireEvent.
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
	 * Linear scan in list order: the first entry whose converted name attribute equals id is
	 * returned, and null comes back for no match or a null array.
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





	protected String getRelativeXPath() {
		String ret = null;
		
		// A resource with jndi-name res/x gives generic-resource[@jndi-name='res/x'].
		ret = "generic-resource[@jndi-name='"+this.getAttributeValue("jndi-name")+"']";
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
	 * Returns null for every input, since no attribute of this element has a default.
	 */
	public static String getDefaultAttributeValue(String attr) {
		if(attr == null) {
			return null;
		}
		return null;
	}

	/**
	 * Prints the entry count, then each index, that entry's nested dump or null, and its
	 * attributes. sizeElementProperty is read again on each pass of the loop.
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
		str.append("GenericResource\n");
		this.dump(str, "\n  ");
		return str.toString();
	}
}
