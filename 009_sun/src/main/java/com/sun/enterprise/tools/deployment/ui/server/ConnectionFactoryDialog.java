/*
 * Implements a dialog that creates or edits a connector connection factory on the server. The
 * static factory methods find the owning window and, for an edit, look up the existing resource by
 * name before building the dialog. _init lays out the form and picks a mode. In new mode, the
 * resource-adapter combo lists deployed RAR modules, and each selection reloads the property
 * template. In edit mode, the fields are pre-filled and the combo is fixed. setConnectorDescriptor
 * fills connector, connectorName and applicationName, which getConfigProperties and
 * updateConnectorResource later read. Callers can check isOk once the dialog is hidden.
 */
package com.sun.enterprise.tools.deployment.ui.server;

import com.sun.enterprise.ServerConfiguration;
import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.ConnectorDescriptor;
import com.sun.enterprise.deployment.EnvironmentProperty;
import com.sun.enterprise.repository.ConnectorResource;
import com.sun.enterprise.repository.J2EEResourceCollection;
import com.sun.enterprise.repository.J2EEResourceFactory;
import com.sun.enterprise.repository.ResourceProperty;
import com.sun.enterprise.tools.deployment.ui.DT;
import com.sun.enterprise.tools.deployment.ui.deploy.DeploymentConnectionException;
import com.sun.enterprise.tools.deployment.ui.deploy.DeploymentModule;
import com.sun.enterprise.tools.deployment.ui.deploy.DeploymentPlatform;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptorTools;
import com.sun.enterprise.tools.deployment.ui.shared.ModuleArchive;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIConfig;
import com.sun.enterprise.tools.deployment.ui.utils.UIControlButtonBox;
import com.sun.enterprise.tools.deployment.ui.utils.UIDialog;
import com.sun.enterprise.tools.deployment.ui.utils.UIHelpButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledComboBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledPasswordField;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTextField;
import com.sun.enterprise.tools.deployment.ui.utils.WinTools;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.Print;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;

import javax.enterprise.deploy.shared.ModuleType;
import javax.swing.JButton;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableCellEditor;

/**
 * The dialog listens to its own OK and Cancel buttons; actionPerformed handles the "ok" and
 * "cancel" commands.
 */
public class ConnectionFactoryDialog extends UIDialog implements ActionListener {
	/**
	 * Assigned in the static initializer before any label constant, because every label is fetched
	 * through it.
	 */
	private static LocalStringManagerImpl localStrings;
	private static final String WINDOW_TITLE_NEW;
	private static final String WINDOW_TITLE_EDIT;
	private static final String RESOURCE_ADAPTER;
	private static final String JNDI_NAME;
	private static final String CONFIG_PROPS;
	private static final String RECOVERY_SETTINGS;
	private static final String NO_CONNECTORS;
	private static final String USER_NAME;
	private static final String USER_PASSWORD;
	private static final String TABLE_PROPERTY;
	private static final String TABLE_TYPE;
	private static final String TABLE_VALUE;
	private static final String TABLE_TOOLTIP;
	public static final String SEPARATOR = ":";
	/**
	 * The resource being edited. It is null in new mode and is set back to null only after the
	 * server removes it successfully.
	 */
	private ConnectorResource resource;
	/**
	 * The next three fields are always set together by setConnectorDescriptor. connector is
	 * non-null only when that method received a ConnectorDescriptor.
	 */
	private ConnectorDescriptor connector;
	private String connectorName;
	private String applicationName;
	private static final String helpSetMapID = "NewConnFactory";
	private UITitledComboBox cbResAdapt;
	private UITitledTextField jndiName;
	private UITitledTable cfgPropsTable;
	private UITitledTextField userName;
	private UITitledPasswordField userPassword;
	/**
	 * True when no existing resource was passed to _init; it selects the title and the combo
	 * behaviour.
	 */
	private boolean isNew;
	/**
	 * Set true on a validated OK, before the server update runs, so it stays true even if that
	 * update reports an error.
	 */
	private boolean isOk;
	private Vector connDescList;
	private static final String JAVA_LANG = "java.lang.";
	/**
	 * Cached Class object for this class, filled lazily by class$ on first use in the static
	 * initializer.
	 */
	static Class class$com$sun$enterprise$tools$deployment$ui$server$ConnectionFactoryDialog;

	/**
	 * Builds the localized message for a value the type column rejects. The default pattern fills
	 * {0} from the array, for example "abc" gives 'abc' is not a legal value for this entry type.
	 */
	private static String ILLEGAL_VALUE(final String value) {
		return ConnectionFactoryDialog.localStrings.getLocalString(
				"ui.connectionfactorydialog.table.illegal_value",
				"''{0}'' is not a legal value for this entry type",
				new Object[] { value });
	}

	private static String SUCCESSFUL(final String name, final String connector) {
		return ConnectionFactoryDialog.localStrings.getLocalString(
				"ui.connectionfactorydialog.add_was_successful",
				"''{0}'' was successfully added to ''{1}''", new Object[] {
						name, connector });
	}

	private static String ERROR_ADDING(final String name, final String reason) {
		return ConnectionFactoryDialog.localStrings.getLocalString(
				"ui.connectionfactorydialog.error_while_adding",
				"An error was encountered while adding ''{0}''\n {1}",
				new Object[] { name, reason });
	}

	/**
	 * Both arguments are converted with toString, so passing null for either throws
	 * NullPointerException.
	 */
	private static String ERROR_REMOVING(final Object name, final Object reason) {
		return ConnectionFactoryDialog.localStrings
				.getLocalString(
						"ui.connectionfactorydialog.error_while_removing",
						"An error was encountered while removing ''{0}''\n {1}",
						new Object[] { name.toString(), reason.toString() });
	}

	private static String ERROR_GETTING_COLLECTION(final String reason) {
		return ConnectionFactoryDialog.localStrings.getLocalString(
				"ui.connectionfactorydialog.error_getting_collection",
				"Unable to obtain resource collection\n {0}",
				new Object[] { reason });
	}

	/**
	 * Turns several input forms into the three connector fields. A String is split at its first
	 * colon: "myApp:myRar" gives app "myApp" and connector "myRar", "myApp:" gives app "myApp" and
	 * a null connector, ":x" gives app "" and connector "x", and "myRar" gives a null app.
	 */
	private void setConnectorDescriptor(final Object cd) {
		if (cd == null) {
			this.connector = null;
			this.connectorName = null;
			this.applicationName = null;
		} else if (cd instanceof ConnectorDescriptorWrapper) {
			final ConnectorDescriptorWrapper cdw = (ConnectorDescriptorWrapper) cd;
			this.connector = null;
			this.connectorName = cdw.getConnectorName();
			this.applicationName = cdw.getApplicationName();
		} else if (cd instanceof ConnectorDescriptor) {
			this.connector = (ConnectorDescriptor) cd;
			this.connectorName = GetConnectorDeployName(this.connector);
			// A stand-alone connector has no enclosing application, so the app part stays null.
			if (DescriptorTools.isStandAlone(this.connector)) {
				this.applicationName = null;
			} else {
				final Application app = this.connector.getApplication();
				this.applicationName = (app != null) ? app
						.getDisplayName() : null;
			}
		} else if (cd instanceof ConnectorResource) {
			this.connector = null;
			final ConnectorResource cr = (ConnectorResource) cd;
			this.connectorName = cr.getConnectorName();
			this.applicationName = cr.getApplicationName();
		} else if (cd instanceof String) {
			this.connector = null;
			final int p = ((String) cd).indexOf(":");
			if (p >= 0) {
				if (p + 1 < ((String) cd).length()) {
					this.connectorName = ((String) cd).substring(p + 1);
				} else {
					this.connectorName = null;
				}
				this.applicationName = ((String) cd).substring(0, p);
			} else {
				this.connectorName = (String) cd;
				this.applicationName = null;
			}
		} else {
			// An unknown type prints a stack trace and leaves all three fields as they were.
			Print.printStackTrace(new StringBuffer().append(
					"Invalid object type: ").append(cd.getClass().getName())
					.toString());
		}
	}

	/**
	 * Returns "app:connector", or only the connector name when the app is null or empty. For
	 * example, "myApp" and "myRar" give "myApp:myRar". A null connectorName with a non-empty app
	 * gives "myApp:null", because StringBuffer appends the text null.
	 */
	private String getFullConnectorName() {
		String rtn = null;
		if (this.applicationName == null || this.applicationName.equals("")) {
			rtn = this.connectorName;
		} else {
			rtn = new StringBuffer().append(this.applicationName)
					.append(":").append(this.connectorName).toString();
		}
		return rtn;
	}

	/**
	 * A config flag decides between the descriptor's name and a file-based name. Without the flag,
	 * the RAR archive's file name is used when it is known, such as "foo.rar"; otherwise the
	 * descriptor's deploy name is used.
	 */
	public static String GetConnectorDeployName(final ConnectorDescriptor cd) {
		String deployName = null;
		if (UIConfig
				.getConfigBoolean("ui.Deploy.connectors.useDisplayName")) {
			deployName = cd.getName();
		} else {
			final File rarfile = ModuleArchive.getArchiveFile(cd);
			deployName = ((rarfile != null) ? rarfile.getName() : cd
					.getDeployName());
		}
		return deployName;
	}

	/**
	 * Returns null and shows nothing when the component is not inside a Frame or a Dialog.
	 */
	public static ConnectionFactoryDialog showNewDialog(final Component comp) {
		final ConnectionFactoryDialog cfd = createNewDialog(comp);
		if (cfd != null) {
			cfd.show();
		}
		return cfd;
	}

	public static ConnectionFactoryDialog createNewDialog(
			final Component comp) {
		return _createDialog(comp, null);
	}

	public static ConnectionFactoryDialog showEditDialog(
			final Component comp, final String factoryName) {
		final ConnectionFactoryDialog cfd = createEditDialog(comp, factoryName);
		if (cfd != null) {
			cfd.show();
		}
		return cfd;
	}

	/**
	 * An edit needs a non-empty factory name; otherwise a stack trace is printed and null is
	 * returned.
	 */
	public static ConnectionFactoryDialog createEditDialog(
			final Component comp, final String factoryName) {
		if (factoryName != null && !factoryName.equals("")) {
			return _createDialog(comp, factoryName);
		}
		Print.printStackTrace("'Edit' requires a valid ConnectionFactory name");
		return null;
	}

	/**
	 * If the lookup throws, an error is shown and factory stays null. If the name is not found,
	 * the lookup also returns null. In both cases the dialog opens in new mode, because _init
	 * treats a null factory as new.
	 */
	private static ConnectionFactoryDialog _createDialog(
			final Component comp, final String factoryName) {
		ConnectorResource factory = null;
		if (factoryName != null) {
			try {
				factory = getConnectorResourceByName(factoryName);
			} catch (Exception ex) {
				UIOptionPane.showErrorDialog(comp,
						ERROR_GETTING_COLLECTION(ex.toString()));
			}
		}
		// The owner type decides which constructor runs, since each one passes a Frame or a Dialog
		// to the superclass.
		final Window owner = WinTools.getAncestorWindow(comp);
		ConnectionFactoryDialog cfd = null;
		if (owner instanceof Frame) {
			cfd = new ConnectionFactoryDialog((Frame) owner, factory);
		} else {
			if (!(owner instanceof Dialog)) {
				Print.printStackTrace("Component is not in a window");
				return null;
			}
			cfd = new ConnectionFactoryDialog((Dialog) owner, factory);
		}
		cfd.setLocationRelativeTo(comp);
		return cfd;
	}

	/**
	 * Both constructors reset every instance field and then call _init; the only difference is the
	 * owner type.
	 */
	private ConnectionFactoryDialog(final Frame owner,
			final ConnectorResource factory) {
		super(owner, true);
		this.resource = null;
		this.connector = null;
		this.connectorName = null;
		this.applicationName = null;
		this.cbResAdapt = null;
		this.jndiName = null;
		this.cfgPropsTable = null;
		this.userName = null;
		this.userPassword = null;
		this.isNew = false;
		this.isOk = false;
		this.connDescList = null;
		this._init(factory);
	}

	private ConnectionFactoryDialog(final Dialog owner,
			final ConnectorResource factory) {
		super(owner, true);
		this.resource = null;
		this.connector = null;
		this.connectorName = null;
		this.applicationName = null;
		this.cbResAdapt = null;
		this.jndiName = null;
		this.cfgPropsTable = null;
		this.userName = null;
		this.userPassword = null;
		this.isNew = false;
		this.isOk = false;
		this.connDescList = null;
		this._init(factory);
	}

	/**
	 * Builds the form, then fills it according to the mode. The combo listener is registered
	 * before the properties table is created. It is only triggered once the combo model is set
	 * near the end, when cfgPropsTable already exists.
	 */
	private void _init(final ConnectorResource factory) {
		GridBagConstraints gbc = null;
		this.isNew = (factory == null);
		this.setTitle(this.isNew ? ConnectionFactoryDialog.WINDOW_TITLE_NEW
				: ConnectionFactoryDialog.WINDOW_TITLE_EDIT);
		// The window close button is routed through this listener, so closing acts like Cancel and
		// leaves isOk false.
		this.doNothingOnClose();
		this.addWindowListener(new WindowAdapter() {
			public void windowClosing(final WindowEvent we) {
				ConnectionFactoryDialog.this.isOk = false;
				ConnectionFactoryDialog.this.hide();
			}
		});
		this.setSize(new Dimension(500, 400));
		final UITitledBox contentPane = new UITitledBox(null, false);
		this.setContentPane(contentPane);
		final UITitledBox panel = new UITitledBox(null, false);
		gbc = panel.getGBConstraintsCopy();
		gbc.insets = new Insets(5, 5, 5, 5);
		contentPane.add(panel, gbc);
		this.cbResAdapt = new UITitledComboBox(
				ConnectionFactoryDialog.RESOURCE_ADAPTER, false);
		gbc = panel.getGBConstraintsCopy();
		gbc.weightx = 0.5;
		gbc.weighty = 0.0;
		// 2 is GridBagConstraints.HORIZONTAL, so the combo stretches only across the width.
		gbc.fill = 2;
		panel.add(this.cbResAdapt, gbc);
		if (this.isNew) {
			// Registered only in new mode, since edit mode shows a single fixed entry. The cast
			// requires every combo item to be a ConnectorDescriptorWrapper. A module's name string
			// is unwrapped, parsed by the String branch of setConnectorDescriptor, and then used
			// to reload the template for that connector.
			this.cbResAdapt.addActionListener(new ActionListener() {
				public void actionPerformed(final ActionEvent ae) {
					final Object cdw = ConnectionFactoryDialog.this.cbResAdapt
							.getSelectedItem();
					ConnectionFactoryDialog.this
							.setConnectorDescriptor(((ConnectorDescriptorWrapper) cdw)
									.getConnector());
					ConnectionFactoryDialog.this.cfgPropsTable
							.updateTableData(ConnectionFactoryDialog.this
									.getConfigProperties());
				}
			});
		}
		this.jndiName = new UITitledTextField(
				ConnectionFactoryDialog.JNDI_NAME, false);
		this.jndiName.setText("");
		// The non-blank check runs when OK is pressed; a blank JNDI name keeps the dialog open.
		this.jndiName.addValidator(this.jndiName.getNonBlankEntryValidator());
		gbc = panel.getGBConstraintsCopy();
		gbc.weightx = 0.5;
		gbc.weighty = 0.0;
		gbc.fill = 2;
		panel.add(this.jndiName, gbc);
		this.cfgPropsTable = new UITitledTable(
				ConnectionFactoryDialog.CONFIG_PROPS, true);
		this.cfgPropsTable
				.setTableView(new ConfigPropsTable(
						new ConfigPropsTableModel()));
		gbc = panel.getGBConstraintsCopy();
		gbc.weightx = 0.5;
		gbc.weighty = 0.5;
		// 1 is GridBagConstraints.BOTH, and with weighty 0.5 the table takes the spare vertical
		// space.
		gbc.fill = 1;
		panel.add(this.cfgPropsTable, gbc);
		final UITitledBox recoveryBox = new UITitledBox(
				ConnectionFactoryDialog.RECOVERY_SETTINGS, true);
		gbc = this.cfgPropsTable.getGBConstraintsCopy();
		gbc.weightx = 0.5;
		gbc.weighty = 0.0;
		gbc.fill = 2;
		// The recovery box is placed inside the titled table component, below the table.
		this.cfgPropsTable.add(recoveryBox, gbc);
		(this.userName = new UITitledTextField(
				ConnectionFactoryDialog.USER_NAME, false)).setText("");
		recoveryBox.addWithGBConstraints(this.userName);
		(this.userPassword = new UITitledPasswordField(
				ConnectionFactoryDialog.USER_PASSWORD, false)).setText("");
		recoveryBox.addWithGBConstraints(this.userPassword);
		final UIControlButtonBox buttonPane = new UIControlButtonBox();
		buttonPane.setControlButtonLocation(101);
		gbc = contentPane.getGBConstraintsCopy();
		gbc.weightx = 0.5;
		gbc.weighty = 0.0;
		gbc.fill = 2;
		contentPane.add(buttonPane, gbc);
		final JButton okBtn = UIButton.createOkButton(this);
		buttonPane.addControlButton(okBtn);
		final JButton cancelBtn = UIButton.createCancelButton(this);
		buttonPane.addControlButton(cancelBtn);
		buttonPane.addControlButton(new UIHelpButton("NewConnFactory"));
		if (this.isNew) {
			this.resource = null;
			// Each entry wraps a deployed RAR module's name string. The list is empty when no
			// platform or connection is available.
			final List cdv = this.getDeployedConnectorDescriptors();
			if (cdv.size() > 0) {
				this.cbResAdapt.setModel(cdv);
				this.cbResAdapt.setReadOnly(false);
				// The first wrapper sets the connector fields, and its full name is then used to
				// select it in the combo.
				this.setConnectorDescriptor(cdv.get(0));
				this.cbResAdapt.setSelectedItem(this.getFullConnectorName());
			} else {
				this.setConnectorDescriptor(null);
				this.cbResAdapt
						.setModel(new Object[] { new ConnectorDescriptorWrapper() });
				this.cbResAdapt.setReadOnly(true);
				this.jndiName.setEnabled(false);
				this.cfgPropsTable.setEnabled(false);
				okBtn.setEnabled(false);
				return;
			}
		} else {
			// In edit mode, the text fields come from the stored resource and the combo holds only
			// that resource's connector.
			this.resource = factory;
			this.jndiName.setText(this.resource.getName());
			this.userName.setText(this.resource.getDbuser());
			this.userPassword.setText(this.resource.getDbpassword());
			this.setConnectorDescriptor(this.resource);
			this.cbResAdapt
					.setModel(new Object[] { new ConnectorDescriptorWrapper(
							this.getFullConnectorName()) });
			this.cbResAdapt.setReadOnly(true);
		}
		// Loads the template for whichever connector the mode selected.
		this.cfgPropsTable.updateTableData(this.getConfigProperties());
	}

	/**
	 * Asks the server manager for the property template of (applicationName, connectorName) and
	 * copies each entry into a new EnvironmentProperty with an empty description. Table edits
	 * therefore never change the template's own objects. In edit mode as well, values come from
	 * this template rather than from the resource's stored properties. A failure is only logged,
	 * and the entries copied so far are returned, possibly none.
	 */
	private Vector getConfigProperties() {
		final Vector cfg = new Vector();
		try {
			final Set s = DT.getServerManager()
					.getConnectionFactoryPropertyTemplate(this.applicationName,
							this.connectorName);
			final Iterator i = s.iterator();
			while (i.hasNext()) {
				final EnvironmentProperty ep = (EnvironmentProperty) i.next();
				cfg.add(new EnvironmentProperty(ep.getName(), ep.getValue(), "",
						ep.getType()));
			}
		} catch (Exception ex) {
			Print.dprintln(new StringBuffer().append("ERROR: ").append(
					ex.toString()).toString());
		}
		return cfg;
	}

	/**
	 * OK proceeds only when the JNDI validator passes; otherwise nothing happens and the dialog
	 * stays open. Any other command is ignored.
	 */
	public void actionPerformed(final ActionEvent ae) {
		final String cmd = ae.getActionCommand();
		if (cmd.equals("ok")) {
			if (this.jndiName.performValidation()) {
				this.isOk = true;
				this.updateConnectorResource();
				this.hide();
			}
		} else if (cmd.equals("cancel")) {
			this.isOk = false;
			this.hide();
		}
	}

	public boolean isOk() {
		return this.isOk;
	}

	/**
	 * Lists RAR modules on the target deployment platform, wrapping each module's toString. A
	 * missing platform or a connection error gives an empty list, which makes _init show the
	 * placeholder.
	 */
	private List getDeployedConnectorDescriptors() {
		final List depList = new Vector();
		final DeploymentPlatform dp = DeploymentPlatform
				.getTargetDeploymentPlatform();
		if (dp != null) {
			try {
				final List cn = dp.getDeploymentModules(ModuleType.RAR);
				final Iterator i = cn.iterator();
				while (i.hasNext()) {
					final DeploymentModule depMod = (DeploymentModule) i.next();
					depList.add(new ConnectorDescriptorWrapper(depMod
							.toString()));
				}
			} catch (DeploymentConnectionException dce) {
				Print.dprintln(new StringBuffer().append(
						"Unable to get RAR DeploymentModules: ").append(dce)
						.toString());
			}
		}
		return depList;
	}

	/**
	 * A null or empty name returns null without loading anything. Otherwise the default resource
	 * collection is loaded again on every call.
	 */
	public static ConnectorResource getConnectorResourceByName(
			final String name) throws Exception {
		ConnectorResource cr = null;
		if (name != null && !name.equals("")) {
			final J2EEResourceCollection resources = getResourceCollection();
			cr = (ConnectorResource) (Object) resources.getResourceByName(6, name);
		}
		return cr;
	}

	private static J2EEResourceCollection getResourceCollection()
			throws Exception {
		final J2EEResourceFactory resourceFactory = ServerConfiguration
				.getJ2EEResourceFactory();
		return resourceFactory.loadDefaultResourceCollection();
	}

	/**
	 * Collects the form values and sends them to the server manager. Properties are taken from the
	 * table rows by name, so a later row with a duplicate name overwrites an earlier one.
	 */
	private void updateConnectorResource() {
		// Happens, for example, when the value after a colon was empty; the server is not
		// contacted.
		if (this.connectorName == null) {
			Print.printStackTrace("Cannot update without a Connector name");
			return;
		}
		final String appName = this.applicationName;
		final String jndiName = this.jndiName.getText();
		final String userName = this.userName.getText();
		final String userPass = this.userPassword.getText();
		final Properties props = new Properties();
		final Iterator i = this.cfgPropsTable.getTableData().iterator();
		while (i.hasNext()) {
			final EnvironmentProperty ep = (EnvironmentProperty) i.next();
			props.put(ep.getName(), ep.getValue());
		}
		// On edit, the old resource is removed before the new one is added. If removal fails,
		// nothing is added; if adding fails, the old resource is added back. The field is cleared
		// only after a successful removal.
		final ConnectorResource old = this.resource;
		if (this.resource != null) {
			try {
				removeConnectorResource(this.resource.getName());
				this.resource = null;
			} catch (Exception ex) {
				// this.resource is still set here, because it is cleared only after a successful
				// removal.
				UIOptionPane.showErrorDialog(this, ERROR_REMOVING(this.resource
						.getName(), ex));
				return;
			}
		}
		try {
			DT.getServerManager().addConnectionFactory(appName,
					this.connectorName, jndiName, userName, userPass, props);
			UIOptionPane.showInfoDialog(this, SUCCESSFUL(jndiName,
					this.connectorName));
		} catch (Exception ex) {
			UIOptionPane.showErrorDialog(this, ERROR_ADDING(jndiName, ex
					.toString()));
			// Restores the removed resource with its own stored properties, credentials and names,
			// not the new form values. A failure of that re-add is reported as a second error.
			if (old != null) {
				final Properties oldProps = new Properties();
				final Iterator p = old.getProperties().iterator();
				while (p.hasNext()) {
					final ResourceProperty rp = (ResourceProperty) p.next();
					oldProps.put(rp.getName(), rp.getValue());
				}
				try {
					DT.getServerManager().addConnectionFactory(
							old.getApplicationName(), old.getConnectorName(),
							old.getName(), old.getDbuser(), old.getDbpassword(),
							oldProps);
				} catch (Exception rex) {
					UIOptionPane.showErrorDialog(this, ERROR_ADDING(old
							.getName(), rex.toString()));
				}
			}
		}
	}

	/**
	 * Removes a factory by its JNDI name; the update path uses it before re-adding an edited
	 * resource.
	 */
	public static void removeConnectorResource(final String name)
			throws Exception {
		DT.getServerManager().removeConnectionFactory(name);
	}

	/**
	 * Loads a class by name, turning ClassNotFoundException into NoClassDefFoundError with the
	 * original exception as its cause.
	 */
	static Class class$(final String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}

	static {
		// Binds the string manager to this class, then fetches each label by key with an English
		// default.
		ConnectionFactoryDialog.localStrings = new LocalStringManagerImpl(
				(ConnectionFactoryDialog.class$com$sun$enterprise$tools$deployment$ui$server$ConnectionFactoryDialog != null) ? ConnectionFactoryDialog.class$com$sun$enterprise$tools$deployment$ui$server$ConnectionFactoryDialog
						: (ConnectionFactoryDialog.class$com$sun$enterprise$tools$deployment$ui$server$ConnectionFactoryDialog = class$("com.sun.enterprise.tools.deployment.ui.server.ConnectionFactoryDialog")));
		WINDOW_TITLE_NEW = ConnectionFactoryDialog.localStrings.getLocalString(
				"ui.connectionfactorydialog.dialog_title_new",
				"New Connection Factory");
		WINDOW_TITLE_EDIT = ConnectionFactoryDialog.localStrings
				.getLocalString(
						"ui.connectionfactorydialog.dialog_title_edit",
						"Edit Connection Factory");
		RESOURCE_ADAPTER = ConnectionFactoryDialog.localStrings
				.getLocalString(
						"ui.connectionfactorydialog.resource_adapter",
						"Resource Adapter");
		JNDI_NAME = ConnectionFactoryDialog.localStrings.getLocalString(
				"ui.connectionfactorydialog.jndi_name",
				"Connection Factory JNDI Name:");
		CONFIG_PROPS = ConnectionFactoryDialog.localStrings.getLocalString(
				"ui.connectionfactorydialog.config_props",
				"Configuration Properties");
		RECOVERY_SETTINGS = ConnectionFactoryDialog.localStrings
				.getLocalString(
						"ui.connectionfactorydialog.recovery_settings",
						"Recovery Settings");
		NO_CONNECTORS = ConnectionFactoryDialog.localStrings.getLocalString(
				"ui.connectionfactorydialog.no_connectors",
				"[No Resource-Adapters]");
		USER_NAME = ConnectionFactoryDialog.localStrings.getLocalString(
				"ui.connectionfactorydialog.user_name", "User Name:");
		USER_PASSWORD = ConnectionFactoryDialog.localStrings.getLocalString(
				"ui.connectionfactorydialog.user_password", "Password:");
		TABLE_PROPERTY = ConnectionFactoryDialog.localStrings.getLocalString(
				"ui.connectionfactorydialog.table.property", "Property");
		TABLE_TYPE = ConnectionFactoryDialog.localStrings.getLocalString(
				"ui.connectionfactorydialog.table.type", "Type");
		TABLE_VALUE = ConnectionFactoryDialog.localStrings.getLocalString(
				"ui.connectionfactorydialog.table.value", "Value");
		TABLE_TOOLTIP = ConnectionFactoryDialog.localStrings.getLocalString(
				"ui.connectionfactorydialog.table.tooltip",
				"Configuration Properties");
	}

	/**
	 * Table model with Property, Type and Value columns; only Value (column 2) can be edited.
	 */
	private class ConfigPropsTableModel extends InspectorTableModel {
		public ConfigPropsTableModel() {
			super(new String[] {
					ConnectionFactoryDialog.TABLE_PROPERTY,
					ConnectionFactoryDialog.TABLE_TYPE,
					ConnectionFactoryDialog.TABLE_VALUE });
		}

		public EnvironmentProperty getRow(final int index) {
			return (EnvironmentProperty) this.getRowObject(index);
		}

		public boolean isCellEditable(final int row, final int col) {
			return col == 2;
		}

		/**
		 * The type column drops the "java.lang." prefix, so "java.lang.Integer" shows as
		 * "Integer". Column 3 returns the description, although the model declares no header for
		 * it.
		 */
		public Object getObjectValue(final Object obj, final int col) {
			final EnvironmentProperty ref = (EnvironmentProperty) obj;
			Object value = null;
			switch (col) {
			case 0: {
				value = ref.getName();
				break;
			}
			case 1: {
				value = (ref.getType().startsWith("java.lang.") ? ref.getType()
						.substring("java.lang.".length()) : ref.getType());
				break;
			}
			case 2: {
				value = ref.getValue();
				break;
			}
			case 3: {
				value = ref.getDescription();
				break;
			}
			}
			return value;
		}

		/**
		 * value must not be null, because it is converted with toString before the column switch.
		 */
		public void setObjectValue(final Object obj, final int col,
				final Object value) {
			final EnvironmentProperty ref = (EnvironmentProperty) obj;
			if (ref == null) {
				return;
			}
			String valStr = value.toString();
			switch (col) {
			case 0: {
				ref.setName(value.toString());
				break;
			}
			// Adds the prefix back, so "Integer" becomes "java.lang.Integer". When the type really
			// changes, the value is reset to "" through column 2, so the reset goes through the
			// same validation as a typed value.
			case 1: {
				if (!valStr.startsWith("java.lang.")) {
					valStr = new StringBuffer().append("java.lang.").append(
							valStr).toString();
				}
				if (!valStr.equals(ref.getType())) {
					ref.setType(valStr);
					this.setObjectValue(obj, 2, "");
					break;
				}
				break;
			}
			// The superclass checks the text against the row's type. A rejected value shows an
			// error and leaves the stored value unchanged.
			case 2: {
				try {
					ref.setValue(super.validatePrimitiveValue(ref.getType(),
							valStr));
				} catch (IllegalArgumentException iae) {
					UIOptionPane.showErrorDialog(null,
							ConnectionFactoryDialog.ILLEGAL_VALUE(valStr));
					break;
				}
				break;
			}
			}
		}
	}

	/**
	 * Picks a cell editor per column: a type chooser for column 1, an editor matched to the row's
	 * type for column 2, and the default editor otherwise.
	 */
	private class ConfigPropsTable extends InspectorTable {
		public ConfigPropsTable(final ConfigPropsTableModel model) {
			super(model);
			this.setToolTipText(ConnectionFactoryDialog.TABLE_TOOLTIP);
			this.setAutoResizeMode(AUTO_RESIZE_ALL_COLUMNS);
			this.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}

		public TableCellEditor getCellEditor(final int row, final int col) {
			TableCellEditor rtn = null;
			switch (col) {
			case 1: {
				rtn = super.getPrimitiveTypesEditor();
				break;
			}
			case 2: {
				// The row object is read on every call, so a type change made in column 1 applies
				// to the next edit of that row's value.
				final EnvironmentProperty ref = (EnvironmentProperty) this
						.getRowObject(row);
				rtn = super.getPrimitiveValueEditor(ref.getType());
				break;
			}
			default: {
				rtn = super.getCellEditor(row, col);
				break;
			}
			}
			return rtn;
		}
	}

	/**
	 * Combo item that wraps a descriptor, a resource, a module name or the placeholder label. Its
	 * full name is computed once and cached in fullName, and the app and connector parts are
	 * parsed from that cache. Later changes to the wrapped object are therefore not reflected.
	 */
	private class ConnectorDescriptorWrapper {
		private String appName;
		private String conName;
		private String fullName;
		private Object connector;

		/**
		 * Placeholder entry: its connector is the no-adapters label, so that label is what the
		 * combo displays.
		 */
		public ConnectorDescriptorWrapper() {
			this.appName = null;
			this.conName = null;
			this.fullName = null;
			this.connector = null;
			this.connector = ConnectionFactoryDialog.NO_CONNECTORS;
		}

		public ConnectorDescriptorWrapper(final Object c) {
			this.appName = null;
			this.conName = null;
			this.fullName = null;
			this.connector = null;
			this.connector = c;
		}

		public Object getConnector() {
			return this.connector;
		}

		/**
		 * Returns the text before the first colon, or "" when there is none: "myApp:myRar" gives
		 * "myApp", and "myRar" gives "".
		 */
		public String getApplicationName() {
			if (this.appName == null) {
				final String n = this.toString();
				final int p = n.indexOf(":");
				this.appName = ((p >= 0) ? n.substring(0, p) : "");
			}
			return this.appName;
		}

		/**
		 * Returns the text after the first colon, or the whole name: both "myApp:myRar" and
		 * "myRar" give "myRar".
		 */
		public String getConnectorName() {
			if (this.conName == null) {
				final String n = this.toString();
				final int p = n.indexOf(":");
				this.conName = ((p >= 0) ? n.substring(p + 1) : n);
			}
			return this.conName;
		}

		/**
		 * Compares this wrapper's full name with the name computed for obj, so a wrapper equals
		 * the String "myApp:myRar" when their names match. A wrapper whose name is "" also equals
		 * null, because null maps to "".
		 */
		public boolean equals(final Object obj) {
			this.toString();
			return this.toString().equals(this.fullConnectorName(obj));
		}

		public String toString() {
			if (this.fullName == null) {
				this.fullName = this.fullConnectorName(this.connector);
			}
			return this.fullName;
		}

		/**
		 * A descriptor inside an application gives "appName:deployName" using the application's
		 * name, and a stand-alone descriptor gives only the deploy name. A resource with an empty
		 * or null application name gives only its connector name.
		 */
		private String fullConnectorName(final Object c) {
			String rtn = null;
			if (c == null) {
				rtn = "";
			} else if (c instanceof ConnectorDescriptorWrapper) {
				rtn = c.toString();
			} else if (c instanceof ConnectorDescriptor) {
				final ConnectorDescriptor cd = (ConnectorDescriptor) c;
				final String name = ConnectionFactoryDialog
						.GetConnectorDeployName(cd);
				if (DescriptorTools.isStandAlone(cd)) {
					rtn = name;
				} else {
					final Application app = cd.getApplication();
					rtn = ((app != null) ? new StringBuffer().append(
							app.getName()).append(":").append(name).toString()
							: name);
				}
			} else if (c instanceof ConnectorResource) {
				final ConnectorResource cr = (ConnectorResource) c;
				final String name = cr.getConnectorName();
				final String appName = cr.getApplicationName();
				rtn = ((appName != null && !appName.equals("")) ? new StringBuffer()
						.append(appName).append(":").append(name).toString()
						: name);
			} else {
				// Any other object, such as a deployed module's name string, is used through its
				// own toString.
				rtn = c.toString();
			}
			return rtn;
		}
	}
}
