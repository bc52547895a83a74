/*
 * Menu action that hands saving to Radical.save; choosing a file and writing the form happen
 * there.
 */
package org.bramevo.radical.action;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import org.bramevo.radical.Radical;

/**
 * File menu: saves the form.
 */
public class SaveAction extends AbstractAction
{
    public SaveAction()
    {
        super("Save...");
    }

    public void actionPerformed(ActionEvent e)
    {
        Radical.save();
    }
}
