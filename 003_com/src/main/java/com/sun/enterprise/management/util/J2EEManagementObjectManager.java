/*
 * Publishes management objects for deployed applications, their EJB, web, connector and
 * application-client modules, their components, and server-wide resources, and later tears them
 * down again. Each registration builds a descriptor XML string and a J2EEModuleCallBackImpl where
 * one is needed, then constructs an Emma agent object with EmmaOptions for
 * J2EEDomainMdl.DOMAINNAME, keeping no reference except to module agents that helpers return.
 * Removal works the other way: ObjectName patterns are queried through MEJBUtility, child names
 * are read from list attributes, and children are unregistered before their parent. The
 * JarInstallerImpl and MEJBUtility are fetched lazily and cached in fields. Start, stop and
 * user-data calls find a module's ObjectName from a numeric type code and invoke MBean operations
 * on it.
 */
package com.sun.enterprise.management.util;

import com.sun.enterprise.ManagementObjectManager;
import com.sun.enterprise.Switch;
import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.ApplicationClientDescriptor;
import com.sun.enterprise.deployment.ConnectorDescriptor;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.EjbDescriptor;
import com.sun.enterprise.deployment.EjbEntityDescriptor;
import com.sun.enterprise.deployment.EjbMessageBeanDescriptor;
import com.sun.enterprise.deployment.EjbSessionDescriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.deployment.WebComponentDescriptorImpl;
import com.sun.enterprise.deployment.io.AppClientDeploymentDescriptorFile;
import com.sun.enterprise.deployment.io.ConnectorDeploymentDescriptorFile;
import com.sun.enterprise.deployment.io.EjbDeploymentDescriptorFile;
import com.sun.enterprise.deployment.io.WebDeploymentDescriptorFile;
import com.sun.enterprise.deployment.node.J2EEDocumentBuilder;
import com.sun.enterprise.management.agent.MEJBUtility;
import com.sun.enterprise.management.model.J2EEDeployedObjectMdl;
import com.sun.enterprise.management.model.J2EEDomainMdl;
import com.sun.enterprise.management.model.emma.AdminObjectResourceMdlEmmaAgent;
import com.sun.enterprise.management.model.emma.AppClientModuleMdlEmmaAgent;
import com.sun.enterprise.management.model.emma.EJBModuleMdlEmmaAgent;
import com.sun.enterprise.management.model.emma.EntityBeanMdlEmmaAgent;
import com.sun.enterprise.management.model.emma.J2EEApplicationMdlEmmaAgent;
import com.sun.enterprise.management.model.emma.J2EEDomainMdlEmmaAgent;
import com.sun.enterprise.management.model.emma.J2EEServerMdlEmmaAgent;
import com.sun.enterprise.management.model.emma.JCAConnectionFactoryMdlEmmaAgent;
import com.sun.enterprise.management.model.emma.JCAManagedConnectionFactoryMdlEmmaAgent;
import com.sun.enterprise.management.model.emma.JCAResourceMdlEmmaAgent;
import com.sun.enterprise.management.model.emma.JDBCDataSourceMdlEmmaAgent;
import com.sun.enterprise.management.model.emma.JDBCDriverMdlEmmaAgent;
import com.sun.enterprise.management.model.emma.JDBCResourceMdlEmmaAgent;
import com.sun.enterprise.management.model.emma.JMSResourceMdlEmmaAgent;
import com.sun.enterprise.management.model.emma.JNDIResourceMdlEmmaAgent;
import com.sun.enterprise.management.model.emma.JTAResourceMdlEmmaAgent;
import com.sun.enterprise.management.model.emma.JVMMdlEmmaAgent;
import com.sun.enterprise.management.model.emma.JavaMailResourceMdlEmmaAgent;
import com.sun.enterprise.management.model.emma.MessageDrivenBeanMdlEmmaAgent;
import com.sun.enterprise.management.model.emma.RMI_IIOPResourceMdlEmmaAgent;
import com.sun.enterprise.management.model.emma.ResourceAdapterMdlEmmaAgent;
import com.sun.enterprise.management.model.emma.ResourceAdapterModuleMdlEmmaAgent;
import com.sun.enterprise.management.model.emma.ServletMdlEmmaAgent;
import com.sun.enterprise.management.model.emma.StatefulSessionBeanMdlEmmaAgent;
import com.sun.enterprise.management.model.emma.StatelessSessionBeanMdlEmmaAgent;
import com.sun.enterprise.management.model.emma.WebModuleMdlEmmaAgent;
import com.sun.enterprise.tools.deployment.backend.JarInstallerImpl;
import com.sun.enterprise.tools.deployment.backend.JarRepository;
import com.sun.logging.LogDomains;
import com.sun.management.j2se.MOAgents.EmmaOptions;
import com.sun.management.j2se.MOAgents.MOAgentFactory;

import java.util.Iterator;
import java.util.Set;
import java.util.logging.Logger;

import javax.management.ObjectName;

/**
 * This class is responsible for registering the implementation of the model
 * that corresponds to the JSR-77 model. This class does the registration 
 * in the MBean server for all the resources of a particular application.
 * 
 * This class also exposes other methods to unregister api's for convenience.
 */
public class J2EEManagementObjectManager implements ManagementObjectManager {

    private static final boolean debug = true;
   
    /**
     * Filled on first call to getJarInstaller; only the start and stop methods that take a
     * J2EEDeployedObjectMdl use it, and the application-state restore in
     * registerApplicationAndItsComponents reaches it through stopModule.
     */
    private  JarInstallerImpl jarInstaller;
    
    /**
     * Set once in the constructor; receives warnings when a descriptor cannot be turned into XML
     * or when registering an application fails.
     */
    private Logger logger;
    
    /**
     * Cached by getMEJBUtility; every query, attribute read, invoke and unregistration in this
     * class goes through this one instance.
     */
    private  MEJBUtility mejbUtility = null;

    /**
     * Installs the agent and client implementation class names on MOAgentFactory before any other
     * method can run, so later calls such as registerJVM, which asks MOAgentFactory for its agent,
     * see this configuration.
     */
    public  J2EEManagementObjectManager(){
        MOAgentFactory.setAgents(
                "com.sun.management.j2se.MOAgents.J2EEAgentImpl", 
                "com.sun.management.j2se.MOAgents.J2EEClientImpl");
        logger = LogDomains.getLogger("javax.management.j2ee");
    }
    
    /**
     * Lazy lookup: the installer is taken from the Switch on first use and reused afterwards; if
     * the Switch returns null the field stays null and the lookup repeats on the next call.
     */
    private JarInstallerImpl getJarInstaller(){
        if(jarInstaller == null)
            jarInstaller = Switch.getSwitch().getJarInstaller();
        return jarInstaller;
    }

    /**
     * Same lazy caching as getJarInstaller, but public, so callers outside this class share the
     * instance cached here.
     */
    public  MEJBUtility getMEJBUtility() {
        if(mejbUtility == null)
            mejbUtility = MEJBUtility.getMEJBUtility();
        return mejbUtility;
    }



    /**
     * This registration of the application will include both the application
     * level api calls and also the module level api calls for the JSR77 
     * implementation. All of the modules of the corresponding application 
     * will also be registered.
     */
    public void registerApplication(Application app, boolean restoreState){
        // The restoreState flag is passed through unchanged. When it is true, the saved
        // application state is read and re-applied after registration. registerModule always
        // passes false.
        registerApplicationAndItsComponents(app,restoreState);
    }

    /**
     * This call will in turn call the appropriate methods to register the 
     * Mbean in the server.
     */
    public void registerModule(Descriptor desc){
        // Dispatches on the runtime type in this order. A descriptor that matches none of the five
        // types is ignored without any message. Connector modules use the descriptor's own deploy
        // name as the rar name.
        if( desc instanceof Application){
            registerApplicationAndItsComponents((Application) desc,false);
        }else if( desc instanceof EjbBundleDescriptor){
            registerEjbModuleAndItsComponents( (EjbBundleDescriptor)desc);
        } else if( desc instanceof WebBundleDescriptor){
            registerWebModuleAndItsComponents( (WebBundleDescriptor)desc);
        } else if( desc instanceof ConnectorDescriptor){
            registerResourceAdapterModuleAndItsComponents( 
                                (ConnectorDescriptor) desc,
                                ((ConnectorDescriptor) desc).getDeployName());
        } else if( desc instanceof ApplicationClientDescriptor){
            registerAppClient( (ApplicationClientDescriptor)desc);
        }
    }

    // register the J2EEDomain implementation
    public void registerJ2EEDomain(){
        // The domain name serves both as the domain object's name and as the domain in its
        // EmmaOptions.
        new J2EEDomainMdlEmmaAgent(J2EEDomainMdl.DOMAINNAME, 
                    new EmmaOptions(J2EEDomainMdl.DOMAINNAME) );
    }

    //register the j2eeServer Object
    public void registerJ2EEServer(){
        // Only options are passed, so the server agent gets no name from this call.
        new J2EEServerMdlEmmaAgent(new EmmaOptions(J2EEDomainMdl.DOMAINNAME));
    }    
    
    // register the jca connection factory object
    public void registerJCAConnectionFactory( String jcaResName,
                                        String jcaConnFactName,
                                        String managedConFact){
        // The three names are handed to the agent unchanged. Unregistering a factory happens
        // through unregisterModuleAndItsComponents, which also removes the managed factory named
        // in its managedConnectionFactory attribute.
        new JCAConnectionFactoryMdlEmmaAgent(jcaResName, jcaConnFactName, managedConFact,
                    new EmmaOptions(J2EEDomainMdl.DOMAINNAME) );
    }

    //register the jca managed CF object
    public void registerJCAManagedConnectionFactory(String connFactName){
        new JCAManagedConnectionFactoryMdlEmmaAgent(connFactName,
                    new EmmaOptions(J2EEDomainMdl.DOMAINNAME) );   
    }
    
    // register the jca resource object
    public void registerJCAResource(String name, String raName, 
        String username, String password, String[] propNames, String[] propValues)
    {
        // Credentials and the property name and value arrays are forwarded as given, with no
        // checks here. The resource is later found for removal by name in unregisterJCAResource.
        new JCAResourceMdlEmmaAgent(name, raName, username, password, 
            propNames, propValues, new EmmaOptions(J2EEDomainMdl.DOMAINNAME));

    }

    /**
     * register configured admin object resources
     * @param name
     * @param raName
     * @param resType
     * @param propNames
     * @param propValues
     */
    public void registerAdminObjectResource(String name, String raName, String resType,
        String[] propNames, String[] propValues){
        
        // Forwards the type and property arrays unchanged. unregisterAdminObjectResource removes
        // only this object, because no child components are looked up for it.
        new AdminObjectResourceMdlEmmaAgent(name, raName, resType, propNames, 
            propValues, new EmmaOptions(J2EEDomainMdl.DOMAINNAME));
    }




    public void registerJDBCDataSource( String dsJndiName,
                                        String dsName,
                                        String url,
                                        String username,
                                        String password,
                                        String[] propNames,
                                        String[] propValues){
        // All arguments, including the property arrays, go straight into the data source agent.
        new JDBCDataSourceMdlEmmaAgent(dsJndiName, dsName, url, username, password,
                                        propNames, propValues,
                                       new EmmaOptions(J2EEDomainMdl.DOMAINNAME) );
    }
    public void registerJDBCDriver(String name){
        // Registers a driver object under the given name in the configured domain.
        new JDBCDriverMdlEmmaAgent(name,
                    new EmmaOptions(J2EEDomainMdl.DOMAINNAME) );   
    }

    public void registerJDBCResource(String name){
        // Registers a JDBC resource object under the given name.
        new JDBCResourceMdlEmmaAgent(name,
                    new EmmaOptions(J2EEDomainMdl.DOMAINNAME) );
    }
    public void registerJMSResource(String name , String resType,String username,String password,String[] propNames,String[] propValues){
        // Registered directly here, but removed in unregisterJMSResource through the module path,
        // where getComponents finds no children for the JMSResource type.
        new JMSResourceMdlEmmaAgent(name, resType,username,password,propNames,propValues, new EmmaOptions(J2EEDomainMdl.DOMAINNAME) );
    }

    public void registerJNDIResource(String name){
        // Registers a JNDI resource object under the given name.
        new JNDIResourceMdlEmmaAgent(name,
                    new EmmaOptions(J2EEDomainMdl.DOMAINNAME) );
    }
    public void registerJTAResource(String name){
        // Registers a JTA resource object under the given name.
        new JTAResourceMdlEmmaAgent(name,
                    new EmmaOptions(J2EEDomainMdl.DOMAINNAME) );
    }    

    /** Register the JVM
     * 
     */
    public void registerJVM(){
        // The JVM id comes from the agent that MOAgentFactory supplies after the class names
        // installed by the constructor.
        new JVMMdlEmmaAgent( MOAgentFactory.getAgent().getJVMId(),
                    new EmmaOptions(J2EEDomainMdl.DOMAINNAME) );
    }

    // register the JavaMail resource object
    public void registerJavaMailResource( ){

        // The name is derived from the domain name, so a domain named d gives a mail resource
        // named d-mail; calling this method twice reuses the same name.
        new JavaMailResourceMdlEmmaAgent(J2EEDomainMdl.DOMAINNAME+"-mail",
                    new EmmaOptions(J2EEDomainMdl.DOMAINNAME) );
    }

    /**
     * Creates the mbean for an rmi_iiop resource.
     * @param rmi_iiopName The name of the RMI_iiop resource.
     */
    public void registerRMI_IIOPResource(String rmi_iiopName){
        // Registers an RMI-IIOP resource object under the given name.
        new RMI_IIOPResourceMdlEmmaAgent(rmi_iiopName,
                                         new EmmaOptions(J2EEDomainMdl.DOMAINNAME) );
    }
    
    /**
     * Register a J2EEResourceAdapterModule
     */
    public void registerResourceAdapterModule(ConnectorDescriptor desc, String rarName) {
        // Unlike registerModule, the caller supplies the rar name explicitly instead of using the
        // descriptor's deploy name.
        registerResourceAdapterModuleAndItsComponents(desc, rarName);
    }
    
    /**
     * Checked exceptions from the lookup and unregistration are wrapped in RuntimeException, so
     * callers need no throws clause and still see the cause.
     */
    public void unregisterStandAloneModule(String moduleType, String name ){
        try{
            // Matches only names whose J2EEApplication key is the literal null, which is the value
            // the register helpers store for stand-alone modules.
            unregisterStandAloneAndItsComponents(moduleType, name);            
        }catch(Exception ex){
            throw (new  RuntimeException(ex));
        }
    }    

     public void unregisterApplication(String name){
        try{
            // Looks the application up by name and removes it together with its modules; the same
            // wrapping in RuntimeException applies.
            unregisterApplicationAndItsComponents(name);            
        }catch(Exception ex){
            throw (new  RuntimeException(ex));
        }
    }
     
    // Helper Methods
    private void registerApplicationAndItsComponents( Application application,
                                                                boolean restoreState) {
        // Any exception is logged as a warning and its stack trace printed, but it is not
        // rethrown. A failure partway through leaves the agents registered up to that point in
        // place.
        try{
            String state = null;
            if (restoreState) {
                // The saved state is read before any agent is created and only when restoring; it
                // stays null otherwise.
                state = JarRepository.getApplicationState(application.getName());
            }
            
            com.sun.enterprise.management.model.J2EEDeployedObjectMdl appModule
                            = null;
            // create the application and register it
            String xmlDesc = null;
            // If turning the application descriptor into XML fails, control jumps to the outer
            // catch and nothing is registered. The module helpers instead fall back to the string
            // "null".
            com.sun.enterprise.deployment.io.ApplicationDeploymentDescriptorFile
                addf = new com.sun.enterprise.deployment.io
                    .ApplicationDeploymentDescriptorFile();
            xmlDesc = 
                J2EEDocumentBuilder.descriptorToString(application, addf);

            // The application's module ID is used both as the module name and as the application
            // name on the callback.
            J2EEModuleCallBack  callBack 
                    = new J2EEModuleCallBackImpl(application.getModuleID(),
                                                 application.getModuleID() , 
                                                 xmlDesc, this);

            // Register Application JMX agent
            appModule = new J2EEApplicationMdlEmmaAgent(callBack,
                        new EmmaOptions(J2EEDomainMdl.DOMAINNAME));
            
            // Nested modules are registered in a fixed order: EJB bundles, then web bundles, then
            // connectors, then application clients. The module agents returned by the helpers are
            // discarded here.
            Set ejbBundles = application.getEjbBundleDescriptors();
            Iterator it = ejbBundles.iterator();
            
            while(it.hasNext()){
                EjbBundleDescriptor bundleDesc = 
                                            (EjbBundleDescriptor) it.next();
                registerEjbModuleAndItsComponents(bundleDesc);
            }
                
            Set webBundles = application.getWebBundleDescriptors();
            Iterator webIt = webBundles.iterator();
            while(webIt.hasNext()){
                WebBundleDescriptor bundleDesc 
                                            = (WebBundleDescriptor) webIt.next();
                registerWebModuleAndItsComponents(bundleDesc);
            }
            
            Set rarBundles = application.getRarDescriptors();
            Iterator rarIt = rarBundles.iterator();
            while(rarIt.hasNext()){
                ConnectorDescriptor bundleDesc = 
                                            (ConnectorDescriptor) rarIt.next();
                // Embedded connectors are registered under their deploy name as the rar name.
                registerResourceAdapterModuleAndItsComponents(bundleDesc,
                                                        bundleDesc.getDeployName());
            }

            Set appClientBundles = application.getApplicationClientDescriptors();
            Iterator appClientIt = appClientBundles.iterator();
            while(appClientIt.hasNext()){
                ApplicationClientDescriptor bundleDesc 
                                            = (ApplicationClientDescriptor)
                                                appClientIt.next();
                registerAppClient(bundleDesc);
            }
           
            // Once all the jmx agents has been registered, restore the
            // earlier state of the application.
            if (restoreState) {
                // Restoration runs only after every agent exists. Stopped calls stopModule on the
                // application agent, which passes its name to the installer's internalStop. Failed
                // and any other value, including a missing null state, are stored back as Running.
                // The two return statements end the method just as falling through would.
                if ("Stopped".equals(state)) {
                    // since this module is stopped do not start this module
                    stopModule(appModule);
                    return;
                } else if ("Failed".equals(state)) {
                    JarRepository.storeApplicationState(
                            application.getName(), "Running");
                    return;
                } else {
                    JarRepository.storeApplicationState(
                            application.getName(), "Running");
                }
            }
                 
        }catch(Exception e){
            // The message key is logged along with the exception; the stack trace is also printed
            // to standard output.
            logger.log(java.util.logging.Level.WARNING, 
                "J2EEManagementObjectManager.exceptionRegisteringMBeans", e);
            e.printStackTrace();
        }
    }
    
    /**
     * register Ejb Module and its components.
     */
    private J2EEDeployedObjectMdl registerEjbModuleAndItsComponents( 
                                EjbBundleDescriptor ejbBundleDescriptor ){
        // The literal string "null" is kept as the descriptor text when serialization fails, so
        // the callback always receives a non-null string.
        String deployDesc = "null";
        try{
            EjbDeploymentDescriptorFile eddf =  new EjbDeploymentDescriptorFile();
            deployDesc = J2EEDocumentBuilder.descriptorToString(
                                                ejbBundleDescriptor, eddf);
        }catch (Exception ex){
                logger.log(java.util.logging.Level.WARNING , 
                "J2EEManagementObjectManager.exceptionStringifyDD", ex);
        }

        // Stand-alone bundles and bundles without an application keep the string "null". This is
        // what lets unregisterStandAloneAndItsComponents match them with J2EEApplication=null.
        // Short-circuit evaluation means getModuleDescriptor is called only when an application
        // exists.
        String applicationName = "null";
        if( ( ejbBundleDescriptor.getApplication() != null) &&
                    !ejbBundleDescriptor.getModuleDescriptor().isStandalone() ){
            applicationName = ejbBundleDescriptor.getApplication().getModuleID();
            applicationName = (applicationName == null)?"null":
                                                        applicationName;
        }
        
        J2EEModuleCallBack  callBack = null;
        // The callback ties the module ID, its application name and the descriptor XML to this
        // manager.
        callBack =  new J2EEModuleCallBackImpl(
                                    ejbBundleDescriptor.getModuleID(),
                                    applicationName,
                                    deployDesc, this);


        // Register EjbModule JMX agent 
        J2EEDeployedObjectMdl deployedModule 
                        = new EJBModuleMdlEmmaAgent(callBack, 
                             new EmmaOptions(J2EEDomainMdl.DOMAINNAME));

        // register beans
        Set ejbs = ejbBundleDescriptor.getEjbs();
        // Each bean agent receives the bean name, module ID and application name. Session beans
        // are split by isStateless. EjbDescriptor subtypes other than session, entity and
        // message-driven get no agent.
        Iterator it = ejbs.iterator();
        
        while(it.hasNext()){
            EjbDescriptor ejbDesc =  (EjbDescriptor) it.next();
            if( ejbDesc instanceof EjbSessionDescriptor){
                if (((EjbSessionDescriptor)ejbDesc).isStateless()){
                    // stateless
                    new StatelessSessionBeanMdlEmmaAgent(  
                                ejbDesc.getName(),
                                ejbBundleDescriptor.getModuleID(), applicationName,
                                new EmmaOptions(J2EEDomainMdl.DOMAINNAME) );

                } else {
                    // stateful
                    new StatefulSessionBeanMdlEmmaAgent(  
                                    ejbDesc.getName(),
                                    ejbBundleDescriptor.getModuleID(), applicationName,
                                    new EmmaOptions(J2EEDomainMdl.DOMAINNAME) );
                }

            } else if ( ejbDesc instanceof EjbEntityDescriptor){
                // entity
                new EntityBeanMdlEmmaAgent(  
                                            ejbDesc.getName(),
                                            ejbBundleDescriptor.getModuleID(), applicationName,
                                            new EmmaOptions(J2EEDomainMdl.DOMAINNAME) );

            }else if( ejbDesc instanceof EjbMessageBeanDescriptor){
                // Message-driven beans receive the same three names as the other bean kinds.
                new MessageDrivenBeanMdlEmmaAgent( 
                                        ejbDesc.getName(),
                                        ejbBundleDescriptor.getModuleID(), applicationName,
                                        new EmmaOptions(J2EEDomainMdl.DOMAINNAME) );

            }
        }

        // The EJB module agent is returned; registerModule and registerApplicationAndItsComponents
        // both ignore it.
        return deployedModule;
    }
    
    private J2EEDeployedObjectMdl registerWebModuleAndItsComponents( 
                                            WebBundleDescriptor webBundleDescriptor ){
        // Same fallback as the EJB helper: the literal string "null" is kept when the web
        // descriptor cannot be turned into XML.
        String deployDesc = "null";
        try {
            WebDeploymentDescriptorFile wddf = new WebDeploymentDescriptorFile();
            deployDesc = J2EEDocumentBuilder.descriptorToString(
                                                webBundleDescriptor, wddf);
        } catch ( Exception ex ){
            logger.log(java.util.logging.Level.WARNING, 
                    "J2EEManagementObjectManager.exceptionStringifyDD", ex);
        }
        
        // Application naming follows the EJB helper: "null" for stand-alone modules, for a missing
        // application or for a missing module ID.
        String applicationName = "null";
        if( (webBundleDescriptor.getApplication() != null)  && 
                    !webBundleDescriptor.getModuleDescriptor().isStandalone() ){ 
            applicationName = webBundleDescriptor.getApplication().getModuleID();
            applicationName = (applicationName == null)?"null":applicationName;
        }

        // The callback carries the web module's ID, its application name and its descriptor XML.
        J2EEModuleCallBack  callBack 
                        = new J2EEModuleCallBackImpl(
                                        webBundleDescriptor.getModuleID(),
                                        applicationName,
                                        deployDesc, this);

        // Register WebModule JMX agent
        com.sun.enterprise.management.model.J2EEDeployedObjectMdl
                deployedModule = new WebModuleMdlEmmaAgent(
                                        callBack,
                                        new EmmaOptions(J2EEDomainMdl.DOMAINNAME) );

        // get Servlets
        Set webComps = webBundleDescriptor.getWebComponentDescriptorsSet();
        // One servlet agent is created per web component, named by its canonical name. Every
        // element of the set must be a WebComponentDescriptorImpl, or the cast throws
        // ClassCastException.
        Iterator it = webComps.iterator();
        
        while( it.hasNext() ){
            WebComponentDescriptorImpl desc = (WebComponentDescriptorImpl)it.next(); 
            new ServletMdlEmmaAgent(
                desc.getCanonicalName(),
                webBundleDescriptor.getModuleID(), applicationName,
                new EmmaOptions(J2EEDomainMdl.DOMAINNAME) );
            
        }

        
        // The web module agent is returned to the caller.
        return deployedModule;
    }    

    private J2EEDeployedObjectMdl registerResourceAdapterModuleAndItsComponents( 
                                ConnectorDescriptor bundleDesc,
                                String rarName){
        // Same "null" fallback as the other module helpers when the connector descriptor cannot be
        // serialized.
        String deployDesc = "null";
        try{
           ConnectorDeploymentDescriptorFile  
                            cddf =  new ConnectorDeploymentDescriptorFile();
            deployDesc = J2EEDocumentBuilder.descriptorToString(bundleDesc, cddf);
        }catch (Exception ex){
            logger.log(java.util.logging.Level.WARNING, 
                "J2EEManagementObjectManager.exceptionStringifyDD", ex);
        } 

        // Application naming follows the other module helpers.
        String applicationName = "null";
        if( ( bundleDesc.getApplication() != null )  &&
                        !bundleDesc.getModuleDescriptor().isStandalone() ){ 
            applicationName = bundleDesc.getApplication().getModuleID();
            applicationName = (applicationName == null)?"null":
                                                            applicationName;
        }

        // The module ID is preferred. With no ID, the descriptor name is used for both the
        // callback and the adapter agent.
        String resAdName = bundleDesc.getModuleID();
        if( resAdName == null){
            // fall back to the descriptor name when no module id is set
            resAdName = bundleDesc.getName();
        }
        J2EEModuleCallBack  callBack = null;
        // The callback carries the adapter name chosen above, not the rar name.
        callBack =  new J2EEModuleCallBackImpl(resAdName,
                                            applicationName,
                                            deployDesc, this);

        // Register Resource Adapter Module JMX agent 
        J2EEDeployedObjectMdl deployedModule 
                        = new ResourceAdapterModuleMdlEmmaAgent(
                                                    callBack, 
                                                    rarName,
                                                    new EmmaOptions(J2EEDomainMdl.DOMAINNAME));


        // register the resource adapter itself
        new ResourceAdapterMdlEmmaAgent(
                        resAdName , rarName, applicationName,
                        new EmmaOptions(J2EEDomainMdl.DOMAINNAME));

        // The agent returned is the resource adapter module agent; the separate resource adapter
        // agent created just above is not kept.
        return deployedModule;
    }   
    
    /**
     * Public, unlike the other module helpers. An application client gets a module agent but no
     * component agents, and nothing is returned.
     */
    public void registerAppClient( ApplicationClientDescriptor bundleDesc){
        // The literal string "null" is kept as the descriptor text when serialization fails.
        String deployDesc = "null"; 
        try{
           AppClientDeploymentDescriptorFile acddf  
                = new AppClientDeploymentDescriptorFile();                      
           deployDesc = J2EEDocumentBuilder.descriptorToString(bundleDesc,acddf);
        }catch (Exception ex){
           logger.log(java.util.logging.Level.WARNING , 
               "J2EEManagementObjectManager.exceptionStringifyDD", ex);
        } 

        // Application naming follows the other module helpers.
        String applicationName = "null";                                        
        if( ( bundleDesc.getApplication() != null )  && 
               !bundleDesc.getModuleDescriptor().isStandalone() ){ 
               applicationName = bundleDesc.getApplication().getModuleID();
               applicationName = (applicationName == null)?"null":
               applicationName;
           }


           // The callback carries the client module's ID, its application name and its descriptor
           // XML.
           J2EEModuleCallBack callBack =  new J2EEModuleCallBackImpl(
                                       bundleDesc.getModuleID(),
                                       applicationName,
                                       deployDesc, this);

           // Register ApplicationClientModule JMX agent 
           new AppClientModuleMdlEmmaAgent(
                         callBack, 
                         new EmmaOptions(J2EEDomainMdl.DOMAINNAME));
        
       }
    
    
    // helper methods
    public void unregister(ObjectName objectName) throws Exception{
        // Every removal in this class funnels through here to MEJBUtility.
        getMEJBUtility().unregisterMBean(objectName);
    }
    
    /**
     * The application's modules attribute is read as a String array, and each module is torn down
     * with its components before the application itself, so children never outlive their parent. A
     * null attribute yields an empty array, so only the application is removed.
     */
    public void unregisterApplicationAndItsComponents(ObjectName objectName) 
            throws Exception{
        ObjectName[] deployedModules = toObjectNameArray(
                (String[])getMEJBUtility().getAttribute(objectName, "modules") );
        for(int moduleIndex = 0; moduleIndex < deployedModules.length; moduleIndex++){
            unregisterModuleAndItsComponents(deployedModules[moduleIndex]);
        } 
        unregister(objectName);
    }
    
    public void unregisterModuleAndItsComponents(ObjectName objectName) throws Exception{
        // Each component name must carry a j2eeType key. ObjectName.getKeyProperty returns null
        // for a missing key, and calling equals on that null throws NullPointerException.
        ObjectName[] comps = getComponents(objectName);
        for(int compsIndex = 0; compsIndex < comps.length; compsIndex++){

            if (comps[compsIndex].getKeyProperty("j2eeType").
                    equals("JCAConnectionFactory"))

                {
                // A connection factory's managed factory is removed first. Any failure is only
                // printed, so the factory itself is still unregistered on the next step.
                try{
                    unregister(
                        new ObjectName((String)getMEJBUtility().
                            getAttribute( comps[compsIndex],
                                        "managedConnectionFactory")
                                )
                    );
                }catch(Exception e){
                    System.out.println(e);
                }
            }
            unregister( comps[compsIndex] );
        } 
        // The module is unregistered last, after all of its components.
        unregister( objectName );
    }
    /**
     * Maps the module's j2eeType to the attribute that lists its children: EJBModule uses ejbs,
     * WebModule uses servlets, ResourceAdapterModule uses resourceAdapters and JCAResource uses
     * connectionFactories. AppClientModule and every other type get an empty array, so only the
     * object itself is removed.
     */
    private ObjectName[] getComponents(ObjectName module) throws Exception{
        // types without child components yield an empty array
        ObjectName[] components = new ObjectName[0];
        if( module.getKeyProperty("j2eeType").equals("AppClientModule") ){
            components = new ObjectName[0];
        
        } else if(module.getKeyProperty("j2eeType").equals("EJBModule") ){
            components = toObjectNameArray( 
                    (String[]) getMEJBUtility().getAttribute(module, "ejbs") );
        } else if(module.getKeyProperty("j2eeType").equals("WebModule") ){
            components = toObjectNameArray(
                    (String[]) getMEJBUtility().getAttribute(module, "servlets") );
        } else if(module.getKeyProperty("j2eeType").equals("ResourceAdapterModule") ){
            components = toObjectNameArray(
                    (String[]) getMEJBUtility().getAttribute(module, "resourceAdapters") );
        }else if(module.getKeyProperty("j2eeType").equals("JCAResource") ){
            // connection factories
            components = toObjectNameArray(
                    (String[]) getMEJBUtility().getAttribute(
                                                        module, "connectionFactories") );
        }
        return components;
    }
    
    
    public void unregisterApplicationAndItsComponents(String applicationName) throws Exception{

        // For an application named shop, the pattern is the domain name followed by
        // :j2eeType=J2EEApplication,name=shop,*. A name containing characters that ObjectName
        // treats as separators can make the pattern invalid and throw
        // MalformedObjectNameException.
        ObjectName appSearchPattern =  new ObjectName(
                                new StringBuffer()
                                    .append(J2EEDomainMdl.DOMAINNAME)
                                    .append(":j2eeType=J2EEApplication,name=")
                                    .append(applicationName)
                                    .append(",*")
                                .toString());

        Set moduleSet = getMEJBUtility().queryNames(
                appSearchPattern,
                null /* no condition*/);

        // No match prints a message and returns. More than one match also prints a message and
        // returns without unregistering any of them.
        if( moduleSet.size() == 0 ){
            
            System.out.println("There is no Application regisetered with "+
                    applicationName+" ********");            
            return;
            
        }else if ( moduleSet.size() > 1 ){
            
            System.out.println("There are more than one Application object regisetered with "+
                    applicationName+" will unregister all of them********");
            return;
        }
        
        Iterator modulesIterator = moduleSet.iterator();
        // Once the size checks pass, this loop runs exactly once, calling the ObjectName overload.
        while(modulesIterator.hasNext()){
            unregisterApplicationAndItsComponents(
                    (ObjectName)modulesIterator.next());
        }
    }
    
    private void unregisterStandAloneAndItsComponents(String moduleType,
                                                    String moduleName ) throws Exception{

        // Stand-alone modules are found by type and name with the application key fixed to the
        // string null, as stored at registration.
        ObjectName appSearchPattern =  new ObjectName(new StringBuffer()
                                    .append(J2EEDomainMdl.DOMAINNAME)
                                    .append(":j2eeType=")
                                    .append(moduleType)
                                    .append(",name=")
                                    .append(moduleName)
                                    .append(",J2EEApplication=null,*")
                                    .toString());

        Set moduleSet = getMEJBUtility().queryNames(
                appSearchPattern,
                null /* no condition*/);

        // No match or several matches return silently, without raising an error.
        if( moduleSet.size() == 0 ){
            return;
        }else if ( moduleSet.size() > 1 ){
            return;
        }
        
        Iterator modulesIterator = moduleSet.iterator();
        while(modulesIterator.hasNext()){
            unregisterModuleAndItsComponents( (ObjectName)modulesIterator.next() );
        }
    }


    /**
     * Finds a JCA resource by name. It goes through unregisterModuleAndItsComponents, so its
     * connection factories and their managed factories are removed before the resource.
     */
    public void unregisterJCAResource( String moduleName) throws Exception{
        ObjectName appSearchPattern =  new ObjectName(new StringBuffer()
                                    .append(J2EEDomainMdl.DOMAINNAME)
                                    .append(":j2eeType=JCAResource,name=")
                                    .append(moduleName)
                                    .append(",*")
                                    .toString());

        Set moduleSet = getMEJBUtility().queryNames(
                appSearchPattern,
                null /* no condition*/);

        // No match or several matches return silently.
        if( moduleSet.size() == 0 ){
            return;
        }else if ( moduleSet.size() > 1 ){
            return;
        }
        
        Iterator modulesIterator = moduleSet.iterator();
        while(modulesIterator.hasNext()){
            unregisterModuleAndItsComponents(
                    (ObjectName)modulesIterator.next());
        }
    }

    /**
     * Admin objects have no child lists, so a single match is unregistered directly.
     */
    public void unregisterAdminObjectResource( String moduleName) throws Exception{
        ObjectName appSearchPattern =  new ObjectName(new StringBuffer()
                                    .append(J2EEDomainMdl.DOMAINNAME)
                                    .append(":j2eeType=AdminObjectResource,name=")
                                    .append(moduleName)
                                    .append(",*")
                                    .toString());

        Set moduleSet = getMEJBUtility().queryNames(
                appSearchPattern,
                null /* no condition*/);

        // No match or several matches return silently.
        if( moduleSet.size() == 0 ){
            return;
        }else if ( moduleSet.size() > 1 ){
            return;
        }
        
        Iterator modulesIterator = moduleSet.iterator();
        while(modulesIterator.hasNext()){
            unregister(
                    (ObjectName)modulesIterator.next());
        }
    }
    /**
     * Goes through unregisterModuleAndItsComponents, but getComponents returns no children for
     * JMSResource, so only the resource object is removed.
     */
    public void unregisterJMSResource( String name) throws Exception{
        ObjectName appSearchPattern =  new ObjectName(new StringBuffer()
                                    .append(J2EEDomainMdl.DOMAINNAME)
                                    .append(":j2eeType=JMSResource,name=")
                                    .append(name)
                                    .append(",*")
                                    .toString());

        Set moduleSet = getMEJBUtility().queryNames(
                appSearchPattern,
                null /* no condition*/);

        // No match or several matches return silently.
        if( moduleSet.size() == 0 ){
            return;
        }else if ( moduleSet.size() > 1 ){
            return;
        }
        
        Iterator modulesIterator = moduleSet.iterator();
        while(modulesIterator.hasNext()){
            unregisterModuleAndItsComponents(
                    (ObjectName)modulesIterator.next());
        }
    }    
    /**
     * A null array becomes an empty array. Every string must parse as an ObjectName, otherwise
     * MalformedObjectNameException propagates to the caller.
     */
    private ObjectName[] toObjectNameArray( String[] strings )throws Exception{
        if (strings != null){
            ObjectName[] objectNames =  new ObjectName[strings.length];
            for(int i=0;i<strings.length;i++){
                objectNames[i] = new ObjectName(strings[i]);
            }
            return objectNames;
        }else{
            return new ObjectName[0];
        }
    }

    /**
     * Starts through the jar installer, using the model object's name as the module ID.
     */
    void startModule(
            com.sun.enterprise.management.model.J2EEDeployedObjectMdl modObject)
    throws   Exception 
    {
        String moduleID = modObject.getname();
        getJarInstaller().internalStart( moduleID );
    }

    /**
     * Called by the state restore for applications saved as Stopped. It uses the same name lookup
     * as startModule.
     */
    void stopModule(
            com.sun.enterprise.management.model.J2EEDeployedObjectMdl modObject)
    throws   Exception 
    {
        String moduleID = modObject.getname();
        getJarInstaller().internalStop( moduleID );
    }

    /**
     * Finds the module from its ID and type code, then invokes its no-argument start operation.
     */
    public void startModule( String moduleID, int moduleType )
    throws   Exception {
        ObjectName moduleObjectName = getManagedObjectModule( moduleID, moduleType); 
        getMEJBUtility().invoke( 
                    moduleObjectName, "start",
                    new Object[0] , new String[0]);
    }

    /**
     * Like startModule, but invokes the stop operation.
     */
    public void stopModule( String moduleID, int moduleType) 
    throws   Exception {
        ObjectName moduleObjectName = getManagedObjectModule( moduleID, moduleType ); 
        getMEJBUtility().invoke( 
                    moduleObjectName, "stop",
                    new Object[0] , new String[0]);

    }
    
    /**
     * Returns whatever the module's getUserData operation returns.
     */
    public Object getModuleUserData(String moduleID, int moduleType)
    throws   Exception {
        ObjectName moduleObjectName = getManagedObjectModule( moduleID, moduleType ); 
        return getMEJBUtility().invoke( 
                        moduleObjectName, "getUserData",
                        new Object[0] , new String[0]);
    }

    /**
     * The signature string names the parameter type that the MBean server uses to select the
     * setUserData operation, so it must match the declared parameter type.
     */
    public void setModuleUserData(String moduleID, Object obj, int moduleType) 
    throws   Exception {
        ObjectName moduleObjectName = getManagedObjectModule( moduleID, moduleType ); 
        getMEJBUtility().invoke( 
                    moduleObjectName, "setUserData",
                    new Object[]{obj} , 
                    new String[]{"com.sun.enterprise.tools.deployment.backend.DeploymentSession"});
    }
    
    /**
     * Type codes map as 0 J2EEApplication, 1 EJBModule, 2 WebModule, 3 ResourceAdapterModule and 4
     * AppClientModule; any other code throws. For example, ID m with code 2 searches
     * *:name=m,j2eeType=WebModule,* across every domain.
     */
    private ObjectName getManagedObjectModule(String moduleID, int moduleType) throws Exception{

        String moduleTypeString = null; 

        if( moduleType == 0){
            moduleTypeString = "J2EEApplication";
        } else if ( moduleType == 1){
            moduleTypeString = "EJBModule";
        }else if ( moduleType == 2){
            moduleTypeString = "WebModule";
        }else if ( moduleType == 4){
            moduleTypeString = "AppClientModule";
        }else if ( moduleType == 3){
            moduleTypeString = "ResourceAdapterModule";
        }else{
            throw new Exception("Unknown module type:"+moduleType);
        }
        
        ObjectName moduleSearchPattern =  new ObjectName(
                                                new StringBuffer()
                                                    .append("*:name=")
                                                    .append(moduleID)
                                                    .append(",j2eeType=")
                                                    .append(moduleTypeString)
                                                    .append(",*")
                                                    .toString());
        
        Set moduleSet = getMEJBUtility().queryNames(
                            moduleSearchPattern,
                            null /* no condition*/ );

        // No match throws InstanceNotFoundException. Several matches fall through to the return
        // below.
        if( moduleSet.size() == 0 ){
            throw new 
                javax.management.InstanceNotFoundException(moduleID+" not found");
        }else if ( moduleSet.size() > 1 ){
        
        }
        
        // The first name the set's iterator yields is returned. A Set defines no order, so with
        // several matches which one is returned is not fixed.
        Iterator modulesIterator = moduleSet.iterator();
        return  (ObjectName)modulesIterator.next();
    }
       
}
