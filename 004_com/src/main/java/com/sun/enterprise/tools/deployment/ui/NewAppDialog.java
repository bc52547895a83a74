/*
 * Shows a modal dialog that asks for an application file path and a display name, then creates a
 * new application through ApplicationManager. One GridBagLayout holds three rows: the location
 * label, field and Browse button; the name label and field; and a panel with OK, Cancel and Help.
 * A single ConsoleAction routes every button click by its source. When the location field loses
 * focus, the same object derives a display name from the typed path. OK checks that both fields
 * are filled and that the parent directory is writable, and confirms any overwrite. It closes an
 * open application using that file and deletes the file, then calls newApplication with the
 * canonical path, hiding the dialog only on success.
 */
package com.sun.enterprise.tools.deployment.ui;

import com.sun.enterprise.tools.deployment.main.ApplicationManager;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.io.File;
import java.io.IOException;

import javax.help.CSH;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;

public class NewAppDialog extends JDialog {
    /**
     * Makes addNotify enlarge the window by its insets only the first time it runs.
     */
    boolean frameSizeAdjusted = false;
    JTextField appNameField = new JTextField();
    EtchedBorder etchedBorder1 = new EtchedBorder();
    JTextField locationField = new JTextField();
    JButton locationButton = new JButton();
    JButton okButton = new JButton();
    JButton cancelButton = new JButton();
    JButton helpButton = new JButton();

    //Codes added for New APP Dialog Box
    JFrame parent;
    /**
     * Used only by the OK handler.
     */
    ApplicationManager applicationManager;
    JFileChooser openFileDialog;

    /**
     * The same ID serves context help for the dialog and for its Help button.
     */
    private static String helpSetMapID="NewApp"; 
    private static LocalStringManagerImpl localStrings =
	new LocalStringManagerImpl(NewAppDialog.class);

    public NewAppDialog(JFrame frame, ApplicationManager applicationManager) {

        // The cast selects JDialog's Frame-owner constructor.
        super((java.awt.Frame)frame);

        CSH.setHelpIDString(this,helpSetMapID);

        // 1. Keep the parent frame and the application manager
        parent= frame;
        this.applicationManager = applicationManager;

        // 2. Define some layout manager as needed.
        GridBagLayout gb1 = new GridBagLayout();
        getContentPane().setLayout(gb1);
        // One constraints object is reused for every cell. Values left unset carry over from the
        // previous cell, which is why each block resets nearly every field.
        GridBagConstraints c = new GridBagConstraints();
        c.fill = GridBagConstraints.BOTH;
        c.weightx = 0.5;

        // 3. Some other encoding for the apperance of the dialog box
        this.setTitle(localStrings.getLocalString("newappdialog.title","New Application"));
        // Modal: setVisible(true) blocks the caller until the dialog is hidden.
        setModal(true);

        // 4. Encode other operations required for the dialog
        openFileDialog = UIUtils.getFileChooser();

        // 5. Set the dialog box
        JLabel LocationLabel = new JLabel(localStrings.getLocalString("newappdialog.location","Application File Name:"),JLabel.RIGHT);
        c.gridx=0;
        c.gridy=0;
        c.gridwidth=1;
        c.gridheight=1;
        c.weightx=0.0;
        c.weighty=0.0;
        c.insets = new Insets(5,5,5,5);
        c.anchor=GridBagConstraints.EAST;
        gb1.setConstraints(LocationLabel,c);
        getContentPane().add(LocationLabel);

        c.anchor=GridBagConstraints.CENTER;
        // A bare file name like this is later resolved against the working directory.
        locationField.setText(localStrings.getLocalString("newappdialog.default_location","Untitled.ear"));
        c.gridx=1;
        c.gridy=0;
        // The location field spans columns 1–2, leaving column 3 for the Browse button.
        c.gridwidth=2;
        c.gridheight=1;
        c.weightx=.5;
        c.weighty=0.0;
        c.insets = new Insets(5,5,5,5);
        gb1.setConstraints(locationField,c);
        getContentPane().add(locationField);

        // entry for 'Location' compleetd
        // Now on to Application name entry
        locationButton.setText(localStrings.getLocalString("newappdialog.browse","Browse"));
        c.gridx=3;
        c.gridy=0;
        c.gridwidth=1;
        c.gridheight=1;
        c.weightx=0.0;
        c.weighty=0.0;
        // A zero left inset puts the button right against the location field.
        c.insets = new Insets(5,0, 5, 5);
        gb1.setConstraints(locationButton,c);
        getContentPane().add(locationButton);

        JLabel AppNameLabel = new JLabel(localStrings.getLocalString("newappdialog.appname","Application Display Name:"),JLabel.RIGHT);
        c.gridx=0;
        c.gridy=1;
        c.gridwidth=1;
        c.gridheight=1;
        c.weightx=.0;
        c.weighty=0.0;
        c.insets = new Insets(10,5, 5, 5);
        gb1.setConstraints(AppNameLabel,c);
        getContentPane().add(AppNameLabel);

        appNameField.setText("");
        c.gridx=1;
        c.gridy=1;
        // The name field spans columns 1–3, the full width of the row.
        c.gridwidth=3;
        c.gridheight=1;
        c.weightx=0.0;
        c.weighty=0.0;
        c.insets = new Insets(10,5, 5, 5);
        gb1.setConstraints(appNameField,c);
        getContentPane().add(appNameField);
        // Application name entry completed.
        // On to buttons
        // Boxed the three buttons together
        JPanel buttonPanel = new JPanel();
        // One row of three equal-width cells with 5-pixel gaps.
        buttonPanel.setLayout(new GridLayout(1,3,5,5));

        okButton.setText(localStrings.getLocalString("newappdialog.ok","OK"));
        buttonPanel.add(okButton);

        cancelButton.setText(localStrings.getLocalString("newappdialog.cancel","Cancel"));
        buttonPanel.add(cancelButton);

        helpButton.setText(localStrings.getLocalString("newappdialog.help","Help"));
        buttonPanel.add(helpButton);

        // Connects the button to the help system. The dialog's own help handler adds nothing.
        DeployToolActions.enableHelpOnButton(helpButton,helpSetMapID);

        // Now display the panel with buttons
        c.gridx=0;
        c.gridy=2;
        c.gridwidth=4;
        c.gridheight=1;
        c.weightx=0.0;
        c.weighty=0.0;
        c.insets = new Insets(5,5,5,5);
        c.anchor=GridBagConstraints.EAST;
        // NONE with EAST anchoring keeps the button panel at its preferred size against the right
        // edge.
        c.fill = GridBagConstraints.NONE;
        gb1.setConstraints(buttonPanel,c);
        getContentPane().add(buttonPanel);
        // the panel with buttons displayed

        openFileDialog.setFileSelectionMode(JFileChooser.FILES_ONLY);

        ConsoleAction consoleAction = new ConsoleAction();
        locationButton.addActionListener(consoleAction);
        okButton.addActionListener(consoleAction);
        cancelButton.addActionListener(consoleAction);
        helpButton.addActionListener(consoleAction);
        // Only the location field gets the focus listener that derives the display name.
        locationField.addFocusListener(consoleAction);

        // Opens 20 pixels right of and below the parent's top-left corner, at 420×120.
        this.setBounds(parent.getBounds().x+20, parent.getBounds().y+20, 420, 120);
     }

    // Helper method to check if the fields are filled in
    boolean FieldCheck(){
        String applicationString= appNameField.getText();
        String locationString= locationField.getText();
        if ((applicationString.length()==0) || (locationString.length()==0)){
            return false;
        }
        return true;
        }

    /**
     * The size is read before super.addNotify creates the peer, then grown by the insets. For
     * example, 420×120 with insets of 4, 4, 23 and 4 becomes 428×147.
     */
    public void addNotify()  {
        Dimension size = getSize();
        super.addNotify();
        if (frameSizeAdjusted)
            return;
        frameSizeAdjusted = true;

        // Adjust size of frame according to its insets
        Insets insets = getInsets();
        setSize(insets.left + insets.right + size.width,
                insets.top + insets.bottom + size.height);
    }

    /**
     * Hides the dialog without creating anything.
     */
    void cancelButton_actionPerformed(ActionEvent e)  {
        this.setVisible(false);
    }

    static Class class$(String name)  {
 	try  {
 	    return Class.forName(name);
         }  catch (ClassNotFoundException e)  {
 	    throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Fixed size, applied by main.
     */
    public Dimension getPreferredSize()  {
 	return new Dimension(300, 120);
    }

    /**
     * Compares each char with the code point i. For example, hasChar("a.ear", '.') is true and
     * hasChar("a", '.') is false.
     */
    boolean hasChar(String s, int i) {
        for (int j =0; j < s.length(); j ++)  {
             if (s.charAt(j) == i)  return true;
        }
  	return false;
    }

    void helpButton_actionPerformed(ActionEvent e)  {
    }

    /**
     * On approval, fills the location with the absolute path and the name with the file name minus
     * its last extension.
     */
    void locationButton_actionPerformed(ActionEvent e)  {
        // following statement is used to rescan the current folder everytime someone
        // wants to browse for the open finder dialog
        openFileDialog.rescanCurrentDirectory();

        // showDialog does not return until user selects a file.
        int returnValue = openFileDialog.showDialog(this,
            localStrings.getLocalString("newappdialog.title","New Application"));
        if (returnValue == JFileChooser.APPROVE_OPTION) {
            locationField.setText(openFileDialog.getSelectedFile().getAbsolutePath());

            // Also get the name of the File and set it for the Application Name
            // text box
            String fileName = openFileDialog.getSelectedFile().getName();  // returns the name of the file with the extension
            // lastIndexOf trims only the final extension: "Untitled.ear" becomes "Untitled", and
            // "a.b.ear" becomes "a.b".
            if (hasChar(fileName, '.')) {
                // trim the extension
                fileName = fileName.substring(0, fileName.lastIndexOf("."));
            }

            appNameField.setText(fileName);
        }
     }

    /**
     * Shows the dialog over an empty frame with no application manager, at getPreferredSize.
     */
    public static void main(String[] args)  {
        JFrame frame = new JFrame();
        JDialog myDialog = new NewAppDialog(frame, null);
        frame.setVisible(true);
        myDialog.setSize(myDialog.getPreferredSize());
        myDialog.setVisible(true);
    }

    /**
     * Any failed step shows a message and returns with the dialog still open. Only a successful
     * newApplication hides it.
     */
    void okButton_actionPerformed(ActionEvent e)  {
        if( !FieldCheck()) {
            JOptionPane.showMessageDialog(parent,
                localStrings.getLocalString("newappdialog.no_app_name","You must fill in the application name and the location to add an application."));
            return;
        }

        String applicationString= appNameField.getText();
        String locationString= locationField.getText();
        // A relative path such as "Untitled.ear" is resolved against the working directory by
        // getAbsolutePath below.
        File applicationFile = new File(locationString);

        // determine if user is trying to specify a new location for the
        // app file.  If so, the parent directory must exist and be
        // writable.
        File parentFile =
            new File(applicationFile.getAbsolutePath()).getParentFile();
        // getParentFile is null for a path with no parent, such as a filesystem root, and then the
        // directory check is skipped.
        if(parentFile != null  &&  (!parentFile.exists()  ||  !parentFile.canWrite())) {
            JOptionPane.showMessageDialog(this,
                localStrings.getLocalString("newappdialog.invalid_directory","{0} does not exist or is read only.", new Object[] {parentFile}));
            return;
        }

        if(applicationFile.exists()) {
            int overwrite = JOptionPane.showConfirmDialog(this,
                localStrings.getLocalString("newappdialog.appfile_exists","{0}  already exists. Do you wish to overwrite ?", new Object[] {locationString}),
                localStrings.getLocalString("newappdialog.confirm","Confirm"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            // Answering No or closing the confirmation box returns with the dialog still open.
            if(overwrite != JOptionPane.YES_OPTION)
                return;

            // if the application to be overwritten is open,
            // then close it first.
            if(applicationManager.getApplicationWithJar(applicationFile) != null) {
                // The application opened from this file is closed before the file is deleted
                // underneath it.
                applicationManager.closeApplication(applicationManager.getApplicationWithJar(applicationFile));
            }

            // If there's an existing file, application manager complains...so
            // delete the file.
            applicationFile.delete();
        }

        // The canonical path resolves "." and ".." segments and symbolic links. An IOException
        // from getCanonicalPath is caught here along with one from newApplication.
        try {
            applicationManager.newApplication(applicationString,
                                              new File(locationString).getCanonicalPath());
        } catch(IOException ioe) {
            JOptionPane.showMessageDialog(this,
                localStrings.getLocalString("newappdialog.error_creating","Error creating new application: {0}", new Object[] { ioe.getMessage() }));
            return;
        }

        setVisible(false);
    }


    /**
     * One instance serves all four buttons and the location field, dispatching by reference
     * equality on the event source.
     */
    class ConsoleAction implements ActionListener,FocusListener {

        public void actionPerformed(ActionEvent e) {
            Object object = e.getSource();
            if (object == locationButton)
                locationButton_actionPerformed(e);
            else if (object == okButton)
                okButton_actionPerformed(e);
            else if (object == cancelButton)
                cancelButton_actionPerformed(e);
            else if (object == helpButton)
                helpButton_actionPerformed(e);
        }

        public void focusGained(FocusEvent event) {
        }

        /**
         * Derives the display name from the typed location. "Foo.ear" gives "Foo", and
         * "/home/u/Foo.ear" gives "Foo". "/tmp/my.app/x" gives "x", because its last dot comes
         * before its last separator.
         */
        public void focusLost(FocusEvent event) {
            Object object = event.getSource();
            if (object == locationField) {
                if (locationField.getText().length() > 0) {
                    // Uses the first character of the platform's file.separator property, '/' on
                    // Unix-like systems and '\' on Windows.
                    char fileSeparator = (System.getProperty("file.separator")).charAt(0);

                    String fileName = locationField.getText();
                    if (! hasChar(fileName, fileSeparator)) {
                        if (hasChar(fileName, '.')) {
                            // trim the extension
                            appNameField.setText(fileName.substring(0, fileName.lastIndexOf(".")));
                        } else {
                            appNameField.setText(fileName);
                        }
                    } else {
                        // only a dot in the file name itself marks an extension
                        if (fileName.lastIndexOf('.') > fileName.lastIndexOf(fileSeparator)) {
                            // trim the extension
                            appNameField.setText(fileName.substring(fileName.lastIndexOf(fileSeparator)+1, fileName.lastIndexOf(".")));
                        } else {
                            appNameField.setText(fileName.substring(fileName.lastIndexOf(fileSeparator)+1, fileName.length()));
                        }
                    }
                }
            }
        }
    }


}
