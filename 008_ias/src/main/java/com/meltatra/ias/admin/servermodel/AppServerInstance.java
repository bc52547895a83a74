/*
 * Models one named application server instance and acts as the entry point for managing it.
 * Lifecycle control, deployment, attribute access, resource creation and deletion, user management
 * and IIOP cluster work are passed directly to a per-instance AppServerInstanceController. The
 * getters for single deployed components, services and resources instead build bean proxies
 * locally, from an ObjectName derived from the instance name. Each bean built this way receives
 * the ContextHolder held at the moment it is created, so setContextHolder must be called before
 * creating beans that should use a new holder. The controller is not serialized and is rebuilt
 * after deserialization.
 */
package com.meltatra.ias.admin.servermodel;

import com.meltatra.ias.admin.common.ObjectNames;
import com.meltatra.ias.admin.common.ServerInstanceStatus;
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
import com.meltatra.ias.admin.servermodel.beans.CustomResource;
import com.meltatra.ias.admin.servermodel.beans.DeployedApplicationComponentBean;
import com.meltatra.ias.admin.servermodel.beans.DeployedConnectorComponentBean;
import com.meltatra.ias.admin.servermodel.beans.DeployedEJBModuleComponentBean;
import com.meltatra.ias.admin.servermodel.beans.DeployedModuleComponentBean;
import com.meltatra.ias.admin.servermodel.beans.DeployedWebModuleComponentBean;
import com.meltatra.ias.admin.servermodel.beans.HttpServiceComponentBean;
import com.meltatra.ias.admin.servermodel.beans.IiopEndpoint;
import com.meltatra.ias.admin.servermodel.beans.IiopServerInstance;
import com.meltatra.ias.admin.servermodel.beans.JDBCConnectionPool;
import com.meltatra.ias.admin.servermodel.beans.JDBCResource;
import com.meltatra.ias.admin.servermodel.beans.JMSComponentBean;
import com.meltatra.ias.admin.servermodel.beans.JMSResource;
import com.meltatra.ias.admin.servermodel.beans.JNDIResource;
import com.meltatra.ias.admin.servermodel.beans.JTAComponentBean;
import com.meltatra.ias.admin.servermodel.beans.JVMComponentBean;
import com.meltatra.ias.admin.servermodel.beans.JavaMailResource;
import com.meltatra.ias.admin.servermodel.beans.LifeCycleModule;
import com.meltatra.ias.admin.servermodel.beans.ORBComponentBean;
import com.meltatra.ias.admin.servermodel.beans.PersistenceManagerFactoryResource;
import com.meltatra.ias.admin.servermodel.beans.SecurityServiceComponentBean;
import com.meltatra.ias.admin.servermodel.beans.ServerComponent;
import com.meltatra.ias.admin.servermodel.beans.ServiceComponentBean;
import com.meltatra.ias.admin.servermodel.context.ContextHolder;
import com.meltatra.ias.admin.servermodel.controllers.AppServerInstanceController;
import com.meltatra.ias.admin.servermodel.controllers.Controller;
import com.meltatra.ias.admin.servermodel.util.ServerModelIterator;
import com.meltatra.ias.admin.util.ArgChecker;
import com.meltatra.ias.admin.util.Assert;
import com.meltatra.ias.admin.util.Debug;
import com.meltatra.ias.admin.util.HostAndPort;
import com.meltatra.ias.admin.util.StringValidator;

import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Iterator;

import javax.management.AttributeList;
import javax.management.ObjectName;

/** An application server instance. Most operations are delegated to an
 *  {@link AppServerInstanceController}.
 */
public class AppServerInstance implements Controllable,Serializable {

    /**
     * Fixed for the life of the object and the key of its identity: equals compares it, hashCode
     * is derived from it alone, and every ObjectName built by the bean getters below is scoped by
     * it.
     */
    private final String name;
    /**
     * Stays null when the single-argument constructor is used; it is set only by the two-argument
     * constructor. It takes part in equals and toString but not in hashCode.
     */
    private HostAndPort hostAndPort;
    /**
     * Shared by reference with every bean this object creates, since each factory method hands
     * getContextHolder() to the new bean. Replacing it through setContextHolder does not change
     * beans that were created earlier.
     */
    private ContextHolder contextHolder;
    
    /**
     * Excluded from serialization. The first constructor assigns it, and readObject rebuilds it
     * for a deserialized copy. Every method that delegates to it depends on this field.
     */
    private transient AppServerInstanceController controller;
    
    /** Creates a new AppServerInstance object. 
     *
     *  @param name name of a configured application server instance, checked
     *         with {@link StringValidator}
     */
    public AppServerInstance(String name){
        // The name is checked before any field is assigned. It must pass StringValidator because
        // it is later embedded in ObjectNames for every bean and used as the hash key.
        ArgChecker.checkValid(name, "name", StringValidator.getInstance());
        // Assigned before the controller is created so that the controller, which receives this
        // object, finds the name already set.
        this.name = name;
        // Each instance starts with its own fresh ContextHolder; callers that need a shared holder
        // replace it with setContextHolder.
        this.contextHolder = new ContextHolder();
        // Created last, once name and contextHolder hold their values. The controller is given
        // this object as its owner, and every delegating method below goes through it.
        this.controller = new AppServerInstanceController(this);
    }
    
    /** Creates a new AppServerInstance object 
     *
     *  @param hAndp host and port of a running application server instance
     *
     *  @param name name of a running application server instance
     */
    public AppServerInstance(HostAndPort hAndp, String name){
        // The delegating constructor runs first, so the name is validated and the controller built
        // before hAndp is looked at. The host and port is stored only after its own argument
        // check.
        this(name);
        ArgChecker.checkValid(hAndp, "hAndp");
        this.hostAndPort = hAndp;
    }
    
    /**
     * No null check is made here. Beans returned before this call keep the old holder, and only
     * beans created afterwards by the getters below see ctxHolder.
     */
    public void setContextHolder(ContextHolder ctxHolder){
        this.contextHolder = ctxHolder;
    }
    
    /**
     * Returns the live holder, not a copy. Every bean factory in this class reads the holder
     * through this method at creation time.
     */
    public ContextHolder getContextHolder(){
        return this.contextHolder;
    }
    
    /** Returns a name of this application server instance as configured in the domain
     *  configuration file.
     */
    public String getName(){
        return name;
    }
    
    /** Returns host and port information associated with this application server instance.
     *  Returns null when this object was created without host and port.
     */
    public HostAndPort getHostAndPort(){
        return hostAndPort;
    }

    /**
     * Two instances are equal when their names match and their host-and-port values are both null
     * or equal. For example, "server1" built without a host is not equal to "server1" built with
     * one, even though both hash the same.
     */
    public boolean equals(Object o){
        if (this== o)
            return true;
        
        if (o instanceof AppServerInstance){
            AppServerInstance that = (AppServerInstance)o;
            // The null test on this.hostAndPort keeps the comparison from dereferencing null for
            // instances built with the single-argument constructor.
            return ((this.hostAndPort == null ? that.hostAndPort == null
                        : this.hostAndPort.equals(that.hostAndPort))
                    && this.name.equals(that.name));
        }
        else
            return false;
    }
    
    /**
     * Uses only the name, which keeps hashCode consistent with equals: equal instances always
     * share a name, so they always share a hash. Instances that differ only in host and port land
     * in the same bucket but still compare unequal.
     */
    public int hashCode(){
        return name.hashCode();
    }

    /**
     * Custom deserialization hook invoked by Java serialization. It is needed because the
     * transient controller would otherwise be null on the copy.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException{
        // Restores name, hostAndPort and contextHolder first, so the new controller created on the
        // next line receives a fully populated owner.
        in.defaultReadObject();
        this.controller = new AppServerInstanceController(this);
    }

    /**
     * For example, an instance named "server1" without host information prints as "server1"; with
     * host information it prints as "server1[" followed by the text of hostAndPort and "]".
     */
    public String toString(){
        String str = name;
        if (hostAndPort != null)
            str = str + '[' + (hostAndPort.toString()) + ']';

        return str;
    }
    
    /**
     * Returns the same controller that every delegating method in this class uses, so calls made
     * on it act on this instance.
     */
    public Controller getController(){
        return controller;
    }
    
    /** Returns true if this application server instance is currently in running state.
     *  Note that running instance does not necessarily have an associated host and port
     *  that can be retrieved by the Admin Server. For this reason,
     *  {@link AppServerInstance#getHostAndPort} method may return null for this machine.
     */
    public boolean isRunning() throws AFException{
        // The answer comes entirely from the controller; any AFException it raises reaches the
        // caller unchanged.
        return controller.isRunning();
    }
    
    /** Starts this instance in debug mode.
     *
     *  @return debug port this instance is running on
     *
     *  @throws ControlException if this instance could not be started. This may
     *          happen in the following cases:
     *          -# this instance is not configured to start in debug mode (i.e. it won't be
     *             able to return the debug port that it is running on)
     *          -# wide variety of OS-specific reasons
     *
     *  @throws AFTargetNotFoundException in case when the Admin Server cannot locate this
     *          instance
     */
    public int startInDebugMode() throws AFTargetNotFoundException,
                                            ControlException
    {
        // The debug port returned is the value the controller reports. Both checked exceptions are
        // raised by the controller, not by this method.
        return controller.startInDebugMode();
    }
    
    /**
     * Secure variant of startInDebugMode. The password array is handed to the controller as is,
     * with no checks or copying here.
     */
    public int startSecureInDebugMode(String[] passwords) throws AFTargetNotFoundException,
                                                          ControlException
    {
        // Returns the controller's debug port as is.
        return controller.startSecureInDebugMode(passwords);
    }
    
    /** Stops this instance that is assumed to be running.
     *
     *  @throws InstanceNotRunningException if instance is already stopped
     *
     *  @throws ControlException if this instance could not be stopped for other reasons
     *          
     *  @throws AFTargetNotFoundException in case when the Admin Server cannot locate this
     *          instance
     */
    public boolean stop() throws AFTargetNotFoundException,
                                        InstanceNotRunningException,
                                        ControlException
    {
        // The boolean result and the InstanceNotRunningException both come from the controller;
        // this method adds no state check of its own.
        return controller.stop();
    }
    
    /** Restarts this instance. 
     *
     *  @throws ControlException if this instance could not restart for any reason
     *                  
     *  @throws AFTargetNotFoundException in case when the Admin Server cannot locate this
     *          instance
     */
    public boolean restart() throws AFTargetNotFoundException,
                                         ControlException
    {
        // Restart is a single controller call, not a stop followed by a start issued from this
        // class.
        return controller.restart();
    }
    
    /** Starts this instance. 
     *
     *  @throws InstanceAlreadyRunningException if this instance is already running, so it
     *          cannot be started again 
     *
     *  @throws ControlException if this instance could not start for any reason
     *
     *  @throws AFTargetNotFoundException in case when the Admin Server cannot locate this
     *          instance
     */
    public boolean start() throws InstanceAlreadyRunningException,
                                           AFTargetNotFoundException,
                                           ControlException
    {
        // The already-running check that produces InstanceAlreadyRunningException happens in the
        // controller.
        return controller.start();
    }

    /**
     * Tokens are fetched from the controller; a caller can use them to build the password array
     * passed to startSecure or startSecureInDebugMode.
     */
    public String[] getSecurityPasswordTokens() throws AFException{
        return controller.getSecurityPasswordTokens();
    }

    /**
     * Like start, but the passwords in passwds are forwarded to the controller unchanged.
     */
    public boolean startSecure(String[] passwds) throws InstanceAlreadyRunningException,
                                               AFTargetNotFoundException,
                                               ControlException
    {
        return controller.startSecure(passwds);    
    }

    /**
     * Returns the status as a String, while getServerStatus returns a ServerInstanceStatus object;
     * both ask the controller.
     */
    public String getStatus() throws AFException{
        return controller.getStatus();
    }

    public ServerInstanceStatus getServerStatus() throws AFException{
        // The controller's result is cast to ServerInstanceStatus, so any other runtime type would
        // raise ClassCastException here.
        return (ServerInstanceStatus)controller.getServerStatus();    
    }

    /**
     * Shortest application deploy variant. It fills in bUpload as true and otherwise passes every
     * argument through in order.
     */
    public boolean deployApplication(String filePath, String appRoot, boolean bEnabled, String virtualServers,
                                    boolean forceDeploy, boolean bVerify, boolean bPrecompileJSP)
                throws DeploymentException{
        // The trailing true is the bUpload value supplied on the caller's behalf.
        return controller.deployApplication(filePath, appRoot, bEnabled, virtualServers,
            forceDeploy, bVerify, bPrecompileJSP, true);
    }

    /**
     * Same as the seven-argument form but lets the caller choose bUpload explicitly.
     */
    public boolean deployApplication(String filePath, String appRoot, boolean bEnabled, String virtualServers,
                                    boolean forceDeploy, boolean bVerify, boolean bPrecompileJSP,
                                    boolean bUpload)
                throws DeploymentException{
        return controller.deployApplication(filePath, appRoot, bEnabled, virtualServers,
            forceDeploy, bVerify, bPrecompileJSP, bUpload);    
    }

    /**
     * Adds availabilityEnabled, passed as a String rather than a boolean, to the eight-argument
     * form; the controller receives all nine values in order.
     */
    public boolean deployApplication(String filePath, String appRoot, boolean bEnabled, 
                                     String virtualServers, boolean forceDeploy, boolean bVerify, 
                                     boolean bPrecompileJSP, boolean bUpload, String availabilityEnabled)
                    throws DeploymentException{
        return controller.deployApplication(filePath, appRoot, bEnabled, virtualServers,
            forceDeploy, bVerify, bPrecompileJSP, bUpload, availabilityEnabled);    
    }

    /**
     * Deploys from a directory path instead of a file. No bUpload flag exists on this path.
     */
    public boolean deployApplicationDirectory(String applicationDir, String applicationRoot, boolean bEnabled,
                                String virtualServers, boolean forceDeploy, boolean bVerify, 
                                boolean bPrecompileJSP)
                    throws DeploymentException {
        return controller.deployApplicationDirectory(applicationDir, applicationRoot, 
            bEnabled, virtualServers, forceDeploy, bVerify, bPrecompileJSP);    
    }

    /**
     * Directory deploy with the extra availabilityEnabled string forwarded unchanged.
     */
    public boolean deployApplicationDirectory(String applicationDir, String applicationRoot, boolean bEnabled,
                                                    String virtualServers, boolean forceDeploy, boolean bVerify, 
                                                    boolean bPrecompileJSP, String availabilityEnabled)
                    throws DeploymentException {
        return controller.deployApplicationDirectory(applicationDir, applicationRoot,  bEnabled,
                                virtualServers, forceDeploy, bVerify, bPrecompileJSP, availabilityEnabled);
    }

    /**
     * Removes a deployed application by name; failures surface as DeploymentException from the
     * controller.
     */
    public boolean undeployApplication(String applicationName)
                                                  throws DeploymentException{
        return controller.undeployApplication(applicationName);    
    }

    /**
     * Takes the new archive path first and the application name second, the reverse of the
     * name-first order used by undeploy.
     */
    public boolean redeployApplication(String path, String applicationName)
                                                  throws DeploymentException{
        return controller.redeployApplication(path, applicationName);    
    }

    /**
     * Deploys a module into the given moduleGroup; the single-argument overload below omits the
     * group.
     */
    public boolean deployModule(String filePath, String moduleGroup)
                                                  throws DeploymentException{
        return controller.deployModule(filePath, moduleGroup);    
    }

    /**
     * Forwards only the file path, leaving any group choice to the controller.
     */
    public boolean deployModule(String filePath)
                                                  throws DeploymentException{
        return controller.deployModule(filePath);    
    }

    /**
     * Two-argument form delegates to the controller's matching two-argument method, not to the
     * five-argument one the overloads below use.
     */
    public boolean deployEJBJarModule(String filePath, String moduleName)
                                                throws DeploymentException{
        return controller.deployEJBJarModule(filePath, moduleName);    
    }

    /**
     * Supplies bVerify false and bUpload true as defaults around the caller's forceDeploy.
     */
    public boolean deployEJBJarModule(String filePath, String moduleName, boolean forceDeploy)
                                                throws DeploymentException{
        return controller.deployEJBJarModule(filePath, moduleName, forceDeploy, false, true);
    }

    /**
     * Supplies only the bUpload default of true; bVerify comes from the caller.
     */
    public boolean deployEJBJarModule(String filePath, String moduleName, boolean forceDeploy, 
                                                            boolean bVerify)
                                                throws DeploymentException{
        return controller.deployEJBJarModule(filePath, moduleName, forceDeploy, bVerify, true);
    }

    /**
     * Fully explicit form; all five values reach the controller as given.
     */
    public boolean deployEJBJarModule(String filePath, String moduleName, boolean forceDeploy, 
                                            boolean bVerify, boolean bUpload)
                                                throws DeploymentException{
        return controller.deployEJBJarModule(filePath, moduleName, forceDeploy, bVerify, bUpload);
    }


    /**
     * Extends the explicit form with an availabilityEnabled string, forwarded as the sixth
     * argument.
     */
    public boolean deployEJBJarModule(String filePath, String moduleName, boolean forceDeploy,
                                         boolean bVerify, boolean bUpload, String availabilityEnabled)
                                throws DeploymentException{
        return controller.deployEJBJarModule(filePath, moduleName, forceDeploy, bVerify, bUpload, availabilityEnabled);
    }

    /**
     * Directory deploy with bVerify defaulted to false.
     */
    public boolean deployEJBJarModuleDirectory(String moduleDir, String moduleName, boolean forceDeploy)
                    throws DeploymentException {
        return controller.deployEJBJarModuleDirectory(moduleDir, moduleName, forceDeploy, false);
    }

    /**
     * Directory deploy with the caller's bVerify; no upload flag applies to directory paths.
     */
    public boolean deployEJBJarModuleDirectory(String moduleDir, String moduleName, boolean forceDeploy,
                                                        boolean bVerify)
                    throws DeploymentException {
            return controller.deployEJBJarModuleDirectory(moduleDir, moduleName, forceDeploy, bVerify);
    }

    /**
     * Directory deploy that also forwards availabilityEnabled.
     */
    public boolean deployEJBJarModuleDirectory (String moduleDir, String moduleName, boolean forceDeploy,
                                                                boolean bVerify, String availabilityEnabled)
                        throws DeploymentException {
        return controller.deployEJBJarModuleDirectory(moduleDir,  moduleName, forceDeploy, bVerify, availabilityEnabled);
    }

    /**
     * Redeploys an EJB jar from filePath under the existing moduleName.
     */
    public boolean redeployEJBJarModule(String filePath, String moduleName)
                                                throws DeploymentException{
        return controller.redeployEJBJarModule(filePath, moduleName);
    }

    /**
     * Web module deploy that fills in bUpload as true after the caller's eight arguments.
     */
    public boolean deployWarModule(String filePath, String webAppName, String contextRoot, boolean bEnabled,
                                String virtualServers, boolean forceDeploy, boolean bVerify, 
                                boolean bPrecompileJSP)
                    throws DeploymentException{
        return controller.deployWarModule(filePath, webAppName, contextRoot, bEnabled, 
                virtualServers, forceDeploy, bVerify, bPrecompileJSP, true);
    }

    /**
     * Same as the eight-argument form but with an explicit bUpload.
     */
    public boolean deployWarModule(String filePath, String webAppName, String contextRoot, boolean bEnabled,
                                String virtualServers, boolean forceDeploy,
                                boolean bVerify, boolean bPrecompileJSP, boolean bUpload)
                    throws DeploymentException{
        return controller.deployWarModule(filePath,  webAppName, contextRoot, bEnabled,
            virtualServers, forceDeploy, bVerify, bPrecompileJSP, bUpload);    
    }

    /**
     * Adds the availabilityEnabled string after bUpload; all ten values pass through unchanged.
     */
    public boolean deployWarModule(String filePath, String webAppName, String contextRoot, boolean bEnabled,
                                    String virtualServers, boolean forceDeploy, boolean bVerify, 
                                    boolean bPrecompileJSP, boolean bUpload, String availabilityEnabled)
                            throws DeploymentException{
        return controller.deployWarModule(filePath, webAppName, contextRoot,  bEnabled,
            virtualServers, forceDeploy, bVerify, bPrecompileJSP, bUpload, availabilityEnabled);
    }

    /**
     * Directory form of the web module deploy; it takes no bUpload flag.
     */
    public boolean deployWarModuleDirectory(String moduleDir, String webAppName, String contextRoot, boolean bEnabled,
                    String virtualServers, boolean forceDeploy, boolean bVerify, boolean bPrecompileJSP)
                    throws DeploymentException {
            return controller.deployWarModuleDirectory(moduleDir, webAppName, contextRoot, bEnabled, virtualServers, 
                                    forceDeploy, bVerify,  bPrecompileJSP);
    }

    /**
     * Directory web deploy with the availabilityEnabled string forwarded last.
     */
    public boolean deployWarModuleDirectory(String moduleDir, String webAppName, String contextRoot, boolean bEnabled,
                        String virtualServers, boolean forceDeploy, boolean bVerify, boolean bPrecompileJSP,
                        String availabilityEnabled)
                    throws DeploymentException {

            return controller.deployWarModuleDirectory(moduleDir, webAppName, contextRoot, bEnabled,
                                            virtualServers, forceDeploy, bVerify, bPrecompileJSP, availabilityEnabled);
    }

    /**
     * Redeploy needs the context root again along with the path and web application name.
     */
    public boolean redeployWarModule(String filePath, String webAppName, String contextRoot)
                                                    throws DeploymentException{
        return controller.redeployWarModule(filePath, webAppName, contextRoot);    
    }

    /**
     * Two-argument connector deploy delegates to the controller's two-argument method.
     */
    public boolean deployConnectorModule(String filePath, String moduleName)
                                                    throws DeploymentException{
        return controller.deployConnectorModule(filePath, moduleName);
    }

    /**
     * Supplies bVerify false and bUpload true, matching the defaults used by the EJB jar
     * overloads.
     */
    public boolean deployConnectorModule(String filePath, String moduleName, boolean forceDeploy)
                                throws DeploymentException{
        return controller.deployConnectorModule(filePath, moduleName, forceDeploy, false, true);    
    }

    /**
     * Supplies only bUpload true; the caller decides verification.
     */
    public boolean deployConnectorModule(String filePath, String moduleName, boolean forceDeploy, boolean bVerify)
                                                    throws DeploymentException{
        return controller.deployConnectorModule(filePath, moduleName, forceDeploy, bVerify, true);    
    }


    /**
     * Fully explicit connector deploy, forwarded unchanged.
     */
    public boolean deployConnectorModule(String filePath, String moduleName, boolean forceDeploy, 
                                                        boolean bVerify, boolean bUpload)
                                                    throws DeploymentException{
        return controller.deployConnectorModule(filePath, moduleName, forceDeploy, bVerify, bUpload);    
    }

    /**
     * Directory connector deploy with bVerify defaulted to false.
     */
    public boolean deployConnectorModuleDirectory(String moduleDir, String moduleName, boolean forceDeploy)
                                throws DeploymentException {

            return controller.deployConnectorModuleDirectory(moduleDir, moduleName, forceDeploy, false);

    }

    /**
     * Directory connector deploy with the caller's bVerify.
     */
    public boolean deployConnectorModuleDirectory(String moduleDir, String moduleName, boolean forceDeploy,
                                boolean bVerify)
                                throws DeploymentException {

            return controller.deployConnectorModuleDirectory(moduleDir, moduleName, forceDeploy, bVerify);

    }

    /**
     * Redeploys a connector module from filePath under moduleName.
     */
    public boolean redeployConnectorModule(String filePath, String moduleName)
                                                    throws DeploymentException{
        return controller.redeployConnectorModule(filePath, moduleName);    
    }

    /**
     * moduleType is an int code that is passed through uninterpreted; its meaning is decided by
     * the controller.
     */
    public boolean undeployModule(String moduleName, int moduleType)
                                                   throws DeploymentException{
        return controller.undeployModule(moduleName, moduleType);    
    }

    /**
     * Removes one module from inside an application, identified by both names.
     */
    public boolean undeployModuleInApplication(String applicationName, String moduleName) 
                                                        throws DeploymentException{
        return controller.undeployModuleInApplication(applicationName, moduleName);    
    }

    /**
     * Lists come from the controller as a ServerModelIterator, unlike the single-item getters
     * below, which never call the controller.
     */
    public ServerModelIterator getDeployedApplications() throws AFException{
        return controller.getDeployedApplications();
    }

    /**
     * Builds a bean for the named application without asking the controller, so it does not
     * confirm that the application is actually deployed. The name must pass StringValidator.
     */
    public DeployedApplicationComponentBean getDeployedApplication(String appName) {
        ArgChecker.checkValid(appName, "appname", StringValidator.getInstance());
        
        // The ObjectName is scoped by both this instance's name and appName, so the same
        // application name on two instances yields two distinct identifiers.
        ObjectName identifier = ObjectNames.getApplicationObjectName(name, appName);
        Assert.assertit(identifier != null, "null value returned");
        
        // The bean receives the ObjectName's string form plus the plain application name.
        DeployedApplicationComponentBean appComponent = new DeployedApplicationComponentBean(identifier.toString(), appName);
        
        // Gives the bean this instance's current holder by reference, which ties it to later
        // changes made inside that holder object.
        appComponent.setContextHolder(getContextHolder());
        return appComponent;    
    }

    /**
     * Unlike its sibling listing methods, this one declares no checked exception.
     */
    public ServerModelIterator getDeployedModules(){
        return controller.getDeployedModules();    
    }

    public ServerModelIterator getDeployedEJBModules() throws AFException{
        return controller.getDeployedEJBModules();
    }

    public ServerModelIterator getDeployedWebModules() throws AFException{
        return controller.getDeployedWebModules();
    }

    public ServerModelIterator getDeployedConnectors() throws AFException{
        return controller.getDeployedConnectors();
    }

    /**
     * Builds the bean locally from an EJB-module ObjectName. The third constructor argument true
     * is also passed by the web and connector getters.
     */
    public DeployedEJBModuleComponentBean getDeployedEJBModule(String moduleName) {
        ArgChecker.checkValid(moduleName, "moduleName", StringValidator.getInstance());
        
        ObjectName identifier = ObjectNames.getEjbModuleObjectName(name, moduleName);
        Assert.assertit(identifier != null, "null value returned");
        
        DeployedEJBModuleComponentBean module = new DeployedEJBModuleComponentBean(identifier.toString(), moduleName, true);
        module.setContextHolder(getContextHolder());
        return module;    
    }

    /**
     * Same pattern as getDeployedEJBModule, but using the web-module ObjectName and bean type.
     */
    public DeployedWebModuleComponentBean getDeployedWebModule(String moduleName) {
        ArgChecker.checkValid(moduleName, "moduleName", StringValidator.getInstance());
        
        ObjectName identifier = ObjectNames.getWebModuleObjectName(name, moduleName);
        Assert.assertit(identifier != null, "null value returned");
        
        DeployedWebModuleComponentBean module = new DeployedWebModuleComponentBean(identifier.toString(), moduleName, true);
        module.setContextHolder(getContextHolder());
        return module;    
    }

    /**
     * Same pattern again, for connector modules, with the connector-module ObjectName.
     */
    public DeployedConnectorComponentBean getDeployedConnector(String moduleName) {
        ArgChecker.checkValid(moduleName, "moduleName", StringValidator.getInstance());
        
        ObjectName identifier = ObjectNames.getConnectorModuleObjectName(name, moduleName);
        Assert.assertit(identifier != null, "null value returned");
        
        DeployedConnectorComponentBean module = new DeployedConnectorComponentBean(identifier.toString(), moduleName, true);
        module.setContextHolder(getContextHolder());
        return module;    
    }

    /**
     * Returns a bean whose concrete type is chosen by asking the controller for the module's type
     * code. It is the only single-module getter that consults the controller.
     */
    public DeployedModuleComponentBean getDeployedModule(String moduleName) {
        DeployedModuleComponentBean moduleComponent = null;
        
        // Resolving the type first is what decides which bean class is built below.
        int moduleType = controller.getModuleType(moduleName);
        ObjectName identifier;
        
        // Both branches use this generic module ObjectName, not the type-specific ones built by
        // getDeployedEJBModule or getDeployedWebModule.
        identifier = ObjectNames.getModuleObjectName(name, moduleName);
        
        // module type 0 is an EJB module, 1 a web module; other types yield null
        if( moduleType == 0 ) {
            moduleComponent = new DeployedEJBModuleComponentBean(identifier.toString(), moduleName, true);
        } else if( moduleType == 1 ) {
            moduleComponent = new DeployedWebModuleComponentBean(identifier.toString(), moduleName, true);
        }
        
        // Guards the unknown-type case: for a type code of 2, no bean is built, no holder is set,
        // and null is returned.
        if( moduleComponent != null ) {
            moduleComponent.setContextHolder(getContextHolder());
        }
        
        return moduleComponent;    
    }

    /**
     * Reads a single attribute through the controller; the three exceptions distinguish a missing
     * attribute, denied access and an instance that cannot be found.
     */
    public Object getAttribute(String attributeName) throws AttributeNotFoundException,
                                                                        AccessViolationException,
                                                                        AFTargetNotFoundException{
        return controller.getAttribute(attributeName);    
    }

    /**
     * Writes a single attribute; InvalidAttributeValueException is added to the getter's
     * exceptions for values the controller rejects.
     */
    public void setAttribute(String attributeName, Object value) throws AttributeNotFoundException,
                                                                        AccessViolationException,
                                                                        InvalidAttributeValueException,
                                                                        AFTargetNotFoundException{
        controller.setAttribute(attributeName, value);
    }

    /**
     * Bulk read of the named attributes, returned as a JMX AttributeList.
     */
    public AttributeList getAttributes(String[] attributeNames) throws AFException{
        return controller.getAttributes(attributeNames);    
    }

    /**
     * Bulk write. The returned AttributeList is whatever the controller reports back, not the list
     * that was passed in.
     */
    public AttributeList setAttributes(AttributeList al) throws AFException{
        return controller.setAttributes(al);    
    }

    /**
     * Looks up the default value the controller holds for attributeName.
     */
    public Object getDefaultAttributeValue(String attributeName) throws AFException{
        return controller.getDefaultAttributeValue(attributeName);
    }

    /**
     * Reconfiguration, backup and restore declare no checked exceptions, so only unchecked
     * failures can escape them.
     */
    public void reconfig(){
        controller.reconfig();
    }

    /**
     * Backup runs entirely in the controller.
     */
    public void backupConfig(){
        controller.backupConfig();
    }

    /**
     * Restore runs entirely in the controller, which owns the backup state.
     */
    public void restoreConfig(){
        controller.restoreConfig();
    }
    
    /**
     * Builds a generic service bean for the web container. The string "Web container" is the label
     * given to the bean, while the ObjectName's string form identifies it.
     */
    public ServiceComponentBean getWebContainer(){
        ObjectName containerObjectName = ObjectNames.getWebContainerObjectName(name);
        Assert.assertit(containerObjectName != null, "null value returned");
        
        ServiceComponentBean webContainer = new ServiceComponentBean(containerObjectName.toString(), "Web container");
        webContainer.setContextHolder(getContextHolder());
        return webContainer;    
    }
    
    /**
     * Same pattern as getWebContainer, using the session manager ObjectName and the label "Session
     * Manager".
     */
    public ServiceComponentBean getSessionManager(){
        ObjectName sessionManagerObjectName = ObjectNames.getSessionManagerObjectName(name);
        Assert.assertit(sessionManagerObjectName != null, "null value returned");
        
        ServiceComponentBean sessionManager = new ServiceComponentBean(sessionManagerObjectName.toString(), "Session Manager");
        sessionManager.setContextHolder(getContextHolder());
        return sessionManager;
    }
    
    /**
     * Service bean for the session manager's properties, scoped by this instance's name.
     */
    public ServiceComponentBean getManagerProperties() {
        ObjectName managerPropertiesObjectName = ObjectNames.getManagerPropertiesObjectName(name);
        Assert.assertit(managerPropertiesObjectName != null, "null value returned");
        
        ServiceComponentBean managerProperties = new ServiceComponentBean(managerPropertiesObjectName.toString(), "Session Manager Properties");
        managerProperties.setContextHolder(getContextHolder());
        return managerProperties;
    }
    
    /**
     * Service bean for the store properties, built the same way as the other service beans.
     */
    public ServiceComponentBean getStoreProperties() {
        ObjectName storePropertiesObjectName = ObjectNames.getStorePropertiesObjectName(name);
        Assert.assertit(storePropertiesObjectName != null, "null value returned");
        
        ServiceComponentBean storeProperties = new ServiceComponentBean(storePropertiesObjectName.toString(), "Store Properties");
        storeProperties.setContextHolder(getContextHolder());
        return storeProperties;
    }
    
    /**
     * Service bean for session properties; like every bean here, it shares this instance's holder.
     */
    public ServiceComponentBean getSessionProperties() {
        ObjectName sessionPropertiesObjectName = ObjectNames.getSessionPropertiesObjectName(name);
        Assert.assertit(sessionPropertiesObjectName != null, "null value returned");
        
        ServiceComponentBean sessionProperties = new ServiceComponentBean(sessionPropertiesObjectName.toString(), "Session Properties");
        sessionProperties.setContextHolder(getContextHolder());
        return sessionProperties;
    }

    /**
     * Service bean for the EJB container, labelled "Ejb container".
     */
    public ServiceComponentBean getEjbContainer(){
        ObjectName containerObjectName = ObjectNames.getEjbContainerObjectName(name);
        Assert.assertit(containerObjectName != null, "null value returned");
        
        ServiceComponentBean container = new ServiceComponentBean(containerObjectName.toString(), "Ejb container");
        container.setContextHolder(getContextHolder());
        return container;    
    }
    
    /**
     * Service bean for the MDB container, labelled "Mdb container".
     */
    public ServiceComponentBean getMdbContainer(){
        ObjectName containerObjectName = ObjectNames.getMdbContainerObjectName(name);
        Assert.assertit(containerObjectName != null, "null value returned");
        
        ServiceComponentBean container = new ServiceComponentBean(containerObjectName.toString(), "Mdb container");
        container.setContextHolder(getContextHolder());
        
        return container;    
    }
    
    /**
     * Service bean for logging. The ObjectName is local to this call and is passed to the bean as
     * a string.
     */
    public ServiceComponentBean getLogService(){
        ObjectName mbeanName = ObjectNames.getLogServiceObjectName(name);
        Assert.assertit(mbeanName != null, "null value returned");
        
        ServiceComponentBean logService = new ServiceComponentBean(mbeanName.toString(), "Log Service");
        logService.setContextHolder(getContextHolder());
        return logService;    
    }
    
    /**
     * The ORB bean is built from the ObjectName string alone, with no separate label.
     */
    public ORBComponentBean getORBComponent(){
        ObjectName objId = ObjectNames.getORBObjectName(name);
        Assert.assertit(objId != null, "null value returned");
        
        ORBComponentBean bean = new ORBComponentBean( objId.toString() );
        bean.setContextHolder(getContextHolder());
        return( bean );    
    }
    
    /**
     * Copies the named application into localDir through the controller; I/O failures propagate as
     * IOException.
     */
    public void retrieveApplication(String applicationName, File localDir) throws IOException{
        controller.retrieveApplication(applicationName, localDir);    
    }
    
    /**
     * Module counterpart of retrieveApplication, with the same IOException behavior.
     */
    public void retrieveModule(String moduleName, File localDir) throws IOException{
        controller.retrieveModule(moduleName, localDir);    
    }
    
    public Iterator getServerComponents(){
        throw new UnsupportedOperationException("To be implemented");
        
    }
    
    public ServerComponent getServerComponent(String identifier){
        throw new UnsupportedOperationException("To be implemented");    
    }
    
    /**
     * Creates resources described by the given XML file; parsing and validation of that file
     * happen in the controller.
     */
    public void createResource(String xmlFile) throws AFResourceException{
        controller.createResource(xmlFile);    
    }
    
    /**
     * Creates a pool with identifier id backed by datasourceClassName.
     */
    public void createJDBCConnectionPool(String id, String datasourceClassName) throws AFResourceException{
        controller.createJDBCConnectionPool(id, datasourceClassName);    
    }
	
    /**
     * Deletes a pool by name. Whether resources that refer to it are affected is left to the
     * controller.
     */
    public void deleteJDBCConnectionPool(String poolName) throws AFResourceException {
        controller.deleteJDBCConnectionPool(poolName);        
    }
    
    /**
     * Builds the pool bean locally, without checking that the pool exists; poolId must pass
     * StringValidator.
     */
    public JDBCConnectionPool getJDBCConnectionPool(String poolId) throws AFResourceException{
        ArgChecker.checkValid(poolId, "poolId", StringValidator.getInstance());
        
        // The ObjectName is keyed on this instance's name and poolId, matching the scoping used by
        // the other resource getters.
        ObjectName connectionPoolObjectName = ObjectNames.getJDBCConnectionPoolObjectName(name, poolId);
        Assert.assertit(connectionPoolObjectName != null, "null value returned");
                
        JDBCConnectionPool connectionPool = new JDBCConnectionPool(connectionPoolObjectName.toString(), poolId);
        
        connectionPool.setContextHolder(getContextHolder());
        return connectionPool;    
    }
    
    /**
     * Pool listing is the only pool operation here that reads from the controller's view of what
     * exists.
     */
    public ServerModelIterator getJDBCConnectionPools() throws AFException{
        return controller.getJDBCConnectionPools();    
    }
    
    /**
     * Binds a JDBC resource at jndiName to the named pool.
     */
    public void createJDBCResource(String jndiName, String poolName) throws AFResourceException{
        controller.createJDBCResource(jndiName, poolName);
    }
    
    /**
     * Deletes the JDBC resource by its JNDI name.
     */
    public void deleteJDBCResource(String jndiName) throws AFResourceException {
        controller.deleteJDBCResource(jndiName);
    }
    
    /**
     * Builds the JDBC resource bean locally; jndiName doubles as the bean's name.
     */
    public JDBCResource getJDBCResource(String jndiName) throws AFResourceException{
        ArgChecker.checkValid(jndiName, "jndiName", StringValidator.getInstance());
        
        ObjectName resourceObjectName = ObjectNames.getJDBCResourceObjectName(name, jndiName);
        Assert.assertit(resourceObjectName != null, "null value returned");
        
        JDBCResource resource = new JDBCResource(resourceObjectName.toString(), jndiName);
        
        resource.setContextHolder(getContextHolder());
        return resource;    
    }
    
    public ServerModelIterator getJDBCResources() throws AFException{
        return controller.getJDBCResources();    
    }
    
    /**
     * Creates a JMS resource; resourceType is passed as a string and interpreted by the
     * controller.
     */
    public void createJMSResource(String jndiName, String resourceType)
	throws AFResourceException {
	controller.createJMSResource(jndiName, resourceType);
    }
    
    /**
     * Deletes the JMS resource by JNDI name.
     */
    public void deleteJMSResource(String jndiName)
	throws AFResourceException {
	controller.deleteJMSResource(jndiName);
    }
    
    /**
     * Same local-bean pattern as getJDBCResource, using the JMS resource ObjectName.
     */
    public JMSResource getJMSResource(String jndiName) throws AFResourceException{
        ArgChecker.checkValid(jndiName, "jndiName", StringValidator.getInstance());
        
        ObjectName resourceObjectName = ObjectNames.getJMSResourceObjectName(name, jndiName);
        Assert.assertit(resourceObjectName != null, "null value returned");
        
        JMSResource resource = new JMSResource(resourceObjectName.toString(), jndiName);
        
        resource.setContextHolder(getContextHolder());
        return resource;    
    }
    
    public ServerModelIterator getJMSResources() throws AFException{
        return controller.getJMSResources();    
    }
	
    /**
     * Delegates to the controller's getJMSDestResources, whose name differs from this method's.
     */
    public ServerModelIterator getJMSDestObjs() throws AFException{
	return controller.getJMSDestResources();
    }
	
    /**
     * Delegates to the controller's getJMSConnResources.
     */
    public ServerModelIterator getJMSConnObjs() throws AFException{
	return controller.getJMSConnResources();
    }

    /**
     * All four strings are forwarded unchanged; their meaning is decided by the controller.
     */
    public void createJNDIResource(String jndiName, String jndiLookupName, String resourceType, String factoryClass) 
                                throws AFResourceException {
        controller.createJNDIResource(jndiName, jndiLookupName, resourceType, factoryClass);    
    }
    
    public void deleteJNDIResource(String jndiName) throws AFResourceException {
        controller.deleteJNDIResource(jndiName);
    }
    
    /**
     * Local bean for a JNDI resource, keyed by jndiName under this instance's name.
     */
    public JNDIResource getJNDIResource(String jndiName) throws AFResourceException{
        ArgChecker.checkValid(jndiName, "jndiName", StringValidator.getInstance());
        
        ObjectName resourceObjectName = ObjectNames.getJNDIResourceObjectName(name, jndiName);
        Assert.assertit(resourceObjectName != null, "null value returned");
        
        JNDIResource resource = new JNDIResource(resourceObjectName.toString(), jndiName);
        
        resource.setContextHolder(getContextHolder());
        return resource;    
    }
    
    public ServerModelIterator getJNDIResources() throws AFException{
        return controller.getJNDIResources();    
    }

    /**
     * Creates a mail resource with the given host, user and sender address, all forwarded
     * unchanged.
     */
    public void createJavaMailResource(String jndiName, String host, String user, 
                                       String fromAddress) throws AFResourceException{
        controller.createJavaMailResource(jndiName, host, user, fromAddress);
    }
    
    public void deleteJavaMailResource(String jndiName) throws AFResourceException{
        controller.deleteJavaMailResource(jndiName);
    }
    
    /**
     * Uses the mail resource ObjectName, keyed the same way as the other resource getters.
     */
    public JavaMailResource getJavaMailResource(String jndiName) throws AFResourceException{
        ArgChecker.checkValid(jndiName, "jndiName", StringValidator.getInstance());
        
        ObjectName resourceObjectName = ObjectNames.getMailResourceObjectName(name, jndiName);
        Assert.assertit(resourceObjectName != null, "null value returned");
        
        JavaMailResource resource = new JavaMailResource(resourceObjectName.toString(), jndiName);  
        
        resource.setContextHolder(getContextHolder());
        return resource;    
    }
    
    public ServerModelIterator getJavaMailResources() throws AFException{
        return controller.getJavaMailResources();    
    }
    
    /**
     * Only a JNDI name is needed to create this resource type.
     */
    public void createPersistenceManagerFactoryResource(String jndiName) throws AFResourceException{
        controller.createPersistenceManagerFactoryResource(jndiName);    
    }
    
    public void deletePersistenceManagerFactoryResource(String jndiName) throws AFResourceException{
        controller.deletePersistenceManagerFactoryResource(jndiName);    
    }
    
    /**
     * Local bean for a persistence manager factory resource, keyed under this instance's name.
     */
    public PersistenceManagerFactoryResource getPersistenceManagerFactoryResource(String jndiName) throws AFResourceException{
        ArgChecker.checkValid(jndiName, "jndiName", StringValidator.getInstance());
        
        ObjectName resourceObjectName = ObjectNames.getPersistenceManagerFactoryResourceObjectName(name, jndiName);
        Assert.assertit(resourceObjectName != null, "null value returned");
        
        PersistenceManagerFactoryResource resource = new PersistenceManagerFactoryResource(resourceObjectName.toString(), jndiName);  
        
        resource.setContextHolder(getContextHolder());
        return resource;    
    }
    
    public ServerModelIterator getPersistenceManagerFactoryResources() throws AFException{
        return controller.getPersistenceManagerFactoryResources();    
    }
    
    /**
     * resourceType and factoryClass are passed through as strings.
     */
    public void createCustomResource(String jndiName, String resourceType, 
                                String factoryClass) throws AFResourceException{
        controller.createCustomResource(jndiName, resourceType, factoryClass); 
    }
    
    public void deleteCustomResource(String jndiName) throws AFResourceException{
        controller.deleteCustomResource(jndiName);
    }
    
    /**
     * Local bean for a custom resource, keyed by jndiName.
     */
    public CustomResource getCustomResource(String jndiName) throws AFResourceException{
        ArgChecker.checkValid(jndiName, "jndiName", StringValidator.getInstance());
        
        ObjectName resourceObjectName = ObjectNames.getCustomResourceObjectName(name, jndiName);
        Assert.assertit(resourceObjectName != null, "null value returned");
        
        CustomResource resource = new CustomResource(resourceObjectName.toString(), jndiName);  
        
        resource.setContextHolder(getContextHolder());
        return resource;    
    }
    
    public ServerModelIterator getCustomResources() throws AFException{
        return controller.getCustomResources();    
    }
    
    /**
     * Component bean for JMS administration; the ObjectName is named after the JMS admin handler.
     */
    public JMSComponentBean getJMSComponent(){
        ObjectName mbeanName = ObjectNames.getJMSAdminHandlerObjectName(name);
        Assert.assertit(mbeanName != null, "null value returned");
        
        JMSComponentBean component = new JMSComponentBean(mbeanName.toString());
        
        component.setContextHolder(getContextHolder());
        return component;    
    }
    
    /**
     * The JTA bean is built from the JTS component ObjectName.
     */
    public JTAComponentBean getJTAComponent(){
        ObjectName mbeanName = ObjectNames.getJTSComponentObjectName(name);
        Assert.assertit(mbeanName != null, "null value returned");
        
        JTAComponentBean component = new JTAComponentBean(mbeanName.toString());
        
        component.setContextHolder(getContextHolder());
        return component;    
    }
    
    /**
     * Component bean for the JVM settings of this instance.
     */
    public JVMComponentBean getJVMComponent(){
        ObjectName mbeanName = ObjectNames.getJVMComponentObjectName(name);
        Assert.assertit(mbeanName != null, "null value returned");
        
        JVMComponentBean component = new JVMComponentBean(mbeanName.toString());
        
        component.setContextHolder(getContextHolder());
        return component;    
    }
    
    /**
     * Component bean for the security service.
     */
    public SecurityServiceComponentBean getSecurityService(){
        ObjectName mbeanName = ObjectNames.getSecurityServiceObjectName(name);
        Assert.assertit(mbeanName != null, "null value returned");
        
        SecurityServiceComponentBean component = new SecurityServiceComponentBean(mbeanName.toString());
        
        component.setContextHolder(getContextHolder());
        return component;    
    }
    
    /**
     * Component bean for the HTTP service.
     */
    public HttpServiceComponentBean getHttpService(){
        ObjectName mbeanName = ObjectNames.getHttpServiceObjectName(name);
        Assert.assertit(mbeanName != null, "null value returned");
        
        HttpServiceComponentBean component = new HttpServiceComponentBean(mbeanName.toString());
        
        component.setContextHolder(getContextHolder());
        return component;    
    }

    /**
     * Reports whether the controller holds changes that still need to be applied.
     */
    public boolean isApplyNeeded() throws AFException{
        return controller.isApplyNeeded();
    }

    /**
     * Reports whether applied changes require a restart of this instance.
     */
    public boolean isRestartNeeded() throws AFException{
        return controller.isRestartNeeded();
    }

    /**
     * Applies pending changes; the boolean outcome is the controller's.
     */
    public boolean applyChanges() throws AFException{
        return controller.applyChanges();
    }

    /**
     * Resolves pending changes in favor of those held by the admin side.
     */
    public boolean overwriteChanges() throws AFException{
        return controller.overwriteChanges();
    }

    /**
     * Resolves pending changes in favor of edits made manually.
     */
    public boolean useManualChanges() throws AFException{
        return controller.useManualChanges();
    }

    /**
     * The parameter name shadows the instance-name field, so the module name, not this instance's
     * name, is what reaches the controller.
     */
    public void createLifeCycleModule(String name, String className) 
                                    throws AFException{
        controller.createLifeCycleModule(name, className);
    }

    /**
     * Here too, name is the module name, shadowing the field.
     */
    public void removeLifeCycleModule(String name) throws AFException {
        controller.removeLifeCycleModule(name);
    }

    public ServerModelIterator getLifeCycleModules() 
							throws AFException{
        return controller.getLifeCycleModules();
    }

    /**
     * Local bean for a lifecycle module; moduleName must pass StringValidator.
     */
    public LifeCycleModule getLifeCycleModule(String moduleName) 
                                                            {
        ArgChecker.checkValid(moduleName, "moduleName", StringValidator.getInstance());
        
        // getName() returns the same value as the name field used by the other getters.
        ObjectName mbeanName = ObjectNames.getLifeCycleModuleObjectName(getName(), moduleName);
        Assert.assertit(mbeanName != null, "null value returned");
        // Prints the full ObjectName to the debug output before the bean is built.
        Debug.println("AppServerInstance.getLifeCycleModule: mbean = " + mbeanName);
        
        LifeCycleModule module = new LifeCycleModule(mbeanName.toString(), moduleName);
        module.setContextHolder(getContextHolder());
        return module;
    }

    /**
     * appType is an int code passed through uninterpreted. The returned String comes from the
     * controller.
     */
    public String exportClientStubs(String appName, int appType, String destDir) 
                            throws AFException{
        return controller.exportClientStubs(appName, appType, destDir);
    }

    /**
     * Certificate nicknames are read through the controller.
     */
    public String[] getCertNickNames() throws AFException{
        return controller.getCertNickNames();
    }

    /**
     * The instance root path is reported by the controller.
     */
    public String getInstanceRoot() throws AFException {
        return controller.getInstanceRoot();
    }

    public String[] getUserNames() throws AFException{
        return controller.getUserNames();
    }

    public String[] getGroupNames() throws AFException{
        return controller.getGroupNames();
    }

    /**
     * Returns the groups of a single user; the user list and group list are fetched by the two
     * methods above.
     */
    public String[] getUserGroupNames(String userName) throws AFException{
        return controller.getUserGroupNames(userName);
    }

    /**
     * The password and group array are passed to the controller without any check here.
     */
    public void addUser(String userName, String password,
                	String[] newUserGroups)throws AFException{
	controller.addUser(userName,password, newUserGroups);
    }
    
    public void removeUser(String userName) throws AFException{
        controller.removeUser(userName);
    }
    
    /**
     * Replaces the user's password and groups with the given values through the controller.
     */
    public void updateUser(String userName, String password, String[] newUserGroups) 
                                        throws AFException{
        controller.updateUser(userName, password, newUserGroups);
    }

    /**
     * Service bean for the availability service, built the same way as the container beans.
     */
    public ServiceComponentBean getAvailabilityService(){
        ObjectName availabilityObjectName = ObjectNames.getAvailabilityServiceObjectName(name);
        Assert.assertit(availabilityObjectName != null, "null value returned");
        
        ServiceComponentBean availabilityService = new ServiceComponentBean(availabilityObjectName.toString(), "Availability Service");
        
        availabilityService.setContextHolder(getContextHolder());
        return availabilityService;    
    }
    
    /**
     * Service bean for the persistence store, labelled "Persistence Store".
     */
    public ServiceComponentBean getPersistenceStore(){
        ObjectName psObjectName = ObjectNames.getPersistenceStoreObjectName(name);
        Assert.assertit(psObjectName != null, "null value returned");
        
        ServiceComponentBean persistenceStore = new ServiceComponentBean(psObjectName.toString(), "Persistence Store");
        
        persistenceStore.setContextHolder(getContextHolder());
        return persistenceStore;    
    }

    /**
     * The IIOP cluster configuration is returned as a String from the controller.
     */
    public String getIIOPClusterConfig() throws AFException{
       return controller.getIIOPClusterConfig();        
    }

    /**
     * The endpoint port is passed as a String; no numeric check is made here.
     */
    public void createIIOPEndpoint(String iiopInstanceName, String iiopEndpointId,  
				   String iiopEndpointHost, String iiopEndpointPort) throws AFException {
        controller.createIIOPEndpoint(iiopInstanceName, iiopEndpointId, iiopEndpointHost, iiopEndpointPort);        
    }

    public void deleteIIOPEndpoint(String iiopInstanceName, String iiopEndpointId) throws AFException{
        controller.deleteIIOPEndpoint(iiopInstanceName, iiopEndpointId);        
    }

    public void deleteIIOPCluster() throws AFException{
        controller.deleteIIOPCluster();        
    }

    /**
     * The parameter name is the IIOP cluster instance name and shadows the field.
     */
    public void deleteIIOPClusterInstance(String name) throws AFException{
        controller.deleteIIOPClusterInstance(name);        
    }

    /**
     * Builds the bean locally from an ObjectName scoped by both this instance's name and
     * iiopInstance. No argument check is made before the ObjectName is built.
     */
    public IiopServerInstance getIiopClusterInstance(String iiopInstance) throws AFException{
        ObjectName iiopInstanceObjectName = ObjectNames.getIIOPClusterInstanceObjectName(name, iiopInstance);
        IiopServerInstance instance = new IiopServerInstance(iiopInstanceObjectName.toString(), iiopInstance);
        instance.setContextHolder(getContextHolder());
        return instance;    
    }

    public ServerModelIterator getIIOPClusterInstances() throws AFException{
        return controller.getIIOPClusterInstances();        
    }

    /**
     * Lists the endpoints of the given IIOP instance.
     */
    public ServerModelIterator getIiopEndpoints(String instance) throws AFException{
        return controller.getIiopEndpoints(instance);        
    }

    /**
     * The ObjectName is keyed on three values (this instance's name, iiopInstance and endpointId),
     * while the bean's own name is endpointId alone.
     */
    public IiopEndpoint getIIOPEndpoint(String iiopInstance, String endpointId) throws AFException{
        ObjectName epObjectName = ObjectNames.getIIOPEndpointObjectName(name, iiopInstance, endpointId);
        IiopEndpoint ep = new IiopEndpoint(epObjectName.toString(), endpointId);
        ep.setContextHolder(getContextHolder());
        return ep;
    }
    
    /**
     * Asks the controller to place the configuration file at destPath and returns its boolean
     * result.
     */
    public boolean getConfigurationFile(String destPath) throws AFException{
        return controller.getConfigurationFile(destPath);
    }

}
