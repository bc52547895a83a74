/*
 * Forwards each selection change in a tree to the pre-update dialog's selectedNeedsUpdateFile,
 * without reading anything from the event itself.
 */
package com.sun.enterprise.tools.deployment.ui.utils;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

    class UIProjectNeedsUpdateListener implements TreeSelectionListener
    {
        private final UIProject.PreUpdateDialog dialog;
        
        
        UIProjectNeedsUpdateListener(UIProject.PreUpdateDialog dialog)
        {
            this.dialog = dialog;
        }

        public void valueChanged(TreeSelectionEvent event)
        {
            // The event is ignored, so the dialog must look up the current selection itself.
            dialog.selectedNeedsUpdateFile();
        }
    }
