/*
 * One class serves every padding side, named by the constructor; the value is never inherited and
 * defaults to zero pixels.
 */
package com.sun.rave.insync.markup.css;

import org.apache.batik.css.engine.value.LengthManager;
import org.apache.batik.css.engine.value.Value;

/**
 * This class manages a 'padding-*' property: a length or a percentage of the block's width.
 */
public class PaddingManager extends LengthManager {

    private String property;

    public PaddingManager(String property) {
        this.property = property;
    }

    public boolean isInheritedProperty() {
        return false;
    }

    public String getPropertyName() {
        return property;
    }

    public Value getDefaultValue() {
        return CssValueConstants.ZERO_PX_VALUE;
    }

    /**
     * Batik's horizontal orientation for every side, so a percentage is taken of the block's width
     * even for top and bottom.
     */
    protected int getOrientation() {
        return 0; // horizontal
    }
}
