/*
 * Builds the virtual-server monitoring bean on the imported NetBeans schema2beans classes, with
 * the same two boolean properties and attribute sets as the thread bean. The constructor registers
 * the REQUEST_BUCKET and PROFILE_BUCKET names, and all later accessors and dump calls key on those
 * names. Accessors box and unbox boolean values and delegate storage to the inherited
 * SunBaseMonitorBean methods. The comparator Vector and the cached Boolean class are static state
 * shared across instances. dumpBeanNode renders the bean as indented text under a VirtualServer
 * header.
 */
package com.meltatra.ias.server.monitor.beans;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.GenBeans;

//
// Monitoring bean for a virtual server: a single request-bucket property and
// a list of profile-bucket properties, each carrying its values as attributes.
//
public class VirtualServerMonitorBean extends SunBaseMonitorBean {
    /**
     * A single Vector for the whole class: each constructor passes this same object to the base
     * class, and the static add and remove comparator methods modify it directly.
     */
    static Vector comparators = new Vector();
    /**
     * Key under which the request bucket is created, given attributes, read, written and dumped.
     */
    public static final String REQUEST_BUCKET = "RequestBucket";	// NOI18N
    public static final String PROFILE_BUCKET = "ProfileBucket";	// NOI18N
    
    /**
     * Loads a class by name for the booleanClass cache. A missing class surfaces as
     * NoClassDefFoundError with the ClassNotFoundException attached as its cause.
     */
    static Class class$(String name){
        try {
            return java.lang.Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
    
    
   // Default constructor.
    
    public VirtualServerMonitorBean() {
        // Forwards Common.USE_DEFAULT_VALUES to the registering constructor.
        this(Common.USE_DEFAULT_VALUES);
    }    
    
    // Registers the bean's properties and their attributes.
    public VirtualServerMonitorBean(int options)
    {
        // The base class receives the shared comparators and version 1.0.8 before any property is
        // registered.
        super(comparators, new GenBeans.Version(1, 0, 8));
        // Properties come before their attributes, since createAttribute looks the property up by
        // name. The Boolean class is resolved through class$ only while booleanClass is still
        // null.
        this.createProperty("request-bucket", // NOI18N
                REQUEST_BUCKET, 
                66320,
                booleanClass == null?(booleanClass = class$("java.lang.Boolean")):booleanClass); 
        // Each registration maps an attribute name to a bean name and forwards the flag value
        // unchanged.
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
        // Uses flag 66352 where the request bucket used 66320. The accessors below treat this
        // property as an indexed list.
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
        // Called only after every property and attribute exists. The hook body is empty.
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
        // A missing value is replaced by Common.defaultScalarValue(768) rather than unboxing null.
        if (ret == null)
            ret = (Boolean) Common.defaultScalarValue(768);
        return ret.booleanValue();
    }
    
    // Setting the value of the field ProfileBucket
    
    public void setProfileBucket(int index, boolean value) {
        // Replaces the profile-bucket element at index with the boxed value.
        this.setValue(PROFILE_BUCKET, index, new Boolean(value));
    }
    
    public boolean isProfileBucket(int index) {
        // Applies the same fallback as isRequestBucket to one indexed element.
        Boolean ret = (Boolean) this.getValue(PROFILE_BUCKET, index);
        if (ret == null)
            ret = (Boolean) Common.defaultScalarValue(768);
        return ret.booleanValue();
    }
    
    // Setting the value of the array field profileBucket
    
    public void setProfileBucket(boolean[] value) {
        // Box the array, if necessary
        Boolean newValue[] = null;
        // Null input stays null. Otherwise boxing keeps order and length, so {false, true, true}
        // becomes three Boolean values false, true, true.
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
        // Returns null when getValues does. Otherwise it fills a primitive array of equal length
        // by calling booleanValue on each element.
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
        // Reports the element count from the base size method. dump relies on it for the header
        // count and the loop bound.
        return this.size(PROFILE_BUCKET);
    }
    
    public int addProfileBucket(boolean value) {
        // The returned int is whatever the base addValue gives back.
        return this.addValue(PROFILE_BUCKET, new Boolean(value));
    }
    
    public int removeProfileBucket(boolean value) {
        // The boolean is boxed before matching in the base removeValue, and that method's int
        // result is passed back.
        return this.removeValue(PROFILE_BUCKET, new Boolean(value));
    }
    
    public void removeProfileBucket(int pos) {
        this.removeValue(PROFILE_BUCKET, pos);
    }
    
    // No validation rules; the bean is always valid.
    public boolean verify() {
	return true;
    }
    
    public static void addComparator(BeanComparator c) {
        // Because the method is static, the comparator lands in the Vector shared by all
        // virtual-server beans.
        comparators.add(c);
    }
    
    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }
    
    
    
    // Append the content of this bean to the given buffer
    
    public void dump(StringBuffer str, String indent){
        // REQUEST_BUCKET
        str.append(indent);
        str.append("RequestBucket");
        // Index 0 is used because the request bucket holds one value.
        this.dumpAttributes(REQUEST_BUCKET, 0, str, indent);
        // PROFILE_BUCKET
        str.append(indent);
        str.append("Number of ProfileBuckets = ").append(this.sizeProfileBucket());	// NOI18N
        // The size is re-evaluated each iteration, and numbering starts at 1, so j = 1 prints
        // "ProfileBucket #2:". Labels are indented four extra spaces, while dumpAttributes
        // receives the unchanged indent.
        for(int j=0; j<this.sizeProfileBucket(); j++){
            str.append(indent+"    ");
            str.append("ProfileBucket #").append(j+1).append(":");	// NOI18N
            this.dumpAttributes(PROFILE_BUCKET, j, str, indent);
        }
    }
    
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("VirtualServer\n");	// NOI18N
        // With "\n  " as indent, each entry starts on a fresh line two spaces in. Because the
        // header ends with a newline, a blank line follows "VirtualServer".
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
    
    /**
     * Set on the first construction via class$ and reused afterwards.
     */
    static Class booleanClass;
    
}
