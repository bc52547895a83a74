package com.sun.rave.toolbox;

import com.sun.rave.palette.PaletteItem;

import org.openide.ErrorManager;
import org.openide.nodes.AbstractNode;
import org.openide.nodes.Children;
import org.openide.nodes.PropertySupport;
import org.openide.nodes.Sheet;
import org.openide.util.HelpCtx;

/**
 * PaletteNode is the org.openide.nodes.Node object representing a PaletteItem.
 */
public class PaletteNode extends AbstractNode {
    
    /**
     * The PaletteItem held by this Node
     */
    private PaletteItem item;
    
    /**
     * No-arg Node constructor with a null PaletteItem
     */
    public PaletteNode() {
        // Delegates so the null item gets the same leaf setup; the help and name accessors then
        // throw until setItem supplies an item.
        this(null);
    }
    
    /**
     * Node constructor with a PaletteItem
     */
    public PaletteNode(PaletteItem item) {
        
        // Create this Node as a leaf node
        super(Children.LEAF);
        
        this.item = item;
        if (item != null) {
            String propertiesHelpId = item.getPropertiesHelpId();
            if (propertiesHelpId != null) {
                // The help id is attached only when the item has one, so nodes without it fall
                // back to the default properties help.
                setValue("propertiesHelpID", propertiesHelpId);
            }
        }
        
    }
    
    /**
     * Returns the help context of the held PaletteItem.
     */
    public HelpCtx getHelpCtx() {
        return new HelpCtx(item.getHelpId());
    }
    
    /**
     * Builds the property sheet showing the item name.
     */
    protected Sheet createSheet() {
        
        // Get a new Sheet instance
        Sheet sheet = super.createSheet();
        
        // Query Sheet for the "properties" Sheet.Set, create if null
        Sheet.Set set = sheet.get(Sheet.PROPERTIES);
        if (set == null) {
            set = Sheet.createPropertiesSet();
            sheet.put(set);
        }
        
        // Now add the property describing the ItemPalette name
        try {
            // The property reads its value through getItemName by reflection; renaming that method
            // makes this throw NoSuchMethodException.
            PropertySupport.Reflection nameProp = new PropertySupport.Reflection(this, String.class, "getItemName", null);
            // The property takes the item's own name, so this needs a non-null item.
            nameProp.setName(item.getName());
            set.put(nameProp);
        } catch (NoSuchMethodException nsme) {
            // If something went wrong here notify the ErrorManager and print a stack trace
            ErrorManager.getDefault().notify(nsme);
            nsme.printStackTrace();
        }
        
        return sheet;
        
    }
    
    /**
     * Accessor for the PaletteItem property
     */
    public PaletteItem getItem() {
        return item;
    }
    
    /**
     * Setter for the PaletteItem property
     */
    public void setItem(PaletteItem item) {
        this.item = item;
    }
    
    public String getItemName() {
        return item.getName();
    }
}
