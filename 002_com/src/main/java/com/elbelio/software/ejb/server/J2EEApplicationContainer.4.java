package com.elbelio.software.ejb.server;

import com.elbelio.software.ejb.deployment.Application;
import com.elbelio.software.ejb.deployment.ApplicationArchivist;
import com.elbelio.software.ejb.deployment.DescriptorFactory;
import com.elbelio.software.ejb.deployment.EjbDescriptor;
import com.elbelio.software.ejb.deployment.EjbMessageBeanDescriptor;
import com.elbelio.software.ejb.deployment.EjbSessionDescriptor;
import com.elbelio.software.ejb.deployment.SecurityPropDescriptor;
import com.elbelio.software.ejb.dsi.deploy.util.DeploymentProperties;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.management.mbean.deploy.HJ2EEApplicationManager;
import com.elbelio.software.ejb.management.util.MBeanResource;
import com.elbelio.software.ejb.server.deployment.EJBApplication;
import com.elbelio.software.ejb.server.deployment.EJBServerException;
import com.elbelio.software.ejb.server.deployment.JarDescriptor;
import com.elbelio.software.ejb.server.deployment.ProductInfo;
import com.elbelio.software.ejb.tools.AnnotationUtil;
import com.elbelio.software.ejb.tools.ApplicationDirectory;
import com.elbelio.software.ejb.tools.FileUtil;
import com.elbelio.software.ejb.xml.application.resource.ResourceDescriptor;
import java.io.File;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Logger;

public final class J2EEApplicationContainer extends FileHandler implements EJBApplication {

    /**
     * File separator.
     */
    public static final String TERM_FILESEPARATOR = java.io.File.separator;

    /**
     * property applicationId field.
     */
    private final String applicationId;

    /**
     * web directory document name
     */
    private String httpServiceDocumentDirectoryName = null;

    /**
     * property applicationProperties field.
     */
    private J2EEApplicationProperties applicationProperties = null;

    /**
     * property appsDirectory field.
     */
    private File appsDirectory = null;

    /**
     * appsDir field.
     */
    private String appsDirectoryName = null;

    /**
     * property displayName field.
     */
    private String displayName;

    /**
     * property applicationName field.
     */
    private String applicationName;

    /**
     * property application mode field.
     */
    private int mode;

    /**
     * property applicationXmlFile field.
     */
    private File applicationXmlFile = null;

    /**
     * Bean resourceContainer.
     */
    private J2EEResourceContainer resourceContainer = null;

    /**
     * Bean connectorContainer.
     */
    private J2EEConnectorContainer connectorContainer = null;

	/**
     * Bean javabeanContainer.
     */
    private J2EEJavaBeanContainer javaBeanContainer = null;
    
    /**
     * Bean javabeansContainer.
     */
    private J2EEJavaBeansContainer javaBeansContainer = null;

    /**
     * property deploymentDescriptor field.
     */
    private Application deploymentDescriptor = null;

    /**
     * property connectorDescriptors field.
     */
    private Set connectorDescriptors = null;

    /**
     * property ejbBundleDescriptors field.
     */
    private Set ejbBundleDescriptors = null;

    /**
     * property webBundleDescriptors field.
     */
    private Set webBundleDescriptors = null;

    /**
     * property appClientDescriptors field.
     */
    private Set clientDescriptors = null;

    /**
     * property EjbDescriptors field.
     */
    private Vector ejbDescriptors = null;

    /**
     * property MessageDrivenDescriptor field.
     */
    private Vector mdbDescriptors = null;

    /**
     * propety onlyLocalDescriptors field.
     */
    private Vector onlyLocalDescriptors = null;

    /**
     * property containHomeInterfaceDescriptors field
     */
    private Vector containHomeInterfaceDescriptors = null;

    /**
     * property extendedDescriptors field.
     */
    private Map extendedDescriptors = null;

    /**
     * property isSecurityEnabled field.
     */
    private boolean isSecurityEnabled = false;

    /**
     * property defaultSecurityMode field.
     */
    private String defaultSecurityMode = null;

    /**
     * property defaultSecurityRole field.
     */
    private String defaultSecurityRole = null;

    /**
     * J2EEApplication path
     */
    private String applicationDirectoryPath = null;
    
    /**
     * property mRMISvLogger field.
     */
    private Logger mRMISvLogger = Logger.getLogger("sun.rmi.server.call");

    /**
     * property mProtocolKind field.
     */
    private int mProtocolKind = ProductInfo.getProtocolKind();
    
    /**
     * <br>
     * Bean Mbean manager
     */
    private HJ2EEApplicationManager mbeanManager = null;
    
    /**
     * hitachi-annotations.xml files of the EJB jars, keyed by jar ID.
     */
    private Map<String, File> annotationsXmlFileMap = null;

    /**
     * <b>OVERVIEW</b> Create standard deployment descriptor.
     * <p>
     * <b>DETAILS</b>
     * </p>
     */
    final Application createStandardDeploymentDescriptor(boolean useXmlFiles)
        throws Exception {

        // Descriptors are built only for an application whose state is persisted or generated,
        // which is the stopped state checked by rename.
        if ((bePersisted() || beGenerated()) == false) {
            throw new IllegalStateException("File does not exist: hitachi-j2ee-app.xml"); //$NON-NLS-1$
        }

        //
        // Get descriptors from file and create application object.
        //
        String fileName = getApplicationName() + ".ear"; //$NON-NLS-1$
        // A non-zero application type means the jars are handled from extracted directories rather
        // than from the apps directory files alone.
        boolean isMemory = getApplicationType() != 0;
        boolean isLoadAnnotation = false;
        if(useXmlFiles) {
            isLoadAnnotation = isLoadAnnotationStartapp();
        }
        
        Application app = null;
        // applicationXmlFile is set lazily to apps/application.xml the first time it is used and
        // kept afterwards; if that file is absent, an application descriptor is created from the
        // name instead.
        if (applicationXmlFile == null) {
            applicationXmlFile = new File(appsDirectory, "application.xml");
        }
        if (applicationXmlFile.exists()) {
            app = ApplicationArchivist.openApplicationXml(fileName, applicationXmlFile);
        } else {
            app = DescriptorFactory.createApplication(getApplicationName(), fileName);
        }

        //
        // Add resource descriptors to J2EE application.
        //
        JarDescriptor[] rarJarDescriptors = getArchiveService().getDeployedRarJars();
        for (int i = 0; i < rarJarDescriptors.length; i++) {
            ApplicationArchivist.openRaXml(rarJarDescriptors[i].getOriginalName(), new File(
                    getAppsDirectory(),
                    "rars" + J2EEApplicationContainer.TERM_FILESEPARATOR
                            + rarJarDescriptors[i].getID()
                            + J2EEApplicationContainer.TERM_FILESEPARATOR
                            + "ra.xml"), app, rarJarDescriptors[i].getScramblerClassName());
        }
        
        // get EJB jar descriptor
        JarDescriptor[] ejbJarDescriptors = getArchiveService().getEJBJars();
        // The map is rebuilt on every call, so it only holds the annotation files found by the
        // latest build.
        annotationsXmlFileMap = new HashMap<String, File>(ejbJarDescriptors.length);
        // the application class loader is only needed when the xml files are used
        ApplicationClassLoader appClassloader = null;
        // The class loader is fetched only when the xml files are used; otherwise appClassloader
        // stays null and the annotation scanning branch below is never reached for EJB jars,
        // because isLoadAnnotation is then false.
        if(useXmlFiles) {
            appClassloader = getApplicationClassLoader();
            app.getApplicationArchivist().setClassLoader(appClassloader);
        }
        
        for (int i = 0; i < ejbJarDescriptors.length; i++) {
            String originalName = ejbJarDescriptors[i].getOriginalName();
            File ejbJartmpFile = new File(getAppsDirectory(), "ejbjars"
                    + J2EEApplicationContainer.TERM_FILESEPARATOR + ejbJarDescriptors[i].getID()
                    + J2EEApplicationContainer.TERM_FILESEPARATOR
                    + "ejb-jar.xml");
            File annotationtmpFile = new File(getAppsDirectory(), "ejbjars"
                    + J2EEApplicationContainer.TERM_FILESEPARATOR + ejbJarDescriptors[i].getID()
                    + J2EEApplicationContainer.TERM_FILESEPARATOR
                    + "hitachi-annotations.xml");
            
            if(isMemory && useXmlFiles) {
                File extractDir = new File(ejbJarDescriptors[i].getExtractPath());
                // merge the xml files into extracted directory 
                if(ejbJartmpFile.exists()) {
                    FileUtil.copy(ejbJartmpFile, new File(extractDir, ApplicationDirectory.EJBJARXML_DESTINATION));
                }
                
                ApplicationArchivist.openEjbJarDir(originalName, extractDir, app, DeploymentProperties.isLoadAnnotation());
                
                //update hitachi-annotations.xml in apps dir
                AnnotationUtil.updateAnnotationsXml(app.getEjbBundleByUri(originalName), annotationtmpFile);
                
            } else {
                boolean annotationXml = true;
                if(ejbJartmpFile.exists() == false) {
                    ejbJartmpFile = null;
                }
                
                if(annotationtmpFile.exists() == false) {
                    annotationXml = false;
                }
                
                // Annotations are read from the jar itself only the first time, when no
                // hitachi-annotations.xml exists yet. Once that file exists it is read instead of
                // scanning the classes again.
                if(!isMemory && isLoadAnnotation && annotationXml == false){
                    // no annotations xml yet: read the annotations from the jar
                    URL jarurl = ejbJarDescriptors[i].getJarURL(); 
                    ApplicationArchivist.openEjbJarXmls(originalName,
                            new File(httpServiceDocumentDirectoryName, jarurl.getFile()),
                            ejbJartmpFile, annotationtmpFile, app, appClassloader);
                } else {
                    // Without annotation loading, the annotations file is ignored whenever an
                    // ejb-jar.xml exists. When there is no ejb-jar.xml, the annotations file is
                    // still passed on as the only source.
                    if(!isLoadAnnotation && ejbJartmpFile != null) {
                        annotationtmpFile = null;
                    }
                    ApplicationArchivist.openEjbJarXmls(originalName, ejbJartmpFile, annotationtmpFile, app);   
                }
                                
            }
            // Only annotation files that exist as regular files are recorded; a null or missing
            // file leaves no entry for that jar ID.
            if(annotationtmpFile != null && annotationtmpFile.isFile()) {
                annotationsXmlFileMap.put(ejbJarDescriptors[i].getID(), annotationtmpFile);
            }
        }

        //
        // get WAR jar descriptor
        //
        JarDescriptor[] warJarDescriptors = getArchiveService().getWarJars();
        for (int i = 0; i < warJarDescriptors.length; i++) {
            String originalName = warJarDescriptors[i].getOriginalName();
            File webtmpFile = new File(getAppsDirectory(), "wars"
                    + J2EEApplicationContainer.TERM_FILESEPARATOR + warJarDescriptors[i].getID()
                    + J2EEApplicationContainer.TERM_FILESEPARATOR
                    + "web.xml");
            File annotationtmpFile = new File(getAppsDirectory(), "wars"
                    + J2EEApplicationContainer.TERM_FILESEPARATOR + warJarDescriptors[i].getID()
                    + J2EEApplicationContainer.TERM_FILESEPARATOR
                    + "hitachi-annotations.xml");
            
            if(isMemory && useXmlFiles) {
                File extractDir = new File(warJarDescriptors[i].getExtractPath());
                // merge the xml files into extracted directory 
                FileUtil.copy(webtmpFile, new File(extractDir, ApplicationDirectory.WEBXML_DESTINATION));
                ApplicationArchivist.openWebDir(originalName, extractDir, app, DeploymentProperties
                        .isLoadAnnotation());
                
                //update hitachi-annotations.xml in apps dir
                 AnnotationUtil.updateAnnotationsXml(app.getWebBundleDescriptorByUri(originalName),annotationtmpFile);
            } else {
                boolean annotationXml = true;
                if(annotationtmpFile.exists() == false) {
                    annotationXml = false;
                }
                                
                if(isLoadAnnotation && annotationXml == false){
                    // no annotations xml yet: read the annotations from the war
                    URL jarurl = warJarDescriptors[i].getJarURL(); 
                    ApplicationArchivist.openWebXmls(originalName,
                            new File(httpServiceDocumentDirectoryName, jarurl.getFile()),
                            webtmpFile, annotationtmpFile, app, appClassloader);
                } else {
                    // For WARs the annotations file is dropped whenever annotation loading is off,
                    // even when web.xml is absent.
                    if(!isLoadAnnotation) {
                        annotationtmpFile = null;
                    }
                    ApplicationArchivist.openWebXmls(originalName, webtmpFile, annotationtmpFile, app);   
                }
            }
        }

        //
        // get CLIENT jar descriptor
        //
        boolean isCtsMode = Boolean.getBoolean("ejbserver.j2ee.cts"); //$NON-NLS-1$
        // Client jar descriptors are read only when the xml files are not used, or when the
        // ejbserver.j2ee.cts system property is true.
        if (!useXmlFiles || isCtsMode) {
            JarDescriptor[] clientJarDescriptors = getArchiveService().getEJBClientJars();
            for (int i = 0; i < clientJarDescriptors.length; i++) {
                ApplicationArchivist.openApplicationClientXml(
                        clientJarDescriptors[i].getOriginalName(), new File(getAppsDirectory(),
                                "clientjars"
                                        + J2EEApplicationContainer.TERM_FILESEPARATOR
                                        + clientJarDescriptors[i].getID()
                                        + J2EEApplicationContainer.TERM_FILESEPARATOR
                                        + "application-client.xml")
                        , app);
            }
        }
        // return "app" that has completed standard DeploymentDescriptor.
        return app;
    }

    /**
     * <b>OVERVIEW</b> Create extended client deployment descriptor.
     * <p>
     * <b>DETAILS</b>
     * </p>
     */
    final Application createExtendedClientDescriptors(Application app, boolean useXmlFiles) throws Exception {
        // get EJB client jar descriptor
        boolean isCtsMode = Boolean.getBoolean("ejbserver.j2ee.cts"); //$NON-NLS-1$
        // This uses the same condition as the standard client descriptors, so the runtime client
        // xml is added only for clients that were opened there.
        if (!useXmlFiles || isCtsMode) {
            JarDescriptor[] clientJarDescriptors = getArchiveService().getEJBClientJars();
            for (int i = 0; i < clientJarDescriptors.length; i++) {
                ApplicationArchivist.openApplicationClientRuntimeXml(
                        clientJarDescriptors[i].getOriginalName(),
                        new File(
                                getAppsDirectory(),
                                "clientjars"
                                        + J2EEApplicationContainer.TERM_FILESEPARATOR
                                        + clientJarDescriptors[i].getID()
                                        + J2EEApplicationContainer.TERM_FILESEPARATOR
                                        + "hitachi-appclient.xml"), app);
            }
        }
        return app;
    }

    /**
     * <b>OVERVIEW</b> Create extended application deployment descriptor.
     * <p>
     * <b>DETAILS</b>
     * </p>
     */
    final Application createExtendedDeploymentDescriptor(Application app) throws Exception {
        return ApplicationArchivist.openRuntimeXml(new File(getAppsDirectory(),
                "hitachi-j2ee-app.xml"), app);
    }

    /**
     * <b>OVERVIEW</b> Create extended connector descriptors.
     * <p>
     * <b>DETAILS</b>
     * </p>
     */
    final Map createExtendedConnectorDescriptors() throws Exception {
        java.util.Map map = new java.util.HashMap();
        JarDescriptor[] rarJarDescriptors = getArchiveService().getDeployedRarJars();
        for (int i = 0; i < rarJarDescriptors.length; i++) {
            // Entries are keyed by original RAR name, so two RARs with the same original name
            // leave only the last one in the map.
            map.put(rarJarDescriptors[i].getOriginalName(), new ResourceDescriptor(rarJarDescriptors[i].getExCfgURL(), rarJarDescriptors[i].getScramblerClassName()));
        }
        return map;
    }
    /**
     * Reverse sanitization. 
     */
    final String reverseSanitization(String name) {
        // This turns a sanitized suffix back into a file extension: "app_ear" becomes "app.ear" by
        // replacing the fourth character from the end with a dot. Other names are returned
        // unchanged. A null name throws NullPointerException.
        if ((name.endsWith("_ear")) || (name.endsWith("_rar")) || (name.endsWith("_jar")) || (name.endsWith("_war"))) {
            int len = name.length();
            return name.substring(0, len - 4) + "." + name.substring(len - 3); //$NON-NLS-1$
        } else {
             return name;
        }
    }

    /**
     * <b>OVERVIEW</b> Create deployment descriptors.
     * <p>
     * <b>DETAILS</b>
     * </p>
     */
    final Application createDeploymentDescriptor(boolean isLoadClasses) throws Exception {

        // The standard descriptor is built first, then the client runtime descriptors, then
        // hitachi-j2ee-app.xml. Each step adds to the same Application object, so the runtime xml
        // sees everything loaded before it.
        touchApplicationFileURL();


        Application app = createStandardDeploymentDescriptor(isLoadClasses);
        app = createExtendedClientDescriptors(app, isLoadClasses);
        app = createExtendedDeploymentDescriptor(app);

        //
        // Set environments of security
        //
        SecurityPropDescriptor securityProp = app.getSecurityProp();
        String defIsSecurityEnabled = null;
        // The security settings in the application take priority. The system properties are read
        // only when the application has no security properties at all, even if single values in it
        // are null.
        if (null != securityProp) {
            defIsSecurityEnabled = securityProp.getSecurityEnabled();
        } else {
            defIsSecurityEnabled = System.
                    getProperty("ejbserver.container.default.securityEnabled");
        }

        // A null value leaves isSecurityEnabled as it was. Any value other than "true", ignoring
        // case, turns it off.
        if (null != defIsSecurityEnabled) {
            isSecurityEnabled = new Boolean(defIsSecurityEnabled).booleanValue();
        }

        if (isSecurityEnabled) {
            String defSecurityMethodDefault = null;
            defSecurityMethodDefault = null != securityProp ? securityProp.
                    getSecurityMethodDefault() : System.
                    getProperty("ejbserver.container.default.securityMethodDefault");
            // The mode defaults to "none" and the role to an empty string. Both are set only while
            // security is enabled, so they keep earlier values or stay null otherwise.
            defaultSecurityMode = null == defSecurityMethodDefault ? "none" : defSecurityMethodDefault; //$NON-NLS-1$

                String defSecurityMethodDefaultRole = null;
                defSecurityMethodDefaultRole = null != securityProp ?
                                securityProp.getSecurityMethodRole() :
                                System.getProperty("ejbserver.container.default.securityMethodDefaultRole");
                defaultSecurityRole = null == defSecurityMethodDefaultRole ? "" : defSecurityMethodDefaultRole; //$NON-NLS-1$

        }

        //
        // Set contained refrences.
        //
        resourceContainer = ((EJBServer) getJ2EEService()).getResourceContainer();
        connectorContainer = ((EJBServer) getJ2EEService()).getConnectorContainer();
        javaBeanContainer = ((EJBServer) getJ2EEService()).getJavaBeanContainer();
        javaBeansContainer = ((EJBServer) getJ2EEService()).getJavaBeansContainer();

        //
        // Set J2EE application descriptors.
        //
        deploymentDescriptor = app;
        connectorDescriptors = app.getRarDescriptors();
        ejbBundleDescriptors = app.getEjbBundleDescriptors();
        webBundleDescriptors = app.getWebBundleDescriptors();
        clientDescriptors = app.getApplicationClientDescriptors();

        //
        // Get EJB descriptors and classify it.
        //
        ejbDescriptors = app.getEjbDescriptors();
        mdbDescriptors = new Vector();
        onlyLocalDescriptors = new Vector();
        containHomeInterfaceDescriptors = new Vector();
        int size = ejbDescriptors.size();
        for (int i = 0; i < size; i++) {
            EjbDescriptor ejbDescriptor = (EjbDescriptor) ejbDescriptors.elementAt(i);

            // Message beans are never classified as local only, but they can still be added to the
            // home interface list below.
            if (ejbDescriptor instanceof EjbMessageBeanDescriptor) {
                mdbDescriptors.addElement(ejbDescriptor);
            } else {
                boolean isRemoteMode =
                    ejbDescriptor.isRemoteInterfacesSupported()
                        || ((ejbDescriptor instanceof EjbSessionDescriptor)
                            && (((EjbSessionDescriptor) ejbDescriptor)
                            .getBusinessRemote().size() > 0));
                //Session Beans with business interfaces but no remote interfaces should be considered to be local only
                boolean isLocalMode =
                    ejbDescriptor.isLocalInterfacesSupported()
                        || ((ejbDescriptor instanceof EjbSessionDescriptor)
                            && (((EjbSessionDescriptor) ejbDescriptor)
                            .getBusinessLocal().size() > 0));

                // A bean counts as local only when it has a local view, through a local home or a
                // business interface, and no remote view of either kind.
                if (!isRemoteMode && isLocalMode) {
                    onlyLocalDescriptors.addElement(ejbDescriptor);
                }
            }

            // The home check is made for every bean, message-driven ones included, separately from
            // the local-only classification.
            if (ejbDescriptor.getHomeClassName() != null || ejbDescriptor.getLocalHomeClassName() != null) {
                containHomeInterfaceDescriptors.addElement(ejbDescriptor);
            }
        }

        //
        // Set extended connector descriptors.
        //
        extendedDescriptors = createExtendedConnectorDescriptors();
        return deploymentDescriptor;
    }

    /**
     * <b>OVERVIEW</b> Return a J2EE resource container.
     * <p>
     * <b>DETAILS</b>
     * </p>
     */
    public final J2EEResourceContainer getResourceContainer() throws IllegalStateException {

        // A null field means createDeploymentDescriptor has not completed yet. The getters throw
        // instead of returning null.
        if (null == resourceContainer) {
            throw new IllegalStateException("J2EE resource container does not exist: " //$NON-NLS-1$
                     + getApplicationName());
        }

        return resourceContainer;
    }

    /**
     * <b>OVERVIEW</b> Return a J2EE connector container.
     * <p>
     * <b>DETAILS</b>
     * </p>
     */
    public final J2EEConnectorContainer getConnectorContainer() throws IllegalStateException {

        if (null == connectorContainer) {
            throw new IllegalStateException("J2EE connector container does not exist: " //$NON-NLS-1$
                 + getApplicationName());
        }

        return connectorContainer;
    }
    /**
     * Return a J2EE java bean container.
     */
    public J2EEJavaBeanContainer getJavaBeanContainer() {
        return javaBeanContainer;
    }

    /**
     * Return a j2EE java beans container.
     */
    public J2EEJavaBeansContainer getJavaBeansContainer() {
        return javaBeansContainer;
    }

    /**
     * <b>OVERVIEW</b> Return a deployment descriptor.
     * <p>
     * <b>DETAILS</b>
     * </p>
     */
    public final Application getDeploymentDescriptor() throws IllegalStateException {

        if (null == deploymentDescriptor) {
            throw new IllegalStateException("Deployment descriptor does not exist: " //$NON-NLS-1$
                 + getApplicationName());
        }

        return deploymentDescriptor;
    }
    /**
     * <b>OVERVIEW</b> Return sets of resource descriptors.
     * <p>
     * <b>DETAILS</b>
     * </p>
     */
    public final Set getConnectorDescriptors() throws IllegalStateException {

        if (null == connectorDescriptors) {
            throw new IllegalStateException("Deployment descriptor does not exist: " //$NON-NLS-1$
                 + getApplicationName());
        }

        return connectorDescriptors;
    }
    /**
     * <b>OVERVIEW</b> Return extended connector descriptors.
     * <p>
     * <b>DETAILS</b>
     * </p>
     */
    public final Map getExtendedConnectorDescriptors() throws IllegalStateException {

        if (null == extendedDescriptors) {
            throw new IllegalStateException("Deployment descriptor does not exist: " //$NON-NLS-1$
                 + getApplicationName());
        }

        return extendedDescriptors;
    }

    /**
     * <b>OVERVIEW</b> Return Set of EjbBundle Descriptor
     * <p>
     * <b>DETAILS</b>
     * </p>
     */
    public final Set getEJBBundleDescriptors() throws IllegalStateException {

        if (null == ejbBundleDescriptors) {
            throw new IllegalStateException("Deployment descriptor does not exist: " //$NON-NLS-1$
                     + getApplicationName());
        }

        return ejbBundleDescriptors;
    }
    /**
     * <b>OVERVIEW</b> Return Set of WebBundle Descriptor
     * <p>
     * <b>DETAILS</b>
     * </p>
     */

    public final Set getWebBundleDescriptors() throws IllegalStateException {

        if (null == webBundleDescriptors) {
            throw new IllegalStateException("Deployment descriptor does not exist: " //$NON-NLS-1$
                     + getApplicationName());
        }

        return webBundleDescriptors;
    }

    /**
     * <b>OVERVIEW</b> Return appClientDescriptor.
     * <p>
     * <b>DETAILS</b>
     * </p>
     */
    public final Set getApplicationClientDescriptors() throws IllegalStateException {

        if (null == clientDescriptors) {
            throw new IllegalStateException("Deployment descriptor does not exist: " //$NON-NLS-1$
                     + getApplicationName());
        }

        return clientDescriptors;
    }

    /**
     * <b>OVERVIEW</b> Return all EJB descriptors.
     * <p>
     * <b>DETAILS</b>
     * </p>
     */
    public final Vector getEJBDescriptors() throws IllegalStateException {

        if (null == ejbDescriptors) {
            throw new IllegalStateException("Deployment descriptor does not exist: " //$NON-NLS-1$
                     + getApplicationName());
        }

        return ejbDescriptors;
    }
    /**
     * <b>OVERVIEW</b> Return MessageDriven EJB descriptors.
     * <p>
     * <b>DETAILS</b>
     * </p>
     */
    public final Vector getMDBDescriptors() throws IllegalStateException {

        if (null == mdbDescriptors) {
            throw new IllegalStateException("Deployment descriptor does not exist: " //$NON-NLS-1$
                     + getApplicationName());
        }

        return mdbDescriptors;
    }
    /**
     * <b>OVERVIEW</b> Return EJB descriptors that have only local interfaces.
     * <p>
     * <b>DETAILS</b>
     * </p>
     */
    public final Vector getOnlyLocalDescriptors() throws IllegalStateException {

        if (null == onlyLocalDescriptors) {
            throw new IllegalStateException("Deployment descriptor does not exist: " //$NON-NLS-1$
                     + getApplicationName());
        }

        return onlyLocalDescriptors;
    }

    /**
     * <b>OVERVIEW</b> Return whether security is activated or not.
     * <p>
     * <b>DETAILS</b>
     * </p>
     */
    public final boolean isSecurityEnabled() {
        return isSecurityEnabled;
    }

    /**
     * <b>OVERVIEW</b> Return default security mode.
     * <p>
     * <b>DETAILS</b>
     * </p>
     */
    public final String getDefaultSecurityMode() {
        return defaultSecurityMode;
    }

    /**
     * <b>OVERVIEW</b> Return default security role.
     * <p>
     * <b>DETAILS</b>
     * </p>
     *
     * @return String
     */
    public final String getDefaultSecurityRole() {
        return defaultSecurityRole;
    }
    /**
     * <b>OVERVIEW</b> Rename the display name or lookup name of J2EEApplication.
     * <p>
     * <b>DETAILS</b>
     * </p>
     */
    public void rename(String newDisplayName) throws EJBServerException {
        // TRACE point
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        boolean failure = false;
        boolean isOperationCount = true;
        EJBServer ejbServer = (EJBServer) getJ2EEService();
        FileOperationManager manager = ejbServer.getFileOperationManager();
        try {

        	/*
             * Block:1
             * Check that the application is stopped state.
             */
            if (!(bePersisted() || beGenerated())) {
                EJBServerException e = new EJBServerException(
                                                              "KDJE42207-E", //$NON-NLS-1$
                                                              "The J2EE application is not in a stopped state. (J2EE application display name = {0}, J2EE application mode = {1}, J2EE application state = {2})", //$NON-NLS-1$
                                                              new String[] { displayName, APPLICATIONMODES[mode], getStateForListApp() });
                ExceptionLog.putStackTraceLog(e);
                if (MessageLogger.isErrorEnabled()) {
                    MessageLogger
                            .log(1L, e.getID(), e.getMessage());
                }
                throw e;
            }
            /*
             * Block:2
             * Throw exception when the property loading was failed.
             */
            throwExceptionIfReloadFailure();
            /*
             * Block:3
             * Check the consistency of new display name.
             */
            if (Util.validateDisplayName(newDisplayName) == false) {
                EJBServerException e = new EJBServerException(
                                                              "KDJE42228-E", //$NON-NLS-1$
                                                              "The display name contains invalid characters. (display name = {0})", //$NON-NLS-1$
                                                              new String[] { newDisplayName });
                ExceptionLog.putStackTraceLog(e);
                if (MessageLogger.isErrorEnabled()) {
                    MessageLogger
                            .log(1L, e.getID(), e.getMessage());
                }
                throw e;
            }

            /*
             * Block:4
             * Check that no application has the same lookup name.
             */

            if (!this.displayName.equals(newDisplayName)) {

                String newApplicationName = FileUtil
                        .sanitize(newDisplayName);

                // Checked if the case-sensitive
                if (!Boolean.getBoolean("ejbserver.deploy.applicationname.casesensitive.enabled")) { //$NON-NLS-1$
                    EJBApplication[] apps = ejbServer.findAll(mode);

                    for (int i = 0; i < apps.length; i++) {
                        if (apps[i].getName().equalsIgnoreCase(
                                newApplicationName)) {

                            EJBServerException e = new EJBServerException("KDJE42165-E", "A J2EE application having the same lookup name already exists. (J2EE application display name = {0}, J2EE application lookup name = {1}, J2EE application mode = {2})", //$NON-NLS-1$ //$NON-NLS-2$
                                    new String[] {newDisplayName, newApplicationName, APPLICATIONMODES[mode] });
                            ExceptionLog.putStackTraceLog(e);
                            if (MessageLogger.isErrorEnabled()) {
                                MessageLogger.log(1L, e
                                        .getID(), e.getMessage());
                            }
                            throw e;
                        }
                    }

                } else {
                    if (ejbServer.find(newApplicationName, mode) != null) {

                        EJBServerException e = new EJBServerException("KDJE42165-E", "A J2EE application having the same lookup name already exists. (J2EE application display name = {0}, J2EE application lookup name = {1}, J2EE application mode = {2})", //$NON-NLS-1$ //$NON-NLS-2$
                                new String[] {newDisplayName, newApplicationName, APPLICATIONMODES[mode] });
                        ExceptionLog.putStackTraceLog(e);
                        if (MessageLogger.isErrorEnabled()) {
                            MessageLogger.log(1L, e.getID(),
                                    e.getMessage());
                        }
                        throw e;
                    }
                }

                /*
                 * Block:5
                 * Create Operating deploy
                 */

                String canonicalPath = appsDirectory.getParentFile().getParentFile().getCanonicalPath();            
                // The apps directory is stored relative to the directory two levels above
                // appsDirectory; the extra 1 skips the separator. For example, a canonical parent
                // path "/srv/ejb" and appsDirectoryName "/srv/ejb/apps/app1" give "apps/app1".
                // This assumes appsDirectoryName starts with that canonical path, so a symlinked
                // or non-canonical name would cut at the wrong place.
                String appsDir = appsDirectoryName.substring(canonicalPath.length() + 1);                                               
                try {
                    manager.createFileOperatingFlagFile(
                            2,
                            26,
                            this.displayName, null, 1,
                            22, appsDir);
                } catch (LocalDeploymentException e) {
                    // KDJE42131-E means the operating flag file was not created by this call, so
                    // recovery must be skipped in the finally block; otherwise recover() would
                    // undo an operation owned by someone else.
                    if ("KDJE42131-E".equals(e.getID())) {
                        isOperationCount = false;
                    }
                    throw e;
                }
                
                
                /*
                 * Block:5
                 * Create backup files
                 */
                if (applicationXmlFile == null) {
                    applicationXmlFile = new File(appsDirectory, "application.xml");
                }
                File applicationPropertiesFile = new File(appsDirectory,
                                                          "app.properties");
                // Backups are taken before the conf changing flag and any write, so recover() can
                // restore application.xml and app.properties if a later step throws.
                File backedApplicationXmlFile = manager.createBackupFile(applicationXmlFile);
                File backedApplicationPropertiesFile = manager.createBackupFile(applicationPropertiesFile);

                /*
                 * Block:6
                 * Create conf changing flag file
                 */
                manager.createConfChangingFlagFile();

                /* Block:7
                 * Create application descriptor.
                 * Create J2EE application descriptor from application.xml and j2ee web directory
                 */
                Application application = createStandardDeploymentDescriptor(false);
                // Update application display name
                application.setApplicationVersion("Application 1.4"); //$NON-NLS-1$
                application.setName(newDisplayName);
                // save application.xml
                ApplicationArchivist archivist = application.getApplicationArchivist();
                // The renamed descriptor is written to the apps directory copy and, when a source
                // directory exists, to its META-INF copy, so both locations keep the same display
                // name.
                archivist.saveApplicationXml(applicationXmlFile);
                if (applicationDirectoryPath != null) {
                    archivist.saveApplicationXml(new File(applicationDirectoryPath + File.separator + "META-INF" + File.separator + "application.xml"));
                }

                /* Block:8
                 * Update properties.
                 */
                applicationProperties.changeName(newApplicationName);

                /* Block:9
                 * Bind application container and display name.
                 * - Bind application container and registration name.
                 * - Bind application container and display name.
                 */
                ejbServer.renameApplication(applicationName, newApplicationName, mode);
                this.displayName = newDisplayName;
                this.applicationName = newApplicationName;
                
                /* Block:10
                 * Bind mbean and displayname.
                 * - Bind mbean  and display name.
                 */
                try {
                    if (MBeanResource.isJ2eeManageable() && mbeanManager != null) {
                        mbeanManager.replaceMBean(applicationId,
                                                  this.displayName,
                                                  applicationName, this.mode);
                    }
                } catch (Throwable e) {
                    ExceptionLog.putStackTraceLog(e);
                    MessageLogger.logrb(1L, "KDJE53812-E", new Object[] { e.toString() }); //$NON-NLS-1$
                }

                /* Block:11
                 * Delete configuration changing flag file and move flag file.
                 */
                manager.createPostProcessingFlagFile();
                manager.deleteConfChangingFlagFile();

                /* Block:12
                 * Delete backup files.
                 */
                manager.deleteBackupFile(backedApplicationXmlFile);
                manager.deleteBackupFile(backedApplicationPropertiesFile);

                /* Block:13
                 * Delete flag files.
                 */
                manager.deleteFileOperatingFlagFile();
                manager.deletePostProcessingFlagFile();
            }
        } catch (LocalDeploymentException lde) {
            failure = true;
            // A LocalDeploymentException is wrapped; an EJBServerException already logged at
            // creation is passed on unchanged.
            throw new EJBServerException(lde);
        } catch (EJBServerException ese) {
            failure = true;
            throw ese;
        } catch (Throwable e) {
            failure = true;
            ExceptionLog.putStackTraceLog(e);
            EJBServerException ese = new EJBServerException("KDJE42115-E", "An unexpected exception occurred. Details = {0}", //$NON-NLS-1$ //$NON-NLS-2$
                    new String[] { e.toString() });
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error(ese.getID(), ese.getMessage());
            }
            throw ese;
        } finally {
            try {
                // Recovery runs only when a step failed after the operation flag was taken.
                // isOperationCount stays true for every failure except the KDJE42131-E case,
                // including validation failures thrown before the flag exists.
                if (failure && isOperationCount) {
                    manager.recover();
                }
            } catch (LocalDeploymentException lde) {
                throw new EJBServerException(lde);
            }
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    
}
