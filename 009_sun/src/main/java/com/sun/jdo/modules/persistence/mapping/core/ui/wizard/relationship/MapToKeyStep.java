package com.sun.jdo.modules.persistence.mapping.core.ui.wizard.relationship;

import com.sun.forte4j.modules.dbmodel.ColumnElement;
import com.sun.forte4j.modules.dbmodel.TableElement;
import com.sun.jdo.api.persistence.mapping.core.FieldHolderState;
import com.sun.jdo.api.persistence.mapping.core.PairState;
import com.sun.jdo.api.persistence.mapping.core.RelationshipState;
import com.sun.jdo.api.persistence.mapping.core.TableState;
import com.sun.jdo.api.persistence.model.jdo.RelationshipElement;
import com.sun.jdo.modules.persistence.mapping.core.util.DBListElement;
import com.sun.jdo.modules.persistence.mapping.core.util.Util;
import com.sun.jdo.spi.persistence.utility.ui.ComboBoxTableCellEditor;
import com.sun.jdo.spi.persistence.utility.ui.CustomListCellRenderer;
import com.sun.jdo.spi.persistence.utility.ui.CustomTableCellRenderer;
import com.sun.jdo.spi.persistence.utility.ui.IconWrapper;
import com.sun.jdo.spi.persistence.utility.ui.SwingUtils;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

/**
 * The  panel of the <code>RelationshipMappingWizard</code> used to associate
 * the local and external columns of the class mapping that represents
 * the relationship mapping
 */

public abstract class MapToKeyStep extends RelationshipMappingStep {
    /**
     * Table-model column indices: each row pairs a local column (index 0) with a foreign column
     * (index 1). getColumnType also returns these values as the pair type passed to the holder
     * state.
     */
    public static final int LOCAL_COLUMN = 0;
    public static final int FOREIGN_COLUMN = 1;
    /**
     * Absolute classpath prefix for icons, since it starts with "/". getIcon appends the
     * subclass's image name and resolves it through getClass().getResource.
     */
    private static final String ICON_ROOT =
        "/com/sun/jdo/modules/persistence/mapping/core/resources/"; // NOI18N

    private RelationshipTablePanel tablePanel;
    /**
     * Passed to RelationshipTablePanel and read by getColumnType: the value 2 selects
     * FOREIGN_COLUMN, and every other value selects LOCAL_COLUMN.
     */
    private int panelType;

    /**
     * Initializes a new instance of the <code>MapToKeyStep</code> class
     */
    public MapToKeyStep(RelationshipMappingWizard wizard, int type) {
        super(wizard);
        panelType = type;
    }

    /**
     * Gets the name of the image file to be used for this table panel
     * @return The name of the image file
     */
    protected abstract String getImageName();

    /**
     * Gets the header of the first column in the table viewer
     * @return The header of the first column
     */
    protected abstract String getLocalHeader();

    /**
     * Gets the header of the second column in the table viewer
     * @return The header of the second column
     */
    protected abstract String getForeignHeader();

    /**
     * Gets the columns that will populate the table cell editor.  Subclasses
     * should use this method to intercept the column headers and call the
     * appropriate techniques.
     * @return The columns used to populate the cell editors
     */
    protected abstract List getColumnsForHeader(String header);

    /**
     * Adds the <code>RelationshipTablePanel</code> associated with the
     * <code>RelationshipMappingStep</code> to the <code>JPanel</code>
     * passed in.
     * @param containerPanel The panel to add the table panel to
     */
    protected void addRelationshipTablePanel(JPanel containerPanel) {
        GridBagConstraints constraints = new GridBagConstraints();
        // tablePanel is only created here, so getTablePanel, clearTable, updateCellEditors and
        // populateTableFromColumns need this method to have run first.
        tablePanel = new RelationshipTablePanel(panelType, this);
        tablePanel.setImage(this.getIcon(getImageName()));
        constraints.gridx = 0;
        constraints.gridy = 0;
        // As the single cell at 0,0 with nonzero weights and fill BOTH, the table panel takes all
        // spare space of the container in both directions.
        constraints.weightx = 100;
        constraints.weighty = 100;
        constraints.fill = GridBagConstraints.BOTH;
        constraints.anchor = GridBagConstraints.WEST;
        containerPanel.add(tablePanel, constraints);
        SwingUtils.autosizeTable(tablePanel.getMappingTable());
    }

    /**
     * Gets the <code>RelationshipTablePanel</code> associated with this
     * <code>MapToKeyStep</code>
     * @return The associated <code>RelationshipTablePanel</code>
     */
    protected RelationshipTablePanel getTablePanel() {
        return tablePanel;
    }

    /**
     * Gets the icon with the given name.
     */
    protected ImageIcon getIcon(String imageFile) {
        return new ImageIcon(this.getClass()
                .getResource(ICON_ROOT + imageFile));
    }

    protected void clearTable() {
        tablePanel.clearTable();
    }

    /**
     * Updates the cell editors in the table with built-in comboboxes, using
     * a list of columns from the current field's table state as the combobox
     * choices.  Cell editors are updated every time the selection changes.
     */
    protected void updateCellEditors() {
        JTable table = getTablePanel().getMappingTable();
        // JTable.getColumn looks columns up by identifier and throws IllegalArgumentException when
        // none matches. Both headers must therefore match the ones the table was built with.
        buildCellEditor(table.getColumn(getLocalHeader()));
        buildCellEditor(table.getColumn(getForeignHeader()));
    }

    /**
     * Builds a combobox editor using a custom renderer for the choices in
     * the list.
     * @param tableColumn The column having its editors established
     */
    private void buildCellEditor(TableColumn tableColumn) {
        tableColumn.setCellRenderer(new CustomTableCellRenderer());
        tableColumn.setCellEditor(
                new ComboBoxTableCellEditor(new CustomListCellRenderer()) {
            // The choices are rebuilt every time editing starts, from the header of the edited
            // column. The list therefore follows the current state rather than the state at the
            // time the editor was built.
            public final Component getEditorComponent(
                JTable table,
                Object value,
                boolean isSelected,
                int row,
                int column
            ) {
                List elements = getColumnsForHeader(
                        table.getColumnName(column));
                // A null column list gives an empty choice array. The combobox then offers
                // nothing, except the current value when it is an IconWrapper.
                Object[] items = (elements != null) ?
                        DBListElement.convertArray(elements,
                        getMappingContext().getString(
                                "VALUE_column"), true) :
                        new DBListElement[0];
                setItems(getChoicesForValue(items, value));
                return super.getEditorComponent(
                        table, value, isSelected, row, column);
            }
        });
    }

    /**
     * A helper method that ensures that a selected cell value that corresponds
     * to an unmapped column is added to its combobox editor, so that the
     * column name can be displayed.
     * @param choices The column choices for the cell editor
     * @param value The selected value
     * @return An array of cells that includes the selected value
     */
    private Object[] getChoicesForValue(Object[] choices, Object value) {
        // An IconWrapper holds a column name that getValueForColumn could not find, so it is never
        // among the choices. It is placed first. For example, 3 choices become 4 items, with the
        // value at index 0 and the choices at 1 to 3.
        if (value instanceof IconWrapper) {
            int length = (choices != null) ? choices.length : 0;
            Object[] newChoices = new Object[length + 1];
            newChoices[0] = value;
            System.arraycopy(choices, 0, newChoices, 1, length);
            return newChoices;
        }
        else {
            return choices;
        }
    }

    /**
     * Gets the type of column being displayed by the cell editor.  Panels
     * of type 2 use foreign columns, all others local columns.
     * @return The type of column being edited
     */
    private int getColumnType() {
        // The result is the columnType passed to every holder-state pair call in processInsert,
        // processUpdate and processDelete.
        return (panelType == 2) ?
                    FOREIGN_COLUMN : LOCAL_COLUMN;
    }

    /**
     * Answer the column element at the given table model position
     * @param tableModel The source of the event
     * @param row The row
     * @param column The column
     * @return The associated column element, or <code>null</code> if there
     * is no column
     */
    private ColumnElement getColumnElementAt(DefaultTableModel tableModel,
                int row, int column) {
        // Any cell that is not a DBListElement yields null, for example a blank row or an
        // IconWrapper for an unknown column. The pair calls can therefore receive null columns.
        Object value = tableModel.getValueAt(row, column);
        DBListElement listElement =
                (value instanceof DBListElement) ?
                    (DBListElement) value : null;
        return (listElement != null) ?
                    (ColumnElement) listElement.getFirstElement() : null;
    }

    /**
     * Informs the state object of a row addition event from the table
     * model.
     * @param evt The <code>TableModelEvent</code>, always of type
     * <code>INSERT</code>
     */
    public void processInsert(TableModelEvent evt) {
        // Row indices of the event are used directly as pair indices in the holder state. Table
        // rows and stored pairs must stay in the same order.
        FieldHolderState holderState = getHolderState();
        RelationshipElement field = getField();
        RelationshipState state = getRelationshipState();
        DefaultTableModel tableModel =
                (DefaultTableModel) evt.getSource();
        int columnType = getColumnType();
        int lLastRow = evt.getLastRow();
        // editFieldMapping and fireChange run only while listeners are enabled. When listeners are
        // disabled, the pairs below are still recorded, but no change is reported.
        if (!areListenersDisabled()) {
            holderState.editFieldMapping(field, state);
        }
            for (int i = evt.getFirstRow(); i <= lLastRow; i++) {
                ColumnElement local = getColumnElementAt(tableModel, i, 0);
                ColumnElement foreign = getColumnElementAt(tableModel, i, 1);
                // A new row index gets a new pair; an index that already has a pair is overwritten
                // in place, which keeps row i and pair i aligned.
                if (!holderState.hasPairAt(i, field, columnType)) {
                    holderState.addColumnPair(local, foreign, field,
                        columnType);
            }
            else {
                holderState.editColumnPair(i, local, foreign, field,
                        columnType, state);
                }
            }
            if (!areListenersDisabled()) {
                fireChange();
        }
    }

        /**
         * Informs the state object of a cell update event from the table model
         * @param evt The <code>TableModelEvent</code>, always of type
         * <code>UPDATE</code>
         */
        public void processUpdate(TableModelEvent evt) {
            // Every row in the event range is rewritten at its index. Unlike insert and delete,
            // this method never calls editFieldMapping.
            FieldHolderState holderState = getHolderState();
        RelationshipElement field = getField();
        RelationshipState state = getRelationshipState();
            DefaultTableModel tableModel =
                    (DefaultTableModel) evt.getSource();
            int columnType = getColumnType();
            int lLastRow = evt.getLastRow();
            for (int i = evt.getFirstRow(); i <= lLastRow; i++) {
                ColumnElement local = getColumnElementAt(tableModel, i, 0);
                ColumnElement foreign = getColumnElementAt(tableModel, i, 1);
                holderState.editColumnPair(i, local, foreign, field, columnType,
                        state);
        }
        if (!areListenersDisabled()) {
            fireChange();
        }
    }

    /**
     * Informs the state object of a row deletion event from the table
     * model.
     * @param evt The <code>TableModelEvent</code>, always of type
     * <code>DELETE</code>
     */
    public void processDelete(TableModelEvent evt) {
        FieldHolderState holderState = getHolderState();
        RelationshipElement field = getField();
        RelationshipState state = getRelationshipState();
        DefaultTableModel tableModel =
                (DefaultTableModel) evt.getSource();
        int columnType = getColumnType();
        int lFirstRow = evt.getFirstRow();
        if (!areListenersDisabled()) {
            holderState.editFieldMapping(field, state);
        }
        // Pairs are removed from the last row down to the first so the indices still to be removed
        // do not shift. Deleting rows 2 to 4 removes 4, then 3, then 2; in ascending order,
        // removing 2 would move old 3 to index 2, and old 4 would be skipped.
        for (int i = evt.getLastRow(); i >= lFirstRow; i--) {
            holderState.removeColumnPair(i, field, columnType);
        }
        if (!areListenersDisabled()) {
            fireChange();
        }
    }

    /**
     * Gets a cell entry for the given column.  This method is used when
     * a column is allowed as a choice but not actually represented in one of
     * the table's tables.  If the column cannot be found, it is assumed to be
     * unmapped to any table.
     * @param columnName The fully-qualified column name
     * @param tableState The table state containing the column to be searched
     * for
     * @return The populated or unpopulated column cell entry
     */
    private Object getValueForColumn(String columnName, TableState tableState) {
        // A column found in the table state becomes a DBListElement labelled with
        // "VALUE_unmapped". A column that is not found becomes an IconWrapper with the illegal
        // icon, which getChoicesForValue then adds to the editor choices.
        ColumnElement column =  tableState.getColumn(columnName);
        return (column != null) ?
                new DBListElement(column, true, getMappingContext().getString(
                    "VALUE_unmapped")) : // NOI18N
                new IconWrapper(columnName, Util.getIllegalIcon());
    }

    /**
     * Gets a list of all columns for the containing class's primary and
     * secondary table.
     * @return The sorted list of columns
     */
    protected List getLocalColumns() {
        return getHolderState().getSortedAllColumns();
    }

    /**
     * Gets a list of all columns for this state object's join table.
     * @return The sorted list of columns
     */
    protected List getJoinColumns() {
        RelationshipState state = getRelationshipState();
        TableElement joinTable = (state != null) ?
            getTable(state.getJoinTable()) : null;
        // Returns an empty list, not null, when there is no relationship state or no join table.
        return (joinTable != null) ?
            FieldHolderState.getSortedAllColumns(joinTable) : new ArrayList();
    }

    /**
     * Gets a list of all columns for this state object's foreign table.
     * @return The sorted list of columns
     */
    protected List getForeignColumns() {
        FieldHolderState holder = getHolderState();
        String relatedClass= holder.getCurrentRelatedClass(getField());
        // Returns null when there is no related class; buildCellEditor turns that null into an
        // empty choice array.
        return (relatedClass != null) ?
            holder.getTableState(relatedClass).getSortedAllColumns() : null;
    }

    /**
     * Are the pairings of the associated state object valid?
     * @return Answers <code>true</code> if all the columns are paired with
     * non-duplicate columns, and if the current relationship state
     * object is non-null.
     */
    public boolean isValid() {
        PairState pairState = getPairState();
        // The relationship state is tested first. getPairState returns null without a state, and
        // the && short-circuit keeps pairState from being used in that case.
        return getRelationshipState() != null && pairState.hasCompleteRows() &&
                !pairState.hasInvalidPairs();
    }

    /**
     * Gets the column map state from the current store element in the
     * wizard.
     * @return The column map state
     */
    protected PairState getPairState() {
        RelationshipState state = getRelationshipState();
        return (state != null) ? state.getColumnPairState() : null;
    }

    /**
     * Populates the mapping table from the information provided by the
     * <code>PairState</code> object.
     * @param pairState The column pair information to be displayed
     */
    protected void populateTableFromColumns(PairState pairState) {
        // Rows are appended to whatever the model already holds. The wizard clears its tables
        // before installing a new state.
        DefaultTableModel tableModel = tablePanel.getMappingTableModel();
        // Used to populate the cell entries within each table
        TableState tableState = pairState.getTableState();
        JTable mappingTable = tablePanel.getMappingTable();
        List columnPairs = pairState.getAllColumnPairs();
        for (Iterator i = columnPairs.iterator(); i.hasNext(); ) {
            String[] nextPair = (String[]) i.next();
            // Incomplete pairs are not shown as rows.
            if (PairState.isCompletePair(nextPair)) {
                Object[] lRow = new Object[] {
                    getValueForColumn(nextPair[0], tableState),
                    getValueForColumn(nextPair[1], tableState)};
                tableModel.addRow(lRow);
            }
        }
        // if there are no column entries or all pairs are uncomplete,
        // add a blank one
        if (columnPairs.size() == 0 || tableModel.getRowCount() == 0) {
            tablePanel.insertRow();
        }
        SwingUtils.autosizeTable(mappingTable);
        // Row 0 is selected only when a row exists.
        if (mappingTable.getRowCount() > 0) {
            SwingUtils.selectNearestRow(mappingTable, 0);
        }
    }
}
