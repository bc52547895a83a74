/*
 * Carries a current count and a message, as its base status does, for installation events.
 */
package com.sun.enterprise.update.install;

import com.sun.enterprise.update.status.BaseStatus;

/**
 * The state of a module's installation, sent from the installer to the listeners.
 */
public class InstallStatus extends BaseStatus {

    public InstallStatus(long current, String msg) {
        super(current, msg);
    }
}
