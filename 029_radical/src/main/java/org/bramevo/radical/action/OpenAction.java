/*
 * Menu action that hands opening entirely to Radical.open; choosing and loading the file happen
 * there.
 */
package org.bramevo.radical.action;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import org.bramevo.radical.Radical;

/**
 * File menu: opens a saved form.
 */
public class OpenAction extends AbstractAction
{
    public OpenAction()
    {
        super("Open...");
    }

    public void actionPerformed(ActionEvent e)
    {
        Radical.open();
    }
}
