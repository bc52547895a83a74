/*
 * Builds a monitoring bean on the NetBeans schema2beans classes it imports, registering one
 * boolean request-bucket property and one boolean profile-bucket property, each with a fixed set
 * of named attributes. The property names registered in the constructor are the same keys every
 * accessor and dump call uses. Each accessor boxes or unboxes boolean values and passes them to
 * the inherited SunBaseMonitorBean storage methods. A comparator Vector and a cached Boolean class
 * object are static, so every instance of the class shares them. The dump methods walk both
 * properties to build an indented text tree.
 */
package com.meltatra.ias.server.monitor.beans;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.GenBeans;

//
// Monitoring bean for a thread: a single request-bucket property and a
// list of profile-bucket properties, each carrying its values as attributes.
//
public class ThreadMonitorBean extends SunBaseMonitorBean {
    /**
     * Shared by every ThreadMonitorBean: this one Vector object, not a copy made here, is passed
     * to the base constructor of each new instance, and addComparator and removeComparator change
     * it in place.
     */
    static Vector comparators = new Vector();
    /**
     * Used as the key for the request bucket in each setValue, getValue and dumpAttributes call
     * below, and as the target of its createAttribute registrations.
     */
    public static final String REQUEST_BUCKET = "RequestBucket";	// NOI18N
    public static final String PROFILE_BUCKET = "ProfileBucket";	// NOI18N
    
    /**
     * Resolves a class by name for the lazy booleanClass cache. A ClassNotFoundException is
     * rethrown as an unchecked NoClassDefFoundError with the original exception as its cause, so
     * the constructor needs no throws clause.
     */
    static Class class$(String name){
        try {
            return java.lang.Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
    
    
   // Default constructor.
    
    public ThreadMonitorBean() {
        // Passes Common.USE_DEFAULT_VALUES so that both constructors share one registration path.
        this(Common.USE_DEFAULT_VALUES);
    }    
    
    // Registers the bean's properties and their attributes.
    public ThreadMonitorBean(int options)
    {
        // The static comparators Vector and version 1.0.8 are handed to the base class before any
        // property is created.
        super(comparators, new GenBeans.Version(1, 0, 8));
        // A property must exist before its attributes, because each createAttribute call names its
        // property by REQUEST_BUCKET or PROFILE_BUCKET. The Boolean class object is looked up once
        // through class$ and then read back from booleanClass.
        this.createProperty("request-bucket", // NOI18N
                REQUEST_BUCKET, 
                66320,
                booleanClass == null?(booleanClass = class$("java.lang.Boolean")):booleanClass); 
        // Each attribute pairs its lower-case attribute name with a capitalised bean name, for
        // example countRequests with CountRequests. The flag value is passed through to the base
        // class unchanged.
        this.createAttribute(REQUEST_BUCKET, "method", "Method", 
                513, 
                null, null); 
        this.createAttribute(REQUEST_BUCKET, "uri", "Uri", 
                513, 
                null, null); 
        this.createAttribute(REQUEST_BUCKET, "countRequests", "CountRequests", 
                257, 
                null, null); 
        this.createAttribute(REQUEST_BUCKET, "countBytesReceived", "CountBytesReceived", 
                257, 
                null, null); 
        this.createAttribute(REQUEST_BUCKET, "countBytesTransmitted", "CountBytesTransmitted", 
                257, 
                null, null); 
        this.createAttribute(REQUEST_BUCKET, "rateBytesTransmitted", "RateBytesTransmitted", 
                257, 
                null, null); 
        this.createAttribute(REQUEST_BUCKET, "maxByteTransmissionRate", "MaxByteTransmissionRate", 
                257, 
                null, null); 
        this.createAttribute(REQUEST_BUCKET, "countOpenConnections", "CountOpenConnections", 
                257, 
                null, null); 
        this.createAttribute(REQUEST_BUCKET, "maxOpenConnections", "MaxOpenConnections", 
                257, 
                null, null); 
        this.createAttribute(REQUEST_BUCKET, "count2xx", "Count2xx", 
                257, 
                null, null); 
        this.createAttribute(REQUEST_BUCKET, "count3xx", "Count3xx", 
                257, 
                null, null); 
        this.createAttribute(REQUEST_BUCKET, "count4xx", "Count4xx", 
                257, 
                null, null); 
        this.createAttribute(REQUEST_BUCKET, "count5xx", "Count5xx", 
                257, 
                null, null); 
        this.createAttribute(REQUEST_BUCKET, "countOther", "CountOther", 
                257, 
                null, null); 
        this.createAttribute(REQUEST_BUCKET, "count200", "Count200", 
                257, 
                null, null); 
        this.createAttribute(REQUEST_BUCKET, "count302", "Count302", 
                257, 
                null, null); 
        this.createAttribute(REQUEST_BUCKET, "count304", "Count304", 
                257, 
                null, null); 
        this.createAttribute(REQUEST_BUCKET, "count400", "Count400", 
                257, 
                null, null); 
        this.createAttribute(REQUEST_BUCKET, "count401", "Count401", 
                257, 
                null, null); 
        this.createAttribute(REQUEST_BUCKET, "count403", "Count403", 
                257, 
                null, null); 
        this.createAttribute(REQUEST_BUCKET, "count404", "Count404", 
                257, 
                null, null); 
        this.createAttribute(REQUEST_BUCKET, "count503", "Count503", 
                257, 
                null, null); 
        // Registered with flag 66352 rather than the request bucket's 66320. The accessors below
        // handle it by index, with size, add and remove operations.
        this.createProperty("profile-bucket", // NOI18N
                PROFILE_BUCKET, 
                66352,
                booleanClass == null?(booleanClass = class$("java.lang.Boolean")):booleanClass); 
        this.createAttribute(PROFILE_BUCKET, "profile", "Profile", 
                261, 
                null, null); 
        this.createAttribute(PROFILE_BUCKET, "countCalls", "CountCalls", 
                257, 
                null, null); 
        this.createAttribute(PROFILE_BUCKET, "countRequests", "CountRequests", 
                257, 
                null, null); 
        this.createAttribute(PROFILE_BUCKET, "ticksDispatch", "TicksDispatch", 
                257, 
                null, null); 
        this.createAttribute(PROFILE_BUCKET, "ticksFunction", "TicksFunction", 
                257, 
                null, null); 
        // Runs last, so initialize sees every property and attribute already registered. Here it
        // is an empty hook.
        this.initialize(options);
    }
    
    // This method is called at the end of the constructor.
    void initialize(int options) {
    }
    
    // Setting the value of the field RequestBucket
    
    public void setRequestBucket(boolean value) {
        this.setValue(REQUEST_BUCKET, new Boolean(value));
    }
    
    public boolean isRequestBucket() {
        Boolean ret = (Boolean) this.getValue(REQUEST_BUCKET);
        // When nothing is stored, the value comes from Common.defaultScalarValue(768) instead of
        // unboxing the null returned by getValue.
        if (ret == null)
            ret = (Boolean) Common.defaultScalarValue(768);
        return ret.booleanValue();
    }
    
    // Setting the value of the field ProfileBucket
    
    public void setProfileBucket(int index, boolean value) {
        // index selects which element of the profile-bucket list is replaced.
        this.setValue(PROFILE_BUCKET, index, new Boolean(value));
    }
    
    public boolean isProfileBucket(int index) {
        // Uses the same null fallback as isRequestBucket, applied to the element at index.
        Boolean ret = (Boolean) this.getValue(PROFILE_BUCKET, index);
        if (ret == null)
            ret = (Boolean) Common.defaultScalarValue(768);
        return ret.booleanValue();
    }
    
    // Setting the value of the array field profileBucket
    
    public void setProfileBucket(boolean[] value) {
        // Box the array, if necessary
        Boolean newValue[] = null;
        // A null array is stored as null, not as an empty array. Otherwise each element is boxed
        // in order, so {true, false} becomes a Boolean[] of length 2 holding true, false.
        if (value != null) {
            newValue = new Boolean[value.length];
            for (int i = 0; i < value.length; ++i) {
                newValue[i] = new Boolean(value[i]);
            }
        }
        this.setValue(PROFILE_BUCKET, newValue);
    }
    
    public boolean[] getProfileBucket() {
        // Return our primitive type
        boolean v[] = null;
        // A null from getValues gives a null result. Otherwise each Boolean is unboxed with
        // booleanValue into a primitive array of the same length.
        Boolean ret[] = (Boolean[]) this.getValues(PROFILE_BUCKET);
        if (ret != null) {
            v = new boolean[ret.length];
            for (int i=0; i<ret.length; ++i) {
                v[i] = ret[i].booleanValue();
            }
        }
        return v;
    }
    
    public int sizeProfileBucket() {
        // Element count reported by the base size method. dump uses it for both the header and the
        // loop bound.
        return this.size(PROFILE_BUCKET);
    }
    
    public int addProfileBucket(boolean value) {
        // Returns the int that the base addValue reports for the appended element.
        return this.addValue(PROFILE_BUCKET, new Boolean(value));
    }
    
    public int removeProfileBucket(boolean value) {
        // Boxes the argument before calling the base removeValue, which matches it against the
        // stored elements. Its int result is returned unchanged.
        return this.removeValue(PROFILE_BUCKET, new Boolean(value));
    }
    
    public void removeProfileBucket(int pos) {
        this.removeValue(PROFILE_BUCKET, pos);
    }
    
    // No validation rules; the bean is always valid.
    public boolean verify() {
	return true;
    }
    
    /**
     * Static, so it changes the comparator Vector shared by all instances of this class.
     */
    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }
    
    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }
    
    
    
    // Append the content of this bean to the given buffer
    
    public void dump(StringBuffer str, String indent){
        // REQUEST_BUCKET
        str.append(indent);
        // The request bucket is a single value, so its attributes are dumped at index 0.
        str.append("RequestBucket");
        this.dumpAttributes(REQUEST_BUCKET, 0, str, indent);
        // PROFILE_BUCKET
        str.append(indent);
        str.append("Number of ProfileBuckets = ").append(this.sizeProfileBucket());	// NOI18N
        // sizeProfileBucket is read again on each pass. Labels are 1-based, so j = 0 prints
        // "ProfileBucket #1:" and three buckets print #1 to #3. The label gets four extra spaces,
        // but its attributes are dumped with the caller's indent.
        for(int j=0; j<this.sizeProfileBucket(); j++){
            str.append(indent+"    ");
            str.append("ProfileBucket #").append(j+1).append(":");	// NOI18N
            this.dumpAttributes(PROFILE_BUCKET, j, str, indent);
        }
    }
    
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("Thread\n");	// NOI18N
        // An indent of "\n  " starts every entry on a new line indented by two spaces. Because the
        // header already ends in a newline, the output is "Thread", then a blank line, then "
        // RequestBucket".
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
    
    /**
     * Filled by the first constructor call through class$ and reused by every later construction.
     */
    static Class booleanClass;
    
}
