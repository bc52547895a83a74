package com.sun.rave.palette;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;

import org.openide.util.MapFormat;

/**
 * Represents an HTML fragment in a palette.
 */
public class HtmlFragmentPaletteItem extends PaletteItem {
    
    private static ImageIcon defaultIcon;
    
    /**
     * Constant string specifying that no constraint should be used.
     */
    public static final String NONE = "none";
    
    private String text;
    private String constraint = NONE;
    
    /** Creates a new instance of HtmlFragmentPaletteItem */
    public HtmlFragmentPaletteItem(String name, String disp, String text, String constraint) {
        // The superclass constructor registers the item before text and constraint are assigned.
        super(name, disp, getDefaultIcon());
        
        // Look for the existence of MessageFormat-like keys in the string
        // so that we can substitute certain runtime values.
        // This provides a small amount of variability so that html in a
        // palette item can refer to important paths.
        if (text.indexOf('{') != -1) {
            // text must be non-null. Keys are userdir, idedir and "/" (the file separator).
            // Example: "{userdir}{/}a.html" becomes the user directory, a separator, then
            // "a.html". Text with no '{' is kept unchanged.
            Map m = new HashMap(6);
            
            m.put("userdir", System.getProperty("netbeans.user"));
            m.put("idedir", System.getProperty("netbeans.home"));
            m.put("/", File.separator);
            
            text = new MapFormat(m).format(text);
        }
        this.text = text;
        // The NONE default is always overwritten, so a null constraint argument leaves the
        // constraint null.
        this.constraint = constraint;
    }    
    
    /**
     * Returns the HTML fragment string.  Will not be null.
     */
    public String getFragment() {
        return text;
    }
    
    /**
     * Returns the element selection
     * constraint expression, or NONE if selection is unconstrained.
     */
    public String getConstraint() {
        return constraint;
    }    
    
    /**
     * Loaded on first use and shared by all fragment items.
     */
    public static ImageIcon getDefaultIcon() {
        if (defaultIcon == null) {
            defaultIcon = new ImageIcon(HtmlFragmentPaletteItem.class.getResource("/com/sun/rave/toolbox/resources/html_fragment.gif"));
        }
        return defaultIcon;
    }
    
}
