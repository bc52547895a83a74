/*
 * Modal dialog that lists the group names held by the default realm (from
 * ConfInstlDlgUsersPnl.getDefaultRealm()), lets the user add blank rows, rename rows in place and
 * remove a contiguous selection, and writes the net changes back to that realm on OK. The
 * constructor lays out the table and buttons, calls refresh to load the groups and reset the
 * pending state, then shows the dialog. Edits flow from the nested table model into valueModified,
 * and removals go through removeAction; both record names in two pending vectors, grpsToBeAdded
 * and grpsToBeDeleted. save replays those vectors against the realm, and isRestartSrvr reports
 * whether any group was added.
 */
package com.sun.enterprise.tools.deployment.ui.rescfg;

import com.sun.enterprise.security.auth.realm.BadRealmException;
import com.sun.enterprise.security.auth.realm.Realm;
import com.sun.enterprise.security.auth.realm.sharedpassword.SharedPasswordRealm;
import com.sun.enterprise.tools.deployment.ui.DeployToolActions;
import com.sun.enterprise.tools.deployment.ui.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.UIDialog;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledControlButtonBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;

/**
 *
 * Class for Groups dialog UI.
*/

class GroupsDialog extends UIDialog {
    
    /**
     * Localized strings are keyed by this class; the Class object is loaded once through loadClass
     * and cached in groupsDialogClass.
     */
    private static LocalStringManagerImpl localStrings =
			new LocalStringManagerImpl(GroupsDialog.groupsDialogClass == null
                                                ? (GroupsDialog.groupsDialogClass =
                                                loadClass("com.sun.enterprise.tools.deployment.ui.rescfg.GroupsDialog"))
                                                : GroupsDialog.groupsDialogClass);
    private static String TITLE = localStrings.getLocalString("ui.groupsdialog.title","Groups");
    private static String GROUPS = localStrings.getLocalString("ui.groupsdialog.groups","Groups");
    private static String ADD = localStrings.getLocalString("ui.configurationdialog.add","Add");
    private static String REMOVE = localStrings.getLocalString("ui.configurationdialog.remove","Remove...");
    private static String OK = localStrings.getLocalString("ui.configurationdialog.ok","OK");
    private static String CANCEL = localStrings.getLocalString("ui.configurationdialog.cancel","Cancel");
    private static String HELP = localStrings.getLocalString("ui.configurationdialog.help","Help...");
    
    /**
     * Help topic key bound to the Help button by DeployToolActions.enableHelpOnButton.
     */
    private static String helpSetMapID = "EditGroups";
    
    //class to display the groups
    private GroupsTable groupsTable;
    private GroupsTableModel grpsTableModel;
    /**
     * Pending realm changes. Both vectors are null until refresh creates them, so removeAction,
     * valueModified and save rely on refresh having run in initDialog first.
     */
    private Vector grpsToBeDeleted =null;
    private Vector grpsToBeAdded =null;
    /**
     * Dirty flag set by removeAction and valueModified; okAction calls save only when it is true.
     */
    private boolean isChanged = false;
    private boolean debug =false;
    /**
     * Reset by refresh and set by save once at least one group is added to the realm.
     */
    private boolean restartSrvr =false;
    
    public GroupsDialog(Dialog parent) {
        super(parent, true);
        initDialog(parent);
    }
    
    private void initDialog(Dialog parent) {
        setTitle(TITLE);
        // Closing the window by its frame control is handled like Cancel, so pending changes are
        // not saved.
        setWindowClosingAction(
            new ActionListener(){
                public void actionPerformed(ActionEvent ae){
                    cancelAction();
                }
            });
        GridBagConstraints c = new GridBagConstraints();
        getContentPane().setLayout(new GridBagLayout());
        UITitledTable groupsPanel = new UITitledTable(null,false);
        c.gridx = 0;
        c.gridy = 0;
        c.weightx = 0.5;
        c.weighty = 0.5;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.insets = new Insets(5, 5, 5, 5);
        c.fill = c.BOTH;
        getContentPane().add(groupsPanel, c);
        //create the Table for Groups
        groupsTable = new GroupsTable(this,(grpsTableModel = new GroupsTableModel(this)));
        groupsPanel.getGBConstraints().weighty = 0.85;
        groupsPanel.setTableView(groupsTable);
        // Add button
        JButton addButton = new JButton(ADD);
        addButton.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e){
                addAction();
            }
        });
        groupsPanel.addControlButton(addButton);
        
        // Remove button
        JButton removeButton = new JButton(REMOVE);
        removeButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                removeAction();
            }
        });
        groupsPanel.addSelectionEnabledButton(removeButton);
        
        //buttons panel
        c.gridx = 0;
        c.gridy = 1;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.weightx = 0.5;
        c.weighty = 0;
        c.anchor = c.EAST;
        c.fill = c.HORIZONTAL;
        c.insets = new Insets(0, 5, 5, 5);
        getContentPane().add(getButtonsPanel(), c);

        // Runs before the dialog is sized and shown, so the table is filled and the pending
        // vectors exist before the user can act.
        refresh();
        // Places the dialog 50 pixels right of and below the parent, at a fixed 350 by 350 size.
        Rectangle b = parent.getBounds();
        b.x += 50;
        b.y += 50;
        b.width = 350;
        b.height = 350;
        setBounds(b);
        
        setVisible(true);
    }
    
    public JPanel getButtonsPanel(){
        UITitledControlButtonBox buttonsPanel = new UITitledControlButtonBox(null,false);
        buttonsPanel.setControlButtonLocation(15);
        // OK button
        JButton btnOK = new JButton(OK);
        btnOK.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                    okAction();
            }
        });
        buttonsPanel.getGBConstraints().anchor = GridBagConstraints.EAST;
        buttonsPanel.addControlButton(btnOK);
        // Cancel button
        JButton btnCancel = new JButton(CANCEL);
        btnCancel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                    cancelAction();
            }
        });
        buttonsPanel.addControlButton(btnCancel);
        // Help button
        JButton btnHelp = new JButton(HELP);
        btnHelp.addActionListener(new ActionListener() {
            // The listener does nothing; the help behaviour comes from enableHelpOnButton with
            // helpSetMapID.
            public void actionPerformed(ActionEvent ae) {
            }
        });
        
        buttonsPanel.addControlButton(btnHelp);
        DeployToolActions.enableHelpOnButton(btnHelp,helpSetMapID);
        return buttonsPanel;
    }
    
    /**
     *This is refresh method, which gets the Groups from the default Realm and
     *display it on the panel.
     *
     */
    
    public void refresh(){
        //clear all the groups
        getGroupsTableModel().deleteAllGroups();
        // Clears the table, then discards all pending adds, deletes and the restart flag, so a
        // refresh drops any unsaved edits.
        getGroupsTableModel().fireTableDataChanged();
        restartSrvr = false;
        grpsToBeDeleted = new Vector();
        grpsToBeAdded = new Vector();
        Realm deftRealm = ConfInstlDlgUsersPnl.getDefaultRealm();
        Enumeration groups = null;
        Vector originalGrps = new Vector();
        // With no default realm, or when the realm throws BadRealmException, groups stays null and
        // the table is left empty.
        if(deftRealm != null){
            try{
                deftRealm.refresh();
                groups = deftRealm.getGroupNames();
            }catch (BadRealmException e){
                System.out.println("Exception: There was a problem while getting Groups");
                e.printStackTrace();
            }
        }
        // Copies the realm's enumeration into a vector so it can be handed to the model in one
        // addAll.
        while(groups != null && groups.hasMoreElements()){
            originalGrps.addElement(groups.nextElement());
        }
        if(originalGrps.size() >0){
            getGroupsTableModel().addAllGroups(originalGrps);
            getGroupsTableModel().fireTableDataChanged();
        }
    }
    /**
     * This method is called when the OK button is pressed.
     * Pending changes are saved before the dialog is hidden.
     */
    private void okAction() {
        // The dialog hides even if save fails, because save only prints its exception.
        if (isDirty()){
            save();
        }
        setVisible(false);
    }
    
    private void cancelAction() {
	setVisible(false);
    }
    
    /**
     * Called when add button for group provider is pressed
     */
    private void addAction() {
        GroupsTableModel model = (GroupsTableModel)groupsTable.getModel();
        // The new row holds an empty string and is not yet a pending add; it becomes one only when
        // the user renames it and setValueAt calls valueModified.
        model.addGroup("");
        model.fireTableDataChanged();
    }
    
    /**
     * Called when remove button for group provider is pressed.
     */
    private void removeAction() {
        GroupsTableModel model = (GroupsTableModel)groupsTable.getModel();
        ListSelectionModel sm = groupsTable.getSelectionModel();
        // GroupsTable allows only single-interval selection, so min to max is one contiguous
        // block; for example, selecting rows 2 to 4 collects the groups at rows 2, 3 and 4.
        int minIndex = sm.getMinSelectionIndex();
        int maxIndex = sm.getMaxSelectionIndex();
        if (minIndex >= 0) {
            boolean n = UIOptionPane.showConfirmDialog(this,localStrings.getLocalString("ui.groupsdialog.removegroupconfirmation","Are you sure you want to delete selected Group(s)?"));
            if(n){
                Vector v = new Vector();
                for (int i=minIndex; i<=maxIndex; i++){
                    v.addElement( model.getGroup(i));
                }
                // List.removeAll drops every row equal to a selected name, so duplicate names such
                // as several blank rows all go together.
                model.deleteGroups(v);
                model.fireTableDataChanged();
                for(int j=0;j<v.size();j++){
                    String name = (String)v.elementAt(j);
                    // A name that is still a pending add is simply taken off the add list, because
                    // the realm never saw it; any other name is queued for deletion once. For
                    // example, after renaming a new row to "dev", removing it takes "dev" out of
                    // grpsToBeAdded.
                    if(!grpsToBeAdded.removeElement(name) && !grpsToBeDeleted.contains(name))
                        grpsToBeDeleted.addElement(name);
                }
                setDirty(true);
            }
        }
    }
    
    /**
     * saves the new groups into realm and deletes the groups that are deleted
     * though the UI
     */
    
    private void save(){
        try{
            // Deletions run before additions, and each name is trimmed first, so a rename from "a"
            // to "b" removes "a" and then adds "b". Any exception, including a null realm, stops
            // the remaining operations and is only printed.
            SharedPasswordRealm r = ConfInstlDlgUsersPnl.getDefaultRealm();
            String group = "";
            for(int i=0;i<grpsToBeDeleted.size();i++){
                group = (String)grpsToBeDeleted.elementAt(i);
                r.removeGroup(group.trim());
            }
            for(int j=0;j<grpsToBeAdded.size();j++){
                group = (String)grpsToBeAdded.elementAt(j);
                r.addGroup(group.trim());
                restartSrvr = true;
            }
            
        }catch(Exception e){
            System.out.println("Exception: There was a problem while saving Groups");
            e.printStackTrace();
        }
    }
    /**
     *Called when a value within the Groupstable is modified. It keeps track of
     *all the modifications made.
     */
    public void valueModified(String oldName,String newName){
        // A rename is recorded as deleting the old name and adding the new one, each at most once.
        // For example, renaming "a" to "b" yields deletes [a] and adds [b].
        if(!grpsToBeDeleted.contains(oldName))
            grpsToBeDeleted.addElement(oldName);
        if(!grpsToBeAdded.contains(newName))
            grpsToBeAdded.addElement(newName);
        setDirty(true);
    }
    
    private GroupsTableModel getGroupsTableModel(){
        return grpsTableModel;
    }
    
    private void setDirty(boolean value){
        isChanged =  value;
    }
    
    private boolean isDirty(){
        return isChanged;
    }
    
    /**
     * Lets the caller learn, after the dialog closes, whether save added any group.
     */
    public boolean isRestartSrvr(){
        return restartSrvr;
    }
    
    // searches ancestors for first JFrame object and returns it.
    private Frame getFrame() {
        // Walks the containment chain for a JFrame ancestor; the result is null when there is
        // none. The JFrame Class object is loaded lazily and cached in jFrameClass.
        return (javax.swing.JFrame)
                SwingUtilities.getAncestorOfClass(jFrameClass == null
                                                    ? (jFrameClass = loadClass("javax.swing.JFrame"))
                                                    : jFrameClass, this);
    }
    
    
     
    
    ////////////////////////////////////////////////////////////////////////////
    //            Sample main for testing purposes
    ////////////////////////////////////////////////////////////////////////////
    
    
    public static void main(String args[]) {
        // Opens the dialog over a bare owner window and exits the JVM when that owner is closed.
        UIDialog frm = UIDialog.newDialog(null, false);
        frm.getContentPane().setLayout(new BorderLayout());
        new GroupsDialog(frm);
        frm.setSize(500,300);
        frm.addWindowListener(
            new WindowAdapter(){
                public void windowClosing(WindowEvent e){
                    System.exit(0);
                }
            });
        frm.setVisible(true);
    }
    
    //table Model class for the groups table
    static class GroupsTableModel extends AbstractTableModel {
        private final GroupsDialog dataModel;
        
        GroupsTableModel(GroupsDialog dataModel){
            this.dataModel = dataModel;
            list = Collections.synchronizedList(new ArrayList());
            columnNames = new String[] {GROUPS};
        }
        
        /**
         * No duplicate check here, so repeated Add produces several empty-string rows.
         */
        public void addGroup(Object group)
        {
            list.add(group);
        }
        
        public void addAllGroups(Collection groups)
        {
            list.addAll(groups);
        }
        
        public void deleteGroup(int index)
        {
            list.remove(index);
        }
        
        
        public void deleteGroups(Collection groups)
        {
            list.removeAll(groups);
        }
        
        public void deleteAllGroups(){
            list.clear();
        }
        
        public int getColumnCount()
        {
            return columnNames.length;
        }
        
        public int getRowCount()
        {
            return list.size();
        }
        
        public String getColumnName(int col)
        {
            return columnNames[col].toString();
        }
        
        /**
         * Every cell is editable; edits are validated in setValueAt.
         */
        public boolean isCellEditable(int row, int col)
        {
            return true;
        }
        
        public Object getValueAt(int row, int col)
        {
            String value = (String)list.get(row);
            return value;
        }
        
        /**
         * Returns null for an index outside 0 to row count minus one instead of throwing.
         */
        public Object getGroup(int index){
            if(index >= 0 && index < getRowCount()) {
                return list.get(index);
            }
            return null;
        }
        
        public void setValueAt(Object value, int row, int col) {
            String oldName =(String) list.get(row);
            String newName = (String) value;
            // Only a changed value in column 0 is acted on. A name already in the list is refused
            // with a warning and the old name is kept; otherwise the row is updated and the dialog
            // records the rename. With rows ["a","b"], changing "a" to "b" warns, while changing
            // "a" to "c" sets the row and calls valueModified("a","c").
            if(col == 0 && !oldName.equals(newName)){
           //check whether this group already exists
                if(!list.contains(newName)){
                    list.set(row,newName);
                    dataModel.valueModified(oldName,newName);
                }else{
                    UIOptionPane.showWarningDialog(dataModel.getFrame(),localStrings.getLocalString("ui.groupsdialog.grpalreadypresnet","Group already exist!"));
                    list.set(row,oldName);
                }
            }
        }
        
        List list;
        String[] columnNames;
    }
    
    /**
     * Restricts selection to one contiguous interval, which removeAction's min-to-max loop depends
     * on.
     */
    static class GroupsTable extends InspectorTable{
        private final GroupsDialog dialog;
        
        public GroupsTable(GroupsDialog dialog, GroupsTableModel model){
            super(model);
            this.dialog = dialog;
            setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
        }
        
    }
    
    /**
     * Caches for the Class objects that loadClass resolves on first use.
     */
    static Class groupsDialogClass;
    static Class jFrameClass;
    
    /**
     * Turns ClassNotFoundException into an unchecked NoClassDefFoundError so the call can appear
     * inside the static field initializers and expressions above.
     */
    private static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
}
