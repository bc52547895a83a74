package com.sun.rave.toolbox;

import com.sun.rave.toolbox.actions.CustomAbstractAction;

import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JPopupMenu;

/**
 * Base abstract class implementation for all custom popup menus created.
 *
 */
public abstract class CustomPopupMenu extends JPopupMenu implements ActionListener {
    
    /** All actions registered with this menu **/
    private Vector actions = new Vector();
    
    /**
     * Method to register CustomAbstractAction with the listener.
     */
    protected void registerAction(CustomAbstractAction action) {
        // Subclasses receive each action's events through their actionPerformed and match them by
        // action command.
        action.addActionListener(this);
        // Register the action in the actions Vector
        actions.addElement(action);
    }
    
    
    /**
     * Method to enable\disable menu items.
     */
    public abstract void enableMenuItems();
    
    
}
