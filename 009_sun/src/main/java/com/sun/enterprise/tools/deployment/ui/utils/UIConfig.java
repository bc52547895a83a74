/*
 * Loads configuration lazily, on the first getConfigProperties call, into one shared
 * UIConfigProperties. Typed getters and setters all go through that object. The configuration
 * directory also holds the temp directory and the log file.
 */
package com.sun.enterprise.tools.deployment.ui.utils;

import com.sun.enterprise.util.Print;

import java.awt.Color;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Vector;

/**
 * The deploy tool's configuration: the defaults shipped in "deploytool.conf" beside this class,
 * overlaid with the user's own "deploytool.conf" in the configuration directory (the user
 * directory given to DT, else ".deploytool" in the user's home), where saveConfig writes it back.
 */
public class UIConfig {

    /** Package of the UI classes, with the trailing dot; inspector names are relative to it. */
    public static final String UI_PACKAGE = "com.sun.enterprise.tools.deployment.ui.";

    /**
     * Used both as the resource name beside this class and as the file name in the configuration
     * directory.
     */
    private static final String CONFIG_FILE = "deploytool.conf";

    /**
     * Read each time getConfigDirectory is called, so it takes effect only for later calls.
     */
    private static String userDir = null;
    private static UIConfigProperties config = null;

    public static void setUserDir(String dir) {
        userDir = dir;
    }

    public static File getConfigDirectory() {
        // mkdirs runs on every call and its result is not checked, so the File is returned even if
        // it could not be created.
        File dir = (userDir != null ? new File(userDir) : new File(getHomeDirectory(), ".deploytool"));
        dir.mkdirs();
        return dir;
    }

    public static File getHomeDirectory() {
        return new File(System.getProperty("user.home"));
    }

    public static String getJavaHome() {
        return System.getProperty("java.home");
    }

    public static File getTempDirectory() {
        // Temp files live under the configuration directory, and each call makes sure that
        // directory exists.
        File dir = new File(getConfigDirectory(), "tmp");
        dir.mkdirs();
        return dir;
    }

    public static File makeTempFile(String name) {
        return new File(getTempDirectory(), name);
    }

    public static String getLogFile() {
        return new File(getConfigDirectory(), "deploytool.log").getPath();
    }

    public static void loadConfig() {
        UIConfigProperties p = new UIConfigProperties();
        InputStream in = UIConfig.class.getResourceAsStream(CONFIG_FILE);
        try {
            if (in != null) {
                // The shipped defaults are loaded before the user file, so the user file is read
                // last.
                p.loadStream(in);
                in.close();
            }
            File f = new File(getConfigDirectory(), CONFIG_FILE);
            if (f.exists()) {
                p.loadFile(f);
            }
            // The user file is made the save target even when it does not exist yet.
            p.setConfigFile(f);
        } catch (IOException e) {
            Print.printStackTrace("Unable to load configuration", e);
        }
        // Installed even after an IOException, with whatever was loaded, so config is never null
        // once this has run.
        config = p;
    }

    public static UIConfigProperties getConfigProperties() {
        if (config == null) {
            loadConfig();
        }
        return config;
    }

    public static void saveConfig() {
        try {
            getConfigProperties().save(" Deploy tool configuration");
        } catch (IOException e) {
            Print.printStackTrace("Unable to save configuration", e);
        }
    }

    public static String getConfigValue(String key) {
        return getConfigProperties().getProperty(key);
    }

    public static String getConfigValue(String key, String dftVal) {
        return getConfigProperties().getProperty(key, dftVal);
    }

    public static void setConfigValue(String key, String value) {
        getConfigProperties().setProperty(key, value);
    }

    public static boolean getConfigBoolean(String key) {
        // Unset booleans read as false.
        return getConfigProperties().getPropertyBoolean(key, false);
    }

    public static boolean getConfigBoolean(String key, boolean dftVal) {
        return getConfigProperties().getPropertyBoolean(key, dftVal);
    }

    public static void setConfigBoolean(String key, boolean value) {
        getConfigProperties().setPropertyBoolean(key, value);
    }

    public static int getConfigInteger(String key) {
        // Unset integers read as 0.
        return getConfigProperties().getPropertyInteger(key, 0);
    }

    public static int getConfigInteger(String key, int dftVal) {
        return getConfigProperties().getPropertyInteger(key, dftVal);
    }

    public static String[] getConfigArray(String key) {
        return getConfigArray(key, new String[0]);
    }

    public static String[] getConfigArray(String key, String[] dftVal) {
        return getConfigProperties().getStringArray(key, dftVal);
    }

    public static void setConfigList(String key, List value) {
        getConfigProperties().setPropertyList(key, value);
    }

    /** A color given as "#rrggbb" or as a decimal or octal number; null when unset or unreadable. */
    public static Color getConfigColor(String key) {
        String v = getConfigValue(key, null);
        try {
            // Color.decode throws NumberFormatException for unreadable text, which is logged and
            // turned into null.
            return (v != null ? Color.decode(v) : null);
        } catch (NumberFormatException e) {
            Print.dprintln("Not a color: " + key + "=" + v);
            return null;
        }
    }

    public static Class getConfigClass(String key) {
        return getConfigClass(key, null);
    }

    public static Class getConfigClass(String key, Class dftVal) {
        String cn = getConfigValue(key, null);
        if (cn == null) {
            return dftVal;
        }
        try {
            // Only ClassNotFoundException falls back to dftVal; other failures of Class.forName
            // reach the caller.
            return Class.forName(cn);
        } catch (ClassNotFoundException e) {
            Print.dprintln("Class not found: " + key + "=" + cn);
            return dftVal;
        }
    }

    public static boolean debugMode() {
        return getConfigBoolean("ui.debugMode");
    }

    public static boolean testMode() {
        return getConfigBoolean("ui.testMode");
    }

    public static void println(String msg) {
        Print.println(msg);
    }

    public static String getDefaultUserName() {
        // Both defaults are the empty string when unset.
        return getConfigValue("ui.deploy.defaultUserName", "");
    }

    public static String getDefaultPassword() {
        return getConfigValue("ui.deploy.defaultPassword", "");
    }

    /** The directory most recently added, else the user's home. */
    public static File getStartingDirectory() {
        String[] dirs = getConfigArray("ui.startingDirectories");
        // Entry 0 is the most recently added directory.
        return (dirs.length > 0 ? new File(dirs[0]) : getHomeDirectory());
    }

    /** Puts the directory first in the list of recent directories. */
    public static void addStartingDirectory(File dir) {
        if (dir == null) {
            return;
        }
        // The new path goes first and older ones follow without duplicates. For example, old [b,
        // a] plus a gives [a, b].
        Vector dirs = new Vector();
        dirs.add(dir.getPath());
        String[] old = getConfigArray("ui.startingDirectories");
        for (int i = 0; i < old.length; i++) {
            if (!dirs.contains(old[i])) {
                dirs.add(old[i]);
            }
        }
        setConfigList("ui.startingDirectories", dirs);
    }

    public static String getLastSaveFileDialogDir() {
        // With no saved directory, the most recent starting directory is used.
        return getConfigValue("ui.lastSaveFileDialogDir", getStartingDirectory().getPath());
    }

    public static void setLastSaveFileDialogDir(String dir) {
        setConfigValue("ui.lastSaveFileDialogDir", dir);
    }
}
