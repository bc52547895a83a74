/*
 * Sends each action event, such as a button press, to the pre-update dialog's
 * editSearchPathsAction, which handles editing the search paths.
 */
package com.sun.enterprise.tools.deployment.ui.utils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

    class UIProjectSearchPathsListener implements ActionListener
    {
        private final UIProject.PreUpdateDialog dialog;
        
        
        UIProjectSearchPathsListener(UIProject.PreUpdateDialog dialog)
        {
            this.dialog = dialog;
        }

        public void actionPerformed(ActionEvent event)
        {
            // The dialog stays open, unlike the OK and Cancel listeners, which hide it.
            dialog.editSearchPathsAction();
        }
    }
