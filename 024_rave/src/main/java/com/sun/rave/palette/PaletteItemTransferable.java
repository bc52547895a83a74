package com.sun.rave.palette;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;

/**
* This class represents a palette item that can be transferred via the
* clipboard.  The target of the transfer will decide how the transfered
* data should be represented.
*
*/
public class PaletteItemTransferable implements Transferable {
    
    /**
     * Single shared instance; getTransferData matches flavors by identity.
     */
    private static final DataFlavor ITEM_FLAVOR = new PaletteItemDataFlavor();
    private PaletteItem item;
    
    public PaletteItemTransferable(PaletteItem item) {
        this.item = item;
    }
    
    /** Return the PaletteItem that is contained in this transferable */
    public Object getTransferData(DataFlavor flavor) {
        // Identity check, so only ITEM_FLAVOR itself returns the item; another
        // PaletteItemDataFlavor instance gets null.
        if (flavor == ITEM_FLAVOR) {
            return item;
        }
        
        // Text targets receive an empty string, never the item.
        if (flavor == DataFlavor.stringFlavor) {
            // Our string representation is the empty string.
            return "";
        }
        
        // Unsupported flavor
        return null;
    }
    
    /**
     * Return the transferable flavors for the PaletteItem.
     */
    public DataFlavor[] getTransferDataFlavors() {
        // The item flavor comes first, as the preferred flavor.
        return new DataFlavor [] {ITEM_FLAVOR, DataFlavor.stringFlavor};
    }
    
    /**
     * Return if a flavor is supported.
     */
    public boolean isDataFlavorSupported(DataFlavor flavor) {
        // The non-short-circuit | evaluates both tests but gives the same result as ||.
        return (flavor == ITEM_FLAVOR | flavor == DataFlavor.stringFlavor);
    }
    
    public String toString() {
        return "[PaletteItemTransferable item:" + item + "]";
    }

}
