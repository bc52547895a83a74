package com.sun.rave.palette;

import com.sun.beans2.live.LiveBean;

import javax.swing.ImageIcon;

/**
 * A PaletteItem describes an individual palette item.
 * <p>
 * An item is identified in a PaletteEntry by its "name".
 */
public class PaletteItem {

    /** Convenience singleton for "no item, please" */
    public static final PaletteItem[] EMPTY_ARRAY = {};

    /** Name of the built-in unknown type palette item */
    public static final String UNKNOWN_ITEM_NAME = "unknown";
    /** Name of the built-in code snippet type palette item */
    public static final String SNIPPET_ITEM_NAME = "snippet";
    /** Name of the built-in html fragment type palette item */
    public static final String HTML_FRAGMENT_ITEM_NAME = "htmlFragment";
    /** Name of the built-in jsp fragment type palette item */
    public static final String JSP_FRAGMENT_ITEM_NAME = "jspFragment";
    /** Name of the built-in vee component type palette item */
    public static final String BEAN_ITEM_NAME = "bean";

    /**
     * Name of an item entry, e.g. the class name of the bean.
     * It can be a fully qualified name, or a relative name that can be resolved.
     */
    private String name;

    /**
     * A display name for the item.  This is displayed in various palette
     * views.  It is not required that the various display names be unique.
     */
    private String displayName;

    /**
     * Field for holding the textual tooltip in various forms
     */
    protected String tooltip;

    /**
     * ids to point to help in the palette and property sheet
     */
    private String helpId;
    private String propertiesHelpId;
    private ImageIcon imgIcon;

    /**
     * Indicate if this is a custom item or defined user item from a palette
     */
    private boolean custom = false;
    private boolean userDefined = false;
    private String jarName;

    /**
     * Creates an empty palette item that is not registered.
     */
    protected PaletteItem() {
    }

    /**
     * The name doubles as the display name.
     */
    public PaletteItem(String name) {
        this(name, name, null);
    }

    /**
     * Creates a new instance of PaletteItem with the specified
     * name and display name. For bean items, the name
     * should be fully qualified class name and the displayName
     * will be overridden from entries in the introspector's BeanInfo
     */
    public PaletteItem(String name, String displayName) {
        this(name, displayName, null);
    }

    /**
     * Creates a new instance of PaletteItem with the specified
     * name and display name and optional icon. For bean items, the name
     * should be fully qualified class name and the displayName and icon
     * will be overridden from entries in the introspector's BeanInfo
     */
    public PaletteItem(String name, String displayName, ImageIcon imgIcon) {
        // A null icon is replaced by the shared default. A non-null name registers the item with
        // PaletteRegistry here, before any subclass constructor body runs.
        this.name = name;
        this.displayName = displayName;
        this.imgIcon = imgIcon;
        if (this.imgIcon == null) {
            this.imgIcon = getDefaultIcon();
        }
        if (name != null) {
            PaletteRegistry.getInstance().addPaletteItem(this);
        }
    }

    /**
     * Specify the name for this palette item entry.
     * This name must be a unique identifier among all palette items, and
     * it is the name under which other nodes in the palette can refer to
     * this entry.
     *
     */
    public void setName(String name) {
        // Does not touch the registry.
        this.name = name;
    }

    /**
     * Get the name of this palette item.
     */
    public String getName() {
        return name;
    }

    /**
     * Specify the name that should be presented to the user for this palette
     * item.
     */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Gets the name that should be presented to the user for this palette
     * item.
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * Gets tooltip for this item in palette  if explicitly set.
     * Returns null if not explicitly set.
     */
    public String getTooltip() {
        // Returns null until set; addToRegistry in BeanPaletteItem treats null and empty
        // differently.
        return tooltip;
    }

    /**
     * Set the tooltip for this item in palette
     */
    public void setTooltip(String tooltip) {
        this.tooltip = tooltip;
    }

    /**
     * specify an optional icon for this item.
     */
    public void setIcon(ImageIcon imgIcon) {
        this.imgIcon = imgIcon;
    }

    /**
     * Get ImageIcon for this palette item
     */
    public ImageIcon getIcon() {
        return imgIcon;
    }

    /**
     * returns a key into the appropriate help sets for the palette item help
     */
    public String getHelpId() {
        return helpId;
    }

    /**
     * sets a key into the appropriate help sets for the palette item help
     */
    public void setHelpId(String helpId) {
        this.helpId = helpId;
    }

    /**
     * this method is called after the component is created to do any appropriate
     * component annotations
     */
    public void annotateCreate(LiveBean component) {
    }

    /** marks whether this is a custom item */
    public void setCustom(boolean custom) {
        // Independent of userDefined; only userDefined triggers the jar copy in
        // BeanPaletteItem.getBeanClassName.
        this.custom = custom;
    }

    /** returns whether this is a custom item */
    public boolean isCustom() {
        return custom;
    }

    public void setUserDefined(boolean userDefined) {
        this.userDefined = userDefined;
    }

    public boolean isUserDefined() {
        return userDefined;
    }

    /**
     * File name inside the user directory's components/jars folder; BeanPaletteItem derives the
     * design-time jar name from it.
     */
    public void setJarName(String jarName) {
        this.jarName = jarName;
    }

    public String getJarName() {
        return jarName;
    }

    public String toString() {
        return "[" + this.getClass().getName() + ": " + name + "," + displayName + "]";
    }
    private static ImageIcon defaultIcon;

    /**
     * Loaded on first use and shared by all items that are given no icon.
     */
    public static ImageIcon getDefaultIcon() {
        if (defaultIcon == null) {

            defaultIcon = new ImageIcon(PaletteItem.class.getResource("/com/sun/rave/toolbox/resources/custom_component.png"));
        }
        return defaultIcon;
    }

    public String getPropertiesHelpId() {
        return propertiesHelpId;
    }

    /**
     * Help id for the property sheet; BeanPaletteItem falls back to the palette help id when none
     * is given.
     */
    public void setPropertiesHelpId(String propertiesHelpId) {
        this.propertiesHelpId = propertiesHelpId;
    }
}
