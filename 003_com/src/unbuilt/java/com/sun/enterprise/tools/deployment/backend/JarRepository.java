/*
 * Static helpers that tie each deployed module id to an entry in the server's applications
 * configuration and to a directory of jars. The new*Jar* methods build paths under the repository
 * root. The get*Jar*, getLocation and state methods read the config entry found by getConfigBean.
 * addModule, removeModule, removeAllModules and storeApplicationState change the applications bean
 * and then flush the user config context. The type constants 0 to 4 pick which of the five module
 * lists a call reads or changes.
 */
package com.sun.enterprise.tools.deployment.backend;

import com.sun.enterprise.ServerConfiguration;
import com.sun.enterprise.Switch;
import com.sun.enterprise.config.ConfigBean;
import com.sun.enterprise.config.ConfigContext;
import com.sun.enterprise.config.ConfigException;
import com.sun.enterprise.config.UnifiedConfigContext;
import com.sun.enterprise.config.serverbeans.AppclientModule;
import com.sun.enterprise.config.serverbeans.Applications;
import com.sun.enterprise.config.serverbeans.ConnectorModule;
import com.sun.enterprise.config.serverbeans.EjbModule;
import com.sun.enterprise.config.serverbeans.J2eeApplication;
import com.sun.enterprise.config.serverbeans.ServerTags;
import com.sun.enterprise.config.serverbeans.ServerXPathHelper;
import com.sun.enterprise.config.serverbeans.WebModule;
import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.util.DirLocation;
import com.sun.enterprise.util.FileUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * This class maintains status information for all the jars that are
 * installed in the system.
 * <p> Each deployable object has a unique identifier associated with it
 * so that it can be removed, started, stopped, etc. The identifier is
 * derived from a hint; if that id has already been taken, a counter is
 * appended until an unused one is found.
 * <p> The repository is the common data folder that maintains the original.jar,
 * generated.jar and client.jar of each module.
 */

public class JarRepository 
{
    ////the common root of all module directories
    private static String root = DirLocation.getAppRepositoryRoot();
	
    /**
     * Joins the stored LOCATION to fixed jar names in the get*Filename methods.
     */
    private static final String fs = java.io.File.separator;
	
    /**
     * create a new jar file name (including the path) in the directory
     * named after the unique identifier, creating that directory if needed.
     */
    public static String newJarFileName(String moduleid) 
    {
	// The directory is the root plus the id, created with any missing parents. The path is
	// returned whether or not mkdirs succeeds or the directory already exists.
	File dir = new File(root, moduleid);
	dir.mkdirs();

	//a new file name
	return new File(dir, "original.jar").getAbsolutePath();
    }

    /**
     * Same layout as newJarFileName; id "foo" gives <root>/foo/generated.jar.
     */
    public static String newGeneratedJarFileName(String moduleid) 
    {
	File dir = new File(root, moduleid);
	dir.mkdirs();

	//a new file name
	return new File(dir, "generated.jar").getAbsolutePath();
    }

    /**
     * Same layout again; id "foo" gives <root>/foo/client.jar.
     */
    public static String newClientJarFilename(String moduleid) 
    {
	File dir = new File(root, moduleid);
	dir.mkdirs();

	//a new file name
	return new File(dir, "client.jar").getAbsolutePath();
    }

    /**
     * The directory comes from the LOCATION stored in the config, not from root. For an id that is
     * not registered, getConfigBean returns null and the attribute read throws
     * NullPointerException.
     */
    public static String getJarFilename(String moduleid) 
    {
	ConfigBean configbean = 
	    getConfigBean(moduleid);

	String dir = configbean.getAttributeValue(ServerTags.LOCATION);
	return dir + fs + "original.jar";
    }

    /**
     * Reads the same LOCATION as getJarFilename, so both jars are expected in one directory.
     */
    public static String getGeneratedJarFilename(String moduleid) 
    {
	ConfigBean configbean = 
	    getConfigBean(moduleid);
	
	String dir = configbean.getAttributeValue(ServerTags.LOCATION);
	
	return dir + fs + "generated.jar";
    }

    /**
     * Same lookup, ending in client.jar.
     */
    public static String getClientJarFilename(String moduleid) 
    {
	ConfigBean configbean = 
	    getConfigBean(moduleid);
	
	String dir = configbean.getAttributeValue(ServerTags.LOCATION);
	
	return dir + fs + "client.jar";
    }
    
    /**
     * Returns LOCATION as stored, with no jar name appended.
     */
    public static String getLocation(String moduleid) 
    {
	ConfigBean configbean = 
	    getConfigBean(moduleid);

	return configbean.getAttributeValue(ServerTags.LOCATION);
    }
    
    /**
     * An unknown id returns null rather than throwing. ENABLED is parsed by ConfigBean.toBoolean,
     * and only true maps to "Running".
     */
    public static String getApplicationState(String moduleid) 
    {
	ConfigBean configbean = 
	    getConfigBean(moduleid);
	
	if (configbean == null) {
	    return null;
	}
	
	boolean result = ConfigBean.toBoolean(configbean.getAttributeValue(ServerTags.ENABLED));
	
	if (result) return "Running";
	else return "Stopped";
    }

    /**
     * Any state other than exactly "Running" (case-sensitive) stores "false", and a null state
     * throws at equals. A flush failure is only printed, so the change may stay unsaved.
     */
    public static void storeApplicationState(String moduleid, 
					     String state) 
    {
	ConfigBean configbean = 
	    getConfigBean(moduleid);

	if (configbean == null) {
	    throw new IllegalArgumentException("invalid module id: " + moduleid);
	}

	String value = "false";
	if (state.equals("Running")) {
	    value = "true";
	}

	// The bean came through getApplicationConfigBean from this same context, so flushing it writes
	// the new ENABLED value.
	ConfigContext cfgCtx = getConfigContext();
	configbean.setAttributeValue(ServerTags.ENABLED, value);
	
	try {
	    cfgCtx.flush();
	} catch (ConfigException ex) {
	    ex.printStackTrace();
	}
    }        

    /**
     * Prefers the Application the EJB jar manager already holds. Otherwise it rebuilds one from
     * original.jar and generated.jar at the module's stored location. Any exception, including the
     * NullPointerException for an unknown id, yields null.
     */
    public static Application getApplicationForName(String moduleid) 
    {
	try {
	    //ok, first inquire the jar manager if it has this application
	    JarManagerImpl jarmgr = Switch.getSwitch().getEJBJarManager();

	    Application result = jarmgr.getApplication(moduleid);

	    if (result == null) {
		//ok, we need to make one from the stored jars
		String orig = getJarFilename(moduleid);
		String generated = getGeneratedJarFilename(moduleid);

		result = JarInstallerImpl.openApplication(moduleid, orig, generated);
	    }

	    return result;
	}
	catch (Exception ex) {
	    ex.printStackTrace();
	    return null;
	}
    }

    /**
     * The codes double as loop indexes 0 to MODULE_TYPE_NUMBER-1 in getModuleIDs and
     * getModuleType, and as switch cases in addModule and removeModule. MODULE_TYPE_NUMBER must
     * stay one past the last code.
     */
    public static final int J2EE_APPLICATION = 0;
    public static final int EJB_MODULE = 1;
    public static final int WEB_MODULE = 2;
    public static final int CONNECTOR_MODULE = 3;
    public static final int APPCLIENT_MODULE = 4;
    public static final int MODULE_TYPE_NUMBER = 5;
    
    /**
     * Names come out in type-code order: applications, then EJB, web, connector and appclient
     * modules.
     */
    public static Vector getModuleIDs() 
    {
	Vector modules = new Vector();
	
	for (int i=0; i<MODULE_TYPE_NUMBER; i++) {
	    String[] values = getModuleIDs(i);
	    for(int j=0; j<values.length; j++) {
		modules.add(values[j]);
	    }
	}

	return modules;
    }

    /**
     * Builds a fresh array of NAME attributes for one kind. A code outside 0 to 4 throws with the
     * code as its message; for example, 5 gives "5".
     */
    public static String[] getModuleIDs(int type) 
    {
	List list = new ArrayList();
	Applications bean = getApplicationConfigBean();
	ConfigBean[] cfgbeans = null;

	switch (type) {
	case J2EE_APPLICATION:
	    cfgbeans = bean.getJ2eeApplication();
	    break;
	case EJB_MODULE:
	    cfgbeans = bean.getEjbModule();
	    break;
	case WEB_MODULE:
	    cfgbeans = bean.getWebModule();
	    break;
	case CONNECTOR_MODULE:
	    cfgbeans = bean.getConnectorModule();
	    break;
	case APPCLIENT_MODULE:
	    cfgbeans = bean.getAppclientModule();
	    break;
	default:
	    throw new IllegalArgumentException(""+type);
	}

	for (int i=0; i<cfgbeans.length; i++) {
	    list.add(cfgbeans[i].getAttributeValue(ServerTags.NAME));
	}

	String[] result = new String[list.size()];
	
	list.toArray(result);

	return result;
    }

    /**
     * Linear, case-sensitive search. A null moduleID never matches, because equals(null) is false.
     */
    public static boolean isModuleOfType(String moduleID, int type) 
    {
	String modulesInstalled[] = getModuleIDs(type);
	
	if (modulesInstalled == null || modulesInstalled.length == 0) {
	    return false;
	}

	for (int i = 0; i < modulesInstalled.length; i++) {
	    if (modulesInstalled[i].equals(moduleID)) {
		return true;
	    }
	}

	return false;
    }

    /**
     * Returns the first code whose list contains the id, or -1 if none does. An id registered only
     * as a web module gives 2, after lists 0 and 1 are read and searched.
     */
    public static int getModuleType(String moduleID) 
    {
	for(int i=0; i<MODULE_TYPE_NUMBER; i++) {
	    if (isModuleOfType(moduleID, i) == true) {
		return i;
	    }
	}

	return -1;
    }

    /**
     * Appends a new entry of the given kind and flushes. There is no duplicate-name check and no
     * directory is created. For getJarFilename to find the jar later, location must be the
     * directory that holds original.jar.
     */
    public static void addModule(String moduleId, int type, String location) throws ConfigException, IOException 
    {
	ConfigContext cfgCtx = getConfigContext();

	Applications cfgBean = (Applications)
	    cfgCtx.exactLookup(ServerXPathHelper.XPATH_APPLICATIONS);

	switch (type) {
	case J2EE_APPLICATION: 
	    {
		J2eeApplication app = new J2eeApplication();
		app.setName(moduleId);
		app.setLocation(location);
		
		cfgBean.addJ2eeApplication(app);
		break;
	    }
	case EJB_MODULE: 
	    {
		EjbModule ejbModule = new EjbModule();
		ejbModule.setName(moduleId);
		ejbModule.setLocation(location);
		cfgBean.addEjbModule(ejbModule);
		break;
	    }
	case WEB_MODULE: 
	    {
		WebModule webModule = new WebModule();
		webModule.setName(moduleId);
		webModule.setLocation(location);

		cfgBean.addWebModule(webModule);
		break;
	    }
	case CONNECTOR_MODULE: 
	    {
		ConnectorModule connectorModule = new ConnectorModule();
		connectorModule.setName(moduleId);
		connectorModule.setLocation(location);

		cfgBean.addConnectorModule(connectorModule);
		break;
	    }
	case APPCLIENT_MODULE: 
	    {
		AppclientModule appclientModule = new AppclientModule();
		appclientModule.setName(moduleId);
		appclientModule.setLocation(location);

		cfgBean.addAppclientModule(appclientModule);
		break;
	    }
	default:
	    throw new IllegalArgumentException(""+type);
	}

	cfgCtx.flush();
    }
    
    /**
     * Removes only from the list of the given kind. If the id is absent there, location stays null
     * and nothing is deleted, but the context is still flushed.
     */
    public static void removeModule(String moduleId, int type) throws ConfigException, IOException 
    {
	ConfigContext cfgCtx = getConfigContext();
	
	Applications cfgBean = (Applications)
	    cfgCtx.exactLookup(ServerXPathHelper.XPATH_APPLICATIONS);

	String location = null;
	
	switch (type) {
	case J2EE_APPLICATION: 
	    {
		J2eeApplication app = 
		    cfgBean.getJ2eeApplicationByName(moduleId);
		if (app != null) {
		    location = app.getLocation();

		    cfgBean.removeJ2eeApplication(app);
		}
		break;
	    }
	case EJB_MODULE: 
	    {
		EjbModule ejbModule = 
		    cfgBean.getEjbModuleByName(moduleId);
		if (ejbModule != null) {
		    location = ejbModule.getLocation();

		    cfgBean.removeEjbModule(ejbModule);
		}
		break;
	    }
	case WEB_MODULE: 
	    {
		WebModule webModule = 
		    cfgBean.getWebModuleByName(moduleId);
		if (webModule != null) {
		    location = webModule.getLocation();

		    cfgBean.removeWebModule(webModule);
		}
		break;
	    }
	case CONNECTOR_MODULE: 
	    {
		ConnectorModule connectorModule = 
		    cfgBean.getConnectorModuleByName(moduleId);
		if (connectorModule != null) {
		    location = connectorModule.getLocation();

		    cfgBean.removeConnectorModule(connectorModule);
		}
		break;
	    }
	case APPCLIENT_MODULE: 
	    {
		AppclientModule appclientModule = 
		    cfgBean.getAppclientModuleByName(moduleId);
		if (appclientModule != null) {
		    location = appclientModule.getLocation();

		    cfgBean.removeAppclientModule(appclientModule);
		}
		break;
	    }
	default:
	    throw new IllegalArgumentException(""+type);
	}

	// Flushing before deleting means a ConfigException leaves the module's files on disk.
	cfgCtx.flush();

	// Deletes the stored location recursively, so all jars kept there go with it.
	if (location != null) {
	    File f = new File(location);

	    //recursively delete it
	    FileUtil.deleteDir(f);
	}
    }

    /**
     * Clears all five lists and then flushes once. Unlike removeModule, it deletes no directories.
     */
    public static void removeAllModules() throws ConfigException 
    {
	Applications bean = getApplicationConfigBean();

	// Each kind's array is read once before its loop, and every element of it is then removed.
	J2eeApplication apps[] = bean.getJ2eeApplication();
	for (int i=0; i<apps.length; i++) {
	    bean.removeJ2eeApplication(apps[i]);
	}

	WebModule webmodules[] = bean.getWebModule();
	for (int i=0; i<webmodules.length; i++) {
	    bean.removeWebModule(webmodules[i]);
	}

	EjbModule ejbmodules[] = bean.getEjbModule();
	for (int i=0; i<ejbmodules.length; i++) {
	    bean.removeEjbModule(ejbmodules[i]);
	}

	ConnectorModule connectormodules[] = bean.getConnectorModule();
	for (int i=0; i<connectormodules.length; i++) {
	    bean.removeConnectorModule(connectormodules[i]);
	}

	AppclientModule appclientmodules[] = bean.getAppclientModule();
	for (int i=0; i<appclientmodules.length; i++) {
	    bean.removeAppclientModule(appclientmodules[i]);
	}

	ConfigContext cfgCtx = getConfigContext();
	cfgCtx.flush();	
    }
    
    /**
     * True when any of the five lists has an entry with this name.
     */
    public static boolean isInstalled(String moduleid) 
    {
	return getConfigBean(moduleid) != null;
    }

    /**
     * returns the hint (or "module" when there is none) if it is not yet
     * installed, otherwise the hint followed by the first free counter.
     */	
    public static synchronized String createModuleID(String hint) 
    {
	// Example: with "app" and "app-1" installed, hint "app" gives "app-2". The post-increment
	// keeps the counter one ahead for the next try.
	if (hint == null) hint = "module";

	String name = hint;

	int counter=1;
	// Because the method is synchronized on the class, concurrent callers do not interleave their
	// checks. A returned id only counts as taken once addModule registers it.
	while(JarRepository.isInstalled( name) == true) {
	    name = hint+"-"+counter++;
	}

	return name;
    }

    /**
     * Every read and write in this class goes through the "user_config_context" context for "all".
     */
    private static ConfigContext getConfigContext() 
    {
        UnifiedConfigContext ctx = 
            ServerConfiguration.getUnifiedConfigContext();
        return ctx.getContext("user_config_context","all");
    }

    /**
     * A ConfigException is printed and null is returned. Callers then dereference the result, so
     * the failure surfaces there as a NullPointerException.
     */
    private static Applications getApplicationConfigBean() 
    {
	try {
	    ConfigContext ctx = getConfigContext();
	    
	    Applications cfgBean = (Applications)
		ctx.exactLookup(ServerXPathHelper.XPATH_APPLICATIONS);
	    return cfgBean;
	} catch (ConfigException ex) {
	    ex.printStackTrace();
	    return null;
	}
    }

    /**
     * Kinds are tried in a fixed order: application, EJB, web, connector, appclient. If a name is
     * registered under two kinds, the earlier kind wins. The result is null when no kind has the
     * name.
     */
    private static ConfigBean getConfigBean(String moduleid) 
    {
	Applications cfgBean = getApplicationConfigBean();

	ConfigBean result = null;

	result = cfgBean.getJ2eeApplicationByName(moduleid);
	if (result != null) {
	    return result;
	}

	result = cfgBean.getEjbModuleByName(moduleid);
	if (result != null) {
	    return result;
	}

	result = cfgBean.getWebModuleByName(moduleid);
	if (result != null) {
	    return result;
	}

	result = cfgBean.getConnectorModuleByName(moduleid);
	if (result != null) {
	    return result;
	}

	result = cfgBean.getAppclientModuleByName(moduleid);

	return result;
    }
}
