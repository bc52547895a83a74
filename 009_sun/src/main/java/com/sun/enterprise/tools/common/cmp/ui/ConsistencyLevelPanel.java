/*
 * Lets the user pick a consistency level for a mapped class from a combo box and, when a class
 * state is supplied, also the version level together with a column that holds the version. Levels
 * are kept as parallel arrays of constants and localized names, so combo index i always means
 * cLevelConstant[i]. setConsistencyLevel selects a level with the item listener muted, fills the
 * column list through populateVersionColumn and loadColumnCandidates, and only then turns the
 * listener on, so later user choices refill or clear that list. showAsDialog wraps the panel in a
 * modal dialog, and hasCompleteContents rejects a version level without a real column.
 */
package com.sun.enterprise.tools.common.cmp.ui;

import com.sun.forte4j.modules.dbmodel.ColumnElement;
import com.sun.forte4j.modules.dbmodel.ForeignKeyElement;
import com.sun.forte4j.modules.dbmodel.TableElement;
import com.sun.forte4j.modules.dbmodel.UniqueKeyElement;
import com.sun.jdo.api.persistence.mapping.core.ClassState;
import com.sun.jdo.api.persistence.mapping.core.FieldHolderState;
import com.sun.jdo.api.persistence.mapping.core.TableState;
import com.sun.jdo.api.persistence.model.jdo.PersistenceFieldElement;
import com.sun.jdo.api.persistence.model.mapping.MappingClassElement;
import com.sun.jdo.api.persistence.model.mapping.MappingFieldElement;
import com.sun.jdo.modules.persistence.mapping.core.util.MappingContext;
import com.sun.jdo.modules.persistence.mapping.core.util.Util;
import com.sun.jdo.spi.persistence.utility.ui.CustomListCellRenderer;
import com.sun.jdo.spi.persistence.utility.ui.IconWrapper;
import com.sun.jdo.spi.persistence.utility.ui.SwingUtils;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.openide.DialogDescriptor;
import org.openide.DialogDisplayer;
import org.openide.NotifyDescriptor;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;

/**
 * This is a UI class for choosing consistency level of the class.
 * This class could be used in many editors.
 * It could be possible to enhance this to take a varible number of levels
 *  and also choose the version field if that is the choosen option
 */
public class ConsistencyLevelPanel extends JPanel {
    /* bundle for this panel */
    private static final ResourceBundle bundle = NbBundle.getBundle(ConsistencyLevelPanel.class);
    /**
     * Supplies the localized level names, including the version name that consistencyLevelChanged
     * compares the selection against.
     */
    private MappingContext mappingContext;
    /**
     * Null when built by the one-argument constructor; in that case no version level is offered
     * and populateVersionColumn does nothing.
     */
    private ClassState classStateObject;
    /**
     * Parallel to cLevelNames: entry i is the constant for the combo item at index i, so both
     * arrays must stay the same length and order.
     */
    private int[] cLevelConstant;
    private String[] cLevelNames;
    /**
     * Starts false, so combo events are ignored until setConsistencyLevel has run once; that
     * method also clears it while it selects a level, so its own selection neither reloads the
     * column list nor shows the empty-list warning.
     */
    private boolean listenerEnabled = false;

    // UIComponents accessed accross actions

    private JComboBox cLevelComboBox;
    private JLabel cLevelLabel;
    private JComboBox cVersionColComboBox;
    private JLabel cVersionColLabel;
    /**
     * Has no text; it fills column 1 of the combo row with weight 0.2, giving the level combo
     * (weight 0.6) most of the width.
     */
    private JLabel jLabel2;

    /** Creates a new instance of the ConsistencyLevelPanel */
    public ConsistencyLevelPanel(MappingContext context) {
        // Delegates with a null class state, so the level list holds only the three base levels
        // and the version row is hidden.
        this(context, null);
        cVersionColLabel.setVisible(false);
        cVersionColComboBox.setVisible(false);
        // Runs after initComponents has set the short label and mnemonic, so this longer text and
        // its mnemonic replace them.
        cLevelLabel.setDisplayedMnemonic(bundle.getString("ADV_LBL_Mnemonic_consistency_level").trim().charAt(0));
        cLevelLabel.setText(bundle.getString("ADV_LBL_consistency_level"));
    }

    /** Creates a new instance of the ConsistencyLevelPanel */
    public ConsistencyLevelPanel(MappingContext context, ClassState  classState) {
        mappingContext = context;
        classStateObject = classState;
        // none, check modified at commit, lock when loaded
        cLevelConstant = new int[] {
            0,
            1,
            8
        };
        // The names must stay in the same order as the constants above, because the combo index is
        // mapped back to a constant by position.
        cLevelNames = new String[] {
            mappingContext.getString("CTL_consistency_none"),
            mappingContext.getString("CTL_consistency_checkModifiedCommit"),
            mappingContext.getString("CTL_consistency_LockLoaded")
        };
        // With a class state, both arrays grow by one and version consistency becomes the last
        // entry; for example {0,1,8} becomes {0,1,8,16}, with the version name at index 3.
        if (classState != null) {
            int length = cLevelConstant.length;
            int[] extendedConstants = new int[length + 1];
            String[] extendedNames = new String[length + 1];
            System.arraycopy(cLevelConstant, 0, extendedConstants, 0, length);
            // version consistency
            extendedConstants[length] = 16;
            cLevelConstant = extendedConstants;
            System.arraycopy(cLevelNames, 0, extendedNames, 0, length);
            extendedNames[length] = mappingContext.getString("CTL_consistency_version");
            cLevelNames = extendedNames;
        }

        // Set before the components are built; showAsDialog later finds this help ID through
        // HelpCtx.findHelp(this).
        HelpCtx.setHelpIDString (this, bundle.getString("HelpID_Consistency_Level")); //NOI18N
        initComponents ();
        initAccessibility();
    }

    /** 
     * This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        cLevelLabel = new JLabel();
        cLevelComboBox = new JComboBox();
        jLabel2 = new JLabel();
        cVersionColLabel = new JLabel();
        cVersionColComboBox = new JComboBox();
        setLayout(new GridBagLayout());
        setMinimumSize(new Dimension(400, 50));
        cLevelLabel.setDisplayedMnemonic(bundle.getString("ADV_LBL_Mnemonic_consistency_level_short").trim().charAt(0));
        cLevelLabel.setLabelFor(cLevelComboBox);
        cLevelLabel.setText(bundle.getString("ADV_LBL_consistency_level_short"));
        cLevelLabel.setToolTipText(bundle.getString("ADV_TT_consistency_level"));
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.insets = new Insets(10, 5, 5, 5);
        add(cLevelLabel, gridBagConstraints1);

        // The model is built from cLevelNames, so this combo's indexes line up with
        // cLevelConstant.
        cLevelComboBox.setModel(new DefaultComboBoxModel(cLevelNames));
        cLevelComboBox.setMinimumSize(new Dimension(200, 25));
        cLevelComboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent evt) {
                    consistencyLevelChanged(evt);
                }
            });
            
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.weightx = 0.6;
        gridBagConstraints1.insets = new Insets(5, 5, 5, 5);
        add(cLevelComboBox, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.weightx = 0.2;
        add(jLabel2, gridBagConstraints1);

        cVersionColLabel.setDisplayedMnemonic(bundle.getString("ADV_LBL_Mnemonic_consistency_level_version").trim().charAt(0));
        cVersionColLabel.setText(bundle.getString("ADV_LBL_consistency_level_version"));
        cVersionColLabel.setToolTipText(bundle.getString("ADV_TT_consistency_level_version"));
        cVersionColLabel.setMaximumSize(new Dimension(116, 15));
        cVersionColLabel.setMinimumSize(new Dimension(116, 15));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.insets = new Insets(5, 5, 5, 5);
        add(cVersionColLabel, gridBagConstraints1);

        cVersionColComboBox.setMinimumSize(new Dimension(200, 25));
        // Starts disabled; it is enabled only once version consistency is selected and candidates
        // are loaded.
        cVersionColComboBox.setEnabled(false);
        cVersionColComboBox.setRenderer(new CustomListCellRenderer());
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.weightx = 0.6;
        gridBagConstraints1.insets = new Insets(5, 5, 10, 5);
        add(cVersionColComboBox, gridBagConstraints1);
    }
    //GEN-END:initComponents

    private void consistencyLevelChanged(ItemEvent evt) {//GEN-FIRST:event_consistencyLevelChanged
        // Only a SELECTED event is handled, so the DESELECTED event that Swing also sends for the
        // old item causes no second reload or clear.
        if (listenerEnabled &&
            ItemEvent.SELECTED == evt.getStateChange()) {
            // The version level is recognized by comparing the selected display string with its
            // localized name, not by its index.
            boolean isVersionConsistency = cLevelComboBox.getSelectedItem()
                    .equals(mappingContext.getString("CTL_consistency_version"));
            // When the list is already enabled, reselecting version leaves the current candidates
            // and choice as they are; it is reloaded only after a switch from another level.
            if (isVersionConsistency && !cVersionColComboBox.isEnabled()) {
                loadColumnCandidates(null);
                cVersionColComboBox.setEnabled(true);
            } else if (!isVersionConsistency) {
                cVersionColComboBox.setEnabled(false);
                // Any other level empties the column list, so getVersionColumn then returns no
                // column from it.
                SwingUtils.replaceItems((DefaultComboBoxModel)cVersionColComboBox.getModel(), new ArrayList());
            }
        }
    }//GEN-LAST:event_consistencyLevelChanged
            
    private void initAccessibility()  {
        this.getAccessibleContext().setAccessibleDescription(bundle.getString("ADV_TT_consistency_level"));
    }
    
    /**
     * set the Consistency level for this panel
     * @param level the consistency level
     * @return true if the level is set properly else false
     */
    public boolean setConsistencyLevel(int level) {
        // Every constant is checked; a level not in the array, such as 16 on a panel without a
        // class state, leaves the selection unchanged and returns false.
        boolean returnValue = false;
        listenerEnabled = false;
        for (int i = 0; i < cLevelConstant.length; i++) {
            if (level == cLevelConstant[i]) {
                cLevelComboBox.setSelectedIndex(i);
                populateVersionColumn(level);
                returnValue = true;
            }
        }
        // The listener is turned on even when no level matched, so later user changes are handled.
        listenerEnabled = true;
        return returnValue;
    }

    /**
     * Find and select the column currently configured as Version column
     * @param level the consistency level
     */
    private void populateVersionColumn(int level) {
        // Only the version level with a class state has a column to show; other levels leave the
        // column combo untouched.
        if (classStateObject != null &&
            16 == level) {
            // find version field
            MappingFieldElement versionField = null;
            boolean loaded = false;
            MappingClassElement mce = classStateObject.getMappingClassElement();
            Iterator iterator = mce.getFields().iterator();
            // Stops at the first mapping field flagged as version.
            while (iterator.hasNext() && versionField == null) {
                MappingFieldElement nextField = (MappingFieldElement) iterator.next();
                if (nextField.isVersion()) {
                    versionField = nextField;
                }
            }
            if (versionField != null) {
                // find corresponding column
                PersistenceFieldElement pfe = classStateObject
                        .getPersistenceClassElement().getField(versionField.getName());
                if (pfe != null) {
                    List currentMapping = classStateObject.getFieldHolderState()
                            .getCurrentMapping(pfe);
                    iterator = currentMapping.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        // Only the first plain column name in the field's mapping is used; other
                        // entries in the list are skipped.
                        if (next instanceof String) {
                            String columnName = (String)next;
                            ColumnElement column = classStateObject.getTableState()
                                    .getColumn(columnName);
                            // If the name no longer resolves to a column in the table state, the
                            // raw name is passed, and loadColumnCandidates shows it as an illegal
                            // entry.
                            loadColumnCandidates(column != null ? column : columnName);
                            loaded = true;
                            break;
                        }
                    }
                }
            }
            // With no version field, no matching persistence field or no String mapping entry, the
            // candidates are still loaded with nothing preselected.
            if (!loaded) {
                loadColumnCandidates(null);
            }
            cVersionColComboBox.setEnabled(true);
        }
    }
    
    /**
     * get the consistency level for this panel
     * @return choosen consistency level if any choosen
     */
    public int getConsistencyLevel() {
        // Maps the selected index back through the parallel array; for example index 2 returns 8.
        return cLevelConstant[cLevelComboBox.getSelectedIndex()];
    }
    
    /**
     * Returns whatever the combo holds: a ColumnElement, the blank " " placeholder, an IconWrapper
     * for an illegal column, or null when nothing is selected.
     */
    public Object getVersionColumn() {
        return cVersionColComboBox.getSelectedItem();
    }
    
    /**
     * Use this panel as a dialog and show it.
     * @param title a title for the dialog
     * @return return true if ok option is choosen otherwise false
     */
    public boolean showAsDialog(String title) {
        
        // The dialog blocks until closed because the descriptor is modal.
        setPreferredSize(new Dimension(400,100));
        DialogDescriptor dd = new DialogDescriptor(this, title,
                true, NotifyDescriptor.DEFAULT_OPTION,
                NotifyDescriptor.OK_OPTION, DialogDescriptor.DEFAULT_ALIGN,
                HelpCtx.findHelp(this), null);
        Dialog d = DialogDisplayer.getDefault().createDialog(dd);
        d.setVisible(true);
        // Any other result, such as closing the window without pressing OK, returns false.
        if (dd.getValue() == NotifyDescriptor.OK_OPTION) {
            return true;
        }
        return false;
    }
    
    /**
     * Loads all available and valid version column candidates into the
     * version column combo box and selects the given column.
     * @param selectedColumn the column (or column name) to select, may be null
     */
    private void loadColumnCandidates(Object selectedColumn) {
        // Candidates are taken from the current primary table of the class's table state, so a
        // class state is required here.
        TableState tableState = classStateObject.getTableState();
        TableElement primaryTable = tableState.getCurrentPrimaryTable();
        UniqueKeyElement uks[] = primaryTable.getUniqueKeys();
        ForeignKeyElement fks[] = primaryTable.getForeignKeys();
        //list of sorted columns for primary table
        List candidates = FieldHolderState.getSortedAllColumns(primaryTable);
        DefaultComboBoxModel comboModel = (DefaultComboBoxModel)cVersionColComboBox.getModel();

        // clean pk columns
        if (uks != null) {
            for (int i = 0; i < uks.length; i++) {
                UniqueKeyElement uk = uks[i];
                if (uk.isPrimaryKey()) {
                    candidates.removeAll(Arrays.asList(uk.getColumns()));
                }
            }
        }
        
        // clean fk columns
        if (fks != null) {
            // Every local column of every foreign key is removed.
            for (int i = 0; i < fks.length; i++) {
                ForeignKeyElement fk = fks[i];
                candidates.removeAll(Arrays.asList(fk.getLocalColumns()));
            }
        }
        // keep only non-nullable, numeric columns
        Iterator iterator = candidates.iterator();
        while (iterator.hasNext()) {
            ColumnElement next = (ColumnElement)iterator.next();
            // A column survives this pass only if it is numeric and not nullable.
            if (next.isNullable() || !next.isNumericType()) {
                iterator.remove();
            }
        }

        // clean columns associated with persistent fields
        FieldHolderState holderState = classStateObject.getFieldHolderState();
        PersistenceFieldElement[] fields = holderState.getPersistenceClassElement().getFields();
        int count = fields != null ? fields.length : 0;
        for (int i = 0; i < count; i++) {
            PersistenceFieldElement field = fields[i];
            MappingFieldElement mfe = holderState.getMappingClassElement()
                    .getField(field.getName());
            // Columns of the version field itself are kept, so the column it is mapped to can
            // remain a valid candidate.
            if (!mfe.isVersion()) {
                List currentMapping = holderState.getCurrentMapping(field);
                iterator = currentMapping.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    // Mapping entries come in three forms: a column name, a String array whose
                    // first element is the column name, or a ColumnElement; names not found in the
                    // table state are ignored.
                    if (next instanceof String) {
                        String columnName = (String)next;
                        ColumnElement column = tableState.getColumn(columnName);
                        if (column != null) {
                            candidates.remove(column);
                        }
                    } else if (next instanceof String[]) {
                        String columnName = ((String[])next)[0];
                        ColumnElement column = tableState.getColumn(columnName);
                        if (column != null) {
                            candidates.remove(column);
                        }
                    } else if (next instanceof ColumnElement){
                        candidates.remove(next);
                    }
                }
            }
        }
        // The warning appears only for user-driven loads; during setConsistencyLevel the listener
        // flag is false and an empty list is shown silently.
        if (listenerEnabled && candidates.isEmpty()) {
            showWarning("ADV_MSG_title", //NOI18N
                    "ADV_MSG"); //NOI18N
        }
        // A blank entry is always put first so the combo has a no-column choice;
        // hasCompleteContents treats it as not chosen because it is not a ColumnElement.
        candidates.add(0, " "); //NOI18N
        SwingUtils.replaceItems(comboModel, candidates);
        if (selectedColumn != null) {
            Object selection = selectedColumn;
            // A selection not among the candidates, such as a mapped column that was filtered out
            // or a name with no ColumnElement, is still shown but marked with the illegal icon.
            if (!candidates.contains(selectedColumn)) {
                // unable to find corresponding column element - add illegal one
                selection = new IconWrapper(
                        selectedColumn instanceof ColumnElement ? 
                            ((ColumnElement)selectedColumn).getName() :
                            selectedColumn,
                        Util.getIllegalIcon());
                // Inserted at index 1, right after the blank entry and before the valid
                // candidates.
                comboModel.insertElementAt(selection, 1);
            }
            comboModel.setSelectedItem(selection);
        }
    }

    /**
     * Both arguments are keys into this panel's bundle; the warning offers a single OK option.
     */
    private void showWarning(String titleKey, String msgKey) {
        Object okOption = NotifyDescriptor.OK_OPTION;
        NotifyDescriptor desc = new NotifyDescriptor(bundle.getString(msgKey),
                bundle.getString(titleKey), NotifyDescriptor.DEFAULT_OPTION,
                NotifyDescriptor.WARNING_MESSAGE, new Object[]{okOption},
                okOption);
        DialogDisplayer.getDefault().notify(desc);
    }

    /**
     * Only the version level needs a column; a blank placeholder, an illegal IconWrapper entry or
     * no selection fails the check and shows a warning, while all other levels pass.
     */
    protected boolean hasCompleteContents() {
        Object versionColumn = getVersionColumn();
        if (16 == getConsistencyLevel() &&
            !(versionColumn instanceof ColumnElement)) {
            showWarning("ADV_MSG_title_1", "ADV_MSG_1"); //NOI18N
            return false;
        }
        return true;
    }

}
