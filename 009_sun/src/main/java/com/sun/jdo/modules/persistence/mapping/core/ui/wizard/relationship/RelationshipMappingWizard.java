package com.sun.jdo.modules.persistence.mapping.core.ui.wizard.relationship;

import com.sun.forte4j.modules.dbmodel.TableElement;
import com.sun.jdo.api.persistence.mapping.core.FieldHolderState;
import com.sun.jdo.api.persistence.mapping.core.MappingStrategy;
import com.sun.jdo.api.persistence.mapping.core.RelationshipState;
import com.sun.jdo.api.persistence.mapping.core.TableState;
import com.sun.jdo.api.persistence.model.jdo.PersistenceFieldElement;
import com.sun.jdo.api.persistence.model.jdo.RelationshipElement;
import com.sun.jdo.modules.persistence.mapping.core.ui.IFieldMappingEditor;
import com.sun.jdo.modules.persistence.mapping.core.ui.wizard.MappingContextWizard;
import com.sun.jdo.modules.persistence.mapping.core.util.MappingContext;
import com.sun.jdo.modules.persistence.mapping.core.util.Util;
import com.sun.jdo.spi.persistence.utility.JavaTypeHelper;
import com.sun.jdo.spi.persistence.utility.logging.Logger;

import java.awt.Component;
import java.text.MessageFormat;

import org.openide.WizardDescriptor;
import org.openide.util.UserCancelException;

/**
 * A <code>WizardPanel</code> used to map a relationship to a table.
 * Note - this class does not maintain an internal state object; all
 * state changes should be performed on the state object that is passed
 * into it.
 */

public class RelationshipMappingWizard extends MappingContextWizard
    implements IFieldMappingEditor
{
    // Holds different descriptors depending upon the selection
    // of a foreign state or a join state
    private RelatedClassStep relatedClassPanel;
    /**
     * The two panel sequences share relatedClassPanel as their first step. Each panel array is
     * parallel by index to its step-name array.
     */
    private MapLocalToForeignKeyStep mapToKeyPanel;
    private MapLocalToJoinKeyStep mapToKeyLocalToJoinPanel;
    private MapJoinToForeignKeyStep mapToKeyJoinToForeignPanel;
    private WizardDescriptor.Panel[] linkDirectlyWizardPanels;
    private WizardDescriptor.Panel[] linkWithJoinWizardPanels;
    private String[] linkDirectlySteps;
    private String[] linkWithJoinSteps;
    // The field state related to this wizard
    private FieldHolderState fieldHolderState;
    // The state associated with the relationship being mapped
    private RelationshipState relationshipState;
    private RelationshipElement relationshipElement;
    // The title of the dialog, formatted and cached for reuse
    private String wizardTitle = null;

    /**
     * Initializes a new instance of the RelationshipMappingWizard class
     * @param mappingContext The mapping context used for resources
     */

    public RelationshipMappingWizard(MappingContext mappingContext) {
        super(null, new Object(), mappingContext);
        // The step names must be assigned before createPanels. createPanels ends in updateSteps,
        // and updatePanels reads these arrays for WizardPanel_contentData.
        linkDirectlySteps = new String[] {
            mappingContext.getString("RMW_Initial_Setup_Step"),
            mappingContext.getString("RMW_Map_To_Key_Step")
        };
        // The join sequence reuses the first step name because both sequences start with
        // relatedClassPanel.
        linkWithJoinSteps = new String[] {
            linkDirectlySteps[0],
            mappingContext.getString("RMW_Map_To_Key_Local_To_Join_Step"),
            mappingContext.getString("RMW_Map_To_Key_Join_To_Foreign_Step")
        };
        createPanels();
    }

    private void createPanels() {
        relatedClassPanel = new RelatedClassStep(this);
        mapToKeyPanel = new MapLocalToForeignKeyStep(this);
        mapToKeyLocalToJoinPanel = new MapLocalToJoinKeyStep(this);
        mapToKeyJoinToForeignPanel = new MapJoinToForeignKeyStep(this);
        // The array lengths of 2 and 3 match linkDirectlySteps and linkWithJoinSteps.
        linkDirectlyWizardPanels = new WizardDescriptor.Panel[2];
        linkWithJoinWizardPanels = new WizardDescriptor.Panel[3];
        // Prepare the two wizard panels that can be viewed
        linkDirectlyWizardPanels[0] = relatedClassPanel;
        linkDirectlyWizardPanels[1] = mapToKeyPanel;
        linkWithJoinWizardPanels[0] = relatedClassPanel;
        linkWithJoinWizardPanels[1] = mapToKeyLocalToJoinPanel;
        linkWithJoinWizardPanels[2] = mapToKeyJoinToForeignPanel;
        // relationshipState is still null here, so updateSteps installs the direct-link panels.
        updateSteps();
    }

    /**
     * Sets the <code>FieldHolderState</code> and <code>RelationshipElement</code>
     * associated with the receiver to the information provided.
     * @param state The <code>FieldHolderState</code> related to the receiver
     * @param field The field implicitly being mapped in the dialog
     */
    public void setStateObject(FieldHolderState state,
            PersistenceFieldElement field) {
        // Only a RelationshipElement or null is accepted; any other field type is rejected.
        if (field != null && !(field instanceof RelationshipElement)) {
            throw new IllegalArgumentException();
        }
        fieldHolderState = state;
        relationshipElement = (RelationshipElement) field;
        setTitle();
        String relatedClass = fieldHolderState.getCurrentRelatedClass(
                relationshipElement);
        // Tables are cleared before a state is chosen so that the panels repopulate only from the
        // new state.
        clearTables();
        RelationshipState fieldState =
                fieldHolderState.getCurrentStateForField(
                    relationshipElement);
        if (fieldState != null) {
            // An existing state whose pairs are incomplete is replaced through
            // replaceStateObject(false). That call installs the state itself, hence the early
            // return.
            if (!fieldState.getColumnPairState().hasCompleteRows()) {
                replaceStateObject(false);
                populateFirst();
                return;
            }
        }
        else {
            // With no current state, the default state is tried first. If there is none and a
            // related class exists, a fresh field mapping is added and its state used. fieldState
            // can still end up null.
            fieldState = RelationshipState.getDefaultStateForField(
                fieldHolderState, relationshipElement);
            if (fieldState == null && relatedClass != null) {
                fieldHolderState.addFieldMapping(relationshipElement, relatedClass);
                fieldState = fieldHolderState.getCurrentStateForField(
                    relationshipElement);
            }
        }
        replaceDataObject(fieldState);
        populateFirst();
    }

    // Populates the first panel
    private void populateFirst() {
        RelationshipMappingStep thisPanel = (RelationshipMappingStep)
            current();
        // The current panel is flagged for repopulation and read with null settings, so it shows
        // the state just installed.
        thisPanel.fireChange();
        thisPanel.setNeedsPopulate(true);
        thisPanel.readSettings(null);
    }

    /**
     * Replaces the state object associated with the receiver, given the
     * wizard's first panel's information.  Nullifies the receiver's state
     * object if there is no foreign table associated with the relationship
     * field.
     * @param useCheckbox Indicates whether the choice of a join relationship
     * over a direct relationship should come from the first wizard's panel's
     * checkbox
     */
    protected void replaceStateObject(boolean useCheckbox) {
        replaceStateObject(true, useCheckbox);
    }

    /**
     * Replaces the state object associated with the receiver, given the
     * wizard's first panel's information.  Nullifies the receiver's state
     * object if there is no foreign table associated with the relationship
     * field.
     * @param search Indicates whether a default state should be looked up first
     * @param useCheckbox Indicates whether the choice of a join relationship
     * over a direct relationship should come from the first wizard's panel's
     * checkbox
     */
    protected void replaceStateObject(boolean search, boolean useCheckbox) {
        // Both the join choice and the join table are read from the panels before clearTables
        // runs.
        boolean useJoin = relatedClassPanel.isLinkWithJoin();
        TableElement joinTable = mapToKeyLocalToJoinPanel.getJoinTable();
        RelationshipState state = null;
        // This method is used to reset all tables, meaning 
        // that only the last table calling this method
        // will actually display
        clearTables();
        if (search) {
            state = fieldHolderState.addDefaultStateForField(relationshipElement,
                joinTable, useJoin, useCheckbox);
        }

        // A foreign key must be assigned
        if (state == null || state != null &&
            !state.getColumnPairState().hasCompleteRows()) {
            // With no default state, or one with incomplete pairs, a fresh mapping is built only
            // when the related class has a primary table. Otherwise the state becomes null, and
            // replaceDataObject then falls back to the direct-link panels.
            if (getRelatedPrimaryTable() != null) {
            String relatedClass = fieldHolderState.getCurrentRelatedClass(
                relationshipElement);
            fieldHolderState.addFieldMapping(relationshipElement, relatedClass);
            state = fieldHolderState.getCurrentStateForField(
                relationshipElement);
            // The join flag and join table are applied to the new state only; the table is set
            // only when a join is used.
            state.setJoinRelationship(useJoin);
            if (useJoin) {
                state.setJoinTable(joinTable);
            }
            }
            else { // No available table to hold the foreign key
                state = null;
            }
        }
        replaceDataObject(state);
    }

    // Clears all of the tables associated with the wizard
    private void clearTables() {
        if (mapToKeyPanel != null) {
            mapToKeyPanel.clearTable();
        }
        if (mapToKeyLocalToJoinPanel != null) {
            mapToKeyLocalToJoinPanel.clearTable();
        }
        if (mapToKeyJoinToForeignPanel != null) {
            mapToKeyJoinToForeignPanel.clearTable();
        }
    }

    /**
     * Gets the <code>TableElement</code> that represents the primary table
     * for the <code>FieldHolderState</code> represented by the
     * associated related class.
     * @return The associated primary table element
     */
    protected TableElement getRelatedPrimaryTable() {
        if (fieldHolderState == null) {
            return null;
        }
        String relatedClass =
                fieldHolderState.getCurrentRelatedClass(relationshipElement);
        if (relatedClass == null) {
            return null;
        }
        TableState relatedState = fieldHolderState.getTableState(relatedClass);
        return (relatedState != null) ? relatedState.getCurrentPrimaryTable() : null;
    }


    /**
     * Sets the <code>RelationshipMappingWizard</code> so that the first
     * panel displayed is the intermediate of two
     * <code>MapLocalToForeignKeyStep</code> instances.  If the panels were
     * already set to link directly, then no actions are taken.
     */
    public void setLinkDirectly() {
        // This compares array identity, so it only checks whether this exact array is installed.
        // replaceStateObject(true) then takes the join choice from the first panel's checkbox.
        if (this.getPanels() != linkDirectlyWizardPanels) {
            updatePanels(linkDirectlyWizardPanels);
            replaceStateObject(true);
        }
    }

    /**
     * Sets the <code>RelationshipMappingWizard</code> so that the first
     * panel displayed is the intermediate of three
     * <code>MapLocalToForeignKeyStep</code> instances.  If the panels were
     * already set to link with a join table, then no actions are taken.
     */
    public void setLinkWithJoin() {
        if (this.getPanels() != linkWithJoinWizardPanels) {
            updatePanels(linkWithJoinWizardPanels);
            replaceStateObject(true);
        }
    }

    /**
     * Sets all panels except the current one to be repopulated with a new
     * state.
     */
    private void setPanelsToPopulate() {
        WizardDescriptor.Panel current = current();
        WizardDescriptor.Panel[] myPanels = getPanels();
        int count = getNumberOfPanels();
        for (int i = 0; i < count; i++) {
            WizardDescriptor.Panel thisPanel = myPanels[i];
            // The displayed panel is skipped; every other panel repopulates when it is next shown.
            if (!thisPanel.equals(current)) {
                ((RelationshipMappingStep)thisPanel).setNeedsPopulate(true);
            }
        }
    }

    /**
     * Answers the <code>FieldHolderState</code> associated with this wizard.
     * @return The receiver's <code>FieldHolderState</code>
     * @exception IllegalStateException If an element has been removed from
     * the table or if a duplicate column entry is selected
     */

    public Object getPropertyValue() throws IllegalStateException {
        // The inverse field is looked up before the field state may be replaced below.
        RelationshipElement inverse =
            fieldHolderState.getCurrentRelatedField(relationshipElement);
        // If the holder no longer has a state for the field, the wizard's current state is put
        // back.
        if (fieldHolderState.getCurrentStateForField(relationshipElement) == null) {
            fieldHolderState.replaceFieldState(relationshipElement,
                relationshipState);
        }

        if (inverse != null) {
            FieldHolderState relatedFieldState =
                fieldHolderState.getRelatedState(relationshipElement, false);
            if (relatedFieldState != null) {
                // The related class's holder gets a mapping for the inverse field that points back
                // at this class, if it lacks one, before setupInverseMapping runs.
                if (relatedFieldState.getCurrentStateForField(inverse) == null) {
                    relatedFieldState.addFieldMapping(inverse,
                        fieldHolderState.getMappingClassElement().getName());
                }
            }
            fieldHolderState.setupInverseMapping(relationshipElement);
        }
        return fieldHolderState;
    }


public static FieldHolderState launchWindow(FieldHolderState lState,
    RelationshipElement lRelationshipField,
    MappingContext mappingContext)
    throws org.openide.util.UserCancelException
{
    // With a null state or field, no window opens and lState is returned as is.
    if (lState == null || lRelationshipField == null) {
        return lState;
    }
    RelationshipMappingWizard lRelationshipPanel =
        new RelationshipMappingWizard(mappingContext);
    Logger logger = mappingContext.getLogger();
    Object ret = null;
    logger.finest(
            "mapping.module.state.before_state", //NOI18N
            (lState != null) ? lState.getDebugInfo() : "null"); //NOI18N
    // The wizard edits the object returned by clone. lState is returned on every path except a
    // finish that passes the warning check.
    lRelationshipPanel.setStateObject((FieldHolderState)lState.clone(),
        lRelationshipField);
    ret = lRelationshipPanel.executeWizard();

    // FINISH yields the new state. CANCEL or CLOSED throws UserCancelException. Any other result
    // returns lState.
    if (ret == WizardDescriptor.FINISH_OPTION) {
        try {
            FieldHolderState lNewState =
                (FieldHolderState) lRelationshipPanel.getPropertyValue();
            MappingStrategy strategy =
                new MappingStrategy(mappingContext.getBrandedBundle("com.sun.jdo.api.persistence.mapping.core.Bundle")); // NOI18N
                logger.finest(
                    "mapping.module.state.after_state", //NOI18N
                    (lNewState != null) ? lNewState.getDebugInfo() :
                                "null"); //NOI18N
            // When checkForWarning returns false for the result of prepareAttach, the edits are
            // dropped and lState is returned.
            if (!Util.checkForWarning(strategy.prepareAttach(lState, lNewState))) {
                return lState;
            }
            RelationshipState relationshipState =
                lRelationshipPanel.getRelationshipState();
            if (relationshipState != null) {
                // Duplicates are removed from both pair states only after prepareAttach has
                // accepted the new state.
                relationshipState.getColumnPairState().removeDuplicatePairs();
                relationshipState.getAssociatedColumnPairState().removeDuplicatePairs();
            }
            return lNewState;
        }
        catch (IllegalStateException lError) {
            lError.printStackTrace();
            return lState;
        }
    }
    else if (ret == WizardDescriptor.CANCEL_OPTION ||
        ret == WizardDescriptor.CLOSED_OPTION) {
        throw new org.openide.util.UserCancelException();
    }
    return lState;
}

    /**
     * Adds the listeners associated with the receiver to the
     * given <code>WizardDescriptor</code>.  Overrode to also set the
     * help context of the descriptor.
     * @param descriptor The <code>WizardDescriptor</code> associated with
     * the receiver
     */
    protected void addListenersToDescriptor(WizardDescriptor descriptor) {
        super.addListenersToDescriptor(getDescriptor());
        getDescriptor().setHelpCtx(getHelpCtx());
    }

    /**
     * Gets the <code>FieldHolderState</code> associated with the receiver
     * @return The <code>FieldHolderState</code> associated with the receiver
     */
    public FieldHolderState getFieldHolderState() {
        return fieldHolderState;
    }

    /**
     * Sets the <code>FieldHolderState</code> associated with the receiver to
     * the one provided
     * @param relFlSt The <code>FieldHolderState</code> to be associated
     * with the receiver
     */
    public void setFieldHolderState(FieldHolderState relFlSt) {
        fieldHolderState = relFlSt;
    }

    /**
     * Gets the <code>RelationshipState</code> associated with the
     * receiver
     * @return The <code>RelationshipState</code> associated
     * with the receiver
     */
    public RelationshipState getRelationshipState() {
        return relationshipState;
    }

    /**
     * Sets the <code>RelationshipState/<code> associated with the receiver
     * to the one provided
     * @param relFlMapSt The <code>RelationshipState</code> to be associated
     * with the receiver
     */
    public void setRelationshipState(RelationshipState relFlMapSt) {
        relationshipState = relFlMapSt;
    }

    /**
     * Gets the <code>RelationshipElement</code> associated with the
     * receiver
     * @return The <code>RelationshipElement</code> associated
     * with the receiver
     */
    public RelationshipElement getRelationshipElement() {
        return relationshipElement;
    }

    /**
     * Sets the <code>RelationshipElement</code> associated with the receiver
     * to the one provided
     * @param relElement The <code>RelationshipElement</code> to be associated
     * with the receiver
     */
    public void setRelationshipElement(RelationshipElement relElement) {
        relationshipElement = relElement;
    }

    /**
     * Convenience method to get the local class's short class
     * name for formatting.
     * @return The local class's short class name
     */
    protected String getShortClassName() {
        return
            JavaTypeHelper.getShortClassName(relationshipElement.
                getDeclaringClass().getName());
    }

    /**
     * Convenience method to get the related
     * class's short class name for formatting.
     * @return The related class's short class name
     */
    protected String getShortRelatedClassName() {
        String relatedClass = fieldHolderState.getCurrentRelatedClass(
            relationshipElement);
        if (relatedClass != null) {
            return JavaTypeHelper.getShortClassName(relatedClass);
        }
        return getMappingContext().getString(
                "VALUE_related_class"); // NOI18N
    }

    /**
     * Convenience method to get the related field's name.
     * @return The related field's name
     */
    protected String getRelatedFieldName() {
        String relatedField =
            fieldHolderState.getCurrentRelatedFieldName(relationshipElement);
        return (relatedField != null) ? relatedField :
                getMappingContext().getString("VALUE_none");
    }

    /**
     * Sets the title of the dialog/mapping window, by getting the
     * current class name from the wizard's field state
     */
    private void setTitle() {
        // The title is the short class name, a dot, and the field's toString. It is cached so that
        // fillDescriptor can format RMW_Title again with the same text.
        wizardTitle = new StringBuffer()
            .append(getShortClassName())
            .append('.')
            .append(relationshipElement.toString())
            .toString();
        getDescriptor().setTitle(
            MessageFormat.format(getMappingContext().getString("RMW_Title"), wizardTitle));
    }

    /**
     * Fills <code>WizardDescriptor</code> with dynamic properties associated
     * with the receiver.
     * @param descriptor The <code>WizardDescrtipor</code> to have its properties
     * filled
     */
    protected void fillDescriptor(WizardDescriptor descriptor) {
        WizardDescriptor wizardDescriptor = getDescriptor();
        if (wizardDescriptor != null) {
            wizardDescriptor.setOptions(getOptions());
            wizardDescriptor.setAdditionalOptions(getAdditionalOptions());
            wizardDescriptor.setClosingOptions(getClosingOptions());
            wizardDescriptor.setTitleFormat(new MessageFormat("{1}")); // NOI18N
            wizardDescriptor.setTitle(MessageFormat.format(getMappingContext().getString("RMW_Title"), wizardTitle));
        }
    }

    /**
     * Fills <code>WizardDescriptor</code> with dynamic properties associated
     * with the receiver.  These are properties that don't change during the
     * lifetime of the wizard.
     * @param descriptor The <code>WizardDescriptor</code> to have its properties
     * filled
     */
    protected void fillStaticProperties(WizardDescriptor descriptor) {
        WizardDescriptor wizardDescriptor = getDescriptor();
        if (wizardDescriptor != null) {
            // These properties turn on the standard wizard step list, shown and numbered. The list
            // itself comes from WizardPanel_contentData, which updatePanels sets.
            wizardDescriptor.putProperty("WizardPanel_autoWizardStyle", Boolean.TRUE); // NOI18N
            wizardDescriptor.putProperty("WizardPanel_contentDisplayed", Boolean.TRUE); // NOI18N
            wizardDescriptor.putProperty("WizardPanel_contentNumbered", Boolean.TRUE); // NOI18N
        }
    }

    public boolean isLinkWithJoin() {
        return relatedClassPanel.isLinkWithJoin();
    }

    /**
     * Updates the panels and steps associated with the wizard.
     */
    protected void updateSteps() {
        WizardDescriptor.Panel[] newPanels = linkDirectlyWizardPanels;
        // Join panels are used only when a state exists and is marked as a join relationship;
        // otherwise the direct-link panels are used.
        if (relationshipState != null &&
                relationshipState.isJoinRelationship()) {
            newPanels = linkWithJoinWizardPanels;
        }
        updatePanels(newPanels);
    }


    /**
     * Updates the panels of the <code>WizardDescriptor</code> with the
     * panels provided.
     * @param panels The new <code>WizardDescriptor.Panel</code> array to
     * be used as the wizard's panels
     */
    protected void updatePanels(WizardDescriptor.Panel[] panels) {
        WizardDescriptor.Panel[] currentPanels = getPanels();
        // Nothing happens for null or for the array already installed. The step names are chosen
        // by identity: linkDirectlyWizardPanels gets the direct names, and any other array gets
        // the join names.
        if (panels != null && panels != currentPanels) {
            WizardDescriptor myDescriptor = getDescriptor();
            setPanels(panels);
            if (myDescriptor != null) {
                myDescriptor.putProperty("WizardPanel_contentData", // NOI18N
                    (panels == linkDirectlyWizardPanels) ?
                        linkDirectlySteps : linkWithJoinSteps);
            }
        }
    }


    /**
     * Gets the <code>java.awt.Component</component> associated with this
     * wizard.
     * @return The <code>java.awt.Component</code> associated with this
     * wizard
     */
    public java.awt.Component getComponent() {
        return getDialog();
    }

    /**
     * Gets the <code>TableElement</code> associated with this wizard's
     * join table.
     * @return The join table, or <code>null</code> if there is no join table
     */
    public TableElement getJoinTable() {
        return mapToKeyLocalToJoinPanel.getJoinTable();
    }

    /**
     * Informs the <code>RelationshipMappingStep</code> classes of the new
     * state that is to be used as a basis for the steps' tables.
     * @param relFieldMapSt The new <code>RelationshipState</code> object to be
     * displayed by the tables of the wizard
     */
    protected void replaceDataObject(RelationshipState relFieldMapSt) {
        // Steps are recomputed only when a different state object arrives. Non-current panels are
        // flagged for repopulation every time.
        boolean changed = (relationshipState != relFieldMapSt);
        relationshipState = relFieldMapSt;
        if (changed) {
            updateSteps();
        }
        setPanelsToPopulate();
    }
}
