/*
 * Sends admin requests for one application server instance to JMX MBeans and returns the replies
 * as model objects. Each request goes through a SOMRequestDispatcher to an MBean that ObjectNames
 * picks out. Most calls go to the instance's own MBean. File uploads and downloads instead go to
 * the controller MBean, in ByteChunk pieces. Every call reads the instance name and ContextHolder
 * afresh from the AppServerInstance given to the constructor, then sends an operation name with
 * matching parameter and signature arrays. Listing methods turn the returned name arrays into
 * beans that share the same ContextHolder, inside a ServerModelIterator. Failures are mapped to
 * the checked exception type each method declares.
 */
package com.meltatra.ias.admin.servermodel.controllers;

import com.meltatra.ias.admin.common.ByteChunk;
import com.meltatra.ias.admin.common.ObjectNames;
import com.meltatra.ias.admin.common.ParamInfo;
import com.meltatra.ias.admin.common.ServerInstanceStatus;
import com.meltatra.ias.admin.common.Status;
import com.meltatra.ias.admin.common.exception.AFException;
import com.meltatra.ias.admin.common.exception.AFResourceException;
import com.meltatra.ias.admin.common.exception.AFTargetNotFoundException;
import com.meltatra.ias.admin.common.exception.AccessViolationException;
import com.meltatra.ias.admin.common.exception.AttributeNotFoundException;
import com.meltatra.ias.admin.common.exception.ControlException;
import com.meltatra.ias.admin.common.exception.DeploymentException;
import com.meltatra.ias.admin.common.exception.InstanceAlreadyRunningException;
import com.meltatra.ias.admin.common.exception.InstanceNotRunningException;
import com.meltatra.ias.admin.common.exception.InvalidAttributeValueException;
import com.meltatra.ias.admin.servermodel.AppServerInstance;
import com.meltatra.ias.admin.servermodel.beans.CustomResource;
import com.meltatra.ias.admin.servermodel.beans.DeployedApplicationComponentBean;
import com.meltatra.ias.admin.servermodel.beans.DeployedConnectorComponentBean;
import com.meltatra.ias.admin.servermodel.beans.DeployedEJBModuleComponentBean;
import com.meltatra.ias.admin.servermodel.beans.DeployedWebModuleComponentBean;
import com.meltatra.ias.admin.servermodel.beans.IiopEndpoint;
import com.meltatra.ias.admin.servermodel.beans.IiopServerInstance;
import com.meltatra.ias.admin.servermodel.beans.JDBCConnectionPool;
import com.meltatra.ias.admin.servermodel.beans.JDBCResource;
import com.meltatra.ias.admin.servermodel.beans.JMSResource;
import com.meltatra.ias.admin.servermodel.beans.JNDIResource;
import com.meltatra.ias.admin.servermodel.beans.JavaMailResource;
import com.meltatra.ias.admin.servermodel.beans.LifeCycleModule;
import com.meltatra.ias.admin.servermodel.beans.PersistenceManagerFactoryResource;
import com.meltatra.ias.admin.servermodel.beans.ServiceComponentBean;
import com.meltatra.ias.admin.servermodel.context.AdminContext;
import com.meltatra.ias.admin.servermodel.context.ContextHolder;
import com.meltatra.ias.admin.servermodel.util.ServerModelIterator;
import com.meltatra.ias.admin.util.ArgChecker;
import com.meltatra.ias.admin.util.Assert;
import com.meltatra.ias.admin.util.Debug;
import com.meltatra.ias.admin.util.ExceptionUtil;
import com.meltatra.ias.admin.util.SOMLocalStringsManager;
import com.meltatra.ias.admin.util.StringValidator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Map;
import java.util.Vector;

import javax.management.AttributeList;
import javax.management.ObjectName;

/**
 * Implements four controller interfaces on top of one AppServerInstance. Besides that reference it
 * keeps no per-object state, so each method rebuilds its MBean ObjectName and dispatcher on every
 * call.
 */
public class AppServerInstanceController implements LifeCycleController,
    DeploymentController, ConfigurationController, J2EEResourceController {
        
    /**
     * Operation names sent word for word to the server instance MBean. A string here must match
     * the MBean's operation name exactly, so editing one changes which remote operation runs.
     */
    private static final String START_INSTANCE = "start";
    private static final String START_INSTANCE_DEBUG = "startInDebugMode";
    private static final String GET_SECURITY_PASSWORD_TOKENS 
                            = "getSecurityPasswordTokens";
    private static final String STOP_INSTANCE = "stop";
    private static final String RESTART_INSTANCE = "restart";
    private static final String GET_STATUS = "getStatus";
    
    /**
     * UPLOAD_OPERATION, PREPARE_DOWNLOAD and DOWNLOAD_FILE are sent to the controller MBean from
     * ObjectNames.getControllerObjectName(). GET_STUB_FILE_LOCATION goes to the instance MBean
     * through invoke.
     */
    private static final String UPLOAD_OPERATION = "uploadToServer";
    private static final String GET_STUB_FILE_LOCATION =
            "getClientStubJarLocation";
    private static final String PREPARE_DOWNLOAD = "prepareDownload";
    private static final String DOWNLOAD_FILE = "downloadFile";        
            
    /**
     * Deployment operation names, sent by doDeploy or directly by the dispatcher. At each call
     * site they are paired with a signature array whose types and order must match the server
     * operation's parameters.
     */
    private static final String DEPLOY_APPLICATION = "deployJ2EEApplication";
    private static final String DEPLOY_APPLICATION_DIR = 
                                    "deployJ2EEApplicationDirectory";
    private static final String UNDEPLOY_APPLICATION = "undeployJ2EEApplication";
    private static final String GET_DEPLOYED_APPS =
                                    "getDeployedJ2EEApplications";
    
    private static final String DEPLOY_EJB_MODULE = "deployEJBJarModule";
    private static final String DEPLOY_EJB_MODULE_DIR = 
                                    "deployEJBJarModuleDirectory";
    private static final String DEPLOY_WAR_MODULE = "deployWarModule";
    private static final String DEPLOY_WAR_MODULE_DIR = 
                                    "deployWarModuleDirectory";    
    private static final String DEPLOY_RAR_MODULE = "deployConnectorModule";
    
    private static final String DEPLOY_RAR_MODULE_DIR = 
                                    "deployConnectorModuleDirectory";
    
    private static final String UNDEPLOY_MODULE = "undeployModule";
    
    private static final String LIST_EJB_MODULES = "getDeployedEJBModules";
    private static final String LIST_WEB_MODULES = "getDeployedWebModules";
    private static final String LIST_CONNECTORS  = "getDeployedConnectors";
    
    /**
     * Resource operation names, sent through invokeResourceOperation so that failures come back as
     * AFResourceException.
     */
    private static final String CREATE_RESOURCE = "createResource";
    
    private static final String CREATE_JDBC_RESOURCE = "createJDBCResource";
    private static final String DELETE_JDBC_RESOURCE = "deleteJDBCResource";
    private static final String LIST_JDBC_RESOURCES = "listJDBCResources";
    
    private static final String CREATE_MAIL_RESOURCE = "createJavaMailResource";
    private static final String DELETE_MAIL_RESOURCE = "deleteJavaMailResource";
    private static final String LIST_MAIL_RESOURCES = "listJavaMailResources";
    
    private static final String CREATE_JMS_RESOURCE = "createJMSResource";
    private static final String DELETE_JMS_RESOURCE = "deleteJMSResource";
    private static final String LIST_JMS_RESOURCES = "listJMSResources";
    
    private static final String CREATE_JNDI_RESOURCE = "createJNDIResource";
    private static final String DELETE_JNDI_RESOURCE = "deleteJNDIResource";
    private static final String LIST_JNDI_RESOURCES = "listJNDIResources";
    
    private static final String CREATE_CUSTOM_RESOURCE = "createCustomResource";
    private static final String DELETE_CUSTOM_RESOURCE = "deleteCustomResource";
    private static final String LIST_CUSTOM_RESOURCES = "listCustomResources";
    
    private static final String CREATE_PM_FACTORY_RESOURCE
	= "createPersistenceManagerFactoryResource";
    private static final String DELETE_PM_FACTORY_RESOURCE
	= "deletePersistenceManagerFactoryResource";
    private static final String LIST_PM_FACTORY_RESOURCES
	= "listPersistenceManagerFactoryResources"; 
    
    private static final String CREATE_JDBC_CONNECTION_POOL 
                                    = "createJDBCConnectionPool";
    private static final String DELETE_JDBC_CONNECTION_POOL 
                                    = "deleteJDBCConnectionPool";
    private static final String LIST_JDBC_CONNECTION_POOLS 
                                    = "listJDBCConnectionPools";
    /**
     * Configuration operation names. Each of the three change operations returns a Boolean that
     * the callers below store as the need for a restart.
     */
    private static final String APPLY_XML_CHANGES = "applyConfigChanges";
    private static final String OVERWRITE_XML_CHANGES = "overwriteConfigChanges";
    private static final String USE_MANUAL_XML_CHANGES = "useManualConfigChanges";
    private static final String IS_APPLY_NEEDED = "isApplyNeeded";
    private static final String IS_RESTART_NEEDED = "isRestartNeeded";

    /**
     * Lifecycle module operation names. These go through the generic invoke helper rather than
     * invokeResourceOperation, so their failures keep their AFException type.
     */
    private static final String CREATE_LIFE_CYCLE_MODULE = 
				    "createLifeCycleModule";
    private static final String DELETE_LIFE_CYCLE_MODULE = 
				    "deleteLifeCycleModule";
    private static final String LIST_LIFE_CYCLE_MODULES = 
				    "listLifeCycleModules";
    
    /**
     * Sent by getDefaultAttributeValue with the attribute name as its only String argument.
     */
    private static final String GET_DEFAULT_ATTRIBUTE_VALUE = 
                                    "getDefaultAttributeValue";

    /**
     * Query and user-management operations; each is sent to the instance MBean through invoke.
     */
    private static final String LIST_CERT_NICKNAMES = "getCertNicknames";
    private static final String GET_INSTANCE_ROOT = "getInstanceRoot";
    
    private static final String GET_USERNAMES 	    = "getUserNames";
    private static final String GET_GROUPNAMES      = "getGroupNames";
    private static final String GET_USERGROUPNAMES  = "getUserGroupNames";
    private static final String ADD_USER 	    = "addUser";
    private static final String REMOVE_USER 	    = "removeUser";
    private static final String UPDATE_USER 	    = "updateUser";
    
    
    /**
     * IIOP endpoint and cluster operations, also sent through invoke; the endpoint calls take the
     * IIOP instance name as an explicit argument.
     */
    private static final String CREATE_IIOP_ENDPOINT  = "createIIOPEndpoint";
    private static final String DELETE_IIOP_ENDPOINT  = "deleteIIOPEndpoint";
    private static final String DELETE_IIOP_CLUSTER = "deleteIIOPCluster";
    private static final String LIST_IIOP_CLUSTER_CONFIG =
	"getIIOPClusterConfig";
    private static final String DELETE_IIOP_CLUSTER_INSTANCE = 
	"deleteIIOPClusterInstance";
    private static final String LIST_IIOP_CLUSTER_INSTANCES = 
	"getIIOPClusterInstances";

    private static final String LIST_IIOP_INSTANCE_ENDPOINTS = 
	"getIiopInstanceEndPoints";
    
    
    
    /**
     * Supplies the instance name used to build each MBean ObjectName and the ContextHolder that
     * selects the dispatcher. It is set once in the constructor and read on every call.
     */
    private AppServerInstance serverInstance;
    /** I18N support */
    private static SOMLocalStringsManager localizedStrMgr =
        SOMLocalStringsManager.getManager(AppServerInstanceController.class);
     
     
    /**
     * The instance is only stored; no remote call happens here, so a bad instance shows up on the
     * first operation.
     */
    public AppServerInstanceController(AppServerInstance si) {
        serverInstance = si;
    }

    
    public boolean start(Map startParams, int timeOutSeconds) {
	throw new UnsupportedOperationException("To be implemented");
    }
    
    
    /**
     * Sends START_INSTANCE with no arguments and returns true once the call returns; the MBean's
     * reply is ignored. ControlException and AFTargetNotFoundException pass through unchanged. Any
     * other AFException is wrapped in a new ControlException built from its toString text, which
     * keeps the original class name in the message.
     */
    public boolean start() throws InstanceAlreadyRunningException,
        AFTargetNotFoundException, ControlException {
        try {
           
            invoke(START_INSTANCE, null, null);

            return true;
        } catch(AFException e) {
            if(e instanceof ControlException) {
                throw (ControlException)e;
            }
            else if(e instanceof AFTargetNotFoundException) {
                throw (AFTargetNotFoundException)e;
            }
            else {
                throw new ControlException(e.toString());
            }
        }
    }

    /**
     * Asks the instance MBean for its password token names. The reply is cast straight to
     * String[], so the MBean must return that type.
     */
    public String[] getSecurityPasswordTokens() throws AFException{  
        return (String[])invoke(GET_SECURITY_PASSWORD_TOKENS, null, null);
    }
    
    /**
     * Passes the whole password array as a single argument. "[Ljava.lang.String;" is the JVM
     * binary name of String[], which JMX uses to match the START_INSTANCE form taking an array
     * rather than the no-argument form used by start().
     */
    public boolean startSecure(String[] passwords) 
                            throws InstanceAlreadyRunningException,
                                                AFTargetNotFoundException,
                                                ControlException {
        
        String[] signature={"[Ljava.lang.String;"};
        Object[] params = {passwords};
        
        try {
           
            invoke(START_INSTANCE, params, signature);
            return true;
        } catch(AFException e) {
            if(e instanceof ControlException) {
                throw (ControlException)e;
            }
            else if(e instanceof AFTargetNotFoundException) {
                throw (AFTargetNotFoundException)e;
            }
            else {
                throw new ControlException(e.toString());
            }
        }
    }

    /**
     * Same argument layout as startSecure, but calls START_INSTANCE_DEBUG and unboxes the Integer
     * reply as the debug port. The initial zero is never returned, because the only return follows
     * the assignment and failures leave by exception.
     */
    public int startSecureInDebugMode(String[] passwords)  
			    throws AFTargetNotFoundException, ControlException {

        String[] signature={"[Ljava.lang.String;"};
        Object[] params = {passwords};
        int port = 0;
        try {
            Object value = invoke(START_INSTANCE_DEBUG, params, signature);
            port = ((Integer)value).intValue();
	    return port;
        } catch(AFException e) {
            if(e instanceof ControlException) {
                throw (ControlException)e;
            }
            else if(e instanceof AFTargetNotFoundException) {
                throw (AFTargetNotFoundException)e;
            }
            else {
                throw new ControlException(e.toString());
            }
        }
    }

    public boolean startInDebugMode(Map startParams, int timeOutSeconds) {
	throw new UnsupportedOperationException("To be implemented");
    }
    

    /**
     * No-argument debug start. The port is the MBean's Integer reply, and errors are mapped as in
     * start: the two declared types are rethrown and the rest are wrapped in ControlException.
     */
    public int startInDebugMode() 
			    throws AFTargetNotFoundException, ControlException {
        int port = 0;
	try {
            Object value = invoke(START_INSTANCE_DEBUG, null, null);
            port = ((Integer)value).intValue();
	    return port;
        } catch(AFException e) {
            if(e instanceof ControlException) {
                throw (ControlException)e;
            }
            else if(e instanceof AFTargetNotFoundException) {
                throw (AFTargetNotFoundException)e;
            }
            else {
                throw new ControlException(e.toString());
            }
        }
    }

    public boolean restart(Map newParams, int timeOutSeconds) {
  	throw new UnsupportedOperationException("To be implemented");
    }

    /**
     * Builds the ObjectName and dispatcher inline instead of using invoke, but reaches the same
     * instance MBean with RESTART_INSTANCE and no arguments. A true result means only that the
     * call returned without an AFException.
     */
    public boolean restart() throws AFTargetNotFoundException, ControlException {
        try {
	    ObjectName mbeanName =
		ObjectNames.getServerInstanceObjectName(serverInstance.getName());
	    ContextHolder ctxHolder = serverInstance.getContextHolder();
	    SOMRequestDispatcher dispatcher =
		SOMRequestDispatcher.getDispatcher(ctxHolder);
	    dispatcher.invoke(mbeanName, RESTART_INSTANCE, null, null);
	    return true;
        } catch (AFException e) {
            if( e instanceof ControlException) {
                throw (ControlException) e;
            }
            else if( e instanceof AFTargetNotFoundException) {
                throw (AFTargetNotFoundException) e;
            } 
            else {
                throw new ControlException(e.toString());
            }
        }
    }
    
    public boolean stop(Map stopParams, int timeOutSeconds) {
        throw new UnsupportedOperationException("To be implemented");
    }
    
    /**
     * Sends STOP_INSTANCE with one int argument set to Integer.MAX_VALUE (2147483647).
     * ControlException and AFTargetNotFoundException propagate. Any other AFException is printed
     * through Debug and handed to ExceptionUtil.ignoreException, and the method still reaches
     * return true.
     */
    public boolean stop() throws AFTargetNotFoundException,
        InstanceNotRunningException, ControlException {

        try {
            ObjectName mbeanName = 
                ObjectNames.getServerInstanceObjectName(
                                    serverInstance.getName());
                                                                                
            // The "int" entry names the primitive type, so the Integer in params is matched to an
            // int parameter of the MBean operation rather than to an Integer one.
            String[] signature = {"int"};
            Object[] params = {new Integer(Integer.MAX_VALUE)};
            
            ContextHolder ctxHolder = serverInstance.getContextHolder();
            SOMRequestDispatcher dispatcher =
                SOMRequestDispatcher.getDispatcher(ctxHolder);
                                                                              
            dispatcher.invoke(mbeanName, STOP_INSTANCE, params, signature);
        } catch(AFException e) {
             if(e instanceof ControlException) {
                throw (ControlException)e;
            }
            else if(e instanceof AFTargetNotFoundException) {
                throw (AFTargetNotFoundException)e;
            }
            else {
                Debug.printStackTrace(e);
                ExceptionUtil.ignoreException(e);
            }
        }
        return true;
    }
    
    /**
     * Running means status code 0 from getServerStatus; any other code, for example 1, gives
     * false.
     */
    public boolean isRunning() throws AFException{
        boolean isRunning = false;
        Status status = getServerStatus();
        
        if ( status.getStatusCode() == 0 )
            isRunning = true;
        
        return isRunning;
    }
    
    /**
     * Returns the status text, or null when getServerStatus yields no Status object.
     */
    public String getStatus() throws AFException{
        String statusText = null;
        Status status = getServerStatus();
        
        if ( status != null)
            statusText = status.getStatusString();  
        
        return statusText;
    }
    
    public String getDefaultModuleGroup() {
	throw new UnsupportedOperationException("To be implemented");
    }

    public String getDefaultApplicationRoot() {
	throw new UnsupportedOperationException("To be implemented");
    }
    
    /**
     * Gets deployed application names from the instance MBean and wraps each in a
     * DeployedApplicationComponentBean. The bean is keyed by the string form of its application
     * ObjectName and also carries the plain name. A null or empty reply gives an iterator over an
     * empty Vector, never null. Beans appear in the order of the server's array.
     */
    public ServerModelIterator getDeployedApplications() throws AFException {

	// Vector to hold deployed applications
	Vector deployedApps = new Vector();

        ObjectName mbeanName = ObjectNames.getServerInstanceObjectName(
                                            serverInstance.getName()
                                         );
                                                                                
        ContextHolder ctxHolder  = serverInstance.getContextHolder();
        SOMRequestDispatcher dispatcher = 
            SOMRequestDispatcher.getDispatcher(ctxHolder);
            
        // The reply is cast to String[]; each entry is one application name used both for the
        // ObjectName and as the bean's display name.
        String[] apps = (String[])dispatcher.invoke(mbeanName, GET_DEPLOYED_APPS,
                                                    null, null);
                        
        if (apps != null && apps.length > 0) {
            for (int i = 0; i < apps.length; i++){

                ObjectName appId = ObjectNames.getApplicationObjectName(
                                                    serverInstance.getName(), apps[i]);
                
                // create the deployed component bean
                DeployedApplicationComponentBean dcb = new
                        DeployedApplicationComponentBean(appId.toString(),
                                                         apps[i]);
                // Every bean shares this controller's ContextHolder, so its own remote calls go
                // through the same admin context.
                dcb.setContextHolder(ctxHolder);

                deployedApps.add(dcb);
                
            }
        }
	return new ServerModelIterator(deployedApps);
    }

    public ServerModelIterator getEnabledApplications() {
       throw new UnsupportedOperationException("To be implemented");
    }
    
    public ServerModelIterator getEnabledModules() {
       throw new UnsupportedOperationException("To be implemented");
    }
    
    public ServerModelIterator getDeployedModules() {
	throw new UnsupportedOperationException("To be implemented");
    }
    
    /**
     * Same flow as getDeployedApplications, but uses LIST_EJB_MODULES and EJB module ObjectNames.
     * The third bean constructor argument is always true here.
     */
    public ServerModelIterator getDeployedEJBModules() throws AFException {
	// Vector to hold deployed modules
	Vector deployedModules = new Vector();

        ObjectName mbeanName = ObjectNames.getServerInstanceObjectName(
                                            serverInstance.getName());
                                                                                
        ContextHolder ctxHolder  = serverInstance.getContextHolder();
        SOMRequestDispatcher dispatcher = 
            SOMRequestDispatcher.getDispatcher(ctxHolder);
            
        String[] modules = (String[])dispatcher.invoke(mbeanName, LIST_EJB_MODULES, null, null);
                        
        if (modules != null && modules.length > 0) {
            for (int i = 0; i < modules.length; i++){

                ObjectName moduleId = 
		ObjectNames.getEjbModuleObjectName(serverInstance.getName(), 
	                                            modules[i]);
                
                // create the deployed component bean
                DeployedEJBModuleComponentBean deployedComponent = 
			new DeployedEJBModuleComponentBean(moduleId.toString(), 
	                                        modules[i], true);
                deployedComponent.setContextHolder(ctxHolder);

                deployedModules.add(deployedComponent);
                
            }
        }
	return new ServerModelIterator(deployedModules);	
    }
    
    /**
     * Web module listing. It follows the EJB listing step for step, with web module ObjectNames
     * and DeployedWebModuleComponentBean.
     */
    public ServerModelIterator getDeployedWebModules() throws AFException {
	// Vector to hold deployed modules
	Vector deployedModules = new Vector();

        ObjectName mbeanName = ObjectNames.getServerInstanceObjectName(
                                            serverInstance.getName());
                                                                                
        ContextHolder ctxHolder  = serverInstance.getContextHolder();
        SOMRequestDispatcher dispatcher = 
            SOMRequestDispatcher.getDispatcher(ctxHolder);
            
        String[] modules = (String[])dispatcher.invoke(mbeanName, LIST_WEB_MODULES, null, null);
                        
        if (modules != null && modules.length > 0) {
            for (int i = 0; i < modules.length; i++){

                ObjectName moduleId = 
		ObjectNames.getWebModuleObjectName(serverInstance.getName(), 
	                                            modules[i]);
                
                // create the deployed component bean
                DeployedWebModuleComponentBean deployedComponent = new
                        DeployedWebModuleComponentBean(moduleId.toString(), 
	                                        modules[i], true);
                deployedComponent.setContextHolder(ctxHolder);

                deployedModules.add(deployedComponent);
                
            }
        }

	return new ServerModelIterator(deployedModules);
    }
    
    /**
     * Connector listing. It also asserts that ObjectNames returned a name before toString is
     * called on it to key the bean.
     */
    public ServerModelIterator getDeployedConnectors() throws AFException {
	Vector deployedConnectors = new Vector();

        ObjectName mbeanName = ObjectNames.getServerInstanceObjectName(
                                            serverInstance.getName());
                                                                                
        ContextHolder ctxHolder  = serverInstance.getContextHolder();
        SOMRequestDispatcher dispatcher = 
            SOMRequestDispatcher.getDispatcher(ctxHolder);
            
        String[] modules = 
                (String[])dispatcher.invoke(mbeanName, LIST_CONNECTORS, null, null);
                        
        if (modules != null && modules.length > 0) {
            for (int i = 0; i < modules.length; i++){

                ObjectName moduleId = 
		    ObjectNames.getConnectorModuleObjectName(
				    serverInstance.getName(), 
				    modules[i]);

		Assert.assertit(moduleId != null, "null value returned");
                
                // create the deployed component bean
                DeployedConnectorComponentBean deployedComponent = 
			new DeployedConnectorComponentBean(moduleId.toString(), 
	                                        modules[i], true);
                deployedComponent.setContextHolder(ctxHolder);

                deployedConnectors.add(deployedComponent);
                
            }
        }

	return new ServerModelIterator(deployedConnectors);
    }

    public boolean deployModule(String path) throws DeploymentException {
	throw new UnsupportedOperationException("To be implemented");
    }

    public boolean deployModule(String path, String moduleGroup) 
		throws DeploymentException {
	throw new UnsupportedOperationException("To be implemented");
    }
    
    
    /**
     * Convenience form with force deploy on, verification off and upload requested. The upload
     * only happens when the admin context is remote, as doUpload decides.
     */
    public boolean deployEJBJarModule(String filePath, 
                                        String moduleName)
            throws DeploymentException {
        boolean doUpload = true;	
        return deployEJBJarModule(filePath, moduleName, true, 
						    false, doUpload);
    }

    /**
     * Unlike the two-argument deployEJBJarModule, this checks both filePath and moduleName before
     * delegating with the same defaults.
     */
    public boolean redeployEJBJarModule(String filePath, String moduleName) throws DeploymentException {
	ArgChecker.checkValid(filePath, "filePath", StringValidator.getInstance());
	ArgChecker.checkValid(moduleName, "moduleName", StringValidator.getInstance());
        boolean doUpload = true;
        return deployEJBJarModule(filePath, moduleName, true, false, doUpload);
    }
    
    /**
     * @param filePath can be both local as well as remote file path
     * The arg name is filePath in the interest of maintaining the name as
     * per the interface
     * @param moduleName can be null
    */
    public boolean deployEJBJarModule(String filePath, 
                                        String moduleName, 
                                        boolean forceDeploy, 
                                        boolean bVerify,
                                        boolean bUpload)
            throws DeploymentException {
        // Validation runs before the try block, so an invalid path fails with whatever ArgChecker
        // raises rather than with a DeploymentException.
        ArgChecker.checkValid(filePath, "filePath", StringValidator.getInstance());
        
        try {
            // In a remote context the file is sent in chunks, and the path the server reports
            // replaces the local one. In a local context filePath is passed through unchanged. A
            // non-empty moduleName renames the uploaded file but keeps its extension.
            String serverFilePath = bUpload ? doUpload(filePath, moduleName):filePath;
            Assert.assertit(serverFilePath != null, "null value returned");
            // signature and params are parallel arrays: entry i of one describes entry i of the
            // other. A new parameter must be added to both at the same position, or the MBean
            // operation will not match.
            String[] signature = {"java.lang.String", "java.lang.String",
                                    "boolean", "boolean"};
            Object[] params = {serverFilePath, moduleName, 
                                    new Boolean(forceDeploy), 
                                    new Boolean(bVerify)};
            return doDeploy(DEPLOY_EJB_MODULE, signature, params);
        } catch(AFException e) {
            Debug.printStackTrace(e);
	    if( e instanceof DeploymentException) {
		throw (DeploymentException)e;
	    }
	    else
	    {
		throw new DeploymentException(e.getLocalizedMessage());
	    }
        }
    }
    
    /**
     * @param filePath can be both local as well as remote file path
     * The arg name is filePath in the interest of maintaining the name as
     * per the interface
     * @param moduleName can be null
    */
    public boolean deployEJBJarModule(String filePath, 
                                        String moduleName, 
                                        boolean forceDeploy, 
                                        boolean bVerify,
                                        boolean bUpload, 
                                        String availabilityEnabled)
            throws DeploymentException {
        // Adds a trailing availabilityEnabled String, which the fifth "java.lang.String" in the
        // signature matches. This selects the five-parameter form of DEPLOY_EJB_MODULE; upload and
        // exception handling are the same as the five-argument form.
        ArgChecker.checkValid(filePath, "filePath", StringValidator.getInstance());
        
        try {
            String serverFilePath = bUpload ? doUpload(filePath, moduleName):filePath;
            Assert.assertit(serverFilePath != null, "null value returned");
            String[] signature = {"java.lang.String", "java.lang.String",
                                    "boolean", "boolean", "java.lang.String" };
            Object[] params = {serverFilePath, moduleName, 
                                    new Boolean(forceDeploy), 
				    new Boolean(bVerify), availabilityEnabled};
            return doDeploy(DEPLOY_EJB_MODULE, signature, params);
        } catch(AFException e) {
            Debug.printStackTrace(e);
	    if( e instanceof DeploymentException) {
		throw (DeploymentException)e;
	    }
	    else
	    {
		throw new DeploymentException(e.getLocalizedMessage());
	    }
        }
    }
    
    /**
     * Deploys from a directory path that is sent exactly as given. There is no upload step, so the
     * server receives the caller's path unchanged.
     */
    public boolean deployEJBJarModuleDirectory(String moduleDir, 
                                                 String moduleName, 
                                                 boolean forceDeploy, 
                                                 boolean bVerify)
                         throws DeploymentException {
        ArgChecker.checkValid(moduleDir, "moduleDir", StringValidator.getInstance());
        try {
            String[] signature = {"java.lang.String", "java.lang.String",
                                    "boolean", "boolean"};
            Object[] params = {moduleDir, moduleName, 
                                    new Boolean(forceDeploy), 
                                    new Boolean(bVerify)};
            return doDeploy(DEPLOY_EJB_MODULE_DIR, signature, params);
        } catch(AFException e) {
            Debug.printStackTrace(e);
	    if( e instanceof DeploymentException) {
		throw (DeploymentException)e;
	    }
	    else
	    {
		throw new DeploymentException(e.getLocalizedMessage());
	    }
        }        
    }
    
    /**
     * availabilityEnabled variant of the EJB directory deploy. The extra String is appended as the
     * fifth remote parameter.
     */
    public boolean deployEJBJarModuleDirectory(String moduleDir, 
                                                 String moduleName, 
                                                 boolean forceDeploy, 
                                                 boolean bVerify, 
                                                 String availabilityEnabled)
                         throws DeploymentException {
        ArgChecker.checkValid(moduleDir, "moduleDir", StringValidator.getInstance());
        try {
            String[] signature = {"java.lang.String", "java.lang.String",
                                    "boolean", "boolean", "java.lang.String"};
            Object[] params = {moduleDir, moduleName, 
                                    new Boolean(forceDeploy), 
                                    new Boolean(bVerify), availabilityEnabled};
            return doDeploy(DEPLOY_EJB_MODULE_DIR, signature, params);
        } catch(AFException e) {
            Debug.printStackTrace(e);
	    if( e instanceof DeploymentException) {
		throw (DeploymentException)e;
	    }
	    else
	    {
		throw new DeploymentException(e.getLocalizedMessage());
	    }
        }        
    }
    
    /**
     * moduleDir is checked with StringValidator, while contextRoot uses the two-argument
     * ArgChecker.checkValid. Eight values go to DEPLOY_WAR_MODULE_DIR in this order: directory,
     * web app name, context root, enabled flag, virtual servers, force, verify, precompile JSP.
     */
    public boolean deployWarModuleDirectory(String moduleDir, 
                                            String webAppName,
                                            String contextRoot, 
                                            boolean bEnabled, 
                                            String virtualServers,
                                            boolean forceDeploy, 
                                            boolean bVerify,
                                            boolean bPrecompileJSP)
                         throws DeploymentException {
        ArgChecker.checkValid(moduleDir, "moduleDir", StringValidator.getInstance());
	ArgChecker.checkValid(contextRoot, "contextRoot");
        try {
            String[] signature = {"java.lang.String", "java.lang.String",
                                    "java.lang.String", "boolean", 
                                    "java.lang.String",
                                    "boolean", "boolean", "boolean"};
            Object[] params = {moduleDir, webAppName, contextRoot,
                                new Boolean(bEnabled), virtualServers,
                                    new Boolean(forceDeploy), 
                                    new Boolean(bVerify), 
                                    new Boolean(bPrecompileJSP)};
            
            return doDeploy(DEPLOY_WAR_MODULE_DIR, signature, params);
        } catch(AFException e) {
            Debug.printStackTrace(e);
	    if( e instanceof DeploymentException) {
		throw (DeploymentException)e;
	    }
	    else
	    {
		throw new DeploymentException(e.getLocalizedMessage());
	    }
        }        
    }
    
    /**
     * Same as the previous web directory deploy, with availabilityEnabled appended as the ninth
     * parameter in both arrays.
     */
    public boolean deployWarModuleDirectory(String moduleDir, 
                                            String webAppName,
                                            String contextRoot, 
                                            boolean bEnabled, 
                                            String virtualServers,
                                            boolean forceDeploy, 
                                            boolean bVerify,
                                            boolean bPrecompileJSP,
                                            String availabilityEnabled)
                         throws DeploymentException {
        ArgChecker.checkValid(moduleDir, "moduleDir", StringValidator.getInstance());
	ArgChecker.checkValid(contextRoot, "contextRoot");
        try {
            String[] signature = {"java.lang.String", "java.lang.String",
                                    "java.lang.String", "boolean",
                                    "java.lang.String", "boolean", "boolean", "boolean",
                                    "java.lang.String"};
            Object[] params = {moduleDir, webAppName, contextRoot,
                                new Boolean(bEnabled), 
                                virtualServers,
                                new Boolean(forceDeploy), 
                                new Boolean(bVerify), 
                                new Boolean(bPrecompileJSP),
                                    availabilityEnabled};
            
            return doDeploy(DEPLOY_WAR_MODULE_DIR, signature, params);
        } catch(AFException e) {
            Debug.printStackTrace(e);
	    if( e instanceof DeploymentException) {
		throw (DeploymentException)e;
	    }
	    else
	    {
		throw new DeploymentException(e.getLocalizedMessage());
	    }
        }        
    }
    
    /**
     * Redeploy defaults: enabled, no virtual servers (null), force deploy on, verification and JSP
     * precompilation off, upload requested. Only webAppName is checked here; filePath and
     * contextRoot are checked by deployWarModule.
     */
    public boolean redeployWarModule(String filePath, String webAppName,  String contextRoot)  
                        throws DeploymentException {

	ArgChecker.checkValid(webAppName, "webAppName", StringValidator.getInstance());

	boolean bEnabled = true;
	String virtualServers = null;
	boolean forceDeploy = true;
	boolean bVerify = false;
	boolean bPrecompileJSP = false;
	boolean doUpload = true;
	
        return deployWarModule(filePath, webAppName, contextRoot,
						    bEnabled, virtualServers,
                            forceDeploy, bVerify,
                            bPrecompileJSP, doUpload);
    }
    
    /**
     * @param filePath can be both local as well as remote file path
     * The arg name is filePath in the interest of maintaining the name as
     * per the interface
     * @param webAppName can be null
    */
    public boolean deployWarModule(String filePath, 
                                    String webAppName,
                                    String contextRoot,
                                    boolean bEnabled, 
                                    String virtualServers,
                                    boolean forceDeploy,
                                    boolean bVerify,
                                    boolean bPrecompileJSP,
                                    boolean bUpload)
            throws DeploymentException {
        // Both filePath and contextRoot are checked before anything is uploaded, so a bad context
        // root never leads to a file transfer.
        ArgChecker.checkValid(filePath, "filePath", StringValidator.getInstance());
	ArgChecker.checkValid(contextRoot, "contextRoot");
        try {
            // webAppName doubles as the upload file name. With a remote context, "build/a.war" and
            // webAppName "shop" arrive on the server as "shop.war".
            String serverFilePath = bUpload ? doUpload(filePath, webAppName):filePath;
            Assert.assertit(serverFilePath != null, "null value returned");
            // Eight entries, in the same order as the directory form but with the server-side file
            // path first.
            String[] signature = {"java.lang.String", "java.lang.String",
                                    "java.lang.String", "boolean", 
                                    "java.lang.String", "boolean", "boolean", "boolean"};
            Object[] params  = {serverFilePath, webAppName, contextRoot,
                                    new Boolean(bEnabled), 
                                    virtualServers, new Boolean(forceDeploy), 
                                    new Boolean(bVerify), new Boolean(bPrecompileJSP)};
            
            return doDeploy(DEPLOY_WAR_MODULE, signature, params);
        } catch(AFException e) {
            Debug.printStackTrace(e);
	    if( e instanceof DeploymentException) {
		throw (DeploymentException)e;
	    }
	    else
	    {
		throw new DeploymentException(e.getLocalizedMessage());
	    }
        }
    }

    /**
     * Ten-argument form. It matches the nine-argument deployWarModule except that
     * availabilityEnabled is appended to both arrays as the ninth remote parameter.
     */
    public boolean deployWarModule(String filePath, 
		                    String webAppName, 
            		            String contextRoot,
                                    boolean bEnabled, 
		                    String virtualServers, 
               		            boolean forceDeploy, 
		                    boolean bVerify,
                	            boolean bPrecompileJSP, 
	        	            boolean bUpload,
				    String availabilityEnabled)
            throws DeploymentException {
        ArgChecker.checkValid(filePath, "filePath", StringValidator.getInstance());
        ArgChecker.checkValid(contextRoot, "contextRoot");
        try {
		String serverFilePath = bUpload ? doUpload(filePath, webAppName)
		: filePath;
		Assert.assertit(serverFilePath != null, "null value returned");
	
		String[] signature = {"java.lang.String", "java.lang.String",
		"java.lang.String", "boolean",
		"java.lang.String", "boolean", "boolean", "boolean",
		"java.lang.String"
		};
		Object[] params  = {serverFilePath, webAppName, contextRoot,
		new Boolean(bEnabled),
		virtualServers, new Boolean(forceDeploy),
		new Boolean(bVerify), new Boolean(bPrecompileJSP), availabilityEnabled
		};
		return doDeploy(DEPLOY_WAR_MODULE, signature, params);
	} catch(AFException e) {
            Debug.printStackTrace(e);
	    if( e instanceof DeploymentException) {
		throw (DeploymentException)e;
	    }
	    else
	    {
		throw new DeploymentException(e.getLocalizedMessage());
	    }
        }
    }
    
    
    /**
     * Delegates with force deploy on, verification off and upload requested; moduleName is not
     * checked on this path.
     */
    public boolean deployConnectorModule(String filePath, String moduleName) 
			throws DeploymentException {
		
		boolean doUpload = true;
        return deployConnectorModule(filePath, moduleName, true, false, doUpload);
    }

    /**
     * Checks moduleName first, then delegates with the same defaults as the two-argument
     * deployConnectorModule.
     */
    public boolean redeployConnectorModule(String filePath, 
					   String moduleName) 
                        throws DeploymentException {
	ArgChecker.checkValid(moduleName, "moduleName", 
					StringValidator.getInstance());
	
	boolean doUpload = true;
        return deployConnectorModule(filePath, moduleName, true, false,
								doUpload);
    }
    
    /**
     * @param filePath can be both local as well as remote file path
     * The arg name is filePath in the interest of maintaining the name as
     * per the interface
     * @param moduleName can be null
    */
    public boolean deployConnectorModule(String filePath, 
                                            String moduleName, 
                                            boolean forceDeploy, 
                                            boolean bVerify,
                                            boolean bUpload)
            throws DeploymentException {
        // Same steps as the five-argument deployEJBJarModule (validate, optional upload, four
        // parameters), but targets DEPLOY_RAR_MODULE.
        ArgChecker.checkValid(filePath, "filePath", StringValidator.getInstance());
        try {
            String serverFilePath = bUpload ? doUpload(filePath, moduleName):filePath;
            Assert.assertit(serverFilePath != null, "null value returned");
            String[] signature = {"java.lang.String", "java.lang.String",
                                    "boolean", "boolean"};
            Object[] params = {serverFilePath, moduleName, 
                                    new Boolean(forceDeploy), 
                                    new Boolean(bVerify)};
            return doDeploy(DEPLOY_RAR_MODULE, signature, params);
        } catch(AFException e) {
            Debug.printStackTrace(e);
	    if( e instanceof DeploymentException) {
		throw (DeploymentException)e;
	    }
	    else
	    {
		throw new DeploymentException(e.getLocalizedMessage());
	    }
        }
    }
    
    /**
     * Directory form for connectors. The directory path goes to DEPLOY_RAR_MODULE_DIR unchanged,
     * with no upload.
     */
    public boolean deployConnectorModuleDirectory(String moduleDir, 
                                                     String moduleName, 
                                                     boolean forceDeploy, 
                                                     boolean bVerify)
                         throws DeploymentException {
        ArgChecker.checkValid(moduleDir, "moduleDir", StringValidator.getInstance());
        try {
            String[] signature = {"java.lang.String", "java.lang.String",
                                    "boolean", "boolean"};
            Object[] params = {moduleDir, moduleName, 
                                    new Boolean(forceDeploy), 
                                    new Boolean(bVerify)};
            return doDeploy(DEPLOY_RAR_MODULE_DIR, signature, params);
        } catch(AFException e) {
            Debug.printStackTrace(e);
	    if( e instanceof DeploymentException) {
		throw (DeploymentException)e;
	    }
	    else
	    {
		throw new DeploymentException(e.getLocalizedMessage());
	    }
        }        
    }
    
    public boolean deployModuleInApplication(File application, String moduleName) 
			    throws DeploymentException {
	throw new UnsupportedOperationException("To be implemented");
    }

    public boolean deployModuleInApplication(File application, 
	                                     String moduleName,
	                                     String moduleGroup) 
			    throws DeploymentException {
	throw new UnsupportedOperationException("To be implemented");
    }
    
    public boolean deployModuleDirectory(String moduleDir, boolean forceDeploy)
	    throws DeploymentException {
	throw new UnsupportedOperationException("To be implemented");
    }

    public boolean deployModuleDirectory(String moduleDir, 
	                             String moduleName,
				     boolean forceDeploy)
	    throws DeploymentException {
	throw new UnsupportedOperationException("To be implemented");
    }
    
    /**
     * applicationRoot is both the second remote parameter and the upload file name. With a remote
     * context, "build/app.ear" and applicationRoot "store" become "store.ear" on the server.
     */
    public boolean deployApplication(String path, String applicationRoot, 
			    boolean bEnabled, String virtualServers, 
			    boolean forceDeploy, boolean bVerify,
			    boolean bPrecompileJSP, boolean bUpload)
            throws DeploymentException {
        ArgChecker.checkValid(path, "path", StringValidator.getInstance());
        try {
            String serverFilePath = bUpload ? doUpload(path, applicationRoot):path;
            Assert.assertit(serverFilePath != null, "null value returned");
            // Seven types, in this order: path, root, enabled, virtual servers, force, verify,
            // precompile JSP. They must stay aligned with params below.
            String[] signature = {"java.lang.String", "java.lang.String", "boolean",
                                   "java.lang.String", 
                                    "boolean", "boolean", "boolean"};
            Object[] params  = {serverFilePath, applicationRoot, 
                                    new Boolean(bEnabled), virtualServers, 
                                    new Boolean(forceDeploy), 
                                    new Boolean(bVerify), 
                                    new Boolean(bPrecompileJSP)};
                                    
            return doDeploy(DEPLOY_APPLICATION, signature, params);
        } catch(AFException e) {
            Debug.printStackTrace(e);
	    if( e instanceof DeploymentException) {
		throw (DeploymentException)e;
	    }
	    else
	    {
		throw new DeploymentException(e.getLocalizedMessage());
	    }
        }
    }

    /**
     * availabilityEnabled version of deployApplication. The only difference is the eighth String
     * parameter in both arrays.
     */
    public boolean deployApplication(String path, String applicationRoot, 
			    boolean bEnabled, String virtualServers, 
			    boolean forceDeploy, boolean bVerify,
			    boolean bPrecompileJSP, boolean bUpload,
			    String availabilityEnabled)
            throws DeploymentException {
        ArgChecker.checkValid(path, "path", StringValidator.getInstance());
        try {
            String serverFilePath = bUpload ? doUpload(path, applicationRoot):path;
            Assert.assertit(serverFilePath != null, "null value returned");
            String[] signature = {"java.lang.String", "java.lang.String", "boolean",
                                   "java.lang.String",
                                    "boolean", "boolean", "boolean",
				    "java.lang.String"};
            Object[] params  = {serverFilePath, applicationRoot, 
                                    new Boolean(bEnabled), virtualServers, 
                                    new Boolean(forceDeploy), 
                                    new Boolean(bVerify), 
                                    new Boolean(bPrecompileJSP),
				    availabilityEnabled};
                                    
            return doDeploy(DEPLOY_APPLICATION, signature, params);
        } catch(AFException e) {
            Debug.printStackTrace(e);
	    if( e instanceof DeploymentException) {
		throw (DeploymentException)e;
	    }
	    else
	    {
		throw new DeploymentException(e.getLocalizedMessage());
	    }
        }
    }
       
    /**
     * No try block is needed here, because doDeploy already throws only DeploymentException. The
     * directory path is passed to the server as given, without upload.
     */
    public boolean deployApplicationDirectory(String applicationDir, 
						    String applicationRoot, 
		                            boolean bEnabled, 
						    String virtualServers,
				                boolean forceDeploy, 
						    boolean bVerify,
		                            boolean bPrecompileJSP)
                    throws DeploymentException {
        ArgChecker.checkValid(applicationDir, "applicationDir", StringValidator.getInstance());
	String[] signature = {"java.lang.String", "java.lang.String", "boolean",
                                   "java.lang.String", 
                                    "boolean", "boolean", "boolean"};
	Object[] params  = {applicationDir, applicationRoot, 
	 new Boolean(bEnabled), virtualServers, new Boolean(forceDeploy), 
	 new Boolean(bVerify), new Boolean(bPrecompileJSP)};
                                    
        return doDeploy(DEPLOY_APPLICATION_DIR, signature, params);
    }

    /**
     * Same as the seven-argument directory deploy, with availabilityEnabled appended as the eighth
     * parameter.
     */
    public boolean deployApplicationDirectory(String applicationDir, 
		    String applicationRoot,
				boolean bEnabled, 
		    String virtualServers,
				boolean forceDeploy, 
		    boolean bVerify,
				boolean bPrecompileJSP,
				String availabilityEnabled)
			    throws DeploymentException {
	ArgChecker.checkValid(applicationDir, "applicationDir", StringValidator.getInstance());
	String[] signature = {"java.lang.String", "java.lang.String", "boolean",
		"java.lang.String", "boolean", "boolean", "boolean",
		"java.lang.String"};
	Object[] params  = {applicationDir, applicationRoot, 
		new Boolean(bEnabled), virtualServers, new Boolean(forceDeploy), 
									new Boolean(bVerify), new Boolean(bPrecompileJSP),
				availabilityEnabled};
		
        return doDeploy(DEPLOY_APPLICATION_DIR, signature, params);
    }
    
    public boolean undeployModule(String moduleName, int moduleType) 
                        throws DeploymentException {
	ArgChecker.checkValid(moduleName, "moduleName", StringValidator.getInstance());
	// Only module type codes 1002, 1003 and 1004 are accepted. Any other value fails with
	// DeploymentException before a remote call is made.
	if(moduleType != 1003 &&
	   moduleType != 1002 &&
	   moduleType != 1004) {
	    throw new DeploymentException("Invalid module type");
	}
	    
        try {
            // The name and type go to UNDEPLOY_MODULE as a String and a primitive int. doDeploy's
            // Boolean reply is returned as the outcome.
            String[] signature = {"java.lang.String", "int"};
            Object[] params  = {moduleName, new Integer(moduleType)};
	    boolean status = doDeploy(UNDEPLOY_MODULE, signature,
                                                                params);
	    Debug.println("undeployModule : undeployment successful");
	    return status;
        } catch(AFException e) {
            Debug.printStackTrace(e);
	    if( e instanceof DeploymentException) {
		throw (DeploymentException)e;
	    }
	    else
	    {
		throw new DeploymentException(e.getLocalizedMessage());
	    }
        }
    }
    
    public boolean undeployModule(String moduleName, String moduleGroup) 
			    throws DeploymentException {
	throw new UnsupportedOperationException("To be implemented");
    }

    public boolean undeployModuleInApplication(String applicationName, 
                                                String moduleName) 
			    throws DeploymentException {
	throw new UnsupportedOperationException("To be implemented");
    }
    
    
    /**
     * Skips doDeploy and invokes UNDEPLOY_APPLICATION directly with the name. The reply is
     * asserted non-null and unboxed, and errors are mapped to DeploymentException as in the deploy
     * methods. applicationName itself is not validated here.
     */
    public boolean undeployApplication(String applicationName) 
            throws DeploymentException {
        try {
            ObjectName mbeanName =  ObjectNames.getServerInstanceObjectName(
                                    serverInstance.getName());
            ContextHolder ctxHolder  = serverInstance.getContextHolder();
            SOMRequestDispatcher dispatcher = 
                SOMRequestDispatcher.getDispatcher(ctxHolder);
             
            String[] signature = {"java.lang.String"};
            Object[] params = {applicationName};
            Object result =
                dispatcher.invoke(mbeanName, UNDEPLOY_APPLICATION, params,
                                   signature);
            Assert.assertit(result!=null, "null value returned");
            Debug.println("undeployApplication : undeployment successful");
	    return ((Boolean)result).booleanValue();
        } catch(AFException e) {
            Debug.printStackTrace(e);
	    if( e instanceof DeploymentException) {
		throw (DeploymentException)e;
	    }
	    else
	    {
		throw new DeploymentException(e.getLocalizedMessage());
	    }
        }
    }

    public boolean undeployApplication(String applicationName, 
                                        String applicationRoot) 
			    throws DeploymentException {
	throw new UnsupportedOperationException("To be implemented");
    }
    
    
    /**
     * @param path can be both a local or remote file path
     */
    public boolean redeployApplication(String path, 
                                        String applicationName) 
                        throws DeploymentException {
	// The application name becomes applicationRoot in deployApplication, so it also serves as the
	// upload file name. The other defaults match redeployWarModule: enabled, force on, verify and
	// precompile off.
	ArgChecker.checkValid(applicationName, "applicationName", StringValidator.getInstance());
	boolean bEnabled = true;
	String virtualServers = null;
	boolean forceDeploy = true;
	boolean bVerify = false;
	boolean bPrecompileJSP = false;
	boolean doUpload = true;
	
        return deployApplication(path, applicationName,
                        bEnabled, virtualServers,
                        forceDeploy, bVerify,
                        bPrecompileJSP, doUpload);
    }
    
    /**
     * Queries the module's own MBean (ObjectNames.getModuleObjectName) rather than the instance
     * MBean. ParamInfo derives the operation name, parameter array and signature from
     * "getModuleType" and moduleName. On an AFException the trace is printed and -1 is returned,
     * so -1 stands for a failed lookup.
     */
    public int getModuleType(String moduleName) {
        int moduleType = -1;
        
        try {
            ObjectName objectName = ObjectNames.getModuleObjectName(
                        serverInstance.getName(), moduleName);
            SOMRequestDispatcher dispatcher = 
                SOMRequestDispatcher.getDispatcher(serverInstance.getContextHolder());
            ParamInfo paramInfo = new ParamInfo("getModuleType", moduleName);
            Object ret = dispatcher.invoke(objectName,
                    paramInfo.getOperationName(),
                    paramInfo.getParams(),
                    paramInfo.getSignature());
            
            moduleType = ((Integer)ret).intValue();
        } catch(AFException e) {
            Debug.printStackTrace(e);
            ExceptionUtil.ignoreException(e);
        }
        
        return moduleType;
    }
    
    public boolean reconfig() {
        throw new UnsupportedOperationException("To be implemented");
    }
    
    
    /**
     * Reads one attribute of the instance MBean. The declared exceptions come from the dispatcher
     * call; nothing is caught here.
     */
    public Object getAttribute(String attributeName) 
                    throws AttributeNotFoundException, 
			    AccessViolationException,
                            AFTargetNotFoundException {

        Object value = null;
        ObjectName mbeanName = 
            ObjectNames.getServerInstanceObjectName(serverInstance.getName());
        Assert.assertit(mbeanName != null, "null value returned");

        ContextHolder ctxHolder = serverInstance.getContextHolder();
        SOMRequestDispatcher dispatcher =
            SOMRequestDispatcher.getDispatcher(ctxHolder);

        value = dispatcher.getAttribute(mbeanName, attributeName);
        return value;
    }
    
    /**
     * Batch form of getAttribute. It returns the dispatcher's AttributeList as it comes back.
     */
    public AttributeList getAttributes(String[] attributes) 
                        throws AFException {
	ObjectName mbeanName =
                        ObjectNames.getServerInstanceObjectName(
			serverInstance.getName()
		    );
        Assert.assertit(mbeanName != null, "null value returned");
        
        ContextHolder ctxHolder = serverInstance.getContextHolder();
        SOMRequestDispatcher dispatcher =
            SOMRequestDispatcher.getDispatcher(ctxHolder);

        AttributeList values =
            dispatcher.getAttributes(mbeanName, attributes);
	return values;
    }

    /**
     * Writes one attribute. There is no return value, so success shows only as the absence of an
     * exception.
     */
    public void setAttribute(String attributeName, Object value) 
			    throws AttributeNotFoundException, 
				    AccessViolationException,
				    InvalidAttributeValueException,
                                    AFTargetNotFoundException {
        ObjectName mbeanName = 
            ObjectNames.getServerInstanceObjectName(serverInstance.getName());
        Assert.assertit(mbeanName != null, "null value returned");
                                                                                
        ContextHolder ctxHolder = serverInstance.getContextHolder();
        SOMRequestDispatcher dispatcher =
            SOMRequestDispatcher.getDispatcher(ctxHolder);

        dispatcher.setAttribute(mbeanName, attributeName, value);
    }
    
    /**
     * Batch write that returns the list the dispatcher reports back for the given AttributeList.
     */
    public AttributeList setAttributes(AttributeList al) 
			    throws AFException {
        ObjectName mbeanName = 
            ObjectNames.getServerInstanceObjectName(serverInstance.getName());
        Assert.assertit(mbeanName != null, "null value returned");
                                                                                
        ContextHolder ctxHolder = serverInstance.getContextHolder();
        SOMRequestDispatcher dispatcher =
            SOMRequestDispatcher.getDispatcher(ctxHolder);

        AttributeList values = dispatcher.setAttributes(mbeanName, al);
	return values;
    }
 
    /**
     * Gets an attribute's default through an MBean operation rather than an attribute read,
     * passing the attribute name as the single String argument.
     */
    public Object getDefaultAttributeValue(String attributeName)
                            throws AFException {
        ObjectName mbeanName = 
            ObjectNames.getServerInstanceObjectName(serverInstance.getName());
        Assert.assertit(mbeanName != null, "null value returned");
                                                                                
        ContextHolder ctxHolder = serverInstance.getContextHolder();
        SOMRequestDispatcher dispatcher =
            SOMRequestDispatcher.getDispatcher(ctxHolder);
                                                                                
        String[] signature = {"java.lang.String"};
        Object[] params = {attributeName};
        Object value = dispatcher.invoke(mbeanName, GET_DEFAULT_ATTRIBUTE_VALUE,
                                        params, signature);
        return value;
                                                                                
    }
    
    public void retrieveApplication(String applicationName, File localDir) 
		    throws IOException {
	throw new UnsupportedOperationException("To be implemented");
    }

    public void retrieveModule(String moduleName, File localDir) 
			    throws IOException {
	throw new UnsupportedOperationException("To be implemented");
    }
    

    /**
     * Defaults to checking all files.
     */
    public boolean isApplyNeeded() throws AFException {
        return isApplyNeeded(true);
    }

    /**
     * checkAllFiles is sent as the single boolean argument of IS_APPLY_NEEDED. The Boolean reply
     * is unboxed directly.
     */
    public boolean isApplyNeeded(boolean checkAllFiles) throws AFException {
        boolean shouldApply = false;
	ObjectName mbeanName =
                    ObjectNames.getServerInstanceObjectName(
                        serverInstance.getName());

	ContextHolder ctxHolder = serverInstance.getContextHolder();
        SOMRequestDispatcher dispatcher =
            SOMRequestDispatcher.getDispatcher(ctxHolder);
	String[] signature = {"boolean"};
	Object[] params = {new Boolean(checkAllFiles)};

	Object result = dispatcher.invoke(mbeanName, IS_APPLY_NEEDED,
	                                    params, signature);
	shouldApply = ((Boolean)result).booleanValue();

        return shouldApply;
    }

    /**
     * Uses the invoke helper and asserts the reply non-null before unboxing it as the restart
     * flag.
     */
    public boolean isRestartNeeded() throws AFException {
	boolean restart = false;
	Object result = invoke(IS_RESTART_NEEDED, null, null);
	Assert.assertit(result!=null, "null value returned");
	restart = ((Boolean)result).booleanValue();

        return restart;
    }

    /**
     * APPLY_XML_CHANGES takes no arguments. Its Boolean reply is logged and returned as whether a
     * restart is required.
     */
    public boolean applyChanges() throws AFException {
        boolean requiresRestart = false;
        ObjectName mbeanName =
                    ObjectNames.getServerInstanceObjectName(
                    serverInstance.getName()
                );
                                                                                
	ContextHolder ctxHolder = serverInstance.getContextHolder();
        SOMRequestDispatcher dispatcher =
            SOMRequestDispatcher.getDispatcher(ctxHolder);
        Object result = dispatcher.invoke(mbeanName, APPLY_XML_CHANGES,
                                            null, null);
        requiresRestart = ((Boolean)result).booleanValue();
        Debug.println("AppServerInstanceController.applyChanges : requires restart = " + requiresRestart);
        return requiresRestart;
    }

    /**
     * Same shape as applyChanges, but sends OVERWRITE_XML_CHANGES.
     */
    public boolean overwriteChanges() throws AFException {
        boolean requiresRestart = false;
        ObjectName mbeanName =
                    ObjectNames.getServerInstanceObjectName(
                    serverInstance.getName());  
	ContextHolder ctxHolder = serverInstance.getContextHolder();
        SOMRequestDispatcher dispatcher =
            SOMRequestDispatcher.getDispatcher(ctxHolder);
        Object result = dispatcher.invoke(mbeanName, OVERWRITE_XML_CHANGES,
	                                    null, null);
        requiresRestart = ((Boolean)result).booleanValue();
        Debug.println("AppServerInstanceController.useManualchanges : requires restart = " + requiresRestart);
	return requiresRestart;
    }

    /**
     * Same shape as applyChanges, but sends USE_MANUAL_XML_CHANGES.
     */
    public boolean useManualChanges() throws AFException {
        boolean requiresRestart = false;
        ObjectName mbeanName =
                    ObjectNames.getServerInstanceObjectName(
                    serverInstance.getName());  
	ContextHolder ctxHolder = serverInstance.getContextHolder();
        SOMRequestDispatcher dispatcher =
            SOMRequestDispatcher.getDispatcher(ctxHolder);
        Object result = dispatcher.invoke(mbeanName, USE_MANUAL_XML_CHANGES,
	                                    null, null);
        requiresRestart = ((Boolean)result).booleanValue();
        Debug.println("AppServerInstanceController.useManualchanges : requires restart = " + requiresRestart);
	return requiresRestart;
    }

    public void restoreConfig() {
        throw new UnsupportedOperationException("To be implemented");
    }

    public void backupConfig() {
        throw new UnsupportedOperationException("To be implemented");
    }

    public ServiceComponentBean getWebContainer() {
        throw new UnsupportedOperationException("To be implemented");
    }


     // Resource related methods
    
    public void createResource(String xmlFile) throws AFResourceException {
        // The XML file is uploaded first when the context is remote. A null name keeps the file's
        // own name. Upload errors become AFResourceException. The resulting server path is then
        // the single argument of CREATE_RESOURCE.
        ArgChecker.checkValid(xmlFile, "xmlFile", StringValidator.getInstance());
        String serverFilePath = null;
        try {
            serverFilePath = doUpload(xmlFile, null);
        } catch (AFException e) {
            throw new AFResourceException(e.getLocalizedMessage());
        }

	String[] signature = {"java.lang.String"};
	Object[] params  = {serverFilePath};

	invokeResourceOperation(CREATE_RESOURCE, params, signature);
    }
    
    
    /**
     * Both the pool id and the data source class name are validated, then sent as two Strings to
     * CREATE_JDBC_CONNECTION_POOL.
     */
    public void createJDBCConnectionPool(String id, String datasourceClassName)
                                    throws AFResourceException {
        ArgChecker.checkValid(id, "id", StringValidator.getInstance());
        ArgChecker.checkValid(datasourceClassName, "datasourceClassName", StringValidator.getInstance());

        String[] signature = {"java.lang.String", "java.lang.String"};
	Object[] params  = {id, datasourceClassName};

	invokeResourceOperation(CREATE_JDBC_CONNECTION_POOL, params, signature);
    }
    
    /**
     * Deletes a pool by name, which must pass StringValidator first.
     */
    public void deleteJDBCConnectionPool(String poolName) 
                                        throws AFResourceException {
        ArgChecker.checkValid(poolName, "poolName", StringValidator.getInstance());
	String[] signature = {"java.lang.String"};
	Object[] params  = {poolName};

	invokeResourceOperation(DELETE_JDBC_CONNECTION_POOL, params, signature);
    }

    public JDBCConnectionPool getJDBCConnectionPool(String jndiName)
                                        throws AFResourceException {
        throw new UnsupportedOperationException("To be implemented");
    }
    
    /**
     * Names from LIST_JDBC_CONNECTION_POOLS become JDBCConnectionPool beans keyed by their
     * ObjectName strings. A null or empty reply gives an empty iterator.
     */
    public ServerModelIterator getJDBCConnectionPools() throws AFException {
        // Construct a JDBC pools vector out of the returned pool names
        Vector v = new Vector();

        String[] poolNames = (String[])invokeResourceOperation(LIST_JDBC_CONNECTION_POOLS,
                                            null, null);
        if(poolNames != null && poolNames.length > 0) {
            for(int i = 0; i < poolNames.length; i++) {
                ObjectName mbeanName = 
                    ObjectNames.getJDBCConnectionPoolObjectName(serverInstance.getName(),
                                                                poolNames[i]);
                JDBCConnectionPool pool = new JDBCConnectionPool(
                                                mbeanName.toString(), poolNames[i]);
                pool.setContextHolder(serverInstance.getContextHolder());
                v.add(pool);
            }
        }
        return new ServerModelIterator(v); 
    }    

    /**
     * Creates a JDBC resource for the named pool. Both values are validated and logged before the
     * remote call.
     */
    public void createJDBCResource(String jndiName, String poolName)
                                        throws AFResourceException {
        ArgChecker.checkValid(jndiName, "jndiName", StringValidator.getInstance());
        ArgChecker.checkValid(poolName, "poolName", StringValidator.getInstance());
        Debug.println("AppServerInstanceController.createJDBCResource: jndiName = " +
                       jndiName + "poolName = " + poolName);
                                                                                
	String[] signature = {"java.lang.String", "java.lang.String"};
	Object[] params  = {jndiName, poolName};

	invokeResourceOperation(CREATE_JDBC_RESOURCE, params, signature);
    }

    /**
     * Deletes a JDBC resource by its JNDI name after validation.
     */
    public void deleteJDBCResource(String jndiName)
                                        throws AFResourceException {
        ArgChecker.checkValid(jndiName, "jndiName", StringValidator.getInstance());
        Debug.println("AppServerInstanceController.deleteJDBCResource: jndiName = " +
                       jndiName);
	String[] signature = {"java.lang.String"};
	Object[] params  = {jndiName};

	invokeResourceOperation(DELETE_JDBC_RESOURCE, params, signature);
    }

    public JDBCResource getJDBCResource(String jndiName)
                                        throws AFResourceException {
        throw new UnsupportedOperationException("To be implemented");
    }

    /**
     * Same listing steps as getJDBCConnectionPools, with JDBC resource ObjectNames and
     * JDBCResource beans.
     */
    public ServerModelIterator getJDBCResources() throws AFException {
        Debug.println("AppServerInstanceController.listJDBCResources");
        // Construct a JDBC resource vector out of the returned jdbcResource names
        Vector v = new Vector();

        String[] jndiNames = (String[])invokeResourceOperation(LIST_JDBC_RESOURCES,
                                            null, null);
        if(jndiNames != null && jndiNames.length > 0) {
            for(int i = 0; i < jndiNames.length; i++) {
                ObjectName mbeanName = 
                    ObjectNames.getJDBCResourceObjectName(serverInstance.getName(),
                                                                jndiNames[i]);
                JDBCResource resource = new JDBCResource(
                                                mbeanName.toString(), jndiNames[i]);
                resource.setContextHolder(serverInstance.getContextHolder());
                v.add(resource);
            }
        }

        return new ServerModelIterator(v);
    }

    /**
     * resourceType is passed through as a String. getJMSDestResources and getJMSConnResources
     * later filter on the stored "resType" attribute by interface name.
     */
    public void createJMSResource(String jndiName,
                                    String resourceType)
                                        throws AFResourceException {
        ArgChecker.checkValid(jndiName, "jndiName", StringValidator.getInstance());
        ArgChecker.checkValid(resourceType, "resourceType", StringValidator.getInstance());

	String[] signature = {"java.lang.String", "java.lang.String"};
	Object[] params  = {jndiName, resourceType};

	invokeResourceOperation(CREATE_JMS_RESOURCE, params, signature);
    }

    public void deleteJMSResource(String jndiName)
                                        throws AFResourceException {
        ArgChecker.checkValid(jndiName, "jndiName", StringValidator.getInstance());
	String[] signature = {"java.lang.String"};
	Object[] params  = {jndiName};

	invokeResourceOperation(DELETE_JMS_RESOURCE, params, signature);
    }

    public JMSResource getJMSResource(String jndiName)
                                        throws AFResourceException {
        throw new UnsupportedOperationException("To be implemented");
    }

    /**
     * Lists every JMS resource, whatever its type.
     */
    public ServerModelIterator getJMSResources() throws AFException {
        Vector v = new Vector();

        String[] jndiNames = (String[])invokeResourceOperation(LIST_JMS_RESOURCES,
                                            null, null);
        if(jndiNames != null && jndiNames.length > 0) {
            for(int i = 0; i < jndiNames.length; i++) {
                ObjectName mbeanName = 
                    ObjectNames.getJMSResourceObjectName(serverInstance.getName(),
                                                            jndiNames[i]);
                JMSResource resource =
                    new JMSResource(mbeanName.toString(), jndiNames[i]);
                resource.setContextHolder(serverInstance.getContextHolder());
                v.add(resource);
            }
        }

        return new ServerModelIterator(v);
    }
    /**
     * Reuses LIST_JMS_RESOURCES, then reads each resource's "resType" attribute, one remote call
     * per resource. It keeps only resources whose type equals "javax.jms.Topic" or
     * "javax.jms.Queue". For example, resources of types Queue, QueueConnectionFactory and Topic
     * yield two entries.
     */
    public ServerModelIterator getJMSDestResources() throws AFException {
        Vector v = new Vector();

        String[] jndiNames = (String[])invokeResourceOperation(LIST_JMS_RESOURCES,
                                            null, null);
        if(jndiNames != null && jndiNames.length > 0) {
            for(int i = 0; i < jndiNames.length; i++) {
                ObjectName mbeanName = 
                    ObjectNames.getJMSResourceObjectName(serverInstance.getName(),
                                                            jndiNames[i]);
                JMSResource resource =
                    new JMSResource(mbeanName.toString(), jndiNames[i]);
                resource.setContextHolder(serverInstance.getContextHolder());
                String resType = (String)resource.getAttribute("resType");
                if(resType.equals("javax.jms.Topic") || resType.equals("javax.jms.Queue")) {
                    v.add(resource);
                }
            }
        }

        return new ServerModelIterator(v);
    }
    /**
     * Counterpart of getJMSDestResources that keeps only TopicConnectionFactory and
     * QueueConnectionFactory types. A resource of any type other than these four appears in
     * neither filtered list.
     */
    public ServerModelIterator getJMSConnResources() throws AFException {
        Vector v = new Vector();

        String[] jndiNames = (String[])invokeResourceOperation(LIST_JMS_RESOURCES,
                                            null, null);
        if(jndiNames != null && jndiNames.length > 0) {
            for(int i = 0; i < jndiNames.length; i++) {
                ObjectName mbeanName = 
                    ObjectNames.getJMSResourceObjectName(serverInstance.getName(),
                                                            jndiNames[i]);
                JMSResource resource =
                    new JMSResource(mbeanName.toString(), jndiNames[i]);
                resource.setContextHolder(serverInstance.getContextHolder());
                String resType = (String)resource.getAttribute("resType");
                if(resType.equals("javax.jms.TopicConnectionFactory") || resType.equals("javax.jms.QueueConnectionFactory")) {
                    v.add(resource);
                }
            }
        }

        return new ServerModelIterator(v);
    }

    /**
     * All four values are validated, then sent as Strings to CREATE_JNDI_RESOURCE in this order:
     * name, lookup name, type, factory class.
     */
    public void createJNDIResource(String jndiName, String jndiLookupName,
                                        String resourceType, String factoryClass)
                                                        throws AFResourceException {
        ArgChecker.checkValid(jndiName, "jndiName", StringValidator.getInstance());
        ArgChecker.checkValid(jndiLookupName, "jndiLookupName", StringValidator.getInstance());
        ArgChecker.checkValid(resourceType, "resourceType", StringValidator.getInstance());
        ArgChecker.checkValid(factoryClass, "factoryClass", StringValidator.getInstance());

	String[] signature = {"java.lang.String", "java.lang.String", 
                                "java.lang.String", "java.lang.String"};
	Object[] params  = {jndiName, jndiLookupName, resourceType, factoryClass};

	invokeResourceOperation(CREATE_JNDI_RESOURCE, params, signature);
    }

    public void deleteJNDIResource(String jndiName)
                                        throws AFResourceException {
        ArgChecker.checkValid(jndiName, "jndiName", StringValidator.getInstance());
	String[] signature = {"java.lang.String"};
	Object[] params  = {jndiName};

	invokeResourceOperation(DELETE_JNDI_RESOURCE, params, signature);
    }

    public JNDIResource getJNDIResource(String jndiName)
                                        throws AFResourceException {
        throw new UnsupportedOperationException("To be implemented");
    }

    /**
     * JNDI resource listing, with the same null-or-empty handling as the other listings.
     */
    public ServerModelIterator getJNDIResources() throws AFException {
        Vector v = new Vector();

        String[] jndiNames = (String[])invokeResourceOperation(LIST_JNDI_RESOURCES,
                                            null, null);
        if(jndiNames != null && jndiNames.length > 0) {
            for(int i = 0; i < jndiNames.length; i++) {
                ObjectName mbeanName = 
                    ObjectNames.getJNDIResourceObjectName(serverInstance.getName(),
                                                            jndiNames[i]);
                JNDIResource resource =
                    new JNDIResource(mbeanName.toString(), jndiNames[i]);
                resource.setContextHolder(serverInstance.getContextHolder());
                v.add(resource);
            }
        }

        return new ServerModelIterator(v);
    }

    /**
     * Mail resource creation. Name, host, user and sender address are each validated and sent as
     * four Strings.
     */
    public void createJavaMailResource(String jndiName, String host,
                                        String user, String fromAddress)
                                        throws AFResourceException {
        ArgChecker.checkValid(jndiName, "jndiName", StringValidator.getInstance());
        ArgChecker.checkValid(host, "host", StringValidator.getInstance());
        ArgChecker.checkValid(user, "user", StringValidator.getInstance());
        ArgChecker.checkValid(fromAddress, "fromAddress", StringValidator.getInstance());

	String[] signature = {"java.lang.String", "java.lang.String", 
				"java.lang.String", "java.lang.String"};
	Object[] params  = {jndiName, host, user, fromAddress};

	invokeResourceOperation(CREATE_MAIL_RESOURCE, params, signature);
    }

    public void deleteJavaMailResource(String jndiName)
                                            throws AFResourceException {
        ArgChecker.checkValid(jndiName, "jndiName", StringValidator.getInstance());
	String[] signature = {"java.lang.String"};
	Object[] params  = {jndiName};

	invokeResourceOperation(DELETE_MAIL_RESOURCE, params, signature);
    }

    public JavaMailResource getJavaMailResource(String jndiName)
                                                throws AFResourceException {
        throw new UnsupportedOperationException("To be implemented");
    }

    /**
     * Mail resource listing, built from mail resource ObjectNames.
     */
    public ServerModelIterator getJavaMailResources() throws AFException {
        Vector v = new Vector();

        String[] jndiNames = (String[])invokeResourceOperation(LIST_MAIL_RESOURCES, null, null);
        if(jndiNames != null && jndiNames.length > 0) {
            for(int i = 0; i < jndiNames.length; i++) {
                ObjectName mbeanName = 
                    ObjectNames.getMailResourceObjectName(serverInstance.getName(),
                                                                jndiNames[i]);
                JavaMailResource resource =
                    new JavaMailResource(mbeanName.toString(), jndiNames[i]);
                resource.setContextHolder(serverInstance.getContextHolder());
                v.add(resource);
            }
        }

        return new ServerModelIterator(v);
    }

    /**
     * Persistence manager factory resources take only a JNDI name.
     */
    public void createPersistenceManagerFactoryResource(String jndiName)
                                            throws AFResourceException {
        ArgChecker.checkValid(jndiName, "jndiName", StringValidator.getInstance());

	String[] signature = {"java.lang.String"};
	Object[] params  = {jndiName};

	invokeResourceOperation(CREATE_PM_FACTORY_RESOURCE, params, signature);
    }

    public void deletePersistenceManagerFactoryResource(String jndiName)
                                            throws AFResourceException {
        ArgChecker.checkValid(jndiName, "jndiName", StringValidator.getInstance());

	String[] signature = {"java.lang.String"};
	Object[] params  = {jndiName};

	invokeResourceOperation(DELETE_PM_FACTORY_RESOURCE, params, signature);
    }

    public PersistenceManagerFactoryResource getPersistenceManagerFactoryResource(String jndiName)
                                            throws AFResourceException {

        throw new UnsupportedOperationException("To be implemented");
    }

    /**
     * Listing that builds each ObjectName from the instance name and one JNDI name.
     */
    public ServerModelIterator getPersistenceManagerFactoryResources() 
                                            throws AFException {
        Vector v = new Vector();

        String[] jndiNames =
	    (String[])invokeResourceOperation(LIST_PM_FACTORY_RESOURCES, null, null);
        if(jndiNames != null && jndiNames.length > 0) {
            for(int i = 0; i < jndiNames.length; i++) {
                ObjectName mbeanName = 
                    ObjectNames.getPersistenceManagerFactoryResourceObjectName(
					serverInstance.getName(),
                                        jndiNames[i]);
                PersistenceManagerFactoryResource resource =
                    new PersistenceManagerFactoryResource(mbeanName.toString(),
			jndiNames[i]);
                resource.setContextHolder(serverInstance.getContextHolder());
                v.add(resource);
            }
        }

        return new ServerModelIterator(v);
    }

    /**
     * Custom resources are created from a name, a type and a factory class, all validated.
     */
    public void createCustomResource(String jndiName, String resourceType,
                                        String factoryClass)
                                                        throws AFResourceException {
        ArgChecker.checkValid(jndiName, "jndiName", StringValidator.getInstance());
        ArgChecker.checkValid(resourceType, "resourceType", StringValidator.getInstance());
        ArgChecker.checkValid(factoryClass, "factoryClass", StringValidator.getInstance());
	String[] signature = {"java.lang.String", "java.lang.String", 
                                "java.lang.String"};
	Object[] params  = {jndiName, resourceType, factoryClass};

	invokeResourceOperation(CREATE_CUSTOM_RESOURCE, params, signature);
    }

    public void deleteCustomResource(String jndiName)
                                        throws AFResourceException {
        ArgChecker.checkValid(jndiName, "jndiName", StringValidator.getInstance());
	String[] signature = {"java.lang.String"};
	Object[] params  = {jndiName};

	invokeResourceOperation(DELETE_CUSTOM_RESOURCE, params, signature);
    }

    public CustomResource getCustomResource(String jndiName)
                                        throws AFResourceException {
        throw new UnsupportedOperationException("To be implemented");
    }

    /**
     * Custom resource listing with CustomResource beans that share this ContextHolder.
     */
    public ServerModelIterator getCustomResources() throws AFException {
        Vector v = new Vector();

        String[] jndiNames = (String[])invokeResourceOperation(LIST_CUSTOM_RESOURCES,
                                                    null, null);
        if(jndiNames != null && jndiNames.length > 0) {
            for(int i = 0; i < jndiNames.length; i++) {
                ObjectName mbeanName = 
                    ObjectNames.getCustomResourceObjectName(serverInstance.getName(),
                                                                    jndiNames[i]);
                CustomResource resource =
                    new CustomResource(mbeanName.toString(), jndiNames[i]);
                resource.setContextHolder(serverInstance.getContextHolder());
                v.add(resource);
            }
        }

        return new ServerModelIterator(v);
    }

    /**
     * Uploads only when the admin context is remote, as isUploadRequired decides. Otherwise
     * filePath is returned unchanged and the server uses it directly.
     */
    private String doUpload(String filePath, String name) throws AFException {
        String serverFilePath = null;

        if(isUploadRequired()) {
            serverFilePath = uploadFile(filePath, name);
        }else{
            serverFilePath = filePath;
        }

        return serverFilePath;
    }

    /**
     * Streams a local file to the controller MBean in chunks of at most 65536 bytes. The server's
     * reply to each chunk is kept, and the reply to the last chunk sent is returned as the remote
     * path. An empty file sends no chunk and returns null, which the deploy callers reject through
     * their non-null assertion. IOExceptions, including a missing file, become AFException.
     */
    private String uploadFile(String filePath, String name) 
		    throws AFException {
	String remotePath = null;
        try {
            ObjectName mbeanName =
                ObjectNames.getControllerObjectName();
	    ContextHolder ctxHolder = serverInstance.getContextHolder();
            SOMRequestDispatcher dispatcher =
                SOMRequestDispatcher.getDispatcher(ctxHolder);
                                                                                
            File destFile = new File(filePath);
            // The file is opened read-only. The inner finally closes it whether the chunk loop
            // finishes or throws.
            RandomAccessFile localFile = 
                new RandomAccessFile(destFile, "r");
            try {

            // Remote file name: a non-empty name plus the extension from the last dot in filePath,
            // otherwise the local file name. For example, "dist/x.jar" with name "orders" gives
            // "orders.jar", and with a null name gives "x.jar".
            String fileName = null;
            if(name != null && name.length() > 0) {
                int lastDot = filePath.lastIndexOf(".");
                if(lastDot != -1) {
                    String ext = filePath.substring(lastDot);
                    fileName = name + ext;
                }
            }else{
                fileName = destFile.getName();
            }

            Debug.println("UploadFile : fileName = " + fileName);
                                                                                
            // Trace for a 150000-byte file: reads of 65536, 65536 and 18928 bytes. The third read
            // is short, so it is copied into an exact-size array, and the running total reaching
            // 150000 marks that chunk as last.
            byte[] bytes = new byte[65536];
            int bytesRead = 0;
            long totalBytesRead = 0;
            boolean isFirstChunk = true;
            boolean isLastChunk = false;
            long fileSize = localFile.length();
            int index = 0;
            long begin = System.currentTimeMillis();
            while ((bytesRead = localFile.read(bytes)) != -1){
                totalBytesRead += bytesRead;
                // ByteChunk takes the whole array, so a short read is trimmed to keep the unused
                // tail of the buffer from being sent as file data.
                if (bytesRead < bytes.length){
                    byte[] realBytes = new byte[bytesRead];
                    for (int i = 0; i < bytesRead; i++){
                        realBytes[i] = bytes[i];
                    }
                    bytes = realBytes;
                }
                // The running total is compared with the length taken before the loop, so only the
                // chunk that completes that length is flagged as last.
                if (totalBytesRead == fileSize){
                    isLastChunk = true;
                }
                ByteChunk aChunk = new ByteChunk(bytes, fileName, 
                                    isFirstChunk, isLastChunk);
                // Each chunk names the instance as its target directory on the server side.
                aChunk.setTargetDir(serverInstance.getName());
                
                ParamInfo paramInfo = new ParamInfo(UPLOAD_OPERATION, aChunk);
                
                Object result = dispatcher.invoke(mbeanName, 
                                                paramInfo.getOperationName(),
                                                paramInfo.getParams(),
                                                paramInfo.getSignature());
                remotePath = (String)result;
                
                Debug.println("DEBUG : Chunk[" + index + "] sent");
                index++;
                // Only the first chunk sent carries isFirstChunk set to true.
                isFirstChunk = false;
            } // while

            long end = System.currentTimeMillis();
            Debug.println("Time to transfer : " + (end - begin) + " ms");
 
            Debug.println("File transferred to " + remotePath);
            } finally {
                localFile.close();
            }
        } catch (IOException e) {
	    throw new AFException(e.getLocalizedMessage());
        }
	return remotePath;
    }
    
    
    /**
     * Shared path for deployment operations on the instance MBean. The reply is asserted non-null
     * and returned as a Boolean success flag. Any AFException is printed and narrowed to
     * DeploymentException.
     */
    private boolean doDeploy(String operation, 
			    String[] signature, 
			    Object[] params)
            throws DeploymentException {
        boolean dynamicDeploySuccess = true;
        
        try {
            ObjectName mbeanName = ObjectNames.getServerInstanceObjectName(
                                            serverInstance.getName());
            Debug.println("doDeploy : instance object name = " +
                            mbeanName.toString());
            
            ContextHolder ctxHolder = serverInstance.getContextHolder();
            SOMRequestDispatcher dispatcher = 
                SOMRequestDispatcher.getDispatcher(ctxHolder);
            
            Object result = dispatcher.invoke(mbeanName,
                                                operation,
                                                params,
                                                signature);
    
	    Assert.assertit(result != null, "null value returned");


            Debug.println("doDeploy : deployment operation successful");
            dynamicDeploySuccess = ((Boolean)result).booleanValue();
            return dynamicDeploySuccess;
        } catch(AFException e) {
            Debug.printStackTrace(e);
	    if( e instanceof DeploymentException) {
		throw (DeploymentException)e;
	    }
	    else
	    {
		throw new DeploymentException(e.getLocalizedMessage());
	    }
        }
    }
    
    /**
     * Fetches the status object through GET_STATUS. The reply is cast to ServerInstanceStatus and
     * asserted non-null before it is returned; isRunning and getStatus both build on it.
     */
    public Status getServerStatus() throws AFException {
        
        ObjectName mbeanName = null;
        ServerInstanceStatus status = null;
        
        mbeanName = ObjectNames.getServerInstanceObjectName(
                                    serverInstance.getName());
        ContextHolder ctxHolder = serverInstance.getContextHolder();
        SOMRequestDispatcher dispatcher =
            SOMRequestDispatcher.getDispatcher(ctxHolder);
        
        Object value = dispatcher.invoke(mbeanName, GET_STATUS, null, null);
        status = (ServerInstanceStatus)value;
        Assert.assertit(status != null, "null value returned");
        
        return status;
    }
    
    /**
     * The context counts as remote whenever the ContextHolder's AdminContext reports that it is
     * not local.
     */
    private boolean isUploadRequired() {
        AdminContext ctx = serverInstance.getContextHolder().getAdminContext();
        return !ctx.isLocal();
    }
    
    
    /**
     *  Invokes a resource operation on the server instance MBean.
     */
    private Object invokeResourceOperation(String operation,
					    Object[] params,
					    String[] signature) 
			throws AFResourceException {
        // Resolves the instance MBean name and dispatcher, asserting the name is non-null, before
        // the remote call.
        Object retValue = null;

        ObjectName serverMBeanName = 
            ObjectNames.getServerInstanceObjectName(serverInstance.getName());

	Assert.assertit(serverMBeanName != null, "null value returned");

	SOMRequestDispatcher dispatcher =
            SOMRequestDispatcher.getDispatcher(serverInstance.getContextHolder());
        try {
	    retValue = dispatcher.invoke(serverMBeanName, operation,
                                            params, signature);
	    return retValue;
        } catch(AFException e) {
	    if( e instanceof AFResourceException) {
		throw (AFResourceException)e;
	    }
	    else
	    {
		throw new AFResourceException(e.getLocalizedMessage());
	    }
        }
    }

    /**
     * A lifecycle module is created from a name and a class name, both validated, through the
     * generic invoke helper.
     */
    public void createLifeCycleModule(String name, String className)  	
							throws AFException {
        ArgChecker.checkValid(name, "name", StringValidator.getInstance());
        ArgChecker.checkValid(className, "className", StringValidator.getInstance());

	String[] signature = {"java.lang.String", "java.lang.String"};
	Object[] params  = {name, className};

	invoke(CREATE_LIFE_CYCLE_MODULE, params, signature);
    }

    /**
     * Removes a lifecycle module by name with DELETE_LIFE_CYCLE_MODULE.
     */
    public void removeLifeCycleModule(String name) throws AFException { 
        ArgChecker.checkValid(name, "name", StringValidator.getInstance());
        String[] signature = {"java.lang.String"};
        Object[] params = {name};

        invoke(DELETE_LIFE_CYCLE_MODULE, params, signature);
    }

    /**
     * Builds one LifeCycleModule bean per returned name, asserting each ObjectName is non-null. A
     * null or empty reply gives an empty iterator.
     */
    public ServerModelIterator getLifeCycleModules() throws AFException {
	String[] modules = (String[])invoke(LIST_LIFE_CYCLE_MODULES, 
							null, null);

	Vector list = new Vector();
	if(modules != null && modules.length > 0) {
	    String instanceName = serverInstance.getName();
            for(int i = 0; i < modules.length; i++) {
                ObjectName mbeanName = 
                    ObjectNames.getLifeCycleModuleObjectName(instanceName,
                                                                modules[i]);
		Assert.assertit(mbeanName != null, "null value returned");
		Debug.println("AppServerInstanceController.getLifeCycleModules: mbeanName = " + mbeanName);
		LifeCycleModule module =
		    new LifeCycleModule(mbeanName.toString(), modules[i]);
		module.setContextHolder(serverInstance.getContextHolder());
                list.add(module);
            }
        }

	return new ServerModelIterator(list);
    }
	
    
    /**
     * Checks the inputs locally before any remote call. appType must be 1001 or 1003, and destDir
     * must exist, be a directory and be writable; each failure raises AFException with a localized
     * message. It then asks the instance MBean where the client stub jar is, downloads it into
     * destDir as appName plus "Client.jar", and returns that file's absolute path.
     */
    public String exportClientStubs(String appName, int appType, String destDir) 
		throws AFException {
        String exportedFileLocation = "";
	ArgChecker.checkValid(appName, "appName", StringValidator.getInstance());
	// The nested ifs throw only when appType is neither 1001 nor 1003.
	if (appType != 1001)
	    if (appType != 1003) {
	        String msg = localizedStrMgr.getString(
			    "admin.servermodel.controller.invalid_app_type"
			    );
	        throw new AFException(msg);
	    }	
        File destFile = new File(destDir);
	if (destFile.exists() != true ) {
	    String msg = localizedStrMgr.getString(
			    "admin.servermodel.controller.desstdir_does_not_exist",
			    destDir
			);
	    throw new AFException(msg);
	}
	if (destFile.isDirectory() != true){
	   String msg = localizedStrMgr.getString(
			    "admin.servermodel.controller.desstdir_is_not_directory",
			    destDir
			    );
	    throw new AFException(msg);
	}
	if (destFile.canWrite() != true) {
	    String msg = localizedStrMgr.getString(
			    "admin.servermodel.controller.cannot_write_to_destdir",
			destDir
			    );
	    throw new AFException(msg);
	}

	Object[] params= {appName, new Integer(appType)};
	String[] signature ={"java.lang.String", "int"};
	
	// The reply is the server-side path of the stub jar. The local name is built from appName, so
	// "shop" is saved as "shopClient.jar".
	String filePath = (String)invoke(GET_STUB_FILE_LOCATION, params, signature);
	String fileName = appName+"Client.jar";
	downloadFile(filePath, destDir, fileName);
	File f = new File(destDir, fileName);
	exportedFileLocation = f.getAbsolutePath();
	return exportedFileLocation ;
    }    

    /**
     * Certificate nicknames come straight from the instance MBean, cast to String[].
     */
    public String[] getCertNickNames() throws AFException {

	String[] certNickNames = (String[])invoke(LIST_CERT_NICKNAMES, null,
								null);
	return certNickNames;
    }
    
   
    /**
     * The instance root path as reported by the server; getConfigurationFile builds on it.
     */
    public String getInstanceRoot()  throws AFException {
        return (String)invoke(GET_INSTANCE_ROOT, null, null);
    }

    public String[] getUserNames() throws AFException {
        return (String[]) invoke(GET_USERNAMES,null,null);
    }
    public String[] getGroupNames() throws AFException {
	return (String[]) invoke(GET_GROUPNAMES,null,null);
    }
    
    /**
     * Looks up the groups of one user, passing userName as the single String argument.
     */
    public String[] getUserGroupNames(String userName) throws AFException {
	Object[] params = {userName};
        String[] signature = {"java.lang.String"};
        return (String[]) invoke(GET_USERGROUPNAMES,params,signature);
    }

    /**
     * Sends user name, password and group list. The group array is typed by its JVM binary name
     * "[Ljava.lang.String;".
     */
    public void addUser(String userName, String password, String[] 
								groupList) 	
						throws AFException
    {
        Object[] params = {userName, password, groupList};
        String[] signature = 
				{"java.lang.String", "java.lang.String", 
							"[Ljava.lang.String;"};
        invoke(ADD_USER,params,signature);
    }

    /**
     * Removes one user by name.
     */
    public void removeUser(String userName) throws AFException {
        Object[] params = {userName};
        String[] signature = {"java.lang.String"};
        invoke(REMOVE_USER,params,signature);

    }

    /**
     * Same argument layout as addUser, sent as UPDATE_USER.
     */
    public void updateUser(String userName, String password, String[] groupList) 
							    throws AFException {
        Object[] params = {userName,password,groupList};
        String[] signature = {"java.lang.String", "java.lang.String", 
							    "[Ljava.lang.String;"};
        invoke(UPDATE_USER,params,signature);
    }
    
    
    /**
     * Central helper for instance MBean operations. It resolves the ObjectName and dispatcher on
     * each call and returns the raw reply, leaving casting and exception mapping to callers.
     * params and signature are both null for operations without arguments.
     */
    private Object invoke(String operation, Object[] params, String[]
								    signature)
						throws AFException
    {
        ContextHolder ctxHolder = serverInstance.getContextHolder();
	ObjectName mbeanName = 
	    ObjectNames.getServerInstanceObjectName(serverInstance.getName());
        SOMRequestDispatcher dispatcher =
        SOMRequestDispatcher.getDispatcher(ctxHolder);
        return dispatcher.invoke(mbeanName, operation, params, signature);
    }

    /**
     * Pulls a server-side file through the controller MBean. PREPARE_DOWNLOAD is sent with the
     * server path, then DOWNLOAD_FILE with chunk indexes 0, 1, 2 and so on until a chunk reports
     * isLast, and each chunk's bytes are written in order. The third argument is the local file
     * name inside destinationDirPath. The destination directory must already exist; the output
     * file is created or overwritten.
     */
    void downloadFile(String filePath, String destinationDirPath, String appName) 
							throws AFException {
        File destDir = new File(destinationDirPath);
	if (destDir.exists() != true )
	{
	    String msg = localizedStrMgr.getString(
			    "admin.servermodel.controller.destinationdirpath_does_not_exist",
			    destinationDirPath
			);
	    throw new AFException(msg);
	}
	FileOutputStream fos = null;
	try {
	    ObjectName controllerObjectName = ObjectNames.getControllerObjectName();
            SOMRequestDispatcher dispatcher = SOMRequestDispatcher.getDispatcher(serverInstance.getContextHolder());
            // Names the server file before the chunk requests, which carry only an index.
            dispatcher.invoke(controllerObjectName, PREPARE_DOWNLOAD, new Object[]{filePath}, new String[]{String.class.getName()});
	    fos = new FileOutputStream(new File(destinationDirPath, appName));
	    boolean lastChunk = false;
	    int chunkIndex = 0;
	    while (!lastChunk) {
	        Object[] params = {new Integer(chunkIndex)};
	        String[] signature = {"int"};
                ByteChunk chunk = (ByteChunk)dispatcher.invoke(controllerObjectName, DOWNLOAD_FILE, params, signature);
	        chunkIndex++;
	        // A file of three chunks takes requests 0, 1 and 2 and stops after chunk 2 reports
	        // isLast. At least one request is always made.
	        lastChunk = chunk.isLast();
	        byte[] bytes = chunk.getBytes();
	        fos.write(bytes, 0, bytes.length);
	    }
        } catch(IOException e) {
            throw new AFException(e.toString());
        } finally {
	    if (fos != null) {
	        try {
		    fos.close();
	        } catch (Exception e) {
	        }
	    }
        }
    }

    /**
     * The port is sent as a String, as are the instance name, endpoint id and host.
     */
    public void createIIOPEndpoint(String instanceName, String id,
	    String host, String port) throws AFException {

	 String[] signature = 
			 { "java.lang.String", "java.lang.String",
				 "java.lang.String", "java.lang.String"};
	 Object[] params  = {instanceName, id, host, port};

	 invoke(CREATE_IIOP_ENDPOINT, params, signature);
	}

    /**
     * Deletes one endpoint, identified by instance name and endpoint id.
     */
    public void deleteIIOPEndpoint(String instanceName, String endpointId)
	throws AFException {
	String[] signature = {"java.lang.String", "java.lang.String"};
	    Object[] params = {instanceName, endpointId};

	    invoke(DELETE_IIOP_ENDPOINT, params, signature);

    }

    /**
     * No-argument operation that removes the IIOP cluster.
     */
    public void deleteIIOPCluster() throws AFException {
	invoke(DELETE_IIOP_CLUSTER, null, null);
    }

    /**
     * The cluster configuration is returned as a single String.
     */
    public  String getIIOPClusterConfig() throws AFException {
	    return (String) invoke(LIST_IIOP_CLUSTER_CONFIG, null, null);
    }

    /**
     * Downloads the instance's config/server.xml, whose path is built from getInstanceRoot with
     * the platform file separator. destPath is split into parent directory and file name, so
     * "/tmp/conf/server.xml" is saved into "/tmp/conf" as "server.xml". Any exception from the
     * download is printed and yields false. An AFException from getInstanceRoot propagates,
     * because that call comes before the try.
     */
    public boolean getConfigurationFile(String destPath) throws AFException {

    	boolean status = false;
        String instanceRoot = getInstanceRoot();
        String confFilePath = instanceRoot + 
	    System.getProperty("file.separator") + "config" + 
	    System.getProperty("file.separator") + "server.xml" ;
	
        try {    
    	
    		File destD = new File(destPath);
    		downloadFile(confFilePath , destD.getParent() , destD.getName() );
    		status = true;
    		} catch( Exception e) {
    			System.out.println("downloading the server conf file failed .");
        		e.printStackTrace();
    		}

        return status;
    }

    /**
     * Removes one IIOP cluster instance by name.
     */
    public void deleteIIOPClusterInstance(String name)	throws AFException {
	String[] signature = {"java.lang.String" };
	Object[] params = {name};

        invoke(DELETE_IIOP_CLUSTER_INSTANCE, params, signature);
    }

    /**
     * Wraps each returned cluster instance name in an IiopServerInstance bean. The bean is keyed
     * by its ObjectName string and shares this ContextHolder.
     */
    public ServerModelIterator getIIOPClusterInstances() throws AFException {
	    Vector v = new Vector();

	    String[] names = (String[])invoke(LIST_IIOP_CLUSTER_INSTANCES, null, null);
	    if(names != null && names.length > 0) {
		for(int i = 0; i < names.length; i++) {
		    ObjectName mbeanName =     
		        ObjectNames.getIIOPClusterInstanceObjectName(
			    serverInstance.getName(), names[i]);
			IiopServerInstance instance = new IiopServerInstance(
							    mbeanName.toString(),
								names[i]
							    );
			instance.setContextHolder(serverInstance.getContextHolder());
			v.add(instance);
		}
	    }
	    return new ServerModelIterator(v);
    }

    /**
     * Each endpoint ObjectName combines this server's name, the given IIOP instance name and the
     * endpoint name. The IiopEndpoint beans share this ContextHolder, and a null or empty reply
     * gives an empty iterator.
     */
    public ServerModelIterator getIiopEndpoints(String instanceName) throws AFException {
		Vector v = new Vector();

		String[] signature = {"java.lang.String"};
	    Object[] params = {instanceName};
		String[] names = (String[])invoke(LIST_IIOP_INSTANCE_ENDPOINTS, params, signature);
		if(names != null && names.length > 0) {
		    for(int i = 0; i < names.length; i++) {

			ObjectName mbeanName =     
		        	ObjectNames.getIIOPEndpointObjectName(serverInstance.getName(),instanceName, names[i]);
				
			IiopEndpoint instance = new IiopEndpoint(	mbeanName.toString(), names[i]);
			instance.setContextHolder(serverInstance.getContextHolder());
			v.add(instance);
		}
	    }
	    return new ServerModelIterator(v);
    }
}
