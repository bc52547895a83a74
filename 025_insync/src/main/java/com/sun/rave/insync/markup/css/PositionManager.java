/*
 * Tells the Batik CSS engine the four keywords that position accepts, that it is not inherited,
 * and that static applies when none is set.
 */
package com.sun.rave.insync.markup.css;

import org.apache.batik.css.engine.value.IdentifierManager;
import org.apache.batik.css.engine.value.StringMap;
import org.apache.batik.css.engine.value.Value;

/**
 * This class manages the 'position' property.
 */
public class PositionManager extends IdentifierManager {

    /**
     * Shared across instances and filled once when the class loads; a keyword not listed here is
     * not a valid position.
     */
    protected final static StringMap values = new StringMap();
    static {
        values.put("static", CssValueConstants.STATIC_VALUE);
        values.put("relative", CssValueConstants.RELATIVE_VALUE);
        values.put("absolute", CssValueConstants.ABSOLUTE_VALUE);
        values.put("fixed", CssValueConstants.FIXED_VALUE);
    }

    public boolean isInheritedProperty() {
        return false;
    }

    public String getPropertyName() {
        return "position";
    }

    public Value getDefaultValue() {
        return CssValueConstants.STATIC_VALUE;
    }

    public StringMap getIdentifiers() {
        return values;
    }
}
