/*
 * Applies the result of the non-modal users dialog when it is hidden. If the dialog finished, a
 * chosen user and a chosen group are each added to their table and mapped to the inspector's
 * selected role.
 */
package com.sun.enterprise.tools.deployment.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/** Maps the user and group chosen in the users dialog to the selected
 * role once the dialog is hidden.
 */
final class UsersDialogComponentListener extends ComponentAdapter {
	private final AppSecurityInspector inspector;

UsersDialogComponentListener(AppSecurityInspector inspector) {
    this.inspector = inspector;
}
public void componentHidden(ComponentEvent we) {

        if (inspector.usersDialog.isFinished()) {
 	    String selectedUser  = inspector.usersDialog.getSelectedUser();
 	    String selectedGroup = inspector.usersDialog.getSelectedGroup(); 
	    if (selectedUser != null) {
		inspector.usersTableModel.addUser(selectedUser);
		inspector.addUserToRoleMapper(selectedUser);
	    }
	    if (selectedGroup != null) {
		inspector.userGroupsTableModel.addUser(selectedGroup);
		inspector.addGroupToRoleMapper(selectedGroup);
	    }
            // Reloads both tables from the mapper. A role row must still be selected, because
            // get(-1) on the backing list would throw.
            inspector.showUsersInRole(inspector.roleNamesTableModel.get(inspector.roleNamesTable.getSelectedRow())); 
	    
        }
    }

}
