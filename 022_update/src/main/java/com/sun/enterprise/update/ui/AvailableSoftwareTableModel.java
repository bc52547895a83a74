/*
 * Lists every module the update manager singleton reports as available; an UpdateFailureException
 * from the manager passes straight to the caller.
 */
package com.sun.enterprise.update.ui;

import com.sun.enterprise.update.Catalog;
import com.sun.enterprise.update.UpdateFailureException;
import com.sun.enterprise.update.UpdateManager;

/**
 * Table model for Available Software tab
 */
public class AvailableSoftwareTableModel extends UpdateCenterTableModel {

    @Override
    public Catalog[] getCatalogs() throws UpdateFailureException {
        UpdateManager mgr = UpdateManager.getInstance();
        return mgr.getAvailableModules().getAllModules();
    }
}
