package com.sun.enterprise.tools.deployment.ui.app;

import com.sun.enterprise.tools.deployment.ui.DT;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIDialog;
import com.sun.enterprise.tools.deployment.ui.utils.UIPanel;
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
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

public class UsersDialog extends UIDialog
{

	private static LocalStringManagerImpl localStrings =
		new LocalStringManagerImpl(UsersDialog.class);

	private static String USERS  = localStrings.getLocalString("ui.usersdialog.users", "Users"); 
	private static String TOOLTIP =  localStrings.getLocalString("ui.usersdialog.tool_tip", "Select a user from list and press OK"); 
	private static String USERS_LABEL =  localStrings.getLocalString("ui.usersdialog.users_label", "Users:"); 
	private static String GROUPS_LABEL =  localStrings.getLocalString("ui.usersdialog.groups_label", "User Groups:"); 
	private static String helpSetMapID = "AIAddUser";

	private UsersTableModel usersTableModel = null;
	private UsersTable usersTable = null;
	private UsersTableModel userGroupsTableModel = null;
	private UsersTable userGroupsTable = null;

	/**
	 * Starts true, so a dialog never shown reports finished; set to true by OK and false by cancel
	 * or the window close button.
	 */
	private boolean finished = true;

	/** Handles a notification from the server manager by refreshing
		the displayed users and groups */
	private NotificationListener displayUsersNotification = null;

	// Column names of the users table
	private static String[] usersColumnNames = new String[]
		{
			localStrings.getLocalString("ui.usersdialog.table.user_name", "User Name") 
		};

	// Column names of the groups table
	private static String[] userGroupsColumnNames = new String[]
		{
			localStrings.getLocalString("ui.usersdialog.table.group_name", "Group Name") 
		};


	
	public UsersDialog(Frame f, boolean modal)
	{

		super(f, modal);

		// Closing by the window frame is routed through the listener below to cancelAction, so it
		// clears the selection and sets finished to false like the Cancel button.
		doNothingOnClose();
		setTitle(USERS);

		addWindowListener(new WindowAdapter()
			{
				public void windowClosing(WindowEvent we)
				{
					cancelAction();
				}
			});
		
		UIPanel contentPane = new UIPanel
			(localStrings.getLocalString(
			        "ui.userdialog.panel_name", "Panel"), 
			 localStrings.getLocalString(
			        "ui.userdialog.panel_desc", 
					"This panel is for the user dialog window"));
		
		contentPane.setToolTipText(TOOLTIP);

		GridBagLayout gb1 = new GridBagLayout();
		contentPane.setLayout(gb1);
		GridBagConstraints c = new GridBagConstraints();
		
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 1.0;
		c.gridwidth = 1;
		
		JLabel tblLabel = new JLabel(USERS_LABEL);
		c.weighty = 0.0;
		c.gridx = 0;
		c.gridy = 0;
		c.insets = new Insets(5,5,0,5);
		gb1.setConstraints(tblLabel, c);
		contentPane.add(tblLabel);
		
		usersTableModel = new UsersTableModel(usersColumnNames);
		userGroupsTableModel = new UsersTableModel(userGroupsColumnNames);
		// Fills the models once at construction; show refreshes them again through displayUsers
		// before each display.
		initializeUsersTableModel();

		usersTable = new UsersTable(usersTableModel);
		JScrollPane usersTablePane = new JScrollPane(usersTable);
		usersTablePane.getAccessibleContext().setAccessibleName(
		        localStrings.getLocalString(
		                "ui.userdialog.scroll1_name", "Scroll Pane")); 
		usersTablePane.getAccessibleContext()
			.setAccessibleDescription(
			       localStrings.getLocalString(
		                    "ui.userdialog.scroll1_desc", 
							"This is the scroll pane for user name table")); 
		usersTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		usersTable.setAutoResizeMode (JTable.AUTO_RESIZE_ALL_COLUMNS);

		userGroupsTable = new UsersTable(userGroupsTableModel);
		JScrollPane userGroupsTablePane = new JScrollPane(userGroupsTable);
		userGroupsTablePane.getAccessibleContext().setAccessibleName(
		        localStrings.getLocalString(
		                "ui.userdialog.scroll2_name", "Scroll Pane"));
		userGroupsTablePane.getAccessibleContext()
			.setAccessibleDescription(
			       localStrings.getLocalString(
		                        "ui.userdialog.scroll2_desc", 
								"This is the scroll pane for user's group name table")); 
		userGroupsTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		userGroupsTable.setAutoResizeMode (JTable.AUTO_RESIZE_ALL_COLUMNS);

		usersTable.getSelectionModel();
		// Both panes share the same preferred size and 0.5 weights, so extra height is split
		// evenly between the users and groups tables.
		usersTablePane.setPreferredSize(new Dimension(300, 200));
		userGroupsTablePane.setPreferredSize(new Dimension(300, 200));
		c.gridx = 0;
		c.gridy = 1;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.weightx = 0.5;
		c.weighty = 0.5;
		c.insets = new Insets(5,5,5,5);
		c.fill = GridBagConstraints.BOTH;
		gb1.setConstraints(usersTablePane, c);
		contentPane.add(usersTablePane);

		JLabel tblGroupLabel = new JLabel(GROUPS_LABEL);
		c.weighty = 0.0;
		c.gridx = 0;
		c.gridy = 2;
		c.insets = new Insets(5,5,0,5);
		gb1.setConstraints(tblGroupLabel, c);
		contentPane.add(tblGroupLabel);

		c.gridx = 0;
		c.gridy = 3;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.weightx = 0.5;
		c.weighty = 0.5;
		c.insets = new Insets(5,5,5,5);
		c.fill = GridBagConstraints.BOTH;
		gb1.setConstraints(userGroupsTablePane, c);
		contentPane.add(userGroupsTablePane);
		
		UIPanel dialogButtonPanel = new UIPanel
			(localStrings.getLocalString("ui.userdialog.button_panel_name", "Panel"),
			 localStrings.getLocalString("ui.userdialog.button_panel_desc", 
					"This panel is for the button in user dialog window"));
		
		// One row, three columns for OK, Cancel and Help, with 5-pixel gaps.
		dialogButtonPanel.setLayout(new GridLayout(1, 3, 5, 5));
		
		JButton okPB = UIButton.createOkButton(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					okAction();
				}
			});
		dialogButtonPanel.add(okPB);
		
		JButton cancelPB = UIButton.createCancelButton(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					cancelAction();
				}
			});
		dialogButtonPanel.add(cancelPB);
		
		JButton helpPB = UIButton.createHelpButton(helpSetMapID);
		dialogButtonPanel.add(helpPB);
		
		c.weighty = 0.0;
		c.weightx = 0.0;
		c.gridx = 0;
		c.gridy = 4;
		c.insets = new Insets(5,5,5,5);
		// NONE with EAST keeps the buttons at their natural size, right-aligned, instead of
		// stretching across the dialog.
		c.anchor = GridBagConstraints.EAST;
		c.fill = GridBagConstraints.NONE;
		gb1.setConstraints(dialogButtonPanel, c);
		contentPane.add(dialogButtonPanel);
		
		setContentPane(contentPane);
		// The minimum size is taken from the preferred size after all children are added, so the
		// two 300x200 table panes set the floor.
		contentPane.setMinimumSize(contentPane.getPreferredSize());

		displayUsersNotification = new NotificationListener()
			{
				public void notification(NotificationEvent ne)
				{
					// If the UsersDialog is displayed
					if (isVisible())
					{
						// Refresh the users and groups lists
						displayUsers();
					}
				}
			};

	}


	/**
	 * Returns the name in the selected users row, or null when nothing is selected.
	 */
	public String getSelectedUser()
	{
		String selectedUser = null;
		ListSelectionModel sm = usersTable.getSelectionModel();
		if (! sm.isSelectionEmpty() )
		{
			// getSelectedRow can be -1 even when the selection model is not empty, so the index is
			// checked before it is used.
			int index = usersTable.getSelectedRow();
			if(index >= 0)
			{
				UsersTableModel model =(UsersTableModel)usersTable.getModel();
				selectedUser = model.getUserAt(index);
			}
		}
		return selectedUser;
	}


	/**
	 * Same as getSelectedUser but for the groups table; groups are stored with addUser in the same
	 * model type.
	 */
	public String getSelectedGroup()
	{
		String selectedGroup = null;
		ListSelectionModel sm = userGroupsTable.getSelectionModel();
		if (! sm.isSelectionEmpty() )
		{
			int index = userGroupsTable.getSelectedRow();
			if(index >= 0)
			{
				UsersTableModel model =(UsersTableModel)userGroupsTable.getModel();
				selectedGroup = model.getUserAt(index);
			}
		}
		return selectedGroup;
	}



	
	/**
	 * Method that initializes the Table with Users and Groups. No table clearing is done before.
	 * */
	private void initializeUsersTableModel()
	{
		// Appends names without clearing first; calling this twice without clearTableData lists
		// every user and group twice.
		for (Iterator userNames = DT.getServerManager().getServerUserNames().iterator(); userNames.hasNext();)
		{
			usersTableModel.addUser((String)userNames.next());
		}
		for (Iterator groupNames = DT.getServerManager().getServerGroupNames().iterator(); groupNames.hasNext();)
		{
			userGroupsTableModel.addUser((String)groupNames.next());
		}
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
		// Clearing the users selection makes getSelectedUser return null after a cancel; the group
		// selection is left as it was, so callers should check isFinished before reading
		// getSelectedGroup.
		usersTable.clearSelection();
		finished = false;
		hide();
	}
	
	
	/** Shows the UsersDialog, and updates the tables.
	 * Adds a listener for server manager notifications */
	public void show()
	{
		// The listener is added on every show and removed in hide, so it only refreshes while the
		// dialog is showing; show without a matching hide would register it again.
		DT.getServerManager().addNotificationListener(displayUsersNotification);

		// Refresh the users and groups lists
		displayUsers();
		
		//Show the UsersDialog
		super.show();
	}


	/** Hides the UsersDialog window, and removes listeners. */
	public void hide()
	{
		// The window is hidden before the listener is removed, so a notification arriving in
		// between sees isVisible() false and skips the refresh.
		super.hide();
		DT.getServerManager().removeNotificationListener(displayUsersNotification);
	}


	
	/**
	 * Method used to display the (user and group) Lists in the dialog
	 **/
	private void displayUsers()
	{
		// Clear the displayed users list
		usersTable.clearTableData();
		userGroupsTable.clearTableData();

		// Add the users and groups to the users table model
		initializeUsersTableModel();
	}
	
	
	/**
	 * Single-column, read-only model whose rows wrap a user or group name.
	 */
	private class UsersTableModel extends InspectorTableModel
	{


		/**
		 * Constructor.
		 * @param columnNames the column names
		 */
		public UsersTableModel(String[] columnNames)
		{
			super(columnNames);
		}


		/**
		 * Adds a user (or group) name to this model
		 */
		public void addUser(String user)
		{
			// Each name becomes one wrapped row object; getUserAt and getObjectValue expect the
			// wrapper to hold a String.
			super.addRowObject(super.wrapDataItem(user), true);
		}
		
		/**
		 * Gets the user (or group) name at the given row
		 * @param index the row index
		 * @return the name, or null if there is no row object
		 */
		public String getUserAt(int index)
		{
			InspectorDataWrapper ref = (InspectorDataWrapper)super.getRowObject(index);
			// The cast assumes the wrapper holds a String, as every row added through addUser
			// does.
			return (ref != null) ? (String)(ref.getObject()) : null;
		}



		/**
		 * Removes the row from the model and the table at the given index
		 * @param index the row index
		 */
		public void removeRowAt(int index)
		{
			super.removeRowObject(index, true);
		}


		/**
		 * Returns false; no cell of this model is editable.
		 *
		 * @param rowIndex      the row whose value is to be looked up
		 * @param columnIndex   the column whose value is to be looked up
		 * @return              always false
		 */
		public boolean isCellEditable(int rowIndex, int columnIndex)
		{
			return false;
		}


		/**
		 * Returns the value of the given row object for the given column.
		 *
		 * @param obj the wrapped row object
		 * @param col the column whose value is to be looked up
		 * @return the name for column 0, otherwise an empty string
		 */
		public Object getObjectValue(Object obj, int col)
		{
			InspectorDataWrapper ref = (InspectorDataWrapper)obj;
			// Only column 0 exists in both tables; any other column yields an empty string.
			return (col == 0) ? (String)ref.getObject() : "";
		}
	
	
		public void setObjectValue(Object obj, int col, Object value)
		{
			InspectorDataWrapper ref = (InspectorDataWrapper)obj;
			if (col == 0)
			{
				ref.setObject( value);
			}
		}
		



	}


	
	
	private class UsersTable extends InspectorTable
	{
		
		
		public UsersTable(UsersTableModel model)
		{
			super(model);
			// Repeats the single selection mode the constructor sets, so each table on its own
			// allows only one selected row.
			setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
	}

	
}
