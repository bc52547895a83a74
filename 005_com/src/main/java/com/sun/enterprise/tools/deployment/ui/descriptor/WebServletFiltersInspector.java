package com.sun.enterprise.tools.deployment.ui.descriptor;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EnvironmentProperty;
import com.sun.enterprise.deployment.ServletFilterDescriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.deployment.WebComponentDescriptorImpl;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptionInspector;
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
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumn;

/**
 * Inspector for the servlet filters of a Web Application and the
 * initialization parameters of the selected filter.
 *
 * InspectorTableModel
 * className   <---->   ServletFilterDescriptor
 * displayName <---->   ServletFilterDescriptor
 * description <---->   ServletFilterDescriptor
 *
 */
public class WebServletFiltersInspector extends InspectorPane {

    // classes resolved by name on first use
    static Class inspectorClass;
    /**
     * These three caches are filled by loadClass the first time each is needed. They must stay
     * declared above localStrings and filterClasses, whose static initializers read and assign
     * them in textual order.
     */
    static Class webBundleDescriptorClass;
    static Class servletFilterClass;

    // localized strings
    private static LocalStringManagerImpl localStrings =
        new LocalStringManagerImpl(
                inspectorClass == null ?
                (inspectorClass =
                    loadClass ("com.sun.enterprise.tools.deployment.ui.descriptor.WebServletFiltersInspector"))
                 : inspectorClass);

    // main table
    private static final String FILTER_TABLE_TITLE = localStrings.getLocalString(
        "ui.webservletfiltersinspector.filter_table_title",
        "Servlet Filters");
    private static final String FILTER_TABLE_CLASS = localStrings.getLocalString(
        "ui.webservletfiltersinspector.column_filter_class",
        "Filter Class");
    private static final String FILTER_TABLE_DISPLAY = localStrings.getLocalString(
        "ui.webservletfiltersinspector.column_display_name",
        "Display Name");
    // parameter table
    private static final String INIT_TABLE_TITLE = localStrings.getLocalString(
        "ui.webservletfiltersinspector.init_parm_title",
        "Initialization Parameters Referenced in Filter");
    /**
     * {0} in the localized pattern is replaced with filterName. For example, "LogFilter" gives
     * "Initialization Parameters Referenced in Filter LogFilter".
     */
    private static String INIT_TABLE_TITLE_FOR(String filterName) {
        return localStrings.getLocalString(
            "ui.webservletfiltersinspector.init_parm_title_for",
            "Initialization Parameters Referenced in Filter {0}",
            new Object[] { filterName });
    }
    private static final String INIT_TABLE_PARM = localStrings.getLocalString(
        "ui.webservletfiltersinspector.init_parm.column_coded_parm",
        "Coded Parameter");
    private static final String INIT_TABLE_VALUE = localStrings.getLocalString(
        "ui.webservletfiltersinspector.init_parm.column_value",
        "Value");

    // tab title
    private static final String TABNAME = localStrings.getLocalString(
        "ui.webservletfiltersinspector.tabname", "Servlet Filters");

    // help topic ID
    private static String wizardHelpID = "ServletFilters";
    private static String deployHelpID = "ServletFilters";

    private WebBundleDescriptor descriptor = null;

    /* WEB COMPONENTS */

    private UITitledTable servletTablePanel = null;
    private ServletFilterTable servletFilterTable = null;
    private ServletFilterTableModel servletFilterTableModel = null;
    // parameters for the selected servlet filter
    private UITitledTable parametersPanel = null;
    private ParametersTable parametersTable = null;
    private ParametersTableModel parametersTableModel = null;

    // filter interface classes used to look up matching archive classes
    private static final Class[] filterClasses = {
        servletFilterClass ==
            null ?
                (servletFilterClass =
                    loadClass ("javax.servlet.Filter"))
                : servletFilterClass
    };


    /**
     * Only mode is used; obj is ignored.
     */
    public static InspectorPane newInspectorPane(String mode, Object obj) {
        return new WebServletFiltersInspector(mode);
    }


    /**
     * Returns the context sensitive name of this inspector.
     */
    public String getTabName() {
        return TABNAME;
    }


    /**
     * Returns the help topic id for the help button on this instance of the
     * inspector.  This should be context sensitive based on whether this
     * inspector is being used in the Application Wizard or the Deploy
     * Descriptor Editor.
     */
    public String getHelpID() {
        // Both modes currently map to the same topic ID.
        return isWizardMode() ? wizardHelpID : deployHelpID;
    }


    /**
     * Returns the specific descriptor class for this inspectorPane.
     */
    public Class getDescriptorClass() {
        return webBundleDescriptorClass
            == null ?
                (webBundleDescriptorClass =
                    loadClass ("com.sun.enterprise.deployment.WebBundleDescriptor"))
                : webBundleDescriptorClass;
    }

    /**
     * Returns the current descriptor for this inspector.
     */
    public Descriptor getDescriptor() {
        return descriptor;
    }


    /**
     * Set the descriptor for this inspector to the given Descriptor.
     *
     * @param desc - a com.sun.enterprise.deployment.WebBundleDescriptor or a
     * com.sun.enterprise.deployment.WebComponentDescriptorImpl whose bundle
     * is used; anything else clears the descriptor.
     */
    public void setDescriptor(Descriptor desc) {
        // Return if we're setting the same descriptor
        if ( descriptor == desc ) {
            // Re-setting the same descriptor keeps the current table contents and selection.
            return;
        }

        // A web component selects its enclosing bundle, so all filters of the WAR are shown either
        // way. Any other descriptor type, or null, leaves descriptor null.
        if ( desc instanceof WebBundleDescriptor ) {
            descriptor = (WebBundleDescriptor)desc;
        } else if ( desc instanceof WebComponentDescriptorImpl ) {
            WebComponentDescriptorImpl wcd =
                (WebComponentDescriptorImpl)desc;
            descriptor = wcd.getWebBundleDescriptor();
        } else {
            descriptor = null;
        }

        // Only clears the tables; the rows are loaded again by refresh.
        servletFilterTable.clearTableData();
        parametersTable.clearTableData();

    }


    /**
     * Private Constructor.
     */
    private WebServletFiltersInspector(String mode) {
        setInspectorMode(mode);
        initializeLayout();
    }


    /**
     * Initialize the layout of the servlet filter table and its
     * initialization parameter table.
     */
    private void initializeLayout() {
        GridBagConstraints c = new GridBagConstraints();
        setLayout(new GridBagLayout());

        // servlet table
        servletTablePanel = new UITitledTable(FILTER_TABLE_TITLE, true);
        c.weightx = 0.5;
        c.weighty = 0.5;
        c.gridx = 0;
        c.gridy = 0;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.insets = new Insets(5, 5, 5, 5);
        c.fill = GridBagConstraints.BOTH;
        add(servletTablePanel, c);

        servletFilterTableModel = new ServletFilterTableModel(this);
        servletFilterTable = new ServletFilterTable(this, servletFilterTableModel);
        servletTablePanel.setTableView(servletFilterTable);

        // add a selection listener for the servlet table
        servletFilterTable.getSelectionModel().addListSelectionListener(
            new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent e) {
                    // Skips the intermediate events fired while a selection is still changing, so
                    // the parameters table is rebuilt once per final selection.
                    if (e.getValueIsAdjusting()) {
                        return;
                    }
                    // displays init-parm-refs for the selected servlet filter
                    showInitParmRefs(getSelectedServletFilter());
                }
            }
        );

        // add servlet filter Buttons
        JButton addFiltBtn = UIButton.createAddButton(
            new ActionListener() {
                public void actionPerformed(ActionEvent ae) {
                    addFilterAction();
                }
            }
        );
        servletTablePanel.addControlButton(addFiltBtn);
        JButton delFiltBtn = UIButton.createDeleteButton(
            new ActionListener() {
                public void actionPerformed(ActionEvent ae) {
                    deleteFilterAction();
                }
            }, true);
        servletTablePanel.addSelectionEnabledButton(delFiltBtn);


        // parameter table (servlet filter initialization parameters)
        parametersPanel = new UITitledTable(INIT_TABLE_TITLE, true);
        // The parameters panel is attached below the filter table and is enabled only while a
        // filter row is selected.
        servletTablePanel.setAccessoryView(parametersPanel);
        servletTablePanel.addComponentToSelectionEnabledList(parametersPanel);
        parametersTableModel = new ParametersTableModel(this);
        parametersTable = new ParametersTable(this, parametersTableModel);
        parametersPanel.setTableView(parametersTable);

        // add parameters Buttons
        JButton addInitBtn = UIButton.createAddButton(
            new ActionListener() {
                public void actionPerformed(ActionEvent ae) {
                    addInitAction();
                }
            }
        );
        parametersPanel.addControlButton(addInitBtn);
        JButton delInitBtn = UIButton.createDeleteButton(
            new ActionListener() {
                public void actionPerformed(ActionEvent ae) {
                    deleteInitAction();
                }
            }, true);
        parametersPanel.addSelectionEnabledButton(delInitBtn);

    }


    /**
     * This is called to reset the inspector values by retrieving them from
     * the descriptor.
     */
    public void refresh() {

        // Show the servlet filters of the descriptor
        Vector filters = descriptor.getServletFilterDescriptors();
        // Order matters here: the rows are reloaded first, then the class editor, and only then is
        // the parameters table shown for whatever row is selected after the reload.
        servletFilterTable.updateTableData(filters);

        // Reset filter class editor with a list of WAR filters
        Vector filterClassNames = getWARFilterInterfaceClasses();
        servletFilterTable.resetFilterClassEditor(filterClassNames);

        // show the selected servlet filter
        showInitParmRefs(getSelectedServletFilter());
    }


    /**
     * Returns the selected row's object from the servlet table.
     */
    private ServletFilterDescriptor getSelectedServletFilter() {
        return (ServletFilterDescriptor)(servletFilterTable.getSelectedRowObject());
    }


    /**
     * Displays init-param-refs for the selected servlet filter
     *
     * @param sfd the selected servlet filter.
     */
    private void showInitParmRefs(ServletFilterDescriptor sfd) {

        if ( sfd != null ) {
            parametersTable.updateTableData(sfd.getInitializationParameters());
            // The title shows the filter name, which the display-name column also sets.
            parametersPanel.setTitle(INIT_TABLE_TITLE_FOR(sfd.getName()));
        } else {
            parametersTable.clearTableData();
            parametersPanel.setTitle(INIT_TABLE_TITLE);
        }

    }


    /**
     * Returns the names of the WAR classes that implement
     * javax.servlet.Filter.
     */
    private Vector getWARFilterInterfaceClasses() {

        Vector archiveClasses = getArchiveClasses(filterClasses);
        Vector classNames = new Vector();

        if ( archiveClasses != null ) {

            for ( Enumeration elements = archiveClasses.elements();
                  elements.hasMoreElements(); ) {

                Object obj = elements.nextElement();
                // Archive entries may be Class objects or something else. Only Class entries give
                // their binary name; anything else falls back to toString().
                String className = obj instanceof Class ?
                                   ((Class)obj).getName() : obj.toString();
                classNames.add(className);
            }

            return classNames;

        } //archiveClasses != null

        // When no archive class list is available, an empty Vector is still returned, so the
        // filter-class combo box is left with no choices.
        UIUtils.debugPrintln("Unabled to obtain a list of Filter classes");
        return classNames;

    }


    /**
     * Returns a servlet filter descriptor with the given filter
     * class name.
     *
     * @param name - filter class name.
     */
    public ServletFilterDescriptor getServletFilterByName(String name) {
        for (Enumeration e = descriptor.getServletFilterDescriptors().elements();
                e.hasMoreElements();) {
            ServletFilterDescriptor sfd = (ServletFilterDescriptor) e.nextElement();
            // This matches on the filter class name, not the filter name, and the first match
            // wins. A descriptor whose class name is null throws NullPointerException here.
            if (sfd.getClassName().equals(name)) {
                return sfd;
            }
        }
        return null;
    }

    //////////////////////////////////////////////////////////////////////
    // SERVLET FILTER table action handlers
    //////////////////////////////////////////////////////////////////////


    /**
     * Add a new Servlet Filter to the servlet table
     */
    private void addFilterAction() {
        // Only add a filter if no empty-filter-class table entry exists yet
        if ( servletFilterTable.getRowWithValue(0, "") != null ) {
        } else {
            // Add new servlet filter to the descriptor
            descriptor.addServletFilter(new ServletFilterDescriptor("", ""));
        }
        // At most one blank filter row is kept. Whether it was just added or already existed, the
        // row whose class is "" gets selected once the table is refreshed.
        servletFilterTable.selectRowWithValueOnUpdate(0, "");
        invokeRefresh();
    }

    /**
     * Deletes the list of selected Servlet Filters.
     */
    private void deleteFilterAction() {
        // Pop-up for confirmation
        // Returns selected rows object value array or null
        Object[] list = servletFilterTable.confirmDeleteSelection( null, null);
        // null means the user cancelled. The early return then skips the refresh.
        if ( list != null ) { //deleted
            for ( int i = 0; i < list.length; i++ ) {
                ServletFilterDescriptor ref = (ServletFilterDescriptor)list[i];
                // Delete from descriptor
                descriptor.removeServletFilter(ref);
            }
        } else { //cancelled
            return;
        }
        invokeRefresh();
    }

    //////////////////////////////////////////////////////////////////////
    // INITIALIZATION PARMS table action handlers
    //////////////////////////////////////////////////////////////////////


    /**
     * Add a new EnvironmentProperty to the parameterTable
     */
    private void addInitAction() {

        // Return if there's no selected servlet filter in the servlet table
        ServletFilterDescriptor sfd = getSelectedServletFilter();
        // Parameters always belong to the selected filter; with no selection, nothing is added.
        if ( sfd == null ) {
            return;
        }

        // Only add a parameter if no empty-parm-name table entry exists yet
        if ( parametersTable.getRowWithValue(0, "") == null ) {
            // Add new env-property to servlet filter in the descriptor
            sfd.addInitializationParameter(new EnvironmentProperty("", "", ""));
            // Notify descriptor changed
            descriptor.changed();
        }
        // As with filters, at most one blank parameter row exists for the selected filter, and it
        // is selected after the refresh.
        parametersTable.selectRowWithValueOnUpdate(0, "");
        invokeRefresh();
    }


    /**
     * Delete the selected EnvironmentProperty rows from the parameterTable
     */
    private void deleteInitAction() {
        // Return if there's no selected servlet filter in the servlet table
        ServletFilterDescriptor sfd = getSelectedServletFilter();
        if ( sfd == null ) {
            return;
        }
        // Pop-up for confirmation
        // Returns selected rows object value array or null
        Object[] list = parametersTable.confirmDeleteSelection( null, null);
        if ( list != null ) { //deleted
            for ( int i = 0; i < list.length; i++ ) {
                EnvironmentProperty ref = (EnvironmentProperty)list[i];
                // Remove the env-property from the servlet filter
                sfd.removeInitializationParameter(ref);
            }
            // Notify descriptor changed
            descriptor.changed();
        }
        // Unlike deleteFilterAction, this refreshes even when the deletion is cancelled.
        invokeRefresh();
    }


    //////////////////////////////////////////////////////////////////////
    // JAVA UTIL
    //////////////////////////////////////////////////////////////////////

    static Class loadClass (String className)
    {
        // A missing class becomes NoClassDefFoundError, an unchecked Error, so this can be called
        // from static field initializers. A failure there stops the whole inspector class from
        // initializing.
        try {
            return (Class.forName (className));
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError (ex.getMessage());
        }
    }

    //////////////////////////////////////////////////////////////////////
    // INNER CLASSES
    //////////////////////////////////////////////////////////////////////

    /*
     * ServletFilterTable
     */
    private static class ServletFilterTable extends InspectorTable {
        private final WebServletFiltersInspector inspector;
        public ServletFilterTable(WebServletFiltersInspector inspector,
                                ServletFilterTableModel model)
        {
            super(model);
            this.inspector = inspector;
            setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
            // With single selection, getSelectedRowObject yields at most one filter, which all
            // parameter actions act on.
            setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            setHandleDescriptionUpdates(true);
        }
        /**
         * Get the filter-class column from the table and give it a
         * combo box editor with the given class names.
         */
        public void resetFilterClassEditor(Vector items) {
            JComboBox cb = new JComboBox(items);
            // The column is found by its header text, so FILTER_TABLE_CLASS must stay the header
            // the model is built with. JTable.getColumn throws IllegalArgumentException if no
            // header matches. Each call installs a fresh editor, replacing the class list from the
            // previous refresh.
            TableColumn col = getColumn(FILTER_TABLE_CLASS);
            col.setCellEditor(new DefaultCellEditor(cb));
        }
    }


    private static class ServletFilterTableModel extends InspectorTableModel {
        private final WebServletFiltersInspector inspector;
        public ServletFilterTableModel(WebServletFiltersInspector inspector) {
            // Column order here must match the case indices 0, 1 and 2 in getObjectValue and
            // setObjectValue.
            super( new String[] { FILTER_TABLE_CLASS, FILTER_TABLE_DISPLAY,
                                  DescriptionInspector.DESCRIPTION_COLUMN_INIT });
            this.inspector = inspector;
        }

        public ServletFilterDescriptor getRow(int index) {
            return (ServletFilterDescriptor)getRowObject(index);
        }

        /**
         * When given an object from this InspectorTable return the object
         * value for the inspected column
         *
         * @param obj Object from this InspectorTable
         * @param col int corresponding to an inspected column
         */
        public Object getObjectValue(Object obj, int col) {
            ServletFilterDescriptor ref = (ServletFilterDescriptor)obj;
            Object value = null;
            switch (col) {
                case 0: {// filter class
                    value = ref.getClassName(); break;
                }
                case 1: {// display name
                    value = ref.getDisplayName(); break;
                }
                case 2: {// description
                    value = ref.getDescription(); break;
                }
            }
            return value;
        }

        /**
         * When given an object from this InspectorTable, set the object
         * value for the inspected column
         *
         * @param obj Object from this InspectorTable
         * @param col int corresponding to an inspected column
         */
        public void setObjectValue(Object obj, int col, Object value) {
            ServletFilterDescriptor ref = (ServletFilterDescriptor)obj;
            // A null row object is ignored rather than edited.
            if ( ref == null ) {
                return;
            }
            switch ( col ) {
                case 0: {// filter class
                    // value is dereferenced without a check, so the editor must never hand in
                    // null.
                    String val = value.toString();
                    ref.setClassName(val); break;
                }
                case 1: {// display name
                    // Editing the display column sets both the filter name and its display name.
                    // The name is what titles the parameters table in showInitParmRefs.
                    ref.setName(value.toString());
                    ref.setDisplayName(value.toString());
                    break;
                }
                case 2: {// description
                    ref.setDescription(value.toString());
                    break;
                }
            }
        }
    }

    //////////////////////////////////////////////////////////////////////

    /**
     *  InitializationParameterTable
     */
    private static class ParametersTable extends InspectorTable {
        private final WebServletFiltersInspector inspector;
        public ParametersTable(WebServletFiltersInspector inspector,
                               ParametersTableModel model)
        {
            super(model);
            this.inspector = inspector;
            setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
            setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            setHandleDescriptionUpdates(true);
        }

    }


    private static class ParametersTableModel extends InspectorTableModel {
        private final WebServletFiltersInspector inspector;

        public ParametersTableModel(WebServletFiltersInspector inspector) {
            super( new String[] { INIT_TABLE_PARM, INIT_TABLE_VALUE,
                                  DescriptionInspector.DESCRIPTION_COLUMN_INIT });
            this.inspector = inspector;
        }

        public EnvironmentProperty getRow(int index) {
            return (EnvironmentProperty)getRowObject(index);
        }

        /**
         * When given an object from this InspectorTable return the object
         * value for the inspected column
         *
         * @param obj Object from this InspectorTable
         * @param col int corresponding to an inspected column
         */
        public Object getObjectValue(Object obj, int col) {
            EnvironmentProperty ref =  (EnvironmentProperty)obj;
            Object value = null;
            switch (col) {
                case 0 : {// param name
                    value = ref.getName();
                    break;
                }
                case 1 : {// param value
                    value = ref.getValue();
                    break;
                }
                case 2 : {// description
                    value = ref.getDescription();
                    break;
                }
            }
            return value;
        }

        /**
         * When given an object from this InspectorTable, set the object
         * value for the inspected column
         *
         * @param obj Object from this InspectorTable
         * @param col int corresponding to an inspected column
         */
        public void setObjectValue(Object obj, int col, Object value) {
            EnvironmentProperty ref = (EnvironmentProperty)obj;
            // A null row object returns before the bundle is marked changed.
            if ( ref == null ) {
                return;
            }
            switch ( col ) {
                case 0 : {// param name
                    ref.setName(value.toString());
                    break;
                }
                case 1 : {// param value
                    ref.setValue(value.toString());
                    break;
                }
                case 2 : {// description
                    ref.setDescription(value.toString());
                    break;
                }
            }
            // Every parameter edit marks the bundle changed, even when col matches no case.
            inspector.descriptor.changed();
        }
    }
}
