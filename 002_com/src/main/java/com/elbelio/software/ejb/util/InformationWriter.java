/*
 * Writes one key=value line each for the VM, its start-up options, the operating system, and two
 * server system properties. All lines go to the same logger and level that SystemProperties uses.
 */
package com.elbelio.software.ejb.util;

import com.elbelio.software.ejb.logger.EJBLog;
import com.elbelio.software.ejb.logger.Logger;

import java.lang.management.ManagementFactory;
import java.lang.management.RuntimeMXBean;

/**
 * Records, when the server starts, what it runs on in the maintenance log: the Java VM, its
 * arguments, the operating system and the server's install root and name.
 */
public final class InformationWriter {

    private static final Logger maintenance = EJBLog.getInstance("Error");

    /**
     * The constructor is private because only the static method is meant to be used.
     */
    private InformationWriter() {
    }

    public static void writeInfo() {
        RuntimeMXBean runtime = ManagementFactory.getRuntimeMXBean();
        maintenance.log(128L, "vm=" + runtime.getVmVendor() + " " + runtime.getVmName() + " " + runtime.getVmVersion());
        // getInputArguments lists the options given to the VM itself, not the arguments passed to
        // main.
        maintenance.log(128L, "vm.arguments=" + runtime.getInputArguments());
        maintenance.log(128L, "os=" + System.getProperty("os.name") + " " + System.getProperty("os.version") + " "
                + System.getProperty("os.arch"));
        // A property that is not set prints as null.
        maintenance.log(128L, "ejbserver.install.root=" + System.getProperty("ejbserver.install.root"));
        maintenance.log(128L, "ejbserver.serverName=" + System.getProperty("ejbserver.serverName"));
    }
}
