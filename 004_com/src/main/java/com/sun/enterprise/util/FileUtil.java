/*
 * Static file helpers grouped into three shared routines. The two listing methods share one
 * recursive walk, collect. The delete methods and the exit hook share one recursive delete. The
 * archive tests share one entry lookup that turns any read error into false.
 */
package com.sun.enterprise.util;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * File helpers shared by the server and the tools. Relative paths of the installation
 * resolve against the directory named by the system property com.sun.enterprise.home
 * (the working directory where it is not set).
 */
public class FileUtil {

    public static final String INSTALL_ROOT_PROPERTY = "com.sun.enterprise.home";

    public static String getAbsolutePath(String path) {
	if (path == null) {
	    return null;
	}
	File f = new File(path);
	if (f.isAbsolute()) {
	    return f.getPath();
	}
	String home = System.getProperty(INSTALL_ROOT_PROPERTY);
	// For example, config/x with com.sun.enterprise.home set to /opt/j2ee gives
	// /opt/j2ee/config/x; with the property unset, the path resolves against the working
	// directory.
	return (home == null) ? f.getAbsolutePath() : new File(home, path).getPath();
    }

    public static File getTempDirectory() {
	File dir = new File(System.getProperty("java.io.tmpdir"));
	dir.mkdirs();
	return dir;
    }

    /** Splits a list of file names separated by the path separator (or ',' ). */
    public static String[] parseFileList(String list) {
	// Each character is a delimiter and empty tokens are dropped, so on Unix "a.jar:b.jar, c.jar"
	// gives a.jar, b.jar and c.jar.
	StringTokenizer st = new StringTokenizer(list, File.pathSeparator + ",");
	String[] names = new String[st.countTokens()];
	for (int i = 0; i < names.length; i++) {
	    names[i] = st.nextToken().trim();
	}
	return names;
    }

    /** The files under a directory, as paths relative to it, accepted by the filter (all if null). */
    public static Set getAllFilesUnder(File directory, FilenameFilter filter) throws IOException {
	Set files = new HashSet();
	collect(directory, null, filter, false, files);
	return files;
    }

    /** The files and directories under a directory, as paths relative to it. */
    public static Set getAllFilesAndDirectoriesUnder(File directory) throws IOException {
	Set files = new HashSet();
	collect(directory, null, null, true, files);
	return files;
    }

    private static void collect(File dir, File relative, FilenameFilter filter,
				boolean withDirs, Set result) throws IOException {
	String[] names = dir.list();
	// list returns null for a path that is unreadable or not a directory, and the exception ends
	// the whole walk.
	if (names == null) {
	    throw new IOException("Cannot list " + dir);
	}
	for (int i = 0; i < names.length; i++) {
	    File file = new File(dir, names[i]);
	    // rel grows by one name per level, so dir/a/b.txt yields a (only with withDirs) and
	    // a/b.txt.
	    File rel = (relative == null) ? new File(names[i]) : new File(relative, names[i]);
	    // The filter is tested only on files; every subdirectory is walked whether or not its name
	    // would pass.
	    if (file.isDirectory()) {
		if (withDirs) {
		    result.add(rel);
		}
		collect(file, rel, filter, withDirs, result);
	    } else if (filter == null || filter.accept(dir, names[i])) {
		result.add(rel);
	    }
	}
    }

    /** The path of the file relative to the directory (the file itself where it is not under it). */
    public static File relativize(File directory, File file) {
	String dir = directory.getAbsolutePath();
	String path = file.getAbsolutePath();
	// The separator test keeps /tmp/ab from counting as under /tmp/a. So /tmp/a/x/y gives x/y, and
	// the directory itself comes back unchanged.
	if (path.startsWith(dir + File.separator)) {
	    return new File(path.substring(dir.length() + 1));
	}
	return file;
    }

    /** "com/x/Foo.class" gives "com.x.Foo". */
    public static String classNameFromEntryName(String entryName) {
	String name = entryName;
	if (name.endsWith(".class")) {
	    name = name.substring(0, name.length() - ".class".length());
	}
	// Both separators are mapped, so Windows-style entry names convert too.
	return name.replace('/', '.').replace('\\', '.');
    }

    public static String classNameFromFile(File file) {
	// Platform separators become / first, so a\b\C.class on Windows gives a.b.C.
	return classNameFromEntryName(file.getPath().replace(File.separatorChar, '/'));
    }

    public static boolean delete(File file) {
	return deleteFileDir(file);
    }

    public static boolean deleteDir(File dir) {
	return deleteFileDir(dir);
    }

    /** Deletes a file, or a directory with everything under it. */
    public static boolean deleteFileDir(File file) {
	// Children are removed first because a directory that is not empty cannot be deleted;
	// listFiles is null for a plain file. Only the top-level delete decides the result.
	File[] children = file.listFiles();
	if (children != null) {
	    for (int i = 0; i < children.length; i++) {
		deleteFileDir(children[i]);
	    }
	}
	return file.delete();
    }

    public static void deleteOnExit(final File file, boolean withChildren) {
	if (!withChildren) {
	    // File.deleteOnExit removes a directory only when it is empty, so whole trees go through a
	    // shutdown hook instead.
	    file.deleteOnExit();
	    return;
	}
	Runtime.getRuntime().addShutdownHook(new Thread() {
	    public void run() {
		deleteFileDir(file);
	    }
	});
    }

    /** Whether the named entries of two jar files hold the same bytes (false if either is missing). */
    public static boolean jarEntriesEqual(File jar1, String entry1, File jar2, String entry2)
	throws IOException {
	ZipFile z1 = new ZipFile(jar1);
	ZipFile z2 = new ZipFile(jar2);
	try {
	    ZipEntry e1 = z1.getEntry(entry1);
	    ZipEntry e2 = z2.getEntry(entry2);
	    if (e1 == null || e2 == null) {
		return false;
	    }
	    // Both entries are read fully into memory before they are compared.
	    return Arrays.equals(readAll(z1.getInputStream(e1)), readAll(z2.getInputStream(e2)));
	} finally {
	    // Both archives are closed even when an entry is missing or a read fails.
	    z1.close();
	    z2.close();
	}
    }

    private static byte[] readAll(InputStream in) throws IOException {
	try {
	    return in.readAllBytes();
	} finally {
	    in.close();
	}
    }

    public static boolean isEJBJar(File file) {
	return hasEntry(file, "META-INF/ejb-jar.xml");
    }

    public static boolean isAppClientJar(File file) {
	return hasEntry(file, "META-INF/application-client.xml");
    }

    public static boolean isWARFile(File file) {
	return hasEntry(file, "WEB-INF/web.xml");
    }

    public static boolean isRARFile(File file) {
	return hasEntry(file, "META-INF/ra.xml");
    }

    /**
     * A missing file or a file that is not a zip throws inside ZipFile and counts as having no
     * such entry.
     */
    private static boolean hasEntry(File file, String entry) {
	try {
	    ZipFile zip = new ZipFile(file);
	    try {
		return zip.getEntry(entry) != null;
	    } finally {
		zip.close();
	    }
	} catch (IOException e) {
	    return false;
	}
    }
}
