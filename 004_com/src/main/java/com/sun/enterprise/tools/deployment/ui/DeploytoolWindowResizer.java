package com.sun.enterprise.tools.deployment.ui;

import java.awt.Rectangle;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JSplitPane;

/**
 * Listens for resize events and keeps the divider of the main split pane,
 * and of its upper and lower split panes, at the same proportion of the
 * whole as before the resize.
 *
 **/


class DeploytoolWindowResizer extends ComponentAdapter { 
    private JSplitPane jsp;
    private Rectangle oldBounds;

    DeploytoolWindowResizer(JSplitPane jsp) {
	this.jsp = jsp;
	oldBounds = jsp.getBounds();
    }

    public void componentResized(ComponentEvent e) {
	int mainSplitLocation = jsp.getDividerLocation();
	int oldHeight = oldBounds.height;
	// A zero old height would divide by zero, so the first resize from an unlaid-out pane keeps
	// its divider.
	if (oldHeight > 0) {
	    // Integer division happens before the float conversion, so the percent is whole: divider
	    // 150 of height 400 gives 37, not 37.5.
	    float oldProportionPercent= 100 * mainSplitLocation  / oldHeight;
	    int newHeight = jsp.getBounds().height;
	    // The same percent of the new height: 37 of 600 gives 222.
	    int newLocation = Math.round(( (oldProportionPercent * newHeight)
					   / 100));
	    jsp.setDividerLocation(newLocation);
	}

	// Both children are cast to JSplitPane, so the main pane must hold split panes on top and
	// bottom.
	resizeVerticalDivider(getUpper());
	resizeVerticalDivider(getLower());

	// Saved after all three dividers are moved, because the child panes use the old width too.
	oldBounds = jsp.getBounds();
    }
    private JSplitPane getLower() {
        return (JSplitPane) jsp.getBottomComponent();
    }

    private JSplitPane getUpper() {
        return (JSplitPane) jsp.getTopComponent();
    }
    public void resizeVerticalDivider(JSplitPane sp) {
	int splitLocation = sp.getDividerLocation();
	int oldWidth = oldBounds.width;
	if (oldWidth > 0) {
	    float oldProportionPercent = 100 * splitLocation  / oldWidth;
	    // The width comes from the outer pane, assuming the child spans its full width.
	    int newWidth = jsp.getBounds().width;
	    int newLocation =
		Math.round(((oldProportionPercent * newWidth ) / 100));
	    sp.setDividerLocation(newLocation);
	}
    }



}
