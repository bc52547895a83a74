/*
 * Shows a dialog that lists the principal names and the group names found in an array of
 * SecurityRoleMapping, each in its own single-column table, lets the user add names by hand, and
 * reports which row is selected. The two table models are filled from roleMaps by
 * initializeUsersTableModel, once in the constructor and again every time show() runs, so a caller
 * must call setRoleMaps before show for new mappings to appear. OK and Cancel both hide the dialog
 * and record the outcome in finished. Callers read that outcome through isFinished once show
 * returns (when the dialog is modal), then read getSelectedUser or getSelectedGroup. Closing the
 * window is handled the same way as Cancel.
 */
package com.sun.enterprise.tools.deployment.ui.sunone;

import com.sun.enterprise.tools.common.dd.SecurityRoleMapping;
import com.sun.enterprise.tools.deployment.ui.server.DTServerManager;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIDialog;
import com.sun.enterprise.tools.deployment.ui.utils.UIPanel;
import com.sun.enterprise.util.LocalStringManagerImpl;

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
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

/**
* User Dialog Class
*   
*/
public class UsersDialog extends UIDialog  {
	
	/** String resources
	 */
	private static LocalStringManagerImpl localStrings = 
		new LocalStringManagerImpl(UsersDialog.usersDialogClass == null 
         ? (usersDialogClass = classForName("com.sun.enterprise.tools.deployment.ui.sunone.UsersDialog"))
         : UsersDialog.usersDialogClass);
    /**
     * Instance fields, unlike the static strings below, so they are looked up through localStrings
     * each time a dialog is constructed.
     */
    private final String SCROLL_NAME =
        localStrings.getLocalString("ui.userdialog.scroll_name","Scroll Panel");
    private final String SCROLL_DESC =
        localStrings.getLocalString("ui.userdialog.scroll_desc","This scroll pane is for the user dialog box");
    private static String LABEL_NAME =
        localStrings.getLocalString("ui.userdialog.label_name","user/group Label");
    private static String LABEL_DESC =
        localStrings.getLocalString("ui.userdialog.label_desc","This is a label for user/group list options");   
	private static String USERS = localStrings.getLocalString("ui.usersdialog.users","Users");
	private static String TOOLTIP = localStrings.getLocalString("ui.usersdialog.tool_tip","Select a user from list and press OK");
	private static String USERS_LABEL = localStrings.getLocalString("ui.usersdialog.users_label","Users:");
	private static String GROUPS_LABEL = localStrings.getLocalString("ui.usersdialog.groups_label","User Groups:");
  private static String SERVER_CHANGED = localStrings.getLocalString("ui.usersdialog.server_changed","Server Changed!!");
  /**
   * Passed to createHelpButton to pick the help topic opened by the Help button.
   */
  private static String helpSetMapID = "AIAddUser";
  DTServerManager serverManager = null;
  UsersTableModel usersTableModel = null;
  UsersTable usersTable = null;
  UsersTableModel userGroupsTableModel = null;
  UsersTable userGroupsTable = null;
  //True when the dialog was closed with OK
  boolean finished = true;
  /**
   * Source of both tables; read only when the tables are rebuilt, so replacing it has no visible
   * effect until the next show.
   */
  SecurityRoleMapping[] roleMaps = null;
  
  private static String[] usersColumnNames = { localStrings.getLocalString("userstablemodel.user_name","User name")
                                                };
  private static String[] userGroupsColumnNames = { localStrings.getLocalString("userstablemodel.group_name","Group name")
                                                };
  /**
   * Declared after localStrings but has no initializer, so the value assigned during the
   * localStrings initializer is kept rather than reset to null.
   */
  static Class usersDialogClass;

	public UsersDialog(Frame parent, SecurityRoleMapping[] roleMaps, boolean modal) {
    super(parent, modal);
    this.roleMaps = roleMaps;
    doNothingOnClose();
    
    setTitle(USERS);
    // Routes the window close control to cancelAction, so closing the frame leaves finished false
    // and clears the user selection exactly as Cancel does.
    addWindowListener(new WindowAdapter() {
        public void windowClosing(WindowEvent we) {
            cancelAction();
        }
    });
    
    UIPanel contentPane = new UIPanel();
    contentPane.setToolTipText(TOOLTIP);
    GridBagLayout gb1 = new GridBagLayout();
    contentPane.setLayout(gb1);
    // set TopPanel Constraints
    GridBagConstraints c = new GridBagConstraints();
    c.fill = GridBagConstraints.BOTH;
    c.weightx = 1.0;
    c.gridwidth = 1;
		
		//Add a label for the user table
    JLabel tblLabel = new JLabel(USERS_LABEL);
    tblLabel.getAccessibleContext().setAccessibleName(LABEL_NAME);
    tblLabel.getAccessibleContext().setAccessibleDescription(LABEL_DESC);
    c.weighty = 0.0;
    c.gridx = 0;
    c.gridy = 0;
    c.insets = new Insets(5,5,0,5);
    gb1.setConstraints(tblLabel, c);
    contentPane.add(tblLabel);
    
		
		//Add the table for the users
    usersTableModel = new UsersTableModel(usersColumnNames);
    userGroupsTableModel = new UsersTableModel(userGroupsColumnNames);
		// Must run after both models are created and before the tables wrap them, because it fills
		// usersTableModel and userGroupsTableModel directly.
		initializeUsersTableModel();
    usersTable = new UsersTable(usersTableModel);
    JScrollPane usersTablePane = new JScrollPane(usersTable);
    usersTablePane.getAccessibleContext().setAccessibleName(SCROLL_NAME);
    usersTablePane.getAccessibleContext().setAccessibleDescription(SCROLL_DESC);
    usersTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    usersTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		//Add the table for the user groups
    userGroupsTable = new UsersTable(userGroupsTableModel);
    JScrollPane userGroupsTablePane = new JScrollPane(userGroupsTable);
    userGroupsTablePane.getAccessibleContext().setAccessibleName(SCROLL_NAME);
    userGroupsTablePane.getAccessibleContext().setAccessibleDescription(SCROLL_DESC);
    userGroupsTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    userGroupsTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
    ListSelectionModel rowSM = usersTable.getSelectionModel();
		// Both panes ask for the same 300 by 200 size so the two lists start out equal in height.
		usersTablePane.setPreferredSize(new java.awt.Dimension(300, 200));
		userGroupsTablePane.setPreferredSize(new java.awt.Dimension(300, 200));
    c.gridx = 0;
    c.gridy = 1;
    c.gridwidth = 1;
    c.gridheight = 1;
    c.weightx = 0.5;
    // The two table panes are the only rows with non-zero weighty (0.5 each), so any extra height
    // is split evenly between them while labels and buttons keep their preferred height.
    c.weighty = 0.5;    
    c.insets = new Insets(5,5,5,5);
    c.fill = GridBagConstraints.BOTH;
    gb1.setConstraints(usersTablePane, c);
    contentPane.add(usersTablePane);
		
		UIPanel addUserButtonPanel = new UIPanel ();
		JButton addUserPB = UIButton.createAddButton
		 (new ActionListener() {
        public void actionPerformed(ActionEvent e) {
					// showInputDialog with no parent component returns null on cancel and the
					// typed text on OK; an empty field on OK gives an empty string, which is still
					// added as a row.
					String name = JOptionPane.showInputDialog(localStrings.getLocalString("ui.usersdialog.adduser_label","Please enter a user name:"));
					// null when the input dialog was cancelled
					if (name != null)
						usersTableModel.addUser(name);
        };
			});
		addUserButtonPanel.add(addUserPB);
		// add button panel constraints
    c.weighty = 0.0;
    c.weightx = 0.0;
    c.gridx = 0;
    c.gridy = 2;
    c.insets = new Insets(5,5,5,5);
    c.anchor = GridBagConstraints.CENTER;
    c.fill = GridBagConstraints.NONE;
    gb1.setConstraints(addUserButtonPanel, c);
    contentPane.add(addUserButtonPanel);
		
		//Add a label for the groups table
    JLabel tblGroupLabel = new JLabel(GROUPS_LABEL);
    tblGroupLabel.getAccessibleContext().setAccessibleName(LABEL_NAME);
    tblGroupLabel.getAccessibleContext().setAccessibleDescription(LABEL_DESC);
    c.weighty = 0.0;
    c.gridx = 0;
    c.gridy = 3;
    c.insets = new Insets(5,5,0,5);
    gb1.setConstraints(tblGroupLabel, c);
    contentPane.add(tblGroupLabel);
		
    c.gridx = 0;
    c.gridy = 4;
    c.gridwidth = 1;
    c.gridheight = 1;
    c.weightx = 0.5;
    c.weighty = 0.5;    
    c.insets = new Insets(5,5,5,5);
    c.fill = GridBagConstraints.BOTH;
    gb1.setConstraints(userGroupsTablePane, c);
    contentPane.add(userGroupsTablePane);
		UIPanel addGroupButtonPanel = new UIPanel ();
		JButton addGroupPB = UIButton.createAddButton
		 (new ActionListener() {
        public void actionPerformed(ActionEvent e) {
					String name = JOptionPane.showInputDialog(localStrings.getLocalString("ui.usersdialog.addgroup_label","Please enter a user group name:"));
					// null when the input dialog was cancelled
					if (name != null)
						userGroupsTableModel.addUser(name);
        };
			});
		addGroupButtonPanel.add(addGroupPB);
		
		// add button panel constraints
    c.weighty = 0.0;
    c.weightx = 0.0;
    c.gridx = 0;
    c.gridy = 5;
    c.insets = new Insets(5,5,5,5);
    c.anchor = GridBagConstraints.CENTER;
    c.fill = GridBagConstraints.NONE;
    gb1.setConstraints(addGroupButtonPanel, c);
    contentPane.add(addGroupButtonPanel);
		
		
		
    UIPanel dialogButtonPanel = new UIPanel();
    // One row of three equal cells, 5 pixels apart, holds OK, Cancel and Help; anchor EAST below
    // places the group at the right edge.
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
    c.gridy = 6;
    c.insets = new Insets(5,5,5,5);
    c.anchor = GridBagConstraints.EAST;
    c.fill = GridBagConstraints.NONE;
    gb1.setConstraints(dialogButtonPanel, c);
    contentPane.add(dialogButtonPanel);

    setContentPane(contentPane);
    // Must come after every row is added, because the preferred size is computed from the
    // components present at this point.
    contentPane.setMinimumSize(contentPane.getPreferredSize());
    
	}
		
  /**
   * Returns the name in the selected users row, or null when nothing is selected; after Cancel it
   * is always null because cancelAction clears this table's selection.
   */
  public String getSelectedUser () {
    String selectedUser = null;
    ListSelectionModel sm = usersTable.getSelectionModel();
    if (!sm.isSelectionEmpty()) {
        int index = usersTable.getSelectedRow();
        // getSelectedRow returns -1 when there is no selection, so this guards the model lookup
        // even if the selection model and the table disagree.
        if (index >= 0) {
            UsersTableModel model = (UsersTableModel)usersTable.getModel();
            selectedUser = model.getUserAt(index);
        }    
    }    			
		return selectedUser;
	}
	
	/**
	 * Same lookup as getSelectedUser but on the groups table; cancelAction does not clear this
	 * selection, so a group picked before Cancel is still returned.
	 */
	public String getSelectedGroup () {
    String selectedGroup = null;
    ListSelectionModel sm = userGroupsTable.getSelectionModel();
    if (!sm.isSelectionEmpty()) {
        int index = userGroupsTable.getSelectedRow();
        if (index >= 0) {
            UsersTableModel model = (UsersTableModel)userGroupsTable.getModel();
            selectedGroup = model.getUserAt(index);
        }    
    }    			
		return selectedGroup;
	}
	
	/**
	 * Appends every principal name and then every group name from all mappings, in array order;
	 * for mappings with principals {"a","b"} and {"c"} the users table gets rows a, b, c. Names
	 * are not deduplicated before addUser, so a name present in two mappings is added twice.
	 */
	private void initializeUsersTableModel () {
    // Names are collected into a vector before any row is added, so an exception while reading the
    // mappings (for example a null roleMaps) leaves this table without rows instead of half
    // filled; the exception is printed and not rethrown.
    try {
			//Init the user table model
			java.util.Vector userNames = new java.util.Vector();
			for (int i = 0; i < roleMaps.length ;i++ ) {
				String[] principals = roleMaps[i].getPrincipalName();
				for (int j = 0; j < principals.length; j++) {
					userNames.add(principals[j]);
				}	
			}
			
			
			for (int i =0 ; i < userNames.size(); i++)
				usersTableModel.addUser((String)userNames.get(i));
    } catch (Exception e) {
        e.printStackTrace();
    }
		// A separate try block, so a failure while reading principal names does not stop the group
		// names from loading.
		try {
			//Init the user group table model
			java.util.Vector groupNames = new java.util.Vector();
			for (int i = 0; i < roleMaps.length ;i++ ) {
				String[] groups = roleMaps[i].getGroupName();
				for (int j = 0; j < groups.length; j++) {
					groupNames.add(groups[j]);
				}	
			}
			
			for (int i =0 ; i < groupNames.size(); i++)
				userGroupsTableModel.addUser((String)groupNames.get(i));
    } catch (Exception e) {
        e.printStackTrace();
    }
    
	}
	
    
  public boolean isFinished () {
    return(finished);
  }
    
    /**
     * Only hides the dialog; the tables keep their rows and selection for getSelectedUser and
     * getSelectedGroup.
     */
    private void okAction() {
      finished = true;
      hide();
    }
    
    /**
     * Cancel action
     * 
     */
    protected void cancelAction() {
				// Clearing the user selection here is what makes getSelectedUser return null after
				// a cancel.
				usersTable.clearSelection();
        finished = false;
    		hide();
    }
	
			
			/**
     *  Reloads the user and group tables before the dialog is shown.
     */
    public void show() {
        displayUsers();
        super.show();      
    }
    
 
    private void displayUsers() {
        // First clean the table with old values
        usersTable.clearTableData();
        userGroupsTable.clearTableData();
        initializeUsersTableModel();

    }
    
    public void setRoleMaps(SecurityRoleMapping[] roleMaps) {
        this.roleMaps = roleMaps;
    }
    
  /**
   * One row per name: each string is stored inside an InspectorDataWrapper row object and shown in
   * column 0.
   */
  private class UsersTableModel
            extends InspectorTableModel {
        public UsersTableModel(String[] columnNames) {
            super(columnNames);
        }

        public void addUser(String user) {
            super.addRowObject(super.wrapDataItem(user), true);
        }

        public String getUserAt(int index) {
            InspectorTableModel.InspectorDataWrapper ref =
                    (InspectorTableModel.InspectorDataWrapper)super.getRowObject(index);
            // A null row object yields null instead of throwing, so callers must treat null as no
            // name.
            return ((ref!=null)?(String)ref.getObject():null);
        }

        public void removeRowAt(int index) {
            super.removeRowObject(index, true);
        }


        /**
         * Returning false keeps every cell read-only in the table, so names can only be added,
         * never edited in place.
         */
        public boolean isCellEditable(int row, int col) {
            return false;
        }

        public Object getObjectValue(Object obj, int col) {
            InspectorDataWrapper ref = (InspectorDataWrapper)obj;
            // Any column other than 0 shows an empty string; with the single-column names used
            // here only column 0 is ever asked for.
            return ((col == 0) ? (String)ref.getObject() : "");
         }

        /**
         * Writes only column 0 back into the wrapper; other column indexes are ignored.
         */
        public void setObjectValue(Object obj, int col, Object value) {
            InspectorDataWrapper ref = (InspectorDataWrapper)obj;
            switch (col) {
                case 0: ref.setObject(value); break;
            }
        }


    }



  private class UsersTable
            extends InspectorTable {

        public UsersTable(UsersTableModel model) {
            super(model);
            setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        }

    }
		
    /**
     * Wraps a missing class in NoClassDefFoundError, an unchecked Error that keeps the original
     * exception as its cause, so the static localStrings initializer can call this without
     * handling a checked exception.
     */
    static Class classForName(String className) {
         try {
             return Class.forName(className);
         } catch(ClassNotFoundException e) {
             throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
         }
    }	
}
