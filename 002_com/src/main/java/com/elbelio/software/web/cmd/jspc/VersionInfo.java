/*
 * Records a build environment in a properties file inside a given directory. Setters fill the
 * values, writeVersionFile stores them, and readVersionFile loads a stored file into the same
 * object. compare checks two instances key by key.
 */
package com.elbelio.software.web.cmd.jspc;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * JSPワークディレクトリ下のバージョン情報ファイル. コンパイルしたときの環境を記録し, 比べる.
 */
public class VersionInfo {
    private static final String FILE_NAME = "jspc_version.properties";
    /**
     * Index 0 is the compile date. compare starts at index 1 to skip it, and readVersionFile
     * requires all five keys.
     */
    private static final String[] KEYS = { "compile.date", "vm.version", "cc.version", "jsp.version", "jsp.algo.version" };

    private final File versionFile;
    private final Properties values = new Properties();

    public VersionInfo(File dir) {
        versionFile = new File(dir, FILE_NAME);
    }

    public File getVersionFile() { return versionFile; }
    public boolean existsVersionFile() { return versionFile.isFile(); }
    public void setCompileDate(String v) { values.setProperty(KEYS[0], v); }
    public void setVmVersion(String v) { values.setProperty(KEYS[1], v); }
    public void setCCVersion(String v) { values.setProperty(KEYS[2], v); }
    public void setJspVersion(String v) { values.setProperty(KEYS[3], v); }
    public void setJspAlgoVersion(String v) { values.setProperty(KEYS[4], v); }

    /** @return 全ての項目があればtrue */
    public boolean readVersionFile() throws IOException {
        // Throws FileNotFoundException when the file is missing; existsVersionFile can check for
        // it first.
        InputStream in = new FileInputStream(versionFile);
        try {
            // Loaded keys are added to the values already set on this instance and override them.
            values.load(in);
        } finally {
            in.close();
        }
        for (int i = 0; i < KEYS.length; i++) {
            if (values.getProperty(KEYS[i]) == null) {
                return false;
            }
        }
        return true;
    }

    public void writeVersionFile() throws IOException {
        OutputStream out = new FileOutputStream(versionFile);
        try {
            // store also writes a timestamp comment line; only keys set on this object are
            // written.
            values.store(out, null);
        } finally {
            out.close();
        }
    }

    /** コンパイル日時以外が一致すればtrue. */
    public boolean compare(VersionInfo other) {
        for (int i = 1; i < KEYS.length; i++) {
            // A key missing on this side is compared as the text "null", and a key missing on the
            // other side never matches, so a key absent from both gives false.
            if (!String.valueOf(values.getProperty(KEYS[i])).equals(other.values.getProperty(KEYS[i]))) {
                return false;
            }
        }
        return true;
    }
}
