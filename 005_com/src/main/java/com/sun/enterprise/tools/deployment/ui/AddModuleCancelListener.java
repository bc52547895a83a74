/*
 * Routes each action event to cancelAction on the add-module dialog passed to the constructor; the
 * event object is never read.
 */
package com.sun.enterprise.tools.deployment.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AddModuleCancelListener
	implements ActionListener
{

    private final DeployToolWindow.AddModuleDialog dialog;

    AddModuleCancelListener(DeployToolWindow.AddModuleDialog dialog)
    {
	super();
	this.dialog = dialog;
    }

    public void actionPerformed(ActionEvent ae)
    {
	dialog.cancelAction();
    }
}
