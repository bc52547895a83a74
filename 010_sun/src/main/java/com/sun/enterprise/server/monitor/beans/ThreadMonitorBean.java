package com.sun.enterprise.server.monitor.beans;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.GenBeans;

/**
 * Monitoring bean holding one RequestBucket value and a list of ProfileBucket values. Both are
 * Boolean-typed, and the counters and labels each one carries are registered as attributes of that
 * property.
 */
public class ThreadMonitorBean extends SunBaseMonitorBean
{
	/**
	 * This one list is shared by every instance of this class and is handed to the base
	 * constructor, so addComparator and removeComparator act on all instances at once.
	 */
	static Vector comparators = new Vector();
	public static final String REQUEST_BUCKET	= "RequestBucket";
	public static final String PROFILE_BUCKET	= "ProfileBucket";

	public ThreadMonitorBean() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public ThreadMonitorBean(int options) {
		super(comparators, new GenBeans.Version(1, 0, 8));
		// Property "RequestBucket"
		createProperty(
			"request-bucket",
			REQUEST_BUCKET,
			66320,
			(booleanClass == null) ?
				(booleanClass = classForName("java.lang.Boolean")) : 
				booleanClass);
		// Each attribute is attached to the property named by its first argument, here
		// REQUEST_BUCKET, which is created just above.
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
		// These attributes belong to PROFILE_BUCKET, so each entry in the ProfileBucket list
		// carries its own set.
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
		// Runs last, once every property and attribute exists. The body is empty here, so options
		// has no effect.
		this.initialize(options);
	}

	/**
	 * Package-private hook with an empty body; options is accepted but never read.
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
		// When nothing has been stored, the library default for the scalar type is used rather
		// than unboxing a null.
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
		// Same fallback, applied per index: an entry holding null reads as the library default.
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
		// A null array is passed on as null rather than as an empty array; a zero-length array
		// becomes a zero-length Boolean array.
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
		// Returns null, not an empty array, when getValues yields null. Every stored entry is
		// unboxed, so entries must be non-null Booleans.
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
		// Vector synchronizes add and remove, and the change reaches every instance of this class.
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
		// The single RequestBucket is always dumped at index 0.
		this.dumpAttributes(REQUEST_BUCKET, 0, buffer, indent);
		buffer.append(indent);
		// The count is read again at every loop test. Buckets are numbered from 1 in the output,
		// so three buckets print as #1, #2 and #3.
		buffer.append("Number of ProfileBuckets = " + this.sizeProfileBucket());
		for (int i = 0; i < this.sizeProfileBucket(); i++) {
			buffer.append(indent + fourSpaces);
			buffer.append("ProfileBucket #" + (i+1) + ":");
			this.dumpAttributes(PROFILE_BUCKET, i, buffer, indent);		
		}
	}

	public String dumpBeanNode(){
		StringBuffer buffer = new StringBuffer();
		buffer.append( "Thread\n" );
		// The indent starts with a newline, so each appended indent begins a new line. Indent plus
		// fourSpaces gives "\n" followed by six spaces.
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
     * Throws only an unchecked error, so it can be called inside the constructors' argument
     * expressions; the ClassNotFoundException is kept as the cause.
     */
    static Class classForName(String clazz) {
        try {
            return Class.forName(clazz);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

}
