/*
 * Modal dialog that asks for a host name and makes that server the current one. The constructor
 * lays out a prompt, a text field and an OK/Cancel row in a GridBagLayout, then places itself
 * relative to its owner frame. OK runs connectAction, which first ends cell editing in the main
 * window. It then rejects an empty name, or asks the ServerManager for the named server and makes
 * it current before hiding. Any exception from those calls is reported and the dialog stays open.
 * Cancel only hides it.
 */
package com.sun.enterprise.tools.deployment.ui;

import com.sun.enterprise.tools.deployment.main.ServerManager;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

/**
  * This class implements the dialog for adding a server.
  */    

class AddServerDialog extends JDialog {

    /**
     * Main window whose editingStopped runs before each connect attempt; addServerAction passes
     * that same window as the frame too.
     */
    private final DeployToolWindow deployToolWindow;

	/** Constructs a modal dialog that adds the server entered */
    AddServerDialog(DeployToolWindow deployToolWindow, Frame frame, ServerManager serverManager) { 

        // Modal, so the caller's show() does not return until a connect succeeds or Cancel hides
        // the dialog.
        super(frame, true); // modal
        this.deployToolWindow = deployToolWindow;
        serverNameTextField = new JTextField(20);
	    setTitle(DeployToolWindow.ADD_SERVER_TITLE);
        owner = frame;

        // This installs a fresh root pane, so it has to stay ahead of the first add to the content
        // pane; anything added earlier would be lost.
        super.dialogInit();
        this.serverManager = serverManager;

        JButton okButton = new JButton(DeployToolWindow.localStrings.getLocalString("deploytoolwindow.button_connect","OK"));
        okButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent ae) {
                    connectAction();
                }
            });
        
        JButton cancelButton = new JButton(DeployToolWindow.localStrings.getLocalString("deploytoolwindow.button_cancel","Cancel"));
        cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent ae) {
                    setVisible(false);
                }
            });

        JLabel label       = new JLabel(DeployToolWindow.ADD_SERVER_LABEL);

        ((JPanel)getContentPane()).setBorder(new EmptyBorder(new Insets(8,8,8,8)));
        GridBagLayout gb1 = new GridBagLayout();
        getContentPane().setLayout(gb1);
        GridBagConstraints c = new GridBagConstraints();

        // Row 0 holds the prompt alone, anchored right, with no bottom inset so it sits close to
        // the field.
        c.gridx = 0;
        c.gridy = 0;
        c.gridwidth=1;
        c.gridheight=1;
        c.weightx=0;
        c.weighty=0;
        c.insets = new Insets(5,5,0,5);
        c.anchor = GridBagConstraints.EAST;

        gb1.setConstraints(label, c);
        getContentPane().add(label);

        // Row 1: the field spans three grid columns and fills both ways; weightx 0.5 lets it take
        // extra width when the dialog grows.
        c.gridx = 0;
        c.gridy = 1;
        c.gridwidth=3;
        c.gridheight=1;
        c.weightx=0.5;
        c.weighty=0;
        c.insets = new Insets(0,5,5,5);
        c.fill = GridBagConstraints.BOTH;
        gb1.setConstraints(serverNameTextField, c);
        getContentPane().add(serverNameTextField);

        JPanel buttonPanel = new JPanel();
        // One row and two columns give OK and Cancel equal widths with a 5-pixel gap.
        buttonPanel.setLayout(new GridLayout(1,2,5,5));
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);
        c.gridx = 0;
        c.gridy = 2;
        c.gridwidth=3;
        c.gridheight=1;
        c.weightx=0;
        c.weighty=0;
        c.insets = new Insets(5,5,5,5);
        c.anchor = GridBagConstraints.EAST;
        // The constraints object is reused, so fill goes back to NONE here; otherwise the button
        // row would inherit BOTH from the text field.
        c.fill = GridBagConstraints.NONE;
        gb1.setConstraints(buttonPanel, c);

        getContentPane().add(buttonPanel);
        // pack runs first because the placement below reads the packed size.
        pack();
        // Offsets the owner's origin by a quarter of the dialog's own packed size: an owner at x
        // 100 and a 300-pixel-wide dialog give x 175.
        int x = owner.getBounds().x + super.getBounds().width/4;
        int y = owner.getBounds().y + super.getBounds().height/4;
        int width = owner.getBounds().width/2;  
        int height = owner.getBounds().height/2; 
        setBounds(x,y, super.getBounds().width, super.getBounds().height);
    }

    void connectAction() {
		deployToolWindow.editingStopped();
        try {
            // Only the exact empty string is refused here; a name made of spaces still goes on to
            // the lookup.
            if ("".equals(serverNameTextField.getText())) {
                JOptionPane.showMessageDialog(owner, DeployToolWindow.localStrings.getLocalString("deploytoolwindow.supply_a_server_name","Please supply the name of the host running the J2EE server"));
            } else {
                // connects to the server, which then takes the deployments
                serverManager.getServerForName(serverNameTextField.getText());
                // Reached only if the lookup did not throw, so a name that fails never becomes
                // current and the user can retry.
                serverManager.setCurrentServer(serverNameTextField.getText());
                setVisible(false);
            }
        } catch (Exception e) {
            // Produces, for example, "Could not connect to myhost." followed by the advice on a
            // new line.
            JOptionPane.showMessageDialog(owner, DeployToolWindow.localStrings.getLocalString("deploytoolwindow.could_not_connect","Could not connect to ") + serverNameTextField.getText() + DeployToolWindow.localStrings.getLocalString("deploytoolwindow.contact_server_admin",".\nPlease consult your server administrator."));
        }
    }

    /**
     * Set in the constructor; owner anchors the message boxes and the dialog's placement.
     */
    JTextField serverNameTextField;
    ServerManager serverManager;
    Frame owner;
}
