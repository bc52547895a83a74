package com.sun.rave.insync.markup.css;

import org.apache.batik.css.engine.value.IdentifierManager;
import org.apache.batik.css.engine.value.StringMap;
import org.apache.batik.css.engine.value.Value;

/**
 * This class manages the 'table-layout' property.
 */

public class TableLayoutManager extends IdentifierManager {
    
    /**
     * The identifiers.
     */
    protected final static StringMap values = new StringMap();
    static {
        // The two keywords accepted for table-layout, each mapped to its shared value constant.
        values.put("auto", CssValueConstants.AUTO_VALUE);
        values.put("fixed",
                CssValueConstants.FIXED_VALUE);
    }

    /**
     * Creates a new TableLayoutManager.
     */
    public TableLayoutManager() {
    }

    /**
     * Is this property inherited?
     */
    public boolean isInheritedProperty() {
        return false;
    }

    /**
     * Returns the name of this property.
     */
    public String getPropertyName() {
        return "table-layout";
    }

    /**
     * Returns the initial value of this property.
     */
    public Value getDefaultValue() {
        // Initial value is auto, and the property is not inherited, so each table starts from
        // auto.
        return CssValueConstants.AUTO_VALUE;
    }

    /**
     * Returns the values map.
     */
    public StringMap getIdentifiers() {
        return values;
    }

 }
