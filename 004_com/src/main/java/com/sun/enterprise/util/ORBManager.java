/*
 * Creates and caches CORBA ORBs: one shared ORB for the whole JVM, built lazily by init on the
 * first call to getORB or getORBInitialPort, and one ORB per remote host, kept in a table. Before
 * the first ORB is built, native libraries are loaded and the RMI-IIOP delegate system properties
 * are filled in if they are not set. Every ORB is built by createORB. It merges the caller's
 * properties with fixed ORB class names and an initial port. That port comes from a system
 * property, a config file or a default, and it is also stored in orbPort.
 */
package com.sun.enterprise.util;

import com.meltatra.ias.admin.monitor.GenericMonitorMBean;
import com.meltatra.ias.admin.monitor.MonitoredObjectType;
import com.sun.enterprise.log.Log;

import java.io.File;
import java.io.FileInputStream;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Hashtable;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.ORB;

/** 
 * This class manages the CORBA ORB instances. ORBs are accessed via this 
 * class.
 */

public class ORBManager
{
    private static final boolean debug = false;

    private final static String poaOrbClass = 
      "com.sun.enterprise.iiop.POAEJBORB";
    private final static String poaOrbSingletonClass = 
      "com.sun.corba.ee.internal.corba.ORBSingleton";

    private final static String initHost = 
      "org.omg.CORBA.ORBInitialHost";

    private final static String OMG_ORB_INIT_PORT_PROPERTY = 
      "org.omg.CORBA.ORBInitialPort";

    /**
     * Used only when neither the system property nor the config file supplies a port.
     */
    private final static String DEFAULT_ORB_INIT_PORT = "1050";
    private final static String CONFIG_DIR = "config";
    private final static String J2EE_ORB_CONFIG_FILE_NAME = "orb.properties";
    private final static String J2EE_ORB_CONFIG_PORT_NAME = "port";

    private final static String NATIVE_LIB_DIR = "nativelib";
    
    /**
     * Stays null if createORB fails, so the next getORB or init call tries again.
     */
    private static ORB orb = null;
    /**
     * Holds -1 until setORBInitialPort first runs. Every createORB call overwrites it, including
     * calls for per-host ORBs.
     */
    private static int orbPort = -1;

    private static InitialContext initialContext = null;
    /**
     * Maps a host name to its ORB. Entries stay until removeORBForHost drops them.
     */
    private static Hashtable orbs = new Hashtable();
    /**
     * Makes sure native libraries are loaded only once, whether the first ORB comes from init or
     * from getORBForHost.
     */
    private static boolean librariesLoaded = false;

    
    /**
     * The three delegate properties are set only when UtilClass is unset or empty. If UtilClass is
     * already set, the other two are left as they are. The code runs in doPrivileged, so setting
     * system properties needs only this class's permissions.
     */
    private static void checkDelegateProps() {

	AccessController.doPrivileged(new PrivilegedAction() {

	    public Object run() {

		String utilDelegate = System.getProperty(
		    "javax.rmi.CORBA.UtilClass");
		
		if ((utilDelegate == null) || (utilDelegate.equals(""))) {

		    System.setProperty("javax.rmi.CORBA.UtilClass", 
	"com.sun.corba.ee.internal.POA.JavaxRmiCorbaUtil");

		    System.setProperty("javax.rmi.CORBA.StubClass",
	"com.sun.corba.ee.internal.javax.rmi.CORBA.StubDelegateImpl");

		    System.setProperty(
	    "javax.rmi.CORBA.PortableRemoteObjectClass",
	    "com.sun.corba.ee.internal.javax.rmi.PortableRemoteObject");
		}
		return null;
	    }
	});
    }

   
    public static synchronized ORB createORB(String[] args, Properties props) {

	ORB neworb = null;
	Properties orbInitProperties = new Properties();

	// Also set globally because the no-argument ORB.init() singleton reads system properties, not
	// the properties passed below.
	System.setProperty("org.omg.CORBA.ORBSingletonClass", 
	    poaOrbSingletonClass);

	try {

	    // The default transaction service class is added only when no properties are given. A
	    // caller that passes properties must include it itself.
	    if (props == null) {

		orbInitProperties.put
		("com.sun.corba.ee.CosTransactions.ORBJTSClass",
		 "com.sun.jts.CosTransactions.DefaultTransactionService"); 
		
	    } else {

		orbInitProperties.putAll(props);

	    }

	    // These are put after putAll, so they replace any ORB class values the caller supplied.
	    orbInitProperties.put("org.omg.CORBA.ORBClass", 
		poaOrbClass);
	    orbInitProperties.put("org.omg.CORBA.ORBSingletonClass", 
		poaOrbSingletonClass);
	    setORBInitialPort(orbInitProperties);

	    neworb = ORB.init(args, orbInitProperties);
	

	} catch (Exception ex) {

	    // On any failure the error is logged and null is returned instead of an ORB.
	    Log.err.println(ex);
	}

	return neworb;
    }


    public static Tie exportObject(Remote remote) throws RemoteException {

	PortableRemoteObject.exportObject(remote);

	Tie servantsTie = Util.getTie(remote);

	// Binds the servant's tie to the shared ORB, creating that ORB first if needed.
	servantsTie.orb(getORB());

	return servantsTie;
    }

    /**
     * Returns the common ORB for this virtual machine.
     */
    public static ORB getORB() {

	if (orb == null)
	    init(null, null);

	return orb;
    }

  
    public static ORB getORBForHost(String hostName) {

	if (!librariesLoaded) {
	    loadSharedLibraries();
	    librariesLoaded = true;
	}

	// A null or empty host name gives the shared ORB. Any other name gets its own cached ORB with
	// ORBInitialHost set to that name.
	if (hostName == null || hostName.equals(""))
	    return getORB();
	else {

	    ORB hostOrb = (ORB)orbs.get(hostName);

	    if (hostOrb == null) {
		Properties props = new Properties();
		props.setProperty(initHost, hostName);
		hostOrb = createORB(null, props);
		orbs.put(hostName, hostOrb);
	    }

	    return hostOrb;
	}
    }

    /**
     * Returns <i>ORBInitialPort</i> to be passed to 
     * <code>ORB.init()</code>.
     */

    public static int getORBInitialPort() {

	if (orb == null) 
	    init(null, null);

	return orbPort;
    }


    /**
     * Initializes the common ORB.
     * Can be called with null parameters.
     */
    public static synchronized void init(String[] args, 
        Properties props) {

        // Later calls return early, so their args and props are ignored and the first ORB is kept.
        if (orb != null) 
            return;
       
        if (!librariesLoaded) {            
            loadSharedLibraries();
            librariesLoaded = true;
        }

	orb = createORB(args, props);
    }

 
    private static synchronized void loadSharedLibraries() {

	checkDelegateProps(); 

	String path = FileUtil.getAbsolutePath(NATIVE_LIB_DIR);
 
	// list returns null when the directory does not exist, and then nothing is loaded.
	String[] files = (new File(path)).list();
 
        if (files == null) return;

        for (int i = 0; i < files.length; i++) {

	    try {
		System.load(new StringBuffer(path).append(File.separator)
			    .append(files[i]).toString());
	    } catch (UnsatisfiedLinkError e) {
		// A file that fails to load is reported, and the loop goes on with the remaining files.
		System.err.println
                    (new StringBuffer("Cannot load library ")
		    .append(files[i]).toString());
	    }
	}
    }


    /**
     * Starts monitoring of the ORB kind in the monitoring tree when enabled; the tree keeps
     * monitoring per kind of object, not per ORB, so the ORB and its name are not kept.
     */
    public static void initializeORBMonitoring(ORB orb, boolean enabled, String name) {
	if (enabled)
	    GenericMonitorMBean.getRoot().startMonitoring(MonitoredObjectType.ORB_TYPES);
    }

    public static void removeORBForHost(String hostName) {
	// After removal, the next getORBForHost call for this host builds a new ORB.
	ORB removedOrb = (ORB)orbs.remove(hostName);
    }

    /**
     * Sets the ORBInitialPort property.
     */
    private static void setORBInitialPort (Properties props) {
	
	String orbInitialPort = System.getProperty
	    (OMG_ORB_INIT_PORT_PROPERTY);

	// The port is chosen in this order: the system property, then the "port" entry of
	// config/orb.properties, then 1050. For example, a file with port=3700 gives 3700.
	if (orbInitialPort == null) {

	    try {

		File orbConfigFile =
		    new File(FileUtil.getAbsolutePath
			     (new StringBuffer(CONFIG_DIR)
			      .append(File.separator)
			      .append(J2EE_ORB_CONFIG_FILE_NAME)
			      .toString()));

		FileInputStream fis = new FileInputStream(orbConfigFile);

		Properties orbConfig = new Properties();
		orbConfig.load(fis);

		orbInitialPort = orbConfig.
		    getProperty(J2EE_ORB_CONFIG_PORT_NAME);

		fis.close();

	    } catch (Exception e) {
	
	    }

	    if (orbInitialPort == null) {
		orbInitialPort = DEFAULT_ORB_INIT_PORT; 
	    }

	    // Writing the chosen value back means later ORBs reuse it without reading the file again.
	    System.setProperty(OMG_ORB_INIT_PORT_PROPERTY, 
			       orbInitialPort);
	}
	    
	props.setProperty(OMG_ORB_INIT_PORT_PROPERTY, orbInitialPort);
	// A non-numeric port throws NumberFormatException here. createORB catches it and creates no
	// ORB.
	orbPort = (new Integer(orbInitialPort)).intValue();
    }	    
}
