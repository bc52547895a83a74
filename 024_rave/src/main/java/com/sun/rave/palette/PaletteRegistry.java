package com.sun.rave.palette;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Process-wide registry of palettes and items, each keyed by name. Each map call is synchronized
 * on its own, but a check followed by a put spans two calls.
 */
public final class PaletteRegistry {
    
    private static PaletteRegistry instance = null;
    
    // initial capacity of the palette table
    private final int MAX_PALETTES = 6;
    
    // initial capacity of the item table
    private final int MAX_ITEMS = 30;
    
    // hashtable of PaletteItems, keyed with name
    //
    private Map /*String,PaletteItem*/ items = Collections.synchronizedMap(new HashMap(MAX_ITEMS));
    
    // hashtable of Palettes, keyed with name
    //
    private Map /*String, Palette*/ palettes = Collections.synchronizedMap(new HashMap(MAX_PALETTES));
    
    
    /** Returns the shared PaletteRegistry, creating it on first use.
     */
    public static PaletteRegistry getInstance() {
        // Locking on the class means that concurrent first calls still create only one instance.
        synchronized(PaletteRegistry.class){
            if (null == instance) {
                instance = new PaletteRegistry();
            }
            return instance;
        }
    }
    private PaletteRegistry() {
    }
    
    /**
     * Add a palette to the registry.
     * @param palette A Palette.
     */
    public void addPalette(Palette palette) {
        String name = palette.getName();
        // The first registration wins. A later palette with the same name is ignored, not swapped
        // in.
        if (!palettes.containsKey(name)) {
            palettes.put(name, palette);
        }
    }
    
    /**
     * Find a Palette in the registry by name.
     * @param name The name of the Palette we are looking for.
     */
    public Palette findPalette(String name) {
        Object tmp = palettes.get(name);
        if (null != tmp) {
            return (Palette) tmp;
        }
        return null;
    }
    
    /**
     * Order follows the HashMap's key order, not the order the palettes were added.
     */
    public Palette[] getPalettes() {
        Palette[] tmp = new Palette[palettes.size()];
        Iterator i = palettes.keySet().iterator();
        int idx = 0;
        while (i.hasNext()) {
            tmp[idx++] = findPalette((String) i.next());
        }
        return tmp;
    }
    
    /**
     * Remove a palette from the registry.
     * @param palette A Palette.
     */
    public void removePalette(Palette palette) {
        // Removes by name, so this also drops a different palette that was registered under that
        // name.
        palettes.remove(palette.getName());
    }
    
    /**
     * Add a PaletteItem to the registry
     * @param pi A PaletteItem.
     */
    public void addPaletteItem(PaletteItem pi) {
        String name = pi.getName();
        // Same rule as for palettes: the first item with a name wins and later duplicates are
        // silently dropped.
        if (!items.containsKey(name)) {
            items.put(name, pi);
        }
    }
    
    /**
     * Remove a PaletteItem from the registry.
     * @param pi A PaletteItem.
     */
    public void removePaletteItem(PaletteItem pi) {
        items.remove(pi.getName());
    }
    
    
    /**
     * Find a PaletteItem in the registry by name.
     * @param name The name of the PaletteItem we are looking for.
     */
    public PaletteItem getPaletteItem(String name) {
        Object tmp = items.get(name);
        if (null != tmp) {
            return (PaletteItem) tmp;
        }
        return null;
    }
}
