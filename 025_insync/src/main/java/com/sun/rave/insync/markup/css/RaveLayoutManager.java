/*
 * Defines -rave-layout for the CSS engine with two keywords, flow and grid; the value is not
 * passed on to children and defaults to flow.
 */
package com.sun.rave.insync.markup.css;

import org.apache.batik.css.engine.value.IdentifierManager;
import org.apache.batik.css.engine.value.StringMap;
import org.apache.batik.css.engine.value.Value;

/**
 * This class manages the designer's '-rave-layout' property: whether a box lays out its
 * children in flow or places them on its grid.
 */
public class RaveLayoutManager extends IdentifierManager {

    /**
     * Filled once at class load; these two keywords are the only values the table accepts.
     */
    protected final static StringMap values = new StringMap();
    static {
        values.put("flow", CssValueConstants.FLOW_VALUE);
        values.put("grid", CssValueConstants.GRID_VALUE);
    }

    public boolean isInheritedProperty() {
        return false;
    }

    public String getPropertyName() {
        return "-rave-layout";
    }

    public Value getDefaultValue() {
        return CssValueConstants.FLOW_VALUE;
    }

    public StringMap getIdentifiers() {
        return values;
    }
}
