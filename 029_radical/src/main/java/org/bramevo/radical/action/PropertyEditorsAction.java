/*
 * Menu action with no logic of its own; choosing it calls Radical.managePropertyEditors, which
 * does all the editing work.
 */
package org.bramevo.radical.action;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import org.bramevo.radical.Radical;

/**
 * Tools menu: edits the property editors registered for types.
 */
public class PropertyEditorsAction extends AbstractAction
{
    public PropertyEditorsAction()
    {
        super("Property editors...");
    }

    public void actionPerformed(ActionEvent e)
    {
        Radical.managePropertyEditors();
    }
}
