/*
 * Spreads one to four styles over the four border-*-style properties by BoxShorthandManager's
 * rule.
 */
package com.sun.rave.insync.markup.css;

/**
 * This class manages the 'border-style' shorthand property.
 */
public class BorderStyleShorthandManager extends BoxShorthandManager {

    public BorderStyleShorthandManager() {
        super("border-style", sides("border", "-style"));
    }
}
