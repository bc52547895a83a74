package com.sun.rave.palette;

import javax.swing.ImageIcon;

/**
 * Keeps its own displayName, and getDisplayName returns that copy rather than the superclass
 * value.
 */
public class SnippetPaletteItem extends PaletteItem {
    
    private static ImageIcon defaultIcon;
    private String text;
    private String displayName;
    
    /** Creates a new instance of SnippetPaletteItem
     * @param name The name of this item
     * @param displayName The display name of this item
     * @param text The text value of this snippet
     */
    public SnippetPaletteItem(String name, String displayName, String text) {
        super(name, displayName, getDefaultIcon());
        this.text = text;
        this.displayName = displayName;
        // Snippets are always marked custom.
        setCustom(true);
    }
    
    /**
     * Leaves text and the local displayName null, so getDisplayName returns null until
     * setDisplayName is called.
     */
    protected SnippetPaletteItem(String name, String displayName, ImageIcon icon) {
        super(name, displayName, icon);
    }
    
    public void setText(String text) {
        this.text = text;
    }
    
    public String getText() {
        return this.text;
    }
    
    /**
     * Same value as getText. The writer saves it to the item's .txt file.
     */
    public String getSnippet() {
        return this.text;
    }
    
    public String getDisplayName() {
        return displayName;
    }
    
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
    
    public static ImageIcon getDefaultIcon() {
        // Loaded on the first call and then shared by all snippet items.
        if (defaultIcon == null) {
            defaultIcon = new ImageIcon(SnippetPaletteItem.class.getResource(
                    "/com/sun/rave/toolbox/resources/codesnippet.png"));
        }
        return defaultIcon;
    }
}
