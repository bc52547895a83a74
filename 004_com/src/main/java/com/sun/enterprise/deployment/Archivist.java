package com.sun.enterprise.deployment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.w3c.dom.Document;

import com.sun.enterprise.deployment.xml.XMLUtils;

/**
 * Reads and writes the archive (jar, war, ear, rar) of a module: its entries, its manifest,
 * and the files to be added to it or taken out of it when it is saved next. Each kind of
 * module has its own subclass that knows its deployment descriptor.
 */
public abstract class Archivist {

    /** The path of the archive file. */
    protected String archiveUri;
    private boolean hasArchive;
    private String externalDescriptorArchiveUri = "";
    private ClassLoader classLoader;
    private Manifest manifest;
    private Vector manifestClasspaths = new Vector();
    /** The library jars given when the archivist was made. */
    protected java.util.Set manifestClasspath = new java.util.HashSet();
    /** entry name to File: files to write into the archive when it is saved */
    private Hashtable filesToAdd = new Hashtable();
    private Vector entriesToRemove = new Vector();

    protected Archivist() {
    }

    protected Archivist(String archiveUri, boolean hasArchive) {
	this.archiveUri = archiveUri;
	this.hasArchive = hasArchive;
    }

    /** The descriptor of the module in the archive. */
    public abstract Descriptor getDescriptor();

    /** The archivist itself (callers reach it through the descriptor). */
    public Archivist getArchivist() {
	return this;
    }

    public String getArchiveUri() {
	return archiveUri;
    }

    public void setArchiveUri(String archiveUri) {
	this.archiveUri = archiveUri;
    }

    /** Whether an archive file exists yet for the module. */
    public boolean hasArchive() {
	return hasArchive;
    }

    public void setHasArchive(boolean hasArchive, String archiveUri) {
	this.hasArchive = hasArchive;
	this.archiveUri = archiveUri;
    }

    /** Whether the application names another deployment descriptor (alt-dd) for the module. */
    public boolean hasExternalDescriptor() {
	return externalDescriptorArchiveUri.length() > 0;
    }

    public String getExternalDescriptorArchiveUri() {
	return externalDescriptorArchiveUri;
    }

    public void setExternalDescriptorArchiveUri(String uri) {
	externalDescriptorArchiveUri = (uri == null) ? "" : uri;
    }

    public ClassLoader getClassLoader() {
	return classLoader;
    }

    public void setClassLoader(ClassLoader classLoader) {
	this.classLoader = classLoader;
    }

    public Manifest getManifest() {
	return manifest;
    }

    public void setManifest(Manifest manifest) {
	this.manifest = manifest;
	setManifestClasspaths(manifest);
    }

    /** The jar names of the manifest's Class-Path. */
    public Vector getManifestClasspaths() {
	return manifestClasspaths;
    }

    public void setManifestClasspaths(Manifest manifest) {
	manifestClasspaths = new Vector();
	if (manifest == null) {
	    return;
	}
	String classPath = manifest.getMainAttributes().getValue(Attributes.Name.CLASS_PATH);
	if (classPath != null) {
	    for (StringTokenizer st = new StringTokenizer(classPath); st.hasMoreTokens();) {
		manifestClasspaths.addElement(st.nextToken());
	    }
	}
    }

    /** A manifest with the version and the Class-Path of this archive. */
    public Manifest createManifest() {
	Manifest m = new Manifest();
	Attributes main = m.getMainAttributes();
	main.put(Attributes.Name.MANIFEST_VERSION, "1.0");
	if (!manifestClasspaths.isEmpty()) {
	    StringBuffer sb = new StringBuffer();
	    for (Enumeration e = manifestClasspaths.elements(); e.hasMoreElements();) {
		sb.append(sb.length() > 0 ? " " : "").append(e.nextElement());
	    }
	    main.put(Attributes.Name.CLASS_PATH, sb.toString());
	}
	return m;
    }

    /** The archive file's names of entries, with the files to add and without those to remove. */
    public Vector getEntryNames() throws IOException {
	Vector names = new Vector();
	if (hasArchive && archiveUri != null && new File(archiveUri).exists()) {
	    ZipFile zip = new ZipFile(archiveUri);
	    try {
		for (Enumeration e = zip.entries(); e.hasMoreElements();) {
		    names.addElement(((ZipEntry) e.nextElement()).getName());
		}
	    } finally {
		zip.close();
	    }
	}
	for (Enumeration e = filesToAdd.keys(); e.hasMoreElements();) {
	    Object name = e.nextElement();
	    if (!names.contains(name)) {
		names.addElement(name);
	    }
	}
	names.removeAll(entriesToRemove);
	return names;
    }

    /** The entry names of the class files. */
    public Vector getClassEntryNames() throws IOException {
	Vector result = new Vector();
	for (Enumeration e = getEntryNames().elements(); e.hasMoreElements();) {
	    String name = (String) e.nextElement();
	    if (name.endsWith(".class")) {
		result.addElement(name);
	    }
	}
	return result;
    }

    /** The names of the classes in the archive. */
    public Vector getClassNames() throws IOException {
	Vector result = new Vector();
	for (Enumeration e = getClassEntryNames().elements(); e.hasMoreElements();) {
	    String name = (String) e.nextElement();
	    result.addElement(name.substring(0, name.length() - ".class".length()).replace('/', '.'));
	}
	return result;
    }

    /** Files (entry name to File) to put into the archive at the next save. */
    public void addFiles(Hashtable entryNameToFile) {
	filesToAdd.putAll(entryNameToFile);
	entriesToRemove.removeAll(entryNameToFile.keySet());
    }

    public void updateFiles(Hashtable entryNameToFile) throws IOException {
	addFiles(entryNameToFile);
    }

    /** Entries to leave out of the archive at the next save. */
    public void removeEntries(Vector entryNames) throws IOException {
	for (Enumeration e = entryNames.elements(); e.hasMoreElements();) {
	    Object name = e.nextElement();
	    filesToAdd.remove(name);
	    if (!entriesToRemove.contains(name)) {
		entriesToRemove.addElement(name);
	    }
	}
    }

    /** The chosen files by entry name ('/' separated, relative to their directory). */
    public Hashtable createEntryNameMap(FileContentsDescriptor fcd) throws IOException {
	Hashtable map = new Hashtable();
	for (Enumeration e = fcd.getFiles(); e.hasMoreElements();) {
	    File relative = (File) e.nextElement();
	    map.put(relative.getPath().replace(File.separatorChar, '/'), fcd.getFullFileFor(relative));
	}
	return map;
    }

    /**
     * Writes the archive's entries (the added files in place of the old ones) to the stream,
     * leaving out the named entries and those to remove.
     */
    public void writeEntriesToOutput(ZipOutputStream zos, Vector entryNamesToSkip) throws IOException {
	Vector skip = new Vector(entryNamesToSkip);
	skip.addAll(entriesToRemove);
	for (Enumeration e = filesToAdd.keys(); e.hasMoreElements();) {
	    String name = (String) e.nextElement();
	    if (!skip.contains(name)) {
		writeEntry(zos, name, new FileInputStream((File) filesToAdd.get(name)));
		skip.addElement(name);
	    }
	}
	if (hasArchive && archiveUri != null && new File(archiveUri).exists()) {
	    JarFile jar = new JarFile(archiveUri);
	    try {
		addJarToOutput(zos, jar, skip);
	    } finally {
		jar.close();
	    }
	}
    }

    /** Writes one archive entry to the file. */
    public void extractEntry(String entryName, File out) throws IOException {
	File source = (File) filesToAdd.get(entryName);
	if (source != null) {
	    copy(new FileInputStream(source), new FileOutputStream(out));
	    return;
	}
	ZipFile zip = new ZipFile(archiveUri);
	try {
	    ZipEntry entry = zip.getEntry(entryName);
	    if (entry == null) {
		throw new IOException(entryName + " is not in " + archiveUri);
	    }
	    copy(zip.getInputStream(entry), new FileOutputStream(out));
	} finally {
	    zip.close();
	}
    }

    /** The directory a file is in (the working directory for a bare name). */
    public static File getDirectory(File file) {
	File parent = file.getAbsoluteFile().getParentFile();
	return (parent == null) ? new File(".") : parent;
    }

    /** A new empty file for scratch work in the directory. */
    public static File createTempFile(File directory) throws IOException {
	return File.createTempFile("archivist", ".tmp", directory);
    }

    /** A new empty war file for scratch work in the directory. */
    public static File getWebTemp(File directory) throws IOException {
	return File.createTempFile("web", ".war", directory);
    }

    /** A new empty client jar file for scratch work in the directory. */
    public static File getApplicationClientTemp(File directory) throws IOException {
	return File.createTempFile("appclient", ".jar", directory);
    }

    public static void checkExists(File file) throws IOException {
	if (!file.exists()) {
	    throw new IOException(file + " does not exist");
	}
    }

    /** Copies the jar's entries to the stream, leaving out the named ones and those already written. */
    public static void addJarToOutput(ZipOutputStream zos, JarFile jar, Vector entryNamesToSkip)
	throws IOException {
	for (Enumeration e = jar.entries(); e.hasMoreElements();) {
	    ZipEntry entry = (ZipEntry) e.nextElement();
	    String name = entry.getName();
	    if (entryNamesToSkip.contains(name)) {
		continue;
	    }
	    entryNamesToSkip.addElement(name);
	    if (entry.isDirectory()) {
		zos.putNextEntry(new ZipEntry(name));
		zos.closeEntry();
	    } else {
		writeEntry(zos, name, jar.getInputStream(entry));
	    }
	}
    }

    private static void writeEntry(ZipOutputStream zos, String name, InputStream in) throws IOException {
	zos.putNextEntry(new ZipEntry(name));
	try {
	    in.transferTo(zos);
	} finally {
	    in.close();
	}
	zos.closeEntry();
    }

    /** Copies the stream into the other and closes the input (and a file output). */
    public static void copy(InputStream in, OutputStream out) throws IOException {
	try {
	    in.transferTo(out);
	} finally {
	    in.close();
	    if (!(out instanceof ZipOutputStream)) {
		out.close();
	    }
	}
    }

    public static void writeManifest(Manifest manifest, ZipOutputStream zos) throws IOException {
	zos.putNextEntry(new ZipEntry(JarFile.MANIFEST_NAME));
	manifest.write(zos);
	zos.closeEntry();
    }

    /** Writes the XML document into the stream as the named entry. */
    public static void writeDocumentToJar(Document document, String entryName, ZipOutputStream zos)
	throws IOException {
	zos.putNextEntry(new ZipEntry(entryName));
	Writer writer = new OutputStreamWriter(zos, "UTF-8");
	XMLUtils.writeDocument(document, writer);
	writer.flush();
	zos.closeEntry();
    }

    /** Unpacks the jar into the directory. */
    public static void extractJarFile(File jarFile, File directory) throws IOException {
	extractJarFile(jarFile, directory, true);
    }

    /** Unpacks the jar into the directory; existing files are kept unless overwrite is set. */
    public static void extractJarFile(File jarFile, File directory, boolean overwrite)
	throws IOException {
	JarFile jar = new JarFile(jarFile);
	try {
	    for (Enumeration e = jar.entries(); e.hasMoreElements();) {
		ZipEntry entry = (ZipEntry) e.nextElement();
		File out = new File(directory, entry.getName());
		if (entry.isDirectory()) {
		    out.mkdirs();
		} else if (overwrite || !out.exists()) {
		    out.getParentFile().mkdirs();
		    copy(jar.getInputStream(entry), new FileOutputStream(out));
		}
	    }
	} finally {
	    jar.close();
	}
    }

    public String toString() {
	return getClass().getName() + " " + archiveUri;
    }
}
