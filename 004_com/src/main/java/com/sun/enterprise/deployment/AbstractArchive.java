/*
 * Two kinds of entry meet here. addEntry(String, InputStream) writes a file at once, while
 * addEntry(File) only records the name of a file already under the directory. makeJar later packs
 * just the recorded names, in the order they were added, reading each one from the directory.
 */
package com.sun.enterprise.deployment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Vector;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

/**
 * An archive being written, as a directory: each entry added becomes a file under it. The
 * class-loadable form of an application is written through it.
 */
public class AbstractArchive {

    private File directory;
    /** names of the files under the directory added with addEntry(File), for makeJar */
    private Vector entries = new Vector();

    public AbstractArchive(File directory) {
	this.directory = directory;
    }

    public File getWriteableDirectory() {
	return directory;
    }

    /** Writes the rest of the stream as the named entry; the stream stays open. */
    public void addEntry(String name, InputStream in) throws IOException {
	File out = new File(directory, name);
	// Missing directories on the way are created: the entry a/b/C.class makes a/b first.
	out.getParentFile().mkdirs();
	OutputStream os = new FileOutputStream(out);
	try {
	    // Copies until the end of the input; only the output file is closed here.
	    in.transferTo(os);
	} finally {
	    os.close();
	}
    }

    /** The directory the archive's sources are written in: its own directory. */
    public File getSourceDirectory() {
	return directory;
    }

    /** Adds a file under the directory (a relative path is taken from the directory) to the jar's entries. */
    public void addEntry(File file) {
	// Jar names are relative and use '/': with the directory /d, the file /d/x/Y.class is recorded
	// as x/Y.class. A name seen before is not added again.
	String path = file.isAbsolute() ? directory.toPath().toAbsolutePath().relativize(file.toPath()).toString()
	    : file.getPath();
	String name = path.replace(File.separatorChar, '/');
	if (!entries.contains(name)) {
	    entries.addElement(name);
	}
    }

    /** An archive over the same directory with the entries added so far. */
    public AbstractArchive copy() {
	AbstractArchive copy = new AbstractArchive(directory);
	// Same directory, separate list: entries added to one archive afterwards do not show in the
	// other.
	copy.entries.addAll(entries);
	return copy;
    }

    /** Writes the added entries, read from the directory, into a new jar file. */
    public void makeJar(File jarFile) throws IOException {
	JarOutputStream jar = new JarOutputStream(new FileOutputStream(jarFile));
	try {
	    // A recorded file that is missing makes Files.copy throw; the jar stream is still closed,
	    // which leaves a partial jar.
	    for (int i = 0; i < entries.size(); i++) {
		String name = (String) entries.elementAt(i);
		jar.putNextEntry(new JarEntry(name));
		Files.copy(new File(directory, name).toPath(), jar);
		jar.closeEntry();
	    }
	} finally {
	    jar.close();
	}
    }
}
