/*
 * Closes the pre-update dialog after setting its ok flag to true, which marks the dialog as
 * accepted for any code that reads the flag afterwards.
 */
package com.sun.enterprise.tools.deployment.ui.utils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

    class UIProjectOkListener implements ActionListener
    {
        private final UIProject.PreUpdateDialog dialog;
        
        
        UIProjectOkListener(UIProject.PreUpdateDialog dialog)
        {
            this.dialog = dialog;
        }

        public void actionPerformed(ActionEvent event)
        {
            // The flag is set before hiding, so it already holds true when the dialog disappears.
            dialog.ok = true;
            dialog.hide();
        }
    }
