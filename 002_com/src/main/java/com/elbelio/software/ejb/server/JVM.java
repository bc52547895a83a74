/*
 * Starts a child Java process built from the running JVM's own java.home, class path and every
 * ejbserver.-prefixed system property, followed by the main class name and its split arguments.
 * The process is kept so that shutdown can destroy it once.
 */
package com.elbelio.software.ejb.server;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A slave JVM of the server: a new Java process, with the server's class path and system
 * properties, running the main class given with its arguments; shut down with the server.
 */
class JVM {

    private Process process;

    /** Starts the JVM running the class's main with the arguments (separated by blanks). */
    void spawn(Class mainClass, String arguments) throws IOException {
        List<String> command = new ArrayList<String>();
        command.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java");
        command.add("-cp");
        command.add(System.getProperty("java.class.path"));
        // Only properties under the ejbserver. prefix are copied as -D options, so the child sees
        // the server's settings but not the rest of the JVM's properties.
        for (String key : System.getProperties().stringPropertyNames()) {
            if (key.startsWith("ejbserver.")) {
                command.add("-D" + key + "=" + System.getProperty(key));
            }
        }
        command.add(mainClass.getName());
        // Any run of whitespace separates arguments, so " -a  x " becomes the two arguments -a and
        // x.
        command.addAll(Arrays.asList(arguments.trim().split("\\s+")));
        // inheritIO makes the child write to the server's own standard output and error.
        process = new ProcessBuilder(command).inheritIO().start();
    }

    void shutdown() {
        if (process != null) {
            process.destroy();
            // Clearing the field makes a second shutdown do nothing.
            process = null;
        }
    }
}
