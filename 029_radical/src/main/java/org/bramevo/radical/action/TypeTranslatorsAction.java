/*
 * Menu action with no logic of its own; choosing it calls Radical.manageTypeTranslators, where all
 * the work is done.
 */
package org.bramevo.radical.action;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import org.bramevo.radical.Radical;

/**
 * Tools menu: edits the type translators that generated source uses.
 */
public class TypeTranslatorsAction extends AbstractAction
{
    public TypeTranslatorsAction()
    {
        super("Type translators...");
    }

    public void actionPerformed(ActionEvent e)
    {
        Radical.manageTypeTranslators();
    }
}
