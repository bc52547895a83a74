/*
 * Routes each action event to okAction on the add-module dialog held since construction, without
 * examining the event.
 */
package com.sun.enterprise.tools.deployment.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AddModuleOkListener implements ActionListener {
    private final DeployToolWindow.AddModuleDialog dialog;

    AddModuleOkListener(DeployToolWindow.AddModuleDialog dialog) {
	this.dialog =  dialog;
    }

    public void actionPerformed(ActionEvent ae) {
	dialog.okAction();
    }
}
