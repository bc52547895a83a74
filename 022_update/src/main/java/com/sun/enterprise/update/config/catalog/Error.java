/*
 * A schema2beans bean with two boolean element properties, auth_error and other_error, and a
 * Message attribute carried on other_error. Setting either flag to true clears the other. The
 * getters fall back to the library's default scalar when a flag is absent. dump and dumpBeanNode
 * render both flags as text. The static comparator list is handed to the base constructor of each
 * instance.
 */
package com.sun.enterprise.update.config.catalog;

import java.util.Vector;

public class Error extends org.netbeans.modules.schema2beans.BaseBean
{
	
	/**
	 * One list for the whole class, changed only through addComparator and removeComparator.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	public static final String AUTH_ERROR = "AuthError";	// NOI18N
	public static final String OTHER_ERROR = "OtherError";	// NOI18N
	public static final String OTHERERRORMESSAGE = "OtherErrorMessage";	// NOI18N

	public Error() {
		this(1);
	}

	public Error(int options) {
		super(comparators, runtimeVersion);
		// The count matches the two createProperty calls that follow.
		this.initPropertyTables(2);
		this.createProperty("auth_error", 	// NOI18N
			AUTH_ERROR, 
			66322,
			java.lang.Boolean.class);
		this.createProperty("other_error", 	// NOI18N
			OTHER_ERROR, 
			66322,
			java.lang.Boolean.class);
		// Attaches to OTHER_ERROR, so it must run after that property is created above.
		this.createAttribute(OTHER_ERROR, "message", "Message",
						257,
						null, null);
		this.initialize(options);
	}

	void initialize(int options) {
	}

	// AuthError and OtherError exclude each other
	public void setAuthError(boolean value) {
		setValue(AUTH_ERROR, value);
		// The cross call passes false, so setOtherError does not call back here and the pair never
		// recurses.
		if ( value== true)
			setOtherError(false);
	}

	public boolean isAuthError() {
		java.lang.Boolean ret = (java.lang.Boolean)getValue(AUTH_ERROR);
		// An unset flag reads as the library default rather than throwing on a null Boolean.
		if (ret == null)
			ret = (java.lang.Boolean)org.netbeans.modules.schema2beans.Common.
				defaultScalarValue(768);
		return ret.booleanValue();
	}

	// AuthError and OtherError exclude each other
	public void setOtherError(boolean value) {
		setValue(OTHER_ERROR, value);
		if ( value== true)
			setAuthError(false);
	}

	public boolean isOtherError() {
		java.lang.Boolean ret = (java.lang.Boolean)getValue(OTHER_ERROR);
		if (ret == null)
			ret = (java.lang.Boolean)org.netbeans.modules.schema2beans.Common.
				defaultScalarValue(768);
		return ret.booleanValue();
	}

	/** Sets the Message attribute of OtherError,
	 * setting OtherError first if it is absent
	*/
	public void setOtherErrorMessage(String value) {
		// Writes the flag with setValue instead of setOtherError, so an AuthError that is already
		// set stays set.
		if ( size(OTHER_ERROR) == 0)
			setValue(OTHER_ERROR, true);
		setAttributeValue(OTHER_ERROR, "Message", value);		// NOI18N
	}

	/** Message attribute of OtherError, null if OtherError is absent
	*/
	public String getOtherErrorMessage() {
		// Unlike the setter, this read never creates OtherError.
		if ( size(OTHER_ERROR) == 0) return null;
		return getAttributeValue(OTHER_ERROR, "Message");	// NOI18N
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
		// Dumping property auth_error
		str.append(indent);
		str.append(AUTH_ERROR);
		str.append(indent+"\t");
		str.append(isAuthError()?"true":"false");
		// Appends any attributes of the property after its value; for OTHER_ERROR this is where
		// Message appears.
		dumpAttributes(AUTH_ERROR, 0, str, indent);

		// Dumping property other_error
		str.append(indent);
		str.append(OTHER_ERROR);
		str.append(indent+"\t");
		str.append(isOtherError()?"true":"false");
		dumpAttributes(OTHER_ERROR, 0, str, indent);
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Error\n");
		// The indent begins with a newline, so each property name starts its own line indented two
		// spaces.
		this.dump(str, "\n  ");
		return str.toString();
	}
}
