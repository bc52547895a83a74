/*
 * Modal dialog for editing the server-specific deployment settings of a CMP entity bean: table
 * create and delete flags, the CMP database resource reference, and the SQL, EJB QL and
 * description of each query method. setDescriptor must run before the dialog is shown. It stores
 * the bean's descriptors and uses reflection to load the finder methods of the home and local home
 * interfaces and the ejbSelect methods of the bean class into tableDataCache, keyed by formatted
 * method string. refreshDialog copies the items that match the radio selection into the table, and
 * SqlMethodsListener puts the selected item's queries into the text areas. Edits stay in the
 * cached items until applyAction writes them into the persistence descriptor's QueryDescriptors,
 * on OK or before SQL generation.
 */
package com.sun.enterprise.tools.deployment.ui.ejb;

import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.EjbCMPEntityDescriptor;
import com.sun.enterprise.deployment.EjbDescriptor;
import com.sun.enterprise.deployment.MethodDescriptor;
import com.sun.enterprise.deployment.PersistenceDescriptor;
import com.sun.enterprise.deployment.QueryDescriptor;
import com.sun.enterprise.deployment.ResourcePrincipal;
import com.sun.enterprise.deployment.ResourceReferenceDescriptor;
import com.sun.enterprise.tools.deployment.ui.DT;
import com.sun.enterprise.tools.deployment.ui.DeploymentSettingsInspector;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptionInspector;
import com.sun.enterprise.tools.deployment.ui.shared.ModuleArchive;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UICheckBox;
import com.sun.enterprise.tools.deployment.ui.utils.UIControlButtonBox;
import com.sun.enterprise.tools.deployment.ui.utils.UIDialog;
import com.sun.enterprise.tools.deployment.ui.utils.UIHelpButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UIPanel;
import com.sun.enterprise.tools.deployment.ui.utils.UIRadioButtonBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTextArea;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.Print;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.ejb.EJBException;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Built as a modal dialog by super(frame, true). It implements the inspector's UpdateListener
 * callbacks, resourceReferenceUpdated and the four-argument generateSQL, and databaseSettingsPB is
 * constructed with this dialog as its argument.
 */
public class DeploymentSettingsDialog extends UIDialog
		implements DeploymentSettingsInspector.UpdateListener
{
	// localized string initializations 
 
	private static LocalStringManagerImpl localStrings = 
		new LocalStringManagerImpl(
			(DeploymentSettingsDialog.dialogClass == null) ?
	 dialogClass = loadClass(
	  "com.sun.enterprise.tools.deployment.ui.ejb.DeploymentSettingsDialog") :
	 DeploymentSettingsDialog.dialogClass);


	private static final String DEPLOYMENT_SETTINGS = localStrings.getLocalString(
							"ui.deploymentsettingsdialog.title",
							"Sun-specific Settings");  

	private static final String DB_SETTINGS = localStrings.getLocalString(
							"ui.deploymentsettingsdialog.db_settings",
							"Database settings...");
	
	private static final String DB_TABLE = localStrings.getLocalString(
							"ui.deploymentsettingsdialog.db_table",
							"Database Table");

	private static final String CREATE_ON_DEPLOY = localStrings.getLocalString(
							"ui.deploymentsettingsdialog.create_table_on_deploy",
							"Create table on deploy");

	private static final String DELETE_ON_UNDEPLOY = localStrings.getLocalString(
							"ui.deploymentsettingsdialog.delete_table_on_undeploy",
							"Delete table on undeploy");

	private static final String METH_IMPL_QUERIES = localStrings.getLocalString(
							"ui.deploymentsettingsdialog.method_impl_queries",
							"Method Implementation Queries");

	private static final String GENERATE_SQL = localStrings.getLocalString(
							"ui.deploymentsettingsdialog.generate_default_sql",
							"Generate Default SQL...");

	private static final String SQL_QUERY =  localStrings.getLocalString(
							"ui.deploymentsettingsdialog.sqlquery",
							"SQL Query:");
	
	private static final String EJB_QL_QUERY =  localStrings.getLocalString(
							"ui.deploymentsettingsdialog.implementationquery",
							"EJB QL Query:");
	
	private static final String METHOD_TABLE_METHOD =  localStrings.getLocalString(
							"ui.deploymentsettingsdialog.methodtablemethod",
							"Method");

	private static final String SHOW_FINDERS =  localStrings.getLocalString(
							"ui.deploymentsettingsdialog.show_finders",
							"Show:");

	private static final String SHOW_LOCAL_FINDERS =  localStrings.getLocalString(
							"ui.deploymentsettingsdialog.show_local_finders",
							"Local Finders");

	private static final String SHOW_REMOTE_FINDERS =  localStrings.getLocalString(
							"ui.deploymentsettingsdialog.show_remote_finders",
							"Remote Finders");

	private static final String SHOW_SELECT_METHODS =  localStrings.getLocalString(
							"ui.deploymentsettingsdialog.show_select_methods",
							"Select Methods");

	private static final String SHOW_CONTAINER_METHODS =  localStrings.getLocalString(
							"ui.deploymentsettingsdialog.show_container_methods",
							"Container Methods");

	/** "create table on deploy" checkbox item mnemonic value */
    	private static final char CREATE_ON_DEPLOY_MNEMONIC = localStrings.getLocalString(
		"ui.deploymentsettingsdialog.create_table_on_deploy_mnemonic",
		"D").charAt(0);
	/** "delete table on undeploy" checkbox item mnemonic value */
    	private static final char DELETE_ON_UNDEPLOY_MNEMONIC = localStrings.getLocalString(
		"ui.deploymentsettingsdialog.delete_table_on_undeploy_mnemonic",
		"U").charAt(0);
	/** "generate default SQL" button mnemonic value */
    	private static final char GENERATE_SQL_MNEMONIC = localStrings.getLocalString(
		"ui.deploymentsettingsdialog.generate_default_sql_mnemonic",
		"G").charAt(0);

	/**
	 * Prefix that addMethods tests against each formatted method string to keep home and local
	 * home finders.
	 */
	private static final String METHOD_FIND = "find";
	private static final String METHOD_EJB_SELECT = "ejbSelect";
	/**
	 * The primary key finder is left out of the table by addMethods and is also exempt from the
	 * WHERE check in applyAction.
	 */
	private static final String METHOD_FindBPK = "findByPrimaryKey";
	/**
	 * Kept lower-case because applyAction lower-cases the SQL before searching it, so "WHERE" and
	 * "Where" both match. Any occurrence of the substring counts.
	 */
	private static final String SQL_where = "where";

	/**
	 * Help ID that setDescriptor assigns to the help button for CMP beans.
	 */
	private static String helpSetMapID1="EntityDeploySettings";
	private static String helpSetMapID2="DepObjDeploySettings";
	/**
	 * Order of the radio buttons. The same strings also serve as the type tag of each MethodItem,
	 * and refreshDialog keeps only the items whose type equals the selected string.
	 */
	private static Object[] FINDER_OPTIONS = { 
			SHOW_LOCAL_FINDERS,
			SHOW_REMOTE_FINDERS,
			SHOW_SELECT_METHODS,
			SHOW_CONTAINER_METHODS
		};


	/**
	 * Radio box that chooses which method type the table lists. It is visible only for CMP 2.x
	 * beans.
	 */
	private UIRadioButtonBox showFinders = null;

	/**
	 * Set by setDescriptor together with persDesc, ejbBundle and cmp2x. All of them are reset to
	 * null or false when the object passed in is not a CMP entity descriptor.
	 */
	private EjbDescriptor descriptor = null;
	private PersistenceDescriptor persDesc = null;
	private EjbBundleDescriptor ejbBundle = null;
	/**
	 * True for EJB 2.0 CMP beans. It shows the radio box and the EJB QL box and turns on type
	 * filtering in refreshDialog. When it is false, the WHERE check in applyAction runs instead.
	 */
	private boolean cmp2x = false;
	
	private UITitledBox dbTableBox = null;
	/**
	 * Button that carries the CMP resource reference's JNDI name, user and password. setDescriptor
	 * loads these values into it.
	 */
	private DeploymentSettingsInspector.DialogDisplayButton databaseSettingsPB = null;
	private JCheckBox createTblOnDeployCB;
	private JCheckBox deleteTblOnUnDeployCB;
	private UIHelpButton helpPB;
    	private JButton sqlgenPB;
	
	/**
	 * Titled wrapper around methodTable. Selection is read back through its getSelectedRowObject.
	 */
	private UITitledTable sqlMethodsList;
	private MethodTable methodTable;
    
	private UITitledTextArea sqlStmtText = null;

	private UITitledTextArea ejbQLText = null;
    private UIControlButtonBox ejbQLBox = null;

	private FinderSelectDialog finderSelectDialog = null;

	/**
	 * Holds the MethodItems of every type, keyed by formatted method string. The table shows only
	 * a filtered subset, so switching the radio selection keeps the user's SQL and description
	 * edits. These edits reach the descriptor only through applyAction.
	 */
	private Hashtable tableDataCache = new Hashtable();

	/**
	 * Disabled by applyAction once the descriptor has been changed, and enabled again each time
	 * the dialog is shown.
	 */
	private javax.swing.JButton  cancelPB = null;


    /**
     * {0} is replaced by the exception text that updateSqlMethods caught.
     */
    private static String ERROR_GETTING_QUERY_METHODS(String e){
        return localStrings.getLocalString(
			"ui.deploymentsettingsdialog.error_getting_query_methods",
			"Error encountered while trying to obtain query methods\n {0}",
			new Object[] { e });
    }

    /**
     * The caller passes the formatted method name as the {0} argument.
     */
    private static String ERROR_MISSING_WHERE_CLAUSE(String sql) {
		return localStrings.getLocalString(
			"ui.deploymentsettingsdialog.sql_missing_where_clause",
                 "Warning: SQL for finder method does not have a WHERE clause:\n  {0}",
				new Object[] { sql });
    }


	/**
	 * The whole layout is built once here. The same dialog can then be reused for other beans
	 * through setDescriptor.
	 */
	public DeploymentSettingsDialog(Frame frame) {
		super(frame, true);
		initLayout();
	}
		
	/**
	 * Builds two grid rows. The upper row holds the table checkboxes, the SQL generation and
	 * database buttons, and OK, Cancel and Help. The lower row holds the method table, the SQL
	 * area and the EJB QL area.
	 */
	private void initLayout() {
		setTitle(DEPLOYMENT_SETTINGS);
		// The default close is replaced so that closing the window goes through cancelAction and
		// only hides the dialog, exactly like Cancel.
		doNothingOnClose();
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent we) {
				cancelAction();
			}
		});
        	setEnableBusyCursor(true);

		UIPanel contentPane = new UIPanel();
		contentPane.setToolTipText(DEPLOYMENT_SETTINGS);
        	contentPane.setPreferredSize(new Dimension(580, 400));
		GridBagLayout gridbag = new GridBagLayout();
		contentPane.setLayout(gridbag);
		setContentPane(contentPane);
		GridBagConstraints c = new GridBagConstraints();

		// The upper half has weighty 0 and the lower half has 0.5, so all extra height goes to the
		// method area.
		UIControlButtonBox upperHalf = new UIControlButtonBox(null, false);
		c.weightx = 0.5;
        	c.weighty = 0.0;
        	c.gridx = 0;
        	c.gridy = GridBagConstraints.RELATIVE;
        	c.gridwidth = 1;
        	c.gridheight = 1;
        	c.insets = new Insets(5, 5, 5, 0); 					
        	c.fill = GridBagConstraints.HORIZONTAL;
        	c.anchor = GridBagConstraints.NORTH;
		contentPane.add(upperHalf, c);

		UITitledBox lowerHalf = new UITitledBox(null, false);
		c.weightx = 0.5;
        	c.weighty = 0.5;
        	c.gridx = 0;
        	c.gridy = GridBagConstraints.RELATIVE;
        	c.gridwidth = 1;
        	c.gridheight = 1;
        	c.insets = new Insets(0, 5, 5, 5); 					
        	c.fill = GridBagConstraints.BOTH;
		c.anchor = GridBagConstraints.SOUTH;
		contentPane.add(lowerHalf, c);

		UITitledBox dbSettingsPane = new UITitledBox(null, false); // GridBagLayout
		upperHalf.setView(dbSettingsPane);


		// create a titled box at left which will have table settings
		// (Create/Delete on deploy)
		UITitledBox dbSettingsLeft = new UITitledBox(null, false);
		// Both boxes use gridy 0 with a relative gridx, which places the left box and the right
		// box side by side in a single row.
		GridBagConstraints gbc = dbSettingsPane.getGBConstraints();
        	gbc.weightx = 0.0;
        	gbc.weighty = 0.0;
		gbc.gridx = GridBagConstraints.RELATIVE;
		gbc.gridy = 0;
        	gbc.insets = new Insets(0, 0, 0, 5); 					
		gbc.fill = GridBagConstraints.HORIZONTAL;
		dbSettingsPane.add(dbSettingsLeft, gbc);


		// create a titled box at right which will have database settings
		UITitledBox dbSettingsRight = new UITitledBox(null, false);
        	gbc.weighty = 0.0;
        	gbc.weightx = 0.0;
		gbc.gridx = GridBagConstraints.RELATIVE;
		gbc.gridy = 0;
        	gbc.insets = new Insets(0, 0, 0, 5); 					
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.SOUTH;
		dbSettingsPane.add(dbSettingsRight, gbc);




		dbTableBox = new UITitledBox(DB_TABLE, true);
		gbc = dbSettingsLeft.getGBConstraintsCopy();
        	gbc.weightx = 0.0;
        	gbc.weighty = 0.0;
		gbc.gridx = GridBagConstraints.RELATIVE;
		gbc.gridy = 0;
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.SOUTH;
		dbSettingsLeft.add(dbTableBox, gbc);




		// set anchor for next UIPanel, which will act as a dummy 
		// and take up the extra space
		gbc = dbSettingsPane.getGBConstraintsCopy();
        	gbc.weightx = 0.5;
		gbc.fill = GridBagConstraints.BOTH;
		dbSettingsPane.add(new UIPanel(), gbc);



		// box to contain table checkboxes
		createTblOnDeployCB = new UICheckBox(CREATE_ON_DEPLOY, 
			CREATE_ON_DEPLOY_MNEMONIC);
		// The checkboxes start unchecked here, but setDescriptor checks both of them for every CMP
		// bean it loads.
		createTblOnDeployCB.setSelected(false);
		dbTableBox.addWithGBConstraints(createTblOnDeployCB);


		deleteTblOnUnDeployCB = new UICheckBox(DELETE_ON_UNDEPLOY, 
			DELETE_ON_UNDEPLOY_MNEMONIC);
		deleteTblOnUnDeployCB.setSelected(false);
		dbTableBox.addWithGBConstraints(deleteTblOnUnDeployCB);

		UITitledBox dbButtonBox = new UITitledBox(null, false); // GridBagLayout
		gbc = dbSettingsLeft.getGBConstraintsCopy();
        	gbc.weightx = 0.0;
        	gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.SOUTHEAST;
		dbSettingsRight.add(dbButtonBox, gbc);

    
        	// setDescriptor enables this button only when the bundle has a CMP resource reference,
        	// and resourceReferenceUpdated enables it afterwards.
        	sqlgenPB = new UIButton(GENERATE_SQL, 
			GENERATE_SQL_MNEMONIC);
        	sqlgenPB.addActionListener(new ActionListener() {
            		public void actionPerformed(ActionEvent e)
                		{ generateSQL(); }
        	});
		dbSettingsRight.addWithGBConstraints(sqlgenPB);




		// create the database settings button
		databaseSettingsPB = new DeploymentSettingsInspector.DialogDisplayButton(this);
		databaseSettingsPB.setText(DB_SETTINGS);
        // Adds 5 pixels to the top inset before the settings button is added, which separates it
        // from the SQL button placed above it.
        dbSettingsRight.getGBConstraints().insets.top += 5;
		dbSettingsRight.addWithGBConstraints(databaseSettingsPB);

		
		// OK applies the table with the WHERE check and then hides the dialog. Cancel only hides
		// it.
		JButton okPB = UIButton.createOkButton(new ActionListener() {
			public void actionPerformed(ActionEvent e){ okAction(); }
		});
		upperHalf.addControlButton(okPB);				
			
		cancelPB = UIButton.createCancelButton(
			new ActionListener() {
				public void actionPerformed(ActionEvent e){ cancelAction(); }
			});				
		upperHalf.addControlButton(cancelPB);				

		helpPB = new UIHelpButton();
		upperHalf.addControlButton(helpPB);	

        	UITitledBox methodBox = new UITitledBox(METH_IMPL_QUERIES, true);
        	lowerHalf.addWithGBConstraints(methodBox);

		// Every change of selection reruns refreshDialog, which refilters the cache into the
		// table.
		showFinders = new UIRadioButtonBox(SHOW_FINDERS, false);
		showFinders.setModel(FINDER_OPTIONS);
		showFinders.setClearWhenDisabled(true);
		showFinders.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				refreshDialog();
			}
		});
		gbc = methodBox.getGBConstraintsCopy();
        	gbc.weightx = 0.0;
        	gbc.weighty = 0.0;
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.gridwidth = 1;
		gbc.gridheight = 2;
		gbc.insets = new Insets(5, 5, 5, 0); 					
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.NORTH;
		methodBox.add(showFinders, gbc);
		

		sqlMethodsList = new UITitledTable(
					null,
					false);
		// The table selects single rows, so SqlMethodsListener always deals with at most one
		// MethodItem.
		methodTable = new MethodTable(new MethodTableModel());
		methodTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		methodTable.getSelectionModel().addListSelectionListener(
							new SqlMethodsListener());
		
        	sqlMethodsList.setTableView(methodTable);
		sqlMethodsList.getPreferredSize();

		gbc = methodBox.getGBConstraintsCopy();
        	gbc.weightx = 0.4;
        	gbc.weighty = 0.5;
		gbc.gridx = 1;
		gbc.gridy = 0;
		gbc.gridwidth = 1;
		gbc.gridheight = 2;
		gbc.insets = new Insets(5, 0, 5, 0); 					
		gbc.fill = GridBagConstraints.BOTH;
		gbc.anchor = GridBagConstraints.CENTER;
		methodBox.add(sqlMethodsList, gbc);
	

		// The SQL area stays disabled until a row is selected. Its action listener copies the text
		// into the selected MethodItem, and does nothing when no row is selected.
		sqlStmtText = new UITitledTextArea(SQL_QUERY, false);
		sqlStmtText.setClearWhenDisabled(true);
		sqlStmtText.setEnabled(false);
		sqlStmtText.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				MethodItem ref = (MethodItem)sqlMethodsList.getSelectedRowObject();
				if (ref != null)
					ref.setSQL(sqlStmtText.getText());
			}
		});

		gbc = methodBox.getGBConstraintsCopy();
        	gbc.weightx = 0.6;
        	gbc.weighty = 0.4;
		gbc.gridx = 2;
		gbc.gridy = 0;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.insets = new Insets(5, 5, 5, 0); 					
		gbc.fill = GridBagConstraints.BOTH;
		gbc.anchor = GridBagConstraints.CENTER;
		methodBox.add(sqlStmtText, gbc);
	

		// Holds the read-only EJB QL text and an Edit button. EJB QL is changed only through
		// FinderSelectDialog, which editAction opens.
		ejbQLBox = new UIControlButtonBox(EJB_QL_QUERY, false);
        	ejbQLBox.setControlButtonLocation(101);
        	
        	gbc.weightx = 0.6;
        	gbc.weighty = 0.6;
		gbc.gridx = 2;
		gbc.gridy = 1;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.insets = new Insets(5, 5, 5, 0); 					
		gbc.fill = GridBagConstraints.BOTH;
		gbc.anchor = GridBagConstraints.CENTER;
		methodBox.add(ejbQLBox, gbc);

		ejbQLText = new UITitledTextArea(null, false);
		// Read-only because EJB QL is shown from the descriptor here and is changed only through
		// editAction.
		ejbQLText.setReadOnly(true);
		ejbQLText.setClearWhenDisabled(true);
        	ejbQLBox.setView(ejbQLText);
        	JButton editPB = UIButton.createEditButton(
                        new ActionListener() {
                            public void actionPerformed(ActionEvent e)
                            {
                                editAction();
                            }
                        }, true);
        	ejbQLBox.addControlButton(editPB);
		ejbQLBox.setEnabled(false);

		setSize(650,400);
		setLocationRelativeToOwner(20, 20);
	}


    /*  Simply enables the CANCEL button when showing the dialog.
     *  */
    protected void _showDialog() {
        // applyAction disables Cancel after changing the descriptor. Enabling it here makes Cancel
        // usable again at the start of each showing.
        cancelPB.setEnabled(true);
        super._showDialog();
    }

    
	/**
	 * Any descriptor that is not an EjbCMPEntityDescriptor clears the bean fields and returns
	 * early. In that case the widgets, the cache and the table keep whatever the previous bean
	 * left in them.
	 */
	void setDescriptor(Object desc) {
		if( !(desc instanceof EjbCMPEntityDescriptor) ) {
			descriptor = null;
			persDesc = null;
			ejbBundle = null;
			cmp2x = false;
			return;
		}
		
		EjbCMPEntityDescriptor ejbCmp = (EjbCMPEntityDescriptor)desc;
		
		descriptor = ejbCmp;
		persDesc = ejbCmp.getPersistenceDescriptor();
		ejbBundle = ejbCmp.getEjbBundleDescriptor();
		cmp2x = ejbCmp.isEJB20();
		
		// make things visible that apply
		dbTableBox.setVisible(true);
		// The radio box and the EJB QL box appear only when isEJB20 reports a CMP 2.x bean.
		showFinders.setVisible(cmp2x);
		ejbQLBox.setVisible(cmp2x);

		helpPB.setHelpID(helpSetMapID1);


		// With no bundle, the method returns before the cache is reloaded, so the table still
		// shows the previous contents.
		if (ejbBundle == null) {
			Print.dprintln("EJB bundle descriptor is NULL!");
			return;
		}

		// When a CMP resource reference exists, its JNDI name and principal are pushed into the
		// settings button and SQL generation is allowed. Otherwise the button gets empty strings
		// and generation is disabled.
		ResourceReferenceDescriptor rrd = ejbBundle.getCMPResourceReference();
		if (rrd != null) {
		    	com.sun.enterprise.resource.ResourcePrincipal rp = rrd.getResourcePrincipal();			    
			databaseSettingsPB.setDeploymentSettingsInspector(
					rrd.getJndiName(), 
					rp.getName(), rp.getPassword());
			sqlgenPB.setEnabled(true);
		} else {
			databaseSettingsPB.setDeploymentSettingsInspector("", "", "");
			sqlgenPB.setEnabled(false);
		}


		// default the table boxes to checked
		createTblOnDeployCB.setSelected(true);
		deleteTblOnUnDeployCB.setSelected(true);
		
		// get list of query method info/descs/sql 
		updateSqlMethods(true);

		// refresh for the appropriate setting (as controlled by radio btns)
		refreshDialog();
	}
	


	/**
	 * For a CMP 2.x bean, the local and remote options are enabled only when the matching home
	 * class name is set. If nothing is selected, the first usable choice is picked in the order
	 * local, remote, select. For example, a bean with only a remote home gets Remote Finders
	 * selected, and only items tagged SHOW_REMOTE_FINDERS are listed.
	 */
	private void refreshDialog() {
		String showMeth = null;

		if (cmp2x) {
			showFinders.setItemEnabled(SHOW_LOCAL_FINDERS, 
				descriptor.getLocalHomeClassName() != null);
			showFinders.setItemEnabled(SHOW_REMOTE_FINDERS, 
				descriptor.getHomeClassName() != null);

			showMeth = (String)showFinders.getSelectedItem();

			// if a method type hasn't been selected...
			if (showMeth == null) {
				// select a useful default for showFinders
				if (showFinders.isItemEnabled(SHOW_LOCAL_FINDERS))
					showFinders.setSelectedItem(SHOW_LOCAL_FINDERS);
				else if (showFinders.isItemEnabled(SHOW_REMOTE_FINDERS))
					showFinders.setSelectedItem(SHOW_REMOTE_FINDERS);
				else
					showFinders.setSelectedItem(SHOW_SELECT_METHODS);

				showMeth = (String)showFinders.getSelectedItem();
			}

			// The description column is hidden only while Container Methods is selected.
			methodTable.setColumnHidden(methodTable.getDescriptionColumn(), 
				SHOW_CONTAINER_METHODS.equals(showMeth));
		} else {
			// ensure the description is visible (if a cmp2x bean before, it may have been hidden)
			methodTable.setColumnHidden(methodTable.getDescriptionColumn(), false);
		}
			
		// For CMP 1.x beans no type filter applies, so every cached item is listed.
		Vector queryList = new Vector();

		Enumeration values = tableDataCache.elements();
		
		while(values.hasMoreElements()) {
			MethodItem mi = (MethodItem)values.nextElement();

			// if cmp 2.x bean and not showing it, don't add item to the list
			if (cmp2x && !mi.getType().equals(showMeth))
				continue;
			
			queryList.add(mi);
		}

		// Clearing before updating replaces the rows with the new subset instead of adding to the
		// old ones.
		methodTable.clearTableData();
		methodTable.updateTableData(queryList);
	}
	
	
	/** 
	 * Updates the sql method list in the dialog.  Optionally clears the
	 * hashtable of the previous entries (currently configured SqlMethods)
	 * and populates it from the descriptor.
	 */
	private Hashtable updateSqlMethods(boolean clear) {
		// With clear false, existing items are kept, so unsaved SQL and description edits survive.
		// addMethods then refreshes only the EJB QL of those items.
		if (clear)
			tableDataCache.clear();

		// Any exception, including the EJBException from getEjbClass, stops the remaining steps
		// and shows an error. Items added before the failure stay. For example, if the local home
		// class fails to load, no remote finders or select methods are added.
		try {
			// go thru list of all methods, and get the query for each
			String className = null;

			className = descriptor.getLocalHomeClassName();

			if (className != null) {
				addMethods( 
					getEjbClass( className ).getMethods(),
					MethodDescriptor.EJB_LOCALHOME, 
					SHOW_LOCAL_FINDERS, 
					METHOD_FIND,
					tableDataCache);
			}
			
			className = descriptor.getHomeClassName();

			if (className != null) {
				addMethods( 
					getEjbClass( className ).getMethods(),
					MethodDescriptor.EJB_HOME, 
					SHOW_REMOTE_FINDERS, 
					METHOD_FIND,
					tableDataCache);
			}

			// Select methods are read by reflection from the persistent class and tagged
			// SHOW_SELECT_METHODS under the bean interface.
			addMethods(persDesc.getPersistentClass().getMethods(),
					MethodDescriptor.EJB_BEAN, 
					SHOW_SELECT_METHODS, 
					METHOD_EJB_SELECT,
					tableDataCache);

		}
		catch(Exception ex){
			UIOptionPane.showErrorDialog(this, 
				ERROR_GETTING_QUERY_METHODS(ex.toString()));
		}


		return tableDataCache;
	}
			
	
	/**
	 * Adds table entries for the methods whose names start with the
	 * given key, skipping the primary key finder.
	 */
	private void addMethods(Method[] methods, String methodIntf, String type,
                                String mKey, Hashtable table){

		// Each reflected method is wrapped in a MethodDescriptor for the given interface, and its
		// formatted string serves as both the display name and the cache key. With mKey "find",
		// "findByName(...)" is kept, while "findByPrimaryKey(...)" and "create(...)" are skipped.
		for( int i = 0; i < methods.length; i++){
		
			Method m = methods[i];
			MethodDescriptor meth = new MethodDescriptor(m, methodIntf);

			String methName = meth.getFormattedString();

			// if it doesn't start with the requested key
			// or is the primary key finder, skip it
			if ( !methName.startsWith(mKey) || 
				 methName.startsWith(METHOD_FindBPK))
				continue;

			// get the query appropriate for the corresponding method
			QueryDescriptor qd = persDesc.getQueryFor(meth);

			// ... and store it in the hashtable of sql methods/querys
			MethodItem mi = (MethodItem)table.get(methName);
			
			// if the method item doesn't exist, add an entry;
			// otherwise refresh its EJB QL from the query descriptor
			if ( mi == null ){
				
				// EJB QL is taken only from a query marked as EJB QL. SQL and description are
				// taken from any query that exists, and a method with no query gets empty strings.
				String eql = (qd != null && qd.getIsEjbQl()) ? qd.getQuery() : ""; 
			
				String sql = (qd != null) ? qd.getSQL() : "";

				String desc = (qd != null) ? qd.getDescription() : "";
				
				mi = new MethodItem(methName, eql, sql, desc, type);
				table.put(methName, mi);
				
			} else if ( qd != null) {
				// The SQL and description of an existing item are left untouched, which preserves
				// edits. When no query exists, the item is not changed at all.
				mi.setEjbQL(qd.getIsEjbQl() ? qd.getQuery() : "");
			}
				
		}
	}

	/**
	 * Loads the class through the class loader of the module archive for the bean's bundle. Any
	 * failure is wrapped in an EJBException, which the catch in updateSqlMethods reports.
	 */
	private Class getEjbClass(String className) {
		try {
			return ModuleArchive.getModuleArchive(persDesc.getEjbBundleDescriptor()).
				getClassLoader().loadClass(className);
		} catch(Exception ex) {
			throw new EJBException(ex);
		}
	}


	// read the table data and update the appropriate query descriptors,
	// specifically the entity bean (bundle) queries' descriptions and 
	// the finders'/selectors' sql descriptions
	private void applyAction(boolean checkWhere) {

        	// Cancel is disabled once the descriptor has been changed, since hiding the dialog
        	// would no longer undo anything.
        	cancelPB.setEnabled(false);

		Iterator methods = persDesc.getAllPossibleQueriedMethods().iterator();

		while( methods.hasNext() ){
			
		    	MethodDescriptor method = (MethodDescriptor)methods.next();
			String name = method.getFormattedString();
			MethodItem mi = (MethodItem)tableDataCache.get(name);
			
			if ( mi == null )
				continue;

			QueryDescriptor qd = persDesc.getQueryFor(method);

			if(qd == null){ // no query yet for this method - create one

				qd = new QueryDescriptor();
				// The query method is resolved against the EJB descriptor that owns the
				// persistence descriptor.
				qd.setQueryMethod(method.getMethod(
					(EjbDescriptor)persDesc.getParentDescriptor()));

				persDesc.setQueryFor(method,qd);
			}
                
			// update the description field
			qd.setDescription(mi.getDescription());

			String sql = mi.getSQL();
			boolean hasMissingWhere = false;
			// The WHERE check runs only from OK, only for CMP 1.x, and only for non-empty SQL of a
			// method other than the primary key finder. For example, "select id from t" triggers
			// the warning, and "SELECT id FROM t WHERE x = ?" does not.
			if(checkWhere && !cmp2x && 
				 !sql.equals("") && 
				 !name.startsWith(METHOD_FindBPK) && 
				 sql.toLowerCase().indexOf(SQL_where) < 0){
				 hasMissingWhere = true;
 		 	}
 		 
 		 	// The warning is informational only: the SQL on the next line is stored either way.
 		 	if(hasMissingWhere){
 		 		UIOptionPane.showWarningDialog(this, ERROR_MISSING_WHERE_CLAUSE(name));
 		 	}
			// update the sql string
			qd.setSQL(sql);
			
		}
	}

	private void okAction(){
		applyAction(true);
		hide();
	}


	/**
	 * Only hides the dialog. Anything generateSQL has already applied remains in the descriptor,
	 * and the cached edits are dropped on the next setDescriptor.
	 */
	protected void cancelAction(){
		hide();
	}


	/**
	 * Creates the finder dialog on first use and reuses it afterwards, handing it the current bean
	 * each time.
	 */
	private void editAction(){

		if ( finderSelectDialog == null ){
		    	finderSelectDialog = new FinderSelectDialog(this);
		}

		finderSelectDialog.setDescriptor(descriptor);
        
		finderSelectDialog.show();

        	// The list of CMP2.x queries may have changed, so re-read the
        	// queries from the descriptor without clearing the cached entries
		updateSqlMethods(false);

		refreshDialog();
	}
	
	// this is called when the user updates the resource reference settings
	public void resourceReferenceUpdated(String dbNameText, String userNameText, String passwdText) {
		ResourceReferenceDescriptor rrd = ejbBundle.getCMPResourceReference();
		if (rrd == null)
			rrd = new ResourceReferenceDescriptor();
		rrd.setJndiName(dbNameText);

		ResourcePrincipal rp = new ResourcePrincipal(userNameText, passwdText);
		rrd.setResourcePrincipal(rp);
		ejbBundle.setCMPResourceReference(rrd);

		sqlgenPB.setEnabled(true);
	}
	
	// this is called when the user sets the resource reference AND
	// the user/password for that resource
	public void generateSQL(String dbNameText, String userNameText, String passwdText, JDialog owner) {
		generateSQL();
	}
	
	// Applies the table data to the descriptor and reloads the queries,
	// provided a database is configured and a target server is connected
	private void generateSQL() {
	    try	{

		ResourceReferenceDescriptor rrd = ejbBundle.getCMPResourceReference();
		// Without a CMP resource reference, the method stops here with an error and changes
		// nothing.
		if (rrd == null) {
			UIOptionPane.showErrorDialog(this,
					localStrings.getLocalString(
					"ui.deploymentsettingsdialog.no_db_name_specified",
                "ERROR: No database name specified"));
			return;
		}

		String currentServer = DT.getServerManager().getTargetServer();
        	if ( currentServer != null ){
			// The edits are applied first, without the WHERE check, because updateSqlMethods(true)
			// below discards the cache and reloads it from the descriptor.
			applyAction(false);
                
            		// update SQL descs & table data from descriptor
			updateSqlMethods(true);
                
            		// refresh table and controls
            		refreshDialog();
                
            		UIOptionPane.showInfoDialog(this, 
				localStrings.getLocalString(
					"ui.deploymentsettingsdialog.sql_complete",
					"SQL Generation complete"));
        	} else {
			// no server is connected - tell the user
			UIOptionPane.showErrorDialog(this, 
				localStrings.getLocalString(
					"ui.deploymentsettingsdialog.please_connect_to_server",
					"You must connect to the target server to generate the SQL"));              
		}
	    }
	    catch(Exception ex){
		// error message - please make sure the database name/user/password is valid and the server/database is running
			UIOptionPane.showErrorDialog(this, 
				localStrings.getLocalString(
					"ui.deploymentsettingsdialog.error_generating_sql",
					"ERROR: while generating SQL.\n{0}\nPlease make sure the database name/user/password is valid\nand the J2EE server and database are running.",
					new Object[] { ex }));
		return;
	    }
	}


    
// Table model showing the query methods and their descriptions
// -------------------------------------------------------------------

	public class MethodTableModel extends InspectorTableModel
	{
	    /**
	     * Two columns, method name and description. isCellEditable allows only column 1, so the
	     * method name is read-only.
	     */
	    public MethodTableModel(){
		super(new String[] {
				METHOD_TABLE_METHOD,
			    DescriptionInspector.DESCRIPTION_COLUMN_INIT
			});
			setDataOrdering(1);
	    }

	    public boolean isCellEditable(int row, int col){
		return (col > 0);
	    }

	    /**
	     * Column 0 returns the formatted method name and column 1 the description. Any other
	     * column yields null.
	     */
	    public Object getObjectValue(Object obj, int col){
		MethodItem ref = (MethodItem)obj;
		Object value = null;
		
		switch (col){
		    case 0:
			value = ref.getDisplayName();
			break;
		    case 1:
			value = ref.getDescription();
			break;
		}

		return value;

	    }

	    /**
	     * Only the description column is written back into the item, and a null row is ignored.
	     */
	    public void setObjectValue(Object obj, int col, Object value){
		MethodItem ref = (MethodItem)obj;
		if ( ref == null )	
		    return;

		switch(col){
		    case 1:
			ref.setDescription(value.toString());
			break;
		}
	    }
	
	}
    
//-------------------------------------
// INNER CLASS MethodTable
//-------------------------------------

	private class MethodTable extends InspectorTable {

		/**
		 * Keeps single selection and lets InspectorTable handle description updates for the
		 * description column.
		 */
		public MethodTable(MethodTableModel model) {
			super(model);
			setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
			setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			setHandleDescriptionUpdates(true);
		}
	}




	/**
	 * Holds five values in a fixed order: name, EJB QL, SQL, description and type. The getters and
	 * setters below index into them by position.
	 */
	private class MethodItem extends InspectorTableModel.InspectorDataWrapper {

		public MethodItem(String name, String ejbQL, String sql, 
						  String description, String type)
		{
			super(new Object[] { name, ejbQL, sql, description, type });
			setDefaultNullValue("");
		}

		// in truth, this is the name...
		public String getDisplayName() 
			{ return (String)getObject(0); }

		public String getEjbQL() 
			{ return (String)getObject(1); }

		public String getSQL() 
			{ return (String)getObject(2); }

		public String getDescription() 
			{ return (String)getObject(3); }

		public String getType() 
			{ return (String)getObject(4); }


		// the name and type are fixed; only the queries and description can be set
		public void setEjbQL(String value) { setObject(1, value); }

		public void setSQL(String value) { setObject(2, value); }

		public void setDescription(String value) { setObject(3, value); }
	}


	/**
	 * Events that are still adjusting are ignored. With no selection, both query areas are
	 * disabled. Otherwise the SQL is shown, and the EJB QL is shown unless the item's type is
	 * SHOW_CONTAINER_METHODS.
	 */
	private class SqlMethodsListener implements ListSelectionListener {
		public void valueChanged(ListSelectionEvent e) {
		
			if (e.getValueIsAdjusting())
				return;
			
			MethodItem mi = (MethodItem)sqlMethodsList.getSelectedRowObject();

			if (mi == null) {
				sqlStmtText.setEnabled(false);	
				ejbQLBox.setEnabled(false);	
			} else {
				sqlStmtText.setText(mi.getSQL());
				sqlStmtText.setEnabled(true);
				
				if (mi.getType().equals(SHOW_CONTAINER_METHODS)) {
					ejbQLBox.setEnabled(false);
				} else {
					ejbQLText.setText(mi.getEjbQL());
					ejbQLBox.setEnabled(true);
				}
			}
		}
	}

	/**
	 * Has no initializer, so the value assigned while localStrings is initialized is not
	 * overwritten when static initialization reaches this declaration.
	 */
	static Class dialogClass;

    /**
     * A missing class becomes a NoClassDefFoundError with the original as its cause. The outer
     * catch passes every Throwable on through rethrow.
     */
    static Class loadClass(String className) {
        try {
            try {
                return Class.forName(className);
            } catch(ClassNotFoundException e) {
                throw new NoClassDefFoundError().initCause(e);
            }
        }
        catch(Throwable t) {
            throw rethrow(t);
        }
    }
     /**
      * The unchecked cast to T lets a checked Throwable escape without being declared. The
      * RuntimeException return type lets callers write "throw rethrow(t)", so the compiler sees
      * the method end.
      */
     private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
