/*
 * Parses and computes background-color by handing ordinary colors to Batik's AbstractColorManager
 * and keeping the transparent keyword as one shared constant. BorderColorManager reuses both
 * steps.
 */
package com.sun.rave.insync.markup.css;

import org.apache.batik.css.engine.CSSEngine;
import org.apache.batik.css.engine.CSSStylableElement;
import org.apache.batik.css.engine.StyleMap;
import org.apache.batik.css.engine.value.AbstractColorManager;
import org.apache.batik.css.engine.value.Value;
import org.w3c.css.sac.LexicalUnit;
import org.w3c.dom.DOMException;

/**
 * This class manages the 'background-color' property: a color or transparent.
 */
public class BackgroundColorManager extends AbstractColorManager {

    public boolean isInheritedProperty() {
        return false;
    }

    public String getPropertyName() {
        return "background-color";
    }

    public Value getDefaultValue() {
        return CssValueConstants.TRANSPARENT_VALUE;
    }

    /**
     * Transparent is matched in any case, "Transparent" included, and this returns the same
     * instance every time, which computeValue then recognises by identity.
     */
    public Value createValue(LexicalUnit lu, CSSEngine engine) throws DOMException {
        if (lu.getLexicalUnitType() == LexicalUnit.SAC_IDENT
                && lu.getStringValue().equalsIgnoreCase("transparent")) {
            return CssValueConstants.TRANSPARENT_VALUE;
        }
        return super.createValue(lu, engine);
    }

    /** Transparent stays as it is; other colors become RGB values. */
    public Value computeValue(CSSStylableElement elt, String pseudo, CSSEngine engine,
            int idx, StyleMap sm, Value value) {
        // Transparent has no RGB form, so it is returned unchanged rather than passed on to the
        // color computation.
        if (value == CssValueConstants.TRANSPARENT_VALUE) {
            return value;
        }
        return super.computeValue(elt, pseudo, engine, idx, sm, value);
    }
}
