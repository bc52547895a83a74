/*
 * Logs every system property as one key=value line, in key order, to the same logger and level as
 * InformationWriter.
 */
package com.elbelio.software.ejb.util;

import com.elbelio.software.ejb.logger.EJBLog;
import com.elbelio.software.ejb.logger.Logger;

import java.util.Properties;
import java.util.TreeSet;

/**
 * Records the server's system properties, sorted by key, in the maintenance log (at start-up and
 * when it stops), so a log shows the settings the server ran with.
 */
public final class SystemProperties {

    private static final Logger maintenance = EJBLog.getInstance("Error");

    private SystemProperties() {
    }

    public static void printSystemProperties() {
        Properties properties = System.getProperties();
        // The TreeSet copies the keys and sorts them in natural order, so the loop reads a sorted
        // snapshot.
        for (Object key : new TreeSet<Object>(properties.keySet())) {
            // get rather than getProperty, so a value that is not a String still prints.
            maintenance.log(128L, key + "=" + properties.get(key));
        }
    }
}
