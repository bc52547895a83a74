/*
 * Splits a border declaration by classifying each unit as a style, a width or a color. That part
 * is then set on all four sides, so every unit yields four longhand calls.
 */
package com.sun.rave.insync.markup.css;

import org.apache.batik.css.engine.CSSEngine;
import org.apache.batik.css.engine.value.AbstractValueFactory;
import org.apache.batik.css.engine.value.ShorthandManager;
import org.w3c.css.sac.LexicalUnit;
import org.w3c.dom.DOMException;

/**
 * This class manages the 'border' shorthand property: a width, a style and a color in any
 * order, each set on all four sides.
 */
public class BorderShorthandManager extends AbstractValueFactory implements ShorthandManager {

    private static final String[] SIDES = { "top", "right", "bottom", "left" };

    public String getPropertyName() {
        return "border";
    }

    public void setValues(CSSEngine eng, ShorthandManager.PropertyHandler ph, LexicalUnit lu,
            boolean imp) throws DOMException {
        for (; lu != null; lu = lu.getNextLexicalUnit()) {
            String part;
            // Style is tested first: none, solid and the other style keywords. Identifiers that
            // are width keywords, and non-identifiers that isPosition accepts as lengths or
            // percentages, count as widths. Everything else, red for one, is a color.
            if (lu.getLexicalUnitType() == LexicalUnit.SAC_IDENT
                    && BorderStyleManager.values.get(lu.getStringValue().toLowerCase().intern()) != null) {
                part = "-style";
            } else if (lu.getLexicalUnitType() == LexicalUnit.SAC_IDENT
                    ? BorderWidthManager.values.get(lu.getStringValue().toLowerCase().intern()) != null
                    : BackgroundPositionManager.isPosition(lu)) {
                part = "-width";
            } else {
                part = "-color";
            }
            // For "1px solid red" this sets border-top-width through border-left-color, twelve
            // calls in all.
            for (int i = 0; i < SIDES.length; i++) {
                ph.property("border-" + SIDES[i] + part, lu, imp);
            }
        }
    }
}
