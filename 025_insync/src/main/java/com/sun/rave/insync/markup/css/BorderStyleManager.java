/*
 * Parses one side's border style, named at construction, from ten keywords through
 * IdentifierManager. The value is not inherited and is none by default.
 */
package com.sun.rave.insync.markup.css;

import org.apache.batik.css.engine.value.IdentifierManager;
import org.apache.batik.css.engine.value.StringMap;
import org.apache.batik.css.engine.value.Value;

/**
 * This class manages a 'border-*-style' property.
 */
public class BorderStyleManager extends IdentifierManager {

    /**
     * Shared by all four side managers and read by BorderShorthandManager to tell style units from
     * widths and colors, so a keyword added here is also routed as a style by that shorthand.
     */
    protected final static StringMap values = new StringMap();
    static {
        values.put("none", CssValueConstants.NONE_VALUE);
        values.put("hidden", CssValueConstants.HIDDEN_VALUE);
        values.put("dotted", CssValueConstants.DOTTED_VALUE);
        values.put("dashed", CssValueConstants.DASHED_VALUE);
        values.put("solid", CssValueConstants.SOLID_VALUE);
        values.put("double", CssValueConstants.DOUBLE_VALUE);
        values.put("groove", CssValueConstants.GROOVE_VALUE);
        values.put("ridge", CssValueConstants.RIDGE_VALUE);
        values.put("inset", CssValueConstants.INSET_VALUE);
        values.put("outset", CssValueConstants.OUTSET_VALUE);
    }

    /**
     * The longhand name, such as border-top-style; one instance serves one side.
     */
    private String property;

    public BorderStyleManager(String property) {
        this.property = property;
    }

    public boolean isInheritedProperty() {
        return false;
    }

    public String getPropertyName() {
        return property;
    }

    public Value getDefaultValue() {
        return CssValueConstants.NONE_VALUE;
    }

    public StringMap getIdentifiers() {
        return values;
    }
}
