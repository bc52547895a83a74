/*
 * Holds the library jars added to a module and closes them when the module is done with.
 */
package com.sun.enterprise.tools.deployment.ui.utils;

import java.io.File;
import java.io.IOException;

/**
 * A module class loader that takes library jars as they are added to the module and lets go of
 * their files when the module is closed.
 */
public class J2EEClassLoader extends DTClassLoader {

    /** Adds a library jar (or directory) of the module. */
    public void setLocation(File location) throws IOException {
        // A path that does not exist is rejected with an IOException before anything is added.
        if (!location.exists()) {
            throw new IOException("No such file: " + location);
        }
        addArchiveJar(location);
    }

    /** Closes the module's jars. */
    public void cleanup() {
        closePaths();
    }
}
