/*
 * Edits the group names of the default shared-password realm in a modal table dialog. refresh
 * loads the realm's current groups into a one-column table. Adding puts in a blank row, and
 * editing a cell queues the old name for deletion and the new one for creation. Removing queues
 * the row's name for deletion and drops it from the creation set. Nothing touches the realm until
 * OK, where save applies the queued deletions and then the creations; the modal show blocks the
 * constructor, so callers read isRestartSrvr once it returns.
 */
package com.sun.enterprise.tools.deployment.ui.rescfg;

import com.sun.enterprise.security.auth.realm.BadRealmException;
import com.sun.enterprise.security.auth.realm.Realm;
import com.sun.enterprise.security.auth.realm.sharedpassword.SharedPasswordRealm;
import com.sun.enterprise.tools.deployment.ui.UIUtils;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIDialog;
import com.sun.enterprise.tools.deployment.ui.utils.UIHelpButton;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledControlButtonBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;

public class GroupsDialog extends UIDialog {
    private static LocalStringManagerImpl localStrings = 
		    new LocalStringManagerImpl(GroupsDialog.class);

    private static final String TITLE = 
	localStrings.getLocalString("ui.groupsdialog.title", "Groups");
    private static final String GROUPS =
	localStrings.getLocalString("ui.groupsdialog.groups", "Groups");

    /**
     * Help topic key handed to the Help button.
     */
    private static String helpSetMapID = "EditGroups";

    private GroupsTable groupsTable = null;
    private GroupsTableModel grpsTableModel;
    // Names of groups to be deleted at save time
    private HashSet grpsToBeDeleted = null;
    /**
     * Names to create in the realm at save time, filled by cell edits and trimmed only when they
     * are applied.
     */
    private HashSet grpsToBeAdded = null;

    /**
     * Set by any add, edit or remove; okAction calls save only when it is true.
     */
    private boolean isChanged = false;
    /**
     * Becomes true only after save has created at least one group; refresh resets it.
     */
    private boolean restartSrvr = false;

    public GroupsDialog(Dialog parent) {
	super(parent, true);
	initDialog(parent);
    }

    // Inits and Builds GroupsDialog 
    private void initDialog(Dialog parent) {

	setTitle(TITLE);
	// Closing the window behaves like Cancel, so queued changes are not applied.
	setWindowClosingAction(new ActionListener() {
	    public void actionPerformed(ActionEvent ae) {
	        cancelAction();
	    }
	});

	GridBagConstraints c = new GridBagConstraints();
	getContentPane().setLayout(new GridBagLayout());

	// The table panel sits in row 0 with weight in both directions, while the button row below has
	// weighty 0, so resizing grows only the table.
	UITitledTable groupsPanel = new UITitledTable(null, false);
	c.gridx = 0;
	c.gridy = 0;
	c.weightx = 0.5;
	c.weighty = 0.5;
	c.gridwidth = 1;
	c.gridheight = 1;
	c.insets = new Insets(5, 5, 5, 5);
	c.fill = GridBagConstraints.BOTH;
	getContentPane().add(groupsPanel, c);

	grpsTableModel = new GroupsTableModel(this);
	groupsTable = new GroupsTable(this, grpsTableModel); 
	groupsPanel.getGBConstraints().weighty = 0.85;
	groupsPanel.setTableView(groupsTable);

	JButton addButton = UIButton.createAddButton(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    addAction();
		}
	});
	groupsPanel.addControlButton(addButton);
	JButton removeButton = UIButton.createRemoveButton(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    removeAction();
		}
	}, true);
	groupsPanel.addSelectionEnabledButton(removeButton);

	c.gridx = 0;
	c.gridy = 1;
	c.gridwidth = 1;
	c.gridheight = 1;
	c.weightx = 0.5;
	c.weighty = 0;
	c.anchor = GridBagConstraints.EAST;
	c.fill = GridBagConstraints.HORIZONTAL;
	c.insets = new Insets(0, 5, 5, 5);
	getContentPane().add(getButtonsPanel(), c);

	// Loading happens before show, because the modal show does not return until the dialog is
	// hidden.
	refresh();

	// Placed 50 pixels right of and below the parent's corner, at a fixed 350 by 350 size.
	Rectangle b = parent.getBounds();
	b.x += 50;
	b.y += 50;
	b.width = 350;
	b.height = 350;
	setBounds(b);
	// The dialog is modal, so this call blocks until okAction or cancelAction hides it, and only
	// then does the constructor return.
	show();
    }

    public JPanel getButtonsPanel() {
	UITitledControlButtonBox buttonsPanel = 
		  new UITitledControlButtonBox(null, false);
	buttonsPanel.setControlButtonLocation(15);

        JButton btnOK = UIButton.createOkButton(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                okAction();
            }
        });
	buttonsPanel.getGBConstraints().anchor = GridBagConstraints.EAST;
	buttonsPanel.addControlButton(btnOK);

        JButton btnCancel = UIButton.createCancelButton(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                cancelAction();
            }
        });
	buttonsPanel.addControlButton(btnCancel);

	JButton btnHelp = new UIHelpButton(helpSetMapID);
	buttonsPanel.addControlButton(btnHelp);
	return buttonsPanel;
    }
    
    // Refreshes the GroupsTable with the existing set of groups
    public void refresh() {
	// Each refresh starts a fresh batch by emptying both queues and clearing restartSrvr, so edits
	// from an earlier load are not applied.
	groupsTable.clearTableData();
	restartSrvr = false;
	grpsToBeDeleted = new HashSet();
	grpsToBeAdded = new HashSet();

	Realm deftRealm = ConfInstlDlgUsersPnl.getDefaultRealm();
	Enumeration groups = null;
	Vector originalGrps = new Vector();

	// With no realm, or when the reload throws BadRealmException, the error is only logged and the
	// table stays empty.
	if (deftRealm != null)  {
	    try {
                deftRealm.refresh(); // reloads the realm's users and groups
		groups = deftRealm.getGroupNames();
	    } catch (BadRealmException e) {
		UIUtils.printException("Error getting groups", e);
	    }
	}

	while (groups != null && groups.hasMoreElements()) 
	    originalGrps.addElement(groups.nextElement());

	if (originalGrps.size() > 0)
	    getGroupsTableModel().addAllGroups(originalGrps);
    }

    private void okAction() {
        // An unchanged dialog closes without calling save; either way the dialog is hidden.
        if (isDirty())
            save();
	hide();
    }

    protected void cancelAction() {
	hide();
    }

    private void addAction() {
        // Only add a new blank row if there isn't one already
        if (groupsTable.getRowWithValue(0, "") == null) {
            // The blank row is not queued; it becomes a group only when its cell is edited to a
            // new name through setObjectValue.
            Object newItem = groupsTable.wrapDataItem("");
            groupsTable.addRowObject(newItem);
            setDirty(true);
        }
    }

    private void removeAction() {
	// A null result means nothing was removed, so the queues and the dirty flag stay as they were.
	Object[] list = groupsTable.confirmDeleteSelection(null, null);

	if (list != null) {
	    for (int i = 0; i < list.length; i++) {
		groupsTable.removeRowObject(list[i]);
                // A removed row is queued by its current text and dropped from the add set, so a
                // row added or renamed in this session is not created at save time.
                grpsToBeAdded.remove(list[i].toString());
                grpsToBeDeleted.add(list[i].toString());
	    }
	    setDirty(true);
	}
    }

    private void save() {
        try {
            SharedPasswordRealm r = ConfInstlDlgUsersPnl.getDefaultRealm();
            // Deletions run before additions, so a name that sits in both sets ends up present in
            // the realm.
            Iterator i = grpsToBeDeleted.iterator();
            while (i.hasNext()) {
                r.removeGroup(i.next().toString().trim());
            }

            i = grpsToBeAdded.iterator();
            while (i.hasNext()) {
                r.addGroup(i.next().toString().trim());
		// Set only after addGroup returns without throwing.
		restartSrvr = true;
            }

        } catch (Exception e) {
            UIUtils.printException("Error saving groups", e);
        }

    }

    private GroupsTableModel getGroupsTableModel() {
	return grpsTableModel;
    }

    private void setDirty(boolean value) {
	isChanged = value;
    }

    private boolean isDirty() {
	return isChanged;
    }

    public boolean isRestartSrvr() {
	return restartSrvr;
    }

    private Frame getFrame() {
	return UIUtils.getAncestorFrame(this);
    }

    private static class GroupsTableModel extends InspectorTableModel {

	private final GroupsDialog dialog;

	public GroupsTableModel(GroupsDialog dialog) {
	    super(new String[] {GROUPS});
	    this.dialog = dialog;
	}
	
	/**
	 * Rows are added with the false flag, and the table is notified once by fireTableDataChanged
	 * after the loop.
	 */
	public void addAllGroups(Collection groups) {
	    Iterator i = groups.iterator();
	    while (i.hasNext()) {
		Object wrap = wrapDataItem(i.next());
		addRowObject(wrap, false);
	    }
	    fireTableDataChanged();
	}	

	public Object getGroup(int index) {
	    return getRowObject(index).toString();
	}

        /**
         * Each row wraps one group name, so the single column's value is the wrapper's text and
         * col is not consulted.
         */
        public Object getObjectValue(Object obj, int col) {
            InspectorDataWrapper ref = (InspectorDataWrapper) obj;
            return ref.toString();
        }

        /**
         * For example, editing "staff" to "admins" stores "admins" in the row, queues "staff" for
         * deletion and queues "admins" for creation. If any row already holds the new name,
         * including this row when the text is unchanged, the method returns before changing the
         * row or queueing anything.
         */
        public void setObjectValue(Object obj, int col, Object value) {
            InspectorDataWrapper ref = (InspectorDataWrapper) obj;
            
            // All modifications to this field is full replacement 
            String  oldName = ref.toString();
            String newName = value.toString();
            if (findRowWithValue(0, newName) >= 0)
                return;
            ref.setObject(newName);
            dialog.grpsToBeDeleted.add(oldName);
            dialog.grpsToBeAdded.add(newName);
    	    dialog.setDirty(true);
	}
    }

    private static class GroupsTable extends InspectorTable {

	private final GroupsDialog dialog;

	public GroupsTable(GroupsDialog dialog, GroupsTableModel model) {
	    super(model);
	    this.dialog = dialog;
	    // Selection is one contiguous range, so Remove acts on a single block of rows.
	    setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
	}
    }
}
