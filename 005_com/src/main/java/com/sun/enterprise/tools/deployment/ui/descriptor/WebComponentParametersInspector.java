/*
 * Shows a web component descriptor's initialization parameters in an editable three-column table
 * of name, value and description, with Add and Delete buttons. setDescriptor swaps the edited
 * descriptor and clears the table, and refresh reloads the rows from the descriptor. Both buttons
 * change the descriptor first and then call invokeRefresh so the table is rebuilt from it. Cell
 * edits in the table model write straight into the EnvironmentProperty row objects and mark the
 * descriptor changed. Class objects are loaded by name on first use and cached in static fields.
 */
package com.sun.enterprise.tools.deployment.ui.descriptor;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EnvironmentProperty;
import com.sun.enterprise.deployment.WebComponentDescriptorImpl;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptionInspector;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.ListSelectionModel;

public class WebComponentParametersInspector
	extends InspectorPane {

    /**
     * Both stay null until their first use, when the conditional assignments below load the class
     * by name and store it.
     */
    static Class inspectorClass;
    static Class webComponentDescriptorImplClass;

	/**
	 * At class initialization inspectorClass is still null, so this branch loads the class by name
	 * and caches it before building the string manager.
	 */
	private static LocalStringManagerImpl localStrings =
		new LocalStringManagerImpl(inspectorClass == null
				? inspectorClass = 
					loadClass("com.sun.enterprise.tools.deployment.ui.descriptor.WebComponentParametersInspector") 
				: inspectorClass);
	
	private final static String TABLE_TITLE =
		localStrings.getLocalString(
			"ui.webcomponentparametersinspector.inzparm_title",
			"Initialization Parameters Referenced in Code");

	private final static String TABLE_TOOLTIP =
		localStrings.getLocalString(
			"ui.webcomponentparametersinspector.inzparm_tooltip",
			"Table of parameters");

	/**
	 * These two headers and the shared description header give the model its three columns, in the
	 * order 0, 1, 2 that getObjectValue and setObjectValue use.
	 */
	private final static String TABLE_INIT_PARM =
		localStrings.getLocalString(
			"ui.webcomponentparametersinspector.inzparm_name",
			"Coded Parameter");

	private final static String TABLE_VALUE =
		localStrings.getLocalString(
			"ui.webcomponentparametersinspector.inzparm_value",
			"Value");

	//tab title
	private static String TABNAME =
		localStrings.getLocalString(
			"ui.webcomponentparametersinspector.tabname",
			"Init.Parameters");

	/**
	 * getHelpID returns the first ID in development mode and the second otherwise.
	 */
	private static String wizardHelpID = "InitParam";
	private static String deployHelpID = "Params";

	/**
	 * Null until setDescriptor receives a WebComponentDescriptorImpl; refresh, addAction,
	 * deleteAction and the table model all dereference it.
	 */
	private WebComponentDescriptorImpl descriptor = null;
	private ParametersTable parametersTable = null;

	/**
	 * Both mode and obj are ignored, and each call builds a new inspector.
	 */
	public static InspectorPane newInspectorPane(String mode, Object obj) {
		return new WebComponentParametersInspector();
	}

	public static InspectorPane newInspectorPane(String mode) {
		return newInspectorPane(mode, null);
	}

	public String getTabName() {
		return TABNAME;
	}

	public String getHelpID() {
		return isDevelopmentMode() ? wizardHelpID : deployHelpID;
	}

	public Class getDescriptorClass() {
		return 
			webComponentDescriptorImplClass == null
				? webComponentDescriptorImplClass = 
					loadClass("com.sun.enterprise.deployment.WebComponentDescriptorImpl")
				: webComponentDescriptorImplClass;
	}

	public Descriptor getDescriptor() {
		return descriptor;
	}

	public void setDescriptor(Descriptor desc) { 
		// Passing the same object again does nothing. A descriptor of any other type leaves the
		// field null, and the table is only cleared here, so rows return when refresh runs.
		if(descriptor != desc) {
			descriptor = desc instanceof WebComponentDescriptorImpl 
				? (WebComponentDescriptorImpl) desc : null;
			parametersTable.clearTableData();
		}
	}

	private WebComponentParametersInspector() {
		initializeLayout();
	}

	private void initializeLayout() {

		GridBagConstraints c = new GridBagConstraints();
		GridBagLayout gb1 = new GridBagLayout();
		setLayout(gb1);

		UITitledTable initParmsPanel =
			new UITitledTable(TABLE_TITLE, true);

		c.weightx = 0.5;
		c.weighty = 0.5;
		c.gridx = 0;
		c.gridy = 0;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.insets = new Insets(5, 5, 5, 5);
		c.fill = GridBagConstraints.BOTH;
		gb1.setConstraints(initParmsPanel, c);
		add(initParmsPanel);

		// The inspector is passed in so the model can reach the descriptor when cells are edited.
		parametersTable = new ParametersTable(this, new ParametersTableModel(this));
		initParmsPanel.getGBConstraints().weighty = 0.85;
		initParmsPanel.setTableView(parametersTable);


		JButton btnAdd = UIButton.createAddButton(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							addAction();
						}
					});
		initParmsPanel.addControlButton(btnAdd);

		JButton btnDelete =
			UIButton.createDeleteButton(
				new ActionListener() {
					public void actionPerformed(ActionEvent ae) {
						deleteAction();
					}
				},
				true);
		// Delete is registered as selection-enabled, unlike Add, so it is tied to the table
		// selection.
		initParmsPanel.addSelectionEnabledButton(btnDelete);

	}

	public void refresh() {

		// Fails with a NullPointerException if no web component descriptor has been set.
		parametersTable.updateTableData(descriptor.getInitializationParameters());
	}

	private void addAction() {

		// A blank parameter is added only when no row already has an empty name in column 0.
		// Repeated clicks therefore reuse one blank row, and that row is selected after the
		// refresh.
		if (parametersTable.getRowWithValue(0, "") == null) {
			descriptor.addInitializationParameter(new EnvironmentProperty("", "", ""));
		}

		parametersTable.selectRowWithValueOnUpdate(0, "");
		invokeRefresh();
	}

	private void deleteAction() {

		Object[] list =
			parametersTable.confirmDeleteSelection(null, null);
		// A null result leaves the descriptor untouched. Otherwise each returned row object is
		// cast to EnvironmentProperty and removed, followed by one refresh.
		if (list != null) {

			for (int i = 0; i < list.length; i++) {
				EnvironmentProperty ref = (EnvironmentProperty) list[i];
				descriptor.removeInitializationParameter(ref);
			}

			invokeRefresh();

		} else {
			return;
		}
	}

	// Loads a class by name, rethrowing a missing class as NoClassDefFoundError
	static Class loadClass(String className) {
		try {
			// Throwing an unchecked error lets this run inside the static field initializer and
			// the getter without checked exceptions.
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	private static class ParametersTableModel
		extends InspectorTableModel {

		private final WebComponentParametersInspector inspector;
		public ParametersTableModel(WebComponentParametersInspector inspector) {
			super(new String[] { TABLE_INIT_PARM, TABLE_VALUE, DescriptionInspector.DESCRIPTION_COLUMN_INIT });
			this.inspector = inspector;
		}

		public EnvironmentProperty getRow(int index) {
			return (EnvironmentProperty) getRowObject(index);
		}

		/**
		 * Any column index other than 0, 1 or 2 yields null.
		 */
		public Object getObjectValue(Object obj, int col) {
			EnvironmentProperty ref = (EnvironmentProperty) obj;
			Object value = null;
			switch (col) {
				case 0 :
					value = ref.getName();
					break;
				case 1 :
					value = ref.getValue();
					break;
				case 2 :
					value = ref.getDescription();
					break;
			}
			return value;
		}
		public void setObjectValue(Object obj, int col, Object value) {

			EnvironmentProperty ref = (EnvironmentProperty) obj;
			// A null row is ignored. Otherwise the value is stored through toString, so a null
			// value throws. Even an unknown column index still marks the descriptor changed.
			if (ref == null)
				return;
			switch (col) {
				case 0 :
					ref.setName(value.toString());
					break;
				case 1 :
					ref.setValue(value.toString());
					break;
				case 2 :
					ref.setDescription(value.toString());
					break;

			}
			inspector.descriptor.changed();
		}
	}

	private static class ParametersTable
		extends InspectorTable {
		
		private final WebComponentParametersInspector inspector;

		public ParametersTable(WebComponentParametersInspector inspector, ParametersTableModel model) {
			super(model);
			this.inspector = inspector;
			setToolTipText(TABLE_TOOLTIP);
			// Single selection keeps at most one selected row, so a delete acts on that row only.
			setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			setHandleDescriptionUpdates(true);
		}
	}
}
