package com.sun.rave.insync.markup.css;

import org.apache.batik.css.engine.value.IdentifierManager;
import org.apache.batik.css.engine.value.StringMap;
import org.apache.batik.css.engine.value.Value;

/**
 * This class manages the 'text-align' property.
 */

public class TextAlignManager extends IdentifierManager {
    
    protected final static StringMap values = new StringMap();
    static {
        // The four keywords accepted for text-align.
        values.put("left",
                CssValueConstants.LEFT_VALUE);
        values.put("right",
                CssValueConstants.RIGHT_VALUE);
        values.put("center",
                CssValueConstants.CENTER_VALUE);
        values.put("justify",
                CssValueConstants.JUSTIFY_VALUE);
    }

    /**
     * Is this property inherited?
     */
    public boolean isInheritedProperty() {
        // Inherited, so descendants take the nearest ancestor's alignment unless they set their
        // own.
        return true;
    }

    /**
     * Returns the name of this property.
     */
    public String getPropertyName() {
        return "text-align";
    }

    /**
     * Returns the initial value of this property.
     */
    public Value getDefaultValue() {
        // Initial value is left, used when no ancestor sets an alignment.
        return CssValueConstants.LEFT_VALUE;
    }

    /**
     * Returns the values map.
     */
    public StringMap getIdentifiers() {
        return values;
    }

 }
