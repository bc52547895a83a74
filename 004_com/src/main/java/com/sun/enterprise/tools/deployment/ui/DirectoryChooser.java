package com.sun.enterprise.tools.deployment.ui;

import javax.swing.JFileChooser;
import javax.swing.plaf.ComponentUI;

/**
 * This subclass of JFileChooser uses our CustomMetalFileChooserUI class,
 * which in turn, has a custom MetalFileView.  This replaces the default
 * MetalFileView which shows the ugly dog-eared files & folders icons.
 * The UI is created by passing the optional ignoreFiles parameter to
 * CustomMetalFileChooserUI.createUI(jfileChooser, ignoreFiles)
 *
 **/

class DirectoryChooser extends JFileChooser {

    /** 
     * Sets the <code>ComponentUI</code> which provides the look and feel
     * for this component.
     * 
     * @see JComponent
     * @see UIManager
     * @see CustomMetalFileChooserUI
     */

    public void updateUI() {
        // The true argument makes the custom UI ignore files, so only directories are shown.
        ComponentUI newUI = CustomMetalFileChooserUI.createUI(this, true);
		setUI(newUI);
		// The file view is taken from the custom UI so it replaces the default one.
		setFileView(getUI().getFileView(this));
		// Keeps the accept-all filter offered after the UI is replaced.
		addChoosableFileFilter(getAcceptAllFileFilter());
    }
}
