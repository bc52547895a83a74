/*
 * Forwards each action event to okAction on the add-server dialog given to the constructor,
 * leaving the event unread.
 */
package com.sun.enterprise.tools.deployment.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AddServerOkListener implements ActionListener {
    private final DeployToolWindow.AddServerDialog dialog;

    AddServerOkListener(DeployToolWindow.AddServerDialog dialog) {
	this.dialog =  dialog;
    }

    public void actionPerformed(ActionEvent ae) {
	dialog.okAction();
    }
}
