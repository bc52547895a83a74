/*
 * A Metal file chooser UI that takes every file and folder icon from the platform's FileSystemView
 * and can restrict selection to directories.
 */
package com.sun.enterprise.tools.deployment.ui;

import java.io.File;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.filechooser.FileSystemView;
import javax.swing.filechooser.FileView;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalFileChooserUI;

/**
 * The deploy tool's file chooser look: Metal's, showing files and folders with the system's
 * icons. A chooser of directories shows directories only.
 */
class CustomMetalFileChooserUI extends MetalFileChooserUI {
    private final boolean directoriesOnly;
    /**
     * One view per UI instance, handed out by getFileView for every file, so Metal's own icons
     * never appear.
     */
    private final FileView fileView = new FileView() {
        public Icon getIcon(File f) {
            return FileSystemView.getFileSystemView().getSystemIcon(f);
        }
    };

    CustomMetalFileChooserUI(JFileChooser chooser, boolean directoriesOnly) {
        super(chooser);
        this.directoriesOnly = directoriesOnly;
    }

    /**
     * This is the one-argument factory Swing looks up for a UI class; choosers built through it
     * keep their own selection mode.
     */
    public static ComponentUI createUI(JComponent c) {
        return createUI(c, false);
    }

    public static ComponentUI createUI(JComponent c, boolean directoriesOnly) {
        return new CustomMetalFileChooserUI((JFileChooser) c, directoriesOnly);
    }

    public void installUI(JComponent c) {
        super.installUI(c);
        // Applied after the Metal UI is installed; a UI made with false leaves the chooser's
        // selection mode as it was.
        if (directoriesOnly) {
            ((JFileChooser) c).setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        }
    }

    public FileView getFileView(JFileChooser chooser) {
        return fileView;
    }
}
