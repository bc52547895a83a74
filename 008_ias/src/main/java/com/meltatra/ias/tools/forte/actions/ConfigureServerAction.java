/*
 * Shows the directory chooser on the calling thread, since asynchronous returns false, and only an
 * approved choice has any effect. The settings receive the directory first, and then Installer
 * replaces the plug-in class loader from the same path. Cancelling leaves both unchanged.
 */
package com.meltatra.ias.tools.forte.actions;

import com.meltatra.ias.tools.forte.Installer;
import com.meltatra.ias.tools.forte.globalsettings.IasGlobalOptionsSettings;

import java.io.File;

import javax.swing.JFileChooser;

import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;
import org.openide.util.actions.CallableSystemAction;

/**
 * Asks for the application server's install directory, stores it in the global settings and
 * loads the server's classes from it.
 */
public class ConfigureServerAction extends CallableSystemAction {

    public String getName() {
        return NbBundle.getMessage(ConfigureServerAction.class, "LBL_ConfigureServer");
    }

    public HelpCtx getHelpCtx() {
        return new HelpCtx("S1_type.html");
    }

    public void performAction() {
        JFileChooser chooser = new JFileChooser(
            IasGlobalOptionsSettings.getSingleton().getIASInstallDirectory());
        chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        // With a null parent the dialog has no owner window, and it blocks until the user closes
        // it.
        if (chooser.showOpenDialog(null) == JFileChooser.APPROVE_OPTION) {
            File dir = chooser.getSelectedFile();
            IasGlobalOptionsSettings.getSingleton().setIASInstallDirectory(dir);
            Installer.loadIasClasses(dir.getPath());
        }
    }

    protected boolean asynchronous() {
        return false;
    }
}
