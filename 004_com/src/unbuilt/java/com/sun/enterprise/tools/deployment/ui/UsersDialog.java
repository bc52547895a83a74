/*
 * Shows the user names and group names known to the current server in two single-selection tables,
 * so a caller can read back the chosen user and group after the dialog closes. Each call to
 * setVisible(true) runs displayUsers, which installs fresh empty table models and then refills
 * them through initializeUsersTableModel. That fill does nothing until setServerManager has
 * supplied a ServerManager. Once one is set, server-change notifications reload both lists while
 * the dialog is showing. OK hides the dialog and keeps the selections, while Cancel and the
 * window's close box both go through cancelAction.
 */
package com.sun.enterprise.tools.deployment.ui;

import com.sun.enterprise.tools.deployment.backend.JarInstaller;
import com.sun.enterprise.tools.deployment.main.ServerManager;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.NotificationEvent;
import com.sun.enterprise.util.NotificationListener;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

public class UsersDialog extends JDialog {
            
    /**
     * usersDialogClass has no initializer and is declared below, so it is still null when this
     * static initializer runs; the class is therefore always loaded through classForName here and
     * cached in that field.
     */
    private static LocalStringManagerImpl localStrings = 
	new LocalStringManagerImpl( (UsersDialog.usersDialogClass == null ? 
		      (usersDialogClass = classForName("com.sun.enterprise.tools.deployment.ui.UsersDialog")) : 
				     UsersDialog.usersDialogClass ));
    
    // This string is used as the key for creating the help set
    // map for this class.
    private static String helpSetMapID = "AIAddUser";

    /**
     * Stays null until setServerManager is called, and while it is null initializeUsersTableModel
     * returns at once and both tables stay empty.
     */
    ServerManager serverManager = null;
	UsersTableModel usersTableModel;
	UsersTable usersTable;
	/**
	 * The group list reuses UsersTableModel with the group column names, and group names are
	 * stored through addUser.
	 */
	UsersTableModel userGroupsTableModel;
	UsersTable userGroupsTable;
    JTextField tblText, tblDeleteText, ejbCreateText, ejbLoadText;
    JTextField ejbRemoveText, ejbStoreText;
    JButton okPB , cancelPB , helpPB , dbSqlPB;

    static Class usersDialogClass;

    /**
     * Construct the dialog
     */
    public UsersDialog(Frame frame, boolean modal) {
		super(frame, localStrings.getLocalString("usersdialog.users", "Users"), modal);
        
        // Set window closing properties
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
		public void windowClosing(WindowEvent event) {
		    cancelAction();
		}
            });
                
        // Set up contentPane
        JPanel contentPane = new JPanel();
        contentPane.setToolTipText(
		  localStrings.getLocalString(
			"usersdialog.tool_tip", 
			"Select a user from list and press OK"));
		
        // One grid column with five rows: users label, users table, groups label, groups table,
        // button panel.
        GridBagLayout  gb1 = new GridBagLayout();
        contentPane.setLayout(gb1);
        GridBagConstraints c = new GridBagConstraints();
        c.fill = GridBagConstraints.BOTH;
        c.weightx = 1.0;
        c.gridwidth = 1;

        // Create panel for Tables
        JLabel tblLabel = new JLabel(
		  localStrings.getLocalString(
			"usersdialog.users_colon", 
			"Users:"));
		
        c.weighty = 0.0;
        c.gridx = 0; c.gridy = 0;
        c.insets = new Insets(5, 5, 0, 5);
        gb1.setConstraints(tblLabel, c);
        contentPane.add(tblLabel);

		String[] columnNames = UsersTableModel.usersColumnNames;
		usersTableModel = new UsersTableModel(columnNames);
		columnNames = UsersTableModel.userGroupsColumnNames;
		userGroupsTableModel = new UsersTableModel(columnNames);
		// At construction serverManager is still null, so this returns without adding rows; the
		// lists are actually filled when the dialog is shown.
		initializeUsersTableModel();
		usersTable = new UsersTable(usersTableModel);
		JScrollPane usersTablePane = new JScrollPane(usersTable);
		
		// Single selection means getSelectedRow identifies the one name that getSelectedUser
		// returns.
		usersTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		usersTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);

		userGroupsTable = new UsersTable(userGroupsTableModel);	
		JScrollPane userGroupsTablePane = new JScrollPane(userGroupsTable);
		
		userGroupsTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		userGroupsTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);

		usersTable.getSelectionModel();
                 
		usersTablePane.setPreferredSize(new Dimension(300, 200));
		userGroupsTablePane.setPreferredSize(new Dimension(300, 200));

        c.gridx = 0; c.gridy = 1;
        c.gridwidth = 1; c.gridheight = 1;
        // Both table rows get weighty 0.5 and the label rows 0.0, so the two tables share any
        // extra height equally.
        c.weightx = 0.5; c.weighty = 0.5;
        c.insets = new Insets(5, 5, 5, 5);
        c.fill = GridBagConstraints.BOTH;
        gb1.setConstraints(usersTablePane, c);
        contentPane.add(usersTablePane);
		
        JLabel tblGroupLabel = new JLabel(
		  localStrings.getLocalString(
			"usersdialog.user_groups", 
			"User Groups:"));
        c.weighty = 0.0;
        c.gridx = 0; c.gridy = 2;
        c.insets = new Insets(5, 5, 0, 5);
        gb1.setConstraints(tblGroupLabel, c);
        contentPane.add(tblGroupLabel);

        c.gridx = 0; c.gridy = 3;
        c.gridwidth = 1; c.gridheight = 1;
        c.weightx = 0.5; c.weighty = 0.5;
        c.insets = new Insets(5, 5, 5, 5);
        c.fill = GridBagConstraints.BOTH;
        gb1.setConstraints(userGroupsTablePane, c);
        contentPane.add(userGroupsTablePane);
        
        // Create panel to hold buttons
        JPanel dialogButtonPanel = new JPanel();
        // One row of three equal cells with 5-pixel gaps, so the OK, Cancel and Help buttons get
        // the same width.
        dialogButtonPanel.setLayout(new GridLayout(1,3, 5, 5));
		
        // Create OK button.
        okPB = new JButton(
		  localStrings.getLocalString(
			"usersdialog.ok", 
			"OK"));
        dialogButtonPanel.add(okPB);
        okPB.setMnemonic('O');
        okPB.setActionCommand("OK");
        okPB.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    okAction();
		}
            });
        
        // Create Cancel button
        cancelPB = new JButton(
		  localStrings.getLocalString(
			"usersdialog.cancel", 
			"Cancel"));
        dialogButtonPanel.add(cancelPB);
        cancelPB.setMnemonic('C');
        cancelPB.setActionCommand("Cancel");
        cancelPB.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    cancelAction();
		}
            });
        
        // Create Help button
        helpPB = new JButton(
		  localStrings.getLocalString(
			"usersdialog.help", 
			"Help"));
        // Help display is bound to the button through the help set map key helpSetMapID.
        DeployToolActions.enableHelpOnButton(helpPB, helpSetMapID);
        dialogButtonPanel.add(helpPB);
        helpPB.setMnemonic('H');
        helpPB.setActionCommand("Help");
        helpPB.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    helpAction();
		}
            });
        
        // With no fill, zero weight and an EAST anchor, the button panel keeps its preferred size
        // at the right edge of the bottom row.
        c.weighty = 0.0; c.weightx = 0.0;
        c.gridx = 0; c.gridy = 4;
        c.insets = new Insets(5, 5, 5, 5);
        c.anchor = GridBagConstraints.EAST;
        c.fill = GridBagConstraints.NONE;
        gb1.setConstraints(dialogButtonPanel, c);
        contentPane.add(dialogButtonPanel);
        
        setContentPane(contentPane);
        contentPane.setMinimumSize(contentPane.getPreferredSize());
    }

    // Called when Cancel is pressed or when the dialog killed.
    final void cancelAction() {
		// Clearing the selections makes getSelectedUser and getSelectedGroup return null after Cancel or a window close.
		usersTable.clearSelection();
		userGroupsTable.clearSelection();
        setVisible(false);

    }

    // Loads a class by name, rethrowing a missing class as an error
    static Class classForName(String className) {
        // Converts the checked ClassNotFoundException into an error so the static initializer
        // needs no try block.
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

	/**
	 * New models replace the old ones rather than being appended to, so repeated showings do not
	 * duplicate names. They must be installed before initializeUsersTableModel, because that
	 * method writes into whatever the model fields point to.
	 */
	private void displayUsers() {
		usersTable.clearSelection();
		userGroupsTable.clearSelection();
		String[] columnNames = UsersTableModel.usersColumnNames;
		usersTableModel = new UsersTableModel(columnNames);
		usersTable.setModel(usersTableModel);
		usersTable.sizeColumnsToFit(0);

		columnNames = UsersTableModel.userGroupsColumnNames;
		userGroupsTableModel = new UsersTableModel(columnNames);
		userGroupsTable.setModel(userGroupsTableModel);
		userGroupsTable.sizeColumnsToFit(0);

		initializeUsersTableModel();
	}

	/**
	 * This returns a group selected by user
	 */
	public String getSelectedGroup() {
		String selectedGroup = null;
		ListSelectionModel sm = userGroupsTable.getSelectionModel();
		// getSelectedRow returns -1 when nothing is selected, so the index check also guards the
		// model lookup.
		if (!sm.isSelectionEmpty()) {
			int index = userGroupsTable.getSelectedRow();
			if (index >= 0) {
				// The table's model is the same object as userGroupsTableModel, because
				// displayUsers always sets the two together.
				UsersTableModel model = (UsersTableModel)userGroupsTable.getModel();
				selectedGroup = model.getUserAt(index);
			}
		}
		return selectedGroup;
	}

	/**
	 * This returns a user name selected by user
	 */
	public String getSelectedUser() {
		String selectedUser = null;
		ListSelectionModel sm = usersTable.getSelectionModel();
		if (!sm.isSelectionEmpty()) {
			int index = usersTable.getSelectedRow();
			if (index >= 0) {
				UsersTableModel model = (UsersTableModel)usersTable.getModel();
				selectedUser = model.getUserAt(index);
			}
		}
		return selectedUser;
	}

    // Called when Help is pressed
    private void helpAction() {
    }


	/**
	 * Initializes a list of users and groups
	 */
	private void initializeUsersTableModel() {
	
		JarInstaller jarInstaller = null;

		// Without a server manager there is nothing to query, e.g. when the dialog is run from
		// main.
		if (serverManager == null) {
			return;
		}
		
		// get server to get info
		try {
			// A lookup failure is only printed; jarInstaller then stays null and the method
			// returns with both lists empty.
			jarInstaller = serverManager.getServerForName(serverManager.getCurrentServer());
		} catch(Exception e) {
			e.printStackTrace();
		}
		
		if (jarInstaller == null)
			return;
			
		// get the users and stick in model
		try {
			// Users and groups are fetched in separate try blocks, so a failure in one still lets
			// the other list fill. Rows added before a failure stay in the model.
			Vector userNames = jarInstaller.getUserNames();
			for (int i=0; i<userNames.size(); i++) {
				usersTableModel.addUser((String)userNames.get(i));
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
		
		// get the groups and stick in model
		try {
			Vector groupNames = jarInstaller.getGroupNames();
			for (int i=0; i<groupNames.size(); i++) {
				userGroupsTableModel.addUser((String)groupNames.get(i));
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
	}


    //
    // For testing only
    //
    public static void main(String[] args) {
        // No server manager is set here, so the dialog opens with empty tables; since it is modal,
        // the call to show it blocks until OK or Cancel.
        JFrame frame = new JFrame();
	JDialog myDialog = new UsersDialog(frame, true);

        frame.setVisible(true);
        myDialog.setVisible(true);
    }


    // Called when OK is pressed.
    private void okAction() {
        
        // Unlike cancelAction, the table selections are kept, so the getters return the chosen
        // names afterwards.
        setVisible(false);
    }


    // Remember the server manager and refresh the lists when the server changes
    public void setServerManager(ServerManager serverManager) {
        this.serverManager = serverManager;
        // Every call registers one more listener, so after two calls a single notification reloads
        // the lists twice.
        serverManager.addNotificationListener(new NotificationListener() { 
            public void notification(NotificationEvent ne) {
                // A hidden dialog skips the reload because the next setVisible(true) reloads
                // anyway.
                if (isVisible()) {
					displayUsers();
                    System.out.println(
					  localStrings.getLocalString(
						"usersdialog.server_changed", 
						"Server Changed !!"));
                }
            }
        });
        
    }


    // Show and Initialize the dialog
    public void setVisible(boolean isVisible) {
        // okAction and cancelAction also come through here with false, which only hides the
        // dialog; only showing it triggers a reload from the server.
        if (isVisible) {
            // Initialize the dialog
			displayUsers();
        }
        super.setVisible(isVisible);
    }
    
}
