/*
 * Shows a modal About dialog with the splash panel above an OK button, and hides it when OK is
 * pressed or the window is closed. Both paths go through okAction, which hides the dialog without
 * disposing it. The dialog's size comes from the splash panel's preferred size, and main displays
 * it over an empty frame.
 */
package com.sun.enterprise.tools.deployment.ui;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * About dialog for J2EE DeployTool, showing the splash panel. 
 *
 */
public class AboutDialog extends JDialog {
  
    //
    // Constructors and Initializers    
    //
  
    /**
     * Construct a new instance.
     */  
    public AboutDialog(JFrame parentFrame) {
	super(parentFrame);
	// Closing is routed to okAction through the listener below, so the window button and OK behave
	// the same.
	setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
	addWindowListener(new WindowAdapter() {
	    public void windowClosing(WindowEvent we) {
		okAction();
	    }
	});
	
	setTitle("J2EE DeployTool - About");
	// Being modal, setVisible(true) blocks the caller until okAction hides the dialog.
	setModal(true);

	JPanel contentPane = new JPanel();

	GridBagLayout gb = new GridBagLayout();
	GridBagConstraints c = new GridBagConstraints();
	c.fill = GridBagConstraints.BOTH;
	c.weightx = 0.5;
	contentPane.setLayout(gb);

	JPanel splashPanel = new SplashPanel(); 
	// setConstraint Pane.
	c.gridx=0;
	c.gridy=0;
	c.gridwidth=1;
	c.gridheight=1;
	c.weightx=0.5;
	// The splash row takes all extra space, while the button row below gets zero weights and keeps
	// its natural size.
	c.weighty=0.5;
	c.insets = new Insets(5, 5, 5, 5);
	c.fill = GridBagConstraints.BOTH;
	c.anchor = GridBagConstraints.NORTH;
	gb.setConstraints(splashPanel, c);
	contentPane.add(splashPanel);
        
	JButton okButton = new JButton("OK");

	// setConstraint Button
	c.gridx=0;
	c.gridy=1;
	c.gridwidth=1;
	c.gridheight=1;
	c.weightx=0.0;
	c.weighty=0.0;
	c.insets = new Insets(5, 5, 5, 5);
	c.fill = GridBagConstraints.NONE;
	c.anchor = GridBagConstraints.CENTER;
	gb.setConstraints(okButton, c);
	contentPane.add(okButton);

	okButton.setMnemonic('O');
	okButton.setActionCommand("OK");
	okButton.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		okAction();
	    }
	});

	setContentPane(contentPane);

	Dimension dim = splashPanel.getPreferredSize();
	// For a preferred size of 400x300 the dialog becomes 370 wide and 330 high, the extra height
	// leaving room for the button row.
	dim.height = dim.height + 30;
	dim.width = dim.width - 30;
	
	// place the dialog just inside the parent window's top-left corner.
	setBounds(parentFrame.getBounds().x + 20, parentFrame.getBounds().y + 20,
		  dim.width, dim.height);
    }


    /**
     * Main Method: shows the dialog over an empty frame
     */  
    public static void main(String[] args) {
	JFrame frame = new JFrame();

	JDialog myDialog = new AboutDialog(frame);

	// The frame is shown first because the modal dialog's setVisible blocks until it is hidden.
	frame.setVisible(true);

	myDialog.setVisible(true);
    }
    

    /**
     * Action Handler Method
     */
    final void okAction() {
	// Hiding keeps the dialog and its components, so the same instance can be shown again.
	setVisible(false);
    }
}
