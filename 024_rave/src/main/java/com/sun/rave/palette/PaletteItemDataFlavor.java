package com.sun.rave.palette;

import java.awt.datatransfer.DataFlavor;

import org.openide.util.NbBundle;

/**
* This class represents a palette item data flavor.
*
*/
public class PaletteItemDataFlavor extends DataFlavor {
    /** human-readable description */
    public static final String HUMAN_NAME =
        NbBundle.getMessage(PaletteItemDataFlavor.class, "RAVE_PALETTE_ITEM");
    
    public PaletteItemDataFlavor() {
        // A JVM-local object reference, so the item passes by reference within this VM only.
        super("application/x-java-jvm-local-objectref; class=com.sun.rave.palette.PaletteItem", HUMAN_NAME);
    
    }
    
    /**
     * Compares this DataFlavor with another and returns
     * true if they are equal.
     */
    public boolean equals(DataFlavor that) {
        // Any flavor with the same human-presentable name counts as equal, whatever its MIME type.
        // that must be non-null.
        return that.getHumanPresentableName().equals(HUMAN_NAME);
    }

}
