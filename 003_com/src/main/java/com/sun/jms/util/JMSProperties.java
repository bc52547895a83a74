/*
 * Loads the provider settings once, on the first getInstance call, into a private Properties
 * table. Lookups check system properties first and that table second. A missing class-path
 * resource leaves the table empty. A file that cannot be read is logged as a warning through the
 * util logger (area 3) instead of being thrown.
 */
package com.sun.jms.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

/**
 * The settings of the JMS provider: the file named by the system property
 * jms.properties, else jms.properties on the class path; system properties
 * override both.
 */
public class JMSProperties {

    /**
     * The key of the Waiter sleep interval; because it is read through getProperty, a system
     * property of this name overrides the file.
     */
    public static final String WAITER_TIMEOUT_INTERVAL = "com.sun.jms.util.waiter_timeout_interval";

    private static JMSProperties instance = null;

    private final Properties props = new Properties();

    private JMSProperties() {
        try {
            String file = System.getProperty("jms.properties");
            // An empty jms.properties setting counts as unset and falls back to the resource. The
            // leading slash makes that lookup start at the class-path root, not at this package.
            InputStream in = (file != null && file.length() > 0)
                ? new FileInputStream(file)
                : JMSProperties.class.getResourceAsStream("/jms.properties");
            if (in != null) {
                try {
                    props.load(in);
                } finally {
                    // The stream is closed in finally, so a load that fails still releases it.
                    in.close();
                }
            }
        } catch (IOException e) {
            Log.getLogger(3).warning(e.toString());
        }
    }

    /**
     * Synchronized so that concurrent first calls build only one instance. The file is never read
     * again afterwards, whereas system properties are consulted on every lookup.
     */
    public static synchronized JMSProperties getInstance() {
        if (instance == null) {
            instance = new JMSProperties();
        }
        return instance;
    }

    public String getProperty(String name) {
        String value = System.getProperty(name);
        return value != null ? value : props.getProperty(name);
    }

    public String getProperty(String name, String defaultValue) {
        String value = getProperty(name);
        return value != null ? value : defaultValue;
    }

    /** The names of all settings that start with prefix. */
    public Iterator getPropertyNamesStartingWith(String prefix) {
        List names = new ArrayList();
        Properties all = new Properties();
        all.putAll(props);
        // System properties are copied last, so for a name in both sources the system value wins.
        // Only names are returned, and each name appears once.
        all.putAll(System.getProperties());
        for (Enumeration e = all.propertyNames(); e.hasMoreElements();) {
            String name = (String) e.nextElement();
            if (name.startsWith(prefix)) {
                names.add(name);
            }
        }
        return names.iterator();
    }

    /** Milliseconds a Waiter sleeps before it looks for work unasked. */
    public long getWaiterTimeoutInterval() {
        // The default is 10000 ms; a value that is not a whole number makes Long.parseLong throw
        // NumberFormatException.
        return Long.parseLong(getProperty(WAITER_TIMEOUT_INTERVAL, "10000"));
    }
}
