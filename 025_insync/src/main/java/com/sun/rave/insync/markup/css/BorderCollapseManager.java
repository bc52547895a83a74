/*
 * Parses border-collapse as collapse or separate through IdentifierManager's lookup in this map.
 * The value is inherited, and separate applies when no ancestor sets it.
 */
package com.sun.rave.insync.markup.css;

import org.apache.batik.css.engine.value.IdentifierManager;
import org.apache.batik.css.engine.value.StringMap;
import org.apache.batik.css.engine.value.Value;

/**
 * This class manages the 'border-collapse' property.
 */
public class BorderCollapseManager extends IdentifierManager {

    protected final static StringMap values = new StringMap();
    static {
        // COLLAPSE_VALUE is not declared in CssValueConstants; it comes through the ValueConstants
        // interface that one extends.
        values.put("collapse", CssValueConstants.COLLAPSE_VALUE);
        values.put("separate", CssValueConstants.SEPARATE_VALUE);
    }

    public boolean isInheritedProperty() {
        return true;
    }

    public String getPropertyName() {
        return "border-collapse";
    }

    public Value getDefaultValue() {
        return CssValueConstants.SEPARATE_VALUE;
    }

    public StringMap getIdentifiers() {
        return values;
    }
}
