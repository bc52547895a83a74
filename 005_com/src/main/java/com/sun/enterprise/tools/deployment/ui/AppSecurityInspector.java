/*
 * Builds a Swing inspector tab that shows an application's security roles and lets the user map
 * users and groups onto them. setDescriptor keeps an Application and calls invokeRefresh. refresh
 * fills the role table from the application's roles and then calls showUsersInSelectedRole, which
 * fills the user and group tables from the application's RoleMapper for the one selected role. The
 * Add and Delete buttons change that RoleMapper and then call showUsersInSelectedRole so the
 * right-hand tables match it. Selection listeners keep at most one row selected across the user
 * and group tables and enable the Delete button only while such a row exists.
 */
package com.sun.enterprise.tools.deployment.ui;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.security.PrincipalImpl;
import com.sun.enterprise.security.acl.Group;
import com.sun.enterprise.security.acl.Role;
import com.sun.enterprise.security.acl.RoleMapper;
import com.sun.enterprise.tools.deployment.ui.descriptor.RolesDialog;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledControlButtonBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

import javax.help.CSH;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class AppSecurityInspector extends InspectorPane {
    /**
     * Resolves the tab's messages from "appsecurityinspector..." keys, with the English text as
     * fallback. The class object is loaded on first use and cached in appSecurityInspectorClass.
     * This works although that field is declared further down, because it has no initializer that
     * would set it back to null.
     */
    private static LocalStringManagerImpl localStrings =
	    new LocalStringManagerImpl(AppSecurityInspector.appSecurityInspectorClass == null ? (AppSecurityInspector.appSecurityInspectorClass = loadClass("com.sun.enterprise.tools.deployment.ui.AppSecurityInspector")) : AppSecurityInspector.appSecurityInspectorClass);

    /**
     * Looked up once, when the class loads, so the tab name does not follow later locale changes.
     */
    private static String TABNAME = 
	    localStrings.getLocalString("appsecurityinspector.tabname", "Security");

    /**
     * Both modes use the same help ID, so getHelpID returns "Security" either way.
     */
    private static String wizardHelpID = "Security";
    private static String deployHelpID = "Security";

    /**
     * Ignores mode and param and returns a new instance on each call. Apart from main, this is the
     * only way to build one, since the constructor is private.
     */
    public static InspectorPane newInspectorPane(String mode, Object param) {
	return new AppSecurityInspector();
    }

    public String getTabName() {
	return TABNAME;
    }

    public String getHelpID() {
	return isDevelopmentMode() ? wizardHelpID : deployHelpID;
    }

    public Class getDescriptorClass() {
	// Loads and caches the Application class on first call. A missing class surfaces as
	// NoClassDefFoundError from loadClass.
	return applicationClass == null ? (applicationClass = loadClass("com.sun.enterprise.deployment.Application")) : applicationClass;
    }

    public Descriptor getDescriptor() {
	return application;
    }

    public void setDescriptor(Descriptor object) {
	// A null or non-Application descriptor only clears the field. The tables are not emptied here,
	// and refresh returns early while application is null.
	if (object instanceof Application) { 
	    application = (Application) object;
	    invokeRefresh();
	} else
	    application = null;
    }

   /**
    * Private constructor 
    */
    private AppSecurityInspector() {
	// One GridBagConstraints object is reused for both containers. GridBagLayout copies the
	// constraints on each add, so every add first resets all the fields it relies on. Layout: the
	// button box fills the pane, and inside it role names sit at (0,0), users at (1,0) and groups
	// at (1,1).
	GridBagLayout gridbag = new GridBagLayout();
	setLayout(gridbag);
	GridBagConstraints c = new GridBagConstraints();

	UITitledControlButtonBox tablesBox = 
		new UITitledControlButtonBox(null, false);
	tablesBox.setControlButtonLocation(15);
	c.weightx = 0.5;
	c.weighty = 0.5;	
	c.gridx = 0;
	c.gridy = 0;
	c.gridwidth = 1;
	c.gridheight = 1;
	c.insets = new Insets(5, 5, 5, 5);
	c.fill = GridBagConstraints.BOTH;
	add(tablesBox, c);

	JPanel tabledPanel = new JPanel();
	GridBagLayout tgb = new GridBagLayout();
	tabledPanel.setLayout(tgb);

	tablesBox.setView(tabledPanel, false);

	UITitledTable roleNamesView = new UITitledTable(
			localStrings.getLocalString("appsecurityinspector.role_names_label", 
						 "Role names referenced:"),
			false);
	c.weightx = 0.5;
	c.weighty = 0.5;
	c.gridx = 0;
	c.gridy = 0;
	c.gridwidth = 1;
	c.gridheight = 1;
	c.insets = new Insets(2, 0, 0, 5);
	c.fill = GridBagConstraints.BOTH;
	tabledPanel.add(roleNamesView, c);

	roleNamesTableModel = new RoleNamesTableModel(this);
	roleNamesTable = new RoleNamesTable(this, roleNamesTableModel);
	roleNamesView.setTableView(roleNamesTable);
	roleNamesTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	roleNamesTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);

	roleNamesTable.getSelectionModel().addListSelectionListener(
		new ListSelectionListener() {
		    public void valueChanged(ListSelectionEvent e) {
			// Skips intermediate drag events, so the right-hand tables reload once per finished
			// selection change.
			if (e.getValueIsAdjusting()) {
			    return;
			}
			ListSelectionModel sm = (ListSelectionModel)e.getSource();
			// When no role is selected the user and group lists lose their selection and their
			// rows; losing the selection lets their listeners disable the Delete button.
			if (sm.isSelectionEmpty()) {
			    // clear both user table and user group table selections
			    usersTable.clearSelection();
			    userGroupsTable.clearSelection();
			    // empty both tables, since no role is selected
			    showUsersInSelectedRole();
			} else {
			    // show users in selected role
			    showUsersInSelectedRole();
			}
		    }
		}
	);

	UITitledTable roleUsersView = new UITitledTable(
			localStrings.getLocalString("appsecurityinspector.users_label", 
						 "Users in role:"),
			false);
	c.weightx = 0.5;
	c.weighty = 0.5;
	c.gridx = 1;
	c.gridy = 0;
	c.gridwidth = 1;
	c.gridheight = 1;
	c.insets = new Insets(2, 0, 0, 0);
	c.fill = GridBagConstraints.BOTH;
	tabledPanel.add(roleUsersView, c);

	usersTableModel = new RoleUsersTableModel(this, true);
	usersTable = new RoleUsersTable(this, usersTableModel);
	roleUsersView.setTableView(usersTable);
	usersTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	usersTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);

	ListSelectionModel usersSelectionModel = usersTable.getSelectionModel();
	usersSelectionModel.addListSelectionListener(
		new ListSelectionListener() {
		    public void valueChanged(ListSelectionEvent e) {
			if (e.getValueIsAdjusting()) {
			    return;
			}
			ListSelectionModel sm = (ListSelectionModel)e.getSource();
			// Selecting a user clears the group table's selection. That fires the group listener
			// with an empty selection, which sees usersTable.getSelectedRow() >= 0 and leaves
			// Delete enabled.
			if (!sm.isSelectionEmpty()) {
			    // clear other table selection
			    userGroupsTable.clearSelection();
			    delSecConstPB.setEnabled(true);
			} else {
			    // Delete is disabled only when neither table has a selected row. When the
			    // selection just moved to the other table, that table's listener has already
			    // enabled Delete.
			    if (userGroupsTable.getSelectedRow() < 0) {
				delSecConstPB.setEnabled(false);
			    }
			}
		    }
		}
	);

	UITitledTable userGroupsView = new UITitledTable(null, 
							 false);
	c.weightx = 0.5;
	c.weighty = 0.5;
	c.gridx = 1;
	c.gridy = 1;
	c.gridwidth = 1;
	c.gridheight = 1;
	c.insets = new Insets(5, 0, 2, 0);
	c.fill = GridBagConstraints.BOTH;
	tabledPanel.add(userGroupsView, c);

	userGroupsTableModel = new RoleUsersTableModel(this, false);
	userGroupsTable = new RoleUsersTable(this, userGroupsTableModel);
	userGroupsView.setTableView(userGroupsTable);
	userGroupsTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	userGroupsTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);

	ListSelectionModel userGroupsSelectionModel = userGroupsTable.getSelectionModel();
	userGroupsSelectionModel.addListSelectionListener(
		new ListSelectionListener() {
		    public void valueChanged(ListSelectionEvent e) {
			if (e.getValueIsAdjusting()) {
			    return;
			}
			ListSelectionModel sm = (ListSelectionModel)e.getSource();
			// Mirror of the user listener: picking a group clears any user selection so Delete
			// acts on exactly one kind of principal.
			if (!sm.isSelectionEmpty()) {
			    // clear other table selection
			    usersTable.clearSelection();
			    delSecConstPB.setEnabled(true);
			} else {
			    if (usersTable.getSelectedRow() < 0) {
				delSecConstPB.setEnabled(false);
			    }
			}
		    }
		}
	);

	// Add button
	String addSecConstPBText = 
	    localStrings.getLocalString("appsecurityinspector.add_sec_const_pb", 
				 "Add");
	JButton addSecConstPB = new JButton(addSecConstPBText);
	addSecConstPB.setMnemonic('A');
	addSecConstPB.setActionCommand("Add");
	addSecConstPB.addActionListener(
	    new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    // Adding needs a connected server and a selected role; addUserAction checks both
		    // before opening the dialog.
		    addUserAction();
		}
	    }
	);
	tablesBox.addControlButton(addSecConstPB);

	// Delete button
	String delSecConstPBString = 
		localStrings.getLocalString("appsecurityinspector.del_sec_const_pb", 
				     "Delete");
	delSecConstPB = new JButton(delSecConstPBString);
	delSecConstPB.setMnemonic('D');
	delSecConstPB.setActionCommand("Delete");
	delSecConstPB.addActionListener(
	    new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    deleteUserAction();
		}
	    }
	);
	tablesBox.addControlButton(delSecConstPB);

	// Initialize delete button to be disabled
	delSecConstPB.setEnabled(false);

	// Edit Roles button
	String editRolesPBText = 
		localStrings.getLocalString("appsecurityinspector.edit_roles_pb", 
				     "Edit Roles...");
	JButton editRolesPB = new JButton(editRolesPBText);
	editRolesPB.setMnemonic('E');
	editRolesPB.setActionCommand("Edit Roles");
	editRolesPB.addActionListener(
	    new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    editRolesAction();
		}
	    }
	);
	tablesBox.addControlButton(editRolesPB);
    }

    /**
     * Both tables are cleared first, so they end up empty when there is no application or no
     * selected role. For a selected role the mapper is asked for its users and its groups. Each
     * result element is cast to PrincipalImpl, so any other element type raises
     * ClassCastException.
     */
    final void showUsersInSelectedRole() {
	// clear existing table data first
	usersTable.clearTableData();
	userGroupsTable.clearTableData();

	if (application == null) {
	    return;
	}
	String role = roleNamesTable.getSelectedRole();
	if (role == null) {
	    return;
	}

	RoleMapper roleMapper = application.getRoleMapper();
	// get user from role mapper
	ArrayList associatedPrincipals = new ArrayList();
	Enumeration e = null;
	    e = roleMapper.getUsersAssignedTo(new Role(role));

	    while (e.hasMoreElements())
		associatedPrincipals.add(e.nextElement());

	ArrayList associatedGroups = new ArrayList();

	    e = roleMapper.getGroupsAssignedTo(new Role(role));

	    while (e.hasMoreElements())
		associatedGroups.add(e.nextElement());

	// Names are wrapped in StringBuffer because the table models' setObjectValue rewrites the row
	// object in place and casts it to StringBuffer.
	Vector userNames = new Vector();
	for (Iterator iter = associatedPrincipals.iterator(); iter.hasNext(); ) {
	    PrincipalImpl principal = (PrincipalImpl)iter.next();
	    String n = principal.getName();
	    userNames.add(new StringBuffer(n));
	}
	usersTable.updateTableData(userNames);

	Vector groupNames = new Vector();
	for (Iterator iter = associatedGroups.iterator(); iter.hasNext(); ) {
	    PrincipalImpl principal = (PrincipalImpl)iter.next();
	    String n = principal.getName();
	    groupNames.add(new StringBuffer(n));
	}
	userGroupsTable.updateTableData(groupNames);
    }

    /**
     * Runs only from the dialog's hide listener, after addUserAction has checked that a role row
     * is selected when the dialog was opened.
     */
    final void addUserToRoleMapper(String selectedUser) {
	Role role = new Role(roleNamesTable.getSelectedRole());
	RoleMapper roleMapper = application.getRoleMapper();
	roleMapper.assignRole(new PrincipalImpl(selectedUser), role);
    }

    /**
     * Same as addUserToRoleMapper, but wraps the name in a Group so the mapper records a group
     * assignment instead of a user one.
     */
    final void addGroupToRoleMapper(String selectedUser) {
	Role role = new Role(roleNamesTable.getSelectedRole());
	RoleMapper roleMapper = application.getRoleMapper();
	roleMapper.assignRole(new Group(selectedUser), role);
    }

    // Add a user to a role
    private void addUserAction() {
	// Make sure a server is connected
	if (DT.getServerManager().getCurrentServer() == null) {
	    // No mapping is possible without a current server; the method shows a message and stops.
	    JOptionPane.showMessageDialog(this, 
		localStrings.getLocalString("appsecurityinspector.must_connect","You must connect to the J2EE server before mapping users."));
	    return;
	}

	// Make sure the user has selected a row
	if (roleNamesTable.getSelectedRow() < 0) {
	    JOptionPane.showMessageDialog(this, 
		localStrings.getLocalString("appsecurityinspector.must_select_role","You must select a role before attempting to add users."));
	    return;
	}

	// The dialog is created once and reused, so its hide listener is registered only once and runs
	// on every later hide. It acts only when isFinished() is true. A user and a group picked
	// together are both assigned, and then the tables are reloaded.
	if (usersDialog == null) {
	    Frame frame = getMyParentFrame();
	    usersDialog = new UsersDialog(frame, true);
	    CSH.setHelpIDString(usersDialog, "AIAddUser");
	    usersDialog.setServerManager(DT.getServerManager());

	    // Add action on user dialog hiding
	    usersDialog.addComponentListener(new ComponentAdapter() {
		    public void componentHidden(ComponentEvent we) {
			if (usersDialog.isFinished()) {
			    String selectedUser = usersDialog.getSelectedUser();
			    if (selectedUser != null) {
				addUserToRoleMapper(selectedUser);
			    }
			    String selectedGroup = usersDialog.getSelectedGroup();
			    if (selectedGroup != null) {
				addGroupToRoleMapper(selectedGroup);
			    }
			    // refresh mappings
			    showUsersInSelectedRole();
			}
		    }
	    });
	    usersDialog.pack();
	}

	// The dialog is placed relative to its owner each time it is shown, not only when it is first
	// built.
	usersDialog.setLocationRelativeTo(usersDialog.getOwner());
	usersDialog.setVisible(true);
    }

    private void deleteUserAction() {
	// Uses the enclosing JFrame as the parent of the confirmation dialogs. If there is none, the
	// value is null and JOptionPane falls back to its default frame.
	JFrame frame = (JFrame)SwingUtilities.getAncestorOfClass(jFrameClass == null ? (jFrameClass = loadClass("javax.swing.JFrame")) : jFrameClass, this);
        RoleMapper roleMapper = application.getRoleMapper();
	Role role = new Role(roleNamesTable.getSelectedRole());
	String selUserName = usersTable.getSelectedUser();
	String selGroupName = userGroupsTable.getSelectedUser();
	// A selected user wins over a selected group. The selection listeners normally leave only one
	// of them selected anyway.
	if (selUserName != null) {
	    int n = JOptionPane.showConfirmDialog(
		frame, 
		localStrings.getLocalString("appsecurityinspector.sure_delete_user","Are you sure you want to delete selected user?"),
		localStrings.getLocalString("appsecurityinspector.delete_user","Delete user"),
		JOptionPane.YES_NO_OPTION);
	    // 0 is JOptionPane.YES_OPTION. Choosing No or closing the dialog leaves the mapper
	    // unchanged.
	    if (n == 0) {
		roleMapper.unassignPrincipalFromRole(role, new PrincipalImpl(selUserName));
		// refresh mappings
		showUsersInSelectedRole();
	    }
	} else if (selGroupName != null) {
	    int n = JOptionPane.showConfirmDialog(
		frame, 
		localStrings.getLocalString("appsecurityinspector.sure_delete_group","Are you sure you want to delete selected group?"),
		localStrings.getLocalString("appsecurityinspector.delete_group","Delete Group"),
		JOptionPane.YES_NO_OPTION);
	    if (n == 0) {
		roleMapper.unassignPrincipalFromRole(role, new Group(selGroupName));
		// refresh mappings
		showUsersInSelectedRole();
	    }
	} else {
	    JOptionPane.showMessageDialog(
		frame,
		localStrings.getLocalString("appsecurityinspector.must_select_user_or_group","You must first select a user or group from the list"));
	}
    }

    private void editRolesAction() {
	// Hands the whole application to the roles dialog. This method does not reload the tables
	// itself.
	RolesDialog rolesDialog = RolesDialog.newRolesDialog(this, true);
	rolesDialog.showDialog(application);
    }

    /**
     * Rebuilds the role list from application.getRoles() as StringBuffer rows. It then reloads the
     * user and group tables for whatever role is selected after that update.
     */
    public void refresh() {
	if (application == null) {
	    return;
	}
	Vector roleNames = new Vector();
	Iterator itr =  application.getRoles().iterator();
	while (itr.hasNext()){
	    Role nextRole = (Role)itr.next();
	    String n = nextRole.getName();
	    roleNames.add(new StringBuffer(n));
	}
	roleNamesTable.updateTableData(roleNames);
	showUsersInSelectedRole();
    }

    /**
     * A test entry point.
     */
    public static void main(String args[]) {
	// Test frame: no descriptor is ever set, so application stays null and all three tables stay
	// empty.
	JFrame frame = new JFrame();
	JPanel myPanel = new AppSecurityInspector();
	frame.getContentPane().add(myPanel, "Center");
	
	frame.setSize(myPanel.getPreferredSize());
	frame.setVisible(true);
    }

    // Instance variables
    Application application;
    /**
     * The listeners and action methods share these fields. The two RoleUsersTable instances differ
     * only in the isUserTable flag given to their models, which sets the column title.
     */
    RoleNamesTableModel roleNamesTableModel;
    RoleNamesTable roleNamesTable;
    RoleUsersTableModel usersTableModel;
    RoleUsersTable usersTable;
    RoleUsersTableModel userGroupsTableModel;
    RoleUsersTable userGroupsTable;
    /**
     * Built lazily by addUserAction on its first use and kept for later calls.
     */
    UsersDialog usersDialog;

    // Buttons that need to be enabled/disabled
    JButton delSecConstPB;
    
    // Helper methods

    /**
     * Loads a class by name, rethrowing a missing class as NoClassDefFoundError.
     */
    static Class loadClass(String className) {
	try {
	    // Feeds the lazy class caches below. A name is looked up again only while its cache is
	    // still null.
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }

    // Cached class objects filled in by loadClass
    static Class appSecurityInspectorClass;
    static Class applicationClass;
    static Class jFrameClass;

    /**
     * Single-column, read-only model whose rows are StringBuffer names. The constructor flag picks
     * the "User name" or "Group name" header.
     */
    public static class RoleUsersTableModel extends InspectorTableModel {
	private final AppSecurityInspector inspector;

	public RoleUsersTableModel(
		AppSecurityInspector inspector, 
		boolean isUserTable) {
	    super(new String [] { isUserTable ? 
		    localStrings.getLocalString("userstablemodel.user_name", "User name") : 
		    localStrings.getLocalString("userstablemodel.group_name", "Group name")
	    });
	    this.inspector = inspector;
	    columnNames = columnNames;
	}

	public boolean isCellEditable(int row, int col) {
	    return false;
	}

	public Object getObjectValue(Object obj, int col) {
	    // StringBuffer.toString() returns the buffer's current text, so in-place edits show up on
	    // the next repaint.
	    return obj.toString();
	}

	public void setObjectValue(Object obj, int col, Object value) {
	    // Replaces the buffer's contents instead of the row object. A row that is not a
	    // StringBuffer throws ClassCastException.
	    StringBuffer sb = (StringBuffer) obj;
	    sb.setLength(0);
	    sb.append(value.toString());
	}
    }

    /**
     * Table for users or groups. getSelectedUser returns the selected row's text, or null when no
     * row is selected; deleteUserAction uses this to tell which kind to remove.
     */
    private static class RoleUsersTable extends InspectorTable {
	private final AppSecurityInspector inspector;

	public RoleUsersTable(
		AppSecurityInspector inspector, 
		RoleUsersTableModel model) {
		super(model);
		this.inspector = inspector;
		setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	}

	public String getSelectedUser() {
	    Object ref = getSelectedRowObject();
	    return (ref != null ? ref.toString() : null);
	}
    }
    
    /**
     * Same StringBuffer row rules as RoleUsersTableModel, with a single "Role Name" column.
     */
    private static class RoleNamesTableModel extends InspectorTableModel {
	private final AppSecurityInspector inspector;

	public RoleNamesTableModel(AppSecurityInspector inspector) {
	    super(new String [] { 
		    localStrings.getLocalString("appsecurityinspector.role_names_table_col_name","Role Name")});
	    this.inspector = inspector;
	}
	
	public Object getObjectValue(Object obj, int col) {
	    return obj.toString();
	}

	public void setObjectValue(Object obj, int col, Object value) {
	    StringBuffer sb = (StringBuffer) obj;
	    sb.setLength(0);
	    sb.append(value.toString());
	}

	public boolean isCellEditable(int row, int col) {
	    return false;
	}
    }

    private static class RoleNamesTable extends InspectorTable {
	private final AppSecurityInspector inspector;

	public RoleNamesTable(
		AppSecurityInspector inspector, 
		RoleNamesTableModel model) {
	    super(model);
	    this.inspector = inspector;
	    setToolTipText(localStrings.getLocalString("appsecurityinspector.role_names_tool_tip","Table of role names"));
	    setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	}

	/**
	 * Returns null when no row is selected; showUsersInSelectedRole then leaves both user tables
	 * empty.
	 */
	public String getSelectedRole() {
	    Object ref = getSelectedRowObject();
	    return (ref != null ? ref.toString() : null);
	}
    }

}
