package com.sun.enterprise.tools.deployment.ui.descriptor;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbBundleArchivist;
import com.sun.enterprise.deployment.MethodDescriptor;
import com.sun.enterprise.deployment.QueryDescriptor;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptionInspector;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIHelpButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UIRadioButtonBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledComboBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledControlButtonBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTextArea;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBException;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * the dialog displayed when editing the Finder/Select methods for
 * an Entity Bean. The method descriptions are edited through an
 * InspectorTable.
 *
 * @see DescriptionInspector
 *
 */
public class FinderSelectDialog
{
    // ---------------------------------------------------------
    // -   > internationalized strings for the dialog title,
    // -       help and description text
    // ---------------------------------------------------------

    /* resource bundle */
    private static
    LocalStringManagerImpl localStrings =
    new LocalStringManagerImpl(FinderSelectDialog.cachedClass == null ?
    (cachedClass =classForName("com.sun.enterprise.tools.deployment.ui.descriptor.FinderSelectDialog")) : FinderSelectDialog.cachedClass);;

    /* title string used to construct the description dialog */
    private static
    final String FIND_SELECT_METHODS =
    localStrings.getLocalString(
        "ui.finderselectdialog.dialog_title",
        "Finder/Select Methods");

    /* function used to construct the title string which is bean specific */
    private static
    String FIND_SELECT_METHODS_FOR(String s)
    { return localStrings.getLocalString(
        "ui.finderselectdialog.dialog_title_for",
        "Finder/Select Methods for {0}", new Object[]{s}); }

    /* title string used on the implementation query specification */
    private static
    final String IMPL_QUERIES =
    localStrings.getLocalString(
        "ui.finderselectdialog.ejb_ql_queries_title",
        "EJB-QL Queries for Finder/Select Methods");

    /* title string used on the view specification */
    private static
    final String SHOW_FINDERS =
    localStrings.getLocalString(
        "ui.finderselectdialog.show_finders",
        "Show:");

    /* title string used on the local finder item */
    private static
    final String SHOW_LOCAL_FINDERS =
    localStrings.getLocalString(
        "ui.finderselectdialog.show_local_finders",
        "Local Finders");

    /* title string used on the remote finder item */
    private static
    final String SHOW_REMOTE_FINDERS =
    localStrings.getLocalString(
        "ui.finderselectdialog.show_remote_finders",
        "Remote Finders");

    /* title string used on the select method item */
    private static
    final String SHOW_SELECT_METHODS =
    localStrings.getLocalString(
        "ui.finderselectdialog.show_select_methods",
        "Select Methods");

    /* title string used on the query text editor */
    private static
    final String FINDER_QUERY =
    localStrings.getLocalString(
        "ui.finderselectdialog.ejbql_query",
        "EJB-QL Query");

    /* function used to construct the query string which is bean specific */
    private static
    final String FINDER_QUERY_FOR(String m)
    { return localStrings.getLocalString(
        "ui.finderselectdialog.ejbql_query_for",
        "EJB-QL Query for {0}", new Object[]{m}); }

    /* title string used on the query return type specifier */
    private static
    final String RETURN_TYPE =
    localStrings.getLocalString(
        "ui.finderselectdialog.return.type",
        "Return EJBs Of Type:");

    /* return type choice for method query */
    private static
    final String RETURN_LOCAL =
    localStrings.getLocalString(
        "ui.finderselectdialog.return.local",
        "Local");

    /* return type choice for method query */
    private static
    final String RETURN_REMOTE =
    localStrings.getLocalString(
        "ui.finderselectdialog.return.remote",
        "Remote");

    /* return type choice for method query */
    private static
    final String RETURN_NONE =
    localStrings.getLocalString(
        "ui.finderselectdialog.return.none",
        "None");

    /* function to create the message when the query methods cannot be obtained */
    private static
    String ERROR_GETTING_QUERY_METHODS(String s)
    { return localStrings.getLocalString(
        "ui.finderselectdialog.error_getting_query_methods",
        "Error encountered while trying to obtain query methods\n {0}",
         new Object[]{s}); }

    // -------------------------------------------------
    // - > table header columns written as a constant
    // -     for use in the model and the view
    // -------------------------------------------------

    /* column header string */
    private static
    final String FINDER_TABLE_METHOD =
    localStrings.getLocalString(
        "ui.finderselectdialog.findertablemethod",
        "Method");

    // -------------------------------------------------
    // - > constants used to identify entry key strings
    // -------------------------------------------------

    private static final String METHOD_FIND = "find";
    /**
     * Name prefixes that pick out select methods and finders, and the finder that is always
     * excluded.
     */
    private static final String METHOD_EJB_SELECT ="ejbSelect";
    private static final String METHOD_FindBPK = "findByPrimaryKey";

    // --------------------------------------------------
    // -   > holds onto argument bean's help keyword reference
    // --------------------------------------------------

    private static final String helpID = "FinderSelectMethods";

    // --------------------------------------------------------
    // -   > array containing strings to display in the view
    // --------------------------------------------------------

    /* the kinds of query methods the view can show */
    private static Object FINDER_OPTIONS[] =
    { SHOW_LOCAL_FINDERS,
      SHOW_REMOTE_FINDERS,
      SHOW_SELECT_METHODS };

    // -------------------------------------------------------
    // -  > members used during the dialog construction helps
    // -------------------------------------------------------

    private UIRadioButtonBox showFinders = null;
    private DescriptionInspector.DescriptionManagerDialog finderSelectDialog = null;
    private FinderSelectTable finderTable = null;
    private UITitledTextArea finderQueryText = null;
    private Hashtable tableDataCache = new Hashtable();
    private UITitledComboBox rtnTypeCB = null;
    private com.sun.enterprise.deployment.EjbCMPEntityDescriptor descriptor = null;
    private com.sun.enterprise.deployment.PersistenceDescriptor persDescriptor = null;

    public
    FinderSelectDialog(Component owner) {
	super();

	finderSelectDialog =
	    DescriptionInspector.DescriptionManagerDialog.newDialog(owner);

        // Modal, so show() blocks until OK or Cancel hides the dialog.
        finderSelectDialog.setModal(true);

        finderSelectDialog.doNothingOnClose();

        // The content pane is built here, so the finderTable, finderQueryText and rtnTypeCB fields
        // are set before any other method uses them.
        finderSelectDialog.setContentPane(getFinderSelectPane());

	finderSelectDialog.setSize(550, 330);

        finderSelectDialog.setLocationRelativeToOwner(20, 20);
    }

    private JPanel
    getFinderSelectPane() {

	UITitledControlButtonBox panel =
	    new UITitledControlButtonBox(null, false);
	panel.setControlButtonLocation(101);

	// set up the view inspection area for the implementation
	// queries -- holds view control, query table, and query editor
        UITitledBox viewBox = new UITitledBox(IMPL_QUERIES, true);
	panel.setView(viewBox);

	GridBagConstraints c = viewBox.getGBConstraintsCopy();

        // construct the view radio button box with the list to display and
        //    add it to the dialog
        showFinders = new UIRadioButtonBox(SHOW_FINDERS, false);
        showFinders.setModel(FINDER_OPTIONS);
	showFinders.setClearWhenDisabled(true);
	showFinders.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent ae) {
		refreshDialog();
	    }
	});
	c.weightx = 0.0; c.weighty = 0.0;
	c.gridx = 0; c.gridy = 0;
	c.gridwidth = 1; c.gridheight = 1;
	c.insets = new Insets(5,5,5,0);
	c.fill = GridBagConstraints.NONE;
	c.anchor = GridBagConstraints.NORTH;
        viewBox.add(showFinders, c);

	// create the inspector method table, selection model, and
	// table model

	// create the inspector method table panel and add the table
	UITitledTable tablePanel = new UITitledTable(null, false);

	finderTable =
	    new FinderSelectTable(this, new FinderSelectTableModel(this));
	finderTable.setMinimumSize(new Dimension(150, 150));

	ListSelectionModel lsm = finderTable.getSelectionModel();
	lsm.addListSelectionListener(new FinderSelectionListener());

	// create the table panel and add the table view to it
	tablePanel.setTableView(finderTable);

	c.weightx = 0.45; c.weighty = 0.5;
	c.gridx = 1; c.gridy = 0;
	c.gridwidth = 1; c.gridheight = 1;
	c.insets = new Insets(5,5,5,0);
	c.fill = GridBagConstraints.BOTH;
	c.anchor = GridBagConstraints.CENTER;
        viewBox.add(tablePanel, c);

        // set up a box to hold the query editor text area
	UITitledBox queryBox = new UITitledBox(null, false);
	c.weightx = 0.55; c.weighty = 0.5;
	c.gridx = 2; c.gridy = 0;
	c.insets = new Insets(5,5,5,5);
	c.fill = GridBagConstraints.BOTH;
	c.anchor = GridBagConstraints.CENTER;
        viewBox.add(queryBox, c);

	finderQueryText =
	    new UITitledTextArea(FINDER_QUERY, false);
	finderQueryText.setClearWhenDisabled(true);
	finderQueryText.setEnabled(false);
	finderQueryText.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent ae) {
		// lookup query item for currently selected row
		QueryItem q =
		    (QueryItem)finderTable.getSelectedRowObject();

		// if there is a selected query, update the
		// implementation hashtable
		if(q != null) {
		    // Query edits go straight into the cached item. They reach the persistence descriptor
		    // only when OK is pressed.
		    q.setEjbQL(finderQueryText.getText());
		}
	    }
	});
	queryBox.addWithGBConstraints(finderQueryText);

	rtnTypeCB =
	    new UITitledComboBox(RETURN_TYPE, false);
	rtnTypeCB.setClearWhenDisabled(true);
	rtnTypeCB.setEnabled(false);
	rtnTypeCB.setModel(new String[] {RETURN_LOCAL, RETURN_REMOTE, RETURN_NONE});
	rtnTypeCB.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent ae) {
		// Without a selected row there is no item to update, so the change is ignored.
		QueryItem q = (QueryItem)finderTable.getSelectedRowObject();
		if(q != null) {
		    // Stores the displayed label. okAction maps it back by comparing against RETURN_LOCAL
		    // and RETURN_REMOTE, and treats any other text as no mapping.
		    q.setReturn(rtnTypeCB.getText());
		}
	    }
	});
	c = queryBox.getGBConstraintsCopy();
	c.weighty = 0.0;
	c.insets.top = 5;
	c.fill = GridBagConstraints.HORIZONTAL;
	queryBox.add(rtnTypeCB, c);

        // add the buttons to the dialog pane
	JButton okBtn = UIButton.createOkButton(new ActionListener() {
	    public void actionPerformed(ActionEvent ae) {
		okAction();
	    }
	});
	panel.addControlButton(okBtn);

	JButton cancelBtn = UIButton.createCancelButton(new ActionListener() {
	    public void actionPerformed(ActionEvent ae) {
		// Cancel only hides the dialog. Edits stay in the cache and reappear if show() is called
		// again without a new setDescriptor, because show() does not reload.
		finderSelectDialog.hide();
	    }
	});
	panel.addControlButton(cancelBtn);

	panel.addControlButton(new UIHelpButton(helpID));

	return panel;
    }

    private void
    refreshDialog() {
	// enable the finder choices only for the home interfaces
	// the bean supports
	showFinders.setItemEnabled(SHOW_LOCAL_FINDERS, (descriptor.getLocalHomeClassName() != null));
	showFinders.setItemEnabled(SHOW_REMOTE_FINDERS, (descriptor.getHomeClassName() != null));

	// either set a default if no selection has been made
	// or use the current selection
	String showMeth = (String)showFinders.getSelectedItem();
	// No selection yet, so a default is picked. Local finders win over remote ones, and select
	// methods are the fallback because they are always offered.
	if(showMeth == null) {
	    if(showFinders.isItemEnabled(SHOW_LOCAL_FINDERS)) {
		showFinders.setSelectedItem(SHOW_LOCAL_FINDERS);
	    } else if(showFinders.isItemEnabled(SHOW_REMOTE_FINDERS)) {
		showFinders.setSelectedItem(SHOW_REMOTE_FINDERS);
	    } else {
		showFinders.setSelectedItem(SHOW_SELECT_METHODS);
	    }
	    showMeth = (String)showFinders.getSelectedItem();
	}

	// construct the filtered query list matching the show request
	Vector queryList = new Vector();
	QueryItem q;
	Enumeration values = tableDataCache.elements();
	while(values.hasMoreElements()) {
	    q = (QueryItem)values.nextElement();
	    // Item types are the same display strings as FINDER_OPTIONS, so the selected radio label
	    // can be matched against them directly.
	    if(q.getType().equals(showMeth)) {
		queryList.add(q);
	    }
	}

	// update the table with the list
	finderTable.clearTableData();
	finderTable.updateTableData(queryList);
	// The selection is cleared before row 0 is picked, so the selection listener fires and loads
	// the first row's query and return type into the editors.
	finderTable.clearSelection();
	finderQueryText.setEnabled(false);
	rtnTypeCB.setEnabled(false);

	// select and initialize the first element of the view
	if(finderTable.getRowCount() > 0) {
	    q = (QueryItem)finderTable.getSelectedRowObject();
	    if(q == null) {
		finderTable.setSelectedIndex(0);
	    }
	}
    }

    public void
    setDescriptor(Object d) {
	// Throws ClassCastException unless given an EjbCMPEntityDescriptor. This must be called before
	// show(), because refreshDialog reads the descriptor.
	descriptor = (com.sun.enterprise.deployment.EjbCMPEntityDescriptor)d;
	persDescriptor = descriptor.getPersistenceDescriptor();
	finderSelectDialog.setTitle(FIND_SELECT_METHODS_FOR(descriptor.getName()));
	// Reloading with clear discards any edits left in the cache from an earlier, cancelled
	// session.
	loadDataCache(true);
    }

    public void
    show() {
	refreshDialog();
	finderSelectDialog.show();
    }

    private void
    okAction() {
	// Every cached method is written back, not just the ones that were edited. After OK, each
	// listed finder and select method has a QueryDescriptor, even if its EJB-QL is empty.
	Enumeration enumeration = tableDataCache.keys();
	while(enumeration.hasMoreElements()) {
	    String methName = (String)enumeration.nextElement();
	    QueryItem qi = (QueryItem)tableDataCache.get(methName);
	    Method meth = qi.getMethod();
	    QueryDescriptor qd = persDescriptor.getQueryFor(meth);
	    if(qd == null) {
		qd = new QueryDescriptor();
		qd.setQueryMethod(meth);
		persDescriptor.setQueryFor(meth, qd);
	    }
	    if(qd.getIsEjbQl() || qi.getEjbQL().length() > 0) {
		qd.setQuery(qi.getEjbQL());
	    }
	    qd.setDescription(qi.getDescription());

	    // only select methods carry a return type mapping
	    if(qi.getType().equals(SHOW_SELECT_METHODS)) {
		String rt = qi.getReturn();
		// The stored return value is one of the localized display labels, so it must be compared
		// against the same constants that filled the combo box.
		if(rt.equals(RETURN_LOCAL)) {
		    qd.setHasLocalReturnTypeMapping();
		} else if(rt.equals(RETURN_REMOTE)) {
		    qd.setHasRemoteReturnTypeMapping();
		} else {
		    qd.setHasNoReturnTypeMapping();
		}
	    } else {
		qd.setHasNoReturnTypeMapping();
	    }
	}

	finderSelectDialog.hide();
    }

    private Hashtable
    loadDataCache(boolean clear) {
	if(clear) {
	    tableDataCache.clear();
	}

	// Any failure stops loading part way through. The cache keeps whatever was added before the
	// error, and the dialog can still be shown with that partial list.
	try {
	    // get the Java reflection classes for the ejb methods
	    String className = descriptor.getLocalHomeClassName();
	    if(className != null) {
		Class clazz = getEjbClass(className);
		Method[] methods = clazz.getMethods(); 
		// put the methods in the table
		addMethods(methods, SHOW_LOCAL_FINDERS, METHOD_FIND, tableDataCache);
	    }                                                                                 

	    className = descriptor.getHomeClassName();
	    if(className != null) {
		Class clazz = getEjbClass(className);
		Method[] methods = clazz.getMethods();
		// put the methods in the table
		addMethods(methods, SHOW_REMOTE_FINDERS, METHOD_FIND, tableDataCache);
	    }

	    Method[] methods = persDescriptor.getPersistentClass().getMethods();
	    addMethods(methods, SHOW_SELECT_METHODS, METHOD_EJB_SELECT, tableDataCache);

	} catch (Exception ex) {
            UIOptionPane.showErrorDialog(finderSelectDialog,
					 ERROR_GETTING_QUERY_METHODS(ex.toString()));
	}

	return tableDataCache;
    }

    private void
    addMethods(Method[] methods, String type, String mKey, Hashtable ht) {
	for(int i = 0; i < methods.length; ++i) {
	    Method meth = methods[i];
	    String methName = new MethodDescriptor(meth).getFormattedString();
	    // The prefix test runs on the formatted method string, so only methods whose text starts
	    // with "find" or "ejbSelect" are listed. Anything starting with "findByPrimaryKey" is
	    // skipped, including longer names that merely begin with it.
	    if(methName.startsWith(mKey) && !methName.startsWith(METHOD_FindBPK)) {
		// Entries are keyed by the formatted method string. If the local and remote homes declare
		// the same signature, the entry made first keeps its type. The local home is loaded first,
		// so that finder is listed only under Local Finders.
		QueryItem qi = (QueryItem)ht.get(methName);
		if(qi == null) {
		    // New entries default to a Local return type with empty query and description. They
		    // keep these values unless the persistence descriptor already holds a query for the
		    // method.
		    qi = new QueryItem(this, methName, meth, "", RETURN_LOCAL, "", type);
		    ht.put(methName, qi);
		}

		QueryDescriptor qd = persDescriptor.getQueryFor(meth);
		if(qd != null) {
		    // A stored query that is not EJB-QL shows as empty text. After OK, it is replaced only
		    // if text has been entered.
		    qi.setEjbQL(qd.getIsEjbQl() ? qd.getQuery() : "");
		    qi.setDescription(qd.getDescription());
		    if(qd.getHasLocalReturnTypeMapping()) {
			qi.setReturn(RETURN_LOCAL);
		    } else if(qd.getHasRemoteReturnTypeMapping()) {
			qi.setReturn(RETURN_REMOTE);
		    } else {
			qi.setReturn(RETURN_NONE);
		    }
		}
	    }
	}
    }

    private Class
    getEjbClass(String className) {
	try {
	    EjbBundleArchivist arch =
		(EjbBundleArchivist)persDescriptor.
		getEjbBundleDescriptor().getArchivist();

	    // The home interfaces are loaded through the bundle archivist's class loader rather than
	    // this class's loader.
	    return arch.getClassLoader().loadClass(className);
	} catch(Exception ex) {
	    // Wraps class loading failures, which loadDataCache's catch then reports in an error
	    // dialog.
	    throw new EJBException(ex);
	}
    }

    /**
     * Turns a missing class into NoClassDefFoundError, so the static string bundle setup fails as
     * a class loading error rather than a checked exception.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // ---------------------------------------------------------------
    // -     implementation of the FinderSelectTable for displaying
    // -   descriptors based on the InspectorTable implementation which
    // -   maintains the table view and the Inspector model in sync
    // ---------------------------------------------------------------

    private static class
    FinderSelectTableModel extends InspectorTableModel {

	private final FinderSelectDialog owner;

	/**
	 * construction with the method and description columns
	 */
	public
	FinderSelectTableModel(FinderSelectDialog o) {
	    super(
		new String[] { FINDER_TABLE_METHOD,
			       DescriptionInspector.DESCRIPTION_COLUMN_INIT });
	    owner = o;
	    setDataOrdering(1);
	}

	/**
	 * function to access the row descriptor based on the row index
	 * @param index row index
	 * @return Descriptor - the descriptor for the row
	 */
	public
	Descriptor getRowDescriptor(int index) {
	    return (QueryDescriptor)getRowObject(index);
	}

	/**
	 * set the permissions associated with each cell in the table
	 * @param row entry number
	 * @param col column of the cell
	 * @return is the cell editable
	 */
	public
	boolean isCellEditable(int row, int col) {
	    // Only the description column is editable. The method name in column 0 stays read only.
	    return (col > 0);
	}

	/**
	 * get the object value associated with the cell in the table model
	 * @param obj row entry that must be a QueryItem object
	 * @param col column of the cell
	 * @return Object associated with the cell of the table model
	 */
	public
	Object getObjectValue(Object obj, int col) {
	    QueryItem q = (QueryItem)obj;
	    Object value = null;
	    switch(col) {
	    // Column 0 shows the full formatted method string, parameters included.
	    case 0:  value = q.getName();         break;
	    case 1:  value = q.getDescription();  break;
	    default: break;
	    }
	    return value;
	}

	/**
	 * set the object in the table model from the user input
	 * @param obj the row to update given as a QueryItem object
	 * @param col the column to update with the value
	 * @param value the string value updated on the table
	 */
	public
	void setObjectValue(Object obj, int col, Object value) {
	    QueryItem q = (QueryItem)obj;
	    switch(col) {
	    case 1:  q.setDescription(value.toString());  break;
	    default: break;
	    }

	    // Any cell edit marks the bean descriptor as changed at once, before OK is pressed.
	    owner.descriptor.changed();
	}
    }

    // -------------------------------------------------------
    // -   > table listing the query methods and their
    // -       descriptions
    // -------------------------------------------------------

    private static class
    FinderSelectTable extends InspectorTable {

	private final FinderSelectDialog owner;

	/**
	 * construction
	 */
	public
	FinderSelectTable(FinderSelectDialog o, FinderSelectTableModel model) {
	    super(model);
	    owner = o;
	    setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
	    // Single selection keeps the query editor and return type tied to exactly one item.
	    setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	    setHandleDescriptionUpdates(true);
	}
    }

    private class
    FinderSelectionListener implements ListSelectionListener  {

	public
	FinderSelectionListener() {
	    super();
	}

	public
	void valueChanged(ListSelectionEvent e) {
	    // ignore extra messages
	    if (e.getValueIsAdjusting()) return;

	    // to ensure that we update when an empty selection is encountered
	    QueryItem q = (QueryItem)finderTable.getSelectedRowObject();
	    // An empty selection must still update the editors, so they are reset and disabled here.
	    if(q == null) {
		finderQueryText.setTitle(FINDER_QUERY);
		finderQueryText.setEnabled(false);
		rtnTypeCB.setEnabled(false);
	    } else {
		String qfn = q.getName();
		// Strips the parameter list for the editor title, e.g. "findByName(java.lang.String)"
		// becomes "findByName". If there is no "(" or it is at index 0, the whole string is kept.
		int p = qfn.indexOf("(");
		String qmn = (p > 0) ? qfn.substring(0, p) : qfn;
		finderQueryText.setTitle(FINDER_QUERY_FOR(qmn));
		finderQueryText.setText(q.getEjbQL());
		finderQueryText.setEnabled(true);

		// The return type can only be edited for select methods, matching okAction, which saves a
		// mapping only for them.
		if(showFinders.getSelectedItem().equals(SHOW_SELECT_METHODS)) {
		    rtnTypeCB.setSelectedItem(q.getReturn());
		    rtnTypeCB.setEnabled(true);
		} else {
		    // Finders show no return type while the combo box is disabled.
		    rtnTypeCB.setSelectedItem(null);
		    rtnTypeCB.setEnabled(false);
		}
	    }
	}
    }

    // -------------------------------------------------------
    // -   > query method entry holding the method, its
    // -       EJB-QL query, return type and description
    // -------------------------------------------------------

    private static class
    QueryItem extends InspectorTableModel.InspectorDataWrapper {

	private final FinderSelectDialog owner;

	/**
	 * construction from name, method, query, return type, description and type
	 */
	public
	QueryItem(FinderSelectDialog o, String n, Method m, String e, String r, String d, String t) {
	    // The slot order must match the getter and setter indices below: 0 name, 1 method, 2
	    // EJB-QL, 3 return, 4 description, 5 type.
	    super(new Object[] { n, m, e, r, d, t });
	    owner = o;
	    setDefaultNullValue("");
	}

	// simple get methods to access the current definitions
	public String   getName()        { return (String)getObject(0); }
	/**
	 * The same Method object used when loading is also used as the key for the persistence
	 * descriptor's query lookup.
	 */
	public Method   getMethod()      { return (Method)getObject(1); }
	public String   getEjbQL()       { return (String)getObject(2); }
	public String   getReturn()      { return (String)getObject(3); }
	public String   getDescription() { return (String)getObject(4); }
	public String   getType()        { return (String)getObject(5); }

	// use simple method to update information
	public void setEjbQL(String v)       { setObject(2, v); }
	public void setReturn(String v)      { setObject(3, v); }
	public void setDescription(String v) { setObject(4, v); }
    }
    /**
     * Set once by the static localStrings initializer and reused if it is already present.
     */
    static Class cachedClass;

}
