package com.sun.enterprise.tools.deployment.ui;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JOptionPane;

/**
 * Instances of this class are in charge of finding the <CODE>DescriptorInspector</CODE>
 * class associated with an instance of a particular <CODE>Descriptor</CODE> class.
 * This allows the GUI interface to focus on interacting with a particular kind
 * or class of Java-EE descriptor.
 * <P>
 * In the case where a particular Java-EE descriptor object is logically a discrete descriptor,
 * an instance of <CODE>ProxyDescriptor</CODE>, with a specific <CODE>Descriptor</CODE> instance, 
 * may stand-in for that Java-EE descriptor. This is necessary where the {@link
 * #_getInspectorFor(Descriptor,boolean)} method must have unique inspector
 * matches for particular logical descriptors.
 * <P>
 * A common example of this is that of the <CODE>ConnectorDescriptor</CODE> instance,
 * which can represent either an entire Resource Adapter Archive (RAR), or a
 * singular Resource Adapter.  For the logical descriptor representing a single
 * Resource Adapter, a <CODE>ProxyDescriptor</CODE> must be used with the (int)
 * value of 1 for the <CODE>matchKey</CODE>.
 *
 * @see         DescriptorInspector
 * @see         RegisteredInspector
 * @see         ProxyDescriptor
*/
public class InspectorManager {
    // lazily loaded class references
    static Class inspectorManagerClass;
    static Class applicationClass;
    static Class serverDescriptorClass;
    static Class webBundleDescriptorClass;
    static Class jspDescriptorImplClass;
    static Class servletDescriptorImplClass;
    static Class ejbBundleDescriptorClass;
    static Class ejbEntityDescriptorClass;
    static Class ejbCmpEntityDescriptorClass;
    static Class ejbMessageBeanDescriptorClass;
    static Class ejbSessionDescriptorClass;
    static Class applicationClientDescriptorClass;
    static Class connectorDescriptorClass;
    static Class deployedAppDescriptorClass;

    // global - final - objects
    private static LocalStringManagerImpl localStrings = 
	new LocalStringManagerImpl(inspectorManagerClass 
				   == null ? (inspectorManagerClass = loadClass("com.sun.enterprise.tools.deployment.ui.InspectorManager")) : inspectorManagerClass);
    private static final String P1 = "com.sun.enterprise.tools.deployment.ui.";
    private static final String P2 = "com.sun.enterprise.tools.deployment.ui.descriptor.";
    private static final Integer PK_1 = new Integer(1);
    private static final Integer PK_2 = new Integer(2);
    private static final Integer PK_3 = new Integer(3);
    private static final Integer PK_4 = new Integer(4);
    
    /**
     * Each row is {descriptor class, match key, inspector class name}. A null key is stored as 0
     * by RegisteredInspector, so a null row matches only a plain descriptor that is not wrapped in
     * a ProxyDescriptor. Rows are searched in order and the first match wins, so a duplicate
     * class/key pair later in the table is never reached.
     */
    private static final Object [] [] InspectorDescriptorAssociation = {
        {(applicationClass == null ? (applicationClass = loadClass("com.sun.enterprise.deployment.Application")) : applicationClass), null, P1 + "ApplicationInspector"},
        {(serverDescriptorClass == null ? (serverDescriptorClass = loadClass("com.sun.enterprise.tools.deployment.ui.ServerDescriptor")) : serverDescriptorClass), null, P1 + "ServerInspector"},
        {(webBundleDescriptorClass == null ? (webBundleDescriptorClass = loadClass("com.sun.enterprise.deployment.WebBundleDescriptor")) : webBundleDescriptorClass), null, P2 + "WebAppInspector"},
        {(jspDescriptorImplClass == null ? (jspDescriptorImplClass = loadClass("com.sun.enterprise.deployment.JspDescriptorImpl")) : jspDescriptorImplClass), null, P2 + "WebComponentInspector"},
        {(servletDescriptorImplClass == null ? (servletDescriptorImplClass = loadClass("com.sun.enterprise.deployment.ServletDescriptorImpl")) : servletDescriptorImplClass), null, P2 + "WebComponentInspector"},
        {(ejbBundleDescriptorClass == null ? (ejbBundleDescriptorClass = loadClass("com.sun.enterprise.deployment.EjbBundleDescriptor")) : ejbBundleDescriptorClass), null, P2 + "EjbJarInspector"},
        {(ejbEntityDescriptorClass == null ? (ejbEntityDescriptorClass = loadClass("com.sun.enterprise.deployment.EjbEntityDescriptor")) : ejbEntityDescriptorClass), null, P2 + "EjbComponentInspector"},
        {(ejbCmpEntityDescriptorClass == null ? (ejbCmpEntityDescriptorClass = loadClass("com.sun.enterprise.deployment.EjbCMPEntityDescriptor")) : ejbCmpEntityDescriptorClass), null, P2 + "EjbComponentInspector"},
        {(ejbMessageBeanDescriptorClass == null ? (ejbMessageBeanDescriptorClass = loadClass("com.sun.enterprise.deployment.EjbMessageBeanDescriptor")) : ejbMessageBeanDescriptorClass), null, P2 + "EjbComponentInspector"},
        {(ejbSessionDescriptorClass == null ? (ejbSessionDescriptorClass = loadClass("com.sun.enterprise.deployment.EjbSessionDescriptor")) : ejbSessionDescriptorClass), null, P2 + "EjbComponentInspector"},
        {(applicationClientDescriptorClass == null ? (applicationClientDescriptorClass = loadClass("com.sun.enterprise.deployment.ApplicationClientDescriptor")) : applicationClientDescriptorClass), null, P2 + "AppClientInspector"},
        {(connectorDescriptorClass == null ? (connectorDescriptorClass = loadClass("com.sun.enterprise.deployment.ConnectorDescriptor")) : connectorDescriptorClass), null, P2 + "ResourceAdapterJarInspector"},
        {(connectorDescriptorClass == null ? (connectorDescriptorClass = loadClass("com.sun.enterprise.deployment.ConnectorDescriptor")) : connectorDescriptorClass), PK_1, P2 + "ResourceAdapterInspector"},
        {(connectorDescriptorClass == null ? (connectorDescriptorClass = loadClass("com.sun.enterprise.deployment.ConnectorDescriptor")) : connectorDescriptorClass), PK_2, P2 + "ResourceAdapterInspector"},
	{(deployedAppDescriptorClass == null ? (deployedAppDescriptorClass = loadClass("com.sun.enterprise.tools.deployment.ui.DeployedAppDescriptor")) : deployedAppDescriptorClass), null, P2 + "DeployedAppInspector"}
    };
    
    // private objects
    private Vector register = new Vector();
    private InspectorEventDelegator currentInspector = null;
    
    // helpers
    private static void registerInspectors(InspectorManager inspMgr) {
        // Registration follows table order, which sets the search order used by _getInspectorFor
        // and createNewInspector.
        for ( int i=0; i < InspectorDescriptorAssociation.length; i++ ) {
            inspMgr.registerInspector((Class) InspectorDescriptorAssociation[i][0],
                (Integer)InspectorDescriptorAssociation[i][1],
                (String) InspectorDescriptorAssociation[i][2]);
        }
    }

    /**
     * Create a new InspectorEventDelegator based on the Inspector class and mode.
     * @param inspClass Inspector class
     * @param mode Friendly mode name
     * @return new InspectorEventDelegator instance, or <CODE>null</CODE> if
     * no registered inspector has that class
     */
    public InspectorEventDelegator createNewInspector(Class inspClass, 
        String mode) {
        for (Enumeration e = register.elements() ; e.hasMoreElements() ;) {
            RegisteredInspector ri = (RegisteredInspector) e.nextElement();
            // This compares against the lazily loaded inspector class. Entries whose class cannot
            // be loaded return null and so match only a null inspClass, in which case
            // getInspectorNew for that entry returns null. Several rows share one inspector class,
            // and only the first such row is used here.
            if ( ri.getInspectorClass() == inspClass ) {
                // This always builds a new instance, and it also replaces the cached instance of
                // that entry.
                return ri.getInspectorNew(mode);
            }
        }
        return null;
    }
    
    /**
     * Create a new InspectorManager with the default inspectors.
    */
    public InspectorManager() {
        super();
        // The default table is registered first. Inspectors added later through registerInspector
        // come after it, so they cannot override an existing class/key pair.
        registerInspectors(this);
    }

    /**
     * Find the inspector for a specified Descriptor.  The value of
     * <CODE>doRefresh</CODE> is an indication of whether the found 
     * inspector should have its setDescriptor method called.
     * @param obj Descriptor object, possible containing a matchKey
     * @param doRefresh boolean value indication of whether the returned 
     * InspectorEventDelegator should have its
     * <CODE>setDescriptor(Descriptor)</CODE> method called.
     * @return the appropriate InspectorEventDelegator
     */
    public InspectorEventDelegator _getInspectorFor(Descriptor obj, boolean doRefresh) {
        // default match key
        int key = 0;
        // default mode
        String mode = "DeploymentMode";
        // if there is a match key, extract it here.
        if ( obj == null ) {
            return new NullInspector(this);
        } else if ( obj instanceof ProxyDescriptor ) {
            ProxyDescriptor proxy = (ProxyDescriptor) obj;
            // The wrapped descriptor replaces the proxy, so matching and setDescriptor both see
            // the real object, and the proxy's key picks the registry row. A proxy that wraps null
            // would make getClass below throw a NullPointerException.
            obj = proxy.getDescriptor();
            key = proxy.getMatchKey();
        }
        InspectorEventDelegator inspector = null, inspectorToReturn = null;
        Class descClass = obj.getClass();
        for ( Enumeration e = register.elements() ; e.hasMoreElements() ;) {
            RegisteredInspector ri = (RegisteredInspector) e.nextElement();
            // Matching uses class identity, not instanceof, so a subclass of a registered
            // descriptor class finds no inspector unless it is registered itself. The key must
            // also be equal: a ConnectorDescriptor with key 0 gets the archive inspector, while
            // with key 1 or 2 it gets the adapter inspector.
            if ( ri.isDescriptorMatch(descClass,key) ) {
                inspector = ri.getInspector(mode);
                break;
            }
        }
        // A registry miss, or a failure to create the inspector (getInspector returns null), falls
        // back to a fresh NullInspector, so callers never receive null from this method.
        inspectorToReturn = inspector != null ? inspector : new NullInspector(this);
        // NullInspector ignores setDescriptor, so the refresh is skipped for it.
        if ( doRefresh && !(inspectorToReturn instanceof NullInspector) ) {
            try {
		inspectorToReturn.setDescriptor(obj);
            } catch ( Throwable t ) {
                JOptionPane.showMessageDialog(null,
                    localStrings.getLocalString(
                        "inspectormanager.dev_error",
                        "Development error setting object on {0}",
                        new Object [] { inspectorToReturn.getName() }));
                t.printStackTrace();
            }
        }
        // currentInspector is updated on every call, including the fallback case, so it may hold a
        // NullInspector.
        currentInspector = inspectorToReturn;
        return inspectorToReturn;
    }

    /**
     * Register a descriptor/inspector class association.
     * @param descClass the class of the Descriptor-subclass
     * @param matchKey an Integer indicating match or <CODE>null</CODE>
     * @param inspClassName the class-name of the associated Inspector subclass
     */
    public void registerInspector(Class descClass, Integer matchKey, String inspClassName) {
        register.addElement(
            new RegisteredInspector(descClass, matchKey, inspClassName));
    }

    /**
     * Obtain the last inspector returned by the {@link #_getInspectorFor(Descriptor,boolean)}
     * @return the last InspectorEventDelegator
     */
    public InspectorEventDelegator getCurrentInspector() {
        return this.currentInspector;
    }    

    static Class loadClass(String className) {
      try {
        return Class.forName(className);
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
    }

    // nested classes
    /**
     * Default inspector, used when no registered inspector matches a descriptor.
     */
    static class NullInspector extends InspectorEventDelegator {
        static Class descriptorClass= null;

        // global final objects
        private final InspectorManager owner;
      
        // constructor
        public NullInspector(InspectorManager owner) {
            this.owner = owner;
        }
        
        public String getHelpGroup() {
            // A fixed placeholder help group for the no-match inspector.
            return "**";
        }

        /**
        * Return the class that this Inspector views/controls.
        * @return Descriptor.class
        */
        public Class getDescriptorClass() {
            // Loaded once and kept in a static field; reports the base Descriptor class, which
            // matches no concrete registry row.
            return (descriptorClass == null ? (descriptorClass = loadClass("com.sun.enterprise.deployment.Descriptor")) : descriptorClass);
        }

        /**
        * Return the descriptor being edited.
        * @return always <code>null</code>
        */
        public Descriptor getDescriptor() {
            return null;
        }

        /**
        * Ignores the given descriptor.
        * @param o object being edited.
        */
        public void setDescriptor(Descriptor o) {
        }

    //INSPECTOR METHOD
    
        /**
        * Return boolean value indicating if this inspector is a valid inspector and
        * can provide meaningful services.
        * @return <code>false</code>
        */
        public boolean isValidInspector() {
            return false;
        }

        static Class loadClass(String className) {
          try {
            return Class.forName(className);
          } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
          }
        }
    }

    /**
     * Represents a Descriptor-Inspector pair that can be registered
     * with the Inspector Manager.
     * If the Descriptor class and match key match, an inspector is returned.
     * <br>
     * The inspector instance will be cached by <CODE>getInspector(..)</CODE>.
     * Calling {@link RegisteredInspector#getInspectorNew(String)} will generate
     * a new inspector instance and return it.
     * 
	 * @see         DescriptorInspector
	 * @see         RegisteredInspector
	 * @see         InspectorManager
	 * @see         ProxyDescriptor
	 */
    static class RegisteredInspector {
        // --------------------
        // private member objects
        // --------------------
        Class descClass = null;
        int matchKey = 0;
        String inspClassName = null;
        Class inspClass = null;
        InspectorEventDelegator inspInstance = null;
        static Class stringClass = null;
    
        public RegisteredInspector(Class descClass, Integer matchKey, String inspClassName) {
            super();
            this.descClass = descClass;
            // A null key is normalized to 0, the same default key that _getInspectorFor uses for
            // an unwrapped descriptor.
            this.matchKey = matchKey == null ? 0 : matchKey.intValue();
            this.inspClassName = inspClassName;
        }
        
        public boolean isDescriptorMatch(Class descClass, int key) {
            return (this.descClass == descClass) && (matchKey == key);
        }
        
        public Class getInspectorClass() {
            if ( inspClass == null ) {
                try {
                    // The load result is cached. After a failure, inspClass stays null, so the
                    // next call tries loading again and reports the error again.
                    inspClass = Class.forName(inspClassName);
                } catch ( Exception ex ) {
                    UIUtils.printImplementationError("RegisteredInspector.getInspectorClass",
                        new StringBuffer().append("Unable to find class - ").append(inspClassName).toString(),
                        ex);
                    inspClass = null;
                }
            }
            return inspClass;
        }

        /**
         * Return the inspector instance, cached if one exists.
         * @param mode the String name of the <I>mode</I> 
         * @return InspectorEventDelegator instance
         */
        public InspectorEventDelegator getInspector(String mode) {
            // The cached instance is returned whatever mode is asked for. Mode matters only for
            // the first creation, or for an explicit getInspectorNew.
            if ( inspInstance != null ) {
                return inspInstance;
            } else {
                return getInspectorNew(mode);
            }
        }
        
        /**
         * Return a newly instantiated inspector instance.
         * @param mode the String name of the <I>mode</I> 
         * @return a new InspectorEventDelegator instance
         */
        public InspectorEventDelegator getInspectorNew(String mode) {
            Method newInsp = null;
            Object obj = null;
            try {
                // The inspector class must provide a public static newInspector(String). If
                // getInspectorClass returns null, the NullPointerException is caught here and
                // reported as not implemented.
                newInsp = getInspectorClass().getMethod(
                    "newInspector",
                    new Class [] { (stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass) });
            } catch ( Exception ex ) {
                UIUtils.printImplementationError("RegisteredInspector.getInspector",
                    new StringBuffer().append(inspClassName).
                    append(".newInspector(String) not implemented").toString(),
                    ex);
                return null;
            }
            try {
                // A null target is used because newInspector is static. A result that is not an
                // InspectorEventDelegator fails the cast and is reported as an invocation error.
                // If this step fails, the earlier cached instance is left unchanged.
                obj = newInsp.invoke(null, new Object [] { mode });
                inspInstance = (InspectorEventDelegator) obj;
            } catch ( Exception ex ) {
                UIUtils.printImplementationError("RegisteredInspector.getInspector",
                    new StringBuffer().append(getInspectorClass().getName()).
                    append(".newInspector(String) invocation error").toString(),
                    ex);
                return null;
            }
            return inspInstance;
        }

        static Class loadClass(String className) {
          try {
            return Class.forName(className);
          } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
          }
        }
    }

    /**
     * A simple, logitudinally discrete descriptor.
     * This object is to be used as a stand-in for a <CODE>Descriptor</CODE>
     * instance, where it needs to have a more detailled view for purposes
     * of specific inspector.
     * For example, while a particular <CODE>ConnectorDescriptor</CODE>
     * may represent a complete resource-adapter-archive (RAR), it may
     * represent a single resource-adapter descriptor in an archive.
     * @see DescriptorInspector
     * @see RegisteredInspector
     * @see InspectorManager
     */
    public static class ProxyDescriptor extends Descriptor {
        // private objects
        private Descriptor descriptor = null;
        private int matchKey = 0;
        
        /**
         * Construct with descriptor and matchKey
         */
        public ProxyDescriptor(Descriptor d, int key) {
            super();
            this.descriptor = d;
            this.matchKey = key;
        }
        
        /**
         * Return the <CODE>Descriptor</CODE>
         */
        public Descriptor getDescriptor() {
            return descriptor;
        }
        
        /**
         * Return the (int) value of the <CODE>matchKey</CODE>
         */
        public int getMatchKey() {
            return matchKey;
        }
    
        /**
         * Return the (String) name of the <CODE>Descriptor</CODE>
         */
        public String getName() {
            // Delegates to the wrapped descriptor, so a proxy built with a null descriptor throws
            // a NullPointerException here.
            return descriptor.getName();
        }
    }
}
