/*
 * Represents one jdbc-driver configuration element as a schema2beans bean with a name attribute,
 * an optional description and a list of ElementProperty children, each holding name and value
 * attributes. The constructor registers these properties with ConfigBean, and only then do the
 * getters and setters work, since they read and write through ConfigBean by key. Adding a property
 * first scans the list with getElementPropertyByName, which keeps names unique. All instances
 * share one static comparator list and two Class fields that are loaded on first use.
 */
package com.sun.enterprise.config.serverbeans;

import com.sun.enterprise.config.ConfigBean;
import com.sun.enterprise.config.ConfigException;
import com.sun.enterprise.config.StaleWriteConfigException;

import java.io.Serializable;
import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.GenBeans;

public class JdbcDriver extends ConfigBean  implements Serializable {
	/**
	 * Shared by every JdbcDriver: each constructor passes this same Vector to ConfigBean, and
	 * addComparator/removeComparator change it for the whole class.
	 */
	static Vector comparators = new Vector();
	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String ELEMENT_PROPERTY = "ElementProperty";	// NOI18N
	/**
	 * Null until the first constructor call loads it through loadClass; later constructions reuse
	 * the cached Class instead of calling Class.forName again.
	 */
	static Class stringClass;
	static Class elementPropertyClass;

	public JdbcDriver() {
		// Delegates with Common.USE_DEFAULT_VALUES; initialize here ignores its options, so both
		// constructors build the same bean.
		this(Common.USE_DEFAULT_VALUES);
	}

	public JdbcDriver(int options) {
		super(comparators, new GenBeans.Version(1, 0, 8));
		// Order matters: the ElementProperty property must be created before createAttribute
		// attaches name and value to it, and initialize runs only after both steps.
		createProperty("description", 
						DESCRIPTION, 
						65808, 
						stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass);
		createProperty("property", 
						ELEMENT_PROPERTY, 
						66096, 
						elementPropertyClass == null ? (elementPropertyClass = loadClass("com.sun.enterprise.config.serverbeans.ElementProperty")) : elementPropertyClass);
		this.createAttribute(ELEMENT_PROPERTY, "name", "Name", 257, null, null);
		this.createAttribute(ELEMENT_PROPERTY, "value", "Value", 257, null, null);
		initialize(options);
	}

	// Initialize the object
	void initialize(int options) {
	}

	public String getDescription() {
		return (String)this.getValue(ServerTags.DESCRIPTION);
	}

	public void setDescription(String value) {
		this.setValue(ServerTags.DESCRIPTION, value);
	}

	// This attribute is an array, possibly empty
	public void setElementProperty(int index, ElementProperty value) {
		this.setValue(ELEMENT_PROPERTY, index, value);
	}

	public ElementProperty getElementProperty(int index) {
		return (ElementProperty)this.getValue(ELEMENT_PROPERTY, index);
	}

	public void setElementProperty(ElementProperty[] value) {
		this.setValue(ELEMENT_PROPERTY, value);
	}

	public ElementProperty[] getElementProperty() {
		return (ElementProperty[])this.getValues(ELEMENT_PROPERTY);
	}

	// Return the number of properties
	public int sizeElementProperty() {
		return size(ELEMENT_PROPERTY);
	}

	// Add a new element as is
	public int addElementProperty(ElementProperty value) throws ConfigException {
		// The one-argument form passes true as the flag; the name check below applies either way.
		return this.addElementProperty(value, true);
	}

	// Add a new element as is
	public int addElementProperty(ElementProperty value, boolean overwrite) throws ConfigException {
		// Rejects a name already in the list whatever the flag says. For example, with entries "a"
		// and "b", adding another "b" throws ConfigException and adds nothing, while adding "c"
		// reaches addValue with the flag unchanged.
		ElementProperty old = this.getElementPropertyByName(value.getName());
		if (old != null) {
			throw new ConfigException("ElementProperty Already Exists: cannot add duplicate");
		}
		return this.addValue(ELEMENT_PROPERTY, value, overwrite);
	}

	public int removeElementProperty(ElementProperty value) {
		return this.removeValue(ELEMENT_PROPERTY, value);
	}

	public int removeElementProperty(ElementProperty value, boolean overwrite) throws StaleWriteConfigException {
		return this.removeValue(ELEMENT_PROPERTY, value, overwrite);
	}

	// Take a name value for determination of id.
	public ElementProperty getElementPropertyByName(String id) {
		// Linear scan that returns the first entry whose name attribute String.equals id
		// (case-sensitive); a null array or no match returns null.
		ElementProperty[] elementProperties = this.getElementProperty();
		if (elementProperties == null)
			return null;
		for (int i = 0; i < elementProperties.length; i++) {
			if (elementProperties[i].getAttributeValue(Common.convertName(ServerTags.NAME)).equals(id)) {
				return elementProperties[i];
			}
		}
		return null;
	}

	// Getter for the NAME attribute.
	public String getName() {
		return this.getAttributeValue(ServerTags.NAME);
	}

	public void setName(String value, boolean overwrite) throws StaleWriteConfigException {
		// This overwrite form passes the flag to ConfigBean and may throw
		// StaleWriteConfigException; the plain form below declares no checked exception.
		this.setAttributeValue(ServerTags.NAME, value, overwrite);
	}

	public void setName(String value) {
		this.setAttributeValue(ServerTags.NAME, value);
	}

	// Returns the XPath of this bean relative to its parent
	protected String getRelativeXPath() {
		String ret = null;
		// A driver named "pg" yields jdbc-driver[@name='pg'], so the name attribute alone
		// identifies this element among its siblings.
		ret = "jdbc-driver[@name='" + getAttributeValue("name") + "']";
		return ret;
	}

	public boolean verify() {
		// No checks are done, so every JdbcDriver reports itself valid.
		return true;
	}

	public static void addComparator(BeanComparator comparator) {
		comparators.add(comparator);
	}

	public static void removeComparator(BeanComparator comparator) {
		comparators.remove(comparator);
	}

	public static String getDefaultAttributeValue(String attr) {
		if (attr==null)
			return null;
		// No attribute of this element has a default, so every input, null included, returns null.
		return null;
	}
	public void dump(StringBuffer str, String indent){
	BaseBean n;
		str.append(indent);
		// Writes the count header and then, for each index, "#i:" followed by the child's own dump
		// one tab deeper, or the text "null" for an empty slot, and then that slot's attributes
		// from dumpAttributes.
		str.append("ElementProperty["+this.sizeElementProperty()+"]");
		for(int i=0; i<this.sizeElementProperty(); i++){
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean) this.getElementProperty(i);
			if(n!=null) n.dump(str, indent+"\t");
			else str.append(indent+"\tnull");
			dumpAttributes("ElementProperty", i, str, indent);
		}
	}

	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("JdbcDriver\n");
		// The indent "\n  " begins with a newline, so every indent appended during dump starts a
		// new line below the "JdbcDriver" heading.
		this.dump(str, "\n  ");
		return str.toString();
	}
	static Class loadClass(String className) {
		try {
			// Class.forName uses the caller's class loader; a ClassNotFoundException is rethrown
			// as NoClassDefFoundError, an unchecked Error, so the constructors declare nothing for
			// it.
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
