/*
 * Represents one jms-resource configuration element as a schema2beans bean with jndi-name,
 * res-type, user name and password attributes, an optional description and a list of
 * ElementProperty children that each carry a name and a value. The constructor registers the
 * properties with ConfigBean and then runs initialize, which sets user name and password to the
 * empty strings that getDefaultAttributeValue also returns. Accessors go through ConfigBean by
 * key. Adding a property first looks its name up so that names stay unique. jndi-name keys the
 * element's path within its parent.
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

public class JmsResource extends ConfigBean  implements Serializable {
	/**
	 * Shared by all JmsResource instances; each constructor passes this same Vector to ConfigBean,
	 * and the static add/remove methods change it for the whole class.
	 */
	static Vector comparators = new Vector();
	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String ELEMENT_PROPERTY = "ElementProperty";	// NOI18N
	/**
	 * Loaded on the first construction through loadClass and cached for later instances.
	 */
	static Class stringClass;
	static Class elementPropertyClass;

	public JmsResource() {
		// Delegates with Common.USE_DEFAULT_VALUES, which initialize does not read, so both
		// constructors give the same defaults.
		this(Common.USE_DEFAULT_VALUES);
	}

	public JmsResource(int options) {
		super(comparators, new GenBeans.Version(1, 0, 8));
		createProperty("description", 
						DESCRIPTION, 
						65808, 
						stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass);
		// The property must be registered before createAttribute can attach the name and value
		// attributes to ElementProperty below.
		createProperty("property", 
						ELEMENT_PROPERTY, 
						66096, 
						elementPropertyClass == null ? (elementPropertyClass = loadClass("com.sun.enterprise.config.serverbeans.ElementProperty")) : elementPropertyClass);
		this.createAttribute(ELEMENT_PROPERTY, "name", "Name", 257, null, null);
		this.createAttribute(ELEMENT_PROPERTY, "value", "Value", 257, null, null);
		// Runs after registration so that initialize writes its attribute defaults into a fully
		// set-up bean.
		initialize(options);
	}

	// Initialize the object
	void initialize(int options) {
		// attributes
		this.setAttributeValue(ServerTags.USER_NAME, "");
		// Same empty strings as getDefaultUserName and getDefaultPassword, keeping a new bean
		// consistent with the default lookup.
		this.setAttributeValue(ServerTags.PASSWORD, "");
	}
	public String getDescription() {
		return (String)this.getValue(ServerTags.DESCRIPTION);	// NOI18N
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

	// Add a new element returning its index in the list
	public int addElementProperty(ElementProperty value) throws ConfigException {
		// Passes true as allowDups; a name already in the list is still rejected.
		return addElementProperty(value,true);
	}

	// Add a new element returning its index in the list
	public int addElementProperty(ElementProperty value, boolean allowDups) throws ConfigException {
		// The duplicate test ignores allowDups. With an entry named "ttl", adding another "ttl"
		// throws ConfigException before addValue is reached; any new name is added with allowDups
		// as given.
		ElementProperty old = this.getElementPropertyByName(value.getName());
		if (old != null) {
			throw new ConfigException("ElementProperty Already Exists: cannot add duplicate");
		}
		return addValue(ELEMENT_PROPERTY, value,allowDups);
	}

	public int removeElementProperty(ElementProperty value) {
		return this.removeValue(ELEMENT_PROPERTY, value);
	}

	// Remove an element returning its index in the list
	public int removeElementProperty(ElementProperty value, boolean overwrite) throws StaleWriteConfigException {
		return this.removeValue(ELEMENT_PROPERTY, value, overwrite);
	}

	// Take a name value for determination of id.
	public ElementProperty getElementPropertyByName(String id) {
		// Returns the first entry, in list order, whose name attribute equals id (case-sensitive);
		// a null array or no match gives null.
		ElementProperty[] elementProperties = getElementProperty();
		if (elementProperties == null)
			return null;
		for (int i = 0; i < elementProperties.length; i++) {
			if (elementProperties[i].getAttributeValue(Common.convertName(ServerTags.NAME)).equals(id)) {
				return elementProperties[i];
			}
		}
		return null;
	}

	// Getter for the JNDI_NAME attribute.
	public String getJndiName() {
		return this.getAttributeValue(ServerTags.JNDI_NAME);
	}

	public void setJndiName(String value, boolean overwrite) throws StaleWriteConfigException {
		this.setAttributeValue(ServerTags.JNDI_NAME, value, overwrite);
	}

	public void setJndiName(String value) {
		this.setAttributeValue(ServerTags.JNDI_NAME, value);
	}

	// Getter for the RES_TYPE attribute.
	public String getResType() {
		return this.getAttributeValue(ServerTags.RES_TYPE);
	}

	public void setResType(String value, boolean overwrite) throws StaleWriteConfigException {
		// The overwrite setters in this class may throw StaleWriteConfigException from ConfigBean;
		// their single-argument forms declare no checked exception.
		this.setAttributeValue(ServerTags.RES_TYPE, value, overwrite);
	}

	public void setResType(String value) {
		this.setAttributeValue(ServerTags.RES_TYPE, value);
	}

	// Getter for the USER_NAME attribute.
	public String getUserName() {
		return this.getAttributeValue(ServerTags.USER_NAME);
	}

	public void setUserName(String value, boolean overwrite) throws StaleWriteConfigException {
		this.setAttributeValue(ServerTags.USER_NAME, value, overwrite);
	}

	public void setUserName(String value) {
		this.setAttributeValue(ServerTags.USER_NAME, value);
	}

	// Getter for the PASSWORD attribute.
	public String getPassword() {
		return this.getAttributeValue(ServerTags.PASSWORD);
	}

	public void setPassword(String value, boolean overwrite) throws StaleWriteConfigException {
		this.setAttributeValue(ServerTags.PASSWORD, value, overwrite);
	}

	public void setPassword(String value) {
		this.setAttributeValue(ServerTags.PASSWORD, value);
	}

	// Returns the XPath of this bean relative to its parent
	protected String getRelativeXPath() {
		String ret = null;
		// For jndi-name "jms/Queue1" this gives jms-resource[@jndi-name='jms/Queue1']; res-type
		// and the other attributes play no part in the path.
		ret = "jms-resource[@jndi-name='" + getAttributeValue("jndi-name") + "']";
		return ret;
	}

	public boolean verify() {
		// No checks are done; every JmsResource reports itself valid.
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
		// Exact matches on the ServerTags keys: USER_NAME and PASSWORD give "", and any other key,
		// null included, gives null.
		if (attr.equals(ServerTags.USER_NAME)) {
			return getDefaultUserName();
		}
		if (attr.equals(ServerTags.PASSWORD)) {
			return getDefaultPassword();
		}
		return null;
	}
	public static String getDefaultUserName() {
		return "";
	}
	public static String getDefaultPassword() {
		return "";
	}
	public void dump(StringBuffer str, String indent){
	BaseBean n;
		str.append(indent);
		// Writes "ElementProperty[n]" and then, for each index, "#i:" with the child's own dump
		// one tab deeper, or "null" for an empty slot, followed by dumpAttributes for that index.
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
		str.append("JmsResource\n");
		// The leading newline in the indent puts each part that dump writes on its own line under
		// "JmsResource".
		this.dump(str, "\n  ");
		return str.toString();
	}
	static Class loadClass(String className) {
		try {
			// A ClassNotFoundException becomes NoClassDefFoundError, an unchecked Error, so
			// constructors that call this declare no checked exception.
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
