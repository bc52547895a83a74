/*
 * Provides a Swing inspector pane for the Sun-specific part of a web bundle descriptor. It has two
 * tables: one for servlet names and principal names, and one for class loader settings (extra
 * class path and delegate flag). setDescriptor resolves the SunWebApp for the given
 * WebBundleDescriptor and clears both tables; refresh then fills the tables from that SunWebApp.
 * Both table models read and write the SunWebApp directly and call descriptor.changed() after each
 * edit. The Add and Delete buttons change the SunWebApp's servlet list and then request a refresh,
 * and validateEntries rejects blank names before the data is accepted.
 */
package com.sun.enterprise.tools.deployment.ui.sunone;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.tools.common.dd.webapp.Servlet;
import com.sun.enterprise.tools.common.dd.webapp.SunWebApp;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

/** ServletInspector class is the UI Element for Servlet Panel of Servlet schema
 *
 */
public class ServletInspector extends InspectorPane
{
    // Localized strings
    private static LocalStringManagerImpl localStrings =
	new LocalStringManagerImpl(ServletInspector.class);

    /**
     * Accessible name and description for the combo box that edits the class loader's delegate
     * column.
     */
    private static final String CBOX_NAME =	                
	localStrings.getLocalString("ui.servletinspector.cbox_name",
				"Sun Specific Servlet Inspector ComboBox");
    
    private static final String CBOX_DESC =	                
	localStrings.getLocalString("ui.servletinspector.cbox_desc",
			"This is a ComboBox for Sun Specific Servlet inspector window");
    
    /**
     * Each label is looked up by key, and the second argument is the text used when the key has no
     * localized entry.
     */
    private final String SERVLET_TABNAME = localStrings.getLocalString("ui.sunone.servletInspector.tabname_servlet","Servlet");
    private final String SERVLET_TITLE = localStrings.getLocalString("ui.sunone.servletInspector.servlet_tabletitle","Servlet");
    private final String SERVLET_NAME =  localStrings.getLocalString("ui.sunone.servletInspector.servlet_name","Servlet Name");
    private final String PRINCIPAL_NAME = localStrings.getLocalString("ui.sunone.servletInspector.principal_name","Principal Name");
    private final String SERVLET_TABLE_TOOLTIP = localStrings.getLocalString("ui.sunone.servletInspector.servlet_tooltip","Set Servletand Principal Name");
    private final String MISSING_SERVLET_NAME = localStrings.getLocalString("ui.sunone.servletInspector.missing_servlet_name","Missing Servlet name");
    private final String MISSING_PRINCIPAL_NAME = localStrings.getLocalString("ui.sunone.servletInspector.missing_principal_name","Missing Principal name");

//ClassLoader
    private final String CLASS_TOOLTIP = localStrings.getLocalString("ui.sunone.JspInspector.Class_tool_tip","Class Loader Properties");       
    private final String CLASS_TITLE = localStrings.getLocalString("ui.sunone.JspInspector.Class_title","Class Loader");
    private final String CLASS_PATH_HEADER = localStrings.getLocalString("ui.sunone.JspInspector.Class_extra_path","Extra Class Path");
    private final String CLASS_DEL_HEADER = localStrings.getLocalString("ui.sunone.JspInspector.Class_delegate","Delegate to Parent");
    private final String MISSING_EXTRA_CLASSPATH = localStrings.getLocalString("ui.sunone.JspInspector.missing_extra_classpath","Enter value for Extra Class Path in Class Loader\nor remove 'Delegate to Parent' assignment");
    
    private final String ATR_NAME = "name";
    private final String ATR_VALUE = "value";
    private final String TRUE = "true";
    /**
     * FALSE is written as the default delegate value when an extra class path is first entered.
     */
    private final String FALSE = "false";
    
    
    /**
     * Both modes use the same help ID, so getHelpID returns the same value whichever branch it
     * takes.
     */
    private static String wizardHelpID = "SunWebAppServlet"; // NOI18N
    private static String deployHelpID = "SunWebAppServlet"; // NOI18N
    
    /**
     * Stays null when setDescriptor receives anything other than a WebBundleDescriptor, and
     * refresh then does nothing.
     */
    private WebBundleDescriptor descriptor = null;    
    /**
     * Both table models read and edit this object in place, so it must be set before any table
     * edit or refresh.
     */
    private SunWebApp sunWebApp = null;
    private ServletTable servletTable = null;
    private JButton btnAdd;
    private JButton btnDelete;
    private ClassTable classTable = null;
    /**
     * Overwritten with sunWebApp.getClassLoader() at the start of every class table edit, so it
     * never carries state between edits.
     */
    private com.sun.enterprise.tools.common.dd.webapp.ClassLoader classLoader = null;
    
    /**
     * Factory used to create the pane, because the constructor is private.
     */
    public static InspectorPane newInspectorPane(String mode)
    {
	return new ServletInspector(mode);
    }
    
    public String getTabName()
    {
	return SERVLET_TABNAME;
    }
 
    public String getHelpID() {
         return isDevelopmentMode() ? wizardHelpID : deployHelpID;
    }
    
    public Class getDescriptorClass()
    {
	return WebBundleDescriptor.class;
    }
    
    public Descriptor getDescriptor()
    {
	return descriptor;
    }
    
    public void setDescriptor(Descriptor desc)
    {
	// Reference comparison: passing the same descriptor again keeps the current table contents and
	// does not fetch the SunWebApp again.
	if (descriptor != desc) {
	    descriptor = desc instanceof WebBundleDescriptor ? (WebBundleDescriptor)desc : null;
	    // Both tables are cleared before the new SunWebApp is fetched, so rows that belong to the
	    // previous descriptor are not shown.
	    servletTable.clearTableData();
            classTable.clearTableData();
            
	    // fetch the sun descriptor associated with this descriptor
	    sunWebApp = (SunWebApp)SunOneUtils.getSunDescriptor(descriptor);            
	    if (descriptor != null)
		initialize(sunWebApp);
	}
    }

    private void initialize(SunWebApp swa) {
    }
    
    /**
     * The mode is set before the layout is built, so the inspector mode is already known when the
     * panels are created.
     */
    private ServletInspector(String mode)
    {
	super();
	setInspectorMode(mode);
	initializeLayout();
    }
           
    
    /**
     * Stacks two titled table panels in one GridBag column: the servlet panel in row 0 with
     * weighty 0.5 and the class loader panel in row 2 with weighty 0.2. With these weights the
     * servlet panel takes the larger share of any extra height.
     */
    private void initializeLayout() {
  	GridBagConstraints c = new GridBagConstraints();
        GridBagLayout layout = new GridBagLayout();
        setLayout(layout);

        UITitledTable pnlServlet = new UITitledTable(SERVLET_TITLE, true);
        c.weightx = 0.5;
        c.weighty = 0.5;
        c.gridx = 0;
        c.gridy = 0;
        c.gridwidth = 1;	
        c.gridheight = 1;
        c.insets = new Insets(5,5,5,5);
        c.fill = GridBagConstraints.BOTH;
        add(pnlServlet, c);

        servletTable = new ServletTable(new ServletTableModel());
        pnlServlet.setTableView(servletTable);

        // The Add and Delete buttons call addAction and deleteAction, which change sunWebApp and
        // then call invokeRefresh to redraw the tables.
        btnAdd = UIButton.createAddButton(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                addAction();
            }
        });
        pnlServlet.addControlButton(btnAdd);

        btnDelete = UIButton.createDeleteButton(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                deleteAction();
            }
        });
        // Delete is registered with addSelectionEnabledButton, while Add is registered as a plain
        // control button.
        pnlServlet.addSelectionEnabledButton(btnDelete);
        
        
// Class Loader
        UITitledTable pnlClass = new UITitledTable(CLASS_TITLE, true);
        c.weightx = 0.5;
        c.weighty = 0.2;
        c.gridx = 0;
        c.gridy = 2;
        c.gridwidth = 1;	
        c.gridheight = 1;
        c.insets = new Insets(5,5,5,5);
        c.fill = GridBagConstraints.BOTH;
        add(pnlClass, c);

        classTable = new ClassTable(new ClassTableModel());
        pnlClass.setTableView(classTable);
    }
        
    public void refresh() {
        // nothing to show without a descriptor
        if (descriptor == null) {
            return;
        }
        
        // The servlet rows are the Servlet objects in sunWebApp's array order, and
        // ServletTableModel maps each row index back to that same array.
        servletTable.updateTableData(sunWebApp.getServlet());
        // The class table receives a one-element placeholder array, so it shows exactly one row;
        // ClassTableModel ignores the row object and reads the SunWebApp's class loader
        // attributes.
        classTable.updateTableData(classTable.getClassLoader());
    }
    
    /*
     * showErrors == true shows a dialog for the detected error.
     * return boolean - returns true if no errors were detected; returns false if errors were detected.
     * */
    public boolean validateEntries(boolean showErrors) {
	Object errorRow = null;
                
        boolean result = true;
        // A blank servlet name, or a blank principal name on an entry without webservice endpoints,
        // is checked here; the first such row stops validation.
        errorRow = servletTable.getRowWithValue(0, "");
        // A blank servlet name fails validation, whatever the row's endpoints are.
        if (errorRow != null) {
            if(showErrors) UIOptionPane.showErrorDialog(this, MISSING_SERVLET_NAME);
            return false;
        }
        // Checks each row whose principal is blank, moving forward from the last match until
        // findRowWithValue returns a negative index. For example, if rows 0 and 3 have blank
        // principals and only row 0 has web service endpoints, row 0 is skipped and row 3 causes
        // the failure.
        for (int r = servletTable.findRowWithValue(1, ""); r >= 0; r = servletTable.findRowWithValue(r + 1, 1, "")) {
            // A servlet that has at least one web service endpoint may keep a blank principal
            // name.
            if (((Servlet) servletTable.getRowObject(r)).sizeWebserviceEndpoint() == 0) {
                if(showErrors) UIOptionPane.showErrorDialog(this, MISSING_PRINCIPAL_NAME);
                return false;
            }
        }

	// Reached only when no blank-name row was found.
	return result;
    }
 
// Servlet table
    	
    private void addAction() {
        int index = 0;
        // A new servlet is added only when no row has a blank name and no row has a blank
        // principal. Otherwise the existing incomplete row is selected, so blank rows do not
        // accumulate.
        Object nameRow = servletTable.getRowWithValue(0, "");
        Object principalRow = servletTable.getRowWithValue(1, "");
        if (nameRow == null && principalRow == null) {
            Servlet s = new Servlet();
            s.setServletName("");
            s.setPrincipalName("");
            sunWebApp.addServlet(s);
            // The value 2 only records that a new row was created, which then makes the selection
            // target column 0 (the new row's blank name).
            index = 2; // marks that a new empty row was added
            descriptor.changed();
        }
        
        if (index == 2 || nameRow != null)   {servletTable.selectRowWithValueOnUpdate(0, "");} 
        else {servletTable.selectRowWithValueOnUpdate(1, "");}
        invokeRefresh();
    }
    
    private void deleteAction() {
        Servlet s;
        Object list[] = servletTable.confirmDeleteSelection(null, null);
        // A null result leaves the servlets and the descriptor unchanged; otherwise each confirmed
        // Servlet is removed before a single changed() call.
        if (list != null) {
            for (int i = 0; i < list.length; i++) {
                s = (Servlet) list[i];
                sunWebApp.removeServlet(s);
            }
            descriptor.changed();
            invokeRefresh();
        }
    }

    public class ClassTableModel extends InspectorTableModel
    {
        /**
         * The element name and attribute names passed to getAttributeValue and setAttributeValue
         * on the SunWebApp.
         */
        private static final String CL = "ClassLoader";
        private static final String EX = "ExtraClassPath";
        private static final String DE = "Delegate";
                
        public ClassTableModel()
        {
            super(new String[] {CLASS_PATH_HEADER, CLASS_DEL_HEADER});
        }
        
        /**
         * The row object is ignored: column 0 shows the ExtraClassPath attribute and column 1
         * shows the Delegate attribute of the ClassLoader element.
         */
        public Object getObjectValue(Object obj, int col)
        {
            Object value = null;
            switch (col) {
                case 0: value = sunWebApp.getAttributeValue(CL, EX);
                     break;
                case 1: value = sunWebApp.getAttributeValue(CL, DE);
                    break;
            }
            return value;
        }
        
        /**
         * The value must be a non-null String, because it is cast and its length is read. A
         * non-empty extra class path creates the ClassLoader element if needed and sets Delegate
         * to "false" when Delegate is unset or blank. For example, entering lib/a.jar with no
         * loader gives ExtraClassPath lib/a.jar and Delegate false. An empty path removes the
         * whole ClassLoader element, including the delegate value.
         */
        public void setObjectValue(Object obj, int col, Object value)
        {
            String str = (String)value;
            String del;        
            classLoader = sunWebApp.getClassLoader();
            switch (col) {
                case 0: 
                    if(str.length() > 0) {
                        if(classLoader == null) {
                            classLoader = new com.sun.enterprise.tools.common.dd.webapp.ClassLoader();
                            sunWebApp.setClassLoader(classLoader);
                            }
                        del = sunWebApp.getAttributeValue(CL, DE);
                        if(del == null || del.equals(""))
                            sunWebApp.setAttributeValue(CL, DE, FALSE);
                        sunWebApp.setAttributeValue(CL, EX, str);
                        }
                    else
                        sunWebApp.setClassLoader(null);
                    break;
                case 1: 
                    // Choosing "true" or "false" creates the ClassLoader element if needed.
                    // Choosing the blank entry keeps the element when an extra class path is set
                    // (the current Delegate value is written back unchanged), and removes the
                    // element otherwise.
                    if(str.length() > 0) {
                        if(classLoader == null) {
                            classLoader = new com.sun.enterprise.tools.common.dd.webapp.ClassLoader();
                            sunWebApp.setClassLoader(classLoader);
                            }                        
                        sunWebApp.setAttributeValue(CL, DE, str);
                        }
                    else {
                        String exclass = sunWebApp.getAttributeValue(CL, EX);
                        if(exclass != null)
                            sunWebApp.setAttributeValue(CL, DE, sunWebApp.getAttributeValue(CL, DE));
                        else 
                            sunWebApp.setClassLoader(null);
                        }                    
                    break;
            }
	    ((Descriptor)descriptor).changed();
        }
    }
    
    /**
     * Single-row table that edits the class loader. Its delegate column uses a fixed list of
     * choices instead of free text.
     */
    private class ClassTable extends InspectorTable
    {
        public ClassTable(ClassTableModel model)
        {
            super(model);
            setToolTipText(CLASS_TOOLTIP);
            setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            setAutoResizeMode(AUTO_RESIZE_ALL_COLUMNS);
            
            TableColumn dColumn = getColumnModel().getColumn(1);        
            // The blank choice lets the user clear the delegate value, which follows the
            // empty-string branch of ClassTableModel.setObjectValue.
            Object[] booleanArray = {"false", "true", ""}; 
            JComboBox dComboBox = new JComboBox(booleanArray);
            dComboBox.getAccessibleContext().setAccessibleName(CBOX_NAME);
            dComboBox.getAccessibleContext().setAccessibleDescription(CBOX_DESC);			
            dColumn.setCellEditor(new DefaultCellEditor(dComboBox));
            DefaultTableCellRenderer rend = new DefaultTableCellRenderer();            
            dColumn.setCellRenderer(rend);
        }
        
       /**
        * Placeholder row data: one element, so the table shows one row, and ClassTableModel never
        * reads the element's value.
        */
       public String[] getClassLoader()
       {
            String[] dummy = new String[1];
            dummy[0] = "";
            return dummy;
       }
    }
    
    public class ServletTableModel extends InspectorTableModel
    {
        public ServletTableModel()
        {
            super(new String [] {SERVLET_NAME, PRINCIPAL_NAME});
        }
        
        public Object getObjectValue(Object obj, int col)
        {
            // The row's position in the table data is used as the index into sunWebApp's servlet
            // array, so the table order must match getServlet().
            int ix = getObjectIndex(obj);
            Object value = null;
            switch (col) {
                case 0: if(sunWebApp.sizeServlet() > 0)
                        value = sunWebApp.getServlet(ix).getServletName();
                        break;
                case 1: if(sunWebApp.sizeServlet() > 0)
                        value = sunWebApp.getServlet(ix).getPrincipalName();
                        break;
            }
            // Missing names are shown as "", which lets validateEntries and addAction find
            // incomplete rows by matching "".
            if(value == null)
                value = "";
            return value;
        }

        public void setObjectValue(Object obj, int col, Object value)
        {
            String str = (String)value;
	    int ix = getObjectIndex(obj);
            switch (col) {
                // The Servlet at the row index is edited and then the array is passed back through
                // setServlet. Column 1 does the same for the principal name.
                case 0: Servlet[] s = sunWebApp.getServlet();
                        s[ix].setServletName(str);
                        sunWebApp.setServlet(s);                        
                        break;
                case 1: Servlet[] sa = sunWebApp.getServlet();
                        sa[ix].setPrincipalName(str);
                        sunWebApp.setServlet(sa);                        
                        break;
            }
                ((Descriptor)descriptor).changed();
        }
    }
    
    
    /**
     * Table for the servlet entries. Single selection means deleteAction and the Add selection
     * logic work on one row at a time.
     */
    private class ServletTable extends InspectorTable
    {
        public ServletTable(ServletTableModel model)
        {
            super(model);
            setToolTipText(SERVLET_TABLE_TOOLTIP);
            setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            setAutoResizeMode(AUTO_RESIZE_ALL_COLUMNS);
        }
    }          
}
