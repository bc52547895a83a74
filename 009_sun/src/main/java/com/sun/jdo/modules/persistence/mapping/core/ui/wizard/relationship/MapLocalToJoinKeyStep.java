package com.sun.jdo.modules.persistence.mapping.core.ui.wizard.relationship;

import com.sun.forte4j.modules.dbmodel.TableElement;
import com.sun.jdo.api.persistence.mapping.core.FieldHolderState;
import com.sun.jdo.api.persistence.mapping.core.RelationshipState;
import com.sun.jdo.api.persistence.mapping.core.TableState;
import com.sun.jdo.modules.persistence.mapping.core.util.DBListElement;
import com.sun.jdo.modules.persistence.mapping.core.util.MappingContext;
import com.sun.jdo.modules.persistence.mapping.core.util.Util;
import com.sun.jdo.spi.persistence.utility.StringHelper;
import com.sun.jdo.spi.persistence.utility.ui.CustomListCellRenderer;
import com.sun.jdo.spi.persistence.utility.ui.IconWrapper;
import com.sun.jdo.spi.persistence.utility.ui.SwingUtils;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;

/**
 * GUI class used for the step of the RelationshipMappingWizard that maps the
 * local columns to the columns of a join table
 */
public class MapLocalToJoinKeyStep
        extends MapToKeyStep {
    private JTextField thisFieldTextField;
    /**
     * Panel for displaying the table with the column mapping pair selections
     */
    private JPanel tablePanel;
    /**
     * Combo box with the currently selectable join tables
     */
    private JComboBox joinTableComboBox;
    private JTextField thisClassTextField;


    /**
     * Constructor to initialize this step
     *
     * @param aRmw The wizard this step belongs to
     */
    public MapLocalToJoinKeyStep(RelationshipMappingWizard aRmw) {
        super(aRmw, 1);
        initComponents();
        // tablePanel exists only after initComponents, so the relationship table must be added
        // afterwards.
        addRelationshipTablePanel(tablePanel);
        // This runs last because it sets a description on getTablePanel(), which is available only
        // once the relationship table panel has been added.
        initAccessibility();
    }

    private void initAccessibility() {
        MappingContext lContext = getMappingContext();
        getAccessibleContext().setAccessibleDescription(lContext.getString(
                "RMW_Map_To_Key_Local_To_Join_Top_Text")); //NOl18N

        getTablePanel().getAccessibleContext().setAccessibleDescription(lContext.getString(
                "RMW_Map_To_Key_Local_To_Join_Bottom_Text")); //NOl18N

    }

    /**
     * Builds and lays out the components of this step
     */
    private void initComponents() {
        MappingContext lContext = getMappingContext();

        JTextArea mapLocalToJoinTopTextArea = new JTextArea();
        JPanel classFieldPanel = new JPanel();
        JLabel thisClassLabel = new JLabel();
        JLabel thisFieldLabel = new JLabel();
        JLabel joinTableLabel = new JLabel();
        thisClassTextField = new JTextField();
        thisFieldTextField = new JTextField();
        joinTableComboBox = new JComboBox();
        tablePanel = new JPanel();
        JTextArea mapLocalToJoinBottomTextArea = new JTextArea();
        GridBagConstraints gridBagConstraints;

        setLayout(new GridBagLayout());

        mapLocalToJoinTopTextArea.setWrapStyleWord(true);
        mapLocalToJoinTopTextArea.setLineWrap(true);
        mapLocalToJoinTopTextArea.setEditable(false);
        mapLocalToJoinTopTextArea.setColumns(70);
        mapLocalToJoinTopTextArea.setRows(2);
        mapLocalToJoinTopTextArea.setForeground((Color)UIManager.getDefaults().get("Label.foreground")); // NOI18N
        mapLocalToJoinTopTextArea.setFont(UIManager.getFont("Label.font")); // NOI18N
        mapLocalToJoinTopTextArea.setText(lContext.getString(
                "RMW_Map_To_Key_Local_To_Join_Top_Text")); // NOI18N
        mapLocalToJoinTopTextArea.setBackground((Color)UIManager.getDefaults().get("Label.background")); // NOI18N
        mapLocalToJoinTopTextArea.setDisabledTextColor((Color)UIManager.getDefaults().get("Label.foreground")); // NOI18N
        mapLocalToJoinTopTextArea.setPreferredSize(new Dimension(840, 80));
        mapLocalToJoinTopTextArea.setMinimumSize(new Dimension(460, 80));
        // The text area is disabled so it cannot take focus or edits. Setting the disabled text
        // color to the label foreground keeps it readable, so it looks like a label.
        mapLocalToJoinTopTextArea.setEnabled(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        // The vertical weights of the four rows are 0.2, 0.1, 0.5 and 0.2, which sum to 1.0. The
        // mapping table therefore gets half of any extra height.
        gridBagConstraints.weighty = 0.2;
        gridBagConstraints.insets = new Insets(10, 10, 0, 10);
        add(mapLocalToJoinTopTextArea, gridBagConstraints);

        // classFieldPanel
        classFieldPanel.setLayout(new GridBagLayout());

        // thisClassLable
        thisClassLabel.setText(lContext.getString(
                "RMW_This_Class")); //NOI18N

        thisClassLabel.setDisplayedMnemonic(lContext.getMnemonic(
                "RMW_Mnemonic_This_Class")); //NOI18N
        thisClassLabel.setLabelFor(thisClassTextField);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 10, 5, 10);
        classFieldPanel.add(thisClassLabel, gridBagConstraints);

        // thisFieldLable
        thisFieldLabel.setText(lContext.getString(
                "RMW_This_Field")); //NOI18N

        thisFieldLabel.setDisplayedMnemonic(lContext.getMnemonic(
                "RMW_Mnemonic_This_Field")); //NOI18N
        thisFieldLabel.setLabelFor(thisFieldTextField);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 10, 5, 10);
        classFieldPanel.add(thisFieldLabel, gridBagConstraints);

        // joinTableLable
        joinTableLabel.setText(lContext.getString(
                "RMW_Join_Table")); //NOI18N

        joinTableLabel.setDisplayedMnemonic(lContext.getMnemonic(
                "RMW_Mnemonic_Join_Table")); //NOI18N
        joinTableLabel.setLabelFor(joinTableComboBox);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 10, 5, 10);
        classFieldPanel.add(joinTableLabel, gridBagConstraints);
        // thisClassTextField
        thisClassTextField.setEditable(false);
        thisClassTextField.setPreferredSize(new Dimension(150, 20));
        thisClassTextField.setMinimumSize(new Dimension(150, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        // The labels have no horizontal weight and keep their preferred width. The two text fields
        // and the combo box share the extra width equally.
        gridBagConstraints.weightx=50.0;
        gridBagConstraints.insets = new Insets(5, 10, 5, 10);
        classFieldPanel.add(thisClassTextField, gridBagConstraints);
        // thisFieldTextField
        thisFieldTextField.setEditable(false);
        thisFieldTextField.setPreferredSize(new Dimension(150, 20));
        thisFieldTextField.setMinimumSize(new Dimension(150, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 50.0;
        gridBagConstraints.insets = new Insets(5, 10, 5, 10);
        classFieldPanel.add(thisFieldTextField, gridBagConstraints);
        // joinTableComboBox
        joinTableComboBox.setModel(new DefaultComboBoxModel());
        joinTableComboBox.setRenderer(new CustomListCellRenderer());
        SwingUtils.makeLightWeight(joinTableComboBox);
        joinTableComboBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                joinTableComboBoxItemStateChanged(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        // The combo spans two columns to the right of its label, in the same row as the class
        // field.
        gridBagConstraints.gridwidth=2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 50.0;
        gridBagConstraints.insets = new Insets(5, 10, 5, 10);
        classFieldPanel.add(joinTableComboBox, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        // Row 1 of the outer layout sits between the top text (row 0) and the mapping table (row
        // 2). The bottom text is in row 3.
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new Insets(0, 0, 10, 0);
        add(classFieldPanel, gridBagConstraints);

        // tablePanel
        tablePanel.setLayout(new GridBagLayout());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.5;
        add(tablePanel, gridBagConstraints);

        mapLocalToJoinBottomTextArea.setWrapStyleWord(true);
        mapLocalToJoinBottomTextArea.setLineWrap(true);
        mapLocalToJoinBottomTextArea.setEditable(false);
        mapLocalToJoinBottomTextArea.setColumns(70);
        mapLocalToJoinBottomTextArea.setRows(2);
        mapLocalToJoinBottomTextArea.setForeground((Color)UIManager.getDefaults().get("Label.foreground")); // NOI18N
        mapLocalToJoinBottomTextArea.setFont(UIManager.getFont("Label.font")); // NOI18N
        mapLocalToJoinBottomTextArea.setText(lContext.getString(
                "RMW_Map_To_Key_Local_To_Join_Bottom_Text")); // NOI18N
        mapLocalToJoinBottomTextArea.setBackground((Color)UIManager.getDefaults().get("Label.background")); // NOI18N
        mapLocalToJoinBottomTextArea.setDisabledTextColor((Color)UIManager.getDefaults().get("Label.foreground")); // NOI18N
        mapLocalToJoinBottomTextArea.setPreferredSize(new Dimension(840, 80));
        mapLocalToJoinBottomTextArea.setMinimumSize(new Dimension(460, 80));
        mapLocalToJoinBottomTextArea.setEnabled(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.2;
        gridBagConstraints.insets = new Insets(10, 10, 0, 10);
        add(mapLocalToJoinBottomTextArea, gridBagConstraints);
    }


    /**
     * Places focus on first element of wizard step
     */
    public void requestFocus() {
        // Focus moves to the combo only while no valid join table is selected. Otherwise the call
        // does nothing.
        if(getJoinTable()==null)
            joinTableComboBox.requestFocus();
    }

    /**
     * Listener for selecting the join table
     *
     * @param evt ItemEvent
     */
    private void joinTableComboBoxItemStateChanged(ItemEvent evt) {
        // While areListenersDisabled() reports true the selection change is ignored entirely: no
        // state replacement, table refresh or change event.
        if (!areListenersDisabled()) {
            // Only search for a matching state object when a real table
            // (not the "choose join table" entry) is selected.
            boolean shouldSearch=
                    !getMappingContext().getString("VALUE_join_table")
                    .equals(joinTableComboBox.getSelectedItem().toString());

            ((RelationshipMappingWizard)wizard).replaceStateObject(
                    shouldSearch,true);

            // replaceStateObject must run first, because updateTable and setButtonStates both read
            // the relationship state it installs.
            updateTable();
            setButtonStates();

            if (getJoinTable()!=null)
                getTablePanel().selectAndFocusPair();

            // An IconWrapper at index 0 is the unknown-table entry inserted by
            // setupJoinTableComboBox. It is dropped once any other entry is chosen, so it can
            // never be selected again. Removing it shifts indices but keeps the selected object.
            if (joinTableComboBox.getSelectedIndex()!=0 &&
                    joinTableComboBox.getItemAt(0) instanceof IconWrapper) {
                // Remove the invalid table entry from the box
                // as soon as another item is selected.
                joinTableComboBox.removeItemAt(0);
            }
            // Fired last, so listeners see the replaced state, refreshed table and final button
            // states.
            fireChange();
        }

    }

    /**
     * Returns key name for localized wizard step subtitle
     * @return key for wizard step subtitle
     */
    protected String getSubtitleKey() {
        return "RMW_Map_To_Key_Local_To_Join_Step"; // NOI18N
    }

    /**
     * Returns the image associated with step
     * @return image name
     */
    protected String getImageName() {
        return "localJoin.gif"; //NOI18N
    }

    /**
     * Returns state of step
     * @return true if step valid, otherwise false
     */
    public boolean isValid() {
        // The step stays invalid until a schema table is selected as join table, even when the
        // inherited checks pass.
        return super.isValid() && getJoinTable()!=null;
    }

    /**
     * Returns the selected Join Table
     *
     * @return Null if not selected or not specified by the model or otherwise
     * invalid, otherwise the joinTable.
     */
    public TableElement getJoinTable() {
        Object lElement = joinTableComboBox.getSelectedItem();
        // An IconWrapper (unknown table) or an empty selection gives null. That makes isValid
        // false and leaves the step's buttons disabled.
        return (lElement != null && lElement instanceof DBListElement) ?
                (TableElement)((DBListElement)lElement).getFirstElement() : null;
    }

    /**
     * Base method used by subclass to populate relationship from state
     * @see #populateFromState
     */
    protected void populateFromState() {
        getRelationshipState();

        // The update table won't involve changing where the
        // joined table selection appears in the combo box, so
        // doing this first, even though we need the result,
        // doesn't make the selection fail.
        String selection=updateTable();

        thisClassTextField.setText(getShortClassName());
        thisFieldTextField.setText(getField().toString());

        setupJoinTableComboBox(selection);
    }

    /**
     * Updates the table to be consistent with <code>getField()</code>.
     * The cell editors are forced to be updated.
     *
     * @return The join table name from the relationship state, or null if
     * there is no state or no join table.
     */
    private String updateTable() {
        RelationshipState lState = getRelationshipState();
        String joinTable=null;

        // With no state there is nothing to refresh, and null is returned. The cell editors are
        // rebuilt whenever state exists. Column pairs are loaded only when a join table name is
        // set.
        if (lState!=null) {
            // force the table to have it's cell editors to be redone.
            updateCellEditors();

            joinTable=lState.getJoinTable();
            if (joinTable!=null) {
                populateTableFromColumns(getPairState());
            }
        }

        // The name is returned even when it matches no schema table. setupJoinTableComboBox then
        // shows it as an unknown entry.
        return joinTable;
    }

    /**
     * @return the localized name of the column used to display local PK or FK
     * columns.
     */
    protected String getLocalHeader() {
        // Row 1 of the header array holds the local column name at index 0 and the join column
        // name at index 1. getColumnsForHeader depends on this layout.
        return getTablePanel().getColumnHeader()[1][0];
    }

    /**
     * @return the localized name of the column used to display foreign PK or FK
     * columns.
     */
    protected String getForeignHeader() {
        return getTablePanel().getColumnHeader()[1][1];
    }

    /**
     * @param aColumnKey Must be either the local or the foreign header.
     * @return the List of ColumnElements for the column key specified, or null
     * if it didn't match.
     */
    protected List getColumnsForHeader(String aColumnKey) {
        List lList = null;
        // aColumnKey must not be null, since equals is called on it. A key matching neither header
        // gives null.
        if (aColumnKey.equals(getLocalHeader()))
            lList = getLocalColumns();
        else if (aColumnKey.equals(getForeignHeader()))
            lList = getJoinColumns();

        return lList;
    }

    /**
     * Sets up the join table combo box.  This is set to have a list of selectable
     * join tables, which can't be the primary table or the primary table of the
     * related class.
     *
     * @param tableName Name of table to be selected if it appears in the list.
     * If it is not empty, but doesn't match a table in the schema then
     * it will be shown as the selected item - to indicate that it was selected
     * but is unknown.
     */
    private void setupJoinTableComboBox (String tableName) {
        String chooseJoin = getMappingContext().getString(
                "VALUE_join_table");

        DefaultComboBoxModel lComboModel =
                (DefaultComboBoxModel)joinTableComboBox.getModel();
        // This placeholder-only list stays in use when there is no related class or the schema
        // gives no selectable tables.
        DBListElement[] lTablelist =
                new DBListElement[] {new DBListElement(chooseJoin)};

        FieldHolderState holder=getHolderState();
        // The related class is read from the holder state for the current field, not from the
        // field's declared type.
        String relatedClass=holder.getCurrentRelatedClass(getField());

        // If this is null, tableName either is empty or names no table in the schema. The branch
        // below tells these two cases apart.
        TableElement selection=getTable(tableName);

        // With no related class nothing is excluded, and only the placeholder entry is offered.
        if (relatedClass!=null) {
            // Must use the state list,  because if the field isn't fully
            // set up, it might still have it's real type set, but can't
            // have it's table hooked up properly.
            TableState tableStateObject = holder.getTableState();
            String primaryTable=tableStateObject.getCurrentPrimaryTableName();

            TableElement relatedPrimaryTable=getRelatedPrimaryTable();

            ArrayList excludeList=new ArrayList();

            List tableList = null;
            // The primary tables of both sides are left out, so neither can be picked as the join
            // table. A null name is simply not excluded.
            if (primaryTable!=null)
                excludeList.add(primaryTable);

            if (relatedPrimaryTable!=null)
                excludeList.add(relatedPrimaryTable.getName().getName());

            tableList = tableStateObject.getSortedSchemaTables(excludeList);

            if (tableList!=null && tableList.size()>0)
                lTablelist = DBListElement.convertArray(
                        tableList,chooseJoin,false);
        }

        // The whole list is replaced on every populate, so any earlier unknown-table entry is
        // discarded here.
        SwingUtils.replaceItems(lComboModel,Arrays.asList(lTablelist));

        // If it is in the combo box set it as the selection.
        if (selection!=null)
            lComboModel.setSelectedItem(new DBListElement(selection,null));
        else if (!StringHelper.isEmpty(tableName)) {
            // If the table name doesn't match a table in the schema,
            // add an invalid wrapper if tableName is not empty.
            IconWrapper iconWrapper=new IconWrapper(tableName,
                    Util.getIllegalIcon());
            // Index 0 is required, because the item listener only looks for the unknown-table
            // entry at that position.
            lComboModel.insertElementAt(iconWrapper,0);
            // Set it as the selection
            lComboModel.setSelectedItem(iconWrapper);
        }
    }

    /**
     * Base method to support JavaBean initialization
     * @throws Exception if error occurs initiating GUI
     */
    protected void initGUI() throws Exception {
    }

    /**
     * Sets automatic push button states
     */
    protected void setButtonStates() {
        RelationshipTablePanel lPanel = getTablePanel();

        TableElement lJoinTable=getJoinTable();

        boolean hasInvalidJoinTable=false;

        // The join table is invalid when nothing usable is selected but the state still names a
        // table. An example is an unknown name shown with the illegal icon.
        if (lJoinTable==null) {
            RelationshipState lRState = getRelationshipState();
            String lTableName = (lRState == null)?null:lRState.getJoinTable();
            hasInvalidJoinTable = (lTableName != null);
        }

        // If the table is invalid, do not allow the setting
        // of any associations.
        lPanel.setButtonStates(lJoinTable!=null);

        lPanel.getMappingTable().setEnabled(!hasInvalidJoinTable);
    }
}
