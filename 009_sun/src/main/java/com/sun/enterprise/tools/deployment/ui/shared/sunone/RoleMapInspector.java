/*
 * A Swing inspector tab that lists the security roles of a deployment descriptor and shows and
 * edits which users and groups are mapped to the selected role. setDescriptor stores the
 * descriptor and builds a CommonDescriptorUtil over either the standalone module or its enclosing
 * application. refresh fills the role list, and a selection in that list drives
 * showUsersInSelectedRole, which reads the SecurityRoleMapping entries. The two edit buttons open
 * dialogs that are created once and reused. When a dialog is hidden after finishing, its selection
 * is compared with the stored mapping, and the mapping is changed through addRoleMapping and
 * deleteRoleMapping. Every read or write of mappings goes through the commonDescriptor field,
 * which is assigned only in setDescriptor.
 */
package com.sun.enterprise.tools.deployment.ui.shared.sunone;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.BundleDescriptor;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.Role;
import com.sun.enterprise.deployment.Roles;
import com.sun.enterprise.tools.common.dd.SecurityRoleMapping;
import com.sun.enterprise.tools.deployment.ui.DT;
import com.sun.enterprise.tools.deployment.ui.deploy.DeploymentManagerSettings;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptorTools;
import com.sun.enterprise.tools.deployment.ui.descriptor.RolesDialog;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIControlButtonBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledList;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.NotificationEvent;
import com.sun.enterprise.util.NotificationListener;
import com.sun.enterprise.util.Print;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.help.CSH;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * This is the user to role mappings inspector tab UI 
 */

public class RoleMapInspector extends InspectorPane implements NotificationListener { 

    /**
     * Cache for the Class object used to build localStrings; it is filled the first time the
     * static initializer needs it.
     */
    static Class roleMapInspectorClass;

    /**
     * Resolves its class through loadClass on first use, so a missing class surfaces as
     * NoClassDefFoundError during class initialization.
     */
    private static LocalStringManagerImpl   localStrings = 
	new LocalStringManagerImpl(roleMapInspectorClass == null ? 
                (roleMapInspectorClass = loadClass("com.sun.enterprise.tools.deployment.ui.shared.sunone.RoleMapInspector")) : roleMapInspectorClass );
	
    private static String TABNAME =
	localStrings.getLocalString("ui.rolemapinspector.tabname",
				    "User to Role Mappings");

    /**
     * MessageFormat pattern whose {0} is filled with the selected role name; with no selection the
     * constructor formats it with an empty string.
     */
    private static String TITLE =
    localStrings.getLocalString("rolemapinspector.users_label",
    			    "Users/Groups in Role \"{0}\"");
    private static String ROLE_NAMES_REF =
    localStrings.getLocalString("rolemapinspector.role_names_label",
    			    "Roles:");
    
    private static String ROLES_MNEMONIC =
	localStrings.getLocalString("rolemapinspector.role_names_label.mnemonic",
	"R");

    private static String USERS =
    localStrings.getLocalString("rolemapinspector.users",
                            "Users:");
    private static String GROUPS =
    localStrings.getLocalString("rolemapinspector.groups",
                            "Groups:");
    

    private static String ROLE_NAMES_REF_ACC_DSC =
    localStrings.getLocalString("rolemapinspector.role_names_label_acc_dsc",
				"List of referenced Role Names");
    
    private static String USER_NAMES_REF_ACC_DSC =
	localStrings.getLocalString("rolemapinspector.role_names_users_acc_dsc",
				"List of Users mapped to selected Role Name");
    private static String GROUP_NAMES_REF_ACC_DSC =
	localStrings.getLocalString("rolemapinspector.role_names_groups_acc_dsc",
				"List of Groups mapped to selected Role Name");

    /**
     * Both help IDs hold the same value, so getHelpID returns the same topic in development and
     * deployment mode.
     */
    private static String wizardHelpID = "SecRoleMapping";
    private static String deployHelpID = "SecRoleMapping";
    
    // the descriptor
    private Descriptor descriptor;
    /** The common bundle descriptor util to use ejb and web descriptors
	from the application in common fashion */
    private CommonDescriptorUtil commonDescriptor;
    /** The Application member;
	set when either standalone or application passed in */
    private Application application; 
    
    /**
     * Titled wrapper around roleList; selection is read through this view, while listeners are
     * attached to the underlying JList.
     */
    private  UITitledList  roleNamesView = null;
    private JList          roleList = null;
    
    /**
     * Each table has its own model: the users table uses a model built with true, the groups table
     * one built with false.
     */
    private RoleUsersTableModel usersTableModel;
    private RoleUsersTable usersTable;
    private RoleUsersTableModel userGroupsTableModel;
    private RoleUsersTable userGroupsTable;
    private UsersDialog usersDialog;
    private UsersDialog editUsersDialog;
    private GroupsDialog groupsDialog;
    private UITitledBox usersGroups;
    private UIButton editUsersPB;
    private UIButton editGroupsPB;

/*==============================================================================
                    Constructors
  ==============================================================================*/
    /**
     * factory method of this inspector class
     * @param mode - viewing/editing mode
     * @return instance of this inspector
     */
    public static InspectorPane newInspectorPane(String mode){
	return new RoleMapInspector();
    }

/*==============================================================================
                    Implementation of InspectorModel
  ==============================================================================*/
    /**
     * @return the name to be appeared on the inspector tab
     */
     public String getTabName() {
		return TABNAME;
     }
     
    
    /**
     * @return inspector's help TOC ID string
     */
    public String getHelpID(){
	return isDevelopmentMode() ? wizardHelpID : deployHelpID;
    } 

	static Class descriptorClass;

    /**
     * @return supported descriptor class (or its superclass).
     */
    public Class getDescriptorClass(){
	// Reports the concrete class of the attached descriptor; with none attached it lazily loads
	// and caches the base Descriptor class.
	return (descriptor != null) ? descriptor.getClass() : 
										(descriptorClass == null ? 
												(descriptorClass = loadClass("com.sun.enterprise.deployment.Descriptor"))
											:descriptorClass);
    }
    
    /** @return descriptor object */
    public Descriptor getDescriptor(){return descriptor;}

    /** A new descriptor attached */
    public void setDescriptor(Descriptor desc){
	
	// Views and the mapping source are rebuilt only when a different reference arrives, but
	// refresh below is invoked in every case.
	if (descriptor != desc){

	    // remember the reference
	    descriptor = desc;

		// Old role names and mappings are cleared first so nothing from the previous descriptor
		// stays visible.
		roleNamesView.clearTableData();
		usersTable.clearTableData();
		userGroupsTable.clearTableData();
	    
	    // A module descriptor either stands alone, and its own mappings are edited, or belongs to
	    // an application whose mappings are used. For any descriptor that is neither a bundle nor
	    // an application, commonDescriptor and application keep their previous values.
	    if (descriptor instanceof BundleDescriptor){
		application = ((BundleDescriptor)descriptor).getApplication();
		if (DescriptorTools.isStandAlone(descriptor)){
		    commonDescriptor =
			new CommonDescriptorUtil(descriptor);
		} else {
		    if (desc == null) {
		        commonDescriptor = null;
		    } else {
			commonDescriptor = 
			    new CommonDescriptorUtil(application);
		    }
		}
	    } else if (descriptor instanceof Application){
		// An Application passed in directly is both the application and the mapping source.
		application = (Application)descriptor;
		if (desc == null) {
		    commonDescriptor = null;
	        } else {
		    commonDescriptor = 
			new CommonDescriptorUtil(application);
	        }
	    }
	}
	invokeRefresh();
    }

/*==============================================================================
                    Constructors
  ==============================================================================*/

    /** Constructor */
    private RoleMapInspector(){
	super();
	GridBagLayout gridbag = new GridBagLayout();
	setLayout(gridbag);
	GridBagConstraints c = new GridBagConstraints();
	
	GridBagLayout tgb = new GridBagLayout(); 
	setLayout(tgb);	
	// Layout: the role list sits at row 0, and a titled box spanning two columns and two rows sits
	// below it, holding the users and groups tables side by side.
	roleList = new JList();   
	roleNamesView = new UITitledList(ROLE_NAMES_REF,false, roleList);
        roleNamesView.getAccessibleContext().setAccessibleDescription(
	    ROLE_NAMES_REF_ACC_DSC);
	roleNamesView.setMnemonic(ROLES_MNEMONIC.charAt(0));
	c.weightx = .1;
	c.weighty = .1;
	c.gridx = 0;
	c.gridy = 0;
	c.gridwidth = 1;
	c.gridheight = 1;
	c.insets = new Insets(5,5,5,5);
	c.fill = GridBagConstraints.BOTH;
	add(roleNamesView,c);
        // add management of this view
	roleNamesView.setSorted(true);
	roleList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	// Only single selection is allowed, so this listener handles at most one role at a time.
	roleList.addListSelectionListener(new ListSelectionListener() {
		public void valueChanged(ListSelectionEvent e) {
		    // Intermediate events fired while the selection is still changing are ignored, so
		    // mappings are reloaded once per final selection.
		    if (e.getValueIsAdjusting())
			return;
		    JList list = (JList)e.getSource();
		    // With no role selected, only the table selections are cleared. The rows stay until
		    // the next showUsersInSelectedRole or setDescriptor call.
		    if (list.isSelectionEmpty()) {
			usersTable.clearSelection();
			userGroupsTable.clearSelection();
		    } else {

			showUsersInSelectedRole(); 
		    }
		}
        });

	    // The JList is new here, so nothing is selected yet and the initial title is built with an
	    // empty role name.
	    String roleName = null;

	    if (roleNamesView.getSelectedValue() != null)
	    	roleName = roleNamesView.getSelectedValue().toString();
	String titleStr = MessageFormat.format(TITLE, new Object[] { (roleName == null?"":roleName)});	
	usersGroups = new UITitledBox(titleStr, true);
	usersGroups.setLayout(tgb);

	// The mapping box gets weight 1.0 against the list's 0.1, so it takes most of the extra space
	// when the pane is resized.
	c.weightx = 1.0;
	c.weighty = 1.0;
	c.gridx = 0;
	c.gridy = 1;
	c.gridwidth = 2;
	c.gridheight = 2;
	c.insets = new Insets(5,5,5,5);
	c.fill = GridBagConstraints.BOTH;
	this.add(usersGroups,c);

	UIControlButtonBox tablesBox1 = new UIControlButtonBox(null, false);
	tablesBox1.setControlButtonLocation(101);

        c.weightx = 0.5;
	c.weighty = 0.5;
	c.gridx = 0;
	c.gridy = 0;
	c.gridwidth = 1;
	c.gridheight = 1;
	c.insets = new Insets(5,5,5,5);
	c.fill = GridBagConstraints.BOTH;
	usersGroups.add(tablesBox1, c);

	UIControlButtonBox tablesBox2 = new UIControlButtonBox(null, false);
	tablesBox2.setControlButtonLocation(101);

        c.weightx = 0.5;
	c.weighty = 0.5;
	c.gridx = 1;
	c.gridy = 0;
	c.gridwidth = 1;
	c.gridheight = 1;
	c.insets = new Insets(5,5,5,5);
	c.fill = GridBagConstraints.BOTH;
	usersGroups.add(tablesBox2, c);

	UITitledTable users = new UITitledTable(USERS,false);
	users.getAccessibleContext().setAccessibleDescription(
            USER_NAMES_REF_ACC_DSC);
	
	c.weightx = .5;
	c.weighty = .5;
	c.gridx = 0;
	c.gridy = 0;
	c.gridwidth = 1;
	c.gridheight = 1;
	c.insets = new Insets(5,5,5,5);
	c.fill = GridBagConstraints.BOTH;
	tablesBox1.setView(users);

	// add management of this view
	usersTableModel = new RoleUsersTableModel(true);
	// Rows are display only: row selection is turned off, and the model reports every cell as not
	// editable.
	usersTable = new RoleUsersTable(usersTableModel);
	users.setTableView(usersTable);
	usersTable.setRowSelectionAllowed(false);
	usersTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);

	UITitledTable userGroupsView = new UITitledTable(GROUPS,false);
	userGroupsView.getAccessibleContext().setAccessibleDescription(
	    GROUP_NAMES_REF_ACC_DSC);
	
	c.weightx = .5;
	c.weighty = .5;
	c.gridx = 1;
	c.gridy = 0;
	c.gridwidth = 1;
	c.gridheight = 1;
	c.insets = new Insets(5,5,5,5);
	c.fill = GridBagConstraints.BOTH;
	tablesBox2.setView(userGroupsView);
	// add management of this view
	userGroupsTableModel = new RoleUsersTableModel(false);
	userGroupsTable = new RoleUsersTable(userGroupsTableModel);
	userGroupsView.setTableView(userGroupsTable);
	userGroupsTable.setRowSelectionAllowed(false);
	userGroupsTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);

        // Users edit button and interface
        editUsersPB = UIButton.createEditButton(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    editUserAction();
		}
	});
	editUsersPB.setEnabled(false);

	editGroupsPB = UIButton.createEditButton(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    editGroupAction();
		}
	});
	editGroupsPB.setEnabled(false);

	tablesBox1.addControlButton(editUsersPB);
	tablesBox2.addControlButton(editGroupsPB);

	// register myself for module change notifications
	DT.getModuleManager().addNotificationListener(this);
    }

    /**
     * Shows the users and groups mapped to the selected role.
     */
    private void showUsersInSelectedRole(){
	// Tables are emptied before any early return, so a missing descriptor or selection leaves both
	// tables blank.
	usersTable.clearTableData();
	userGroupsTable.clearTableData();
	if (descriptor == null){
	    return;
	}
	String role =
	    roleNamesView.getSelectedValue() != null ? roleNamesView.getSelectedValue().toString() : null;
	if (role == null)
	    return;
	String titleStr = MessageFormat.format(TITLE, 
	  new Object[] { roleNamesView.getSelectedValue() != null ?
                roleNamesView.getSelectedValue().toString() : null});
	
	
	usersGroups.setTitle(titleStr);
	List usrList = new ArrayList();
	Enumeration e = null;
	// The first mapping whose role name matches is used, and the loop stops there. If none
	// matches, both tables stay empty but the edit buttons are still enabled, so a first mapping
	// can be created for the role.
	SecurityRoleMapping[] srm = commonDescriptor.getSecurityRoleMapping();
	if (srm != null)
	for (int i = 0; i < srm.length; i++) {
	    if (srm[i].getRoleName().equals(role)) {
		String[] principalArray = srm[i].getPrincipalName();
		usersTable.updateTableData(Arrays.asList(principalArray));
		String[] groupArray = srm[i].getGroupName();
		userGroupsTable.updateTableData(Arrays.asList(groupArray));
		break;
	    }
	}
	editUsersPB.setEnabled(true);
	editGroupsPB.setEnabled(true);
    }

    /**
     * Linear search by exact role name that returns the first match, or null. It reads the array
     * from commonDescriptor each time, so it reflects additions and removals made earlier in the
     * same edit.
     */
    private SecurityRoleMapping getSecurityRoleMapping(String roleName) {
	SecurityRoleMapping[] roleMaps = commonDescriptor.getSecurityRoleMapping();
	for (int i = 0; i < roleMaps.length; i++) {
	    if (roleMaps[i].getRoleName().equals(roleName))
		return roleMaps[i];
	}
	return null;
    }
    
    /**
     * Creates the role's mapping on first use, adding it to the descriptor and then naming it.
     * When both names are given, only the user is added; when both are null, the call only ensures
     * the mapping exists.
     */
    private void addRoleMapping(String roleName, String userName, String groupName) {
    	SecurityRoleMapping roleMap = getSecurityRoleMapping(roleName);
    	if (roleMap == null) {
	    roleMap = new SecurityRoleMapping();
	    commonDescriptor.addSecurityRoleMapping(roleMap);
	    roleMap.setRoleName(roleName);
    	} 
	if (userName != null)
            roleMap.addPrincipalName(userName);
	else if (groupName != null)
	    roleMap.addGroupName(groupName);
    }
    
    /**
     * Makes the stored principals of the selected role equal the dialog's selection. Example:
     * stored [a, b] and selected [b, c] give an add of c, no change for b, and a delete of a.
     * Because deleteRoleMapping drops a mapping that has no users and no groups left, clearing
     * every user of a role with no groups removes the mapping completely.
     */
    private void mapUsersToRole(String[] selectedUsers) {
	String roleName = roleNamesView.getSelectedValue() != null ? roleNamesView.getSelectedValue().toString() : null;
	Role role = new Role(roleName);
	List userList = new ArrayList();
	SecurityRoleMapping[] srm = commonDescriptor.getSecurityRoleMapping();
	if (srm != null)
	for (int i = 0; i < srm.length; i++) {
	    if (srm[i].getRoleName().equals(roleName)) {
		String[] principalArray = srm[i].getPrincipalName();
		// This list is a snapshot of the principals taken before any edits, so the adds and
		// deletes below do not change what is compared against.
		userList = Arrays.asList(principalArray);
		break;
	    }
	}
	// A NullPointerException from any step is printed and the remaining adds or deletes for this
	// call are skipped.
	try {
            Vector v = new Vector();
            for (int i = 0; i < selectedUsers.length; i++) {
                if (!userList.contains(selectedUsers[i]))
                    addRoleMapping(roleName, selectedUsers[i], null);
                // Every selected name is collected, including names already mapped, so the removal
                // pass keeps them.
                v.add(selectedUsers[i]);
            }

                Iterator iter = userList.iterator();
                while (iter.hasNext()) {
                    String s = (String)iter.next();
                    if (!v.contains(s))
                        deleteRoleMapping(roleName, s, null);
                }
        } catch (NullPointerException npe) {
	    Print.printStackTrace("NPE!", npe);
        }
    }

    /**
     * Same two-pass comparison as mapUsersToRole, applied to group names. Example: stored [g1] and
     * selected [g2] add g2, then delete g1 from the mapping.
     */
    private void mapGroupsToRole(String[] selectedGroups) {
	String roleName = roleNamesView.getSelectedValue() != null ? roleNamesView.getSelectedValue().toString() : null;
	Role role = new Role(roleName);
	List groupList = new ArrayList();
	SecurityRoleMapping[] srm = commonDescriptor.getSecurityRoleMapping();
	if (srm != null)
	for (int i = 0; i < srm.length; i++) {
	    if (srm[i].getRoleName().equals(roleName)) {
		String[] groupArray = srm[i].getGroupName();
		groupList = Arrays.asList(groupArray);
		break;
	    }
	}
	try {
            Vector v = new Vector();
            for (int i = 0; i < selectedGroups.length; i++) {
                if (!groupList.contains(selectedGroups[i]))
                    addRoleMapping(roleName, null, selectedGroups[i]);
                v.add(selectedGroups[i]);
            }

            Iterator iter = groupList.iterator();
            while (iter.hasNext()) {
                String s = (String)iter.next();
                if (!v.contains(s))
                    deleteRoleMapping(roleName, null, s);
            }
        } catch (NullPointerException npe) {
	    Print.printStackTrace("NPE!", npe);
        }
    }


    /**
     * The role check comes first, and then without a connected deployment manager the method
     * returns silently with no message.
     */
    private void editUserAction(){
	if (roleNamesView.getSelectedValue() == null) {
	    JOptionPane.showMessageDialog(this,
                                          localStrings.getLocalString(
                "rolemapinspector.must_select_role",
                "You must select a role before attempting to add users."));
	    return;
	}
	if (DeploymentManagerSettings.getConnectedManagerURI() == null)
	    return;
	// The dialog is built on first use and reused; the listener is attached only once, so each
	// close after finishing applies the selection once.
	if (usersDialog == null) {
	    Frame frame = getMyParentFrame();
	    usersDialog = new UsersDialog(frame, 
            	commonDescriptor.getSecurityRoleMapping(), true, false);
	    CSH.setHelpIDString(usersDialog, "AIAddUser");
	    usersDialog.addComponentListener(new ComponentAdapter() {
		public void componentHidden(ComponentEvent we) {
		    // Hiding the dialog without finishing leaves the mappings untouched; otherwise the
		    // selection is applied and the tables are reloaded.
		    if (usersDialog.isFinished()) {
			String[] selectedUsers = usersDialog.getSelectedUsers();
			mapUsersToRole(selectedUsers);
			showUsersInSelectedRole();
		    }
		}
	    });
	    usersDialog.pack();
	}
	usersDialog.setLocationRelativeTo(usersDialog.getOwner());
	// The current mappings and role name are passed on every opening, because the reused dialog
	// was built with the array from its first use.
	usersDialog.setRoleMaps(commonDescriptor.getSecurityRoleMapping());
	usersDialog.setTitles(roleNamesView.getSelectedValue() != null ?
            roleNamesView.getSelectedValue().toString() : null);
	usersDialog.show();
    }

    /**
     * Mirrors editUserAction for groups, except that the connection check runs before the role
     * check, so without a connection no message is shown even when no role is selected.
     */
    private void editGroupAction(){
	if (DeploymentManagerSettings.getConnectedManagerURI() == null)
	    return;
	if (roleNamesView.getSelectedValue() == null) {
	    JOptionPane.showMessageDialog(this,
                                          localStrings.getLocalString(
                "rolemapinspector.must_select_role",
                "You must select a role before attempting to edit groups."));
	    return;
	}
	if (groupsDialog == null) {
	    Frame frame = getMyParentFrame();
	    groupsDialog = new GroupsDialog(frame, 
            	commonDescriptor.getSecurityRoleMapping(), true, false);
	    CSH.setHelpIDString(groupsDialog, "AIAddUser");
	    groupsDialog.addComponentListener(new ComponentAdapter() {
		public void componentHidden(ComponentEvent we) {
		    if (groupsDialog.isFinished()) {
			String[] selectedGroups = groupsDialog.getSelectedGroups();
			mapGroupsToRole(selectedGroups);
			showUsersInSelectedRole();
		    }
		}
	    });
	    groupsDialog.pack();
	}
	groupsDialog.setLocationRelativeTo(groupsDialog.getOwner());
	groupsDialog.setRoleMaps(commonDescriptor.getSecurityRoleMapping());
	groupsDialog.setTitles(roleNamesView.getSelectedValue() != null ?
            roleNamesView.getSelectedValue().toString() : null);
	groupsDialog.show();
    }

    /**
     * Removes one user or one group; the user wins when both are given. A role with no stored
     * mapping is ignored.
     */
    private void deleteRoleMapping(String roleName, String userName, String groupName) {
	SecurityRoleMapping roleMap = getSecurityRoleMapping(roleName);
	if (roleMap == null)
	    return;
	if (userName != null)
	    roleMap.removePrincipalName(userName);
	else if (groupName != null)
	    roleMap.removeGroupName(groupName);
	// drop the mapping once it has neither users nor groups
	if (roleMap.sizePrincipalName() == 0 && roleMap.sizeGroupName() == 0)
	    commonDescriptor.removeSecurityRoleMapping(roleMap);
    }

    /**
     * Single-column model whose rows are the name objects given to updateTableData. Cells display
     * through toString and cannot be edited in the table.
     */
    public class RoleUsersTableModel extends InspectorTableModel {
	
	public RoleUsersTableModel(boolean isUserTable) {
	    super (new String[] { "" });
	    columnNames = columnNames;
	    setDataOrdering(1);
        }

	public boolean isCellEditable(int row, int col) {
	    return false;
        }

	public Object getObjectValue(Object obj, int col) {
	    return obj.toString();
	}
	
	/**
	 * Requires the row object to be a StringBuffer; its contents are replaced in place with the
	 * new value's text.
	 */
	public void setObjectValue(Object obj, int col, Object value) {
	    StringBuffer sb = (StringBuffer)obj;
	    sb.setLength(0);
	    sb.append(value.toString());
	}
    }

    /**
     * Table for user or group names that allows at most one selected row.
     */
    private class RoleUsersTable extends InspectorTable {

        public RoleUsersTable(RoleUsersTableModel model) {
            super(model);
	    setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        }

	/**
	 * Returns the selected row's text, or null when no row is selected.
	 */
	public String getSelectedUser() {
	    Object ref = getSelectedRowObject();
	    return ref != null ? ref.toString() : null;
	}
    }

    /**
     * Opens the roles dialog for the current descriptor; it is not called from anywhere in this
     * class.
     */
    private void editRolesAction() {
        RolesDialog rolesDialog = RolesDialog.newRolesDialog(this, false);
	rolesDialog.showDialog(descriptor);
    }
    
    /** Model change notifications are not handled here. */
    public void notification(NotificationEvent ne) {
    }
    
    /** Reloads the role list and shows the mapping of the selected role. */
    public void refresh() {
	// With no descriptor there are no roles to list, so the current views are left as they are.
	if (descriptor == null) return;
	final Vector tempList = new Vector();

	// The cast requires the descriptor to implement Roles; any other descriptor throws
	// ClassCastException here. Names are wrapped in StringBuffer objects, the row type the table
	// model expects.
	java.util.Iterator itr = ((Roles) descriptor).getRoles().iterator();
	while (itr.hasNext()) {
	    Role nextRole = (Role) itr.next();
	    String n = nextRole.getName();
	    tempList.add(new StringBuffer(n));
	}

	// The selection is saved before the list is cleared so it can be restored after the reload.
	Object lastSelectedRole = roleNamesView.getSelectedValue();

	// clear the old table data
	roleNamesView.clearTableData();
	    
	// disabled while the data changes;
	// showUsersInSelectedRole() enables them again
	editUsersPB.setEnabled(false);
	editGroupsPB.setEnabled(false);

	roleNamesView.updateTableData(tempList);
	// If the reload leaves nothing selected, the earlier role is reselected by its text;
	// otherwise, when the list has roles, the first row is selected. An empty role list stays
	// unselected.
	if(roleNamesView.isSelectionEmpty()) {
	    if(lastSelectedRole != null)
		roleNamesView.setSelectedValue(lastSelectedRole.toString());
	    else if(!tempList.isEmpty())
		roleNamesView.setSelectedIndex(0);
	}

	// Called directly so the tables and buttons match the final selection even when the selection
	// listener does not fire.
	showUsersInSelectedRole();
    }

	/**
	 * Helper used by the static caches. It wraps ClassNotFoundException in NoClassDefFoundError
	 * with the original exception as its cause, so callers need no checked-exception handling.
	 */
	static  Class loadClass( String className ){

	try {
		return java.lang.Class.forName(className);		
	}
	catch (ClassNotFoundException cnfe){

		throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cnfe);
	}
 

}

}
