/*
 * Keeps an in-memory registry of deployed connector modules in three hashtables and publishes each
 * loaded connector into JNDI. The no-argument constructor reads the enabled connector modules from
 * the server configuration and passes each to loadOneConnector. Each loadOneConnector variant
 * fills the tables, may append the module location to the shared ConnectorClassLoader, and then
 * publishes a javax.naming.Reference under the connector's JNDI name. unloadOneConnector undoes
 * this, using the stored bean-to-JNDI mapping to find what to unpublish. Query methods read the
 * tables, and getInstanceProperties merges adapter-level properties into an instance's own.
 */
package com.meltatra.ias.connectors.deployment;

import com.meltatra.ias.config.ConfigBeansFactory;
import com.meltatra.ias.config.ConfigContext;
import com.meltatra.ias.config.ConfigException;
import com.meltatra.ias.config.serverbeans.Applications;
import com.meltatra.ias.config.serverbeans.ConnectorModule;
import com.meltatra.ias.config.serverbeans.ServerXPathHelper;
import com.meltatra.ias.connectors.util.xml.ConfigProperty;
import com.meltatra.ias.connectors.util.xml.ConnectorDeploymentObject;
import com.meltatra.ias.connectors.util.xml.InstancePropertiesObject;
import com.meltatra.ias.server.ApplicationServer;
import com.meltatra.ias.server.ServerContext;
import com.meltatra.ias.util.i18n.StringManager;
import com.sun.enterprise.NamingManager;
import com.sun.enterprise.Switch;
import com.sun.enterprise.util.ConnectorClassLoader;
import com.sun.logging.LogDomains;

import java.io.File;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.NameClassPair;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.Reference;

public class IASDeployedObjectsManager {

    /**
     * Maps a resource adapter name, as returned by the instance properties' getRaName, to its
     * ConnectorDeploymentObject.
     */
    private Hashtable rapropTable = new Hashtable();
    /**
     * Maps an instance name to its InstancePropertiesObject; loadOneConnector uses the connector's
     * JNDI name as this key.
     */
    private Hashtable instpropTable = new Hashtable();
    /**
     * Maps a name to a JNDI name; loadOneConnector stores it under the adapter name, and
     * unloadOneConnector reads it back by the bean name it is given.
     */
    private Hashtable jndiNameTable = new Hashtable();
    static Logger _logger = LogDomains.getLogger("javax.enterprise.resource.resourceadapter");
    static Class deploymentClass;
    /**
     * deploymentClass is resolved once through classForName, so a missing class surfaces as
     * NoClassDefFoundError while this class initializes.
     */
    private static StringManager localStrings = StringManager.getManager(deploymentClass == null ? (deploymentClass = classForName("com.meltatra.ias.connectors.deployment.IASDeployedObjectsManager")) : deploymentClass);

    /**
     * Loading happens during construction. A single connector that fails is skipped, but a failure
     * to read the configuration propagates out of the constructor.
     */
    public IASDeployedObjectsManager() throws IASDeploymentException {
        loadConnectors();
    }

    // Both arguments are ignored
    public IASDeployedObjectsManager(String dbName, String tableName)
                                     throws NamingException, IASDeploymentException {
        this();
    }

    /**
     * Returns the table's live key view, so later puts and removes show through in the returned
     * set.
     */
    public Set getRAInstancesList() {
        return instpropTable.keySet();
    }

    public Set getConnectorsList() {
        return rapropTable.keySet();
    }

    /**
     * The instance must already be registered; otherwise ipo is null and the call fails with
     * NullPointerException. The adapter named by the instance must also be registered, for the
     * same reason.
     */
    public InstancePropertiesObject getInstanceProperties(String instanceName)
                                                         throws IASDeploymentException {
        InstancePropertiesObject ipo = null;
        ipo = (InstancePropertiesObject) instpropTable.get(instanceName);

        // The merge below writes into the map returned here, so the returned ipo carries the
        // merged properties.
        Map instanceConfigProps = ipo.mappedProperties();
        String raName = ipo.getRaName();

	 //get the Resource Adapter Properties
        ConnectorDeploymentObject rdo = null;
        rdo = getRAProperties(raName);

	// if some property is not part of instance properties, use the property from RA properties

	Map raProps = rdo.mappedProperties();
	Set keyset = raProps.keySet();

	// Example: the adapter declares A and B, and the instance sets only B. The result holds the
	// adapter's A, and the instance's B value with the adapter's type for B.
	for(Iterator it = keyset.iterator(); it.hasNext();) {	
	    String k = (String) it.next();
	    if(! instanceConfigProps.containsKey(k))
		instanceConfigProps.put(k,raProps.get(k));
	    else // the instance's value takes the type ra.xml declares
		((ConfigProperty) instanceConfigProps.get(k)).setType(((ConfigProperty) raProps.get(k)).getType());
	}

        return ipo;
    }

    /**
     * The lookup is exact and case-sensitive, and returns null for an unknown name. isRAExists, by
     * contrast, ignores case.
     */
    public ConnectorDeploymentObject getRAProperties(String raName)
                                                    throws IASDeploymentException {
        ConnectorDeploymentObject rdo = null;
        rdo = (ConnectorDeploymentObject) rapropTable.get(raName);
        return rdo;
    }

    public void putRAProperties(String raName, ConnectorDeploymentObject rdo)
                                                    throws IASDeploymentException {
        rapropTable.put(raName, rdo);
    }

    public void putInstanceProperties(String instanceName, InstancePropertiesObject ipo)
                                                    throws IASDeploymentException {
        instpropTable.put(instanceName, ipo);
    }

    public void putJndiName(String beanName, String jndiName)
                                                    throws IASDeploymentException {
        jndiNameTable.put(beanName, jndiName);
    }

    public String getJndiName(String beanName)
                                                    throws IASDeploymentException {
        String jndiName = (String) jndiNameTable.get(beanName);
        return jndiName;
    }

    public void removeRAProperties(String raName)
                                                    throws IASDeploymentException {
        ConnectorDeploymentObject rdo = null;
        rdo = (ConnectorDeploymentObject) rapropTable.remove(raName);
    }

    public void removeInstanceProperties(String instanceName)
                                                    throws IASDeploymentException {
        InstancePropertiesObject ipo = null;
        ipo = (InstancePropertiesObject) instpropTable.remove(instanceName);
    }

    public void removeJndiName(String beanName)
                                                    throws IASDeploymentException {
        String jndiName = null;
        jndiName = (String) jndiNameTable.remove(beanName);
    }

    /**
     * Scans every registered adapter name with equalsIgnoreCase, so "MyRA" matches a stored
     * "myra". A null raName throws NullPointerException if at least one adapter is registered.
     */
    public boolean isRAExists(String raName)
                                                    throws IASDeploymentException {
        Iterator it = getConnectorsList().iterator();
        String rName;
        while (it.hasNext()) {
            rName = (String) it.next();
            if (raName.equalsIgnoreCase(rName))
                return true;
        }
        return false;
    }

    /**
     * Applies the same case-insensitive linear scan to instance names.
     */
    public boolean isInstanceExists(String instanceName)
                                                    throws IASDeploymentException {
        Iterator it = getRAInstancesList().iterator();
        String iName;
        while (it.hasNext()) {
            iName = (String) it.next();
            if (instanceName.equalsIgnoreCase(iName))
                return true;
        }
        return false;
    }

    /**
     * Unknown adapters are reported as an IASDeploymentException with a localized message; the
     * FINE log line carries the adapter name.
     */
    public Vector getRAInstancesList(String raName)
                                                    throws IASDeploymentException {
        String msg;
        ConnectorDeploymentObject rdo = null;
        if (isRAExists(raName)) {
            rdo = getRAProperties(raName);
            return rdo.instanceList();
        } else {
            _logger.log(Level.FINE, "Failed to getRAInstancesList,"+"Resource Adapter "+raName+" does not exist");
            msg = localStrings.getString("connectors.deployment.RA_DOES_NOT_EXIST", raName);
            throw new IASDeploymentException(msg);
        }
    }

    /**
     * Uses the same existence check and error path as getRAInstancesList, and returns the
     * adapter's jar list.
     */
    public Vector getRAJarsList(String raName)
                                                    throws IASDeploymentException {
        ConnectorDeploymentObject rdo = null;
        String msg;
        if (isRAExists(raName)) {
            rdo = getRAProperties(raName);
            return rdo.jarList();
        } else {
            _logger.log(Level.FINE, "Failed to getRAInstancesList,"+"Resource Adapter "+raName+" does not exist");
            msg = localStrings.getString("connectors.deployment.RA_DOES_NOT_EXIST", raName);
            throw new IASDeploymentException(msg);
        }

    }

    /**
     * Uses the same existence check and error path as getRAInstancesList, and returns the
     * adapter's native library list.
     */
    public Vector getRANativesList(String raName)
                                                    throws IASDeploymentException {
        ConnectorDeploymentObject rdo = null;
        String msg;
        if (isRAExists(raName)) {
            rdo = getRAProperties(raName);
            return rdo.nativeList();
        } else {
            _logger.log(Level.FINE, "Failed to getRAInstancesList,"+"Resource Adapter "+raName+" does not exist");
            msg = localStrings.getString("connectors.deployment.RA_DOES_NOT_EXIST", raName);
            throw new IASDeploymentException(msg);
        }
    }
    /**
     * Drains the enumeration and keeps only each entry's name, so the enumeration cannot be
     * iterated again afterwards.
     */
    private Vector castEnum(NamingEnumeration en)
    {
        Vector vec = new Vector();
        NameClassPair nc = null;
        while (en.hasMoreElements()) {
            nc = (NameClassPair) en.nextElement();
            vec.addElement(nc.getName());
        }
        return vec;
    }
    /**
     * Fetches the Applications config bean by XPath from the current server's config context. A
     * ConfigException becomes an IASDeploymentException with a generic message, and the cause is
     * logged only at FINE.
     */
    private  com.meltatra.ias.config.serverbeans.ConnectorModule[] getConnectors()
                         throws IASDeploymentException {
        Applications apps = null;
        com.meltatra.ias.config.serverbeans.ConnectorModule cms[] = null;
        String msg;

        ServerContext sc = ApplicationServer.getServerContext();
        _logger.log(Level.FINE, "Server Context="+sc);
        ConfigContext cc = sc.getConfigContext();
        _logger.log(Level.FINE, "Config Context="+cc);

        try {
            apps = (Applications)  ConfigBeansFactory.getConfigBeanByXPath(
	        cc, ServerXPathHelper.XPATH_APPLICATIONS);
            cms = apps.getConnectorModule();
        } catch (ConfigException ce) {
             _logger.log(Level.FINE, "Failed to read appplication from server.xml file ", ce);
            msg = localStrings.getString("connectors.deployment.SHOULD_NOT_HAPPEN");
            throw new IASDeploymentException(msg);
        }
	return cms;
    }

    /**
     * Builds full paths to the .jar entries directly inside directory; subdirectories are not
     * searched.
     */
    private Vector getConnectorJars(String directory) {
        Vector jars = new Vector();
        File f = new File(directory);
        // File.list returns null when the path is not a readable directory, so the length access
        // below requires that directory exists.
        String[] names = f.list();
        String name = null;
        String s = null;
         _logger.log(Level.FINE, "LEN="+names.length);

        for (int i =0; i<names.length; i++) {
            name = names[i];
            _logger.log(Level.FINE, "name="+name);
            if (isJarFile(name)) {
                s = directory+Util.fileseparator+name;
                jars.add(s);
            }
        }
        return jars;
     }
	
   /**
    * ndx is the first dot, and ndx > 0 rejects names that start with a dot. On "Windows NT",
    * everything from the first dot must equal ".jar" ignoring case: "lib.JAR" matches but
    * "a.b.jar" does not, since its suffix is ".b.jar". Elsewhere the check is a case-sensitive
    * endsWith, so "a.b.jar" matches and "lib.JAR" does not.
    */
   private boolean isJarFile(String name) {

        int ndx = 0;
        String ends = null;
        ndx       = name.indexOf(".");
        if (ndx>0) {
            ends      = name.substring(ndx);
            _logger.log(Level.FINE, "in isJarFile:name="+name+" ends="+ends);
            // The os.name comparison is an exact string match, so other Windows names take the
            // case-sensitive branch.
            if (System.getProperty("os.name").equals("Windows NT")) {
                if (ends.equalsIgnoreCase(".jar")) {
                    return true;
                }
            } else {
                if (name.endsWith(".jar"))
                    return true;
            }

        }
        return false;
    }

    /**
     * Disabled modules are skipped. Each enabled module loads with a null class loader, so its
     * location is appended to the shared ConnectorClassLoader.
     */
    private  void loadConnectors() throws IASDeploymentException {

        String location;
        String loc;
        com.meltatra.ias.config.serverbeans.ConnectorModule cms[] = null;

            _logger.log(Level.FINE, "******loading connectors");
            loc = null;
            location = null;
            cms = getConnectors();

            if (cms !=null) {
                for (int i = 0; i <cms.length; i++) {
                    com.meltatra.ias.config.serverbeans.ConnectorModule cm = cms[i];
                    if (cm.isEnabled()) {
                        _logger.log(Level.FINE, "location="+cm.getLocation());
                        location = cm.getLocation();
                        String beanName = cm.getName();
                        try {
                            // An IASDeploymentException from one module is swallowed so the
                            // remaining modules still load.
                            loadOneConnector(location, beanName, null);
                        } catch (IASDeploymentException ce) {
                            // a connector that fails to load is skipped
                        }
                    }
                }
            }
    }

    /**
     * Uses the descriptor's IAS directory as the location to append to the class loader.
     */
    public  void loadOneConnector(IASConnectorDescriptor icd, ClassLoader classLoader)
                 throws IASDeploymentException {
        _logger.log(Level.FINE, "in loadOneConnector with IASConnectorDescriptor");

        String location = icd.getIASDirectory();
        String jndiName = icd.getJndiName();

        loadOneConnector(icd.getConnectorDeploymentObject(), icd.getInstancePropertiesObject(),
                         jndiName, location, classLoader);
    }
    /**
     * The three tables are filled before the class loader and JNDI steps. If either later step
     * throws, the table entries stay in place.
     */
    public  void loadOneConnector(ConnectorDeploymentObject rdo, InstancePropertiesObject ipo,
                String jndiName, String location, ClassLoader classLoader) throws IASDeploymentException {

        Reference ref = null;
        String msg = null;

        String raName = null;

        //get the Resource Adapter name
        raName = ipo.getRaName();
        // The JNDI name is keyed by adapter name here, while the instance properties below are
        // keyed by the JNDI name.
        putJndiName(raName, jndiName);

        // store the object in Table
        putRAProperties(raName, rdo);

        // store InstanceProperties in the Table
        putInstanceProperties(jndiName, ipo);
        _logger.log(Level.FINE, "**** after putInstanceProperties");
         ConnectorClassLoader ccl = null;

	// the shared ConnectorClassLoader is only used when no class loader is given
	if(classLoader == null) {
	    ccl = ConnectorClassLoader.getInstance();
	}

        //append location to the ConnectorClassLoader
        try   {
	    if(ccl != null) {
		// File.toURL converts the module location; any exception, not only a malformed URL, is
		// turned into an IASDeploymentException.
		ccl.appendURL( ((new File(location)).toURL()) );
	    }
        } catch (Exception e) {
            _logger.log(Level.FINE, "Failed to add file to ConnectorClassLoader "+location, e);
            msg = localStrings.getString("connectors.deployment.SHOULD_NOT_HAPPEN");
            throw new IASDeploymentException(msg);
        }

        // get the NamingManager to publish objects into
        NamingManager m = Switch.getSwitch().getNamingManager();
        try {
            //create a JNDI javax.naming.Reference
            _logger.log(Level.FINE, "**** before javax.naming.Reference");
            // JNDI lookups of jndiName resolve through the named factory class. A null factory
            // location means the factory is loaded from the local class path.
            ref = new Reference(rdo.getConnectionImplClass(),
                                "com.meltatra.ias.connectors.deployment.IASConnectionFactoryFactory",
                                null);
            _logger.log(Level.FINE, "nm= "+m.toString()+" nm class = "+m.getClass().getName());
            m.publishObject(jndiName, ref, true);
        } catch (NamingException ne){
            _logger.log(Level.FINE, "Failed to put ref for "+jndiName, ne);
            msg = localStrings.getString("connectors.deployment.SHOULD_NOT_HAPPEN");
            throw new IASDeploymentException(msg);
        }
        _logger.log(Level.FINE, "***** after put ref");
        return;
    }

    /**
     * Builds a descriptor from the location and bean name. Unlike the descriptor variant, it
     * passes location through unchanged instead of the descriptor's IAS directory.
     */
    public  void loadOneConnector(String location,String beanName, ClassLoader classLoader)
                 throws IASDeploymentException {

        _logger.log(Level.FINE, "in loadOneConnector "+location+" "+beanName);

        IASConnectorDescriptor icd = new IASConnectorDescriptor(location, beanName);

        loadOneConnector(icd.getConnectorDeploymentObject(), icd.getInstancePropertiesObject(),
                         icd.getJndiName(), location, classLoader);

        _logger.log(Level.FINE, "***** after put ref");
        return;
    }

    /**
     * jarLocation is not used. The JNDI name must be read before removeJndiName deletes the
     * mapping that locates it.
     */
    public void unloadOneConnector(String jarLocation,String beanName)
                      throws IASDeploymentException {
	String jndiName;

	jndiName = getJndiName(beanName);
        removeInstance(jndiName);
        // The adapter table and the JNDI-name table are both cleared using beanName as the key.
        removeRAProperties(beanName);
        removeJndiName(beanName);
        return;
    }

    /**
     * The properties entry is removed before unpublishing, so a failed unpublish leaves the table
     * entry already gone but the JNDI binding still present.
     */
    private void removeInstance(String jndiName)
                      throws IASDeploymentException {
        String message = null;

       removeInstanceProperties(jndiName);

       // remove the javax.naming.Reference from JNDI
        NamingManager m = Switch.getSwitch().getNamingManager();

        try {
            m.unpublishObject(jndiName);
        }
        catch (NamingException ne){
            _logger.log(Level.FINE, "Failed to remove ref for "+jndiName, ne);
            message = localStrings.getString("connectors.deployment.SHOULD_NOT_HAPPEN");
            throw new IASDeploymentException(message);
        }

        return;
    }

    // Loads a class by name, reporting a missing class as NoClassDefFoundError
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException cle) {
            // initCause keeps the original ClassNotFoundException as the cause of the thrown
            // error.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cle);
        }
    }
}
