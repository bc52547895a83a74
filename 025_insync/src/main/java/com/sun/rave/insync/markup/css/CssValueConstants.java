/*
 * Holds one shared Value instance for each keyword the XHTML managers use, beyond those in
 * ValueConstants, which supplies constants such as NONE_VALUE, MEDIUM_VALUE and INHERIT_VALUE.
 * Managers hand these out and also test for them with ==: BackgroundColorManager does so for
 * transparent, and BorderWidthManager for thin and thick. A keyword value therefore only matches
 * when it is this very instance.
 */
package com.sun.rave.insync.markup.css;

import org.apache.batik.css.engine.value.FloatValue;
import org.apache.batik.css.engine.value.StringValue;
import org.apache.batik.css.engine.value.Value;
import org.apache.batik.css.engine.value.ValueConstants;
import org.w3c.dom.css.CSSPrimitiveValue;

/**
 * The values of the XHTML properties, beside those Batik's own value managers use.
 */
public interface CssValueConstants extends ValueConstants {
    /**
     * Zero pixels as a float length rather than an identifier.
     */
    Value ZERO_PX_VALUE = new FloatValue(CSSPrimitiveValue.CSS_PX, 0);
    Value LEFT_VALUE = ident("left");
    Value RIGHT_VALUE = ident("right");
    Value CENTER_VALUE = ident("center");
    Value JUSTIFY_VALUE = ident("justify");
    Value FIXED_VALUE = ident("fixed");
    Value TRANSPARENT_VALUE = ident("transparent");
    Value REPEAT_VALUE = ident("repeat");
    Value REPEAT_X_VALUE = ident("repeat-x");
    Value REPEAT_Y_VALUE = ident("repeat-y");
    Value NO_REPEAT_VALUE = ident("no-repeat");
    Value SEPARATE_VALUE = ident("separate");
    Value DOTTED_VALUE = ident("dotted");
    Value DASHED_VALUE = ident("dashed");
    Value SOLID_VALUE = ident("solid");
    Value DOUBLE_VALUE = ident("double");
    Value GROOVE_VALUE = ident("groove");
    Value RIDGE_VALUE = ident("ridge");
    Value INSET_VALUE = ident("inset");
    Value OUTSET_VALUE = ident("outset");
    Value THIN_VALUE = ident("thin");
    Value THICK_VALUE = ident("thick");
    Value DISC_VALUE = ident("disc");
    Value CIRCLE_VALUE = ident("circle");
    Value SQUARE_VALUE = ident("square");
    Value DECIMAL_VALUE = ident("decimal");
    Value LOWER_ROMAN_VALUE = ident("lower-roman");
    Value UPPER_ROMAN_VALUE = ident("upper-roman");
    Value LOWER_ALPHA_VALUE = ident("lower-alpha");
    Value UPPER_ALPHA_VALUE = ident("upper-alpha");
    Value STATIC_VALUE = ident("static");
    Value RELATIVE_VALUE = ident("relative");
    Value ABSOLUTE_VALUE = ident("absolute");
    Value GRID_VALUE = ident("grid");
    Value FLOW_VALUE = ident("flow");

    /** An identifier value. */
    static Value ident(String s) {
        // Each call makes a new StringValue, so two calls with the same text give objects that an
        // identity test tells apart; refer to the field, not to a fresh call.
        return new StringValue(CSSPrimitiveValue.CSS_IDENT, s);
    }
}
