package com.elbelio.software.ejb.server;

import com.elbelio.software.ejb.deployment.Application;
import com.elbelio.software.ejb.deployment.ApplicationClientDescriptor;
import com.elbelio.software.ejb.deployment.ArchiveException;
import com.elbelio.software.ejb.deployment.BundleDescriptor;
import com.elbelio.software.ejb.deployment.ConnectorDescriptor;
import com.elbelio.software.ejb.deployment.WebBundleDescriptor;
import com.elbelio.software.ejb.jar.RarJar;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.rmi.EjbPortableRemoteObject;
import com.elbelio.software.ejb.server.deployment.ByteSequenceUtil;
import com.elbelio.software.ejb.server.deployment.DeployPortableRemoteObject;
import com.elbelio.software.ejb.server.deployment.EJBApplication;
import com.elbelio.software.ejb.server.deployment.EarDescriptor;
import com.elbelio.software.ejb.server.deployment.JarDescriptor;
import com.elbelio.software.ejb.server.deployment.JarService;
import com.elbelio.software.ejb.server.deployment.ProductInfo;
import com.elbelio.software.ejb.tools.J2EEApplicationCompareTool;
import com.elbelio.software.ejb.tools.J2EEApplicationStructure;
import com.elbelio.software.ejb.xml.DescUtil;
import com.elbelio.software.ejb.xml.application.resource.ResourceDescriptor;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;

import org.xml.sax.SAXException;

/**
 * Deployment-side archive service: imports EAR, module and library archives either in this
 * instance or, when a peer is given, through the peer's implementation.
 */
public class JarServer
        implements
            JarService {
    private J2EEApplicationStructure updateAppStruct;
    /**
     * Read once when the instance is created; later changes to the protocol kind are not seen by
     * this instance.
     */
    private int mProtocolKind = ProductInfo.getProtocolKind();

    private void messageSuccessJ2EEAppPropChanging(String resourceReName, String resourceRefName, String applicationName) {
        if (ContainerMessageText.ERROR_ENABLED)
            ContainerMessageText.error("KDJE42177-I", "The properties for the internal resource of the J2EE application were set successfully. (resource = {0}, type = {1}, J2EE application = {2})", new String[]{resourceReName, resourceRefName, applicationName});
    }

    private void messageStartJ2EEResourceAdding(String resourceReName, String resourceRefName, String applicationName) {
        if (ContainerMessageText.ERROR_ENABLED)
            ContainerMessageText.error("KDJE42168-I", "The resource will now be added to the J2EE application. (resource = {0}, type ={1}, J2EE application = {2})", new String[]{resourceReName, resourceRefName, applicationName});
    }

    private void messageSuccessJ2EEResourceAdding(String resourceReName, String resourceRefName, String applicationName) {
        if (ContainerMessageText.ERROR_ENABLED)
            ContainerMessageText.error("KDJE42169-I", "The resource was successfully added to the J2EE application. (resource = {0}, type ={1}, J2EE application = {2})", new String[]{resourceReName, resourceRefName, applicationName});
    }

    private void messageStartJ2EEResourceDeleting(String resourceReName, String resourceRefName, String applicationName) {
        if (ContainerMessageText.ERROR_ENABLED)
            ContainerMessageText.error("KDJE42170-I", "The resource will now be deleted from the J2EE application. (resource = {0}, type ={1}, J2EE application = {2})", new String[]{resourceReName, resourceRefName, applicationName});
    }

    private void messageSuccessJ2EEResourceDeleting(String resourceReName, String resourceRefName, String applicationName) {
        if (ContainerMessageText.ERROR_ENABLED)
            ContainerMessageText.error("KDJE42171-I", "The resource was successfully deleted from the J2EE application. (resource = {0}, type ={1}, J2EE application = {2})", new String[]{resourceReName, resourceRefName, applicationName});
    }

    /**
     * Builds a display name from the descriptor's archive URLs. It returns null when there are no
     * URLs, a single decoded file name for one URL, and names joined by " , " for several.
     */
    private String getJarFilesName(JarDescriptor jarDesc) {
        String archiveName = null;
        if (jarDesc.getJarURLs().length == 1) {
            archiveName = URLDecoder.decode(Util.getFileName(jarDesc.getJarURL()));
        } else if (jarDesc.getJarURLs().length > 1) {
            URL[] urls = jarDesc.getJarURLs();
            int nameTotalLength = 0;
            int splitterLength = " , ".length();
			int size = urls.length;
            String[] names = new String[size];
			for(int i=0;i<size;i++) {
                names[i] = URLDecoder.decode(Util.getFileName(urls[i])); 
				nameTotalLength += names[i].length();
			}
		    // The buffer is sized exactly. For "a.jar" and "b.jar" the names add up to 10
		    // characters, plus 3 for one splitter, giving 13, the length of "a.jar , b.jar".
		    int archiveNameLength = nameTotalLength + (splitterLength * (size -1));
            StringBuffer sb = new StringBuffer(archiveNameLength);
            sb.append(names[0]);
			for (int i=1;i<urls.length;i++) {
                sb.append(" , ").append(names[i]);
			}
            archiveName = sb.toString();
        }
        return archiveName;

    }

    /**
     * Imports the EAR itself first, then every module and library JAR found in the temporary
     * binary file, and finally persists the application descriptor and its extended descriptor.
     * The modules are added to the returned EarDescriptor in the order they appear in the archive.
     */
    private EarDescriptor createJ2eeApplicationConfigurationFiles(URL archiveURL,
            byte[] archiveContents,
            String archiveOriginalName,
            JarService peer,
            Application application,
            File tempJ2eeAppBinFile,
            EJBApplication ejbApplication)
            throws LocalDeploymentException {

        EarDescriptor ret;
        JarInputStream is = null;
        try {
            ret = new EarDescriptor();
            
            // The version is forced before checkEar so that the check and the persisted descriptor
            // both see it.
            application.setApplicationVersion("Application 1.4");
            EarUtils.checkEar(application);
            
            JarDescriptor descriptor = new JarDescriptor();
            descriptor.setJarURL(archiveURL);
            descriptor.setJarContents(archiveContents);
            descriptor.setOriginalName(archiveOriginalName);
            
            // A null peer means the import is done by this instance. Otherwise the remote stub is
            // turned back into its JarServer implementation, using the remote object layer that
            // matches mProtocolKind.
            if (peer == null) {
                importJar(descriptor, "ear");
            } else {
                JarServer jarServerImpl = null;
                // protocol kind 1 uses the EJB remote object layer
                if (mProtocolKind == 1) {
                    jarServerImpl = (JarServer) EjbPortableRemoteObject.toImpl(peer);
                } else {
                    jarServerImpl = (JarServer) DeployPortableRemoteObject.toImpl(peer);
                }
                jarServerImpl.importJar(descriptor, "ear");
            }
            
            // Keyed so that a lookup by archive entry name finds the module's descriptor. Entries
            // that match no key are treated as libraries only if they end in ".jar".
            Map uriDescMap = new HashMap();
            getUriDescMap(uriDescMap, application.getEjbBundleDescriptors());
            getUriDescMap(uriDescMap, application.getWebBundleDescriptors());
            getUriDescMap(uriDescMap, application.getRarDescriptors());
            getUriDescMap(uriDescMap, application.getApplicationClientDescriptors());

            is  = new JarInputStream(new BufferedInputStream(new FileInputStream(tempJ2eeAppBinFile)));
            // handle other entries except for META-INF/application.xml
            while (true) {
                // A null entry marks the end of the archive.
                JarEntry je = is.getNextJarEntry();
                if (je == null) {
                    break;
                }
                String entryName = je.getName();
                // An entry that matches no descriptor and does not end in ".jar" is skipped. The
                // match on ".jar" is case-sensitive.
                BundleDescriptor desc = (BundleDescriptor) uriDescMap.get(entryName);
                if (desc != null) {
                    if (desc instanceof com.elbelio.software.ejb.deployment.EjbBundleDescriptor) {
                        // The extract helpers read the contents of the current entry from the
                        // stream, so they must run before the next getNextJarEntry call.
                        JarDescriptor des = extractModuleJar(is, entryName, 1, desc, peer);
                        ret.addEjbJar(des);
                    } else if (desc instanceof WebBundleDescriptor) {
                        JarDescriptor des = extractModuleJar(is, entryName, 6, desc, peer);
                        ret.addWar(des);
                    } else if (desc instanceof ConnectorDescriptor) {
                        JarDescriptor des = extractModuleJar(is, entryName, 7, desc, peer);
                        ret.addRar(des);
                    } else if (desc instanceof ApplicationClientDescriptor) {
                        JarDescriptor des = extractModuleJar(is, entryName, 2, desc, peer);
                        ret.addApplicationClientJar(des);
                    }
                } else if (entryName.endsWith(".jar")) {
                    JarDescriptor des = extractLibJar(is, entryName, peer);
                    ret.addLibJar(des);
                }
            }

            //--------------------------------------------------------------------
            // Creates the application descriptor.
            //--------------------------------------------------------------------
            DescUtil.setApplicationInit(application);

            // Checks for duplicate EJB lookup names.
            checkDuplicateEjbLookupName(application);

            // Creates the application descriptor data.
            URL appDescURL = ejbApplication.persistAppDesc(ByteSequenceUtil.read(application, 0));
            ret.setCfgURL(appDescURL);

            // Creates the extended application descriptor data.
            URL sunAppDescURL = ejbApplication.persistConfig(ByteSequenceUtil.read(application, 6));
            ret.setExCfgURL(sunAppDescURL);

        } catch (IOException ioe) {
            // IO failures are reported as LocalDeploymentException so that callers handle a single
            // exception type.
            throw ExceptionUtil.convertIlligalToLocalDeployment(ioe);
        } finally {
            // The stream is closed on every path. A close failure is converted as well, and it
            // replaces any exception already thrown from the try block.
            try {
                if (is != null)
                    is.close();
            } catch (IOException e) {
                throw ExceptionUtil.convertIlligalToLocalDeployment(e);
            }
        }
        return ret;
    }

    /**
     * Reads one module archive from the current entry, attaches its descriptor data, and imports
     * it with the import kind that matches type. An unknown type returns the descriptor without
     * importing it.
     */
    private JarDescriptor extractModuleJar(JarInputStream is, String entryName, int type, BundleDescriptor desc, JarService peer) throws LocalDeploymentException {
        JarDescriptor ret;
        try {
            // Reads the module archive file.
            ret = new JarDescriptor();
            // Consumes the rest of the current entry only.
            byte[] data = ByteSequenceUtil.read(is);

            // Generates URLs of the module archive file and its descriptor.
            String name = desc.getName();
            // Both URLs are built from relative paths, so toURI resolves them against the
            // process's current directory. No file needs to exist at either path.
            URL cfgURL = new File(name + ".xml").toURI().toURL();
            URL jarURL = new File(entryName).toURI().toURL();

            ret.setJarURL(jarURL);
            ret.setJarContents(data);
            ret.setOriginalName(entryName);
            ret.setCfgURL(cfgURL);

            // Reads the descriptor contents of the module archive file and imports it.
            switch (type) {
                case 1: { // EJB-JAR
                    com.elbelio.software.ejb.deployment.EjbBundleDescriptor bundleDesc = (com.elbelio.software.ejb.deployment.EjbBundleDescriptor) desc;
                    // The version is raised before readCfgContents so that the descriptor contents
                    // read into ret carry the new version.
                    if (bundleDesc.isEJB11()) {
                        bundleDesc.setEJBVersion("EJB 2.x");
                    }

                    ret.readCfgContents(bundleDesc);

                    if (peer == null) {
                        // The imported descriptor replaces ret, so the caller receives whatever
                        // importJar returns.
                        ret = importJar(ret, "ejb");
                    } else {
                        JarServer peerImpl = null;
                        if (mProtocolKind == 1) {
                            peerImpl = (JarServer) EjbPortableRemoteObject.toImpl(peer);
                        } else {
                            peerImpl = (JarServer) DeployPortableRemoteObject.toImpl(peer);
                        }
                        ret = peerImpl.importJar(ret, "ejb");
                    }
                    break;
                }
                case 2: { // application client JAR
                    ApplicationClientDescriptor bundleDesc = (ApplicationClientDescriptor) desc;
                    if (bundleDesc.isApplicationClient12()) {
                        bundleDesc.setApplicationClientVersion("ApplicationClient 1.3");
                    }

					// The same descriptor URL is used as both the standard and the extended
					// configuration URL.
					ret.setExCfgURL(cfgURL);

                    ret.readCfgContents(bundleDesc);
                    ret.readExCfgContents(bundleDesc);
                    if (peer == null) {
                        ret = importJar(ret, "ejbclient");
                    } else {
                        JarServer peerImpl = null;
                        if (mProtocolKind == 1) {
                            peerImpl = (JarServer) EjbPortableRemoteObject.toImpl(peer);
                        } else {
                            peerImpl = (JarServer) DeployPortableRemoteObject.toImpl(peer);
                        }
                        ret = peerImpl.importJar(ret, "ejbclient");
                    }
                    break;
                }
                case 6: { // WAR
                    WebBundleDescriptor bundleDesc = (WebBundleDescriptor) desc;
                    if (bundleDesc.isWEB22()) {
                        bundleDesc.setWEBVersion("WEB 2.3");
                    }

                    ret.readCfgContents(bundleDesc);
                    if (peer == null) {
                        ret = importJar(ret, "war");
                    } else {
                        JarServer peerImpl = null;
                        if (mProtocolKind == 1) {
                            peerImpl = (JarServer) EjbPortableRemoteObject.toImpl(peer);
                        } else {
                            peerImpl = (JarServer) DeployPortableRemoteObject.toImpl(peer);
                        }
                        ret = peerImpl.importJar(ret, "war");
                    }
                    break;
                }
                case 7: { // RAR
                    ConnectorDescriptor rarDescriptor = (ConnectorDescriptor) desc;
                    // The resource descriptor derived from the connector supplies the extended
                    // configuration contents.
                    ResourceDescriptor resDescriptor = RarJar.createResourceDescriptor(rarDescriptor);
                    ret.setExCfgURL(cfgURL);
                    ret.readCfgContents(rarDescriptor);
                    ret.readExCfgContents(resDescriptor);

                    if (peer == null) {
                        ret = importJar(ret, "deployrar");
                    } else {
                        JarServer peerImpl = null;
                        if (mProtocolKind == 1) {
                            peerImpl = (JarServer) EjbPortableRemoteObject.toImpl(peer);
                        } else {
                            peerImpl = (JarServer) DeployPortableRemoteObject.toImpl(peer);
                        }
                        ret = peerImpl.importJar(ret, "deployrar");
                    }
                    break;

                }
                // Types other than 1, 2, 6 and 7 fall through with ret set up but not imported.
                default:
            }
        } catch (SAXException sae) {
            throw ExceptionUtil.convertSAXToLocalDeployment(sae);
        } catch (ArchiveException ae) {
            throw ExceptionUtil.convertIlligalToLocalDeployment(ae);
        } catch (IOException ie) {
            throw ExceptionUtil.convertIlligalToLocalDeployment(ie);
        }
        return ret;
    }

    /**
     * Reads one library JAR from the current entry and returns the descriptor produced by the
     * import, not the one built here.
     */
    private JarDescriptor extractLibJar(JarInputStream is, String entryName, JarService peer) throws LocalDeploymentException {
        JarDescriptor ret;
        try {
            // Reads the library archive file.
            ret = new JarDescriptor();
            byte[] data = ByteSequenceUtil.read(is);

			URL jarURL = new File(entryName).toURI().toURL();

            ret.setJarURL(jarURL);
            ret.setJarContents(data);
            ret.setOriginalName(entryName);

            JarDescriptor jdl = null;
            if (peer == null) {
                jdl = importJar(ret, "libjar");
            } else {
                JarServer peerImpl = null;
                if (mProtocolKind == 1) {
                    peerImpl = (JarServer) EjbPortableRemoteObject.toImpl(peer);
                } else {
                    peerImpl = (JarServer) DeployPortableRemoteObject.toImpl(peer);
                }
                jdl = peerImpl.importJar(ret, "libjar");
            }
            return jdl;
        } catch (IOException ie) {
            throw ExceptionUtil.convertIlligalToLocalDeployment(ie);
        }
    }

    /*
     * Compares the J2EE application before and after the replacement: module files,
     * optionally the deployment descriptors, annotations and the EJB classes.
     */
    private void compareJ2eeApplication(J2EEApplicationStructure oldAppStruct
            , Application oldApplication
            , J2EEApplicationStructure newAppStruct
            , Application newApplication
            , boolean correspondDeploymentDescriptor) throws LocalDeploymentException {
        try {
            // One tool instance is used for every comparison, so getDetails reports the most
            // recent mismatch.
            J2EEApplicationCompareTool compareTool = new J2EEApplicationCompareTool(true);

            // Compares the module files.
            if (!compareTool.correspondModuleFiles(oldAppStruct, newAppStruct)) {
                // When both J2EE applications don't match, an exception is thrown.
                String reason = compareTool.getDetails();
                LocalDeploymentException e = new LocalDeploymentException(
                    "KDJE42202-E",
                    "The configurations of the J2EE application before and after the replacement do not match. (details = {0})",
                    new String[]{reason});
                ExceptionLog.putStackTraceLog(e);

                if (ContainerMessageText.ERROR_ENABLED) {
                    ContainerMessageText.error(e.getID(), e.getMessage());
                }
                throw e;
            }

            // compare application descriptors
            if (correspondDeploymentDescriptor && !compareTool.correspondDeploymentDescriptor(oldApplication, newApplication)) {
                String reason = compareTool.getDetails();
                LocalDeploymentException e = new LocalDeploymentException(
                    "KDJE42202-E",
                    "The configurations of the J2EE application before and after the replacement do not match. (details = {0})",
                    new String[]{reason});
                ExceptionLog.putStackTraceLog(e);

                if (ContainerMessageText.ERROR_ENABLED) {
                    ContainerMessageText.error(e.getID(), e.getMessage());
                }
                throw e;
            }

            // compare annotations
            if (!compareTool.correspondAnnotation(oldAppStruct.getEjbAnnotationFiles()
                    , newAppStruct.getEjbAnnotationFiles())
                || !compareTool.correspondAnnotation(oldAppStruct.getWarAnnotationFiles()
                    , newAppStruct.getWarAnnotationFiles())) {

                String reason = compareTool.getDetails();
                LocalDeploymentException e = new LocalDeploymentException(
                    "KDJE42202-E",
                    "The configurations of the J2EE application before and after the replacement do not match. (details = {0})",
                    new String[]{reason});
                ExceptionLog.putStackTraceLog(e);
                if (ContainerMessageText.ERROR_ENABLED) {
                    ContainerMessageText.error(e.getID(), e.getMessage());
                }
                throw e;
            }

            Vector itemsOfOldApp = oldApplication.getEjbDescriptors();
            Map ejbJarOfOldApp = oldAppStruct.getEjbArchiveFiles();
            Map libJarOfOldApp = oldAppStruct.getLibArchiveFiles();
            Map refLibJarOfOldApp = oldAppStruct.getRefLibArchiveFiles();
            // Class-path order is EJB archives, then referenced libraries, then libraries. The
            // LinkedHashSet keeps that order while dropping repeated File objects.
            int jarIndex = 0;
            int tempCount = ejbJarOfOldApp.size() + libJarOfOldApp.size() + refLibJarOfOldApp.size();
            Set jarSet = new LinkedHashSet(tempCount);
            jarSet.addAll(ejbJarOfOldApp.values());
            jarSet.addAll(refLibJarOfOldApp.values());
            jarSet.addAll(libJarOfOldApp.values());
            URL[] jarUrlsOfOldApp = new URL[tempCount];
            Iterator it = jarSet.iterator();
            while (tempCount > 0) {
                jarUrlsOfOldApp[jarIndex] = ((File) it.next()).toURI().toURL();
                jarIndex++;
                tempCount--;
            }

            // EJBClass of the J2EE application before the replacement
            Map ejbClassOfOldApp = null;
            // A failure to load the interfaces is only logged. The map then stays null, and the
            // class comparison below is skipped.
            try {
                ejbClassOfOldApp = compareTool.getEjbInterfaces(itemsOfOldApp, jarUrlsOfOldApp);
            } catch (Exception e) {
                ExceptionLog.putStackTraceLog(e);
            }

            Vector itemsOfNewApp = newApplication.getEjbDescriptors();
            Map ejbJarOfNewApp = newAppStruct.getEjbArchiveFiles();
            Map libJarOfNewApp = newAppStruct.getLibArchiveFiles();
            Map refLibJarOfNewApp = oldAppStruct.getRefLibArchiveFiles();
            jarSet.clear();
            jarSet.addAll(ejbJarOfNewApp.values());
            jarSet.addAll(refLibJarOfNewApp.values());
            jarSet.addAll(libJarOfNewApp.values());

            jarIndex = 0;
            // The URL array is sized from the set, after duplicates are removed.
            tempCount = jarSet.size();
            URL[] jarUrlsOfNewApp = new URL[tempCount];
            it = jarSet.iterator();
            while (tempCount > 0) {
                jarUrlsOfNewApp[jarIndex] = ((File) it.next()).toURI().toURL();
                jarIndex++;
                tempCount--;
            }

            // EJBClass of the J2EE application after the replacement
            Map ejbClassOfNewApp = null;
            try {
                ejbClassOfNewApp = compareTool.getEjbInterfaces(itemsOfNewApp, jarUrlsOfNewApp);
            } catch (Exception e) {
                ExceptionLog.putStackTraceLog(e);
            }

            // Compares EJBClass instances.
            if (ejbClassOfOldApp != null && ejbClassOfNewApp != null
                    && !compareTool.containClasses(ejbClassOfOldApp, ejbClassOfNewApp)) {
                // When both J2EE applications don't match, an exception is thrown.
                String reason = compareTool.getDetails();
                LocalDeploymentException e = new LocalDeploymentException(
                    "KDJE42202-E",
                    "The configurations of the J2EE application before and after the replacement do not match. (details = {0})",
                    new String[]{reason});
                ExceptionLog.putStackTraceLog(e);
                if (ContainerMessageText.ERROR_ENABLED) {
                    ContainerMessageText.error(e.getID(), e.getMessage());
                }
                throw e;
            }
        } catch (LocalDeploymentException lde) {
            throw lde;
        } catch (IOException ioe) {
            throw ExceptionUtil.convertIlligalToLocalDeployment(ioe);
        }
    }

    /**
     * Compares the EJB interfaces of the stored application structure against the same class path
     * with some archives swapped out. replacedFiles maps an archive file name to its replacement
     * File.
     */
    private void compareJ2eeApplication(int compareLevel, Map replacedFiles) throws LocalDeploymentException {
        try {
            Map ejbJarFilesOfOldApp = updateAppStruct.getEjbArchiveFiles();
            Map libJarFilesOfOldApp = updateAppStruct.getLibArchiveFiles();
            Map refLibJarFilesOfOldApp = updateAppStruct.getRefLibArchiveFiles();
            int ejbSize = ejbJarFilesOfOldApp.size();
            int libSize = libJarFilesOfOldApp.size();
            int refLibSize = refLibJarFilesOfOldApp.size();

            // nothing to compare without EJB archives or with compare level 0
            if (ejbSize == 0 || compareLevel == 0) {
                return;
            }

            J2EEApplicationCompareTool compareTool = new J2EEApplicationCompareTool(true);
            Vector ejbdeploymentDescriptors = updateAppStruct.getApplication().getEjbDescriptors();
            int jarIndex = 0;
            int jarCount = ejbSize + libSize + refLibSize;
            // The two arrays are parallel: index i holds the same archive, either replaced or
            // original. Their order is EJB archives, referenced libraries, then libraries.
            URL[] replacedArchiveJarUrls = new URL[jarCount];
            URL[] archiveJarUrls = new URL[jarCount];
            String fileName;
            File replacedFile;
            Iterator it = ejbJarFilesOfOldApp.keySet().iterator();
            // The size counters bound the loops and are used up by them, so they cannot be reused
            // afterwards.
            while (ejbSize > 0) {
                fileName = (String) it.next();
                URL archiveJarUrl = ((File) ejbJarFilesOfOldApp.get(fileName)).toURI().toURL();
                replacedFile = (File) replacedFiles.get(fileName);
                // An archive that was not replaced gets the same URL in both arrays, so only
                // replaced archives can make the two class sets differ.
                if (replacedFile == null) {
                    replacedArchiveJarUrls[jarIndex] = archiveJarUrl;
                    archiveJarUrls[jarIndex] = archiveJarUrl;
                } else {
                    replacedArchiveJarUrls[jarIndex] = replacedFile.toURI().toURL();
                    archiveJarUrls[jarIndex] = archiveJarUrl;
                }
                jarIndex++;
                ejbSize--;
            }

            // Referenced libraries are never looked up in replacedFiles and always keep their
            // original URL.
            if (refLibSize > 0) {
                it = refLibJarFilesOfOldApp.keySet().iterator();
                while (refLibSize > 0) {
                    URL archiveJarUrl = ((File) refLibJarFilesOfOldApp.get((String) it.next())).toURI().toURL();
                    replacedArchiveJarUrls[jarIndex] = archiveJarUrl;
                    archiveJarUrls[jarIndex] = archiveJarUrl;
                    jarIndex++;
                    refLibSize--;
                }
            }

            if (libSize > 0) {
                it = libJarFilesOfOldApp.keySet().iterator();
                while (libSize > 0) {
                    fileName = (String) it.next();
                    URL archiveJarUrl = ((File) libJarFilesOfOldApp.get(fileName)).toURI().toURL();
                    replacedFile = (File) replacedFiles.get(fileName);
                    if (replacedFile == null) {
                        replacedArchiveJarUrls[jarIndex] = archiveJarUrl;
                        archiveJarUrls[jarIndex] = archiveJarUrl;
                    } else {
                        replacedArchiveJarUrls[jarIndex] = replacedFile.toURI().toURL();
                        archiveJarUrls[jarIndex] = archiveJarUrl;
                    }
                    jarIndex++;
                    libSize--;
                }
            }

            // EJB-Interface of the J2EE application after the replacement
            Map classesOfReplacedJarFiles = null;
            try {
                // Both interface lookups use the same stored EJB descriptors; only the class path
                // differs.
                classesOfReplacedJarFiles = compareTool.getEjbInterfaces(ejbdeploymentDescriptors, replacedArchiveJarUrls);
            } catch (Exception e) {
                ExceptionLog.putStackTraceLog(e);
            }

            // EJB-Interface of the J2EE application before the replacement
            Map classesOfOldJarFiles = null;
            try {
                classesOfOldJarFiles = compareTool.getEjbInterfaces(ejbdeploymentDescriptors, archiveJarUrls);
            } catch (Exception e) {
                ExceptionLog.putStackTraceLog(e);
            }

            // Compares EJBClass instances.
            if (classesOfReplacedJarFiles != null && classesOfOldJarFiles != null
                    && !compareTool.containClasses(classesOfReplacedJarFiles, classesOfOldJarFiles)) {
                // When both J2EE applications don't match, an exception is thrown.
                String reason = compareTool.getDetails();
                LocalDeploymentException e = new LocalDeploymentException(
                    "KDJE42202-E",
                    "The configurations of the J2EE application before and after the replacement do not match. (details = {0})",
                    new String[]{reason});
                ExceptionLog.putStackTraceLog(e);
                if (ContainerMessageText.ERROR_ENABLED) {
                    ContainerMessageText.error(e.getID(), e.getMessage());
                }
                throw e;
            }
        } catch (LocalDeploymentException lde) {
            throw lde;
        } catch (IOException ioe) {
            throw ExceptionUtil.convertIlligalToLocalDeployment(ioe);
        }
    }

}
