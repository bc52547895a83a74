/*
 * Shows a descriptor's deployment XML as read-only text in a non-modal dialog and can save that
 * text to a file. setObject registers the dialog as a notification listener on the descriptor,
 * stores it and calls refresh. Each later notification calls refresh again. refresh picks the XML
 * writer by the descriptor's runtime type, renders into a fresh StringWriter kept in sw, and puts
 * the text in the text area. saveAsAction writes whatever sw holds, and while sw is null it writes
 * nothing, so a save only works after a refresh has produced a document.
 */
package com.sun.enterprise.tools.deployment.ui;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.ApplicationClientDescriptor;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.deployment.xml.ApplicationClientNode;
import com.sun.enterprise.deployment.xml.ApplicationNode;
import com.sun.enterprise.deployment.xml.EjbBundleNode;
import com.sun.enterprise.deployment.xml.WebBundleNode;
import com.sun.enterprise.deployment.xml.XMLUtils;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.NotificationEvent;
import com.sun.enterprise.util.NotificationListener;
import org.apache.crimson.tree.XmlDocument;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringWriter;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * This class brings up the UI when the wants to view the deployment
 * descriptor for their file
 * This class implements the NotificationListener interface, i.e. if
 * the object it is viewing the descriptor for changes in anyway, the
 * noticiatonevent will make the viewer repaint itself
 *
 * @see	Descriptor
 * @see NotificationListener
 */

public class DescriptorViewer extends JDialog implements Inspector, NotificationListener{

    /**
     * Get a handle to the localized string manager
     */
    static private LocalStringManagerImpl localStrings = 
        new LocalStringManagerImpl(DescriptorViewer.class);

    /**
     * Help ID handed to enableHelpOnButton for the Help button.
     */
    private static String helpSetMapID = "DescriptorViewer";

    private Descriptor descriptor;

    private JButton closePB;

    private JButton helpPB;

    private JButton saveAsPB;

    private JFileChooser jfc;

    private JTextArea descriptorText;

    /**
     * Text of the most recent rendering. It stays null until refresh reaches a non-null document,
     * and saveAsAction skips writing while it is null.
     */
    private StringWriter sw = null;

    /**
     * creates a new DescriptorViewer
     */
    public DescriptorViewer( Frame frame ) {
	// Passing false makes the dialog non-modal, so the owner frame stays usable while the viewer
	// is open.
	super( frame, false );
    jfc = UIUtils.getFileChooser();
    this.setSize(new Dimension(500,400));
	this.setTitle( 
           localStrings.getLocalString("descriptorviewer.title","Deployment Descriptor Viewer"));
    JPanel contentPane = new JPanel();
    GridBagLayout gb = new GridBagLayout();
    contentPane.setLayout(gb);
    GridBagConstraints c = new GridBagConstraints();
    // The scroll pane fills a 3x3 cell block from the origin and takes the extra space through its
    // non-zero weights, with 5-pixel insets on every side.
    c.fill = c.BOTH;
    c.gridx = 0;
    c.gridy = 0;
    c.weightx = .5;
    c.weighty = .5;
    c.gridheight = 3;
    c.gridwidth = 3;
    c.insets = new Insets(5,5,5,5);
    descriptorText = new JTextArea();
    // Disabled so the user cannot edit the text; it changes only through refresh.
    descriptorText.setEnabled(false);
    JScrollPane descriptorTextPane = new JScrollPane(descriptorText);
    gb.setConstraints(descriptorTextPane, c);
    contentPane.add(descriptorTextPane);
        JPanel buttonPanel = new JPanel();
        // One row holding the three buttons, with 5-pixel gaps between them.
        buttonPanel.setLayout(new GridLayout(1,3,5,5));
        saveAsPB = new JButton(
  localStrings.getLocalString("descriptorviewer.saveas","Save As..."));
        buttonPanel.add(saveAsPB);
        saveAsPB.setMnemonic('S');
        saveAsPB.setActionCommand("Save As");
        saveAsPB.addActionListener( new ActionListener () {
            public void actionPerformed(ActionEvent e) {
                saveAsAction();
            }
        } );
        closePB = new JButton(
  localStrings.getLocalString("descriptorviewer.close","Close"));
        buttonPanel.add(closePB);
        closePB.setMnemonic('C');
        closePB.setActionCommand("Close");
        closePB.addActionListener( new ActionListener () {
            public void actionPerformed(ActionEvent e) {
                setVisible( false );
            }
        } );
        helpPB = new JButton(
  localStrings.getLocalString("descriptorviewer.help","Help"));
       // The Help button gets its action from enableHelpOnButton with this dialog's help ID; the
       // listener added below does nothing itself.
       DeployToolActions.enableHelpOnButton(helpPB, helpSetMapID);
        buttonPanel.add(helpPB);
        helpPB.setMnemonic('H');
        helpPB.setActionCommand("Help");
        helpPB.addActionListener( new ActionListener () {
            public void actionPerformed(ActionEvent e) {
            }
        } );
    // The button panel sits in row 3 under the text block, in the last column and anchored east.
    // Zero weights and fill NONE keep it at its preferred size when the dialog grows.
    c.gridx = 2;
    c.gridy = 3;
    c.weightx = 0;
    c.weighty = 0;
    c.gridheight = 1;
    c.gridwidth = 1;
    c.anchor = c.EAST;
    c.fill = c.NONE;
    gb.setConstraints(buttonPanel, c );
    contentPane.add(buttonPanel);
    setContentPane( contentPane );

	}	

    /**
     * convenience wrapper around Class.forName() for catching CNFE
     */
    static Class classForName(String className)
    {
        try {
            return Class.forName(className);        
        } catch (ClassNotFoundException e) {
            // The checked ClassNotFoundException is rethrown as an unchecked error carrying the
            // same message, so callers need no try/catch.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * app event notification
     */
    public void notification(NotificationEvent ne) {
	 	// Every notification re-renders the whole descriptor, whatever the event holds.
	 	refresh();
    }

    /** refresh the DescriptorViewer with the descriptor 
     */
    private void refresh() {
        XmlDocument document = null;
        // The first matching type wins. For any other descriptor type the document stays null, and
        // both the text area and sw keep their earlier contents.
        if (descriptor instanceof Application)
            document = ApplicationNode.getDocument(
                        (Application)descriptor);
        else if (descriptor instanceof ApplicationClientDescriptor)
            document = ApplicationClientNode.getDocument(
                        (ApplicationClientDescriptor)descriptor);
        else if (descriptor instanceof EjbBundleDescriptor)
            document = EjbBundleNode.getDocument(
                        (EjbBundleDescriptor)descriptor);
        else if (descriptor instanceof WebBundleDescriptor) 
            document = WebBundleNode.getDocument(
                        (WebBundleDescriptor)descriptor);
        if (document != null) {
            try { 
                // A new writer on each refresh keeps earlier renderings from piling up in the
                // saved text.
                sw = new StringWriter();
                XMLUtils.writeDocument(document,sw);
                descriptorText.setText(sw.toString());
            } 
            catch (Throwable e) {
                // Any Throwable is only reported on standard output, and the text area keeps its
                // previous text.
                System.out.println(localStrings.getLocalString("newejbwizard.error_forming_xml","Warning: error forming XML"));
            }
        }

    }

    private void saveAsAction() {
        // Rescanning makes the listing show the directory as it is now, including files saved
        // since the chooser was last shown.
        jfc.rescanCurrentDirectory();
        int returnValue = jfc.showDialog(
                    this, localStrings.getLocalString("descriptorviewer.save_descriptor","Save Deployment Descriptor"));
        // Cancel or an error closes the chooser without saving anything.
        if (returnValue == jfc.APPROVE_OPTION) {
            File newFile = jfc.getSelectedFile();
            if (newFile.exists()) {
                int overwrite = JOptionPane.showConfirmDialog(this,
                                new StringBuffer(
                                String.valueOf(newFile)
                                ).append(
                                localStrings.getLocalString("deploytoolwindow.already_exists"," already exists. Do you wish to overwrite ?")
                                ).toString(),
                        localStrings.getLocalString("deploytoolwindow.confirm","Confirm"),
                        JOptionPane.YES_NO_OPTION,
                        JOptionPane.QUESTION_MESSAGE);
                // Any answer but Yes, including closing the confirm box, abandons the save and
                // leaves the existing file unchanged.
                if (overwrite != JOptionPane.YES_OPTION) return;
            }
            if (sw != null) {
                File tmpFile = null;
                try {
                    // Written to a temporary file first, as UTF-8 (the XML names no encoding); the
                    // old file is replaced only after that.
                    tmpFile = File.createTempFile("dd", ".xml", newFile.getAbsoluteFile().getParentFile());
                    // The temp file is made in the target's own directory, so the later move stays
                    // within one directory.
                    FileOutputStream fos = new FileOutputStream(tmpFile);
                    byte [] deploymentDescriptor = sw.toString().getBytes("UTF-8");
                    fos.write(deploymentDescriptor, 0, deploymentDescriptor.length);
                    fos.close();
                    // REPLACE_EXISTING lets the move overwrite a file the user has just agreed to
                    // replace; without it the move would throw when the target exists.
                    java.nio.file.Files.move(tmpFile.toPath(), newFile.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                } catch ( java.io.IOException ex) {
                    // On any IOException the temp file is deleted so no stray dd*.xml is left
                    // behind, and the error text is shown to the user.
                    if (tmpFile != null) tmpFile.delete();
                    JOptionPane.showMessageDialog(this,
                        localStrings.getLocalString("descriptorviewer.save_error","Error saving deployment descriptor: ") + ex.getMessage(),
                        localStrings.getLocalString("descriptorviewer.save_descriptor","Save Deployment Descriptor"),
                        JOptionPane.ERROR_MESSAGE);
                }
            }
        }
    }  

	/** 
	 * this method is called by the framework to set the object for this 
     	 * descriptorviewer to show 
	 */
    public void setObject(Object o) {
	((Descriptor)o).addNotificationListener(this);
	// setObject casts to Descriptor, so an object of any other type throws ClassCastException
	// before anything is stored.
	descriptor = (Descriptor)o;
	// Renders at once, so the text appears without waiting for the first notification.
	refresh();
    } 
}
