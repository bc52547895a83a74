/*
 * A schema2beans bean whose Name and Value are attributes on the bean itself, while Description is
 * its only element property. The getters and setters read and write those attributes or that one
 * property directly. dump prints only Description, trimmed and in angle brackets, followed by its
 * attributes.
 */
package com.sun.enterprise.update.config.catalog;

import java.util.Vector;

public class Property extends org.netbeans.modules.schema2beans.BaseBean
{
	
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	public static final String NAME = "Name";	// NOI18N
	public static final String VALUE = "Value";	// NOI18N
	public static final String DESCRIPTION = "Description";	// NOI18N

	public Property() {
		this(1);
	}

	public Property(int options) {
		super(comparators, runtimeVersion);
		// One table, because Name and Value are kept as attributes and need no property entry.
		this.initPropertyTables(1);
		this.createProperty("description", DESCRIPTION, 65808, java.lang.String.class);
		this.initialize(options);
	}

	void initialize(int options) {

	}

	public void setName(String value) {
		setAttributeValue(NAME, value);
	}

	public String getName() {
		return getAttributeValue(NAME);
	}

	/**
	 * This overload takes one argument, so it does not replace the base setValue(String, Object)
	 * that setDescription relies on.
	 */
	public void setValue(String value) {
		setAttributeValue(VALUE, value);
	}

	public String getValue() {
		return getAttributeValue(VALUE);
	}

	public void setDescription(String value) {
		// The two-argument base setValue, not the one-argument Value setter above.
		setValue(DESCRIPTION, value);
	}

	public String getDescription() {
	    return (String)getValue(DESCRIPTION);
	}

	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
	    comparators.add(c);
	}

	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
	    comparators.remove(c);
	}
	
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
	}
	
	@Override
	public void dump(StringBuffer str, String indent){
		Object o;

		// Dumping property description
		str.append(indent);
		str.append(DESCRIPTION);
		str.append(indent+"\t");
		str.append("<");
		o = getDescription();
		// An absent description prints as the word null; otherwise surrounding whitespace is
		// trimmed.
		str.append(o==null?"null":o.toString().trim());
		str.append(">\n");
		dumpAttributes(DESCRIPTION, 0, str, indent);
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Property\n");
		// The leading newline in the indent puts Description on its own line under the Property
		// header.
		this.dump(str, "\n  ");
		return str.toString();
	}
}
