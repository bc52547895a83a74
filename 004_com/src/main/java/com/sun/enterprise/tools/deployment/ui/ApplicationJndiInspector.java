/*
 * Swing panel that lists an application's named reference pairs in a three-column table and writes
 * edited JNDI names back into the application. setObject stores the Application and calls refresh,
 * which builds a new JndiTableModel with one row per pair: the referrer's name, the referee's name
 * and the referee's JNDI name. When a JNDI name cell is edited, JndiTableModel.setValueAt updates
 * its row copy, then walks the application's pairs to the same index and sets that referee's JNDI
 * name. This relies on row order matching the enumeration order of getNamedReferencePairs.
 */
package com.sun.enterprise.tools.deployment.ui;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.NamedReferencePair;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.Enumeration;

import javax.help.CSH;
import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

public class ApplicationJndiInspector
    extends JPanel
    implements Inspector {
    /**
     * Help ID that initializeLayout registers with CSH so context-sensitive help opens the JNDI
     * topic for this panel.
     */
    private static String helpSetMapID = "AIJNDI";
    private static LocalStringManagerImpl localStrings =
            new LocalStringManagerImpl(ApplicationJndiInspector.class);
    /**
     * Null until setObject receives an Application; JndiTableModel.setValueAt reads it through its
     * owner reference.
     */
    Application application;
    // *************** panel for west data ****************
    JPanel pnlWest = new JPanel();

    DefaultTableModel tableModel;
    InspectorTable table;
    JndiTableModel jndiTableModel;
    JndiTable jndiTable;
    JScrollPane scrlTable;
    BorderLayout borderLayout1 = new BorderLayout();
    BorderLayout borderLayout2 = new BorderLayout();

    /**
     * Exceptions from building the layout are printed rather than thrown, so construction always
     * returns, possibly with a partly built panel.
     */
    public ApplicationJndiInspector() {
        try {
            initializeLayout();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns null until an Application has been passed to setObject.
     */
    public Application getDescriptor() {
        return (this.application);
    }

    private void initializeLayout()
        throws Exception {
        CSH.setHelpIDString(this, helpSetMapID);

        this.setLayout(borderLayout1);
        // The first model has no rows, so the table shows only its column headers until an
        // Application is set.
        jndiTableModel = new JndiTableModel(this, this);
        jndiTable = new JndiTable(this, jndiTableModel);
        scrlTable = new JScrollPane(jndiTable);
        this.add(scrlTable, BorderLayout.CENTER);
    }

    /**
     * Requires application to be non-null; setObject calls this only after assigning it. A new
     * model replaces the old one instead of clearing it, so addRow needs no change events.
     */
    private void refresh() {
        jndiTableModel = new JndiTableModel(this, this);
        Enumeration jndiComponents =
            application.getNamedReferencePairs().elements();
        while (jndiComponents.hasMoreElements()) {
            NamedReferencePair jndiComponent =
                (NamedReferencePair)jndiComponents.nextElement();
            jndiTableModel.addRow(
                jndiComponent.getReferant().getName(),
                jndiComponent.getReferee().getName(),
                jndiComponent.getReferee().getJndiName());
        }
        // Installing the filled model is what makes the new rows visible.
        jndiTable.setModel(jndiTableModel);
        // for output spacing
        jndiTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        // Spreads the columns across the available width once the new model's columns exist.
        jndiTable.sizeColumnsToFit(0);
    }

    /**
     * Any other object, including null, is ignored, and the current application and rows stay as
     * they were.
     */
    public void setObject(Object object) {
        if (object instanceof Application) {
            this.application = (Application)object;
            refresh();
        }
    }

    static class JndiTable
        extends InspectorTable {
        private final ApplicationJndiInspector owner;

        /**
         * -1 until a row is first selected; when the selection is cleared the listener returns
         * early, so the last selected index remains.
         */
        int selectedRow;

        public JndiTable(ApplicationJndiInspector owner,
                         TableModel model) {
            super(model);
            this.owner = owner;
            this.selectedRow = -1;
            setToolTipText(
                localStrings.getLocalString(
                    "applicationjndiinspector.jndi_tool_tip",
                    "Table of jndi names"));
            setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            ListSelectionModel rowSM = this.getSelectionModel();
            rowSM.addListSelectionListener(new
                                           ListSelectionListener() {
                public void
                valueChanged(ListSelectionEvent e) {
                    //Ignore extra messages.
                    if (e.getValueIsAdjusting()) {
                        // Events sent while the selection is still changing, such as during a
                        // mouse drag, are skipped, so only the final selection is recorded.
                        return;
                    }
                    ListSelectionModel lsm =
                        (ListSelectionModel)e.getSource();
                    if (lsm.isSelectionEmpty()) {
                        return;
                    }
                    // With single selection the lead index is the one selected row.
                    int newRow = lsm.getLeadSelectionIndex();
                    setSelectedRow(newRow);
                }
            });
        }

        final void setSelectedRow(int index) {
            Integer previousRow = new Integer(selectedRow);
            selectedRow = index;
        }

        /**
         * Column 1 holds the component or reference name; its cells get a plain text editor and a
         * renderer that shows an edit tooltip.
         */
        void setupColNameColumn() {
            TableColumn colNameColumn =
                this.getColumnModel().getColumn(1);
            JTextField colNameText = new JTextField();
            colNameColumn.setCellEditor(
                new DefaultCellEditor(colNameText));
            // Set up tool tips for the name cells.
            DefaultTableCellRenderer renderer =
                new DefaultTableCellRenderer();
            renderer.setToolTipText(
                localStrings.getLocalString(
                    "applicationjndiinspector.col_tool_tip",
                    "Click to edit text"));
            colNameColumn.setCellRenderer(renderer);
        }

        void setupTypeColumn() {
            //Set up the editor for the type cells.
            TableColumn typeColumn =
                this.getColumnModel().getColumn(2);
            // Column 2 holds the JNDI name, the only column the model reports as editable.
            JComboBox typeComboBox = new JComboBox();
            typeColumn.setCellEditor(new DefaultCellEditor(
                typeComboBox));
            // Set up tool tips for the type cells.
            DefaultTableCellRenderer renderer =
                new DefaultTableCellRenderer();
            renderer.setToolTipText(
                localStrings.getLocalString(
                    "applicationjndiinspector.type_tool_tip",
                    "Click to edit text"));
            typeColumn.setCellRenderer(renderer);
        }
    }

    public static class JndiTableModel
        extends AbstractTableModel {
        private final ApplicationJndiInspector owner;
        ApplicationJndiInspector inspector;

        String[] columnNames;
        ArrayList fields;

        public JndiTableModel(ApplicationJndiInspector owner,
                              ApplicationJndiInspector inspector) {
            this.owner = owner;
            this.fields = new ArrayList();
            // This order fixes the column indices used everywhere else: 0 referrer, 1 component or
            // reference name, 2 JNDI name.
            this.columnNames = new String[] {
                                    localStrings.getLocalString(
                                        "applicationjndiinspector.col_name_referenced_by",
                                        "Referenced By"),
                                    localStrings.getLocalString(
                                        "applicationjndiinspector.col_name_name",
                                        "Component/Reference Name"),
                                    localStrings.getLocalString(
                                        "applicationjndiinspector.col_name_jndi",
                                        "JNDI Name")};
            this.inspector = inspector;
        }

        /**
         * Fires no table events, so rows appear only because refresh fills the model before
         * installing it.
         */
        public void addRow(String referrer, String componentName,
                           String jndiName) {
            FieldInfo field = new FieldInfo();
            field.referrer = referrer;
            field.componentName = componentName;
            field.jndiName = jndiName;
            fields.add(field);
        }

        public int getColumnCount() {
            return columnNames.length;
        }

        public String getColumnName(int col) {
            return columnNames[col].toString();
        }

        public int getRowCount() {
            return fields.size();
        }

        public Object getValueAt(int row, int col) {
            FieldInfo fieldInfo = (FieldInfo)fields.get(row);
            Object value = fieldInfo.getElement(col);
            return value;
        }

        /**
         * Only column 2, the JNDI name, can be edited; for example, column 0 or 1 returns false.
         */
        public boolean isCellEditable(int row, int col) {
            if (col < 2)
                return false;
            else
                return true;
        }

        /**
         * Updates the row copy first, then finds the matching pair by advancing a fresh
         * enumeration row + 1 times. For row 2 the loop runs with i = 0, 1, 2 and stops on the
         * third pair.
         */
        public void setValueAt(Object value, int row, int col) {
            FieldInfo fieldInfo = (FieldInfo)fields.get(row);
            fieldInfo.setElement(col, value);
            // Now update the application with the new values.
            Enumeration jndiComponents =
                owner.application.getNamedReferencePairs().elements();
            NamedReferencePair jndiComponent = null;
            for (int i = 0; i <= row; i++)
                jndiComponent =
                    (NamedReferencePair)jndiComponents.nextElement();
            // at this point JndiComponent represents the one that is edited.
            switch (col) {
            // Only column 2 is written back to the application; because isCellEditable blocks
            // columns 0 and 1, edits normally reach only this case.
            case 2:
                jndiComponent.getReferee().setJndiName(
                    (String)fieldInfo.getElement(col));
                break;
            }
        }

        /**
         * One row's values, copied from a pair when refresh ran, so it does not follow later
         * changes made to the application elsewhere.
         */
        private class FieldInfo {
            String referrer;
            String componentName;
            String jndiName;

            FieldInfo() {
            }

            /**
             * A column outside 0 to 2 returns null.
             */
            Object getElement(int col) {
                Object elem = null;
                switch (col) {
                case 0:
                    elem = referrer;
                    break;
                case 1:
                    elem = componentName;
                    break;
                case 2:
                    elem = jndiName;
                    break;
                }
                return elem;
            }

            /**
             * Values are stored through toString, so a null value for columns 0 to 2 throws
             * NullPointerException; other column indices change nothing.
             */
            void setElement(int col, Object elem) {
                switch (col) {
                case 0:
                    referrer = elem.toString();
                    break;
                case 1:
                    componentName = elem.toString();
                    break;
                case 2:
                    jndiName = elem.toString();
                    break;
                }
            }
        }
    }
}
