/*
 * Forwards any action event to the add-module dialog's browseEarFileName, using the dialog fixed
 * at construction and ignoring the event itself.
 */
package com.sun.enterprise.tools.deployment.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AddModuleBrowseListener implements ActionListener {

    private final DeployToolWindow.AddModuleDialog dialog;

    AddModuleBrowseListener(DeployToolWindow.AddModuleDialog dialog) {
	this.dialog = dialog;
    }

    public void actionPerformed(ActionEvent e) {
	dialog.browseEarFileName();
    }

}
