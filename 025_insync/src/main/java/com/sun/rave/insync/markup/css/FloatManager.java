/*
 * Parses float as left, right or none through IdentifierManager's lookup in this map. The value is
 * not inherited and is none when unset.
 */
package com.sun.rave.insync.markup.css;

import org.apache.batik.css.engine.value.IdentifierManager;
import org.apache.batik.css.engine.value.StringMap;
import org.apache.batik.css.engine.value.Value;

/**
 * This class manages the 'float' property.
 */
public class FloatManager extends IdentifierManager {

    protected final static StringMap values = new StringMap();
    static {
        // These are the same LEFT_VALUE and RIGHT_VALUE that the position and caption-side
        // managers use, so an identity test on them cannot tell which property a value came from.
        values.put("left", CssValueConstants.LEFT_VALUE);
        values.put("right", CssValueConstants.RIGHT_VALUE);
        values.put("none", CssValueConstants.NONE_VALUE);
    }

    public boolean isInheritedProperty() {
        return false;
    }

    public String getPropertyName() {
        return "float";
    }

    public Value getDefaultValue() {
        return CssValueConstants.NONE_VALUE;
    }

    public StringMap getIdentifiers() {
        return values;
    }
}
