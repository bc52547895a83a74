/*
 * Both fields are static, and every method that touches the class loader is synchronized on the
 * class, so the directory and loader change together. The loader is built lazily: setIASDirectory
 * drops it and the next getIASPluginClassLoader rebuilds it, while loadIasClasses builds it at
 * once. A loader already handed out keeps the old jars after the directory changes, so it must be
 * fetched again.
 */
package com.meltatra.ias.tools.forte;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;

/**
 * Install state of the IDE plug-in: the application server's install directory (first taken from
 * the system property "com.meltatra.ias.installRoot") and the plug-in class loader, which loads
 * the server's libraries (lib/*.jar under that directory) on top of the plug-in's own classes.
 */
public class Installer {

    private static String iasDirectory = System.getProperty("com.meltatra.ias.installRoot", "");
    private static ClassLoader iasPluginClassLoader;

    private Installer() {
    }

    public static File getIASInstallDirectory() {
        return new File(iasDirectory);
    }

    public static synchronized void setIASDirectory(String dir) {
        iasDirectory = dir;
        // Cleared so that a loader built from the previous directory is never returned afterwards.
        iasPluginClassLoader = null;
    }

    /** Makes dir the install directory and loads its libraries into a new plug-in class loader. */
    public static synchronized void loadIasClasses(String dir) {
        // The directory change and the new loader happen under one lock, because the lock is
        // re-entered; the loader cleared by setIASDirectory is replaced at once.
        setIASDirectory(dir);
        iasPluginClassLoader = createClassLoader(dir);
    }

    public static synchronized ClassLoader getIASPluginClassLoader() {
        if (iasPluginClassLoader == null) {
            iasPluginClassLoader = createClassLoader(iasDirectory);
        }
        return iasPluginClassLoader;
    }

    private static ClassLoader createClassLoader(String dir) {
        List urls = new ArrayList();
        // listFiles returns null when lib is missing or is not a directory; the loader then has no
        // URLs and only delegates to its parent.
        File[] jars = new File(dir, "lib").listFiles();
        if (jars != null) {
            for (int i = 0; i < jars.length; i++) {
                // Only names ending in lower-case .jar count; every other file is skipped.
                if (jars[i].getName().endsWith(".jar")) {
                    try {
                        urls.add(jars[i].toURI().toURL());
                    } catch (MalformedURLException e) {
                        // a file path always forms a URL
                    }
                }
            }
        }
        // The plug-in's own loader is the parent, and URLClassLoader asks its parent first, so
        // plug-in classes win over server classes of the same name.
        return new URLClassLoader((URL[]) urls.toArray(new URL[0]),
                                  Installer.class.getClassLoader());
    }
}
