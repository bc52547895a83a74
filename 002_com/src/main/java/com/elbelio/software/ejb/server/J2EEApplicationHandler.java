package com.elbelio.software.ejb.server;

import com.elbelio.software.ejb.deployment.EjbDescriptor;
import com.elbelio.software.ejb.deployment.EjbMessageBeanDescriptor;
import com.elbelio.software.ejb.tools.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

/**
 * Work shared by the deployer and the verifier of a J2EE application: the working directories
 * of the application's containers directory (Stubs, Stubs/app, Stubs/webapps, store, wrappers,
 * allstubs, RCSCs), the JAR files built from them and the lists stored beside them.
 */
abstract class J2EEApplicationHandler {
    public static final String TERM_FILEPATHSEPARATOR = File.pathSeparator;

    private J2EEApplicationContainer container;

    J2EEApplicationHandler(J2EEApplicationContainer container) {
	this.container = container;
    }

    // Working directories

    private File[] workingDirectories() {
	return new File[] {container.getContainersDirectory(), container.getStubsDirectory(),
			   container.getAppDirectory(), container.getWebappsDirectory(),
			   container.getStoreDirectory(), container.getWrappersDirectory(),
			   container.getAllstubsDirectory()};
    }

    final void makeWorkingDirectories() {
	File[] dirs = workingDirectories();
	for (int i = 0; i < dirs.length; i++) {
	    if (null != dirs[i]) {
		dirs[i].mkdirs();
	    }
	}
    }

    /** Removes the working directories that hold nothing, innermost first. */
    final void removeWorkingDirectories() {
	File[] dirs = workingDirectories();
	for (int i = dirs.length - 1; 0 <= i; i--) {
	    if (null != dirs[i]) {
		String[] names = dirs[i].list();
		if (null != names && 0 == names.length) {
		    dirs[i].delete();
		}
	    }
	}
    }

    /** Removes the working directories with all they hold. */
    final void removeWorkingDirectoriesCompulsorily() {
	File[] dirs = workingDirectories();
	for (int i = dirs.length - 1; 0 <= i; i--) {
	    remove(dirs[i]);
	}
    }

    // Updates

    /** Whether the application must be generated again: its classes JAR is not there. */
    final boolean needsRedeploy() {
	return !getClassesJarFile().isFile();
    }

    /**
     * Whether the user classes of the beans changed since the classes JAR was built: with the
     * "app" scope any file of the application counts, else only those of the Stubs/app directory.
     */
    final boolean updatedAppUserClasses(boolean applicationScope) {
	File jar = getClassesJarFile();
	return !jar.isFile() || isNewer(applicationScope ? container.getAppsDirectory()
					: container.getAppDirectory(), jar.lastModified());
    }

    final boolean updatedWebappUserClasses() {
	File jar = getStubsWebappsJarFile();
	return !jar.isFile() || isNewer(container.getWebappsDirectory(), jar.lastModified());
    }

    private static boolean isNewer(File file, long time) {
	if (null == file || !file.exists()) {
	    return false;
	}
	if (!file.isDirectory()) {
	    return file.lastModified() > time;
	}
	File[] files = file.listFiles();
	for (int i = 0; i < files.length; i++) {
	    if (isNewer(files[i], time)) {
		return true;
	    }
	}
	return false;
    }

    final Collection getUpdatedEJBDescriptors() {
	return container.getEJBDescriptors();
    }

    /** Remote interface names of the beans that have one. */
    final List getRemoteClassNames() {
	List names = new ArrayList();
	for (Iterator i = container.getEJBDescriptors().iterator(); i.hasNext();) {
	    EjbDescriptor desc = (EjbDescriptor) i.next();
	    if (!(desc instanceof EjbMessageBeanDescriptor) && null != desc.getRemoteClassName()) {
		names.add(desc.getRemoteClassName());
	    }
	}
	return names;
    }

    /** The RCSCs directory when it holds sources, else null. */
    final File findRemoteClientSideClassSourceFiles() {
	File dir = container.getRCSCsDirectory();
	return hasSources(dir) ? dir : null;
    }

    /** The Stubs/app (EJB) or Stubs/webapps directory when it holds sources, else null. */
    final File findSourceFiles(boolean ejb) {
	File dir = ejb ? container.getAppDirectory() : container.getWebappsDirectory();
	return hasSources(dir) ? dir : null;
    }

    private static boolean hasSources(File file) {
	if (null == file || !file.isDirectory()) {
	    return null != file && file.getName().endsWith(".java");
	}
	File[] files = file.listFiles();
	for (int i = 0; i < files.length; i++) {
	    if (hasSources(files[i])) {
		return true;
	    }
	}
	return false;
    }

    final void removeEjbContainerFiles() {
	clear(container.getAppDirectory());
	remove(container.getRCSCsDirectory());
	getClassesJarFile().delete();
    }

    final void removeWebContainerFiles() {
	clear(container.getWebappsDirectory());
	getStubsWebappsJarFile().delete();
    }

    final void copyClassFilesToAllstubsDirectory() throws IOException {
	copyTree(container.getRCSCsDirectory(), container.getAllstubsDirectory());
    }

    private static void copyTree(File from, File to) throws IOException {
	if (null == from || !from.exists()) {
	    return;
	}
	if (from.isDirectory()) {
	    to.mkdirs();
	    File[] files = from.listFiles();
	    for (int i = 0; i < files.length; i++) {
		copyTree(files[i], new File(to, files[i].getName()));
	    }
	} else {
	    FileUtil.copy(from, to);
	}
    }

    // JAR files and lists

    final File getStubsJarFile() {
	return new File(container.getContainersDirectory(), container.getApplicationId() + "Stubs.jar");
    }

    final File getClassesJarFile() {
	return new File(container.getContainersDirectory(), container.getApplicationId() + "classes.jar");
    }

    final File getStubsWebappsJarFile() {
	return new File(container.getContainersDirectory(), container.getApplicationId() + "WebappsStubs.jar");
    }

    final File getLibDirectory() {
	return new File(container.getAppsDirectory(), "lib");
    }

    final void buildStubsJarFile() throws IOException {
	buildJar(getStubsJarFile(), container.getRCSCsDirectory());
    }

    final void buildClassesJarFile() throws IOException {
	buildJar(getClassesJarFile(), container.getAppDirectory());
    }

    final void buildStubsWebappJarFile() throws IOException {
	buildJar(getStubsWebappsJarFile(), container.getWebappsDirectory());
    }

    final boolean removeStubsJarFile() {
	return getStubsJarFile().delete();
    }

    final boolean removeStubsWebappsJarFile() {
	File jar = getStubsWebappsJarFile();
	return !jar.exists() || jar.delete();
    }

    private static void buildJar(File jar, File dir) throws IOException {
	JarOutputStream out = new JarOutputStream(new FileOutputStream(jar));
	try {
	    if (null != dir && dir.isDirectory()) {
		addEntries(out, dir, "");
	    }
	} finally {
	    out.close();
	}
    }

    private static void addEntries(JarOutputStream out, File dir, String prefix) throws IOException {
	File[] files = dir.listFiles();
	for (int i = 0; i < files.length; i++) {
	    String name = prefix + files[i].getName();
	    if (files[i].isDirectory()) {
		out.putNextEntry(new JarEntry(name + "/"));
		addEntries(out, files[i], name + "/");
	    } else {
		out.putNextEntry(new JarEntry(name));
		java.io.FileInputStream in = new java.io.FileInputStream(files[i]);
		try {
		    FileUtil.copy(in, out);
		} finally {
		    in.close();
		}
	    }
	}
    }

    /** Writes "ejbtypes.list": one "class-name type" line a bean. */
    final void storeEJBTypesList() throws IOException {
	PrintWriter out = new PrintWriter(new File(container.getContainersDirectory(), "ejbtypes.list"));
	try {
	    for (Iterator i = container.getEJBDescriptors().iterator(); i.hasNext();) {
		EjbDescriptor desc = (EjbDescriptor) i.next();
		out.println(desc.getEjbClassName() + " " + desc.getType());
	    }
	} finally {
	    out.close();
	}
    }

    /** Writes "containers.list": the class files of Stubs/app and Stubs/webapps, one a line. */
    final void storeContainerClassesList() throws IOException {
	PrintWriter out = new PrintWriter(new File(container.getContainersDirectory(), "containers.list"));
	try {
	    listClasses(out, container.getAppDirectory(), "");
	    listClasses(out, container.getWebappsDirectory(), "");
	} finally {
	    out.close();
	}
    }

    private static void listClasses(PrintWriter out, File dir, String prefix) {
	File[] files = null == dir ? null : dir.listFiles();
	for (int i = 0; null != files && i < files.length; i++) {
	    if (files[i].isDirectory()) {
		listClasses(out, files[i], prefix + files[i].getName() + "/");
	    } else if (files[i].getName().endsWith(".class")) {
		out.println(prefix + files[i].getName());
	    }
	}
    }

    /** Writes an index.html in the allstubs directory that links the stubs JAR. */
    final void buildIndexHtmlFile() throws IOException {
	String jar = getStubsJarFile().getName();
	PrintWriter out = new PrintWriter(new File(container.getAllstubsDirectory(), "index.html"));
	try {
	    out.println("<html><body><a href=\"" + jar + "\">" + jar + "</a></body></html>");
	} finally {
	    out.close();
	}
    }

    /** Copies the classes JAR, and the webapps JAR when webJar is set, into the lib directory. */
    final void storeUserClassFiles(boolean webJar) throws IOException {
	File lib = getLibDirectory();
	if (getClassesJarFile().isFile()) {
	    FileUtil.copy(getClassesJarFile(), new File(lib, getClassesJarFile().getName()));
	}
	if (webJar && getStubsWebappsJarFile().isFile()) {
	    FileUtil.copy(getStubsWebappsJarFile(), new File(lib, getStubsWebappsJarFile().getName()));
	}
    }

    /** Copies the XML files of the containers' xml directory into the lib directory. */
    final void storeAnnotationsXmlFiles() throws IOException {
	copyTree(getXmlDirectory(), new File(getLibDirectory(), "xml"));
    }

    private File getXmlDirectory() {
	return new File(container.getContainersDirectory(), "xml");
    }

    final boolean removeStoredUserClassFiles() {
	File lib = getLibDirectory();
	new File(lib, getClassesJarFile().getName()).delete();
	new File(lib, getStubsWebappsJarFile().getName()).delete();
	return remove(new File(lib, "xml"));
    }

    /** Empties the Store and Wrappers directories; the deployer removes them afterwards when they hold nothing. */
    final boolean removeStoringDirectories() {
	return clear(container.getStoreDirectory()) & clear(container.getWrappersDirectory());
    }

    final boolean removeXmlDirectory() {
	return remove(getXmlDirectory());
    }

    /** Removes the directories of the application's web modules: their context roots in the document root. */
    final boolean removeContextRootDirectory() {
	boolean removed = true;
	for (Iterator i = container.getWebBundleDescriptors().iterator(); i.hasNext();) {
	    String contextRoot = ((com.elbelio.software.ejb.deployment.WebBundleDescriptor) i.next()).getContextRoot();
	    removed &= remove(new File(container.getDocumentRootDirectory(), contextRoot));
	}
	return removed;
    }

    final boolean removeWebappsDirectory() {
	return remove(container.getWebappsDirectory());
    }

    final boolean removeAppDirectory() {
	return remove(container.getAppDirectory());
    }

    final boolean removeStubsDirectory() {
	return remove(container.getStubsDirectory());
    }

    final boolean removeStoreDirectory() {
	return remove(container.getStoreDirectory());
    }

    /** Deletes the file or the directory with all it holds; true when it is gone. */
    private static boolean remove(File file) {
	if (null == file || !file.exists()) {
	    return true;
	}
	try {
	    return file.isDirectory() ? FileUtil.deleteDirAndSubDirs(file) : file.delete();
	} catch (java.io.IOException e) {
	    return false;
	}
    }

    private static boolean clear(File dir) {
	boolean removed = true;
	if (null != dir && dir.isDirectory()) {
	    File[] files = dir.listFiles();
	    for (int i = 0; i < files.length; i++) {
		removed &= remove(files[i]);
	    }
	}
	return removed;
    }

    final void destruct() {
	container = null;
    }
}
