package com.sun.rave.insync.markup.css;

import org.apache.batik.css.engine.CSSEngine;
import org.apache.batik.css.engine.value.InheritValue;
import org.apache.batik.css.engine.value.LengthManager;
import org.apache.batik.css.engine.value.Value;
import org.w3c.css.sac.LexicalUnit;
import org.w3c.dom.DOMException;

/**
 * This class manages the 'width' property.
 */

public class WidthManager extends LengthManager {
 
    /**
     * Returns whether this property is inherited.
     */
    public boolean isInheritedProperty() {
        return false;
    }

    /**
     * Returns the name of this property.
     */
    public String getPropertyName() {
        return "width";
    }

    /**
     * Returns the initial value of this property.
     */
    public Value getDefaultValue() {
        return CssValueConstants.AUTO_VALUE;
    }

    /**
     * 0 selects the horizontal axis, so percentage widths resolve along it.
     */
    protected int getOrientation() {
        return 0; // horizontal
    }
    
    /**
     * Creates a CSS value from a LexicalUnit.
     */
    public Value createValue(LexicalUnit lu, CSSEngine engine)
            throws DOMException {
        // Handles inherit and the auto keyword here. Any other identifier, and all lengths and
        // percentages, fall through to LengthManager.
        switch (lu.getLexicalUnitType()) {
            case LexicalUnit.SAC_INHERIT:
                return InheritValue.INSTANCE;
            case LexicalUnit.SAC_IDENT:
                String s = lu.getStringValue();
                // auto is matched case-insensitively.
                if (s.equalsIgnoreCase("auto")) {
                    return CssValueConstants.AUTO_VALUE;
                }
                break;
        }
        return super.createValue(lu, engine);
    }
 }
