/*
 * Builds a URL class loader over an archive: setLocation either adds the archive as it is or
 * unpacks every entry into a directory and adds that directory. When unpacking, the contents of
 * nested jars go into the same directory first, and so do the WEB-INF/classes entries of nested
 * wars when war expansion is on. Each added location is also appended to a path string that
 * getClassPath returns. getAllClasses lists class names by walking the expansion directory.
 * setWarClassExpansion only takes effect if called before setLocation, because the unpacking loop
 * reads the flag.
 */
package com.sun.enterprise.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Enumeration;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * The class loader of an application's classes: an archive (module or application) is expanded
 * into a directory that the loader reads, the jars and, where war expansion is on, the
 * WEB-INF/classes of the wars inside an application too. More directories or jars can be appended.
 */
public class J2EEClassLoader extends URLClassLoader {

    private boolean warClassExpansion;
    private final StringBuffer classPath = new StringBuffer();
    private File expansionDirectory;

    public J2EEClassLoader() {
	super(new URL[0], Thread.currentThread().getContextClassLoader());
    }

    /** Whether the classes of a war (WEB-INF/classes) are expanded too. */
    public void setWarClassExpansion(boolean expand) {
	warClassExpansion = expand;
    }

    /** Loads from the archive: expanded into the directory, or read as it is. */
    public void setLocation(File archive, File directory, boolean expand) throws IOException {
	if (!expand) {
	    appendURL(archive.toURI().toURL());
	    return;
	}
	// This must be set before the loop because write resolves every entry against it. It stays
	// null when the archive is read unexpanded, which leaves getAllClasses empty.
	expansionDirectory = directory;
	try (ZipFile zip = new ZipFile(archive)) {
	    for (Enumeration e = zip.entries(); e.hasMoreElements();) {
		ZipEntry entry = (ZipEntry) e.nextElement();
		String name = entry.getName();
		if (name.endsWith(".jar") || (warClassExpansion && name.endsWith(".war"))) {
		    // A nested archive's contents are written to the directory root, and then the next
		    // line writes the nested archive file itself there.
		    expandNested(zip.getInputStream(entry), name.endsWith(".war") ? "WEB-INF/classes/" : "");
		}
		write(name, entry.isDirectory(), zip.getInputStream(entry));
	    }
	}
	appendURL(directory.toURI().toURL());
    }

    /** Expands the entries of a nested archive under the prefix into the directory. */
    private void expandNested(InputStream in, String prefix) throws IOException {
	ZipInputStream nested = new ZipInputStream(in);
	for (ZipEntry entry; (entry = nested.getNextEntry()) != null;) {
	    // A war entry "WEB-INF/classes/a/B.class" becomes "a/B.class". Entries without the prefix,
	    // and every META-INF entry, are skipped. The ZipInputStream reads only up to the end of
	    // the current entry, so write copies just that entry.
	    if (entry.getName().startsWith(prefix) && !entry.getName().startsWith("META-INF/")) {
		write(entry.getName().substring(prefix.length()), entry.isDirectory(), nested);
	    }
	}
    }

    private void write(String name, boolean directory, InputStream in) throws IOException {
	Path base = expansionDirectory.toPath().toAbsolutePath().normalize();
	Path target = base.resolve(name).normalize();
	// Both paths are normalized, so ".." segments are resolved before the check. An entry whose
	// path leaves the directory fails with IOException and is not written.
	if (!target.startsWith(base)) {
	    throw new IOException("Entry outside the expansion directory: " + name);
	}
	if (directory) {
	    Files.createDirectories(target);
	} else {
	    Files.createDirectories(target.getParent());
	    Files.copy(in, target, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
	}
    }

    public void appendURL(URL url) {
	addURL(url);
	if (classPath.length() > 0) {
	    classPath.append(File.pathSeparator);
	}
	String path = url.getPath();
	try {
	    // The URI form decodes escapes, so "file:/my%20dir/" contributes "/my dir/". A URL that is
	    // not a valid URI keeps its raw path.
	    String decoded = url.toURI().getPath();
	    if (decoded != null) {
		path = decoded;
	    }
	} catch (URISyntaxException e) {
	    // keep the path as the URL gives it
	}
	classPath.append(new File(path).getPath());
    }

    /** The directories and jars the loader reads, as a class path. */
    public String getClassPath() {
	return classPath.toString();
    }

    /** The names of the classes in the expanded archive. */
    public Set getAllClasses() throws IOException {
	Set names = new TreeSet();
	if (expansionDirectory != null) {
	    try (Stream<Path> files = Files.walk(expansionDirectory.toPath())) {
		files.filter(p -> p.toString().endsWith(".class")).forEach(p -> {
		    String relative = expansionDirectory.toPath().relativize(p).toString();
		    // Strips ".class" and turns separators into dots, so "a/b/C.class" gives "a.b.C". The
		    // TreeSet keeps the names sorted and without duplicates.
		    names.add(relative.substring(0, relative.length() - ".class".length()).replace(File.separatorChar, '.'));
		});
	    }
	}
	return names;
    }
}
