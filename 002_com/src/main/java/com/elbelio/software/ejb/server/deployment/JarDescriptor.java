/*
 * Serializable value object for one stored archive. Most fields have plain setters. The
 * configuration fields are different: the descriptor constructors and readCfgContents or
 * readExCfgContents fill them by rendering a deployment descriptor to XML bytes. The public
 * descriptor constructors all chain into the private one, which records the ID and archive URL,
 * copies the current configuration URL as the old one and stores the rendered document. The
 * connector form then repeats this for the extended configuration. Single-value setters wrap their
 * argument in a one-element array, so the matching single getter returns it.
 */
package com.elbelio.software.ejb.server.deployment;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.net.URL;
import java.nio.file.Files;

/**
 * An archive in the server's store (EJB-JAR, WAR, RAR, library, data source ...), as it travels
 * between the commands and the server: its ID, type, display name, original file names, URLs
 * and contents, its configuration (runtime descriptor) and extended configuration (resource
 * descriptor) with the class that scrambles them, where it was extracted, and the error of an
 * automatic start. The single-valued accessors of URL, name and contents work on the first of
 * several. Setting a configuration URL keeps the one it replaces as the old one.
 */
public class JarDescriptor implements Serializable {

    private String id;

    private String name;

    /**
     * An integer kind code, shown as type in toString.
     */
    private int jarType;

    /**
     * A one-element array when set through setOriginalName. If null or empty, getOriginalName
     * returns null.
     */
    private String[] originalNames;

    private URL[] jarURLs;

    /**
     * One byte array per archive. setJarContents and readJarContents always leave exactly one
     * entry, or null.
     */
    private byte[][] allJarContents;

    private URL[] deployedJarURLs;

    /**
     * cfgURL and oldCfgURL move as a pair: setCfgURL shifts the current value into oldCfgURL
     * before storing the new one.
     */
    private URL cfgURL;

    private URL oldCfgURL;

    private URL exCfgURL;

    private URL oldExCfgURL;

    /**
     * Has no setter, so only the constructors and readCfgContents fill it.
     */
    private byte[] cfgContents;

    private byte[] exCfgContents;

    private String extractPath;

    private String scramblerClassName;

    private boolean resourceStartable;

    private AutoStartException exception;

    /**
     * Leaves every field null, zero or false until the setters fill it.
     */
    public JarDescriptor() {
    }

    /**
     * A deployed module's changed properties: its id, archive and the configuration file it
     * has now (the one the change replaces), the new contents written from the descriptor.
     */
    public JarDescriptor(String id, URL jar, URL cfg, com.elbelio.software.ejb.deployment.EjbBundleDescriptor bundle) throws IOException {
        // The bundle must also be an instance of the deployment library's descriptor class, or the
        // cast throws ClassCastException.
        this(id, jar, cfg, com.sun.enterprise.deployment.xml.EjbBundleNode.getDocument((com.sun.enterprise.deployment.EjbBundleDescriptor) bundle));
    }

    public JarDescriptor(String id, URL jar, URL cfg, com.elbelio.software.ejb.deployment.WebBundleDescriptor bundle) throws IOException {
        this(id, jar, cfg, com.sun.enterprise.deployment.xml.WebBundleNode.getDocument((com.sun.enterprise.deployment.WebBundleDescriptor) bundle));
    }

    /** A resource adapter's changed properties: its ra.xml and its resource property file. */
    public JarDescriptor(String id, URL jar, URL cfg, URL exCfg, com.elbelio.software.ejb.deployment.ConnectorDescriptor connector,
                         com.elbelio.software.ejb.xml.application.resource.ResourceDescriptor resource) throws IOException {
        this(id, jar, cfg, com.sun.enterprise.deployment.xml.ConnectorNode.getDocument((com.sun.enterprise.deployment.ConnectorDescriptor) connector));
        // This is the same separate copy as for the main configuration URL, so both pairs start
        // with old and current equal in form.
        oldExCfgURL = (exCfg == null) ? null : new URL(exCfg.toExternalForm());
        exCfgURL = exCfg;
        // This runs after the chained constructor, so the main configuration is already rendered
        // when the extended contents are set.
        exCfgContents = ByteSequenceUtil.read(resource);
    }

    private JarDescriptor(String id, URL jar, URL cfg, org.w3c.dom.Document document) throws IOException {
        setID(id);
        // A null jar leaves jarURLs null rather than holding a null entry.
        setJarURL(jar);
        // a URL of its own: over RMI-IIOP a second reference to one URL arrives as its unresolved form
        oldCfgURL = (cfg == null) ? null : new URL(cfg.toExternalForm());
        cfgURL = cfg;
        // Fills the contents even when cfg is null, in which case both configuration URLs stay
        // null.
        cfgContents = com.sun.enterprise.deployment.Archivist.writeDocumentToByteArray(document);
    }

    public String getID() { return id; }
    public void setID(String id) { this.id = id; }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }

    public int getJarType() { return jarType; }
    public void setJarType(int jarType) { this.jarType = jarType; }

    public String[] getOriginalNames() { return originalNames; }
    public void setOriginalNames(String[] names) { originalNames = names; }
    /**
     * Only the first name is returned: for ["a.jar", "b.jar"] it is "a.jar", and for null or an
     * empty array it is null.
     */
    public String getOriginalName() { return (originalNames == null || originalNames.length == 0) ? null : originalNames[0]; }
    /**
     * Replaces any list. Null clears it rather than storing an array holding null.
     */
    public void setOriginalName(String name) { originalNames = (name == null) ? null : new String[] { name }; }

    public URL[] getJarURLs() { return jarURLs; }
    public void setJarURLs(URL[] urls) { jarURLs = urls; }
    public URL getJarURL() { return (jarURLs == null || jarURLs.length == 0) ? null : jarURLs[0]; }
    public void setJarURL(URL url) { jarURLs = (url == null) ? null : new URL[] { url }; }

    public byte[][] getAllJarContents() { return allJarContents; }
    /**
     * Replaces all contents with a single entry. No setter takes several.
     */
    public void setJarContents(byte[] contents) { allJarContents = (contents == null) ? null : new byte[][] { contents }; }

    /** Reads the archive file as the contents to send. */
    public void readJarContents(File file) throws IOException {
        // Loads the whole file into memory, so the descriptor's serialized size grows with the
        // archive. An unreadable file throws IOException and leaves the old contents.
        setJarContents(Files.readAllBytes(file.toPath()));
    }

    public URL[] getDeployedJarURLs() { return deployedJarURLs; }
    public void setDeployedJarURLs(URL[] urls) { deployedJarURLs = urls; }

    public URL getCfgURL() { return cfgURL; }
    public void setCfgURL(URL url) {
        // Setting a then b leaves cfgURL b and oldCfgURL a. A third call with c makes the old one
        // b, so a is lost.
        oldCfgURL = cfgURL;
        cfgURL = url;
    }
    public URL getOldCfgURL() { return oldCfgURL; }

    public URL getExCfgURL() { return exCfgURL; }
    public void setExCfgURL(URL url) {
        // Same shift as setCfgURL, for the extended configuration.
        oldExCfgURL = exCfgURL;
        exCfgURL = url;
    }
    public URL getOldExCfgURL() { return oldExCfgURL; }

    /** Writes the module's descriptor as the configuration contents. */
    public void readCfgContents(com.elbelio.software.ejb.deployment.EjbBundleDescriptor bundle) throws IOException {
        // Overwrites only cfgContents, leaving cfgURL and oldCfgURL as they are.
        cfgContents = com.sun.enterprise.deployment.Archivist.writeDocumentToByteArray(
            com.sun.enterprise.deployment.xml.EjbBundleNode.getDocument((com.sun.enterprise.deployment.EjbBundleDescriptor) bundle));
    }

    public void readCfgContents(com.elbelio.software.ejb.deployment.WebBundleDescriptor bundle) throws IOException {
        cfgContents = com.sun.enterprise.deployment.Archivist.writeDocumentToByteArray(
            com.sun.enterprise.deployment.xml.WebBundleNode.getDocument((com.sun.enterprise.deployment.WebBundleDescriptor) bundle));
    }

    public void readCfgContents(com.elbelio.software.ejb.deployment.ApplicationClientDescriptor client) throws IOException {
        cfgContents = com.sun.enterprise.deployment.Archivist.writeDocumentToByteArray(
            com.sun.enterprise.deployment.xml.ApplicationClientNode.getDocument((com.sun.enterprise.deployment.ApplicationClientDescriptor) client));
    }

    public void readCfgContents(com.elbelio.software.ejb.deployment.ConnectorDescriptor connector) throws IOException {
        cfgContents = com.sun.enterprise.deployment.Archivist.writeDocumentToByteArray(
            com.sun.enterprise.deployment.xml.ConnectorNode.getDocument((com.sun.enterprise.deployment.ConnectorDescriptor) connector));
    }

    /** Writes the client's runtime descriptor as the extended configuration contents. */
    public void readExCfgContents(com.elbelio.software.ejb.deployment.ApplicationClientDescriptor client) throws IOException {
        // For a client, the main contents come from readCfgContents and the runtime descriptor
        // goes here.
        exCfgContents = com.sun.enterprise.deployment.Archivist.writeDocumentToByteArray(
            com.sun.enterprise.deployment.xml.ApplicationClientRuntimeDescriptorNode.getDocument(
                (com.sun.enterprise.deployment.ApplicationClientDescriptor) client));
    }

    /** Writes the resource adapter's resource descriptor as the extended configuration contents. */
    public void readExCfgContents(com.elbelio.software.ejb.xml.application.resource.ResourceDescriptor resource) throws IOException {
        exCfgContents = ByteSequenceUtil.read(resource);
    }

    /**
     * Both arrays are returned as stored, not copied, so a caller's changes reach this descriptor.
     */
    public byte[] getCfgContents() { return cfgContents; }
    public byte[] getExCfgContents() { return exCfgContents; }
    public void setExCfgContents(byte[] contents) { exCfgContents = contents; }

    public String getExtractPath() { return extractPath; }
    public void setExtractPath(String path) { extractPath = path; }

    public String getScramblerClassName() { return scramblerClassName; }
    public void setScramblerClassName(String className) { scramblerClassName = className; }

    public void setResourceStartable(boolean startable) { resourceStartable = startable; }

    public void setException(AutoStartException exception) { this.exception = exception; }

    public String toString() {
        // Shows only the ID, the type code and the first original name: id J1, type 2 and
        // ["ejb.jar"] print "JarDescriptor[id=J1, type=2, name=ejb.jar]".
        return "JarDescriptor[id=" + id + ", type=" + jarType + ", name=" + getOriginalName() + "]";
    }
}
