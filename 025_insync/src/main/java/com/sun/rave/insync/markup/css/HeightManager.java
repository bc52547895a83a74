/*
 * Reuses WidthManager in full, changing only the property name and the orientation, 1 for
 * vertical.
 */
package com.sun.rave.insync.markup.css;

/**
 * This class manages the 'height' property: auto, a length or a percentage of the block's
 * height.
 */
public class HeightManager extends WidthManager {

    public String getPropertyName() {
        return "height";
    }

    protected int getOrientation() {
        return 1; // vertical
    }
}
