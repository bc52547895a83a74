/*
 * Spreads one to four colors over the four border-*-color properties by BoxShorthandManager's
 * rule.
 */
package com.sun.rave.insync.markup.css;

/**
 * This class manages the 'border-color' shorthand property.
 */
public class BorderColorShorthandManager extends BoxShorthandManager {

    public BorderColorShorthandManager() {
        super("border-color", sides("border", "-color"));
    }
}
