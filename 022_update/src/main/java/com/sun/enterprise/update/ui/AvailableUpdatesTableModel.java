/*
 * Lists the modules the update manager singleton reports as updates and, unlike the
 * available-software model, turns on the base model's preselect check.
 */
package com.sun.enterprise.update.ui;

import com.sun.enterprise.update.Catalog;
import com.sun.enterprise.update.UpdateFailureException;
import com.sun.enterprise.update.UpdateManager;

/**
 * Table model for Available Updates tab
 */
public class AvailableUpdatesTableModel extends UpdateCenterTableModel {

    @Override
    public Catalog[] getCatalogs() throws UpdateFailureException {
        UpdateManager mgr = UpdateManager.getInstance();

        return mgr.getUpdates().getAllModules();
    }

    /**
     * Returning true is what enables the preselect check in the base model for this tab.
     */
    @Override
    protected boolean shouldCheckForPreselect() {
        // updates are preselected
        return true;
    }
}
