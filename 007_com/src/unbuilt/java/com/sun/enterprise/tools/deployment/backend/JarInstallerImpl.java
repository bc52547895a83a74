/*
 * Deploys and undeploys applications on the server, and passes connector and JMS resource requests
 * through to the resource installer and a JMS configuration object. deployApplication saves the
 * uploaded archive bytes to a file chosen by the application registry and opens its descriptors.
 * It unpacks the archive into a temporary directory for class loading, gives each EJB bundle a
 * unique id and undeploys any version already installed, keeping that version's server jar. It
 * then runs EJB code generation, loads the new server jar, registers connector descriptors,
 * records the jars in JarRepository and notifies listeners. Undeployment unbinds JNDI names,
 * unloads the application, cleans up connector pools, deletes jar files and drops cached bundle
 * ids. Bundle descriptors are shared through the static ejbJarCache, keyed by their unique id.
 */
package com.sun.enterprise.tools.deployment.backend;

import com.meltatra.ias.jms.IASJmsConfig;
import com.sun.ejb.codegen.GeneratorDriver;
import com.sun.enterprise.NamingManager;
import com.sun.enterprise.Switch;
import com.sun.enterprise.appverification.factory.AppVerification;
import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.ApplicationArchivist;
import com.sun.enterprise.deployment.ConnectorDescriptor;
import com.sun.enterprise.deployment.DeploymentContext;
import com.sun.enterprise.deployment.DirectoryArchive;
import com.sun.enterprise.deployment.EjbBundleArchivist;
import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.EjbDescriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.log.Log;
import com.sun.enterprise.repository.JmsCnxFactoryResource;
import com.sun.enterprise.repository.JmsDestinationResource;
import com.sun.enterprise.repository.ResourceProperty;
import com.sun.enterprise.resource.ConnectorInfo;
import com.sun.enterprise.resource.NameNotFoundException;
import com.sun.enterprise.resource.PoolingException;
import com.sun.enterprise.resource.ResourceInstaller;
import com.sun.enterprise.util.JarClassLoader;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.NotificationEvent;
import com.sun.enterprise.util.Utility;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;

import javax.jms.JMSException;
import javax.naming.InitialContext;

import org.xml.sax.SAXParseException;

/**
 *  This class performs most of the work for deploying and undeploying  applications.
 *
 */

public class JarInstallerImpl
    implements JarInstaller
{
    private final static boolean debug = false;

    private static boolean validateXML      = true ;
    /**
     * When true, deployApplication deletes the application's temporary directory on a background
     * thread once the EJBs are deployed.
     */
    private static boolean cleanTmpDir = true;

    final static String VALIDATING_PARSER  = "deployment.validating.parser";
    final static String CLEAN_TMP_DIR      = "deployment.tmpdir.clean";

    /**
     * Computed once, when the class loads, from the local address; deployEjbs adds the port, the
     * encoded application name and a fixed suffix to build the client jar URL.
     */
    public final static String CODEBASE_PREFIX = "http://"+Utility.getLocalAddress()+":";

    /**
     * Passed as both the second and third argument of the NotificationEvent that changed() sends
     * to every listener.
     */
    public static final String SERVER_CHANGED ="ServerChanged";

    /**
     * Read by deployEjbs each time it builds a client jar URL; its current value is joined into
     * the URL as text.
     */
    public static String port = null;

    /**
     * Holds the java.compiler system property as it was when the class loaded, or null if that
     * property was not set.
     */
    public static String jit = System.getProperty("java.compiler");

    private static LocalStringManagerImpl localStrings =
            new LocalStringManagerImpl(JarInstallerImpl.class);

    /**
     * Seeded from the low 32 bits of the clock when the class loads. getUniqueId increments before
     * it returns, so the seed itself is never handed out. The cast to int gives a negative seed
     * when bit 31 of the masked value is set, e.g. 0x80000000 becomes -2147483648.
     */
    private static int uniqueId = (int)(System.currentTimeMillis() & 0xFFFFFFFFL);

    /**
     * Static map from a Long unique id to the EjbBundleDescriptor that setEjbJarIds gave that id.
     * A full undeploy removes a bundle's entry. An undeploy that keeps the server jar leaves the
     * entry in place.
     */
    private static Hashtable ejbJarCache = new Hashtable();

    /**
     * Registered RemoteNotificationListeners. changed() walks a clone of this Vector and removes
     * any listener whose notification throws.
     */
    private Vector listeners = new Vector();   // remote notification listeners

    private InitialContext ic = null;

    /**
     * Chooses the paths of uploaded application jars and of generated server and client jars.
     * deployApplication calls it with no null check, so a non-null registry is a precondition of
     * deploying.
     */
    private ApplicationRegistry applicationRegistry = null;

    /**
     * Created on first use by getJmsConfig and reused for every later destination and connection
     * factory call on this instance.
     */
    private IASJmsConfig jmsConfig_ = null;

    /**
     *        Takes app jar as array of bytes, and converts it to deployed form.
     *    @return URL for any java client jar generated
     */

    public String deployApplication(byte[] fromSourceJarAsByteArray, String appfilename, DeploymentSession session)
    throws RemoteException  {
        // These locals are set inside the try block below. Any failure there ends the method with
        // a RemoteException, so code after the block sees them filled in.
        File applicationJarFile = null;
        File ejbServerJar = null;
        int applicationStatus = 0;
        Application application = null;
        DeploymentContext deploymentContext = null;
        File tempDirectory = null;

        progress(localStrings.getLocalString("enterprise.tools.deployment.backend.contacted.server","Contacted server..."), session);

        // save application jar as local file
        try    {

            // Rejects null, the empty string, ".", "..", and any name containing a slash or
            // backslash, e.g. "../x.ear", before the name is used to build a path. The IOException
            // is caught below and reported as a RemoteException.
            if (!isPlainFileName(appfilename)) {
                throw new IOException(String.valueOf(appfilename));
            }

            // The registry picks where the uploaded bytes are stored. saveAsBytes refuses null
            // data, and that failure also ends in the catch below.
            applicationJarFile = applicationRegistry.newApplicationJarFile(appfilename);
            saveAsBytes(fromSourceJarAsByteArray, applicationJarFile);
            progress(localStrings.getLocalString("enterprise.tools.deployment.backend.application.transferred","Application {0} transferred", new Object[] {appfilename}), session);
            progressEvent("Application Transferred", session);

            tempDirectory = DeploymentContext.createApplicationTempDirectory(appfilename);

            JarClassLoader jclassloader = new JarClassLoader();

            // The loader is pointed at the temporary directory before the archive is unpacked
            // there. The application archivist and each bundle archivist get this same loader, so
            // their classes resolve from the unpacked tree.
            jclassloader.addDir( tempDirectory.toURL() );

            // open the deployment descriptors to do some deployment work
            application = ApplicationArchivist.open(applicationJarFile,false, null, true);

            //save the compressed application in its class loadable form
            DirectoryArchive archive = new DirectoryArchive(tempDirectory.getAbsolutePath());
            application.getApplicationArchivist().saveInClassLoadableFormat(archive);

            // The context ties together the unpacked archive, the application and the session, and
            // it is the object deployEjbs passes to the code generator.
            deploymentContext = new DeploymentContext(archive, application);
            deploymentContext.setSession(session);

            application.getApplicationArchivist().setClassLoader(jclassloader);

            // Each EJB bundle archivist gets the same class loader as the application archivist.
            // setEjbJarIds then runs before any old version is undeployed, so it can still find
            // the old application's ids.
            Set ebdSet = application.getEjbBundleDescriptors();
            for (Iterator i=ebdSet.iterator(); i.hasNext();) {
                EjbBundleDescriptor ebd = (EjbBundleDescriptor)i.next();
                EjbBundleArchivist ebdarchivist = (EjbBundleArchivist)ebd.getArchivist();
                ebdarchivist.setClassLoader(jclassloader);
            }

            // Set the unique id;
            setEjbJarIds(application);
        } catch (SAXParseException saxe) {
            // An XML parse failure gets its own message, and every other failure goes to the
            // Throwable branch. In both branches the session records a new Exception that carries
            // only the original message, and then a RemoteException is thrown.
            Log.err.println(saxe);
            Exception e = new Exception(saxe.getMessage());
            session.setException(e);
            throw new RemoteException(localStrings.getLocalString("enterprise.tools.deployment.backend.error.xmlvalidationfailed","Error while validating XML deployment descriptors : {0} ", new Object[] {saxe.getMessage()}));

        } catch (Throwable t)   {
            Log.err.println(t);
            Exception e = new Exception(t.getMessage());
            session.setException(e);
            throw new RemoteException(localStrings.getLocalString("enterprise.tools.deployment.backend.error.saving/opening.jar","Error saving/opening JAR ", new Object[] {t.getMessage()}));
        }

        int old_port = 0;
        File preExistingServerJarFile = null;
        // A redeployment is detected by finding the name in the repository's application list. The
        // old server jar path is remembered, and the old version is undeployed with keepServerJar
        // set to true so the file survives for deployEjbs to use as the previous jar.
        boolean isRedeployment = isInstalled(appfilename);
        if (isRedeployment) {   // remember the old file
            boolean keepServerJar = true;   // keep the server jar of name appfilename
            // get jar filename
            String preExistingServerJar = JarRepository.getServerJarFilename(appfilename);
            preExistingServerJarFile = new File(preExistingServerJar);

            undeployApplication(appfilename, keepServerJar);   // keep server jar
        }

        // count EAR components
        int component_ejb_count = application.getEjbDescriptors().size();
        // These counts are used only in the progress message.
        int component_web_count = application.getWebBundleDescriptors().size();
        progress(localStrings.getLocalString("enterprise.tools.deployment.backend.application.ejb/webcount","{0} has {1}  ejbs, {2} web components to deploy", new Object[] {application.getName(), new Integer(component_ejb_count), new Integer(component_web_count)}), session);

        // create jar files that will survive, given a unique name
        File savedApplicationJarFile = applicationJarFile;  // for now, they are the same
        File saveCopyOfApplicationJarFile = applicationJarFile;
        // The server jar and client jar are named after the application's descriptor name, not
        // after the uploaded file name.
        ejbServerJar    = applicationRegistry.newEjbServerJarFile(application.getName());
        File ejbClientJar      = applicationRegistry.newEjbClientJarFile(application.getName());

        // need to create the ejb-client-jar extract and store it
        String javaclientjarURL = "";
        // If code generation fails, a RemoteException leaves this method before the old jar is
        // deleted or anything is written to the repository. If the session is cancelled, this
        // returns null.
        javaclientjarURL =   deployEjbs(deploymentContext, ejbServerJar, ejbClientJar, preExistingServerJarFile);

        // This is non-null only during a redeployment. The old server jar is deleted only after
        // the new one has been generated, and a failed delete is just logged.
        if (preExistingServerJarFile != null) {
            boolean ok = preExistingServerJarFile.delete();
            if (!ok) Log.err.println("Couldn't delete old app jar : " + preExistingServerJarFile);
        }

        // Each connector descriptor is registered under the uploaded file name and its archive
        // URI. undeployApplication cleans up and unregisters using the same pair.
        if (application.getRarComponentCount() > 0) {
            ResourceInstaller resInst = Switch.getSwitch().getResourceInstaller(); 
            Set connectors = application.getRarDescriptors();

            for (Iterator iter = connectors.iterator(); iter.hasNext();) {
                ConnectorDescriptor cd = (ConnectorDescriptor) iter.next();
                resInst.registerConnectorDescriptor
                    (cd, appfilename, cd.getArchivist().getArchiveUri());
            }
        }

        // now clean up temp directory in a separate thread
        if (cleanTmpDir && tempDirectory != null) {
            // The path is copied into a final local so the anonymous Runnable can use it. The
            // deletion runs at the same time as the rest of this method, which does not wait for
            // it.
            final String tempName = tempDirectory.getAbsolutePath();

            new Thread(new Runnable() {
                public void run() {
                    DeploymentContext.deleteDirectory(new File(tempName));
                }
            }).start();
        }

        // do this only when the deployment completes
        if (session.isCancelled()) {
            // A cancelled session returns null before the repository entry is written and before
            // listeners are told of any change.
            return null;
        }

        // Records the application file and both generated jars under the application name.
        JarRepository.writeToPropsFile(application.getName(), application.getApplicationArchivist().getApplicationFile(), ejbServerJar, ejbClientJar);

        System.out.println(localStrings.getLocalString("enterprise.tools.deployment.backend.application.deployed","Application {0} deployed.\n", new Object[] {appfilename}));
        // Notifies every registered listener on its own thread before the final progress messages
        // go to the session.
        changed();
        progress(localStrings.getLocalString("enterprise.tools.deployment.backend.deployment.complete"," Deployment of {0} is complete.", new Object[] {application.getName()}), session);
        progressEvent("Done Deploying", session);

        // This is the URL built in deployEjbs, with the port and encoded application name.
        return javaclientjarURL;
    }

    /**
     * Gives each EJB bundle a unique id and caches the bundle under it. If the jar manager still
     * holds an application of the same name, a bundle with the same archive URI keeps the old
     * bundle's id. A bundle with no match, or whose lookup throws, gets a fresh id. For example,
     * if a.jar had id 41 it gets 41 again, while a new b.jar gets the next counter value.
     */
    private void setEjbJarIds(Application app) {
        // find a previously loaded version of this application
        JarManagerImpl jarManager = (JarManagerImpl)Switch.getSwitch().getEJBJarManager();
        Application oldapp = jarManager.getApplication(app.getName());
        if (oldapp == null) {
            Set ejbBundles = app.getEjbBundleDescriptors();
            for (Iterator i=ejbBundles.iterator(); i.hasNext();) {
                EjbBundleDescriptor ejbDesc = (EjbBundleDescriptor)i.next();

                int id = getUniqueId();
                ejbDesc.setUniqueId(id);
                ejbJarCache.put(new Long(id), ejbDesc);
            }
        } else {
            // look for the same module
            Set ejbBundlesLoaded = app.getEjbBundleDescriptors();
            for (Iterator i=ejbBundlesLoaded.iterator(); i.hasNext();) {
                EjbBundleDescriptor ejbDesc = (EjbBundleDescriptor)i.next();
                EjbBundleDescriptor oldEjbDesc = null;
                try {
                    oldEjbDesc = oldapp.getEjbBundleByUri(ejbDesc.getArchivist().getArchiveUri());
                } catch (Exception e) {}
                // The old id is a long and getUniqueId returns an int; both are stored as Long,
                // the key type that getEjbJarForId builds.
                long ejbUniqueId = ((oldEjbDesc != null) ?
                                    oldEjbDesc.getUniqueId() : getUniqueId());
                ejbDesc.setUniqueId(ejbUniqueId);
                // When an id is reused, this put replaces the old version's descriptor with the
                // new one under the same key.
                ejbJarCache.put(new Long(ejbUniqueId), ejbDesc);
            }
        }
    }

    /**
     * The final check compares the name with File.getName, so any name the platform would split
     * into a parent and a child is rejected.
     */
    private static boolean isPlainFileName(String name) {
        return name != null && name.length() > 0
            && !name.equals(".") && !name.equals("..")
            && name.indexOf('/') < 0 && name.indexOf('\\') < 0
            && new File(name).getName().equals(name);
    }

    /**
     * Returns the descriptor cached by setEjbJarIds, or null for an id that was never assigned or
     * was removed by a full undeploy. The int is widened to a Long so it matches the stored keys.
     */
    public static EjbBundleDescriptor getEjbJarForId(int id) {
        return (EjbBundleDescriptor)ejbJarCache.get(new Long(id));
    }

    /**
     * Synchronized so that concurrent callers on this instance never get the same value. Because
     * it increments first, the first call returns the seed plus one.
     */
    synchronized private int getUniqueId() {
        uniqueId++;
        return uniqueId;
    }

    /**
     * A RemoteException while listing applications counts as not installed, so deployment
     * continues as a fresh install.
     */
    private boolean isInstalled(String name) {
        boolean answer = false;

        try {
            Vector apps = getApplicationNames();
            answer = apps.contains(name);
        } catch (RemoteException re){
            // return      false
        }

        return answer;
    }

    /**
     *        Gets list of applications (e.g. EAR files) which are deployed on this server.
     *    @return Vector of Strings, one per application
     */
    public Vector getApplicationNames() throws RemoteException    {
        return JarRepository.getApplicationList();
    }


    /** retrieve the Application object for deployed application name */
    public Application getApplicationForName(String application_name) throws RemoteException {
        // Any failure from the repository is printed and the method returns null instead of
        // throwing, so callers have to handle a null result.
        Application application = null;

        try {
            application = JarRepository.getApplicationForName(application_name);
        } catch (Throwable t) {
            System.out.println(localStrings.getLocalString("enterprise.tools.deployment.backend.errorreturning.application"," Error returning {0}", new Object[] {application_name}));
            System.out.println(t);
        }
        return application;
    }

    /**
     *        Undeploys an application.
     *   @param jarName name of application to undeploy
     */
    public void undeployApplication(String jarName) throws RemoteException  {
        // The public form always deletes every jar of the application, the server jar included.
        undeployApplication(jarName, false);    // delete jar files
    }

    /**
     *        Undeploys an application.
     *   @param jarName name of application to undeploy
     *   @param keepServerJar whether the server jar is kept
     */
    private void undeployApplication(String jarName, boolean keepServerJar) throws RemoteException  {
        // The instrument logger is told about the change before anything is removed.
        if (AppVerification.doInstrument()) {
            AppVerification.getInstrumentLogger().handleChangeInDeployment();
        }

        int lastIdx = -1;

        try {
            // JNDI names are unbound first, while the application can still be found in the jar
            // manager or the repository. Failures inside cleanupNameSpace are only logged and do
            // not stop the undeploy.
            cleanupNameSpace(jarName);

            String serverJar = JarRepository.getServerJarFilename(jarName);

            Application app = null;

            // get the Application descriptor for this application
            JarManagerImpl jarManager = (JarManagerImpl)Switch.getSwitch().getEJBJarManager();

            // The descriptor is fetched before jarManager.undeploy so that its connector and
            // bundle sets can still be read after the application is unloaded.
            app = jarManager.getApplication(jarName);
            jarManager.undeploy(jarName);

            // For each connector module, its pools are force-cleaned before its descriptor is
            // unregistered, keyed by application name and archive URI.
            if (app.getRarComponentCount() > 0) {
                ResourceInstaller resInst = Switch.getSwitch().getResourceInstaller();

                Set container = app.getRarDescriptors();
                Iterator iter = container.iterator();
                while (iter.hasNext()) {
                    ConnectorDescriptor desc = (ConnectorDescriptor) iter.next();
                    String rarName = desc.getArchivist().getArchiveUri();
                    resInst.forceResourcePoolCleanup(jarName, rarName);
                    resInst.unregisterConnectorDescriptor(jarName, rarName);
                }
            }

            Vector jarlist = JarRepository.getApplicationJarFilenamesFor(jarName);
            String serverJarFilename = JarRepository.getServerJarFilename(jarName);

            for (Enumeration elements = JarRepository.getApplicationJarFilenamesFor(jarName).elements();
            elements.hasMoreElements();) { // Vector of String

                String jar = (String)elements.nextElement();

                // During a redeployment the server jar is skipped so deployApplication can pass it
                // to code generation as the previous jar. Every other listed jar is deleted, and a
                // failed delete only prints a warning.
                if (keepServerJar && jar.equals(serverJarFilename)) continue;

                System.out.println(localStrings.getLocalString("enterprise.tools.deployment.backend.delete.nextserverjar"," delete {0}", new Object[] {jar}));
                boolean ok = new File(jar).delete();
                if (!ok) System.out.println(localStrings.getLocalString("enterprise.tools.deployment.backend.errorjarnotdeleted"," Warning: {0} could not be deleted", new Object[] {jar}));
            }

            JarRepository.removeFromPropsFile(jarName);

            // During a redeployment, setEjbJarIds has already stored the new version's bundles
            // under reused ids. Removing those ids here would drop the new entries, so they are
            // removed only in a full undeploy.
            if (keepServerJar == false) {   // remove from cache too
                Set ebdSet = app.getEjbBundleDescriptors();
                for (Iterator i=ebdSet.iterator(); i.hasNext();) {
                    EjbBundleDescriptor ebd = (EjbBundleDescriptor)i.next();
                    long id = ebd.getUniqueId();
                    ejbJarCache.remove(new Long(id));
                }
            }
            // Pools are resized once all of the application's parts are gone.
            Switch.getSwitch().getPoolManager().resizeAllPools(true);

        } catch(Throwable t) {
            // Any failure is printed and rethrown as a RemoteException with a general message, so
            // the success message and the change notification are skipped.
            t.printStackTrace();
            throw new RemoteException(localStrings.getLocalString("enterprise.tools.deployment.backend.exceptionapplicationnotundeployed.reasonnotknown"," Application {0} could not be undeployed - reason unknown", new Object[] {jarName}));
        }

        System.out.println(localStrings.getLocalString("enterprise.tools.deployment.backend.applicationundeployed"," Application {0} has been undeployed", new Object[] {jarName}));
        changed();

    }

    /**
     * Deletes depth-first: the contents of each subdirectory go before the subdirectory itself,
     * and dir goes last. listFiles returns null for a non-directory or on an I/O error, and then
     * only dir.delete is tried. The results of delete are ignored.
     */
    private void removeDirectory(File dir) {

        File[] entries = dir.listFiles();

        if (entries != null) {
            for(int i = 0; i < entries.length; i++) {
                File entry = entries[i];
                if (entry.isDirectory()) {
                    removeDirectory(entry);
                }

                entry.delete();
            }
        }

        dir.delete();
    }
    
    /**
     * This method and the connector methods after it pass their arguments straight to the
     * installer held by Switch.
     */
    public void deployConnector(byte[] ddBytes, String module) 
        throws RemoteException, PoolingException
    {
        ResourceInstaller resInst = Switch.getSwitch().getResourceInstaller();
        resInst.installResourceAdapter(ddBytes, module);
    }

    /**
     * Throws NameNotFoundException with the message "rar_name:factory_name" when no descriptor
     * matches, instead of returning null.
     */
    public Set getConnectionFactoryPropertyTemplate
        (String rar_name, String factory_name) 
        throws RemoteException, PoolingException
    {
        ResourceInstaller resInst = Switch.getSwitch().getResourceInstaller();
        ConnectorDescriptor cd = resInst.getDescriptorByConnectorName
                (rar_name, factory_name);

        if (cd == null) {
            throw new NameNotFoundException(rar_name + ":" + factory_name); 
        }

        return cd.getConfigProperties();
    }

    public void addConnectionFactory
        (String rar_name, String factory_name, String poolName, 
         String target, String jndi_name, Properties props)
        throws RemoteException, PoolingException
    {
        ResourceInstaller resInst = Switch.getSwitch().getResourceInstaller();
        resInst.addConnectionFactory
            (rar_name, factory_name, poolName, target, jndi_name, props);
    }

    public void removeConnectionFactory(String jndi_name) 
        throws RemoteException, PoolingException
    {
        ResourceInstaller resInst = Switch.getSwitch().getResourceInstaller();
        resInst.removeConnectionFactory(jndi_name);
    }

    public void undeployConnector(String module) 
        throws RemoteException, PoolingException

    {
        ResourceInstaller resInst = Switch.getSwitch().getResourceInstaller();
        resInst.uninstallResourceAdapter(module);
    }

    public ConnectorInfo listConnectors() 
        throws RemoteException, PoolingException
    {
        ResourceInstaller resInst = Switch.getSwitch().getResourceInstaller();
        return resInst.listResourceAdapters();
    }

    public Set listConnectorResources() throws RemoteException {
        ResourceInstaller resInst = Switch.getSwitch().getResourceInstaller();
        return resInst.listConnectorResources();
    }

    /**
     * Copies each ResourceProperty name and value into a plain map for IASJmsConfig; a later
     * property with the same name overwrites an earlier one. Every failure, including creating the
     * config, is logged and rethrown as a JMSException that carries only the message.
     */
    public void createDestination(JmsDestinationResource deployable)
        throws RemoteException, JMSException
    {
        try {
            IASJmsConfig jmsConfig = this.getJmsConfig();
            Map properties = new HashMap();
            Set props = deployable.getProperties();
            Iterator iter = props.iterator();
            
            while (iter.hasNext()) {
                ResourceProperty prop = (ResourceProperty) iter.next();
                properties.put(prop.getName(), prop.getValue());
            }

            jmsConfig.createDestination(deployable.getName(), 
                                        deployable.getIsQueue(), 
                                        properties);
        } catch (Exception e) {
            Log.err.println(e);
            throw new JMSException(e.getMessage());
        }
    }
    

    /**
     * The destination is removed by name alone, and failures are handled the same way as in
     * createDestination.
     */
    public void deleteDestination(JmsDestinationResource deployable) 
        throws RemoteException, JMSException
    {
        try {
            IASJmsConfig jmsConfig = this.getJmsConfig();
            jmsConfig.deleteDestination(deployable.getName());
        } catch (Exception e) {
            Log.err.println(e);
            throw new JMSException(e.getMessage());
        }
    }

    /**
     * Builds the property map the same way as createDestination but creates a connection factory,
     * passing the queue flag through.
     */
    public void createJmsConnectionFactory(JmsCnxFactoryResource deployable)
        throws RemoteException, JMSException
    {
        try {
            IASJmsConfig jmsConfig = this.getJmsConfig();
            Map properties = new HashMap();
            Set props = deployable.getProperties();
            Iterator iter = props.iterator();
            
            while (iter.hasNext()) {
                ResourceProperty prop = (ResourceProperty) iter.next();
                properties.put(prop.getName(), prop.getValue());
            }

            jmsConfig.createConnectionFactory(deployable.getName(), 
                                              deployable.getIsQueue(), 
                                              properties);
        } catch (Exception e) {
            Log.err.println(e);
            throw new JMSException(e.getMessage());
        }
    }

    public void deleteJmsConnectionFactory(JmsCnxFactoryResource deployable)
        throws RemoteException, JMSException
    {
        try {
            IASJmsConfig jmsConfig = this.getJmsConfig();
            jmsConfig.deleteConnectionFactory(deployable.getName());
        } catch (Exception e) {
            Log.err.println(e);
            throw new JMSException(e.getMessage());
        }
    }

/****************************    private methods    ****************************/

    /** invoke the jar deployers as needed.
     @return the URL to the java client jar.
     */
    private String deployEjbs (DeploymentContext deploymentContext,
            File  ejbServerJar, File ejbClientJar, File previousEjbServerJar)
    throws RemoteException {
        String  javaclientjarURL = "";
        int   anotherPort = -1;
        Application ear  = deploymentContext.getApplication();
        DeploymentSession s = deploymentContext.getSession();

        // URLEncoder turns a space into '+', so an application named "My App" gives a URL ending
        // in "/My+AppClient.jar". The URL is built before code generation and does not depend on
        // its result.
        String suffixNumberForClientJar = URLEncoder.encode(ear.getName());

        javaclientjarURL =  CODEBASE_PREFIX + port + "/" + suffixNumberForClientJar + "Client.jar";

        progress(localStrings.getLocalString("enterprise.tools.deployment.backend.deployingEjbs","Deploying Ejbs..."), s);

        try {
            // Generates EJB code into the server and client jars. The previous server jar is null
            // on a first deployment. A cancellation is checked only after generation returns, and
            // it skips loading the jar.
            GeneratorDriver.preDeploy(deploymentContext, ejbServerJar, ejbClientJar, previousEjbServerJar);
            if (s.isCancelled()) return null;
        } catch (Exception e)    {
            Log.err.println(e);
            s.setException(e);
            throw new RemoteException(localStrings.getLocalString("enterprise.tools.deployment.backend.exceptionprocessingejbjar"," Error processing ejb jar: {0} ", new Object[] {e.getMessage()}));
        }

        // Loads the generated server jar, by its path, into the EJB jar manager. This runs only
        // after generation succeeded.
        Switch.getSwitch().getEJBJarManager().loadJar(ejbServerJar.toString());

        return  javaclientjarURL;
    }



    private void saveAsBytes(byte[] bytearray, File fileToSaveTo)
    throws IOException
    {
        // Null data is refused before the file is opened, so no empty file is created.
        if (bytearray == null) throw new IOException(localStrings.getLocalString("enterprise.tools.deployment.backend.nulldata","null data"));

        FileOutputStream foutstream = new FileOutputStream(fileToSaveTo);
        foutstream.write(bytearray, 0, bytearray.length);
        foutstream.close();
    }


    private byte[] getFileAsBytes(File file)
    throws IOException    {
        // The buffer is sized from available() when the file is opened and is filled with a single
        // read call.
        FileInputStream finstream = new FileInputStream(file);
        byte fromServerJarAsByteArray[] = new byte[finstream.available()];
        finstream.read(fromServerJarAsByteArray);
        finstream.close();
        return fromServerJarAsByteArray;
    }


    /** send a status message to the client */
    private void progress(String statuscode, DeploymentSession deploymentsession) {
        // A null session is allowed and skipped. Anything the session throws is logged, so a
        // status update never interrupts a deployment.
        if (deploymentsession != null)    try {
            deploymentsession.setStatusMessage(statuscode);
        } catch (Throwable t)    {
            Log.err.println(t);
        }
    }


    /**
     * The message goes in the second field of the event, with empty strings around it. Session
     * failures are logged, just as in progress.
     */
    private void progressEvent(String progressMsg, DeploymentSession session) {
        if (session != null)    try {
            NotificationEvent progEvent = new NotificationEvent("", progressMsg, "");

            session.notification(progEvent);
        } catch (Throwable t)    {
            Log.err.println(t);
        }
    }


    public void addRemoteNotificationListener(RemoteNotificationListener nl)
    throws RemoteException {
        listeners.addElement(nl);
    }

    public void removeRemoteNotificationListener(RemoteNotificationListener nl)
    throws RemoteException {
        // removeElement removes only the first equal entry, so a listener added twice stays
        // registered once.
        listeners.removeElement(nl);
    }

    // send a remote notification of change to every listener

    public void changed()
    throws RemoteException {
        Vector listenerscopy = null;

        // first, clone the      linked list of listeners, so that I don't get
        // ConcurrentModification exceptions while I iterate
        // through the listeners.
        synchronized(listeners)
        { listenerscopy = (Vector)listeners.clone();}

        // now, iterate through the list, even in different threads.
        for (Enumeration e = listenerscopy.elements();
        e.hasMoreElements() ;
        ) {
            // nl and ne are final so the anonymous thread can capture them, and each listener gets
            // its own event object.
            final RemoteNotificationListener nl  = (RemoteNotificationListener)e.nextElement();

            final NotificationEvent ne = new NotificationEvent( "", JarInstallerImpl.SERVER_CHANGED,
                    JarInstallerImpl.SERVER_CHANGED, "");

            // a separate thread per listener, so one badly behaving handler
            // doesn't block the others
            new Thread() {
                public void run() {
                    try {
                        nl.notification(ne);
                    } catch (Throwable t)    {
                        // a listener that can't be reached is dropped
                        listeners.removeElement(nl);
                    }
                }

            }.start();
        }

    }


    /**
     * Looks for the application in the jar manager first and then in the repository. If neither
     * has it, the RuntimeException thrown below is caught by the outer catch and only logged.
     */
    private void cleanupNameSpace(String jarName) {
        // Loop through {Ejb, Servlet,... descriptors} and unbind all the persistent names.

        try {
            NamingManager namingMgr  = Switch.getSwitch().getNamingManager();

            Application app = Switch.getSwitch().getEJBJarManager().getApplication(jarName);
            if (app == null) {
                app = JarRepository.getApplicationForName(jarName);
            }

            if (app == null) {
                throw new RuntimeException(localStrings.getLocalString("enterprise.tools.deployment.backend.exceptioncouldnotopenapplication","Couldn't open :  {0} ", new Object[] {jarName}));
            }

            Vector ejbs = app.getEjbDescriptors();
            for (int i = 0; i < ejbs.size(); i++) {
                EjbDescriptor eD = (EjbDescriptor)ejbs.elementAt(i);
                String jndiName = eD.getJndiName();
                System.out.println(localStrings.getLocalString("enterprise.tools.deployment.backend.unbindingJNDIname","Unbinding JNDI name: {0} ", new Object[] {jndiName}));
                // Message-driven beans and beans without remote interfaces are not unpublished,
                // but unbindObjects runs for every bean.
                if (!eD.getType().equals("Message-driven") && eD.
                        isRemoteInterfacesSupported()) {
                    namingMgr.unpublishObject(jndiName);
                }
                namingMgr.unbindObjects(eD);

            }

            // Web bundles have their names unbound after all the EJBs are done.
            Set webs = app.getWebBundleDescriptors();
            Iterator wI  = webs.iterator();
            while (wI.hasNext()) {
                namingMgr.unbindObjects((WebBundleDescriptor) wI.next());
            }

        } catch (Exception ne) {
            // A failure stops the remaining unbinds but is only logged, so undeployApplication
            // carries on.
            Log.err.println(ne);
        }

    }

    /**
     * Creates the config on the first call and returns the same object after that. A constructor
     * failure propagates to the JMS methods, which report it as a JMSException.
     */
    private IASJmsConfig getJmsConfig()
        throws Exception 
    {
        if (this.jmsConfig_ == null) {
            this.jmsConfig_ = new IASJmsConfig(1);
        }
        return this.jmsConfig_;
    }
}
