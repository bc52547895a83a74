/*
 * Listener for the custom URL dialog that sets urlOK to false and then hides it, so a dialog
 * closed this way reports urlOK as false.
 */
package com.sun.enterprise.tools.deployment.ui.utils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class UIJarPackager$13 implements ActionListener
	{
          private final UIJarPackager.CustomURLDialog dialog;
	UIJarPackager$13(			UIJarPackager.CustomURLDialog dialog) {
			this.dialog = dialog;
		}
		
		public void actionPerformed(ActionEvent ae)
		{
			dialog.urlOK = false;
			dialog.hide();
		}
}
