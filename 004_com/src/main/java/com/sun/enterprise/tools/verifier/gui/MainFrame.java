/*
 * The Verify button runs a Verifier on a background thread. The frame is registered as a CheckMgr
 * change listener, so it appends one line per Result as each test finishes, then a summary line.
 * Every list update goes through show, which posts it to the event thread, because the lines
 * arrive from the worker thread.
 */
package com.sun.enterprise.tools.verifier.gui;

import com.sun.enterprise.tools.verifier.CheckMgr;
import com.sun.enterprise.tools.verifier.Result;
import com.sun.enterprise.tools.verifier.Verifier;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The verifier's window (-u): verifies the archive named on the command line and lists each
 * test result as the check managers report it.
 */
public class MainFrame extends JFrame implements ChangeListener
{
    /**
     * Indexed by Result's status constants, 0 to 5.
     */
    private static final String[] STATUS = {
	"PASSED", "FAILED", "WARNING", "NOT APPLICABLE", "NOT RUN", "NOT IMPLEMENTED" };

    private DefaultListModel results = new DefaultListModel();
    private JButton verify = new JButton("Verify");
    private String jarFileName;

    /** The window with no archive chosen yet. */
    public MainFrame()
    {
	this(null, false);
    }

    public MainFrame(String jarFileName, boolean exitOnClose)
    {
	super("Verifier" + (jarFileName == null ? "" : ": " + jarFileName));
	this.jarFileName = jarFileName;
	setDefaultCloseOperation(exitOnClose ? EXIT_ON_CLOSE : DISPOSE_ON_CLOSE);
	// Verify stays disabled until an archive name is known, given here or later through
	// setJarFilename.
	verify.setEnabled(jarFileName != null);
	verify.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		// Clears the previous lines before the new run starts.
		results.clear();
		// The verification runs off the event thread, so the window keeps repainting while tests
		// report.
		new Thread() {
		    public void run() {
			try {
			    // the window's archive; in the window a failed test does not end the program
			    Verifier.setJarFileName(MainFrame.this.jarFileName);
			    Verifier verifier = new Verifier(true);
			    verifier.doit();
			    // an archive that could not be loaded: the error the verifier keeps for display
			    String error = verifier.getExceptionMessage();
			    show((error == null ? "Done" : "Error: " + error) + "; the details are in the results file.");
			} catch (Exception ex) {
			    // Any exception from the run becomes the last line in the list instead of escaping
			    // the thread.
			    show(ex.toString());
			}
		    }
		}.start();
	    }
	});
	CheckMgr.addChangeListener(this);
	getContentPane().add(new JScrollPane(new JList(results)), BorderLayout.CENTER);
	getContentPane().add(verify, BorderLayout.SOUTH);
    }

    /** The panel that holds the archive and its results: this window's own. */
    public MainFrame getMainPanel()
    {
	return this;
    }

    public void reset()
    {
	results.clear();
    }

    public void setJarFilename(String jarFileName)
    {
	setTitle("Verifier: " + jarFileName);
	this.jarFileName = jarFileName;
	verify.setEnabled(true);
    }

    public void stateChanged(ChangeEvent e)
    {
	// The event's source is the Result itself, as ComponentCheckMgr.runTests fires it.
	Result r = (Result) e.getSource();
	show("[" + STATUS[r.getStatus()] + "] " + r.getComponentName() + ": " + r.getTestName());
    }

    private void show(final String line)
    {
	// Results arrive on the worker thread, and the list model is touched only on the event thread.
	SwingUtilities.invokeLater(new Runnable() {
	    public void run() {
		results.addElement(line);
	    }
	});
    }
}
