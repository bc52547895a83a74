/*
 * Presents a modal dialog for editing the JDO-QL filter, variables, parameters and ordering of a
 * CMP entity bean's finder methods, which are stored as Finder entries under the Cmp element of
 * the bean's server-specific descriptor. Callers construct it, call setDescriptor, then show.
 * setDescriptor loads the bean's home and local home interfaces and fills tableDataCache with one
 * QueryItem per finder method, looking up or creating the matching Finder for each. refreshDialog
 * filters that cache into the table by the chosen radio option. Selecting a row copies its values
 * into the text areas, key releases copy edits back into the QueryItem, and OK writes every cached
 * item into its Finder.
 */
package com.sun.enterprise.tools.deployment.ui.sunone;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbCMPEntityDescriptor;
import com.sun.enterprise.deployment.MethodDescriptor;
import com.sun.enterprise.deployment.QueryDescriptor;
import com.sun.enterprise.tools.common.dd.ejb.Cmp;
import com.sun.enterprise.tools.common.dd.ejb.Ejb;
import com.sun.enterprise.tools.common.dd.ejb.Finder;
import com.sun.enterprise.tools.common.dd.ejb.OneOneFinders;
import com.sun.enterprise.tools.deployment.ui.DT;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptionInspector;
import com.sun.enterprise.tools.deployment.ui.shared.ModuleArchive;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIControlButtonBox;
import com.sun.enterprise.tools.deployment.ui.utils.UIHelpButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UIRadioButtonBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTextArea;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.Print;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBException;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

// XXX verify method returns - need to validate finder method returns
//     against component return type
// XXX verify syntax - separate dialog columns with ";"
public class OneOneFinderDialog {
    private static com.sun.enterprise.util.LocalStringManagerImpl localStrings =
	new com.sun.enterprise.util.LocalStringManagerImpl(OneOneFinderDialog.class);

    /**
     * Builds the dialog title from the bean's display name, substituted into the {0} placeholder
     * of the localized pattern.
     */
    private static String FIND_SELECT_METHODS_FOR(String name) {
	return localStrings.getLocalString("ui.oneonefinderdialog.dialog_title_for",
		"Sun-specific Finder Queries - {0}",
		new Object[] {name});
    };

    private static final String
    FIND_SELECT_METHODS = localStrings.getLocalString("ui.finderselectdialog.dialog_title",
							"Finder/Select Methods");
    private static final String
    IMPL_QUERIES = localStrings.getLocalString("ui.oneonefinderdialog.ejb_ql_queries_title",
						"Sun-specific Finder Queries");
    private static final String
    SHOW_FINDERS = localStrings.getLocalString("ui.oneonefinderdialog.show_finders",
						"Show:");
    private static final String
    SHOW_LOCAL_FINDERS = localStrings.getLocalString("ui.oneonefinderdialog.show_local_finders",
						"Local Finders");
    private static final String
    SHOW_REMOTE_FINDERS = localStrings.getLocalString("ui.oneonefinderdialog.show_remote_finders",
						"Remote Finders");
    private static final String
    SHOW_SELECT_METHODS = localStrings.getLocalString("ui.oneonefinderdialog.show_select_methods",
						"Select Methods");
    private static final String
    // XXX Standardized these NLS key names and values for JDO-QL
    FINDER_QUERY = localStrings.getLocalString("ui.oneonefinderdialog.jdoql_query",
							"JDO-QL Query");
    private static final String
    FINDER_PARAMS = localStrings.getLocalString("ui.oneonefinderdialog.params",
							"JDO-QL Params:");
    private static final String
    FINDER_VARS = localStrings.getLocalString("ui.oneonefinderdialog.jdoql_vars",
							"JDO-QL Variables:");
    private static final String
    FINDER_ORDER = localStrings.getLocalString("ui.oneonefinderdialog.order",
							"JDO-QL Order By:");
    private static final String
    RETURN_TYPE = localStrings.getLocalString("ui.oneonefinderdialog.return.type",
						"Return EJBs Of Type:");
    private static final String
    RETURN_LOCAL = localStrings.getLocalString("ui.oneonefinderdialog.return.local",
						"Local");
    private static final String
    RETURN_REMOTE = localStrings.getLocalString("ui.oneonefinderdialog.return.remote",
						"Remote");
    private static final String
    RETURN_NONE = localStrings.getLocalString("ui.oneonefinderdialog.return.none",
						"None");
    private static final String
    FINDER_TABLE_METHOD = localStrings.getLocalString("ui.oneonefinderdialog.findertablemethod",
							"Method");
    private static final String
    FINDER_PARAMS_TOOLTIP = localStrings.getLocalString("ui.oneonefinderdialog.params.tooltip",
							"JDO-QL Params for selected method");
    private static final String
    FINDER_VARS_TOOLTIP = localStrings.getLocalString("ui.oneonefinderdialog.jdoql_vars.tooltip",
							"JDO-QL Variables for selected method");
    private static final String
    FINDER_TABLE_METHOD_TOOLTIP = localStrings.getLocalString("ui.oneonefinderdialog.findertablemethod.tooltip",
							"List of Finder methods");
    private static final String
    FINDER_QUERY_FOR(String methodName) {
	return localStrings.getLocalString("ui.oneonefinderdialog.jdoql_query_for",
							"JDO-QL Query for {0}",
							new Object[] {methodName});
    }
    private static final String
    FINDER_ORDER_TOOLTIP = localStrings.getLocalString("ui.oneonefinderdialog.order.tooltip",
						"JDO-QL Ordering for selected method");
    /**
     * Prefix a home-interface method must have to be treated as a finder; it is tested against the
     * formatted method string in addMethods.
     */
    private static final String
    METHOD_FIND = "find";
    /**
     * Any method whose formatted string starts with this prefix is left out of the table, so no
     * Finder entry is ever created for it here.
     */
    private static final String
    METHOD_FindBPK = "findByPrimaryKey";
    private static String
    ERROR_GETTING_QUERY_METHODS(String err) {
        return localStrings.getLocalString("ui.oneonefinderdialog.error_getting_query_methods",
                                                     "Error encountered while trying to obtain query methods\n {0}",
                                                     new Object[]{err});
    };

    private static final String
    helpID = "OneOneFinderMethods";

    /**
     * Radio labels in display order; these same label strings are stored as each QueryItem's type
     * and compared in refreshDialog, so the stored type and the radio label must match exactly.
     */
    private static Object[] FINDER_OPTIONS = new Object[] { SHOW_LOCAL_FINDERS, SHOW_REMOTE_FINDERS, SHOW_SELECT_METHODS };

    private UIRadioButtonBox showFinders = null;
    /**
     * The dialog is created once in the constructor and is reused by every setDescriptor and show
     * call.
     */
    private DescriptionInspector.DescriptionManagerDialog oneonefinderdialog = null;
    private FinderSelectTable finderTable = null;
    private UITitledTextArea finderQueryText = null;
    private UITitledTextArea finderQueryParams = null;
    private UITitledTextArea finderQueryVars = null;
    private UITitledTextArea finderQueryOrder = null;
    /**
     * Maps each formatted method string to its QueryItem; loading, filtering and OK all read this
     * one shared table, so edits survive switching rows or radio options until OK or the next
     * setDescriptor.
     */
    private Hashtable tableDataCache = new Hashtable();

    /**
     * Must hold an EjbCMPEntityDescriptor before show is called, because refreshDialog and
     * locateFinderDescriptor dereference it without a null check.
     */
    private EjbCMPEntityDescriptor descriptor = null;

    /**
     * Builds the content pane once; the dialog stays hidden until show, and setDescriptor must run
     * first so that refreshDialog has a bean to read.
     */
    public OneOneFinderDialog(Component parent) {
        oneonefinderdialog = DescriptionInspector.DescriptionManagerDialog.newDialog(parent);
        oneonefinderdialog.setModal(true);
        oneonefinderdialog.doNothingOnClose();
        JPanel pane = getFinderSelectPane();
        oneonefinderdialog.setContentPane(pane);
        oneonefinderdialog.setSize(550, 330);
        oneonefinderdialog.setLocationRelativeToOwner(20, 20);
    }

    /**
     * Lays out the table (gridx 1) beside a box of four stacked text areas (gridx 2), with the
     * table taking 0.45 and the query box 0.55 of any extra width; OK, Cancel and Help go in the
     * control button row.
     */
    private JPanel getFinderSelectPane() {
        final UIControlButtonBox panel = new UIControlButtonBox(null, false);
        panel.setControlButtonLocation(101);

        final UITitledBox viewBox = new UITitledBox(IMPL_QUERIES, true);
        panel.setView(viewBox);
        GridBagConstraints c = viewBox.getGBConstraintsCopy();

        showFinders = new UIRadioButtonBox(SHOW_FINDERS, false);
        showFinders.setModel(FINDER_OPTIONS);
        showFinders.setClearWhenDisabled(true);
        // Every change of the radio choice refilters the cache, so the table only ever lists items
        // whose type equals the selected label.
        showFinders.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                refreshDialog();
            }
        });
        c.weightx = 0.0;
        c.weighty = 0.0;
        c.gridx = 0;
        c.gridy = 0;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.insets = new Insets(5, 5, 5, 0);
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTH;

        UITitledTable tablePanel = new UITitledTable(null, false);
        finderTable = new FinderSelectTable(new FinderSelectTableModel());
        finderTable.setMinimumSize(new Dimension(150, 150));
        // The selection listener is what loads a row's values into the text areas; the areas start
        // disabled until a row is selected.
        finderTable.getSelectionModel().addListSelectionListener(new FinderSelectionListener());
        tablePanel.setTableView(finderTable);
        c.weightx = 0.45;
        c.weighty = 0.5;
        c.gridx = 1;
        c.gridy = 0;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.insets = new Insets(5, 5, 5, 0);
        c.fill = GridBagConstraints.BOTH;
        c.anchor = GridBagConstraints.CENTER;
        viewBox.add(tablePanel, c);

        final UITitledBox queryBox = new UITitledBox(null, false);
        c.weightx = 0.55;
        c.weighty = 0.5;
        c.gridx = 2;
        c.gridy = 0;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.insets = new Insets(5, 5, 5, 5);
        c.fill = GridBagConstraints.BOTH;
        c.anchor = GridBagConstraints.CENTER;
        viewBox.add(queryBox, c);

        finderQueryText = new UITitledTextArea(FINDER_QUERY, false);
        finderQueryText.setClearWhenDisabled(true);
        finderQueryText.setEnabled(false);
        // On each key release the whole text is copied into the selected item, so the cache always
        // mirrors the text area; nothing reaches the descriptor until OK.
        finderQueryText.addKeyListener(new KeyAdapter() {
	    public void keyReleased(KeyEvent ke) {
		QueryItem q = (QueryItem)finderTable.getSelectedRowObject();
		if (q != null) q.setEjbQL(finderQueryText.getText());
	    }
	});
        queryBox.addWithGBConstraints(finderQueryText);

        finderQueryVars = new UITitledTextArea(FINDER_VARS, false);
        finderQueryVars.setClearWhenDisabled(true);
        finderQueryVars.setEnabled(false);
        finderQueryVars.addKeyListener(new KeyAdapter() {
	    public void keyReleased(KeyEvent ke) {
		QueryItem q = (QueryItem)finderTable.getSelectedRowObject();
		if (q != null) q.setVariables(finderQueryVars.getText());
	    }
	});
        queryBox.addWithGBConstraints(finderQueryVars);

        finderQueryParams = new UITitledTextArea(FINDER_PARAMS, false);
        finderQueryParams.setClearWhenDisabled(true);
        finderQueryParams.setEnabled(false);
        // Text typed here goes into the item's Return slot (index 3), which okAction and
        // addMethods map to the Finder's query params.
        finderQueryParams.addKeyListener(new KeyAdapter() {
	    public void keyReleased(KeyEvent ke) {
		QueryItem q = (QueryItem)finderTable.getSelectedRowObject();
		if (q != null) q.setReturn(finderQueryParams.getText());
	    }
	});
        queryBox.addWithGBConstraints(finderQueryParams);

        finderQueryOrder = new UITitledTextArea(FINDER_ORDER, false);
        finderQueryOrder.setClearWhenDisabled(true);
        finderQueryOrder.setEnabled(false);
        finderQueryOrder.addKeyListener(new KeyAdapter() {
	    public void keyReleased(KeyEvent ke) {
		QueryItem q = (QueryItem)finderTable.getSelectedRowObject();
		if (q != null) q.setOrder(finderQueryOrder.getText());
	    }
	});
        queryBox.addWithGBConstraints(finderQueryOrder);

        // OK writes every cached item back into its Finder, not just the items of the currently
        // shown radio option.
        JButton okBtn = UIButton.createOkButton(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                okAction();
            }
        });
        panel.addControlButton(okBtn);

        // Cancel only hides the dialog; cached edits are not written back, although loading has
        // already added any Finder entries that were missing.
        JButton cancelBtn = UIButton.createCancelButton(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                oneonefinderdialog.hide();
            }
        });
        panel.addControlButton(cancelBtn);

        panel.addControlButton(new UIHelpButton(helpID));

        viewBox.getAccessibleContext().setAccessibleDescription(IMPL_QUERIES);
        finderTable.getAccessibleContext().setAccessibleDescription(FINDER_TABLE_METHOD_TOOLTIP);
        finderQueryText.setToolTipText(FINDER_QUERY);
        finderQueryParams.setToolTipText(FINDER_PARAMS_TOOLTIP);
        finderQueryVars.setToolTipText(FINDER_VARS_TOOLTIP);
        finderQueryOrder.setToolTipText(FINDER_ORDER_TOOLTIP);

        return panel;
    }
    /**
     * Called on every show and radio change; reads descriptor, so setDescriptor must have stored a
     * bean first.
     */
    private void refreshDialog() {
        // An option is enabled only when the bean declares the matching home interface; the
        // select-methods option is never disabled here.
        showFinders.setItemEnabled(SHOW_LOCAL_FINDERS, (descriptor.getLocalHomeClassName() != null));
        showFinders.setItemEnabled(SHOW_REMOTE_FINDERS, (descriptor.getHomeClassName() != null));
        String showMeth = (String)showFinders.getSelectedItem();
        // With nothing selected, the first enabled option wins in the order local, remote, select;
        // for example, a bean with only a remote home gets Remote Finders.
        if (showMeth == null) {
	    	if (showFinders.isItemEnabled(SHOW_LOCAL_FINDERS)) {
		    	showFinders.setSelectedItem(SHOW_LOCAL_FINDERS);
	    	}
	    	else if (showFinders.isItemEnabled(SHOW_REMOTE_FINDERS)) {
		    	showFinders.setSelectedItem(SHOW_REMOTE_FINDERS);
	    	}
	    	else {
		    	showFinders.setSelectedItem(SHOW_SELECT_METHODS);
	    	}
            showMeth = (String)showFinders.getSelectedItem();
        }

        // Linear pass over the whole cache; items are kept only if their type label equals the
        // selected option.
        Vector queryList = new Vector();
        for (Enumeration values = tableDataCache.elements(); values.hasMoreElements();) {
            QueryItem q = (QueryItem)values.nextElement();
            if (q.getType().equals(showMeth))
                queryList.add(q);
        }
        finderTable.clearTableData();
        finderTable.updateTableData(queryList);
        // Clearing first makes getSelectedRowObject return null, so a non-empty table always ends
        // with row 0 selected and its values shown in the text areas.
        finderTable.clearSelection();
        finderQueryText.setEnabled(false);
        if (finderTable.getRowCount() > 0) {
            QueryItem q = (QueryItem)finderTable.getSelectedRowObject();
            if (q == null)
                finderTable.setSelectedIndex(0);
        }
    }


    /**
     * Null or non-CMP input clears descriptor and returns, leaving the previous cache in place; a
     * later show then fails on the null descriptor.
     */
    public void setDescriptor(Object d) {
	if (d == null) {
	    Print.dprintStackTrace("Specified descriptor is null");
	    descriptor = null;
	    return;
	}
	if (! (d instanceof EjbCMPEntityDescriptor)) {
	    Print.dprintStackTrace("Not EjbCMPEntityDescriptor: " + DT.className(d));
	    descriptor = null;
	    return;
	}
        descriptor = (EjbCMPEntityDescriptor)d;
	String title = FIND_SELECT_METHODS_FOR(descriptor.getDisplayName());
	oneonefinderdialog.setTitle(title);
	oneonefinderdialog.getAccessibleContext().setAccessibleDescription(title);
	// Reloading with clear=true drops edits made for any earlier bean; loading also creates any
	// missing Finder entries in the bean's descriptor.
	tableDataCache = loadDataCache(true);
    }

    /**
     * Refreshes before showing so that the radio states and table match the current descriptor;
     * the call returns only after the modal dialog is hidden.
     */
    public void show() {
        refreshDialog();
        oneonefinderdialog.show();
    }

    // save all the changes that were made
    private void okAction() {
        // Walks every cached key regardless of its type, so items hidden by the current radio
        // option are saved too; items whose method names are equal write into the same Finder, and
        // the last one written in enumeration order decides its values.
        Enumeration enumeration = tableDataCache.keys();
        while(enumeration.hasMoreElements()) {
            String methName = (String)enumeration.nextElement();
            QueryItem qi = (QueryItem)tableDataCache.get(methName);
	        Method meth = qi.getMethod();
            // Finds the Finder by method name, creating one with defaults if none exists.
            Finder finder = locateFinderDescriptor(meth);
            if (finder != null) {
                finder.setQueryFilter(qi.getEjbQL());
                finder.setQueryVariables(qi.getVariables());
                finder.setQueryParams(qi.getReturn());
                finder.setQueryOrdering(qi.getOrder());
            }
        }
        oneonefinderdialog.hide();
    }

    /**
     * Table row wrapper with seven slots in the order Name, Method, EJB-QL, Return, Variables,
     * Type, Order; only the four query slots have setters, while name, method and type are fixed
     * at construction.
     */
    private class QueryItem extends InspectorTableModel.InspectorDataWrapper {
        public QueryItem(String n, Method m, String e, String r, String d, String t, String o) {
            super(new Object[] {n, m, e, r, d, t, o}); // 7 columns {Name, Method, EJB-QL, Return, Variables, Type, Order}
            setDefaultNullValue("");
        }
        public String getName() {
            return (String)getObject(0);
        }
        public Method getMethod() {
            return (Method)getObject(1);
        }
        public String getEjbQL() {
            return (String)getObject(2);
        }
        public String getReturn() {
            return (String)getObject(3);
        }
        public String getVariables() {
            return (String)getObject(4);
        }
        public String getType() {
            return (String)getObject(5);
        }
        public String getOrder() {
            return (String)getObject(6);
        }
        /**
         * The text areas and addMethods use these setters; the slot indices must stay in step with
         * the getters above.
         */
        public void setEjbQL(String v) {
            setObject(2, v);
        }
        public void setReturn(String v) {
            setObject(3, v);
        }
        public void setVariables(String v) {
            setObject(4, v);
        }
        public void setOrder(String v) {
            setObject(6, v);
        }
        /**
         * Debug output that concatenates the fields with no separators between them.
         */
        public void print() {
            Print.dprintln(getName() + getEjbQL() + getReturn() + getVariables() + getType() + getOrder());
        }
    }

    // rebuild the tableDataCache with appropriate methods
    private Hashtable loadDataCache(boolean clear) {
        // Clearing empties the same Hashtable object that the method returns, so the field and the
        // return value stay identical.
        if (clear)
            tableDataCache.clear();
        try {
            String className;
            // The remote home is scanned before the local home; when both produce the same
            // formatted key, the first item and its Remote type are kept and only its query fields
            // are refreshed from the Finder.
            className = descriptor.getHomeClassName();
            if (className != null) {
                // The remote and local home interfaces are scanned; no select methods are cached,
                // so the select option always shows an empty table.
                addMethods(getEjbClass(className).getMethods(), MethodDescriptor.EJB_HOME, SHOW_REMOTE_FINDERS, METHOD_FIND, tableDataCache);
            }
            className = descriptor.getLocalHomeClassName();
            if (className != null) {
                addMethods(getEjbClass(className).getMethods(), MethodDescriptor.EJB_LOCALHOME, SHOW_LOCAL_FINDERS, METHOD_FIND, tableDataCache);
            }
        } catch(Exception ex) {
            // Any failure, such as a class that cannot be loaded (wrapped in EJBException by
            // getEjbClass), shows an error and returns whatever was cached before the failure, for
            // example the remote finders when loading the local home fails.
            UIOptionPane.showErrorDialog(oneonefinderdialog, ERROR_GETTING_QUERY_METHODS(ex.toString()));
        }
        return tableDataCache;
    }

    /**
     * Adds or refreshes one QueryItem per matching public method of the interface class, including
     * inherited ones, and pulls the saved JDO-QL values from the Finder with the same name.
     */
    private void addMethods(Method[] methods, String methodIntf, String type, String mKey, Hashtable ht) {
        for (int i=0; i < methods.length; i++) {
            Method meth = methods[i];
    	    MethodDescriptor mDesc = new MethodDescriptor(meth,methodIntf);
            String methName = mDesc.getFormattedString();
            // The test uses the formatted descriptor string; a method named findByName qualifies,
            // while findByPrimaryKey or any name starting with it is skipped.
            if (methName.startsWith(mKey) && !methName.startsWith(METHOD_FindBPK)) {
                QueryItem qi = (QueryItem)ht.get(methName);
                    // A new item starts with an empty query, RETURN_LOCAL in its Return slot and
                    // the given type; the Finder lookup below then replaces the query fields.
                    if (qi == null) {
                        qi = new QueryItem(methName, meth, "", RETURN_LOCAL, "", type, "");
                        ht.put(methName, qi);
	            }
		    // now set previously saved values of the finder
		    Finder finder = locateFinderDescriptor(meth);
		    // locateFinderDescriptor creates a Finder when none matches, so for a method that is
		    // new to the descriptor this copies the defaults ("true" filter, empty strings) into
		    // the item.
		    if (finder != null) {
			qi.setEjbQL(finder.getQueryFilter());
			qi.setVariables(finder.getQueryVariables());
			qi.setReturn(finder.getQueryParams());
			qi.setOrder(finder.getQueryOrdering());
		    }
            }
        }
    }

   /** return the matching Finder for the given Method. If no match is found then
    *  first add the Method as a Finder to the OneOneFinders section of the cmp
    *  descriptor; set default values; and then return this created Finder.
    */
    private Finder locateFinderDescriptor(Method meth) {
	// find the Finder descriptor that matches
	// the current method
        Ejb ejb = (Ejb) SunOneUtils.getSunDescriptor(descriptor);
	// A missing Cmp element is created and marked as a one-one CMP so that it can hold
	// OneOneFinders.
	Cmp cmp = ejb.getCmp();
	if (cmp == null) {
	    cmp = new Cmp();
	    ejb.setCmp(cmp);
	    cmp.setIsOneOneCmp("true");
	}

	// A missing OneOneFinders container is also created, so the search below always has a place to
	// add to.
	OneOneFinders oneOneFinders = cmp.getOneOneFinders();
	if (null == oneOneFinders) {
	    oneOneFinders = new OneOneFinders();
	    cmp.setOneOneFinders(oneOneFinders);
	}

	// now loop through all of the finders
	// to locate the one corresponding to
	// the method (= retVal)
	// XXX atomic: if there was a failure so that this finder is non-existent in the
	//             model then I should put the finder descriptor after the finder
	//             is actually added to the model
	Finder[] finders = oneOneFinders.getFinder();
	Finder retVal = null;
	// A null finder array is treated as empty.
	int len = (finders != null) ? finders.length : 0;
        for (int i=0; (i<len) && (retVal == null); i++) {
	    Finder tmp = finders[i];
	    // Matching uses the trimmed method name only, so overloads such as findByName(String) and
	    // findByName(String, int) share one Finder.
	    if (tmp.getMethodName().trim().equals(meth.getName().trim())) {
		retVal = tmp;
	    }
	}

	// there was no Finder match
	// so create one and add it
	// to the oneOneFinders list
	if (null == retVal) {
	    // A new Finder gets a "true" filter and empty variables, params and ordering, and it is
	    // added to the descriptor at once, even if the dialog is later cancelled.
	    retVal = new Finder();
	    retVal.setMethodName(meth.getName().trim());
	    // mandatory element
	    retVal.setQueryFilter("true");
	    // mandatory elements
	    retVal.setQueryVariables("");
	    retVal.setQueryParams("");
	    // mandatory elements
	    retVal.setQueryOrdering("");
	    // atomic: we are guaranteed to see the existence
            //         of this bean once it is added to
	    //         the DD
	    oneOneFinders.addFinder(retVal);
	}
	return retVal;
    }

    /**
     * Keeps the four text areas in step with the selected row: they are filled from its QueryItem
     * and enabled, and with no selection the query area title is reset and the area disabled.
     */
    private class FinderSelectionListener implements ListSelectionListener {
      public void valueChanged(ListSelectionEvent e) {
	// Intermediate events during a drag are ignored so that the areas are filled only once per
	// final selection.
	if (e.getValueIsAdjusting()) return;
	QueryItem q = (QueryItem)finderTable.getSelectedRowObject();
	if (q == null) {
	    finderQueryText.setTitle(FINDER_QUERY);
	    finderQueryText.setEnabled(false);
	}
	else {
	    String qfn = q.getName();
	    // The title uses the part of the name before "(", for example
	    // "findByName(java.lang.String)" gives "findByName"; a name with no "(" or starting with
	    // "(" is used whole.
	    int p = qfn.indexOf("(");
	    String qmn = (p > 0) ? qfn.substring(0,p) : qfn;
	    finderQueryText.setTitle(FINDER_QUERY_FOR(qmn));
	    finderQueryText.setToolTipText(FINDER_QUERY_FOR(qmn));
	    finderQueryText.setText(q.getEjbQL());
	    finderQueryText.setEnabled(true);
	    finderQueryVars.setText(q.getVariables());
	    finderQueryVars.setEnabled(true);
	    finderQueryParams.setText(q.getReturn());
	    finderQueryParams.setEnabled(true);
	    finderQueryOrder.setText(q.getOrder());
	    finderQueryOrder.setEnabled(true);
	    if (showFinders.getSelectedItem().equals(SHOW_SELECT_METHODS)) {
	    }
	}
      }
    }

    /**
     * Single-selection mode means getSelectedRowObject names at most one QueryItem, which the key
     * listeners edit.
     */
    private class FinderSelectTable extends InspectorTable {
        public FinderSelectTable(FinderSelectTableModel model) {
            super(model);
            this.setAutoResizeMode(AUTO_RESIZE_ALL_COLUMNS);
            this.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        }
    }

    /**
     * Declares one visible column, the method name.
     */
    private class FinderSelectTableModel extends InspectorTableModel {
        public FinderSelectTableModel() {
            super(new String[] {FINDER_TABLE_METHOD});
            setDataOrdering(1);
        }
        public Descriptor getRowDescriptor(int index) {
            return (QueryDescriptor)getRowObject(index);
        }
        /**
         * Only columns after the first are editable, so the one displayed Method column is
         * read-only.
         */
        public boolean isCellEditable(int row, int col) {
            if (col > 0)
                return true;
            return false;
        }
        /**
         * Column 0 shows the formatted method name; column 1 maps to the variables slot, and any
         * other column yields null.
         */
        public Object getObjectValue(Object obj, int col) {
            QueryItem q = (QueryItem)obj;
            Object value = null;
            switch (col) {
                case 0:
                    value = q.getName();
                    break;
                case 1:
                    value = q.getVariables();
                    break;
            }
            return value;
        }
        /**
         * Only column 1 is stored (into variables); every call marks the bean descriptor as
         * changed, whatever the column.
         */
        public void setObjectValue(Object obj, int col, Object value) {
            QueryItem q = (QueryItem)obj;
            switch (col) {
                case 1:
                    q.setVariables(value.toString());
                    break;
            }
            descriptor.changed();
        }
    }

    /**
     * Loads the interface class through the class loader of the bean's EJB bundle archive; any
     * failure is rethrown as an unchecked EJBException, which loadDataCache catches.
     */
    private Class getEjbClass(String className){
        try {
            Class cls = ModuleArchive.getClassLoader(descriptor.getPersistenceDescriptor().getEjbBundleDescriptor()).loadClass(className);
            return cls;
        }catch(Exception ex){ throw new EJBException(ex);}
    }


}
