package com.sun.rave.toolbox;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

/**
 * Opens the item popup menu from mouse presses and releases on the component it is attached to.
 */
public class PopupMenuListener extends MouseAdapter {
    
    /** Keeps track of a class of types CustomPopupMenu */
    CustomPopupMenu popupMenu;
    
    public PopupMenuListener(CustomPopupMenu popupMenu) {
        this.popupMenu = popupMenu;
    }
    
    /**
     * Checks for a popup when a mouse button is pressed.
     */
    public void mousePressed(MouseEvent event) {
        maybeShowPopup(event);
    }
    
    /**
     * Checks for a popup when a mouse button is released.
     */
    public void mouseReleased(MouseEvent event) {
        maybeShowPopup(event);
    }
    
    /**
     * Check to see what OS is running on machine. On a Mac the platform popup
     * trigger shows the popup menu; a right-click shows it everywhere.
     */
    private void maybeShowPopup(MouseEvent event) {
        String operatingSystem = System.getProperty("os.name");
        // On a Mac the popup trigger opens the menu, since it may not be a right-click there.
        if ( operatingSystem.startsWith("Mac") ) {
            if (event.isPopupTrigger()) {
                showMenu(event);
            }
        }
        // A right-click opens the menu on press and on release, so it can be shown twice per
        // click; on a Mac the trigger test above can show it again.
        if (SwingUtilities.isRightMouseButton(event)) {
            showMenu(event);
        }
    }
    
    /**
     * Enables menu items and shows the actual menu.
     */
    private void showMenu(MouseEvent event) {
        // Menu items are enabled first so the menu reflects the item's state when it opens.
        popupMenu.enableMenuItems();
        popupMenu.show(event.getComponent(), event.getX(), event.getY());
    }
}
