/*
 * Keeps an ordered list of jar and directory URLs and loads classes from them through a PathLoader
 * that is built on first use and discarded whenever the list changes. loadClass does its own
 * delegation, asking the parent set by setParent before or after those URLs depending on
 * localFirst, while getResource always asks that parent first. Classes from the URLs are defined
 * by the current PathLoader, so after the list changes a new one defines them again.
 */
package com.sun.enterprise.tools.deployment.ui.utils;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * The deploy tool's class loader for the classes of a module: it loads from the jars and
 * directories added to it, after (or, when told so, before) the loader set as its parent.
 */
public class DTClassLoader extends ClassLoader {

    private final Vector urls = new Vector();
    /**
     * Starts as the loader of this class; the JVM parent is null, so this field alone decides
     * delegation.
     */
    private ClassLoader parentLoader = DTClassLoader.class.getClassLoader();
    private boolean localFirst = false;
    private PathLoader pathLoader = null;

    /** Loads from the URLs of this loader only. */
    private static class PathLoader extends URLClassLoader {
        PathLoader(URL[] urls, ClassLoader parent) {
            super(urls, parent);
        }

        /**
         * Looks only at this loader's URLs: a class it already defined is reused, otherwise
         * findClass searches the URLs without asking a parent.
         */
        Class find(String name) throws ClassNotFoundException {
            Class c = findLoadedClass(name);
            return (c != null) ? c : findClass(name);
        }
    }

    public DTClassLoader() {
        super(null);
    }

    /** The loader asked first (after this loader's own paths when localFirst). */
    public void setParent(ClassLoader parent, boolean localFirst) {
        this.parentLoader = parent;
        this.localFirst = localFirst;
    }

    /** Adds each entry of a class path (separated by the path separator). */
    public void addFile(String classpath) {
        for (StringTokenizer st = new StringTokenizer(classpath, File.pathSeparator); st.hasMoreTokens();) {
            addArchiveJar(new File(st.nextToken()));
        }
    }

    public void addArchiveJar(File f) {
        try {
            // Resolved against the current directory now. toURI ends an existing directory with a
            // slash, which URLClassLoader needs in order to read it as a directory.
            addURL(f.getAbsoluteFile().toURI().toURL(), false);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(f.toString());
        }
    }

    /** Puts the URL before the paths added so far. */
    public void prependURL(URL url) {
        addURL(url, true);
    }

    private synchronized void addURL(URL url, boolean first) {
        // Removing first moves a URL that is already present instead of listing it twice: with [a,
        // b], prepending b gives [b, a].
        urls.remove(url);
        if (first) {
            urls.add(0, url);
        } else {
            urls.add(url);
        }
        closePaths();
    }

    /** Closes the jars opened so far; they are opened again when a class is next looked for. */
    protected synchronized void closePaths() {
        if (pathLoader != null) {
            try {
                pathLoader.close();
            } catch (IOException e) {
                // the old loader's jars stay open until it is collected
            }
        }
        pathLoader = null;
    }

    private synchronized PathLoader pathLoader() {
        if (pathLoader == null) {
            // The array is a snapshot of the list at this moment; later additions close this
            // loader and replace it.
            pathLoader = new PathLoader((URL[]) urls.toArray(new URL[urls.size()]), this);
        }
        return pathLoader;
    }

    protected synchronized Class loadClass(String name, boolean resolve) throws ClassNotFoundException {
        // Order: classes already loaded here, then the URLs when localFirst, then the parent, then
        // the URLs. The last findClass throws ClassNotFoundException when nothing has the class.
        Class c = findLoadedClass(name);
        if (c == null && localFirst) {
            try {
                c = findClass(name);
            } catch (ClassNotFoundException e) {
                // ask the parent
            }
        }
        if (c == null && parentLoader != null) {
            try {
                c = parentLoader.loadClass(name);
            } catch (ClassNotFoundException e) {
                // look in this loader's paths
            }
        }
        if (c == null) {
            c = findClass(name);
        }
        if (resolve) {
            resolveClass(c);
        }
        return c;
    }

    protected Class findClass(String name) throws ClassNotFoundException {
        return pathLoader().find(name);
    }

    protected URL findResource(String name) {
        return pathLoader().findResource(name);
    }

    public URL getResource(String name) {
        URL u = (parentLoader != null) ? parentLoader.getResource(name) : null;
        return (u != null) ? u : findResource(name);
    }
}
