/*
 * Swing action tied to a UIJarPackager; firing it runs an empty handler and leaves the packager
 * untouched.
 */
package com.sun.enterprise.tools.deployment.ui.utils;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class UIJarPackager$11 extends AbstractAction {
    private final UIJarPackager packager;

    UIJarPackager$11 (UIJarPackager packager) {
	this.packager = packager;
    }

    public void actionPerformed(ActionEvent evt) {
    }
}
