/*
 * Copies properties into the JVM's system properties, either as soon as a file is read or from a
 * given set. Each value has %IAS_HOME% replaced by the install root before it is set.
 */
package com.meltatra.ias.deployment.ui;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Properties;

/**
 * Sets system properties from a properties file or from given properties. %IAS_HOME% in a value
 * stands for the install root (com.sun.aas.installRoot of the same properties, else of the JVM).
 */
class SystemPropertiesSetter {

    SystemPropertiesSetter(File file) {
        Properties props = new Properties();
        // The stream is closed by try-with-resources even when loading fails.
        try (InputStream in = new FileInputStream(file)) {
            props.load(in);
        } catch (IOException e) {
            // A file that cannot be read is reported as an IllegalArgumentException, and then no
            // property is set.
            throw new IllegalArgumentException("Cannot read " + file + ": " + e);
        }
        set(props);
    }

    SystemPropertiesSetter(Properties props) {
        set(props);
    }

    private static void set(Properties props) {
        // The install root is taken from the same properties first, so a file can set it for its
        // own values; the JVM's value is used only when the file lacks it.
        String home = props.getProperty("com.sun.aas.installRoot",
                                        System.getProperty("com.sun.aas.installRoot", ""));
        for (Iterator i = props.stringPropertyNames().iterator(); i.hasNext();) {
            String key = (String) i.next();
            // replace changes every occurrence; with an install root of /opt/ias, the value
            // %IAS_HOME%/lib becomes /opt/ias/lib.
            System.setProperty(key, props.getProperty(key).replace("%IAS_HOME%", home));
        }
    }
}
