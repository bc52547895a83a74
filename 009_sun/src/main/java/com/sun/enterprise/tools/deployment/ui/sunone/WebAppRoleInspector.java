/*
 * Shows the security roles of the application that owns a web bundle and, for the selected role,
 * the users and groups assigned to it, and lets the user add or remove them. setDescriptor stores
 * the WebBundleDescriptor and its Application and calls invokeRefresh; refresh fills the role-name
 * table from the application's roles and then calls showUsersInSelectedRole.
 * showUsersInSelectedRole reads the application's SecurityRoleMapper to fill the users table and
 * the groups table. Add and delete actions change two stores in step: the role mapper, and the
 * SecurityRoleMapping entries of the SunWebApp descriptor obtained through SunOneUtils. Selection
 * listeners keep the users and groups selections exclusive and enable the delete button only while
 * one of them holds a selection.
 */
package com.sun.enterprise.tools.deployment.ui.sunone;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.Group;
import com.sun.enterprise.deployment.PrincipalImpl;
import com.sun.enterprise.deployment.Role;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.deployment.interfaces.SecurityRoleMapper;
import com.sun.enterprise.tools.common.dd.SecurityRoleMapping;
import com.sun.enterprise.tools.common.dd.webapp.SunWebApp;
import com.sun.enterprise.tools.deployment.ui.shared.DTRoleMapper;
import com.sun.enterprise.tools.deployment.ui.descriptor.RolesDialog;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIControlButtonBox;
import com.sun.enterprise.tools.deployment.ui.utils.UIPanel;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;
import com.sun.enterprise.util.LocalStringManagerImpl;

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
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * This class implements the facility to assign users and groups to
 * each role for a given application.
 */
public class WebAppRoleInspector extends InspectorPane {

    /**
     * Each string below is looked up by key, with the second argument passed as the English
     * default text.
     */
    private static LocalStringManagerImpl localStrings =
	    new LocalStringManagerImpl(WebAppRoleInspector.class);    
    private static String TABNAME =
        localStrings.getLocalString("ui.webapproleinspector.tabname", "Role"); 
    private static String EDIT_ROLES =
        localStrings.getLocalString("ui.webapproleinspector.edit_roles","Edit Roles...");
    /**
     * charAt(0) keeps only the first character of the localized text, so an empty localized value
     * would throw StringIndexOutOfBoundsException while the class initializes.
     */
    private static char EDIT_ROLES_MNEMONIC =
        localStrings.getLocalString("ui.webapproleinspector.edit_roles_mnemonic","E").charAt(0);
    /**
     * Both modes use the same help ID, so getHelpID returns "Role" whichever branch it takes.
     */
    private static String wizardHelpID = "Role";
    private static String deployHelpID = "Role";

    
    /**
     * Factory method for creating an instance of this class
     *
     * @param mode Unused now
     */
    public static InspectorPane newInspectorPane(String mode) {
        // The mode argument is ignored, and each call builds a new pane; the constructor is
        // private, so this is the only way to create one.
        return new WebAppRoleInspector();
    }

    /**
     * System method returning the name
     */
    public String getTabName() {
        return TABNAME;
    }

    public String getHelpID() {
        return isDevelopmentMode() ? wizardHelpID : deployHelpID;
    }

    public Class getDescriptorClass() {
	// Loads the class object on the first call and caches it in a static field; later calls return
	// the cached object.
	return (webBundleDescriptorClass == null
		   ? (webBundleDescriptorClass = loadClass("com.sun.enterprise.deployment.WebBundleDescriptor"))
		   : webBundleDescriptorClass);
    }
    
    public Descriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Set the descriptor and do any necessary processing
     */
    public void setDescriptor(Descriptor object) {
	// Only a WebBundleDescriptor is accepted; anything else, null included, sets descriptor to
	// null, which makes showUsersInSelectedRole return right after clearing its tables.
	if (object  instanceof WebBundleDescriptor) {
	    descriptor = (WebBundleDescriptor) object;
            // refresh, the add actions and editRolesAction use this stored application, while
            // showUsersInSelectedRole and deleteUserAction call descriptor.getApplication() each
            // time.
            application = descriptor.getApplication();
	    // Runs only after both descriptor and application are set, so the refreshed tables reflect
	    // the new bundle.
	    invokeRefresh();
	} else {
	    descriptor = null;
        }        
    }

    /**
     * Builds a button box whose view is a panel with role names in the left column, users at the
     * top right and groups at the bottom right, plus Add, Delete and Edit Roles buttons.
     */
    private WebAppRoleInspector() {
	GridBagConstraints c = new GridBagConstraints();
	setLayout(new GridBagLayout());

	UIControlButtonBox tablesBox = new UIControlButtonBox(null, false);
	tablesBox.setControlButtonLocation(15);
	c.weightx = 0.5;
	c.weighty = 0.5;
	c.gridx = 0;
	c.gridy = 0;
	c.gridwidth = 1;
	c.gridheight = 1;
	c.insets = new Insets(5, 5, 5, 5);
	c.fill = GridBagConstraints.BOTH;
	// Weights of 0.5 combined with BOTH fill let the button box grow when the pane is resized.
	add(tablesBox, c);

	// add group and user tables
	UIPanel tabledPanel = new UIPanel();
	// The single constraints object c is reused, and every field is reset before each add;
	// GridBagLayout copies the constraints on add, so later changes do not affect components
	// already placed.
	GridBagLayout tgb = new GridBagLayout();
	tabledPanel.setLayout(tgb);
	tablesBox.setView(tabledPanel, false);

	UITitledTable  roleNamesView =
			     new UITitledTable(localStrings.getLocalString("at.webapproleinspector.role_names_label", "Role names referenced:"), false);
	c.weightx = 0.5;
	c.weighty = 0.5;
	c.gridx = 0;
	c.gridy = 0;
	c.gridwidth = 1;
	c.gridheight = 1;
	c.insets = new Insets(2, 0, 0, 5);
	c.fill = GridBagConstraints.BOTH;
	tabledPanel.add(roleNamesView, c);
	roleNamesTableModel = new RoleNamesTableModel();
	roleNamesTable = new RoleNamesTable(roleNamesTableModel);
	roleNamesView.setTableView(roleNamesTable);
	roleNamesTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	roleNamesTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
	ListSelectionModel rolesSelectionModel = roleNamesTable.getSelectionModel();
	// Intermediate adjusting events are skipped. An emptied role selection only clears the
	// selections in the two right tables, leaving their rows in place; a new selection reloads
	// both tables for that role.
	rolesSelectionModel.addListSelectionListener(new ListSelectionListener() {		
	    public void valueChanged(ListSelectionEvent e) {
		if (e.getValueIsAdjusting()) {
		    return;
		}
		ListSelectionModel sm = (ListSelectionModel) e.getSource();
		if (sm.isSelectionEmpty()) {
		    usersTable.clearSelection();
		    userGroupsTable.clearSelection();
		} else {
		    showUsersInSelectedRole();
		}
	    }
	});

	UITitledTable  roleUsersView =
			     new UITitledTable(localStrings.getLocalString("webapproleinspector.users_label", "Users in role:"), false);
	c.weightx = 0.5;
	c.weighty = 0.5;
	c.gridx = 1;
	c.gridy = 0;
	c.gridwidth = 1;
	c.gridheight = 1;
	c.insets = new Insets(2, 0, 0, 0);
	c.fill = GridBagConstraints.BOTH;
	tabledPanel.add(roleUsersView, c);
	// true selects the "User name" column header; the groups table below passes false to get
	// "Group name".
	usersTableModel = new RoleUsersTableModel(true);
	usersTable = new RoleUsersTable(usersTableModel);
	roleUsersView.setTableView(usersTable);
	usersTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	usersTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
	ListSelectionModel usersSelectionModel = usersTable.getSelectionModel();
	// Selecting a user clears the group selection, so at most one of the two right tables is
	// selected at a time. Example: with a user selected, clicking a group makes the groups
	// listener clear the users table; this listener then sees an empty selection, but the group
	// row is at least 0, so the delete button stays enabled.
	usersSelectionModel.addListSelectionListener(new ListSelectionListener() {		
	    public void valueChanged(ListSelectionEvent e) {
		if (e.getValueIsAdjusting()) {
		    return;
		}
		ListSelectionModel sm = (ListSelectionModel) e.getSource();
		if (! sm.isSelectionEmpty()) {
		    userGroupsTable.clearSelection();
		    delSecConstPB.setEnabled(true);
		} else if (userGroupsTable.getSelectedRow() < 0) {
		    delSecConstPB.setEnabled(false);
		}
	    }
	});

	UITitledTable  userGroupsView =
			     new UITitledTable(null, false);
	c.weightx = 0.5;
	c.weighty = 0.5;
	c.gridx = 1;
	c.gridy = 1;
	c.gridwidth = 1;
	c.gridheight = 1;
	c.insets = new Insets(5, 0, 2, 0);
	c.fill = GridBagConstraints.BOTH;
	tabledPanel.add(userGroupsView, c);
	userGroupsTableModel = new RoleUsersTableModel(false);
	userGroupsTable = new RoleUsersTable(userGroupsTableModel);
	userGroupsView.setTableView(userGroupsTable);
	userGroupsTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	userGroupsTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
	ListSelectionModel userGroupsSelectionModel = userGroupsTable.getSelectionModel();
	// Mirror of the users listener: a group selection clears the user selection, and the button is
	// disabled only when neither table has a selected row.
	userGroupsSelectionModel.addListSelectionListener(new ListSelectionListener() {		
	    public void valueChanged(ListSelectionEvent e) {

		if (e.getValueIsAdjusting()) {
		    return;
		}
		ListSelectionModel sm = (ListSelectionModel) e.getSource();
		if (! sm.isSelectionEmpty()) {
		    usersTable.clearSelection();
		    delSecConstPB.setEnabled(true);
		} else if (usersTable.getSelectedRow() < 0) {
		    delSecConstPB.setEnabled(false);
		}
	    }
	});

	JButton addSecConstPB =
	    UIButton.createAddButton(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    addUserAction();
		}	    
	    });
	tablesBox.addControlButton(addSecConstPB);
	
	// Kept in a field because the selection listeners enable and disable it.
	delSecConstPB =
	    UIButton.createDeleteButton(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    deleteUserAction();
		}	    
	    });
	tablesBox.addControlButton(delSecConstPB);
	// Starts disabled because no user or group is selected when the pane is built.
	delSecConstPB.setEnabled(false);

	JButton editRolesPB = new UIButton(EDIT_ROLES, EDIT_ROLES_MNEMONIC);
	editRolesPB.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    editRolesAction();
		}	    
	    });
	tablesBox.addControlButton(editRolesPB);
    }

    /**
     * Clears both tables first, so rows from a previous role are gone even when the method returns
     * early because there is no descriptor or no selected role. Principals from the mapper's two
     * enumerations are copied into lists, and then their names are wrapped as table rows.
     */
    private void showUsersInSelectedRole() {
	usersTable.clearTableData();
	userGroupsTable.clearTableData();
	if (descriptor == null) {
	    return;
	}
	String role = roleNamesTable.getSelectedRole();
	if (role == null) {
	    return;
	}
	SecurityRoleMapper roleMapper = descriptor.getApplication().getRoleMapper();
	ArrayList associatedPrincipals = new ArrayList();          
	Enumeration e = null;
	e = roleMapper.getUsersAssignedTo(new Role(role));
	while(e.hasMoreElements()) {
	    associatedPrincipals.add(e.nextElement());
	}
        ArrayList associatedGroups = new ArrayList();          
	e = roleMapper.getGroupsAssignedTo(new Role(role));
	while(e.hasMoreElements()) {
	    associatedGroups.add(e.nextElement());
	}
	Vector userNames = new Vector();
	Iterator iter = associatedPrincipals.iterator();
	while(iter.hasNext()) {
	    // Each enumerated element must be a PrincipalImpl, or the cast throws ClassCastException;
	    // the group loop below casts in the same way.
	    PrincipalImpl principal = (PrincipalImpl) iter.next();
	    String n = principal.getName();
	    // Rows are StringBuffers because both table models cast each row to StringBuffer in
	    // setObjectValue.
	    userNames.add(new StringBuffer(n)); 
	}
	usersTable.updateTableData(userNames);
	Vector groupNames = new Vector();
	iter = associatedGroups.iterator();
	while(iter.hasNext()) {
	    PrincipalImpl principal = (PrincipalImpl) iter.next();
	    String n = principal.getName();
	    groupNames.add(new StringBuffer(n)); 
	}
	userGroupsTable.updateTableData(groupNames);
    }

    private SecurityRoleMapping getSecurityRoleMapping(String roleName) {
	// Does a linear search of the SunWebApp role mappings and returns the first whose role name
	// equals roleName, or null when none matches.
	SecurityRoleMapping[] roleMaps = ((SunWebApp) SunOneUtils.getSunDescriptor(descriptor)).getSecurityRoleMapping();
	for (int i = 0; i < roleMaps.length; i++) {
	    if (roleMaps[i].getRoleName().equals(roleName)) {
		return roleMaps[i];
	    }
	}
	return null;
    }

    /**
     * Gets or creates the mapping for the role; a new mapping is attached to the SunWebApp
     * descriptor before its name is set. The user name takes precedence if both names are given;
     * with both null, only the mapping is ensured.
     */
    private void addRoleMapping(String roleName, String userName, String groupName) {
	SecurityRoleMapping roleMap = getSecurityRoleMapping(roleName);
	if (roleMap == null) {
	    roleMap = new SecurityRoleMapping();
	    ((SunWebApp) SunOneUtils.getSunDescriptor(descriptor)).addSecurityRoleMapping(roleMap);
	    roleMap.setRoleName(roleName);
	}
	if (userName != null) {
	    roleMap.addPrincipalName(userName);
	} else if (groupName != null) {
	    roleMap.addGroupName(groupName);
	}
    }

    /**
     * Assigns the user in the role mapper and then records it in the SunWebApp descriptor, so both
     * stores agree. The role is read from the current selection when this runs.
     */
    private void addUserToRoleMapper(String selectedUser) {
	String roleName = roleNamesTable.getSelectedRole();
	Role role = new Role(roleName);
	SecurityRoleMapper roleMapper = application.getRoleMapper();
	roleMapper.assignRole(new PrincipalImpl(selectedUser), role);
	addRoleMapping(roleName, selectedUser, null);
    }

    /**
     * The parameter holds a group name here; it is wrapped in a Group and stored as a group name
     * in the mapping.
     */
    private void addGroupToRoleMapper(String selectedUser) {
	String roleName = roleNamesTable.getSelectedRole();
	Role role = new Role(roleName);
	SecurityRoleMapper roleMapper = application.getRoleMapper();
	roleMapper.assignRole(new Group(selectedUser), role);
	addRoleMapping(roleName, null, selectedUser);
    }

    private void addUserAction() {
	// An add needs a selected role, because the dialog callback reads the role from the role-name
	// table.
	if (roleNamesTable.getSelectedRow() < 0) {
	    JOptionPane.showMessageDialog(this, localStrings.getLocalString("webapproleinspector.must_select_role", "You must select a role before attempting to add users."));
	    return;
	}
	// The dialog is built once and reused, so its hide listener is registered once and runs on
	// every later hide. It applies changes only when isFinished is true, may apply both a user and
	// a group in one pass, and then reloads the right tables.
	if (usersDialog == null) {
	    Frame frame = getMyParentFrame();
	    usersDialog  = new UsersDialog(frame, ( (SunWebApp) SunOneUtils.getSunDescriptor(descriptor)).getSecurityRoleMapping(), true);
	    CSH.setHelpIDString(usersDialog, "AIAddUser");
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
			showUsersInSelectedRole();
		    }
		}
	    });
	    usersDialog.pack();
	}
        usersDialog.setLocationRelativeTo(usersDialog.getOwner());
	// The role mappings are passed in again on every show because the descriptor's mappings may
	// have changed since the dialog was created.
	usersDialog.setRoleMaps(((SunWebApp) SunOneUtils.getSunDescriptor(descriptor)).getSecurityRoleMapping());
	usersDialog.show();
    }

    /**
     * Mirror of addRoleMapping: with no mapping for the role it does nothing, and a mapping left
     * with no names is kept.
     */
    private void deleteRoleMapping(String roleName, String userName, String groupName) {
	SecurityRoleMapping roleMap = getSecurityRoleMapping(roleName);
	if (roleMap == null) {
	    return;
	}
	if (userName != null) {
	    roleMap.removePrincipalName(userName);
	} else if (groupName != null) {
	    roleMap.removeGroupName(groupName);
	}
    }

    private void deleteUserAction() {
	// Finds the nearest JFrame ancestor to parent the dialogs; if there is none, frame is null and
	// JOptionPane falls back to its default frame.
	JFrame frame = (JFrame)
	    SwingUtilities.getAncestorOfClass((jFrameClass == null
						   ? (jFrameClass = loadClass("javax.swing.JFrame"))
						   : jFrameClass),
					      this);
	SecurityRoleMapper roleMapper = descriptor.getApplication().getRoleMapper();
	String roleName = roleNamesTable.getSelectedRole();
	Role role = new Role(roleName);
	String selUserName = usersTable.getSelectedUser();
        String selGroupName = userGroupsTable.getSelectedUser();
	// A selected user is handled before a selected group, although the selection listeners
	// normally allow only one of them.
	if (selUserName != null) {
	    int n = JOptionPane.showConfirmDialog(
	                frame,
			localStrings.getLocalString("webapproleinspector.sure_delete_user", "Are you sure you want to delete selected user?"),
			localStrings.getLocalString("webapproleinspector.delete_user", "Delete user"), 
			JOptionPane.YES_NO_OPTION);
	    if (n == JOptionPane.YES_OPTION) {
		// The mapper is updated only when it is a DTRoleMapper; with any other mapper the
		// assignment stays there, while the SunWebApp entry is still removed below.
		if (roleMapper instanceof DTRoleMapper) {
		    ((DTRoleMapper) roleMapper).unassignRole(new PrincipalImpl(selUserName), role);
		}
		deleteRoleMapping(roleName, selUserName, null);
		showUsersInSelectedRole();
	    }
	} else if (selGroupName != null) {
	    int n = JOptionPane.showConfirmDialog(
	                frame,
			localStrings.getLocalString("webapproleinspector.sure_delete_group", "Are you sure you want to delete selected group?"),
			localStrings.getLocalString("webapproleinspector.delete_group", "Delete Group"), 
			JOptionPane.YES_NO_OPTION);
	    if (n == JOptionPane.YES_OPTION) {
		if (roleMapper instanceof DTRoleMapper) {
		    ((DTRoleMapper) roleMapper).unassignRole(new Group(selGroupName), role);
		}
		deleteRoleMapping(roleName, null, selGroupName);
		showUsersInSelectedRole();
	    }
	} else {
	    JOptionPane.showMessageDialog(frame, localStrings.getLocalString("webapproleinspector.must_select_user_or_group", "You must first select a user or group from the list"));
	}
    }

    private void editRolesAction() {
	// Role editing is delegated to RolesDialog against the stored application.
	RolesDialog rolesDialog = RolesDialog.newRolesDialog(this, true);
	rolesDialog.showDialog(application);
    }

    /**
     * update the contents of the various fields with the information
     * from the descriptor.
     */
    public void refresh(){
	// With no application set, the tables are left as they were.
	if (application == null) {
	    return;
	}
	Vector roleNames = new Vector();
	Iterator itr = application.getRoles().iterator();
	while (itr.hasNext()) {
	    Role nextRole = (Role) itr.next();
	    String n = nextRole.getName();
	    roleNames.add(new StringBuffer(n));
	}
	roleNamesTable.updateTableData(roleNames);
	// Reloads the users and groups tables for whatever role row is selected after the role data
	// has been replaced.
	showUsersInSelectedRole();
    }

    /**
     * Single-column, read-only model whose rows are StringBuffers shown through toString;
     * setObjectValue overwrites the buffer's contents in place instead of replacing the row.
     */
    private class RoleNamesTableModel extends InspectorTableModel {
	public RoleNamesTableModel() {
	    super(new String [] {localStrings.getLocalString("webapproleinspector.role_names_table_col_name", "Role Name")});
	}
	public Object getObjectValue(Object obj, int col) {
	    return obj.toString();
	}
	public void setObjectValue(Object obj, int col, Object value) {
	    StringBuffer sb = (StringBuffer) obj;
	    sb.setLength(0);
	    sb.append(value.toString());
	}
	public boolean isCellEditable(int row, int col) { return false; }
    }

    /**
     * One class serves both right tables; the flag chooses only the column header text.
     */
    public class RoleUsersTableModel extends InspectorTableModel {
	public RoleUsersTableModel(boolean isUserTable) {
	    super(new String [] {(isUserTable
				     ? localStrings.getLocalString("userstablemodel.user_name", "User name")
                : localStrings.getLocalString("userstablemodel.group_name", "Group name"))
			         });
	    columnNames = columnNames;
	}
	public boolean isCellEditable(int row, int col) { return false; }
	public Object getObjectValue(Object obj, int col) {
	    return obj.toString();
	}
	public void setObjectValue(Object obj, int col, Object value) {
	    StringBuffer sb = (StringBuffer) obj;
	    sb.setLength(0);
	    sb.append(value.toString());
	}
    }

    private class RoleNamesTable extends InspectorTable {
	public RoleNamesTable(RoleNamesTableModel model) {
	    super(model);
	    setToolTipText(localStrings.getLocalString("webapproleinspector.role_names_tool_tip", "Table of role names"));
	    setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	}
	/**
	 * Returns the selected row's text, or null when no row is selected; callers use null to mean
	 * that no role is selected.
	 */
	public String getSelectedRole() {
	    Object ref = getSelectedRowObject();
	    return ( (ref != null) ? ref.toString() : null );
	}
    }

    private class RoleUsersTable extends InspectorTable {
	public RoleUsersTable(RoleUsersTableModel model) {
	    super(model);
	    setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	}
        public String getSelectedUser() {
	    Object ref = getSelectedRowObject();
	    return ( (ref != null) ? ref.toString() : null );
        }
    }

    /**
     * Null until a WebBundleDescriptor is set, and reset to null by any other descriptor.
     */
    private WebBundleDescriptor descriptor;
    private Application application;
    RoleNamesTableModel roleNamesTableModel;
    RoleNamesTable roleNamesTable;
    RoleUsersTableModel usersTableModel;
    RoleUsersTable usersTable;
    RoleUsersTableModel userGroupsTableModel;
    RoleUsersTable userGroupsTable;
    /**
     * Created on the first add action and reused afterwards.
     */
    UsersDialog usersDialog;
    JButton delSecConstPB;
    private static Class webBundleDescriptorClass;
    private static Class jFrameClass;

    /**
     * Turns ClassNotFoundException into a NoClassDefFoundError that carries it as the cause, so
     * callers need no checked-exception handling.
     */
    static Class loadClass(String className) {
        try {
	    return Class.forName(className);
        } catch (ClassNotFoundException e) {
                throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
