/*
 * Shows the servlet filter mappings of a web bundle descriptor as a three-column table in an
 * inspector tab, with buttons to add, edit, delete and reorder mappings and, in deployment mode, a
 * button that opens the filter list editor. setDescriptor resolves the bundle from either a bundle
 * or a web component, and refresh reloads the table from the bundle's mapping list. Adding and
 * editing go through a modal dialog that changes only a copy of the mapping, and the copy is
 * written back only when OK is pressed with a filter name chosen. Each user action ends with
 * invokeRefresh so the table shows the changed list.
 */
package com.sun.enterprise.tools.deployment.ui.war;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.ServletFilterDescriptor;
import com.sun.enterprise.deployment.ServletFilterMappingDescriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.deployment.WebComponentDescriptor;
import com.sun.enterprise.tools.deployment.ui.DT;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptorTools;
import com.sun.enterprise.tools.deployment.ui.descriptor.WebServletFiltersInspector;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UICheckBox;
import com.sun.enterprise.tools.deployment.ui.utils.UIConfig;
import com.sun.enterprise.tools.deployment.ui.utils.UIControlButtonBox;
import com.sun.enterprise.tools.deployment.ui.utils.UIDialog;
import com.sun.enterprise.tools.deployment.ui.utils.UIHelpButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UIRadioButtonBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledComboBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTextField;
import com.sun.enterprise.tools.deployment.ui.utils.WinTools;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.Print;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * A UI view of a ServletFilterMappingDescriptor Vector
 *
 * @see com.sun.enterprise.deployment.ServletFilterMappingDescriptor
 */
public class WebServletFilterMapInspector extends InspectorPane
{
	//
	// static constants
	// static localized strings
	//
	

	static private com.sun.enterprise.util.LocalStringManagerImpl localStrings = 
		new com.sun.enterprise.util.LocalStringManagerImpl(WebServletFilterMapInspector.inspectorClass == null ? (WebServletFilterMapInspector.inspectorClass = WebServletFilterMapInspector.classForName("com.sun.enterprise.tools.deployment.ui.war.WebServletFilterMapInspector")) : WebServletFilterMapInspector.inspectorClass);
	
	
	/**
	 * Each label is looked up by key in the localized bundle, and the second argument is the text
	 * used when the key has no entry.
	 */
	static private final String MAP_TABLE_TITLE = localStrings.getLocalString("ui.webservletfiltermapinspector.map_table_title","Servlet Filter Mapping");
	static private final String MOVE_UP  = localStrings.getLocalString("ui.webservletfiltermapinspector.move_up","Move Up");
	static private final String MOVE_DOWN  = localStrings.getLocalString("ui.webservletfiltermapinspector.move_down","Move Down");
	static private final String EDIT_FILTER  = localStrings.getLocalString("ui.webservletfiltermapinspector.edit_filter","Edit Filter List...");
	
	static private final String URL_PATTERN  = localStrings.getLocalString("ui.webservletfiltermapinspector.type_url_pattern","URL Pattern");
	static private final String SERVLET  = localStrings.getLocalString("ui.webservletfiltermapinspector.type_servlet","Servlet");

	static private final String TABLE_FILTER_NAME  = localStrings.getLocalString("ui.webservletfiltermapinspector.table.filter_name","Filter Name");
	static private final String TABLE_TARGET  = localStrings.getLocalString("ui.webservletfiltermapinspector.table.target","Target");
	static private final String TABLE_DISPATCHER  = localStrings.getLocalString("ui.webservletfiltermapinspector.table.dispatcher","Dispatcher");

	static private final String TABNAME  = localStrings.getLocalString("ui.webservletfiltermapinspector.tabname","Filter Mapping");

	/**
	 * A mnemonic is the first character of its localized string, so every localized value for
	 * these keys needs at least one character.
	 */
	static private final char MOVE_UP_MNEMONIC  = localStrings.getLocalString("ui.webservletfiltermapinspector.move_up_mnemonic","u").charAt(0);
	static private final char MOVE_DOWN_MNEMONIC  = localStrings.getLocalString("ui.webservletfiltermapinspector.move_down_mnemonic","m").charAt(0);
	static private final char EDIT_FILTER_MNEMONIC  = localStrings.getLocalString("ui.webservletfiltermapinspector.edit_filter_mnemonic","F").charAt(0);

	/**
	 * These strings are both stored in a mapping's dispatcher collection and looked up in it, so
	 * they must match the descriptor's own values exactly; ERROR is written as a literal here
	 * rather than taken from the descriptor class.
	 */
	static private final String _INCLUDE  = com.sun.enterprise.deployment.ServletFilterMappingDescriptor.INCLUDE;
	static private final String _REQUEST  = com.sun.enterprise.deployment.ServletFilterMappingDescriptor.REQUEST;
	static private final String _FORWARD  = com.sun.enterprise.deployment.ServletFilterMappingDescriptor.FORWARD;
	static private final String _ERROR = "ERROR";


	/**
	 * Puts the name into the {0} placeholder: a bundle named shop gives "Servlet Filters for shop"
	 * with the default text.
	 */
	static private final String SERVLET_FILTERS_FOR(String name) {
		return localStrings.getLocalString("ui.webservletfiltermapinspector.servlet_filters_for","Servlet Filters for {0}"
                                           , new Object[] { name });
        }
	
	/**
	 * The constructor is private, so this factory is the only way to create the pane; the mode it
	 * gets controls which buttons the layout adds.
	 */
	public static InspectorPane newInspectorPane(String mode)
	{
	    return((InspectorPane) new WebServletFilterMapInspector(mode));
	}
	
		
	/**
	 * Both help IDs hold the same value, so getHelpID returns "ServletFilterMaps" in either mode.
	 */
	private static String wizardHelpID = "ServletFilterMaps";
	private static String deployHelpID = "ServletFilterMaps";
	
	public String getTabName() {
		return(TABNAME);
	}
	
	public String getHelpID()
	{
		return(this.isDevelopmentMode() ? wizardHelpID : deployHelpID);
	}
	
	public Class getDescriptorClass()
	{
	    // The Class object is resolved by name on the first call and cached in a static field, so
	    // later calls skip the lookup.
	    return WebServletFilterMapInspector.webBundleDescriptorClass == null ? (WebServletFilterMapInspector.webBundleDescriptorClass = WebServletFilterMapInspector.classForName("com.sun.enterprise.deployment.WebBundleDescriptor")) : WebServletFilterMapInspector.webBundleDescriptorClass;
	}

	/**
	 * The bundle whose mappings are listed; it is null when setDescriptor was given something that
	 * is neither a bundle nor a web component.
	 */
	private WebBundleDescriptor descriptor = null;

	public Descriptor getDescriptor()
	{
		return((Descriptor) descriptor);
	}
	
	public void setDescriptor(Descriptor desc)
	{
		// This is an identity check, so passing the same descriptor again leaves the table and the
		// filter dialog untouched.
		if (descriptor != desc) {
			if (desc instanceof WebBundleDescriptor) {
				descriptor = (WebBundleDescriptor) desc;
			} else if (desc instanceof WebComponentDescriptor) {
				// A web component is mapped to the bundle that owns it, so selecting a single
				// servlet still shows the mappings of the whole bundle.
				descriptor = ((WebComponentDescriptor) desc).getWebBundleDescriptor();
			} else descriptor = null;
			
			// The table is cleared on every change, including a change to null; only refresh fills
			// it again.
			mapPanel.clear();
			if (descriptor != null) {
				// servletFilterDialog is set only while editFilterAction is running, so this keeps
				// an open filter editor on the new bundle.
				if (servletFilterDialog != null) servletFilterDialog.setDescriptor(descriptor);
			}
		}
	}
	
	
	//
	// this panel
	//
	
	private UITitledTable mapPanel = null;

	
	/**
	 * The mode must be set before initializeLayout because the layout reads isDeploymentMode to
	 * decide on the Edit Filter List button.
	 */
	private WebServletFilterMapInspector(String mode)
	{
		this.setInspectorMode(mode);
		initializeLayout();
	}
	 
	
	//
	// private layout stuff
	//
	
	private void initializeLayout()
	{
		GridBagConstraints c = new GridBagConstraints();
		this.setLayout(new GridBagLayout());
		
		mapPanel = new UITitledTable(MAP_TABLE_TITLE,true);
		
		// The table is the only cell in the grid, and its non-zero weights with BOTH fill let it
		// take all spare space in the pane.
		c.weightx = 0.5;
		c.weighty = 0.5;

		c.gridx = 0; c.gridy = 0;
		c.gridwidth = 1; c.gridheight = 1;
		c.insets = new Insets(5,5,5,5);
		c.fill = GridBagConstraints.BOTH;
		
		this.add(mapPanel,c);
		mapPanel.setTableView(new ServletFilterMapTable(new ServletFilterMapTableModel()));

		// Add passes null, which the dialog treats as a new mapping, while Edit passes the
		// selected row. Edit, Delete and the move buttons are added as selection-enabled buttons,
		// unlike Add.
		mapPanel.addControlButton(UIButton.createAddButton(new ActionListener() { public void actionPerformed(ActionEvent ae) { addEditAction(null); } },true));
		mapPanel.addSelectionEnabledButton(UIButton.createEditButton(new ActionListener() { public void actionPerformed(ActionEvent ae) { addEditAction(getSelectedServletFilterMappingDescriptor()); } },true));
		mapPanel.addSelectionEnabledButton(UIButton.createDeleteButton(new ActionListener() { public void actionPerformed(ActionEvent ae) { deleteAction(); } },true));


		mapPanel.addControlSpacer();
		
		mapPanel.addSelectionEnabledButton(new UIButton(MOVE_UP, MOVE_UP_MNEMONIC, null, new ActionListener() { public void actionPerformed(ActionEvent ae) { moveUpAction(); }}));
		mapPanel.addSelectionEnabledButton(new UIButton(MOVE_DOWN, MOVE_DOWN_MNEMONIC, null, new ActionListener() { public void actionPerformed(ActionEvent ae) { moveDownAction(); }}));


		// The filter list editor is offered only in deployment mode.
		if (this.isDeploymentMode()) {
			mapPanel.addControlSpacer();
			mapPanel.addControlButton(new UIButton(EDIT_FILTER, EDIT_FILTER_MNEMONIC, null, new ActionListener() { public void actionPerformed(ActionEvent ae) { editFilterAction(); }}));
		}
		
	}
	
	public void refresh()
	{
		// Needs a non-null bundle from setDescriptor; the rows shown follow the order of the
		// bundle's mapping list.
		mapPanel.updateTableData(descriptor.getServletFilterMappingDescriptors());
	}
	
	public void setReadOnly(boolean state)
	{
		// The base pane and the table both get the read-only state.
		super.setReadOnly(state);
		mapPanel.setReadOnly(state);
	}
	
	//
	// utility
	//
	
	private WebBundleDescriptor getWebBundleDescriptor()
	{
		// Reads the base pane's bundle descriptor, not the descriptor field. A bundle that is not
		// a web bundle is reported with a stack trace and treated like no bundle, returning null.
		Descriptor d = this.getBundleDescriptor();
		if (d == null) return(null);
		if (d instanceof WebBundleDescriptor) return((WebBundleDescriptor) d);
		Print.printStackTrace("Unrecognized descriptor: " + DT.className(d));
		return(null);
	}
	
	
	//
	// table model
	//

	
	private Vector getFilterNames()
	{
		// Gathers the display names of the bundle's filters in list order; this list feeds the
		// Filter Name combo box in the dialog.
		Vector v = new Vector();
		
		Vector sf = descriptor.getServletFilterDescriptors();

		for (Enumeration e = sf.elements(); e.hasMoreElements(); )
		{
			Descriptor d = (Descriptor) e.nextElement();
			v.add( ((ServletFilterDescriptor) d).getDisplayName());
		}
		
		return(v);
	}
	
	private ServletFilterDescriptor getFilterByName(String name)
	{
		Vector sf = descriptor.getServletFilterDescriptors();

		for (Enumeration e = sf.elements(); e.hasMoreElements(); )
		{
			ServletFilterDescriptor sfd = (ServletFilterDescriptor) e.nextElement();
			if (sfd.getDisplayName().equals(name)) return(sfd);
		}
		
		return(null);
	}

	/**
	 * Lists the display names of the bundle's servlet components, skipping other web components,
	 * in the set's iteration order. With no web bundle it logs a message and returns an empty
	 * list.
	 */
	private List getServlets()
	{
		Vector v = new Vector();
		WebBundleDescriptor wbd = getWebBundleDescriptor();
		if (wbd!= null) {
			Iterator i = wbd.getWebComponentDescriptorsSet().iterator();
			while (i.hasNext()) {
				WebComponentDescriptor d = (WebComponentDescriptor) i.next();
            			if (d.isServlet()) v.add(DescriptorTools.getDisplayName(d));
			}
		} else Print.dprintln("No WebBundleDescriptor?");
		return(v);
        }
	
	private class ServletFilterMapTable extends InspectorTable
	{
		public ServletFilterMapTable(ServletFilterMapTableModel model)
		{
			super(model);
		}
	}
	
	private class ServletFilterMapTableModel extends InspectorTableModel 
	{
		public ServletFilterMapTableModel()
		{
			// The column order here fixes the column indexes that getObjectValue switches on.
			super(new String[] { TABLE_FILTER_NAME, TABLE_TARGET, TABLE_DISPATCHER } );
			setDataOrdering(2);
		}
		
		public boolean isCellEditable(int row, int col)
		{
			// No cell can be edited in place; every change goes through the add/edit dialog.
			return(false);
		}
		
		public Object getObjectValue(Object obj, int col)
		{
			// Rows hold the mapping descriptors themselves, so each cell is read from the row's
			// object.
			ServletFilterMappingDescriptor ref = (ServletFilterMappingDescriptor) obj;

			Object value = null;
			
			switch(col)
			{
				case 0:
					value = ref.getDisplayName();
					break;

				case 1:
					value = ref.getTarget();
					break;
				
				case 2:
					// The dispatcher column packs the set into letters in a fixed F, I, R, E
					// order, whatever order they were added in: a mapping with REQUEST and FORWARD
					// shows "FR", and one with no dispatchers shows an empty cell.
					String v = "";
					if (ref.getDispatchers().contains(_FORWARD))  v += "F";
					if (ref.getDispatchers().contains(_INCLUDE))  v += "I";
					if (ref.getDispatchers().contains(_REQUEST))  v += "R";
					if (ref.getDispatchers().contains(_ERROR)) v += "E";
					value = v;
					break;
			}
			
			// A null value, or a column index outside 0 to 2, is shown as an empty string.
			return( (value != null) ? value : "");
		}
		
		public void setObjectValue(Object obj, int col, Object value)
		{
			ServletFilterMappingDescriptor ref = (ServletFilterMappingDescriptor) obj;
		}
	}
	
	//
	// Selection Controls
	//
	
	private ServletFilterMappingDescriptor getSelectedServletFilterMappingDescriptor()
	{
		return((ServletFilterMappingDescriptor) mapPanel.getSelectedRowObject()); 
	}

	private void deleteAction()
	{
		// Each object returned is removed from the bundle; a null result removes nothing.
		Object[] list = mapPanel.confirmDeleteSelection(null, null);
		for (int i = 0; (list != null) && (i < list.length); i++) {
			descriptor.removeServletFilterMapping((ServletFilterMappingDescriptor) list[i]);
		}
		// The table is reloaded even when nothing was removed.
		invokeRefresh();
	}

	/** The order of the mappings is the order the filters are applied in. */
	private void moveUpAction()
	{
		// An offset of -1 moves the selected mapping one place toward the start of the list. With
		// no selection the list is left as it is and only the table is reloaded.
		ServletFilterMappingDescriptor sel = getSelectedServletFilterMappingDescriptor();
		if (sel != null) {
			descriptor.moveServletFilterMapping(sel, -1);
		}
		invokeRefresh();
	}

	private void moveDownAction()
	{
		ServletFilterMappingDescriptor sel = getSelectedServletFilterMappingDescriptor();
		if (sel != null) {
			// An offset of +1 moves the selected mapping one place toward the end of the list.
			descriptor.moveServletFilterMapping(sel, 1);
		}
		invokeRefresh();
	}
	
	//
	// add/edit dialog
	//
	
	private AddEditFilterMappingDialog addEditDialog = null;
	
	private void addEditAction(ServletFilterMappingDescriptor sel)
	{
		// The dialog is built once, owned by the nearest Dialog or Frame ancestor, and then reused
		// for every add and edit.
		if (addEditDialog == null) {
			Window win = WinTools.getAncestorWindow(this);
			
			if (win instanceof Dialog)
				addEditDialog = new AddEditFilterMappingDialog((Dialog) win);
			else if (win instanceof Frame)
				addEditDialog = new AddEditFilterMappingDialog((Frame) win);
			
		}
		
		// showDialog reads the OK result right after show, so the table is reloaded only once the
		// dialog has closed and any change has been applied.
		addEditDialog.showDialog(sel);
		invokeRefresh();
	}
	
	private class AddEditFilterMappingDialog extends UIDialog
	{
		public AddEditFilterMappingDialog(Dialog d) { super(d,true); initDialogLayout(); }
		public AddEditFilterMappingDialog(Frame f) { super(f,true); initDialogLayout(); }
		
		/**
		 * The OK and Cancel actions set this flag, and showDialog reads it once the dialog closes.
		 */
		private boolean okSelected = false;
		/**
		 * The mapping being edited, or null when a new one is being added.
		 */
		private ServletFilterMappingDescriptor sfmOriginal = null;
		/**
		 * The working copy that every control in the dialog writes to.
		 */
		private ServletFilterMappingDescriptor sfmCopy = null;
		
		public void showDialog(ServletFilterMappingDescriptor d)
		{
			sfmOriginal = d;
			// Edits are made on a copy, so cancelling leaves the original mapping exactly as it
			// was.
			sfmCopy = (sfmOriginal != null) ? new ServletFilterMappingDescriptor(sfmOriginal) : new ServletFilterMappingDescriptor();
			setTitle((sfmOriginal != null) ? DIALOG_TITLE_EDIT : DIALOG_TITLE_ADD);
			
			refreshDialog();
			setSize(400,450);
			setLocationRelativeToOwner();
			show();
			
			// An existing mapping is updated field by field rather than replaced, so the same
			// object keeps its place in the bundle's list and the filter order stays the same. Its
			// dispatcher collection is cleared and then refilled, which replaces the set instead
			// of merging into it.
			if (okSelected) {
				if (sfmOriginal != null) {
					sfmOriginal.setDisplayName(sfmCopy.getDisplayName());
					sfmOriginal.setTargetType(sfmCopy.getTargetType());
					sfmOriginal.setTarget(sfmCopy.getTarget());
					sfmOriginal.getDispatchers().clear();
					sfmOriginal.getDispatchers().addAll(sfmCopy.getDispatchers());
					sfmOriginal.setDescription(sfmCopy.getDescription());
				} else {
					// A new mapping is the copy itself, handed to the bundle by
					// addServletFilterMapping.
					descriptor.addServletFilterMapping(sfmCopy);
				}				
			}
			
			// Both references are dropped after each use; the next showDialog builds a fresh copy.
			sfmOriginal = null;
			sfmCopy = null;
		}
		
		private void okAction()
		{
			// A mapping with an empty filter name is refused, and the dialog stays open so the
			// user can pick a name.
			if (sfmCopy.getDisplayName().equals("")) {
				UIOptionPane.showErrorDialog(this, localStrings.getLocalString("ui.webservletfiltermapinspector.please_enter_display_name","Please Provide a Filter Name"));
				return;
			}
			okSelected = true;
			hide();
		}
		
		protected void cancelAction()
		{
			// Clearing the flag makes showDialog discard the copy.
			okSelected = false;
			hide();
		}
		
		private void initDialogLayout()
		{
			UIControlButtonBox container = new UIControlButtonBox(null,false);
			container.setControlButtonLocation(101);
			this.getContentBox().addWithGBConstraints(container);
			container.setView(initDialogViewLayout());
			
			container.addControlButton(UIButton.createOkButton(new ActionListener() { public void actionPerformed(ActionEvent ae) { okAction(); } }));
			container.addControlButton(UIButton.createCancelButton(new ActionListener() { public void actionPerformed(ActionEvent ae) { cancelAction(); } }));
			// The help button uses the help ID "SFMapping".
			container.addControlButton(new UIHelpButton("SFMapping"));
		}
		
		private UITitledComboBox filterName = null;
		
		private UIRadioButtonBox filterTarget = null;
		private UITitledTextField filterTargetURL = null;
		private UITitledComboBox filterTargetServlet = null;
		
		private UICheckBox dispatchForward = null;
		private UICheckBox dispatchInclude = null;
		private UICheckBox dispatchRequest = null;
		private UICheckBox dispatchError = null;
		
		private UITitledBox initDialogViewLayout()
		{
			UITitledBox box = new UITitledBox(null,false);
			box.getGBConstraints().insets.bottom = 7;
			box.getGBConstraints().weighty = 0.0;
			box.getGBConstraints().fill = GridBagConstraints.HORIZONTAL;
			
			////// name
			
			filterName = new UITitledComboBox(DIALOG_FILTER_NAME,false);
			// The name is required and can be typed in only in debug mode; otherwise it is picked
			// from the bundle's filter names, and the listener stores the choice as the mapping's
			// display name.
			filterName.setRequired(true);
			filterName.setEditable(UIConfig.debugMode());
			filterName.addActionListener(new ActionListener() { public void actionPerformed(ActionEvent ae) { sfmCopy.setDisplayName(filterName.getText()); } });
			box.addWithGBConstraints(filterName);
			
			////// target

            filterTarget = new UIRadioButtonBox(DIALOG_FILTER_TARGET,true);
            // A copy of the box's constraints with a left inset of 25 is used for the target
            // fields so they sit indented under their radio buttons.
            GridBagConstraints ftGbc = filterTarget.getGBConstraintsCopy();
            ftGbc.insets.left = 25;
			filterTarget.addActionListener(new ActionListener() { 
				// Index 0 is the URL item, the first one added, and index 1 is the servlet item.
				// The target type is set before fireUpdate, because each field's listener writes
				// the target only when the type matches, so the field's current text becomes the
				// new target.
				public void actionPerformed(ActionEvent ae) { if (filterTarget.getSelectedIndex() == 0) {
                                                                  sfmCopy.setTargetType("URLPattern");
                                                                  filterTargetURL.fireUpdate();
                                                              } else {
                                                                  sfmCopy.setTargetType("Servlet");
                                                                  filterTargetServlet.fireUpdate();
                                                              } } });
			filterTarget.addItem(DIALOG_FILTER_TARGET_RB_URL); /////// url pattern

			filterTargetURL = new UITitledTextField(DIALOG_FILTER_TARGET_URL_PATTERN, false);
			filterTargetURL.addActionListener(new ActionListener() { 
				// Writes the text as the target only for a URL-pattern mapping; otherwise it
				// prints a stack trace and leaves the target unchanged.
				public void actionPerformed(ActionEvent ae) { if (sfmCopy.isURLPatternTarget()) sfmCopy.setTarget(filterTargetURL.getText()); else Print.printStackTrace("Invalid ActionListener invocation"); } 
				});
			filterTarget.add(filterTargetURL, ftGbc);
            		filterTarget.addSelectionEnabledComponent(filterTargetURL, null);

			filterTarget.addItem(DIALOG_FILTER_TARGET_RB_SERVLET); /////// servlet

			filterTargetServlet = new UITitledComboBox(DIALOG_FILTER_TARGET_SERVLET_NAME, false);
			filterTargetServlet.addActionListener(new ActionListener() { 
				// Writes the chosen servlet name as the target only for a servlet-name mapping;
				// otherwise it prints a stack trace and leaves the target unchanged.
				public void actionPerformed(ActionEvent ae) { if (sfmCopy.isServletNameTarget()) sfmCopy.setTarget(filterTargetServlet.getText()); else Print.printStackTrace("Invalid ActionListener invocation"); } 
				});
            		filterTarget.add(filterTargetServlet, ftGbc);
            		filterTarget.addSelectionEnabledComponent(filterTargetServlet, null);
            	
			box.addWithGBConstraints(filterTarget);


			// Each check box adds or removes its own dispatcher value in the copy when it is
			// toggled.
			UITitledBox dispatcherBox = new UITitledBox(DIALOG_DISPATCHER, true);
			
			dispatchForward = new UICheckBox(DIALOG_DISPATCHER_FORWARD);
			dispatchForward.addActionListener(new ActionListener() { public void actionPerformed(ActionEvent ae) { setDispatcher(_FORWARD,dispatchForward.isSelected()); } } );
			dispatcherBox.addWithGBConstraints(dispatchForward);

			dispatchInclude = new UICheckBox(DIALOG_DISPATCHER_INCLUDE);
			dispatchInclude.addActionListener(new ActionListener() { public void actionPerformed(ActionEvent ae) { setDispatcher(_INCLUDE,dispatchInclude.isSelected()); } } );
			dispatcherBox.addWithGBConstraints(dispatchInclude);

			dispatchRequest = new UICheckBox(DIALOG_DISPATCHER_REQUEST);
			dispatchRequest.addActionListener(new ActionListener() { public void actionPerformed(ActionEvent ae) { setDispatcher(_REQUEST,dispatchRequest.isSelected()); } } );
			dispatcherBox.addWithGBConstraints(dispatchRequest);

			dispatchError = new UICheckBox(DIALOG_DISPATCHER_ERROR);
			dispatchError.addActionListener(new ActionListener() { public void actionPerformed(ActionEvent ae) { setDispatcher(_ERROR,dispatchError.isSelected()); } } );
			dispatcherBox.addWithGBConstraints(dispatchError);

			box.addWithGBConstraints(dispatcherBox);
			
			return(box);
		}
		
		private void setDispatcher(String dispatcher, boolean state)
		{
			// Adds the value to the copy's dispatcher set when the box is checked and removes it
			// when the box is cleared.
			if (state ) {
				sfmCopy.addDispatcher(dispatcher);
			} else {
				sfmCopy.removeDispatcher(dispatcher);
			}
		}
		
		public void refreshDialog()
		{
			// Both combo models are rebuilt on each showing, so filters and servlets added since
			// the dialog was last open can be chosen.
			filterName.setModel(getFilterNames());
			filterName.setSelectedItem(sfmCopy.getDisplayName(), true);

			List servletList = getServlets();
			filterTargetServlet.setModel(servletList);

			// Any mapping that is not a URL-pattern target is shown under the servlet option, with
			// its target selected in the servlet list.
			if (sfmCopy.isURLPatternTarget())
			{
				filterTarget.setSelectedIndex(0);
				filterTargetURL.setText(sfmCopy.getTarget());
			}
			else
			{
				filterTarget.setSelectedIndex(1);
				filterTargetServlet.setSelectedItem(sfmCopy.getTarget(), true);
			}
			
			// The check boxes are set from the copy's dispatcher collection, so each one matches
			// the mapping being edited.
			Collection disp = sfmCopy.getDispatchers();
			
			dispatchForward.setSelected(disp.contains(_FORWARD));
			dispatchInclude.setSelected(disp.contains(_INCLUDE));
			dispatchRequest.setSelected(disp.contains(_REQUEST));
			dispatchError.setSelected(disp.contains(_ERROR));

		}
	}
		
	/**
	 * Dialog labels are looked up by key with default text, like the table labels above.
	 */
	static private final String DIALOG_TITLE_ADD  = localStrings.getLocalString("ui.webservletfiltermapinspector.adddialog.add_title","Add Servlet Filter Mapping");
	static private final String DIALOG_TITLE_EDIT  = localStrings.getLocalString("ui.webservletfiltermapinspector.adddialog.edit_title","Edit Servlet Filter Mapping");
	
	static private final String DIALOG_FILTER_NAME = localStrings.getLocalString("ui.webservletfiltermapinspector.add_dialog.filter_name","Filter Name:");
	static private final String DIALOG_FILTER_TARGET = localStrings.getLocalString("ui.webservletfiltermapinspector.add_dialog.filter_target","Filter Target");
	static private final String DIALOG_FILTER_TARGET_RB_URL = localStrings.getLocalString("ui.webservletfiltermapinspector.add_dialog.filter_target.url_title","Filter Servlets that Match this URL Pattern");
	static private final String DIALOG_FILTER_TARGET_URL_PATTERN = localStrings.getLocalString("ui.webservletfiltermapinspector.add_dialog.filter_target.url_field","URL Pattern:");
	static private final String DIALOG_FILTER_TARGET_RB_SERVLET = localStrings.getLocalString("ui.webservletfiltermapinspector.add_dialog.filter_target.servlet_title","Filter this Servlet");
	static private final String DIALOG_FILTER_TARGET_SERVLET_NAME = localStrings.getLocalString("ui.webservletfiltermapinspector.add_dialog.filter_target.servlet_field","Servlet Name:");
	static private final String DIALOG_DISPATCHER = localStrings.getLocalString("ui.webservletfiltermapinspector.add_dialog.dispatcher.title","Dispatcher Options");
	static private final String DIALOG_DISPATCHER_FORWARD = localStrings.getLocalString("ui.webservletfiltermapinspector.add_dialog.dispatcher.forward","Forward [Apply to RequestDispatcher.forward() calls]");
	static private final String DIALOG_DISPATCHER_INCLUDE = localStrings.getLocalString("ui.webservletfiltermapinspector.add_dialog.dispatcher.include","Include [Apply to RequestDispatcher.include() calls]");
	static private final String DIALOG_DISPATCHER_REQUEST = localStrings.getLocalString("ui.webservletfiltermapinspector.add_dialog.dispatcher.request","Request [Apply to ordinary client calls]");
	static private final String DIALOG_DISPATCHER_ERROR = localStrings.getLocalString("ui.webservletfiltermapinspector.add_dialog.dispatcher.error","Error [Apply under the error page mechanism]");
	
	//
	// Dialog: edit filter list
	//
	
	private InspectorPaneDialog servletFilterDialog = null;
	
	private void editFilterAction()
	{
		// A new filter dialog is built on every call, because the field is set back to null at the
		// end of this method.
		if (servletFilterDialog == null) {
			InspectorPane ip = WebServletFiltersInspector.newInspectorPane(this.getInspectorMode(), null);
			servletFilterDialog = ip.createInspectorPaneDialog(this.getOwner(), this, true);
		}
		
		// The dialog gets the current bundle, and the bundle's display name goes into its title.
		servletFilterDialog.setDescriptor(descriptor);
		servletFilterDialog.setLocationRelativeTo(this);
		servletFilterDialog.setTitle(SERVLET_FILTERS_FOR(descriptor.getDisplayName()));
		servletFilterDialog.show();
		
		// The mapping table is reloaded after the filter editor closes, so it shows the bundle's
		// current state after filters are edited; the dialog is then disposed and released.
		invokeRefresh();
		servletFilterDialog.dispose();
		servletFilterDialog = null;
	}
        
        // Resolves a class by name, rethrowing a lookup failure as an unchecked error
        static Class classForName(String name)
        {
          // The inner catch wraps ClassNotFoundException in a NoClassDefFoundError with the
          // original exception as its cause. The outer catch passes any throwable to rethrow,
          // which throws it unchanged.
          try
            { try
                { return Class.forName(name); } catch(ClassNotFoundException e) { throw new NoClassDefFoundError().initCause(e); }
            }
          catch(Throwable ___rethrow) { throw rethrow(___rethrow); }
        }
        
        /**
         * The cast to T is erased at run time, so a checked throwable passes through without being
         * declared; the method never returns normally, and its return type only allows callers to
         * write throw rethrow(...).
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T { throw (T)throwable; }
        
        /**
         * Both fields start null and are filled on the first lookup, by the localStrings
         * initializer and by getDescriptorClass.
         */
        static Class inspectorClass;
        static Class webBundleDescriptorClass;
}
