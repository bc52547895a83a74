/*
 * Wraps a caller-supplied panel in a modal dialog with OK, Cancel and Help buttons along the
 * bottom, and records whether OK closed it. The constructor builds the layout before attaching
 * help, and callers read isOK() once the modal dialog has been hidden. Cancel only hides the
 * dialog, so isOK stays false unless OK was pressed.
 */
package com.sun.enterprise.tools.deployment.ui;

import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * A dialog that can be used to show a custom content pane, with ok, cancel and help buttons
 * at the bottom
 *
 */
public class OKCancelDialog extends JDialog {

    private JButton helpButton;
    /**
     * Only the OK button sets this to true and no shown code resets it, so a dialog shown again
     * after an OK keeps reporting true.
     */
    private boolean isOK = false;
    /** 	 
     *	This attribute represents the I18N helper class for this package 	 
     */ 	 
    private static LocalStringManagerImpl localStrings =  
	new LocalStringManagerImpl(OKCancelDialog.class); 


    OKCancelDialog(JPanel panel, Frame fr, String title, String helpSetMapID) {
	super(fr, true);
	super.setTitle(title);
	
	// This must run before enableHelpOnButton, because helpButton is only assigned inside
	// initializeLayout.
	initializeLayout(panel);

	DeployToolActions.enableHelpOnButton(helpButton, helpSetMapID);
    }

    public void helpAction() {
	
    }

    void initializeLayout(JPanel panel) {

	super.getContentPane().setLayout(new BorderLayout());

	// The caller's panel fills the centre and the button row takes the south edge, so the panel
	// gets any extra space when the dialog is resized.
	super.getContentPane().add("Center", panel);

	JPanel buttonsPanel = new JPanel();
	JButton okButton = new JButton(localStrings.getLocalString("okcanceldialog.ok","OK"));
	buttonsPanel.add(okButton);

	JButton cancelButton = new JButton(localStrings.getLocalString("okcanceldialog.cancel","Cancel"));
	buttonsPanel.add(cancelButton);

	helpButton = 
	    new JButton(localStrings.getLocalString("okcanceldialog.help","Help"));
	buttonsPanel.add(helpButton);

	okButton.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent ae) {
		    isOK = true;
		    OKCancelDialog.this.setVisible(false);
		}
	    });

	cancelButton.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent ae) {
		    OKCancelDialog.this.setVisible(false);
		}
	    });

	helpButton.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent ae) {
		    // Help delegates to the overridable helpAction hook, so a subclass can change what
		    // Help does without rebuilding the buttons.
		    helpAction();
		}
	    });
		

	super.getContentPane().add("South", buttonsPanel);
    }

    public boolean isOK() {
	return isOK;
    }
}
