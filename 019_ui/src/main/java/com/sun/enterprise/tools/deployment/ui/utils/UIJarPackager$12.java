/*
 * Listener for the custom URL dialog that sets urlOK to true before hiding it, so the flag already
 * holds the answer once the dialog closes.
 */
package com.sun.enterprise.tools.deployment.ui.utils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class UIJarPackager$12 implements ActionListener
	{
		private final UIJarPackager.CustomURLDialog dialog;

	UIJarPackager$12(			UIJarPackager.CustomURLDialog dialog) {
			this.dialog = dialog;
		}
		
		public void actionPerformed(ActionEvent ae)
		{
			dialog.urlOK = true;
			dialog.hide();
		}
}
