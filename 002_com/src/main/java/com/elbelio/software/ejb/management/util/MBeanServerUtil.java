/*
 * Turns the shared management flag on or off; stop always clears it, whatever start decided.
 */
package com.elbelio.software.ejb.management.util;

import com.elbelio.software.ejb.management.J2EEMBeanServerManager;

/**
 * Starts and stops the server's J2EE management, which needs the server's MBean server.
 */
public final class MBeanServerUtil {

    private MBeanServerUtil() {
    }

    public static void startJ2eeManagement() {
        // Management counts as on only when an MBean server exists; with none available the flag
        // stays false.
        MBeanResource.setJ2eeManageable(J2EEMBeanServerManager.getMBeanServer() != null);
    }

    public static void stopJ2eeManagement() {
        MBeanResource.setJ2eeManageable(false);
    }
}
