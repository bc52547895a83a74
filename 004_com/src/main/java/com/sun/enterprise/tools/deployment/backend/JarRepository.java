/*
 * Persists the deployment registry as one properties file, rereading it on every query and
 * rewriting it whole on every change. Each application NAME owns the keys NAME.jar, NAME.server,
 * NAME.client and optionally NAME.state, and the presence of NAME.jar is what marks it deployed.
 * The writers synchronize on the class, so a load-modify-store cycle is not interleaved with
 * another writer in this JVM.
 */
package com.sun.enterprise.tools.deployment.backend;

import com.sun.enterprise.ServerConfiguration;
import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.ApplicationArchivist;
import com.sun.enterprise.util.FileUtil;
import com.sun.enterprise.util.Utility;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

/**
 * The applications deployed on this server, kept in applications.properties in the applications
 * directory (repository/HOST/applications, after the settings ejb.repository.directory and
 * ejb.applications.directory): for each application NAME, NAME.jar (the application's jar),
 * NAME.server (the server jar generated for it) and NAME.client (its client jar).
 */
public class JarRepository {

    private static File getPropsFile() {
        ServerConfiguration config = ServerConfiguration.getConfiguration();
        // The path includes the local host name, so each host keeps its own list; with the default
        // settings it is repository/HOST/applications.
        String dir = config.getProperty("ejb.repository.directory", "repository") + File.separator
            + Utility.getLocalHost() + File.separator
            + config.getProperty("ejb.applications.directory", "applications");
        File d = new File(FileUtil.getAbsolutePath(dir));
        // mkdirs runs on every lookup so the first store finds the directory; its result is
        // ignored because the directory may already exist.
        d.mkdirs();
        return new File(d, "applications.properties");
    }

    private static synchronized Properties load() {
        Properties p = new Properties();
        File f = getPropsFile();
        // A missing file means nothing is deployed and yields empty properties.
        if (f.exists()) {
            try {
                InputStream in = new FileInputStream(f);
                try {
                    p.load(in);
                } finally {
                    in.close();
                }
            } catch (IOException e) {
                // Read failures become unchecked, so every public method here can throw
                // IllegalStateException.
                throw new IllegalStateException("Cannot read " + f + ": " + e);
            }
        }
        return p;
    }

    private static synchronized void store(Properties p) {
        File f = getPropsFile();
        try {
            OutputStream out = new FileOutputStream(f);
            try {
                // Rewrites the whole file, so any key not in p is gone afterwards.
                p.store(out, "deployed applications");
            } finally {
                out.close();
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + f + ": " + e);
        }
    }

    public static synchronized void writeToPropsFile(String name, File applicationJar,
            File serverJar, File clientJar) {
        // Load, change and store happen in one class-synchronized call, so another writer's change
        // made in between is not lost.
        Properties p = load();
        p.setProperty(name + ".jar", applicationJar.getAbsolutePath());
        p.setProperty(name + ".server", serverJar.getAbsolutePath());
        p.setProperty(name + ".client", clientJar.getAbsolutePath());
        store(p);
    }

    public static synchronized void removeFromPropsFile(String name) {
        Properties p = load();
        p.remove(name + ".jar");
        p.remove(name + ".server");
        p.remove(name + ".client");
        // The state key is removed too, so a name deployed again starts out Running.
        p.remove(name + ".state");
        store(p);
    }

    public static Vector getApplicationList() {
        Vector names = new Vector();
        for (Enumeration e = load().propertyNames(); e.hasMoreElements();) {
            String key = (String) e.nextElement();
            if (key.endsWith(".jar")) {
                // Strips the four-character ".jar" suffix, so the key "shop.jar" gives the name
                // "shop".
                names.addElement(key.substring(0, key.length() - 4));
            }
        }
        return names;
    }

    /** The state the application was left in ("Running" or "Stopped"), or null when not deployed. */
    public static String getApplicationState(String name) {
        Properties p = load();
        // Defaults to Running when NAME.jar exists but no state was ever stored, for example right
        // after writeToPropsFile.
        return p.getProperty(name + ".state", (p.getProperty(name + ".jar") == null) ? null : "Running");
    }

    public static synchronized void storeApplicationState(String name, String state) {
        Properties p = load();
        p.setProperty(name + ".state", state);
        store(p);
    }

    public static String getJarFilename(String name) {
        return load().getProperty(name + ".jar");
    }

    public static String getServerJarFilename(String name) {
        return load().getProperty(name + ".server");
    }

    /** The URL of the application's server jar. */
    public static String getJarName(String name) throws MalformedURLException {
        // An unknown name leaves getServerJarFilename null, and new File(null) then throws
        // NullPointerException.
        return new File(getServerJarFilename(name)).toURI().toURL().toString();
    }

    /** The application's jar, server jar and client jar. */
    public static Vector getApplicationJarFilenamesFor(String name) {
        Properties p = load();
        Vector files = new Vector();
        // The order is fixed as application jar, server jar, client jar, and kinds with no entry
        // are skipped.
        String[] kinds = { ".jar", ".server", ".client" };
        for (int i = 0; i < kinds.length; i++) {
            if (p.getProperty(name + kinds[i]) != null) {
                files.addElement(p.getProperty(name + kinds[i]));
            }
        }
        return files;
    }

    /** The deployed application, opened from its jar; null when no application has the name. */
    public static Application getApplicationForName(String name) throws Exception {
        String jar = getJarFilename(name);
        // Opens the application jar, not the server jar, and reopens the archive on every call.
        return (jar == null) ? null : ApplicationArchivist.open(new File(jar));
    }
}
