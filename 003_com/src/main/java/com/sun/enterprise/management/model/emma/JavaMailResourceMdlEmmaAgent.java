/*
 * Wraps a JavaMailResourceMdl model object as a JMX DynamicMBean that is managed through an Emma
 * agent. Each constructor first runs the superclass constructor. It then calls the no-argument
 * getters getj2eeType, getJ2EEServer and getname by reflection and stores their string forms as
 * key values in its EmmaOptions. Only after that does it fetch the agent from MOAgentFactory and
 * register itself, if the options enable auto-registration. Attribute reads and writes and
 * operation calls are all passed to EmmaBeanUtil together with this object and the model name
 * "JavaMailResourceMdl". getMBeanInfo builds its metadata once, caches it in mBeanInfo and hands
 * out clones.
 */
package com.sun.enterprise.management.model.emma;

import com.sun.enterprise.management.model.JavaMailResourceMdl;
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

public class JavaMailResourceMdlEmmaAgent extends JavaMailResourceMdl implements DynamicMBean, EmmaManagedObjectInterface {

    /**
     * Assigned at the end of each constructor, after the option keys are filled in.
     * registerEmmaAgent, unregisterEmmaAgent and getEmmaAgentJVMId all go through this agent.
     */
    ManagedObjectAgent moAgent;
    /**
     * Holds the j2eeType, J2EEServer and name key values added during construction, plus the
     * auto-register flag read right after. Replacing it through setEmmaOptions neither re-adds
     * those keys nor changes registration.
     */
    EmmaOptions emmaOpts;

    // Lazily resolved class of this agent, used as the resource lookup key
    static Class agentClass;

    /**
     * Runs during class initialization, after agentClass has its default null, so the ternary
     * resolves and stores agentClass here. Later ternaries on agentClass then just reuse it. If
     * the lookup fails, classForName throws NoClassDefFoundError and class initialization fails.
     */
    private static LocalStringManagerImpl localStrings = new LocalStringManagerImpl(
        agentClass == null
         ? (agentClass = classForName("com.sun.enterprise.management.model.emma.JavaMailResourceMdlEmmaAgent"))
         : agentClass);

    /**
     * Stays null until the first getMBeanInfo call, which builds the metadata and keeps it here
     * for later calls.
     */
    MBeanInfo mBeanInfo = null;
    Hashtable notificationInfo = new Hashtable();


    public JavaMailResourceMdlEmmaAgent (String name) {
        // Start from default emma options.

        super(name);
        // A fresh options object for each instance, so the keys added below belong only to this
        // bean.
        emmaOpts = new EmmaOptions();
        // Empty parameter types select the no-argument getters, and the empty argument array
        // invokes them with nothing.
        Class[] parms = new Class[0];
        Object[] args = new Object[0];
        // Any exception in this block is caught and printed, and construction goes on with only
        // the keys already added. Examples are a missing getter, a getter that throws, or a null
        // value reaching toString. The agent is still fetched and auto-registration still checked.
        try {
            // Set property 'j2eeType'
            Method m = getClass().getMethod("getj2eeType", parms);
            // getClass() gives the runtime class, so an override in a subclass is the one called.
            Object value = m.invoke(this, args);
            emmaOpts.addKeyValue("j2eeType", value.toString());

            // Set property 'J2EEServer'
            m = getClass().getMethod("getJ2EEServer", parms);
            value = m.invoke(this, args);
            emmaOpts.addKeyValue("J2EEServer", value.toString());

            // Set property 'name'
            m = getClass().getMethod("getname", parms);
            value = m.invoke(this, args);
            emmaOpts.addKeyValue("name", value.toString());

        } catch (Exception oops) {
            System.out.println("Failure to initalize EmmaBean: JavaMailResourceMdlEmmaAgent");
            oops.printStackTrace();
        }

        // Registration comes after the key values are set, so the agent sees the bean with its
        // keys already in its options.
        moAgent = MOAgentFactory.getAgent();
        if (emmaOpts.isAutoRegisterEnabled()) {
            moAgent.register(this);
        }
    }

    /**
     * Keeps the caller's options object itself rather than a copy. The three key values below are
     * therefore added into the caller's object, and its auto-register flag decides registration.
     */
    public JavaMailResourceMdlEmmaAgent (String name, EmmaOptions eo) {
        // Use the passed-in emma options.
        super(name);
        emmaOpts = eo;

        Class[] parms = new Class[0];
        Object[] args = new Object[0];
        try {
            // Set property 'j2eeType'
            Method m = getClass().getMethod("getj2eeType", parms);
            Object value = m.invoke(this, args);
            emmaOpts.addKeyValue("j2eeType", value.toString());

            // Set property 'J2EEServer'
            m = getClass().getMethod("getJ2EEServer", parms);
            value = m.invoke(this, args);
             emmaOpts.addKeyValue("J2EEServer", value.toString());

            // Set property 'name'
            m = getClass().getMethod("getname", parms);
            value = m.invoke(this, args);
            emmaOpts.addKeyValue("name", value.toString());

        } catch (Exception oops) {
            System.out.println("Failure to initalize EmmaBean: JavaMailResourceMdlEmmaAgent");
            oops.printStackTrace();
        }

        moAgent = MOAgentFactory.getAgent();
        if (emmaOpts.isAutoRegisterEnabled()) {
            moAgent.register(this);
        }
    }

    /**
     * The attribute is looked up and read by EmmaBeanUtil against this object under the model name
     * "JavaMailResourceMdl". The exceptions declared here come from that call.
     */
    public Object getAttribute(String attribute_name)
        throws AttributeNotFoundException, MBeanException, ReflectionException {

            return (EmmaBeanUtil.getAttribute(attribute_name, this, "JavaMailResourceMdl"));
    }

    public AttributeList getAttributes(String[] attributeNames) {

            // Reads several attributes in one call through EmmaBeanUtil. The returned list is
            // whatever that utility builds for the given names.
            return (EmmaBeanUtil.getAttributes(attributeNames, this, "JavaMailResourceMdl"));
     }

    public void setAttribute(Attribute attribute)
        throws AttributeNotFoundException, InvalidAttributeValueException,
        MBeanException, ReflectionException {

            // Passes null for the Hashtable argument, as setAttributes and invoke also do.
            EmmaBeanUtil.setAttribute(attribute, this, "JavaMailResourceMdl", (Hashtable)null);
            return;
    }

    public AttributeList setAttributes(AttributeList attributes) {
            return (EmmaBeanUtil.setAttributes(attributes, this, "JavaMailResourceMdl", (Hashtable)null));
        }




    /**
     * Builds the metadata on the first call only. It holds four attributes, one entry per public
     * constructor, and empty operation and notification arrays, all under the class name.
     */
    public MBeanInfo getMBeanInfo() {
        String name = new String("com.sun.enterprise.management.model.emma.JavaMailResourceMdlEmmaAgent");
        String[] notifier = null;
        String[] prenotifier = null;
        EmmaNotificationInfo eni = null;
        boolean hasAttributeNotifications = false;
        boolean hasNotifications = false;
        Hashtable hashEmmaNotes = new Hashtable();
        Object tmpValue = new Object();
        Method m = null;

        // Once cached, every call returns a clone of the cached instance rather than the cache
        // itself.
        if (mBeanInfo != null)  {
            return (MBeanInfo) mBeanInfo.clone();
        }

        // Build attribute info array
        MBeanAttributeInfo[] atInfo = new MBeanAttributeInfo[4];
        // Create MBeanAttributeInfo for Attribute 'objectName'
        String description = localStrings.getLocalString((
            agentClass == null
            ? (agentClass = classForName("com.sun.enterprise.management.model.emma.JavaMailResourceMdlEmmaAgent"))
            : agentClass),"com.sun.enterprise.management.model.emma.JavaMailResourceMdlEmmaAgent.objectName", "The name of the J2EEManagedObject. All managed objects must have a unique name within the context of the management domain. The name must not be null.");
        // The three flags are readable, not writable and not an "is" getter. Each description
        // comes from localStrings under the key "<class name>.objectName", falling back to the
        // built-in text.
        atInfo[0] = new MBeanAttributeInfo("objectName", "java.lang.String",
            description, true, false, false);

        // Create MBeanAttributeInfo for Attribute 'stateManageable'
        description = localStrings.getLocalString((
            agentClass == null
            ? (agentClass = classForName("com.sun.enterprise.management.model.emma.JavaMailResourceMdlEmmaAgent"))
            : agentClass),"com.sun.enterprise.management.model.emma.JavaMailResourceMdlEmmaAgent.stateManageable", "If true, indicates that this managed object implements the StateManageable interface and is state manageable. If false, the managed object does not support state management.");
        // Boolean attributes set the third flag, so JMX treats the getter as an
        // isStateManageable-style accessor. The same holds for the two attributes that follow.
        atInfo[1] = new MBeanAttributeInfo("stateManageable", "boolean",
            description, true, false, true);

        // Create MBeanAttributeInfo for Attribute 'statisticsProvider'
        description = localStrings.getLocalString((
            agentClass == null
            ? (agentClass = classForName("com.sun.enterprise.management.model.emma.JavaMailResourceMdlEmmaAgent"))
            : agentClass),"com.sun.enterprise.management.model.emma.JavaMailResourceMdlEmmaAgent.statisticsProvider", "If true, indicates that the managed object supports performance statistics and therefore implements the StatisticsProvider model. If false, the J2EEManagedObject does not support performance statistics");
        atInfo[2] = new MBeanAttributeInfo("statisticsProvider", "boolean",
            description, true, false, true);


        // Create MBeanAttributeInfo for Attribute 'eventProvider'
        description = localStrings.getLocalString((
            agentClass == null
            ? (agentClass = classForName("com.sun.enterprise.management.model.emma.JavaMailResourceMdlEmmaAgent"))
            : agentClass),"com.sun.enterprise.management.model.emma.JavaMailResourceMdlEmmaAgent.eventProvider", "If true, indicates that the managed object provides event notification about events that occur on that object. All managed objects that support state management are by default event providers. If the stateManageable attribute for this managed object is true then the eventProvider attribute must also be true.");
        atInfo[3] = new MBeanAttributeInfo("eventProvider", "boolean",
            description, true, false, true);


        // Lists the public constructors of the runtime class, two for this class itself, and each
        // one is described under the same fixed name.
        Constructor[] c = getClass().getConstructors();
        MBeanConstructorInfo[] cInfo =
            new MBeanConstructorInfo[c.length];
        for(int i = 0; i<c.length; i++) {
            cInfo[i] = new MBeanConstructorInfo(
                            "JavaMailResourceMdlEmmaAgent",
                            c[i]);
        }

        // Build operations info array
        MBeanOperationInfo[] opInfo = new MBeanOperationInfo[0];


        // Build notifications info array
        MBeanNotificationInfo[] notInfo = new MBeanNotificationInfo[0];


        // The class name serves as both the class name and the description of the MBean. The built
        // object is stored so later calls skip all the work above.
        mBeanInfo = new MBeanInfo(name, name, atInfo, cInfo, opInfo, notInfo );
        return ((MBeanInfo)mBeanInfo.clone());

    }




    /**
     * Operation name, parameters and signature go unchanged to EmmaBeanUtil with the model name.
     */
    public Object invoke(String opName, Object[] params, String[] signature)
    throws MBeanException, ReflectionException {

         return (EmmaBeanUtil.invoke(opName, params, signature, this, "JavaMailResourceMdl", (Hashtable)null));
    }


    public EmmaOptions getEmmaOptions() {
        return emmaOpts;
    }


    /**
     * Replaces the options reference only; the agent and any registration made in the constructor
     * are left as they are.
     */
    public void setEmmaOptions(EmmaOptions eo) {
        emmaOpts = eo;
    }


    // We need a way to register ourselves.
    public void registerEmmaAgent() {
        // Uses the agent obtained in the constructor. Whether the bean is already registered
        // depends on the auto-register flag read at construction.
        moAgent.register(this);
    }

    // We need a way to unregister ourselves.
    public void unregisterEmmaAgent() {
        moAgent.unregister(this);
    }

    // Get the JVMId from the Emma Agent
    public String getEmmaAgentJVMId() {
        // The JVM id is supplied by the agent fetched at construction.
        return moAgent.getJVMId();
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError that keeps
     * only the message. That lets the call sit inside the static field initializer and the
     * ternaries without a try block.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
