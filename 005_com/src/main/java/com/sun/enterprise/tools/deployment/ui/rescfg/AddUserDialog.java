/*
 * Collects new users in a modal dialog. Each Add turns the three fields into one entry of pending
 * and clears them. OK adds the entry still typed, then publishes pending as newUsers and hides;
 * Cancel clears newUsers and hides. show resets both lists, so a caller shows the dialog and, once
 * it returns, reads getNewUsers and isRestartSrvr.
 */
package com.sun.enterprise.tools.deployment.ui.rescfg;

import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * Modal dialog of the users panel: the user enters new users of the default realm (name,
 * password, groups separated by commas), each added with Add. OK hands them on; Cancel drops them.
 */
public class AddUserDialog extends JDialog {

    private static LocalStringManagerImpl localStrings =
	new LocalStringManagerImpl(AddUserDialog.class);

    private final JTextField nameField = new JTextField(20);
    private final JPasswordField passwordField = new JPasswordField(20);
    private final JTextField groupsField = new JTextField(20);
    /**
     * Users added during the current showing; newUsers takes this same Vector only on OK.
     */
    private Vector pending = new Vector();
    private Vector newUsers = null;

    public AddUserDialog(Frame owner) {
	super(owner, localStrings.getLocalString("ui.adduserdialog.title", "Add Users"), true);
	JPanel fields = new JPanel(new GridLayout(3, 2));
	fields.add(new JLabel(localStrings.getLocalString("ui.adduserdialog.name", "User Name:")));
	fields.add(nameField);
	fields.add(new JLabel(localStrings.getLocalString("ui.adduserdialog.password", "Password:")));
	fields.add(passwordField);
	fields.add(new JLabel(localStrings.getLocalString("ui.adduserdialog.groups", "Groups:")));
	fields.add(groupsField);

	JButton add = new JButton(localStrings.getLocalString("ui.adduserdialog.add", "Add"));
	add.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		addUser();
	    }
	});
	JButton ok = new JButton(localStrings.getLocalString("ui.adduserdialog.ok", "OK"));
	ok.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		addUser();
		// addUser runs first, so a user typed but not yet added is kept; with an empty name
		// nothing is added.
		newUsers = pending;
		setVisible(false);
	    }
	});
	JButton cancel = new JButton(localStrings.getLocalString("ui.adduserdialog.cancel", "Cancel"));
	cancel.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		newUsers = null;
		setVisible(false);
	    }
	});
	JPanel buttons = new JPanel();
	buttons.add(add);
	buttons.add(ok);
	buttons.add(cancel);
	getContentPane().setLayout(new BorderLayout());
	getContentPane().add(fields, BorderLayout.CENTER);
	getContentPane().add(buttons, BorderLayout.SOUTH);
	pack();
	setLocationRelativeTo(owner);
    }

    /** Each show starts with no users entered. */
    public void show() {
	// Resetting here keeps users from an earlier showing out of this one.
	pending = new Vector();
	newUsers = null;
	// The dialog is modal, so this returns only after OK or Cancel hides it.
	super.show();
    }

    private void addUser() {
	String name = nameField.getText().trim();
	// Only the name is checked: an entry with an empty password or empty groups is kept, while a
	// blank name adds nothing.
	if (name.length() > 0) {
	    Vector user = new Vector();
	    user.add(name);
	    user.add(new String(passwordField.getPassword()));
	    // The groups text is kept as typed, commas included, and is not split.
	    user.add(groupsField.getText().trim());
	    pending.add(user);
	}
	// Fields are cleared even when nothing was added.
	nameField.setText("");
	passwordField.setText("");
	groupsField.setText("");
    }

    /** The users entered (each a Vector of name, password and groups), null after Cancel. */
    public Vector getNewUsers() {
	return newUsers;
    }

    /** A realm that gained users is read again by the server only when it restarts. */
    public boolean isRestartSrvr() {
	// True only after OK with at least one entry, for example typing "bob", pressing Add, then OK.
	return (newUsers != null) && !newUsers.isEmpty();
    }
}
