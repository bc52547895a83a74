/*
 * Provides a Swing inspector pane that edits the ordered list of application event listeners kept
 * in a web bundle descriptor. A one-column table shows the descriptor's listener entries, backed
 * by ListenerTableModel whose rows are AppListenerDescriptorImpl objects. The add, delete, move up
 * and move down buttons change the descriptor directly and then call invokeRefresh. refresh
 * reloads the rows from descriptor.getAppListenerDescriptors(). The cell editor offers class names
 * from the archive that implement one of four servlet listener interfaces. The constructor builds
 * the table before any setDescriptor call, which clears it.
 */
package com.sun.enterprise.tools.deployment.ui.war;

import com.sun.enterprise.deployment.AppListenerDescriptorImpl;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.deployment.WebComponentDescriptor;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.Print;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableCellEditor;

/**
 * This represents the UI window for providing inputs for describing
 * the Listener classes used in a Web Application.
 *
 */
public class WebEventListenerInspector extends InspectorPane {

    private static LocalStringManagerImpl localStrings = 
        new LocalStringManagerImpl(WebEventListenerInspector.class);
    private static final String CBOX_NAME =
        localStrings.getLocalString
        ("ui.webeventlistenerinspector.cbox_name", "ComboBox");
    private static final String CBOX_DESC =
        localStrings.getLocalString
        ("ui.webeventlistenerinspector.cbox_desc",
                 "This is a ComboBox for the web event listener inspector window");
    private static final String EVENT_TABLE_TITLE =
 	localStrings.getLocalString
	("ui.webeventlistenerinspector.table_title", "Event Listeners");
    private static final String EVENT_TABLE_ACC_DSC =
 	localStrings.getLocalString
	("at.webeventlistenerinspector.table.acc_dsc",
         "List of Event Listeners in the Web Application. " +
         "User can add or delete and also change ordering of the list");
    private static final String MOVE_UP = 
        localStrings.getLocalString
        ("ui.webeventlistenerinspector.move_up", "Move Up");
    private static final String MOVE_DOWN =
        localStrings.getLocalString
        ("ui.webeventlistenerinspector.move_down", "Move Down");
    private static final String EVENT_LISTENER_CLASSES =
	localStrings.getLocalString
	("ui.webeventlistenerinspector.event_listener_classes",
		 "Event Listener Classes");
    private static final String MISSING_EVENT_LISTENER = 
        localStrings.getLocalString
        ("at.webeventlistenerinspector.missing_event_listener",
		 "All Event Listeners must be filled in");


    private static final String TABNAME = 
        localStrings.getLocalString
        ("ui.webeventlistenerinspector.tabname", "Event Listeners");
    /**
     * Only the first character of the localized string is used as the mnemonic; the same applies
     * to MOVE_DOWN_MNEMONIC.
     */
    private static final char MOVE_UP_MNEMONIC = 
	localStrings.getLocalString("ui.webservletfiltermapinspector.move_up_mnemonic",
				      "u").charAt(0);
    private static final char MOVE_DOWN_MNEMONIC = 
	localStrings.getLocalString("ui.webservletfiltermapinspector.move_down_mnemonic",
				       "m").charAt(0);

    /**
     * Both help IDs hold the same value; getHelpID still chooses between them by inspector mode.
     */
    private static String wizardHelpID = "AppListener";
    private static String deployHelpID = "AppListener";

    /**
     * The bundle being edited. It is null when setDescriptor receives neither a bundle nor a
     * component, and refresh and the action handlers dereference it without a check.
     */
    private WebBundleDescriptor descriptor = null;
    private UITitledTable listenerPanel = null;
    private ListenerTable listenerTable = null;
    private ListenerTableModel listenerTableModel = null;
    /**
     * Cached archive listener class names. A null value means not yet computed: refresh fills it,
     * and setDescriptor and a successful validateEntries reset it.
     */
    private Vector eventListenerVector = null;
    private UIButton addButton = null;

    /** Return an instance of this InspectorPane
     */
    public static InspectorPane newInspectorPane(String mode) {
        return new WebEventListenerInspector(mode);
    }

    /** Name to be displayed for the tab
     */
    public String getTabName() {
        return TABNAME;
    }

    /** Help ID for this inspector
     */
    public String getHelpID() {
        return isWizardMode() ? wizardHelpID : deployHelpID;
    }
    
    /** Class type for the descriptor attached to this InspectorPane
     */
    public Class getDescriptorClass() {
        // The Class object is looked up once and kept in a static field shared by all instances.
        return webBundleDescriptorClass == null
          ? (webBundleDescriptorClass = classForName("com.sun.enterprise.deployment.WebBundleDescriptor"))
          : webBundleDescriptorClass;
    }

    /** Get the current Deployment descriptor on which this 
     *  InspectorPane is operating upon.
     */
    public Descriptor getDescriptor(){
        return descriptor;
    }

    /** Set the Deployment descriptor to be used by this 
     *  InspectorPane for further Inspection
     *  @param desc - Descriptor 
     */
    public void setDescriptor(Descriptor desc) {
        // The identity check means passing the same descriptor again keeps the current table data
        // and cache untouched.
        if( descriptor != desc ) {
            // A web component is resolved to its owning bundle, so the pane always edits
            // bundle-level listeners; any other type, including null, leaves descriptor null.
            if( desc instanceof WebBundleDescriptor) 
                descriptor = (WebBundleDescriptor) desc;
            else if( desc instanceof WebComponentDescriptor)
                descriptor = 
                    ((WebComponentDescriptor)desc).getWebBundleDescriptor();
            else
                descriptor = null;
            // Rows from the previous descriptor are dropped here, and the cache is nulled so the
            // next refresh rescans the archive; listenerTable exists because the constructor built
            // the layout first.
            listenerTable.clearTableData();
            eventListenerVector = null;

        }
    }

    // Constructor
    private WebEventListenerInspector(String mode) {
        super();
        setInspectorMode(mode);
        // The layout must exist before setDescriptor runs, since that method calls
        // listenerTable.clearTableData().
        initializeLayout();
    }

    // Initialize visual components
    private void initializeLayout() {

        GridBagConstraints c = new GridBagConstraints();

        setLayout(new GridBagLayout());

        listenerPanel = 
            new UITitledTable(EVENT_TABLE_TITLE, true);
        listenerPanel.getAccessibleContext().
	    setAccessibleDescription(EVENT_TABLE_ACC_DSC);
        // The single table cell takes all spare space in both directions with a 5-pixel margin.
        c.weightx = .5;
        c.weighty = .5;
        c.gridx = 0;
        c.gridy = 0;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.insets = new Insets(5,5,5,5);
        c.fill = GridBagConstraints.BOTH;
        add(listenerPanel, c);

        listenerTableModel = new ListenerTableModel();
        listenerTable = new ListenerTable(listenerTableModel);
        listenerPanel.setTableView(listenerTable);

        addButton = UIButton.createAddButton(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
		addAction();
            }
        });
        listenerPanel.addControlButton( addButton );
	
        UIButton delButton = 
            UIButton.createDeleteButton(new ActionListener() {
		    public void actionPerformed(ActionEvent ae) {
			deleteAction();
		    }
		}, true);
	
        // Delete, move up and move down are registered through addSelectionEnabledButton, unlike
        // the add button.
        listenerPanel.addSelectionEnabledButton(delButton);
	
        UIButton mvUpBtn = new UIButton(MOVE_UP, MOVE_UP_MNEMONIC, null, 
                                        new ActionListener() {
		    public void actionPerformed(ActionEvent ae) {
			moveUpAction();
		    }
		});
        listenerPanel.addSelectionEnabledButton(mvUpBtn);
	
        UIButton mvDnBtn = new UIButton(MOVE_DOWN, MOVE_DOWN_MNEMONIC, null, 
                                        new ActionListener() {
		    public void actionPerformed(ActionEvent ae) {
			moveDownAction();
		    }
		});
        listenerPanel.addSelectionEnabledButton(mvDnBtn);
    }


    /** Refresh data
     */
    public void refresh() {
	// The rows are rebuilt from the descriptor on every call, while the archive scan runs only
	// when the cache is null.
	listenerTable.updateTableData(descriptor.getAppListenerDescriptors());
	// Get list of Listener classes in the archive
	if( eventListenerVector == null ) 
	    eventListenerVector = getListeners();
    }


    /** Disable the fields in the inspector
     */
    public void setReadOnly(boolean state) {
        super.setReadOnly(state);
	listenerPanel.setReadOnly(state);
    }


    /** Please see the implementation for each individual pane
     */
    public boolean validateEntries(boolean showErrors) {
        // A row whose first column is the empty string is a listener added but never chosen, so
        // validation fails and an error dialog appears only if showErrors is true.
        if( listenerTable.getRowWithValue(0, "") != null ) {
	    if( showErrors )
                UIOptionPane.showErrorDialog(this, MISSING_EVENT_LISTENER);
	    return false;
        }
	// After a successful validation the class list is discarded so the next refresh scans the
	// archive again.
	eventListenerVector = null;
        return true;
    }


    // Get the selected listener
    private AppListenerDescriptorImpl getSelectedListener() {

	// The table allows single selection only, so this yields at most one listener; the move
	// handlers treat a null result as no selection.
	return (AppListenerDescriptorImpl)listenerTable.getSelectedRowObject();
    }


    // Get list of event listener classes in the archive. If this fails 
    // for any reason this method will return an empty list.
    private Vector getListeners() {

        Vector v = new Vector();
	// Each of the four listener interfaces is resolved once and cached in a static field; the
	// archive search uses this array.
	final Class[] listenerClasses = {
	    servletContextListenerClass == null
	    ? (servletContextListenerClass = classForName("javax.servlet.ServletContextListener"))
	    : servletContextListenerClass,
	    servletContextAttributeListenerClass == null
	    ? (servletContextAttributeListenerClass = classForName("javax.servlet.ServletContextAttributeListener"))
	    : servletContextAttributeListenerClass,
	    httpSessionListenerClass == null
	    ? (httpSessionListenerClass = classForName("javax.servlet.http.HttpSessionListener"))
	    : httpSessionListenerClass,
	    httpSessionAttributeListenerClass == null
	    ? (httpSessionAttributeListenerClass = classForName("javax.servlet.http.HttpSessionAttributeListener"))
	    : httpSessionAttributeListenerClass
	};
	// A null result and an empty result both leave v empty and only print a debug message, so this
	// method never returns null.
	Vector el = getArchiveClassNames( listenerClasses );
	if( el == null ) 
	    Print.dprintln("Unabled to obtain list of Listener classes");
	else if( el.size() == 0 ) 
	    Print.dprintln("No Listener classes found");
	else
	    v.addAll(el);

        return v;
    }

    // Action handlers

    // ADD
    private void addAction() {
       // At most one blank entry exists at a time. If a row with "" is already present, no new
       // entry is added and that row is selected again. For example, two clicks on Add without
       // filling anything in still give one blank row.
       if(
           ( listenerTable.getRowWithValue(0, "") == null ))
           descriptor.addAppListenerDescriptor(
		new AppListenerDescriptorImpl(""));
       listenerTable.selectRowWithValueOnUpdate(0, "");
       invokeRefresh();
    }

    // DELETE 
    private void deleteAction() {
	// A null result ends the action with no change; otherwise each returned row object is removed
	// from the descriptor.
	Object list[] = 
	    listenerTable.confirmDeleteSelection(null,null);
	if( list == null )
	    return;
	for( int i = 0; i < list.length; i++ ) {
	    AppListenerDescriptorImpl ref = 
		(AppListenerDescriptorImpl)list[i];
	    descriptor.removeAppListenerDescriptor(ref);
	}
	invokeRefresh();
    }
    
    // MOVE UP
    private void moveUpAction() {
	// get selected class..
	AppListenerDescriptorImpl ref = getSelectedListener();
	if( ref != null ) {
	    // An offset of -1 asks the descriptor to move the entry one place earlier, and
	    // moveDownAction passes +1 for one place later. Listener order is kept in the descriptor,
	    // not in the table.
	    descriptor.moveAppListenerDescriptor(ref, -1);
	    invokeRefresh();
	}
    }
    
    // MOVE DOWN
    private void moveDownAction() {
	AppListenerDescriptorImpl ref = getSelectedListener();
	if( ref != null ) {
	    descriptor.moveAppListenerDescriptor(ref, 1);
	    invokeRefresh();
	}
    }


    // Table Model
    private class ListenerTableModel extends InspectorTableModel {

	public ListenerTableModel() {
	    super(new String[] { EVENT_LISTENER_CLASSES });
	    setDataOrdering(2);
	}
	

	// Cast the row object to a listener descriptor
	public AppListenerDescriptorImpl getRow(int index) {
	    return (AppListenerDescriptorImpl)getRowObject(index);
	}

        // Get the value to be displayed for the given column in this row.
	public Object getObjectValue(Object obj, int col) {
	    // Only column 0 exists; it shows the listener class name, and any other column yields
	    // null.
	    AppListenerDescriptorImpl ref = 
                (AppListenerDescriptorImpl)obj;
	    Object value = null;
	    switch(col) {
	    case 0:
     		value = ref.getListener();
		break;
	    }
	    return value;
	}

        // Set the new value for the given object, if user makes 
        // any changes.
	public void setObjectValue(Object obj, int col, Object value) {
	    AppListenerDescriptorImpl ref = 
                (AppListenerDescriptorImpl) obj;
	    // A null row is ignored. The value is converted with toString, so a null value here would
	    // throw.
	    if(ref == null)
		return;
	    switch(col) {
	    case 0:
		ref.setListener(value.toString());
		break;
	    }
	}
    }

    // Table 
    private class ListenerTable extends InspectorTable {

	
	public ListenerTable(ListenerTableModel model) {
	    super( model );  // Pass the table model
	    setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
	    setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	}

	// Get Listeners as a vector, that are not already added
	private List getListeners() {
	    Vector newList = new Vector();
	    // This calls the outer method directly, so every editor request rescans the archive
	    // instead of reading eventListenerVector.
	    List el = WebEventListenerInspector.this.getListeners();
	    Iterator i = el.iterator(); 
	    while(i.hasNext()){
		String st = (String)i.next();
		if( getRowWithValue(0, st) == null )
		    newList.add(st);
	    };
	    return newList;
	}

        /** Get appropriate cellEditor for the column
         */
	public TableCellEditor getCellEditor(int row, int col) {
	    TableCellEditor rtn = null;
	    switch(col){
	    case 0:
		List evl = getListeners();
		// The row's current class was filtered out above because its own row contains it, so it is
		// added back and the combo box can show the existing value. For example, editing row A
		// with archive classes A and B gives [B, A]. Null or empty values are not added.
		String old = listenerTableModel.getRow(row).getListener();
		if( old != null && !old.equals("") && !evl.contains(old) )
		    evl.add(old);
		// The cast holds because getListeners always builds a Vector. A new combo box is created
		// on each call, so its choices reflect the rows at that moment.
		JComboBox cb = new JComboBox((Vector)evl);
                cb.getAccessibleContext().setAccessibleName(CBOX_NAME);
                cb.getAccessibleContext().setAccessibleDescription(CBOX_DESC);
		rtn = new DefaultCellEditor(cb);
		break;
	    default:
		rtn = super.getCellEditor(row, col); 
		break;
	    }
	    return rtn;
	}
    }

    /**
     * Static Class caches filled lazily through classForName and shared by every instance of the
     * pane.
     */
    static Class webBundleDescriptorClass;
    static Class servletContextListenerClass;
    static Class servletContextAttributeListenerClass;
    static Class httpSessionListenerClass;
    static Class httpSessionAttributeListenerClass;
    /**
     * The checked ClassNotFoundException is turned into a NoClassDefFoundError carrying the
     * original as its cause, so this can be called inside expressions and field initializers
     * without a try block.
     */
    static Class classForName(String className) {
        try {
            return (java.lang.Class.forName (className));
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
