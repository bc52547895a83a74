/*
 * Menu action that gets a target file and package from a dialog, derives a class name from the
 * file name, and passes them to Radical.generateSource.
 */
package org.bramevo.radical.action;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;

import javax.swing.AbstractAction;

import org.bramevo.radical.Radical;
import org.bramevo.radical.Storage;
import org.bramevo.radical.dialog.GenerateSourceDialog;
import org.bramevo.radical.util.GuiUtility;

/**
 * Tools menu: asks for a package and a file and writes the form's source to it; the class is
 * named after the file.
 */
public class GenerateSourceAction extends AbstractAction
{
    public GenerateSourceAction()
    {
        super("Generate source...");
    }

    public void actionPerformed(ActionEvent e)
    {
        GenerateSourceDialog dlg = new GenerateSourceDialog(null, Radical.getStorage());
        GuiUtility.positionWindow(dlg, 0);
        dlg.show();

        Storage.StorageFile sf = dlg.getFile();
        // A null file means the dialog produced no choice, and nothing is written.
        if (sf == null)
        {
            return;
        }
        String name = new File(sf.getFullName()).getName();
        // Only the text before the first dot is kept: "Form.java" gives "Form", and "a.b.java"
        // gives "a".
        if (name.indexOf('.') >= 0)
        {
            name = name.substring(0, name.indexOf('.'));
        }
        try
        {
            Radical.generateSource(sf.getOutputStream(), dlg.getPackageName(), name);
        }
        catch (IOException ex)
        {
            // Open failures are reported only on standard error; the user sees no dialog.
            System.err.println("GenerateSourceAction: Could not open " + sf.getFullName() + ".");
            System.err.println("GenerateSourceAction: " + ex);
        }
    }
}
