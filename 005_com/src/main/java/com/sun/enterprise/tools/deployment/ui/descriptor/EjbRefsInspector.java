/*
 * Swing inspector pane for viewing and editing the EJB references of a WritableJndiNameEnvironment
 * descriptor. A table lists one EjbReferenceDescriptor per row, and selecting a row fills a
 * "Deployment Settings" radio box with a bean-link combo and a JNDI-name combo, whose choices come
 * from the EJBs of the application that owns the descriptor. Edits from table cells or combos
 * first convert the reference so it points at an EjbExternalDescriptor, then mark the descriptor
 * changed; combo edits also request a refresh. setDescriptor clears the table, while refresh
 * reloads rows from the descriptor and redraws the settings for the current selection.
 */
package com.sun.enterprise.tools.deployment.ui.descriptor;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.BundleDescriptor;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbAbstractDescriptor;
import com.sun.enterprise.deployment.EjbDescriptor;
import com.sun.enterprise.deployment.EjbExternalDescriptor;
import com.sun.enterprise.deployment.EjbReferenceDescriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.deployment.WritableJndiNameEnvironment;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptionInspector;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.UIUtils;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UIRadioButtonBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledComboBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumn;

/** Enterprise Java Bean references inspector.  The EjbRefsInspector
 *  allows the Deployer to modify references in code to EJB's.
 */

public class EjbRefsInspector extends InspectorPane
{
	private static final	boolean	FULLY_QUALIFIED_EJB_LINK = true;

        /**
         * The Class used for the string manager is looked up once and cached in
         * ejbRefsInspectorClass; that field's declaration further down has no initializer, so the
         * value stored here is not overwritten when static initialization reaches it.
         */
        private static LocalStringManagerImpl  localStrings =
	    new LocalStringManagerImpl(EjbRefsInspector.ejbRefsInspectorClass == null ? 
		(EjbRefsInspector.ejbRefsInspectorClass = classForName("com.sun.enterprise.tools.deployment.ui.descriptor.EjbRefsInspector")) :
		EjbRefsInspector.ejbRefsInspectorClass);

        private static String EJB_REFS_IN_CODE =
	    localStrings.getLocalString(
		"ui.ejbrefsinspector.table.title",
		"EJB's Referenced in Code");

        private static final String ADD_BUTTON =
	    localStrings.getLocalString(
		"ui.ejbrefsinspector.table.add_button",
		"Add");

        private static final String DELETE_BUTTON =
	    localStrings.getLocalString(
		"ui.ejbrefsinspector.table.delete_button",
		"Delete...");

        private static final String DEPLOY_SETTINGS =
	    localStrings.getLocalString(
		"ui.ejbrefsinspector.deployment_settings",
		"Deployment Settings");

        private static final String USE_SSL =
	    localStrings.getLocalString(
		"ui.ejbrefsinspector.use_ssl",
		"Use SSL");

	private static final String TABLE_TOOLTIP =
	    localStrings.getLocalString(
		"ui.ejbrefsinspector.table.tooltip",
		"Table of EJB References");

	private static final String TABLE_RENDERER_TOOLTIP =
	    localStrings.getLocalString(
		"ui.ejbrefsinspector.table.type.tooltip",
		 "Click to Edit EJB Type");

        private static final String TABLE_CODED_NAME =
	    localStrings.getLocalString(
		"ui.ejbrefsinspector.table.coded_name",
		"Coded Name");

        private static final String TABLE_TYPE =
	    localStrings.getLocalString(
		"ui.ejbrefsinspector.table.type",
		"Type");

        private static final String TABLE_INTERFACES =
	    localStrings.getLocalString(
		"ui.ejbrefsinspector.table.interfaces",
		"Interfaces");

        private static final String TABLE_HOME_INTERFACE =
	    localStrings.getLocalString(
		"ui.ejbrefsinspector.table.home_interface",
		"Home Interface");

        private static final String TABLE_HOME =
	    localStrings.getLocalString(
		"ui.ejbrefsinspector.table.home",
		"Home");

        private static final String TABLE_REMOTE_INTERFACE =
	    localStrings.getLocalString(
		"ui.ejbrefsinspector.table.remote_interface",
		"Local/Remote Interface");

        private static final String TABLE_REMOTE =
	    localStrings.getLocalString(
		"ui.ejbrefsinspector.table.remote",
		"Remote");

        private static final String INTERFACE_LOCAL =
	    localStrings.getLocalString(
		"ui.ejbrefsinspector.table.local",
		"Local");

        /**
         * Uses the same resource key as TABLE_REMOTE, so both resolve to the same localized text.
         */
        private static final String INTERFACE_REMOTE =
	    localStrings.getLocalString(
		"ui.ejbrefsinspector.table.remote",
		"Remote");

        private static final String BEAN_NAME =
	    localStrings.getLocalString(
		"ui.ejbrefsinspector.enterprise_bean_name",
		"Enterprise Bean Name");

        private static final String JNDI_NAME =
	    localStrings.getLocalString(
		"ui.ejbrefsinspector.jndi_name",
		"JNDI Name:");

	private static final String DEPLOY_SETTINGS_FOR(String ejb)
	{
	    // Fills {0} with the given name, e.g. "ejb/Cart" gives "Deployment Settings for ejb/Cart";
	    // used as the settings box title for the selected reference.
	    return localStrings.getLocalString(
		"ui.ejbrefsinspector.deployment_settings_for",
		"Deployment Settings for {0}",
		new Object[]{ ejb });
	}

        private static final String TABNAME =
	    localStrings.getLocalString(
		"ui.ejbrefsinspector.tabname",
		"EJB Ref's");

    private static String wizardHelpID = "EJBRef";
    private static String deployHelpID = "EJBRef";

    /**
     * Null when no descriptor is set or the set descriptor is not writable; the table model reads
     * it through its outer reference to mark changes.
     */
    private WritableJndiNameEnvironment descriptor= null;

    /**
     * Script ids given to the bean-name and JNDI-name combos so those components can be addressed
     * by id.
     */
    public static final String ID_EJB_NAME = UITitledBox.SCRIPT_ID("combo.ejb_name");
    public static final String ID_JNDI_NAME = UITitledBox.SCRIPT_ID("combo.jndi_name");

    /** The form that InspectorPane.createInspectorPane calls, when a pane is loaded by class name. */
    public static InspectorPane newInspectorPane(String mode) {
	// The arg is passed as null; the two-argument form ignores it anyway.
	return newInspectorPane(mode, null);
    }

    /** newInspectorPane
     *  Create an InspectorPane for Enterprise Java Bean Reference Inspector.
     */
    public static InspectorPane newInspectorPane(String mode, Object arg)
    {
	return new EjbRefsInspector(mode); 
    }

    public String getTabName()
    {
	return TABNAME; 
    }

    public String getHelpID()
    {
	// Both help ids currently hold "EJBRef", so the result is the same in either mode.
	return (isWizardMode() ?
		wizardHelpID : deployHelpID);
    }

    public Class getDescriptorClass()
    { return (writableJndiNameEnvironmentClass == null ?
	      (writableJndiNameEnvironmentClass = classForName("com.sun.enterprise.deployment.WritableJndiNameEnvironment")) :
	      writableJndiNameEnvironmentClass); }

    public Descriptor getDescriptor()
    { return (Descriptor)descriptor; }

    public void setDescriptor(Descriptor desc)
    {
	// Only a different descriptor object triggers work; a non-writable descriptor is stored as
	// null, the old rows are dropped and the inherited refresh state is reset.
	if (descriptor != desc) {
	    descriptor =  (desc instanceof WritableJndiNameEnvironment) ? (WritableJndiNameEnvironment) desc : null;
	    ejbRefsTable.clearTableData();
	    resetRefresh();
	}
    }

    /** Construct an EjbRefsInspector in the given mode.
     */
    private EjbRefsInspector(String mode)
    {
	// The layout must exist before the mode is set, and initializeLayout itself ends by calling
	// showSelectedEjbRef, which needs the table and the settings box already built.
	initializeLayout();
	setInspectorMode(mode);
    }

    private UITitledComboBox linkNameText = null;
    private UITitledComboBox jndiNameText = null;

    private UIRadioButtonBox deploySettingsRB = null;

    private EjbRefsTable ejbRefsTable;
    private JButton addPB;
    private JButton delPB;

    /**
     * Offered by the Type column's combo editor; index 0 ("Session") is also the type given to
     * newly added references.
     */
    private String[] ejbTypes = { "Session", "Entity" };
    /**
     * Offered by the Interfaces column's combo editor; setObjectValue treats INTERFACE_LOCAL as
     * local and any other text as remote.
     */
    private String[] interfaceTypes = { INTERFACE_LOCAL, INTERFACE_REMOTE };

    private void initializeLayout() 
    {
        GridBagConstraints c = new GridBagConstraints();
        GridBagLayout gridBag = new GridBagLayout();
        this.setLayout(gridBag);

	    // 
	    // Ejb Reference Table
	    //
	UITitledBox titledBox = new UITitledBox(EJB_REFS_IN_CODE, true);
	// The table box takes cell (0,0) and grows in both directions; the settings box later shares
	// this box's constraints but with weighty 0 so the table gets the extra height.
	c.weightx = 0.5;
	c.weighty = 0.5;
        c.gridx = 0;
        c.gridy = 0;
        c.gridwidth = 1;
        c.gridheight = 1;
	c.insets = new Insets(5, 5, 5, 5);
	c.fill = GridBagConstraints.BOTH;
	this.add(titledBox, c);

	UITitledTable ejbRefsPanel = new UITitledTable(null, false);
	titledBox.addWithGBConstraints(ejbRefsPanel);
	ejbRefsTable = new EjbRefsTable(this, new EjbRefsTableModel(this));
	ejbRefsTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
	    public void valueChanged(ListSelectionEvent e) {
		// Intermediate selection events are skipped so the settings panel is rebuilt once per
		// finished selection change.
		if (e.getValueIsAdjusting()) {
		    return;
		}
		EjbRefsInspector.this.showSelectedEjbRef();
	    }
	});
	ejbRefsTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
	ejbRefsPanel.getGBConstraints().weighty = 0.85;
	ejbRefsPanel.setTableView(ejbRefsTable);
	addPB = new JButton(ADD_BUTTON);
	addPB.setMnemonic('A');
	addPB.setActionCommand( "Add" );
	addPB.addActionListener( new ActionListener() {
		public void actionPerformed( ActionEvent e ) {
		    addEjbRefAction();
		}
	    } );
	ejbRefsPanel.addControlButton(addPB);
	delPB = new JButton(DELETE_BUTTON);
	delPB.setMnemonic('D');
	delPB.setActionCommand( "Delete" );
	delPB.addActionListener( new ActionListener() {
		public void actionPerformed( ActionEvent e ) {
		    deleteEjbRefAction();
		}
	    } );
	// Delete is registered as a selection-enabled button, unlike Add, which is a plain control
	// button.
	ejbRefsPanel.addSelectionEnabledButton(delPB);


	    // 
	    // EjbReference Settings
	    //
	deploySettingsRB = new UIRadioButtonBox(DEPLOY_SETTINGS, true);
	// The settings box reuses the titled box's constraints, with no vertical weight, a small top
	// gap and an 85-pixel right inset.
	GridBagConstraints gbc = titledBox.getGBConstraints();
	gbc.weighty = 0;
	gbc.insets.top = 5;
	gbc.insets.right = 85;
	titledBox.addWithGBConstraints(deploySettingsRB);

	deploySettingsRB.addItem(BEAN_NAME);
	linkNameText = new UITitledComboBox(null, false);
	linkNameText.setScriptId(ID_EJB_NAME);
	linkNameText.setEditable(true);
	linkNameText.setClearWhenDisabled(true);
	linkNameText.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent ae) { 
                // The reference is converted to an external one before the link name is written,
                // so the name lands on the EjbExternalDescriptor; the descriptor is then marked
                // changed and a refresh scheduled, which redraws the table and settings.
                EjbReferenceDescriptor ref = convertEjbReference(getSelectedEjbReference());
		if (ref != null) {
                    ref.setLinkName(linkNameText.getText());
		    if (descriptor != null) ((Descriptor)descriptor).changed();
		    invokeRefresh();	
		}
	    }
       });
	// A copy of the radio box's constraints is indented 18 pixels so the combo sits under its
	// radio item without altering the shared constraints.
	gbc = deploySettingsRB.getGBConstraintsCopy();
	gbc.insets.left += 18;
	gbc.insets.bottom = 0;
	deploySettingsRB.add(linkNameText, gbc);
	deploySettingsRB.addSelectionEnabledComponent(linkNameText, null);
	deploySettingsRB.addItem(JNDI_NAME);
        jndiNameText = new UITitledComboBox(null, false);
	jndiNameText.setScriptId(ID_JNDI_NAME);
	jndiNameText.setEditable(true);
	jndiNameText.setClearWhenDisabled(true);
        jndiNameText.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                // Same sequence as the bean-name combo: convert, store the JNDI name, mark the
                // descriptor changed, then refresh.
                EjbReferenceDescriptor ref = convertEjbReference(getSelectedEjbReference());
                if (ref != null) {
                    ref.setJndiName(jndiNameText.getText());
                    if (descriptor != null) ((Descriptor)descriptor).changed();
                    invokeRefresh();       
                }
            }
       });
	gbc = deploySettingsRB.getGBConstraintsCopy();
	gbc.insets.left += 18;
	gbc.insets.bottom = 0;
	deploySettingsRB.add(jndiNameText, gbc);
	deploySettingsRB.addSelectionEnabledComponent(jndiNameText, null);

	// At construction the table is empty, so this leaves the settings box disabled with the plain
	// title.
	showSelectedEjbRef();
    }

    private Vector getPossibleEjbLinkNames() {
	// Builds one "archiveUri#ejbName" entry per EJB of the owning application, e.g.
	// "cart.jar#CartBean"; the list stays empty unless the descriptor is an EjbDescriptor or
	// WebBundleDescriptor with a non-null application.
	Vector ejbLinkNames = new Vector();
	Application app = null;
        if (descriptor instanceof EjbDescriptor) {
	    EjbDescriptor ed = (EjbDescriptor) descriptor;
	    app = ed.getApplication();
        } else if (descriptor instanceof WebBundleDescriptor) {
	    WebBundleDescriptor wbd = (WebBundleDescriptor) descriptor;
	    app = wbd.getApplication();
	}
	if (app != null) {
	    Vector ejbList = app.getEjbDescriptors(); 
	    Iterator itr = ejbList.iterator();
	    while (itr.hasNext()) {
		EjbDescriptor ejb = (EjbDescriptor) itr.next();
		ejbLinkNames.addElement(ejb.getEjbBundleDescriptor().getArchivist().getArchiveUri()+"#"+ejb.getName());
	    }
	    return ejbLinkNames;
	}
	return ejbLinkNames;
    }

    private Vector getPossibleEjbJndiNames() {
        // Collects the JNDI name of every EJB in the owning application, found the same way as the
        // link names; the list is empty when no application is reachable.
        Vector ejbJndiNames = new Vector();
        Application app = null;
        if (descriptor instanceof EjbDescriptor) {
            EjbDescriptor d = (EjbDescriptor) descriptor;
            app = d.getApplication();
        } else if (descriptor instanceof WebBundleDescriptor) {
            WebBundleDescriptor wbd = (WebBundleDescriptor) descriptor;
            app = wbd.getApplication();
        }
        if (app != null) {
            Vector ejbList = app.getEjbDescriptors();
            Iterator itr = ejbList.iterator();
            while (itr.hasNext()) {
                EjbDescriptor ejb = (EjbDescriptor) itr.next();
                ejbJndiNames.addElement(ejb.getJndiName());
            }
            return ejbJndiNames;
        }
        return ejbJndiNames;
    }

    public void refresh() {		
	// Rows are reloaded first so the selection read by showSelectedEjbRef reflects the current
	// references.
	ejbRefsTable.updateTableData(descriptor.getEjbReferenceDescriptors());	
	showSelectedEjbRef();
    }

    
    /** showSelectedEjbRef
     */
    private void showSelectedEjbRef() {
	// With no selected row the settings box is disabled and titled generically; otherwise it is
	// titled with the reference's coded name and the radio choice and combo contents are derived
	// from its link and JNDI names, with null names shown as empty.
	EjbReferenceDescriptor ejbRef = getSelectedEjbReference();
	if (ejbRef == null) {
	    deploySettingsRB.setTitle(DEPLOY_SETTINGS);
	    deploySettingsRB.setEnabled(false);
	    return;
	}


	deploySettingsRB.setEnabled(true);
	deploySettingsRB.setTitle(DEPLOY_SETTINGS_FOR(ejbRef.getName()));
		
	String linkName = _getBeanName(ejbRef);
	if (linkName == null) linkName = "";
	String jndiName = getEjbReferenceJndiName(ejbRef);
	if (jndiName == null) jndiName = "";
                                              
        deploySettingsRB.setItemEnabled(BEAN_NAME, true);
        // The JNDI option is only enabled for remote references; a local reference can only be
        // resolved by bean name.
        deploySettingsRB.setItemEnabled(JNDI_NAME, !ejbRef.isLocal());
        // Local or JNDI-less references select Bean Name, a reference with only a JNDI name
        // selects JNDI Name, and when both are set the first refresh picks Bean Name while later
        // refreshes keep the user's choice unless nothing is selected. Example: remote, link
        // "cart.jar#Cart", JNDI "ejb/Cart" selects Bean Name on the first refresh.
        if (ejbRef.isLocal() || (jndiName.equals(""))) {
            deploySettingsRB.setSelectedItem(BEAN_NAME);
        } else if (linkName.equals("") && !jndiName.equals("")) {
            deploySettingsRB.setSelectedItem(JNDI_NAME);
        } else {
            if (super.isFirstRefresh()) { // first refresh must pick a default
                if (!linkName.equals("")) {
                    deploySettingsRB.setSelectedItem(BEAN_NAME);                        
                }
                else {
                    deploySettingsRB.setSelectedItem(JNDI_NAME);
                } 
            }      
            else {
                if (deploySettingsRB.getSelectedIndex() < 0) { // neither chosen
                    deploySettingsRB.setSelectedItem(BEAN_NAME);
                }

            }
        }
                                    
                                
        Vector ejbLinkNames = getPossibleEjbLinkNames();
        // A current name that is not among the application's EJBs is appended so the combo can
        // still show it as selected.
        if (!linkName.equals("") && !ejbLinkNames.contains(linkName)) {
            ejbLinkNames.add(linkName);
        }
	linkNameText.setModel(ejbLinkNames);
	linkNameText.setSelectedItem(linkName);
		
        Vector ejbJndiNames = getPossibleEjbJndiNames();
        if (!jndiName.equals("") && !ejbJndiNames.contains(jndiName)) {
            ejbJndiNames.add(jndiName);
        }
        jndiNameText.setModel(ejbJndiNames);
        jndiNameText.setSelectedItem(jndiName);
    }


   /** _getBundleDescriptor
    */
    private BundleDescriptor _getBundleDescriptor(EjbReferenceDescriptor ref) {
	BundleDescriptor bd = null;
	EjbAbstractDescriptor ead = ref.getEjbDescriptor();
	if (ead instanceof EjbDescriptor) {
	    bd = ((EjbDescriptor) ead).getEjbBundleDescriptor();
	}
	if (bd == null) {
	    bd = (WebBundleDescriptor) descriptor;
	}
	return bd;
    }

    public boolean validateEntries() {
	// Blocks leaving the pane while any row still has an empty coded name, showing an error dialog
	// and returning false.
	if (hasEmptyRow()) {
	    UIOptionPane.showErrorDialog(this,
					 localStrings.getLocalString("ui.ejbrefsinspector.missing_coded_name", "All references must specify a 'Coded Name'."));
	    return false;
	}
	return true;
    }

    /** getSelectedEjbReference -- return selected EjbReferenceDescriptor or null.
     */
    private EjbReferenceDescriptor getSelectedEjbReference() { 
	return (EjbReferenceDescriptor) ejbRefsTable.getSelectedRowObject();
    }

    /** hasEmptyRow 
     */
    public boolean hasEmptyRow() {
	// Column 0 is the coded name; new references start with "" so an added row that was never
	// named counts as empty.
	return ((ejbRefsTable.getRowWithValue(0, "")) != null);
    }

    /** addEjbRefAction -- Action to add an EJB Reference.
     */
    private void addEjbRefAction() {
	// At most one blank row exists: if one is already present, Add only selects it. Bounds
	// checking on Descriptor is switched off before the blank name is set, and the new reference
	// is remote with the first EJB type.
	if (ejbRefsTable.getRowWithValue(0, "") == null) {
	    EjbReferenceDescriptor ejbRef = new EjbReferenceDescriptor();
	    Descriptor.setBoundsChecking(false);
	    ejbRef.setName("");
	    ejbRef.setType(ejbTypes[0]);
	    ejbRef.setLocal(false);
	    descriptor.addEjbReferenceDescriptor(ejbRef);
	}
	// The selection is applied once the table data is updated by the following refresh, since the
	// new row is not in the table yet.
	ejbRefsTable.selectRowWithValueOnUpdate(0, "");
	invokeRefresh();
    }

    /** deleteEjbRefAction -- Action to delete an EJB Reference.
     */
    private void deleteEjbRefAction() {
	// Each confirmed object is removed from the descriptor; when the call returns null nothing is
	// removed, but the refresh still runs.
	Object[] list = ejbRefsTable.confirmDeleteSelection(null, null);		

	if (list != null) {
	    for (int i = 0; i < list.length; i++)
	    {
		EjbReferenceDescriptor ref = (EjbReferenceDescriptor) list[i];
		descriptor.removeEjbReferenceDescriptor(ref);
	    }
	}
	invokeRefresh();
    }

    /** convertEjbReference -- if the reference is not External convert it to
     *                         one that is and update the descriptor.
     */
    public static EjbReferenceDescriptor convertEjbReference(EjbReferenceDescriptor ref) {
	// A reference already pointing at an EjbExternalDescriptor is returned as is. Otherwise the
	// type, the local or remote interface class names (chosen by isLocal), the link name when
	// linked and a non-null JNDI name are copied into a new external descriptor; the reference is
	// removed from the old EJB's referencers and repointed.
	EjbAbstractDescriptor ejb = ref.getEjbDescriptor();
	if (!(ejb instanceof EjbExternalDescriptor)) {
	    UIUtils.debugPrintln("Converting Ejb Reference ...");
	    EjbExternalDescriptor newEjb = new EjbExternalDescriptor();
	    newEjb.setType(ejb.getType());
	    if (ref.isLocal()) {
		newEjb.setLocalHomeClassName(ejb.getLocalHomeClassName());
		newEjb.setLocalClassName(ejb.getLocalClassName());
	    } else {
		newEjb.setHomeClassName(ejb.getHomeClassName());
		newEjb.setRemoteClassName(ejb.getRemoteClassName());
	    }
	    if (ref.isLinked()) {
		newEjb.setLinkName((_getBeanName(ref)));
	    }
	    String jndiName = getEjbReferenceJndiName(ref);
	    if (jndiName != null) {
		newEjb.setJndiName(jndiName);
	    }
	    ((EjbDescriptor)ejb).removeEjbReferencer(ref);
	    // After this the reference no longer depends on the EjbDescriptor it was linked to, so
	    // later edits do not touch that bean.
	    ref.setEjbDescriptor(newEjb);
	}
	return ref;
    }


    public static String getEjbReferenceJndiName(EjbReferenceDescriptor ref) {
	// Returns the JNDI name of the descriptor the reference points at; callers treat a null result
	// as the empty string.
	EjbAbstractDescriptor ejb = ref.getEjbDescriptor();
	String jndiName = null;
	if (ref.isLocal()) {
	    jndiName = ejb.getJndiName();
	} else {
	    jndiName = ejb.getJndiName();
	}
	return jndiName;
    }

    /** _getBeanName
     */
    private static String _getBeanName(EjbReferenceDescriptor ref) {
	// Gives "" rather than the stored link name when the reference is not linked.
	return ref.isLinked() ?
	    ref.getLinkName() : "";
    }


    static Class ejbRefsInspectorClass;

    static Class writableJndiNameEnvironmentClass;

    static Class classForName(String className) 
    {
	try {
	    // A missing class becomes a NoClassDefFoundError, an unchecked error, so the lookup can be
	    // used in static field initializers.
	    return Class.forName(className);
	}
	catch (java.lang.ClassNotFoundException e)
	{
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }


    // 
    // private classes
    //

    /** EjbRefsTableModel -- model for table of EjbReferenceDescriptors
     */
    public static class EjbRefsTableModel extends InspectorTableModel
    {
	EjbRefsInspector inspector;
	
	/** Construct an EjbRefsTableModel.
	 */
	public EjbRefsTableModel(EjbRefsInspector outer) 
	{ 
	    // Column order fixes the indices used by getObjectValue, setObjectValue and
	    // isCellEditable: 0 coded name, 1 type, 2 local/remote, 3 home class, 4 bean class, 5
	    // description.
	    super(new String[] { TABLE_CODED_NAME, 
				 TABLE_TYPE, 
				 TABLE_INTERFACES,
				 TABLE_HOME_INTERFACE,
				 TABLE_REMOTE_INTERFACE,
				 DescriptionInspector.DESCRIPTION_COLUMN_INIT }); 
	    this.outer = outer;
	}
	
	/** getRow -- returns the EjbReferenceDescriptor from the given row
	 */
	public EjbReferenceDescriptor getRow(int index) 
	{
	    return (EjbReferenceDescriptor) getRowObject(index);
	}
	
	/** getObjectValue -- returns a property of the EjbReferenceDescriptor 
	 *                    for the table's view. 
	 */
	public Object getObjectValue(Object obj, int col) 
	{
	    // Null home or bean class names are shown as ""; column 4 shows the bean class name under
	    // the "Local/Remote Interface" heading, and column 2 shows the localized Local or Remote
	    // text.
	    EjbReferenceDescriptor ref =
		(EjbReferenceDescriptor) obj;
	    Object value = null;
	    switch (col) {
	    case 0:
		value = ref.getName();
		break;
	    case 1:
		value = ref.getType();
		break;
	    case 2:
		value = ref.isLocal() ? INTERFACE_LOCAL : INTERFACE_REMOTE;
		break;
	    case 3:
		value = ref.getHomeClassName();
		if (value == null) { value = ""; }
		break;
	    case 4:
		value = ref.getBeanClassName();
		if (value == null) { value = ""; }
		break;
	    case 5: 
		value = ref.getDescription();
		break;
	    }
	    return value;
	}
	
	/** setObjectValue -- set the value of the EjbRef in this row.
	 */
	public void setObjectValue(Object obj, int col, Object value) 
	{
	    // Every edit first converts the reference to an external one so changes are kept on its
	    // own descriptor; value must be non-null because toString is called on it before the
	    // column is checked.
	    EjbReferenceDescriptor ref =
		convertEjbReference((EjbReferenceDescriptor) obj);
	    String valStr = value.toString();
	    switch (col) {
	    case 0: 
		ref.setName(valStr);
		break;
	    case 1: 
		ref.setType(valStr);
		break;
	    case 2:
		{
		    // clear the class names while switching the interface type, then restore them
		    String homeClass = ref.getHomeClassName();
		    ref.setHomeClassName("");
		    String beanClass = ref.getBeanClassName();
		    ref.setBeanClassName("");
		    // Any text other than INTERFACE_LOCAL makes the reference remote; the saved names are
		    // then written back, e.g. switching Remote to Local keeps "com.x.CartHome" as the home
		    // class.
		    ref.setLocal(INTERFACE_LOCAL.equals(valStr));
		    ref.setHomeClassName(homeClass);
		    ref.setBeanClassName(beanClass);
		}
		break;
	    case 3: 
		ref.setHomeClassName(valStr);
		break;
	    case 4: 
		ref.setBeanClassName(valStr);
		break;
	    case 5: 
		ref.setDescription(valStr);
		break;
	    }
	    ((Descriptor)outer.descriptor).changed();
	}
	
	/** isCellEditable -- return whether the given cell is editable
	 */
	public boolean isCellEditable(int row, int col)
	{
	    // All six columns are editable; any other column index yields false.
	    boolean isCellEditable = false;
	    switch (col) {
	    case 0: 
		isCellEditable = true; break; 
	    case 1: 
		isCellEditable = true; break; 
	    case 2: 
		isCellEditable = true; break; 
	    case 3:
		isCellEditable = true; break; 
	    case 4: 
		isCellEditable = true; break; 
	    case 5: 
		isCellEditable = true; break; 
	    }
	    return isCellEditable;
	}

	/** EjbRefsTableModel -- attribute variables.
	 */
        private final EjbRefsInspector			outer;
    };
    
    /** EjbRefsTable -- EjbReferenceDescriptor table.
     */
    private static class EjbRefsTable extends InspectorTable
    {
	public EjbRefsTable(EjbRefsInspector outer, EjbRefsTableModel model) 
	{
	    super(model);
	    this.outer = outer;
	    selectedRow = -1;
	    this.setToolTipText(TABLE_TOOLTIP);
	    // Single selection means getSelectedRowObject refers to exactly one reference for the
	    // settings panel.
	    setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	    setHandleDescriptionUpdates(true);

            // Combo editors restrict the Type and Interfaces columns to the outer arrays; those
            // arrays are already set because instance field initializers run before the
            // constructor calls initializeLayout.
            TableColumn typeCol = getColumnModel().getColumn(1);
            JComboBox typeCB = new JComboBox(outer.ejbTypes);
            typeCol.setCellEditor(new DefaultCellEditor(typeCB));                  

            TableColumn intrfCol = getColumnModel().getColumn(2);
            JComboBox intrfCB = new JComboBox(outer.interfaceTypes);
            intrfCol.setCellEditor(new DefaultCellEditor(intrfCB));                  
	}

	int selectedRow;

        private final EjbRefsInspector outer;

    };

};
