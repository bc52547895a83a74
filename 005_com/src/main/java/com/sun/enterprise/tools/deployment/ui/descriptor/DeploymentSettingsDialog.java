/*
 * Edits the deployment settings of a container-managed entity bean in a modal dialog: the table
 * create and delete flags, the database resource reference, and the SQL, description and EJB QL of
 * each query method. setDescriptor loads a bean and fills tableDataCache through updateSqlMethods.
 * refreshDialog then copies the cached MethodItems of the chosen method kind into the table.
 * Selecting a row shows its SQL and EJB QL, and edits to SQL text or descriptions change only the
 * cached items. applyAction writes the cache and checkboxes back to the PersistenceDescriptor on
 * OK and before SQL generation, so setDescriptor must run before the dialog is used.
 */
package com.sun.enterprise.tools.deployment.ui.descriptor;

import com.sun.ejb.sqlgen.DBInfo;
import com.sun.ejb.sqlgen.SQLGenerator;
import com.sun.enterprise.deployment.EjbBundleArchivist;
import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.EjbCMPEntityDescriptor;
import com.sun.enterprise.deployment.EjbDescriptor;
import com.sun.enterprise.deployment.MethodDescriptor;
import com.sun.enterprise.deployment.PersistenceDescriptor;
import com.sun.enterprise.deployment.QueryDescriptor;
import com.sun.enterprise.deployment.ResourceReferenceDescriptor;
import com.sun.enterprise.resource.ResourcePrincipal;
import com.sun.enterprise.tools.deployment.ui.DT;
import com.sun.enterprise.tools.deployment.ui.DeploymentSettingsInspector;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptionInspector;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.UIUtils;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIDialog;
import com.sun.enterprise.tools.deployment.ui.utils.UIHelpButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UIRadioButtonBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledControlButtonBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTextArea;
import com.sun.enterprise.util.LocalStringManagerImpl;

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
import java.util.Set;
import java.util.Vector;

import javax.ejb.EJBException;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class DeploymentSettingsDialog
	extends UIDialog 
	implements DeploymentSettingsInspector.UpdateListener {

	// L10N
	private static LocalStringManagerImpl localStrings =
		new LocalStringManagerImpl(
			(DeploymentSettingsDialog.dialogClass == null) ?
			(DeploymentSettingsDialog.dialogClass = classForName("com.sun.enterprise.tools.deployment.ui.descriptor.DeploymentSettingsDialog")):
			DeploymentSettingsDialog.dialogClass);
	
	private static final String DEPLOYMENT_SETTINGS = localStrings.getLocalString(
		"ui.deploymentsettingsdialog.title",
		"Deployment Settings");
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
	private static final String SQL_QUERY = localStrings.getLocalString(
		"ui.deploymentsettingsdialog.sqlquery",
		"SQL Query:");
	private static final String EJB_QL_QUERY = localStrings.getLocalString(
		"ui.deploymentsettingsdialog.implementationquery",
		"EJB QL Query:");
	private static final String METHOD_TABLE_METHOD = localStrings.getLocalString(
		"ui.deploymentsettingsdialog.methodtablemethod",
		"Method");

	/**
	 * Returns the localized error text with the detail string substituted for the {0} placeholder.
	 */
	private static String ERROR_GETTING_QUERY_METHODS(String detail) {
		return (localStrings.getLocalString(
			"ui.deploymentsettingsdialog.error_getting_query_methods",
			"Error encountered while trying to obtain query methods\n {0}",
			new Object[] {detail} ));
	}

	private static final String SHOW_FINDERS = localStrings.getLocalString(
		"ui.deploymentsettingsdialog.show_finders",
		"Show:");
	private static final String SHOW_LOCAL_FINDERS = localStrings.getLocalString(
		"ui.deploymentsettingsdialog.show_local_finders",
		"Local Finders");
	private static final String SHOW_REMOTE_FINDERS = localStrings.getLocalString(
		"ui.deploymentsettingsdialog.show_remote_finders",
		"Remote Finders");
	private static final String SHOW_SELECT_METHODS = localStrings.getLocalString(
		"ui.deploymentsettingsdialog.show_select_methods",
		"Select Methods");
	private static final String SHOW_CONTAINER_METHODS = localStrings.getLocalString(
		"ui.deploymentsettingsdialog.show_container_methods",
		"Container Methods");
	/**
	 * These prefixes are matched against formatted method strings in addMethods. SQL_where is
	 * lower case because applyAction lowercases the SQL before searching it.
	 */
	private static final String METHOD_FIND = "find";
	private static final String METHOD_EJB_SELECT = "ejbSelect";
	private static final String METHOD_FindBPK = "findByPrimaryKey";
	private static final String SQL_where = "where";

	private static String ERROR_MISSING_WHERE_CLAUSE(String detail) {
		return (localStrings.getLocalString(
			"ui.deploymentsettingsdialog.sql_missing_where_clause",
			"Warning: SQL for finder method does not have a WHERE clause:\n  {0}",
			new Object[] {detail} ));
	}
	
	// Help ID for entities
	private static String helpSetMapID1 = "EntityDeploySettings";
	// Help ID for dependent objects
	private static String helpSetMapID2 = "DepObjDeploySettings";

	/**
	 * The radio labels double as the type values stored in MethodItem, so refreshDialog filters
	 * rows by comparing each item's type with the selected label.
	 */
	private static Object[] FINDER_OPTIONS = { 
		SHOW_LOCAL_FINDERS,
		SHOW_REMOTE_FINDERS,
		SHOW_SELECT_METHODS,
		SHOW_CONTAINER_METHODS };

	private UIRadioButtonBox showFinders = null;

	private EjbDescriptor descriptor = null;
	private PersistenceDescriptor persDesc = null;
	private EjbBundleDescriptor ejbBundle = null;

	/**
	 * True for EJB 2.0 beans; controls the radio box, the EJB QL area and the WHERE check.
	 */
	private boolean cmp2x = false;

	private UITitledBox dbTableBox = null;

	private DeploymentSettingsInspector.DialogDisplayButton databaseSettingsPB = null;
	private JCheckBox createTblOnDeployCB;
	private JCheckBox deleteTblOnUnDeployCB;

	private UIHelpButton helpPB;
	private JButton sqlgenPB;

	private UITitledTable sqlMethodsList;
	private MethodTable methodTable;
	private UITitledTextArea sqlStmtText = null;

	private UITitledTextArea ejbQLText = null;
	private UITitledControlButtonBox ejbQLBox = null;

	private FinderSelectDialog finderSelectDialog = null;

	// Potential query methods: the key is the formatted method name,
	// the values are MethodItem's (defined below)
	private Hashtable tableDataCache = new Hashtable();

	private JButton cancelPB = null;

	public DeploymentSettingsDialog(Frame f) {
		super(f, true);
		initLayout();
	}

	/**
	 * Builds the upper half, with the table checkboxes, the Generate SQL and Database Settings
	 * buttons, and OK/Cancel/Help. Builds the lower half, with the method-kind radios, the method
	 * table, the SQL area and the EJB QL area.
	 */
	private void initLayout() {
		setTitle(DEPLOYMENT_SETTINGS);
		// The default close is disabled, and the listener routes the window close box through
		// cancelAction, so closing behaves exactly like Cancel.
		doNothingOnClose();
		addWindowListener(
			new WindowAdapter() {
				public void windowClosing(WindowEvent we) {
					cancelAction();
				}
			}
		);
		setEnableBusyCursor(true);

		JPanel contentPane = new JPanel();
		contentPane.setToolTipText(DEPLOYMENT_SETTINGS);
		contentPane.setPreferredSize(new Dimension(580, 400));
		GridBagLayout gridbag = new GridBagLayout();
		contentPane.setLayout(gridbag);
		setContentPane(contentPane);

		GridBagConstraints c = new GridBagConstraints();

		UITitledControlButtonBox upperHalf = new UITitledControlButtonBox(null, false);
		c.weightx = .5;
		c.weighty = .0;
		c.gridx = 0;
		c.gridy = GridBagConstraints.RELATIVE;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.insets = new Insets(5, 5, 5, 0);
		c.fill = GridBagConstraints.HORIZONTAL;
		c.anchor = GridBagConstraints.NORTH;
		contentPane.add(upperHalf, c);

		UITitledBox lowerHalf = new UITitledBox(null, false);
		c.weightx = .5;
		c.weighty = .5;
		c.gridx = 0;
		c.gridy = GridBagConstraints.RELATIVE;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.insets = new Insets(0, 5, 5, 5);
		c.fill = GridBagConstraints.BOTH;
		c.anchor = GridBagConstraints.SOUTH;
		contentPane.add(lowerHalf, c);

		UITitledBox dbSettingsPane = new UITitledBox(null, false);
		upperHalf.setView(dbSettingsPane);

		UITitledBox dbSettingsLeft = new UITitledBox(null, false);
		GridBagConstraints gbc = dbSettingsPane.getGBConstraints();
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.gridx = GridBagConstraints.RELATIVE;
		gbc.gridy = 0;
		gbc.insets = new Insets(0, 0, 0, 5);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		dbSettingsPane.add(dbSettingsLeft, gbc);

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

		// add spring jpanel
		gbc = dbSettingsPane.getGBConstraintsCopy();
		gbc.weightx = 0.5;
		gbc.fill = GridBagConstraints.BOTH;
		dbSettingsPane.add(new JPanel(), gbc);

		createTblOnDeployCB = new JCheckBox(CREATE_ON_DEPLOY);
		createTblOnDeployCB.setMnemonic('D');
		createTblOnDeployCB.setSelected(false);
		dbTableBox.addWithGBConstraints(createTblOnDeployCB);

		deleteTblOnUnDeployCB = new JCheckBox(DELETE_ON_UNDEPLOY);
		deleteTblOnUnDeployCB.setMnemonic('U');
		deleteTblOnUnDeployCB.setSelected(false);
		dbTableBox.addWithGBConstraints(deleteTblOnUnDeployCB);

		UITitledBox dbButtonBox = new UITitledBox(null, false);
		gbc = dbSettingsLeft.getGBConstraintsCopy();
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.SOUTHEAST;
		dbSettingsRight.add(dbButtonBox, gbc);

		sqlgenPB = new JButton(GENERATE_SQL);
		sqlgenPB.setMnemonic('G');
		sqlgenPB.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					generateSQL();
				}
			}
		);
		dbSettingsRight.addWithGBConstraints(sqlgenPB);

		// The button is given this dialog, which implements the inspector's UpdateListener
		// callbacks resourceReferenceUpdated and the four-argument generateSQL.
		databaseSettingsPB = new DeploymentSettingsInspector.DialogDisplayButton(this);
		databaseSettingsPB.setText(DB_SETTINGS);
		// This mutates the shared constraints of dbSettingsRight, so the extra 5 pixels of top
		// inset apply to this button and any later addWithGBConstraints call on that box.
		dbSettingsRight.getGBConstraints().insets.top += 5;
		dbSettingsRight.addWithGBConstraints(databaseSettingsPB);

		JButton okPB = UIButton.createOkButton(
			new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					okAction();
				}
			}
		);
		upperHalf.addControlButton(okPB);

		cancelPB = UIButton.createCancelButton(
			new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					cancelAction();
				}
			}
		);
		upperHalf.addControlButton(cancelPB);

		helpPB = new UIHelpButton();
		upperHalf.addControlButton(helpPB);


		// lower half
		UITitledBox methodBox = new UITitledBox(METH_IMPL_QUERIES, true);
		lowerHalf.addWithGBConstraints(methodBox);

		showFinders = new UIRadioButtonBox(SHOW_FINDERS, false);
		showFinders.setModel(FINDER_OPTIONS);
		showFinders.setClearWhenDisabled(true);
		// Changing the method kind rebuilds the table from the cache, showing only items of the
		// newly selected type.
		showFinders.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent ae) {
					refreshDialog();
				}
			}
		);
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
		
		sqlMethodsList = new UITitledTable(null, false);
		methodTable = new MethodTable(
			this, new MethodTableModel(this));
		methodTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		methodTable.getSelectionModel().addListSelectionListener(
			new SqlMethodsListener());
		sqlMethodsList.setTableView(methodTable);
		sqlMethodsList.getPreferredSize();

		gbc = methodBox.getGBConstraintsCopy();
		gbc.weightx = 0.4;
		gbc.weighty = .5;
		gbc.gridx = 1;
		gbc.gridy = 0;
		gbc.gridwidth = 1;
		gbc.gridheight = 2;
		gbc.insets = new Insets(5, 0, 5, 0);
		gbc.fill = GridBagConstraints.BOTH;
		gbc.anchor = GridBagConstraints.CENTER;
		methodBox.add(sqlMethodsList, gbc);

		sqlStmtText = new UITitledTextArea(SQL_QUERY, false);
		sqlStmtText.setClearWhenDisabled(true);
		sqlStmtText.setEnabled(false);
		// SQL typed here is stored only in the selected cached MethodItem. It reaches the
		// descriptor only when applyAction runs, and nothing is stored when no row is selected.
		sqlStmtText.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent ae) {
					MethodItem ref = (MethodItem)sqlMethodsList.getSelectedRowObject();
					if(ref != null) {
						ref.setSQL(sqlStmtText.getText());
					}
				}
			}
		);
		gbc = methodBox.getGBConstraintsCopy();
		gbc.weightx = 0.6;
		gbc.weighty = .4;
		gbc.gridx = 2;
		gbc.gridy = 0;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.insets = new Insets(5, 5, 5, 0);
		gbc.fill = GridBagConstraints.BOTH;
		gbc.anchor = GridBagConstraints.CENTER;
		methodBox.add(sqlStmtText, gbc);


		ejbQLBox = new UITitledControlButtonBox(EJB_QL_QUERY, false);
		ejbQLBox.setControlButtonLocation(101);
		gbc.weightx = 0.6;
		gbc.weighty = .6;
		gbc.gridx = 2;
		gbc.gridy = 1;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.insets = new Insets(5, 5, 5, 0);
		gbc.fill = GridBagConstraints.BOTH;
		gbc.anchor = GridBagConstraints.CENTER;
		methodBox.add(ejbQLBox, gbc);

		ejbQLText = new UITitledTextArea(null, false);
		// The EJB QL text cannot be typed here; it changes only through the Edit button, which
		// opens FinderSelectDialog.
		ejbQLText.setReadOnly(true);
		ejbQLText.setClearWhenDisabled(true);
		ejbQLBox.setView(ejbQLText);

		JButton editPB = UIButton.createEditButton(
			new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					editAction();
				}
			},
			true);
		editPB.setMnemonic('E');
		ejbQLBox.addControlButton(editPB);
		
		ejbQLBox.setEnabled(false); // default

		setSize(650, 400);
		setLocationRelativeToOwner(20, 20);
	}

	/**
	 * applyAction disables Cancel once values have been written to the descriptor, and each new
	 * showing enables it again.
	 */
	protected void _showDialog() {
		cancelPB.setEnabled(true);
		super._showDialog();
	}

	/**
	 * Anything other than an EjbCMPEntityDescriptor resets the four fields and returns without
	 * touching any widget. Otherwise the bean's persistence data, bundle and 2.0 flag are captured
	 * before the widgets are filled.
	 */
	void setDescriptor(Object d) {
		if(! (d instanceof EjbCMPEntityDescriptor)) {
			descriptor = null;
			persDesc = null;
			ejbBundle = null;
			cmp2x = false;
			return;
		}

		EjbCMPEntityDescriptor ejbCmp = (EjbCMPEntityDescriptor)d;

		descriptor = ejbCmp;
		persDesc = ejbCmp.getPersistenceDescriptor();
		ejbBundle = ejbCmp.getEjbBundleDescriptor();
		cmp2x = ejbCmp.isEJB20();

		dbTableBox.setVisible(true);
		showFinders.setVisible(cmp2x);
		ejbQLBox.setVisible(cmp2x);
		helpPB.setHelpID(helpSetMapID1);

		// retrieve resources (DB name, etc.) for this EJB bundle
		if (ejbBundle == null) {
			UIUtils.debugPrintln("EJB bundle descriptor is NULL!");
			return;
		} else {
			ResourceReferenceDescriptor rrd = ejbBundle.getCMPResourceReference();
			// Without a CMP resource reference the settings fields are blanked and generation
			// stays disabled, because generateSQL needs that reference.
			if (rrd != null) {
				ResourcePrincipal rp = rrd.getResourcePrincipal();
				databaseSettingsPB.setDeploymentSettingsInspector(
					rrd.getJndiName(), rp.getName(), rp.getPassword());
				sqlgenPB.setEnabled(true);	// enable "generate SQL"
			} else {
				databaseSettingsPB.setDeploymentSettingsInspector("", "", "");
				sqlgenPB.setEnabled(false);	// disable "generate SQL"
			}
		}

		createTblOnDeployCB.setSelected(persDesc.getCreateTableOnDeployment());
		deleteTblOnUnDeployCB.setSelected(persDesc.getDeleteTableOnUndeployment());

		// Passing true empties the cache first, so methods of a previously shown bean cannot
		// appear for this one.
		updateSqlMethods(true);
		refreshDialog();
	}

	// update UI based on data and whether its 1.1 or 2.0
	private void refreshDialog() {
		String showMeth = null;
		if(cmp2x) {
			showFinders.setItemEnabled(SHOW_LOCAL_FINDERS, descriptor.getLocalHomeClassName() != null);
			showFinders.setItemEnabled(SHOW_REMOTE_FINDERS, descriptor.getHomeClassName() != null);
			showMeth = (String)showFinders.getSelectedItem();
			if(showMeth == null) {
				if(showFinders.isItemEnabled(SHOW_LOCAL_FINDERS)) {
					showFinders.setSelectedItem(SHOW_LOCAL_FINDERS);
				} else if(showFinders.isItemEnabled(SHOW_REMOTE_FINDERS)) {
					showFinders.setSelectedItem(SHOW_REMOTE_FINDERS);
				} else {
					showFinders.setSelectedItem(SHOW_SELECT_METHODS);
				}
				showMeth = (String)showFinders.getSelectedItem();
			}
			// The description column is hidden for container methods, since those items are
			// created with an empty description.
			methodTable.setColumnHidden(
				methodTable.getDescriptionColumn(),
				SHOW_CONTAINER_METHODS.equals(showMeth));
		} else {
			methodTable.setColumnHidden(methodTable.getDescriptionColumn(), false);
		}


		// update list of SQL queries for the selected method type
		Vector queryList = new Vector();
		Enumeration values = tableDataCache.elements();
		while(values.hasMoreElements()) {
			MethodItem mi = (MethodItem)values.nextElement();
			// 1.x beans have no method-kind filter, so every cached item is listed whatever its
			// type.
			if(cmp2x && ! mi.getType().equals(showMeth)) {
				continue;
			} else {
				queryList.add(mi);
			}
		}

		methodTable.clearTableData();
		methodTable.updateTableData(queryList);
	}

	// Collects the finders of the home interfaces, the ejbSelect methods
	// of the bean class and the remaining methods that have SQL statements.
	// An existing EJB QL query is shown, but not regenerated.
	private Hashtable updateSqlMethods(boolean clear) {
		// create a hashtable of method names from the SQL list
		if(clear) {
			tableDataCache.clear();
		}

		try {
			String className = null;
			className = descriptor.getLocalHomeClassName();
			if(className != null) {
				addMethods(getEjbClass(className).getMethods(), 
					SHOW_LOCAL_FINDERS, METHOD_FIND, tableDataCache);
			}

			className = descriptor.getHomeClassName();
			if(className != null) {
				addMethods(getEjbClass(className).getMethods(), 
					SHOW_REMOTE_FINDERS, METHOD_FIND, tableDataCache);
			}

			addMethods(persDesc.getPersistentClass().getMethods(), 
				SHOW_SELECT_METHODS, METHOD_EJB_SELECT, 
				tableDataCache);

			// now loop through the rest...
			Set meths = persDesc.getAllSqlStatementedMethods();
			for(Iterator i = meths.iterator();
			    i.hasNext();) {
				String n = (String)i.next();
				MethodItem mi = (MethodItem)tableDataCache.get(n);
				// Statement methods not already found as finders or selects become container
				// methods, with no EJB QL and an empty description.
				if(mi == null) {
					String eql = null;
					String sql =
						persDesc.getSqlStatementFor(n);
					String desc = "";
					String type = SHOW_CONTAINER_METHODS;
					tableDataCache.put(n, 
						new MethodItem(this, n, eql, sql, desc, type));
				}
			}
		} catch(Exception ex) {
			UIOptionPane.showErrorDialog(this,
			   ERROR_GETTING_QUERY_METHODS(ex.toString()));
		}

		return tableDataCache;
	}
	
	// this adds the methods starting with mKey (except findByPrimaryKey)
	// to the hashtable.
	private void addMethods(Method[] methods, String type, String mKey, 
	                        Hashtable ht) {
		for(int i=0; i<methods.length; i++) {
			Method meth = methods[i];
			// The formatted string is both the prefix test and the cache key. For example, with
			// the prefix find, findByName is added, findByPrimaryKey is skipped and create is
			// skipped.
			String methName = new MethodDescriptor(meth).getFormattedString();
			if(methName.startsWith(mKey) &&
			   ! methName.startsWith(METHOD_FindBPK)) {
				QueryDescriptor qd = persDesc.getQueryFor(meth);
				// Because local homes are scanned before remote ones, a method with the same
				// formatted string on both keeps the local type. The remote pass only refreshes
				// its EJB QL.
				MethodItem mi = (MethodItem)ht.get(methName);
				if(mi == null) {
					// EJB QL is shown only when the query descriptor marks its query as EJB QL.
					// SQL and description are taken from any existing descriptor, and default to
					// empty strings otherwise.
					String eql = (qd != null && 
		       				qd.getIsEjbQl())? qd.getQuery(): "";
					String sql = (qd != null)? qd.getSQL(): "";
					String desc =
						(qd != null)? qd.getDescription(): "";
					mi = new MethodItem(this, methName, eql, sql, desc, type);
					ht.put(methName, mi);
				} else if(qd != null) {
					mi.setEjbQL(qd.getIsEjbQl()? qd.getQuery(): "");
				}
			}
		}
	}

	// loads a class by name through the class loader of the bundle's archivist
	private Class getEjbClass(String className) {
		// Classes are loaded through the bundle archivist's loader, and any failure is rethrown as
		// the unchecked EJBException that updateSqlMethods catches.
		try {
			EjbBundleArchivist arch = 
				(EjbBundleArchivist)persDesc.getEjbBundleDescriptor().getArchivist();
			return (arch.getClassLoader().loadClass(className));
		} catch(Exception ex) {
			throw new EJBException(ex);
		}
	}

	/**
	 * Writes the cache back in two passes, then the checkbox flags. The first pass requires every
	 * statement method to have a cached item, which updateSqlMethods ensures by adding each one.
	 */
	private void applyAction(boolean checkWhere) {
		cancelPB.setEnabled(false);
		// first apply descriptor sql statements. Note that the
		// entries in 'tableDataCache' have name + sql + description.
		for(Iterator i = persDesc.getAllSqlStatementedMethods().iterator();
		    i.hasNext();) {
			String n = (String)i.next();
			MethodItem mi = (MethodItem)tableDataCache.get(n);
			persDesc.setSqlStatementFor(mi.getName(), 
		    	mi.getSQL());
		}
		// then apply query descriptors, so that the descriptions
		// and SQL of the listed methods are kept.
		for(Iterator i = persDesc.getAllPossibleQueriedMethods().iterator();
	 	    i.hasNext();) {
			Method method = (Method)i.next();
			String name = new MethodDescriptor(method).getFormattedString();
			// Possible query methods that were never cached, for example because no finder prefix
			// matched, are skipped and their descriptors left unchanged.
			MethodItem mi = (MethodItem)tableDataCache.get(name);
			if(mi == null)
				continue;

			QueryDescriptor qd = persDesc.getQueryFor(method);
			// A query descriptor is created on demand, so every cached query method ends up with
			// one holding its description and SQL.
			if(qd == null) {
				qd = new QueryDescriptor();
				qd.setQueryMethod(method);
				persDesc.setQueryFor(method, qd);
			}
			qd.setDescription(mi.getDescription());

			// check where clause for non-id finders on 1.1 beans
			String sql = mi.getSQL();
			// The check runs only on OK, only for 1.x beans, and only for non-empty SQL on methods
			// other than findByPrimaryKey. It is a plain substring test: "SELECT id FROM t" warns,
			// but "SELECT nowhere_col FROM t" does not. The SQL is saved either way.
			if(checkWhere && ! cmp2x && 
			   ! sql.equals("") && ! name.startsWith(METHOD_FindBPK) &&
			   sql.toLowerCase().indexOf(SQL_where) < 0) {
				UIOptionPane.showWarningDialog(this,
					ERROR_MISSING_WHERE_CLAUSE(name)
				);
			}

			qd.setSQL(sql);
		}

		// apply the rest
		persDesc.setCreateTableOnDeployment(createTblOnDeployCB.isSelected());
		persDesc.setDeleteTableOnUndeployment(deleteTblOnUnDeployCB.isSelected());
	}

	/**
	 * The SQL is applied even when the WHERE warning or the missing-CMP-data error appears, and
	 * the dialog hides regardless.
	 */
	private void okAction() {
		applyAction(true);
		if(! persDesc.hasCMPData()) {
			UIOptionPane.showErrorDialog(this,
				localStrings.getLocalString(
					"ui.deploymentsettingsdialog.bean_missing_cmp_sql",
					"SQL statements must be generated for all methods of this enterprise bean."));
		}
		hide();
	}

	/**
	 * Only hides the dialog. Edits still sitting in the cache are not written back, but anything
	 * already applied by generateSQL or resourceReferenceUpdated remains in the descriptors.
	 */
	protected final void cancelAction() {
		hide();
	}

	private void editAction() {
		// The finder dialog is created on first use and reused for later beans, receiving the
		// current descriptor each time.
		if(finderSelectDialog == null) {
			finderSelectDialog = new FinderSelectDialog(this);
		}
		finderSelectDialog.setDescriptor(descriptor);
		finderSelectDialog.show();
		// The cache is rescanned without clearing, so EJB QL changed in the finder dialog shows up
		// while cached SQL and description edits are kept.
		updateSqlMethods(false);
		refreshDialog();
	}

	// implementation of UpdateListener
	public void resourceReferenceUpdated(String dbNameText, String userNameText, 
		String passwdText) {
		// An existing reference is updated in place, or a new one is created. It is stored on the
		// bundle immediately rather than on OK, so Cancel does not undo it.
		ResourceReferenceDescriptor rrd = ejbBundle.getCMPResourceReference();
		if (rrd == null)
			rrd = new ResourceReferenceDescriptor();
		rrd.setJndiName(dbNameText);
		ResourcePrincipal rp = new ResourcePrincipal(userNameText, passwdText);
		rrd.setResourcePrincipal(rp);
		ejbBundle.setCMPResourceReference(rrd);
		sqlgenPB.setEnabled(true);	// enable "generate SQL"
	}
	
		
	/**
	 * The three settings values and the owner are ignored; generation always uses the reference
	 * already stored on the bundle.
	 */
	public void generateSQL(String dbNameText, 
							String userNameText, String passwdText, JDialog owner) 
	{
		// user selected generate & connect inner button
		generateSQL();
	}
	
	/**
	 * Generation requires a CMP resource reference and a connected server, and stops with an error
	 * dialog if either is missing.
	 */
	private void generateSQL() {
		try {
			ResourceReferenceDescriptor rrd = ejbBundle.getCMPResourceReference();
			if (rrd == null) {
				UIOptionPane.showErrorDialog(this, 
					localStrings.getLocalString(
						"ui.deploymentsettingsdialog.no_db_name_specified",
						"ERROR: No database name specified"));
				return;
			}

			String currentServer = DT.getServerManager().getCurrentServer();
			if (currentServer == null) {
				UIOptionPane.showErrorDialog(this, 
					localStrings.getLocalString(
						"ui.deploymentsettingsdialog.please_connect_to_server",
						"You must connect to the target server to generate the SQL"));
				return;
			}

			// The cached edits and checkbox states are pushed into the descriptor before the
			// generator runs, which also disables Cancel.
			applyAction(false);	// just saves general settings, no checking

			DBInfo dBInfo = DT.getServerManager().getDBInfo(currentServer);
			SQLGenerator.generateSQL(ejbBundle, rrd, true, dBInfo);

			// The cache is rebuilt from scratch so the table shows the statements the generator
			// left in the descriptor.
			updateSqlMethods(true);
			refreshDialog();

			UIOptionPane.showInfoDialog(this, 
				localStrings.getLocalString(
					"ui.deploymentsettingsdialog.sql_complete",
					"SQL Generation complete"));

		} catch (Exception ex) { 
			UIOptionPane.showErrorDialog(this, 
				localStrings.getLocalString(
					"ui.deploymentsettingsdialog.error_generating_sql",
					"ERROR: while generating SQL.\n{0}\nPlease make sure the database name/user/password is valid\nand the J2EE server and database are running.",
					new Object[] {ex}));
		}

	}
	
	static Class dialogClass;
   /**
    * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so the
    * method can be called from the static initializer of localStrings.
    */
   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch(ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

	////////////////////////////////////////////////////////////////////
	// this is the model used for the table that displays
	// the list of "methods" for this dialog
	public static class MethodTableModel extends InspectorTableModel {
		private final DeploymentSettingsDialog dialog;

		public MethodTableModel(DeploymentSettingsDialog dialog) {
			super(new String[] {
				METHOD_TABLE_METHOD,
				DescriptionInspector.DESCRIPTION_COLUMN_INIT });

			this.dialog = dialog;
			setDataOrdering(1);
		}

		/**
		 * Only the description column, index 1, can be edited; the method name column is fixed.
		 */
		public boolean isCellEditable(int row, int col) {
			return (col > 0);
		}

		public Object getObjectValue(Object obj, int col) {
			MethodItem ref = (MethodItem)obj;
			Object value = null;

			switch(col) {
				case 0: 
					value = ref.getName();
					break;
				case 1: 
					// description
					value = ref.getDescription();
					break;
				default: 
					break;
			}

			return (value);
		}

		/**
		 * A null row is ignored. A description edit is stored as the value's string form in the
		 * cached item, and becomes part of the descriptor at the next applyAction.
		 */
		public void setObjectValue(Object obj, int col, Object value) {
			MethodItem ref = (MethodItem)obj;

			if(ref == null) {
				return;
			}

			switch(col) {
				case 1: 
					// description
					ref.setDescription(value.toString());
					break;
				default: 
					break;
			}	
		}

	} // end of MethodTableModel

	private static class MethodTable extends InspectorTable {
		private final DeploymentSettingsDialog dialog;

		public MethodTable(DeploymentSettingsDialog dialog,
			MethodTableModel model) {
			super(model);
			this.dialog = dialog;
			setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
 			setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		
			setHandleDescriptionUpdates(true);
		}
	}

	/**
	 * Holds five strings at fixed positions: name 0, EJB QL 1, SQL 2, description 3 and type 4.
	 * The type is one of the FINDER_OPTIONS labels.
	 */
	private static class MethodItem extends InspectorTableModel.InspectorDataWrapper {
		private final DeploymentSettingsDialog dialog;
		public MethodItem(DeploymentSettingsDialog dialog,
		 String n, String e, String s, String d, String t) {
			super(new Object[] { n, e, s, d, t });
			this.dialog = dialog;
			setDefaultNullValue("");
		}

		public String getName() { return((String)getObject(0)); }
		public String getEjbQL() { return ((String)getObject(1)); }
		public String getSQL() { return ((String)getObject(2)); }
		public String getDescription() { return ((String)getObject(3)); }
		public String getType() { return ((String)getObject(4)); }

		public void setEjbQL(String value) { setObject(1, value); }
		public void setSQL(String value) { setObject(2, value); }
		public void setDescription(String value) { setObject(3, value); }
	}

	private class SqlMethodsListener implements ListSelectionListener {
		public void valueChanged(ListSelectionEvent e) {
			// Intermediate events are skipped, so the text areas are filled once per completed
			// selection.
			if(e.getValueIsAdjusting()) {
				// the selection is still being adjusted
				return;
			}
			MethodItem mi = (MethodItem)sqlMethodsList.getSelectedRowObject();
			// With no selection, both areas are disabled and, since they clear when disabled,
			// their old text disappears.
			if(mi == null) {
				sqlStmtText.setEnabled(false);
				ejbQLBox.setEnabled(false);
			} else {
				sqlStmtText.setText(mi.getSQL());
				sqlStmtText.setEnabled(true);
				// Container methods have no EJB QL, so only their SQL is shown and the EJB QL box
				// stays disabled.
				if(mi.getType().equals(
					SHOW_CONTAINER_METHODS)) {
					ejbQLBox.setEnabled(false);
				} else {
					ejbQLText.setText(mi.getEjbQL());
					ejbQLBox.setEnabled(true);
				}
			}
		}
	} // end of SqlMethodsListener
		
} // end of DeploymentSettingsDialog
