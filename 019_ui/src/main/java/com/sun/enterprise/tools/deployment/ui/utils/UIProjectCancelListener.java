/*
 * Closes the pre-update dialog after setting its ok flag to false, which marks the dialog as
 * cancelled for any code that reads the flag afterwards.
 */
package com.sun.enterprise.tools.deployment.ui.utils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

    class UIProjectCancelListener implements ActionListener
    {
        private final UIProject.PreUpdateDialog dialog;
        
        
        UIProjectCancelListener(UIProject.PreUpdateDialog dialog)
        {
            this.dialog = dialog;
        }

        public void actionPerformed(ActionEvent event)
        {
            // The flag is set before hiding, so it already holds false when the dialog disappears.
            dialog.ok = false;
            dialog.hide();
        }
    }
