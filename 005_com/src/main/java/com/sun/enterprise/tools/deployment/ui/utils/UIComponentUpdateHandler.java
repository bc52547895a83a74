/*
 * Callback to apply an update to a given Swing component.
 */
package com.sun.enterprise.tools.deployment.ui.utils;

import javax.swing.JComponent;

public interface UIComponentUpdateHandler {
    public void updateComponent(JComponent comp);
}
