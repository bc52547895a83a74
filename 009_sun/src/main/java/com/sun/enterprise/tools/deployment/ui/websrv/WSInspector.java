/*
 * Lists the web services declared in a bundle descriptor and edits them, together with the WSDL
 * publish location kept in the matching Sun-specific web or EJB descriptor. setDescriptor stores
 * the bundle, finds its Sun-specific descriptor and indexes the webservice-description entries by
 * name in wsdMap. refresh then fills the service table, and each selection change drives
 * refreshSettings, which fills the read-only settings box and the publish location field. Add and
 * edit open one shared modal ServiceDefDialog that works on a copy of the service; delete removes
 * services from the bundle and from the Sun-specific entries. Edits made through the set and
 * remove helpers rebuild the Sun-specific array from wsdMap.
 */
package com.sun.enterprise.tools.deployment.ui.websrv;

import com.sun.enterprise.deployment.BundleDescriptor;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.deployment.WebService;
import com.sun.enterprise.deployment.WebServiceEndpoint;
import com.sun.enterprise.tools.common.dd.WebserviceDescription;
import com.sun.enterprise.tools.common.dd.ejb.EnterpriseBeans;
import com.sun.enterprise.tools.common.dd.ejb.SunEjbJar;
import com.sun.enterprise.tools.common.dd.webapp.SunWebApp;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptionInspector;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptorTools;
import com.sun.enterprise.tools.deployment.ui.shared.IconInspector;
import com.sun.enterprise.tools.deployment.ui.shared.ModuleContent;
import com.sun.enterprise.tools.deployment.ui.sunone.SunOneUtils;
import com.sun.enterprise.tools.deployment.ui.utils.FileTools;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIControlButtonBox;
import com.sun.enterprise.tools.deployment.ui.utils.UIDialog;
import com.sun.enterprise.tools.deployment.ui.utils.UIHelpButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledComboBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTextField;
import com.sun.enterprise.tools.deployment.ui.utils.Wizard;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.io.File;
import java.util.Collection;
import java.util.HashMap;
import java.util.Vector;

/**
 * Web Services - main Inspector pane
 *
 */
public class WSInspector extends InspectorPane 
implements IconInspector.UpdateListener {

    private static Class wsInspectorClass = null;
    /**
     * The conditional fills wsInspectorClass on first use, so the string manager resolves its
     * resources against this class during static initialization.
     */
    private static LocalStringManagerImpl localStrings = 
	    new LocalStringManagerImpl(wsInspectorClass == null ? 
		(wsInspectorClass = 
			classForName("com.sun.enterprise.tools.deployment.ui.websrv.WSInspector")) : 
		    wsInspectorClass);

    // main inspector panel
    private static final String TABLE_TITLE = 
	    localStrings.getLocalString("ui.wsinspector.table.title", "Web Services");
    private static final String WS_DESC = 
	    localStrings.getLocalString("ui.wsinspector.wsdesc.title", "Sun-specific Settings");
    private static final String WS_DESC_WSDL_LOC = 
	    localStrings.getLocalString("ui.wsinspector.wsdesc.wsdl_publish_location", "WSDL Publish Location:");
    private static final String TABLE_SERVICE_NAME = 
	    localStrings.getLocalString("ui.wsinspector.table.service_name", "Service Name");
    private static final String TABLE_SERVICE_DISPLAY_NAME = 
	    localStrings.getLocalString("ui.wsinspector.table.service_display_name", "Service Display Name");
    // tab name appearing on the left pane in better controls mode mainly
    private static final String TABNAME = 
	    localStrings.getLocalString("ui.wsinspector.tabname", "Web Services");

    // engine - single url to all WSDLs ...
    public static final String WSDL_EXTN[] = {".wsdl"};
    public static final String MAPPING_EXTN[] = {".xml", ".gz"};
    /**
     * Handed to getArchiveContentsFiltered when the dialog builds the list of mapping file
     * choices.
     */
    public static final String MAPPING_EXTN_FILTERS[] = {".class", ".java", ".html", 
	".jsp", ".gif", ".jpg", ".wsdl", ".dbschema", ".mf", ".tld", ".properties"};

    // help ID's
    private static String wizardHelpID= 
	"WSServices";
	
    /**
     * Holds the same id as wizardHelpID; getHelpID picks between the two by mode.
     */
    private static String deployHelpID= 
	"WSServices";

    // engine
    private BundleDescriptor descriptor = null;
    /**
     * Set only when the descriptor is a web bundle, and read by updateWebserviceDescription for
     * that case; sunEjbJar plays the same role for EJB bundles.
     */
    private SunWebApp sunWebApp = null;
    private SunEjbJar sunEjbJar = null;
    private EnterpriseBeans enterpriseBeans = null;
    /**
     * The Sun-specific webservice-description array as last loaded or written back;
     * updateWebserviceDescription replaces it after each map change.
     */
    private WebserviceDescription [] wsdArray = null;
    /**
     * Working copy keyed by webservice-description name; updateWebserviceDescription turns its
     * values into the array stored in the Sun-specific descriptor.
     */
    private HashMap wsdMap = new HashMap();
    
    
    // UI components
    private UITitledTable wsTablePanel = null;
    private SettingsBox settingsBox = null;
    /**
     * Edits the publish location of the selected service; each key release stores the trimmed text
     * straight into the Sun-specific entry.
     */
    private UITitledTextField webSrvPublishLocation = null;

    /**
     * A Factory method.
     */
    public static InspectorPane newInspectorPane(String mode) {
	// The constructor is private, so instances are made only through this factory.
	return new WSInspector(mode);
    }


    /**
     * This title is drawn on the main (left-most) panel, if corresponding
     * tab can be available later (depending on available deployment descriptors).
     */
    public String getTabName() {
	return TABNAME;
    }


    /**
     * The help id used for context sensitive help.
     */
    public String getHelpID() {
	return isWizardMode() ? wizardHelpID : deployHelpID;
    }


    /**
     * Watching presence of deployment descriptor.
     */
    private static Class bundleDescriptorClass = null;
    /**
     * Resolves the BundleDescriptor class on first call and caches it in the static field, so
     * later calls do no lookup.
     */
    public Class getDescriptorClass() {
	return bundleDescriptorClass == null ? 
	    (bundleDescriptorClass = 
		    classForName("com.sun.enterprise.deployment.BundleDescriptor")) : 
		bundleDescriptorClass;
    }

    /**
     * Returns current deployment descriptor (Note: can return null).
     */
    public Descriptor getDescriptor() {
	return descriptor;
    }

    /**
     * Set the descriptor value (Note: value can be null).
     */
    public void setDescriptor(Descriptor d) {
	// The comparison is by identity, so passing the same descriptor again keeps the table and the
	// cached sun-specific data. Any other value clears the table and the cached sun-specific data
	// before the sun-specific fields are resynced.
	if(descriptor != d) {
	    // Any descriptor that is not a BundleDescriptor, null included, leaves the field null, but
	    // setSunDescriptor still receives the original argument.
	    descriptor = d instanceof BundleDescriptor ? (BundleDescriptor) d : null;
	    wsTablePanel.clear();
	    // The map is emptied before setSunDescriptor runs, so it only ends up holding entries for
	    // the new descriptor.
	    wsdMap.clear();
	    setSunDescriptor(d);
	}
    }

    /**
     * Chooses the Sun-specific descriptor type from the kind of bundle, then loads its
     * webservice-description array into wsdMap by name.
     */
    private void setSunDescriptor(Descriptor d) {
	// sync up sun specific descriptor
	if(d instanceof WebBundleDescriptor) {
	    // The cast field descriptor is the same object as d at this point, because d passed the
	    // instanceof check.
	    sunWebApp = (SunWebApp) SunOneUtils.getSunDescriptor(descriptor);
	    wsdArray = sunWebApp.getWebserviceDescription();
	} else if (d instanceof EjbBundleDescriptor) {
	    sunEjbJar = (SunEjbJar) SunOneUtils.getSunDescriptor(descriptor);
	    // EJB bundles keep their webservice-description entries under the enterprise-beans
	    // element, not at the top level.
	    wsdArray = sunEjbJar.getEnterpriseBeans().getWebserviceDescription();
	}
	if(wsdArray != null) {
	    for(int i = 0; i < wsdArray.length; i ++) {
		// If two entries share a name, the later one replaces the earlier one in the map.
		wsdMap.put(wsdArray[i].getWebserviceDescriptionName(), wsdArray[i]);
	    }
	}
    }

//------------------------------------------------------------------------------

    /**
     * Constructor.
     */
    private WSInspector(String mode) {
	setInspectorMode(mode);
	initializeLayout();
    }

//------------------------------------------------------------------------------

    private void initializeLayout() {
	setLayout(new java.awt.GridBagLayout());
	java.awt.GridBagConstraints c = new java.awt.GridBagConstraints();
	c.weightx = 0.5;
	c.weighty = 0.5;
	c.gridx = 0;
	c.gridy = 0;
	c.gridwidth = 1;
	c.gridheight = 1;
	c.insets = new java.awt.Insets(5, 5, 5, 5);
	c.fill = java.awt.GridBagConstraints.BOTH;

	// ---------------------------------------------------
	UITitledBox wsTablePanelBox = new UITitledBox(TABLE_TITLE, true);
	c.weighty = 0.5;
	c.gridy = 0;
	c.fill = java.awt.GridBagConstraints.BOTH;
	// The outer box fills the whole pane; the table, the settings box and the Sun-specific box are
	// stacked inside it.
	add(wsTablePanelBox, c);

	wsTablePanel = new UITitledTable(null, false);
	wsTablePanelBox.addWithGBConstraints(wsTablePanel);
	// The model gives the table two columns, name at index 0 and display name at index 1; okAction
	// searches those indexes for duplicates.
	wsTablePanel.setTableView(new WebServTable(new WebServTableModel()));

	wsTablePanel.addListSelectionListener(
	    new javax.swing.event.ListSelectionListener() {
		public void valueChanged(javax.swing.event.ListSelectionEvent e) {
		    if(e.getValueIsAdjusting()) {
			// ignore when user drags
			return;
		    }
		    // Runs once per finished selection change, so the settings box and the publish
		    // location field follow the selected row.
		    refreshSettings();
		}
	    }
	);
	// Add stays usable without a selection; edit and delete are registered as selection-enabled
	// buttons, and editServiceAction still returns early when nothing is selected.
	wsTablePanel.addControlButton(UIButton.createAddButton(
	    new java.awt.event.ActionListener() {
		public void actionPerformed(java.awt.event.ActionEvent ae) {
		    addServiceAction();
		}
	    }, true
	));
	wsTablePanel.addSelectionEnabledButton(UIButton.createEditButton(
	    new java.awt.event.ActionListener() {
		public void actionPerformed(java.awt.event.ActionEvent ae) {
		    editServiceAction();
		}
	    }, true
	));
	wsTablePanel.addSelectionEnabledButton(UIButton.createDeleteButton(
	    new java.awt.event.ActionListener() {
		public void actionPerformed(java.awt.event.ActionEvent ae) {
		    deleteServiceAction();
		}
	    }, true
	));
	
	
	// ---------------------------------------------------
	settingsBox = new SettingsBox();
	// The settings box sits under the table in the same titled box and shows the row chosen there.
	wsTablePanelBox.addWithGBConstraints(settingsBox);
	
	// ---------------------------------------------------
	UITitledBox wsDescBox = new UITitledBox(WS_DESC, true);
	// Changing the box's shared constraints before adding wsDescBox gives that row no extra height
	// and only horizontal stretch, so the table and settings box take the spare vertical space.
	wsTablePanelBox.getGBConstraints().weighty = 0.0;
	wsTablePanelBox.getGBConstraints().fill = java.awt.GridBagConstraints.HORIZONTAL;
	wsTablePanelBox.addWithGBConstraints(wsDescBox);

	webSrvPublishLocation = new UITitledTextField(WS_DESC_WSDL_LOC, false);
	// Every key release calls setWsdlPublishLocation with the trimmed text; an empty field removes
	// the service's whole Sun-specific entry rather than storing a blank.
	webSrvPublishLocation.addKeyListener(new java.awt.event.KeyListener() {
	    public void keyReleased(java.awt.event.KeyEvent ke) {
		setWsdlPublishLocation(getSelectedWebService().getWebServiceName(), 
						    webSrvPublishLocation.getText().trim());
	    }
	    public void keyPressed(java.awt.event.KeyEvent ke) {};
	    public void keyTyped(java.awt.event.KeyEvent ke) {};
	    });
	wsDescBox.addWithGBConstraints(webSrvPublishLocation);  
    }

//------------------------------------------------------------------------------

    private WebService getSelectedWebService() {
	// refreshSettings and editServiceAction treat a null result as no selection.
	return (WebService) wsTablePanel.getSelectedRowObject();
    }
    
    /**
     * The WebServiceDescrption as kept in the sun application descriptors
     */
    private WebserviceDescription getWebserviceDescription(String wsName) {
	// wsdMap is filled from wsdArray when the descriptor is set. A name missing from the map is
	// still searched in wsdArray, and every later lookup is served from the map.
	WebserviceDescription wsd = (WebserviceDescription) wsdMap.get(wsName);
	if(wsd == null) {
	    if(wsdArray != null) {
		for(int i = 0; i < wsdArray.length; i ++) {
		    String wsdName = wsdArray[i].getWebserviceDescriptionName();
		    if(wsdName.equals(wsName)) {
			wsdMap.put(wsdName, wsdArray[i]);
			wsd = (WebserviceDescription) wsdMap.get(wsName);
			break;
		    }
		}
	    }
	    // A name found nowhere gets a new description that is not put in wsdMap; it joins the map
	    // only through setWebserviceDescription, so plain reads add nothing.
	    if(wsd == null) {
		wsd = new WebserviceDescription();
		wsd.setWebserviceDescriptionName(wsName);
	    }
	}
	return wsd;
    }
    
    /**
     * Moves the entry from the old key to the new one and renames it; for example, an entry under
     * "A" ends up under "B". With no entry for oldWsName, nothing is added.
     */
    private void editWebserviceDescription(String oldWsName, String newWsName) {
	WebserviceDescription wsd = null;
	wsd = removeWebserviceDescription(oldWsName);
	if(wsd!=null){
	    setWebserviceDescription(newWsName, wsd);
	}
    }
    
    /**
     * Returns null when the name has no entry; the array is rewritten either way.
     */
    private WebserviceDescription removeWebserviceDescription(String wsName) {
	WebserviceDescription wsd = (WebserviceDescription) wsdMap.remove(wsName);
	updateWebserviceDescription();
	return wsd;
    }

    private void setWebserviceDescription(String wsName, WebserviceDescription wsd) {
	// The name is set on the description as well as used as the map key, so the two stay equal
	// after a rename.
	wsd.setWebserviceDescriptionName(wsName);
	wsdMap.put(wsName, wsd);
	updateWebserviceDescription();
    }

    /**
     * The array written back holds exactly the values of wsdMap, in HashMap iteration order.
     * Entries of the old wsdArray are part of it unless they were removed.
     */
    private void updateWebserviceDescription() {
	// The zero-length argument makes toArray allocate a typed array sized to the map.
	wsdArray = 
	    (WebserviceDescription[]) wsdMap.values().toArray(new WebserviceDescription[0]);
	// For a descriptor that is neither web nor EJB bundle, only wsdArray changes and nothing is
	// written to a Sun-specific descriptor.
	if(descriptor instanceof WebBundleDescriptor) {
	    sunWebApp.setWebserviceDescription(wsdArray);
	} else if(descriptor instanceof EjbBundleDescriptor) {
	    sunEjbJar.getEnterpriseBeans().setWebserviceDescription(wsdArray);
	}
    }

    private String getWsdlPublishLocation(String wsName) {
	WebserviceDescription wsd = getWebserviceDescription(wsName);
	// getWebserviceDescription never returns null, but for a service with no entry the location
	// read here is that of a new description.
	return wsd.getWsdlPublishLocation();
    }
    
    private void setWsdlPublishLocation(String wsName, String wsdlPublishLocation) {
	// A null or empty location deletes the entry, so blank locations are never stored.
	if(wsdlPublishLocation == null || wsdlPublishLocation.equals("")) {
	    removeWebserviceDescription(wsName);
	    return;
	}
	WebserviceDescription wsd = getWebserviceDescription(wsName);
	wsd.setWsdlPublishLocation(wsdlPublishLocation);
	// Puts the entry back even when it was already in the map, which also rebuilds and writes back
	// the array.
	setWebserviceDescription(wsName, wsd);
    }
    

    public void refresh() {
	// Expects descriptor to be set, because it reads the service list from it without a null
	// check.
	wsTablePanel.updateTableData((Collection) 
				     descriptor.getWebServices().getWebServices());
	// Refreshed after the table data so the settings match whatever row is selected in the new
	// data.
	refreshSettings();
    }

    private void refreshSettings() {
	WebService sel = getSelectedWebService();
	settingsBox.setWebService(sel); 
	if(sel == null) {
	    webSrvPublishLocation.setEnabled(false);
	    // With no selection the field is disabled and emptied, so its key listener cannot run
	    // without a selected service.
	    webSrvPublishLocation.setText(null);
	} else {
	    webSrvPublishLocation.setEnabled(true);
	    webSrvPublishLocation.setText(getWsdlPublishLocation(sel.getWebServiceName()));
	}
    }

    /**
     * ReadOnly mode is supported in both wizard and depl modes: support it.
     */
    public void setReadOnly(boolean state) {
        super.setReadOnly(state);
	// The table gets the same read-only state as the pane.
	wsTablePanel.setReadOnly(state);
    }

//==============================================================================

    private class WebServTableModel extends InspectorTableModel {

	public WebServTableModel() {
	    super(new String [] {TABLE_SERVICE_NAME, TABLE_SERVICE_DISPLAY_NAME});
	}

	public boolean isCellEditable(int ro, int col) {
	    return false;
	}

	public Object getObjectValue(Object obj, int col) {
	    WebService ref = (WebService)obj;
	    Object value = null;
	    switch(col) {
	    case 0:
		value = ref.getWebServiceName();
		break;
	    case 1:
		value = ref.getDisplayName();
		break;
	    }
	    // Null names are shown as empty strings.
	    return value != null ? value : "";
	}

	public void setObjectValue(Object obj, int col, Object value) {
	    WebService ref = (WebService)obj;
	}
    }

//==============================================================================

    private class WebServTable extends InspectorTable {

	public WebServTable(WebServTableModel model) {
	    super(model);
	    setHandleDescriptionUpdates(true);
	}

    }

    /**
     * Substitutes value for {0} in the localized pattern; with the default text and a service
     * named Foo it gives "Settings for Foo".
     */
    private static final String SETTINGS_TITLE_FOR(Object value) {
	return localStrings.getLocalString(
	    "ui.wsinspector.settings.title_for", "Settings for {0}", new Object [] {value});
    }

    private class SettingsBox extends UITitledBox {

	private UITitledTextField srvName = null;
	private UITitledTextField dspName = null;
	private UITitledTextField wsdlFile = null;
	private UITitledTextField mapFile = null;
	private UITitledTable endpoints = null;

	public SettingsBox() {
	    super("<>", true);
	    _initLayout();
	}

	private void _initLayout() {
	    // The four name and file fields fill rows 0 to 3 of the left column; the endpoints table
	    // goes to the right column and spans those four rows.
	    GridBagConstraints gbc = getGBConstraints();
	    gbc.weighty = 0.25;
	    gbc.insets = new Insets(5, 5, 5, 5);
	    gbc.fill = GridBagConstraints.HORIZONTAL;
	    gbc.anchor = GridBagConstraints.CENTER;

	    srvName = new UITitledTextField(SETTINGS_SERVICE_NAME, false);
	    srvName.setReadOnly(true);
	    gbc.gridy = 0;
	    add(srvName, gbc);
	    dspName = new UITitledTextField(SETTINGS_DISPLAY_NAME, false);
	    dspName.setReadOnly(true);
	    gbc.gridy = 1;
	    add(dspName, gbc);
	    wsdlFile = new UITitledTextField(SETTINGS_WSDL_FILE, false);
	    wsdlFile.setReadOnly(true);
	    gbc.gridy = 2;
	    add(wsdlFile, gbc);
	    mapFile = new UITitledTextField(SETTINGS_MAPPING_FILE, false);
	    mapFile.setReadOnly(true);
	    gbc.gridy = 3;
	    add(mapFile, gbc);
	    
	    endpoints = new UITitledTable(SETTINGS_ENDPOINTS, false);
	    endpoints.setTableView(new EndpointsTable(new EndpointsTableModel()));
	    endpoints.setReadOnly(true);
	    // These settings are changed after the text fields are added, so they apply only to the
	    // endpoints table.
	    gbc.gridx = 1;
	    gbc.gridy = 0;
	    gbc.weighty = 1.0;
	    gbc.gridheight = 4;
	    gbc.fill = GridBagConstraints.BOTH;
	    add(endpoints, gbc);
	}

	/**
	 * With a service it shows that service's names, file URIs and endpoints; with null it shows
	 * "?" in the title and empty fields.
	 */
	public void setWebService(WebService ws) {
	    if(ws != null) {
		setTitle(SETTINGS_TITLE_FOR(ws.getWebServiceName()));
		srvName.setText(ws.getWebServiceName());
		dspName.setText(ws.getDisplayName());
		wsdlFile.setText(ws.getWsdlFileUri());
		mapFile.setText(ws.getMappingFileUri());
		// The old rows are cleared before the new endpoint collection becomes the model.
		endpoints.clear();
		endpoints.setModel((Collection) ws.getEndpoints());
	    } else {
		setTitle(SETTINGS_TITLE_FOR("?"));
		srvName.setText(null);
		dspName.setText(null);
		wsdlFile.setText(null);
		mapFile.setText(null);
		endpoints.clear();
	    }
	}
    }

    /**
     * Static fields initialize in textual order, but these are read only by instance code, which
     * runs after class initialization finishes, so their place below the inner classes is
     * harmless.
     */
    private static final String SETTINGS_SERVICE_NAME = 
	    localStrings.getLocalString("ui.wsinspector.settings.service_name", "Service Name:");
    private static final String PLEASE_SELECT_WSDL = 
	    localStrings.getLocalString("ui.wsinspector.settings.please_select_wsdl", 
		"Please select the appropriate WSDL File");
    private static final String PLEASE_SELECT_MAPPING_FILE = 
	    localStrings.getLocalString("ui.wsinspector.settings.please_select_mapping_file", 
		"Please select the appropriate Mapping File");
    private static final String PLEASE_PROVIDE_SERVICE_NAME = 
	    localStrings.getLocalString("ui.wsinspector.settings.please_provide_service_name", 
		"Please provide a unique Service Name");
    private static final String PLEASE_PROVIDE_SERVICE_DISPLAY_NAME = 
	    localStrings.getLocalString("ui.wsinspector.settings.please_provide_service_display_name", 
		"Please provide a unique Service Display Name");
    private static final String SETTINGS_DISPLAY_NAME = 
	    localStrings.getLocalString("ui.wsinspector.settings.service_display_name", "Service Display Name:");
    private static final String SETTINGS_WSDL_FILE = 
	    localStrings.getLocalString("ui.wsinspector.settings.wsdl_file", "WSDL File:");
    private static final String SETTINGS_MAPPING_FILE = 
	    localStrings.getLocalString("ui.wsinspector.settings.mapping_file", "Mapping File:");
    private static final String SETTINGS_ENDPOINTS = 
	    localStrings.getLocalString("ui.wsinspector.settings.endpoints", "Web Service Endpoints:");


//==============================================================================

    private class EndpointsTable extends InspectorTable {

	public EndpointsTable(EndpointsTableModel model) {
	    super(model);
	    setHandleDescriptionUpdates(true);
	}
    }
    
    private class EndpointsTableModel extends InspectorTableModel {

	public EndpointsTableModel() {
	    // The second column header is a fixed literal and is not localized like the first.
	    super(new String [] {SETTINGS_ENDPOINT_NAME, "Link"});
	}

	public boolean isCellEditable(int row, int col) {
	    return false;
	}

	public Object getObjectValue(Object obj, int col) {
	    WebServiceEndpoint ref = (WebServiceEndpoint) obj;
	    Object value = null;
	    switch(col) {
	    case 0:
		value = ref.getEndpointName();
		break;
	    case 1:
		// The link column shows the EJB link for endpoints implemented by an EJB component and the
		// web component link otherwise.
		if(ref.implementedByEjbComponent()) {
		    value = ref.getEjbLink();
		} else {
		    value = ref.getWebComponentLink();
		}
		break;
	    }
	    return value != null ? value : "";
	}

	public void setObjectValue(Object obj, int col, Object value) {
	    WebService ref = (WebService)obj;
	}
    }

    // web service endpoint
    private static final String SETTINGS_ENDPOINT_NAME = 
	    localStrings.getLocalString("ui.wsinspector.settings.endpoint_name", "Port Component Name");


//------------------------------------------------------------------------------
// Action listeners

    // service description dialog
    private static final String DIAG_SERVICE_TITLE_ADD = 
	    localStrings.getLocalString("ui.wsinspector.dialog.add_title", "Add Service Definition");
    private static final String DIAG_SERVICE_TITLE_EDIT = 
	    localStrings.getLocalString("ui.wsinspector.dialog.edit_title", "Edit Service Definition");

    private static final String DIAG_WSDL_FILE_NAME =
	    localStrings.getLocalString("ui.wsinspector.dialog.wsdl_file_name", "WSDL File:");
    private static final String DIAG_MAPPING_FILE_NAME =
	    localStrings.getLocalString("ui.wsinspector.dialog.mapping_file_name", "Mapping File:");
    private static final String DIAG_SERVICE_NAME =
	    localStrings.getLocalString("ui.wsinspector.dialog.service_qname", "Service Name:");
    private static final String DIAG_DISPLAY_NAME =
	    localStrings.getLocalString("ui.wsinspector.dialog.display_name", "Service Display Name:");

    // help id
    private static String wsDefDialogHelpSetMapID = "WWSDIALOG";

    // engine
    private ServiceDefDialog serviceDefDiag = null;

//------------------------------------------------------------------------------

    /*
     * Adds new service definition.
     */
    private void addServiceAction() {
	// The dialog is built on first use and then reused; showDialog resets its fields on every
	// call.
	if(serviceDefDiag == null) {
	    serviceDefDiag = new ServiceDefDialog(getMyParentFrame(), getOwner(), this);
	}
	serviceDefDiag.showDialog(null);
	// The dialog is modal, so this line runs only after it closes, whether by OK or Cancel.
	invokeRefresh();
    }

    /*
     * Edit service definition.
     */
    private void editServiceAction() {
	WebService sel = getSelectedWebService();
	if(sel == null) {
	    return; // action disabled
	}
	if(serviceDefDiag == null) {
	    serviceDefDiag = new ServiceDefDialog(getMyParentFrame(), getOwner(), this);
	}
	serviceDefDiag.showDialog(sel);
	invokeRefresh();
    }

    /*
     * Delete service definition.
     */
    private void deleteServiceAction() {
	// A null result means nothing was confirmed, and then nothing is removed or refreshed.
	Object [] list = wsTablePanel.confirmDeleteSelection(null, null);
	if(list != null) {
	    for(int i = 0; i < list.length; i ++) {
		WebService ref = (WebService)list[i];
		// Each service is removed from the bundle first, and then its Sun-specific entry is
		// removed under the same name.
		descriptor.getWebServices().removeWebService(ref);
		// Also delete from sun-specific entries
		removeWebserviceDescription(ref.getWebServiceName());
	    }
	    invokeRefresh();
	}
    }

//------------------------------------------------------------------------------

  
    /**
     * Adds a large icon to the descriptor.
     */
    public void addLargeIcon(File f) {
      
	// Deployment mode takes the icon from the file system; wizard mode goes through the owning
	// Wizard's content dictionary, so in that mode getOwner must return a Wizard.
	if(isDeploymentMode()) {
	    // Deployment mode -- use filesystem
	    _addDeploymentIcon("large", f, descriptor, descriptor);
	} else {
	    // the contents file content dictionary ...
	    ModuleContent contentsMap = (ModuleContent) ((Wizard) getOwner()).getContentsFCD();
	    _addWizardIcon("large", f, contentsMap, descriptor);
	}
    }

    /**
     * Adds a small icon to the descriptor.
     */
    public void addSmallIcon(File f) {
	if(isDeploymentMode()) {
	    // Deployment mode -- use filesystem
	    _addDeploymentIcon("small", f, descriptor, descriptor);
	} else {
	    // the contents file content dictionary ...
	    ModuleContent contentsMap = (ModuleContent) ((Wizard) getOwner()).getContentsFCD();
	    // Same split as addLargeIcon, with the size key "small".
	    _addWizardIcon("small", f, contentsMap, descriptor);
	}
    }

//==============================================================================

    /**
     * The service definition dialog.
     */
    private class ServiceDefDialog extends UIDialog {

	/**
	 * The inspOwner argument is not stored; ownerInspector receives the icon updates from the icon
	 * button.
	 */
	public ServiceDefDialog(java.awt.Frame owner, 
				InspectorPaneOwner inspOwner, 
				Object inspector) {
	    super(owner, true);
	    ownerInspector = inspector;
	    initLayout();
	}

	public ServiceDefDialog(java.awt.Dialog owner, 
				InspectorPaneOwner inspOwner, 
				Object inspector) {
	    super(owner, true);
	    ownerInspector = inspector;
	    initLayout();
	}

	/**
	 * Edits a copy, or a new service when editSel is null, so Cancel leaves the bundle unchanged;
	 * okAction copies values back into the original or adds the new service.
	 */
	public void showDialog(WebService editSel) {
	    srvDefDescriptorOrig = editSel;
	    srvDefDescriptor = editSel != null ? new WebService(editSel) : new WebService();
	    setTitle(editSel != null ? DIAG_SERVICE_TITLE_EDIT : DIAG_SERVICE_TITLE_ADD);
	    setInitValues();
	    setSize(500, 365);
	    setLocationRelativeTo(WSInspector.this);
	    // show blocks until okAction or cancelAction hides the dialog, and only then is the
	    // working copy dropped.
	    show();
	    srvDefDescriptor = null; // cleanup
	}

	// parent inspector
	private Vector wsNames = null;
	/**
	 * Must implement IconInspector.UpdateListener, because initLayout casts it to that type.
	 */
	private Object ownerInspector = null;

	// available services
	private UITitledComboBox cbWsdlFile = null;
	private UITitledComboBox cbMappingFile = null;
	private UITitledTextField txServiceName = null;
	private UITitledTextField txDisplayName = null;
	private DescriptionInspector.DialogDisplayButton descInspector = null;
	private IconInspector.DialogDisplayButton iconInspector = null;
	// available interfaces
	private Vector serviceIfaces = null;
	// service definition - from the descriptor
	private WebService srvDefDescriptorOrig = null;
	private WebService srvDefDescriptor = null;

	/**
	 * The combo models are rebuilt on every opening, so files added to the archive since the last
	 * opening appear.
	 */
	private void setInitValues() {
	    // WSDL file
	    // wsdl - single url to all wsdl files
	    cbWsdlFile.setModel(WSInspector.this.getArchiveContents(WSInspector.WSDL_EXTN));
	    cbWsdlFile.setSelectedItem(srvDefDescriptor.getWsdlFileUri());
	    // mapping file - display get archive contents, filtered filenames
	    cbMappingFile.setModel(WSInspector.this.getArchiveContentsFiltered(WSInspector.MAPPING_EXTN_FILTERS));
	    cbMappingFile.setSelectedItem(srvDefDescriptor.getMappingFileUri());
	    // service name
	    txServiceName.setText(srvDefDescriptor.getWebServiceName());
	    // display name
	    txDisplayName.setText(srvDefDescriptor.getDisplayName());
	    // description
	    descInspector.setDescriptionInspector(srvDefDescriptor);
	}

	private void initLayout() {
	    UITitledBox contentPanel= new UITitledBox(null, false /*focusable*/);

	    GridBagConstraints gbc = contentPanel.getGBConstraintsCopy();
	    gbc.gridx = 0;
	    gbc.weightx = 0.5;
	    gbc.weighty = 0.0;
	    gbc.gridwidth=1;
	    gbc.gridheight=1;
	    gbc.insets= new java.awt.Insets(0, 5, 5, 0);	
	    gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    gbc.anchor = java.awt.GridBagConstraints.WEST;	
	
	    // WSDL file
	    cbWsdlFile = new UITitledComboBox(DIAG_WSDL_FILE_NAME, false /*focusable*/);
	    cbWsdlFile.setRequired(true);
	    // Choosing a WSDL file stores its URI and sets both name fields to the file name without
	    // its extension, but only when they differ, to avoid needless updates.
	    cbWsdlFile.addActionListener(new java.awt.event.ActionListener() {
		public void actionPerformed(java.awt.event.ActionEvent ae) {
		    String uri = cbWsdlFile.getText();
		    srvDefDescriptor.setWsdlFileUri(uri);
		    String dftName = FileTools.GetFileName(uri, false /*without ext*/);
		    if(!dftName.equals(txServiceName.getText())) {
			txServiceName.setText(dftName);
			// fireUpdate follows setText to notify the field's listeners of the derived value.
			txServiceName.fireUpdate();
		    }
		    if(!dftName.equals(txDisplayName.getText())) {
			txDisplayName.setText(dftName);
			txDisplayName.fireUpdate();
		    }
		}
	    });

	    gbc.gridy = 0;
	    contentPanel.add(cbWsdlFile, gbc);
	    // Mapping file
	    cbMappingFile = new UITitledComboBox(DIAG_MAPPING_FILE_NAME, false /*focusable*/);
	    cbMappingFile.setRequired(true);
	    cbMappingFile.addActionListener(new java.awt.event.ActionListener() {
		public void actionPerformed(java.awt.event.ActionEvent ae) {
		    srvDefDescriptor.setMappingFileUri(cbMappingFile.getText());
		}
	    });

	    gbc.gridy = 1;
	    contentPanel.add(cbMappingFile, gbc);
	    // Service name
	    txServiceName = new UITitledTextField(DIAG_SERVICE_NAME, false /*focusable*/);
	    txServiceName.setRequired(true);
	    // An empty name falls back to the WSDL file's base name, is then made unique among the
	    // bundle's services, and the field shows the adjusted name if it changed.
	    txServiceName.addActionListener(new java.awt.event.ActionListener() {
		public void actionPerformed(java.awt.event.ActionEvent ae) {
		    String n1 = txServiceName.getText();
		    // try to fix, if empty - set from wsdl
		    String n2 = ! n1.equals("") ? n1 : 
			   FileTools.GetFileName(cbWsdlFile.getText(), false /*without ext*/);
		    // ensure unique
		    n2 = DescriptorTools.createUniqueWebServiceName(descriptor.getWebServices(), n2);
		    if(!n1.equals(n2)) {
			// fixed name -- please set
			txServiceName.setText(n2);
		    }
		    srvDefDescriptor.setWebServiceName(n2);
		}
	    });

	    gbc.gridy = 2;
	    contentPanel.add(txServiceName, gbc);
	    // Display name
	    txDisplayName = new UITitledTextField(DIAG_DISPLAY_NAME, false /*focusable*/);
	    txDisplayName.setRequired(true);
	    txDisplayName.addActionListener(new java.awt.event.ActionListener() {
		public void actionPerformed(java.awt.event.ActionEvent ae) {
		    String n = txDisplayName.getText();
		    // An empty display name falls back to the WSDL file's base name, with no uniqueness
		    // check here; okAction checks duplicates.
		    if(n.equals("")) {
			n = FileTools.GetFileName(cbWsdlFile.getText(), false);
			txDisplayName.setText(n);
		    }
		    srvDefDescriptor.setDisplayName(n);
		}
	    });

	    gbc.gridy = 3;
	    contentPanel.add(txDisplayName, gbc);
	    // description inspector
	    descInspector = new DescriptionInspector.DialogDisplayButton(false /*focusable*/);

	    gbc.gridy = 4;
	    contentPanel.add(descInspector, gbc);
	    // icon inspector
	    iconInspector = new IconInspector.DialogDisplayButton((IconInspector.UpdateListener) ownerInspector);

            gbc.gridy = 5;
	    gbc.insets.bottom = 0;
	    contentPanel.add(iconInspector, gbc);

	    // control pane
	    // all + help
	    UIControlButtonBox dialogPane = new UIControlButtonBox(null, false /*focusable*/);
	    dialogPane.setControlButtonLocation(101);
	    dialogPane.setView(contentPanel);
	    dialogPane.addControlButton(UIButton.createOkButton(
		    new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
			    okAction();
			}
		    }
	    ));
	    dialogPane.addControlButton(UIButton.createCancelButton(new java.awt.event.ActionListener() {
		public void actionPerformed(java.awt.event.ActionEvent e) {
		    cancelAction();
		}
	    }));
	    dialogPane.addControlButton(new UIHelpButton(wsDefDialogHelpSetMapID));

	    getContentBox().addWithGBConstraints(dialogPane);
	}

	// ok selected on dialog
	boolean okSelected = false;

	/**
	 * Action for OK button.
	 */
	public void okAction() {
	    // check mandatory fields
	    String wsdlUri = srvDefDescriptor.getWsdlFileUri();
	    // Checks run in order: WSDL file, mapping file, service name, display name. The first
	    // failure shows an error and leaves the dialog open with its values.
	    if(wsdlUri == null || wsdlUri.equals("")) {
		UIOptionPane.showErrorDialog(ServiceDefDialog.this, PLEASE_SELECT_WSDL);
		return;
	    }
	    String mappingFileUri = srvDefDescriptor.getMappingFileUri();
	    if(mappingFileUri == null || mappingFileUri.equals("")) {
		UIOptionPane.showErrorDialog(ServiceDefDialog.this, PLEASE_SELECT_MAPPING_FILE);
		return;
	    }
	    String newWsn = srvDefDescriptor.getWebServiceName();
	    if(newWsn.equals("")) {
		UIOptionPane.showErrorDialog(ServiceDefDialog.this, PLEASE_PROVIDE_SERVICE_NAME);
		return;
	    }
	    String newWsdn = srvDefDescriptor.getDisplayName();
	    if (newWsdn.equals("")) {
		UIOptionPane.showErrorDialog(ServiceDefDialog.this, PLEASE_PROVIDE_SERVICE_DISPLAY_NAME);
		return;
	    }
	    // Duplicates are looked up in the service table columns, name at 0 and display name at 1.
	    boolean wsnExists  = wsTablePanel.getRowWithValue(0, newWsn) != null;	
	    boolean wsdnExists = !newWsdn.equals("") && wsTablePanel.getRowWithValue(1, newWsdn) != null;
	    okSelected = true;

	    // When editing, a match is allowed if it is the service's own old value; for example,
	    // keeping the name "A" passes, but renaming to an existing "B" fails.
	    if(srvDefDescriptorOrig != null) {
		String oldWsn = srvDefDescriptorOrig.getWebServiceName();
		String oldWsdn = srvDefDescriptorOrig.getDisplayName();

		if(wsnExists && ! newWsn.equals(oldWsn)) {
		    // name already exists
		    UIOptionPane.showErrorDialog(ServiceDefDialog.this, PLEASE_PROVIDE_SERVICE_NAME);
		    return;
		}

		if(wsdnExists && !newWsdn.equals(oldWsdn)) {
		    // display name already exists, different from original
		    UIOptionPane.showErrorDialog(ServiceDefDialog.this, PLEASE_PROVIDE_SERVICE_DISPLAY_NAME);
		    return;
		}

		// Update sun-specific entries
		WSInspector.this.editWebserviceDescription(oldWsn, newWsn);
		// set new values
		srvDefDescriptorOrig.setWebServiceName(newWsn);
		srvDefDescriptorOrig.setDisplayName(newWsdn);
		srvDefDescriptorOrig.setWsdlFileUri(wsdlUri);
		srvDefDescriptorOrig.setMappingFileUri(mappingFileUri);
		srvDefDescriptorOrig.setDescription(srvDefDescriptor.getDescription());
	    } else {
		if(wsnExists) {
		    // name already exists
		    UIOptionPane.showErrorDialog(ServiceDefDialog.this, PLEASE_PROVIDE_SERVICE_NAME);
		    return;
		}
		if(wsdnExists) {
		    // display name already exists
		    UIOptionPane.showErrorDialog(ServiceDefDialog.this, PLEASE_PROVIDE_SERVICE_DISPLAY_NAME);
		    return;
		}
		// add new
		descriptor.getWebServices().addWebService(srvDefDescriptor);
	    }
	    // Hiding the dialog returns control to showDialog, and then to the caller's refresh.
	    hide();
	}

	/**
	 * Action for Cancel button.
	 */
	public void cancelAction() {
	    // Cancel only hides the dialog; nothing has been written to the bundle or the Sun-specific
	    // descriptor.
	    okSelected = false;
	    hide();
	}
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError that keeps
     * it as the cause, so static field initializers can call this method.
     */
    private static Class classForName(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
	}
    }
}
