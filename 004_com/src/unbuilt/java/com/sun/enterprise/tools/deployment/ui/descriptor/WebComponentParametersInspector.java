/*
 * Presents a web component descriptor's initialization parameters as an editable two-column table
 * (name, value), with a description text area and Add and Delete buttons. setObject stores the
 * descriptor and calls refresh, which copies the descriptor's parameters into the table model.
 * Cell edits write into the EnvironmentProperty held at that row of the model. Selecting a row
 * loads that parameter's description into the text area, and losing focus or pressing Enter writes
 * the text back to the parameter found by name. Add and Delete change the descriptor directly, and
 * the table is reloaded only when setObject is called again, since refresh is called from nowhere
 * else.
 */
package com.sun.enterprise.tools.deployment.ui.descriptor;

import com.sun.enterprise.deployment.EnvironmentProperty;
import com.sun.enterprise.deployment.WebComponentDescriptorImpl;
import com.sun.enterprise.tools.deployment.ui.Inspector;
import com.sun.enterprise.tools.deployment.ui.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.TableInspector;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Enumeration;

import javax.help.CSH;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

/**
 * This class shows inspector for the initialization parameters of a web
 * component.
 */
public class WebComponentParametersInspector extends JPanel implements Inspector, TableInspector {

    /**
     * Static so the nested static table and model classes can use the same localized strings for
     * tooltips and column headers.
     */
    private static LocalStringManagerImpl localStrings =
        new LocalStringManagerImpl(WebComponentParametersInspector.class);
    // Should be set in setObject method
    WebComponentDescriptorImpl descriptor;
    // Gui elements
    JPanel pnlWest = new JPanel();
    JPanel pnlDescription = new JPanel();
    DefaultTableModel tableModel;
    InitializationParametersTableModel parametersTableModel;
    ParametersTable parametersTable;
    JScrollPane scrlTable;
    JTextArea txtDescription = new JTextArea();
    JButton btnDelete = new JButton();
    JButton btnAdd = new JButton();
    JPanel pnlButtons = new JPanel();
    BorderLayout borderLayout1 = new BorderLayout();
    BorderLayout borderLayout2 = new BorderLayout();

    int addCounter = 0;
    /**
     * Passed to CSH in the constructor, so context-sensitive help for this panel resolves to this
     * ID.
     */
    private static String helpSetMapID = "CIParams";

    /** Class constructor */
    public WebComponentParametersInspector() {
        CSH.setHelpIDString(this, helpSetMapID);
        // Intialize panel
        try {
            // Any failure while building the layout is caught and printed, so construction still
            // returns a panel, though it may be partly built.
            initializeLayout();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // Add button action
    private void addAction() {
        // Force editor to stop
        editingStopped();
        // Deselect elements in JTable
        parametersTable.getSelectionModel().clearSelection();
        // Create new empty parameter
        descriptor.addInitializationParameter(
            new EnvironmentProperty("", "", ""));
    }

    // Delete button action
    private void deleteAction() {
        // Force editor to stop
        editingStopped();
        // Get selected row
        int i = parametersTable.getSelectedRow();
        // getSelectedRow returns -1 when no row is selected, so the user is told to pick a row and
        // nothing is removed.
        if (i == -1) {
            JOptionPane.showMessageDialog(
                this,
                localStrings.getLocalString(
                    "enterprise.tools.deployment.ui.descriptor.firstselectparameterfromlist",
                    "You must first select a parameter from list"));
            return;
        } else {
            // Get selected item in list
            String key =
                (String) (
                    (InitializationParametersTableModel) parametersTable.getModel())
                    .getValueAt(
                    i,
                    0);

            // The descriptor entry is found by the name shown in column 0 of the selected row, not
            // by its row position.
            EnvironmentProperty ep =
                (EnvironmentProperty) descriptor
                    .getInitializationParameterByName(
                    key);
            // The dialog title is a fixed English string, while the message text is localized.
            int n =
                JOptionPane.showConfirmDialog(
                    this,
                    localStrings.getLocalString(
                        "enterprise.tools.deployment.ui.descriptor.surewanttodeleteselectedparam",
                        "Are you sure you want to delete selected parameter?"),
                    "Delete parameter",
                    JOptionPane.YES_NO_OPTION);
            // Only an explicit Yes removes the parameter; No, or closing the dialog (which returns
            // CLOSED_OPTION), leaves the descriptor unchanged.
            if (n == JOptionPane.YES_OPTION) {
                descriptor.removeInitializationParameter(ep);
            }
        }

    }

    // Set the selected parameter's description depending on text inside txtDescription
    // component
    final void descriptionChanged() {
        // Get selected row
        int i = parametersTable.getSelectedRow();
        // With no row selected the typed text is not stored anywhere; it just stays in the text
        // area.
        if (i == -1) {
            return;
        } else {
            // Get selected item in list
            String key =
                (String) (
                    (InitializationParametersTableModel) parametersTable.getModel())
                    .getValueAt(
                    i,
                    0);
            EnvironmentProperty ep =
                (EnvironmentProperty) descriptor
                    .getInitializationParameterByName(
                    key);
            // Writes the whole text area content as the description and then calls changed() on
            // the descriptor.
            ep.setDescription(txtDescription.getText());
            descriptor.changed();
        }
    }

    // Forces editor to stop to avoid data loss.
    public void editingStopped() {
        // JTable.editingStopped takes the active cell editor's value, stores it through the
        // model's setValueAt and removes the editor. Calling it before add, delete, switching
        // descriptors or hiding keeps an unfinished cell edit from being lost.
        parametersTable.editingStopped(new ChangeEvent(this));
    }

    // Initialize GUI elements
    private void initializeLayout() throws Exception {
        // Set inspector layout
        this.setLayout(borderLayout1);
        pnlWest.setLayout(borderLayout2);
        // Initialize components
        // Table model for table
        parametersTableModel = new InitializationParametersTableModel(this);
        // Table
        parametersTable = new ParametersTable(this, parametersTableModel);
        // Set selection listener
        parametersTable
            .getSelectionModel()
            .addListSelectionListener(new ListSelectionListener() {
            // The table uses single selection, so the minimum selection index is the one selected
            // row. It is mirrored into the table's selectedRow field, and that row's description
            // is shown.
            public void valueChanged(ListSelectionEvent e) {
                ListSelectionModel lsm = (ListSelectionModel) e.getSource();
                if (!lsm.isSelectionEmpty()) {
                    // Get selected row
                    parametersTable.setSelectedRow(lsm.getMinSelectionIndex());
                    setSelectionInfo(lsm.getMinSelectionIndex());
                } else {
                    // An empty selection resets the stored row to -1 but leaves the last
                    // description text in the text area.
                    parametersTable.setSelectedRow(-1);
                }
            }
        });
        // Add table to scroll table
        scrlTable = new JScrollPane(parametersTable);
        // Always show the vertical scroll bar
        scrlTable.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        // Set text border
        scrlTable.setBorder(BorderFactory.createLoweredBevelBorder());
        // Gives the table a preferred area of 300 by 150 pixels at the top of the west panel; the
        // description panel takes the rest.
        scrlTable.setPreferredSize(new Dimension(300, 150));
        // Set description panel
        // Set its layout
        pnlDescription.setBorder(
            new TitledBorder(
                BorderFactory.createEmptyBorder(),
                localStrings.getLocalString(
                    "enterprise.tools.deployment.ui.descriptor.description",
                    "Description:")));
        // A vertical box layout stacks the scrolled description area under the titled border.
        pnlDescription.setLayout(new BoxLayout(pnlDescription, BoxLayout.Y_AXIS));
        // Set text area border
        txtDescription.setBorder(BorderFactory.createLoweredBevelBorder());
        // Delete button
        btnDelete.setText(
            localStrings.getLocalString(
                "enterprise.tools.deployment.ui.descriptor.delete",
                "Delete"));
        btnDelete.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                deleteAction();
            }
        });
        // Add button
        btnAdd.setMaximumSize(new Dimension(71, 27));
        btnAdd.setMinimumSize(new Dimension(71, 27));
        // Setting minimum, maximum and preferred sizes to the same 71 by 27 pixels keeps the Add
        // button at that fixed size.
        btnAdd.setPreferredSize(new Dimension(71, 27));
        btnAdd.setText(
            localStrings.getLocalString(
                "enterprise.tools.deployment.ui.descriptor.add",
                "Add"));
        btnAdd.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                addAction();
            }
        });
        // Construct GUI
        // Add pnlWest to the west of layout
        this.add(pnlWest, BorderLayout.WEST);
        // Add parameterTable to west panel
        pnlWest.add(scrlTable, BorderLayout.NORTH);
        // Add description text area to pnlWest
        pnlWest.add(pnlDescription, BorderLayout.CENTER);
        // The text area is wrapped in its own scroll pane, so long descriptions scroll rather than
        // growing the panel.
        pnlDescription.add(new JScrollPane(txtDescription));
        // Add pnlButtons to CENTER of whole panel
        this.add(pnlButtons, BorderLayout.CENTER);
        // Add add and remove buttons to pnlButtons panel
        pnlButtons.add(btnAdd);
        pnlButtons.add(btnDelete);
        // Add focus listener
        txtDescription.addFocusListener(new java.awt.event.FocusAdapter() {
            // Saves the description whenever the text area loses focus, for example when the user
            // clicks the table or a button.
            public void focusLost(java.awt.event.FocusEvent fe) {
                descriptionChanged();
            }
        });
        // Add KeyListener
        txtDescription.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent ke) {
                // keyReleased fires after the text area has already handled Enter, so the inserted
                // line break is part of the text that is saved.
                if (ke.getKeyCode() == KeyEvent.VK_ENTER)
                    descriptionChanged();
            }
        }
        );
    }

    // Forces data refresh
    private void refresh() {
        // Rows are built in the descriptor's enumeration order, so row index n matches the nth
        // enumerated parameter; setSelectionInfo depends on this.
        ArrayList parameters = new ArrayList();
        Enumeration initializationParameters =
            descriptor.getInitializationParameters();
        while (initializationParameters.hasMoreElements()) {
            parameters.add(
                (EnvironmentProperty)initializationParameters.nextElement());
        }
        ((InspectorTableModel) parametersTable.getModel())
            .updateTableData(parameters);
        parametersTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        // With AUTO_RESIZE_ALL_COLUMNS, this spreads the column widths so all columns fill the
        // table width.
        parametersTable.sizeColumnsToFit(0);
    }

    /** Sets embeded object */
    public void setObject(Object object) {
        // Check if object is valid
        if (object instanceof WebComponentDescriptorImpl) {
            // On the first call the previous descriptor is null. Editing is stopped and the
            // selection cleared only when the new object does not equal the previous one; passing
            // the same descriptor again just refreshes.
            WebComponentDescriptorImpl previousDescriptor = descriptor;
            // Set descriptor
            descriptor = (WebComponentDescriptorImpl) object;
            // Check if descriptors differ
            if (!descriptor.equals(previousDescriptor)) {
                // Force editor to stop
                editingStopped();
                // Deselect elements in JTable
                parametersTable.getSelectionModel().clearSelection();
            }
            // Get parameters and add them to table
            refresh();
        }
    }

    // Sets text to txtDescription according to selection of row in table
    private void setSelectionInfo(int row) {
        // Get selected parameter
        Enumeration initializationParameters = descriptor.getInitializationParameters();
        // Walks the enumeration row + 1 times and keeps the last element. For example, row 2 runs
        // index 0, 1, 2 and yields the third parameter. For a negative row the loop never runs,
        // the value stays null and the text is left unchanged.
        EnvironmentProperty initializationParameter = null;
        for (int index = 0; index <= row; index ++) {
            initializationParameter = (EnvironmentProperty)initializationParameters.nextElement();
        }
        if (initializationParameter != null) {
            txtDescription.setText(initializationParameter.getDescription());
        }
    }

    /**
     * Hiding the panel first commits any open cell edit; showing it does not.
     */
    public void setVisible(boolean b) {
        if (!b) {
            editingStopped();
        }
        super.setVisible(b);
    }

    /** Extender class for JTable */
    private static class ParametersTable extends InspectorTable {

        /**
         * Stored back-reference to the owning inspector.
         */
        private final WebComponentParametersInspector inspector;
        // Current row
        int selectedRow;

        public ParametersTable(WebComponentParametersInspector inspector, InitializationParametersTableModel model) {
            super(model);
            this.inspector = inspector;
            // -1 means no row is selected, the same convention as JTable.getSelectedRow.
            selectedRow = -1;
            this.setToolTipText(
                localStrings.getLocalString(
                    "enterprise.tools.deployment.ui.descriptor.tableofparams",
                    "Table of parameters"));
            // Single selection keeps the listener's use of the minimum selection index equal to
            // the only selected row.
            setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        }

        /**
         * Called from the inspector's selection listener with the new row index, or -1 when the
         * selection is empty.
         */
        private void setSelectedRow(int index) {
            Integer temp = new Integer(selectedRow);
            selectedRow = index;
        }

        /**
         * Gives column 1 (Value) a plain text-field editor and a renderer whose tooltip invites
         * editing.
         */
        void setupColNameColumn() {
            TableColumn colNameColumn = getColumnModel().getColumn(1);
            JTextField colNameText = new JTextField();
            colNameColumn.setCellEditor(new DefaultCellEditor(colNameText));
            DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
            renderer.setToolTipText(
                localStrings.getLocalString(
                    "enterprise.tools.deployment.ui.descriptor.edittext",
                    "Click to edit text"));
            colNameColumn.setCellRenderer(renderer);
        }

    }

    /** This specialized class implement data model for JTable
     */
    static class InitializationParametersTableModel extends InspectorTableModel {

        /**
         * Needed so setValueAt can reach the inspector's current descriptor.
         */
        private final WebComponentParametersInspector inspector;

        public InitializationParametersTableModel(WebComponentParametersInspector inspector) {
            // Header order must match the column cases in getValueAt and setValueAt: 0 is the
            // name, 1 is the value.
            super(
                new String[] {
                    localStrings.getLocalString(
                        "enterprise.tools.deployment.ui.descriptor.initializationparameter",
                        "Initialization parameter"),
                    localStrings.getLocalString(
                        "enterprise.tools.deployment.ui.descriptor.value",
                        "Value")});
            this.inspector = inspector;
        }

        /**
         * Passes the index straight to data, unlike getRow, which checks the range first.
         */
        public EnvironmentProperty get(int i) {
            return (EnvironmentProperty) data.get(i);
        }

        public EnvironmentProperty getRow(int index) {
            // Accepts only 0 to rowCount - 1. With three rows, index 3 or -1 returns null.
            if (index >= 0 && index < getRowCount()) {
                return (EnvironmentProperty) data.get(index);
            } else {
                return null;
            }
        }

        /**
         * Returns the name for column 0 and the value for column 1; any other column yields null.
         */
        public Object getValueAt(int row, int col) {
            EnvironmentProperty initializationParam =
                (EnvironmentProperty) data.get(row);
            Object value = null;
            switch (col) {
                case 0:
                    value = initializationParam.getName();
                    break;
                case 1:
                    value = initializationParam.getValue();
                    break;
            }
            return value;
        }

        public void setValueAt(Object value, int row, int col) {
            EnvironmentProperty initializationParam = getRow(row);
            // Edits aimed at a row outside the model's range are ignored.
            if (initializationParam == null) {
                return;
            } else {
                switch (col) {
                    case 0:
                        initializationParam.setName(value.toString());
                        // Renaming a parameter calls changed() on the descriptor. Value edits in
                        // column 1 update only the property, with no changed() call.
                        inspector.descriptor.changed();
                        break;
                    case 1:
                        initializationParam.setValue(value.toString());
                        break;
                }
            }
        }
    }

}
