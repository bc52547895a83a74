/*
 * Menu action that generates a LiveDemo class in the default package into a new temporary folder,
 * compiles it against the running class path, loads it through a fresh class loader and shows an
 * instance in its own frame.
 */
package org.bramevo.radical.action;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;

import javax.swing.AbstractAction;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.WindowConstants;
import javax.tools.ToolProvider;

import org.bramevo.radical.Radical;
import org.bramevo.radical.util.GuiUtility;

/**
 * Tools menu: generates the form's source, compiles it and shows the resulting panel in a window
 * of its own.
 */
public class LiveDemoAction extends AbstractAction
{
    public LiveDemoAction()
    {
        super("Live demo");
    }

    public void actionPerformed(ActionEvent e)
    {
        try
        {
            File dir = Files.createTempDirectory("radical").toFile();
            File source = new File(dir, "LiveDemo.java");
            if (!Radical.generateSource(new FileOutputStream(source), "", "LiveDemo"))
            {
                return;
            }
            // Null streams leave compiler output on the standard streams; a nonzero status means
            // the compile failed.
            if (ToolProvider.getSystemJavaCompiler().run(null, null, null,
                "-cp", System.getProperty("java.class.path"),
                "-d", dir.getPath(), source.getPath()) != 0)
            {
                throw new Exception("The generated source does not compile.");
            }
            // The parent is Radical's own loader, so the demo can use Radical's classes; a new
            // loader on each run picks up a regenerated LiveDemo.
            ClassLoader loader = new URLClassLoader(
                new URL[] {dir.toURI().toURL()}, LiveDemoAction.class.getClassLoader());
            JFrame frame = new JFrame("Live demo");
            // The generated class must have a no-argument constructor and extend Component, or
            // this throws and the error dialog is shown.
            frame.getContentPane().add((Component)
                loader.loadClass("LiveDemo").getDeclaredConstructor().newInstance());
            frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
            frame.pack();
            GuiUtility.positionWindow(frame, 0);
            frame.setVisible(true);
        }
        catch (Exception ex)
        {
            JOptionPane.showMessageDialog(null,
                "Could not run the live demo:\n" + ex,
                "Live demo",
                JOptionPane.ERROR_MESSAGE);
        }
    }
}
