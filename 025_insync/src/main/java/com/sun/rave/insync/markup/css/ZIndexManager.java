package com.sun.rave.insync.markup.css;

import org.apache.batik.css.engine.CSSEngine;
import org.apache.batik.css.engine.value.AbstractValueManager;
import org.apache.batik.css.engine.value.FloatValue;
import org.apache.batik.css.engine.value.Value;
import org.w3c.css.sac.LexicalUnit;
import org.w3c.dom.DOMException;
import org.w3c.dom.css.CSSPrimitiveValue;

/**
 * This class manages the 'z-index' property.
 */

public class ZIndexManager extends AbstractValueManager {

    private String property;

    /**
     * Creates a new ZIndexManager.
     */
    public ZIndexManager() {
    }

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
        return "z-index";
    }

    /**
     * Returns the initial value of this property.
     */
    public Value getDefaultValue() {
        // Initial value is auto, and the property is not inherited.
        return CssValueConstants.AUTO_VALUE;
    }

    /**
     * Creates a CSS value from a LexicalUnit.
     */
    public Value createValue(LexicalUnit lu, CSSEngine engine)
        throws DOMException
    {
        // Only numbers, auto and inherit are accepted. Every other lexical unit type is rejected with a
        // DOMException.
        switch (lu.getLexicalUnitType()) {
            case LexicalUnit.SAC_INTEGER:
                // An integer becomes a plain number, so 2 becomes 2.0. Reals keep their fraction,
                // for example 1.5.
                return new FloatValue(CSSPrimitiveValue.CSS_NUMBER,
                                      (float)lu.getIntegerValue());
            case LexicalUnit.SAC_REAL:
                return new FloatValue(CSSPrimitiveValue.CSS_NUMBER,
                                      lu.getFloatValue());
            case LexicalUnit.SAC_INHERIT:
                return CssValueConstants.INHERIT_VALUE;
            case LexicalUnit.SAC_IDENT:
                if ("auto".equalsIgnoreCase(lu.getStringValue())) {
                    return CssValueConstants.AUTO_VALUE;
                }
                // Any other identifier falls through and is rejected.
            default:
                throw createInvalidLexicalUnitDOMException
                    (lu.getLexicalUnitType());
        }
    }

    /**
     * Creates a float value.
     * @param type The value type.
     * @param value The value to use.
     */
    public Value createFloatValue(short type, float value)
        throws DOMException
    {
        // Only unitless numbers are allowed. Typed values such as pixel lengths are rejected.
        if (type == CSSPrimitiveValue.CSS_NUMBER) {
            return new FloatValue(type, value);
        }
        throw createInvalidFloatTypeDOMException(type);
    }
 }
