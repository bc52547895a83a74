/*
 * Hides the add-server dialog on any action event by calling setVisible(false) directly; the
 * dialog is hidden, not disposed.
 */
package com.sun.enterprise.tools.deployment.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AddServerCancelListener implements ActionListener {
    private final DeployToolWindow.AddServerDialog dialog;

    AddServerCancelListener(DeployToolWindow.AddServerDialog dialog) {
	this.dialog =  dialog;
    }

    public void actionPerformed(ActionEvent ae) {
	dialog.setVisible(false);
    }
}
