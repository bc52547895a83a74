/*
 * A modal dialog that edits the value entries of one ConstraintField through a four-column table
 * of value, match expression, cache-on-match and failure flag. The table model reads and writes
 * each cell straight on the field by row index, so cell edits reach the field at once. The add and
 * delete buttons change the field first, then reload the table from getConstraintFieldValue(). OK
 * closes the dialog only when no row has a blank value, and callers read userSelectedOK() once the
 * dialog has hidden. Cancel only records the choice and hides the dialog.
 */
package com.sun.enterprise.tools.deployment.ui.sunone;

import com.sun.enterprise.tools.common.dd.webapp.ConstraintField;
import com.sun.enterprise.tools.common.dd.webapp.MetaData;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIControlButtonBox;
import com.sun.enterprise.tools.deployment.ui.utils.UIDialog;
import com.sun.enterprise.tools.deployment.ui.utils.UIHelpButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTextField;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableColumn;

/**
 * UI for CacheHelper ConstraintField values
 */

public class ValueDialog extends UIDialog {

    /**
     * These instance fields read the static localStrings declared at the bottom of the class,
     * which is set up when the class loads, before any instance field is built.
     */
    private final String VALUE_TITLE 
        = localStrings.getLocalString("ui.sunone.ValueDialog.Constraint_title","Constraint Field Values");

    private final String VALUE_TOOLTIP 
        = localStrings.getLocalString("ui.sunone.ValueDialog.Constraint_tool_tip","Set values for constraint field");

    // Title for list of values.
    private final String CS_MSG 
        = localStrings.getLocalString("ui.sunone.ValueDialog.Constraint_box_msg","Value for Constraint {0}");

    // Localized column names.
    private final String COLUMN_VALUE 
        = localStrings.getLocalString("ui.sunone.ValueDialog.Value_column_header","Value");

    private final String COLUMN_MATCH_EXPR 
        = localStrings.getLocalString("ui.sunone.ValueDialog.Match_expr_column_header","Match Expr");

    private final String COLUMN_CACHE_ON_MATCH 
        = localStrings.getLocalString("ui.sunone.ValueDialog.Cache_on_match_column_header","Cache on Match");

    private final String COLUMN_FAILURE 
        = localStrings.getLocalString("ui.sunone.ValueDialog.Failure_column_header","Failure");

    // Error message displayed when OK is pressed while a value is blank.
    private final String MSG_MISSING_VALUE
        = localStrings.getLocalString("ui.sunone.ValueDialog.Missing_value","Value column must be specified.");

    /**
     * String forms of the flags, stored in the cache-on-match columns of each row that
     * addValueAction creates.
     */
    private final String TRUE = "true";
    private final String FALSE = "false";

    /**
     * Help map ID passed to the help button built in _initLayout.
     */
    private static String valueDialogHelpSetMapID = "WWEditValue"; 

    /**
     * Read through userSelectedOK() after the modal dialog returns; only okAction sets it to true.
     */
    private boolean okSelected = false; // true if user selects OK button

    private ValueTable valueTable = null;

    /**
     * The field that the table model reads and writes by row index; setConstraintField swaps it
     * for another one.
     */
    private ConstraintField constraintField = null;

    // Titled Box for the table
    private UITitledTable pnlValue = null;


    /**
     * The field must be stored before _initLayout, which puts its name in the table title, and the
     * data load must come after it, because _initLayout creates valueTable.
     */
    public ValueDialog(Frame parent, JPanel rootBox, ConstraintField cField) {

        super(parent, true);
        this.constraintField = cField;

        _initLayout(rootBox);
        valueTable.updateTableData(cField.getConstraintFieldValue());

    }

    public ValueDialog(Dialog parent, JPanel rootBox, ConstraintField cField) {
        super(parent, true);
        this.constraintField = cField;
        _initLayout(rootBox);
        valueTable.updateTableData(cField.getConstraintFieldValue());
    }

    private void _initLayout(JPanel rootBox) {
        setTitle(VALUE_TITLE);

        // User has close the window via the title bar. Treat it the same
        // as a cancel action
        setWindowClosingAction(new ActionListener() {
            public void actionPerformed(ActionEvent ae) { cancelAction(); }
        });

        // Titled Box for Value Table
        UITitledBox pnlValuesBox = new UITitledBox(null, false);
        pnlValuesBox.setToolTipText(VALUE_TOOLTIP);
        pnlValuesBox.getGBConstraints().insets = new Insets(5,5,5,5);

        // With a field named "id", the English pattern gives the title "Value for Constraint id".
        String msg = MessageFormat.format(CS_MSG, new Object[] {constraintField.getName()});

        pnlValue = new UITitledTable(msg, true);
        pnlValuesBox.addWithGBConstraints(pnlValue);
       

        // Table for values
        valueTable = new ValueTable(new ValueTableModel());
        pnlValue.setTableView(valueTable);

        // Listener for Add a value.
        JButton btnAddValue = UIButton.createAddButton(new ActionListener () {
            public void actionPerformed(ActionEvent ae) {addValueAction();}
        });

        pnlValue.addControlButton(btnAddValue);

        // Listener for Delete a value.
        JButton btnDeleteValue = UIButton.createDeleteButton(new ActionListener () {
            public void actionPerformed(ActionEvent ae) {deleteValueAction();}
        });

        pnlValue.addSelectionEnabledButton(btnDeleteValue);

        // Dialog buttons around the value box
        UIControlButtonBox dialogBox = new UIControlButtonBox(null, false);
        dialogBox.setControlButtonLocation(101);
        dialogBox.setView(pnlValuesBox);
 
        JButton okPB = UIButton.createOkButton(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {okAction();}
        });
        dialogBox.addControlButton(okPB);

        JButton canPB = UIButton.createCancelButton(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {cancelAction();}
        });
        dialogBox.addControlButton(canPB);

        JButton helpPB = new UIHelpButton(valueDialogHelpSetMapID);
        dialogBox.addControlButton(helpPB);

        setContentPane(dialogBox);

        // pack sizes the dialog to its contents, but setBounds then forces 500 by 245 at the
        // origin, and setLocationRelativeTo moves it near rootBox while keeping that size.
        this.setSize(500, 300);
        this.pack();
        this.setBounds(0, 0, 500, 245);

        setLocationRelativeTo(rootBox);
    }


    /**
     * Adds a row only when no row's value column is already the empty string, so repeated clicks
     * leave at most one blank row. A new value starts with the first CACHE_KEY_EXPR entry,
     * cache-on-match "true" and failure "false". The row selection is registered before the table
     * reload so the blank row is chosen either way.
     */
    private void addValueAction() {
        String newstr = "";
        if (valueTable.getRowWithValue(0, newstr)==null) {
            // If there are no blank rows found in the table then
            // add a line to the CacheHelper value by setting the
            // value of this new constraint field to an empty string.

            int index = constraintField.addConstraintFieldValue(newstr);
            constraintField.setConstraintFieldValueMatchExpr(index,MetaData.CACHE_KEY_EXPR[0]);
            constraintField.setConstraintFieldValueCacheOnMatch(index,TRUE);
            constraintField.setConstraintFieldValueCacheOnMatchFailure(index,FALSE);
        }
        // Pick the blank row on the table regardlesss.
        valueTable.selectRowWithValueOnUpdate(0, newstr);
        valueTable.updateTableData(constraintField.getConstraintFieldValue());        
    }


    /** Delete the selected values from the value table and the constraint field. */
    private void deleteValueAction(){
        
        // A null result leaves the field and the table unchanged. Otherwise each returned item is
        // cast to String and removed from the field by its value, and the table is reloaded once
        // after the loop.
        Object[] list = valueTable.confirmDeleteSelection(null, null);
        
        if (list != null) {
            for (int i=0; i < list.length; i++) {
                String ref = (String)list[i];
                constraintField.removeConstraintFieldValue(ref);
            }
            valueTable.updateTableData(constraintField.getConstraintFieldValue());
        }
    }

    /**
     * Points the dialog at a different field, then retitles the table and reloads its rows;
     * pnlValue and valueTable must already exist, which the constructors ensure.
     */
    public void setConstraintField(ConstraintField cField) {

        this.constraintField = cField;
        String msg = MessageFormat.format(CS_MSG, new Object[]{cField.getName()});
        pnlValue.setTitle(msg);
        valueTable.updateTableData(constraintField.getConstraintFieldValue());
    }
    
    /** Checks that no <code>value</code> in the table is blank */
    private boolean validateEntries(boolean prompt) {
        // Only an exact empty string in column 0 counts as blank; a value made only of spaces
        // passes this check.
        if (valueTable.getRowWithValue(0, "") !=null) {
            if (prompt)
                UIOptionPane.showErrorDialog(this, MSG_MISSING_VALUE);
            return(false);
        }
        return(true);
    }
    
    /**
     * A blank value row keeps the dialog open with okSelected unchanged; otherwise the flag is set
     * before hide(), so the caller of the modal dialog sees it once control returns.
     */
    public void okAction() {
        // Check if there are any blank rows - if yes display an error
        // message and don't honor the request.

        if (!validateEntries(true)) {
            return;
        }

        // Done, hide the dialog.

        okSelected = true;
        hide();
    }

    /**
     * Also runs when the window is closed from its title bar, as set up in _initLayout.
     */
    public void cancelAction() {
        okSelected = false;
        hide();
    }

    public boolean userSelectedOK () {
        return okSelected;
    }

    /**
     * Column order here must match the indices 0 to 3 used in getObjectValue, setObjectValue and
     * the editors set in ValueTable.
     */
    public class ValueTableModel extends InspectorTableModel {
        public ValueTableModel(){
            super(new String[] {
                    COLUMN_VALUE,
                    COLUMN_MATCH_EXPR,
                    COLUMN_CACHE_ON_MATCH,
                    COLUMN_FAILURE
            });
        }
        /**
         * Return the value of the specified column for the given row object.
         */
        public Object getObjectValue(Object obj, int column) {
            Object result = null;
            // The row object is mapped to its position, which is used as the index into the
            // field's parallel value lists; a column outside 0 to 3 returns null.
            int index = getObjectIndex(obj);
            switch(column) {
            case(0) : {
                result = constraintField.getConstraintFieldValue(index);
                break;
            }
            case(1) : {
                result = constraintField.getConstraintFieldValueMatchExpr(index);
                break;
            }
            case(2) : {
                result = constraintField.getConstraintFieldValueCacheOnMatch(index);
                break;
            }
            case(3) : {
                result = constraintField.getConstraintFieldValueCacheOnMatchFailure(index);
                break;
            }
            }
            return result;
        }
        


        public void setObjectValue(Object obj, int column, Object value) {
            // The cast relies on every editor giving a String: a text field for column 0 and combo
            // boxes of MetaData entries for the other columns.
            String stringValue = (String)value;
            int index = getObjectIndex(obj);
            switch(column) {
            case(0) : {
                constraintField.setConstraintFieldValue(index,stringValue);
                break;
            }
            case(1) : {
                constraintField.setConstraintFieldValueMatchExpr(index, stringValue);
                break;
            }
            case(2) : {
                constraintField.setConstraintFieldValueCacheOnMatch(index, stringValue);
                break;
            }
            case(3) : {
                constraintField.setConstraintFieldValueCacheOnMatchFailure(index, stringValue);
                break;
            }
            }
        }
    }

    /**
     * Table with single selection, so one row can be selected at a time. Column 0 is edited as
     * free text, column 1 picks from MetaData.CACHE_KEY_EXPR, and columns 2 and 3 pick from
     * MetaData.CACHE_KEY_BOOLEAN.
     */
    private class ValueTable extends InspectorTable  {
        public ValueTable(ValueTableModel model){
            super(model);
            setToolTipText(VALUE_TOOLTIP);
            setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);            
            
            // Table Cell Editors
            //
            UITitledTextField valueUITextField = new UITitledTextField(null, false);
            TableColumn tableColumn = getColumnModel().getColumn(0);
            tableColumn.setCellEditor(new DefaultCellEditor(valueUITextField.getTextField()));

            tableColumn = getColumnModel().getColumn(1);
            tableColumn.setCellEditor(getComboBoxEditor(MetaData.CACHE_KEY_EXPR));

            tableColumn = getColumnModel().getColumn(2);
            tableColumn.setCellEditor(getComboBoxEditor(MetaData.CACHE_KEY_BOOLEAN));

            tableColumn = getColumnModel().getColumn(3);
            tableColumn.setCellEditor(getComboBoxEditor(MetaData.CACHE_KEY_BOOLEAN));
        }
    }

    /**
     * Static, so it is set when the class loads and is ready for the instance string fields above,
     * even though it is declared last.
     */
    private static LocalStringManagerImpl localStrings = new LocalStringManagerImpl(ValueDialog.class);
}
