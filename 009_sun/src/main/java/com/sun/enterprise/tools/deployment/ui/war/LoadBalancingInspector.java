/*
 * Builds the "Load Balancing" tab that edits a web module's server-specific load-balancing data:
 * an error URL and a table of idempotent URL patterns, each with a retry count. The
 * WebBundleDescriptor given to setDescriptor supplies a SunWebApp from SunOneUtils, and every
 * field, button and table cell reads and writes that SunWebApp directly. After each edit,
 * descriptor.changed() is called. Table rows are Boolean placeholders, one per pattern element,
 * and the model maps each row back to its element index. The constructor must build the layout
 * before setDescriptor or refresh run, because both use the text field and table it creates.
 */
package com.sun.enterprise.tools.deployment.ui.war;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.tools.common.dd.webapp.SunWebApp;
import com.sun.enterprise.tools.deployment.ui.sunone.SunOneUtils;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTextField;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.ListSelectionModel;

public class LoadBalancingInspector extends InspectorPane {

    /**
     * Static initializers run in textual order, and the later loadBalancingInspectorClass
     * declaration has no initializer, so the Class cached here is not reset to null afterwards.
     */
    private static LocalStringManagerImpl localStrings =
         new LocalStringManagerImpl(LoadBalancingInspector.loadBalancingInspectorClass!=null?LoadBalancingInspector.loadBalancingInspectorClass:(LoadBalancingInspector.loadBalancingInspectorClass=classForName("com.sun.enterprise.tools.deployment.ui.war.LoadBalancingInspector")));

    /**
     * Each label is looked up once per instance in the localized resources, and the second
     * argument is the fallback text.
     */
    private final String TABNAME = localStrings.getLocalString("ui.war.LoadBalancingInspector.LoadBalancing_Tab", "Load Balancing");
    private final String PNL_ACC_DSC = localStrings.getLocalString("ui.war.LoadBalancingInspector.acc_dsc", "Configure load balancing for this web module on the Sun Application Server");
    private final String URL_TITLE = localStrings.getLocalString("ui.war.LoadBalancingInspector.url_title", "Idempotent URL Patterns");
    private final String URL_TITLE_ACC = localStrings.getLocalString("ui.war.LoadBalancingInspector.url_title.acc", "Click on the Add button to add an Idempotent URL Pattern");
    private final String URL_PATTERN_HEADER = localStrings.getLocalString("ui.war.LoadBalancingInspector.url_pattern.header", "URL Pattern");
    private final String RETRIES_HEADER = localStrings.getLocalString("ui.war.LoadBalancingInspector.retries.header", "Retries");
    private final String ERROR_URL = localStrings.getLocalString("ui.war.LoadBalancingInspector.error_url", "Error URL");
    private final String ERROR_URL_MN =  localStrings.getLocalString("ui.war.LoadBalancingInspector.error_url.mnemonic", "E");
    private final String ERROR_URL_TOOL_TIP = localStrings.getLocalString("ui.war.LoadBalancingInspector.error_url.tooltip", "Specify the url of an error page to be displayed in case of a failure or error.");
    private final String URL_TABLE_TOOL_TIP = localStrings.getLocalString("ui.war.LoadBalancingInspector.url_table.tooltip", "Table of Idempotent URL Patterns");
    private final String MISSING_URL_PATTERN = localStrings.getLocalString("ui.war.LoadBalancingInspector.Missing_url_pattern", "All Idempotent URL Patterns must have a 'URL Pattern' ");

    private static String helpID = "LoadBalancing";

    //The Web module descriptor.
    private WebBundleDescriptor     descriptor = null;
    private SunWebApp sunWebApp = null; // Sun-specific load-balancing parameters

    private boolean[] urlPatterns = null;
    private UrlPatternTable urlPatternTable = null;

    // Error URL
    private UITitledTextField errorUrl = null;
    private String errorUrlText = null;

    /**
     * The mode argument reaches the constructor but does not change what is built.
     */
    public static InspectorPane newInspectorPane(String mode) {
	return new LoadBalancingInspector(mode);
    }


    public Descriptor getDescriptor() {
	return descriptor;
    }

    /**
     * The Class is looked up by name on the first call and cached in webBundleDescriptorClass for
     * later calls.
     */
    public Class getDescriptorClass() {
	return webBundleDescriptorClass!=null?webBundleDescriptorClass:(webBundleDescriptorClass=classForName("com.sun.enterprise.deployment.WebBundleDescriptor"));
    }

    public String getHelpID() {
	return helpID;
    }

    public String getTabName() { return TABNAME; }

    /**
     * The table is rebuilt from the current pattern count, so rows removed or added elsewhere
     * appear here.
     */
    protected void refresh() {
        if (descriptor == null) {
            return;
        }

	// Show Error URL
	errorUrl.setText(sunWebApp.getErrorUrl());

        //update the table data with url pattern
        urlPatternTable.updateTableData(getUrlPatternAsBoolean());
    }

    /*
     * Sets the descriptor on the Screens which are held by the Notebook.
     */
    public void setDescriptor(Descriptor d) {
        // Passing the same descriptor again does nothing. Any other type becomes null, and the
        // table is emptied so no rows from the previous module remain.
        if (descriptor != d) {
            descriptor = (d instanceof WebBundleDescriptor) ? (WebBundleDescriptor) d : null;
	    sunWebApp = (SunWebApp)SunOneUtils.getSunDescriptor(descriptor);

	    urlPatternTable.clearTableData();
        }
    }

    /**
     * Validate the entries in the Inspector panel.
     *
     * @param showErrors  If validateEntries should show a dialog, if an invalid
     * entry is found, or simply return a boolean on the first invalid entry found.
     * @return boolean Return true if all entries are valid.
     */
    public boolean validateEntries(boolean showErrors) {

        boolean valid = true;

        // A non-null row means some pattern's first column holds the empty string. That one check
        // decides the result, and the retries column is not validated.
        if( urlPatternTable.getRowWithValue(0,"") != null ) {
            if(showErrors) {
                UIOptionPane.showErrorDialog(this, MISSING_URL_PATTERN);
            }
            valid = false;
        }

        return valid;
    }


    private LoadBalancingInspector(String mode) {
        getAccessibleContext().setAccessibleName(TABNAME);
        getAccessibleContext().setAccessibleDescription(PNL_ACC_DSC);

        // Initialize layout for the table-based edit-panel
        initializeLayout();
    }

    /**
     * Row 0 holds the error URL with zero weights, so it keeps its preferred height. Row 1 holds
     * the table with weight 0.5 and fill BOTH, so it takes the extra space.
     */
    private void initializeLayout() {
        GridBagConstraints c = new GridBagConstraints();
        GridBagLayout gb1 = new GridBagLayout();
        setLayout(gb1);

	// Initialite and setup up Error URL
	errorUrl = new UITitledTextField(ERROR_URL, false);
	// Only the first character of the localized mnemonic string is used, so the string must not be
	// empty.
	errorUrl.setMnemonic(ERROR_URL_MN.charAt(0));
	errorUrl.setToolTipText(ERROR_URL_TOOL_TIP);
	errorUrl.setAccessibleDescription(ERROR_URL_TOOL_TIP);
	errorUrl.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent ae) {
		    // The value is stored when Enter fires the action, not on every keystroke. Empty text
		    // stores null, which clears the error URL instead of saving an empty string.
		    errorUrlText = errorUrl.getText();
		    if(errorUrlText.length() > 0) {
			sunWebApp.setErrorUrl(errorUrlText);
		    } else {
			sunWebApp.setErrorUrl(null);
		    }
		    descriptor.changed();
		}
	    });

        // Add the error URL
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 0.0;
        c.weighty = 0.0;
        c.gridx = 0;
        c.gridy = 0;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.insets = new Insets(5,5,5,5);
        add(errorUrl, c);

        UITitledTable pnlUrl = new UITitledTable(URL_TITLE, true);
	pnlUrl.setAccessibleDescription(URL_TITLE_ACC);
	pnlUrl.setToolTipText(URL_TITLE_ACC);
        c.weightx = 0.5;
        c.weighty = 0.5;
        c.gridx = 0;
        c.gridy = 1;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.insets = new Insets(5,5,5,5);
        c.fill = GridBagConstraints.BOTH;
        add(pnlUrl, c);

        // Initialize URL pattern Table
        urlPatternTable = new UrlPatternTable(new UrlPatternTableModel());
        pnlUrl.setTableView(urlPatternTable);

        // Add button for URL pattern
        JButton btnAddUrl = UIButton.createAddButton(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
		addUrlAction();
	    }
        });
        pnlUrl.addControlButton(btnAddUrl);

        // Delete button for URL pattern
        JButton btnDeleteUrl = UIButton.createDeleteButton(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
		deleteUrlAction();
	    }
        });
        pnlUrl.addSelectionEnabledButton(btnDeleteUrl);
    }

    /**
     * The array's length sets the row count. Each element only records whether the pattern element
     * is present, while cell contents come from the model by index.
     */
    private Boolean[] getUrlPatternAsBoolean() {

	int cnt = sunWebApp.sizeIdempotentUrlPattern();
	Boolean[] bar = new Boolean[cnt];
	for(int i=0; i<cnt; i++) {
	    bar[i] = new Boolean(sunWebApp.isIdempotentUrlPattern(i));
	}
	return bar;
    }

    /**
     * index works as a flag, where 2 means a row was just added. For example, if every row is
     * filled, a pattern is appended and the new row is selected by its empty pattern. If some row
     * has an empty pattern, no row is added and that row is selected. If only retries are empty,
     * the row with empty retries is selected instead.
     */
    private void addUrlAction() {
        int index = 0;

        Object obj0 = urlPatternTable.getRowWithValue(0,"");
        Object obj1 = urlPatternTable.getRowWithValue(1,"");

        /* Add a new row only if no row has an empty value in either column. */
        if((obj0 == null) && (obj1 == null)) {
            sunWebApp.addIdempotentUrlPattern(true);
            index = 2;

	    descriptor.changed();
        }

        /* Select the row with an empty pattern, or else the one with empty retries. */
        if( (index == 2) || (obj0 != null) ) {
          // The selection is requested before updateTableData, so it applies once the table
          // rebuilds from the new pattern count.
          urlPatternTable.selectRowWithValueOnUpdate(0,"");
        }
        else {
          urlPatternTable.selectRowWithValueOnUpdate(1,"");
        }

        /* Update urlTable */
        urlPatternTable.updateTableData(getUrlPatternAsBoolean());
    }

    /**
     * Each confirmed row object is turned into its element index and removed from SunWebApp,
     * followed by one descriptor.changed() and a rebuild of the table.
     */
    private void deleteUrlAction() {
        int objIndex;
        final Object[] list = urlPatternTable.confirmDeleteSelection(
                null, null);
        if (list != null) {
            for(int i=0; i<list.length; i++) {
               final Object ref = list[i];
               objIndex = urlPatternTable.getObjectIndex(ref);
               sunWebApp.removeIdempotentUrlPattern(objIndex);
            }

            descriptor.changed();
            /* Update urlTable */
		    urlPatternTable.updateTableData(getUrlPatternAsBoolean());
        }
    }


    // Notebook 's Table Model for the Data
    public class UrlPatternTableModel extends InspectorTableModel {

        /**
         * These are the attribute names read and written on each IdempotentUrlPattern element,
         * while the headers are only display text.
         */
        private static final String URL_PATTERN = "UrlPattern";
	private static final String RETRIES = "NumOfRetries";

        public UrlPatternTableModel() {
            super(new String[] {
                URL_PATTERN_HEADER,
                RETRIES_HEADER
            });
        }

        /**
         * Returns null when no SunWebApp is set or the column is not 0 or 1, so those cells show
         * empty.
         */
        public Object getObjectValue(Object obj, int col) {
	    Object value = null;
	    int    objIndex = urlPatternTable.getObjectIndex(obj);

            switch(col) {
	        case 0: if (sunWebApp != null) {
		    value = sunWebApp.getAttributeValue("IdempotentUrlPattern", objIndex, URL_PATTERN);
	        } break;

	        case 1: if (sunWebApp != null) {
		    value = sunWebApp.getAttributeValue("IdempotentUrlPattern", objIndex, RETRIES);
	        } break;
	    }
            return value;
        }

        public void setObjectValue(Object obj, int col, Object value) {
	    int objIndex = urlPatternTable.getObjectIndex(obj);

	    switch(col) {

	        case 0: String str = (String) value;
                        sunWebApp.setAttributeValue("IdempotentUrlPattern", objIndex, URL_PATTERN, str);
                        break;

                // Column 1 uses toString because its editor is the Integer editor installed in
                // UrlPatternTable, so the value may be an Integer and is stored as text.
                case 1: String str2 = value.toString();
                        sunWebApp.setAttributeValue("IdempotentUrlPattern", objIndex, RETRIES, str2);
	    }
            // Runs after every cell edit, including edits to a column outside 0 and 1 that change
            // nothing.
            descriptor.changed();
        }
    }

    private class UrlPatternTable extends InspectorTable {

        public UrlPatternTable(UrlPatternTableModel model) {
	    super(model);

	    setToolTipText(URL_TABLE_TOOL_TIP);
	    // Single selection lets the delete button act on one row at a time.
	    setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	    // Column 1 edits go through an Integer editor, so retries are entered as whole numbers.
	    getColumn(1).setCellEditor(getPrimitiveValueEditor( integerClass!=null?integerClass:(integerClass=classForName( "java.lang.Integer")) ));
        }

    }


    /**
     * A missing class is wrapped in NoClassDefFoundError. rethrow then throws any Throwable
     * through an unchecked type-variable cast, so callers need no throws clause.
     */
    static Class classForName(String className) {
        try{
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException cnfe) {
                throw new NoClassDefFoundError().initCause(cnfe);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }

    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T)thrown;
    }


    /**
     * These are lazily filled Class caches, null until the first lookup that needs them.
     */
    static Class integerClass;
    static Class webBundleDescriptorClass;
    static Class loadBalancingInspectorClass;

}
