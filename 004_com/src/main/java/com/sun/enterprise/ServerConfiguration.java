/*
 * A single instance, built on the first getConfiguration call, copies both sources into one
 * Properties table. Later changes to the file or to the system properties are not seen.
 */
package com.sun.enterprise;

import java.util.Enumeration;
import java.util.Properties;

import com.sun.enterprise.util.Utility;

/**
 * The server's settings: the installation's config/default.properties, overridden by the
 * system properties of this process.
 */
public class ServerConfiguration {

    private static ServerConfiguration configuration;

    private Properties properties = new Properties();

    private ServerConfiguration() {
	try {
	    // File values go in first, so a system property of the same name replaces them: x=1 in the
	    // file with -Dx=2 gives 2.
	    properties.putAll(Utility.getPropertiesFromFile("default.properties"));
	} catch (java.io.IOException e) {
	    // no file: only the system properties apply
	}
	properties.putAll(System.getProperties());
    }

    /**
     * Synchronized so that concurrent first calls build only one instance.
     */
    public static synchronized ServerConfiguration getConfiguration() {
	if (configuration == null) {
	    configuration = new ServerConfiguration();
	}
	return configuration;
    }

    /** The factory that loads and stores the server's resources (config/resource.properties). */
    public static com.sun.enterprise.repository.J2EEResourceFactory getJ2EEResourceFactory() {
	// A new factory on every call.
	return new com.sun.enterprise.repository.J2EEResourceFactory();
    }

    public String getProperty(String name) {
	return properties.getProperty(name);
    }

    public String getProperty(String name, String defaultValue) {
	return properties.getProperty(name, defaultValue);
    }

    /** The settings whose names start with the prefix and a dot. */
    public Properties getProperties(String prefix) {
	Properties result = new Properties();
	for (Enumeration e = properties.propertyNames(); e.hasMoreElements();) {
	    String name = (String) e.nextElement();
	    if (name.startsWith(prefix + ".")) {
		result.setProperty(name, properties.getProperty(name));
	    }
	}
	return result;
    }
}
