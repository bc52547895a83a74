/*
 * Builds an Application descriptor graph from an enterprise archive's application.xml and the
 * module descriptors it lists. The constructor parses application.xml through an AppConfigEnv into
 * an ApplicationNode and turns it into an Application. The caller then calls load or open. Each
 * adds the ejb modules, then the web, client and rar modules unless the environment is ejb-only,
 * applies the optional runtime descriptor, and returns that same Application. The static
 * loadApplicationClients works on a jar file directly and copies each ejb and client module to a
 * temporary file. The static openApplication builds an environment and class loader for an ear
 * file and then calls open.
 */
package com.meltatra.ias.deployment;

import com.meltatra.ias.deployment.xml.IASApplicationRuntimeDescriptorNode;
import com.meltatra.ias.util.i18n.StringManager;
import com.meltatra.ias.util.io.FileUtils;
import com.meltatra.ias.util.zip.ZipFile;
import com.meltatra.ias.util.zip.ZipFileException;
import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.ApplicationArchivist;
import com.sun.enterprise.deployment.ApplicationClientDescriptor;
import com.sun.enterprise.deployment.ArchivistFactory;
import com.sun.enterprise.deployment.ConnectorDescriptor;
import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.deployment.xml.ApplicationNode;
import com.sun.enterprise.deployment.xml.ContentTransformationException;
import com.sun.enterprise.deployment.xml.ParseException;
import com.sun.enterprise.deployment.xml.XMLValidationHandler;
import com.sun.enterprise.util.FileUtil;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Enumeration;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;

import org.netbeans.modules.schema2beans.BaseBean;
import org.xml.sax.SAXParseException;

/**
 * Reads application.xml, and creates a high level application object,
 * which includes references to the contained modules' deployment descriptors.
 * If applicable, sun-application.xml is read as well, and the runtime
 * deployment information is read for each of the modules.
 * 
 */  
public class ApplicationXmlReader implements DescriptorConstants {
    
    /**
     * Set once by the constructor. Supplies the descriptor streams, the id and the validating,
     * verifying and ejb-only flags read by every instance method.
     */
    private AppConfigEnv _appConfigEnv=null;
    /**
     * Created by the constructor and then filled in place by load or open. Both return this same
     * instance, so module descriptors accumulate on it.
     */
    private Application _application=null;
    /**
     * Parsed application.xml. Its archive maps are keyed by module URI; a value of "" means the
     * module has no alternate descriptor, otherwise the value is the entry path of that alternate
     * descriptor.
     */
    private ApplicationNode _appNode=null;
    
    /**
     * Name prefix for the temporary jar files that loadApplicationClients extracts modules into.
     */
    private static final String APP_CLIENT_PREFIX = "app-client";
        
    /** Constructs an instance of ApplicationXmlReader */
    public ApplicationXmlReader(AppConfigEnv appConfigEnv) 
    throws AppConfigException, IOException {
        _appConfigEnv = appConfigEnv;       
        // The stream comes from the environment, and this constructor closes it only after
        // ApplicationNode.read has returned.
        InputStream is = appConfigEnv.getApplicationXmlFile();                
        try {
            // The environment's validating flag decides whether the parse validates the document.
            _appNode = ApplicationNode.read(is, 
                appConfigEnv.isValidating());
        } catch(ParseException pe) {
            // The message text comes from the SAX exception wrapped inside the ParseException,
            // while the ParseException itself is kept as the cause.
            String msg = localStrings.getString(
                "enterprise.deployment.error_parsing_application_dd", 
                pe.getSAXException().getMessage());
            throw new AppConfigException(msg,pe);
        }        
        is.close();       
        try {
            // The conversion id prefixes the environment id, so an id of "myApp" gives
            // "app_myApp"; the first argument to getApplication is null.
            String appId = new StringBuffer()
                .append("app_").append(appConfigEnv.getId()).toString();
            _application=_appNode.getApplication(null, appId);
        } catch (ContentTransformationException cte) {
            // The message carries the conversion error text, the offending XML and an empty
            // trailing argument.
            String msg = localStrings.getString(
                "enterprise.deployment.error_converting_application_xml",
                cte.getMessage(),cte.getXml(),"");
            throw new AppConfigException(msg,cte);
        }                
    }
    
    /**
     * Loads the modules and returns the Application Object.
     */    
    public Application load(ClassLoader classLoader) throws AppConfigException {
                
        // create a dummy ApplicationArchivist, to be used by archivists
        ApplicationArchivist archivist = ArchivistFactory.createApplicationArchivist(
            new File("temp"), _application);
        // The class loader is optional; when it is null, the archivist is left with whatever
        // loader it already has.
        if(classLoader != null) {
            archivist.setClassLoader(classLoader);
        }
        // The archivist is attached before any module is read, so the module readers that receive
        // _application can reach it.
        _application.setDummyArchivist(archivist);
        
        // The registration name is the plain environment id, without the "app_" prefix used at
        // construction.
        _application.setRegistrationName(_appConfigEnv.getId());
        
        // ejb modules
        addEjbModules(classLoader); 
        
        // add rest of the modules, if applicable
        if(!_appConfigEnv.isEjbModulesOnly()) {
            // web modules
            addWebModules();
            // client modules
            addClientModules();
            // rar modules
            addRarModules();
        }
        
        // load Sun-specific application deployment descriptor, if applicable
        InputStream iasAppStream = _appConfigEnv.getApplicationIASXmlFile();
        // A null stream means there is no runtime application descriptor, and the whole step is
        // skipped.
        if(iasAppStream != null) {
            try {
                IASApplicationRuntimeDescriptorNode iasNode = 
                    IASApplicationRuntimeDescriptorNode.read(iasAppStream, 
                     _appConfigEnv.isValidating());                        
                // This runs only after every module has been added, so the runtime information is
                // applied to an Application that already holds all of its bundles.
                iasNode.updateIASApplicationRuntimeInformation(_application);
            } catch (ContentTransformationException cte) {                
                String msg = localStrings.getString("enterprise.deployment.error_converting_sun_application_xml", 
                    cte.getMessage(),cte.getXml(),"");
                throw new AppConfigException(msg,cte);
            } catch(ParseException pe) {
                // The wrapped exception is cast to SAXParseException so that its line number and
                // localized text can go into the message.
                SAXParseException spe = (SAXParseException)pe.getSAXException();                
                String msg = localStrings.getString(
                    "enterprise.deployment.error_parsing_sun_application_dd",
                    new Integer(spe.getLineNumber()),spe.getLocalizedMessage());
                throw new AppConfigException(msg, spe);
            }
            try {
                // A failure to close the stream is also reported as an AppConfigException, with
                // its own message key.
                iasAppStream.close();
            } catch(IOException ioe) {
                String msg = localStrings.getString(
                    "enterprise.deployment.sun_application_dd_io_error");
                throw new AppConfigException(msg,ioe);
            }            
        }
        
        // resolve inter-bundle ejb-refs that may not have been resolved 
        // during parsing
        ApplicationNode.resolveInterJarEjbReferences(_application);
        
        // The doc type is filled from a fresh call to getApplicationXmlFile, because the stream
        // read in the constructor has already been closed.
        if (_appConfigEnv.isVerifying()) {
            // set the document type in the application descriptor
            _application.fillDocType(_appConfigEnv.getApplicationXmlFile());
        }
        
        // diagnostic logging of deployment descriptor object model
        DOLDiagnostic.log(_application);
        
        // This is the constructor's Application, now holding every module and the runtime data.
        return _application;
    }
    
    /**
     * Reads META-INF/application.xml straight from the given jar, without an AppConfigEnv and
     * without validation. It loads only the ejb and application client modules, then resolves
     * inter-jar ejb references. The outer jar is closed in the finally block whether loading
     * succeeds or throws.
     */
    public static Application loadApplicationClients(File jarfile, 
        ClassLoader classloader) throws AppConfigException, 
        java.io.IOException, ZipFileException {
                
        // The jar is opened before the try so that the finally block always has a non-null JarFile
        // to close.
        JarFile jf = new JarFile(jarfile);
        try {
                
        InputStream iasAppStream = null;
        ApplicationNode appNode = null;
                
        // app node
        iasAppStream = getZipInputStream(jf, "META-INF/application.xml");
        try {
            // The false argument turns validation off for this parse.
            appNode = ApplicationNode.read(iasAppStream, false);
        } catch (ParseException pe) {
            String msg = localStrings.getString(
                "enterprise.deployment.error_parsing_sun_application_dd",
                pe.getSAXException().getMessage());
            throw new AppConfigException(msg,pe);
        }
        iasAppStream.close();
        
        // construct application node, with each of its modules
        Application application = null;
        try {
            // Both arguments are null here, unlike the constructor, which passes an "app_" id.
            application = appNode.getApplication(null, null);
        } catch (ContentTransformationException cte) {
            String msg = localStrings.getString(
                "enterprise.deployment.error_converting_application_xml",
                (jarfile==null ? "" : jarfile.getAbsolutePath()),
                cte.getMessage(), cte.getXml());
            throw new AppConfigException(msg,cte);
        }        
        // The archivist is built on the real jar file rather than the "temp" placeholder used by
        // load and open. No class loader is set on it.
        application.setDummyArchivist(
            ArchivistFactory.createApplicationArchivist(
              jarfile, application));      
                
        // load ejb bundles
        Enumeration moduleList = appNode.getEjbBundleArchiveMap().keys();
        // Each ejb module URI is handled in turn: the module is copied to a temp jar and its
        // descriptor is read, either from inside that copy or from an alternate path in the outer
        // jar.
        while(moduleList.hasMoreElements()) {
            String ejbModuleUri = (String)moduleList.nextElement();                
            String module = (String)appNode.getEjbBundleArchiveMap()
                .get(ejbModuleUri);
            EjbBundleDescriptor ejbBundle = null; 
            // This is always false in this method and is passed unchanged to
            // EjbBundleXmlReader.load.
            boolean keepExtractedFile = false;
                
            // extract ejb module from archive
            File ejbModuleJarFile = null;
            // Each module gets its own temporary file in FileUtil's temp directory, named with the
            // prefix and a ".jar" suffix.
            ejbModuleJarFile = File.createTempFile(APP_CLIENT_PREFIX, ".jar",
                        FileUtil.getTempDirectory());
                
            // The file is marked for deletion only when the JVM exits, so it stays on disk for the
            // readers to use after extraction.
            ejbModuleJarFile.deleteOnExit();
                
            // Copies the outer-jar entry named by the module URI into the temporary file.
            ZipFile.extractJar(ejbModuleUri, jf, ejbModuleJarFile);
                
            // The extracted copy is opened as a jar to read its manifest. The manifest is
            // required: if it is missing, getZipInputStream throws AppConfigException.
            JarFile ejbModuleAsJarFile = new JarFile(ejbModuleJarFile);
            InputStream manifestInputStream = getZipInputStream(
                        ejbModuleAsJarFile, JarFile.MANIFEST_NAME);
                
            // An empty map value means both descriptors are read from inside the extracted module.
            // Otherwise they are read from the outer jar, at the given path and at its "sun-"
            // counterpart.
            if("".equals(module)) {
                // ejb-jar.xml
                InputStream ejbStream = getZipInputStream(ejbModuleAsJarFile, 
                        "META-INF/ejb-jar.xml");
                // sun-ejb-jar.xml
                InputStream iasEjbStream = getZipInputStream(ejbModuleAsJarFile, 
                        "META-INF/sun-ejb-jar.xml");
                ejbBundle = EjbBundleXmlReader.load(ejbStream, ejbModuleUri, 
                    classloader, manifestInputStream, iasEjbStream, application, 
                    keepExtractedFile);
            } else {
                // For a value such as "alt/ejb.xml", the standard descriptor is read from that
                // outer-jar path and the runtime one from "alt/sun-ejb.xml".
                InputStream ejbStream = getZipInputStream(jf, module);
                // "sun-" prefixed alternate descriptor
                InputStream iasEjbStream = getZipInputStream(jf, 
                    getIasAltDDEntryName(module));
                ejbBundle = EjbBundleXmlReader.load(ejbStream, ejbModuleUri, 
                    classloader, manifestInputStream, iasEjbStream, application, 
                    keepExtractedFile);
                // Records the outer-archive path of the alternate descriptor on the bundle's
                // archivist.
                ejbBundle.getArchivist().
                    setExternalDescriptorArchiveUri(module);
            }                       
            // The bundle is added only after it has been fully loaded, so a failed module leaves
            // no partial entry in the application.
            application.addEjbBundleDescriptor(ejbBundle);               
        }
                
        // load appclients
        moduleList = appNode.getApplicationClientDescriptorArchiveMap()
            .keys();
        // Application clients follow the same extract-then-read pattern as the ejb modules, using
        // AppClientXmlReader.
        while(moduleList.hasMoreElements()) {
            String appclientModuleUri = (String)moduleList.nextElement();
            String module = (String)appNode
                .getApplicationClientDescriptorArchiveMap()
                .get(appclientModuleUri);                    
            ApplicationClientDescriptor appClientDesc = null;
                
            // extract appclient module from archive
            File appClientModuleJarFile = null;
            appClientModuleJarFile = File.createTempFile(APP_CLIENT_PREFIX, ".jar",
                        FileUtil.getTempDirectory());
                
            appClientModuleJarFile.deleteOnExit();
                
            // The client module is copied from the outer jar into its own temporary file before
            // its descriptors are read.
            ZipFile.extractJar(appclientModuleUri, jf, appClientModuleJarFile);
            // With no alternate descriptor, the reader gets only the extracted file and its URI,
            // and finds the descriptors inside the module itself.
            if("".equals(module)) {
                appClientDesc = AppClientXmlReader.load(
                    appClientModuleJarFile, appclientModuleUri);
            } else { 
                InputStream appClientStream = 
                    getZipInputStream(jf, module);                        
                // "sun-" prefixed alternate descriptor
                InputStream iasAppClientStream = 
                    getZipInputStream(jf, getIasAltDDEntryName(module));                        
                // With an alternate descriptor, both streams come from the outer jar, and both
                // must exist or getZipInputStream throws.
                appClientDesc = AppClientXmlReader.load(appClientModuleJarFile, appClientStream, 
                   iasAppClientStream, appclientModuleUri);
                appClientDesc.getArchivist()
                       .setExternalDescriptorArchiveUri(module);
            }
            application.addApplicationClientDescriptor(appClientDesc);
        }
                
        // load rars - not applicable
                
        // resolve inter-bundle ejb-refs that may not have been resolved 
        // during parsing
        ApplicationNode.resolveInterJarEjbReferences(application);
                
        // Only ejb and client descriptors are attached; web and rar modules are not read here.
        return application;
        } finally {
            // Closes the outer jar on both the normal and the exceptional path.
            jf.close();
        }
    }
    /**
     * Returns a stream for the named entry. A missing entry throws AppConfigException with a
     * message that does not name the entry. An IOException is rethrown as AppConfigException with
     * the entry name and the jar in the message, without the IOException as cause.
     */
    private static InputStream getZipInputStream(JarFile jf, String entryName)
        throws AppConfigException {
                
        try {
            ZipEntry ze = jf.getEntry(entryName);
            if(ze==null) {
                String msg = localStrings.getString(
                    "enterprise.deployment.application_entry_missing");
                throw new AppConfigException(msg);                
            }
            return jf.getInputStream(ze);
        } catch (java.io.IOException ioe) {
            String msg = localStrings.getString(
                "enterprise.deployment.zip_io_error", entryName, 
                jf.toString());
            throw new AppConfigException(msg);
        }            
    }
        
    /**
     * Inserts "sun-" in front of the file-name part and keeps the directory unchanged.
     * "META-INF/alt.xml" becomes "META-INF/sun-alt.xml", "alt.xml" becomes "sun-alt.xml", and ""
     * becomes "sun-".
     */
    public static String getIasAltDDEntryName(String entryName) {
                
        String iasAltEntryName = null;
        
        // get position of file name and split between path and file name
        int lastSlashIndex = entryName.lastIndexOf("/");
        // Only the last slash counts, so "a/b/c.xml" keeps "a/b/" and becomes "a/b/sun-c.xml".
        if (lastSlashIndex != -1) {
            iasAltEntryName = new StringBuffer()
                .append(entryName.substring(0,lastSlashIndex+1))
                .append("sun-")
            .append(entryName.substring(lastSlashIndex+1)).toString();
        } else {
            iasAltEntryName = new StringBuffer()
                .append("sun-").append(entryName).toString();
        }
        return iasAltEntryName;
    }

    /**
     * Reads each ejb module through the environment with EjbBundleXmlReader.load and adds it to
     * _application. An AppConfigException is rethrown unchanged; any other Throwable, including
     * Errors, is wrapped with a generic descriptor-reading message.
     */
    private void addEjbModules(ClassLoader cl) throws AppConfigException {
        try {            
            Enumeration moduleList = _appNode.getEjbBundleArchiveMap().keys();            
            while(moduleList.hasMoreElements()) {
                String ejbModuleUri = (String)moduleList.nextElement();                
                String module = (String)_appNode.getEjbBundleArchiveMap()
                    .get(ejbModuleUri);                    
                EjbBundleDescriptor ejbBundle = null;            
                // An empty value becomes a null descriptor path, so the reader uses the module's
                // own descriptor. A non-empty path is passed on and also recorded on the
                // archivist.
                if("".equals(module)) {
                    ejbBundle = EjbBundleXmlReader.load(_appConfigEnv, ejbModuleUri, null, 
                        cl, _application);
                } else {                                           
                    ejbBundle = EjbBundleXmlReader.load(_appConfigEnv, ejbModuleUri, 
                        module, cl, _application);
                    ejbBundle.getArchivist().
                        setExternalDescriptorArchiveUri(module);
                }                       
                _application.addEjbBundleDescriptor(ejbBundle);
            }
        } catch(AppConfigException ace) {
            throw ace;
        } catch (Throwable t) {
            String msg = localStrings.getString(
                "enterprise.deployment.error_reading_dd");
            throw new AppConfigException(msg, t);
        }        
    }
    
    /**
     * Reads each web module with WebBundleXmlReader.load, sets its context root and adds it to
     * _application. This is also the path open takes for web modules. An IOException gets its own
     * message key, separate from other failures.
     */
    private void addWebModules() throws AppConfigException {
        try {            
            Enumeration moduleList = _appNode.getWebBundleArchiveMap().keys();            
            while(moduleList.hasMoreElements()) {
                String webModuleUri = (String)moduleList.nextElement();                
                String module = (String)_appNode.getWebBundleArchiveMap()
                    .get(webModuleUri);                    
                WebBundleDescriptor webBundle = null;
               
                // An empty value means no alternate descriptor, so null is passed; otherwise the
                // path is passed on and recorded on the archivist.
                if("".equals(module)) {
                    webBundle = WebBundleXmlReader.load(_appConfigEnv, webModuleUri, null, 
                        _application);
                } else {                    
                    webBundle = WebBundleXmlReader.load(_appConfigEnv, webModuleUri, 
                        module, _application);
                    webBundle.getArchivist().
                        setExternalDescriptorArchiveUri(module);
                }
                // The context root is looked up in application.xml with the same module URI that
                // keys the archive map.
                webBundle.setContextRoot(_appNode.getContextRootFor(webModuleUri));
    
                _application.addWebBundleDescriptor(webBundle);
            }
        } catch(AppConfigException ace) {
            throw ace;
        } catch (java.io.IOException ce) {
            String msg = localStrings.getString(
                "enterprise.deployment.web_xml_io_error");
            throw new AppConfigException(msg, ce);
        } catch (Throwable t) {
            String msg = localStrings.getString(
                "enterprise.deployment.error_reading_web_xml");
            throw new AppConfigException(msg, t);
        }        
    }
    
    /**
     * Mirrors addWebModules for application clients, using AppClientXmlReader.load and the
     * client-specific message keys. No class loader is passed to the reader.
     */
    private void addClientModules() throws AppConfigException {
        try {            
            Enumeration moduleList = _appNode.getApplicationClientDescriptorArchiveMap()
                .keys();            
            while(moduleList.hasMoreElements()) {
                String appclientModuleUri = (String)moduleList.nextElement();                
                String module = (String)_appNode.getApplicationClientDescriptorArchiveMap()
                    .get(appclientModuleUri);                    
                ApplicationClientDescriptor appClientDesc = null;
                
                if("".equals(module)) {
                    appClientDesc = 
                        AppClientXmlReader.load(_appConfigEnv, appclientModuleUri, null);
                } else { 
                    // overrides the application.xml description, if any
                    appClientDesc = 
                        AppClientXmlReader.load(_appConfigEnv, appclientModuleUri, module);
                    appClientDesc.getArchivist()
                        .setExternalDescriptorArchiveUri(module);
                }
                // Every client descriptor is added, whether or not it came from an alternate
                // descriptor.
                _application.addApplicationClientDescriptor(appClientDesc);
            }              
        } catch(AppConfigException ace) {
            throw ace;
        } catch (java.io.IOException ce) {
            String msg = localStrings.getString(
                "enterprise.deployment.appclient_xml_io_error");
            throw new AppConfigException(msg, ce);
        } catch (Throwable t) {
            String msg = localStrings.getString(
                "enterprise.deployment.error_reading_appclient_xml");
            throw new AppConfigException(msg, t);
        }        
    }
    
    /**
     * Mirrors the other module loaders for resource adapter modules, using ConnectorXmlReader.load
     * and the rar-specific message keys.
     */
    private void addRarModules() throws AppConfigException {
        try {            
            Enumeration moduleList = _appNode.getRarDescriptorArchiveMap().keys();            
            while(moduleList.hasMoreElements()) {
                String rarModuleUri = (String)moduleList.nextElement();                
                String module = (String)_appNode.getRarDescriptorArchiveMap()
                    .get(rarModuleUri);
                ConnectorDescriptor connectorDesc = null;
                if("".equals(module)) {
                    connectorDesc = ConnectorXmlReader.load(_appConfigEnv, rarModuleUri, 
                        null);
                } else {                    
                    connectorDesc = ConnectorXmlReader.load(_appConfigEnv, rarModuleUri, 
                        module);
                    connectorDesc.getArchivist()
                        .setExternalDescriptorArchiveUri(module);
                }
                // Connector descriptors are added only on this load path and in openRarModules;
                // loadApplicationClients skips them.
                _application.addRarDescriptor(connectorDesc);
            }                
        } catch(AppConfigException ace) {
            throw ace;
        } catch (java.io.IOException ce) {
            String msg = localStrings.getString(
                "enterprise.deployment.rar_xml_io_error");
            throw new AppConfigException(msg, ce);
        } catch (Throwable t) {
            String msg = localStrings.getString(
                "enterprise.deployment.error_reading_rar_xml");
            throw new AppConfigException(msg, t);
        }
    }
    
    /** 
     * Opens the .ear archive file and reads the deployment descriptors
     * there.
     */  
    public static Application openApplication(File earFile)
    throws AppConfigException {
        
        // create AppConfigEnv from archive file
        AppConfigEnv env = new EarConfigEnvImpl(earFile);
        
        // create classloader for application
        URL[] urlArray = null;
        // The cast is valid because env was just created as an EarConfigEnvImpl; its application
        // directory is the root for the class loader.
        File appRootDir = new File(((EarConfigEnvImpl)env).getAppDir());
        // Lists only the directory entries that FileUtils.isJar accepts. File.listFiles returns
        // null when the path is not a readable directory.
        File[] jarFileList = appRootDir.listFiles(new FileFilter() {
            public boolean accept(File file) {
                return FileUtils.isJar(file);
            }
        });
        
        URLClassLoader cl=null;
        try {
            // A null listing gives a loader over the directory itself. A directory with no jars
            // gives an empty array and therefore a loader with zero URLs.
            if (jarFileList != null) {
                urlArray = new URL[jarFileList.length];
                for (int i=0; i<urlArray.length; i++) {
                    urlArray[i] = jarFileList[i].toURL();
                }
                cl = new URLClassLoader(urlArray);
            } else {
                urlArray = new URL[1];
                urlArray[0] = appRootDir.toURL();
                cl = new URLClassLoader(urlArray);
            }
        } catch(MalformedURLException mue) {
            // Both kinds of exception are wrapped without a message.
            throw new AppConfigException(mue);
        } catch(IOException ioe) {
            throw new AppConfigException(ioe);
        }
        
        try {
            // The constructor's IOException comes from closing the application.xml stream and is
            // wrapped as AppConfigException.
            ApplicationXmlReader axr = new ApplicationXmlReader(env);
            // This takes the open path, so the runtime descriptor is stored as a graph rather than
            // merged.
            return axr.open(cl);
        } catch (AppConfigException ace) {
            throw ace;
        } catch (IOException ioe) {
            throw new AppConfigException(ioe);
        }
    }
    
    /**
     * Opens the modules and returns the Application Object.
     */    
    public Application open(ClassLoader classLoader) throws AppConfigException {
                
        // create a dummy ApplicationArchivist, to be used by archivists
        ApplicationArchivist archivist = ArchivistFactory.createApplicationArchivist(
            new File("temp"), _application);
        // Same archivist setup as load: a "temp" placeholder file and an optional class loader,
        // attached before any module is opened.
        if(classLoader != null) {
            archivist.setClassLoader(classLoader);
        }
        _application.setDummyArchivist(archivist);
        
        _application.setRegistrationName(_appConfigEnv.getId());
        
        // ejb modules
        openEjbModules(classLoader); 
        
        // add rest of the modules, if applicable
        if(!_appConfigEnv.isEjbModulesOnly()) {
            // web modules
            openWebModules();
            // client modules
            openClientModules();
            // rar modules
            openRarModules();
        }
        
        // load Sun-specific application deployment descriptor, if applicable
        InputStream iasAppStream = _appConfigEnv.getApplicationIASXmlFile();
        // Unlike load, the runtime descriptor is kept as a SunApplication graph through
        // setSunDescriptor, and open does not call resolveInterJarEjbReferences.
        if(iasAppStream != null) {           
            try {
                com.meltatra.ias.tools.common.dd.application.SunApplication sunApp = 
                    createSunApplicationDescriptorObj(iasAppStream, 
                    _appConfigEnv.isValidating());
                _application.setSunDescriptor(sunApp);
            } catch (AppConfigException ace) {
                throw ace;
            }
            
            try {
                iasAppStream.close();
            } catch(IOException ioe) {
                String msg = localStrings.getString(
                    "enterprise.deployment.sun_application_dd_io_error");
                throw new AppConfigException(msg,ioe);
            }            
        }
        
        // Same doc-type step as load, again reading a fresh application.xml stream from the
        // environment.
        if (_appConfigEnv.isVerifying()) {
            // set the document type in the application descriptor
            _application.fillDocType(_appConfigEnv.getApplicationXmlFile());
        }
        
        // diagnostic logging of deployment descriptor object model
        DOLDiagnostic.log(_application);
        
        return _application;
    }
        
    /**
     * Same loop and error handling as addEjbModules, except that it calls EjbBundleXmlReader.open.
     */
    private void openEjbModules(ClassLoader cl) throws AppConfigException {
        try {            
            Enumeration moduleList = _appNode.getEjbBundleArchiveMap().keys();            
            while(moduleList.hasMoreElements()) {
                String ejbModuleUri = (String)moduleList.nextElement();                
                String module = (String)_appNode.getEjbBundleArchiveMap()
                    .get(ejbModuleUri);                    
                EjbBundleDescriptor ejbBundle = null;            
                if("".equals(module)) {
                    ejbBundle = EjbBundleXmlReader.open(_appConfigEnv, ejbModuleUri, null, 
                        cl, _application);
                } else {                                           
                    ejbBundle = EjbBundleXmlReader.open(_appConfigEnv, ejbModuleUri, 
                        module, cl, _application);
                    ejbBundle.getArchivist().
                        setExternalDescriptorArchiveUri(module);
                }                       
                _application.addEjbBundleDescriptor(ejbBundle);
            }
        } catch(AppConfigException ace) {
            throw ace;
        } catch (Throwable t) {
            String msg = localStrings.getString(
                "enterprise.deployment.error_reading_dd");
            throw new AppConfigException(msg, t);
        }        
    }
             
    /**
     * Web modules are opened through addWebModules, so load and open share WebBundleXmlReader.load
     * and the context-root step; the catch only rethrows.
     */
    private void openWebModules() throws AppConfigException {
        try {            
           addWebModules();
        } catch(AppConfigException ace) {
            throw ace;
        }
    }
    
    /**
     * Same as addClientModules, except that it calls AppClientXmlReader.open.
     */
    private void openClientModules() throws AppConfigException {
        try {            
            Enumeration moduleList = _appNode.getApplicationClientDescriptorArchiveMap()
                .keys();            
            while(moduleList.hasMoreElements()) {
                String appclientModuleUri = (String)moduleList.nextElement();                
                String module = (String)_appNode.getApplicationClientDescriptorArchiveMap()
                    .get(appclientModuleUri);                    
                ApplicationClientDescriptor appClientDesc = null;
                if("".equals(module)) {
                    appClientDesc = 
                        AppClientXmlReader.open(_appConfigEnv, appclientModuleUri, null);
                } else { 
                    // overrides the application.xml description, if any
                    appClientDesc = 
                        AppClientXmlReader.open(_appConfigEnv, appclientModuleUri, module);
                    appClientDesc.getArchivist()
                        .setExternalDescriptorArchiveUri(module);
                }
                _application.addApplicationClientDescriptor(appClientDesc);
            }              
        } catch(AppConfigException ace) {
            throw ace;
        } catch (java.io.IOException ce) {
            String msg = localStrings.getString(
                "enterprise.deployment.appclient_xml_io_error");
            throw new AppConfigException(msg, ce);
        } catch (Throwable t) {
            String msg = localStrings.getString(
                "enterprise.deployment.error_reading_appclient_xml");
            throw new AppConfigException(msg, t);
        }        
    }
     
    /**
     * Same as addRarModules, except that it calls ConnectorXmlReader.open.
     */
    private void openRarModules() throws AppConfigException {
        try {            
            Enumeration moduleList = _appNode.getRarDescriptorArchiveMap().keys();            
            while(moduleList.hasMoreElements()) {
                String rarModuleUri = (String)moduleList.nextElement();                
                String module = (String)_appNode.getRarDescriptorArchiveMap()
                    .get(rarModuleUri);
                ConnectorDescriptor connectorDesc = null;
                if("".equals(module)) {
                    connectorDesc = ConnectorXmlReader.open(_appConfigEnv, rarModuleUri, 
                        null);
                } else {                    
                    connectorDesc = ConnectorXmlReader.open(_appConfigEnv, rarModuleUri, 
                        module);
                    connectorDesc.getArchivist()
                        .setExternalDescriptorArchiveUri(module);
                }
                _application.addRarDescriptor(connectorDesc);
            }                
        } catch(AppConfigException ace) {
            throw ace;
        } catch (java.io.IOException ce) {
            String msg = localStrings.getString(
                "enterprise.deployment.rar_xml_io_error");
            throw new AppConfigException(msg, ce);
        } catch (Throwable t) {
            String msg = localStrings.getString(
                "enterprise.deployment.error_reading_rar_xml");
            throw new AppConfigException(msg, t);
        }
    }

    /** 
     * Create graph out of sun-application.xml. 
     */
    public static com.meltatra.ias.tools.common.dd.application.SunApplication 
        createSunApplicationDescriptorObj(InputStream iasStream, 
        boolean validating) throws AppConfigException {        
        // Builds a schema2beans graph of the runtime descriptor from the stream. Any Exception has
        // its stack trace printed and is wrapped in AppConfigException. The stream is not closed
        // here; open closes it afterwards.
        try {
            com.meltatra.ias.tools.common.dd.application.SunApplication sunApp = null;  
            // One XMLValidationHandler, set up with the validating flag, is passed as both handler
            // arguments of createGraph.
            XMLValidationHandler xmlHandler = new XMLValidationHandler(validating);
            // The SunApplication class is looked up by name on first use and cached in
            // sunApplicationClass for later calls.
            sunApp = (com.meltatra.ias.tools.common.dd.application.SunApplication)
                BaseBean.
                    createGraph(sunApplicationClass != null ? sunApplicationClass : (sunApplicationClass = classForName("com.meltatra.ias.tools.common.dd.application.SunApplication")), iasStream, validating, xmlHandler, xmlHandler);
                    return sunApp;
        } catch (Exception e) {
            e.printStackTrace();
            String msg = localStrings.getString(
                "enterprise.deployment.error_creating_application_xml_graph");
            throw new AppConfigException(msg, e);
        }
        
    }
    
    /**
     * Static initializers run in the order they appear, so applicationXmlReaderClass is still null
     * here and is assigned by this expression. Adding an initializer to that later field would
     * overwrite the value cached here.
     */
    private static StringManager localStrings = StringManager
.getManager(ApplicationXmlReader.applicationXmlReaderClass != null ? ApplicationXmlReader.applicationXmlReaderClass
                                                         : (applicationXmlReaderClass = classForName("com.meltatra.ias.deployment.ApplicationXmlReader")));

    /**
     * Lazily filled cache of this class's Class object, used to create localStrings.
     */
    static Class applicationXmlReaderClass;

    /**
     * Lazily filled cache of the SunApplication class, set on the first
     * createSunApplicationDescriptorObj call.
     */
    static Class sunApplicationClass;

    /**
     * Looks up a class by name. A checked ClassNotFoundException becomes an unchecked
     * NoClassDefFoundError with the original as cause, so static initializers can call this
     * without a try.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
