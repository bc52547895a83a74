/*
 * Loads the console settings once, on the first getInstance call, into a Properties table that the
 * getters then read without further I/O.
 */
package com.sun.enterprise.tools.admingui;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Settings of the admin console, read once from ConfigProperties.properties beside this class:
 * consoleTitle, targetSupported (clusters and targets are managed), initialRightPage and
 * HCIAdmin22.
 */
public class ConfigProperties {
    /**
     * Created lazily under the class lock, so concurrent first callers share one load.
     */
    private static ConfigProperties instance;
    private final Properties properties = new Properties();

    private ConfigProperties() {
        InputStream in = ConfigProperties.class.getResourceAsStream("ConfigProperties.properties");
        try {
            // A missing resource leaves the table empty, so the string getters return null and the
            // flags read false.
            if (in != null) {
                properties.load(in);
                in.close();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static synchronized ConfigProperties getInstance() {
        if (instance == null)
            instance = new ConfigProperties();
        return instance;
    }

    /** The title of the console window. */
    public String getConsoleTitle() {
        return properties.getProperty("consoleTitle");
    }

    public Boolean getTargetSupported() {
        // Boolean.valueOf is true only for "true" in any letter case; a missing or other value
        // gives Boolean.FALSE.
        return Boolean.valueOf(properties.getProperty("targetSupported"));
    }

    /** The page first shown in the right frame, or null for the default one. */
    public String getInitialRightPage() {
        return properties.getProperty("initialRightPage");
    }

    public static boolean isHCIAdmin22() {
        return Boolean.parseBoolean(getInstance().properties.getProperty("HCIAdmin22"));
    }
}
