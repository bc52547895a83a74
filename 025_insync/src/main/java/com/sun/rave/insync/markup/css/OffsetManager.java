/*
 * One class serves all four offsets: the constructor's name becomes the property name, and its
 * orientation is returned for the length handling inherited from WidthManager.
 */
package com.sun.rave.insync.markup.css;

/**
 * This class manages the box offsets 'left', 'right' (orientation 0, horizontal) and 'top',
 * 'bottom' (orientation 1, vertical): auto, a length or a percentage.
 */
public class OffsetManager extends WidthManager {

    private String property;
    private int orientation;

    public OffsetManager(String property, int orientation) {
        this.property = property;
        this.orientation = orientation;
    }

    public String getPropertyName() {
        return property;
    }

    protected int getOrientation() {
        return orientation;
    }
}
