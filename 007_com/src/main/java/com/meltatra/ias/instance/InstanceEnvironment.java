/*
 * Works out the directory of one server instance from its name and system properties. It also
 * builds the paths of its configuration file and its two deployment repositories under that
 * directory. The root is fixed in the constructor, and the other paths are built from it on each
 * call.
 */
package com.meltatra.ias.instance;

import java.io.File;

/**
 * Where a server instance keeps its files: the directory named after it under the instances root
 * (system property com.sun.aas.instanceRoot, else the instances directory under
 * com.sun.aas.installRoot). Applications go to applications/j2ee-apps, standalone modules to
 * applications/j2ee-modules, the configuration to config/server.xml.
 */
public class InstanceEnvironment {

    private final String name;
    private final File instanceRoot;

    public InstanceEnvironment(String name) {
        this.name = name;
        // The properties are read once, when the object is built, so later changes to them do not
        // move this instance.
        String root = System.getProperty("com.sun.aas.instanceRoot");
        if (root == null) {
            // With no instanceRoot and an installRoot of /opt/ias, the instance server1 lives in
            // /opt/ias/instances/server1.
            root = System.getProperty("com.sun.aas.installRoot") + File.separator + "instances";
        }
        instanceRoot = new File(root, name);
    }

    public String getName() {
        return name;
    }

    public File getInstanceRoot() {
        return instanceRoot;
    }

    public String getConfigFilePath() {
        // For that instance this gives /opt/ias/instances/server1/config/server.xml; nothing
        // checks that the file exists.
        return new File(instanceRoot, "config" + File.separator + "server.xml").getPath();
    }

    public File getApplicationRepository() {
        return new File(instanceRoot, "applications" + File.separator + "j2ee-apps");
    }

    public File getModuleRepository() {
        return new File(instanceRoot, "applications" + File.separator + "j2ee-modules");
    }
}
