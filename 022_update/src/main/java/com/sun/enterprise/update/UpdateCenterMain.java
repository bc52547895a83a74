/*
 * Runs the launch sequence: check that the configuration file exists, create the UpdateManager
 * singleton, stamp and save the launch time, schedule update checks, then show the window on the
 * Swing event thread. One static scheduler serves both start-up and later calls to reconfigure.
 */
package com.sun.enterprise.update;

import com.sun.enterprise.update.config.ConfigManager;
import com.sun.enterprise.update.repository.FileLayoutImpl;
import com.sun.enterprise.update.schedule.SchedulerImpl;
import com.sun.enterprise.update.ui.UpdateCenterMainPanel;

import java.io.File;
import java.util.Date;

import javax.swing.SwingUtilities;

/**
 * Starts the update center: reads the configuration (under the directory the system property
 * updatecenter.home names), records the launch, schedules the update checks the preference asks
 * for, and opens the window.
 */
public class UpdateCenterMain {

    public static void main(String[] args) throws Exception {
        File config = new FileLayoutImpl().getConfigFile();
        // The file is checked before UpdateManager.getInstance builds the configuration manager,
        // so a missing file ends start-up with exit status 1 and a hint on standard error.
        if (!config.exists()) {
            System.err.println("No update center configuration at " + config
                + " (set -D" + FileLayoutImpl.HOME_PROPERTY + "=DIR, with DIR/config/config.xml)");
            System.exit(1);
        }
        ConfigManager cm = UpdateManager.getInstance().getConfigManager();
        cm.setLastInvocationTime(new Date());
        cm.save();
        reconfigure();
        // Swing components must be created on the event dispatch thread, hence invokeLater rather
        // than a direct call.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                UpdateCenterMainPanel.createMainWindow().setVisible(true);
            }
        });
    }

    /**
     * Schedules the update checks anew after the update preference changed; called by the
     * configuration's DynamicReconfigurator, and on start.
     */
    public static void reconfigure() throws UpdateFailureException {
        scheduler.schedule(UpdateManager.getInstance().getConfigManager().getUpdatePreference());
    }

    private static final SchedulerImpl scheduler = new SchedulerImpl();
}
