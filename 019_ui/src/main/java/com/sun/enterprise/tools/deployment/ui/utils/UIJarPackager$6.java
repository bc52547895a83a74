/*
 * Key listener for the packager: releasing Delete calls removeAction unless isTypeWebRes returns
 * true; every other key is ignored.
 */
package com.sun.enterprise.tools.deployment.ui.utils;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class UIJarPackager$6 extends KeyAdapter {
        private final UIJarPackager packager; 
          UIJarPackager$6 (UIJarPackager packager)  {
            this.packager = packager;
        }
	public void keyReleased(KeyEvent evt) {
	    if (!packager.isTypeWebRes()) {
		if (evt.getKeyCode() == KeyEvent.VK_DELETE) {
		    packager.removeAction();
		}
	    }
	}
    }
