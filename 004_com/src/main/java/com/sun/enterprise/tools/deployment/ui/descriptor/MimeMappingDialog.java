/*
 * A Swing dialog for editing a web bundle's extension-to-MIME-type mappings in a two-column
 * editable table. setObject stores the WebBundleDescriptor and calls refresh, which builds a fresh
 * table model from the descriptor's mappings and installs it on the table. Add and Delete change
 * only that table model. OK commits any open cell edit, turns every row into a
 * MimeMappingDescriptor, replaces the descriptor's mappings as a set and then hides the dialog.
 * Cancel and the window close box only hide it, so the descriptor is left untouched.
 */
package com.sun.enterprise.tools.deployment.ui.descriptor;

import com.sun.enterprise.deployment.MimeMappingDescriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.tools.deployment.ui.DeployToolActions;
import com.sun.enterprise.tools.deployment.ui.Inspector;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

public class MimeMappingDialog extends JDialog implements Inspector {
   
    /**
     * Target of OK. It stays null until setObject receives a WebBundleDescriptor, so refresh and
     * okAction depend on setObject having run first.
     */
    WebBundleDescriptor descriptor;
    
    /**
     * Replaced wholesale by refresh. Add, Delete and OK always act on the current instance, which
     * after refresh is also the table's model.
     */
    MimeMappingTableModel mimeMappingTableModel;
    MimeMappingTable mimeMappingTable;
    JButton okPB,cancelPB, helpPB,addPB,deletePB;

    // Localized strings
   
    private static final LocalStringManagerImpl localStrings = 
            new LocalStringManagerImpl(MimeMappingDialog.class);

    private static String
	helpSetMapID = "WWMime";	

    public MimeMappingDialog(Frame owner, boolean modal) {
	super(owner, "Mime Mappings", modal);

	// Closing through the window frame is routed to cancelAction, so the dialog is hidden rather
	// than disposed, the same as pressing Cancel, and it can be shown again later.
	setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent we) {
                cancelAction();
            }
        });

        JPanel contentPane = new JPanel();
        contentPane.setToolTipText(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.mimemappings", "Mime mappings"));
        contentPane.setPreferredSize(new Dimension(450, 380));


	GridBagLayout gridbag = new GridBagLayout();
	contentPane.setLayout(gridbag);
	// One constraints object is reused for all three components. GridBagLayout copies it in
	// setConstraints, so each component keeps the values set just before its call, and later
	// changes affect only later components.
	GridBagConstraints c = new GridBagConstraints();
	c.fill = GridBagConstraints.BOTH;
	c.weightx = 0.5;

        mimeMappingTableModel = new MimeMappingTableModel(this);
        mimeMappingTable = new MimeMappingTable(this, mimeMappingTableModel);
        JScrollPane mimeMappingTablePane = new JScrollPane(mimeMappingTable);
        mimeMappingTable.setPreferredScrollableViewportSize(new Dimension(400, 200));
        c.weighty = 0.3;
        c.weightx = 0.5;
        c.gridx = 0;
        c.gridy = 0;
        c.gridwidth = 1;
        // The table occupies column 0, rows 0 to 2, and is the only cell with vertical weight, so
        // any extra height goes to it.
        c.gridheight = 3;
        c.insets = new Insets(5, 5, 0, 5);
        gridbag.setConstraints(mimeMappingTablePane, c);
        contentPane.add(mimeMappingTablePane);

        // OK, Cancel, Help buttons
        JPanel dialogButtonPanel = new JPanel();
        // A grid of three rows and one column stacks OK, Cancel and Help vertically with 5-pixel
        // gaps.
        dialogButtonPanel.setLayout(new GridLayout(3,1,5, 5));

        okPB = new JButton(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.okbutton", "OK"));
        dialogButtonPanel.add(okPB);
        okPB.setMnemonic('O');
        okPB.setActionCommand("OK");
        okPB.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    okAction();
                }
            });

        cancelPB = new JButton(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.cancelbutton", "Cancel"));
        dialogButtonPanel.add(cancelPB);
        cancelPB.setMnemonic('C');
        cancelPB.setActionCommand("Cancel");
        cancelPB.addActionListener(new ActionListener() {
             public void actionPerformed(ActionEvent e) {
                cancelAction();
            }
        });

        helpPB = new JButton(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.helpbutton", "Help"));
        dialogButtonPanel.add(helpPB);
        helpPB.setMnemonic('H');
        helpPB.setActionCommand("Help");
        // Help gets no listener here; its action is attached by DeployToolActions using the WWMime
        // help ID.
        DeployToolActions.enableHelpOnButton(helpPB, helpSetMapID);

        c.weighty = 0.0;
        c.weightx = 0.0;
        // The button stack sits in column 1 beside the table's middle row. It has no weight, so it
        // keeps its preferred size.
        c.gridx = 1;
        c.gridy = 1;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.insets = new Insets(10, 20, 3, 5);
        gridbag.setConstraints(dialogButtonPanel, c);
        contentPane.add(dialogButtonPanel);


        // Add/Delete buttons
        JPanel tableButtonPanel = new JPanel();
        tableButtonPanel.setLayout(new GridLayout(1,2,5, 5));
        addPB = new JButton(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.addbutton", "Add"));
        tableButtonPanel.add(addPB);
        addPB.setMnemonic('A');
        addPB.setActionCommand("Add");
        addPB.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    addAction();
                }
            });
        deletePB = new JButton(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.deletebutton", "Delete"));
        tableButtonPanel.add(deletePB);
        deletePB.setMnemonic('D');
        deletePB.setActionCommand("Delete");
        deletePB.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    deleteAction();
                }
            });

        c.insets = new Insets(5,5,5,5);
        // fill NONE with anchor EAST keeps Add and Delete at their natural width and pushes them
        // to the right edge of column 0, under the table.
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.EAST;
        c.weighty = 0.0;
        c.weightx = 0.0;
        c.gridx = 0;
        c.gridy = 3;
        c.gridwidth = 1;
        c.gridheight = 1;
        gridbag.setConstraints(tableButtonPanel, c);
        contentPane.add(tableButtonPanel);

        setContentPane(contentPane);
    }

    /**
     * Add a blank Textfield row
     */
    private void addAction() {
        // Commits any cell still being edited into the model before the row count changes.
        editingStopped();
        // The new empty row is appended at the end; with 2 rows present it becomes index 2.
        mimeMappingTableModel.addRow("", "");
    }

    final void cancelAction() {
        // Only hides the dialog. Edits already made stay in the table model until the next
        // setObject or refresh rebuilds it from the descriptor.
        setVisible(false);
    }

    private void deleteAction() {
        // Commits any open edit so the model holds the user's text before a row is removed.
        editingStopped();
        int selectedRow = mimeMappingTable.getSelectedRow();
        // getSelectedRow returns -1 when nothing is selected, so Delete then does nothing. Single
        // selection mode means at most one row is removed.
        if(selectedRow > -1){
            mimeMappingTableModel.deleteRow(selectedRow);
        }
    }

    /**
     * Stop the current editing of the tables
     */
    public void editingStopped(){
         // JTable.editingStopped copies the active editor's value into the model through
         // setValueAt and removes the editor; when no editor is active it changes nothing.
         mimeMappingTable.editingStopped(new ChangeEvent(this));
    }


    private void okAction() {
        // Order matters: the pending edit must reach the model before writeTableToModel reads it,
        // or the last typed value would be dropped.
        editingStopped();
        writeTableToModel();
        setVisible(false);
    }

    public void refresh() {
        // A new model replaces the old one and discards any rows not yet saved, so the table shows
        // the descriptor's current mappings.
        mimeMappingTableModel = new MimeMappingTableModel(this);
        Enumeration mimeMappings = descriptor.getMimeMappings();
        while (mimeMappings.hasMoreElements()) {
            MimeMappingDescriptor mimeMapping = (MimeMappingDescriptor)	mimeMappings.nextElement();
            mimeMappingTableModel.addRow(mimeMapping.getExtension(), mimeMapping.getMimeType());
        }
        mimeMappingTable.setModel(mimeMappingTableModel);
        // Resizes the columns to the table width after the model swap.
        mimeMappingTable.sizeColumnsToFit(0);
    }

    /** Called when a new descriptor is set.
     */
    public void setObject(Object o) {
        // Any other object type is ignored, which leaves the previous descriptor and table
        // contents in place.
        if (o instanceof WebBundleDescriptor) {
            this.descriptor = (WebBundleDescriptor) o;
            refresh();
        }
    }

    /**
     * Transfer the values from the table model into the descriptor.
     */
    private void writeTableToModel() {
        // Replaces the whole mapping set, so rows deleted in the table are removed from the
        // descriptor as well.
        descriptor.setMimeMappings(mimeMappingTableModel.getMimeMappings());
    }

    /**
     * A Standard table model for a Table of Strings that composes the
     * MimeMappingTable
     */
    public static class MimeMappingTableModel extends AbstractTableModel {

        private final MimeMappingDialog dialog;
        /**
         * List of FieldInfo objects, one per table row, in display order.
         */
        ArrayList fields;
        String[] columnNames;

        public MimeMappingTableModel(MimeMappingDialog d) {
            dialog = d;
            fields = new ArrayList();
            columnNames = new String[]{
                localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.extension", "Extension"),
                localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.mimetype", "Mime Type")
            };
        }

        /**
         * id becomes the extension column and val the MIME type. The insert event names the new
         * last index, so the table updates just that row.
         */
        public void addRow(String id, String val) {
            FieldInfo f = new FieldInfo();
            f.extension = id;
            f.mimeType = val;
            fields.add(f);
            fireTableRowsInserted(fields.size() -1, fields.size()-1);
        }


        public void deleteRow(int i){
	    // i must be a valid row index; ArrayList.remove throws IndexOutOfBoundsException
	    // otherwise, before any event is fired.
	    fields.remove(i);
            fireTableRowsDeleted(i,i);
        }


        public int getColumnCount() {
            return columnNames.length;
        }

        public String getColumnName(int col) {
            return columnNames[col].toString();
        }

        public Set getMimeMappings(){
            // Rows are collected into a HashSet, so two rows that MimeMappingDescriptor treats as
            // equal end up as one mapping, and row order is not kept.
            Set mmds = new HashSet();
            for(int i = 0; i < getRowCount(); i++){
                FieldInfo next = (FieldInfo) fields.get(i);
                MimeMappingDescriptor mmd = new MimeMappingDescriptor(next.extension, next.mimeType);
                mmds.add(mmd);
            }
            return mmds;

        }
        public int getRowCount() {
            return fields.size();
        }

        public Object getValueAt(int row, int col) {
            FieldInfo fieldInfo = (FieldInfo)fields.get(row);
            Object value = fieldInfo.getElement(col);
            return value;
        }

        public boolean isCellEditable(int row, int col) {
            // Every cell in both columns is editable.
            return true;
        }

        public void setValueAt(Object value, int row, int col) {
            FieldInfo fieldInfo = (FieldInfo)fields.get(row);
            // Delegates to FieldInfo, which maps column 0 to extension and column 1 to mimeType.
            fieldInfo.setElement(col, value);
        }

        private class FieldInfo {

            String extension;
            String mimeType;

            FieldInfo() {
            }

            /**
             * Columns other than 0 and 1 yield null.
             */
            Object getElement(int col) {
                Object elem = null;
                switch(col) {
                    case 0:
                        elem = extension;
                        break;
                    case 1:
                         elem = mimeType;
                         break;
                    default:
                         break;
                }
                return elem;
            }

            /**
             * Stores elem.toString(), so elem must be non-null; any other column index is ignored.
             */
            void setElement(int col, Object elem) {
                 {
                    switch(col) {
                    case 0:
                        extension = elem.toString();
                        break;
                    case 1:
                         mimeType = elem.toString();
                         break;
                    default:
                         break;
                    }
                }
            }
        }
    }

    /**
     *Userdefined Table for this panel
     */
    private static class MimeMappingTable extends InspectorTable {

        private final MimeMappingDialog dialog;

        public MimeMappingTable(MimeMappingDialog d, MimeMappingTableModel mm) {
            super(mm);
            dialog = d;

            setToolTipText(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.tableofcmfield", "Table of container managed field"));
            // Single selection lets deleteAction rely on getSelectedRow, and
            // AUTO_RESIZE_ALL_COLUMNS keeps both columns within the viewport width.
            setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        }


        void setupColNameColumn() {
            // Column 1 is the Mime Type column. It gets a plain text-field editor and a renderer
            // that carries its own tooltip.
            TableColumn colNameColumn = getColumnModel().getColumn(1);
            JTextField colNameText = new JTextField();
            colNameColumn.setCellEditor(new DefaultCellEditor(colNameText));
            DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
            renderer.setToolTipText(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.clicktoeditnext", "Click to edit text"));
            colNameColumn.setCellRenderer(renderer);
        }
    }
}
