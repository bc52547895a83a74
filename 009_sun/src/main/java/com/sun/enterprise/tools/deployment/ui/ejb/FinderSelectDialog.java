/*
 * Lets a user edit, in a modal dialog, the EJB-QL query, select-method return mapping, description
 * and Sun-specific prefetch-disabled flag of each finder or select method of a CMP entity bean.
 * setDescriptor must run before show. It loads the persistence descriptor and the Sun Ejb, Cmp and
 * PrefetchDisabled chain, drops duplicate methods, builds mdMap of prefetch flags and snapshots
 * the original queries and flags. The table, text area and return-type combo write edits straight
 * into those descriptors and set descriptorChanged. OK only calls descriptor.changed() when a flag
 * says so, while Cancel writes the snapshots back.
 */
package com.sun.enterprise.tools.deployment.ui.ejb;

import com.sun.enterprise.deployment.EjbCMPEntityDescriptor;
import com.sun.enterprise.deployment.MethodDescriptor;
import com.sun.enterprise.deployment.PersistenceDescriptor;
import com.sun.enterprise.deployment.QueryDescriptor;
import com.sun.enterprise.tools.common.dd.ejb.Cmp;
import com.sun.enterprise.tools.common.dd.ejb.Ejb;
import com.sun.enterprise.tools.common.dd.ejb.MethodParams;
import com.sun.enterprise.tools.common.dd.ejb.PrefetchDisabled;
import com.sun.enterprise.tools.common.dd.ejb.QueryMethod;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptionInspector;
import com.sun.enterprise.tools.deployment.ui.sunone.SunOneUtils;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIControlButtonBox;
import com.sun.enterprise.tools.deployment.ui.utils.UIHelpButton;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledComboBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTextArea;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class FinderSelectDialog {

    /**	I18N message handler */
    private static LocalStringManagerImpl localStrings =
	new LocalStringManagerImpl(FinderSelectDialog.class);

	// i18n strings GUI:
	private static final String FIND_SELECT_METHODS = 
		localStrings.getLocalString(
			"ui.finderselectdialog.dialog_title",
			"Finder/Select Methods");
		
	/**
	 * Formats the dialog title by putting the bean display name in place of {0}.
	 */
	private static String FIND_SELECT_METHODS_FOR(String finderMeth) {
		return localStrings.getLocalString(
			"ui.finderselectdialog.dialog_title_for",
			"Finder/Select Methods for {0}", new Object[] {finderMeth});
	}
	private static final String IMPL_QUERIES = 
		localStrings.getLocalString(
			"ui.finderselectdialog.ejb_ql_queries_title",
			"EJB-QL Queries for Finder/Select Methods");
	
	private static final String SHOW_LABEL =
		localStrings.getLocalString(
			"ui.finderselectdialog.show_label",
			"Show:");
	private static final String SHOW_FINDERS_ACC_DSC =
		localStrings.getLocalString(
			"at.finderselectdialog.show_finders.acc_dsc",
			"Choose Local or Remote Finder methods or Select methods");
	private static final String SHOW_FINDERS =
		localStrings.getLocalString(
			"ui.finderselectdialog.show_finders",
			"Finders");
	private static final String SHOW_SELECT_METHODS =
		localStrings.getLocalString(
			"ui.finderselectdialog.show_select_methods",
			"Select Methods");
	/**
	 * getMethodsForSelType compares the combo selection with these two strings to choose between
	 * methods whose names start with "find" and those starting with "ejbSelect".
	 */
	private static Object[] FINDER_OPTIONS = {SHOW_FINDERS, SHOW_SELECT_METHODS};		
	
	private UITitledComboBox showFinders = null;
	private static final String FINDER_QUERY = 
		localStrings.getLocalString(
			"ui.finderselectdialog.ejbql_query",
			"EJB-QL Query");
	private static final String FINDER_QUERY_FOR(String finderMeth) {
		return localStrings.getLocalString(
			"ui.finderselectdialog.ejbql_query_for",
			"EJB-QL Query for {0}", new Object[] {finderMeth});
	}
	private static final String FINDER_QUERY_TOOLTIP = 
		localStrings.getLocalString(
			"at.finderselectdialog.ejbql_query.tooltip",
			"Specify EJB-QL Query for selected method");
	private static final String RETURN_TYPE =
		localStrings.getLocalString(
			"ui.finderselectdialog.return.type",
			"Return EJBs Of Type:");
	private static final String RETURN_TYPE_TOOLTIP =
		localStrings.getLocalString(
			"at.finderselectdialog.return.type.tooltip",
			"Choose return type of EJB's.");
	private static final String RETURN_LOCAL =
		localStrings.getLocalString(
			"ui.finderselectdialog.return.local",
			"Local");
	private static final String RETURN_REMOTE =
		localStrings.getLocalString(
			"ui.finderselectdialog.return.remote",
			"Remote");
	private static final String RETURN_NONE =
		localStrings.getLocalString(
			"ui.finderselectdialog.return.none",
			"None");
			
	private static String ERROR_GETTING_QUERY_METHODS(String msg) {
		return localStrings.getLocalString(
			"ui.finderselectdialog.error_getting_query_methods",
			"Error encountered while trying to obtain query methods\n {0}",
			new Object[] {msg});
	}
	
	private static final String FINDER_TABLE_METHOD =
	    localStrings.getLocalString(
			"ui.finderselectdialog.findertablemethod",
			"<HTML><br>Method</HTML>"); 
	
	private static final String FINDER_TABLE_PREFETCH =
	    localStrings.getLocalString(
			"ui.finderselectdialog.findertableprefetch",
			"<HTML>&nbsp;Prefetch Disabled<br>&nbsp;(Sun-specific)</HTML>");
	
	/**
	 * Built once in the constructor and reused by every show and hide, so one FinderSelectDialog
	 * can serve several descriptors through repeated setDescriptor calls.
	 */
	private DescriptionInspector.DescriptionManagerDialog finderSelectDialog = null;

	// table which lists methods
	private FinderSelectTable finderTable = null;
	
	// displays query for selected finder method
	private UITitledTextArea finderQueryText = null;

	// displays return type for SelectMethods
	private UITitledComboBox rtnTypeCB = null;
	
	private EjbCMPEntityDescriptor descriptor = null;
	private PersistenceDescriptor persDescriptor = null;

	// descriptor for cancel restore
	private Map mdOrigMap = null;
	private Map qdOrigMap = null;

	// Sun-specific
	private Ejb ejb = null;
	private Cmp cmp = null;
	private PrefetchDisabled prefetch = null;
	/**
	 * Deduplicated methods of the current bean; getFinders and getSelectMethods filter it by name
	 * prefix each time the table reloads.
	 */
	private Set mdSet = null;
	/**
	 * Set by every edit handler and cleared in setDescriptor; okAction reads it to decide whether
	 * to notify the descriptor.
	 */
	private boolean descriptorChanged = false;

	private static final String METHOD_FIND = "find";
	private static final String METHOD_EJB_SELECT = "ejbSelect";
	private static final String METHOD_FindBPK = "findByPrimaryKey";

	/**
	 * Maps each method in mdSet to its prefetch-disabled Boolean; table column 1 reads and writes
	 * it, and writeMethods rebuilds the Sun descriptor from it.
	 */
	private HashMap mdMap = null;
	/**
	 * Query methods read from the Sun prefetch-disabled element by setSunDescriptor; initMethods
	 * reads them to set initial flags.
	 */
	private QueryMethod[] methodArray = null;
	private MethodParams params = null;    

    private static final String helpID = "FinderSelectMethods";

    // instantiate dialog
    public FinderSelectDialog(Component comp) {

	// Modal, and window-close events are not handled automatically, so OK and Cancel decide
	// whether edits are kept or reverted.
	finderSelectDialog = DescriptionInspector.DescriptionManagerDialog.newDialog(comp);

	// make the dialog modal
	finderSelectDialog.setModal(true);

	// make sure windowClosing events are not handled automatically
	finderSelectDialog.doNothingOnClose();
	// add main panel
	finderSelectDialog.setContentPane(getFinderSelectPane());
	// Fixed size in pixels; the table and query box share it through the grid weights set in
	// getFinderSelectPane.
	finderSelectDialog.setSize(800, 430);    
	finderSelectDialog.setLocationRelativeToOwner(20, 20);
    }
    
    /** construct main panel */
    private JPanel getFinderSelectPane() {

		// construct panel with control buttons on bottom
		UIControlButtonBox panel = new UIControlButtonBox(null, false);
		panel.setControlButtonLocation(101);		
	
		// put query panel in a title box used as the view panel
		UITitledBox viewBox = new UITitledBox(IMPL_QUERIES, true);
		panel.setView(viewBox);
		// use view box's gbconstraints to layout all panes added to it
		GridBagConstraints c = viewBox.getGBConstraintsCopy();
	
	showFinders = new UITitledComboBox(SHOW_LABEL, false);	
	showFinders.getAccessibleContext().setAccessibleDescription(SHOW_FINDERS_ACC_DSC);
	
	showFinders.setModel(FINDER_OPTIONS);
	showFinders.setClearWhenDisabled(true);
	// Switching between Finders and Select Methods reloads the table and resets the editors
	// through refreshDialog.
	showFinders.addActionListener (new ActionListener(){
		public void actionPerformed(ActionEvent ae){			
			refreshDialog();		
		}		
	});	
	
	// Row 0 holds only the selector, with zero weights so it keeps its preferred size and does not
	// stretch.
	c.weightx = 0.0; c.weighty = 0.0;
	c.gridx = 0; c.gridy = 0;
	c.gridwidth = 1; c.gridheight = 1;
	c.insets = new Insets(5,5,5,0);
	c.fill = GridBagConstraints.NONE;
	c.anchor = GridBagConstraints.WEST;
	viewBox.add(showFinders, c);	

	// Component 1: add finder methods table
	UITitledTable tablePanel = new UITitledTable(null, false);
	finderTable = new FinderSelectTable(new FinderSelectTableModel());
	finderTable.setMinimumSize(new Dimension(150,150));
	finderTable.getSelectionModel().addListSelectionListener
	    (new FinderSelectionListener());
	tablePanel.setTableView(finderTable);

	// Row 1 splits extra width 0.7 to the table and 0.3 to the query box beside it, with both
	// filling their cells.
	c.weightx = .7; c.weighty = .5;
	c.gridx = 0; c.gridy = 1;
	c.gridwidth = 1; c.gridheight = 1;
	c.insets = new Insets(5,5,5,0);
	c.fill = GridBagConstraints.BOTH;
	c.anchor = GridBagConstraints.CENTER;
	viewBox.add(tablePanel, c);

	// Component 2: Add a titled box for query text and return type
	UITitledBox queryBox = new UITitledBox(null, false);
	
	c.weightx = .3; c.weighty = .5;
	c.gridx = 1; c.gridy = 1;
	c.gridwidth = 1; c.gridheight = 1;
	c.insets = new Insets(5,5,5,5);
	c.fill = GridBagConstraints.BOTH;
	c.anchor = GridBagConstraints.CENTER;
	viewBox.add(queryBox, c);

	// Component 2: queryText
	finderQueryText = new UITitledTextArea(FINDER_QUERY, false);
	finderQueryText.setToolTipText(FINDER_QUERY_TOOLTIP);
	finderQueryText.setClearWhenDisabled(true);
	// Stays disabled until the selection listener finds a selected row, so the key listener below
	// always has a method to write to.
	finderQueryText.setEnabled(false);
	// Every key release copies the whole text into the selected method's query, creating and
	// registering a QueryDescriptor if none exists, so there is no separate save step.
	finderQueryText.addKeyListener(new KeyAdapter() {
	    public void keyReleased(KeyEvent ke) {
		MethodDescriptor md = (MethodDescriptor)
		    finderTable.getSelectedRowObject();
		QueryDescriptor qd = 
		    persDescriptor.getQueryFor(md);
		if (qd == null) {
		    qd = new QueryDescriptor();
		    qd.setQueryMethodDescriptor(md);
		    persDescriptor.setQueryFor(md, qd);
		}
		qd.setQuery(finderQueryText.getText());
		descriptorChanged = true;
	    }
	});
	queryBox.addWithGBConstraints(finderQueryText);

	// Component 3: Return Type
	rtnTypeCB = new UITitledComboBox(RETURN_TYPE, false);	
	rtnTypeCB.setToolTipText(RETURN_TYPE_TOOLTIP);
	rtnTypeCB.setClearWhenDisabled(true);
	rtnTypeCB.setEnabled(false);
	rtnTypeCB.setModel(new String[] {RETURN_LOCAL, RETURN_REMOTE, RETURN_NONE});

	// Writes the chosen return-type mapping into the selected method's query, creating the
	// QueryDescriptor on demand as the text listener does.
	rtnTypeCB.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent ae) {
		MethodDescriptor md = (MethodDescriptor)
		    finderTable.getSelectedRowObject();
		QueryDescriptor qd = 
		    persDescriptor.getQueryFor(md);
		if (qd == null) {
		    qd = new QueryDescriptor();
		    qd.setQueryMethodDescriptor(md);
		    persDescriptor.setQueryFor(md, qd);
		}
		// Finder queries always get no return-type mapping, whatever the combo shows; only select
		// methods take Local or Remote from it.
		if (showFinders.getSelectedItem().equals(SHOW_FINDERS)) {
		    qd.setHasNoReturnTypeMapping();
		} 
		else {
		    if (rtnTypeCB.getText().equals(RETURN_LOCAL)) {
		    	qd.setHasLocalReturnTypeMapping();
		    } else if (rtnTypeCB.getText().equals(RETURN_REMOTE)) {
		    	qd.setHasRemoteReturnTypeMapping();
		    } else {
		    	qd.setHasNoReturnTypeMapping();					    
		    }
		}
		descriptorChanged = true;
	    }
	});

	// Zero vertical weight keeps the combo at its preferred height beneath the text area, which
	// takes the rest of the box, while it still fills the width.
	GridBagConstraints gbc = queryBox.getGBConstraintsCopy();
	gbc.weighty = 0; gbc.insets.top = 5; gbc.fill = GridBagConstraints.HORIZONTAL;
	queryBox.add(rtnTypeCB, gbc);
	
	// add OK and Cancel buttons
	JButton okBtn = UIButton.createOkButton(new ActionListener() {
		public void actionPerformed(ActionEvent ae) { okAction(); }
	    });
	panel.addControlButton(okBtn);

	JButton cancelBtn = UIButton.createCancelButton(new ActionListener() {
		public void actionPerformed(ActionEvent ae) { cancelAction(); }
	    });
	panel.addControlButton(cancelBtn);

	panel.addControlButton(new UIHelpButton(helpID));
	return panel;
    }

    /**
     * Reloads the table for the current selector choice, clears the selection and disables both
     * editors, then selects row 0 when rows exist so the selection listener fills the editors.
     * With three finders, the first one is shown at once.
     */
    private void refreshDialog() {
	finderTable.clearTableData();	
	finderTable.updateTableData(getMethodsForSelType());
	finderTable.clearSelection();
	finderQueryText.setEnabled(false);
	rtnTypeCB.setEnabled(false);
	if (finderTable.getRowCount() > 0) {
	    Object o = finderTable.getSelectedRowObject();
	    if (o == null) {
		finderTable.setSelectedIndex(0);
	    }
	}
    }
    
    /**
     * On first use the combo has no selection: Finders is chosen if any finder exists, otherwise
     * Select Methods if any select method exists. Returns null if the selection matches neither
     * option.
     */
    private Set getMethodsForSelType(){
		String selIntf= (String) showFinders.getSelectedItem();
		Set set = null;
		if (selIntf == null){
			if (!(getFinders().isEmpty())){
				showFinders.setSelectedItem(SHOW_FINDERS);
			} else if (!(getSelectMethods().isEmpty())){
				showFinders.setSelectedItem(SHOW_SELECT_METHODS);
			}
			selIntf= (String) showFinders.getSelectedItem();
		}		
		if(selIntf.equals(SHOW_FINDERS)) {
			set= getFinders();
		} else if (selIntf.equals(SHOW_SELECT_METHODS)) {
			set= getSelectMethods();
		} 		
		return set;
	}
	
	/**
	 * Matches by name prefix, so findByPrimaryKey is listed with the other finders; a new set is
	 * built on each call.
	 */
	private Set getFinders() {
		Set finderSet = new HashSet();
		Iterator iter = mdSet.iterator();
		while(iter.hasNext()) {
			MethodDescriptor md =(MethodDescriptor) iter.next();
			if(md.getName().startsWith(METHOD_FIND)) { 
				finderSet.add(md);
			}
		}
		return finderSet;
	}
	
	private Set getSelectMethods() {
		Set selectSet = new HashSet();
		Iterator iter = mdSet.iterator();
		while(iter.hasNext()) {
			MethodDescriptor md = (MethodDescriptor) iter.next();
			if (md.getName().startsWith(METHOD_EJB_SELECT)) {
				selectSet.add(md);
			}
		}
		return selectSet;
	}
    

    /**
     * Order matters: setSunDescriptor fills methodArray before initMethods reads it, and
     * initMethods builds mdMap before copyOriginalDescriptor snapshots flags from it. Throws
     * ClassCastException unless given an EjbCMPEntityDescriptor.
     */
    public void setDescriptor(Object d) {
	descriptor = (EjbCMPEntityDescriptor)d;
	setSunDescriptor(descriptor);
	persDescriptor = descriptor.getPersistenceDescriptor();
	mdSet = filterDuplicateFinders
	    ((Set)persDescriptor.getAllPossibleQueriedMethods());
	initMethods(mdSet, methodArray);
	copyOriginalDescriptor(mdSet);
	descriptorChanged = false;
	finderSelectDialog.setTitle(FIND_SELECT_METHODS_FOR(descriptor.getDisplayName()));
    }

	/**
	 * Walks the Sun descriptor Ejb to Cmp to PrefetchDisabled to query methods; a missing level
	 * leaves the later fields null rather than failing.
	 */
	private void setSunDescriptor(EjbCMPEntityDescriptor d){
		ejb = (Ejb) SunOneUtils.getSunDescriptor(d);
		cmp = ejb.getCmp();
		if (cmp !=null) {
			prefetch = cmp.getPrefetchDisabled();
		} else {
			prefetch = null;
		}
		if (prefetch != null) {
			methodArray = prefetch.getQueryMethod();
		} else {
			methodArray = null;
		}
	}		

    /**
     * Snapshots the state Cancel restores. Method copies become the keys of mdOrigMap, so
     * writeMethods later rebuilds query methods from the copies' names and parameters. Query
     * copies keep text, description and whichever return mapping is set, checked in the order
     * local, none, remote.
     */
    private void copyOriginalDescriptor(Set mdSet) {
	mdOrigMap = new HashMap();
	qdOrigMap = new HashMap();
	Iterator iter = mdSet.iterator();

	while(iter.hasNext()) {
	    MethodDescriptor md = (MethodDescriptor)iter.next();

	    // copy query methods
	    MethodDescriptor mdOrig = new MethodDescriptor();
	    mdOrig.setEjbName(md.getEjbName());
	    mdOrig.setEjbClassSymbol(md.getEjbClassSymbol());
	    mdOrig.setName(md.getName());
	    mdOrig.setDescription(md.getDescription());
	    String[] params = md.getParameterClassNames();
	    if(params != null) {
		for(int i=0; i<params.length; i++) {
		    mdOrig.addParameterClass(params[i]);
		}
	    }
	    // Stores the flag from mdMap, which is only filled once initMethods has run.
	    mdOrigMap.put(mdOrig, getBooleanValue(md));

	    // copy queries
	    QueryDescriptor qd = persDescriptor.getQueryFor(md);
	    if (qd != null) {
		QueryDescriptor qdOrig = new QueryDescriptor();
		qdOrig.setQueryMethodDescriptor(md);
		qdOrig.setQuery(qd.getQuery());
		if (qd.getHasLocalReturnTypeMapping()) {
		    qdOrig.setHasLocalReturnTypeMapping();
		} else if (qd.getHasNoReturnTypeMapping()) {
		    qdOrig.setHasNoReturnTypeMapping();
		} else if (qd.getHasRemoteReturnTypeMapping()) {
		    qdOrig.setHasRemoteReturnTypeMapping();
		}
		qdOrig.setDescription(qd.getDescription());
		qdOrigMap.put(md, qdOrig);
	    }
	}
    }
    
    /**
     * Reloads the table first so it matches the current descriptor and selector; as the dialog is
     * modal, the call blocks until okAction or cancelAction hides it.
     */
    public void show()
    {
	refreshDialog();
	finderSelectDialog.show();
    }

    /**
     * Edits were already written during editing, so OK only tells the descriptor it changed, and
     * only when an edit handler set the flag.
     */
    private void okAction() {
	if (descriptorChanged) {
	    descriptor.changed();
	}
	finderSelectDialog.hide();


    }

    private void cancelAction() {
	revertToOriginalQueryDescriptors();
	revertToOriginalPrefetchDisabledMethods();
	finderSelectDialog.hide();
    }

    /**
     * A method with no original query loses any query added while editing. The others get their
     * text, return mapping and description back, creating a QueryDescriptor again if one was
     * removed.
     */
    private void revertToOriginalQueryDescriptors() {
	Iterator mdIter = mdSet.iterator();
	while(mdIter.hasNext()) {
	    MethodDescriptor md = (MethodDescriptor)mdIter.next();
	    QueryDescriptor qd = persDescriptor.getQueryFor(md);
	    QueryDescriptor qdOrig = (QueryDescriptor)qdOrigMap.get(md);
	    if (qdOrig == null) {
		persDescriptor.removeQueryFor(md);
	    } else {
		if (qd == null) {
		    qd = new QueryDescriptor();
		    qd.setQueryMethodDescriptor(md);
		    persDescriptor.setQueryFor(md, qd);
		}
		qd.setQuery(qdOrig.getQuery());
		if (qdOrig.getHasLocalReturnTypeMapping()) {
		    qd.setHasLocalReturnTypeMapping();
		} else if (qdOrig.getHasNoReturnTypeMapping()) {
		    qd.setHasNoReturnTypeMapping();
		} else if (qdOrig.getHasRemoteReturnTypeMapping()) {
		    qd.setHasRemoteReturnTypeMapping();
		}
		qd.setDescription(qdOrig.getDescription());
	    }
	}
    }

	private void revertToOriginalPrefetchDisabledMethods() {
		// cancel: revert to the original prefetch-disabled method values
		writeMethods(mdOrigMap);
	}

	/**
	 * With a HashMap keyed by the formatted string, a later descriptor with the same string
	 * replaces the earlier one, so which one survives depends on the input set's iteration order.
	 */
	private Set filterDuplicateFinders(Set mdSet) {
		// keep a single descriptor per formatted method signature
		HashMap filteredMap = new HashMap();
		Iterator iter = mdSet.iterator();
		while (iter.hasNext()) {
			MethodDescriptor md = (MethodDescriptor) iter.next();
			String formattedName = md.getFormattedString();
			filteredMap.put(formattedName, md);
		}
		return new HashSet(filteredMap.values());
	}


    /**
     * Marks a method TRUE when a prefetch-disabled query method has the same name and the same
     * Java parameter class names in the same order. For example findByName with java.lang.String
     * matches a descriptor whose parameters are {"java.lang.String"}, and two parameterless
     * methods of equal name match. buildMaps runs first, so every method starts FALSE even when
     * there is nothing to match.
     */
    private void initMethods(Set mdSet, QueryMethod[] methodArray) {

		buildMaps(mdSet);

		if (methodArray == null || 
			methodArray.length<=0 || 
			mdSet == null ) {
			return;
		}

		Iterator iter = mdSet.iterator();
		while(iter.hasNext()) {
			MethodDescriptor md =(MethodDescriptor) iter.next();
			String mdName = md.getName();
			String[] mdParam = md.getJavaParameterClassNames();	    	
			for (int i=0; i<methodArray.length; i++) {
		    	String name = methodArray[i].getMethodName();
		    	MethodParams params = 
						methodArray[i].getMethodParams();
		    	String[] param = null;
		    	if (params != null) {
					param = params.getMethodParam(); 
		    	}		    						
		    	// Parameter lists are compared only after the names agree; an empty or null list
		    	// on both sides counts as a match, and lists of different length never match.
		    	if (name.equals(mdName)) {
					if ( ( mdParam == null || mdParam.length == 0 ) &&
						 ( param == null || param.length == 0 ) ) {
			    	// no parameters                               
					mdMap.put(md, Boolean.TRUE);                               
		    	} else if ( (param != null) && 
				    (mdParam != null) && 
				    (param.length == mdParam.length) ) 
					{                            
			    		// parameters   check one by one...                         
			    		boolean match = true;
			    		// Compares position by position and stops at the first difference, so
			    		// (String, int) does not match (int, String).
			    		for (int j=0; j<param.length; j++) {
							if (!(param[j].equals(mdParam[j]))) {
				    		match  = false;
				    		break;
							} 
			    		}
			    		if (match) {
							mdMap.put(md, Boolean.TRUE);
			    		}                             
		    		}
		    	}
			}
		}
    }                             




    /**
     * Every method starts as FALSE so that table column 1 shows a checkbox value for each row.
     */
    private void buildMaps(Set mdSet) {
	mdMap = new HashMap();
	if (mdSet != null) {            
            Iterator iter = mdSet.iterator();
            while(iter.hasNext()) {
                MethodDescriptor md =(MethodDescriptor) iter.next();
                mdMap.put(md, Boolean.FALSE);
            }
	}
    }

    /**
     * Returns null for a null descriptor or one not in mdMap, which shows as an empty prefetch
     * cell.
     */
    private Boolean getBooleanValue(MethodDescriptor md) {

        Boolean b = null;     
	if (md != null) {            
            b = (Boolean)mdMap.get(md);
	}     
        return b;
    }

    /**
     * A null value is ignored, so the Sun descriptor is only rewritten for a real Boolean from
     * table column 1.
     */
    private void updateMethods(MethodDescriptor md, Boolean val) {
        // store the new value and rewrite all prefetch-disabled methods
        if (md != null && val != null) {                        
           	mdMap.put(md, val);
		writeMethods(mdMap);                    
        }
    }

    /**
     * Rebuilds the whole prefetch-disabled list from the map; only entries whose value is
     * Boolean.TRUE produce a query method, so FALSE entries are dropped. Used both for edits
     * (mdMap) and for Cancel (mdOrigMap).
     */
    private void writeMethods(Map mdMap) {
	// first, clear all prefetch-disabled entries
	clearMethod();
        Set set = mdMap.entrySet();
        Iterator iter = set.iterator();
        while (iter.hasNext()) {
	    Map.Entry me =(Map.Entry) iter.next();
            MethodDescriptor k = (MethodDescriptor)me.getKey();
	    String mdName = k.getName();
            String[] mdParam = k.getJavaParameterClassNames();
	    Boolean v = (Boolean)me.getValue();                         
	    if (v==Boolean.TRUE) {                                      
	        QueryMethod qm = null;
                qm = MethodUtil.createQueryMethod(mdName, mdParam);
                addMethod(qm);
	    }
	}
    }

    /**
     * Creates the PrefetchDisabled element, and the Cmp element if missing, only when the first
     * method is added, attaching each to its parent.
     */
    private void addMethod(QueryMethod m) {
	if (prefetch==null) {
	    prefetch = new PrefetchDisabled();
	    if (cmp == null) {
		cmp = new Cmp();
		ejb.setCmp(cmp);
	    }
	    cmp.setPrefetchDisabled(prefetch);
	}
        prefetch.addQueryMethod(m);
    }
    
    /**
     * Removes the prefetch-disabled element and also removes Cmp when is-one-one-cmp, mapping
     * properties and one-one finders are all null, so no empty Cmp stays in the Sun descriptor.
     */
    private void clearMethod() {
	prefetch = null;
	if (cmp != null) {
	    cmp.setPrefetchDisabled(prefetch);
	    if (cmp.getIsOneOneCmp() == null &&
		cmp.getMappingProperties()== null &&	
		cmp.getOneOneFinders() == null ) {
		cmp = null;
		ejb.setCmp(cmp);
	    }
	} else {
	    ejb.setCmp(cmp);
	}
    }

    /**
     * Three columns: formatted method signature, prefetch-disabled flag and query description.
     */
    private class FinderSelectTableModel extends InspectorTableModel {

	public FinderSelectTableModel() {

	    super(new String[] {FINDER_TABLE_METHOD,
				FINDER_TABLE_PREFETCH,
				DescriptionInspector.DESCRIPTION_COLUMN_INIT});
	    setDataOrdering(1);
	}

	public boolean isCellEditable(int row, int col) {

	    // The method signature column is read-only; the flag and description columns can be
	    // edited.
	    return col > 0;
	}

	/**
	 * Column 2 is null when the method has no query yet, leaving the cell blank.
	 */
	public Object getObjectValue(Object obj, int col) {

	    MethodDescriptor md = (MethodDescriptor)obj;
	    QueryDescriptor qd = persDescriptor.getQueryFor(md);

	    Object value = null;
	    switch(col) {
	    case 0:
		value = md.getFormattedString(); break;
	    case 1:
		value = getBooleanValue(md); break;
	    case 2:
		if (qd != null) {
		    value = qd.getDescription();
		} break;

	    default:
		break;
	    }
	    return value;
	}

	/**
	 * Column 1 rewrites the whole prefetch-disabled list at once through updateMethods; column 2
	 * creates and registers a QueryDescriptor on demand before storing the description.
	 */
	public void setObjectValue(Object obj, int col, Object value) {

	    MethodDescriptor md = (MethodDescriptor)obj;
	    QueryDescriptor qd = persDescriptor.getQueryFor(md);

	    switch(col) {
	    case 0:
	    	break;
	    case 1:
		updateMethods(md, (Boolean)value);
		descriptorChanged = true;
		break;
	    case 2:
		String desc = (String) value;
		if (qd == null) {
		    qd = new QueryDescriptor();
		    qd.setQueryMethodDescriptor(md);
		    persDescriptor.setQueryFor(md, qd);
		}
		qd.setDescription(desc);
		descriptorChanged = true;
		break;
	    default:
	    	break;
	    }
	}
    }

    private class FinderSelectTable extends InspectorTable {

	public FinderSelectTable(FinderSelectTableModel model) {

	    super(model);
	    setAutoResizeMode(AUTO_RESIZE_ALL_COLUMNS);
	    // Single selection lets the editors and their listeners act on exactly one method through
	    // getSelectedRowObject.
	    setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	    setHandleDescriptionUpdates(true);
	    adjustColumnWidth(1, false);	    
	}
    }

    /**
     * Fills the query text area and return-type combo from the selected method's query, and sets
     * which of them can be edited.
     */
    private class FinderSelectionListener 
	implements ListSelectionListener {
	public void valueChanged(ListSelectionEvent e) {

	    // Skips intermediate events while a selection is being dragged, so the editors update once
	    // per final selection.
	    if (e.getValueIsAdjusting()) return;
		MethodDescriptor md = (MethodDescriptor)
		    finderTable.getSelectedRowObject();
		QueryDescriptor qd = null;
		MethodDescriptor qmd = null;
		if (md != null) {
		    qd = persDescriptor.getQueryFor(md);
		}
		if (qd != null) {
		qmd = qd.getQueryMethodDescriptor();
		} 
		// With an existing query, the title uses the name of the method stored in the query, and
		// the text shows its current query.
		if (qd != null && qmd != null) {
			String qmn = qmd.getName();
			finderQueryText.setTitle(FINDER_QUERY_FOR(qmn));
			finderQueryText.setText(qd.getQuery());
			finderQueryText.setEnabled(true);
			// The return-type combo is only enabled for select methods and shows the stored
			// mapping, with None when neither local nor remote is set.
			if (showFinders.getSelectedItem().equals(SHOW_SELECT_METHODS)){
				if (qd.getHasLocalReturnTypeMapping()) {
					rtnTypeCB.setSelectedItem(RETURN_LOCAL);
				} else if (qd.getHasRemoteReturnTypeMapping()) {
					rtnTypeCB.setSelectedItem(RETURN_REMOTE);
				} else {
					rtnTypeCB.setSelectedItem(RETURN_NONE);
				}
			rtnTypeCB.setEnabled(true);	
			}
			else{
				rtnTypeCB.setSelectedItem(null);
				rtnTypeCB.setEnabled(false);
			}
		} else {
			// Without a query, the title uses the selected method's name, or the plain title when
			// nothing is selected.
			if (md != null) {
					finderQueryText.setTitle(
						       FINDER_QUERY_FOR(md.getName()));
			} else {	
					finderQueryText.setTitle(FINDER_QUERY);
			}
			finderQueryText.setText("");
			// The text area is enabled for a selected row even when no query exists yet. Typing
			// creates the QueryDescriptor on demand in the key listener.
			finderQueryText.setEnabled(md != null);	
			// Select methods without a query start the combo at Local; for finders the combo is
			// cleared and disabled.
			if (showFinders.getSelectedItem().equals(SHOW_SELECT_METHODS)){
				rtnTypeCB.setSelectedItem(RETURN_LOCAL);
				rtnTypeCB.setEnabled(true);
			}
			else {
				rtnTypeCB.setSelectedItem(null);
				rtnTypeCB.setEnabled(false);
			}
		}
		
	} 
    }
}
