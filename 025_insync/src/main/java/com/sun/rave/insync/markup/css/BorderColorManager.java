/*
 * Handles one side's border color, named at construction. It reuses BackgroundColorManager's
 * parsing with transparent and is not inherited, but defaults to black.
 */
package com.sun.rave.insync.markup.css;

import org.apache.batik.css.engine.value.Value;

/**
 * This class manages a 'border-*-color' property; a border is black unless told otherwise.
 */
public class BorderColorManager extends BackgroundColorManager {

    private String property;

    public BorderColorManager(String property) {
        this.property = property;
    }

    public String getPropertyName() {
        return property;
    }

    public Value getDefaultValue() {
        return CssValueConstants.BLACK_RGB_VALUE;
    }
}
