/*
 * Dialog that lets the user choose which server user groups are mapped to one security role. The
 * right-hand list of a two-list selector holds the role's current groups, loaded by setTitles from
 * the SecurityRoleMapping array. The left-hand list is refilled with the server's group names each
 * time the dialog is shown. OK and Cancel both hide the dialog and record which one was used in a
 * flag, which the caller reads through isFinished before taking getSelectedGroups. setTitles needs
 * a non-null role map array, given at construction or through setRoleMaps.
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

public class GroupsDialog extends UIDialog 
{
    /**
     * Every label below is resolved once, when the class is loaded, through this string manager.
     */
    private static LocalStringManagerImpl localStrings =
	    new LocalStringManagerImpl(UsersDialog.class);

    private static String EDIT_GROUPS =
                            localStrings.getLocalString(
                                        "ui.groupsdialog.edit_groups",
                                        "Edit Groups - {0}");

    private static String MAP_GROUPS_ACC_DSC =
                            localStrings.getLocalString(
                                        "ui.usersdialog.map_groups_acc_dsc",
                                        "Select user groups to map to role");
    
    private static String GROUPS_IN_ROLE =
                            localStrings.getLocalString(
                                        "ui.groupsdialog.groups_in_role",
                                        "Groups in Role \"{0}\":");

    private static String GROUPS_IN_ROLE_MNEMONIC =
                            localStrings.getLocalString(
                                        "ui.groupsdialog.groups_in_role.mnemonic",
                                        "R");

    private static String AVAILABLE_GROUPS =
                            localStrings.getLocalString(
                                        "ui.groupsdialog.available_groups",
                                        "Available Groups:");

    private static String AVAILABLE_GROUPS_MNEMONIC =
                            localStrings.getLocalString(
                                        "ui.groupsdialog.available_groups.mnemonic",
                                        "G");

    private static String helpSetMapID = "UsersGroups";         // NOI18N

    UIButton okPB = null;
    /**
     * Starts true and is then set by okAction or cancelAction, so it reports which of them last
     * closed the dialog.
     */
    boolean finished = true;

    private String roleName;

    private UIListSelector listSelector;
    /**
     * Searched by setTitles; each entry's role name must be non-null, since equals is called on
     * it.
     */
    SecurityRoleMapping[] roleMaps = null;

    public GroupsDialog(Frame frame,
                        SecurityRoleMapping[] rm,
                        boolean modal,
                        boolean allowCreation) 
    {
        super(frame, modal);

	roleMaps = rm;

        // Closing the window is routed through cancelAction, so it counts as Cancel and sets
        // finished to false.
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

        listSelector = new UIListSelector(
                                    AVAILABLE_GROUPS,
                                    GROUPS_IN_ROLE);
        listSelector.getAccessibleContext().setAccessibleDescription(
                                            MAP_GROUPS_ACC_DSC);

        // Only the first character of each localized mnemonic is used, so those strings must not
        // be empty.
        listSelector.setMnemonicLeft( AVAILABLE_GROUPS_MNEMONIC.charAt(0) );
        listSelector.setMnemonicRight( GROUPS_IN_ROLE_MNEMONIC.charAt(0) );

        // The selector sits in row 0 with nonzero weights and BOTH fill, so it takes the extra
        // space when the dialog is resized.
        c.weightx = 0.5;
        c.weighty = 0.5;
        c.gridx = 0;
        c.gridy = 0;
        c.insets = new Insets(5, 5, 5, 5);
        c.fill = GridBagConstraints.BOTH;
        contentPane.add(listSelector, c);

        UIPanel dialogButtonPanel = new UIPanel();
        // One row of three equal cells with 5-pixel gaps holds OK, Cancel and Help.
        dialogButtonPanel.setLayout(new GridLayout(1, 3, 5, 5));
        okPB = UIButton.createOkButton(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                okAction();
            }
        });
        okPB.clearMnemonic();
        dialogButtonPanel.add(okPB);
        // OK is the default button, so pressing Enter runs okAction.
        getRootPane().setDefaultButton(okPB);

        UIButton cancelPB = UIButton.createCancelButton(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                cancelAction();
            }
        });
        cancelPB.clearMnemonic();
        dialogButtonPanel.add(cancelPB);

        JButton helpPB = UIButton.createHelpButton(helpSetMapID);
        dialogButtonPanel.add(helpPB);

        // The same constraints object is reused, so each field set differently for the selector is
        // reset here. GridBagLayout keeps its own copy, so the selector's constraints stay as they
        // were.
        c.weighty = 0;
        c.weightx = 0;
        c.gridx = 0;
        c.gridy = 1;
        c.insets = new Insets(5, 5, 5, 5);
        c.anchor = GridBagConstraints.EAST;
        c.fill = GridBagConstraints.NONE;
        gb1.setConstraints(dialogButtonPanel, c);
        contentPane.add(dialogButtonPanel);

        setContentPane(contentPane);
        // Set after all children are added, so the minimum size covers the whole layout.
        contentPane.setMinimumSize(contentPane.getPreferredSize());
    }

    public void setTitles(String roleName) 
    {
	// The role name fills the {0} placeholder: for a role named admin the title reads "Edit Groups
	// - admin" and the right list is titled Groups in Role "admin":.
	this.roleName = roleName;

        //Set the title
        setTitle(MessageFormat.format(EDIT_GROUPS, 
                new Object[] {this.roleName}));

        //Set the listSelector titles
	listSelector.setListContentsRight(new Vector());

        listSelector.setTitleRight(
                MessageFormat.format(GROUPS_IN_ROLE, 
                    new Object[] {this.roleName})
                );

	// The right list was emptied first, so a role with no matching mapping shows no groups. If
	// several mappings share the role name, the groups of the last one win.
	for (int i = 0; i < roleMaps.length; i++)
	    if (roleMaps[i].getRoleName().equals(roleName)) {
		Vector v = new Vector();
		String[] groups = roleMaps[i].getGroupName();
		for (int j = 0; j < groups.length; j++) 
		    v.add(groups[j]);
		listSelector.setListContentsRight(v);
	    }
    }

    /**
     * Copies the right-hand list into a new array in displayed order. An empty list gives a
     * zero-length array, and each element is cast to String.
     */
    public String[] getSelectedGroups() 
    {
        Vector v = listSelector.getListContentsRight();
	String[] selectedGroups = new String[v.size()];

	int i = 0;
	for (Iterator iter = v.iterator(); iter.hasNext();) {
	    String s = (String) iter.next();
	    selectedGroups[i] = s;
	    i++;
	}

	return selectedGroups;
    }

    public boolean isFinished() 
    {
	return finished;
    }

    private void okAction() 
    {
	finished = true;
	hide();
    }

    protected void cancelAction() 
    {
	finished = false;
	hide();
    }

    /**
     * The size is reset and the server groups are reloaded on every show, so changes to the
     * server's groups appear each time. Passing false disables OK, leaving Cancel or closing the
     * window to dismiss the dialog.
     */
    public void show(boolean enableAddToRole) 
    {
	// set common dialog size
	setSize(565, 250);
        okPB.setEnabled(enableAddToRole);
	showServerGroups();
	super.show();
    }

    public void show() 
    {
        show(true);
    }

    public void setRoleMaps(SecurityRoleMapping [] roleMaps)
    {
        this.roleMaps = roleMaps;
    }
    
    private void showServerGroups() 
    {
        // The server's group names are copied into a new Vector, shown in the left list in place
        // of its previous contents, and then sorted.
        listSelector.setListContentsLeft (
		new Vector(DT.getServerManager().getServerGroupNames()));
        listSelector.sortListContentsLeft(true);
    }
}
