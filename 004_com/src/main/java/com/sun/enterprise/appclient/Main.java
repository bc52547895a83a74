/*
 * Launches an application client from the command line. It reads the -client and -name options and
 * installs a J2EESecurityManager. It then opens the archive either as a whole application, taking
 * the client descriptor whose name matches and extracting that client's jar to a temp file, or
 * directly as a client jar. The chosen descriptor is wrapped in an AppContainer, whose preInvoke
 * names the main class; that class is loaded from the jar through a URLClassLoader and run with
 * the leftover arguments. A Cleanup object, registered as an exit listener with the security
 * manager, calls postInvoke at most once, and any failure makes the exit code 1.
 */
package com.sun.enterprise.appclient;

import com.sun.enterprise.ExitListener;
import com.sun.enterprise.J2EESecurityManager;
import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.ApplicationArchivist;
import com.sun.enterprise.deployment.ApplicationClientArchivist;
import com.sun.enterprise.deployment.ApplicationClientDescriptor;
import com.sun.enterprise.deployment.BundleDescriptor;
import com.sun.enterprise.security.KeyTool;
import com.sun.enterprise.util.FileUtil;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.Utility;
import com.sun.web.server.HttpsURLStreamHandlerFactory;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.Authenticator;
import java.net.URL;
import java.net.URLClassLoader;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Iterator;
import java.util.Vector;

/**
 * A class for launching application client jars.
 */
public class Main
{
    private static final String CLIENT = "-client";
    private static final String NAME = "-name";
    private final static boolean debug = false;

    // localized strings for this class

    static Class mainClass = null;
    /**
     * Initialised with the class object cached in mainClass, so the lookup by name happens only
     * when mainClass is still null.
     */
    private static  LocalStringManagerImpl localStrings = new LocalStringManagerImpl(((mainClass == null) ? (mainClass = classForName("com.sun.enterprise.appclient.Main")) :(mainClass)));

    /**
     * Turns a checked ClassNotFoundException into a NoClassDefFoundError, so callers such as
     * static field initialisers need no try block.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }	catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
    /**
     * This method uses the archivist to extract the client jar file from the
     * application.
     */
    private static File getClientJar (BundleDescriptor desc)
        throws IOException
    {
        // The temp file is named after the application, for example an application "Bank" gives
        // "Bank.tmpjar" in the temp directory.
        String appname = desc.getApplication().getName()+".tmpjar";
        File tmpFile = new File(FileUtil.getTempDirectory(), appname);
        // Marked before extraction so the file is removed at normal JVM exit even if extraction
        // fails.
        tmpFile.deleteOnExit();
        desc.getApplication().getApplicationArchivist().extractBundleToFile(desc, tmpFile);
        return tmpFile;
    }


    /**
     * The main entry point.
     */
    public static void main( String args[] )
    {

        Utility.checkJVMVersion();

        String arg = null;
        String clientJar = null;
        String clientName = null;
        Vector appArgs = new Vector();
        int i = 0;

        J2EESecurityManager securityMgr = new J2EESecurityManager();
        System.setSecurityManager(securityMgr);

        KeyTool.initProvider();

        // "-client" and "-name" each take the next argument. Every other argument, including
        // unknown options, goes to the application in its original order. For example "-client
        // a.jar -name c x y" gives clientJar a.jar, clientName c and appArgs [x, y].
        if( args.length >= 1 ) {
            while(i < args.length) {
                arg = args[i++];
                if(arg.equals(CLIENT)) {
                    if(i < args.length ) {
                        clientJar = args[i++];
                    } else {
                        // usage() calls System.exit(1), so parsing does not continue after a
                        // missing option value.
                        usage();
                    }
                } else if(arg.equals(NAME)) {
                    if(i < args.length) {
                        clientName = args[i++];
                    } else {
                        usage();
                    }
                } else {
                    // an application argument
                    appArgs.add(arg);
                }
            }
        } else {
            usage();
        }

        // -client is the only required option; without it the launcher stops here.
        if( clientJar == null ) {
            usage();
        }

        AppContainer container = null;
        int exitCode = 0;

        // clean up the container when System.exit() is called
        Cleanup cleanup = new Cleanup();
        // Registered before any step that can fail, so postInvoke can still run when the client or
        // the container exits early.
        securityMgr.addExitListener(cleanup);
        try {

            // Runs as a privileged action because the security manager is already installed. The
            // JVM accepts a URL stream handler factory only once.
            AccessController.doPrivileged(new PrivilegedAction(){
                public Object run(){
                    URL.setURLStreamHandlerFactory(new HttpsURLStreamHandlerFactory());
                    return null;
                }
            });
            // HTTP connections that need credentials get them from the user through the GUI login
            // dialog.
            Authenticator.setDefault(new HttpAuthenticator()); //for graphical authentication
            File f = new File(clientJar);
            // A whole application can hold several clients, so -name is needed to choose one.
            if(ApplicationArchivist.isApplication(f)) {
                // We need a client name when we have an application
                if( clientName == null ) {
                    usage();
                }
                // this archive is an entire application
                Application app = ApplicationArchivist.open(f);

                // Every descriptor is checked, so if several share the name, the last match wins.
                // f is replaced by that client's extracted jar, which is what the class loader
                // below reads.
                Iterator itr = app.getApplicationClientDescriptors().iterator();
                while(itr.hasNext()) {
                    ApplicationClientDescriptor next = (ApplicationClientDescriptor)itr.next();
                    if(next.getName().equals(clientName)) {
                        container = new AppContainer(next);

                        f = getClientJar(next);
                    }
                }
            } else {
                //This just opens the client jar.
                ApplicationClientDescriptor desc = ApplicationClientArchivist.open(f);
                container = new AppContainer(desc);
            }

            // Null only on the application path, when no descriptor name equals clientName.
            if( container == null ) {
                System.err.println(
                    localStrings.getLocalString(
                        "main.no_appclient_descriptors_defined",
                        "No application client descriptors defined for: {0}",
                        new Object[] { clientName }));
                System.exit(1);
            }

            //Give cleaning responsibility to the Cleanup object.
            cleanup.setAppContainer(container);

            // preInvoke must come before class loading because it supplies the main class name.
            String appMainClass = container.preInvoke();
            URL[] urls = new java.net.URL[1];
            urls[0] = f.toURL();

            // Create the class loader for the application jar file
            URLClassLoader jcl = new URLClassLoader(urls);
            // Set as the context class loader so code in the client that uses it finds the
            // client's own classes.
            Thread.currentThread().setContextClassLoader(jcl);

            Class cl = jcl.loadClass(appMainClass);

            String[] applicationArgs = new String[appArgs.size()];
            for(int sz = 0; sz < applicationArgs.length; sz++) {
                applicationArgs[sz] = (String)appArgs.elementAt(sz);
            }

            // Exceptions thrown by the client's main are caught below as
            // InvocationTargetException.
            Utility.invokeApplicationMain(cl, applicationArgs);

        } catch(InvocationTargetException ite) {
            exitCode = 1;
            // Reports the client's own exception rather than the reflection wrapper.
            Throwable tt = ite.getTargetException();
            System.err.println(
                localStrings.getLocalString(
                    "main.exception",
                    "Application threw an exception:{0}",
                    new Object[] { tt }));

        } catch(Throwable t) {
            exitCode = 1;
            System.err.println(
                localStrings.getLocalString(
                    "main.exception",
                    "Application threw an exception:{0}",
                    new Object[] { t }));
        } finally {
            // Removed first so the System.exit below does not trigger the listener again. The
            // cleanedUp flag would also turn a second call into a no-op.
            securityMgr.removeExitListener(cleanup);
            cleanup.cleanUp();
        }

        System.exit(exitCode);
    }

    private static void usage() {
        System.out.println(localStrings.getLocalString("main.usage", "Usage: ") + "runclient -client <appjar> [-name <name>] [app-args]");
        System.exit(1);
    }

    private static class Cleanup implements ExitListener
    {
        private AppContainer appContainer = null;
        /**
         * Ensures postInvoke runs at most once, however many times cleanUp is called.
         */
        private boolean cleanedUp = false;

        public Cleanup()
        {
        }

        /**
         * Any throwable from postInvoke is swallowed, and the flag is still set in the finally
         * block, so a failing postInvoke is never retried.
         */
        public void cleanUp() {
            if( ! cleanedUp ) {
                try {
                    // call post-invoke on the container
                    if( appContainer != null ) {
                        appContainer.postInvoke();
                    }
                } catch(Throwable t) {
                } finally {
                    cleanedUp = true;
                }
            }

        }

        public void exitCalled() {
            cleanUp();
        }

        public void setAppContainer(AppContainer container) {
            appContainer = container;
        }
    }

}
