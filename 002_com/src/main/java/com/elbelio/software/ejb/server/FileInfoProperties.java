/*
 * Stores facts about stored files as Properties entries. Per-file keys are the stored file's name
 * followed by a fixed suffix, and the other keys are single keys for the whole directory. Every
 * setter goes through put, which sets or removes the key and then rewrites the whole file when one
 * is attached. An instance read from a stream has no file, so its changes stay in memory.
 */
package com.elbelio.software.ejb.server;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * The "fileinfo.properties" file kept beside each stored module, library and resource: the
 * original name of each stored file, the native libraries and RAR jars that came with it, the
 * JDBC type, the extract path, the scrambler class and the version that saved it. Each change
 * rewrites the file; one read from a stream is read-only.
 */
public class FileInfoProperties extends Properties {

    public static final String FILENAME = "fileinfo.properties";

    private static final String ORIGINALNAME = ".originalName";
    private static final String NATIVELIBS = ".nativeLibs";
    private static final String RARJARS = ".rarJars";
    private static final String JDBCTYPE = "jdbcType";
    private static final String EXTRACTPATH = "extractPath";
    private static final String SCRAMBLER = "scramblerClassName";
    private static final String SAVEDVERSION = "savedVersion";
    private static final String JAVABEANSSTATE = "javaBeansState";

    private final File file;

    /**
     * A directory stands for its fileinfo.properties; any other path is the properties file.
     */
    public FileInfoProperties(File file) throws IOException {
        // Example: when apps/x is a directory, new FileInfoProperties(new File("apps/x")) reads
        // apps/x/fileinfo.properties. A missing file leaves the properties empty, and the first
        // setter creates it.
        this.file = file.isDirectory() ? new File(file, FILENAME) : file;
        if (this.file.isFile()) {
            InputStream in = new FileInputStream(this.file);
            try {
                load(in);
            } finally {
                in.close();
            }
        }
    }

    public FileInfoProperties(InputStream in) throws IOException {
        this.file = null;
        load(in);
    }

    public String getOriginalName(String name) {
        String original = getProperty(name + ORIGINALNAME);
        // A file with no recorded original name is reported under its stored name.
        return original != null ? original : name;
    }

    public void setOriginalName(String name, String originalName) throws IOException {
        put(name + ORIGINALNAME, originalName, true);
    }

    public Vector getNativeLibs(String name) {
        return getList(name + NATIVELIBS);
    }

    public void setNativeLibs(String name, Vector libs) throws IOException {
        setList(name + NATIVELIBS, libs);
    }

    public Vector getRarJars(String name) {
        return getList(name + RARJARS);
    }

    public void setRarJars(String name, Vector jars) throws IOException {
        setList(name + RARJARS, jars);
    }

    public String getJdbcType() {
        return getProperty(JDBCTYPE);
    }

    public void setJdbcType(String type) throws IOException {
        put(JDBCTYPE, type, true);
    }

    public String getExtractPath() {
        return getProperty(EXTRACTPATH);
    }

    public void setExtractPath(String path) throws IOException {
        put(EXTRACTPATH, path, true);
    }

    public String getScramblerClassName() {
        return getProperty(SCRAMBLER);
    }

    public void setScramblerClassName(String className) throws IOException {
        put(SCRAMBLER, className, true);
    }

    public void setSavedVersion(String version) throws IOException {
        put(SAVEDVERSION, version, true);
    }

    /**
     * True when the file was saved by version 06-50 or later, the first that records the
     * scrambler of its contents.
     */
    public boolean savedAfter0650() {
        String version = getProperty(SAVEDVERSION);
        // Versions compare as strings, character by character: "07-00" and "06-50" pass, while
        // "06-00" and an unset version do not.
        return version != null && version.compareTo("06-50") >= 0;
    }

    public int getJavaBeansState() {
        String state = getProperty(JAVABEANSSTATE);
        // An unset state reads as 0; a value that is not a whole number makes parseInt throw
        // NumberFormatException.
        return state != null ? Integer.parseInt(state.trim()) : 0;
    }

    public void setJavaBeansState(int state) throws IOException {
        put(JAVABEANSSTATE, String.valueOf(state), true);
    }

    private Vector getList(String key) {
        Vector list = new Vector();
        String value = getProperty(key);
        if (value != null) {
            // Elements are split on the platform path separator, ";" on Windows and ":" elsewhere,
            // and the tokenizer drops empty elements.
            StringTokenizer st = new StringTokenizer(value, File.pathSeparator);
            while (st.hasMoreTokens()) {
                list.add(st.nextToken());
            }
        }
        return list;
    }

    private void setList(String key, Vector list) throws IOException {
        StringBuffer value = new StringBuffer();
        // Example with ":" as the separator: elements a.dll and b.dll are stored as "a.dll:b.dll".
        // An empty Vector stores an empty string, which getList reads back as an empty list.
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                value.append(File.pathSeparator);
            }
            value.append(list.get(i));
        }
        put(key, value.toString(), true);
    }

    private void put(String key, String value, boolean save) throws IOException {
        // A null value removes the key, so setting null is how a fact is cleared.
        if (value == null) {
            remove(key);
        } else {
            setProperty(key, value);
        }
        if (save && file != null) {
            // The whole property set is written each time and replaces the file; a failed write
            // reaches the setter's caller as an IOException, with the in-memory change already
            // made.
            OutputStream out = new FileOutputStream(file);
            try {
                store(out, "file information");
            } finally {
                out.close();
            }
        }
    }
}
