/*
 * Gives background-image its name, no inheritance and a none default; parsing of none or a URL is
 * left to the superclass, and ListStyleImageManager builds on this class.
 */
package com.sun.rave.insync.markup.css;

import org.apache.batik.css.engine.value.Value;
import org.apache.batik.css.engine.value.svg.ClipPathManager;

/**
 * This class manages the 'background-image' property: none or a URL, resolved against the page.
 */
public class BackgroundImageManager extends ClipPathManager {

    public boolean isInheritedProperty() {
        return false;
    }

    public String getPropertyName() {
        return "background-image";
    }

    public Value getDefaultValue() {
        return CssValueConstants.NONE_VALUE;
    }
}
