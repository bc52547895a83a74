/*
 * Menu action whose handler hands shutdown work to Radical before terminating the virtual machine.
 */
package org.bramevo.radical.action;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import org.bramevo.radical.Radical;

/**
 * File menu: saves the palette, translators and editors, then ends the program.
 */
public class ExitAction extends AbstractAction
{
    public ExitAction()
    {
        super("Exit");
    }

    public void actionPerformed(ActionEvent e)
    {
        // Runs first because System.exit never returns.
        Radical.prepareForExit();
        System.exit(0);
    }
}
