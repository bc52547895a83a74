/*
 * Maps each chosen file's relative name to the directory it was chosen from, and derives full
 * paths, the set of directories, jar files, class names and a class loader from that map. Every
 * change goes through add, addAll or removeFile, which call changed().
 */
package com.sun.enterprise.deployment;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

/**
 * The files chosen to go into an archive: each file is named relative to the directory it
 * was chosen from, and that directory is kept with it.
 */
public class FileContentsDescriptor extends Descriptor {

    /**
     * Keys are relative File objects; adding one that is already present replaces its directory.
     */
    private Hashtable fileToDirectory = new Hashtable();

    public FileContentsDescriptor() {
    }

    /** The files (relative names, as Strings or Files) under the base directory. */
    public FileContentsDescriptor(String baseDirectory, Vector files) {
	File directory = new File(baseDirectory);
	for (Enumeration e = files.elements(); e.hasMoreElements();) {
	    Object next = e.nextElement();
	    // Elements that are not Files are turned into relative Files by their toString.
	    add((next instanceof File) ? (File) next : new File(next.toString()), directory);
	}
    }

    public void add(File relativeFile, File directory) {
	fileToDirectory.put(relativeFile, directory);
	changed();
    }

    /** Adds the files of the entries (entry name to File); each file's directory is its path less the entry name. */
    public void addEntries(Hashtable entries) {
	for (Iterator itr = entries.entrySet().iterator(); itr.hasNext();) {
	    java.util.Map.Entry entry = (java.util.Map.Entry) itr.next();
	    File relative = new File((String) entry.getKey());
	    String path = ((File) entry.getValue()).getAbsolutePath();
	    if (path.endsWith(relative.getPath())) {
		// An entry "com/x/A.class" whose file is /work/classes/com/x/A.class gives directory
		// /work/classes, the path with the entry name cut off.
		add(relative, new File(path.substring(0, path.length() - relative.getPath().length())));
	    } else {
		// If the path does not end with the entry name, the file is kept by its bare name under
		// its parent directory.
		add(new File(((File) entry.getValue()).getName()), ((File) entry.getValue()).getAbsoluteFile().getParentFile());
	    }
	}
    }

    public void addAll(FileContentsDescriptor other) {
	// Files the other descriptor also holds take its directories.
	fileToDirectory.putAll(other.fileToDirectory);
	changed();
    }

    public void removeFile(File relativeFile) {
	fileToDirectory.remove(relativeFile);
	changed();
    }

    /** The relative files. */
    public Enumeration getFiles() {
	// The order is that of the Hashtable and is not defined.
	return fileToDirectory.keys();
    }

    public Set getFilesSet() {
	return new OrderedSet(fileToDirectory.keySet());
    }

    public File getDirectoryFor(File relativeFile) {
	return (File) fileToDirectory.get(relativeFile);
    }

    /** The file itself: its directory joined with its relative name. */
    public File getFullFileFor(File relativeFile) {
	File directory = getDirectoryFor(relativeFile);
	// A file with no recorded directory is returned as its relative name.
	return (directory == null) ? relativeFile : new File(directory, relativeFile.getPath());
    }

    /** The distinct directories the files were chosen from. */
    public Iterator getDirectories() {
	return new OrderedSet(fileToDirectory.values()).iterator();
    }

    /** The jar files among the files (relative names). */
    public Set getLibraryJars() {
	Set jars = new OrderedSet();
	for (Enumeration e = getFiles(); e.hasMoreElements();) {
	    File next = (File) e.nextElement();
	    if (next.getName().endsWith(".jar")) {
		jars.add(next);
	    }
	}
	return jars;
    }

    /** The names of the classes among the files ("com/x/A.class" gives "com.x.A"). */
    public Set getClassNamesSet() {
	Set names = new OrderedSet();
	for (Enumeration e = getFiles(); e.hasMoreElements();) {
	    // Separators become '/' first, so "com\x\A.class" on Windows also gives "com.x.A".
	    String path = ((File) e.nextElement()).getPath().replace(File.separatorChar, '/');
	    if (path.endsWith(".class")) {
		names.add(path.substring(0, path.length() - ".class".length()).replace('/', '.'));
	    }
	}
	return names;
    }

    /** A class loader over the directories and the jar files. */
    public ClassLoader getClassLoader() throws IOException {
	Vector urls = new Vector();
	for (Iterator itr = getDirectories(); itr.hasNext();) {
	    // Directories come first, so their classes are found before those of the jars; File.toURI
	    // ends the URL with '/' when the directory exists, which URLClassLoader needs in order to
	    // treat it as a directory.
	    urls.addElement(((File) itr.next()).toURI().toURL());
	}
	for (Iterator itr = getLibraryJars().iterator(); itr.hasNext();) {
	    // Jar names are relative, so each is resolved against its own directory.
	    urls.addElement(getFullFileFor((File) itr.next()).toURI().toURL());
	}
	// The thread's context class loader is the parent, which URLClassLoader asks before these
	// URLs.
	return new URLClassLoader((URL[]) urls.toArray(new URL[urls.size()]),
				  Thread.currentThread().getContextClassLoader());
    }
}
