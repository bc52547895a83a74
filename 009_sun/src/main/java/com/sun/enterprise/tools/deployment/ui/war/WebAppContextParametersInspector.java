/*
 * Edits a web bundle's context parameters in an inspector tab, as a two-column table of coded name
 * and value. setDescriptor stores the bundle and clears the rows, and refresh then reloads them
 * from the bundle's context parameter set. The Add and Delete buttons change the bundle directly
 * and then call invokeRefresh. Cell edits go through the table model, which writes the property
 * and marks the bundle changed. validateEntries rejects any row whose name or value is an empty
 * string.
 */
package com.sun.enterprise.tools.deployment.ui.war;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EnvironmentProperty;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

/**
 * This is the context parameters inspector.
 */

public class WebAppContextParametersInspector extends InspectorPane {
	
	/**
	 * Lookup tied to this class; each constant below passes a key together with English default
	 * text.
	 */
	private static LocalStringManagerImpl localStrings = new LocalStringManagerImpl(WebAppContextParametersInspector.class);
	
	private static final String TABLE_TITLE =
		localStrings.getLocalString(
	    "ui.webappcontextparametersinspector.ctxparm.title",
	    "Context Parameters Referenced in Code");
	
	private static final String TABLE_ACC_DSC =
		localStrings.getLocalString(
	    "at.webappcontextparametersinspector.ctxparm.acc_dsc",
	    "List of Context Parameters Referenced in Code for Web Application. User can add or edit.");
	
	private static final String TABLE_CONTEXT_PARM =
		localStrings.getLocalString(
	    "ui.webappcontextparametersinspector.coded_parm",
	    "Coded Parameter");
	
	private static final String TABLE_VALUE =
		localStrings.getLocalString(
	    "ui.webappcontextparametersinspector.parm_value",
	    "Value");
	
        private static final String MISSING_CODE_PARAM=
		localStrings.getLocalString(
	    "at.webappcontextparametersinspector.missing_code_param",
	    "All references must specify a 'Coded Parameter'");

        private static final String MISSING_VALUE=
		localStrings.getLocalString(
	    "at.webappcontextparametersinspector.missing_value",
	    "All references must specify a 'Value'");
	
        private static final String TABNAME =
		localStrings.getLocalString(
	    "ui.webappcontextparametersinspector.tabname",
	    "Context");

	/**
	 * getHelpID returns the first ID in development mode and the second otherwise.
	 */
	private static String wizardHelpID = "ContextParam";
        private static String deployHelpID = "Context";
	
	/**
	 * Stays null until setDescriptor receives a WebBundleDescriptor; refresh, addAction,
	 * deleteAction and the model setter all use it without a null check.
	 */
	private WebBundleDescriptor descriptor = null;
	private UITitledTable contextTableBox = null;
	private InspectorTable contextParametersTable = null;
	
        /**
         * The mode argument is ignored; each call builds a fresh pane, and this is how code
         * outside the class reaches the private constructor.
         */
        public static InspectorPane newInspectorPane(String mode) { 
		return new WebAppContextParametersInspector();
	}
	
        public String getTabName() {
		return TABNAME;
	}
	

	public String getHelpID() {
		return isDevelopmentMode()? wizardHelpID : deployHelpID;
	}
	
        public Class getDescriptorClass() { return WebBundleDescriptor.class; }
	
	public Descriptor getDescriptor() {
		return descriptor;
	}
	
        public void setDescriptor(Descriptor desc) {
		// Compares by identity, so passing the same descriptor again keeps the current rows, while
		// any other object, including null, clears them.
		if (descriptor != desc) {
                        // Anything that is not a WebBundleDescriptor is stored as null.
                        descriptor = (desc instanceof WebBundleDescriptor)? (WebBundleDescriptor)desc : null;
                        contextParametersTable.clearTableData();
                }
	}
	
	

	// private constructor
	private WebAppContextParametersInspector() {
		// The table is built here, before any setDescriptor call, so setDescriptor can clear it
		// without a null check.
		initializeLayout();
	}
	
	private void initializeLayout() {
		GridBagConstraints c = new GridBagConstraints();
		setLayout(new GridBagLayout());
				
		// Ref tbox
                contextTableBox = new UITitledTable(TABLE_TITLE, true);
                contextTableBox.getAccessibleContext().setAccessibleDescription(TABLE_ACC_DSC);
                c.weightx = 0.5;
                c.weighty = 0.5;
                c.gridx = 0; 
                c.gridy = 0;
                c.gridwidth = 1; 
                c.gridheight = 1;
                c.insets = new Insets(5,5,5,5);
                c.fill = GridBagConstraints.BOTH;
                add(contextTableBox, c);
		
		// Ref table
                contextParametersTable = new ContextParametersTable(new ContextParametersTableModel());
                contextTableBox.setTableView(contextParametersTable);
		
		// Add Action
                JButton addButton = UIButton.createAddButton(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				addAction();
			}
		});
		contextTableBox.addControlButton(addButton);
		
		// Delete Action
                JButton delButton = UIButton.createDeleteButton(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				deleteAction();
			}
		}, true);
                contextTableBox.addSelectionEnabledButton(delButton);
	}
	
        public void refresh() {
                // Requires a descriptor to be set, because the set is read from it directly.
                contextParametersTable.updateTableData(descriptor.getContextParametersSet());
        }
	
	public void setReadOnly(boolean state) {
		super.setReadOnly(state);
                // The read-only state is passed both to the pane and to the titled table that
                // holds the buttons.
                contextTableBox.setReadOnly(state);
	}
	
	
	/**
	 * Inspect user input.
	 * @param showErrors if true, display error msg to user
	 * @return true if no errors, else false
	 */
        public boolean validateEntries(boolean showErrors) {
		// Column 0 holds the coded parameter name. It is checked before the value, so a row that
		// is empty in both columns reports only the missing name.
		if (null != contextParametersTable.getRowWithValue(0, "")) {
			if (showErrors)
				UIOptionPane.showErrorDialog(this, MISSING_CODE_PARAM);
			return false;
		}
                
		// Column 1 holds the value; this check is reached only when every row has a name.
		if (null != contextParametersTable.getRowWithValue(1, "")) {
			if (showErrors)
				UIOptionPane.showErrorDialog(this, MISSING_VALUE);
			return false;
		}
			
		return true;
	}
	
	
	// ------------------------------------------------------------------------------------------------------------------------------------------.
	// TABLE ACTIONS AND DATA MODELS
	// ------------------------------------------------------------------------------------------------------------------------------------------.
        private class ContextParametersTableModel extends InspectorTableModel {
          public ContextParametersTableModel() {
              super(new String[] {  TABLE_CONTEXT_PARM, TABLE_VALUE });
          }
          
          /**
           * Rows are EnvironmentProperty objects, and the name column shows the display name. Any
           * column other than 0 or 1 returns null.
           */
          public Object getObjectValue(Object obj, int col) {
              EnvironmentProperty ref = (EnvironmentProperty) obj;
              Object value = null;
              switch (col) {
                case 0:  value = ref.getDisplayName();     break;
                case 1:  value = ref.getValue();           break;
              }
              return value;
          }
          
          /**
           * A null row is ignored. Editing either column writes the property and calls
           * descriptor.changed(), so the bundle is flagged as modified on every cell edit. Other
           * columns change nothing.
           */
          public void setObjectValue(Object obj, int col, Object value) {
              EnvironmentProperty ref = (EnvironmentProperty) obj;                
              if (ref == null)
                return;
              switch (col) {
                  case 0:  ref.setDisplayName(value.toString());
                           descriptor.changed();
                           break;
                  case 1:  ref.setValue(value.toString());
                           descriptor.changed();
                           break;
                }
          } 
        } // ContextParametersTableModel
	
        private class ContextParametersTable extends InspectorTable {
		public ContextParametersTable(ContextParametersTableModel model) {
                	super(model);
                	// Columns resize to share the table width, and only one row can be selected at
                	// a time.
                	setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
                	setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
	}
	
	/**
	 * Action listener for the 'Add' button. Adds the new item and
	 * switches for editing
	 */
	public void addAction() {
                // Allows at most one blank row. If a row with an empty name already exists,
                // nothing is added and that row is selected instead; for example, pressing Add
                // twice without typing a name leaves one blank row.
                if (contextParametersTable.getRowWithValue(0, "")==null)
                    descriptor.addContextParameter(new EnvironmentProperty("", "", ""));
		// Requests selection of the row with an empty name, and then invokeRefresh reloads the
		// table.
		contextParametersTable.selectRowWithValueOnUpdate(0, "");
		invokeRefresh();
	}
	
	/**
	 * Action listener for the 'Delete' button. Removes the selected value from the choice list.
	 */
	public void deleteAction() {
		// Confirm delete from user
		Object[] list = contextParametersTable.confirmDeleteSelection(null, null);
                // A null result skips both the removal and the refresh.
                if (list!=null) {
			for (int i=0; i<list.length; i++) {
                        EnvironmentProperty ref = (EnvironmentProperty) list[i];
				descriptor.removeContextParameter(ref);
			}
			invokeRefresh();
		}
	}

	/**
	 * Test window that shows the pane without any descriptor.
	 */
	public static void main(String[] args) {
		JFrame f = new JFrame();
		f.setBounds(0,0,300,300);
		f.getContentPane().add(new WebAppContextParametersInspector());
		f.show();
	}
}
