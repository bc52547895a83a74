package com.elbelio.software.ejb.server;

import com.elbelio.software.ejb.deployment.Application;
import com.elbelio.software.ejb.deployment.ApplicationArchivist;
import com.elbelio.software.ejb.deployment.ConnectorDescriptor;
import com.elbelio.software.ejb.deployment.EjbBundleArchivist;
import com.elbelio.software.ejb.deployment.WebBundleArchivist;
import com.elbelio.software.ejb.jar.RarJar;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.server.deployment.DeployPortableRemoteObject;
import com.elbelio.software.ejb.server.deployment.EJBApplication;
import com.elbelio.software.ejb.server.deployment.EJBServerException;
import com.elbelio.software.ejb.server.deployment.EJBService;
import com.elbelio.software.ejb.server.deployment.JarDescriptor;
import com.elbelio.software.ejb.server.deployment.JarService;
import com.elbelio.software.ejb.server.deployment.ProductInfo;
import com.elbelio.software.ejb.server.vbrmi.EJBPortableRemoteObject;
import com.elbelio.software.ejb.tools.ApplicationDirectory;
import com.elbelio.software.ejb.tools.FileUtil;
import com.elbelio.software.ejb.tools.JarIDManager;
import com.elbelio.software.ejb.xml.DescUtil;
import com.elbelio.software.ejb.xml.application.resource.ResourceDescriptor;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

public class JarServer implements JarService {

    private File codeBaseDir;
    private JarService rootJarService;
    private EJBService ejbService;
    private J2EEApplicationContainer container;
    private File serverNameDir;
    /**
     * The protocol kind is read once, when the object is created.
     */
    private int mProtocolKind = ProductInfo.getProtocolKind();

	/**
     * Writes the module directories and descriptor files of an extracted
     * application below the given directory.
     */
    private void createFilesForExtractApp(final File filepath, final ApplicationDirectory appsDir,
            final JarServer moduleRoot) throws LocalDeploymentException {
        try {
            // Declaration of File-objects. J2EEApplication/BundleDir
            File ejbJarsDir = null;
            File libJarsDir = null;
            File warsDir = null;
            // Generates the directory IDs of the modules
            final JarIDManager cIdGenerator = new JarIDManager();

            // Get the Application object.
            final Application appBundle = appsDir.getApplication();
            // Get the Mapping of ModuleFile and Module URI for EjbJar
            final Hashtable modUriTable = appsDir.getEjbJarMapping();
            // Get the Set of ModuleFile for EjbJar
            final Set moduleFiles = modUriTable.keySet();
            final Iterator it = moduleFiles.iterator();
            // The "ejbjars" directory is created only when there is at least one EJB JAR;
            // otherwise it stays null and the loop body never runs.
            if (moduleFiles.size() != 0) {
                // Make a directory below the current directory.
                ejbJarsDir = new File(filepath, "ejbjars");
                ejbJarsDir.mkdir();
            }
            while (it.hasNext()) {
                final File moduleF = (File) it.next();
                final String cName = cIdGenerator.getIDForEjbJar(moduleF.getName());
                final File cidDir = new File(ejbJarsDir, cName);
                cidDir.mkdir();
                final String moduleUri = (String) modUriTable.get(moduleF);
                final FileInfoProperties properties = new FileInfoProperties(cidDir);
                properties.setOriginalName(cidDir.getName(), moduleUri);
                properties.setExtractPath(moduleF.getPath());
                final String ejbJarXmlPath = moduleF.getPath() + File.separator
                        + ApplicationDirectory.EJBJARXML_DESTINATION;
                final File ejbJarXml = new File(ejbJarXmlPath);
                // The ejb-jar.xml copy is skipped when the extracted module has no such file.
                if (ejbJarXml.exists()) {
                    FileUtil.copy(ejbJarXml, new File(cidDir + File.separator + "ejb-jar.xml"));
                }
                final EjbBundleArchivist ejbArc = (EjbBundleArchivist) appBundle.getEjbBundleByUri(moduleUri)
                        .getArchivist();
                if (ejbArc.hasAnnotationsXml()) {
                    final byte[] annotationsXml = ejbArc.saveAnnotationsXml();
                    final ByteArrayInputStream in = new ByteArrayInputStream(annotationsXml);
                    final File annotationsFile = new File(cidDir + File.separator + "hitachi-annotations.xml");
                    final FileOutputStream out = new FileOutputStream(annotationsFile);
                    // The finally block closes both streams even when the copy throws.
                    try {
                        FileUtil.copy(in, out);
                    } finally {
                        in.close();
                        out.close();
                    }
                }
            }

            final Set libjars = appsDir.getLibraryJars();
            final Iterator libIt = libjars.iterator();
            // The "libjars" directory is created only when library JARs exist, the same rule as
            // for "ejbjars".
            if (libjars.size() != 0) {
                // Make a directory below the current directory.
                libJarsDir = new File(filepath, "libjars");
                libJarsDir.mkdir();
            }
            while (libIt.hasNext()) {
                final String modulepath = (String) libIt.next();
                final File modulefile = new File(modulepath);
                final String cName2 = cIdGenerator.getIDForLibraryJar(modulefile.getName());
                final File cidDir2 = new File(libJarsDir, cName2);
                cidDir2.mkdir();
                // The library URI is the module path relative to the application root, with '/'
                // separators. For root "/apps/a" and path "/apps/a/lib/x.jar", skipping 7 + 1
                // characters gives "lib/x.jar". Every library path must begin with the root path.
                final String libUri = modulepath.substring(appsDir.getRoot().getPath().length() + 1,
                        modulepath.length()).replace(File.separatorChar, '/');
                final FileInfoProperties properties = new FileInfoProperties(cidDir2);
                properties.setOriginalName(cName2, libUri);
                properties.setExtractPath(modulepath);
            }

            final Hashtable warModUriTable = appsDir.getWarMapping();
            final Set warFiles = warModUriTable.keySet();
            final Iterator warIt = warFiles.iterator();
            // The "wars" directory is likewise created only when there is at least one WAR.
            if (warFiles.size() != 0) {
                // Make a directory below the current directory.
                warsDir = new File(filepath, "wars");
                warsDir.mkdir();
            }
            while (warIt.hasNext()) {
                final File moduleF = (File) warIt.next();
                final String cName = cIdGenerator.getIDForWar(moduleF.getName());
                final File cidDir = new File(warsDir, cName);
                cidDir.mkdir();
                final String moduleUri = (String) warModUriTable.get(moduleF);
                final FileInfoProperties properties = new FileInfoProperties(cidDir);
                properties.setOriginalName(cidDir.getName(), moduleUri);
                properties.setExtractPath(moduleF.getPath());
                final String webXmlPath = moduleF.getPath() + File.separator
                        + ApplicationDirectory.WEBXML_DESTINATION;
                // Unlike ejb-jar.xml, web.xml is copied without checking whether it exists.
                FileUtil.copy(new File(webXmlPath), new File(cidDir + File.separator + "web.xml"));
                final WebBundleArchivist webArc = (WebBundleArchivist) appBundle
                        .getWebBundleDescriptorByUri(moduleUri).getArchivist();
                if (webArc.hasAnnotationsXml()) {
                    final byte[] annotationsXml = webArc.saveAnnotationsXml();
                    final ByteArrayInputStream in = new ByteArrayInputStream(annotationsXml);
                    final File annotationsFile = new File(cidDir + File.separator + "hitachi-annotations.xml");
                    final FileOutputStream out = new FileOutputStream(annotationsFile);
                    try {
                        FileUtil.copy(in, out);
                    } finally {
                        in.close();
                        out.close();
                    }
                }
            }
            // Resource adapters are imported before application.xml is written, so a failing RAR
            // import leaves the directory without application.xml and hitachi-j2ee-app.xml.
            deployRarsForExtractApp(filepath, appsDir, moduleRoot);
            
            // Create application.xml
            final Application applicationDesc = appsDir.getApplication();
            DescUtil.setApplicationInit(applicationDesc);
            
            // The lookup-name check runs before any descriptor is saved, so a duplicate stops
            // deployment before application.xml exists.
            checkDuplicateEjbLookupName(applicationDesc);
            
            // Get the Archivist of the deployment descriptor.
            final ApplicationArchivist appArc = applicationDesc.getApplicationArchivist();
            // Store the application deployment descriptor to the file(application.xml).
            appArc.saveApplicationXml(new File(filepath, "application.xml"));
            // Store the application deployment descriptors to the file(hitachi-j2ee-app.xml).
            appArc.saveRuntimeXml(new File(filepath, "hitachi-j2ee-app.xml"));
        } catch (final LocalDeploymentException lde) {
            // A LocalDeploymentException is rethrown unchanged so it is neither logged a second
            // time nor wrapped again; every other Throwable is logged and converted below.
            throw lde;
        } catch (final Throwable t) {
            ExceptionLog.putStackTraceLog(t);
            throw ExceptionUtil.convertIlligalToLocalDeployment(t);
        }
    }
    
    

    private void deployRarsForExtractApp(final File filepath, final ApplicationDirectory appsDir, 
    		final JarServer moduleRoot) throws Exception {
    	
    	File root = appsDir.getRoot();
    	final Application applicationDesc = appsDir.getApplication();
    	Set keys = applicationDesc.getRarDescriptorArchiveMap().keySet();
    	final Iterator iter = keys.iterator();
    	while (iter.hasNext()) {
            final String rarPath =(String) iter.next();
    		// RAR archive keys are paths relative to the application root.
    		final File rarFile = new File(root, rarPath);
    		final ConnectorDescriptor connectorDescriptor = applicationDesc.getRarDescriptorByUri(rarPath);
    		final ResourceDescriptor resourceDescriptor = RarJar.createResourceDescriptor(connectorDescriptor);
    		final URL resourceURL =  new File("ra.xml").toURI().toURL();

    		// Create a JarDescriptor
            final JarDescriptor localJarDescriptor = new JarDescriptor();
            localJarDescriptor.setOriginalName(rarPath);
            localJarDescriptor.readCfgContents(connectorDescriptor);
            localJarDescriptor.readExCfgContents(resourceDescriptor);
            localJarDescriptor.setExtractPath(rarFile.getCanonicalPath());
            localJarDescriptor.setCfgURL(resourceURL);
            localJarDescriptor.setExCfgURL(resourceURL);
    		
            // deploy .rar File
    		moduleRoot.importJar(localJarDescriptor, "deployrar");
    	}
    }

    File getCodeBaseDir() {
        return codeBaseDir;
    }

    private boolean hasAppDirsPath(final String appsPath) throws EJBServerException {
        boolean ret = false;
        
        try {
            int appMode = 0;

			final EJBService ejbSvc = ejbService;
			// Both application modes are searched, 0 first and then 1. A matching directory path
			// in either mode makes the result true.
			EJBApplication apps[] = ((EJBServer) ejbSvc).findAll(appMode);
			int napps = apps.length;
			for (int i = 0; i < napps; i++) {
				J2EEApplicationContainer container = null;

				// Protocol kind 1 resolves the remote reference through EJBPortableRemoteObject;
				// every other kind goes through DeployPortableRemoteObject.
				if (mProtocolKind == 1) {
					container = (J2EEApplicationContainer) EJBPortableRemoteObject.toImpl(apps[i]);
				} else {
					container = (J2EEApplicationContainer) DeployPortableRemoteObject.toImpl(apps[i]);
				}

				if (appsPath.equals(container.getApplicationDirectoryPath())) {
					ret = true;
					break;
				}
			}

			// The second pass runs even when the first pass already matched; the break only leaves
			// the first loop.
			appMode = 1;
			apps = ((EJBServer) ejbSvc).findAll(appMode);
			napps = apps.length;
			for (int i = 0; i < napps; i++) {
				J2EEApplicationContainer container = null;

				if (mProtocolKind == 1) {
					container = (J2EEApplicationContainer) EJBPortableRemoteObject.toImpl(apps[i]);
				} else {
					container = (J2EEApplicationContainer) DeployPortableRemoteObject.toImpl(apps[i]);
				}

				if (appsPath.equals(container.getApplicationDirectoryPath())) {
					ret = true;
					break;
				}
			}
        } catch (final NoSuchObjectException nsoe) {
        	// NoSuchObjectException is converted to EJBServerException; no other exception is
        	// caught here.
        	throw ExceptionUtil.convertIlligalToEJBServer(nsoe);
        }
        
        return ret;
    }

    /**
	 * Duplication check of the J2EE application lookup name
	 * Switch of case-sensitive check
	 */
	private void checkApplicationLookupName(final String applicationName, final String lookupName, final int applicationMode)
			throws LocalDeploymentException
	{
		// Switch of case-sensitive check
		boolean isDeployApplicationCheckCaseSensitive = Boolean
				.getBoolean("ejbserver.deploy.applicationname.casesensitive.enabled");
		try {
			// When the system property is unset or not "true", Boolean.getBoolean returns false.
			// In that case names are compared ignoring case against every application in the same
			// mode.
			if (!isDeployApplicationCheckCaseSensitive) {
				EJBApplication[] applications = getAllApps(applicationMode);
				int length = applications.length;
				for (int i = 0; i < length; i++) {
					EJBApplication application = applications[i];
					String existName = application.getName();
					// Under this rule, "MyApp" and "myapp" count as duplicates.
					if (existName.equalsIgnoreCase(lookupName)) {
						final LocalDeploymentException lde = new LocalDeploymentException(
								"KDJE42165-E", "A J2EE application having the same lookup name already exists. "
										+ "(J2EE application display name = {0}, J2EE application lookup name = {1}, J2EE application mode = {2})",
								new String[] { applicationName, lookupName,
										EJBApplication.APPLICATIONMODES[applicationMode] });
						// The error is logged with its stack trace and, if error logging is
						// enabled, as a message before it is thrown.
						ExceptionLog.putStackTraceLog(lde);
						if (MessageLogger.isErrorEnabled()) {
							MessageLogger.log(1L, lde.getID(), lde.getMessage());
						}
						throw lde;
					}
				}
			} else {
				// duplicate check
				if (ejbService.find(lookupName, applicationMode) != null) {
					final LocalDeploymentException lde = new LocalDeploymentException(
							"KDJE42165-E", "A J2EE application having the same lookup name already exists. "
									+ "(J2EE application display name = {0}, J2EE application lookup name = {1}, J2EE application mode = {2})",
							new String[] { applicationName, lookupName,
									EJBApplication.APPLICATIONMODES[applicationMode] });
					ExceptionLog.putStackTraceLog(lde);
					if (MessageLogger.isErrorEnabled()) {
						MessageLogger.log(1L, lde.getID(), lde.getMessage());
					}
					throw lde;
				}
			}
		} catch (EJBServerException e) {
			// An EJBServerException is turned into a LocalDeploymentException that keeps the same
			// message ID and text.
			throw new LocalDeploymentException(e.getID(), e.getMessage());
		} catch (RemoteException e) {
			throw ExceptionUtil.convertIlligalToLocalDeployment(e);
		}
	}

	/**
     * Updates the version of the application descriptor to 1.4 when it is
     * older and stores application.xml again.
     * @exception  EJBServerException
     */
    private void updateApplicationVersion() throws EJBServerException {
    	try {
    		// Nothing happens unless a root JarService is set.
    		if (rootJarService != null) {
    			J2EEApplicationContainer adminContainer = container;
				int type = adminContainer.getApplicationType();
				// Only application type 0 is upgraded; other types are left unchanged.
				if (type == 0) { // Application
					String appPath = codeBaseDir.getName();
					File appsRoot = new File(serverNameDir, "apps");
					File appDir = new File(appsRoot, appPath);
					// Forcibly change the version of the J2EE Application to J2EE 1.4
					Application application = getApplication(appDir, null, false, false); 
					// application.xml is rewritten only when the descriptor is not already 1.4, so
					// a 1.4 file is never touched.
					if(!application.isApplication14()){
						application.setApplicationVersion("Application 1.4"); 
						// Store the updated descriptor.
						File applicationXmlFile = new File(appDir, "application.xml");
						ApplicationArchivist appArc = application.getApplicationArchivist(); 
						appArc.saveApplicationXml(applicationXmlFile);
					}
				}
			}
		} catch (Throwable e) {
			// Every failure, checked or not, is logged and then converted to EJBServerException.
			ExceptionLog.putCatchTrace("Throwable", e, "com.elbelio.software.ejb.server.JarServer.updateApplicationVersion", "com/elbelio/software/ejb/server/JarServer.java", 17042);
    		throw ExceptionUtil.convertIlligalToEJBServer(e);
    	}
	
	}
}
