/*
 * A Swing inspector pane that shows a web bundle's servlet filter mappings in a three-column table
 * and lets the user edit them in place. The add, delete, move-up and move-down buttons change the
 * WebBundleDescriptor directly and then call invokeRefresh. In deployment mode, an extra button
 * opens a dialog for editing the filters themselves. refresh reloads the table rows from the
 * descriptor and rebuilds the combo-box editors from the current filter display names and servlet
 * names. The nested table model maps each mapping to its name, target type and target, and the
 * nested table picks a cell editor for each column.
 */
package com.sun.enterprise.tools.deployment.ui.descriptor;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.ServletDescriptorImpl;
import com.sun.enterprise.deployment.ServletFilterDescriptor;
import com.sun.enterprise.deployment.ServletFilterMappingDescriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.deployment.WebComponentDescriptorImpl;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.UIUtils;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableCellEditor;

/**
 * An inspector pane to edit the Servlet Filter Mapping Dialog
 */

public class WebServletFilterMapInspector extends InspectorPane 
{

    /**
     * Cached Class used to build localStrings; it is filled on first use by the initializer below
     * rather than by a class literal.
     */
    static Class inspectorClass;

    /**
     * The initializer stores the resolved class in inspectorClass, and classForName turns a
     * missing class into NoClassDefFoundError during static initialization.
     */
    private static LocalStringManagerImpl localStrings = 
	new LocalStringManagerImpl(inspectorClass == null ? 
		(inspectorClass = classForName(
		    "com.sun.enterprise.tools.deployment.ui.descriptor.WebServletFilterMapInspector")) 
		: inspectorClass);

    private static final String MAP_TABLE_TITLE =
	localStrings.getLocalString(
		"ui.webservletfiltermapinspector.map_table_title",
		"Servlet Filter Mapping");
    private static final String MOVE_UP =
	localStrings.getLocalString(
		"ui.webservletfiltermapinspector.move_up",
		"Move Up");
    private static final String MOVE_DOWN =
	localStrings.getLocalString(
		"ui.webservletfiltermapinspector.move_down",
		"Move Down");
    private static final String EDIT_FILTER =
	localStrings.getLocalString(
		"ui.webservletfiltermapinspector.edit_filter",
		"Edit Filter List...");
    private static final String URL_PATTERN =
	localStrings.getLocalString(
		"ui.webservletfiltermapinspector.type_url_pattern",
		"URL Pattern");
    private static final String SERVLET =
	localStrings.getLocalString(
		"ui.webservletfiltermapinspector.type_servlet",
		"Servlet");
    /**
     * Replaces {0} with the given name; editFilterAction uses it for the dialog title with the
     * bundle's name.
     */
    private static final String SERVLET_FILTERS_FOR(String name){
	return localStrings.getLocalString(
		"ui.webservletfiltermapinspector.servlet_filters_for",
		"Servlet Filters for {0}", new Object[] {name});
    }

    private static final String TABLE_DISPLAY_NAME =
	localStrings.getLocalString(
		"ui.webservletfiltermapinspector.column_display_name",
		"Filter Display Name");
    private static final String TABLE_TARGET_TYPE =
	localStrings.getLocalString(
		"ui.webservletfiltermapinspector.column_target_type",
		"Target Type");
    private static final String TABLE_TARGETS =
	localStrings.getLocalString(
		"ui.webservletfiltermapinspector.column_target",
		"Targets");
    private static final String TABNAME =
	localStrings.getLocalString(
		"ui.webservletfiltermapinspector.tabname",
		"Filter Mapping");

    // Online help topic IDs
    private static String wizardHelpID = "ServletFilterMaps";
    /**
     * Both help IDs hold the same topic, so getHelpID gives the same result in wizard and
     * deployment modes.
     */
    private static String deployHelpID = "ServletFilterMaps";

    private WebBundleDescriptor descriptor = null;
    private UITitledTable mapPanel = null;
    private ServletFilterMapTable mapTable = null;
    private ServletFilterMapTableModel mapTableModel = null;
    private InspectorPaneDialog servletFilterDialog = null;
    /**
     * These are the choices in the target-type combo; setObjectValue stores URL pattern only for a
     * value equal to URL_PATTERN, and any other choice becomes Servlet.
     */
    private String[] targetTypeTitles = 
	new String[] {SERVLET, URL_PATTERN};

/**
*  To obtain a new instance of the WebServletFilterMapInspector
*  @param mode  The inspector-mode (wizard or full-deployment mode).
*  @param o  Ignored.
*/
    public static InspectorPane newInspectorPane(String mode, Object o) {
	return new WebServletFilterMapInspector(mode);
    }

/**
* Returns the name to be applied to the enclosing tab.
*/
    public String getTabName() {
	return TABNAME;
    }

/**
* Returns the ID for the help set
*/
    public String getHelpID() {
	return isDevelopmentMode()
		? wizardHelpID : deployHelpID;
    }

/**
 * Returns the basic type of this inspector as a Class.
 */
    static Class webBundleDescriptorClass;
    /**
     * The Class is looked up by name on the first call and cached in the static field for later
     * calls.
     */
    public Class getDescriptorClass() {
	return webBundleDescriptorClass == null ? 
	    (webBundleDescriptorClass = classForName(
		"com.sun.enterprise.deployment.WebBundleDescriptor")) : webBundleDescriptorClass;
    }

/**
  * Returns the deployment descriptor associated with this inspector pane.
  */
    public Descriptor getDescriptor() {
	return descriptor;
    }

/**
* Loads the descriptor to be edited.
* @param desc  the descriptor to edit
*/
    public void setDescriptor(Descriptor desc) {
	// Uses an identity check, so passing the same descriptor again keeps the table rows instead of
	// clearing them.
	if (this.descriptor == desc) return;
	// A web component resolves to its enclosing bundle; any other type, including null, leaves the
	// pane with no descriptor.
	if (desc instanceof WebBundleDescriptor) 
	    this.descriptor = (WebBundleDescriptor)desc;
	else if (desc instanceof WebComponentDescriptorImpl)
	    this.descriptor =
		((WebComponentDescriptorImpl)desc).getWebBundleDescriptor();
	else 
	    this.descriptor = null;
	// Old rows are dropped whenever the descriptor changes; new rows appear only when refresh
	// runs.
	mapTable.clearTableData();
	// The filter dialog exists only after the edit button has been used once, and is kept pointed
	// at the current bundle.
	if (descriptor != null && servletFilterDialog != null){
	    servletFilterDialog.setDescriptor(descriptor);
	}
    }

//  Internal code follows ==================================================

    private WebServletFilterMapInspector(String mode) {
	// The mode must be set before layout, because initializeLayout checks isDeploymentMode to
	// decide whether the edit-filter button is added.
	setInspectorMode(mode);
	initializeLayout();
    }

    private void initializeLayout() {
	GridBagConstraints c = new GridBagConstraints();
	setLayout(new GridBagLayout());

	// Filter table
	mapPanel = new UITitledTable(MAP_TABLE_TITLE, true);
	// A single cell with nonzero weights and BOTH fill lets the table take all the space the pane
	// is given.
	c.weightx = 0.5;
	c.weighty = 0.5;
	c.gridx = 0; c.gridy = 0;
	c.gridwidth = 1; c.gridheight = 1;
	c.insets = new Insets(5, 5, 5, 5);
	c.fill = GridBagConstraints.BOTH;
	add(mapPanel, c);
	// The model is built first because the table is constructed around it and holds a reference
	// back to this pane.
	mapTableModel = new ServletFilterMapTableModel(this);
	mapTable = new ServletFilterMapTable(this, mapTableModel);
	mapPanel.setTableView(mapTable);

	// Add
	JButton addButton = UIButton.createAddButton(new ActionListener() {
	    public void actionPerformed(ActionEvent ae) {
		addAction();
	    }
	});
	mapPanel.addControlButton(addButton);

	// Delete
	JButton delButton = UIButton.createDeleteButton(new ActionListener() {
	    public void actionPerformed(ActionEvent ae) {
		deleteAction();
	    }
	});
	mapPanel.addSelectionEnabledButton(delButton);

	// Move up
	mapPanel.addControlSpacer();
	JButton mvUpBtn = new UIButton(MOVE_UP, (javax.swing.Icon) null, new ActionListener() {
	    public void actionPerformed(ActionEvent ae) {
		moveUpAction();
	    }
	});
	mapPanel.addSelectionEnabledButton(mvUpBtn);

	// Move down
	JButton mvDnBtn = new UIButton(MOVE_DOWN, (javax.swing.Icon) null, new ActionListener() {
	    public void actionPerformed(ActionEvent ae) {
		moveDownAction();
	    }
	});
	mapPanel.addSelectionEnabledButton(mvDnBtn);

	// The edit-filter-list button is added only in deployment mode; in other modes the filters
	// cannot be edited from this pane.
	if(isDeploymentMode()) {
	    mapPanel.addControlSpacer();
	    JButton edPB = new UIButton(EDIT_FILTER, (javax.swing.Icon) null, new ActionListener() {
		public void actionPerformed(ActionEvent ae) {
		    editFilterAction();
		}
	    });
	    mapPanel.addControlButton(edPB);
	}
    }

    /**
     * Reads the inherited bundle descriptor rather than the descriptor field; a bundle that is not
     * a web bundle is reported as an implementation error and treated as absent.
     */
    private WebBundleDescriptor getWebBundleDescriptor() {
	Descriptor d = getBundleDescriptor();
	if (d == null) 
	    return null;
	else if (d instanceof WebBundleDescriptor)
	    return (WebBundleDescriptor)d;
	
	UIUtils.printImplementationError(
	    "WebServletFilterMapInspector.getWebBundleDescriptor",
	    "Unrecognized bundle descriptor - "
	    + d.getClass().getName());
	return null;
    }

/** Refresh the WebServletFilterMapInspector pane from the  
 *  descriptor.
 */
    public void refresh() {
	// The editors are rebuilt on every refresh, so the combos list the filters and servlets as
	// they are now, not as they were when the pane was built.
	mapTable.updateTableData(descriptor.getServletFilterMappingDescriptors());
	Vector filterNameList = getFilterNames();
	Vector servletNameList = getServletNames();
	mapTable.resetEditors(filterNameList, servletNameList);
    }

/** The following private methods are convenience methods for
 *  other methods in this class.
 */
    private ServletFilterMappingDescriptor getSelectedServletFilterMap(){
	return (ServletFilterMappingDescriptor)mapTable.getSelectedRowObject();
    }
    /**
     * Collects display names in the descriptor's order; these become the choices of the column 0
     * combo.
     */
    private Vector getFilterNames(){
	Vector v = new Vector();
	Vector sf = descriptor.getServletFilterDescriptors();
	for (Enumeration e = sf.elements() ; e.hasMoreElements() ;) {
	    Descriptor d = (Descriptor) e.nextElement();
	    v.add(((ServletFilterDescriptor)d).getDisplayName());
	}
	return v;
    }
    private ServletFilterDescriptor getFilterByName(String name){
	Vector sf = descriptor.getServletFilterDescriptors();
	for (Enumeration e = sf.elements() ; e.hasMoreElements() ;) {
	    ServletFilterDescriptor sfd = (ServletFilterDescriptor) e.nextElement();
	    if (sfd.getName().equals(name)) return sfd;
	}
	return null;
    }
    /**
     * Only ServletDescriptorImpl components are listed; with no web bundle the set is empty and
     * the result is an empty vector.
     */
    private Vector getServletNames() {
	Set webSet = null;
	WebBundleDescriptor wbd = getWebBundleDescriptor();
	webSet = wbd != null ?
	    wbd.getWebComponentDescriptorsSet() :
	    new HashSet();
	Vector v = new Vector();
	for (Iterator i = webSet.iterator(); i.hasNext();) {
	    Descriptor d = (Descriptor) i.next();
	    if (d instanceof ServletDescriptorImpl){
		v.add(d.getName());
	    }
	}
	return v;
    }

/** The following methods represent the actionPerformed in the listener
 *  for each button.  
 */
    private void addAction() {
	// Only one blank row may exist at a time. If a row's column 0 is already empty, no mapping is
	// added and that row is selected instead. Pressing Add twice therefore gives a single blank
	// row.
	if(mapTable.getRowWithValue(0, "") == null){
	    ServletFilterMappingDescriptor ref =
		new ServletFilterMappingDescriptor("", "Servlet", "");
	    // The new mapping goes into the descriptor only; the table shows it after invokeRefresh.
	    descriptor.addServletFilterMapping(ref);
	}
	mapTable.selectRowWithValueOnUpdate(0, "");
	invokeRefresh();
    }

    private void deleteAction() {
	ServletFilterMappingDescriptor ref;
	// Each returned object is a mapping to remove from the descriptor; a null result changes
	// nothing, but the refresh below still runs.
	Object[] list = mapTable.confirmDeleteSelection(null, null);
	if (list != null) {
	    for (int i = 0; i < list.length; i++) {
		ref = (ServletFilterMappingDescriptor) list[i];
		descriptor.removeServletFilterMapping(ref);
	    }
	}
	invokeRefresh();
    }

    private void moveUpAction() {
	ServletFilterMappingDescriptor ref = getSelectedServletFilterMap();
	if ( ref != null) {
	    // A delta of -1 moves the mapping one place earlier in the descriptor's order; how the
	    // first entry is handled is left to moveServletFilterMapping.
	    descriptor.moveServletFilterMapping(ref, -1);
	}
	invokeRefresh();
    }

    private void moveDownAction() {
	ServletFilterMappingDescriptor ref = getSelectedServletFilterMap();
	if (ref != null) {
	    // A delta of +1 moves the mapping one place later in the descriptor's order.
	    descriptor.moveServletFilterMapping(ref, 1);
	}
	invokeRefresh();
    }

    private void editFilterAction(){
	// The filters dialog is built once, in this pane's mode, and reused on later clicks.
	if(servletFilterDialog == null){
	    InspectorPane ip = WebServletFiltersInspector.newInspectorPane(
		getInspectorMode(), null);
	    servletFilterDialog = ip.createInspectorPaneDialog(getOwner(), this, true);
	}
	servletFilterDialog.setDescriptor(descriptor);
	servletFilterDialog.setLocationRelativeTo(this);
	servletFilterDialog.setTitle(SERVLET_FILTERS_FOR(descriptor.getName()));
	servletFilterDialog.show();
	// Rebuilds the filter-name combo from the descriptor's current filters after the dialog has
	// been shown.
	invokeRefresh();
    }

/** The class for the map table model
 */
    private static class ServletFilterMapTableModel extends InspectorTableModel {

	private final WebServletFilterMapInspector inspector;

	public ServletFilterMapTableModel(WebServletFilterMapInspector inspector) {
	    super(new String[] {
		TABLE_DISPLAY_NAME, 
		TABLE_TARGET_TYPE, 
		TABLE_TARGETS });
	    this.inspector = inspector;
	    setDataOrdering(2);
	}

	public ServletFilterMappingDescriptor getRow(int index) {
	    return (ServletFilterMappingDescriptor) getRowObject(index);
	}

	/**
	 * The type column shows a localized title rather than the stored type, and a null target is
	 * shown as an empty string.
	 */
	public Object getObjectValue(Object obj, int col) {
	    ServletFilterMappingDescriptor ref = (ServletFilterMappingDescriptor) obj;
	    Object value = null;

	    switch (col) {
	    case 0:
		value = ref.getName();
		break;
	    case 1:
		value = ref.isURLPatternTarget() ? URL_PATTERN : SERVLET;
		break;
	    case 2:
		value = ref.getTarget();
		if (value == null) value = "";
		break;
	    }

	    return value;
	}

	/**
	 * A null row is ignored. Column 1 turns the localized title back into a stored constant:
	 * choosing URL Pattern stores URLPattern, and any other value stores Servlet.
	 */
	public void setObjectValue(Object obj, int col, Object value) {
	    ServletFilterMappingDescriptor ref = (ServletFilterMappingDescriptor) obj;
	    if (ref == null) return;

	    switch (col) {
	    case 0:
		ref.setName(value.toString());
		break;
	    case 1:
		ref.setTargetType(value.equals(URL_PATTERN) ? "URLPattern" : "Servlet");
		break;
	    case 2:
		ref.setTarget(value.toString());
		break;
	    }
	}
    }

/** The class for the map table
 */
    private static class ServletFilterMapTable extends InspectorTable {

	/**
	 * These editors stay null until the first resetEditors call, so before refresh getCellEditor
	 * returns null for columns 0 to 2.
	 */
	DefaultCellEditor filterNames;
	DefaultCellEditor targetTypes;
	DefaultCellEditor URLPatterns;
	DefaultCellEditor servletNames;

	private final WebServletFilterMapInspector inspector;

	public ServletFilterMapTable(WebServletFilterMapInspector inspector, ServletFilterMapTableModel model) {
	    super(model);
	    this.inspector = inspector;
	    filterNames = null;
	    targetTypes = null;
	    URLPatterns = null;
	    servletNames = null;
	    setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
	    setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	}

	/**
	 * The filter and servlet combos are rebuilt on each call to reflect current names, while the
	 * type combo and URL text field are created once and reused.
	 */
	public void resetEditors(Vector filters, Vector servlets) {
	    filterNames = new DefaultCellEditor(new JComboBox(filters));
	    if(targetTypes == null){
		targetTypes = new DefaultCellEditor(new JComboBox(inspector.targetTypeTitles));
	    }
	    if(URLPatterns == null){
		URLPatterns = new DefaultCellEditor(new JTextField());
	    }
	    servletNames = new DefaultCellEditor(new JComboBox(servlets));
	}

	public TableCellEditor getCellEditor(int row, int col) {
	    TableCellEditor rtn = null;
	    switch (col) {
	    case 0:
		rtn = filterNames;
		break;
	    case 1:
		rtn = targetTypes;
		break;
	    case 2:
		// The editor for the target column depends on the displayed type of the same row. A row
		// showing URL Pattern gets a free-text field, and a row showing Servlet gets the
		// servlet-name combo.
		rtn = getModel().getValueAt(row,1).equals(URL_PATTERN) ?
		    URLPatterns : servletNames;
		break;
	    default:
		rtn = super.getCellEditor(row, col);
		break;
	    }
	    return rtn;
	}
    }

    /**
     * Wraps the checked lookup failure in an Error so that static field initializers can call this
     * method without a try block.
     */
    static Class classForName(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
}
