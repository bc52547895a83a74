/*
 * Shows a dialog for choosing which server users belong to one security role. The left list holds
 * the server's user names and the right list holds the role's principals. Callers construct it
 * with the role mappings, call setTitles with a role to load that role's principals, then call
 * show, which refreshes the server users. After the dialog hides, they read isFinished and
 * getSelectedUsers. OK, Cancel and closing the window differ only in the finished flag they leave
 * behind.
 */
package com.sun.enterprise.tools.deployment.ui.shared.sunone;

import com.sun.enterprise.tools.common.dd.SecurityRoleMapping;
import com.sun.enterprise.tools.deployment.ui.DT;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIDialog;
import com.sun.enterprise.tools.deployment.ui.utils.UIListSelector;
import com.sun.enterprise.tools.deployment.ui.utils.UIPanel;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.MessageFormat;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JButton;

// Select Server Users Dialog 
public class UsersDialog extends UIDialog {
    // localization support
    private static LocalStringManagerImpl localStrings = new LocalStringManagerImpl(UsersDialog.class);
    /**
     * These are localized templates; a {0} placeholder is filled with the role name through
     * MessageFormat.
     */
    private static String USERS = localStrings.getLocalString("ui.usersdialog.users", "Edit Users - {0}");
    private static String MAP_USERS_ACC_DSC = localStrings.getLocalString("ui.usersdialog.map_users_acc_dsc", "Select users to map to role");
    private static String USERS_IN_ROLE = localStrings.getLocalString("ui.usersdialog.users_in_role", "Users in Role \"{0}\":");
    private static String USERS_IN_ROLE_MNEMONIC = localStrings.getLocalString("ui.usersdialog.users_in_role.mnemonic", "R");
    private static String AVAILABLE_USERS = localStrings.getLocalString("ui.usersdialog.available_users","Available Users:");
    private static String AVAILABLE_USERS_MNEMONIC = localStrings.getLocalString("ui.usersdialog.available_users.mnemonic","U");

    private static String helpSetMapID = "UsersGroups";

    UIButton okPB = null;
    /**
     * It starts true and changes only in okAction or cancelAction, so a dialog that was never
     * shown reports itself as finished.
     */
    boolean finished = true;

    private String roleName;
    private UIListSelector listSelector; 
    /**
     * setTitles scans these mappings, so they must be non-null before it is called; setRoleMaps
     * replaces them.
     */
    SecurityRoleMapping[] roleMaps = null; 

    public UsersDialog(Frame frame, SecurityRoleMapping[] maps, boolean modal, boolean allowCreation) {
	super(frame, modal);

	roleMaps = maps; 

	// Closing the window does nothing by default, so the listener below routes it to cancelAction,
	// which leaves finished false.
	doNothingOnClose();

        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent we) {
                cancelAction();
            }
        });

	UIPanel contentPane = new UIPanel();
	GridBagLayout gb1 = new GridBagLayout();
	contentPane.setLayout(gb1);

	GridBagConstraints c = new GridBagConstraints();
	int gridyOffset = 0;

	listSelector = new UIListSelector(AVAILABLE_USERS, USERS_IN_ROLE); 
	listSelector.getAccessibleContext().setAccessibleDescription(MAP_USERS_ACC_DSC);

	// Only the first character is used, so each mnemonic string must be non-empty.
	listSelector.setMnemonicLeft(AVAILABLE_USERS_MNEMONIC.charAt(0));
	listSelector.setMnemonicRight(USERS_IN_ROLE_MNEMONIC.charAt(0));

	c.weightx = 0.5;
	c.weighty = 0.5;
	c.insets = new Insets(5, 5, 5, 5);
	c.fill = GridBagConstraints.BOTH;
	contentPane.add(listSelector, c);

	// Button panel
	UIPanel dialogButtonPanel = new UIPanel();
	dialogButtonPanel.setLayout(new GridLayout(1, 3, 5, 5));

	okPB = UIButton.createOkButton(
	    new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    okAction();
		}
	    });
	okPB.clearMnemonic();

	dialogButtonPanel.add(okPB);
	// Makes Enter trigger OK while the button is enabled.
	getRootPane().setDefaultButton(okPB);
	UIButton cancelPB = UIButton.createCancelButton(
	    new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    cancelAction();
		}
	    });
	cancelPB.clearMnemonic();
	dialogButtonPanel.add(cancelPB);
	JButton helpPB = UIButton.createHelpButton(helpSetMapID);
	dialogButtonPanel.add(helpPB);

	c.weighty = 0;
	c.weightx = 0;
	c.gridx = 0;
	// With gridyOffset 0 this puts the button row at gridy 2, aligned right by the EAST anchor.
	c.gridy = 2 + gridyOffset;
	c.insets = new Insets(5, 5, 5, 5);
	c.anchor = GridBagConstraints.EAST;
	c.fill = GridBagConstraints.NONE;
	gb1.setConstraints(dialogButtonPanel, c);
	contentPane.add(dialogButtonPanel);
	setContentPane(contentPane);
    }

    public void setTitles(String role) {
	roleName = role; 
	setTitle(MessageFormat.format(USERS, roleName));

	// The right list is cleared first, so a role with no matching mapping shows an empty list; if
	// several mappings share the name, the last one wins.
	listSelector.setListContentsRight(new Vector()); 
	listSelector.setTitleRight(MessageFormat.format(USERS_IN_ROLE, roleName));

	for (int i=0; i < roleMaps.length; i++) {
	    if (roleMaps[i].getRoleName().equals(roleName)) {
		Vector v = new Vector(); 
		String[] principals = roleMaps[i].getPrincipalName();
		for (int j=0; j < principals.length; j++) {
		    v.add( principals[j]);
		}
		listSelector.setListContentsRight(v);
		listSelector.sortListContentsRight(true);
	    }
	}
    }

    /**
     * Copies the right list in its displayed order; an empty list gives a zero-length array.
     */
    public String[] getSelectedUsers() {
	Vector v = listSelector.getListContentsRight();
	String[] selectedUsers = new String[v.size()];
	int i = 0; 
	for (Iterator iter = v.iterator(); iter.hasNext();) {
	    String s = (String)iter.next();
	    selectedUsers[i] = s;
	    i++; 
	}
	return selectedUsers; 
    }

    // Check if this dialog was finished
    public boolean isFinished() {
	return finished;
    }

    // If okPB/OK is pressed.
    private void okAction() {
	finished = true;
	// Only hides the dialog; the caller reads isFinished and getSelectedUsers afterwards.
	hide();
    }

    // If cancelPB/Cancel is pressed.
    protected void cancelAction() {
	finished = false;
	hide();
    }

    // Show dialog, enabling the OK button only if adding to the role is allowed
    public void show(boolean enableAddToRole) {
	// The size is reset and the server user list reloaded on every show, before super.show, which
	// blocks until hidden when the dialog is modal.
	setSize(565, 250);
	okPB.setEnabled(enableAddToRole);
	showServerUsers(); 
	super.show();
    }

    /**
     * The plain show always enables OK.
     */
    public void show() {
	show(true);
    }

    public void setRoleMaps(SecurityRoleMapping[] maps) {
	roleMaps = maps; 
    }

    private void showServerUsers() {
	// Fills the left list with a fresh copy of the server's user names from the server manager,
	// then sorts it.
	listSelector.setListContentsLeft(
	    new Vector(DT.getServerManager().getServerUserNames()));
	listSelector.sortListContentsLeft(true);
    }
}
