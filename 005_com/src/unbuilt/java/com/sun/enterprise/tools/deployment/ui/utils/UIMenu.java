package com.sun.enterprise.tools.deployment.ui.utils;

import com.sun.enterprise.tools.deployment.ui.UIUtils;

import javax.swing.Icon;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/** An extended JMenu that the Deployment Tool uses. It adds factory methods
  * for building menus and menu items, and optional separators placed
  * before or after a menu.
  */
public class UIMenu extends JMenu {
    
    /**
     * Any item equal to this string, checked with equals, becomes a separator in createMenu rather
     * than a menu entry.
     */
    public static String MenuSeparator = "*separator*";

    /** Create a menu with the given title and set of menu items.
      */
    public static UIMenu createMenu(String title, Object[] items) {
        // A mnemonic of '\0' is key code 0, which Swing treats as no mnemonic.
        return createMenu(title, '\0', items);
  
    }

    /** Create a menu with the given title, mnemonic and set of menu items. 
      */
    public static UIMenu createMenu(String title, char mnemonic, 
        Object[] items) 
    {
        UIMenu menu = new UIMenu(title);
        menu.setMnemonic(mnemonic);
        for ( int i = 0 ; i < items.length ; i++ ) {
            // Null entries are skipped, so a caller can leave gaps in the array.
            if ( items[i] != null ) {
                if ( items[i].equals(MenuSeparator) ) {
                    menu.addSeparator();
                } else if ( items[i] instanceof UIMenu ) {
                    UIMenu item = (UIMenu)items[i];
                    if ( item.getPreSeparator() ) {
                        menu.addSeparator();
                    }
                    menu.add(item);
                    if ( item.getPostSeparator() ) {
                        menu.addSeparator();
                    }
                } else if ( items[i] instanceof UIMenuItem ) {
                    UIMenuItem item = (UIMenuItem)items[i];
                    if ( item.preSeparator ) {
                        menu.addSeparator();
                    }
                    menu.add(item);
                    if ( item.postSeparator ) {
                        menu.addSeparator();
                    }
                } else if ( items[i] instanceof JMenuItem ) {
                    menu.add((JMenuItem)items[i]);
                } else {
                    // Other types are reported and left out; the loop keeps building the rest of
                    // the menu.
                    UIUtils.debugImplementationError("Not a JMenuItem: " + 
                        items[i].getClass().getName());
                }
            }
        }
        return menu;
    }
    
    /** Create a menu item with the given parameters and register it to 
      * be enabled or disabled by the Global Enabler.
      * @param title the text of the menu item.
      * @param mnemonic the character mnemonic for the menu item, if any.
      * @param accelerator an accelerator (hot-key) for the menu item.
      * @param enablementKey the key used by the Global Enabler class to 
      *        enable this menu item.
      * @param target the Object that will receive the function call when
      *        this menu item is selected.
      * @param meth the name of the function that will be call upon item select.
      * @param args the arguments to be passed to the function call.
      */
    public static JMenuItem createMenuItem(String title, char mnemonic, 
        KeyStroke accelerator, String enablementKey, Object target, 
        String meth, Object[] args)
    {
        UIMenuItem item = new UIMenuItem(title, null);
        // Starts enabled; the Global Enabler registration below can change this later under the
        // given key.
        item.setEnabled(true);
        item.setMnemonic(mnemonic);
        if ( accelerator != null ) {
            item.setAccelerator(accelerator);
        }
        // Each selection calls the named method on target with args.
        item.addActionListener(new UIActionDispatcher(target, meth, args));
        UIButtonEnabler.GetGlobalEnabler().add(enablementKey, item);
        return item;
    }

    /** Create a menu item and register it to be enabled or disabled by the Global Enabler.
      * @param enablementKey the set of keys to be used by the Global Enabler 
      *        class to enable this menu item.
      */
    public static JMenuItem createMenuItem(String title, char mnemonic, 
        KeyStroke accelerator, String[] enablementKey, Object target, 
        String meth, Object[] args)
    {
        // Same as the single-key version, but the item is registered under every key in the array.
        UIMenuItem item = new UIMenuItem(title, null);
        item.setEnabled(true);
        item.setMnemonic(mnemonic);
        if ( accelerator != null ) {
            item.setAccelerator(accelerator);
        }
        item.addActionListener(new UIActionDispatcher(target, meth, args));
        UIButtonEnabler.GetGlobalEnabler().add(enablementKey, item);
        return item;
    }
    
    /**
     * These flags are read by createMenu on the enclosing menu when this menu is added as a
     * submenu.
     */
    private boolean preSeparator = false;
    private boolean postSeparator = false;

    public UIMenu(String title) {
        super(title);
    }

    private static class UIMenuItem extends JMenuItem {
        /**
         * These flags are read only by createMenu, which adds separators around the item.
         */
        public boolean preSeparator = false;
        public boolean postSeparator = false;
        public UIMenuItem(String title, Icon icon) {
            super(title, icon);
        }
    }    
                
    /** Set to true if this menu item should be preceded by a separator. */
    public void setPreSeparator(boolean s) {
        preSeparator = s;
    }

    /** True if this menu item has separator before it, false otherwise */
    public boolean getPreSeparator() {
        return(preSeparator);
    }

    /** Set to true if this menu item should be followed by a separator. */
    public void setPostSeparator(boolean s) {
        postSeparator = s;
    }

    /** True if this menu item has separator after it, false otherwise */
    public boolean getPostSeparator() {
        return(postSeparator);
    }
    
}
