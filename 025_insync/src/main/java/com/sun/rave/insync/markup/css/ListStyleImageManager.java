/*
 * Reuses background-image's parsing and none default, but is named list-style-image and inherited
 * by children.
 */
package com.sun.rave.insync.markup.css;

/**
 * This class manages the 'list-style-image' property: none or a URL.
 */
public class ListStyleImageManager extends BackgroundImageManager {

    public boolean isInheritedProperty() {
        return true;
    }

    public String getPropertyName() {
        return "list-style-image";
    }
}
