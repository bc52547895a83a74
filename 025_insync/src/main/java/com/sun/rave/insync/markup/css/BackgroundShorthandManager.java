/*
 * Splits a background declaration by walking its units once and routing each to the longhand it
 * fits. The tests run in a fixed order: image, repeat, attachment, position, and color as the
 * fallback. Repeat keywords are found in BackgroundRepeatManager's map and positions through
 * BackgroundPositionManager.isPosition.
 */
package com.sun.rave.insync.markup.css;

import org.apache.batik.css.engine.CSSEngine;
import org.apache.batik.css.engine.value.AbstractValueFactory;
import org.apache.batik.css.engine.value.ShorthandManager;
import org.w3c.css.sac.LexicalUnit;
import org.w3c.dom.DOMException;

/**
 * This class manages the 'background' shorthand property: a color, an image, a repeat and a
 * position in any order. The attachment (scroll, fixed) has no property here and is skipped.
 */
public class BackgroundShorthandManager extends AbstractValueFactory implements ShorthandManager {

    public String getPropertyName() {
        return "background";
    }

    public void setValues(CSSEngine eng, ShorthandManager.PropertyHandler ph, LexicalUnit lu,
            boolean imp) throws DOMException {
        while (lu != null) {
            // Only identifiers get a lowercased name; other units keep null, which the equals
            // tests and the null check treat as no keyword.
            String ident = (lu.getLexicalUnitType() == LexicalUnit.SAC_IDENT)
                ? lu.getStringValue().toLowerCase() : null;
            if (lu.getLexicalUnitType() == LexicalUnit.SAC_URI || "none".equals(ident)) {
                ph.property("background-image", lu, imp);
            } else if (ident != null && BackgroundRepeatManager.values.get(ident.intern()) != null) {
                ph.property("background-repeat", lu, imp);
            } else if ("scroll".equals(ident) || "fixed".equals(ident)) {
                // attachment
            } else if (BackgroundPositionManager.isPosition(lu)) {
                ph.property("background-position", lu, imp);
                // a second position value belongs to the same property
                if (lu.getNextLexicalUnit() != null && BackgroundPositionManager.isPosition(lu.getNextLexicalUnit())) {
                    // The position manager reads this following unit itself from the first one, so
                    // stepping over it here keeps it from being sent again as a separate position.
                    lu = lu.getNextLexicalUnit();
                }
            } else {
                // Anything unmatched, such as red or transparent, is taken as the color:
                // "url(a.png) no-repeat left top red" sets image, repeat, position (left top) and
                // color.
                ph.property("background-color", lu, imp);
            }
            lu = lu.getNextLexicalUnit();
        }
    }
}
