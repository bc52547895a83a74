/*
 * Base for the four-side shorthands. A subclass passes its name and the four longhand names,
 * usually built by sides(). setValues collects the units and spreads them over the sides in top,
 * right, bottom, left order.
 */
package com.sun.rave.insync.markup.css;

import org.apache.batik.css.engine.CSSEngine;
import org.apache.batik.css.engine.value.AbstractValueFactory;
import org.apache.batik.css.engine.value.ShorthandManager;
import org.w3c.css.sac.LexicalUnit;
import org.w3c.dom.DOMException;

/**
 * A shorthand for the four sides of a box, such as margin: one value sets all sides, two set
 * top and bottom then right and left, three set top, right and left, bottom, four set top,
 * right, bottom, left.
 */
public abstract class BoxShorthandManager extends AbstractValueFactory implements ShorthandManager {

    private String property;
    /**
     * Indexed 0 to 3 as top, right, bottom, left; setValues reads exactly these four entries.
     */
    private String[] sides;

    /** sides names the top, right, bottom and left properties. */
    protected BoxShorthandManager(String property, String[] sides) {
        this.property = property;
        this.sides = sides;
    }

    public String getPropertyName() {
        return property;
    }

    public void setValues(CSSEngine eng, ShorthandManager.PropertyHandler ph, LexicalUnit lu,
            boolean imp) throws DOMException {
        LexicalUnit[] units = new LexicalUnit[4];
        int count = 0;
        for (; lu != null; lu = lu.getNextLexicalUnit()) {
            // A fifth unit throws before it is stored, so the array never overflows.
            if (count == 4) {
                throw createMalformedLexicalUnitDOMException();
            }
            units[count++] = lu;
        }
        // An empty value is malformed too.
        if (count == 0) {
            throw createMalformedLexicalUnitDOMException();
        }
        LexicalUnit top = units[0];
        LexicalUnit right = (count > 1) ? units[1] : top;
        LexicalUnit bottom = (count > 2) ? units[2] : top;
        // Left copies right, not top: "1px 2px 3px" gives top 1px, right 2px, bottom 3px, left
        // 2px.
        LexicalUnit left = (count > 3) ? units[3] : right;
        ph.property(sides[0], top, imp);
        ph.property(sides[1], right, imp);
        ph.property(sides[2], bottom, imp);
        ph.property(sides[3], left, imp);
    }

    /** The four side properties named prefix-side-suffix, as border-top-color. */
    protected static String[] sides(String prefix, String suffix) {
        return new String[] { prefix + "-top" + suffix, prefix + "-right" + suffix,
            prefix + "-bottom" + suffix, prefix + "-left" + suffix };
    }
}
