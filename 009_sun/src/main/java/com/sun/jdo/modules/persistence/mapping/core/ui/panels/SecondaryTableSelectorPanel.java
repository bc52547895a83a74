package com.sun.jdo.modules.persistence.mapping.core.ui.panels;

import com.sun.forte4j.modules.dbmodel.ColumnElement;
import com.sun.forte4j.modules.dbmodel.TableElement;
import com.sun.forte4j.modules.dbmodel.util.SQLTypeUtil;
import com.sun.jdo.api.persistence.mapping.core.FieldHolderState;
import com.sun.jdo.api.persistence.mapping.core.PairState;
import com.sun.jdo.api.persistence.mapping.core.SecondaryTableState;
import com.sun.jdo.api.persistence.mapping.core.TableState;
import com.sun.jdo.modules.persistence.mapping.core.util.DBListElement;
import com.sun.jdo.modules.persistence.mapping.core.util.MappingContext;
import com.sun.jdo.modules.persistence.mapping.core.util.Util;
import com.sun.jdo.spi.persistence.utility.JavaTypeHelper;
import com.sun.jdo.spi.persistence.utility.ui.ComboBoxTableCellEditor;
import com.sun.jdo.spi.persistence.utility.ui.CustomListCellRenderer;
import com.sun.jdo.spi.persistence.utility.ui.CustomTableCellRenderer;
import com.sun.jdo.spi.persistence.utility.ui.IconWrapper;
import com.sun.jdo.spi.persistence.utility.ui.SwingUtils;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

import org.openide.DialogDescriptor;
import org.openide.DialogDisplayer;
import org.openide.NotifyDescriptor;
import org.openide.util.HelpCtx;

/** SecondaryTableSelectorPanel
 * This is the main panel for the select secondary table dialog.
 * It displays the primary, secondary and unused secondary tables; and allows the
 * user to select a secondary table and edit the reference key.
 */

public class SecondaryTableSelectorPanel extends MappingContextPanel {
    /** Column name constants */
    public static final int PRIMARY_TABLE_NAME_COLUMN = 0;
    public static final int PRIMARY_TABLE_TYPE_COLUMN = 1;
    public static final int SECONDARY_TABLE_NAME_COLUMN = 2;
    public static final int SECONDARY_TABLE_TYPE_COLUMN = 3;

    /** Creates new form SecondaryTableSelectorPanel */
    public SecondaryTableSelectorPanel( MappingContext context) {
        super( context);
        initComponents ();
        // make table viewport color match table background
        ReferenceKeyTableScrollPane.getViewport().setBackground( ReferenceKeyTable.getBackground() );
        // The table is autosized and the buttons set once here. The model and state are supplied
        // later through setTableStateObject.
        SwingUtils.autosizeTable( ReferenceKeyTable);
        setButtonStates();
        initAccessibility();
    }

    /**
     * Initialize accessibility attributes. This includes setting
     * Accessible Description.
     */
    private void initAccessibility() {
      // set accessible description for this panel
      this.getAccessibleContext().setAccessibleDescription(
        getMappingContext().getString( "ACSD_Secondary_Table_Setup" ) );
    }

    private void initComponents() {
        MappingContext context = getMappingContext();

        // The labels
        JLabel SchemaNameLabel = new javax.swing.JLabel();
        SchemaNameField = new javax.swing.JTextField();
        JLabel PrimaryTableNameLabel = new javax.swing.JLabel();
        PrimaryTableNameField = new javax.swing.JTextField();
        JLabel SecondaryTableLabel = new javax.swing.JLabel();
        SecondaryTableComboBox = new javax.swing.JComboBox();
        JLabel ReferenceKeyTableLabel = new javax.swing.JLabel();

        // secondary/referenced table table
        ReferenceKeyTableScrollPane = new javax.swing.JScrollPane();
        ReferenceKeyTable = new javax.swing.JTable();

        // table action buttons
        JPanel tableButtonsPanel = new javax.swing.JPanel();
        AddButton = new javax.swing.JButton();
        RemoveButton = new javax.swing.JButton();

        setLayout( new java.awt.GridBagLayout() );

        SchemaNameLabel.setText( context.getString( "LBL_Schema" ) );
        SchemaNameLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        SchemaNameLabel.setDisplayedMnemonic(
            context.getMnemonic( "LBL_Mnemonic_Schema" ) );
        SchemaNameLabel.setLabelFor( SchemaNameField );
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(50, 30, 10, 10);
        add( SchemaNameLabel, gridBagConstraints );
        SchemaNameField.setEditable( false );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1;
        gridBagConstraints.insets = new java.awt.Insets(50, 0, 10, 30);
		add( SchemaNameField, gridBagConstraints );

        // primary table label & text
        PrimaryTableNameLabel.setText( context.getString( "LBL_Primary_Table" ) );
        PrimaryTableNameLabel.setDisplayedMnemonic(
            context.getMnemonic( "LBL_Mnemonic_Primary_Table" )  );
        PrimaryTableNameLabel.setLabelFor( PrimaryTableNameField );
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 30, 10, 10);
		add( PrimaryTableNameLabel, gridBagConstraints );
        PrimaryTableNameField.setEditable( false );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 10, 30);
		add( PrimaryTableNameField, gridBagConstraints );

		// secondary table label & combobox editor
        SecondaryTableLabel.setText( context.getString( "LBL_Secondary_Table" ) );
        SecondaryTableLabel.setDisplayedMnemonic(
            context.getMnemonic("LBL_Mnemonic_Secondary_Table") );
        SecondaryTableLabel.setLabelFor( SecondaryTableComboBox );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 30, 10, 10);
        add( SecondaryTableLabel, gridBagConstraints );
        SecondaryTableComboBox.setModel( new DefaultComboBoxModel() );
        SecondaryTableComboBox.setPreferredSize( new java.awt.Dimension(300, 25) );
        SwingUtils.makeLightWeight( SecondaryTableComboBox);
        SecondaryTableComboBox.addItemListener( new java.awt.event.ItemListener() {
            public void itemStateChanged( java.awt.event.ItemEvent evt ) {
                SecondaryTableComboBoxItemStateChanged( evt);
            }
        } );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 10, 30);
        add( SecondaryTableComboBox, gridBagConstraints );

		// key table label
        ReferenceKeyTableLabel.setText( context.getString( "LBL_REFKEY" ) );
        ReferenceKeyTableLabel.setDisplayedMnemonic(
            context.getMnemonic( "LBL_Mnemonic_REFKEY" ) );
        ReferenceKeyTableLabel.setLabelFor( ReferenceKeyTable);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(10, 30, 10, 10);
        add( ReferenceKeyTableLabel, gridBagConstraints );

        // Build Key Table
        ReferenceKeyTableScrollPane.setPreferredSize(new java.awt.Dimension(450, 100));
        ReferenceKeyTableScrollPane.setMinimumSize(new java.awt.Dimension(450, 100));
        ReferenceKeyTable.setPreferredSize( new java.awt.Dimension( 450, 100 ) );
        ReferenceKeyTable.setRowHeight(18);
		ReferenceKeyTable.setPreferredScrollableViewportSize(
		    new java.awt.Dimension(450, 100) );
        ReferenceKeyTableScrollPane.setViewportView( ReferenceKeyTable );
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1;
        gridBagConstraints.weighty = 1;
        gridBagConstraints.insets = new java.awt.Insets(0, 30, 10, 30);
        add( ReferenceKeyTableScrollPane, gridBagConstraints );

		// build the table editing buttons
        tableButtonsPanel.setLayout( new FlowLayout( FlowLayout.LEFT, 10, 3 ) );
        tableButtonsPanel.setPreferredSize( new java.awt.Dimension(80, 100) );
        tableButtonsPanel.setMinimumSize( new java.awt.Dimension(80, 100) );

        AddButton.setMnemonic( context.getMnemonic("CTL_Mnemonic_ADD_PAIR") );
        AddButton.setText( context.getString( "CTL_ADD_PAIR" ) );
		AddButton.setMargin( new java.awt.Insets(2, 2, 2, 14) );
        AddButton.setMinimumSize( new java.awt.Dimension(77, 27) );
        AddButton.addActionListener( new java.awt.event.ActionListener() {
            public void actionPerformed( java.awt.event.ActionEvent evt) {
                AddButtonActionPerformed( evt);
            }
        });
        tableButtonsPanel.add( AddButton);

        RemoveButton.setMnemonic( context.getMnemonic("CTL_Mnemonic_REMOVE") );
        RemoveButton.setText(  context.getString( "CTL_REMOVE") );
        RemoveButton.addActionListener( new java.awt.event.ActionListener() {
            public void actionPerformed( java.awt.event.ActionEvent evt) {
                RemoveButtonActionPerformed( evt);
            }
        });
        tableButtonsPanel.add( RemoveButton);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 30);
        add( tableButtonsPanel, gridBagConstraints );
    }

    /**
     * Return the column names array.
     * @return a String array consisting of localized names of primary and
     *     secondary table columns.
     */
    private String[] getColumnNames() {
        MappingContext context = getMappingContext();

        return new String[] { // column names
           context.getString( "HD_Primary_Table_Column"),
           context.getString( "HD_Type"),
           context.getString( "HD_Secondary_Table_Column"),
           context.getString( "HD_Type"),
        };
    }

    /** Process user's selection of secondary table from the Secondary Table
     * combo box.
     *  @param ItemEvent containing the source and, if applicable, the table
     *      that was selected.
     */
    private void SecondaryTableComboBoxItemStateChanged(java.awt.event.ItemEvent evt) {
        // Listeners are disabled while setTableStateObject refills the combo box. Otherwise the
        // refill would be treated as a user selection, which removes the current secondary table
        // from the state.
        if( !areListenersDisabled()
            && java.awt.event.ItemEvent.SELECTED == evt.getStateChange() ) {
            SecondaryTableComboBoxSelected();
        }
    }

    /** Remove one or more pairs from the secondary table
     *  @param ActionEvent
     */
    private void RemoveButtonActionPerformed(java.awt.event.ActionEvent evt) {
        int[] rows = ReferenceKeyTable.getSelectedRows();
        int rowCount = (rows != null) ? rows.length : 0;

        // Remove the data from the model
        TableElement mySecondaryTable = getSecondaryTable();
        SecondaryTableState secondaryState
            = tableStateObject.editSecondaryTable( mySecondaryTable.getName().getName());

        // keep track of whether validity changes
        boolean wasValid = isValidMapping(secondaryState);
        PairState pairState = (secondaryState != null) ? secondaryState.getPairState() : null;

        // Commit any in-progress edit first. The commit goes through the model listener into the
        // pair state, and the editor is not left attached to a row about to be removed.
        if( ReferenceKeyTable.isEditing() ) {
            ReferenceKeyTable.editingStopped( new ChangeEvent(this) );
        }
        ReferenceKeyTable.clearSelection();
        // Work backwards to the first row to keep index valid
        for( int i = rowCount - 1; i >= 0; i--) {
            int row = rows[i];
            Object lValue = ReferenceKeyTableModel.getValueAt( row,
                PRIMARY_TABLE_NAME_COLUMN);
            // remove the corresponding column pair, unless it is incomplete,
            // in which case this has already occurred.
            if( (lValue instanceof DBListElement
                    || lValue instanceof IconWrapper) && pairState != null) {
                // The table row index doubles as the pair index, so table rows and pairs must stay
                // in the same order for this to remove the matching pair.
                pairState.removeColumnPair( row);
            }
            ReferenceKeyTableModel.removeRow( row);
        }

        // leave a selected row
        if( rows != null && rows.length > 0 ) {
            SwingUtils.autosizeTable( ReferenceKeyTable);
            // getSelectedRows is ascending, so rows[0] is the lowest removed index; the nearest
            // surviving row to it gets the selection.
            SwingUtils.selectNearestRow( ReferenceKeyTable, rows[0]);
            SwingUtils.scrollSelectedToVisible( ReferenceKeyTable);
        }

        // The old value is non-null here, so PropertyChangeSupport delivers this event only when
        // validity actually changed.
        firePropertyChange( "valid", JavaTypeHelper.valueOf( wasValid),
            JavaTypeHelper.valueOf( isValidMapping( secondaryState)) );
    }

    /** Add a pair to the secondary table
     *  @param ActionEvent
     */
    private void AddButtonActionPerformed(java.awt.event.ActionEvent evt) {
        // Insert a new empty row and then add to table/state objects
        ReferenceKeyTableModel.addRow( new Object[] { new String() } );
        insertElementToTable();
        setButtonStates();
        SwingUtils.autosizeTable( ReferenceKeyTable );

        // And set editor to new row
        int idx = ReferenceKeyTable.getRowCount() - 1;
        ReferenceKeyTable.setRowSelectionInterval( idx, idx );
        SwingUtils.scrollSelectedToVisible( ReferenceKeyTable );
        ReferenceKeyTable.requestFocus();
    }

    /**
     * Override of requestFocus().
     * Setting focus to secondary table combo box, or if applicable, to table.
     */

    public void requestFocus() {
        // When a table is chosen but no rows exist, focus is left where it is.
        if( secondaryTable == null ) {
            SecondaryTableComboBox.requestFocus();
        } else if( ReferenceKeyTable.getRowCount() > 0 ) {
            ReferenceKeyTable.requestFocus();
        }
    }

    /**
     * Set only while setTableStateObject refills the combo box.
     */
    private boolean _listenersDisabled = false;
    private boolean areListenersDisabled() { return _listenersDisabled; }
    private void setListenersDisabled( boolean flag) { _listenersDisabled = flag; }

    /** Display the secondary table selection dialog (and panel) for the
     *  currently selected table.
     *  This static method actually launches the secondary dialog.
     *
     *  @param initialState TableState object describing the primary table or
     *      view (data objects),
     *  @param currentTable TableElement representing the initial table,
     *      if any; null if none.
     *  @param MappingContext containing the localized string bundles.
     */

    static public TableState launchWindow( final TableState initialState,
            TableElement currentTable, MappingContext context )
    {
        TableState lNewState = null;
        if( initialState != null ) {
            SecondaryTableSelectorPanel lSelectorPanel
                = new SecondaryTableSelectorPanel( context);

            // Make a clone of the state object in case we are cancelling
            TableState lCloneState = (TableState)initialState.clone();

            MessageFormat titleFormat = new MessageFormat( context.getString(
                "TITLE_Select_Secondary_Table" ) );
            String className = lCloneState.getMappingClassElement().getName();
            // Strips the package from the class name: "a.b.Person" gives "Person", and a name
            // without '.' gives index -1 and is used whole.
            int index = className.lastIndexOf( "." );
            DialogDescriptor descriptor = new DialogDescriptor( lSelectorPanel,
                    titleFormat.format( new Object [] {
                        className.substring( index + 1 )
                    }
                ) );
            descriptor.setHelpCtx(
                HelpCtx.findHelp( lSelectorPanel )
            );
            // Listen so we can enable OK button when valid
            lSelectorPanel.addPropertyChangeListener( new PropertyChangeListener() {
                public void propertyChange( PropertyChangeEvent evt ) {
                    if( "valid".equals( evt.getPropertyName() ) ) {
                        descriptor.setValid( (Boolean)evt.getNewValue() );
                    }
                }
            } );
            lSelectorPanel.setTableStateObject( lCloneState, currentTable );
            // populate the dialog, and disable OK if invalid
            if( currentTable == null ) {
               descriptor.setValid( false );
            }
            DialogDisplayer.getDefault().createDialog( descriptor ).setVisible(
                true);
            if( NotifyDescriptor.OK_OPTION == descriptor.getValue() ) {
                try {
                    SecondaryTableState secondaryState = null;
                    TableElement secondaryTable
                        = lSelectorPanel.getSecondaryTable();
                    // lNewState is set before the state lookup, so the edited clone is returned
                    // even if that lookup throws IllegalStateException.
                    lNewState = lSelectorPanel.tableStateObject;
                    secondaryState
                        = (SecondaryTableState)lNewState.getCurrentStateForTable(
                               lNewState.getCurrentPrimaryTable(),
                               (secondaryTable != null ?
                                   secondaryTable.getName().getName() : null ) );
                    if( secondaryState != null) {
                        // Duplicate pairs are removed only when the user confirms with OK.
                        secondaryState.getPairState().removeDuplicatePairs();
                    }
                }
                catch( IllegalStateException lError ) {
                    lError.printStackTrace();
                }
            }
        }
        return lNewState;
    }

    /**
     * Determine whether the mapping is valid, complete, and consistent.
     */

    static private boolean isValidMapping(
            final SecondaryTableState secondaryState ) {
        // No secondary state, or a state without pairs, counts as valid. Otherwise every pair must
        // be valid and the rows complete.
        if ( secondaryState != null ) {
            final PairState pairState = secondaryState.getPairState();
            return (pairState == null || (!pairState.hasInvalidPairs()
                && pairState.hasCompleteRows()));
        }
        return true;
    }

    public void setTableStateObject( TableState aTableState, TableElement aSecondaryTable)
    {
        DefaultComboBoxModel comboModel
            = (DefaultComboBoxModel)SecondaryTableComboBox.getModel();
        DBListElement[] lTableList = new DBListElement[0];
        MappingContext context = getMappingContext();
        String unmapped
            = context.getString(
                "VALUE_unmapped" );
        // tableStateObject must be set before buildReferenceKeyTable, which reads its current
        // primary table to decide whether to install the cell editors.
        tableStateObject = aTableState;

        buildReferenceKeyTable();                   // referenced/secondary table
        PrimaryTableNameField.setText(
            tableStateObject.getCurrentPrimaryTableName() );
        SchemaNameField.setText( new DBListElement(
            tableStateObject.getCurrentSchema(), true, unmapped ).toString() );

        // Now the combo box editor
        setListenersDisabled( true);
        try {
            // Without a given table, the combo box offers the sorted unused schema tables; with
            // one, it offers only that table and is disabled.
            if( aSecondaryTable == null ) {
                List tableList
                    = tableStateObject.getSortedUnusedSchemaTables();
                if( tableList != null ) {
                    if( tableList.size() > 0 ) {
                        lTableList = DBListElement.convertArray(tableList,
                            context.getString("VALUE_table"), false);
                    }
                }
            } else {
                secondaryTable = aSecondaryTable;
                populateTableFromState(
                    (SecondaryTableState)tableStateObject.getCurrentStateForTable(
                       tableStateObject.getCurrentPrimaryTable(),
                       aSecondaryTable.getName().getName() ) );
                lTableList = new DBListElement[]{
                    new DBListElement( aSecondaryTable, unmapped) };
                SecondaryTableComboBox.setEnabled( false );  // only allow mapping on selected table
            }

            SwingUtils.replaceItems( comboModel, Arrays.asList(lTableList));
            if( aSecondaryTable != null ) {
                // Button states are refreshed here only when a table was given; otherwise the
                // combo box listener, re-enabled below, handles later selections.
                setButtonStates();
            }
        } finally {
            // Re-enabled in finally so an exception during population cannot leave the combo box
            // permanently ignoring selections.
            setListenersDisabled( false );
        }
    }

    /**
     * Populate the Reference Key/Secondary Table from a state object.
     * @param aSecondaryState the SecondaryTableState object describing the
     *        secondary table.
     */
    private void populateTableFromState(
            final SecondaryTableState aSecondaryState) {
        if( aSecondaryState != null ) {
            PairState pairState = aSecondaryState.getPairState();
            TableState tableState = pairState.getTableState();

            // Only complete pairs are shown. Each pair is a String array of local name then
            // foreign name, and both are resolved through the same table state.
            Iterator lIter = pairState.getCompletePairs().iterator();
            secondaryTable = secondaryTable;

            while (lIter.hasNext()) {
                String[] nextPair = (String[])lIter.next();
                String localColumnName = nextPair[0];
                ColumnElement localColumn
                    = tableState.getColumn(localColumnName);
                String foreignColumnName = nextPair[1];
                ColumnElement foreignColumn
                    = tableState.getColumn(foreignColumnName);

                // An unresolved column shows as a name with the illegal icon and a null type.
                ReferenceKeyTableModel.addRow(new Object[]{
                    getValueForColumn(
                        localColumnName, localColumn),
                    getTypeForColumn(
                        localColumnName, localColumn),
                    getValueForColumn(
                        foreignColumnName, foreignColumn),
                    getTypeForColumn(
                        foreignColumnName, foreignColumn)
                });

            }
            SwingUtils.autosizeTable(ReferenceKeyTable);
            // The first row is selected only when there is one, so the Remove button state has
            // something to reflect.
            if (ReferenceKeyTable.getRowCount() > 0) {
                SwingUtils.selectNearestRow( ReferenceKeyTable, 0 );
            }
        }
        // A null old value means the event is always delivered, so the dialog's OK state is
        // refreshed even when validity did not change.
        firePropertyChange("valid", null,
            JavaTypeHelper.valueOf(isValidMapping(aSecondaryState)) );
    }

    /** Get the value that should be displayed for a column of a pair; an
     *  illegal-marked name if the column could not be found.
     *  @param name A String naming the column.
     *  @param column A ColumnElement for the column named by 'name'.
     *  @return The value to display in the table/combo box.
     */
    private Object getValueForColumn(String name, ColumnElement column) {
        // For a missing column, the text after the first '.' is shown: "T.ID" gives "ID", "S.T.ID"
        // gives "T.ID", and a name without '.' is shown whole.
        return (column != null)
            ? (Object)new DBListElement( column,
                getMappingContext().getString(
                "VALUE_unmapped")) :
                new IconWrapper(
                    name.substring( name.indexOf('.') + 1),
                Util.getIllegalIcon() );
    }

    /** Get the type that should be displayed for a column of a pair; null if
     *  the column could not be found.
     *  @param name A String naming the column.
     *  @param column A ColumnElement for the column named by 'name'.
     *  @return The type string to display in the table cell.
     */
    private Object getTypeForColumn(String name, ColumnElement column) {
        return (column != null)
            ? (Object)SQLTypeUtil.getSqlTypeString( column.getType())
            : null;
    }

    // find the column in the specified row and column,
    private ColumnElement getColumnElementAt(int row, int column) {
        // Returns null for placeholder strings, illegal-column markers and empty cells; only
        // list-element cells yield a column.
        Object value = ReferenceKeyTableModel.getValueAt(row, column);
        DBListElement listElement
            = (value instanceof DBListElement) ? (DBListElement)value : null;
        return (listElement != null) ? (ColumnElement)listElement.getFirstElement() : null;
    }

    /** Get the correct choices to display in the (cell) combo box.
     *  The choices are the complete and sorted elements, but we may also need
     *  to show an undefined column because one of the columns in the pair
     *  came from another table.
     *  @param choices An Object[] array containing elements previously
     *      retrieved in the list element.
     *  @param value The DBListElement containing columns previously
     *      retrieved in the list element, or an IconWrapper representing
     *      an undefined column.
     *  @return An Object[] array with the original elements, plus the value
     *      element if it was an IconWrapper, otherwise the original array.
     */
    private Object[] getChoicesForValue(Object[] choices, Object value) {
        // An illegal-column value is placed first so the editor can still show the cell's current,
        // unresolvable value. Three choices become four.
        if( value instanceof IconWrapper) {
            int length = (choices != null) ? choices.length : 0;
            Object[] newChoices = new Object[length + 1];
            newChoices[0] = value;
            System.arraycopy(choices, 0, newChoices, 1, length);
            return newChoices;
        } else {
            return choices;
        }
    }

    /**
     * Build the secondary table/reference key table.
     */

    public void buildReferenceKeyTable() {
        MappingContext context = getMappingContext();
        ReferenceKeyTableModel = new DefaultTableModel(
            getColumnNames(), 0) {
            // The type columns are derived from the chosen columns and are set only by the model
            // listener.
            public boolean isCellEditable(int row, int col) {
                return !(col == PRIMARY_TABLE_TYPE_COLUMN
                    || col == SECONDARY_TABLE_TYPE_COLUMN);
            }
        };
        ReferenceKeyTable.setModel( ReferenceKeyTableModel);
        // Reordering is off so view column positions always equal the model column constants used
        // throughout this class.
        ReferenceKeyTable.getTableHeader().setReorderingAllowed(false);

        // Make column cell editors combo boxes
        if( tableStateObject.getCurrentPrimaryTable() != null ) {
            // getColumn looks up by header value. This works only because the two name headers
            // differ; the two type columns share one header and cannot be told apart this way.
            TableColumn column = ReferenceKeyTable.getColumn(
                context.getString( "HD_Primary_Table_Column" ) );
            final String columnString
                = context.getString( "VALUE_column" );
            column.setCellRenderer(
                new CustomTableCellRenderer() );
            column.setCellEditor( new ComboBoxTableCellEditor(
                    new CustomListCellRenderer() ) {
                public final Component getEditorComponent( JTable table,
                        Object value, boolean isSelected, int row, int col )
                {
                    // Choices are rebuilt every time editing starts, so they reflect the current
                    // table contents.
                    List columns
                        = FieldHolderState.getSortedAllColumns(
                            tableStateObject.getCurrentPrimaryTable() );
                    Object[] items = DBListElement.convertArray(columns,
                        columnString, false );
                    setItems( getChoicesForValue(items, value));
                    return super.getEditorComponent( table, value, isSelected,
                        row, col);
                }
            } );

            column = ReferenceKeyTable.getColumn(
                context.getString( "HD_Secondary_Table_Column" ) );
            column.setCellRenderer(
                new CustomTableCellRenderer() );
            column.setCellEditor( new ComboBoxTableCellEditor(
                    new CustomListCellRenderer() ) {
                public final Component getEditorComponent( JTable table,
                        Object value, boolean isSelected, int row, int col )
                {
                    // Secondary choices are limited to columns type-compatible with the primary
                    // column in the same row. With no primary column chosen, every column is
                    // offered.
                    List columns
                        = getCompatibleColumns(
                            FieldHolderState.getSortedAllColumns( secondaryTable),
                            getColumnElementAt( row, PRIMARY_TABLE_NAME_COLUMN) );
                    // When nothing is compatible, a placeholder and a "no compatible column" entry
                    // are offered instead of an empty list.
                    Object[] items
                        = (columns.size() > 0)
                        ? DBListElement.convertArray(columns, columnString, false)
                        : new Object[]{ new DBListElement( columnString),
                            new DBListElement(
                                context.getString(
                                "VALUE_no_compatible_column") )};
                    setItems( getChoicesForValue(items, value) );
                    return super.getEditorComponent( table, value, isSelected,
                        row, col);
                }
            } );
        }
        SwingUtils.autosizeTableColumnWidths( ReferenceKeyTable);

        ReferenceKeyTable.getSelectionModel().addListSelectionListener(
                new ListSelectionListener() {
            public void valueChanged( ListSelectionEvent evt) {
                setButtonStates();
            }
        } );

        ReferenceKeyTableModel.addTableModelListener( new TableModelListener() {
            public void tableChanged( TableModelEvent evt ) {
                int column = evt.getColumn();
                boolean primaryChanged = (column == PRIMARY_TABLE_NAME_COLUMN );
                boolean secondaryChanged = (column == SECONDARY_TABLE_NAME_COLUMN );
                DBListElement chooseElement
                    = new DBListElement( getMappingContext().getString(
                        "VALUE_column") );
                // Only edits to the two column-name cells are handled. Writes to the type cells in
                // this method fire UPDATEs for type columns, which fail this test, so they do not
                // recurse.
                if( evt.getType() == TableModelEvent.UPDATE
                        && (primaryChanged || secondaryChanged) ) {
                    TableElement lSecondaryTable = getSecondaryTable();
                    int lFirstRow = evt.getFirstRow();
                    int lLastRow = evt.getLastRow();
                    if( lSecondaryTable != null ) {
                        SecondaryTableState lState
                            = tableStateObject.editSecondaryTable(
                                secondaryTable.getName().getName() );
                        if(  lState != null ) {
                            PairState pairState = lState.getPairState();
                            ColumnElement local, foreign, test, otherColumn;

                            for( int i = lFirstRow; i <= lLastRow; i++ ) {
                                local = getColumnElementAt( i,
                                    PRIMARY_TABLE_NAME_COLUMN);
                                foreign = getColumnElementAt( i,
                                    SECONDARY_TABLE_NAME_COLUMN);

                                // test is the side the user just changed, and otherColumn is the
                                // other side of the same row. When test is null (a placeholder was
                                // chosen), typeString stays null and the type cell is blanked.
                                test = primaryChanged ? local : foreign;
                                String typeString = null;
                                if( test != null ) {
                                    otherColumn = primaryChanged
                                        ? foreign : local;
                                    if (otherColumn != null
                                        && !SQLTypeUtil.isCompatibleType(
                                            test.getType(), otherColumn.getType()) )
                                    {
                                        int otherIndex = primaryChanged
                                            ? SECONDARY_TABLE_NAME_COLUMN
                                            : PRIMARY_TABLE_NAME_COLUMN;
                                        int otherType = primaryChanged
                                            ? SECONDARY_TABLE_TYPE_COLUMN
                                            : PRIMARY_TABLE_TYPE_COLUMN;
                                        // Setting a name cell re-enters this listener for the
                                        // other side, which then clears that side's type and pair
                                        // entry.
                                        ReferenceKeyTableModel.setValueAt(
                                            chooseElement, i, otherIndex);
                                        ReferenceKeyTableModel.setValueAt(null,
                                            i, otherType);
                                        if( primaryChanged) {
                                            foreign = null;
                                        } else {
                                            local = null;
                                        }
                                    }
                                    typeString = SQLTypeUtil.getSqlTypeString(
                                        test.getType() );
                                }
                                // Row i of the table is pair i of the state; local or foreign is
                                // null for a side that was reset or never chosen.
                                pairState.editColumnPair( i, local, foreign );
                                ReferenceKeyTableModel.setValueAt( typeString,
                                    i, primaryChanged ? PRIMARY_TABLE_TYPE_COLUMN
                                        : SECONDARY_TABLE_TYPE_COLUMN);
                                // A primary column with no usable secondary column gets the
                                // placeholder on the secondary side, prompting a choice there.
                                if( primaryChanged && foreign == null ) {
                                    ReferenceKeyTableModel.setValueAt(
                                        chooseElement, i,
                                        SECONDARY_TABLE_NAME_COLUMN);
                                }
                            }
                        }
                        firePropertyChange("valid", null,
                            JavaTypeHelper.valueOf(isValidMapping( lState)) );
                    }
                }
            }
        } );
    }

    /** Handles the selection of a table in the Secondary Table combo box.
     */

    private void SecondaryTableComboBoxSelected() {
        // First get the selected table, if any and if it has changed or been
        // unselected
        DBListElement lListElement = getSelectedTableElement();

        // Clear the last table added to the reference key table
        if( secondaryTable != null ) {
            // Only one secondary table is edited at a time, so the previous one's state is removed
            // before another is chosen. clearTable below clears only the view.
            tableStateObject.removeSecondaryTable(
                secondaryTable.getName().getName() );
        }
        clearTable();

        // Now, see whether a table was selected. If no table was selected,
        // then we just cleared the table and return (Leaving no selected table)
        if( lListElement != null
                && lListElement.getFirstElement() != null ) {
            secondaryTable = (TableElement)lListElement.getFirstElement();
            if( secondaryTable != null ) {
                // add a secondary table: if there's already a state associated
                // with a table, adds a 'reverse' default state; otherwise,
                // adds a 'forward' default state
                SecondaryTableState defaultState
                    = tableStateObject.addDefaultStateForTable(
                        tableStateObject.getCurrentPrimaryTable(), secondaryTable);
                // A default state whose pair rows are complete is shown as is. Otherwise an empty
                // secondary table is added with one blank row to start editing.
                if( defaultState != null
                        && defaultState.getPairState().hasCompleteRows() ) {
                    // now populate secondary table, and move focus to
                    // reference key table
                    populateTableFromState( defaultState);
                    ReferenceKeyTable.requestFocus();
                    setButtonStates();
                } else {
                    // add and empty table, and move focus to reference key
                    // table
                    tableStateObject.addSecondaryTable( secondaryTable);
                    AddButtonActionPerformed( new ActionEvent(
                        AddButton, 0, ""));
                }
            }
        } else {
            // Choosing no table leaves nothing to map, so the dialog is marked invalid and the
            // event is always delivered.
            firePropertyChange("valid", null, Boolean.FALSE);
        }
        setButtonStates();
    }

    /** Return the secondary table associated with this panel.
     *  @return TableElement representing one secondary table, or null if there
     *      is no secondary table specified.
     */
    public TableElement getSecondaryTable() { return secondaryTable; }

    /** Set the enabled/disabled states of the panel's button controls.
     * The Add button is enabled if a secondary table has been selected.
     * The Remove button is enabled if there is at least one selected row
     * in the secondary table.
     */
    private void setButtonStates() {
        DBListElement lListElement = getSelectedTableElement();
        if( lListElement != null ) {
            // Add is enabled only when the selected element actually wraps a table, not when the
            // combo box is empty or holds a placeholder.
            if( lListElement.getFirstElement() != null ) {
                AddButton.setEnabled( true );
            } else {
                AddButton.setEnabled( false );
            }
        } else {
            AddButton.setEnabled( false );
        }
        // Remove needs at least one selected row.
        RemoveButton.setEnabled( ReferenceKeyTable.getRowCount() > 0
            && ReferenceKeyTable.getSelectedRowCount() > 0);
    }

    /**
     * Delete all entries from the secondary table.
     */

    private void clearTable() {
        // Commit any active edit before rows disappear, so the editor is not left on a removed
        // row.
        if( ReferenceKeyTable.isEditing() ) {
            ReferenceKeyTable.editingStopped( new ChangeEvent(this) );
        }
        int rowCount = ReferenceKeyTableModel.getRowCount();
        // Always removes row 0; the row count is captured beforehand because it shrinks on each
        // removal.
        for( int i = 0; i < rowCount; i++ ) {
            ReferenceKeyTableModel.removeRow( 0 );
        }
    }

    /**
     * Add an element to the Secondary Table model, and update the
     * state model to match.
     */

    private void insertElementToTable() {
        DBListElement lListElement = getSelectedTableElement();

        if( lListElement != null && lListElement.getFirstElement() != null ) {
            // Relies on the caller having just appended a row, so the new row is the last one.
            int row = ReferenceKeyTableModel.getRowCount() - 1;
            // Also records the selected table as the current secondary table.
            secondaryTable = (TableElement)lListElement.getFirstElement();
            if( secondaryTable != null ) {
                SecondaryTableState lState
                    = tableStateObject.editSecondaryTable(
                        secondaryTable.getName().getName() );
                DBListElement chooseElement
                    = new DBListElement( getMappingContext().getString(
                        "VALUE_column"));
                if( lState != null ) {
                    // The pair is added before the name cells are set because each setValueAt
                    // below fires an UPDATE. The model listener then calls editColumnPair for this
                    // row index, so a pair must already exist at that index.
                    lState.getPairState().addColumnPair( null, null);
                }
                ReferenceKeyTableModel.setValueAt( chooseElement, row,
                    PRIMARY_TABLE_NAME_COLUMN );
                ReferenceKeyTableModel.setValueAt( chooseElement, row,
                    SECONDARY_TABLE_NAME_COLUMN );
            }
        }
    }

    /** Return the list element of the table selected by the user,
     *  or null if no table is selected.
     *  @return the DBListElement of the selected table, or null if none.
     */
    private DBListElement getSelectedTableElement() {
        DBListElement lListElement = null;
        Object lListObject = SecondaryTableComboBox.getSelectedItem();
        if( lListObject != null && lListObject instanceof DBListElement ) {
            lListElement = (DBListElement)lListObject;
        }
        return lListElement;
    }

    /** Return only the list of columns that are type-compatible with the
     *  passed column.
     */
    private List getCompatibleColumns( List originals,
            ColumnElement column ) {
        // Filters a copy, so the caller's list is never modified; a null column returns every
        // column.
        ArrayList returnList = new ArrayList( originals);
        if( column != null ) {
            Iterator iterator = returnList.iterator();
            ColumnElement nextColumn;
            int testType = column.getType();
            while( iterator.hasNext() ) {
                nextColumn = (ColumnElement)iterator.next();
                if( !SQLTypeUtil.isCompatibleType( testType,
                        nextColumn.getType())) {
                    iterator.remove();
                }
            }
        }
        return returnList;
    }

    // Private variable declarations
    private TableElement secondaryTable;
    private TableState tableStateObject;

    // top panel
    private javax.swing.JTextField SchemaNameField;
    private javax.swing.JTextField PrimaryTableNameField;

    // the current secondary table
    private javax.swing.JComboBox SecondaryTableComboBox;

    // secondary/referenced table table
    private javax.swing.JScrollPane ReferenceKeyTableScrollPane;
    private javax.swing.JTable ReferenceKeyTable;

    // table action buttons
    private javax.swing.JButton AddButton;
    private javax.swing.JButton RemoveButton;

    private DefaultTableModel ReferenceKeyTableModel;
}
