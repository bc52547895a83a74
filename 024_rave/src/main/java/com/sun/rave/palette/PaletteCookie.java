package com.sun.rave.palette;

import org.openide.nodes.Node;

/**
 * Interface that indicates that a nodes palette presentation is embedded within
 * the node.  This will generally be something like a Document.
 */
public interface PaletteCookie extends Node.Cookie {
    /**
     * Lets a node report its embedded palettes by name and the active one.
     */
    public String[] getPaletteNames();
    public String getActivePaletteName();
}
