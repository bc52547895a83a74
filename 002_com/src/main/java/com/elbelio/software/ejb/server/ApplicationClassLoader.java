/*
 * Adds a fallback to PortableClassLoader. When the archives lack a class, findClass asks the
 * container loader if one was given. Reloaders added here are only collected. doDestruct clears
 * the URLs, the reloader list and the fallback, so a discarded loader holds fewer references.
 */
package com.elbelio.software.ejb.server;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * The loader of one application's archives. Its parent is the container loader, or the JavaBeans
 * resources' loader; with the latter, a class neither it nor the archives hold is looked up in the
 * container loader too. The application's reloaders are kept with it until it is destroyed.
 */
public class ApplicationClassLoader extends PortableClassLoader {

    private final String applicationName;
    /**
     * Not final because doDestruct clears it; null means findClass has no fallback.
     */
    private ClassLoader containerClassLoader;
    private final List<J2EEApplicationReloader> reloaders = new ArrayList<J2EEApplicationReloader>();

    public ApplicationClassLoader(String applicationName, URL[] urls, ClassLoader parent) {
        // This form passes no container loader, so a class missing from the archives fails as
        // usual.
        this(applicationName, urls, parent, null);
    }

    public ApplicationClassLoader(String applicationName, URL[] urls, ClassLoader parent,
            ContainerClassLoader containerClassLoader) {
        super(urls, parent);
        this.applicationName = applicationName;
        this.containerClassLoader = containerClassLoader;
    }

    protected Class findClass(String name) throws ClassNotFoundException {
        try {
            return super.findClass(name);
        } catch (ClassNotFoundException e) {
            if (containerClassLoader == null) {
                throw e;
            }
            // The container loader runs its own lookup; a miss there throws its own
            // ClassNotFoundException, not the original one.
            return containerClassLoader.loadClass(name);
        }
    }

    public synchronized void addApplicationReloader(J2EEApplicationReloader reloader) {
        // Null reloaders are ignored.
        if (reloader != null) {
            reloaders.add(reloader);
        }
    }

    /** Drops the archives and the links of a loader that is no longer used. */
    public synchronized void doDestruct() {
        clearURLs();
        reloaders.clear();
        // From now on findClass no longer falls back to the container loader.
        containerClassLoader = null;
    }

    public String toString() {
        return super.toString() + "[" + applicationName + "]";
    }
}
