package com.elbelio.software.ejb.server;

import com.elbelio.software.ejb.deployment.Application;
import com.elbelio.software.ejb.deployment.EjbReferenceDescriptor;
import com.elbelio.software.ejb.deployment.WebBundleDescriptor;
import com.elbelio.software.ejb.ext.jndi.InsUrl;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.namespace.ApplicationNamespace;
import com.elbelio.software.ejb.server.deployment.EJBApplication;
import com.elbelio.software.ejb.server.deployment.JarDescriptor;
import com.elbelio.software.ejb.server.web.ContextManager;
import com.elbelio.software.ejb.tools.RuntimeDDUtil;
import java.io.File;
import java.io.FilenameFilter;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

public final class J2EEApplicationContainer extends FileHandler
    implements EJBApplication
{
    public static final boolean DEBUG
        = Boolean.getBoolean("ejbserver.deploy.application.debug.enabled")
        || Boolean.getBoolean("ejbserver.deploy.j2ee.debug.enabled");

    public static final String TERM_FILEPATHSEPARATOR = File.pathSeparator;
    public static final char TERM_FILESEPARATORCHAR = File.separatorChar;


    private int mode;

    private Application deploymentDescriptor
        = null;
    private JarDescriptor[] rarJarDescriptors
        = null;
    private JarDescriptor[] ejbJarDescriptors
        = null;
    private JarDescriptor[] libJarDescriptors
        = null;
    private JarDescriptor[] clientJarDescriptors
        = null;
    private Set prerequiredJars
        = null;

    private String displayName;
    private String rarJarClassPath
        = null;
    private String ejbJarClassPath
        = null;
    private String libJarClassPath
        = null;
    private String reflibJarClassPath
        = null;
    private String clientJarClassPath
        = null;
    private String preJarClassPath
        = null;
    private String optionalClassPath
        = null;
    private String applicationClassPath
        = null;
    private String webappsClassPath
        = null;
    private List contextRootPathList
        = null;
    private ApplicationClassLoader applicationClassLoader
        = null;
    private Vector<URL> closeJarURLs = null;
    private ApplicationNamespace applicationNamespace
        = null;

    /**
     * Builds the class path string from the deployed archives and caches each segment in its
     * field. Every segment is either empty or ends with a path separator. Any exception is logged
     * and rethrown as LocalDeploymentException with message KDJE42014-E.
     */
    final String createApplicationClassPath()
        throws LocalDeploymentException
    {
        try {
            this.rarJarClassPath = "";

            for (int idx=0; idx<rarJarDescriptors.length; ++idx) {
                URL[] deployedJarURLs
                    = rarJarDescriptors[idx].getDeployedJarURLs();

                // A resource adapter with no deployed jars adds nothing.
                if (null == deployedJarURLs
                    || 0 == deployedJarURLs.length)
                {
                    continue;
                }

                for (int cnt=0; cnt<deployedJarURLs.length; ++cnt) {
                    this.rarJarClassPath
                        = addApplicationClassPath
                          (this.rarJarClassPath, deployedJarURLs[cnt]);

                    this.rarJarClassPath
                        += TERM_FILEPATHSEPARATOR;
                }
            }

            this.ejbJarClassPath = "";

            for (int idx=0; idx<ejbJarDescriptors.length; ++idx) {
                URL jarURL = ejbJarDescriptors[idx].getJarURL();
                // A null jar URL means the archive was extracted, so the extract directory is used
                // instead.
                if (null == jarURL) {
                    String extractPath = ejbJarDescriptors[idx].getExtractPath();
                    jarURL = new File(extractPath).toURL();
                }

                this.ejbJarClassPath
                    = addApplicationClassPath
                      (this.ejbJarClassPath, jarURL);

                this.ejbJarClassPath
                    += TERM_FILEPATHSEPARATOR;
            }

            // class paths of the referenced libraries
            this.reflibJarClassPath = "";

            java.util.Vector vec = deploymentDescriptor.getRefLibrariesPath();
            int vecLen = vec.size();
            for (int i = 0; i < vecLen; i++){
                String path = vec.get(i).toString();
                URL jarURL = (new File(path)).toURI().toURL();
                this.reflibJarClassPath  = addApplicationClassPath(this.reflibJarClassPath, jarURL);
                this.reflibJarClassPath += TERM_FILEPATHSEPARATOR;
            }

            this.libJarClassPath = "";

            for (int idx=0; idx<libJarDescriptors.length; ++idx) {
                URL jarURL = libJarDescriptors[idx].getJarURL();
                if (null == jarURL) {
                    // extracted archive
                    String extractPath = libJarDescriptors[idx].getExtractPath();
                    jarURL = new File(extractPath).toURI().toURL();
                }

                this.libJarClassPath
                    = addApplicationClassPath
                      (this.libJarClassPath, jarURL);

                this.libJarClassPath
                    += TERM_FILEPATHSEPARATOR;
            }

            this.clientJarClassPath = "";

            // Client jars without a URL are skipped rather than built from an extract path.
            for (int idx=0; idx<clientJarDescriptors.length; ++idx) {
                URL jarURL = clientJarDescriptors[idx].getJarURL();
                if (null == jarURL) {
                    continue;
                }

                this.clientJarClassPath
                    = addApplicationClassPath
                      (this.clientJarClassPath, jarURL);

                this.clientJarClassPath
                    += TERM_FILEPATHSEPARATOR;
            }

            Collection prerequiredJars = getPrerequiredJars();

            this.preJarClassPath = "";

            Iterator iterator = prerequiredJars.iterator();
            while (iterator.hasNext()) {
                URL jarURL = (URL) iterator.next();

                // These URLs are already file URLs, so only the path part is appended without
                // going through addApplicationClassPath.
                this.preJarClassPath
                    += jarURL.getFile();

                this.preJarClassPath
                    += TERM_FILEPATHSEPARATOR;
            }

            this.optionalClassPath = System.getProperty("ejbserver.deploy.additionalClassPath");
            // the property may be unset
            if (null == this.optionalClassPath)
                this.optionalClassPath = "";

            // This assignment is overwritten by the next one, so resource adapter jars never reach
            // the returned application class path; they reach the class loader through
            // createApplicationClassLoader instead.
            this.applicationClassPath = rarJarClassPath;

            // Order sets lookup precedence: EJB jars, referenced libraries, library jars, client
            // jars, jars of referenced applications on this server, then the additionalClassPath
            // system property. Each segment already ends with a path separator, so plain
            // concatenation yields a valid list.
            this.applicationClassPath = ejbJarClassPath +
                                        reflibJarClassPath +
                                        libJarClassPath +
                                        clientJarClassPath +
                                        preJarClassPath + 
                                        optionalClassPath;              
       }
        catch (Exception cause) {
           ExceptionLog.putCatchTrace
                ("Exception",
                 cause,
                 "com.elbelio.software.ejb.server"
                 + ".J2EEApplicationContainer"
                 + ".createApplicationClassPath",
                 "com/elbelio/software/ejb/server/J2EEApplicationContainer.java",
                 5289);

           ExceptionLog
           .putStackTraceLog(cause);
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error
                    ("KDJE42014-E",
                     "Deployment has abended. An attempt to create the configuration for the J2EE application \"{0}\" has failed. Exception = {1}",
                     new String[]{getApplicationName(), cause.toString()});
            }

            if (ContainerMaintenanceText.ERROR_ENABLED) {
                ContainerMaintenanceText.error
                    ("KDJE22053-E",
                     "Failed creating application class path: exception={0}, application={1}",
                     new String[]{cause.toString(),
                                  getApplicationName()});
            }

            throw new LocalDeploymentException
                ("KDJE42014-E",
                 "Deployment has abended. An attempt to create the configuration for the J2EE application \"{0}\" has failed. Exception = {1}",
                 new String[]{getApplicationName(), cause.toString()});
        }

        if (ContainerMaintenanceText.INFORMATION_ENABLED) {
            ContainerMaintenanceText.information
                ("KDJE22054-I",
                 "Created application class path: classpath={0}, application={1}",
                 new String[]{applicationClassPath,
                              getApplicationName()});
        }

        if (DEBUG) {
            ContainerMaintenanceText.println
                ("[J2EEApplicationContainer] createApplicationClassPath() return :" + this.applicationClassPath);
        }

        return applicationClassPath;
    }

    /**
     * Appends only the file path of the URL, with no separator; callers add the separator. A URL
     * that cannot be turned into a file URL is logged and left out of the path.
     */
    final String addApplicationClassPath
        (String applicationClasspath,
         URL jarURL)
        throws MalformedURLException
    {
        URL fileURL = getFileProtocolURL(jarURL);

        if (null != fileURL) {
            return applicationClasspath + fileURL.getFile();
        }
        else {
            if (ContainerMaintenanceText.WARNING_ENABLED) {
                ContainerMaintenanceText.warning
                    ("KDJE22052-W",
                     "Failed getting file name from URL: url={0}, application={1}",
                     new String[]{jarURL.toString(),
                                  getApplicationName()});
            }

            return applicationClasspath;
        }
    }

    final URL getFileProtocolURL(URL url)
        throws MalformedURLException
    {
        if ("file".equals(url.getProtocol()))
            return url;

        // For relative path format

        return (new File(getDocumentRootDirectory(), url.getFile())).toURL();
    }

    /**
     * Same mapping as getFileProtocolURL, but keeps the original URL when the mapped file does not
     * exist.
     */
    final URL getAvailableProtocolURL(URL url)
        throws Exception
    {
        if ("file".equals(url.getProtocol()))
            return url;

        // For relative path format

        File file = new File(getDocumentRootDirectory(), url.getFile());
        if (file.exists())
            return file.toURL();
        else
            return url;
    }

    /**
     * Computed once and cached; later calls return the same set even if the referenced
     * applications change. Only EJB references whose JNDI name has the form
     * HITACHI_EJB/SERVERS/<server>/EJB/<application>/<name> and whose server, host and port are
     * this server contribute jars.
     */
    final Set getPrerequiredJars()
        throws Exception
    {
        // The field is assigned before the loop, so an exception thrown partway leaves a partly
        // filled set that later calls return as complete.
        if (null != prerequiredJars) {
            return prerequiredJars;
        }
        else
            prerequiredJars = new HashSet();

        Vector overviewSearches = new Vector();

        Vector val = getDeploymentDescriptor().getEjbReferenceDescriptors();
        int vallen = val.size();

        for (int idx=0; idx<vallen; ++idx) {

            String jndiName
                = ((EjbReferenceDescriptor) val.elementAt(idx))
                  .getJndiName();

            InsUrl url = null;
            StringTokenizer tokenizer = null;
            try {
                url = new InsUrl(jndiName);
                tokenizer
                    = new StringTokenizer(url.getStringName(), "/");
            }
            catch (MalformedURLException ignore) {
                continue;
            }

            // Only the first address of the URL is checked against this server.
            InsUrl.Address address
                = (InsUrl.Address) url.getAddresses().firstElement();

            if (! tokenizer.hasMoreTokens()) {
                continue;
            }
            if (! tokenizer.nextToken().equals("HITACHI_EJB")) {
                continue;
            }

            if (! tokenizer.hasMoreTokens()) {
                continue;
            }
            if (! tokenizer.nextToken().equals("SERVERS")) {
                continue;
            }

            if (! tokenizer.hasMoreTokens()) {
                continue;
            }

            String serverName = tokenizer.nextToken();
            if (! referSameJ2eeServer
                  (address.getHost(),
                   address.getPort(),
                   serverName))
            {
                continue;
            }

            if (! tokenizer.hasMoreTokens()) {
                continue;
            }
            if (! tokenizer.nextToken().equals("EJB")) {
                continue;
            }

            if (! tokenizer.hasMoreTokens()) {
                continue;
            }

            String applicationName = tokenizer.nextToken();

            if (! tokenizer.hasMoreTokens()) {
                continue;
            }

            // The bean name is required to be present but its value is not used; jars are
            // collected per application.
            tokenizer.nextToken();

            // Each referenced application is looked up only once, however many of its beans are
            // referenced.
            if (overviewSearches.contains(applicationName)) {
                continue;
            }
            else
                overviewSearches.addElement(applicationName);

            EJBApplication application
                = getJ2EEService()
                  .find(applicationName, this.mode);

            if (null == application) {
                continue;
            }

            JarDescriptor[] ejbJarDescriptors
                = application.getJarService().getEJBJars();
            for (int jdx=0; jdx<ejbJarDescriptors.length; ++jdx) {
                URL jarURL = ejbJarDescriptors[jdx].getJarURL();
                prerequiredJars
                    .add(getAvailableProtocolURL(jarURL));

                // classes.jar of the referenced container
                URL classes_jarURL = new URL
                    (jarURL.getProtocol()+"://"+
                     jarURL.getHost()+
                     (0<=jarURL.getPort()
                      ? (":"+String.valueOf(jarURL.getPort()))
                      : "")+
                     "/ejb/"+serverName+"/containers/"+
                     application.getApplicationId()+
                     "/"+"classes.jar");

                classes_jarURL
                    = new File(this.getDocumentRootDirectory(),classes_jarURL.getFile()).toURL();

                prerequiredJars
                    .add(classes_jarURL);
            }
        } // end for (loop: idx)

        return prerequiredJars;
    }

    public final String getApplicationClassPath()
        throws IllegalStateException
    {
        if (null == applicationClassPath)
            throw new IllegalStateException
                ("Application class path does not exist: "
                 + this.getApplicationName());

        return applicationClassPath;
    }

    final String getRarJarClassPath()
    {
        return rarJarClassPath;
    }

    final String getEjbJarClassPath()
    {
        return ejbJarClassPath;
    }

    final String getLibJarClassPath()
    {
        return libJarClassPath;
    }

    final String getClientJarClassPath()
    {
        return clientJarClassPath;
    }

    final String getPreJarClassPath()
    {
        return preJarClassPath;
    }

    final String getOptionalClassPath()
    {
        return optionalClassPath;
    }

    /**
     * Computed once and cached. Adds each context root's WEB-INF/classes directory, then every
     * .jar in WEB-INF/lib, as absolute paths joined by the path separator. Becomes "" when nothing
     * is found.
     */
    final String getWebappsClassPath()
    {
        if (null != webappsClassPath)
            return webappsClassPath;

        List contextPathList
            = getContextRootPathList();

        Iterator iterator
            = contextPathList.iterator();

        while (iterator.hasNext()) {
            String context = (String) iterator.next();

            File file
                = new File(context, "WEB-INF/classes");

            if (file.isDirectory()) {
                // The first entry gets no leading separator, so the field stays null until
                // something is found.
                this.webappsClassPath
                    = (null != this.webappsClassPath) 
                      ? (this.webappsClassPath + TERM_FILEPATHSEPARATOR) 
                      : "";

                this.webappsClassPath
                    += file.getAbsolutePath();
            }

            File directory
                = new File(context, "WEB-INF/lib");

            if (directory.isDirectory()) {
                File[] archives
                    = directory.listFiles
                      (new FilenameFilter()
                       {
                           public boolean accept(File dir, String name)
                           {
                               return name.endsWith(".jar");
                           }
                       });

                for (int idx=0; idx<archives.length; ++idx) {

                    this.webappsClassPath
                        = (null != this.webappsClassPath
                           ? (this.webappsClassPath + TERM_FILEPATHSEPARATOR)
                           : "");

                    this.webappsClassPath
                        += archives[idx].getAbsolutePath();
                }
            }
        }

        if (null == this.webappsClassPath) {
            this.webappsClassPath
                = "";
        }

        return webappsClassPath;
    }

    /**
     * Computed once and cached; holds one context root path per web module of the application, in
     * the iteration order of the descriptor set.
     */
    final List getContextRootPathList()
    {
        if (null != contextRootPathList)
            return contextRootPathList;

        this.contextRootPathList
            = new ArrayList();

        ContextManager contextManager
            = ContextManager.getInstance();

        Set webSet = getWebBundleDescriptors();
        Iterator iterator = webSet.iterator();

        while (iterator.hasNext()) {
            WebBundleDescriptor descriptor
                = (WebBundleDescriptor) iterator.next();

            String contextRoot
                = contextManager.getContextRootPath(descriptor, this.mode);

            this.contextRootPathList
                .add(contextRoot);
        }

        return contextRootPathList;
    }

    final ApplicationClassLoader createApplicationClassLoader()
        throws LocalDeploymentException
    {
        return createApplicationClassLoader(this.rarJarDescriptors, this.ejbJarDescriptors, this.libJarDescriptors);
    }

    /**
     * Loader URL order is: additionalClassPath entries, resource adapter jars, EJB jars, class
     * paths from hitachi-j2ee-app.xml, library jars, client jars. Null descriptor arrays are
     * skipped. Failures are logged and rethrown as LocalDeploymentException.
     */
    final ApplicationClassLoader createApplicationClassLoader(JarDescriptor[] p_rarJarDescriptors, JarDescriptor[] p_ejbJarDescriptors, JarDescriptor[] p_libJarDescriptors)
        throws LocalDeploymentException
    {
        try {
            // Reset on every call; collects jar: forms of archive URLs, excluding
            // additionalClassPath and runtime descriptor entries.
            closeJarURLs = new Vector();
            
            Vector vector = new Vector();

            String additionalClassPath
                = System.getProperty
                      ("ejbserver.deploy.additionalClassPath");

            // Unlike createApplicationClassPath, entries here are split on the path separator and
            // added as separate URLs.
            if (null != additionalClassPath) {
                StringTokenizer tokenizer
                    = new StringTokenizer
                          (additionalClassPath, TERM_FILEPATHSEPARATOR);

                while (tokenizer.hasMoreTokens()) {
                    File file
                        = new File(tokenizer.nextToken());

                    vector.addElement(file.toURL());
                }
            }

            // To use it for preloading
            ArrayList vortualJarURLArray = new ArrayList();

             if (p_rarJarDescriptors != null) {
                for (int ix=0; ix<p_rarJarDescriptors.length; ++ix) {
                    URL[] deployedJarURLs
                        = p_rarJarDescriptors[ix].getDeployedJarURLs();

                    // Unlike createApplicationClassPath, a null URL array here makes the loop
                    // throw.
                    for (int jx=0; jx<deployedJarURLs.length; ++jx) {
                        URL jarURL = getFileProtocolURL(deployedJarURLs[jx]);

                        vector
                            .addElement(jarURL);

                        closeJarURLs.add(Util.getJarProtocolURL(jarURL));

                        vortualJarURLArray.add(jarURL);

                    }
                } // end for (loop: ix)
            }

            if (p_ejbJarDescriptors != null) {
                for (int ix=0; ix<p_ejbJarDescriptors.length; ++ix) {
                    URL url = p_ejbJarDescriptors[ix].getJarURL();
                    // JarURL is null if the archive is extracted.
                    URL jarURL;
                    if (url != null) {
                        jarURL = getFileProtocolURL(url);
                    } else {
                        String extractPath = p_ejbJarDescriptors[ix].getExtractPath();
                        jarURL = (new File(extractPath)).toURI().toURL();
                    }
                    vector
                        .addElement(jarURL);
                    closeJarURLs.add(Util.getJarProtocolURL(jarURL));
                }
            }

            // class paths from the runtime descriptor of the application
            File file = new File(getAppsDirectory(), "hitachi-j2ee-app.xml");
            RuntimeDDUtil runtime = new RuntimeDDUtil(file);
            Vector vec = runtime.getClassPaths();
            int vecLen = vec.size();
            for(int i=0; i<vecLen; i++){
                String path = vec.get(i).toString();
                URL jarURL = (new File(path)).toURI().toURL();
                vector.addElement(jarURL);
            }

            if (p_libJarDescriptors != null) {
                for (int ix=0; ix<p_libJarDescriptors.length; ++ix) {
                    URL url = p_libJarDescriptors[ix].getJarURL();
                    // JarURL is null if the archive is extracted.
                    URL jarURL;
                    if (url != null) {
                        jarURL = getFileProtocolURL(url);
                    } else {
                        String extractPath = p_libJarDescriptors[ix].getExtractPath();
                        jarURL = (new File(extractPath)).toURI().toURL();
                    }
                    vector
                        .addElement(jarURL);
                    closeJarURLs.add(Util.getJarProtocolURL(jarURL));
                }
            }

            if (this.clientJarDescriptors != null) {
                for (int ix=0; ix<this.clientJarDescriptors.length; ++ix) {
                    // Client jars are not null-checked here, unlike in createApplicationClassPath.
                    URL jarURL
                        = getFileProtocolURL(this.clientJarDescriptors[ix].getJarURL());

                    vector
                        .addElement(jarURL);
                    closeJarURLs.add(Util.getJarProtocolURL(jarURL));

                }

            }

            URL[] jarURLs = new URL[vector.size()];

            vector.copyInto(jarURLs);

            if (null != getContainerClassLoader()) {
                if (DEBUG) {
                    ContainerMaintenanceText.println
                        ("[J2EEApplicationContainer] ContainerClassLoader="
                         + getContainerClassLoader());
                }

                // The same URLs are also added to the shared container loader;
                // removeApplicationClassLoader takes them out again.
                getContainerClassLoader()
                    .addURLs(jarURLs);

                // "false": the JavaBeans class loader is the parent,
                // otherwise the container class loader is.
                if ("false".equalsIgnoreCase(System.getProperty("ejbserver.deploy.classloader.container.isParent") )) {
                    applicationClassLoader
                        = new ApplicationClassLoader
                              (this.displayName, jarURLs, getJavaBeansClassLoader(), getContainerClassLoader());
                } else {
                    applicationClassLoader
                        = new ApplicationClassLoader
                              (this.displayName, jarURLs, getContainerClassLoader());
                }
                if (DEBUG) {
                    ContainerMaintenanceText.println
                        ("[J2EEApplicationContainer] Generated ApplicationClassLoader="
                         + applicationClassLoader + " parent=" + applicationClassLoader.getParent());
                }
            } else {
                applicationClassLoader
                    = new ApplicationClassLoader
                          (this.displayName, jarURLs, getJavaBeansClassLoader());
            }

            // Preload classes of the resource adapter jars
            preLoadClassOfJars(applicationClassLoader, vortualJarURLArray);


            if (DEBUG) {
                if (null != getContainerClassLoader())
                    printClassPath(getContainerClassLoader());
                printClassPath(applicationClassLoader);
            }

            if (ContainerMaintenanceText.INFORMATION_ENABLED) {
                for (int ix = 0; ix<jarURLs.length; ++ix) {
                    ContainerMaintenanceText.information
                        ("KDJE22045-I",
                         "Generated class path: url={0}, application={1}",
                         new String[]{jarURLs[ix].toString(),
                                      getApplicationName()});
                }
            }
        }
        catch (Exception cause) {

           ExceptionLog.putCatchTrace
                ("Exception",
                 cause,
                 "com.elbelio.software.ejb.server"
                 + ".J2EEApplicationContainer"
                 + ".createApplicationClassLoader",
                 "com/elbelio/software/ejb/server/J2EEApplicationContainer.java",
                 5806);
           
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error
                    ("KDJE42014-E",
                     "Deployment has abended. An attempt to create the configuration for the J2EE application \"{0}\" has failed. Exception = {1}",
                     new String[]{getApplicationName(), cause.toString()});
            }

            if (ContainerMaintenanceText.ERROR_ENABLED) {
                ContainerMaintenanceText.error
                    ("KDJE22046-E",
                     "Failed creating class loader: exception={0}, application={1}",
                     new String[]{cause.toString(),
                                  getApplicationName()});
            }

           ExceptionLog
           .putStackTraceLog(cause);

            throw new LocalDeploymentException
                ("KDJE42014-E",
                 "Deployment has abended. An attempt to create the configuration for the J2EE application \"{0}\" has failed. Exception = {1}",
                 new String[]{getApplicationName(), cause.toString()});
        }

        return applicationClassLoader;
    }

    public final ApplicationClassLoader getApplicationClassLoader()
        throws IllegalStateException
    {
        if (null == applicationClassLoader)
            throw new IllegalStateException
                ("Application class loader does not exist: "
                 + this.getApplicationName());

        return applicationClassLoader;
    }

    /**
     * Order matters: the URLs are read before clearURLs empties the loader, so the matching
     * entries can be removed from the container loader first. No effect when no loader exists.
     */
    final void removeApplicationClassLoader()
    {
        if (null == applicationClassLoader)
            return;

        // Remove the application's URLs from the container class loader
        URL[] jarURLs = applicationClassLoader.getURLs();

        if (null != getContainerClassLoader()) {
            getContainerClassLoader().removeURLs(jarURLs);
        }

        applicationClassLoader.clearURLs();

        if (DEBUG) {
            if (null != getContainerClassLoader())
                printClassPath(getContainerClassLoader());
            printClassPath(applicationClassLoader);
        }

        applicationClassLoader.doDestruct();
        applicationClassLoader = null;
    }

    final void printClassPath(ContainerClassLoader containerClassLoader)
    {
        URL[] jarURLs = containerClassLoader.getURLs();

        printClassPath(jarURLs, "[J2EEApplicationContainer] Container ClassPath: ");
    }

    final void printClassPath(ApplicationClassLoader applicationClassLoader)
    {
        URL[] jarURLs = applicationClassLoader.getURLs();

        printClassPath(jarURLs, "[J2EEApplicationContainer] Application ClassPath: ");
    }


    /**
     * Prints each URL with a jar: prefix and "!/" suffix stripped and the document root prefix
     * removed, e.g. jar:file:/root/a.jar!/ prints as a.jar when the root is file:/root/. If the
     * root cannot be resolved, full URLs are printed.
     */
    final void printClassPath(URL[] jarURLs, String pre_str)
    {
        String docapp = null;
        int docapp_len = 0;
        try {
            File dir = getDocumentRootDirectory();
            docapp = dir.toURL().toString();
            docapp = docapp.replace(TERM_FILESEPARATORCHAR,'/');
            docapp_len = docapp.length();
        } catch (Exception ex) {
            // Ignore exception and print.
        }

        for (int ix = 0; ix<jarURLs.length; ++ix) {

            String printjarname = (jarURLs[ix].toString()).replace(TERM_FILESEPARATORCHAR,'/');

            if ("jar".equals(jarURLs[ix].getProtocol())) {
              printjarname = printjarname.substring("jar".length()+1);
              printjarname = printjarname.substring(0, printjarname.lastIndexOf("!/"));
            }

            if (null != docapp) {
                if (printjarname.startsWith(docapp)) {
                    printjarname = printjarname.substring(docapp_len);
                }
            }

            ContainerMaintenanceText.println
            (pre_str+printjarname);

        }
        if (0 == jarURLs.length) {
            ContainerMaintenanceText.println
            (pre_str+"empty");
        }
    }

    final ApplicationNamespace createApplicationNamespace()
        throws Exception
    {
        this.applicationNamespace
            = getContainerNamespace()
              .createApplicationNamespace
                  (getApplicationName(), this.getMode())
              ;

        applicationNamespace.initializeNamespace(getMode());

        return applicationNamespace;
    }

    public final ApplicationNamespace getApplicationNamespace()
        throws IllegalStateException
    {
        if (null == applicationNamespace)
            throw new IllegalStateException
                ("Application namespace does not exist: "
                 + this.getApplicationName());

        return applicationNamespace;
    }

    /**
     * Requires createApplicationNamespace to have run; a null namespace makes the first call
     * throw. The namespace is finalized before it is removed from the container namespace.
     */
    final void removeApplicationNamespace()
    {
        applicationNamespace.finalizeNamespace();

        getContainerNamespace()
            .removeApplicationNamespace(getApplicationName(), this.getMode());

        this.applicationNamespace = null;
    }
}
