/*
 * Shows a dialog with two one-column tables, one of user names and one of group names, read from
 * the installer that the ServerManager returns for its current server. The caller sets the server
 * manager and shows the dialog. After the dialog hides, the caller reads isFinished and the
 * selected user or group. Each setVisible(true) replaces both table models and refills them
 * through initializeUsersTableModel, and a server-change notification does the same while the
 * dialog is visible. OK, Cancel and the window close box only record the outcome and hide the
 * dialog.
 */
package com.sun.enterprise.tools.deployment.ui;

import com.sun.enterprise.tools.deployment.backend.JarInstaller;
import com.sun.enterprise.tools.deployment.main.ServerManager;
import com.sun.enterprise.tools.deployment.ui.utils.UIDialog;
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
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

/**
 * This class has widgets from where user can select a user.
 */
public class UsersDialog extends UIDialog {

    // LOCALIZATION UTILITY
    private static LocalStringManagerImpl localStrings = 
    new LocalStringManagerImpl(UsersDialog.class);

    /** ----------------------------------------------------------------------
     * Context-sensitive help
     */
    private static String helpSetMapID = "AIAddUser";
    // ----------------------------------------------------------------------

    ServerManager serverManager = null;

    /**
     * These fields are reassigned by displayUsers right before the new model is installed, so they
     * point at the model shown in the matching table. initializeUsersTableModel fills whatever
     * model these fields hold.
     */
    UsersTableModel usersTableModel ;
    UsersTable usersTable;
    UsersTableModel userGroupsTableModel ;
    UsersTable userGroupsTable;

    /**
     * Outcome of the last close: true after OK, false after Cancel or the close box. It starts
     * true, so it reads true before the dialog has ever been closed.
     */
    boolean finished = true;

    JTextField tblText;
    JTextField tblDeleteText;
    JTextField ejbCreateText;
    JTextField ejbLoadText;
    JTextField ejbRemoveText;
    JTextField ejbStoreText;

    /** Ok button for the dialog */
    JButton okPB;

    /** Cancel button for the dialog */
    JButton cancelPB;

    /** Help button for the dialog */
    JButton helpPB;

    JButton dbSqlPB;

    
    /**
     * Creates the users dialog
     *
     * @param frame frame which owns this dialog
     * @param modal true if it is modal dialog
     */
    public UsersDialog(Frame frame, boolean modal) {
        super(frame, modal);
        doNothingOnClose();

        setTitle(localStrings.getLocalString("usersdialog.users","Users"));

        // The close box is routed to cancelAction, so closing the window counts as a cancel and
        // sets finished to false.
        addWindowListener( new WindowAdapter() {
           public void windowClosing(WindowEvent we) {
               cancelAction();
           }
        } );
        JPanel contentPane = new JPanel();        
        contentPane.setToolTipText(localStrings.getLocalString("usersdialog.tool_tip","Select a user from list and press OK"));

        // We create a GridBagLayout for the whole panel
        GridBagLayout gb1 = new GridBagLayout();
        contentPane.setLayout(gb1);

        // construct a GridBagConstraint object
        GridBagConstraints c = new GridBagConstraints();
        // Every component sits in column 0, on rows 0 to 4: users label, users table, groups
        // label, groups table, button panel. The one constraints object is reused, so each value
        // set here carries over until a later placement overwrites it.
        c.fill = GridBagConstraints.BOTH;
        c.weightx = 1.0;
        c.gridwidth = 1;

        // Introducing Users list pane

        JLabel tblLabel = new JLabel(localStrings.getLocalString("usersdialog.users_colon","Users:"));
        c.weighty = 0.0;
        c.gridx = 0;
        c.gridy = 0;
        c.insets = new Insets(5, 5, 0, 5);
        gb1.setConstraints(tblLabel, c);
        contentPane.add(tblLabel);

        usersTableModel = new UsersTableModel(UsersTableModel.usersColumnNames);
        userGroupsTableModel = new UsersTableModel(UsersTableModel.userGroupsColumnNames);

        // serverManager is still null during construction, so this call returns without adding
        // rows. The tables are first filled when setVisible(true) runs displayUsers.
        initializeUsersTableModel();

        usersTable = new UsersTable(usersTableModel);
        JScrollPane usersTablePane = new JScrollPane(usersTable);
        // With single selection, getSelectedRow is the only selected row, which is all
        // getSelectedUser reads.
        usersTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        usersTable.setAutoResizeMode(
            JTable.AUTO_RESIZE_ALL_COLUMNS);

        userGroupsTable = new UsersTable(userGroupsTableModel);
        JScrollPane userGroupsTablePane = new JScrollPane(userGroupsTable);
        userGroupsTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        userGroupsTable.setAutoResizeMode(
           JTable.AUTO_RESIZE_ALL_COLUMNS);

        ListSelectionModel sm = usersTable.getSelectionModel();
        
        usersTablePane.setPreferredSize(new Dimension(300, 200));
        userGroupsTablePane.setPreferredSize(new Dimension(300, 200));

        c.gridx = 0;
        c.gridy = 1;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.weightx = 0.5;
        // Each table pane takes weighty 0.5, so extra vertical space is split evenly between the
        // two tables. The labels, at weighty 0, keep their height.
        c.weighty = 0.5;
        c.insets = new Insets(5, 5, 5, 5);
        c.fill = GridBagConstraints.BOTH;
        gb1.setConstraints(usersTablePane, c);
        contentPane.add(usersTablePane);

        // Introducing User Groups list pane

        JLabel tblGroupLabel = new JLabel(localStrings.getLocalString("usersdialog.user_groups","User Groups:"));
        c.weighty = 0.0;
        c.gridx = 0;
        c.gridy = 2;
        c.insets = new Insets(5, 5, 0, 5);
        gb1.setConstraints(tblGroupLabel, c);
        contentPane.add(tblGroupLabel);

        c.gridx = 0;
        c.gridy = 3;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.weightx = 0.5;
        c.weighty = 0.5;
        c.insets = new Insets(5, 5, 5, 5);
        c.fill = GridBagConstraints.BOTH;
        gb1.setConstraints(userGroupsTablePane, c);
        contentPane.add(userGroupsTablePane);

        JPanel dialogButtonPanel = new JPanel();
        dialogButtonPanel.setLayout(new GridLayout(1, 3, 5, 5));
        // === OK PUSH BUTTON ============================
        okPB = new JButton(localStrings.getLocalString("usersdialog.ok","OK"));
        dialogButtonPanel.add(okPB);
        okPB.setMnemonic('O');
        okPB.setActionCommand("OK");
        okPB.addActionListener( new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                okAction();
            }
        } );
        // ===============================================

        // === CANCEL PUSH BUTTON ==========================
        cancelPB = new JButton(localStrings.getLocalString("usersdialog.cancel","Cancel"));
        dialogButtonPanel.add(cancelPB);
        cancelPB.setMnemonic('C');
        cancelPB.setActionCommand("Cancel");
        cancelPB.addActionListener( new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                cancelAction();
            }
        } );
        // ===============================================

        // === HELP PUSH BUTTON ==========================
        helpPB = new JButton(localStrings.getLocalString("usersdialog.help","Help"));
        DeployToolActions.enableHelpOnButton(helpPB, helpSetMapID);
        dialogButtonPanel.add(helpPB);
        helpPB.setMnemonic('H');
        helpPB.setActionCommand("Help");
        helpPB.addActionListener( new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                helpAction();
            }
        } );
        // ===============================================

        c.weighty = 0.0;
        c.weightx = 0.0;
        c.gridx = 0;
        c.gridy = 4;
        c.insets = new Insets(5, 5, 5, 5);
        // The button row keeps its preferred size and sits at the right edge instead of stretching
        // like the tables. It is the last placement, so the changed anchor and fill affect nothing
        // else.
        c.anchor = GridBagConstraints.EAST;
        c.fill = GridBagConstraints.NONE;
        gb1.setConstraints(dialogButtonPanel, c);
        contentPane.add(dialogButtonPanel);

        setContentPane(contentPane);
        // This is taken after every component is added, so the minimum includes the two 300 by 200
        // panes, the labels and the buttons.
        contentPane.setMinimumSize(contentPane.getPreferredSize());

    }

    /* Set the serverManager and add the server change listener to it */
    public void setServerManager(ServerManager serverManager) {

        // A null argument fails on the listener call below. Each call registers one more listener
        // and none is removed, so calling this twice reloads the tables twice per notification.
        this.serverManager = serverManager;

	    // Setting the server change listener so that the 
	    // dialog is updated on server change
	    serverManager.addNotificationListener( new NotificationListener() {
		public void notification(NotificationEvent ne) {
		  // A hidden dialog skips the reload, because setVisible(true) reloads anyway before the
		  // next showing.
		  if(isVisible()){
		    // Repopulate the users and groups tables
		    displayUsers();
            System.out.println(localStrings.getLocalString("usersdialog.server_changed","Server Changed !!"));
		  }
		}
	      } 
	    );
    }
    
    /*
     * Get the user from the users table
     *
     * @return Selected String from the userTable
     */
    public String getSelectedUser() {
        String selectedUser=null;
        ListSelectionModel sm = usersTable.getSelectionModel();

        // Returns null when nothing is selected, including after cancelAction, which clears this
        // table's selection. The row index is looked up in the model currently installed in the
        // table, which displayUsers may have replaced.
        if (!sm.isSelectionEmpty()) {
            int index = usersTable.getSelectedRow();
            if (index >=0 ) {
                UsersTableModel model = (UsersTableModel)usersTable.getModel();
                selectedUser = model.getUserAt(index);                
            }                
        }                
        return selectedUser;
    }

    /*
     * Get the user group from the users group table
     *
     * @return Selected String from the userGroupsTable
     */
    public String getSelectedGroup() {
        String selectedGroup = null;
        ListSelectionModel sm = userGroupsTable.getSelectionModel();
        
        // Returns null with no selection. Unlike the users table, cancelAction leaves this
        // selection in place, so a cancelled dialog can still report a group.
        if (!sm.isSelectionEmpty()) {
            int index = userGroupsTable.getSelectedRow();
            if (index >= 0) {
                UsersTableModel model =
                        (UsersTableModel)userGroupsTable.getModel();
                selectedGroup = model.getUserAt(index);                
            }
        }        
        return selectedGroup;
    }

  
    // Fills the table models with the users and groups of the current server
    private void initializeUsersTableModel() {

        JarInstaller jarInstaller = null;
        
        // With no server manager there is nothing to load, and both models stay empty.
        if(serverManager == null){
            return;
        }
        
        try{
            // A failed lookup is only printed. jarInstaller then stays null, and the check below
            // returns.
            jarInstaller = serverManager.getServerForName(serverManager.getCurrentServer());
        }catch(Exception e){
            e.printStackTrace();
        }

        if(jarInstaller == null){
            return;
        }

        // Users and groups load in separate try blocks, so an exception while reading users still
        // lets the groups load. Rows added before an exception stay in the model.
        try{        
            Vector userNames = jarInstaller.getUserNames();
            for(int i =0;i<userNames.size();i++){
                usersTableModel.addUser((String)userNames.get(i));        
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        
        try{        
            Vector groupNames = jarInstaller.getGroupNames();
            for(int i =0;i<groupNames.size();i++){
                // Group names go through addUser too. The model stores any string the same way,
                // and only the column title differs.
                userGroupsTableModel.addUser((String)groupNames.get(i));        
            }
        }catch(Exception e){
            e.printStackTrace();
        }        
       
    }
    
    public boolean isFinished() {
        return finished;
    }

    private void okAction() {
        finished = true;
        setVisible(false);
    }

    /**
     * The Cancel button and the window listener share this method. It clears only the users
     * selection, sets finished to false, and hides the dialog without a reload, since
     * setVisible(false) skips displayUsers.
     */
    final void cancelAction() {
        usersTable.clearSelection();
        finished = false;
	    setVisible(false);
    }

    /**
     * Has no body; the Help button's other wiring is the enableHelpOnButton call with helpSetMapID
     * in the constructor.
     */
    private void helpAction() {
    }


  /**
     * Overriding setVisible().
     * Refreshes the users and groups before showing the dialog.
     *
     * @param isVisible Boolean indicating whether the window should be visible or not.
     */
  public void setVisible(boolean isVisible){        
      // The reload runs before super.setVisible, so the dialog appears with data from the current
      // server. Hiding skips the reload.
      if(isVisible){
        displayUsers();
      } 
      super.setVisible(isVisible);
  }

    /**
     * Displays the users for the currently selected server 
     * in the Users and Groups table in this dialog
     */
    private void displayUsers() {
        // Fresh models replace the old ones instead of having their rows removed. The fields are
        // updated before initializeUsersTableModel runs, so it fills the new models.
        // sizeColumnsToFit refits the column widths after each model change.
        usersTable.clearSelection();
        userGroupsTable.clearSelection();

        // Clearing the usersTable first
        usersTableModel = new UsersTableModel(UsersTableModel.usersColumnNames);
        usersTable.setModel(usersTableModel);
        usersTable.sizeColumnsToFit(0);

        // Clearing the userGroupsTable first
        userGroupsTableModel =
                new UsersTableModel(UsersTableModel.userGroupsColumnNames);
        userGroupsTable.setModel(userGroupsTableModel);
        userGroupsTable.sizeColumnsToFit(0);

        initializeUsersTableModel();        

    }

    /**
     * Runs the dialog with no server manager, so both tables show empty. The owner frame is shown
     * first, then the dialog.
     */
    public static void main(String[] args) {
      JFrame frame = new JFrame();
      UsersDialog myDialog = new UsersDialog(frame,true);

      frame.setVisible(true);
      myDialog.setVisible(true);
    }

}
