/*
 * Spreads one to four widths over the four border-*-width properties by BoxShorthandManager's
 * rule.
 */
package com.sun.rave.insync.markup.css;

/**
 * This class manages the 'border-width' shorthand property.
 */
public class BorderWidthShorthandManager extends BoxShorthandManager {

    public BorderWidthShorthandManager() {
        super("border-width", sides("border", "-width"));
    }
}
