/*
 * Maps the margin shorthand onto the side properties that sides derives from 'margin'.
 */
package com.sun.rave.insync.markup.css;

/**
 * This class manages the 'margin' shorthand property.
 */
public class MarginShorthandManager extends BoxShorthandManager {

    public MarginShorthandManager() {
        super("margin", sides("margin", ""));
    }
}
