/*
 * Builds a panel that shows an application's security roles and the users and groups mapped to
 * each role. setObject stores the Application, and refresh fills the role table; selecting a role
 * runs showUsersInRole, which rebuilds the user and group models from the application's
 * RoleMapper. Add opens a non-modal users dialog whose hide listener calls back into
 * addUserToRoleMapper and addGroupToRoleMapper. Delete unassigns the selected principals, and Edit
 * Roles opens a roles dialog on the same Application. The mapping actions read the row selected in
 * roleNamesTable, so setObject must run first and a role must be selected.
 */
package com.sun.enterprise.tools.deployment.ui;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.security.PrincipalImpl;
import com.sun.enterprise.security.acl.Group;
import com.sun.enterprise.security.acl.Role;
import com.sun.enterprise.security.acl.RoleMapper;
import com.sun.enterprise.tools.deployment.main.ServerManager;
import com.sun.enterprise.tools.deployment.ui.descriptor.RolesDialog;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;

import javax.help.CSH;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;

/**
 * Class AppSecurityInspector is the inspector panel used to display, add, and
 * delete the security information of the application.
 *
 */
public class AppSecurityInspector extends JPanel implements Inspector {

    /**
     * Holds the Class for this type, resolved lazily through class$ the first time the
     * localStrings initializer runs.
     */
    static Class appSecurityInspectorClass;

    /**
     * Shared by all instances and nested classes. Each lookup in this file passes a key together
     * with an English default text.
     */
    private static LocalStringManagerImpl localStrings =
	new LocalStringManagerImpl(
	(appSecurityInspectorClass != null) ? appSecurityInspectorClass : 
	(appSecurityInspectorClass = class$("com.sun.enterprise.tools.deployment.ui.AppSecurityInspector")));
    
    /**
     * Set only by setObject. refresh and showUsersInRole return early while it is null, but the
     * mapper methods and the actions read it without a check.
     */
    Application application;

    /**
     * refresh and showUsersInRole replace these model fields rather than clearing them, so callers
     * must read the fields after those calls and not keep older references.
     */
    RoleNamesTableModel roleNamesTableModel;
    RoleNamesTable roleNamesTable;
    UsersTableModel usersTableModel;    
    UsersTable usersTable;
    UsersTableModel userGroupsTableModel;   
    UsersTable userGroupsTable;

    /**
     * Created once in the constructor and reused for every Add. UsersDialogComponentListener reads
     * its selection each time the dialog is hidden.
     */
    UsersDialog usersDialog;

    /**
     * One constraints object is reused for every component. GridBagLayout.setConstraints stores a
     * copy, so later changes to the fields do not move components that were already placed.
     */
    GridBagConstraints c = new GridBagConstraints();
    private ServerManager serverManager;
    private static String helpSetMapID = "AISecurity";
 
    /**
     * Lazily cached Class for JFrame, resolved through class$ in editRolesAction.
     */
    static Class jFrameClass;

  /**
    * public constructor creates everything from scratch
    */
    public AppSecurityInspector(ServerManager sm) {
	
	// setting server manager
	serverManager=sm;

    // set help context IDs for the panel
    CSH.setHelpIDString(this, helpSetMapID);
  
	try {
	    Class cls = Class.forName("javax.swing.JFrame");
	    // The panel has no parent yet, so no ancestor is found here and frame is null when the
	    // dialog is created.
	    JFrame frame = (JFrame) SwingUtilities.getAncestorOfClass(cls,
								      this); 
	    // Passing false makes the dialog non-modal, so setVisible in addUserAction returns at
	    // once. The result is handled later by the hide listener registered below.
	    usersDialog = new UsersDialog(frame, false);  

        CSH.setHelpIDString(usersDialog, "AIAddUser");

	    usersDialog.setServerManager(sm);
	    usersDialog.addComponentListener(new UsersDialogComponentListener(this));
	    usersDialog.pack();
	} catch (ClassNotFoundException ex) {
	}

	// Grid layout: column 0 holds the role label, role table and help text in rows 0 to 2. Column
	// 1 holds the users label, users table and groups table. Row 3 spans both columns with the
	// button panel.
	GridBagLayout gb1 = new GridBagLayout();
	setLayout(gb1);
	c.fill = GridBagConstraints.BOTH;
	c.weightx = 0.5;

	JLabel roleNamesLabel = new JLabel(
					   localStrings.getLocalString(
								       "appsecurityinspector.role_names_label", "Role names referenced:"));
	c.gridx = 0;
	c.gridy = 0;
	c.gridwidth = 1;
	c.gridheight = 1;
	// Labels get zero weights so that extra space goes to the tables and the help pane in rows 1
	// and 2, which carry 0.5 each.
	c.weightx = 0.0;
	c.weighty = 0.0;
	c.insets = new Insets(5, 5, 0, 5);
	c.fill = GridBagConstraints.BOTH;
	gb1.setConstraints(roleNamesLabel, c);
	add(roleNamesLabel);

	roleNamesTableModel = new RoleNamesTableModel(this);
	roleNamesTable = new RoleNamesTable(this, roleNamesTableModel);
	new JScrollPane(roleNamesTable);
	roleNamesTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	roleNamesTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);

	// Ask to be notified of selection changes.
	ListSelectionModel roleNamesSelectionModel = roleNamesTable.getSelectionModel();
	// Changing the selected role reloads the users and groups tables through
	// RoleNamesSelectionListener.
	roleNamesSelectionModel.addListSelectionListener(
							 new RoleNamesSelectionListener());

	JScrollPane roleNamesTablePane = new JScrollPane(roleNamesTable);
	roleNamesTablePane.setPreferredSize(new Dimension(300, 400)); 

	c.gridx = 0;
	c.gridy = 1;
	c.gridwidth = 1;
	c.gridheight = 1;
	c.weightx = 0.5;
	c.weighty = 0.5;
	c.insets = new Insets(5, 5, 5, 5);
	c.fill = GridBagConstraints.BOTH;
	gb1.setConstraints(roleNamesTablePane, c);
	add(roleNamesTablePane);

	JLabel usersLabel = new JLabel(localStrings.getLocalString("appsecurityinspector.users_label", "Users in role:"));

	c.gridx = 1;
	c.gridy = 0;
	c.gridwidth = 1;
	c.gridheight = 1;
	c.weightx = 0.0;
	c.weighty = 0.0;
	c.insets = new Insets(5, 5, 0, 5);
	c.fill = GridBagConstraints.BOTH;
	gb1.setConstraints(usersLabel, c);
	add(usersLabel);

	usersTableModel = new UsersTableModel(UsersTableModel.usersColumnNames);
	usersTable = new UsersTable(usersTableModel);
	JScrollPane usersTablePane = new JScrollPane(usersTable);
	usersTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	usersTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS); 

	ListSelectionModel usersSelectionModel = usersTable.getSelectionModel();
	usersSelectionModel.addListSelectionListener(new UserSelectionListener());

	usersTablePane.setPreferredSize(new Dimension(200, 200));
	
	c.gridx = 1;
	c.gridy = 1;
	c.gridwidth = 1;
	c.gridheight = 1;
	c.weightx = 0.5;
	c.weighty = 0.5;
	c.insets = new Insets(5, 5, 5, 5);
	c.fill = GridBagConstraints.BOTH;
	gb1.setConstraints(usersTablePane, c);
	add(usersTablePane);

        // add an info about how to add users/groups
	final String help = 
	    localStrings.getLocalString("appsecurityinspector.help", 
		"<html><body><p><h3>Note: " +
				    "Use 'realmtool' to add users or groups to a server." +
				    "</h3></p></body></html>");
	c.gridx = 0;
	c.gridy = 2;
	c.gridwidth = 1;
	c.gridheight = 1;
	c.weightx = 0.5;
	c.weighty = 0.5;
	c.insets = new Insets(5, 5, 5, 5);
	c.fill = GridBagConstraints.BOTH;
        
	// The note is HTML in a read-only editor pane, painted with the panel background so it reads
	// like a label.
	JEditorPane helpTextArea = new JEditorPane("text/html", help);
	helpTextArea.setBackground(UIManager.getColor("Panel.background"));
	helpTextArea.setEditable(false);
	helpTextArea.setPreferredSize(new Dimension(200, 200));
	JScrollPane helpScrollArea = new JScrollPane(helpTextArea);
	helpScrollArea.setBorder(null);

	gb1.setConstraints(helpScrollArea, c);
	add(helpScrollArea);

	userGroupsTableModel = new UsersTableModel(UsersTableModel.userGroupsColumnNames);
	userGroupsTable = new UsersTable(userGroupsTableModel);
	JScrollPane userGroupsTablePane = new JScrollPane(userGroupsTable);
	userGroupsTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	userGroupsTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);

	ListSelectionModel userGroupsSelectionModel = userGroupsTable.getSelectionModel();
	userGroupsSelectionModel.addListSelectionListener(new UserSelectionListener());

	userGroupsTablePane.setPreferredSize(new Dimension(200, 200));

	c.gridx = 1;
	c.gridy = 2;
	c.gridwidth = 1;
	c.gridheight = 1;
	c.weightx = 0.5;
	c.weighty = 0.5;
	c.insets = new Insets(5, 5, 5, 5);
	c.fill = GridBagConstraints.BOTH;
	gb1.setConstraints(userGroupsTablePane, c);
	add(userGroupsTablePane); 


	//------------------------------------------------------------------------

	JPanel roleNamesButtonPanel = new JPanel();
	// A single row of three equal cells with 5-pixel gaps holds the Add, Delete and Edit Roles
	// buttons.
	roleNamesButtonPanel.setLayout(new GridLayout(1, 3, 5, 5));

	c.gridx = 0;
	c.gridy = 3;
	c.gridwidth = 2;
	c.gridheight = 1;
	c.weightx = 0.0;
	c.weighty = 0.0;
	c.insets = new Insets(5, 5, 5, 5);
	// NONE combined with EAST keeps the buttons at their preferred size and pushes them to the
	// right edge of the two spanned columns.
	c.fill = GridBagConstraints.NONE;
	c.anchor = GridBagConstraints.EAST;
		
	gb1.setConstraints(roleNamesButtonPanel, c);
	add(roleNamesButtonPanel);

	// Restores fill and anchor on the shared constraints to the values used for the other
	// components.
	c.fill = GridBagConstraints.BOTH;
	c.anchor = GridBagConstraints.CENTER;
	//--------------------------------------------------------------

	String addSecConstPBText = 
	    localStrings.getLocalString("appsecurityinspector.add_sec_const_pb", 
					"Add");
	JButton addSecConstPB = new JButton(addSecConstPBText);
	roleNamesButtonPanel.add(addSecConstPB);
	addSecConstPB.setMnemonic('A');
	addSecConstPB.setActionCommand("Add");
	addSecConstPB.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    addUserAction();}
	    });

	//--------------------------------------------------------------
	String delSecConstPBString = 
	    localStrings.getLocalString("appsecurityinspector.del_sec_const_pb",
					"Delete");
	JButton delSecConstPB      = new JButton(delSecConstPBString);
	roleNamesButtonPanel.add(delSecConstPB);
	delSecConstPB.setMnemonic('D');
	delSecConstPB.setActionCommand("Delete");
	delSecConstPB.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    deleteUserAction();}
	    });

		
	//--------------------------------------------------------------
	String editRolesPBText = 
	    localStrings.getLocalString("appsecurityinspector.edit_roles_pb", 
					"Edit Roles...");
	JButton editRolesPB = new JButton(editRolesPBText);
	roleNamesButtonPanel.add(editRolesPB);
	editRolesPB.setMnemonic('E');
	editRolesPB.setActionCommand("Edit Roles");
	editRolesPB.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) { 
		    editRolesAction();}
	    });

    } // public AppSecurityInspector()

	
    /** Adds the group to the RoleMapper.
     */
    final void addGroupToRoleMapper(String selectedUser) {
	// Requires that application is set and that a role row is selected; addUserAction checks the
	// selection before it opens the dialog. The role is built from the name in the selected row.
	RoleMapper roleMapper = application.getRoleMapper();
	
	// The currently selected role name
	Role role = new Role(roleNamesTableModel.get( 
					     roleNamesTable.getSelectedRow()));
	roleMapper.assignRole(new Group(selectedUser), role);
    }


    /** Creates and displays the Add User dialog box.
     */
    private void addUserAction() {

	// Both checks return before the dialog opens, so the hide listener can rely on a selected role
	// when it maps the chosen principals.
	if (serverManager.getCurrentServer()==null) {
	    JOptionPane.showMessageDialog(
		    this,
		    localStrings.getLocalString(
			"appsecurityinspector.must_connect", 
			"You must connect to the J2EE server before mapping users."));
	    return;
	}

	// getSelectedRow returns -1 when no row is selected.
	if (roleNamesTable.getSelectedRow() < 0) {
	    JOptionPane.showMessageDialog(
		    this,
		    localStrings.getLocalString(
			"appsecurityinspector.must_select_role", 
			"You must select a role before attempting to add users."));
	    return;
	}

	if (usersDialog != null) {
	    usersDialog.setLocationRelativeTo(usersDialog.getOwner());
	    usersDialog.setVisible(true);
	}
    }

    /** Adds the user to the RoleMapper.
     */
    final void addUserToRoleMapper(String selectedUser) {
	RoleMapper roleMapper = application.getRoleMapper();
	
	// The currently selected role name
	Role role = new Role(roleNamesTableModel.get( roleNamesTable.getSelectedRow()));
	// Users are assigned as PrincipalImpl and groups as Group. deleteUserAction unassigns them
	// using the same two types.
	roleMapper.assignRole(new PrincipalImpl(selectedUser), role);
    }

    /**
     * Turns a class name into its Class and rethrows ClassNotFoundException as
     * NoClassDefFoundError, so callers need no checked handler. The static initializer and
     * editRolesAction use it.
     */
    static Class class$(String className) {
	try {
	    return Class.forName(className);
	} catch(ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
    /** Removes the selected user and/or group from the selected role
     * after asking for confirmation.
     */
    private void deleteUserAction()  {

	try {
	Class cls = Class.forName("javax.swing.JFrame");
	JFrame frame = (JFrame) SwingUtilities.getAncestorOfClass(cls,
								  this); 
	// The models are taken from the tables. These are the same objects as the fields, because
	// refresh and showUsersInRole set both together.
	UsersTableModel usersModel  = (UsersTableModel) usersTable.getModel();
	UsersTableModel groupsModel = (UsersTableModel) userGroupsTable.getModel();
	int usersIndex  = usersTable.getSelectedRow();
	int groupsIndex = userGroupsTable.getSelectedRow();
	// A selection in either table is enough to go on. When both tables have a selection, a single
	// confirmation covers removing both.
	if (usersIndex < 0 && groupsIndex < 0) {
	    JOptionPane.showMessageDialog(
		frame,
		localStrings.getLocalString(
		    "appsecurityinspector.must_select_user", 
			"You must first select a user from list"));
	} else {
	      // Prompt the question while you delete
	      int n = JOptionPane.showConfirmDialog(
		frame, 
                    localStrings.getLocalString(
		                        "appsecurityinspector.sure_delete_user", 
                    "Are you sure you want to delete selected user?"),
                    localStrings.getLocalString(
			                "appsecurityinspector.delete_user", 
					"Delete user"), JOptionPane.YES_NO_OPTION);
	      if (n == JOptionPane.YES_OPTION) {

		// Example: with users row 1 and groups row 0 selected, the user at row 1 and the group at
		// row 0 are each unassigned from the selected role and then removed from their table. Each
		// name is read before removeRowAt runs.
		RoleMapper roleMapper = application.getRoleMapper();

		// The currently selected role name
		Role role = new Role(roleNamesTableModel.get(roleNamesTable.getSelectedRow()));
		if (usersIndex >= 0) {	
		    String user = usersModel.getUserAt(usersIndex);
		    roleMapper.unassignPrincipalFromRole(role, new PrincipalImpl(user));
		    usersModel.removeRowAt(usersIndex);
		}
		if (groupsIndex >= 0) {	
		    String group = groupsModel.getUserAt(groupsIndex);
		    roleMapper.unassignPrincipalFromRole(role, new Group(group));
		    groupsModel.removeRowAt(groupsIndex);
		}
	      }
	}
	} catch (ClassNotFoundException ex) { 
		  
	}
	
    }

    /** Creates and displays the Edit Roles dialog box.
     */
    private void editRolesAction()  {
	// The owner is the panel's JFrame ancestor, or null when the panel is not inside one.
	Frame f = (Frame) SwingUtilities.getAncestorOfClass(jFrameClass != null ? jFrameClass : (jFrameClass = class$("javax.swing.JFrame")), this);
	RolesDialog rolesDialog = new RolesDialog(f, false);
	// The roles dialog edits the same Application. The role table here is rebuilt only when
	// setObject runs refresh again.
	rolesDialog.setObject(application);
	rolesDialog.setLocationRelativeTo(this);
	rolesDialog.setVisible(true);
    }

    //-------------------------------------------------------------
    public static void main(String s[]) {

	final JFrame frame = new JFrame();
	// Runs the panel on its own with a null server manager and no application, so every table
	// starts empty.
	JPanel myPanel = new AppSecurityInspector(null);
	frame.getContentPane().add(myPanel, "Center");
	frame.setSize(myPanel.getPreferredSize());
	frame.setVisible(true);

    }


    /** Refresh the GUI after changes.
     */
    private void refresh() {
	// With no application there is nothing to list, so the current models and tables are left as
	// they are.
	if (application == null) {
	    return;
	}
	// Fresh models replace the old ones. The user and group tables stay empty until a role is
	// selected and showUsersInRole fills them.
	roleNamesTableModel = new RoleNamesTableModel(this);
	usersTableModel = new UsersTableModel(UsersTableModel.usersColumnNames);
	userGroupsTableModel = new UsersTableModel(UsersTableModel.userGroupsColumnNames);

	// get roles and set in the panel
	java.util.Iterator itr = application.getRoles().iterator() ;
	// Role names appear in the order in which application.getRoles() iterates.
	while(itr.hasNext()) {
	    Role nextRole = (Role) itr.next();
	    roleNamesTableModel.add(nextRole.getName());    
	}

	// Setting the new models drops the old rows and the role selection, so the user and group
	// tables no longer belong to any role.
	roleNamesTable.setModel(roleNamesTableModel);
	usersTable.setModel(usersTableModel);
	userGroupsTable.setModel(userGroupsTableModel);

	roleNamesTable.sizeColumnsToFit(JTable.AUTO_RESIZE_OFF);
	usersTable.sizeColumnsToFit(JTable.AUTO_RESIZE_OFF);
	userGroupsTable.sizeColumnsToFit(JTable.AUTO_RESIZE_OFF);

    }

    /**
     * Implementation of Inspector interface to set the subject Object.
     * Within the routine, necessary initializations are performed and
     * the GUI is refreshed.
     */
    public void setObject(Object object) {
	if(object instanceof Application) {
	    application = (Application)object;
	    refresh();
	}
    }
    
    /** Populates the users and groups tables with the principals
     * mapped to the given role.
     */

    final void showUsersInRole(String role) {
	if (application == null) {
	    return;
	}
        RoleMapper roleMapper   =  application.getRoleMapper();
	// Both enumerations are copied into lists first and then turned into fresh table models.
	ArrayList associatedPrincipals = new ArrayList();
	Enumeration e = null;
	e = roleMapper.getUsersAssignedTo(new Role(role));
	while (e.hasMoreElements()) {
	    associatedPrincipals.add(e.nextElement());
	}

	ArrayList associatedGroups = new ArrayList();	
	e = roleMapper.getGroupsAssignedTo(new Role(role));
	while (e.hasMoreElements()) {
	    associatedGroups.add(e.nextElement());
	}
	//-----------------------------------------------------------
	// Populate the usersTableModel and set it as the applications model.

	usersTableModel = new UsersTableModel(UsersTableModel.usersColumnNames);
	
	for (Iterator iter = associatedPrincipals.iterator(); 
	    iter.hasNext();) {
	    // Each element is cast to PrincipalImpl, and only its name is shown in the table.
	    PrincipalImpl principal = (PrincipalImpl) iter.next();
            usersTableModel.addUser(principal.getName());
        }

	// The new model takes the place of the old one, and the field now points to it.
	// UsersDialogComponentListener and deleteUserAction then work on this instance.
	usersTable.setModel(usersTableModel);
	usersTable.sizeColumnsToFit(JTable.AUTO_RESIZE_OFF);

	userGroupsTableModel = new UsersTableModel(UsersTableModel.userGroupsColumnNames);
	
	for (Iterator iter = associatedGroups.iterator(); 
	    iter.hasNext();) {
	    // Groups go through the same PrincipalImpl cast; only the name is shown.
	    PrincipalImpl principal = (PrincipalImpl) iter.next();
            userGroupsTableModel.addUser(principal.getName());
        }

	userGroupsTable.setModel(userGroupsTableModel);
	userGroupsTable.sizeColumnsToFit(JTable.AUTO_RESIZE_OFF); 
    }
    
    //-------------------------------------------------------------
    static class RoleNamesTable extends InspectorTable {

	private final AppSecurityInspector inspector;

	public RoleNamesTable(final AppSecurityInspector inspector, 
			      RoleNamesTableModel model) {
	    super(model);
	    this.inspector = inspector;
		
	    setToolTipText(
		localStrings.getLocalString("appsecurityinspector.role_names_tool_tip", "Table of role names"));
	    // Single selection means the role listener handles at most one row for each change.
	    setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	    
	}

    }

    /**
     * Backed by a list of role-name strings. getValueAt returns the row's name for any column.
     */
    public static class RoleNamesTableModel extends AbstractTableModel {

	private final AppSecurityInspector inspector;

	ArrayList roleNames;
	String[] columnNames;

	public RoleNamesTableModel(AppSecurityInspector inspector) { 
	    this.inspector = inspector;
	    roleNames = new ArrayList();
	    columnNames = new String[] {
		localStrings.getLocalString("appsecurityinspector.role_names_table_col_name", "Role Name") }; 

	}

	public void add(String roleName) {
            roleNames.add(roleName);
	}

	/**
	 * Throws IndexOutOfBoundsException for -1, which is what the selection methods return when no
	 * row is selected.
	 */
	public String get(int i) {
            return (String)roleNames.get(i);
	}

        public int getColumnCount() {
            return columnNames.length;
        }

        public String getColumnName(int col) {
            return columnNames[col].toString();
        }

        public int getRowCount() { 
	    return roleNames.size(); 
	}

        public Object getValueAt(int row, int col) {
            return roleNames.get(row);
        }

        public boolean isCellEditable(int row, int col) {
            //Note that the data/cell address is constant,
            //no matter where the cell appears onscreen.
            if (col < 1) { 
                return false;
            } else {
                return true;
            }
        }

        public void setValueAt(Object value, int row, int col) {
            roleNames.set(row, value);
         }
    
        /**
         * Maps columns 0, 1 and 2 to name, columnName and type. Any other column reads as null,
         * and writes to it are ignored.
         */
        private class UserInfo {
      
            String name;
            String columnName;
            String type;

            UserInfo() {
            } 

	    Object getElement(int col) {
		Object elem = null;
		switch (col) {
		    case 0:
			elem = name;
			break;
		    case 1:
			elem = columnName;
			break;
		    case 2:
			elem = type;
			break;
		    default:
			break;
		}
		return elem;
	    }

	    void setElement(int col, Object elem) {
		switch (col) {
		    case 0:
			// setElement calls toString on elem, so a null elem throws NullPointerException.
			name = elem.toString();
			break;
		    case 1:
			columnName = elem.toString();
			break;
		    case 2:
			type = elem.toString();
			break;
		    default:
			break;
		}
	    }
    
        }
   
    } //public static class RoleNamesTableModel extends AbstractTableModel


    /**
     * Reloads the users and groups for the chosen role once the selection has settled.
     */
    class RoleNamesSelectionListener implements ListSelectionListener {
        public void valueChanged(ListSelectionEvent e) {
	    //Ignore extra messages.
	    ListSelectionModel sm = (ListSelectionModel)e.getSource();
            int firstIndex = e.getFirstIndex();
            int lastIndex = e.getLastIndex();
            boolean isAdjusting = e.getValueIsAdjusting();
            // Skips the intermediate events fired while the selection is still changing, so the
            // tables are rebuilt only once.
            if (isAdjusting) {
                return;
	    }

	    if (!sm.isSelectionEmpty()) {
            // Find out which indexes are selected.
		int minIndex = sm.getMinSelectionIndex();
		int maxIndex = sm.getMaxSelectionIndex();
		// With single selection min and max are equal. Selecting row 2 gives min = max = 2, which
		// calls showUsersInRole with the name in row 2.
		for (int i = minIndex; i <= maxIndex; i++) {
		    if (sm.isSelectedIndex(i)) {
			showUsersInRole(roleNamesTableModel.get(i));
            }
	    }
        }
	}
    }

    class UserSelectionListener implements ListSelectionListener {
        public void valueChanged(ListSelectionEvent e) {
	    //Ignore extra messages.
	    ListSelectionModel sm = (ListSelectionModel)e.getSource();
            int firstIndex = e.getFirstIndex();
            int lastIndex = e.getLastIndex();
            boolean isAdjusting = e.getValueIsAdjusting();
            // Applies the same filter on adjusting events as the role listener.
            if (isAdjusting) {
                return;
	    }

	    if (!sm.isSelectionEmpty()) {
            // Find out which indexes are selected.
		int minIndex = sm.getMinSelectionIndex();
		int maxIndex = sm.getMaxSelectionIndex();
		for (int i = minIndex; i <= maxIndex; i++) {
		    sm.isSelectedIndex(i);
      }
	}
    }
}	

}
