/*
 * Serves every margin side with one class: the name passed to the constructor is reported as the
 * property name, and the default value is zero pixels.
 */
package com.sun.rave.insync.markup.css;

import org.apache.batik.css.engine.value.Value;

/**
 * This class manages a 'margin-*' property: auto, a length or a percentage of the block's width;
 * none by default.
 */
public class MarginManager extends WidthManager {

    private String property;

    public MarginManager(String property) {
        this.property = property;
    }

    public String getPropertyName() {
        return property;
    }

    public Value getDefaultValue() {
        return CssValueConstants.ZERO_PX_VALUE;
    }
}
