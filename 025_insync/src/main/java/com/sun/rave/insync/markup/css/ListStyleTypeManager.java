/*
 * Describes list-style-type to the Batik CSS engine: the identifier table maps each allowed
 * keyword to a shared value, the property is inherited, and disc is used when nothing is set.
 */
package com.sun.rave.insync.markup.css;

import org.apache.batik.css.engine.value.IdentifierManager;
import org.apache.batik.css.engine.value.StringMap;
import org.apache.batik.css.engine.value.Value;

/**
 * This class manages the 'list-style-type' property.
 */
public class ListStyleTypeManager extends IdentifierManager {

    /**
     * Shared by all instances and filled once at class load; the keys are lower-case literals, and
     * a keyword missing from the table is not accepted as a value of this property.
     */
    protected final static StringMap values = new StringMap();
    static {
        values.put("disc", CssValueConstants.DISC_VALUE);
        values.put("circle", CssValueConstants.CIRCLE_VALUE);
        values.put("square", CssValueConstants.SQUARE_VALUE);
        values.put("decimal", CssValueConstants.DECIMAL_VALUE);
        values.put("lower-roman", CssValueConstants.LOWER_ROMAN_VALUE);
        values.put("upper-roman", CssValueConstants.UPPER_ROMAN_VALUE);
        values.put("lower-alpha", CssValueConstants.LOWER_ALPHA_VALUE);
        values.put("upper-alpha", CssValueConstants.UPPER_ALPHA_VALUE);
        values.put("none", CssValueConstants.NONE_VALUE);
    }

    /**
     * Inherited, so an element with no list-style-type takes its parent's value.
     */
    public boolean isInheritedProperty() {
        return true;
    }

    public String getPropertyName() {
        return "list-style-type";
    }

    public Value getDefaultValue() {
        return CssValueConstants.DISC_VALUE;
    }

    public StringMap getIdentifiers() {
        return values;
    }
}
