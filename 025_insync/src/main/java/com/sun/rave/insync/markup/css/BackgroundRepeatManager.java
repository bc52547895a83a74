/*
 * Maps the four repeat keywords to shared constants. The superclass IdentifierManager does the
 * parsing through getIdentifiers, and BackgroundShorthandManager looks in the same map to spot
 * repeat units.
 */
package com.sun.rave.insync.markup.css;

import org.apache.batik.css.engine.value.IdentifierManager;
import org.apache.batik.css.engine.value.StringMap;
import org.apache.batik.css.engine.value.Value;

/**
 * This class manages the 'background-repeat' property.
 */
public class BackgroundRepeatManager extends IdentifierManager {

    /**
     * Keys are lowercase literals, so the shorthand lowercases and interns an identifier before
     * looking it up.
     */
    protected final static StringMap values = new StringMap();
    static {
        values.put("repeat", CssValueConstants.REPEAT_VALUE);
        values.put("repeat-x", CssValueConstants.REPEAT_X_VALUE);
        values.put("repeat-y", CssValueConstants.REPEAT_Y_VALUE);
        values.put("no-repeat", CssValueConstants.NO_REPEAT_VALUE);
    }

    public boolean isInheritedProperty() {
        return false;
    }

    public String getPropertyName() {
        return "background-repeat";
    }

    public Value getDefaultValue() {
        return CssValueConstants.REPEAT_VALUE;
    }

    public StringMap getIdentifiers() {
        return values;
    }
}
