package com.sun.rave.palette;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.MissingResourceException;

import org.openide.util.NbBundle;

/**
 * Palette is a grouping of palette items.
 */
public class Palette {
    /** reserved palette names */
    public static final String USERPALETTE_NAME = "UserPalette";
    /**
     * Reserved palette names.
     */
    public static final String HTMLSTD_NAME = "HTMLSTD";
    public static final String JSFEXT_NAME = "JSFEXT";
    public static final String JSFSTD_NAME = "JSFSTD";
    public static final String JSFVC_NAME = "JSFVC";
    
    private String name;
    private String displayName;
    protected boolean haveLookedUpDisplayName;
    
    /**
     * Only a flag for renderers; items always keep insertion order here.
     */
    private boolean sorted = false;
    private ArrayList items = new ArrayList(10);
    
    /**
     * Empty name and display name.
     */
    public Palette() {
        this("", "");
    }
    
    /** Creates a new palette with the given name and display name. */
    public Palette(String name, String displayName) {
        this.name = name;
        this.displayName = displayName;
        
    }
    
    /**
     * Specify the name of this palette.  The name uniquely identifies
     * a palette, so no two palettes should use the same name.
     *
     * @param name the new name
     */
    public void setName(String name) {
        this.name = name;
    }
    
    /** @return the name of this palette */
    public String getName() {
        return name;
    }
    
    
    /**
     * Specify the display name of this palette.
     *
     * @param name the new name
     */
    public void setDisplayName(String name) {
        this.displayName = name;
    }
    
    /** @return the name that this palette should present to the user */
    public String getDisplayName() {
        // The first call looks up "<name>_LABEL" with spaces turned into underscores. Example: "My
        // Palette" gives "My_Palette_LABEL". A bundle value replaces the stored display name. Once
        // looked up, a later setDisplayName value is returned as is.
        if(!haveLookedUpDisplayName) {
            try {
                displayName = NbBundle.getMessage(Palette.class, getName().replace(' ', '_')+"_LABEL");
            } catch (MissingResourceException e) {
                // Fallback... no i18n needed.
            }
            haveLookedUpDisplayName = true;
        }
        return displayName;
    }
    
    /**
     * Add an item to this palette.  The item will be appended at the end of
     * the palette.
     */
    public void addItem(String itemName) {
        // Duplicate names are allowed and kept in order.
        items.add(itemName);
    }
    
    /**
     * Remove an item of the specified name from this palette.
     */
    public void removeItem(String itemName) {
        // Removes only the first occurrence.
        items.remove(itemName);
    }
    
    /**
     * @return true if the item with the specified name is in this palette.
     */
    public boolean hasItem(String itemName) {
        // Case-sensitive comparison.
        Iterator it = items.iterator();
        while (it.hasNext()) {
            String name = (String) it.next();
            if (name.equals(itemName))
                return true;
        }
        return false;
    }
    
    /** @return the names of all items in this palette */
    public String[] getItems() {
        // Returns a copy; changing it does not change the palette.
        return (String[]) items.toArray(new String[items.size()]);
    }

    /**
     * Is this palette sorted?
     */
    public boolean isSorted() {
        return sorted;
    }
    
    /**
     * Indicate if this palette is to be sorted when rendered in a palette.
     */
    public void setSorted(boolean b) {
        this.sorted = b;
    }
    
}
