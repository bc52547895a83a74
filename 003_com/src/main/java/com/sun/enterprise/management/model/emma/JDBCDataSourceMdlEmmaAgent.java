/*
 * Exposes a JDBC data source model as a JMX DynamicMBean. Attribute reads, attribute writes and
 * operation calls are handed to EmmaBeanUtil under the model name "JDBCDataSourceMdl". Each
 * constructor builds the base model and copies four identifying values into an EmmaOptions object
 * through reflective getter calls. It then fetches the managed object agent from MOAgentFactory
 * and registers itself if the options allow auto registration. The password attribute is withheld
 * on every read path: it is declared unreadable in the metadata, getAttribute refuses it, and
 * getAttributes strips it from results.
 */
package com.sun.enterprise.management.model.emma;

import com.sun.enterprise.management.model.JDBCDataSourceMdl;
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

public class JDBCDataSourceMdlEmmaAgent extends 
JDBCDataSourceMdl
implements DynamicMBean, EmmaManagedObjectInterface {

    /**
     * Agent that register, unregister and JVM id lookups go through; both constructors assign it
     * after the reflective step, even when that step fails.
     */
    ManagedObjectAgent  moAgent;
    /**
     * Both constructors fill these with the j2eeType, J2EEServer, name and JDBCResource keys;
     * setEmmaOptions later replaces the object without refilling those keys.
     */
    EmmaOptions          emmaOpts;

    private static LocalStringManagerImpl   localStrings =
	new LocalStringManagerImpl(JDBCDataSourceMdlEmmaAgent.class);

    /**
     * Built on the first getMBeanInfo call and reused afterwards, so the metadata is fixed for the
     * life of the bean.
     */
    MBeanInfo           mBeanInfo = null;
    Hashtable		notificationInfo = new Hashtable();

    /**
	* Creates the agent with default EmmaOptions, copies the identifying
	* data of the data source into them and registers the agent if
	* auto registration is enabled.
	*/
	public JDBCDataSourceMdlEmmaAgent(String j2eeType,
                String J2EEServer,
                String name,
                String JDBCResource,
                String _objectName,
                String[] _propNames,
                String[] _propValues) {

		// The base constructor must run first because the reflective getters below read the state
		// it stores.
		super(j2eeType, J2EEServer, name,JDBCResource,_objectName,_propNames,_propValues);
                // A fresh options object, so this bean's keys are not shared with any other bean.
                emmaOpts = new EmmaOptions();

                // Get data from the base class and add it to the EmmaOptions object
                Class[] parms = new Class[0];
                Object[] args = new Object[0];
                Method m = null;
                try {
                    Object value = null;
                    // getClass().getMethod finds public methods, including inherited ones, so an
                    // override in a subclass would supply the value.
                    m = getClass().getMethod("getj2eeType", parms);
                    value = m.invoke(this, args);
                    // If a getter returns null, toString throws, the catch below ends the copying,
                    // and later keys are left out. For example, a null name keeps j2eeType and
                    // J2EEServer but drops name and JDBCResource.
                    this.emmaOpts.addKeyValue( "j2eeType", value.toString());
                    m = getClass().getMethod("getJ2EEServer", parms);
                    value = m.invoke(this, args);
                    this.emmaOpts.addKeyValue( "J2EEServer", value.toString());
                    m = getClass().getMethod("getname", parms);
                    value = m.invoke(this, args);
                    this.emmaOpts.addKeyValue( "name", value.toString());
                    // The value of getJDBC is stored under the key "JDBCResource", not under the
                    // getter's own name.
                    m = getClass().getMethod("getJDBC", parms);
                    value = m.invoke(this, args);
                    this.emmaOpts.addKeyValue( "JDBCResource", value.toString());
                } catch (Exception oops) {
                    // Failure is only printed to standard output; construction goes on, so the
                    // bean may register with incomplete options.
                    System.out.println("Failure to initalize EmmaBean: JDBCDataSourceMdlEmmaAgent" );
                    oops.printStackTrace();
                }
                // The agent is fetched whether or not the key copying succeeded.
                this.moAgent = MOAgentFactory.getAgent();
                if (this.emmaOpts.isAutoRegisterEnabled()) {
                    this.moAgent.register(this);
                }
	}

	/**
        * Creates the agent with the given EmmaOptions, copies the identifying
        * data of the data source into them and registers the agent if
        * auto registration is enabled.
        */
        public JDBCDataSourceMdlEmmaAgent(String j2eeType,
                String J2EEServer,
                String name,
                String JDBCResource,
                String _objectName,
                String[] _propNames,
                String[] _propValues,
                EmmaOptions emmaOptions) {

                super(j2eeType, J2EEServer, name,JDBCResource,_objectName,_propNames,_propValues);
                // The caller's object is kept by reference, so the addKeyValue calls below also
                // change the options object the caller holds.
                this.emmaOpts = emmaOptions;

                // Get data from the base class and add it to the EmmaOptions object
                Class[] parms = new Class[0];
                Object[] args = new Object[0];
                Method m = null;
                try {
                    Object value = null;
                    m = getClass().getMethod("getj2eeType", parms);
                    value = m.invoke(this, args);
                    this.emmaOpts.addKeyValue( "j2eeType", value.toString());
                    m = getClass().getMethod("getJ2EEServer", parms);
                    value = m.invoke(this, args);
                    this.emmaOpts.addKeyValue( "J2EEServer", value.toString());
                    m = getClass().getMethod("getname", parms);
                    value = m.invoke(this, args);
                    this.emmaOpts.addKeyValue( "name", value.toString());
                    m = getClass().getMethod("getJDBC", parms);
                    value = m.invoke(this, args);
                    this.emmaOpts.addKeyValue( "JDBCResource", value.toString());
                } catch (Exception oops) {
                    System.out.println("Failure to initalize EmmaBean: JDBCDataSourceMdlEmmaAgent" );
                    oops.printStackTrace();
                }

               // Same registration step as the other constructor, driven here by the caller's auto
               // register setting.
               this.moAgent = MOAgentFactory.getAgent();
	       if (this.emmaOpts.isAutoRegisterEnabled()) {
                   this.moAgent.register(this);
	       }

        }
     
	/**
	* Get the value of an attribute.
	*/
	public Object getAttribute(String attribute_name)
		throws AttributeNotFoundException,
			MBeanException,
			ReflectionException {

            // Exact, case-sensitive match checked before delegation, so a request for "password"
            // never reaches EmmaBeanUtil.
            if ("password".equals(attribute_name)) {
                throw new AttributeNotFoundException(attribute_name);
            }
            return( EmmaBeanUtil.getAttribute(attribute_name,this,"JDBCDataSourceMdl") );
	}

	/**
	* Get the values of several attributes.
	*/
	public AttributeList getAttributes(String[] attributeNames) {
            AttributeList list = EmmaBeanUtil.getAttributes(attributeNames,this,"JDBCDataSourceMdl");
            // A null result is passed back unchanged.
            if (list != null) {
                for (java.util.Iterator it = list.iterator(); it.hasNext(); ) {
                    Object a = it.next();
                    // Removal goes through the iterator so the loop can keep walking the list it
                    // is changing. For example, asking for "url" and "password" returns a list
                    // holding only url.
                    if (a instanceof Attribute && "password".equals(((Attribute)a).getName())) {
                        it.remove();
                    }
                }
            }
            return( list );
	}
 
	/**
	* Set the value of an attribute.
	*/
	public void setAttribute(Attribute attribute) 
		throws AttributeNotFoundException,
			InvalidAttributeValueException,
			MBeanException,
			ReflectionException {

            // No notification table is passed, and no attribute name is screened here, unlike the
            // read paths.
            EmmaBeanUtil.setAttribute(attribute,this,"JDBCDataSourceMdl",(java.util.Hashtable)null);
	}
 
	/**
	* Set the value of several attributes.
	*/
	public AttributeList setAttributes(AttributeList attributes) {
            // Handles a batch the same way as the single-attribute setter, again with no
            // notification table.
            return( EmmaBeanUtil.setAttributes(attributes,this,"JDBCDataSourceMdl",(java.util.Hashtable)null) );
	}


	/**
	* Return the MBeanInfo object for this managed bean.
	*/
        public MBeanInfo getMBeanInfo() {

		// Used below as both the class name and the description of the MBeanInfo.
		String className = new String("com.sun.enterprise.management.model.emma.JDBCDataSourceMdlEmmaAgent");
		String description = null;
                String[] notifier=null,prenotifier=null;
                EmmaNotificationInfo eni = null;
		boolean hasAttributeNotifications = false;
		boolean hasNotifications = false;
		Hashtable notificationHash = new Hashtable();
		Object value = new Object();
		Method m = null;

		// If the MBeanInfo object has already been created then just
		// return it.
		if ( this.mBeanInfo != null ) {
			// Each caller gets a copy of the cached object rather than the cached instance itself.
			return( (MBeanInfo)this.mBeanInfo.clone() );
		}

		// Create attributeInfo objects for all of the attributes to be described
		MBeanAttributeInfo[] atInfo = new MBeanAttributeInfo[11];	


			// The lookup key is the full class name plus "." plus the attribute name; the third
			// argument is the text given if nothing is found.
			description = localStrings.getLocalString(JDBCDataSourceMdlEmmaAgent.class,"com.sun.enterprise.management.model.emma.JDBCDataSourceMdlEmmaAgent.propNames","propNames");
			// "[Ljava.lang.String;" is the JVM name for String[], matching the array getter type.
			atInfo[0] = new MBeanAttributeInfo("propNames",
				"[Ljava.lang.String;", description,
				true,   // isReadable
				false,  // isWritable
				false); // isIs
		
			description = localStrings.getLocalString(JDBCDataSourceMdlEmmaAgent.class,"com.sun.enterprise.management.model.emma.JDBCDataSourceMdlEmmaAgent.propValues","propValues");
			atInfo[1] = new MBeanAttributeInfo("propValues",
				"[Ljava.lang.String;", description,
				true,   // isReadable
				false,  // isWritable
				false); // isIs
		
			description = localStrings.getLocalString(JDBCDataSourceMdlEmmaAgent.class,"com.sun.enterprise.management.model.emma.JDBCDataSourceMdlEmmaAgent.objectName","The name of the J2EEManagedObject. All managed objects must have a unique name within the context of the management domain. The name must not be null.");
			atInfo[2] = new MBeanAttributeInfo("objectName",
				"java.lang.String", description,
				true,   // isReadable
				false,  // isWritable
				false); // isIs
		
			description = localStrings.getLocalString(JDBCDataSourceMdlEmmaAgent.class,"com.sun.enterprise.management.model.emma.JDBCDataSourceMdlEmmaAgent.stateManageable","If true, indicates that this managed object implements the StateManageable interface and is state manageable. If false, the managed object does not support state management.");
			// The isIs flag set to true marks a boolean read through an isX accessor rather than
			// getX. None of the eleven attributes is writable.
			atInfo[3] = new MBeanAttributeInfo("stateManageable",
				"boolean", description,
				true,   // isReadable
				false,  // isWritable
				true); // isIs
		
			description = localStrings.getLocalString(JDBCDataSourceMdlEmmaAgent.class,"com.sun.enterprise.management.model.emma.JDBCDataSourceMdlEmmaAgent.statisticsProvider","If true, indicates that the managed object supports performance statistics and therefore implements the StatisticsProvider model. If false, the J2EEManagedObject does not support performance statistics");
			atInfo[4] = new MBeanAttributeInfo("statisticsProvider",
				"boolean", description,
				true,   // isReadable
				false,  // isWritable
				true); // isIs
		
			description = localStrings.getLocalString(JDBCDataSourceMdlEmmaAgent.class,"com.sun.enterprise.management.model.emma.JDBCDataSourceMdlEmmaAgent.eventProvider","If true, indicates that the managed object provides event notification about events that occur on that object. All managed objects that support state management are by default event providers. If the stateManageable attribute for this managed object is true then the eventProvider attribute must also be true.");
			atInfo[5] = new MBeanAttributeInfo("eventProvider",
				"boolean", description,
				true,   // isReadable
				false,  // isWritable
				true); // isIs
		
			description = localStrings.getLocalString(JDBCDataSourceMdlEmmaAgent.class,"com.sun.enterprise.management.model.emma.JDBCDataSourceMdlEmmaAgent.username","username");
			atInfo[6] = new MBeanAttributeInfo("username",
				"java.lang.String", description,
				true,   // isReadable
				false,  // isWritable
				false); // isIs
		
			description = localStrings.getLocalString(JDBCDataSourceMdlEmmaAgent.class,"com.sun.enterprise.management.model.emma.JDBCDataSourceMdlEmmaAgent.password","password");
			// The only attribute declared unreadable, which matches the filtering in getAttribute
			// and getAttributes.
			atInfo[7] = new MBeanAttributeInfo("password",
				"java.lang.String", description,
				false,  // isReadable
				false,  // isWritable
				false); // isIs
		
			description = localStrings.getLocalString(JDBCDataSourceMdlEmmaAgent.class,"com.sun.enterprise.management.model.emma.JDBCDataSourceMdlEmmaAgent.jdbcDriver","jdbc driver for the JDBC resource.");
			atInfo[8] = new MBeanAttributeInfo("jdbcDriver",
				"java.lang.String", description,
				true,   // isReadable
				false,  // isWritable
				false); // isIs
		
			description = localStrings.getLocalString(JDBCDataSourceMdlEmmaAgent.class,"com.sun.enterprise.management.model.emma.JDBCDataSourceMdlEmmaAgent.url","url");
			atInfo[9] = new MBeanAttributeInfo("url",
				"java.lang.String", description,
				true,   // isReadable
				false,  // isWritable
				false); // isIs
		
			description = localStrings.getLocalString(JDBCDataSourceMdlEmmaAgent.class,"com.sun.enterprise.management.model.emma.JDBCDataSourceMdlEmmaAgent.jdbcDataSourceName","jdbcDataSourceName");
			atInfo[10] = new MBeanAttributeInfo("jdbcDataSourceName",
				"java.lang.String", description,
				true,   // isReadable
				false,  // isWritable
				false); // isIs
		
                // Create constructorInfo objects for the constructors of interest
                 // Introspect constructors and get info about them.
                        Constructor[] constructors = this.getClass().getConstructors();
                        // getConstructors returns only public constructors of the runtime class.
                        // This class declares two, so two entries appear, each under the fixed
                        // name given here.
                        MBeanConstructorInfo[] cInfo = new MBeanConstructorInfo[constructors.length];
                        for ( int i = 0; i < constructors.length; i ++ ) {
                                cInfo[i] = new MBeanConstructorInfo("JDBCDataSourceMdlEmmaAgent",constructors[i]);
                        }
                

		// Create operationInfo objects for all of the operations to be described
		MBeanOperationInfo[] opInfo = new MBeanOperationInfo[0];

		// Create notificationInfo objects for all of the notifications
		MBeanNotificationInfo[] notInfo = new MBeanNotificationInfo[0];

		// Cached so that later calls skip the localized lookups and the constructor scan.
		this.mBeanInfo =
		     new MBeanInfo(className,className,atInfo,cInfo,opInfo,notInfo);
		return( (MBeanInfo)this.mBeanInfo.clone() );
        }

	/**
	* Allow an operation to be invoked.
	*/
	public Object invoke(String opName, Object[] params, String[] signature) 
		throws MBeanException, ReflectionException {

            // Forwards the operation name, arguments and signature with no notification table.
            return( EmmaBeanUtil.invoke(opName, params, signature, this, "JDBCDataSourceMdl", (Hashtable)null) );
  	}

        /** 
        *   Return the emma options object associated with this bean.
        */
        public EmmaOptions getEmmaOptions() {
            // Returns the live object, so changes made by the caller affect this bean.
            return( this.emmaOpts );
        }

       /**
       *     Save the emma options to be used.  All existing settings will be 
       *     overwriten.
        *     @param eo instance of EmmaOptions Object from which to configure and save.
        */
        public void setEmmaOptions(EmmaOptions eo) {
            // Replaces the reference only; it neither copies the identifying keys into eo nor
            // re-registers the bean.
            this.emmaOpts =  eo;
        }

        /**
        *   Register this EmmaBean with the managed object agent.
        */
        public void registerEmmaAgent() {
            // Registers whatever the auto register setting is, so a bean built with auto
            // registration off can be registered here.
            this.moAgent.register(this);
        }

       /**
       *     Unregister this EmmaBean from the managed object agent.
       */
        public void unregisterEmmaAgent() {
            // Leaves the bean's own state unchanged; it can be registered again through
            // registerEmmaAgent.
            this.moAgent.unregister(this);
        }

        /**
        *  Get the JVM id for the specific EmmaAgent
        */
        public String getEmmaAgentJVMId() {
            // The id comes from the shared agent, not from this bean.
            return(this.moAgent.getJVMId());
        }
}
