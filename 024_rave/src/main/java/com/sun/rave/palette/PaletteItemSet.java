/*
 * Palette item that groups other palette items in insertion order, allowing duplicates.
 */
package com.sun.rave.palette;

import java.util.ArrayList;

import javax.swing.ImageIcon;

/**
 * This is a <code>PaletteItem</code> that aggregates a list of
 * <code>PaletteItems</code>.
 */
public class PaletteItemSet extends PaletteItem {

    ArrayList items = new ArrayList();

    public PaletteItemSet(String name, String displayName, ImageIcon imgIcon) {
        super(name, displayName, imgIcon);
    }

    public void addItem(PaletteItem item) {
        items.add(item);
    }

    public int getItemCount() {
        return items.size();
    }
    
    public PaletteItem getItem(int i) {
        return (PaletteItem) items.get(i);
    }

    public PaletteItem[] getItems() {
        // EMPTY_ARRAY has length zero, so toArray allocates a new PaletteItem array of the right
        // size each time.
        return (PaletteItem[]) items.toArray(EMPTY_ARRAY);
    }
}
