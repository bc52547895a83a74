package com.sun.enterprise.tools.deployment.ui;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.ApplicationClientDescriptor;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.EjbReferenceDescriptor;
import com.sun.enterprise.deployment.NamedDescriptor;
import com.sun.enterprise.deployment.NamedReferencePair;
import com.sun.enterprise.deployment.ResourceReferenceDescriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.deployment.web.EjbReference;
import com.sun.enterprise.tools.deployment.ui.descriptor.EjbRefsInspector;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableModel;

public class JndiNameInspector extends InspectorPane {

    //
    // -------------------- Class variables -----------------------
    //

    private static final boolean SHOW_LOCAL_EJB_LINKS = false;

    // Local string manager
    private static LocalStringManagerImpl localStrings =
	new LocalStringManagerImpl(JndiNameInspector.jndiNameInspectorClass == null ?
				   (jndiNameInspectorClass =
				    loadClass("com.sun.enterprise.tools.deployment.ui.JndiNameInspector"))
				   : JndiNameInspector.jndiNameInspectorClass);

    // Standard strings for generic descriptor ref type
    private static final String REFTYPE_EJB = localStrings.getLocalString(
	"ui.jndinameinspector.ref_type.ejb", "EJB");
    private static final String REFTYPE_EJB_REF = localStrings.getLocalString(
	"ui.jndinameinspector.ref_type.ejb_ref", "EJB Ref");
    private static final String REFTYPE_RESOURCE = localStrings.getLocalString(
	"ui.jndinameinspector.ref_type.resource_ref", "Resource");
    private static final String REFTYPE_ENV_RESOURCE = localStrings.getLocalString(
	"ui.jndinameinspector.ref_type.env_resource", "Env Resource");

    // Strings for top-level descriptor component type
    private static final String COMPONENT_TITLE = localStrings.getLocalString(
	"ui.jndinameinspector.component.gen_title", "Components");
    private static final String WEB_TITLE = localStrings.getLocalString(
	"ui.jndinameinspector.component.web_title", "Web Components");
    private static final String EJB_TITLE = localStrings.getLocalString(
	"ui.jndinameinspector.component.ejb_title", "EJBs");
    private static final String CLI_TITLE = localStrings.getLocalString(
	"ui.jndinameinspector.component.appclient_title", "App Clients");
    private static final String APP_TITLE = localStrings.getLocalString(
	"ui.jndinameinspector.component.app_title", "Application");

    // Strings for component table
    private static final String COMP_TABLE_TOOLTIP = localStrings.getLocalString(
	"ui.jndinameinspector.component.tooltip", "Component JNDI names");
    private static final String COMP_COL_COMP_TYPE = localStrings.getLocalString(
	"ui.jndinameinspector.component.comp_type", "Component Type");
    private static final String COMP_COL_COMPONENT = localStrings.getLocalString(
	"ui.jndinameinspector.component.component", "Component");
    private static final String COMP_COL_JNDINAME = localStrings.getLocalString(
	"ui.jndinameinspector.component.jndiname", "JNDI Name");

    // String for reference table
    private static final String REFERENCES = localStrings.getLocalString(
	"ui.jndinameinspector.reference.title", "References");
    private static final String REF_TABLE_TOOLTIP = localStrings.getLocalString(
	"ui.jndinameinspector.reference.tooltip", "Reference JNDI names");
    private static final String REF_COL_REF_TYPE = localStrings.getLocalString(
	"ui.jndinameinspector.reference.ref_type", "Ref. Type");
    private static final String REF_COL_REF_BY = localStrings.getLocalString(
	"ui.jndinameinspector.reference.ref_by", "Referenced By");
    private static final String REF_COL_REF_NAME = localStrings.getLocalString(
	"ui.jndinameinspector.reference.ref_name", "Reference Name");
    private static final String REF_COL_JNDI_NAME = localStrings.getLocalString(
	"ui.jndinameinspector.reference.jndiname", "JNDI Name");

    // Tab name
    private static final String TABNAME = localStrings.getLocalString(
	"ui.jndinameinspector.tabname", "JNDI Names");

    // Help IDs
    private static String wizardHelpID = "JNDI";
    private static String deployHelpID = "JNDI";

    //
    // -------------------- Instance variables -----------------------
    //

    // The descriptor representing the underlying deployment contents
    private Descriptor descriptor = null;
    
    // Structures which show the component JNDI names
    private UITitledBox compJndiBox = null;
    private UITitledTable compJndiView = null;
    private ComponentJndiTable compJndiTable = null;

    // JNDI references for information
    private UITitledTable refJndiView = null;
    private ReferenceJndiTable refJndiTable = null;

    /**
     * Factory method for returning new instances of this class
     */
    public static InspectorPane newInspectorPane(String mode, Object obj) {
	// Both arguments are ignored; every call builds a fresh, empty pane.
	return new JndiNameInspector();
    }

    /** 
     * Returns the name of the panel
     */
    public String getTabName() {
	return TABNAME;
    }

    /**
     * Returns help id of the panel
     */
    public String getHelpID() {
	// Both help IDs currently hold the same value.
	return isDevelopmentMode() ? wizardHelpID : deployHelpID;
    }

    /**
     * Returns class of the descriptor to be inspected by the Inspector
     */
    public Class getDescriptorClass() {
	Class c;
	// With no descriptor, the base Descriptor class is loaded once and cached in descriptorClass.
	if (descriptor != null)
	    c = descriptor.getClass();
	else if (descriptorClass == null) {
	    descriptorClass = 
		loadClass("com.sun.enterprise.deployment.Descriptor");
	    c = descriptorClass;
	} else
	    c = descriptorClass;
	return c;
    }

    /** 
     * The descriptor which is displayed on the panel
     */
    public Descriptor getDescriptor() {
	return descriptor;
    }

    /** 
     * set the descriptor which is displayed on the panel
     */
    public void setDescriptor(Descriptor desc) {
	if (descriptor != desc) {
	    descriptor = desc;
	    // Clearing only when the descriptor actually changes keeps rows of an old descriptor from
	    // showing under a new one; setting the same descriptor again just refreshes.
	    compJndiTable.clearTableData();
	    refJndiTable.clearTableData();
	    // Web bundles get no component table, and refresh() likewise skips filling it for them.
	    compJndiBox.setVisible
		(!(desc instanceof WebBundleDescriptor));
	}
	// Runs on every call, even when the descriptor is unchanged.
	invokeRefresh();
    }

    //
    // ---------- Constructor and initialization methods -----------
    //

    /**
     * Principal constructor. 
     */
    private JndiNameInspector() {
	initializeLayout();
    }

    /**
     * Appropriately initialize layout of all the components on the panel.
     * Layout is as follows:
     * JPanel
     *     UITitledBox   (component jndi names)
     *         UITitledTable (component jndi names)
     *         JPanel        (spacer)
     *     UITitledTable (jndi references to services)
     */
    private void initializeLayout() {
	GridBagConstraints c = new GridBagConstraints();
	this.setLayout(new GridBagLayout());

	// Create the component jndi box
	compJndiBox = new UITitledBox(null, false);
	c.weightx = 1.0;
	// Both top-level rows get weighty 0.5, so the component box and the reference table split the
	// height equally.
	c.weighty = 0.5;
	c.gridx = 0;
	c.gridy = 0;
	c.gridwidth = 1;
	c.gridheight = 1;
	c.insets = new Insets(5, 5, 5, 5);
	c.fill = GridBagConstraints.BOTH;
	this.add(compJndiBox, c);

	// Add table box inside compJndiBox
	GridBagConstraints cjb_gc = compJndiBox.getGBConstraints();
	cjb_gc.weighty = 0.5;
	cjb_gc.gridy = 0;
	cjb_gc.gridwidth = 1;
	cjb_gc.gridheight = 1;
	cjb_gc.insets = new Insets(0, 0, 0, 0);
	cjb_gc.fill = GridBagConstraints.BOTH;
	compJndiView = new UITitledTable("", true);
	// The component table takes three quarters of the width and the spacer panel the remaining
	// quarter.
	cjb_gc.weightx = 0.75;
	cjb_gc.gridx = 0;
	compJndiBox.add(compJndiView, cjb_gc);

	// Add component jndi table
	compJndiTable = 
	    new ComponentJndiTable
	    (this, new ComponentJndiTableModel(this));
	compJndiView.setTableView(compJndiTable);

	// Add empty panel inside compJndiBox for alignment
	cjb_gc.weightx = 0.25;
	cjb_gc.gridx = 1;
	compJndiBox.add(new JPanel(), cjb_gc);
	
	// Add table box inside parent
	refJndiView =  new UITitledTable(REFERENCES, true);
	c.weightx = 1.0;
	c.weighty = 0.5;
	c.gridx = 0;
	c.gridy = 1;
	c.gridwidth = 1;
	c.gridheight = 1;
	c.insets = new Insets(5, 5, 5, 5);
	c.fill = GridBagConstraints.BOTH;
	this.add(refJndiView, c);

	// Add reference jndi table 
	refJndiTable = 
	    new ReferenceJndiTable
	    (this, new ReferenceJndiTableModel(this));
	refJndiView.setTableView(refJndiTable);
    }

    /**
     * Refresh the panel with new descriptor's information
     */
    public void refresh() {
	// Set component table title
	if (descriptor instanceof EjbBundleDescriptor) {
	    compJndiView.setTitle(EJB_TITLE);
	} else if (descriptor instanceof WebBundleDescriptor) {
	    compJndiView.setTitle(WEB_TITLE);
	} else if (descriptor instanceof ApplicationClientDescriptor) {
	    compJndiView.setTitle(CLI_TITLE);
	} else if (descriptor instanceof Application) {
	    compJndiView.setTitle(APP_TITLE);
	} else {
	    compJndiView.setTitle(COMPONENT_TITLE);
	}
	// Set component and reference contents
	Vector jndiNames[] = getJndiNames(descriptor);
	Vector comp = jndiNames[0];
	Vector ref = jndiNames[1];
	if (!(descriptor instanceof WebBundleDescriptor)) {
	    // The type column is shown only for an Application.
	    compJndiTable.updateTableData(comp, descriptor instanceof Application);
	}
	refJndiTable.updateTableData(ref);
    }

    /**
     * Returns the component NamedReferencePair entries and the
     * reference entries (including CMP resource references)
     */
    private static Vector[] getJndiNames(Descriptor desc) {
	Vector refPairs;
	Vector jndiMisc = null;	// for CMP resource references
	if (desc instanceof EjbBundleDescriptor) {
	    EjbBundleDescriptor d = 
		(EjbBundleDescriptor) desc;
	    refPairs = d.getNamedReferencePairs();
	    CMPJndiRef cjr = createCMPJndiRef(d);
	    if (cjr != null) {
		if (jndiMisc == null)
		    jndiMisc = new Vector();
		jndiMisc.add(cjr);
	    }
	} else if (desc instanceof WebBundleDescriptor) {
	    WebBundleDescriptor d = 
		(WebBundleDescriptor) desc;
	    refPairs = d.getNamedReferencePairs();
	} else if (desc instanceof ApplicationClientDescriptor) {
	    ApplicationClientDescriptor d =
		(ApplicationClientDescriptor) desc;
	    refPairs = d.getNamedReferencePairs();
	} else if (desc instanceof Application) {
	    Application d = 
		(Application) desc;
	    refPairs = d.getNamedReferencePairs();
	    // For an application, every EJB bundle with a CMP resource reference adds one row.
	    Set ejbs = d.getEjbBundleDescriptors();
	    Iterator i = ejbs.iterator();
	    while (i.hasNext()) {
		EjbBundleDescriptor ejbd = (EjbBundleDescriptor) i.next();
		CMPJndiRef cjr = createCMPJndiRef(ejbd);
		if (cjr != null) {
		    if (jndiMisc == null)
			jndiMisc = new Vector();
		    jndiMisc.add(cjr);
		}
	    }
	} else
	    refPairs = new Vector();
	Vector comp = new Vector();
	Vector ref = new Vector();
	Enumeration e = refPairs.elements();
	while (e.hasMoreElements()) {
	    NamedReferencePair nrp = (NamedReferencePair) e.nextElement();
	    NamedDescriptor referee = nrp.getReferee();
	    Descriptor referant = nrp.getReferant();
	    // Local EJB references are dropped from both lists.
	    if (referee instanceof EjbReference &&
		((EjbReference) referee).isLocal()) {
		// Only interested in remote references
	    } else if (referant.getName().equals(referee.getName()))
		comp.add(nrp);
	    else
		ref.add(nrp);
	}
	// CMP resource references are appended after all named pairs, so they always come last in the
	// reference table.
	if (jndiMisc != null)
	    ref.addAll(jndiMisc);
	// Index 0 holds component pairs and index 1 holds references; both are always non-null, and a
	// null or unrecognised descriptor yields two empty vectors.
	return new Vector[] {comp, ref};
    }

    /**
     * Validate the entries before committing
     */
    public boolean validateEntries() {
	// See if there are any missing JNDI names...
	StringBuffer sb = new StringBuffer("");
	Vector jndiNames[] = getJndiNames(descriptor);
	Vector comp = jndiNames[0];
	Vector ref = jndiNames[1];
	// Web components should have JNDI name bound to component
	if (descriptor instanceof WebBundleDescriptor) {
	    Enumeration e = comp.elements();
	    while (e.hasMoreElements()) {
		NamedReferencePair refPair = (NamedReferencePair) e.nextElement();
		String jndiName = refPair.getReferee().getJndiName();
		if (jndiName == null || jndiName.equals("")) {
		    sb.append("\n    ")
			.append(refPair.getReferee().getName());
		}
	    }
	}
	// All references, and the components not checked above, should have JNDI names
	if (!(descriptor instanceof WebBundleDescriptor))
	    ref.addAll(0, comp);
	Enumeration e = ref.elements();
	while (e.hasMoreElements()) {
	    Object obj = e.nextElement();
	    String jndiName =
		(obj instanceof NamedReferencePair) ?
		_getJndiName(((NamedReferencePair) obj).getReferee()) :
		((CMPJndiRef) obj).getJndiName();
	    // Null and empty names both count as missing; each one adds a new line, indented four
	    // spaces, naming the entry.
	    if (jndiName == null || jndiName.equals("")) {
		sb.append("\n    ")
		    .append(obj instanceof NamedReferencePair ?
			    ((NamedReferencePair) obj).getReferee().getName() :
			    ((CMPJndiRef) obj).getRefName());
	    }
	}
	// Throw error if missing names detected
	if (sb.length() > 0) {
	    // The dialog is parented to the owner when it is a Component, otherwise to this pane.
	    Object owner = this.getOwner();
	    Component parent = owner instanceof Component ? (Component) 
		owner : this;
	    UIOptionPane.showErrorDialog
		(parent, localStrings.getLocalString
		 ("ui.jndinameinspector.missing_jndi_names",
		  "The following entries require a JNDI name: {0}",
				 new Object[] {sb.toString()}));
	    // The dialog is shown before returning false.
	    return false;
	}
	return true;
    }


    // Reference entry for the CMP resource reference of an EJB bundle
    private static class CMPJndiRef {
	private EjbBundleDescriptor ejbd = null;
	private ResourceReferenceDescriptor rrd = null;
	public CMPJndiRef(EjbBundleDescriptor ejbd, 
		   ResourceReferenceDescriptor rrd) {
	    this.ejbd = ejbd;
	    this.rrd = rrd;
	}
	public String getRefType() {
	    return REFTYPE_RESOURCE;
	}
	public String getRefBy() {
	    // For a bundle named "Orders" this gives "Orders[CMP]".
	    return new StringBuffer().append(ejbd.getName())
		.append("[CMP]").toString();
	}
	public String getRefName() {
	    // A CMP resource has no reference name, so the column is left blank.
	    return "";
	}
	public String getJndiName() {
	    return rrd.getJndiName();
	}
	public void setJndiName(String jndiName) {
	    rrd.setJndiName(jndiName);
	}
    }

    // Create a cmp jndi reference, or null if the bundle has none
    private static CMPJndiRef createCMPJndiRef(EjbBundleDescriptor ejbd) {
	ResourceReferenceDescriptor rrd = ejbd.getCMPResourceReference();
	// Returns null when the bundle has no CMP resource reference, so callers add a row only when
	// one exists.
	return rrd != null ? new CMPJndiRef(ejbd, rrd) : null;
    }

    // Return a string identifying the reference type
    private static String getRefereeTypeName(NamedReferencePair nd) {
	// Maps the pair type to a display label; any value other than 1 to 4 shows as "?".
	switch(nd.getPairType()) {
	case 3:
	    return REFTYPE_RESOURCE;
	case 4:
	    return REFTYPE_ENV_RESOURCE;
	case 2:
	    return REFTYPE_EJB_REF;
	case 1:
	    return REFTYPE_EJB;
	}
	return "?";
    }

    /** 
     * Returns the JNDI name of the descriptor; EJB references without
     * one fall back to the name provided by EjbRefsInspector.
     */

    private static String _getJndiName(NamedDescriptor ref) {
	String jndiName = ref.getJndiName();
	// The fallback applies only when the name is null; an empty string is returned as is.
	if (jndiName == null &&
	    ref instanceof EjbReferenceDescriptor) {
	    jndiName = EjbRefsInspector.getEjbReferenceJndiName
		((EjbReferenceDescriptor) ref);
	}
	return jndiName;
    }

    private static void _setJndiName
	(NamedDescriptor ref, String value)
    {
	// (a) convert to ejb reference descriptor first
	if (ref instanceof EjbReferenceDescriptor) {
	    // The conversion must come first so the JNDI name and the change notice go to the
	    // converted reference rather than the original.
	    ref = EjbRefsInspector.convertEjbReference((EjbReferenceDescriptor) ref);
	}
	// (b) set jndi name
	ref.setJndiName(value);
	// (c) notify descriptor changed
	if (ref instanceof Descriptor)
	    ((Descriptor) ref).changed();
    }

    //
    // ---------------- Inner utility classes --------------------
    //

    /**
     * Model information for component's jndi name table model
     */
    public static class ComponentJndiTableModel extends InspectorTableModel {
	
	// Inspector panel for updating descriptor
	private final JndiNameInspector inspector;

	/**
	 * Construct a table model for the panel
	 */
	public ComponentJndiTableModel(JndiNameInspector inspector) {
	    super(new String[] {
		COMP_COL_COMP_TYPE,
		COMP_COL_COMPONENT,
		COMP_COL_JNDINAME
		});
	    this.inspector = inspector;
	}

	public boolean isCellEditable(int row, int col) { 
	    // Only the JNDI Name column can be edited.
	    return col == 2;
	}

	public Object getObjectValue(Object obj, int col) {
	    NamedReferencePair jndiRef = (NamedReferencePair) obj;
	    NamedDescriptor referee = jndiRef.getReferee();
	    jndiRef.getReferant();
	    // Returned for any column outside 0 to 2.
	    Object value = "<???>";
	    switch (col) {
	    case 0:
		// Returns the type of the component
		value = getRefereeTypeName(jndiRef);
		break;
	    case 1:
		// Returns name of the component
		value = referee.getName();
		break;
	    case 2:
		// Returns JNDI name of the component
		value = referee.getJndiName();
		break;
	    }
	    return value;
	}

	public void setObjectValue(Object obj, int col, Object value) {
	    NamedReferencePair jndiRef = (NamedReferencePair) obj;
	    NamedDescriptor referee = jndiRef.getReferee();
	    switch (col) {
	    case 2:
		// Both the referee and the inspected descriptor are marked changed, so the edit reaches
		// the referee and its enclosing descriptor.
		referee.setJndiName((String) value);
		if (referee instanceof Descriptor)
		    ((Descriptor) referee).changed();
		if (this.inspector.descriptor != null)
		    this.inspector.descriptor.changed();
		break;
	    }
	}
    }

    /**
     * Model information for references to external components
     */
    public static class ReferenceJndiTableModel extends InspectorTableModel {

	// Inspector panel for updating descriptor
	private final JndiNameInspector inspector;

	/**
	 * Construct a table model for the panel
	 */
	public ReferenceJndiTableModel(JndiNameInspector inspector) {
	    super(new String[] {
		REF_COL_REF_TYPE,
		REF_COL_REF_BY,
		REF_COL_REF_NAME,
		REF_COL_JNDI_NAME
		});
	    this.inspector = inspector;
	}

	public boolean isCellEditable(int row, int col) {
	    // Only the JNDI Name column can be edited.
	    return col == 3;
	}

	public Object getObjectValue(Object obj, int col) {
	    // Returned for any column outside 0 to 3.
	    Object value = "<???>";
	    switch (col) {
	    case 0:
		value = (obj instanceof NamedReferencePair) ?
		    getRefereeTypeName((NamedReferencePair) obj) :
		    ((CMPJndiRef) obj).getRefType();
		break;
	    case 1:
		value = (obj instanceof NamedReferencePair) ?
		    ((NamedReferencePair) obj).getReferant().getName() :
		    ((CMPJndiRef) obj).getRefBy();
		break;
	    case 2:
		value = (obj instanceof NamedReferencePair) ?
		    ((NamedReferencePair) obj).getReferee().getName() :
		    ((CMPJndiRef) obj).getRefName();
		break;
	    case 3:
		value = (obj instanceof NamedReferencePair) ?
		    _getJndiName(((NamedReferencePair) obj).getReferee()) :
		    ((CMPJndiRef) obj).getJndiName();
		break;
	    }
	    return value;
	}

	public void setObjectValue(Object obj, int col, Object value) {
	    switch (col) {
	    case 3:
		if (obj instanceof NamedReferencePair) {
		    NamedReferencePair jndiRef = (NamedReferencePair) obj;
		    NamedDescriptor referee = jndiRef.getReferee();
		    // _setJndiName marks the referee changed; the inspected descriptor is notified here as
		    // well.
		    _setJndiName(referee, (String) value);
		    if (this.inspector.descriptor != null)
			this.inspector.descriptor.changed();
		} else {
		    ((CMPJndiRef) obj).setJndiName((String) value);
		}
		break;
	    }
	}
    }

    /**
     * Table view for displaying component jndi names
     */
    private static class ComponentJndiTable extends InspectorTable {
	  
	// Inspector panel for updating descriptor
	private final JndiNameInspector inspector;

	public ComponentJndiTable(JndiNameInspector inspector,
				  TableModel model)
	{
	    super(model);
	    this.inspector = inspector;
	    setToolTipText(COMP_TABLE_TOOLTIP);
	    setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	}

	public void updateTableData(Vector v, boolean showTypeColumn) {
	    super.updateTableData(v);
	    // Column 0 (type) is hidden unless the caller asks for it; refresh() asks only for an
	    // Application.
	    super.setColumnHidden(0, !showTypeColumn);
	}
    }

    /**
     * Table view for displaying jndi references to services
     */
    private static class ReferenceJndiTable extends InspectorTable {

	// Inspector panel for updating descriptor
	private final JndiNameInspector inspector;

	public ReferenceJndiTable(JndiNameInspector inspector,
				  TableModel model)
	{
	    super(model);
	    this.inspector = inspector;
	    setToolTipText(REF_TABLE_TOOLTIP);
	    setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	}
    }

    // Load the class with the specified name
    static Class loadClass(String className) {
	try {
	    // Turning the checked exception into an error lets this be called from static
	    // initializers.
	    return Class.forName(className);
	} catch(ClassNotFoundException e) {
	    throw new java.lang.NoClassDefFoundError(e.getMessage());
	}
    }

    // Cached class objects, loaded on first use

    static Class jndiNameInspectorClass;
    static Class descriptorClass;
}
