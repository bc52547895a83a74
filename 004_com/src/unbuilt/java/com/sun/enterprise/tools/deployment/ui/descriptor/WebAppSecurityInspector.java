/*
 * Swing panel that edits the security settings of a web bundle descriptor. The top part holds the
 * login (authentication) configuration; below it is a table of security constraints, beside the
 * web resource collections, authorized roles and transport guarantee of the selected constraint.
 * setObject stores the descriptor and calls refresh, which pushes the login configuration into the
 * combo and text fields, reloads the table and re-shows the selected constraint. User actions
 * write straight into the descriptor: adding or removing constraints, replacing the login
 * configuration, storing realm and page text, or calling changed() after a dialog. The panel never
 * re-reads the descriptor after its own edits; the demo main wires a notification listener that
 * calls setObject again, and that is how the view catches up.
 */
package com.sun.enterprise.tools.deployment.ui.descriptor;

import com.sun.enterprise.deployment.AuthorizationConstraintImpl;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.LoginConfigurationImpl;
import com.sun.enterprise.deployment.SecurityConstraintImpl;
import com.sun.enterprise.deployment.SecurityRoleDescriptor;
import com.sun.enterprise.deployment.UserDataConstraintImpl;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.deployment.WebResourceCollectionImpl;
import com.sun.enterprise.security.acl.Role;
import com.sun.enterprise.tools.deployment.ui.Inspector;
import com.sun.enterprise.tools.deployment.ui.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.InspectorTableModel;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.NotificationEvent;
import com.sun.enterprise.util.NotificationListener;

import java.awt.BorderLayout;
import java.awt.Color;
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
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

import javax.help.CSH;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableModel;

/**
 * Inspector panel responsible for managing web application security information.
 *
 */

public class WebAppSecurityInspector extends JPanel implements Inspector {

    /** this is the descriptor for which this view is displaying info */
    WebBundleDescriptor                 descriptor;
	/** Main layout Constraints */
    GridBagConstraints                  c = new GridBagConstraints();
	/** popup of a dialog displaying web resource collection */
    WebResourceCollectionsDialog		webResourceCollectionsDialog;
    /** main table of security constraints */
    InspectorTable                secConstraintTable;
    /** list of web resource collections inside a security constraints */
    JList                               webResourceCollectionsList;
    /**
     * Transport guarantee choices for the selected constraint. It stays disabled until
     * showSecurityConstraint gets a non-null constraint, and each action event writes the chosen
     * value back through handleTransportGuaranteeSelection.
     */
    JComboBox                   transportGuaranteeCombo;
    /**
     * Authentication method selector filled from authMethods. Its action events run
     * handleAuthMethodSelection, and refresh selects the descriptor's current method in it.
     */
    JComboBox                           authMethodCombo;
    /**
     * Roles of the selected constraint's authorization constraint, held as SecurityRoleDescriptor
     * objects and drawn by SecurityListCellRenderer; they are edited only through the RolePicker
     * dialog.
     */
    JList                               authorizationConstraintsList;
    /**
     * These three labels and the matching text fields start hidden; handleAuthMethodSelection
     * shows the realm pair for BASIC and all three pairs for FORM.
     */
    JLabel                              errorPageLabel;
    JLabel                              loginPageLabel;
    JLabel                              realmNameLabel;
    /**
     * Each text field saves its value into the descriptor's login configuration when it loses
     * focus or when Enter is released, via the store methods at the end of the class.
     */
    JTextField                          errorPageText;
    JTextField                          loginPageText;
    JTextField                          realmNameText;
    /**
     * Labelled "Edit..." and opens the web resource collections dialog through
     * addWebResourceCollection; enabled only while a constraint is selected.
     */
    JButton                             webResAddPB;

    /**
     * refresh does nothing while this is true.
     */
    private boolean                     isChanging = false;
    /**
     * Opens the RolePicker for the selected constraint; like webResAddPB it is enabled only while
     * a constraint is selected.
     */
    JButton                             authorizationConstraintAddPB;

	/** I18N */
	private static LocalStringManagerImpl localStrings =
		new LocalStringManagerImpl(WebAppSecurityInspector.class);

	// We have a separate string constant for this since it appears in both
	// the UI and as a checked string
	private static String NO_AUTHRORIZATION = "NONE";

    /**
     * The first entry is the NO_AUTHRORIZATION constant, so refresh and handleAuthMethodSelection
     * compare against the very string shown in the combo. "FORM" and "BASIC" are matched as
     * literals elsewhere, so renaming an entry here breaks those checks.
     */
    String[] authMethods = { NO_AUTHRORIZATION, "BASIC", "FORM", "CLIENT-CERT"};

	/**
	 * Read once when the panel is built; these strings are the values
	 * handleTransportGuaranteeSelection stores on a constraint.
	 */
	String[] transportChoices = UserDataConstraintImpl.getTransportGuaranteeChoices();


	// HelpSetMapIDString - this is the target string in the target map
	// within the JavaHelp helpset.
	private static String helpSetMapID = "WISecurity";

/**
 * Creates the web application security inspector panel
 */
public WebAppSecurityInspector () {

	// Ties this panel to the help topic named by helpSetMapID for JavaHelp context-sensitive help.
	CSH.setHelpIDString (this, helpSetMapID);
	JFrame frame = (JFrame)SwingUtilities.getAncestorOfClass(JFrame.class, this);

	// The panel is a two-row grid bag: authentication method at row 0 and security constraints at
	// row 1, both filling their cells.
	GridBagLayout gb1 = new GridBagLayout();
    setLayout(gb1);
	c.fill = GridBagConstraints.BOTH;
	c.weightx = .5;

    // authorization method panel
    JPanel authMethodPanel = createAuthMethodPanel();
    authMethodPanel.setBorder(new TitledBorder(localStrings.getLocalString(
            "enterprise.tools.deployment.ui.descriptor.authenticationmethod",
            "Authentication method")));
    // add authentication method panel
    c.gridx =0;
    // c is one GridBagConstraints shared with createAuthMethodPanel, which has just overwritten
    // it. Every placement therefore sets again all the fields it depends on before setConstraints
    // copies them.
    c.gridy =0;
    c.gridwidth = 1;
    c.gridheight = 1;
    c.weightx = .5;
    // Weights of .3 here and .5 for the constraints row split extra vertical space 3:5, giving the
    // table area the larger share.
    c.weighty = .3;
    c.insets = new Insets(5,5,5,5);
    c.fill = GridBagConstraints.BOTH;
    gb1.setConstraints(authMethodPanel,c);
    add(authMethodPanel);

    // now build up the main table for display security constraints
    // including the panel on the right & bottom
	JPanel secConstraintsPanel = new JPanel();
	secConstraintsPanel.setBorder(new TitledBorder(localStrings.getLocalString(
            "enterprise.tools.deployment.ui.descriptor.securityconstraints",
            "Security constraints")));
    // Inside the constraints panel the table sits at (0,0), the button row at (0,1), and the
    // resource collection panel at (1,0) spanning both rows.
    GridBagLayout secGB = new GridBagLayout();
    secConstraintsPanel.setLayout(secGB);
    c.gridx =0;
    c.gridy =1;
    c.gridwidth = 1;
    c.gridheight = 1;
    c.weightx = .5;
    c.weighty = .5;
    c.insets = new Insets(5,5,5,5);
    c.fill = GridBagConstraints.BOTH;
    gb1.setConstraints(secConstraintsPanel,c);
    add(secConstraintsPanel);

    // Starts from an empty enumeration; refresh later fills the model through updateTableData.
    TableModel tm = new SecurityConstraintsTableModel(new Vector().elements());
    secConstraintTable = new InspectorTable(tm);
    // turn off extended selection mode...
    secConstraintTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    secConstraintTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
    secConstraintTable.setRowSelectionAllowed(true);
    secConstraintTable.setColumnSelectionAllowed(false);
    // Drives the right-hand panel. A non-empty selection shows the constraint at the lowest
    // selected row; an empty one passes -1, which clears and disables the editors.
    secConstraintTable.getSelectionModel().addListSelectionListener(
        new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                ListSelectionModel lsm = (ListSelectionModel)e.getSource();
                if (!lsm.isSelectionEmpty()) {
                    showSecurityConstraint(lsm.getMinSelectionIndex());
                } else {
                    showSecurityConstraint(-1);
                }
            } //valueChanged
        }
    );
    JScrollPane secConstraintTablePane = new JScrollPane(secConstraintTable);
    secConstraintTablePane.setPreferredSize(new Dimension(150,200));
    c.gridx = 0;
    c.gridy = 0;
    c.gridwidth = 1;
    c.gridheight = 1;
    c.weightx = .5;
    c.weighty = .5;
    c.insets = new Insets(5,5,5,5);
    c.fill = GridBagConstraints.BOTH;
    secGB.setConstraints(secConstraintTablePane, c);
    secConstraintsPanel.add(secConstraintTablePane);

	// Buttons - Add, Delete on the bottom
	JPanel secConstraintsButtonPanel = new JPanel();
	// One row and two columns with 5-pixel gaps, so Add and Delete get equal widths.
	secConstraintsButtonPanel.setLayout(new GridLayout(1,2,5,5));
	c.gridx = 0;
	c.gridy = 1;
	c.gridwidth = 1;
    c.gridheight = 1;
	c.weightx = 0.0;
	c.weighty = 0.0;
	c.insets = new Insets(5,5,5,5);
	// NONE fill with an EAST anchor keeps the buttons at natural size, right-aligned under the
	// table.
	c.fill = GridBagConstraints.NONE;
	c.anchor = GridBagConstraints.EAST;
	secGB.setConstraints(secConstraintsButtonPanel, c);
	secConstraintsPanel.add(secConstraintsButtonPanel);

	// Fill and anchor are restored because c is reused, and later placements never set anchor
	// themselves.
	c.fill = GridBagConstraints.BOTH;
	c.anchor = GridBagConstraints.CENTER;

    JButton addSecConstPB = new JButton(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.add","Add"));
    secConstraintsButtonPanel.add(addSecConstPB);
	addSecConstPB.setMnemonic('A');
    addSecConstPB.setActionCommand("Add");
    // Adds a constraint to the descriptor only; the table shows it after the next refresh.
    addSecConstPB.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
                addSecurityConstraint();
        } //actionPerformed
    });

    // Delete asks for confirmation before removing the selected constraint.
    JButton delSecConstPB = new JButton(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.delete","Delete..."));
    secConstraintsButtonPanel.add(delSecConstPB);
	delSecConstPB.setMnemonic('D');
    delSecConstPB.setActionCommand("Delete");
    delSecConstPB.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
                deleteSecurityConstraint();
        } //actionPerformed
    });

    // next to the main security constraints table we would have
    // resource colection panel
    JPanel resourceCollectionPanel = createResourceCollectionPanel();
    c.gridx = 1;
    c.gridy = 0;
    c.gridwidth = 1;
    // A gridheight of 2 lets this panel sit beside both the table and the button row.
    c.gridheight = 2;
    c.weightx = .5;
    c.weighty = .5;
    c.insets = new Insets(5,5,5,5);
    c.fill = GridBagConstraints.BOTH;
    secGB.setConstraints(resourceCollectionPanel, c);
    secConstraintsPanel.add(resourceCollectionPanel);
}

/**
 * Press on adding new authorization constraint
 */
private void addAuthorizationConstraint() {
    // Without a selected row there is nothing to edit, so the press is ignored; the button is also
    // disabled in that state.
    SecurityConstraintImpl sc = getSelectedSecurityConstraint();
    if (sc != null) {
        Frame frame = (Frame)SwingUtilities.getAncestorOfClass(Frame.class, this);
        RolePicker rp = new RolePicker(frame, descriptor, sc);
        // The picker gets a fixed 300 by 200 size and is centered over this panel before showing.
        rp.setBounds(0,0,300,200);
        rp.setLocationRelativeTo(this);
        rp.show();
    }
}

/**
 * Press on adding new security constraint
 */
private void addSecurityConstraint() {

    SecurityConstraintImpl securityConstraint = new SecurityConstraintImpl();
    Set s = new HashSet();
    Enumeration e = descriptor.getSecurityConstraints();
    // Collect the existing constraints so the new name is unique
    while (e.hasMoreElements()) {
        s.add(e.nextElement());
    }
    // The generated name is built from the base "SecurityConstraint" and the set of all current
    // constraints; on a bundle with no constraints the set is empty.
    String newName = Descriptor.createUniqueNameAmongstNamedDescriptors("SecurityConstraint", s);
    securityConstraint.setName(newName);
    // Only the descriptor changes here. The table model is refilled when refresh runs, for example
    // after setObject is called from a descriptor notification as in main.
    descriptor.addSecurityConstraint(securityConstraint);
}

/**
 * Press on adding new web resource collection
 */
private void addWebResourceCollection() {
	// Instantiate the dialog for web resource collections once
	if(webResourceCollectionsDialog == null) {
		// The dialog is built on first use and kept in webResourceCollectionsDialog, so its window
		// listener is registered only once.
		JFrame frame = (JFrame)SwingUtilities.getAncestorOfClass(JFrame.class, this);
		webResourceCollectionsDialog = new WebResourceCollectionsDialog(frame, true);
        // Closing the dialog with the window's close control calls descriptor.changed() through
        // updateWebResourceCollections, independently of the isOK check below.
        webResourceCollectionsDialog.addWindowListener( new WindowAdapter() {
                public void windowClosing(WindowEvent we) {
                    updateWebResourceCollections();
                }
            });

       	webResourceCollectionsDialog.pack();
	   	// Centered on the owning frame, which is null if this panel is not yet inside a JFrame.
	   	webResourceCollectionsDialog.setLocationRelativeTo(webResourceCollectionsDialog.getOwner());
    }
	// Check if user selected the security constraint from list
	if(getSelectedSecurityConstraint() != null) {
		// A single dialog instance serves every constraint, so it is handed the currently selected
		// one each time it opens; with no selection the press does nothing.
		webResourceCollectionsDialog.setObject(getSelectedSecurityConstraint());
		// Finally make this dialog show up
	   	webResourceCollectionsDialog.show();
		// Only an accepted dialog triggers changed() on this path.
		if(webResourceCollectionsDialog.isOK()) {
			// notify the listeners that the descriptor has changed
			descriptor.changed();
		}
	}
}

/**
 * Creates the authentication method panel; should only be called once
 */
private JPanel createAuthMethodPanel() {

    // Builds rows 0 to 6 in one column: the method combo, then label and field pairs for realm
    // name, login page and error page.
    JPanel authMethodPanel = new JPanel();
    authMethodPanel.setBorder(new TitledBorder(localStrings.getLocalString(
		"enterprise.tools.deployment.ui.descriptor.authenticationmethod",
		"Authentication method")
	));
	GridBagLayout gbSE = new GridBagLayout();
	authMethodPanel.setLayout(gbSE);

    // The action fires both on a user choice and when refresh calls setSelectedItem.
    authMethodCombo = new JComboBox(authMethods);
    authMethodCombo.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
            JComboBox cb = (JComboBox)e.getSource();
            handleAuthMethodSelection();
        } //actionPerformed
    });
    c.gridx = 0;
    c.gridy = 0;
    c.gridwidth = 1;
    c.gridheight = 1;
    c.weightx = .5;
    c.weighty = 0.0;
    c.insets = new Insets(5,5,5,5);
    c.fill = GridBagConstraints.BOTH;
    gbSE.setConstraints(authMethodCombo,c);
    authMethodPanel.add(authMethodCombo);

    realmNameLabel = new JLabel(localStrings.getLocalString(
            "enterprise.tools.deployment.ui.descriptor.realmname",
            "Realm name:"));
	c.gridx = 0;
	c.gridy = 1;
	c.gridwidth = 1;
	c.gridheight = 1;
	c.weightx = 0.0;
	c.weighty = 0.0;
	// Labels use a zero bottom inset so each sits close to the field below it.
	c.insets = new Insets(5,5,0,5);
	c.fill = GridBagConstraints.BOTH;
	gbSE.setConstraints(realmNameLabel,c);
	authMethodPanel.add(realmNameLabel);

    realmNameText = new JTextField();
	c.gridx = 0;
	c.gridy = 2;
	c.gridwidth = 1;
	c.gridheight = 1;
	c.weightx = .5;
	c.weighty = 0.0;
	c.insets = new Insets(5,5,5,5);
	c.fill = GridBagConstraints.BOTH;
	gbSE.setConstraints(realmNameText,c);
	authMethodPanel.add(realmNameText);
    // Focus loss and a released Enter key both store the text, so the value is saved whichever
    // comes first. Pressing Enter and then tabbing away stores it a second time.
    realmNameText.addFocusListener(new FocusAdapter() {
        public void focusLost(FocusEvent fe) {
            storeRealmName();
        }
    });
    realmNameText.addKeyListener(new KeyAdapter() {
        public void keyReleased(KeyEvent ke) {
            if (ke.getKeyCode() == KeyEvent.VK_ENTER) {
                storeRealmName();
            }
        }
    });

	loginPageLabel = new JLabel(localStrings.getLocalString(
            "enterprise.tools.deployment.ui.descriptor.loginpage",
            "Login page:"));
	c.gridx = 0;
	c.gridy = 3;
	c.gridwidth = 1;
	c.gridheight = 1;
	c.weightx = 0.0;
	c.weighty = 0.0;
	c.insets = new Insets(5,5,0,5);
	c.fill = GridBagConstraints.BOTH;
	gbSE.setConstraints(loginPageLabel,c);
	loginPageLabel.setVisible(false);
	authMethodPanel.add(loginPageLabel);

    loginPageText = new JTextField();
	c.gridx = 0;
	c.gridy = 4;
	c.gridwidth = 1;
	c.gridheight = 1;
	c.weightx = .5;
	c.weighty = 0.0;
	c.insets = new Insets(5,5,5,5);
	c.fill = GridBagConstraints.BOTH;
	gbSE.setConstraints(loginPageText,c);
    loginPageText.setVisible(false);
	authMethodPanel.add(loginPageText);
    loginPageText.addFocusListener(new FocusAdapter() {
        public void focusLost(FocusEvent fe) {
            storeLoginPage();
        }
    });
    loginPageText.addKeyListener(new KeyAdapter() {
        public void keyReleased(KeyEvent ke) {
            if (ke.getKeyCode() == KeyEvent.VK_ENTER) {
                storeLoginPage();
            }
        }
    });

	errorPageLabel = new JLabel(localStrings.getLocalString(
            "enterprise.tools.deployment.ui.descriptor.errorpage",
            "Error page:"));
	c.gridx = 0;
	c.gridy = 5;
	c.gridwidth = 1;
	c.gridheight = 1;
	c.weightx = 0.0;
	c.weighty = 0.0;
	c.insets = new Insets(5,5,0,5);
	c.fill = GridBagConstraints.BOTH;
	gbSE.setConstraints(errorPageLabel,c);
    errorPageLabel.setVisible(false);
	authMethodPanel.add(errorPageLabel);

    errorPageText = new JTextField();
	c.gridx = 0;
	c.gridy = 6;
	c.gridwidth = 1;
	c.gridheight = 1;
	c.weightx = .5;
	c.weighty = 0.0;
	// A bottom inset of 10 leaves extra space under the last field.
	c.insets = new Insets(5,5,10,5);
	c.fill = GridBagConstraints.BOTH;
	gbSE.setConstraints(errorPageText,c);
	errorPageText.setVisible(false);
	authMethodPanel.add(errorPageText);
    errorPageText.addFocusListener(new FocusAdapter() {
        public void focusLost(FocusEvent fe) {
            storeErrorPage();
        }
    });
    errorPageText.addKeyListener(new KeyAdapter() {
        public void keyReleased(KeyEvent ke) {
            if (ke.getKeyCode() == KeyEvent.VK_ENTER) {
                storeErrorPage();
            }
        }
    });

    // Hides all six components again, so the panel starts with only the combo visible until an
    // authentication method is chosen.
    realmNameLabel.setVisible(false);
    realmNameText.setVisible(false);
    loginPageLabel.setVisible(false);
    loginPageText.setVisible(false);
    errorPageLabel.setVisible(false);
    errorPageText.setVisible(false);

    return authMethodPanel;
}

/**
 * creates the panel for web resource collections, authorized roles and transport guarantee
 */
private JPanel createResourceCollectionPanel() {
    JPanel resourceCollectionPanel = new JPanel();

    // A lowered bevel with a 5-pixel empty margin inside it; the three sections stack top to
    // bottom through BoxLayout.
    Border border = BorderFactory.createLoweredBevelBorder();
	CompoundBorder b = new CompoundBorder(border,
										  new EmptyBorder(new Insets(5,5,5,5)));
    resourceCollectionPanel.setBorder(b);
    resourceCollectionPanel.setLayout(new BoxLayout(resourceCollectionPanel, BoxLayout.Y_AXIS));

    JLabel webResCollLabel = new JLabel(localStrings.getLocalString(
            "enterprise.tools.deployment.ui.descriptor.webresourcecollection",
            "Web resource collection:"));

    JPanel listPanel = new JPanel();
    listPanel.setLayout(new BorderLayout());
    resourceCollectionPanel.add(webResCollLabel);
    listPanel.add(BorderLayout.NORTH, webResCollLabel);

    webResourceCollectionsList = new JList();
    // Selected rows paint with a white background.
    webResourceCollectionsList.setSelectionBackground(Color.white);
    JScrollPane sp = new JScrollPane(webResourceCollectionsList);
    listPanel.add(BorderLayout.CENTER, sp);
    webResAddPB = new JButton(localStrings.getLocalString(
            "enterprise.tools.deployment.ui.descriptor.edit","Edit..."));
    // Disabled until showSecurityConstraint receives a constraint.
    webResAddPB.setEnabled(false);
    webResAddPB.setActionCommand("Edit...");
    webResAddPB.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
            addWebResourceCollection();
        } //actionPerformed
    });
    JPanel buttonPanel = new JPanel();
    buttonPanel.add(webResAddPB);
    listPanel.add(BorderLayout.EAST, buttonPanel);
    resourceCollectionPanel.add(listPanel);

    listPanel = new JPanel();
    listPanel.setLayout(new BorderLayout());
    JLabel authorizationConstraintLabel = new JLabel(localStrings.getLocalString(
            "enterprise.tools.deployment.ui.descriptor.authorizedroles",
            "Authorized Roles:"));
    listPanel.add(BorderLayout.NORTH, authorizationConstraintLabel);
    authorizationConstraintsList = new JList();
    authorizationConstraintsList.setSelectionBackground(Color.white);
    authorizationConstraintsList.setCellRenderer(new SecurityListCellRenderer());
    listPanel.add(BorderLayout.CENTER, new JScrollPane(authorizationConstraintsList));

    authorizationConstraintAddPB = new JButton(localStrings.getLocalString(
            "enterprise.tools.deployment.ui.descriptor.edit","Edit..."));
    authorizationConstraintAddPB.setEnabled(false);
    authorizationConstraintAddPB.setActionCommand("Add...");
    authorizationConstraintAddPB.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
            addAuthorizationConstraint();
        } //actionPerformed
    });
    buttonPanel = new JPanel();
    buttonPanel.add(authorizationConstraintAddPB);
    listPanel.add(BorderLayout.EAST, buttonPanel);
    resourceCollectionPanel.add(listPanel);

    JPanel p = new JPanel();
    p.setLayout(new BorderLayout());
    JLabel transportGuaranteeLabel = new JLabel(localStrings.getLocalString(
            "enterprise.tools.deployment.ui.descriptor.transportguarantee",
            "Transport guarantee:"));
    p.add(BorderLayout.NORTH, transportGuaranteeLabel);
    // Starts disabled. Besides user choices, showSecurityConstraint changes the selection
    // programmatically, which also fires this listener.
    transportGuaranteeCombo = new JComboBox(transportChoices);
    transportGuaranteeCombo.setEnabled(false);
    transportGuaranteeCombo.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
            JComboBox cb = (JComboBox)e.getSource();
            handleTransportGuaranteeSelection();
        } //actionPerformed
    });
    p.add(BorderLayout.CENTER, transportGuaranteeCombo);
    resourceCollectionPanel.add(p);
    return resourceCollectionPanel;
}

/**
 * Press on deleting existing security constraint
 */
private void deleteSecurityConstraint() {

    // Ask for confirmations
    JFrame frame = (JFrame)SwingUtilities.getAncestorOfClass(JFrame.class, this);
    // Uses the lowest selected row; under single selection mode that is the only one, and -1 means
    // nothing is selected.
    SecurityConstraintsTableModel model = (SecurityConstraintsTableModel)secConstraintTable.getModel();
    ListSelectionModel sm = secConstraintTable.getSelectionModel();
    int index = sm.getMinSelectionIndex();
    if (index >= 0) {
        // If user clicks yes, then delete the selected security constraint
        int n = JOptionPane.showConfirmDialog( frame,
            localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.surewanttodeleteselectedsecurityconstraint","Are you sure you want to delete selected security constraint?"),
            "Delete security constraint", JOptionPane.YES_NO_OPTION);

        if (n == JOptionPane.YES_OPTION) {
            // The row index maps to the model's constraint. Removal goes to the descriptor only,
            // so the table row disappears on the next refresh.
            SecurityConstraintImpl securityConstraint = model.getSecurityConstraintAt(index);
            // Guards the case where no descriptor has been set yet.
            if (descriptor != null) {
                descriptor.removeSecurityConstraint(securityConstraint);
            }
        }
    } else {
        // Nothing selected: tell the user to select a constraint first
        JOptionPane.showMessageDialog( frame,
            localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.firstselectsecurityconstraintfromlist","You must first select a security constraint from list"));
    }
}

WebBundleDescriptor getDescriptor() {
    return descriptor;
}

/**
 * Returns the constraint at the lowest selected row, or null. With an empty selection
 * getMinSelectionIndex is -1 and isSelectedIndex(-1) is false, so the result is null without
 * touching the model.
 */
SecurityConstraintImpl getSelectedSecurityConstraint() {
    SecurityConstraintImpl secConstraint = null;
    ListSelectionModel lsm = secConstraintTable.getSelectionModel();
    int minIndex = lsm.getMinSelectionIndex();
    if (lsm.isSelectedIndex(minIndex)) {
        secConstraint = ((SecurityConstraintsTableModel)
            secConstraintTable.getModel()).getSecurityConstraintAt(minIndex);
    }
    return secConstraint;
}

/**
 * Handles the case when selection in the authentication method changes
 */
private void handleAuthMethodSelection() {

    String authenticationMethod = (String)(authMethodCombo.getSelectedItem());
    LoginConfigurationImpl loginConfig = (LoginConfigurationImpl)descriptor.getLoginConfiguration();
    // If the descriptor already uses the chosen method, nothing changes. This keeps realm and page
    // values when refresh merely syncs the combo to the stored method.
    if (loginConfig != null && loginConfig.getAuthenticationMethod().equals(authenticationMethod))
        return;
    // Any other choice discards the old configuration. NONE leaves it null; other methods get a
    // fresh LoginConfigurationImpl carrying only the method. Example: switching a BASIC
    // configuration with realm "x" to FORM yields a FORM configuration with no realm.
    loginConfig = null;
    if (!NO_AUTHRORIZATION.equals(authenticationMethod)) {
	    loginConfig = new LoginConfigurationImpl();
		loginConfig.setAuthenticationMethod(authenticationMethod);
    }
    // Everything is hidden first, then only what the method uses is shown: all three pairs for
    // FORM, the realm pair for BASIC, none for NONE and CLIENT-CERT.
    realmNameLabel.setVisible(false);
    realmNameText.setVisible(false);
    loginPageLabel.setVisible(false);
    loginPageText.setVisible(false);
    errorPageLabel.setVisible(false);
    errorPageText.setVisible(false);
    if ("FORM".equals(authenticationMethod)) {
        realmNameLabel.setVisible(true);
        realmNameText.setVisible(true);
        loginPageLabel.setVisible(true);
        loginPageText.setVisible(true);
        errorPageLabel.setVisible(true);
        errorPageText.setVisible(true);
        // The realm field is cleared to match the new configuration, which carries no realm name.
        realmNameText.setText(null);
    } else if ("BASIC".equals(authenticationMethod)) {
        realmNameLabel.setVisible(true);
        realmNameText.setVisible(true);
    } else {
        // For NONE and CLIENT-CERT the hidden realm field is cleared; the login and error page
        // fields keep whatever text they had.
        realmNameText.setText(null);
    }
    // Writes the new, possibly null, configuration. For BASIC, realm text still shown is stored
    // only once storeRealmName runs.
    descriptor.setLoginConfiguration(loginConfig);
}

/**
 * Handles the case when selection in the combobox changes in the inspector
 */
private void handleTransportGuaranteeSelection() {
    // Also runs when showSecurityConstraint sets the combo programmatically; the selected
    // constraint is then the one being displayed.
    SecurityConstraintImpl securityConstraint = getSelectedSecurityConstraint();
    if (securityConstraint != null) {
        UserDataConstraintImpl userDataConstraint = (UserDataConstraintImpl)securityConstraint.getUserDataConstraint();
        // showSecurityConstraint attaches a user data constraint set to "NONE" to any constraint
        // it displays, so for a selected constraint this one normally exists already.
        if (userDataConstraint == null) {
            userDataConstraint = new UserDataConstraintImpl();
        }
    	String transportType =
	      (String)transportGuaranteeCombo.getSelectedItem();
        userDataConstraint.setTransportGuarantee(transportType);
        // Just notifying the other listeners that this UI has changed
        descriptor.changed();
    }
}

/**
 * Stand-alone demo: a 400 by 400 frame showing the inspector over a fresh descriptor with the
 * roles admin and guest.
 */
public static void main(String [] args) {

    WebAppSecurityInspector ei = new WebAppSecurityInspector();

    JFrame f = new JFrame();
    f.setBounds(10,10,400,400);
    f.getContentPane().add(ei);
    f.show();

    WebBundleDescriptor wbd = new WebBundleDescriptor();
    wbd.addRole(new Role("admin"));
    wbd.addRole(new Role("guest"));

	// Each descriptor notification calls setObject with the same descriptor, so the table
	// selection is kept and refresh re-reads every value; this is what makes edits show up in the
	// panel.
	wbd.addNotificationListener ( new NotificationListener() {
			public void notification(NotificationEvent ae) {
				ei.setObject(wbd);
			}
		});

    ei.setObject(wbd);

}

/**
 * This state is typically entered when object has been changed
 */
private void refresh() {

    if (descriptor != null && !isChanging) {
        LoginConfigurationImpl loginConfig = (LoginConfigurationImpl)descriptor.getLoginConfiguration();
        if (loginConfig != null) {
            String authenticationMethod = loginConfig.getAuthenticationMethod();
            if ("FORM".equals(authenticationMethod)) {
                // Only the fields for the stored method are filled; fields belonging to other
                // methods keep their previous text.
                loginPageText.setText(loginConfig.getFormLoginPage());
                errorPageText.setText(loginConfig.getFormErrorPage());
            } else if ("BASIC".equals(authenticationMethod)) {
                realmNameText.setText(loginConfig.getRealmName());
            }
            // setSelectedItem is skipped when the combo already matches, because it fires
            // handleAuthMethodSelection. When it does fire, the stored method equals the
            // selection, so that handler returns without replacing the configuration.
            if (!authMethodCombo.getSelectedItem().equals(authenticationMethod))
                authMethodCombo.setSelectedItem(authenticationMethod);
        } else if (!authMethodCombo.getSelectedItem().equals(NO_AUTHRORIZATION)){
            // With no login configuration the combo falls back to NONE. The resulting handler call
            // hides the extra fields and sets a null configuration again.
            authMethodCombo.setSelectedItem(NO_AUTHRORIZATION);
        }
        ((InspectorTableModel)secConstraintTable.getModel()).updateTableData(descriptor.getSecurityConstraints());
        // resize the columns
        secConstraintTable.sizeColumnsToFit(0);
        // Re-shows whichever row is still selected after the reload, or clears the right-hand
        // panel when none is.
        showSecurityConstraint(getSelectedSecurityConstraint());
    }
}

/**
 * Select a given security constraint in the security constraints table.
 */
void selectSecurityConstraint(int index) {

    // The cast assumes the table uses the default selection model.
    DefaultListSelectionModel sm = (DefaultListSelectionModel)secConstraintTable.getSelectionModel();
    int rowCount = ((SecurityConstraintsTableModel)secConstraintTable.getModel()).getRowCount();
    // Out-of-range indexes, including any index on an empty table, are ignored and leave the
    // selection unchanged.
    if (index >= 0 && index < rowCount) {
        // Clearing and then adding a one-row interval leaves exactly that row selected. This fires
        // the table's listener, which shows the constraint.
        sm.clearSelection();
        sm.addSelectionInterval(index, index);
    }
}

/**
 * Set the object to be inspected by this inspector. It is used to update the state of the
 * inspector when a new selection occurs in the component tree.
 */
public void setObject(Object object) {

    // Objects of any other type, including null, are ignored and the current descriptor is kept.
    if (object instanceof WebBundleDescriptor) {


        // Remove the existing selection
        WebBundleDescriptor previousDescriptor = descriptor;
        // Store the new current descriptor
        descriptor = (WebBundleDescriptor)object;
        // The selection is reset only for a different descriptor, so repeat calls with the same
        // one, as from main's notification listener, keep the user's row. The first call compares
        // against null.
        if (!descriptor.equals(previousDescriptor)) {
            secConstraintTable.getSelectionModel().clearSelection();
        }
		// Failures while refreshing are printed to standard output with a stack trace rather than
		// thrown to the caller.
		try {
			refresh();
		} catch (Throwable t) {
			System.out.println(localStrings.getLocalString(
                    "enterprise.tools.deployment.ui.descriptor.errorupdatingwebsecurityinspector",
                    "Error updating web security inspector"));
            t.printStackTrace();
		}
    }
}

/**
 * Show security constraint with the given index in bean table
 *
 * @param index index of the security constraint in the table. pass in -1 for clearing the panel
 */
private void showSecurityConstraint(int index) {

    // -1 maps to null, which clears the panel; any other index goes straight to the model's
    // getSecurityConstraintAt.
    SecurityConstraintImpl securityConstraint = null;
    if (index != -1) {
        securityConstraint = ((SecurityConstraintsTableModel)secConstraintTable.getModel()).getSecurityConstraintAt(index);
    }
    showSecurityConstraint(securityConstraint);
}

/**
 * Show security constraint with the given security constraint value in bean table
 *
 * @param securityConstraint security constraint object currently being inspected
 */
private void showSecurityConstraint(SecurityConstraintImpl securityConstraint) {

    // All five controls follow one rule: each is enabled exactly when a constraint is given.
    webResAddPB.setEnabled(securityConstraint != null);
    authorizationConstraintAddPB.setEnabled(securityConstraint != null);
    transportGuaranteeCombo.setEnabled(securityConstraint != null);
    authorizationConstraintsList.setEnabled(securityConstraint != null);
    webResourceCollectionsList.setEnabled(securityConstraint != null);
    // Both lists get empty models first, so a null constraint leaves them blank.
    authorizationConstraintsList.setModel(new DefaultListModel());
    webResourceCollectionsList.setModel(new DefaultListModel());
    if (securityConstraint != null) {
        UserDataConstraintImpl userDataConstraint = (UserDataConstraintImpl)securityConstraint.getUserDataConstraint();
        if (userDataConstraint != null) {
        	String transportType = userDataConstraint.getTransportGuarantee();
            // A matching value is skipped to avoid the action event that setSelectedItem fires,
            // which would call descriptor.changed() through handleTransportGuaranteeSelection.
            if (!transportGuaranteeCombo.getSelectedItem().equals(transportType))
                transportGuaranteeCombo.setSelectedItem(transportType);
        } else {
			// A constraint without a user data constraint gets one set to "NONE" here, so merely
			// displaying it modifies the descriptor's model.
			userDataConstraint = new UserDataConstraintImpl();
			userDataConstraint.setTransportGuarantee("NONE");
			securityConstraint.setUserDataConstraint(userDataConstraint);
            if (!transportGuaranteeCombo.getSelectedItem().equals("NONE"))
                transportGuaranteeCombo.setSelectedItem("NONE");
        }

        // Roles go into the list as SecurityRoleDescriptor objects; a null authorization
        // constraint leaves the list empty.
        AuthorizationConstraintImpl aci = (AuthorizationConstraintImpl)securityConstraint.getAuthorizationConstraint();
        DefaultListModel dlm = new DefaultListModel();
        if(aci != null) {
            Enumeration e = aci.getSecurityRoles();
            while(e.hasMoreElements()) {
                SecurityRoleDescriptor srd = (SecurityRoleDescriptor)e.nextElement();
                dlm.addElement(srd);
            }
        }
        authorizationConstraintsList.setModel(dlm);

        dlm = new DefaultListModel();
        Enumeration e = securityConstraint.getWebResourceCollections();
        while(e.hasMoreElements()) {
            WebResourceCollectionImpl wrc = (WebResourceCollectionImpl)e.nextElement();
            // Only collection names are listed; the collection objects themselves stay in the
            // constraint.
            dlm.addElement(wrc.getName());
        }
        webResourceCollectionsList.setModel(dlm);
    }
}

/**
 * Reads the current login configuration, or creates one when there is none. It then sets the error
 * page from the field and writes the configuration back with setLoginConfiguration.
 */
final void storeErrorPage() {
    LoginConfigurationImpl loginConfig = (LoginConfigurationImpl)descriptor.getLoginConfiguration();
	if (loginConfig == null) {
		loginConfig = new LoginConfigurationImpl();
	}
    loginConfig.setFormErrorPage(errorPageText.getText());
    descriptor.setLoginConfiguration(loginConfig);
}

/**
 * Same pattern as storeErrorPage, applied to the FORM login page.
 */
final void storeLoginPage() {
    LoginConfigurationImpl loginConfig = (LoginConfigurationImpl)descriptor.getLoginConfiguration();
	if (loginConfig == null) {
		loginConfig = new LoginConfigurationImpl();
	}
    loginConfig.setFormLoginPage(loginPageText.getText());
    descriptor.setLoginConfiguration(loginConfig);
}

/**
 * Same pattern for the realm name, whose field is shown for both BASIC and FORM.
 */
final void storeRealmName() {
    LoginConfigurationImpl loginConfig = (LoginConfigurationImpl)descriptor.getLoginConfiguration();
	if (loginConfig == null) {
		loginConfig = new LoginConfigurationImpl();
	}
    loginConfig.setRealmName(realmNameText.getText());
    descriptor.setLoginConfiguration(loginConfig);
}

/**
 * Called when the web resource collections dialog is closed through its window control.
 * descriptor.changed() lets listeners, such as the one in main, refresh the view.
 */
final void updateWebResourceCollections() {
        // Just notifying the other listeners that this UI has changed
        descriptor.changed();
}

}
