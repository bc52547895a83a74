/*
 * Splits a list-style declaration unit by unit. URIs go to list-style-image, and identifiers found
 * in ListStyleTypeManager's map go to list-style-type.
 */
package com.sun.rave.insync.markup.css;

import org.apache.batik.css.engine.CSSEngine;
import org.apache.batik.css.engine.value.AbstractValueFactory;
import org.apache.batik.css.engine.value.ShorthandManager;
import org.w3c.css.sac.LexicalUnit;
import org.w3c.dom.DOMException;

/**
 * This class manages the 'list-style' shorthand property: a marker type and an image in any
 * order; none sets the type. The position (inside, outside) has no property here and is
 * skipped.
 */
public class ListStyleShorthandManager extends AbstractValueFactory implements ShorthandManager {

    public String getPropertyName() {
        return "list-style";
    }

    public void setValues(CSSEngine eng, ShorthandManager.PropertyHandler ph, LexicalUnit lu,
            boolean imp) throws DOMException {
        for (; lu != null; lu = lu.getNextLexicalUnit()) {
            if (lu.getLexicalUnitType() == LexicalUnit.SAC_URI) {
                ph.property("list-style-image", lu, imp);
            } else if (lu.getLexicalUnitType() == LexicalUnit.SAC_IDENT
                    && ListStyleTypeManager.values.get(lu.getStringValue().toLowerCase().intern()) != null) {
                ph.property("list-style-type", lu, imp);
            }
        }
    }
}
