/*
 * Swing action bound to a UIJarPackager; its actionPerformed does nothing, so triggering it
 * changes no state.
 */
package com.sun.enterprise.tools.deployment.ui.utils;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class UIJarPackager$8 extends AbstractAction {
        private final UIJarPackager packager; 
          UIJarPackager$8 (UIJarPackager packager)  {
            this.packager = packager;
        }

        public void actionPerformed(ActionEvent evt) {}
    }
