package com.sun.enterprise.server.monitor.beans;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.GenBeans;

/**
 * Monitoring bean for a virtual server with the same layout as the thread bean: one RequestBucket
 * value and a list of ProfileBucket values, each Boolean-typed with its data held in attributes.
 */
public class VirtualServerMonitorBean extends SunBaseMonitorBean
{
	/**
	 * This static list is shared by all instances and passed to the base constructor, so
	 * registering or removing a comparator acts on every instance.
	 */
	static Vector comparators = new Vector();
	public static final String REQUEST_BUCKET	= "RequestBucket";
	public static final String PROFILE_BUCKET	= "ProfileBucket";

	public VirtualServerMonitorBean() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public VirtualServerMonitorBean(int options) {
		super(comparators, new GenBeans.Version(1, 0, 8));
		// Property "RequestBucket"
		createProperty(
			"request-bucket",
			REQUEST_BUCKET,
			66320,
			(booleanClass == null) ?
				(booleanClass = classForName("java.lang.Boolean")) : 
				booleanClass);
		// The first argument ties each attribute to its property; REQUEST_BUCKET is created
		// immediately above.
		this.createAttribute(REQUEST_BUCKET, "method", "Method", 
				513, null, null);
		this.createAttribute(REQUEST_BUCKET, "uri", "Uri", 
				513, null, null);
		this.createAttribute(REQUEST_BUCKET, "countRequests", 
				"CountRequests", 257, null, null);
		this.createAttribute(REQUEST_BUCKET, "countBytesReceived", 
				"CountBytesReceived", 257, 
				null, null);
		this.createAttribute(REQUEST_BUCKET, "countBytesTransmitted", 
				"CountBytesTransmitted", 257, 
				null, null);
		this.createAttribute(REQUEST_BUCKET, "rateBytesTransmitted", 
				"RateBytesTransmitted", 257, 
				null, null);
		this.createAttribute(REQUEST_BUCKET, "maxByteTransmissionRate", 
				"MaxByteTransmissionRate", 257, 
				null, null);
		this.createAttribute(REQUEST_BUCKET, "countOpenConnections", 
				"CountOpenConnections", 257, 
				null, null);
		this.createAttribute(REQUEST_BUCKET, "maxOpenConnections", 
				"MaxOpenConnections", 257, 
				null, null);
		this.createAttribute(REQUEST_BUCKET, "count2xx", "Count2xx", 
				257, null, null);
		this.createAttribute(REQUEST_BUCKET, "count3xx", "Count3xx", 
				257, null, null);
		this.createAttribute(REQUEST_BUCKET, "count4xx", "Count4xx", 
				257, null, null);
		this.createAttribute(REQUEST_BUCKET, "count5xx", "Count5xx", 
				257, null, null);
		this.createAttribute(REQUEST_BUCKET, "countOther", "CountOther", 
				257, null, null);
		this.createAttribute(REQUEST_BUCKET, "count200", "Count200", 
				257, null, null);
		this.createAttribute(REQUEST_BUCKET, "count302", "Count302", 
				257, null, null);
		this.createAttribute(REQUEST_BUCKET, "count304", "Count304", 
				257, null, null);
		this.createAttribute(REQUEST_BUCKET, "count400", "Count400", 
				257, null, null);
		this.createAttribute(REQUEST_BUCKET, "count401", "Count401", 
				257, null, null);
		this.createAttribute(REQUEST_BUCKET, "count403", "Count403", 
				257, null, null);
		this.createAttribute(REQUEST_BUCKET, "count404", "Count404", 
				257, null, null);
		this.createAttribute(REQUEST_BUCKET, "count503", "Count503", 
				257, null, null);
		// Property "ProfileBucket"
		createProperty(
			"profile-bucket",
			PROFILE_BUCKET,
			66352,
			(booleanClass == null) ?
				(booleanClass = classForName("java.lang.Boolean")) : 
				booleanClass);
		// Attributes registered here hang off PROFILE_BUCKET, so every list entry has its own copy
		// of these fields.
		this.createAttribute(PROFILE_BUCKET, "profile", "Profile", 
				261, null, null);
		this.createAttribute(PROFILE_BUCKET, "countCalls", "CountCalls", 
				257, null, null);
		this.createAttribute(PROFILE_BUCKET, "countRequests", 
				"CountRequests", 257, null, null);
		this.createAttribute(PROFILE_BUCKET, "ticksDispatch", 
				"TicksDispatch", 257, null, null);
		this.createAttribute(PROFILE_BUCKET, "ticksFunction", 
				"TicksFunction", 257, null, null);
		// Called after all properties and attributes are registered. The body is empty, so options
		// changes nothing.
		this.initialize(options);
	}

	/**
	 * Empty package-private hook; options is not read.
	 */
	void initialize(int options)
	{
	}

	/**
	 * Set the RequestBucket property.
	 * 
	 * @param value property value
	 */
	public void setRequestBucket(boolean value) {
		this.setValue(REQUEST_BUCKET, new Boolean(value));
	}

	/**
	 * Get the RequestBucket property.
	 * 
	 * @return property value
	 */
	public boolean isRequestBucket() {
		Boolean ret = (Boolean) getValue(REQUEST_BUCKET);
		// With no stored value, the library default for the scalar type is returned instead of
		// unboxing null.
		if (ret == null)
			ret = (Boolean) Common.defaultScalarValue(768);
		return ret.booleanValue();
	}
	
	/**
	 * Set the ProfileBucket property.
	 * 
	 * @param index position in the property array
	 * @param value property value
	 */
	public void setProfileBucket(int index, boolean value) {
		this.setValue(PROFILE_BUCKET, index, new Boolean(value));
	}

	/**
	 * Get the ProfileBucket property.
	 * 
	 * @param index position in the property array
	 * @return property value
	 */
	public boolean isProfileBucket(int index) {
		Boolean ret = (Boolean) this.getValue(PROFILE_BUCKET, index);
		// Per-index version of the same fallback: a null entry reads as the library default.
		if (ret == null)
			ret = (Boolean) Common.defaultScalarValue(768);
		return ret.booleanValue();
	}
	
	/**
	 * Set the ProfileBucket property.
	 * 
	 * @param value property array
	 */
	public void setProfileBucket(boolean[] value) {
		Boolean[] values = null;
		// A null argument is stored as null, not as an empty list; an empty array gives an empty
		// Boolean array.
		if (value != null) {
			values = new Boolean[value.length];
			for (int i = 0; i < value.length; i++)
				values[i] = new Boolean(value[i]);
		}
		this.setValue(PROFILE_BUCKET, values);
	}

	/**
	 * Get the ProfileBucket property.
	 * 
	 * @return property array
	 */
	public boolean[] getProfileBucket() {
		boolean[] ret = null;
		Boolean[] values = (Boolean[]) this.getValues(PROFILE_BUCKET);
		// Yields null rather than an empty array when nothing comes back. Each entry is unboxed,
		// so none may be null.
		if (values != null) {
			ret = new boolean[values.length];
			for (int i = 0; i < values.length; i++)
				ret[i] = values[i].booleanValue();
		}
		return ret;
	}
	
	/**
	 * Return the number of ProfileBucket properties.
	 *
	 * @return number of properties
	 */
	public int sizeProfileBucket() {
		return this.size(PROFILE_BUCKET);
	}

	/**
	 * Add a ProfileBucket property.
	 *
	 * @param value property value
	 * @return index position in the array of the new property
	 */
	public int addProfileBucket(boolean value) {
		return this.addValue(PROFILE_BUCKET, new Boolean(value));
	}
	
	/**
	 * Remove a ProfileBucket property.
	 *
	 * @param value property value
	 * @return index position in the array of the removed property
	 */
	public int removeProfileBucket(boolean value) {
		return this.removeValue(PROFILE_BUCKET, new Boolean(value));
	}
	
	/**
	 * Remove a ProfileBucket property.
	 *
	 * @param index position in the array of the property to remove
	 */
	public void removeProfileBucket(int index) {
		this.removeValue(PROFILE_BUCKET, index);
	}
	
	/**
	 * No constraints are checked; the bean is always reported as valid.
	 * 
	 * @return true
	 */
	public boolean verify() {
		
		return true;
	}
	
	/**
	 * Add a comparator to the list.
	 *
	 * @param c class extending the BeanComparator class
	 */
	public static void addComparator(BeanComparator c) {
		// Vector synchronizes the add, and every instance of this class sees the change.
		comparators.add(c);
	}

	/**
	 * Remove a comparator from the list.
	 *
	 * @param c class extending the BeanComparator class
	 */
	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * Print this bean and its sub-tree into a string.
	 * 
	 * @param buffer buffer to print into
	 * @param indent prefix written before each line
	 */
	public void dump(StringBuffer buffer, String indent) {
		String fourSpaces = "    ";
		
		buffer.append(indent);
		buffer.append(this.REQUEST_BUCKET);
		// The one RequestBucket is dumped at index 0.
		this.dumpAttributes(REQUEST_BUCKET, 0, buffer, indent);
		buffer.append(indent);
		// The size is re-read on every loop test. Numbering starts at 1 for display, so two
		// buckets print as #1 and #2.
		buffer.append("Number of ProfileBuckets = " + this.sizeProfileBucket());
		for (int i = 0; i < this.sizeProfileBucket(); i++) {
			buffer.append(indent + fourSpaces);
			buffer.append("ProfileBucket #" + (i+1) + ":");
			this.dumpAttributes(PROFILE_BUCKET, i, buffer, indent);		
		}
	}

	public String dumpBeanNode(){
		StringBuffer buffer = new StringBuffer();
		// Heading line; dump then begins each line with the "\n  " indent passed below.
		buffer.append( "VirtualServer\n" );
		dump(buffer, "\n  ");
		return buffer.toString();
	}
	
	/**
     * Load a class by name, turning a missing class into a NoClassDefFoundError.
     *
     * @param clazz class name to look for
     * @return Class loaded
     */
        static java.lang.Class booleanClass;
    /**
     * Turns the checked exception into an Error so the constructors can call this inline with no
     * throws clause; the cause is preserved.
     */
    static Class classForName(String clazz) {
        try {
            return Class.forName(clazz);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

}
