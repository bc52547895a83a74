package com.sun.enterprise.tools.deployment.ui;

import java.awt.Rectangle;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * A ComponentAdapter to check to see when a resize happens to make sure
 * the resized frame is larger than the minimum size allowed.
 */
class DeployToolWindowResizeAdapter extends ComponentAdapter {
    final private DeployToolWindow window;

    /**
     * This constuctor is passed a DeployToolWindow.
     */
    DeployToolWindowResizeAdapter(DeployToolWindow window) {
	this.window = window;
    }

    /**
     * Called when a resize even occurs.  Checks the new size of the DeployToolWoindow
     *
     * @param ce the ComponentEvent resize event.
     */
    public void componentResized(ComponentEvent ce) {
	boolean changed = false;
	// getBounds returns a copy, so editing it has no effect on the window until it is passed back
	// to setBounds.
	Rectangle bounds = window.getBounds();

	if (bounds.width<DeployToolWindow.defaultMinWidth) {
	    bounds.width = DeployToolWindow.defaultMinWidth;
	    changed = true;
	}

	if (bounds.height<DeployToolWindow.defaultMinHeight) {
	    bounds.height = DeployToolWindow.defaultMinHeight;
	    changed = true;
	}

	// Bounds are set only when a side was clamped, so a resize that is already large enough does
	// not set the bounds again.
	if (changed) {
	    window.setBounds(bounds);
	}
    }
}
