/*
 * Keeps a module archive's pending edits in memory and applies them when a new archive is written.
 * Files to add (entry name to File) and entry names to remove are held in two collections that the
 * edit methods keep disjoint, and every edit is passed to listeners shared by all instances.
 * getEntryNames merges the archive on disk with these edits; writeEntriesToOutput streams the
 * added files first and then the old entries that are neither replaced nor removed. The manifest's
 * Class-Path is held as a list of jar names, refilled by setManifest and turned back into a
 * manifest by createManifest. Static helpers copy streams, unpack jars and write or validate XML.
 */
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
import java.util.jar.JarInputStream;
import java.util.jar.Manifest;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import javax.xml.parsers.SAXParserFactory;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;

import com.sun.enterprise.deployment.xml.XMLUtils;
import com.sun.enterprise.deployment.xml.XMLValidationHandler;

/**
 * Reads and writes the archive (jar, war, ear, rar) of a module: its entries, its manifest,
 * and the files to be added to it or taken out of it when it is saved next. Each kind of
 * module has its own subclass that knows its deployment descriptor.
 */
public abstract class Archivist {

    /** The path of the archive file. */
    protected String archiveUri;
    /**
     * True when an archive file exists for the module; entry-reading methods open archiveUri only
     * when this is set and the path exists, so a new module lists and writes only its added files.
     */
    private boolean hasArchive;
    /**
     * Empty, never null, means no external descriptor; the setter turns null into the empty string
     * so hasExternalDescriptor can test the length.
     */
    private String externalDescriptorArchiveUri = "";
    private ClassLoader classLoader;
    private Manifest manifest;
    /**
     * Jar names from the Class-Path in order; replaced as a whole by setManifestClasspaths, so
     * names added earlier are lost when a new manifest is set.
     */
    private Vector manifestClasspaths = new Vector();
    /** The library jars given when the archivist was made. */
    protected java.util.Set manifestClasspath = new java.util.HashSet();
    /** entry name to File: files to write into the archive when it is saved */
    private Hashtable filesToAdd = new Hashtable();
    /**
     * Names to leave out at the next save; addFiles takes a name out of here and removeEntries
     * takes it out of filesToAdd, so those two keep a name in at most one of them.
     */
    private Vector entriesToRemove = new Vector();
    /** told of the files added to and entries removed from any archive */
    private static Vector archiveOperationListeners = new Vector();

    /**
     * The list is static, so a listener registered here hears of edits to every archivist, not to
     * one instance.
     */
    public static void addArchiveOperationListener(ArchiveOperationListener listener) {
	archiveOperationListeners.addElement(listener);
    }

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
	// Setting the manifest also rebuilds the Class-Path list from it, discarding jars added by
	// addManfiestClasspath.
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
	// The value is split on whitespace, so "lib/a.jar  lib/b.jar" gives two names; a manifest
	// without Class-Path, or a null one, leaves the list empty.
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
	// Class-Path is written only when the list has names, joined by single spaces, e.g. [a.jar,
	// b.jar] gives "a.jar b.jar".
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
	// The file on disk is read only when the flag says there is one and the path exists; otherwise
	// only pending files are listed.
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
	// A pending file whose name the archive already holds is not listed twice, since it replaces
	// the old entry when saved.
	for (Enumeration e = filesToAdd.keys(); e.hasMoreElements();) {
	    Object name = e.nextElement();
	    if (!names.contains(name)) {
		names.addElement(name);
	    }
	}
	// Removal comes last so names marked for removal drop out of the archive's own entries as
	// well.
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
	    // Strips the .class suffix and turns slashes into dots, e.g. com/x/Y.class gives com.x.Y
	    // and com/x/Y$Z.class gives com.x.Y$Z.
	    result.addElement(name.substring(0, name.length() - ".class".length()).replace('/', '.'));
	}
	return result;
    }

    /** Files (entry name to File) to put into the archive at the next save. */
    public void addFiles(Hashtable entryNameToFile) {
	filesToAdd.putAll(entryNameToFile);
	// Adding a name cancels a pending removal of it, so a file removed and then added again is
	// written at the next save.
	entriesToRemove.removeAll(entryNameToFile.keySet());
	// Listeners are called on a copy of the shared list, so a listener that registers another
	// while being notified does not change this round.
	for (Enumeration e = ((Vector) archiveOperationListeners.clone()).elements(); e.hasMoreElements();) {
	    ((ArchiveOperationListener) e.nextElement()).addArchiveEntries(this, entryNameToFile);
	}
    }

    public void updateFiles(Hashtable entryNameToFile) throws IOException {
	addFiles(entryNameToFile);
    }

    /** Entries to leave out of the archive at the next save. */
    public void removeEntries(Vector entryNames) throws IOException {
	for (Enumeration e = entryNames.elements(); e.hasMoreElements();) {
	    Object name = e.nextElement();
	    // Removing a name also drops a pending file of that name; a name already marked is not
	    // recorded twice.
	    filesToAdd.remove(name);
	    if (!entriesToRemove.contains(name)) {
		entriesToRemove.addElement(name);
	    }
	}
	for (Enumeration e = ((Vector) archiveOperationListeners.clone()).elements(); e.hasMoreElements();) {
	    ((ArchiveOperationListener) e.nextElement()).removeArchiveEntries(this, entryNames);
	}
    }

    /** The chosen files by entry name ('/' separated, relative to their directory). */
    public Hashtable createEntryNameMap(FileContentsDescriptor fcd) throws IOException {
	Hashtable map = new Hashtable();
	for (Enumeration e = fcd.getFiles(); e.hasMoreElements();) {
	    File relative = (File) e.nextElement();
	    // Entry names use '/' whatever the platform, so a relative path sub\a.txt on Windows
	    // becomes sub/a.txt; the value is the file's full path from the descriptor.
	    map.put(relative.getPath().replace(File.separatorChar, '/'), fcd.getFullFileFor(relative));
	}
	return map;
    }

    /**
     * Writes the archive's entries (the added files in place of the old ones) to the stream,
     * leaving out the named entries and those to remove.
     */
    public void writeEntriesToOutput(ZipOutputStream zos, Vector entryNamesToSkip) throws IOException {
	// The caller's vector is copied so it is left unchanged; the removal list joins it so removed
	// names are never written.
	Vector skip = new Vector(entryNamesToSkip);
	skip.addAll(entriesToRemove);
	for (Enumeration e = filesToAdd.keys(); e.hasMoreElements();) {
	    String name = (String) e.nextElement();
	    // Pending files go first and their names join the skip list, so the archive's older entry
	    // of the same name is not written after them; ZipOutputStream rejects a second entry of
	    // one name.
	    if (!skip.contains(name)) {
		writeEntry(zos, name, new FileInputStream((File) filesToAdd.get(name)));
		skip.addElement(name);
	    }
	}
	// The old archive is opened only if it exists; addJarToOutput extends the local skip list as
	// it writes.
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
	// A pending file is copied in place of the archive's entry, matching what the next save would
	// write.
	File source = (File) filesToAdd.get(entryName);
	if (source != null) {
	    copy(new FileInputStream(source), new FileOutputStream(out));
	    return;
	}
	// Otherwise the archive file at archiveUri is read; an entry it lacks gives an IOException
	// naming both.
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
	// Resolving to the absolute path first gives a bare name like a.jar the working directory as
	// parent; only a filesystem root has none, and then "." is returned.
	File parent = file.getAbsoluteFile().getParentFile();
	return (parent == null) ? new File(".") : parent;
    }

    /** A new empty file for scratch work in the directory. */
    public static File createTempFile(File directory) throws IOException {
	// File.createTempFile creates the file on disk under a unique name built from the prefix and
	// suffix; nothing here deletes it later.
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
	    // Each name written is added to the caller's vector, so when several jars share one vector
	    // the first jar holding a name wins and later copies are skipped.
	    if (entryNamesToSkip.contains(name)) {
		continue;
	    }
	    entryNamesToSkip.addElement(name);
	    // Directory entries are written with no data; other entries are copied with their content.
	    if (entry.isDirectory()) {
		zos.putNextEntry(new ZipEntry(name));
		zos.closeEntry();
	    } else {
		writeEntry(zos, name, jar.getInputStream(entry));
	    }
	}
    }

    private static void writeEntry(ZipOutputStream zos, String name, InputStream in) throws IOException {
	// The input is closed even if copying fails; the zip entry is closed only after a successful
	// copy, ready for the next putNextEntry.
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
	    // A ZipOutputStream is left open because more entries follow in it; any other output, such
	    // as a FileOutputStream, is closed.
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
	// The writer is flushed, not closed, since closing it would close the zip stream before later
	// entries are written.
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
	    // The root ends with a separator so the prefix test below matches only paths inside it:
	    // with root /tmp/out/, a file /tmp/outer/x fails while /tmp/out/x passes.
	    String root = directory.getCanonicalPath();
	    if (!root.endsWith(File.separator)) {
		root += File.separator;
	    }
	    for (Enumeration e = jar.entries(); e.hasMoreElements();) {
		ZipEntry entry = (ZipEntry) e.nextElement();
		File out = new File(directory, entry.getName());
		// Appending a separator lets an entry that resolves to the directory itself pass; a name
		// whose .. segments lead elsewhere throws before it is written.
		if (!(out.getCanonicalPath() + File.separator).startsWith(root)) {
		    throw new IOException(entry.getName() + " is outside " + directory);
		}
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

    /** A new empty ejb-jar file for scratch work in the directory. */
    public static File getEjbTemp(File directory) throws IOException {
	return File.createTempFile("ejb", ".jar", directory);
    }

    /** A new empty rar file for scratch work in the directory. */
    public static File getRarTemp(File directory) throws IOException {
	return File.createTempFile("connector", ".rar", directory);
    }

    /** A new empty library jar file for scratch work in the directory. */
    public static File getLibraryTemp(File directory) throws IOException {
	return File.createTempFile("library", ".jar", directory);
    }

    /** The files (entry name to File) to write into the archive at the next save. */
    public Hashtable getFilesToBeAdded() {
	// The live table is returned, not a copy, so changes a caller makes to it affect the next
	// save.
	return filesToAdd;
    }

    public void removeEntry(String entryName) throws IOException {
	Vector names = new Vector();
	names.addElement(entryName);
	removeEntries(names);
    }

    /** Adds the jar to the Class-Path of the manifest written at the next save. */
    public void addManfiestClasspath(String jarUri) {
	// A jar already listed is not added again; the list reaches a manifest only through
	// createManifest.
	if (!manifestClasspaths.contains(jarUri)) {
	    manifestClasspaths.addElement(jarUri);
	}
    }

    public void removeManifestClasspath(String jarUri) {
	manifestClasspaths.removeElement(jarUri);
    }

    /**
     * The name, or where the archive file or the files to add already hold it, the name with
     * _1, _2 ... before its extension.
     */
    public String getUniqueEntryFilenameFor(File archive, String name) throws IOException {
	// Taken names are the pending files plus the given archive's entries; the archive given here
	// may differ from archiveUri.
	Vector taken = new Vector(filesToAdd.keySet());
	if (archive != null && archive.exists()) {
	    ZipFile zip = new ZipFile(archive);
	    try {
		for (Enumeration e = zip.entries(); e.hasMoreElements();) {
		    taken.addElement(((ZipEntry) e.nextElement()).getName());
		}
	    } finally {
		zip.close();
	    }
	}
	// The counter goes before the last dot, e.g. with lib/a.jar taken it becomes lib/a_1.jar, then
	// lib/a_2.jar if that is taken too; a name without a dot gets the suffix at its end.
	int dot = name.lastIndexOf('.');
	String base = (dot < 0) ? name : name.substring(0, dot);
	String extension = (dot < 0) ? "" : name.substring(dot);
	String unique = name;
	for (int i = 1; taken.contains(unique); i++) {
	    unique = base + "_" + i + extension;
	}
	return unique;
    }

    /** Adds the files under names that the archive does not hold yet; returns them by those names. */
    public Hashtable addFiles(Hashtable entryNameToFile, File archive) throws IOException {
	Hashtable added = new Hashtable();
	for (Enumeration e = entryNameToFile.keys(); e.hasMoreElements();) {
	    String name = (String) e.nextElement();
	    Hashtable one = new Hashtable();
	    // Each file is added on its own so the next lookup sees the name just taken: with a.jar in
	    // the archive and both a.jar and a_1.jar given, a.jar may take a_1.jar and push the other
	    // to a_2.jar.
	    one.put(getUniqueEntryFilenameFor(archive, name), entryNameToFile.get(name));
	    addFiles(one);
	    added.putAll(one);
	}
	return added;
    }

    /** As writeEntriesToOutput, then the contents of the library jars not written yet. */
    public void writeEntriesToOutput(ZipOutputStream zos, Vector entryNamesToSkip, Vector libraryJarFiles)
	throws IOException {
	writeEntriesToOutput(zos, entryNamesToSkip);
	// The skip list holds the module's listed entries, the caller's names and the manifest, so
	// libraries add no second manifest, and a name in two libraries comes from the earlier one.
	Vector skip = new Vector(getEntryNames());
	skip.addAll(entryNamesToSkip);
	skip.addElement(JarFile.MANIFEST_NAME);
	for (Enumeration e = libraryJarFiles.elements(); e.hasMoreElements();) {
	    JarFile jar = new JarFile((File) e.nextElement());
	    try {
		addJarToOutput(zos, jar, skip);
	    } finally {
		jar.close();
	    }
	}
    }

    /** The entries that are copied as they are, not made class loadable: the manifest. */
    protected Vector getListOfExemptForClassLoadableFormat() {
	// A fresh vector on each call, so a caller may add to it without affecting others.
	Vector files = new Vector();
	files.addElement(JarFile.MANIFEST_NAME);
	return files;
    }

    /** Puts the classes and resources of the module jar into the archive, leaving out the exempt entries. */
    public void makeArchiveClassLoadable(JarInputStream module, AbstractArchive archive) throws IOException {
	Vector exempt = getListOfExemptForClassLoadableFormat();
	// The JarInputStream is passed positioned at the entry's data, so the archive reads that
	// entry's bytes from it; getNextEntry then moves past whatever is left.
	for (ZipEntry entry; (entry = module.getNextEntry()) != null;) {
	    if (!entry.isDirectory() && !exempt.contains(entry.getName())) {
		archive.addEntry(entry.getName(), module);
	    }
	}
    }

    /** The library jars (entry names of the application) that the module's manifest names. */
    public Vector getLibraryJars(ApplicationArchivist applicationArchivist) throws IOException {
	Vector result = new Vector();
	Vector entries = applicationArchivist.getEntryNames();
	// Only Class-Path names equal to an application entry name count, e.g. lib/a.jar lib/b.jar
	// against an ear holding only lib/a.jar gives [lib/a.jar].
	for (Enumeration e = manifestClasspaths.elements(); e.hasMoreElements();) {
	    Object jar = e.nextElement();
	    if (entries.contains(jar)) {
		result.addElement(jar);
	    }
	}
	return result;
    }

    /** Puts the entries of the jar into the archive. */
    public static void extractJarFile(JarInputStream jar, AbstractArchive archive) throws IOException {
	for (ZipEntry entry; (entry = jar.getNextEntry()) != null;) {
	    if (!entry.isDirectory()) {
		// Each file entry's bytes are read from the stream at its current position; directory
		// entries are skipped.
		archive.addEntry(entry.getName(), jar);
	    }
	}
    }

    /** Copies the rest of the stream into the other, leaving both open. */
    public static void copyWithoutClose(InputStream in, OutputStream out) throws IOException {
	in.transferTo(out);
    }

    public static void writeDocumentToXmlFile(Document document, File file) throws IOException {
	XMLUtils.writeDocumentToFile(document, file);
    }

    public static byte[] writeDocumentToByteArray(Document document) throws IOException {
	java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
	Writer writer = new OutputStreamWriter(bytes, "UTF-8");
	XMLUtils.writeDocument(document, writer);
	// The flush pushes characters buffered by the writer's encoder into the byte array before it
	// is read.
	writer.flush();
	return bytes.toByteArray();
    }

    /** Parses the descriptor against its DTD (found by its public id); an invalid one throws. */
    public static void validate(InputStream in) throws IOException, SAXParseException {
	try {
	    SAXParserFactory factory = SAXParserFactory.newInstance();
	    // Validation follows the DTD; the handler receives the parse errors and resolves the DTD
	    // by its public id.
	    factory.setValidating(true);
	    XMLReader reader = factory.newSAXParser().getXMLReader();
	    XMLValidationHandler handler = new XMLValidationHandler();
	    reader.setContentHandler(handler);
	    reader.setErrorHandler(handler);
	    reader.setEntityResolver(handler);
	    reader.parse(new InputSource(in));
	} catch (SAXParseException e) {
	    throw e;
	} catch (IOException e) {
	    throw e;
	} catch (Exception e) {
	    throw new IOException(e.getMessage(), e);
	}
    }

    public String toString() {
	return getClass().getName() + " " + archiveUri;
    }
}
