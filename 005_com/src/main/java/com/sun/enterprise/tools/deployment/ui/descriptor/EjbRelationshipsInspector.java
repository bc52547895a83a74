/*
 * Shows the container-managed relationships of an EJB bundle as a table, and lets the user add,
 * edit and delete them through a modal dialog. The pane holds the bundle set by setDescriptor, and
 * refresh reloads the table rows from that bundle's relationships. Add and edit share one lazily
 * created RelationshipsDialog. setRelationshipDescriptor fills it, it is shown modally, and when
 * it is closed with OK it either builds a new RelationshipDescriptor with linked source and sink
 * roles or rewrites the existing one from its widgets. Source is treated as bean A and sink as
 * bean B throughout, in both the table columns and the dialog.
 */
package com.sun.enterprise.tools.deployment.ui.descriptor;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.EjbCMPEntityDescriptor;
import com.sun.enterprise.deployment.EjbDescriptor;
import com.sun.enterprise.deployment.FieldDescriptor;
import com.sun.enterprise.deployment.PersistenceDescriptor;
import com.sun.enterprise.deployment.RelationRoleDescriptor;
import com.sun.enterprise.deployment.RelationshipDescriptor;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptionInspector;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.UIUtils;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIDialog;
import com.sun.enterprise.tools.deployment.ui.utils.UIHelpButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIIcons;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledComboBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledControlButtonBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JTable;

public class EjbRelationshipsInspector extends InspectorPane {

    /**
     * Each label below is looked up by key, with the English text passed as its default.
     */
    private static LocalStringManagerImpl localStrings =
	new LocalStringManagerImpl(EjbRelationshipsInspector.class);

    private static final String TABNAME = localStrings.getLocalString(
							"ui.ejbrelationshipsinspector.tabname",
							"Relationships");
    private static final String CONTAINER_MANAGED_RELA =
	localStrings.getLocalString(
				"ui.ejbrelationshipsinspector.table.title",
				"Container Managed Relationships");
    private static final String RELA_BIDIRECTION = localStrings.getLocalString(
				"ui.ejbrelationshipsinspector.direction.bi",
				"Bidirect.");
    private static final String RELA_UNIDIRECTION=localStrings.getLocalString(
				"ui.ejbrelationshipsinspector.direction.uni",
				"Unidirect.");
    private static final String RELA_TBL_EJB_A = localStrings.getLocalString(
				"ui.ejbrelationshipsinspector.table.ejb_a",
				"EJB A");
    private static final String RELA_TBL_EJB_B_REF =localStrings.getLocalString(
				"ui.ejbrelationshipsinspector.table.ejb_b_ref",
				"Bean B Ref");
    private static final String RELA_TBL_EJB_B = localStrings.getLocalString(
				"ui.ejbrelationshipsinspector.table.ejb_b",
				"EJB B");
    private static final String RELA_TBL_EJB_A_REF =localStrings.getLocalString(
				"ui.ejbrelationshipsinspector.table.ejb_a_ref",
				"Bean A Ref");
    private static final String RELA_TBL_MULTI = localStrings.getLocalString(
				"ui.ejbrelationshipsinspector.table.multi",
				"Multi");
    private static final String RELA_TBL_RELATIVE=localStrings.getLocalString(
				"ui.ejbrelationshipsinspector.table.relative",
				"Relative");
    private static final String RELA_TBL_MULTIPLICITY=localStrings.getLocalString(
				"ui.ejbrelationshipsinspector.table.multiplicity",
				"Multiplicity");
    private static final String RELA_TBL_DIRECTION=localStrings.getLocalString(
				"ui.ejbrelationshipsinspector.table.direction",
				"Direction");
    private static final String RELA_TBL_LIFECYCLE=localStrings.getLocalString(
				"ui.ejbrelationshipsinspector.table.lifecycle",
				"Lifecycle");
    private static final String RELA_TBL_FIELD = localStrings.getLocalString(
				"ui.ejbrelationshipsinspector.table.field",
				"Field");
    /**
     * Short multiplicity labels are the values of the table's multiplicity column.
     * RelationshipsTable also uses them as icon keys, so the strings produced by getObjectValue
     * and the renderer keys must stay identical.
     */
    private static final String REL_ONE_ONE =localStrings.getLocalString(
				"ui.ejbrelationshipsinspector.multiplicity.one_2_one",
				"1:1");
    private static final String REL_ONE_MANY = localStrings.getLocalString(
				"ui.ejbrelationshipsinspector.multiplicity.one_2_many",
				"1:*");
    private static final String REL_MANY_ONE = localStrings.getLocalString(
				"ui.ejbrelationshipsinspector.multiplicity.many_2_one",
				"*:1");
    private static final String REL_MANY_MANY = localStrings.getLocalString(
				"ui.ejbrelationshipsinspector.multiplicity.many_2_many",
				"*:*");
    /**
     * Long multiplicity labels fill the dialog's combo box. The dialog picks the multiplicity and
     * the cascade-delete rules by comparing the selected item to these strings with equals, so the
     * four must stay distinct.
     */
    static final String MULT_ONE_ONE = localStrings.getLocalString(
				"ui.ejbrelationshipsinspector.multiplicity.cb.one_2_one",
				"One to One (1:1)");
    static final String MULT_ONE_MANY = localStrings.getLocalString(
				"ui.ejbrelationshipsinspector.multiplicity.cb.one_2_many",
				"One to Many (1:*)");
    static final String MULT_MANY_ONE = localStrings.getLocalString(
				"ui.ejbrelationshipsinspector.multiplicity.cb.many_2_one",
				"Many to One (*:1)");
    private static final String MULT_MANY_MANY=localStrings.getLocalString(
				"ui.ejbrelationshipsinspector.multiplicity.cb.many_2_many",
				"Many to Many (*:*)");
    private static final String ADD_RELATIONSHIP = localStrings.getLocalString(
			       "ui.ejbrelationshipsinspector.relationship.add_title",
			       "Add Relationship");
    private static final String EDIT_RELATIONSHIP =localStrings.getLocalString(
			       "ui.ejbrelationshipsinspector.relationship.edit_title",
			       "Edit Relationship");
    private static final String EJB_A = localStrings.getLocalString(
			       "ui.ejbrelationshipsinspector.relationship.ejba.title",
			       "Enterprise Bean A");
    private static final String EJB_A_NAME = localStrings.getLocalString(
			       "ui.ejbrelationshipsinspector.relationship.ejba.name",
			       "Enterprise Bean Name:");
    private static final String EJB_A_REF_B = localStrings.getLocalString(
		   "ui.ejbrelationshipsinspector.relationship.ejba.field_ref",
		   "Field Referencing Bean B:");
    private static final String EJB_A_REF_B_TYPE = localStrings.getLocalString(
		   "ui.ejbrelationshipsinspector.relationship.ejba.field_type",
		   "Field Type");
    private static final String EJB_A_DEL_ON_B =localStrings.getLocalString(
			 "ui.ejbrelationshipsinspector.relationship.ejba.delete",
			 "Delete When Bean B Is Deleted");
    private static final String EJB_B = localStrings.getLocalString(
			       "ui.ejbrelationshipsinspector.relationship.ejbb.title",
			       "Enterprise Bean B");
    private static final String EJB_B_NAME = localStrings.getLocalString(
			       "ui.ejbrelationshipsinspector.relationship.ejbb.name",
			       "Enterprise Bean Name:");
    private static final String EJB_B_REF_A = localStrings.getLocalString(
		   "ui.ejbrelationshipsinspector.relationship.ejbb.field_ref",
		   "Field Referencing Bean A:");
    private static final String EJB_B_REF_A_TYPE = localStrings.getLocalString(
		   "ui.ejbrelationshipsinspector.relationship.ejbb.field_type",
		   "Field Type");
    private static final String EJB_B_DEL_ON_A =localStrings.getLocalString(
			 "ui.ejbrelationshipsinspector.relationship.ejbb.delete",
			 "Delete When Bean A Is Deleted");
    private static final String EJB_MULTIPLICITY=localStrings.getLocalString(
			"ui.ejbrelationshipsinspector.relationship.multiplicity",
			"Multiplicity (Bean A : Bean B):");
    /**
     * Shown by validateFields when a cascade-delete box is checked on a role whose partner role is
     * "many".
     */
    private static final String CASCADE_DELETE =  localStrings.getLocalString(
		    "ui.ejbrelationshipsinspector.error.casca_dedelete",
		    "ERROR: Cascade-delete can only be specified if the other role has a multiplicity of ONE");
    private static final String CMRFIELDS = localStrings.getLocalString(
			"ui.ejbrelationshipsinspector.error.cmrfields",
			"ERROR: Please select a CMR field name");
    private static final String BEAN_NAME_FIELDS = localStrings.getLocalString(
			"ui.ejbrelationshipsinspector.error.bean_name_fields",
			"ERROR: Please select an Enterprise Bean Name");
    /**
     * Sentinel item in the CMR field and field-type combos meaning "no field" or "no type".
     * setCommonDescriptorFields turns it into null on the roles. NO_TYPE has the same text, so
     * equals(NONE) also matches the last entry of CMRFieldTypes.
     */
    private static final String NONE =  "<none>";

    private static String wizardHelpID = "Relationships";
    private static String deployHelpID = "Relationships";

    /**
     * Bundle being inspected; it is null when setDescriptor received anything else. refresh and
     * the dialog both dereference it, so a bundle must be set before either is used.
     */
    private EjbBundleDescriptor descriptor = null;
    private RelationshipsTable relTable = null; // container managed relationships
    private static final String NO_TYPE = "<none>";
    /**
     * Choices for both field-type combos; picking the last entry records no type on the role.
     */
    private static final String[] CMRFieldTypes = {"java.util.Collection", "java.util.Set", NO_TYPE};
    /**
     * Created on the first add or edit and reused afterwards, so its widgets keep the values from
     * the previous use until setRelationshipDescriptor resets them.
     */
    private RelationshipsDialog relDialog = null;

    private static final String relationshipHelpSetMapID = "Relationship";

    /**
     * The selected object is ignored; only the mode is used.
     */
    public static InspectorPane newInspectorPane(String mode,Object selected) {
	return new EjbRelationshipsInspector(mode);
    }

    public static InspectorPane newInspectorPane(String mode) {
	return new EjbRelationshipsInspector(mode);
    }

    public String getTabName() {
	return TABNAME;
    }

    /**
     * Picks the help ID by wizard mode; the two IDs currently hold the same text.
     */
    public String getHelpID() {
	return isWizardMode() ? wizardHelpID : deployHelpID;
    }

    /**
     * Looks the class up once and caches it in the static field. A failed lookup surfaces as
     * NoClassDefFoundError through classForName.
     */
    public Class getDescriptorClass() {
	return (ejbBundleDescriptorClass == null)
	    ? (ejbBundleDescriptorClass = classForName("com.sun.enterprise.deployment.EjbBundleDescriptor"))
		: ejbBundleDescriptorClass;
    }

    public Descriptor getDescriptor() {
	return descriptor;
    }

    /**
     * Only clears the rows; the new bundle's relationships appear on the next refresh.
     */
    public void setDescriptor(Descriptor desc) {
	descriptor = (desc instanceof EjbBundleDescriptor) ? (EjbBundleDescriptor) desc : null;
	relTable.clearTableData();
    }

    private EjbRelationshipsInspector(String mode) {
	setInspectorMode(mode);
	initializeLayout();
    }

    /**
     * The relationships table takes the whole pane with equal weights. Add is always available,
     * while edit and delete are registered through addSelectionEnabledButton because they act on
     * the selected row.
     */
    private void initializeLayout() {
	GridBagConstraints c = new GridBagConstraints();
	setLayout(new GridBagLayout());

	UITitledTable relTblView = new UITitledTable(CONTAINER_MANAGED_RELA, true);
	relTable = new RelationshipsTable(this, new RelationshipsTableModel(this));
	relTblView.setTableView(relTable);

	c.weightx = 0.5;
	c.weighty = 0.5;
	c.gridx = 0;
	c.gridy = 0;
	c.gridwidth = 1;
	c.gridheight = 1;
	c.insets = new Insets(5,5,5,5);
	c.fill = c.BOTH;
	add(relTblView, c);

	/* Control Buttons for Relationship Table */
	JButton addButton = UIButton.createAddButton(
		new ActionListener() {
		    public void actionPerformed(ActionEvent ae) {
			addAction();
		    }
		}, true);
	relTblView.addControlButton(addButton);

	JButton editButton = UIButton.createEditButton(
		new ActionListener() {
		    public void actionPerformed(ActionEvent ae) {
			editAction();
		    }
		}, true);
	relTblView.addSelectionEnabledButton(editButton);

	JButton delButton = UIButton.createDeleteButton(
		new ActionListener() {
		    public void actionPerformed(ActionEvent ae) {
			deleteAction();
		    }
		}, true);
	relTblView.addSelectionEnabledButton(delButton);
    }

    /**
     * Rebuilds every row from the bundle's relationship set, so it needs a non-null bundle.
     */
    public void refresh() {
	relTable.updateTableData(descriptor.getRelationships());
    }

    /**
     * Clearing the selection and passing null puts the dialog in add mode. The refresh runs even
     * when the dialog is cancelled.
     */
    private void addAction() {
	// Execute the Relationship Dialog.
	relTable.clearSelection();
	showRelationshipsDialog(null);
	invokeRefresh();
    }

    /**
     * The table allows single selection, so at most one relationship is edited; with no selection
     * nothing happens.
     */
    private void editAction() {
	RelationshipDescriptor ref =
			(RelationshipDescriptor) relTable.getSelectedRowObject();

	if(ref != null) {
	    showRelationshipsDialog(ref);
	    invokeRefresh();
	}
    }

    /**
     * A null result from the confirmation skips removal, but the table is refreshed in every case.
     */
    private void deleteAction() {
	Object[] list = relTable.confirmDeleteSelection(null, null);
	if (list != null)
	    for (int i=0; i<list.length;i++) {
		RelationshipDescriptor ref = (RelationshipDescriptor)list[i];

		// Remove the relationship descriptor from the list.
		descriptor.removeRelationship(ref);
	    }
	invokeRefresh();
    }

    /**
     * Changes nothing and rejects nothing. For each role whose owner is a CMP entity bean, it
     * prints consistency diagnostics through checkRelationships. Both roles must be non-null.
     */
    private void validateRelationshipDescriptor(RelationshipDescriptor relDesc) {

	Descriptor sorcDesc = relDesc.getSource().getOwner();
	if (sorcDesc instanceof EjbCMPEntityDescriptor) {
	    checkRelationships((EjbCMPEntityDescriptor) sorcDesc);
	}
	Descriptor sinkDesc = relDesc.getSink().getOwner();
	if (sinkDesc instanceof EjbCMPEntityDescriptor) {
	    checkRelationships((EjbCMPEntityDescriptor) sinkDesc);
	}
    }

    /**
     * Compares by identity that the bean's persistence descriptor points back to this bean and to
     * this pane's bundle, prints any mismatch, and then lists the persistence descriptor's
     * relationships with a flag saying whether each has a join descriptor.
     */
    private void checkRelationships(EjbCMPEntityDescriptor ejb) {

	String n = ejb.getName();
	PersistenceDescriptor pers = ejb.getPersistenceDescriptor();
	Descriptor owner = pers.getParentDescriptor();
	if (owner != ejb) {
	    UIUtils.debugPrintln("EJB/Parent mismatch: EJB=" + n +
				 ", Parent=" + ((owner == null) ? "null" : owner.getName()));
	}
	EjbBundleDescriptor ebd = pers.getEjbBundleDescriptor();
	if (ebd != descriptor) {
	    UIUtils.debugPrintln("Bundle mismatch: EjbBundle=" + descriptor.getName() +
				 ", PersBundle=" + ((ebd == null) ? "null" : ebd.getName()));
	}
	Set rels = pers.getRelationships();
	UIUtils.debugPrintln("EJB '" + n + "' Relationship size = " + rels.size());
	for (Iterator itr=rels.iterator(); itr.hasNext(); ) {
	    RelationshipDescriptor rd = (RelationshipDescriptor) itr.next();
	    boolean f = (rd.getJoinDescriptor() != null);
	    UIUtils.debugPrintln("  ==> Rel: " + rd.getName() +
				 " [hasJoin=" + f + "]");
	}
    }

    /**
     * The dialog's owner is the enclosing Frame or Dialog when there is one, otherwise a null
     * Frame. On OK, a null relDesc means add: a new descriptor is built, checked and added to the
     * bundle. Otherwise the given descriptor is rewritten in place and checked.
     */
    private void showRelationshipsDialog(RelationshipDescriptor relDesc) {
	if (relDialog == null) {
	    Window win = getMyParentWindow();
	    if (win instanceof Frame)
		relDialog = new RelationshipsDialog(this, (Frame) win);
	    else if (win instanceof Dialog)
		relDialog = new RelationshipsDialog(this, (Dialog) win);
	    else
		relDialog = new RelationshipsDialog(this, (Frame) null);
	}
	relDialog.setRelationshipDescriptor(relDesc);
	relDialog.centerOnScreen();
	// The dialog is modal, so this call returns only after actionPerformed hides it, and isOk then
	// reflects the button used.
	relDialog.show();

	if (relDialog.isOk()) {

	    if (relDesc == null) {
		relDesc = relDialog.createRelationshipDescriptor();
		validateRelationshipDescriptor(relDesc);
		descriptor.addRelationship(relDesc);
	    } else {
		relDialog.updateRelationshipDescriptor(relDesc);
		validateRelationshipDescriptor(relDesc);
	    }
	}
    }

    static Class ejbBundleDescriptorClass;

    static Class classForName(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }

    /**
     * Columns in order are: source bean name, source CMR field, multiplicity, sink bean name, sink
     * CMR field, description. Each row object is a RelationshipDescriptor.
     */
    private static class RelationshipsTableModel extends InspectorTableModel {

	private final EjbRelationshipsInspector inspector;

	public RelationshipsTableModel(EjbRelationshipsInspector inspector) {
	    super(new String[] {
		RELA_TBL_EJB_A,
		RELA_TBL_EJB_B_REF,
		RELA_TBL_MULTI,
		RELA_TBL_EJB_B,
		RELA_TBL_EJB_A_REF,
		DescriptionInspector.DESCRIPTION_COLUMN_INIT });
	    this.inspector = inspector;
	}

	@Override
	public Object getObjectValue(Object obj, int col) {
	    RelationshipDescriptor rel = (RelationshipDescriptor) obj;
	    Object value = null;

	    switch (col) {
		// Column 0 names the source role's owning bean (bean A); column 3 does the same for the
		// sink.
		case 0 : value = rel.getSource().getOwner().getName();
		    break;
		// A role with no CMR field is shown as NONE, for example a unidirectional relationship
		// whose sink has no field.
		case 1 : value = (rel.getSource().getCMRField() != null) ? rel.getSource().getCMRField() : NONE;
		    break;
		// The isOneOne/isOneMany/isManyOne/isManyMany checks are tried in order; if none holds the
		// cell is null and gets no icon.
		case 2 : {
			 if( rel.isOneOne() )
			     value = REL_ONE_ONE;
			 else if( rel.isOneMany() )
			     value = REL_ONE_MANY;
			 else if( rel.isManyOne() )
			     value = REL_MANY_ONE;
			 else if( rel.isManyMany() )
			     value = REL_MANY_MANY;
		     }
		     break;
		case 3 : value = rel.getSink().getOwner().getName();
		    break;
		case 4 : value = (rel.getSink().getCMRField() != null ) ? rel.getSink().getCMRField() : NONE;
		    break;
		case 5 : value = rel.getDescription();
		    break;
	    }
	    return value;
	}

	@Override
	public boolean isCellEditable(int row, int col) {
	    // Only the description column (5) can be edited in place; every other change goes through
	    // the dialog.
	    return (col == 5 /* description */);
	}

	@Override
	public void setObjectValue(Object obj, int col, Object value) {
	    RelationshipDescriptor rel = (RelationshipDescriptor) obj;

	    switch (col) {
		case 5 : // description
		    rel.setDescription(value.toString());
		    break;
	    }
	    inspector.descriptor.changed();
	}
    }

    /**
     * The multiplicity column (2) is drawn with an icon renderer keyed by the short REL_* labels.
     * For example, a "1:*" cell gets the MULTIPLICITY_1_M icon.
     */
    private static class RelationshipsTable extends InspectorTable {

	private final EjbRelationshipsInspector inspector;

	public RelationshipsTable(EjbRelationshipsInspector inspector, RelationshipsTableModel model) {
	    super(model);
	    this.inspector = inspector;
	    setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
	    setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
	    setHandleDescriptionUpdates(true);
	    // Set icon for Multiplicity
	    TableIconCellRenderer ticr = new TableIconCellRenderer();
	    ticr.setIconKeys(new Object[][] {
		{REL_ONE_ONE,    UIIcons.getImageIconFor(UIIcons.MULTIPLICITY_1_1) },
		{REL_ONE_MANY,   UIIcons.getImageIconFor(UIIcons.MULTIPLICITY_1_M) },
		{REL_MANY_ONE,   UIIcons.getImageIconFor(UIIcons.MULTIPLICITY_M_1) },
		{REL_MANY_MANY,  UIIcons.getImageIconFor(UIIcons.MULTIPLICITY_M_M) }
	    });
	    getColumn(2).setCellRenderer(ticr);
	}
    }

    /**
     * Edits one relationship as a bean A (source) side and a bean B (sink) side. The caller must
     * call setRelationshipDescriptor before show, then read isOk, and then call
     * createRelationshipDescriptor or updateRelationshipDescriptor.
     */
    static class RelationshipsDialog extends UIDialog
			implements ActionListener, DescriptionInspector.UpdateListener {

	/**
	 * Relationship being edited, or null in add mode.
	 */
	private RelationshipDescriptor relDesc = null;

	UITitledComboBox ejbA_name = null;

	UITitledComboBox ejbA_field = null;

	UITitledComboBox ejbA_fieldType = null;

	JCheckBox ejbA_del = null;

	UITitledComboBox ejbB_name = null;

	UITitledComboBox ejbB_field = null;

	UITitledComboBox ejbB_fieldType = null;

	JCheckBox ejbB_del = null;

	UITitledComboBox multiplicity = null;

	private DescriptionInspector.DialogDisplayButton descInspector = null;
	/**
	 * Last text reported by the description inspector through descriptionUpdated;
	 * setCommonDescriptorFields writes it into the relationship.
	 */
	private String description = "";

	/**
	 * True only when the dialog was closed with OK after validation passed; show resets it.
	 */
	private boolean isOk = false;

	private final EjbRelationshipsInspector inspector;

	public RelationshipsDialog(EjbRelationshipsInspector inspector, Frame owner) {
	    super(owner, true);
	    this.inspector = inspector;
	    initLayout();
	}

	public RelationshipsDialog(EjbRelationshipsInspector inspector, Dialog owner) {
	    super(owner, true);
	    this.inspector = inspector;
	    initLayout();
	}

	private void initLayout() {
	    UITitledControlButtonBox dialogView = new UITitledControlButtonBox(null, false);
	    dialogView.setControlButtonLocation(101);
	    setContentPane(dialogView);

	    UITitledBox content = new UITitledBox(null, false);
	    dialogView.setView(content);

	    GridBagConstraints c = content.getGBConstraints();

	    // Multiplicity
	    multiplicity =  new UITitledComboBox(EJB_MULTIPLICITY, false);
	    multiplicity.setModel(new Object[] {
				    MULT_ONE_ONE,
				    MULT_ONE_MANY,
				    MULT_MANY_ONE,
				    MULT_MANY_MANY});
	    // Cascade delete on a role is offered only when the partner role is "one". Bean A's box is
	    // enabled for 1:1 and *:1, and bean B's box for 1:1 and 1:*. Choosing 1:*, for example,
	    // unchecks and disables A's box and enables B's. Unchecking before disabling keeps a
	    // hidden selection from reaching setCommonDescriptorFields.
	    multiplicity.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent ae) {
		    String sel = (String) multiplicity.getSelectedItem();
		    if( sel.equals(MULT_ONE_ONE) || sel.equals(MULT_MANY_ONE) ) {
			ejbA_del.setEnabled(true);
		    } else {
			ejbA_del.setSelected(false);
			ejbA_del.setEnabled(false);
		    }
		    if( sel.equals(MULT_ONE_ONE) || sel.equals(MULT_ONE_MANY) ) {
			ejbB_del.setEnabled(true);
		    } else {
			ejbB_del.setSelected(false);
			ejbB_del.setEnabled(false);
		    }
		}
	    });
	    c.weightx = 0.5;
	    c.weighty = 0.0;
	    c.gridx = 0;
	    c.gridy = 0;
	    c.fill = c.HORIZONTAL;
	    c.insets = new Insets(5,5,5,5);
	    content.add(multiplicity, c);

	    // Description
	    UITitledBox descBox = new UITitledBox(" ", false);
	    c.weightx = 0.5;
	    c.weighty = 0.0;
	    c.gridx = 1;
	    c.gridy = 0;
	    c.fill = c.HORIZONTAL;
	    c.insets = new Insets(5,5,5,5);
	    content.add(descBox, c);

	    descInspector =  new DescriptionInspector.DialogDisplayButton(false);
	    descBox.addWithGBConstraints(descInspector);


	    // FIRST ROLE: BEAN A
	    UITitledBox ejbA = new UITitledBox(EJB_A, true);
	    c.weightx = 0.5;
	    c.weighty = 0.5;
	    c.gridx = 0;
	    c.gridy = 1;
	    c.fill = c.BOTH;
	    c.insets = new Insets(5,5,5,5);
	    content.add(ejbA, c);

	    ejbA_name = new UITitledComboBox(EJB_A_NAME, false);
	    ejbA.addWithGBConstraints(ejbA_name);
	    // Choosing bean A rebuilds its field list from that bean's field descriptors, followed by
	    // NONE.
	    ejbA_name.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent ae) {
		    DefaultComboBoxModel comboBoxModelForField = new DefaultComboBoxModel(
			refreshItemsForField((String)ejbA_name.getSelectedItem()));
		    ejbA_field.setModel(comboBoxModelForField);
		}
	    });

	    // CMR Field
	    ejbA_field = new UITitledComboBox(EJB_A_REF_B, false);
	    ejbA.addWithGBConstraints(ejbA_field);
	    // The field type applies only when a real CMR field is chosen, so it is disabled for NONE
	    // or no selection.
	    ejbA_field.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent ae) {
		    String v = (String) ejbA_field.getSelectedItem();
		    ejbA_fieldType.setEnabled(v != null && !v.equals(NONE));
		}
	    });

	    ejbA_fieldType = new UITitledComboBox(EJB_A_REF_B_TYPE, false);
	    ejbA.addWithGBConstraints(ejbA_fieldType);
	    ejbA_fieldType.setClearWhenDisabled(true);
	    ejbA_fieldType.setModel(CMRFieldTypes);

	    ejbA_del = new JCheckBox(EJB_A_DEL_ON_B);
	    ejbA.addWithGBConstraints(ejbA_del);

	    // SECOND ROLE: BEAN B
	    UITitledBox ejbB = new UITitledBox(EJB_B, true);
	    c.weightx = 0.5;
	    c.weighty = 0.5;
	    c.gridx = 1;
	    c.gridy = 1;
	    c.fill = c.BOTH;
	    c.insets = new Insets(5,5,5,5);
	    content.add(ejbB, c);

	    ejbB_name = new UITitledComboBox(EJB_B_NAME, false);
	    ejbB.addWithGBConstraints(ejbB_name);
	    // Same as bean A: choosing bean B rebuilds its field list from that bean's fields plus
	    // NONE.
	    ejbB_name.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent ae) {
		    DefaultComboBoxModel comboBoxModelForField = new DefaultComboBoxModel(
			refreshItemsForField((String)ejbB_name.getSelectedItem()));
		    ejbB_field.setModel(comboBoxModelForField);
		}
	    });

	    // CMR Field
	    ejbB_field = new UITitledComboBox(EJB_B_REF_A, false);
	    ejbB.addWithGBConstraints(ejbB_field);
	    // Bean B's type combo is enabled only when a real field is selected.
	    ejbB_field.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent ae) {
		    String v = (String) ejbB_field.getSelectedItem();
		    ejbB_fieldType.setEnabled(v != null && !v.equals(NONE));
		}
	    });

	    ejbB_fieldType = new UITitledComboBox(EJB_B_REF_A_TYPE, false);
	    ejbB.addWithGBConstraints(ejbB_fieldType);
	    ejbB_fieldType.setClearWhenDisabled(true);
	    ejbB_fieldType.setModel(CMRFieldTypes);

	    ejbB_del = new JCheckBox(EJB_B_DEL_ON_A);
	    ejbB.addWithGBConstraints(ejbB_del);

	    // OK and Cancel both report to this dialog's actionPerformed, which tells them apart by
	    // action command.
	    dialogView.addControlButton(UIButton.createOkButton(this));
	    dialogView.addControlButton(UIButton.createCancelButton(this));
	    JButton helpPB = new UIHelpButton(EjbRelationshipsInspector.relationshipHelpSetMapID);
	    dialogView.addControlButton(helpPB);



	    // pack then resizes the dialog to its preferred layout size.
	    setSize(400, 400);
	    pack();
	}

	/**
	 * Gets invoked from the ok/cancel buttons
	 */
	public void actionPerformed(ActionEvent ae) {
	    // Cancel closes without validation and leaves isOk false. OK closes only when
	    // validateFields passes. isOk is set before hide so the caller sees it once the modal show
	    // returns.
	    boolean ok = ae.getActionCommand().equals("ok");
	    if (!ok || validateFields()) {
		isOk = ok;
		descInspector.clearDescriptionInspector();
		hide();
	    }
	}

	/**
	 * Checks run in order and stop at the first failure, each showing its own error: both bean
	 * names set, at least one CMR field chosen, and cascade delete only on a role whose partner is
	 * "one".
	 */
	private boolean validateFields() {
	    // When a name is missing, that side's field combo is reset to its first item, or NONE if
	    // it is empty, and the type combo is enabled to match.
	    if( ejbA_name.getText().equals("") || ejbB_name.getText().equals("") ) {
		UIOptionPane.showErrorDialog(this, BEAN_NAME_FIELDS);
		if( ejbA_name.getText().equals("") ) {
		    Object v = ejbA_field.getItemAt(0);
		    if (v == null) v = NONE;
		    ejbA_field.setSelectedItem(v);
		    ejbA_fieldType.setEnabled(!v.equals(NONE));
		}
		if( ejbB_name.getText().equals("") ) {
		    Object v = ejbB_field.getItemAt(0);
		    if (v == null) v = NONE;
		    ejbB_field.setSelectedItem(v);
		    ejbB_fieldType.setEnabled(!v.equals(NONE));
		}
		return false;
	    }
	    String A_field = (String) ejbA_field.getSelectedItem();
	    String B_field = (String) ejbB_field.getSelectedItem();
	    // A relationship needs a CMR field on at least one side; both NONE, or nothing selected,
	    // is rejected.
	    if(  (A_field == null || A_field.equals(NONE)) &&
		 (B_field == null || B_field.equals(NONE)) ) {
		UIOptionPane.showErrorDialog(this, CMRFIELDS);
		return false;
	    }

	    // Check that cascade delete is specified correctly
	    String multiStr = (String) multiplicity.getSelectedItem();
	    if( multiStr.equals(MULT_ONE_MANY) ) {
		if( ejbA_del.isSelected() ) {
		    UIOptionPane.showErrorDialog(this, CASCADE_DELETE);
		    return false;
		}
	    } else if( multiStr.equals(MULT_MANY_ONE) ) {
		if( ejbB_del.isSelected() ) {
		    UIOptionPane.showErrorDialog(this, CASCADE_DELETE);
		    return false;
		}
	    } else if( multiStr.equals(MULT_MANY_MANY) ) {
		if( ejbA_del.isSelected() || ejbB_del.isSelected() ) {
		    UIOptionPane.showErrorDialog(this, CASCADE_DELETE);
		    return false;
		}

	    }

	    return true;
	}

	/**
	 * Finds the first bean in the bundle with the given name and lists its field descriptor names,
	 * then always appends NONE. For a bean with fields x and y the result is [x, y, NONE]. An
	 * unknown or null name, or a bean with no field descriptors, yields just [NONE].
	 */
	public Vector refreshItemsForField(String ejb) {

	    Vector fieldItems = new Vector();
	    Vector fd = null;
	    for( Iterator itr = inspector.descriptor.getEjbs().iterator(); itr.hasNext(); ) {
		EjbDescriptor desc = (EjbDescriptor) itr.next();
		if (!desc.getName().equals(ejb)) continue;
		fd = desc.getFieldDescriptors();
		if( fd != null ){
		    FieldDescriptor next;
		    for( Iterator itr1 = fd.iterator(); itr1.hasNext(); ) {
			next = (FieldDescriptor) itr1.next();
			fieldItems.addElement(next.getName());
		    }
		} else {
		    UIUtils.debugPrintln("fdSet is null for EJB");
		}
		break;
	    }
	    fieldItems.addElement(NONE);
	    return fieldItems;
	}



	/**
	 * Prepares the widgets before each show. Both name combos list only CMP entity beans that
	 * report isEJB20. In edit mode the widgets are loaded from the descriptor; in add mode they
	 * are reset to defaults.
	 */
	public void setRelationshipDescriptor(RelationshipDescriptor rel) {
	    this.relDesc = rel;

	    Vector fd = null;
	    EjbDescriptor next;
	    Vector fieldItems = new Vector();
	    Set ejbs = inspector.descriptor.getEjbs();
	    Vector obj = new Vector();
	    for( Iterator itr = ejbs.iterator(); itr.hasNext(); ) {
		next = (EjbDescriptor) itr.next();
		if( next instanceof EjbCMPEntityDescriptor
		    && ((EjbCMPEntityDescriptor) next).isEJB20() ) {
		    obj.addElement(next.getName());
		}
	    }

	    ejbA_name.setModel(obj);
	    ejbB_name.setModel(obj);

	    if (relDesc != null) {
		setTitle(EDIT_RELATIONSHIP);
		descInspector.setDescriptionInspector(relDesc.getDescription(),
					relDesc.getName(), this, relDesc);

		// Source owner goes to bean A and sink owner goes to bean B; each field list is then
		// rebuilt for the selected bean before the stored CMR field is selected.
		ejbA_name.setSelectedItem(relDesc.getSource().getOwner().getName());
		ejbB_name.setSelectedItem(relDesc.getSink().getOwner().getName());

		ejbA_field.setModel(refreshItemsForField((String)ejbA_name.getSelectedItem()));
		if( relDesc.getSource().getCMRField() != null ) {
		    ejbA_field.setSelectedItem(relDesc.getSource().getCMRField());
		    ejbA_fieldType.setEnabled(true);
		    String A_type = relDesc.getSource().getCMRFieldType();
		    // A stored field with no type shows NONE in the type combo.
		    ejbA_fieldType.setSelectedItem((A_type != null) ? A_type : NONE);
		} else {
		    ejbA_field.setSelectedItem(NONE);
		    ejbA_fieldType.setSelectedItem(NONE);
		    ejbA_fieldType.setEnabled(false);
		}

		ejbB_field.setModel(refreshItemsForField((String)ejbB_name.getSelectedItem()));
		if( relDesc.getSink().getCMRField() != null ) {
		    ejbB_field.setSelectedItem(relDesc.getSink().getCMRField());
		    ejbB_fieldType.setEnabled(true);
		    String B_type = relDesc.getSink().getCMRFieldType();
		    ejbB_fieldType.setSelectedItem((B_type != null) ? B_type : NONE);
		} else {
		    ejbB_field.setSelectedItem(NONE);
		    ejbB_fieldType.setSelectedItem(NONE);
		    ejbB_fieldType.setEnabled(false);
		}

		// Defaults
		boolean A_del = false, A_set = false;
		boolean B_del = false, B_set = false;
		// Multiplicity comes from the roles' isMany flags, and each role's cascade box is loaded
		// only where the partner is "one". Example: source one and sink many gives 1:*, with only
		// B's box enabled and set from the sink's cascade-delete flag.
		boolean srcIsMany = relDesc.getSource().getIsMany();
		boolean snkIsMany = relDesc.getSink().getIsMany();

		if( srcIsMany && snkIsMany) {
		    multiplicity.setSelectedItem(MULT_MANY_MANY);
		} else if( !srcIsMany && snkIsMany ) {
		    multiplicity.setSelectedItem(MULT_ONE_MANY);
		    B_set = true;
		    B_del = relDesc.getSink().getCascadeDelete();
		} else if( srcIsMany && !snkIsMany ) {
		    multiplicity.setSelectedItem(MULT_MANY_ONE);
		    A_set = true;
		    A_del = relDesc.getSource().getCascadeDelete();
		} else if( !srcIsMany && !snkIsMany ) {
		    multiplicity.setSelectedItem(MULT_ONE_ONE);
		    A_set = true;
		    A_del = relDesc.getSource().getCascadeDelete();
		    B_set = true;
		    B_del = relDesc.getSink().getCascadeDelete();
		}

		// Disabled boxes are forced unchecked, so they cannot carry a stale cascade delete.
		ejbA_del.setEnabled(A_set);
		ejbA_del.setSelected(A_set ? A_del : false);

		ejbB_del.setEnabled(B_set);
		ejbB_del.setSelected(B_set ? B_del : false);

	    } else {
		setTitle(ADD_RELATIONSHIP);
		descInspector.setDescriptionInspector("", "", this, null);
		// Add mode defaults to 1:1 with the first eligible bean on both sides, no CMR fields,
		// disabled type combos and no cascade delete. If there are no eligible beans, getItemAt(0)
		// gives null and each field list holds only NONE.
		multiplicity.setSelectedItem(MULT_ONE_ONE);

		String A_name = (String)ejbA_name.getItemAt(0);
		ejbA_name.setSelectedItem(A_name);
		ejbA_field.setModel(refreshItemsForField(A_name));
		String A_field = NONE;
		ejbA_field.setSelectedItem(A_field);
		ejbA_fieldType.setSelectedItem(NONE);
		ejbA_fieldType.setEnabled(!A_field.equals(NONE));
		ejbA_del.setSelected(false);

		String B_name = (String)ejbB_name.getItemAt(0);
		ejbB_name.setSelectedItem(B_name);
		ejbB_field.setModel(refreshItemsForField(B_name));
		String B_field = NONE;
		ejbB_field.setSelectedItem(B_field);
		ejbB_fieldType.setSelectedItem(NONE);
		ejbB_fieldType.setEnabled(!B_field.equals(NONE));
		ejbB_del.setSelected(false);
	    }
	}

	/**
	 * Resetting isOk here means closing the window by any route other than OK reports false.
	 */
	public void show() {
	    isOk = false;
	    super.show();
	}

	public boolean isOk() {
	    return isOk;
	}

	public void descriptionUpdated(String description, Object ref) {
	    this.description = description;
	}

	/**
	 * Builds fresh source and sink roles, links each to the relationship and to each other as
	 * partners, then fills them from the widgets. The result is null if either bean name is not
	 * found in the bundle.
	 */
	public RelationshipDescriptor createRelationshipDescriptor() {

	    RelationshipDescriptor ref = new RelationshipDescriptor();
	    RelationRoleDescriptor source = new RelationRoleDescriptor();
	    RelationRoleDescriptor sink = new RelationRoleDescriptor();

	    source.setRelationshipDescriptor(ref);
	    sink.setRelationshipDescriptor(ref);
	    source.setPartner(sink);
	    sink.setPartner(source);

	    ref.setSource(source);
	    ref.setSink(sink);

	    ref = setCommonDescriptorFields(ref);

	    return ref;
	}

	/**
	 * Rewrites the given relationship's roles from the widgets and keeps the result as the
	 * dialog's current descriptor.
	 */
	public void updateRelationshipDescriptor(RelationshipDescriptor rel) {
	    relDesc = setCommonDescriptorFields(rel);

	}

	/**
	 * Reads every widget value and resolves both beans by name before touching the roles, so an
	 * unknown name returns null with the descriptor unchanged. A missing persistence descriptor is
	 * only reported and then stored as null. NONE in a field or type becomes null on the role.
	 */
	private RelationshipDescriptor setCommonDescriptorFields(RelationshipDescriptor ref) {
	    RelationRoleDescriptor source = ref.getSource();
	    RelationRoleDescriptor sink = ref.getSink();

	    String A_name = ejbA_name.getText();
	    EjbDescriptor A_desc = (EjbDescriptor) inspector.descriptor.getEjbByName(A_name);
	    if (A_desc == null) {
		UIUtils.printImplementationError("[A] Can't find source descriptor: " + A_name);
		return null;
	    }
	    PersistenceDescriptor A_pers = getPersistenceDescFromOwner(A_desc);
	    if (A_pers == null) {
		UIUtils.debugImplementationError("[A] No PersistenceDescriptor!");
	    }
	    String A_field = ejbA_field.getText();
	    // With no CMR field, the type is forced to NONE regardless of what the type combo shows.
	    String A_type = (A_field.equals(NONE)) ? NONE : ejbA_fieldType.getText();
	    boolean A_delete = ejbA_del.isSelected();

	    String B_name = ejbB_name.getText();
	    EjbDescriptor B_desc = (EjbDescriptor) inspector.descriptor.getEjbByName(B_name);
	    if (B_desc == null) {
		UIUtils.printImplementationError("[B] Can't find sink descriptor: " + B_name);
		return null;
	    }
	    PersistenceDescriptor B_pers = getPersistenceDescFromOwner(B_desc);
	    if (B_pers == null) {
		UIUtils.debugImplementationError("[B] No PersistenceDescriptor!");
	    }
	    String B_field = ejbB_field.getText();
	    String B_type = (B_field.equals(NONE)) ? NONE : ejbB_fieldType.getText();
	    boolean B_delete = ejbB_del.isSelected();

	    String multiStr = (String) multiplicity.getSelectedItem();
	    String desc = description;

	    if (A_desc instanceof EjbCMPEntityDescriptor) {
		source.setOwner((EjbCMPEntityDescriptor) A_desc);
	    } else {
		UIUtils.debugPrintln("[A] Not an EjbCMPEntityDescriptor!");
	    }
	    source.setPersistenceDescriptor(A_pers);
	    source.setName(A_name);

	    if (B_desc instanceof EjbCMPEntityDescriptor) {
		sink.setOwner((EjbCMPEntityDescriptor) B_desc);
	    } else {
		UIUtils.debugPrintln("[B] Not an EjbCMPEntityDescriptor!");
	    }
	    sink.setPersistenceDescriptor(B_pers);
	    sink.setName(B_name);

	    // Bidirectional only when both sides name a field; for example, A field "orders" with B at
	    // NONE is unidirectional from A.
	    ref.setIsBidirectional(!A_field.equals(NONE) && !B_field.equals(NONE));
	    source.setCMRField(A_field.equals(NONE) ? null : A_field);
	    sink.setCMRField(B_field.equals(NONE) ? null : B_field);
	    source.setCMRFieldType(A_type.equals(NONE) ? null : A_type);
	    sink.setCMRFieldType(B_type.equals(NONE) ? null : B_type);
	    ref.setDescription(desc);

	    // Maps the combo choice to the roles' isMany flags; source is the left side of the label,
	    // as in "1:*", which means source one and sink many.
	    if( multiStr.equals(MULT_ONE_ONE) ) {
		source.setIsMany(false);
		sink.setIsMany(false);
	    } else if( multiStr.equals(MULT_ONE_MANY) ) {
		source.setIsMany(false);
		sink.setIsMany(true);
	    } else if( multiStr.equals(MULT_MANY_ONE) ) {
		source.setIsMany(true);
		sink.setIsMany(false);
	    } else if( multiStr.equals(MULT_MANY_MANY) ) {
		source.setIsMany(true);
		sink.setIsMany(true);
	    }
	    // The source may cascade only under *:1 or 1:1 (sink is "one"); otherwise its flag is
	    // cleared even when the box was checked.
	    if( A_delete && (multiStr.equals(MULT_MANY_ONE) ||
			multiStr.equals(MULT_ONE_ONE)) ) {
		source.setCascadeDelete(true);
	    } else {
		source.setCascadeDelete(false);
	    }
	    // The sink may cascade only under 1:1 or 1:* (source is "one").
	    if( B_delete && (multiStr.equals(MULT_ONE_ONE) ||
			multiStr.equals(MULT_ONE_MANY)) ) {
		sink.setCascadeDelete(true);
	    } else {
		sink.setCascadeDelete(false);
	    }

	    return ref;
	}

	/**
	 * Returns null for any bean that is not a CMP entity, since only those carry a persistence
	 * descriptor here.
	 */
	private PersistenceDescriptor getPersistenceDescFromOwner(Descriptor relOwner) {
	    PersistenceDescriptor pers = null;
	    if (relOwner instanceof EjbCMPEntityDescriptor) {
		pers = ((EjbCMPEntityDescriptor) relOwner).getPersistenceDescriptor();
	    }
	    return pers;
	}
    }

}
