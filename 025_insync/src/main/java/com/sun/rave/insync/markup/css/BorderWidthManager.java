/*
 * Parses one side's border width, named at construction. thin, medium and thick become shared
 * keyword constants, and anything else goes to Batik's LengthManager. Computing then turns the
 * three keywords into pixel lengths, so later stages see only lengths. medium is also the default.
 */
package com.sun.rave.insync.markup.css;

import org.apache.batik.css.engine.CSSEngine;
import org.apache.batik.css.engine.CSSStylableElement;
import org.apache.batik.css.engine.StyleMap;
import org.apache.batik.css.engine.value.FloatValue;
import org.apache.batik.css.engine.value.LengthManager;
import org.apache.batik.css.engine.value.StringMap;
import org.apache.batik.css.engine.value.Value;
import org.w3c.css.sac.LexicalUnit;
import org.w3c.dom.DOMException;
import org.w3c.dom.css.CSSPrimitiveValue;

/**
 * This class manages a 'border-*-width' property: thin, medium, thick or a length. The keywords
 * compute to 1, 3 and 5 pixels.
 */
public class BorderWidthManager extends LengthManager {

    /**
     * Also read by BorderShorthandManager to tell width keywords from styles and colors.
     */
    protected final static StringMap values = new StringMap();
    static {
        values.put("thin", CssValueConstants.THIN_VALUE);
        values.put("medium", CssValueConstants.MEDIUM_VALUE);
        values.put("thick", CssValueConstants.THICK_VALUE);
    }

    private String property;

    public BorderWidthManager(String property) {
        this.property = property;
    }

    public boolean isInheritedProperty() {
        return false;
    }

    public String getPropertyName() {
        return property;
    }

    public Value getDefaultValue() {
        return CssValueConstants.MEDIUM_VALUE;
    }

    /**
     * 0 is the horizontal case for percentages that LengthManager resolves, even for top and
     * bottom borders.
     */
    protected int getOrientation() {
        return 0; // horizontal
    }

    public Value createValue(LexicalUnit lu, CSSEngine engine) throws DOMException {
        if (lu.getLexicalUnitType() == LexicalUnit.SAC_IDENT) {
            // An unknown identifier, such as wide, throws rather than reaching LengthManager.
            Value v = (Value) values.get(lu.getStringValue().toLowerCase().intern());
            if (v == null) {
                throw createInvalidIdentifierDOMException(lu.getStringValue());
            }
            return v;
        }
        return super.createValue(lu, engine);
    }

    public Value computeValue(CSSStylableElement elt, String pseudo, CSSEngine engine,
            int idx, StyleMap sm, Value value) {
        // Compared by identity, which works because createValue and getDefaultValue hand out the
        // shared constants from the map; a fresh px value is made on each call.
        if (value == CssValueConstants.THIN_VALUE) {
            return new FloatValue(CSSPrimitiveValue.CSS_PX, 1);
        } else if (value == CssValueConstants.MEDIUM_VALUE) {
            return new FloatValue(CSSPrimitiveValue.CSS_PX, 3);
        } else if (value == CssValueConstants.THICK_VALUE) {
            return new FloatValue(CSSPrimitiveValue.CSS_PX, 5);
        }
        return super.computeValue(elt, pseudo, engine, idx, sm, value);
    }
}
