/*
 * Exposes a J2EE server model object as a JMX DynamicMBean. Attribute reads and writes and
 * operation calls go to EmmaBeanUtil with this object as target and the fixed label
 * "J2EEServerMdl". getMBeanInfo builds a fixed descriptor once: ten read-only attributes, one
 * entry per public constructor, and no operations or notifications. Both constructors add j2eeType
 * and name, read reflectively from this object, to the EmmaOptions. They then get the agent from
 * MOAgentFactory and register with it if auto-registration is on; the helper methods at the end
 * register, unregister or query through that same agent later.
 */
package com.sun.enterprise.management.model.emma;

import com.sun.enterprise.management.model.J2EEServerMdl;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.management.j2se.MOAgents.EmmaBeanUtil;
import com.sun.management.j2se.MOAgents.EmmaManagedObjectInterface;
import com.sun.management.j2se.MOAgents.EmmaNotificationInfo;
import com.sun.management.j2se.MOAgents.EmmaOptions;
import com.sun.management.j2se.MOAgents.MOAgentFactory;
import com.sun.management.j2se.MOAgents.ManagedObjectAgent;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Hashtable;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.DynamicMBean;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanConstructorInfo;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanNotificationInfo;
import javax.management.MBeanOperationInfo;
import javax.management.ReflectionException;

/**
    Base model attributes and operations for managed objects representing
    J2EE servers (e.g. container)
*/
// -------------------------------------------------------------------------
public class J2EEServerMdlEmmaAgent extends J2EEServerMdl implements DynamicMBean, EmmaManagedObjectInterface {
    /**
     * Set in every constructor from MOAgentFactory; the register, unregister and JVM-id helpers
     * all go through it.
     */
    ManagedObjectAgent moAgent;
    /**
     * Holds the j2eeType and name key values added at construction; the auto-registration check
     * reads it only inside the constructors.
     */
    EmmaOptions  emmaOpts;
    private static LocalStringManagerImpl	localStrings =
	new LocalStringManagerImpl(J2EEServerMdlEmmaAgent.class);
    /**
     * Null until the first getMBeanInfo call builds it; every later call reuses it.
     */
    MBeanInfo            mBeanInfo = null;
    Hashtable notificationInfo = new Hashtable();
    // ----------------------------------------------------------------------
    /**
        Constructor
     */
    public J2EEServerMdlEmmaAgent() {
	//setup: default EmmaOptions - adjust j2eeType & name accordingly
	emmaOpts = new EmmaOptions();
	// Empty parameter-type and argument arrays, so the lookups and calls below target no-argument
	// methods.
	Class parms [] = {};
	Object args [] = {};
	try {
	    // getMethod searches the runtime class, so a subclass's public getj2eeType is found here;
	    // a null return makes toString throw, which the catch below handles.
	    Method m = this.getClass().getMethod("getj2eeType", parms);
	    Object value = m.invoke(this, args);
	    emmaOpts.addKeyValue("j2eeType",value.toString());
	    m = this.getClass().getMethod("getname", parms);
	    value = m.invoke(this, args);
	    emmaOpts.addKeyValue("name",value.toString());
	} 
	catch (Exception oops) {
	    // Any failure in the lookups, the calls or toString is printed and construction goes on; a
	    // key added before the failure stays in the options, one after it is never added.
	    System.out.println("Failure to initalize EmmaBean: J2EEServerMdlEmmaAgent");
	    oops.printStackTrace();
	}
	// The agent is fetched whether or not the reflective setup succeeded.
	moAgent = MOAgentFactory.getAgent();
	

	    //register this object with FastMBean
	if(emmaOpts.isAutoRegisterEnabled()) {
	    moAgent.register(this);
	}
    }
    // ----------------------------------------------------------------------
    public J2EEServerMdlEmmaAgent(EmmaOptions eo) {
	// The caller's options object is kept as is and mutated: j2eeType and name are added to that
	// same instance.
	emmaOpts = eo;
	Class parms [] = {};
	Object args [] = {};
	try {
	    // Same reflective lookup as the no-argument constructor, run against the supplied options.
	    Method m = this.getClass().getMethod("getj2eeType", parms);
	    Object value = m.invoke(this, args);
	    emmaOpts.addKeyValue("j2eeType",value.toString());
	    m = this.getClass().getMethod("getname", parms);
	    value = m.invoke(this, args);
	    emmaOpts.addKeyValue("name",value.toString());
	}
	catch (Exception oops) {
	    System.out.println("Failure to initalize EmmaBean: J2EEServerMdlEmmaAgent");
	    oops.printStackTrace();
	}
	// As in the other constructor, registration depends only on the options' auto-register flag.
	moAgent = MOAgentFactory.getAgent();

	    //register this object with FastMBean
	if(emmaOpts.isAutoRegisterEnabled()) {
	    moAgent.register(this);
	}
    }
    // ----------------------------------------------------------------------
    public Object getAttribute(String attribute_name)
	throws AttributeNotFoundException, MBeanException, ReflectionException {

	// Attribute lookup by name is left wholly to EmmaBeanUtil, including when the name is unknown.
	return EmmaBeanUtil.getAttribute(attribute_name, this, "J2EEServerMdl");
    }
    // ----------------------------------------------------------------------
    public AttributeList getAttributes(String [] attributeNames) {
	// Bulk read of the given names, also delegated; the returned list comes straight from
	// EmmaBeanUtil.
	return EmmaBeanUtil.getAttributes(attributeNames, this, "J2EEServerMdl");
    }
    // ----------------------------------------------------------------------
    public void setAttribute(Attribute attribute)
      throws AttributeNotFoundException, InvalidAttributeValueException,
      MBeanException, ReflectionException {
	    // A null Hashtable is passed as the last argument to EmmaBeanUtil.
	    EmmaBeanUtil.setAttribute(attribute, this, 
				    "J2EEServerMdl", (Hashtable)null);
    }
    // ----------------------------------------------------------------------
    public AttributeList setAttributes(AttributeList attributes) {

	// Bulk write delegated in the same way, again with a null Hashtable.
	return EmmaBeanUtil.setAttributes(attributes, this, "J2EEServerMdl", (Hashtable)null);
    }
    // ----------------------------------------------------------------------
    public MBeanInfo getMBeanInfo() {

	// This one string serves as both the MBean class name and its description in the MBeanInfo
	// built below.
	String	name					= new String(
		"com.sun.enterprise.management.model.emma.J2EEServerMdlEmmaAgent");
	String						[] notifier = null;
	String						[] prenotifier = null;
	EmmaNotificationInfo ni			      	= null;
	boolean hasAttributeNotifications		= false;
	boolean hasNotifications			= false;

	Hashtable getterMethods			= new Hashtable();
	Object targetObject			= new Object();

	Method m = null;

	//do not need to do this more than once
	if(mBeanInfo != null) { return (MBeanInfo)mBeanInfo.clone(); }

	//NAME,TYPE,DESCRIPTION,READABLE,WRITABLE,IS
	MBeanAttributeInfo [] atInfo = new MBeanAttributeInfo [10]; 
   	// The first argument names the class and the second the lookup key; the long English text is
   	// the fallback when no localized string is found for that key.
   	String	description	= localStrings.getLocalString(J2EEServerMdlEmmaAgent.class, "com.sun.enterprise.management.model.emma.J2EEServerMdlEmmaAgent.objectName", "The name of the J2EEManagedObject. All managed objects must have a unique name within the context of the management domain. The name must not be null.");
	// Flags are readable, writable, is-getter: objectName is read-only and uses a plain getter.
	atInfo[0] = new MBeanAttributeInfo("objectName","java.lang.String",description,true,false,false);

	description	= localStrings.getLocalString(J2EEServerMdlEmmaAgent.class, "com.sun.enterprise.management.model.emma.J2EEServerMdlEmmaAgent.stateManageable", "If true, indicates that this managed object implements the StateManageable interface and is state manageable. If false, the managed object does not support state management.");
	// The last flag is true, so this boolean attribute is described as read through an is-style
	// getter; statisticsProvider and eventProvider below do the same.
	atInfo[1] = new MBeanAttributeInfo("stateManageable","boolean",description,true,false,true);

	description	= localStrings.getLocalString(J2EEServerMdlEmmaAgent.class, "com.sun.enterprise.management.model.emma.J2EEServerMdlEmmaAgent.statisticsProvider", "If true, indicates that the managed object supports performance statistics and therefore implements the StatisticsProvider model. If false, the J2EEManagedObject does not support performance statistics");
	atInfo[2] = new MBeanAttributeInfo("statisticsProvider","boolean",description,true,false, true);

	description	= localStrings.getLocalString(J2EEServerMdlEmmaAgent.class, "com.sun.enterprise.management.model.emma.J2EEServerMdlEmmaAgent.eventProvider", "If true, indicates that the managed object provides event notification about events that occur on that object. All managed objects that support state management are by default event providers. If the stateManageable attribute for this managed object is true then the eventProvider attribute must also be true.");
	atInfo[3] = new MBeanAttributeInfo("eventProvider","boolean",description,true,false,true);

	description	= localStrings.getLocalString(J2EEServerMdlEmmaAgent.class, "com.sun.enterprise.management.model.emma.J2EEServerMdlEmmaAgent.javaVMs", "A list of all Java virtual machines on which this J2EEServer has running threads.");
	// "[Ljava.lang.String;" is the JVM type name for String[]; deployedObjects, resources and
	// nodes use it as well.
	atInfo[4] = new MBeanAttributeInfo("javaVMs","[Ljava.lang.String;",description,true,false,false);

	description	= localStrings.getLocalString(J2EEServerMdlEmmaAgent.class, "com.sun.enterprise.management.model.emma.J2EEServerMdlEmmaAgent.deployedObjects", "A list of all objects deployed on this J2EEServer.");
	atInfo[5] = new MBeanAttributeInfo("deployedObjects","[Ljava.lang.String;",description,true,false,false);

	description	= localStrings.getLocalString(J2EEServerMdlEmmaAgent.class, "com.sun.enterprise.management.model.emma.J2EEServerMdlEmmaAgent.resources", "A list of resources available to this server.");
	atInfo[6] = new MBeanAttributeInfo("resources","[Ljava.lang.String;",description,true,false,false);

	description	= localStrings.getLocalString(J2EEServerMdlEmmaAgent.class, "com.sun.enterprise.management.model.emma.J2EEServerMdlEmmaAgent.nodes", "A list of nodes that this J2EEServer spans.");
	atInfo[7] = new MBeanAttributeInfo("nodes","[Ljava.lang.String;",description,true,false,false);

	description	= localStrings.getLocalString(J2EEServerMdlEmmaAgent.class, "com.sun.enterprise.management.model.emma.J2EEServerMdlEmmaAgent.serverVendor", "Identifies the J2EE platform vendor of this J2EEServer. The value of serverVendor is specified by the vendor.");
	atInfo[8] = new MBeanAttributeInfo("serverVendor","java.lang.String",description,true,false,false);

	description	= localStrings.getLocalString(J2EEServerMdlEmmaAgent.class, "com.sun.enterprise.management.model.emma.J2EEServerMdlEmmaAgent.serverVersion", "Identifies the version of this J2EEServer. The value of serverVersion is specified by the vendor.");
	atInfo[9] = new MBeanAttributeInfo("serverVersion","java.lang.String",description,true,false,false);


	//
	//setup constructors info
	//
	Constructor c[] = this.getClass().getConstructors();
	// One entry per public constructor of the runtime class; this class declares two, so a direct
	// instance gets two entries.
	MBeanConstructorInfo [] cInfo = new MBeanConstructorInfo [c.length];
	for (int i=0;i<c.length;i++) {
	    // Every entry uses the same display name, so the entries differ only by the Constructor
	    // each wraps.
	    cInfo[i] = new MBeanConstructorInfo("J2EEServerMdlEmmaAgent",c[i]);
	}

	//
	//setup operations info
	//
	MBeanOperationInfo [] opInfo = new MBeanOperationInfo [0];

	//
	//setup notifications info
	//
	MBeanNotificationInfo [] notInfo = new MBeanNotificationInfo [0];

	//
	//create new MBeanInfo object and return it
	//
	mBeanInfo = new MBeanInfo(name, name, atInfo, cInfo, opInfo, notInfo);

        // Each call, the first included, hands back a clone of the cached descriptor.
        return (MBeanInfo)mBeanInfo.clone();
    }
    // ----------------------------------------------------------------------
    /** Invokes the operation described by <i>opName</i>, with parameters
	specified by <i>params</i> and parameter types specified by
	<i>signature</i>. */
    public Object invoke(	String   opName,
			 	Object   params[],
			 	String   signature[])
        throws MBeanException, ReflectionException {

	// Calls are forwarded to EmmaBeanUtil by name and signature even though the descriptor
	// advertises no operations.
	return EmmaBeanUtil.invoke(opName,params,signature,this,"J2EEServerMdl", (Hashtable)null);
    }
    /** ---------------------------------------------------
     *
     * Helper methods to set Fast-MBean specific options     
     *
     * ----------------------------------------------------
     */
    public EmmaOptions getEmmaOptions() { return emmaOpts; }
    /**
     * Only the reference is swapped: registration with the agent is not redone, and j2eeType and
     * name are not added to the new options.
     */
    public void setEmmaOptions(EmmaOptions eo) { emmaOpts = eo; }

    /**
     * Registers this object with the agent obtained at construction, whatever the options'
     * auto-register setting is.
     */
    public void registerEmmaAgent() { moAgent.register(this); }
    /**
     * Removes this object from that same agent.
     */
    public void unregisterEmmaAgent() { moAgent.unregister(this); }
    /**
     * Returns the JVM id the agent reports, not a value kept in this object.
     */
    public String getEmmaAgentJVMId() { return moAgent.getJVMId(); }
}
