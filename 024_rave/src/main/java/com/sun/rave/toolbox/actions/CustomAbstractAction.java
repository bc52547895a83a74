/*
 * Lets popup menus listen to a shared action and learn which action fired from the command on the
 * event. Subclasses only supply a bundle key and a command string.
 */
package com.sun.rave.toolbox.actions;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractAction;
import javax.swing.event.EventListenerList;

import org.openide.util.NbBundle;

/**
 * Menu action that hands its events, with its action command, to the popup menus registered on
 * it.
 */
public class CustomAbstractAction extends AbstractAction {

    private EventListenerList listeners = new EventListenerList();

    /**
     * Leaves the name and the command unset, so getActionCommand returns null.
     */
    public CustomAbstractAction() {
    }

    /** Name from this package's bundle under nameKey. */
    protected CustomAbstractAction(String nameKey, String command) {
        putValue(NAME, NbBundle.getMessage(CustomAbstractAction.class, nameKey));
        putValue(ACTION_COMMAND_KEY, command);
    }

    public void addActionListener(ActionListener listener) {
        listeners.add(ActionListener.class, listener);
    }

    public String getActionCommand() {
        return (String) getValue(ACTION_COMMAND_KEY);
    }

    public void actionPerformed(ActionEvent event) {
        // Rebuilt so the event carries this action's command whatever the source set; source, id
        // and modifiers pass through unchanged.
        ActionEvent e = new ActionEvent(event.getSource(), event.getID(), getActionCommand(), event.getModifiers());
        // Listeners run in the order they were added; with none registered, the event goes
        // nowhere.
        ActionListener[] all = listeners.getListeners(ActionListener.class);
        for (int i = 0; i < all.length; i++) {
            all[i].actionPerformed(e);
        }
    }
}
