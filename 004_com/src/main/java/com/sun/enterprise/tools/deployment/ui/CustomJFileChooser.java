package com.sun.enterprise.tools.deployment.ui;

import javax.swing.JFileChooser;
import javax.swing.plaf.ComponentUI;

/**
 * This subclass of JFileChooser uses our CustomMetalFileChooserUI class,
 * which in turn, has a custom MetalFileView.  This replaces the default
 * MetalFileView which shows the ugly dog-eared files & folders icons.
 *
 **/

class CustomJFileChooser extends JFileChooser {

    /** 
     * Sets the <code>ComponentUI</code> which provides the look and feel
     * for this component.
     * 
     * @see JComponent
     * @see UIManager
     * @see CustomMetalFileChooserUI
     */

    public void updateUI() {
		ComponentUI newUI = CustomMetalFileChooserUI.createUI(this);
		setUI(newUI);
		// The file view is taken from the custom UI so icons come from it rather than the default
		// view.
		setFileView(getUI().getFileView(this));
		// Keeps the accept-all filter offered after the UI is replaced.
		addChoosableFileFilter(getAcceptAllFileFilter());
    }
}
