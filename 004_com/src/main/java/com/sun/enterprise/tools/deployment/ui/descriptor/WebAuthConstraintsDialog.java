/*
 * Edits the authorization constraints of a web bundle descriptor in a modal or modeless dialog. It
 * shows one constraint per row on the left, and the roles and description of the selected
 * constraint on the right. The refresh method loads the left table from the descriptor's security
 * constraints. Selecting a row then fires WebAuthConstraintsListSelectionListener, which fills the
 * right side through showAuthorizationConstraint, or clears and disables it through
 * deSelectAction. Add, delete and cell edits change the constraint and role objects held by the
 * two table models. Before each such change, and whenever the dialog is hidden, editingStopped
 * commits any cell edit still in progress.
 */
package com.sun.enterprise.tools.deployment.ui.descriptor;

import com.sun.enterprise.deployment.AuthorizationConstraintImpl;
import com.sun.enterprise.deployment.SecurityConstraintImpl;
import com.sun.enterprise.deployment.SecurityRoleDescriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.TableInspector;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Enumeration;

import javax.help.CSH;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;

/**
 * The Web Authorization Constraints dialog container.
 *
 */
public class WebAuthConstraintsDialog
	extends JDialog
	implements TableInspector {

    /**
     * Shared by the constructor and both panel builders. Every placement sets gridx, gridy,
     * gridwidth, gridheight, weights, insets and fill again before calling setConstraints, which
     * copies the values. A field left unset would carry over from whichever placement ran before.
     */
    GridBagConstraints c = new GridBagConstraints();
    /**
     * Each table's model is kept both here and inside the table. Methods reach it either way, and
     * both refer to the same object.
     */
    WebAuthConstraintsTableModel webAuthConstraintsTableModel;
    InspectorTable               webAuthConstraintsTable;
    RolesTableModel              rolesTableModel;
    InspectorTable               rolesTable;
    JTextArea                    descriptionText;
    JButton                      addRolePB;
    JButton                      delRolePB;

    /**
     * Cached Class object for this dialog. It is filled in lazily by the localStrings initializer
     * and passed to LocalStringManagerImpl for the localized text lookups below.
     */
    static Class dialogClass;
    /**
     * While the static initializers run, dialogClass is still null, so loadClass supplies the
     * class by name.
     */
    private static LocalStringManagerImpl localStrings = new LocalStringManagerImpl(dialogClass != null ? dialogClass : (dialogClass = loadClass("com.sun.enterprise.tools.deployment.ui.descriptor.WebAuthConstraintsDialog")));
    /**
     * Help ID registered with CSH on the dialog so that context-sensitive help can find this page.
     */
    private static String helpSetMapID = "WIAuthorization";

    public WebAuthConstraintsDialog(Frame frame, boolean modal) {
	super(frame, localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.wac","Web Authorization Constraints"), modal);
	
	CSH.setHelpIDString(this, helpSetMapID);

	// The window manager's close button is routed to cancelAction instead of closing directly. The
	// dialog then hides through the overridden setVisible, which commits pending cell edits first.
	setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
	
	addWindowListener(new WindowAdapter() {
		public void windowClosing(WindowEvent we) {
                    cancelAction();
		}
	    });
	
	// Set up content pane.
	JPanel contentPane = new JPanel();
	setContentPane(contentPane);
	
	// Setup Layout Manager
	GridBagLayout gb = new GridBagLayout();
	contentPane.setLayout(gb);
	
	// Starting values for the shared constraints. Each placement below overwrites them.
	c.fill = GridBagConstraints.BOTH;  //so components will grow when resized.
	c.weightx = 1.0;
	c.gridwidth = 1;

	// Web authorization constraints table panel
	JPanel webAuthConstraintsPanel = createWebAuthConstraintsPanel();
	// The constraints table fills the left column and spans three rows. The roles panel, the
	// description label and the description area stack in rows 0 to 2 of the right column beside
	// it.
	c.gridx = 0; c.gridy = 0;
	c.gridwidth = 1; c.gridheight = 3;
	c.weightx = 0.5; c.weighty = 0.5;
	c.insets = new Insets(5, 5, 5, 5);
	c.fill = GridBagConstraints.BOTH;
	gb.setConstraints(webAuthConstraintsPanel, c);
	getContentPane().add(webAuthConstraintsPanel);
	
	// Roles table panel
	JPanel rolesPanel = createRolesPanel();
	c.gridx = 1; c.gridy = 0;
	c.gridwidth = 1; c.gridheight = 1;
	c.weightx = 0.5; c.weighty = 0.5;
	c.insets = new Insets(5, 5, 5, 5);
	c.fill = GridBagConstraints.BOTH;
	gb.setConstraints(rolesPanel, c);
	getContentPane().add(rolesPanel);
	
	// Description label
	JLabel descriptionLabel = new JLabel(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.description","Description:"));
	c.gridx = 1; c.gridy = 1;
	c.gridwidth = 1; c.gridheight = 1;
	// Zero weights keep the label at its natural height when the dialog grows, so extra space goes
	// to the roles panel and the description area.
	c.weightx = 0.0; c.weighty = 0.0;
	c.insets = new Insets(5, 5, 0, 5);
	c.fill = GridBagConstraints.BOTH;
	gb.setConstraints(descriptionLabel, c);
	getContentPane().add(descriptionLabel);
	
	// Description text panel
	descriptionText = new JTextArea("", 5, 30);
	JScrollPane descriptionTextPane = new JScrollPane(descriptionText);
	descriptionText.setBorder(new EtchedBorder());
	c.gridx = 1; c.gridy = 2;
	c.gridwidth = 1; c.gridheight = 1;
	c.weightx = 0.5; c.weighty = 0.5;
	c.insets = new Insets(0, 5, 5, 5);
	c.fill = GridBagConstraints.BOTH;
	gb.setConstraints(descriptionTextPane, c);
	getContentPane().add(descriptionTextPane);

    // The description is written into the selected constraint when the area loses focus. Clicking
    // another row or a button therefore saves the text before the selection changes.
    descriptionText.addFocusListener(new FocusAdapter() {
        public void focusLost (FocusEvent fe) {
            updateDescription();
        }
    });

    // Releasing Enter also writes the current text into the selected constraint, without waiting
    // for focus to leave the area.
    descriptionText.addKeyListener(new KeyAdapter() {
        public void keyReleased(KeyEvent ke) { 
            if (ke.getKeyCode() == KeyEvent.VK_ENTER) {
                updateDescription();
            }
        }
    });

	
	// OK, Cancel, & Help buttons panel
	JPanel dialogButtonPanel = new JPanel();	
	// A one-row GridLayout gives OK, Cancel and Help the same width.
	dialogButtonPanel.setLayout(new GridLayout(1, 3, 5, 5));
	
	// create the OK button
	JButton okPB =  new JButton(
                        localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.okbutton","OK"));
	dialogButtonPanel.add(okPB);
	okPB.setMnemonic('O');
	okPB.setActionCommand("OK");
	okPB.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
			okAction();
		}
	    });
	
	// create the Cancel button
	JButton cancelPB =
            new JButton(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.cancelbutton","Cancel"));
	dialogButtonPanel.add(cancelPB);
	cancelPB.setMnemonic('C');
	cancelPB.setActionCommand("Cancel");
	cancelPB.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
			cancelAction();
		}
	    });
	
	// create the Help button
	JButton helpPB =
            new JButton(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.helpbutton","Help"));
	dialogButtonPanel.add(helpPB);
	helpPB.setMnemonic('H');
	helpPB.setActionCommand("Help");
	helpPB.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
			helpAction();
		}
	    });
	
	// The button strip spans both columns in row 3. Fill NONE with anchor EAST keeps the buttons
	// at their natural size, flush right.
	c.gridx = 0; c.gridy = 3;
	c.gridwidth = 2; c.gridheight = 1;
	c.weightx = 0.0; c.weighty = 0.0;
	c.insets = new Insets(5, 5, 5, 5);
	c.fill = GridBagConstraints.NONE;
	c.anchor = GridBagConstraints.EAST;
	gb.setConstraints(dialogButtonPanel, c);
	getContentPane().add(dialogButtonPanel);
          
	// restore defaults
	c.fill = GridBagConstraints.NONE;
	c.anchor = GridBagConstraints.CENTER;

	// no selection originally, so initialize values
	deSelectAction();
    }
    
    
    //-------------------------------------------------------------------
    //----------------------------- ACTIONS -----------------------------
    //-------------------------------------------------------------------


    /**
     * Adds a new security role to the list.
     */
    private void addRoleAction() {
	
	// possible current cell in edit mode, edit Stopped
	editingStopped();
	
	AuthorizationConstraintImpl authConstraint =
		getSelectedAuthorizationConstraint();
	
	// With no constraint selected, the new role would have no owner, so nothing is added.
	// deSelectAction normally disables the Add button in that state.
	if (authConstraint != null) {
	    
	    RolesTableModel model =
		(RolesTableModel)rolesTable.getModel();
	    // The new role, with an empty name and description, is appended to the table and to the
	    // selected constraint. The table rows and the constraint's roles therefore grow together.
	    SecurityRoleDescriptor role = model.addRow();
	    authConstraint.addSecurityRole(role);
	}
    }
        

    /**
     * Adds a new web auth constraint to the web auth constraints table.
     */
    private void addWebAuthConstraintAction() {
	
	// possible current cell in edit mode, edit Stopped
	editingStopped();

	WebAuthConstraintsTableModel model =
	    (WebAuthConstraintsTableModel) webAuthConstraintsTable.getModel();
		
	// The default name comes from the row count before insertion. With two rows, the new row is
	// named Untitled2 and sits at index 2.
	model.addRow();

	ListSelectionModel sm =
	webAuthConstraintsTable.getSelectionModel();
	// select last added auth constraint
	int selectedIndex = model.getRowCount()-1;
	// Selecting the new last row fires WebAuthConstraintsListSelectionListener. That shows the new
	// constraint's empty role list and description and enables role editing.
	sm.setSelectionInterval(selectedIndex, selectedIndex);
    }

    
    /**
     * Close the dialog.
     */
    final void cancelAction() {
	// Hides the dialog through the overridden setVisible. Anything already written into the
	// constraint and role objects stays as it is.
	setVisible(false);
    }

        
    // Loads the named class, turning a missing class into an error.
    static Class loadClass
	(String className) {
	// Static field initializers cannot throw checked exceptions, so a missing class is rethrown as
	// NoClassDefFoundError with the same message.
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }


    /**
     * Create and return the panel that contains the roles table and its buttons.
     */ 	
    private JPanel createRolesPanel() {
	
	JPanel rolesPanel = new JPanel();
	rolesPanel.setBorder(new TitledBorder(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.rolestab","Roles")));
	
	GridBagLayout gb = new GridBagLayout();
	rolesPanel.setLayout(gb);
	
	// create the table for roles
	rolesTableModel = new RolesTableModel(this);
	rolesTable = new InspectorTable(rolesTableModel);		
	// With single selection, deleteRoleAction can treat the minimum selection index as the one
	// selected role.
	rolesTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	ListSelectionModel lsm = rolesTable.getSelectionModel();
	
	JScrollPane rolesTablePane = new JScrollPane(rolesTable);
	rolesTable.setBorder(new EtchedBorder());
	
	// Preferred size of the roles table viewport. The GridBagLayout weights decide how it grows
	// beyond that.
	rolesTablePane.setPreferredSize(new Dimension(250, 150));
	
	// Row 0, column 0 of the roles panel's own grid. The shared constraints object is reused here
	// with this panel's layout.
	c.gridx = 0; c.gridy = 0;
	c.gridwidth = 1; c.gridheight = 1;
	c.weightx = 0.5; c.weighty = 0.5;
	c.insets = new Insets(0, 5, 5, 5);
	c.fill = GridBagConstraints.BOTH;
	gb.setConstraints(rolesTablePane, c);
	rolesPanel.add(rolesTablePane);
	
	// create the button panel
	JPanel roleButtonPanel = new JPanel();
	// Two rows by one column stacks Add above Delete to the right of the roles table.
	roleButtonPanel.setLayout(new GridLayout(2, 1, 5, 5));
	
	c.gridx = 1; c.gridy = 0;
	c.gridwidth = 1; c.gridheight = 1;
	c.weightx = 0.0; c.weighty = 0.0;
	c.insets = new Insets(5, 5, 5, 5);
	c.fill = GridBagConstraints.NONE;
	c.anchor = GridBagConstraints.CENTER;
	gb.setConstraints(roleButtonPanel, c);
	rolesPanel.add(roleButtonPanel);
	// Restores fill and anchor for the next user of the shared constraints.
	c.fill = GridBagConstraints.BOTH;
	c.anchor = GridBagConstraints.CENTER;
	
	// create the Add role button
	addRolePB = new JButton(
                localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.add","Add"));
	roleButtonPanel.add(addRolePB);	
	addRolePB.setActionCommand("Add");
	addRolePB.addActionListener(
	    new ActionListener() {						
		public void actionPerformed(ActionEvent e) {						 
		    addRoleAction();
		}
	    });		        		
	
	// create the Delete role button
	delRolePB =
            new JButton(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.delete","Delete..."));
	roleButtonPanel.add(delRolePB);	
	
	delRolePB.setActionCommand("Delete");
	delRolePB.addActionListener(
	    new ActionListener() {						
		public void actionPerformed(ActionEvent e) {						 
		    deleteRoleAction();
		}
	    });		
	
	return rolesPanel;
    }	 
    

    /**
     * Create and return the panel that contains the web auth constraints table and its buttons.
     */ 
    private JPanel createWebAuthConstraintsPanel() {
	
	JPanel webAuthConstraintsPanel = new JPanel();
	GridBagLayout gb = new GridBagLayout();
	webAuthConstraintsPanel.setLayout(gb);
	
	// create the web auth constraints table
	webAuthConstraintsTableModel = new WebAuthConstraintsTableModel(this);
	webAuthConstraintsTable =
	    new InspectorTable(webAuthConstraintsTableModel);
	// Single selection lets getSelectedAuthorizationConstraint and the delete action rely on a
	// single minimum selection index.
	webAuthConstraintsTable.setSelectionMode(
	    ListSelectionModel.SINGLE_SELECTION);
	ListSelectionModel listSelectionModel =
	    webAuthConstraintsTable.getSelectionModel();
	// This listener is the only link between the left table and the right side. Every selection
	// change flows through it to showAuthorizationConstraint or deSelectAction.
	listSelectionModel.addListSelectionListener(
	    new WebAuthConstraintsListSelectionListener());
 		
	JScrollPane webAuthConstraintsTablePane =
	    new JScrollPane(webAuthConstraintsTable);
	webAuthConstraintsTable.setBorder(new EtchedBorder());		
	// Narrower and taller than the roles table's preferred size, which suits a single column of
	// names.
	webAuthConstraintsTablePane.setPreferredSize(new Dimension(150, 200));
	
	c.gridx = 0; c.gridy = 0;
	c.gridwidth = 1; c.gridheight = 1;
	c.weightx = 0.5; c.weighty = 0.5;
	c.insets = new Insets(5, 5, 5, 5);
	c.fill = GridBagConstraints.BOTH;
	gb.setConstraints(webAuthConstraintsTablePane, c);
	webAuthConstraintsPanel.add(webAuthConstraintsTablePane);
	
	// create the button panel
	JPanel webAuthConstraintsButtonPanel = new JPanel();		
	// One row by two columns places Add and Delete side by side under the constraints table.
	webAuthConstraintsButtonPanel.setLayout(new GridLayout(1, 2, 5, 5));
	
	c.gridx = 0; c.gridy = 1;
	c.gridwidth = 1; c.gridheight = 1;
	c.weightx = 0.0; c.weighty = 0.0;
	c.insets = new Insets(5, 5, 5, 5);
	c.fill = GridBagConstraints.NONE;
	// Fill NONE with anchor EAST keeps the Add and Delete buttons at their natural size,
	// right-aligned under the table.
	c.anchor = GridBagConstraints.EAST;
	gb.setConstraints(webAuthConstraintsButtonPanel, c);
	webAuthConstraintsPanel.add(webAuthConstraintsButtonPanel);
	c.fill = GridBagConstraints.BOTH;
	c.anchor = GridBagConstraints.CENTER;
	
	// create the Add button
	JButton addPB =
            new JButton(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.add","Add"));
	webAuthConstraintsButtonPanel.add(addPB);
	addPB.setMnemonic('A');
	addPB.setActionCommand("Add");
	addPB.addActionListener(
	    new ActionListener() {						
		public void actionPerformed(ActionEvent e) {						 
		    addWebAuthConstraintAction();
		}
	    });		        		
	
	// create the Delete button
	JButton delPB =
            new JButton(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.delete","Delete..."));
	webAuthConstraintsButtonPanel.add(delPB);
	
	delPB.setMnemonic('D');
	delPB.setActionCommand("Delete");
	delPB.addActionListener(
	    new ActionListener() {						
		public void actionPerformed(ActionEvent e) {						 
		    deleteWebAuthConstraintAction();
		}
	    });		
	
	return webAuthConstraintsPanel;
    }


    /** 
     * Make appropriate display and/or behavioral changes when no web auth constraint selected.
     */
    private void deSelectAction() {

	// Only the roles table is emptied. The roles stay attached to their constraint and reappear
	// when it is selected again.
	if (rolesTableModel.getRowCount() > 0) {
	    rolesTableModel.removeAllRows();
	}
	// Setting null text empties the area. Disabling it and the role buttons blocks edits that
	// would have no constraint to go to.
	descriptionText.setText(null);
	descriptionText.setEnabled(false);
	addRolePB.setEnabled(false); 
	delRolePB.setEnabled(false);
    }


    /**
     * Delete selected role.
     */
    private void deleteRoleAction() { 
	
	// possible current cell in edit mode, edit Stopped
	editingStopped();
	
	try {
	    // The nearest JFrame ancestor, if any, becomes the parent of the confirmation and message
	    // boxes. A null frame is also accepted by JOptionPane, which then uses a default frame.
	    Class cls = Class.forName("javax.swing.JFrame");
	    
	    JFrame frame = (JFrame) SwingUtilities
		.getAncestorOfClass(cls, this);
	    
	    RolesTableModel model = (RolesTableModel)
		rolesTable.getModel();
	    ListSelectionModel sm = rolesTable.getSelectionModel();
	    // getMinSelectionIndex returns -1 when no role is selected, which leads to the message
	    // branch below.
	    int index = sm.getMinSelectionIndex();
	    if (index>=0) {
		
		int n = JOptionPane.showConfirmDialog
		    (frame,
		     localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.surewanttodeleteselectedrole","Are you sure you want to delete selected role?"),
		     "Delete role",
		     JOptionPane.YES_NO_OPTION);
		
		if (n == JOptionPane.YES_OPTION) {
		    AuthorizationConstraintImpl authConstraint =
			getSelectedAuthorizationConstraint();
		    
		    // remove role from web authorization constraint
		    if (authConstraint != null) {			
			// The role is read from the model before model.removeRow runs. Removing the row first
			// would shift the rows, so a different role would be detached from the constraint.
			authConstraint.removeSecurityRole(model.getRow(index));		
		    }
		    model.removeRow(index);
		}
	    } else {
		// No role is selected, so the user is told to pick one and nothing changes.
		JOptionPane.showMessageDialog(frame,
			localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.firstselectrolefromlist","You must first select a role from list"));
	    }
	} catch (ClassNotFoundException e) {}
    }
    
    
    /**
     * Delete selected web auth constraint from the list.
     * If no web auth constraint selected then do nothing, except tell
     * the user to select a web auth constraint.
     * Before deleting web auth constraint, confirm with user that he
     * wants the web auth constraint deleted.
     */    	
    private void deleteWebAuthConstraintAction() {
	
	// possible current cell in edit mode, Edit Stopped
	editingStopped();
	
	try {
	    Class cls = Class.forName("javax.swing.JFrame");
	    
	    JFrame frame = (JFrame) SwingUtilities
		.getAncestorOfClass(cls, this);
	
	    WebAuthConstraintsTableModel model = (WebAuthConstraintsTableModel)
		webAuthConstraintsTable.getModel();
	    ListSelectionModel sm = webAuthConstraintsTable.getSelectionModel();
	    // A result of -1 means no constraint is selected. The table is single-selection, so any
	    // other value is the one selected row.
	    int index = sm.getMinSelectionIndex();
	    if (index >= 0) {
		
		int n = JOptionPane.showConfirmDialog
		    (frame,
		     localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.surewanttodeleteselectedwebauthorizationconstraint","Are you sure you want to delete selected web authorization constraint?"),
		     "Delete web authorization constraint",
		     JOptionPane.YES_NO_OPTION);
		
		if (n == JOptionPane.YES_OPTION) {
		    AuthorizationConstraintImpl authConstraint = model.getRow(index);
		    
		    // clear web auth constraints display
		    deSelectAction(); 
		
		    model.removeRow(index);
		}
	    } else {
		JOptionPane.showMessageDialog
		    (frame,
		     localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.firstselectwebauthorizationconstraintfromlist","You must first select a web authorization constraint from list"));
	    }
	} catch (ClassNotFoundException e) {};
    }
    
    
    /**
     * Commits any in-progress cell edit in both tables through setValueAt. It is called before
     * every add or delete and whenever the dialog is hidden.
     */
    public void editingStopped() {
	
	// make ChangeEvent to handle edit/crating cancelled 
	// (edit stopped)
	ChangeEvent ce = new ChangeEvent(this);
	webAuthConstraintsTable.editingStopped(ce);
	rolesTable.editingStopped(ce);
    }
    
    /**
     * Returns null when nothing is selected. For example, an empty selection gives minIndex -1,
     * and isSelectedIndex(-1) is false.
     */
    AuthorizationConstraintImpl getSelectedAuthorizationConstraint() {
	AuthorizationConstraintImpl authConstraint = null;
	ListSelectionModel lsm = webAuthConstraintsTable.getSelectionModel();
	
	// Get the first selected row. All others will be ignored
	// because the table has MULTIPLE_SELECTION turned off
	int minIndex = lsm.getMinSelectionIndex();
	if (lsm.isSelectedIndex(minIndex)) {
	    authConstraint =
		webAuthConstraintsTableModel.getRow(minIndex);
	}
	
	return authConstraint;
    }
    
    
    /**
     * Returns web auth constraint object found at specified row.
     *
     * @param   index specified index
     * @return  web auth constraint found at specified index
     */
    AuthorizationConstraintImpl getWebAuthorizationConstraint(int index) {
	// Prints the row count and requested index to standard error before the lookup. An index
	// outside 0 to count-1 makes the model's getRow throw IndexOutOfBoundsException.
	System.err.println("row cnt = "+webAuthConstraintsTableModel.getRowCount()+"index sought="+index);
	
	AuthorizationConstraintImpl authConstraint =
	webAuthConstraintsTableModel.getRow(index);
	
	return authConstraint;
    }
   
    
    /**
     * Retrieves the array of web auth constraints
     */
    ArrayList getWebAuthorizationConstraints() {
	// Hands back the model's own list rather than a copy, so any change made to it bypasses the
	// table's change events.
	return webAuthConstraintsTableModel.getAllRows();
    }

    
    private void helpAction() {
    }


    /**
     * Main program to allow WebAuthConstraintsDialog to run with Frame as parent.
     */
    public static void main(String[] args) {
	// Stand-alone entry point. It shows an empty frame and a modeless dialog with no descriptor
	// loaded.
	JFrame frame = new JFrame();
	JDialog myDialog = new WebAuthConstraintsDialog(frame, false);
	frame.setVisible(true);
	
	// Sizes the dialog to the preferred sizes of its table viewports, description area and
	// buttons.
	myDialog.setSize(myDialog.getPreferredSize());
	myDialog.setVisible(true);
    }
    

    private void okAction() {
	// OK only hides the dialog. Edits reach the constraint and role objects as they are made, and
	// setVisible commits the last cell edit.
	setVisible(false);
    }
    
   
    /**
     * Fill the Web Authorization Constraints table from the Bundle Descriptor
     */
    void refresh(WebBundleDescriptor descriptor) {

	// Any previous contents are removed first. A null descriptor therefore leaves the table empty
	// and the selection listener leaves the right side cleared.
	WebAuthConstraintsTableModel model = (WebAuthConstraintsTableModel)
	    webAuthConstraintsTable.getModel();
	
	if (model.getRowCount() > 0) {
	    model.removeAllRows();
	}

	if (descriptor == null) {
	    return;
        }
	
	// Only security constraints that carry an authorization constraint produce a row. For example,
	// three security constraints where the second has none give two rows, in enumeration order.
	Enumeration securityConstraints =
	descriptor.getSecurityConstraints();
	if (securityConstraints != null) {
	    for (int i = 0;
                 securityConstraints.hasMoreElements();
                 i++) {
		SecurityConstraintImpl securityConstraint =
		(SecurityConstraintImpl) securityConstraints.nextElement();
		AuthorizationConstraintImpl authorizationConstraint =
		(AuthorizationConstraintImpl)
		securityConstraint.getAuthorizationConstraint();
		
		if (authorizationConstraint != null) {
		    // The row holds the authorization constraint object returned by the security
		    // constraint. Renaming it in the table or adding roles changes that object.
		    model.addRow(authorizationConstraint);
		}
	    }	    
	    
	    // select the first item (if any)
	    if (model.getRowCount() > 0) {		
		ListSelectionModel sm = webAuthConstraintsTable.getSelectionModel();
		// Selecting row 0 fires the selection listener, which fills the roles table and
		// description for the first constraint.
		sm.setSelectionInterval(0,0);
	    }
	}
    }


    /**
     * Committing edits before hiding keeps a value still in a cell editor from being dropped. This
     * covers both OK and Cancel, and the window close button.
     */
    public void setVisible(boolean b) {

	if (!b) {
            editingStopped();
	}
	super.setVisible(b);
    }
    
    
    // ------------------------------------------------------------
    // -------------------------- ROW EDITOR ----------------------
    // ------------------------------------------------------------
    
    private void showAuthorizationConstraint(int i) {
	
	// A constraint is now selected, so role buttons and the description become usable.
	// deSelectAction disables them again.
	addRolePB.setEnabled(true); 
	delRolePB.setEnabled(true);
	descriptionText.setEnabled(true);	
	// Uses the model's getRow, which has no range check. The listener passes only indices that are
	// currently selected.
	AuthorizationConstraintImpl authConstraint =
	webAuthConstraintsTableModel.getRow(i); 
	
	// clear roles table to begin
	if (rolesTableModel.getRowCount() > 0) {
	    // The previous constraint's roles are removed from the table only. They stay in that
	    // constraint.
	    rolesTableModel.removeAllRows();
	}	
	Enumeration securityRoles =
	authConstraint.getSecurityRoles();
	if (securityRoles != null) {
	    for (i = 0;
		 securityRoles.hasMoreElements();
		 i++) {
		SecurityRoleDescriptor securityRole =
		(SecurityRoleDescriptor)securityRoles.nextElement();
		// Each role from the constraint's enumeration becomes one row, in enumeration order.
		// Editing a row's cells then changes that role object.
		rolesTableModel.addRow(securityRole);
	    }	    
	    
	    // select the first item (if any)
	    if (rolesTableModel.getRowCount() > 0) {		
		ListSelectionModel sm = rolesTable.getSelectionModel();
		// Pre-selects the first role so the Delete button has a target right away.
		sm.setSelectionInterval(0,0);
	    }
	}
	// The description field always shows the newly selected constraint's text, replacing what the
	// previous one showed.
	descriptionText.setText(authConstraint.getDescription());
    }
        
        
    /**
     * Writes the area's text into the selected constraint. When nothing is selected, the text is
     * discarded.
     */
    final void updateDescription() {

        AuthorizationConstraintImpl authConstraint =
                getSelectedAuthorizationConstraint();
                        
        if (authConstraint != null) {
            authConstraint.setDescription(descriptionText.getText());        
        }
    }
    
    // ------------------------------------------------------------
    // ------------------------ LISTENERS ---------------------------
    // ------------------------------------------------------------
    
    
    // Listen for user selecting a WAC
    class WebAuthConstraintsListSelectionListener
	implements ListSelectionListener {
	
	/**
	 * Events that arrive while the selection is still adjusting are ignored, so a drag across rows
	 * loads only the final row. Single selection makes min and max equal: a click on row 2 gives
	 * minIndex = maxIndex = 2 and one call to showAuthorizationConstraint(2).
	 */
	public void valueChanged(ListSelectionEvent e) {
	    ListSelectionModel lsm = (ListSelectionModel)e.getSource();
	    
	    int firstIndex = e.getFirstIndex();
	    int lastIndex = e.getLastIndex();
	    boolean isAdjusting = e.getValueIsAdjusting();
	    if (!isAdjusting) {
		if (!lsm.isSelectionEmpty()) {
		    int minIndex = lsm.getMinSelectionIndex();
		    int maxIndex = lsm.getMaxSelectionIndex();
		    
		    for (int i = minIndex; i <= maxIndex; i++) {
			if (lsm.isSelectedIndex(i)) {
			    // set text fields to web auth constraint info					
			    showAuthorizationConstraint(i);				    
			}
		    }
		} else {
		    // An empty selection clears and disables the roles table, the description and the role
		    // buttons.
		    deSelectAction();
		}
	    }
	}
    }
    
    // Listen for user selecting a role.
    class rolesTableSelectionListener
	implements ListSelectionListener {
	
	public void valueChanged(ListSelectionEvent e) {
	    ListSelectionModel lsm = (ListSelectionModel)e.getSource();
	    
	    int firstIndex = e.getFirstIndex();
	    int lastIndex = e.getLastIndex();
	    boolean isAdjusting = e.getValueIsAdjusting();
	    if (!isAdjusting) {
		if (!lsm.isSelectionEmpty()) {
		    int minIndex = lsm.getMinSelectionIndex();
		    int maxIndex = lsm.getMaxSelectionIndex();
		    
		    for (int i = minIndex; i <= maxIndex; i++) {	    
			if (lsm.isSelectedIndex(i)) {				
			}
		    }
		} else {
		}
	    }
	}
    }
    
    
    // ------------------------------------------------------------
    // ---------------------- TABLE MODELS ------------------------
    // ------------------------------------------------------------
    
    
    // ------------------------------------------------------------
    // ------------------------ ROLES TABLE MODEL -------------------
    // ------------------------------------------------------------
    
    // TableModel for the roles tab table
    public static class RolesTableModel
	extends AbstractTableModel {
	private final WebAuthConstraintsDialog dialog;

	/**
	 * One SecurityRoleDescriptor per row, in display order. Row index and list index are the same.
	 */
	ArrayList roles;
	String[] columnNames;
	
	/**
	 * Constructor for RolesTableModel
	 */
	public RolesTableModel(WebAuthConstraintsDialog dialog) {
	    this.dialog = dialog;
	    roles = new ArrayList();
	    columnNames =
		new String[] {
		    "Role name",
		    "Description"
		};
	}
	
	
	/**
	 * Add a new role with a default value.
	 */
	public SecurityRoleDescriptor addRow() {
	    
	    // create a default role		
	    int index = getRowCount();		
	    // A new role starts with an empty name and description, which the user fills in through
	    // the table cells.
	    String roleName = "";
	    String description = "";
	    
	    SecurityRoleDescriptor role = new SecurityRoleDescriptor();
	    role.setName(roleName);
	    role.setDescription(description);
	    addRow(role);
	    return role;
	}

	
	/**
	 * Add specified role to list.
	 */
	public void addRow(SecurityRoleDescriptor role) {	    
	    roles.add(role);
	    // The appended row is always last, so its index is size - 1. The table is notified of that
	    // single inserted row.
	    int index = roles.size() - 1;
	    fireTableRowsInserted(index, index);
	}
	
	
	public int getColumnCount() { 
	    return columnNames.length;
	}
	
	
	/**
	 * Return name of specified column.
	 */
	public String getColumnName(int col) {
	    // Column 0 is the role name and column 1 is the description, matching the cases in
	    // getValueAt and setValueAt.
	    return columnNames[col].toString();
	}
	
	
	/**
	 * Return specified role.
	 */
	public SecurityRoleDescriptor getRow(int index) {
	    
	    // An out-of-range index yields null instead of an exception. setValueAt relies on this to
	    // ignore a row that no longer exists.
	    if (index < 0 || index >= getRowCount()) {
		return null;
	    }
	    
	    return (SecurityRoleDescriptor) roles.get(index);
	}
	
	
	/**
	 * Return number of roles in table.
	 */
	public int getRowCount() {
	    return roles.size();
	}
	
	
	/**
	 * Return value of role at specified row, col
	 */
	public Object getValueAt(int row, int col) {
	    // No range check here. The table asks only for rows below getRowCount, and any column
	    // other than 0 or 1 returns null.
	    SecurityRoleDescriptor role =
		(SecurityRoleDescriptor) roles.get(row);
	    Object value = null;
	    
	    switch(col) {
	    case 0:
		value = role.getName();
		break;
	    case 1:
		value = role.getDescription();
		break;
	    }
	    
	    return value;
	}
	
	
	/**
	 * All cells are editable.
	 */
	public boolean isCellEditable(int row, int col) {
	    // Both the name and description cells can be edited. Edits go straight to the role object
	    // through setValueAt.
	    return true;
	}
	
	
	/**
	 * Reset table removing all roles.
	 */
	public void removeAllRows() {
	    
	    int rowCount = roles.size();
	    // The deleted-rows event is fired only when rows existed. For an empty list, rowCount - 1
	    // would be -1.
	    if (rowCount > 0) {
		roles.clear();
		fireTableRowsDeleted(0, rowCount - 1);
	    }
	}
	
	
	/**
	 * Removes the role at specified index.
	 */
	public void removeRow(int index) {
	    // ArrayList.remove throws IndexOutOfBoundsException for a bad index. Callers pass only a
	    // currently selected row.
	    roles.remove(index);
	    fireTableRowsDeleted(index, index);
	}
	
	
	/**
	 * Set value of cell at specified row and column.
	 */
	public void setValueAt(Object value, int row, int col) {
	    
	    // The JTable editor calls this on commit. The value is cast to String, which matches the
	    // default editor for these Object-typed columns.
	    SecurityRoleDescriptor role = getRow(row);
	    if (role == null) {
		return;
	    }
	    switch (col) {
	    case 0:
		role.setName((String) value);
		break;		
	    case 1:
		role.setDescription((String) value);
		break;		
	    }	
	}	
    }
    
    
    // ------------------------------------------------------------
    // ------------------------ WEB AUTH CONSTRAINTS TABLE MODEL ----
    // ------------------------------------------------------------
    
    // TableModel for the web security constraints table
    public static class WebAuthConstraintsTableModel
	extends AbstractTableModel {
	private final WebAuthConstraintsDialog dialog;
	
	/**
	 * One AuthorizationConstraintImpl per row, in the order added. refresh fills it from the
	 * descriptor, and addRow appends new ones.
	 */
	ArrayList authConstraints;
	String[] columnNames;
	
	/**
	 * Constructor for WebAuthConstraintsTableModel
	 */
	public WebAuthConstraintsTableModel(WebAuthConstraintsDialog dialog) {
	    this.dialog = dialog;
	    authConstraints = new ArrayList();
	    columnNames =
		new String[] {
		    "Constraint"
		};
	}
	
	
	/**
	 * Add new AuthConstraint.
	 */
	public AuthorizationConstraintImpl addRow() {
	    
	    AuthorizationConstraintImpl authConstraint =
		new AuthorizationConstraintImpl();
	    // create a default name for authorization constraint
	    authConstraint.setName("Untitled" + getRowCount());
	    addRow(authConstraint);
	    return authConstraint;
	}
	
	
	/**
	 * Add new AuthConstraint.
	 */
	public void addRow(AuthorizationConstraintImpl authConstraint) {
	    
	    authConstraints.add(authConstraint);
	    int index = authConstraints.size() - 1;
	    // The new constraint is always the last row, so the insert event covers only index size -
	    // 1.
	    fireTableRowsInserted(index, index);
	}
	
	
	public ArrayList getAllRows() {
	    return authConstraints;
	}
	
	
	public int getColumnCount() { 
	    return columnNames.length;
	}    
	
	
	/**
	 * Returns name of specified column.
	 */
	public String getColumnName(int col) {
	    return columnNames[col].toString();
	}
	
	
	/**
	 * Returns specified auth constraint.
	 */
	public AuthorizationConstraintImpl getRow(int index) {
	    // No range check, unlike RolesTableModel.getRow. An index outside the list throws
	    // IndexOutOfBoundsException.
	    return (AuthorizationConstraintImpl) authConstraints.get(index);
	}
	
	
	/**
	 * Returns the number of auth constraints.
	 */
	public int getRowCount() {
	    return authConstraints.size();
	}
	
	
	/**
	 * Returns the value of the auth constraint at specified row and column.
	 */
	public Object getValueAt(int row, int col) {
	    
	    AuthorizationConstraintImpl authConstraint =
		(AuthorizationConstraintImpl) authConstraints.get(row);
	    Object value = null;
	    
	    switch(col) {
	    case 0:
		// The only column shows the constraint's name. Other column numbers fall through and
		// return null.
		value = authConstraint.getName();
		break;
	    }
	    
	    return value;
	}
	
	
	/**
	 * All cells are editable.
	 */
	public boolean isCellEditable(int row, int col) {
	    return true;
	}
	
	
	/**
	 * Reset table removing all auth constraints.
	 */
	public void removeAllRows() {
	    
	    int rowCount = authConstraints.size();
	    // Same guard as in the roles model: with no rows, the deleted range 0 to -1 would be
	    // invalid.
	    if (rowCount > 0) {
		authConstraints.clear();
		fireTableRowsDeleted(0, rowCount - 1);
	    }
	}
	
	
	/**
	 * Remove auth constraint at specified row number.
	 */
	public void removeRow(int index) {
	    // Indices above the removed row shift down by one. The table learns of this through the
	    // single-row deleted event.
	    authConstraints.remove(index);
	    fireTableRowsDeleted(index, index);
	}
	
	
	/**
	 * Set value of the auth constraint at specified row and column.
	 */
	public void setValueAt(Object value, int row, int col) {
	    
	    AuthorizationConstraintImpl authConstraint =
		(AuthorizationConstraintImpl)authConstraints.get(row);		
	    switch (col) {		
	    case 0:
		// Renames the constraint from the editor's value. A null value would throw
		// NullPointerException at toString.
		authConstraint.setName(value.toString());
		break;		
	    }	
	}
    }
}
