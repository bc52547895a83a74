/*
 * Maps the padding shorthand onto the side properties that sides derives from 'padding'.
 */
package com.sun.rave.insync.markup.css;

/**
 * This class manages the 'padding' shorthand property.
 */
public class PaddingShorthandManager extends BoxShorthandManager {

    public PaddingShorthandManager() {
        super("padding", sides("padding", ""));
    }
}
