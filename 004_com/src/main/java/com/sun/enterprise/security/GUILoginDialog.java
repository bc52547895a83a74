/*
 * Shows the login prompt when constructed and blocks until the user answers, then keeps the
 * entered name and password for the getters.
 */
package com.sun.enterprise.security;

import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * Asks the user of a client for a user name and password in a modal dialog; both are empty if
 * the user cancels.
 */
public class GUILoginDialog
{
    private String userName = "";
    private String password = "";

    public GUILoginDialog()
    {
	JTextField user = new JTextField(20);
	JPasswordField pass = new JPasswordField(20);
	JPanel panel = new JPanel(new GridLayout(2, 2));
	panel.add(new JLabel("User name:"));
	panel.add(user);
	panel.add(new JLabel("Password:"));
	panel.add(pass);
	// Only OK copies the fields. Cancel or closing the window leaves both values as empty strings,
	// never null.
	if (JOptionPane.showConfirmDialog(null, panel, "Login", JOptionPane.OK_CANCEL_OPTION,
		JOptionPane.PLAIN_MESSAGE) == JOptionPane.OK_OPTION) {
	    userName = user.getText();
	    // The password field returns a char array, which is copied into a String here.
	    password = new String(pass.getPassword());
	}
    }

    public String getUserName()
    {
	return userName;
    }

    public String getPassword()
    {
	return password;
    }
}
