/*
 * A URL class loader that starts empty, with the thread's context loader as parent, and grows as
 * jars or directories are added. getInstance hands out one shared loader, created the first time
 * it is asked for.
 */
package com.sun.enterprise.util;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;

/** A class loader over jar files and directories that are added to it one by one. */
public class JarClassLoader extends URLClassLoader {

    private static JarClassLoader instance;

    public JarClassLoader() {
	super(new URL[0], Thread.currentThread().getContextClassLoader());
    }

    public JarClassLoader(String jarFile) throws IOException {
	this();
	addJar(jarFile);
    }

    /** The loader shared by the tools of one run. */
    public static synchronized JarClassLoader getInstance() {
	if (instance == null) {
	    instance = new JarClassLoader();
	}
	return instance;
    }

    public void addJar(String jarFile) throws IOException {
	File f = new File(jarFile);
	// Only a jar path is checked for existence; addDir adds its URL without a check.
	if (!f.exists()) {
	    throw new IOException(jarFile + " does not exist");
	}
	addURL(f.toURI().toURL());
    }

    public void addDir(URL dir) {
	addURL(dir);
    }
}
