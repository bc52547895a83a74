/*
 * Exposes a JCA resource model object as a JMX dynamic MBean by subclassing JCAResourceMdl.
 * Attribute reads, writes and operation calls are forwarded to EmmaBeanUtil under the type key
 * "JCAResourceMdl". Each constructor builds the base model first, then reflectively copies
 * j2eeType, J2EEServer and name into the EmmaOptions, obtains the agent from MOAgentFactory and
 * registers itself when auto-registration is enabled. getMBeanInfo builds the metadata once,
 * caches it and hands out clones. The agent kept in moAgent serves the later register, unregister
 * and JVM id calls.
 */
package com.sun.enterprise.management.model.emma;

import com.sun.enterprise.management.model.JCAResourceMdl;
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

import javax.management.DynamicMBean;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanConstructorInfo;
import javax.management.MBeanInfo;
import javax.management.MBeanNotificationInfo;
import javax.management.MBeanOperationInfo;

public class JCAResourceMdlEmmaAgent extends JCAResourceMdl
	        implements DynamicMBean, EmmaManagedObjectInterface
{
	/**
	 * Assigned only at the end of each constructor; registerEmmaAgent, unregisterEmmaAgent and
	 * getEmmaAgentJVMId dereference it without a null check.
	 */
	ManagedObjectAgent moAgent = null;
	EmmaOptions emmaOpts = null;
  /**
   * The initializer fills agentClass lazily through classForName. agentClass, declared further
   * down, has no initializer of its own, so the value set here is kept; giving it one would
   * overwrite this during static initialization.
   */
  private static  LocalStringManagerImpl localStrings =
	 new LocalStringManagerImpl(	 ( JCAResourceMdlEmmaAgent.agentClass==null ?
			 (JCAResourceMdlEmmaAgent.agentClass = classForName("com.sun.enterprise.management.model.emma.JCAResourceMdlEmmaAgent")) : JCAResourceMdlEmmaAgent.agentClass ) );
	/**
	 * Stays null until the first getMBeanInfo call, which fills it and reuses it from then on.
	 */
	MBeanInfo mBeanInfo = null;
	Hashtable notificationInfo = new Hashtable();

	public JCAResourceMdlEmmaAgent( String resourceAdapter,
				String objectName, String username, String password, String[] propNames,
				String[] propValues )
		{
			// The super call must come first because the reflective getters below read state that
			// the base constructor sets.
			super( resourceAdapter, objectName, username, password, propNames, propValues );
      emmaOpts = new EmmaOptions();
      //all emmaBeans have at least the following emma options
      Class[] parms = new Class[0];
      Object[] args = new Object[0];
      try{
        // getClass() is the runtime class, so a subclass override of the getter is the one found;
        // getMethod sees public methods only.
        Method m = getClass().getMethod( "getj2eeType", parms );
        Object value = m.invoke( this, args );
        // If a getter returns null, toString throws NullPointerException. The catch below absorbs
        // it, and every key after that point stays unset.
        emmaOpts.addKeyValue("j2eeType", value.toString() );

        m = getClass().getMethod( "getJ2EEServer", parms );
        value = m.invoke( this, args );
        emmaOpts.addKeyValue("J2EEServer", value.toString() );

        m = getClass().getMethod( "getname", parms );
        value = m.invoke( this, args );
        emmaOpts.addKeyValue("name", value.toString() );
      }
      catch (Exception oops)
      {
        // A failure is only printed: construction continues with partial options, and the agent is
        // still fetched and possibly registered.
        System.out.println("Failure to initalize EmmaBean: JCAResourceMdlEmmaAgent");
        oops.printStackTrace();
      }
      // Registration is the last step, so it happens only after the model and its options are
      // fully set up.
      moAgent = MOAgentFactory.getAgent();
      if( emmaOpts.isAutoRegisterEnabled() )
        moAgent.register( this );
		}
  //constructor that allows the beans owner to control over emmaOptions
  public JCAResourceMdlEmmaAgent( String resourceAdapter,
				String objectName, String username, String password, String[] propNames,
				String[] propValues, EmmaOptions options )
		{
			super( resourceAdapter, objectName, username, password, propNames, propValues );
      emmaOpts = options;
      //all emmaBeans have at least the following emma options
      Class[] parms = new Class[0];
      Object[] args = new Object[0];
      try{
        Method m = getClass().getMethod( "getj2eeType", parms );
        Object value = m.invoke( this, args );
        emmaOpts.addKeyValue("j2eeType", value.toString() );

        m = getClass().getMethod( "getJ2EEServer", parms );
        value = m.invoke( this, args );
        emmaOpts.addKeyValue("J2EEServer", value.toString() );

        m = getClass().getMethod( "getname", parms );
        value = m.invoke( this, args );
        emmaOpts.addKeyValue("name", value.toString() );
      }
      catch (Exception oops)
      {
        System.out.println("Failure to initalize EmmaBean: JCAResourceMdlEmmaAgent");
        oops.printStackTrace();
      }
      moAgent = MOAgentFactory.getAgent();
     if( emmaOpts.isAutoRegisterEnabled() )
       moAgent.register( this );
		}

	public Object getAttribute( String attribute_name )
		throws javax.management.AttributeNotFoundException,
		               javax.management.MBeanException,
		               javax.management.ReflectionException
	{
		// All attribute access is resolved by EmmaBeanUtil against this instance, using
		// "JCAResourceMdl" as the type name.
		return EmmaBeanUtil.getAttribute( attribute_name, this, "JCAResourceMdl" );
	}


	public javax.management.AttributeList getAttributes(java.lang.String[] attributeNames)
	{
		return EmmaBeanUtil.getAttributes( attributeNames, this, "JCAResourceMdl" );
	}

	public void setAttribute( javax.management.Attribute attribute )
		throws javax.management.AttributeNotFoundException,
		               javax.management.InvalidAttributeValueException,
		               javax.management.MBeanException,
		               javax.management.ReflectionException
	{
		// A null Hashtable is passed for the extra table argument, here and in the other
		// forwarding methods.
		EmmaBeanUtil.setAttribute( attribute, this, "JCAResourceMdl", (Hashtable)null );
	}


	public javax.management.AttributeList setAttributes(javax.management.AttributeList attributes)
	{
		return EmmaBeanUtil.setAttributes( attributes, this, "JCAResourceMdl", (Hashtable)null );
	}

	public javax.management.MBeanInfo getMBeanInfo()
	{
		String name = new String("com.sun.enterprise.management.model.emma.JCAResourceMdlEmmaAgent");
		String[] notifier = null;
		String[] prenotifier = null;
  	EmmaNotificationInfo eni = null;
		boolean hasAttributeNotifications = false;
		boolean hasNotifications = false;
		Hashtable notificationInfo = new Hashtable();
		Object nf = new Object();
		Method m = null;

		// On a cache hit each caller receives a clone rather than the cached instance.
		if( mBeanInfo != null )
			return (javax.management.MBeanInfo)mBeanInfo.clone();

 		// Exactly ten slots, indices 0 to 9; adding an attribute means enlarging the array and
 		// using the next index.
 		MBeanAttributeInfo[] atInfo =  new MBeanAttributeInfo[ 10 ];
	 	 // Each description is looked up by the class name plus "." plus the attribute name, and
	 	 // falls back to the literal text passed last when no localized string exists.
	 	 String description = localStrings.getLocalString(
	 	 		( agentClass==null ? (agentClass = classForName("com.sun.enterprise.management.model.emma.JCAResourceMdlEmmaAgent")) : agentClass ),
	 	 		"com.sun.enterprise.management.model.emma.JCAResourceMdlEmmaAgent.resourceAdapter",
     		"resourceAdapter" );
	 	 // Flags are readable, writable and isIs: every attribute here is read-only.
	 	 atInfo[ 0 ] = new MBeanAttributeInfo("resourceAdapter", "java.lang.String", description,  true, false, false);
	 	 description = localStrings.getLocalString(
	 	 		( agentClass==null ? (agentClass = classForName("com.sun.enterprise.management.model.emma.JCAResourceMdlEmmaAgent")) : agentClass ),
	 	 		"com.sun.enterprise.management.model.emma.JCAResourceMdlEmmaAgent.propNames",
     		"propNames" );
	 	 // "[Ljava.lang.String;" is the JVM type name of String[].
	 	 atInfo[ 1 ] = new MBeanAttributeInfo("propNames", "[Ljava.lang.String;", description,  true, false, false);
	 	 description = localStrings.getLocalString(
	 	 		( agentClass==null ? (agentClass = classForName("com.sun.enterprise.management.model.emma.JCAResourceMdlEmmaAgent")) : agentClass ),
	 	 		"com.sun.enterprise.management.model.emma.JCAResourceMdlEmmaAgent.propValues",
     		"propValues" );
	 	 atInfo[ 2 ] = new MBeanAttributeInfo("propValues", "[Ljava.lang.String;", description,  true, false, false);
	 	 description = localStrings.getLocalString(
	 	 		( agentClass==null ? (agentClass = classForName("com.sun.enterprise.management.model.emma.JCAResourceMdlEmmaAgent")) : agentClass ),
	 	 		"com.sun.enterprise.management.model.emma.JCAResourceMdlEmmaAgent.objectName",
     		"The name of the J2EEManagedObject. All managed objects must have a unique name within the context of the management domain. The name must not be null." );
	 	 atInfo[ 3 ] = new MBeanAttributeInfo("objectName", "java.lang.String", description,  true, false, false);
	 	 description = localStrings.getLocalString(
	 	 		( agentClass==null ? (agentClass = classForName("com.sun.enterprise.management.model.emma.JCAResourceMdlEmmaAgent")) : agentClass ),
	 	 		"com.sun.enterprise.management.model.emma.JCAResourceMdlEmmaAgent.stateManageable",
     		"If true, indicates that this managed object implements the StateManageable interface and is state manageable. If false, the managed object does not support state management." );
	 	 // The boolean attributes set isIs to true, declaring an is-style getter rather than get.
	 	 atInfo[ 4 ] = new MBeanAttributeInfo("stateManageable", "boolean", description,  true, false, true);
	 	 description = localStrings.getLocalString(
	 	 		( agentClass==null ? (agentClass = classForName("com.sun.enterprise.management.model.emma.JCAResourceMdlEmmaAgent")) : agentClass ),
	 	 		"com.sun.enterprise.management.model.emma.JCAResourceMdlEmmaAgent.statisticsProvider",
     		"If true, indicates that the managed object supports performance statistics and therefore implements the StatisticsProvider model. If false, the J2EEManagedObject does not support performance statistics" );
	 	 atInfo[ 5 ] = new MBeanAttributeInfo("statisticsProvider", "boolean", description,  true, false, true);
	 	 description = localStrings.getLocalString(
	 	 		( agentClass==null ? (agentClass = classForName("com.sun.enterprise.management.model.emma.JCAResourceMdlEmmaAgent")) : agentClass ),
	 	 		"com.sun.enterprise.management.model.emma.JCAResourceMdlEmmaAgent.eventProvider",
     		"If true, indicates that the managed object provides event notification about events that occur on that object. All managed objects that support state management are by default event providers. If the stateManageable attribute for this managed object is true then the eventProvider attribute must also be true." );
	 	 atInfo[ 6 ] = new MBeanAttributeInfo("eventProvider", "boolean", description,  true, false, true);
	 	 description = localStrings.getLocalString(
	 	 		( agentClass==null ? (agentClass = classForName("com.sun.enterprise.management.model.emma.JCAResourceMdlEmmaAgent")) : agentClass ),
	 	 		"com.sun.enterprise.management.model.emma.JCAResourceMdlEmmaAgent.connectionFactories",
     		"A list of connection factories available to this JCA resource." );
	 	 atInfo[ 7 ] = new MBeanAttributeInfo("connectionFactories", "[Ljava.lang.String;", description,  true, false, false);
	 	 description = localStrings.getLocalString(
	 	 		( agentClass==null ? (agentClass = classForName("com.sun.enterprise.management.model.emma.JCAResourceMdlEmmaAgent")) : agentClass ),
	 	 		"com.sun.enterprise.management.model.emma.JCAResourceMdlEmmaAgent.username",
     		"username" );
	 	 atInfo[ 8 ] = new MBeanAttributeInfo("username", "java.lang.String", description,  true, false, false);
	 	 description = localStrings.getLocalString(
	 	 		( agentClass==null ? (agentClass = classForName("com.sun.enterprise.management.model.emma.JCAResourceMdlEmmaAgent")) : agentClass ),
	 	 		"com.sun.enterprise.management.model.emma.JCAResourceMdlEmmaAgent.password",
     		"password" );
	 	 atInfo[ 9 ] = new MBeanAttributeInfo("password", "java.lang.String", description,  true, false, false);
	 	// getConstructors returns the public constructors of the runtime class, so both
	 	// constructors above are described, plus any public ones a subclass adds.
	 	Constructor[] constructors = this.getClass().getConstructors();
	 	MBeanConstructorInfo[] cInfo = new MBeanConstructorInfo[constructors.length];
		for( int i=0; i<constructors.length; i++ )
			 cInfo[i] = new MBeanConstructorInfo( "JCAResourceMdlEmmaAgent", constructors[i]);

	 	// No operations or notifications are advertised, although invoke still forwards any call
	 	// to EmmaBeanUtil.
	 	MBeanOperationInfo[] opInfo = new MBeanOperationInfo[0];
	 	MBeanNotificationInfo[] notInfo = new MBeanNotificationInfo[0];

		// name serves both as the class name and as the description of the MBean.
		mBeanInfo = new MBeanInfo(name, name, atInfo, cInfo,opInfo,notInfo);

		return(MBeanInfo)mBeanInfo.clone();

	}

	public java.lang.Object invoke( String opname, Object[] params, String[] signature)
		throws javax.management.MBeanException, javax.management.ReflectionException
	{
		// Operation dispatch is done entirely by EmmaBeanUtil by operation name and signature.
		return EmmaBeanUtil.invoke( opname, params, signature, this, "JCAResourceMdl", (Hashtable)null);
	}

	public EmmaOptions getEmmaOptions()
  { return emmaOpts; }

  /**
   * Only the reference is replaced: the j2eeType, J2EEServer and name keys are not copied into the
   * new options, and registration is not redone.
   */
  public void setEmmaOptions( EmmaOptions eo )
  { emmaOpts = eo;}

  public void registerEmmaAgent() {
    // Lets the owner register manually when auto-registration was off at construction time.
    moAgent.register( this );
  }

  public void unregisterEmmaAgent() {
    moAgent.unregister( this );
  }

  public String getEmmaAgentJVMId()
  {
    // The id comes from the agent obtained in the constructor.
    return moAgent.getJVMId();
  }
  /**
   * Filled on first use by the conditional expressions in the localStrings initializer and
   * getMBeanInfo. Later uses reuse the cached Class.
   */
  static  Class agentClass;



  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError, an unchecked Error. This
   * lets the call sit inside field initializers and expressions without a try block.
   */
  static Class classForName(String className)
  {
      try
      {
          return Class.forName(className);
      }
      catch(ClassNotFoundException e)
      {
          throw new NoClassDefFoundError(e.getMessage());
      }
  }
}
