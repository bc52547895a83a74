/*
 * Edits the context parameters of a WebBundleDescriptor as a name/value table with Add and Delete
 * buttons. setObject stores the descriptor and calls refresh, which hands the descriptor's context
 * parameter set to the table model to rebuild the rows. Add and Delete change only the descriptor,
 * while cell edits change the EnvironmentProperty in the row directly and then call changed on the
 * descriptor. All actions and edits read the descriptor field, so setObject must run before they
 * are used.
 */
package com.sun.enterprise.tools.deployment.ui.descriptor;

import com.sun.enterprise.deployment.EnvironmentProperty;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.tools.deployment.ui.Inspector;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.TableInspector;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.util.Enumeration;
import java.util.List;

import javax.help.CSH;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;

public
class WebAppContextParametersInspector extends JPanel
    implements Inspector, TableInspector {
    private static LocalStringManagerImpl localStrings =
        new LocalStringManagerImpl(WebAppContextParametersInspector.class);
    /**
     * Null until setObject receives a WebBundleDescriptor; read by the actions, refresh and the
     * table model's setValueAt.
     */
    WebBundleDescriptor descriptor;
    private InspectorTable contextParametersTable = new InspectorTable();
    /**
     * Context-sensitive help ID, attached to the panel in the constructor.
     */
    private static String helpSetMapID = "WIContext";

    public WebAppContextParametersInspector() {
        CSH.setHelpIDString(this, helpSetMapID);
        initializeLayout();
    }

    // ACTION METHODS --------------------------------------------------------

    public void addAction() {
        // Ends any edit so a pending value is saved before the selection is cleared.
        this.editingStopped();
        contextParametersTable.getSelectionModel().clearSelection();
        // The empty parameter goes only into the descriptor; the table shows it once refresh runs,
        // and in this class only setObject calls refresh.
        descriptor.addContextParameter(new EnvironmentProperty( "", "", ""));
    }

    public void deleteAction() {
        this.editingStopped();

        // getSelectedRow gives -1 when nothing is selected, which leads to the warning dialog.
        int i = contextParametersTable.getSelectedRow();

        if(i != -1) {
            int n = JOptionPane.showConfirmDialog(this,
                localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.askdelete","Are you sure you want to delete selected parameter?"),
                "Delete parameter", JOptionPane.YES_NO_OPTION);

            if(n == JOptionPane.YES_OPTION) {
                // The parameter is found by the name shown in column 0, not by row object, so each
                // parameter the enumeration yields with that name is removed. Example: two rows
                // both named "x" are both deleted when either one is selected.
                String key = (String) ((ContextParametersTableModel)
                      contextParametersTable.getModel()).getValueAt(i, 0);

                Enumeration e = descriptor.getContextParameters();

                while(e.hasMoreElements()) {
                    EnvironmentProperty ep =
                        (EnvironmentProperty) e.nextElement();

                    if(ep.getName().equals(key)) {
                        descriptor.removeContextParameter(ep);
                    }
                }
            }
        } else {
            JOptionPane.showMessageDialog(this,
                localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.warnselect", "You must first select a parameter from the list"));
        }
    } // END deleteAction

    public void editingStopped() {
        // In JTable this writes the active editor's value through setValueAt and removes the
        // editor; with no edit under way it does nothing.
        this.contextParametersTable.editingStopped(new ChangeEvent(this));
    }


    // LAYOUT AND MISC METHODS -----------------------------------------------

    private void initializeLayout() {
        this.setLayout(new BorderLayout());

        ContextParametersTableModel tableModel =
            new ContextParametersTableModel(this);
        contextParametersTable.setAutoResizeMode(
            JTable.AUTO_RESIZE_ALL_COLUMNS);
        contextParametersTable.setModel(tableModel);

        contextParametersTable.setSelectionMode(
            javax.swing.ListSelectionModel.SINGLE_SELECTION);

        JPanel cpPanel = new JPanel();
        cpPanel.setLayout( new BorderLayout() );
        cpPanel.setBorder(new EmptyBorder(new Insets(5,5,5,5)));
        cpPanel.add(new JScrollPane(contextParametersTable));

        this.add("Center", cpPanel);

        JButton addButton = new JButton(
		localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.add","Add"));
        JButton deleteButton = new JButton(
		localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.delete","Delete..."));

        // Two rows with one button each, 5 pixels apart vertically.
        JPanel buttonPanel = new JPanel(new GridLayout(2, 1, 0, 5));
        buttonPanel.setBorder(new EmptyBorder(new Insets(5,5,5,5)));
        buttonPanel.add(addButton);
        buttonPanel.add(deleteButton);

        JPanel wrapperPanel = new JPanel();
        GridBagLayout gb = new GridBagLayout();
        wrapperPanel.setLayout(gb);

        // The wrapper's grid bag keeps the button panel at its preferred height and centred,
        // instead of stretching it down the east side.
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = 0;
        c.gridy = 0;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.weightx = 0;
        c.weighty = 0;
        c.anchor = GridBagConstraints.CENTER;
        c.fill = GridBagConstraints.HORIZONTAL;

        gb.setConstraints(buttonPanel, c);
        wrapperPanel.add(buttonPanel);
        this.add("East", wrapperPanel);

        addButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent ae) {
                addAction();
            }
        });

        deleteButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent ae) {
                deleteAction();
            }
        });

    } // END initializeLayout

    /**
     * Shows the panel on its own with no descriptor set, so only the empty table and buttons
     * appear.
     */
    public static void main(String argv[]) {
        JFrame f = new JFrame();
        f.setBounds(0,0,300,300);
        f.getContentPane().add(new WebAppContextParametersInspector());
        f.show();
    }


    /**
     * Rebuilds the rows from the descriptor's context parameter set and refits the column widths;
     * the descriptor must already be set.
     */
    private void refresh(){

	((InspectorTableModel)contextParametersTable.getModel())._updateTableData(this.descriptor.getContextParametersSet());
	this.contextParametersTable.sizeColumnsToFit(0);
    }



    public void setObject(Object object) {

	// Objects that are not a WebBundleDescriptor are ignored.
	if(object instanceof WebBundleDescriptor) {
	    WebBundleDescriptor previousDescriptor = this.descriptor;

	    this.descriptor = (WebBundleDescriptor)object;
	    // equals on the new descriptor treats a null previous one as different; only a new
	    // descriptor resets the edit and the selection, but refresh always runs.
	    if(! this.descriptor.equals(previousDescriptor)){
	    // if descriptor is different, then reset selections.
		editingStopped();
		this.contextParametersTable.getSelectionModel().clearSelection();
	    }
	    this.refresh();
	}
    }

    public void setVisible(boolean visible) {
	// Hiding ends any edit so that its value is written first.
	if(!visible) {
	    this.editingStopped();
	}
	super.setVisible(visible);
    }


    // INNER CLASSES ---------------------------------------------------------

    static class ContextParametersTableModel
        extends com.sun.enterprise.tools.deployment.ui.InspectorTableModel {
	/** The rows are read and written by row index (getValueAt, setValueAt). */
	public Object getObjectValue(Object obj, int col) {
		// Finds the row by indexOf and delegates; an unknown object gives -1, which getValueAt
		// hands to List.get, while setValueAt treats it as a missing row and returns.
		return getValueAt(getData().indexOf(obj), col);
	}

	public void setObjectValue(Object obj, int col, Object value) {
		setValueAt(value, getData().indexOf(obj), col);
	}


        /**
         * Kept so setValueAt can reach the inspector's descriptor and call changed after an edit.
         */
        private final WebAppContextParametersInspector inspector;

        public ContextParametersTableModel
            (WebAppContextParametersInspector inspector) {
            // Two columns: parameter name and value.
            super(
            new String [] { localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.contextparam","Context Parameter"),
                    localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.value","Value") }
            ) ;
            this.inspector = inspector;
        }

        /**
         * No bounds check here, unlike getRow.
         */
        public EnvironmentProperty get(int i) {
            return (EnvironmentProperty)getData().get(i);
        }

        List getContextParameters() {
            return getData();
        }

        /**
         * Returns null outside 0 to rowCount-1, so setValueAt can ignore edits on missing rows.
         */
        public EnvironmentProperty getRow(int index) {
            if (index<0 || index>=this.getRowCount())
                return null;
            else
                return (EnvironmentProperty)getData().get(index);
        }

        public Object getValueAt(int row, int col) {
            EnvironmentProperty contextParam = (EnvironmentProperty)getData().get(row);

            Object value = null;
            // Column 0 is the name, column 1 the value, and any other column gives null.
            switch (col) {
            case 0:
                value = contextParam.getName();
                break;
            case 1:
                value = contextParam.getValue();
                break;
            }
            return value;
        }

        public void setValueAt(Object value, int row, int col) {
            EnvironmentProperty contextParam = getRow(row);
            if (contextParam == null)
                return;

            // Edits change the row's EnvironmentProperty in place and then call changed on the
            // descriptor; a name edit renames the existing object instead of replacing it.
            switch (col) {
            case 0: // Name
                contextParam.setName(value.toString());
                inspector.descriptor.changed();
                break;
            case 1: // Value
                contextParam.setValue(value.toString());
                inspector.descriptor.changed();
                break;
            }
        }

    } // END ContextParametersTableModel

} // END WebAppContextParametersInspector
