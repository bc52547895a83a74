/*
 * Parses background-position into a space-separated list of one or two values. Each value is
 * either a keyword from a fixed map or a length or percentage parsed by a shared PaddingManager.
 * BackgroundShorthandManager and BorderShorthandManager both call isPosition to classify units, so
 * changing what counts as a position changes how those shorthands split their values.
 */
package com.sun.rave.insync.markup.css;

import org.apache.batik.css.engine.CSSEngine;
import org.apache.batik.css.engine.value.AbstractValueManager;
import org.apache.batik.css.engine.value.FloatValue;
import org.apache.batik.css.engine.value.ListValue;
import org.apache.batik.css.engine.value.StringMap;
import org.apache.batik.css.engine.value.Value;
import org.w3c.css.sac.LexicalUnit;
import org.w3c.dom.DOMException;
import org.w3c.dom.css.CSSPrimitiveValue;

/**
 * This class manages the 'background-position' property: one or two of left, center, right,
 * top, bottom, lengths and percentages, as a list; 0% 0% by default.
 */
public class BackgroundPositionManager extends AbstractValueManager {

    /**
     * Keys are lowercase literals; lookups lowercase and intern the identifier first. isPosition
     * reads this map as well.
     */
    protected final static StringMap values = new StringMap();
    static {
        values.put("left", CssValueConstants.LEFT_VALUE);
        values.put("center", CssValueConstants.CENTER_VALUE);
        values.put("right", CssValueConstants.RIGHT_VALUE);
        values.put("top", CssValueConstants.TOP_VALUE);
        values.put("bottom", CssValueConstants.BOTTOM_VALUE);
    }

    /**
     * Parses lengths and percentages for this class; it carries this property's name.
     */
    private static final PaddingManager LENGTHS = new PaddingManager("background-position");
    /**
     * One shared list, 0% 0%, returned for every element that sets nothing.
     */
    private static final ListValue DEFAULT_VALUE = new ListValue(' ');
    static {
        DEFAULT_VALUE.append(new FloatValue(CSSPrimitiveValue.CSS_PERCENTAGE, 0));
        DEFAULT_VALUE.append(new FloatValue(CSSPrimitiveValue.CSS_PERCENTAGE, 0));
    }

    public boolean isInheritedProperty() {
        return false;
    }

    public String getPropertyName() {
        return "background-position";
    }

    public Value getDefaultValue() {
        return DEFAULT_VALUE;
    }

    /** Takes the unit and the one after it when that is a position too. */
    public Value createValue(LexicalUnit lu, CSSEngine engine) throws DOMException {
        if (lu.getLexicalUnitType() == LexicalUnit.SAC_INHERIT) {
            return CssValueConstants.INHERIT_VALUE;
        }
        // Only the first unit and at most one more are read: "left top" gives [left, top], "10px
        // no-repeat" gives [10px], and a third position unit is left out.
        ListValue result = new ListValue(' ');
        result.append(position(lu, engine));
        LexicalUnit next = lu.getNextLexicalUnit();
        if (next != null && isPosition(next)) {
            result.append(position(next, engine));
        }
        return result;
    }

    /** True for a position keyword, a length or a percentage. */
    static boolean isPosition(LexicalUnit lu) {
        if (lu.getLexicalUnitType() == LexicalUnit.SAC_IDENT) {
            return values.get(lu.getStringValue().toLowerCase().intern()) != null;
        }
        try {
            // A null engine is passed because only whether parsing throws matters here; the parsed
            // value is dropped.
            LENGTHS.createValue(lu, null);
            return true;
        } catch (DOMException e) {
            return false;
        }
    }

    private Value position(LexicalUnit lu, CSSEngine engine) throws DOMException {
        if (lu.getLexicalUnitType() == LexicalUnit.SAC_IDENT) {
            Value v = (Value) values.get(lu.getStringValue().toLowerCase().intern());
            if (v == null) {
                // An identifier that is not a position keyword, such as middle, throws instead of
                // reaching the length parser.
                throw createInvalidIdentifierDOMException(lu.getStringValue());
            }
            return v;
        }
        return LENGTHS.createValue(lu, engine);
    }
}
