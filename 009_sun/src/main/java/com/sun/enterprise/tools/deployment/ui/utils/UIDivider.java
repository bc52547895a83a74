package com.sun.enterprise.tools.deployment.ui.utils;

import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JPanel;
import javax.swing.UIManager;

/**************************************************************
 * Creates a divider between fields. 
 *
 **************************************************************/
public class UIDivider extends JPanel {

    private static LocalStringManagerImpl localStrings = new LocalStringManagerImpl(UIDivider.class);

    private final String PANEL_NAME = localStrings.getLocalString(
			"ui.uidivider.panel_name", "Panel"); 
    private final String PANEL_DESC = localStrings.getLocalString(
			"ui.uidivider.panel_desc", "This is a  panel");
    // Types
    public static final int LINE = 0;
    public static final int ETCHED = 1;

    // Orientations
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private int type = LINE;
    private int orientation = HORIZONTAL;

    private java.awt.Color shadow = null;
    private java.awt.Color highlight = null;

    /**
     * Constructor.
     */ 
    public UIDivider() {
	getAccessibleContext().setAccessibleName(PANEL_NAME);
        getAccessibleContext().setAccessibleDescription(PANEL_DESC);
    }

    /**
     * Constructor.
     *
     * @param type Type of the divider.
     */ 
    public UIDivider(int type) {
	getAccessibleContext().setAccessibleName(PANEL_NAME);
        getAccessibleContext().setAccessibleDescription(PANEL_DESC);
        this.type = type;
    }

    /**
     * Sets the orientation of the divider.
     * @param orientation required orientation HORIZONTAL/VERTICAL.
     */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    /**
     * Returns the orientation of the divider.
     */
    public int getOrientation() {
        return this.orientation;
    }

    /**
     * Sets the shadow color.
     * @param c required shadow colour
     */
    public void setShadowColor(java.awt.Color c) {
        this.shadow = c;
    }

    /**
     * Returns the shadow color.
     */
    public java.awt.Color getShadowColor() {
        // With no colour set, this falls back to the look-and-feel Separator colours. Setting null
        // restores the fallback.
        return (this.shadow != null) ? this.shadow : UIManager.getColor("Separator.foreground");
    }

    /**
     * Sets the highlight color.
     */
    public void setHighlightColor(java.awt.Color c) {
        this.highlight = c;
    }

    /**
     * Returns the highlight colour.
     */
    public java.awt.Color getHighlightColor() {
        return (this.highlight != null) ? this.highlight : UIManager.getColor("Separator.background");
    }

    /**
     * Returns the divider preffered size.
     */ 
    public java.awt.Dimension getPreferredSize() {
        // Thickness is 1 pixel for LINE and 2 for any other type, which is room for the shadow and
        // highlight lines. Length 0 leaves the extent to the layout.
        return (this.orientation == HORIZONTAL) ? (new java.awt.Dimension(0, (this.type == LINE ? 1 : 2) )) : (new java.awt.Dimension((this.type == LINE ? 1 : 2), 0));
    }

    /**
     * Renders the divider.
     * @param  g required Graphics object.
     */ 
    protected void paintComponent(java.awt.Graphics g) {
        // ETCHED draws the shadow at offset 0 and the highlight at offset 1. Any other type draws
        // only the shadow. Any orientation other than HORIZONTAL is drawn vertically.
        if(this.orientation == HORIZONTAL) {
	    int w = getSize().width;
	    if(this.type == ETCHED) {
		g.setColor(getShadowColor());
		g.drawLine(0, 0, w, 0);
		g.setColor(getHighlightColor());
		g.drawLine(0, 1, w, 1);
            } else {
                g.setColor(getShadowColor());
                g.drawLine(0, 0, w, 0);
            }
        } else {
	    int h = getSize().height;
	    if(type == ETCHED) {
		g.setColor(getShadowColor());
		g.drawLine(0, 0, 0, h);
		g.setColor(getHighlightColor());
		g.drawLine(1, 0, 1, h);
            } else {
                g.setColor(getShadowColor());
                g.drawLine(0, 0, 0, h);
            }
        }
    }
    /*
     * Override Swing's default setting of it
     */
    public boolean isFocusable() {
        // Never focusable, so keyboard traversal skips the divider.
        return false;
    }

}
