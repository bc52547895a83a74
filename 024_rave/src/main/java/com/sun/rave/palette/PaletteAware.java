package com.sun.rave.palette;

/**
 * Interface that indicates that an object is aware of its palette context,
 * or is capable of presenting a list of palette items.  Typically, an
 * implementing object will be contextual: for example, a particular document
 * may hold references to literal inserters and should therefore implement
 * this interface.
 */
public interface PaletteAware {
    
    /**
     * Names of the palettes this object offers, and which one is active.
     */
    public String[] getPaletteNames();
    public String getActivePaletteName();
    public void setActivePaletteName(String s);

}
