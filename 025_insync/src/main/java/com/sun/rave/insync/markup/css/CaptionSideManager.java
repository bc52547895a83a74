/*
 * Parses caption-side as top, bottom, left or right through IdentifierManager's lookup in this
 * map. The value is inherited, and top applies when no ancestor sets it.
 */
package com.sun.rave.insync.markup.css;

import org.apache.batik.css.engine.value.IdentifierManager;
import org.apache.batik.css.engine.value.StringMap;
import org.apache.batik.css.engine.value.Value;

/**
 * This class manages the 'caption-side' property.
 */
public class CaptionSideManager extends IdentifierManager {

    protected final static StringMap values = new StringMap();
    static {
        // These are the same shared constants that BackgroundPositionManager and FloatManager map,
        // so an equal keyword is the same object across those properties.
        values.put("top", CssValueConstants.TOP_VALUE);
        values.put("bottom", CssValueConstants.BOTTOM_VALUE);
        values.put("left", CssValueConstants.LEFT_VALUE);
        values.put("right", CssValueConstants.RIGHT_VALUE);
    }

    public boolean isInheritedProperty() {
        return true;
    }

    public String getPropertyName() {
        return "caption-side";
    }

    public Value getDefaultValue() {
        return CssValueConstants.TOP_VALUE;
    }

    public StringMap getIdentifiers() {
        return values;
    }
}
