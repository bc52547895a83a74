/*
 * Exposes an admin object resource model as a JMX dynamic MBean whose attribute reads, attribute
 * writes and operation calls are passed to EmmaBeanUtil along with the model name
 * "AdminObjectResourceMdl". The MBeanInfo is built here instead. Each constructor first hands the
 * resource fields to the superclass. It then fills an EmmaOptions with j2eeType, J2EEServer and
 * name keys read reflectively from the object's own getters, takes an agent from MOAgentFactory,
 * and registers itself when the options enable auto-registration. The MBeanInfo lists eight
 * read-only attributes and the public constructors; it is built on the first request, kept in a
 * field, and cloned for every caller.
 */
package com.sun.enterprise.management.model.emma;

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

import javax.management.MBeanAttributeInfo;
import javax.management.MBeanConstructorInfo;
import javax.management.MBeanInfo;
import javax.management.MBeanNotificationInfo;
import javax.management.MBeanOperationInfo;

/**
 * Dynamic MBean wrapper for an admin object resource, managed through an Emma agent.
 */
public class AdminObjectResourceMdlEmmaAgent
	extends com.sun.enterprise.management.model.AdminObjectResourceMdl
	implements javax.management.DynamicMBean, EmmaManagedObjectInterface {

	/**
	 * Set by both constructors after the key collection step, then used for registration,
	 * unregistration and the JVM id lookup.
	 */
	ManagedObjectAgent					moAgent;
	/**
	 * Receives the j2eeType, J2EEServer and name keys during construction; setEmmaOptions replaces
	 * it without adding those keys again.
	 */
	EmmaOptions							emmaOpts;
	private static LocalStringManagerImpl localStrings = new LocalStringManagerImpl(AdminObjectResourceMdlEmmaAgent.class); 
	/**
	 * Stays null until the first getMBeanInfo call, which builds and stores the info.
	 */
	MBeanInfo						mBeanInfo = null;
	Hashtable                       notificationInfo = new Hashtable();


  public AdminObjectResourceMdlEmmaAgent (String resourceAdapter,
                               String resType,
                               String name,
                               String[] propNames,
                               String[] propValues)
  {
		super (resourceAdapter,
               	resType,
               	name,
               	propNames,
               	propValues
               );
		// A fresh options object is created, so the keys below go into one owned by this instance.
		emmaOpts = new EmmaOptions(); 
		Class[] parms = new Class[0];
		Object[] args = new Object[0];
		try {
			// Lookup goes through getClass(), so an overriding getter in a subclass is the one
			// invoked. The steps run in order: if a getter returns null, value.toString() throws,
			// and every later key is skipped.
			Method m = getClass().getMethod("getj2eeType", parms);
			Object value = m.invoke(this, args);
			emmaOpts.addKeyValue ("j2eeType", value.toString());
			
			m = getClass().getMethod("getJ2EEServer", parms);
			value = m.invoke(this, args);
			emmaOpts.addKeyValue ("J2EEServer", value.toString());
			
			m = getClass().getMethod("getname", parms);
			value = m.invoke(this, args);
			emmaOpts.addKeyValue ("name", value.toString());

		} catch ( Exception oops ) {
			System.out.println ("Failure to initalize EmmaBean: AdminObjectResourceMdlEmmaAgent");
			oops.printStackTrace();
		}
		// The agent is obtained even when key collection failed, so the object can still be
		// registered with incomplete options.
		moAgent = MOAgentFactory.getAgent();
		// Whether registration happens at construction time is decided solely by the options.
		if (emmaOpts.isAutoRegisterEnabled()) {
			moAgent.register(this);
		}
		
		
  }

  public AdminObjectResourceMdlEmmaAgent (String resourceAdapter,
                               String resType,
                               String name,
                               String[] propNames,
                               String[] propValues,
                               EmmaOptions emmaOptions)
  {
		super (resourceAdapter,
               	resType,
               	name,
               	propNames,
               	propValues
               );
		// The caller's options object is stored by reference, and the keys below are added to that
		// same object. A null here makes addKeyValue throw inside the try, and
		// isAutoRegisterEnabled then throws out of the constructor.
		emmaOpts = emmaOptions; 
		Class[] parms = new Class[0];
		Object[] args = new Object[0];
		try {
			Method m = getClass().getMethod("getj2eeType", parms);
			Object value = m.invoke(this, args);
			emmaOpts.addKeyValue ("j2eeType", value.toString());
			
			m = getClass().getMethod("getJ2EEServer", parms);
			value = m.invoke(this, args);
			emmaOpts.addKeyValue ("J2EEServer", value.toString());
			
			m = getClass().getMethod("getname", parms);
			value = m.invoke(this, args);
			emmaOpts.addKeyValue ("name", value.toString());

		} catch ( Exception oops ) {
			System.out.println ("Failure to initalize EmmaBean: AdminObjectResourceMdlEmmaAgent");
			oops.printStackTrace();
		}
		moAgent = MOAgentFactory.getAgent();
		if (emmaOpts.isAutoRegisterEnabled()) {
			moAgent.register(this);
		}
		
		
  }

	// Methods invoked directly by an agent
  
	public Object 						getAttribute(String attributeName) 
										throws javax.management.AttributeNotFoundException,
                						 	   javax.management.MBeanException,
                						 	   javax.management.ReflectionException {
    	// The model name passed is the superclass name, not this wrapper's, so attribute handling
    	// is resolved against the base model.
    	return EmmaBeanUtil.getAttribute (attributeName, this, "AdminObjectResourceMdl");
	}

	public javax.management.AttributeList getAttributes(String[] attributeNames) {
    	return EmmaBeanUtil.getAttributes (attributeNames, this, "AdminObjectResourceMdl");
	}

	public void setAttribute(javax.management.Attribute attribute)
            throws javax.management.AttributeNotFoundException,
                   javax.management.InvalidAttributeValueException,
                   javax.management.MBeanException,
                   javax.management.ReflectionException {
    	EmmaBeanUtil.setAttribute (attribute, this, "AdminObjectResourceMdl", (Hashtable) null);
	}

	public javax.management.AttributeList setAttributes(javax.management.AttributeList attributes) {
    	return EmmaBeanUtil.setAttributes (attributes, this, "AdminObjectResourceMdl", (Hashtable) null);
	}

  public MBeanInfo getMBeanInfo(){

    // Used as both the class name and the description of the built MBeanInfo.
    String name = new String ("com.sun.enterprise.management.model.emma.AdminObjectResourceMdlEmmaAgent");
	String[] notifier = null;
	String[] prenotifier = null;
	EmmaNotificationInfo eni = null;
	boolean hasAttributeNotifications = false;
	boolean hasNotifications = false;
	Hashtable       perAttribNotificationInfo = new Hashtable();
	Object attributeNotificationInfo = new Object();
	Method m = null;
	
	// The info is built once and handed out as copies
	if (mBeanInfo != null ) return (MBeanInfo) mBeanInfo.clone();
	
	// The array size must match the eight fixed indexes below; adding an attribute means growing
	// it.
	MBeanAttributeInfo[] atInfo = new MBeanAttributeInfo[8];
	// Each description comes from a lookup keyed by the full class name plus the attribute name,
	// with a default text given as the last argument.
	String description = localStrings.getLocalString(AdminObjectResourceMdlEmmaAgent.class, "com.sun.enterprise.management.model.emma.AdminObjectResourceMdlEmmaAgent.resourceAdapter","resourceAdapter");

    atInfo[0] = new MBeanAttributeInfo ("resourceAdapter",
					   				"java.lang.String",
					   				description,
					   				true,
					   				false,
					   				false);
	description = localStrings.getLocalString(AdminObjectResourceMdlEmmaAgent.class, "com.sun.enterprise.management.model.emma.AdminObjectResourceMdlEmmaAgent.resType","resType");

    atInfo[1] = new MBeanAttributeInfo ("resType",
					   				"java.lang.String",
					   				description,
					   				true,
					   				false,
					   				false);
	description = localStrings.getLocalString(AdminObjectResourceMdlEmmaAgent.class, "com.sun.enterprise.management.model.emma.AdminObjectResourceMdlEmmaAgent.propNames","propNames");

    // "[Ljava.lang.String;" is the Class.getName form of String[], which JMX uses as the type name
    // for arrays.
    atInfo[2] = new MBeanAttributeInfo ("propNames",
					   				"[Ljava.lang.String;",
					   				description,
					   				true,
					   				false,
					   				false);
	description = localStrings.getLocalString(AdminObjectResourceMdlEmmaAgent.class, "com.sun.enterprise.management.model.emma.AdminObjectResourceMdlEmmaAgent.propValues","propValues");

    atInfo[3] = new MBeanAttributeInfo ("propValues",
					   				"[Ljava.lang.String;",
					   				description,
					   				true,
					   				false,
					   				false);
	description = localStrings.getLocalString(AdminObjectResourceMdlEmmaAgent.class, "com.sun.enterprise.management.model.emma.AdminObjectResourceMdlEmmaAgent.objectName", "The name of the J2EEManagedObject. All managed objects must have a unique name within the context of the management domain. The name must not be null.");

    atInfo[4] = new MBeanAttributeInfo ("objectName",
					   				"java.lang.String",
					   				description,
					   				true,
					   				false,
					   				false);
	description = localStrings.getLocalString(AdminObjectResourceMdlEmmaAgent.class, "com.sun.enterprise.management.model.emma.AdminObjectResourceMdlEmmaAgent.stateManageable",
		"If true, indicates that this managed object implements the StateManageable interface and is state manageable. If false, the managed object does not support state management.");

    // The final true marks an is-style getter (isStateManageable instead of getStateManageable),
    // which JMX allows only for boolean attributes.
    atInfo[5] = new MBeanAttributeInfo ("stateManageable",
                       "boolean",
                       description,
                       true,
                       false,
                       true);
	description = localStrings.getLocalString(AdminObjectResourceMdlEmmaAgent.class, "com.sun.enterprise.management.model.emma.AdminObjectResourceMdlEmmaAgent.statisticsProvider",
		"If true, indicates that the managed object supports performance statistics and therefore implements the StatisticsProvider model. If false, the J2EEManagedObject does not support performance statistics");

    atInfo[6] = new MBeanAttributeInfo ("statisticsProvider",
                       "boolean",
                       description,
                       true,
                       false,
                       true);
	description = localStrings.getLocalString(AdminObjectResourceMdlEmmaAgent.class, "com.sun.enterprise.management.model.emma.AdminObjectResourceMdlEmmaAgent.eventProvider",
		"If true, indicates that the managed object provides event notification about events that occur on that object. All managed objects that support state management are by default event providers. If the stateManageable attribute for this managed object is true then the eventProvider attribute must also be true.");

    atInfo[7] = new MBeanAttributeInfo ("eventProvider",
                       "boolean",
                       description,
                       true,
                       false,
                       true);

    // getConstructors returns only public constructors, which here means both overloads, each
    // described under the same fixed name.
    Constructor[] constructors = this.getClass().getConstructors();
    MBeanConstructorInfo[] cInfo = new MBeanConstructorInfo[constructors.length];
    for (int i=0; i < constructors.length; i++) {
      cInfo[i] = new MBeanConstructorInfo ("AdminObjectResourceMdlEmmaAgent", constructors[i]);
    }

	// No operations and no notifications are advertised, although invoke still forwards any
	// operation name to EmmaBeanUtil.
	MBeanOperationInfo[] opInfo    = new MBeanOperationInfo[0];
	MBeanNotificationInfo[] notInfo = null;

    notInfo = new MBeanNotificationInfo[0];
	
    // Stored so that later calls skip the rebuild and return from the early check.
    mBeanInfo =  new MBeanInfo (name,
				name,
				atInfo,
				cInfo,
				opInfo,
				notInfo);
    
    // A clone is returned on the first build as well as on cache hits, so callers never receive
    // the stored instance itself.
    return (MBeanInfo) mBeanInfo.clone();
  }

  public Object invoke (java.lang.String opName, java.lang.Object[] params, java.lang.String[] signature) 
        throws javax.management.MBeanException,
           		javax.management.ReflectionException
  {
    // Operation dispatch is left entirely to EmmaBeanUtil, keyed by the same base model name as
    // the attribute calls.
    return EmmaBeanUtil.invoke (opName, params, signature, this, "AdminObjectResourceMdl", (Hashtable) null);
  }
  
  public EmmaOptions getEmmaOptions() {
  	return emmaOpts;
  }

  /**
   * Replacing the options neither re-adds the identifying keys nor changes the current
   * registration.
   */
  public void setEmmaOptions(EmmaOptions emmaOptions) {
  	emmaOpts = emmaOptions;
  }

	public void	registerEmmaAgent() {
		// Explicit registration; the constructor may already have registered this object if
		// auto-registration was enabled.
		moAgent.register(this);
	}
  
	public void	unregisterEmmaAgent() {
		moAgent.unregister(this);
	}
	
	public String getEmmaAgentJVMId() {
		// The id comes from the agent obtained at construction, not from the options.
		return moAgent.getJVMId();
	}
};
