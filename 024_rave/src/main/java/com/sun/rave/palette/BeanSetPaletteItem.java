/*
 * Bean palette item that uses the icon constructor and also holds a PropertySet, which callers set
 * and read directly without any processing here.
 */
package com.sun.rave.palette;

import javax.swing.ImageIcon;

public class BeanSetPaletteItem extends BeanPaletteItem {
    PropertySet properties;
    
    public BeanSetPaletteItem(String name, String displayName, ImageIcon icon) {
        super(name,displayName,icon);
    }
    
    public PropertySet getProperties() {
        return properties;
    }
    
    public void setProperties(PropertySet properties) {
        this.properties = properties;
    }
}
