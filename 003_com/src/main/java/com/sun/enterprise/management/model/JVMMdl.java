/*
 * Models a JVM by name. Version, vendor and node are read on every call from the JVM running this
 * code, whatever the name.
 */
package com.sun.enterprise.management.model;

/** The JSR-77 JVM: the virtual machine the server runs in (named by its id). */
public class JVMMdl extends J2EEManagedObjectMdl {

    public JVMMdl(String name) {
        super("JVM", name);
    }

    public String getjavaVersion() {
        return System.getProperty("java.version");
    }

    public String getjavaVendor() {
        return System.getProperty("java.vendor");
    }

    /** The host the virtual machine runs on. */
    public String getnode() {
        try {
            // This falls back to "localhost" when the host name cannot be resolved.
            return java.net.InetAddress.getLocalHost().getHostName();
        } catch (java.net.UnknownHostException e) {
            return "localhost";
        }
    }
}
