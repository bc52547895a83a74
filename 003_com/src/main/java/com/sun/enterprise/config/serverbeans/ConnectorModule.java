/*
 * Wraps one connector-module configuration element as a schema2beans-backed ConfigBean with a
 * description child value and name, location and enabled attributes. Every getter and setter reads
 * or writes through the superclass's getValue, setValue and attribute accessors. The constructor
 * registers the description property and then calls initialize, which sets enabled to "true".
 * getRelativeXPath finds the element by its name attribute, and one static comparator list serves
 * every instance.
 */
package com.sun.enterprise.config.serverbeans;

import com.sun.enterprise.config.ConfigBean;
import com.sun.enterprise.config.StaleWriteConfigException;

import java.io.Serializable;
import java.util.Vector;

import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.GenBeans;

public class ConnectorModule extends ConfigBean
        implements Serializable {
	/**
	 * Shared by all instances and handed to the ConfigBean constructor; addComparator and
	 * removeComparator change this one list in place.
	 */
	static Vector comparators = new Vector();
	
	public static final String DESCRIPTION = "Description";

	public ConnectorModule() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public ConnectorModule(int options) {
		super(comparators, new GenBeans.Version(1, 0, 8));
		this.createProperty(
			"description",
			"Description",
			65808,
			java.lang.String.class);

		this.initialize(options);
	}

	/**
	 * options is never read here, so enabled starts as "true" whatever flag the constructor
	 * received, which matches what getDefaultAttributeValue reports.
	 */
	void initialize(int options) {
  setAttributeValue(ServerTags.ENABLED, "true");
}
	public String getDescription() {
		return (String) this.getValue(ServerTags.DESCRIPTION);
	}
	
	public void setDescription(String value) {
		this.setValue(ServerTags.DESCRIPTION, value);
	}
	
	public String getName() {
		return this.getAttributeValue(ServerTags.NAME);
	}
	
	public void setName(String value, boolean fireEvent) throws StaleWriteConfigException {
	this.setAttributeValue(ServerTags.NAME, value, fireEvent);
	}
	
	public void setName(String value) {
		this.setAttributeValue(ServerTags.NAME, value);
	}
	
	public String getLocation() {
		return this.getAttributeValue(ServerTags.LOCATION);
	}
	
	public void setLocation(String value, boolean fireEvent) throws StaleWriteConfigException {
	this.setAttributeValue(ServerTags.LOCATION, value, fireEvent);
	}
	
	public void setLocation(String value) {
		this.setAttributeValue(ServerTags.LOCATION, value);
	}

	/**
	 * Parses the stored string with ConfigBean.toBoolean; the setters store the boolean as text,
	 * so setEnabled(false) writes "false".
	 */
	public boolean isEnabled() {
		return ConfigBean.toBoolean(this.getAttributeValue(ServerTags.ENABLED));
	}


	public void setEnabled(boolean value, boolean fireEvent) throws StaleWriteConfigException {
	this.setAttributeValue(ServerTags.ENABLED, ""+value, fireEvent);
	}


	public void setEnabled(boolean value) {
		this.setAttributeValue(ServerTags.ENABLED, ""+value);
	}





	protected String getRelativeXPath() {
		String ret = null;
		
		ret = "connector-module[@name='"+this.getAttributeValue("name")+"']";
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
	 * Only enabled has a default, "true"; null and every other attribute name return null.
	 */
	public static String getDefaultAttributeValue(String attr) {
		if(attr == null) {
			return null;
		}
		if(attr.equals(ServerTags.ENABLED)) {
			return "true";
		}
		return null;
	}

	public static String getDefaultEnabled() {
		return "true";
	}
                
	
	/**
	 * Empty, so dumpBeanNode returns only the class name followed by a newline.
	 */
	public void dump(StringBuffer str, String indent){}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("ConnectorModule\n");
		this.dump(str, "\n  ");
		return str.toString();
	}
}
