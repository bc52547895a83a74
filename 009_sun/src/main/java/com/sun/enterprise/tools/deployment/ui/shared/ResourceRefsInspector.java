/*
 * Builds a Swing inspector tab that lists the resource references of an application client, web
 * bundle or EJB descriptor, and edits each reference in two places: the standard
 * ResourceReferenceDescriptor and a server-specific ResourceRef reached through
 * CommonDescriptorUtil. setDescriptor must supply a WritableJndiNameEnvironment before refresh
 * runs, because refresh reads its reference list directly. Table edits go through
 * ResourceRefsTableModel.setObjectValue, while DeploymentSettingsBox shows JNDI name, URL or user
 * and password fields for the selected row. Each selection change calls invokeRefresh; refresh
 * reloads the rows and then points the settings box at the selected reference. Every write path
 * ends by calling changed() on the descriptor.
 */
package com.sun.enterprise.tools.deployment.ui.shared;

import com.sun.enterprise.deployment.ApplicationClientDescriptor;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbDescriptor;
import com.sun.enterprise.deployment.ResourcePrincipal;
import com.sun.enterprise.deployment.ResourceReferenceDescriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.deployment.WritableJndiNameEnvironment;
import com.sun.enterprise.tools.common.dd.DefaultResourcePrincipal;
import com.sun.enterprise.tools.common.dd.ResourceRef;
import com.sun.enterprise.tools.deployment.ui.shared.sunone.CommonDescriptorUtil;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UICardPanel;
import com.sun.enterprise.tools.deployment.ui.utils.UIConfig;
import com.sun.enterprise.tools.deployment.ui.utils.UIJndiName;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UIPanel;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledComboBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledPasswordField;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTextField;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

/**
 *  This Inspector handles Resource Refs.
 */
public class ResourceRefsInspector extends InspectorPane {

    /**
     * Supplies every title, tooltip and message below; each lookup falls back to its inline
     * default text when the key has no localized value.
     */
    private static LocalStringManagerImpl localStrings = new LocalStringManagerImpl(ResourceRefsInspector.class);

    // Titles
    private static String RESFACT_REF = 
	localStrings.getLocalString("ui.resourcerefsinspector.resource_factories_ref", "Resource Factories Referenced in Code");
    private static String DEPLOYMENT_SETTINGS = 
	localStrings.getLocalString("ui.resourcerefsinspector.deployment_settings", "Sun-specific Settings");
    /**
     * Substitutes the display name into the {0} slot, so with the default text a reference named
     * jdbc/Orders yields the title "Sun-specific Settings for jdbc/Orders".
     */
    private static String DEPLOYMENT_SETTINGS_FOR(String displayName) {
	return localStrings.getLocalString("ui.resourcerefsinspector.deployment_settings_for", "Sun-specific Settings for {0}",
              new Object[] {displayName});
    }
    private static String JNDI_NAME = 
	localStrings.getLocalString("ui.resourcerefsinspector.jndi_name", "JNDI Name:");
    private static String URL_TITLE = 
	localStrings.getLocalString("ui.resourcerefsinspector.url", "URL");

    private static String USER_NAME =  
	localStrings.getLocalString("ui.resourcerefsinspector.username", "User Name:");
    private static String USER_PASS =  
	localStrings.getLocalString("ui.resourcerefsinspector.password", "Password:");
    private static String MAIL_FROM =  
	localStrings.getLocalString("ui.resourcerefsinspector.from", "From");
    private static String MAIL_HOST =  
	localStrings.getLocalString("ui.resourcerefsinspector.host", "Host:");

    // Resource Refs Panel
    private static final String RESREF_TABLE_TOOLTIP 
	= localStrings.getLocalString("ui.resourcerefsinspector.resfact_table.tooltip",
	"Table of resource references");
    private static final String RESREF_TYPE_TOOLTIP 
	= localStrings.getLocalString("ui.resourcerefsinspector.resfact_table.type.tooltip",
	"Click to Edit Resource Type");
    private static final String RESREF_AUTH_TOOLTIP 
	= localStrings.getLocalString("ui.resourcerefsinspector.resfact_table.auth.tooltip",
	"Click to Edit Resource Authentication");
    private static final String RESREF_SHARE_TOOLTIP 
	= localStrings.getLocalString("ui.resourcerefsinspector.resfact_table.sharable.tooltip",
	"Click to Toggle Sharable Scope");

    // Column headers
    private static final String REFREF_COL_CODEDNAME 
	= localStrings.getLocalString("ui.resourcerefsinspector.resfact_table.coded_name",
	"Coded Name");
    private static final String RESREF_COL_TYPE 
	= localStrings.getLocalString("ui.resourcerefsinspector.resfact_table.type",
	"Type");
    private static final String RESREF_COL_AUTH 
	= localStrings.getLocalString("ui.resourcerefsinspector.resfact_table.auth",
	"Authentication");
    private static final String RESREF_COL_SHARABLE 
	= localStrings.getLocalString("ui.resourcerefsinspector.resfact_table.sharable",
	"Sharable");

    // field tooltips and errmsgs

    private static String JNDI_NAME_TOOLTIP 
	= localStrings.getLocalString("ui.resourcerefsinspector.linkvalue_tooltip",
	"Enter value for JNDI Name");
    private static String USER_NAME_TOOLTIP 
	= localStrings.getLocalString("ui.resourcerefsinspector.username_tooltip",
	"Enter value for User name");
    private static String USER_PASS_TOOLTIP 
	= localStrings.getLocalString("ui.resourcerefsinspector.password_tooltip",
	"Enter value for Password");
    /**
     * Shown by DeploymentSettingsBox.validateEntries when exactly one of the user name and
     * password fields is filled.
     */
    private static final String NEED_BOTH 
	= localStrings.getLocalString("ui.resourcerefsinspector.need_both",
	"User Name and Password must both be specified or omitted.");

    // ResourceRefsInspector properties 
    private static String TABNAME =
	localStrings.getLocalString("ui.resourcerefsinspector.tabname", 
	    "Resource Refs");

    /**
     * USER_PASSWD_PANEL and URL are card keys added to the lower card panel, and JAVA_MAIL is the
     * lower key that showResourceType requests for javax.mail.Session references.
     */
    private static String USER_PASSWD_PANEL = "UserPassPanel";
    private static String JAVA_MAIL = "JavaMail";
    private static String URL = "URL";
    /**
     * getHelpID chooses between these two by development mode.
     */
    private static String wizardHelpID = "ResourceRef";
    private static String deployHelpID = "ResourceRef";

    /**
     * Set only through setDescriptor, and null when the descriptor given there is not a
     * WritableJndiNameEnvironment.
     */
    private WritableJndiNameEnvironment descriptor = null;
    /**
     * Server-specific view of the same descriptor, looked up by coded name; setDescriptor rebuilds
     * it for application client, web bundle and EJB descriptors.
     */
    private CommonDescriptorUtil commonDescriptor = null;

    private UITitledTable resourceRefsPanel = null;
    private ResourceRefsTableModel resourceRefsTableModel = null;
    private ResourceRefsTable resourceRefsTable = null;

    private DeploymentSettingsBox deploymentSettingsPanel = null;

    /**
     * Choices for the Type column editor. Index 0 (javax.sql.DataSource) becomes the type of each
     * newly added reference, and showResourceType and selectRef compare against these same
     * strings.
     */
    private static String[] RESOURCE_TYPES = {
	"javax.sql.DataSource",
	"javax.mail.Session",
	"java.net.URL",

	"javax.jms.QueueConnectionFactory",
	"javax.jms.TopicConnectionFactory",
	"javax.jms.ConnectionFactory",

	"javax.resource.cci.ConnectionFactory",
	"javax.xml.registry.ConnectionFactory",
    };

    /**
     * Choices for the Authentication column; index 0, container authorization, is the default for
     * new references.
     */
    private static String[] AUTH_TYPES = {
	ResourceReferenceDescriptor.CONTAINER_AUTHORIZATION,  
	ResourceReferenceDescriptor.APPLICATION_AUTHORIZATION
    };



    /**
     * Card keys of the upper card panel: JNDI_TEXT_PANEL holds the type-filtered JNDI field,
     * JNDI_COMBO_PANEL the unfiltered JNDI field, and URL_TEXT_PANEL the URL field.
     */
    private final String JNDI_COMBO_PANEL = "jndiCombo";
    private final String JNDI_TEXT_PANEL = "jndiText";
    private final String URL_TEXT_PANEL = "urlText";
    

    /**
     * Factory for the pane; the mode is applied after the layout has been built.
     */
    public static InspectorPane newInspectorPane(String mode) {
	return new ResourceRefsInspector(mode);
    }

    public String getTabName() { return TABNAME; }
    public String getHelpID() { return isDevelopmentMode()? wizardHelpID : deployHelpID; }

    public Class getDescriptorClass() { return WritableJndiNameEnvironment.class; }
    public Descriptor getDescriptor() { return (Descriptor)descriptor; }
    /**
     * Does nothing when the same descriptor object is set again, so the table contents and the
     * server-specific helper are kept across repeated calls. Otherwise the table is cleared, and a
     * CommonDescriptorUtil is built with the constructor that matches the descriptor's concrete
     * type; the rows return on the next refresh.
     */
    public void setDescriptor(Descriptor desc) {
        if(descriptor != desc) {
            descriptor = (desc instanceof WritableJndiNameEnvironment)?
                (WritableJndiNameEnvironment)desc : null;
            resourceRefsTable.clearTableData();
            if(descriptor != null) {
		if(descriptor instanceof ApplicationClientDescriptor)
		    commonDescriptor = new CommonDescriptorUtil((ApplicationClientDescriptor)descriptor);
		else if(descriptor instanceof WebBundleDescriptor)
		    commonDescriptor = new CommonDescriptorUtil((WebBundleDescriptor)descriptor);
		else if(descriptor instanceof EjbDescriptor)
		    commonDescriptor = new CommonDescriptorUtil((EjbDescriptor)descriptor);
	    }
        }
    }

    private ResourceRefsInspector(String mode) {
	initializeLayout();
   	setInspectorMode(mode);
    }

    /**
     * The pane holds one titled box that fills it; inside, the references table takes most of the
     * vertical space and the settings box sits below it.
     */
    private void initializeLayout() {
        GridBagConstraints c = new GridBagConstraints();
        GridBagLayout gridBagLayout = new GridBagLayout();
        setLayout(gridBagLayout);

	UITitledBox titledBox = new UITitledBox(RESFACT_REF, true);
        c.weightx               = 0.5;
        c.weighty               = 0.5;
        c.gridx                 = 0;
        c.gridy                 = 0;
        c.gridwidth             = 1;
        c.gridheight            = 1;
        c.insets                = new Insets(5,5,5,5);       // band around comp
        c.fill                  = GridBagConstraints.BOTH;
        this.add(titledBox, c);

	resourceRefsPanel = new UITitledTable(null, false);
	titledBox.addWithGBConstraints(resourceRefsPanel);

	// Resource Refs table
	resourceRefsTable = new ResourceRefsTable(new ResourceRefsTableModel());
	resourceRefsTable.getSelectionModel().addListSelectionListener(
	    new ResourceRefsSelectionListener());
	resourceRefsTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);

	// A weight of 0.85 gives the table most of the extra height when the pane grows.
	resourceRefsPanel.getGBConstraints().weighty = 0.85;
	resourceRefsPanel.setTableView(resourceRefsTable);

        UIButton addPB = UIButton.createAddButton(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                addResourceRefAction();
            }
        });
	// Add and Delete both route through the inspector methods below, which change the descriptor
	// and then call invokeRefresh.
	resourceRefsPanel.addControlButton(addPB);

        UIButton delPB = UIButton.createDeleteButton(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                deleteResourceRefAction();
            }
        }, true);
	resourceRefsPanel.addSelectionEnabledButton(delPB);
        
	// Deployment Settings
	deploymentSettingsPanel = new DeploymentSettingsBox();
	// Adjusts the box's constraints before the settings box is added: weighty 0 keeps that box at
	// its preferred height, and the 85-pixel right inset makes it narrower than the table.
	GridBagConstraints gbc = titledBox.getGBConstraints();
	gbc.weighty = 0.0;
	gbc.insets.top = 5;
	gbc.insets.right = 85;
	titledBox.addWithGBConstraints(deploymentSettingsPanel);
	// Shown at startup when either the /showDeploymentSettings or the /WSPack configuration flag
	// is true.
	deploymentSettingsPanel.setVisible(
	    UIConfig.getConfigBoolean("/showDeploymentSettings") || UIConfig.getConfigBoolean("/WSPack"));
    }

    /**
     * Passes the read-only state on to both the table panel and the settings fields.
     */
    public void setReadOnly(boolean state) {
	super.setReadOnly(state);
	resourceRefsPanel.setReadOnly(state);
	deploymentSettingsPanel.setReadOnly(state, true);
    }

    /**
     * A row whose Coded Name column holds the empty string marks a reference that was added but
     * not yet named; addResourceRefAction creates such rows.
     */
    public boolean hasEmptyRow() {
      return resourceRefsTable.getRowWithValue(0, "") != null;
    }

    /*
     * required for InspectorPane
     */
    public boolean validateEntries(boolean showErrors) {
	
	// Rejects an unnamed reference first, then applies the settings box's user and password
	// pairing rule. With showErrors false, only the boolean result is reported and no dialog
	// appears.
	if (hasEmptyRow()) {
	    if (showErrors) { 
		UIOptionPane.showErrorDialog(this, 
		    localStrings.getLocalString(
			"ui.resourcerefsinspector.missing_coded_name",
			"All references must specify a 'Coded Name'."));
	    }
	    return false;
	}

	if(!deploymentSettingsPanel.validateEntries(showErrors)) 
	    return false;

	return true;
    }

    //===================================================================

    private ResourceReferenceDescriptor getSelectedResourceReference() {
	// With no selection, getMinSelectionIndex returns -1 and isSelectedIndex(-1) is false, so null
	// is returned. Under single selection the minimum index is the selected row.
	ResourceReferenceDescriptor resourceRef = null;
	ListSelectionModel lsm = resourceRefsTable.getSelectionModel();
	int minIndex = lsm.getMinSelectionIndex();
	if (lsm.isSelectedIndex(minIndex))
	    resourceRef = getTableModel().getRow(minIndex);
	return resourceRef;
    }

    private ResourceRefsTableModel getTableModel() { 
        return (ResourceRefsTableModel)resourceRefsTable.getModel();
    }

    /**
     * Reuses an existing blank row instead of adding a second one: clicking Add twice leaves a
     * single unnamed DataSource reference with container authorization, and it is selected. The
     * new reference starts with an empty name and description and the first entries of
     * RESOURCE_TYPES and AUTH_TYPES.
     */
    private void addResourceRefAction() {
      // Allow only one empty row
      if (resourceRefsTable.getRowWithValue(0, "") == null) {

	ResourceReferenceDescriptor ref = new ResourceReferenceDescriptor();
        ref.setDisplayName("");
	ref.setType(RESOURCE_TYPES[0]);
	ref.setAuthorization(AUTH_TYPES[0]);
	ref.setDescription("");
	descriptor.addResourceReferenceDescriptor(ref);
      }
        // Asks the table to select the blank row once the refresh below has reloaded the rows.
        resourceRefsTable.selectRowWithValueOnUpdate(0, "");

	invokeRefresh();
    }

    /**
     * When confirmDeleteSelection yields null, nothing changes. Otherwise each returned reference
     * is removed from the server-specific descriptor by its name and from the standard descriptor,
     * and the view is refreshed once at the end.
     */
    private void deleteResourceRefAction() {
        Object[] list = resourceRefsTable.confirmDeleteSelection(null, null);
        if(list != null) {
            for(int i = 0; i < list.length; i++) {
		ResourceReferenceDescriptor ref = (ResourceReferenceDescriptor)list[i];
		commonDescriptor.removeResourceRef(ref.getName());
                descriptor.removeResourceReferenceDescriptor(ref);
            }
	    invokeRefresh();
        }
    }

    /**
     * Reloads the rows from the descriptor, then loads the selected reference into the settings
     * box. A null descriptor makes the first line throw NullPointerException, so setDescriptor
     * must have supplied one.
     */
    public void refresh() {
        resourceRefsTable.updateTableData(descriptor.getResourceReferenceDescriptors());
	deploymentSettingsPanel.setVisible(
	    UIConfig.getConfigBoolean("/showDeploymentSettings"));
	deploymentSettingsPanel.selectRef(getSelectedResourceReference());
    }


    //******************************************************************** 

    /**
     * TableModel for Resource Refs table.
     */
    private class ResourceRefsTableModel extends InspectorTableModel {
        ResourceRefsInspector inspector;

        /**
         * Fixes the column order used by getObjectValue and setObjectValue: 0 coded name, 1 type,
         * 2 authorization, 3 sharable, 4 description.
         */
        public ResourceRefsTableModel() { 
	    super(new String[] {REFREF_COL_CODEDNAME, 
				RESREF_COL_TYPE, 
				RESREF_COL_AUTH,
				RESREF_COL_SHARABLE,
				DescriptionInspector.DESCRIPTION_COLUMN_INIT } );
	}

	/**
	 * Under the /WSPack configuration flag the Type column (1) cannot be edited; otherwise every
	 * cell is editable unless the pane is read-only.
	 */
	public boolean isCellEditable(int row, int col) {
	    if (isReadOnly()) return false;
	    if(col == 1 && UIConfig.getConfigBoolean("/WSPack")) return false;
	    return true;
	}

	public ResourceReferenceDescriptor getRow(int index) {
	    return (ResourceReferenceDescriptor)getRowObject(index);
	}

	/**
	 * The sharable column is shown as a Boolean that is TRUE only when the sharing scope equals
	 * RESOURCE_SHAREABLE; any other scope reads as FALSE.
	 */
	public Object getObjectValue(Object obj, int col) {
	    ResourceReferenceDescriptor ref = (ResourceReferenceDescriptor)obj;
	    Object value = null;

	    switch (col) {
		case 0:
		    value = ref.getDisplayName();
		    break;

		case 1:
		    value = ref.getType();
		    break;
	
		case 2:
		    value = ref.getAuthorization();
		    break;

		case 3:
		    value = ref.getSharingScope().equals(
			ResourceReferenceDescriptor.RESOURCE_SHAREABLE)? Boolean.TRUE : Boolean.FALSE;
		    break;

		case 4:
		    value = ref.getDescription();
		    break;
	    }
	    return value;
	}

	/**
	 * Writes an edited cell back into the reference. The value is turned into a string first, so
	 * the sharable checkbox arrives as "true" or "false".
	 */
	public void setObjectValue(Object obj, int col, Object value) {
	    ResourceReferenceDescriptor ref = (ResourceReferenceDescriptor)obj;
	    if(ref == null) return;

	    String vs = value.toString();
	    switch (col) {
		case 0:
		    // An unchanged name skips the update. A name the server-specific descriptor already
		    // holds is refused with an error dialog, so renaming jdbc/A to jdbc/B while jdbc/B
		    // exists leaves jdbc/A in place.
		    String oldName = ref.getDisplayName();
		    String newName = vs;
		    if(newName.equals(oldName)) break; // same

		    if(commonDescriptor.getResourceRef(newName) != null) {
			UIOptionPane.showErrorDialog(null, localStrings.getLocalString("ui.resourcerefsinspector.dup_name", "Error: Duplicate Coded Name"));
			break;
		    }
		    ref.setDisplayName(newName);
		    // Passes the old name, the new name and the reference's current JNDI name to the
		    // server-specific descriptor after the standard reference has been renamed.
		    commonDescriptor.addResourceRef(oldName, newName, 
			ref.getJndiName(), null, null);
		    break;
	
		case 1:
		    ref.setType(vs);
		    break;

		case 2:
		    ref.setAuthorization(vs);
		    break;

		case 3:
		    // Boolean.TRUE.toString() is "true", so a checked box selects RESOURCE_SHAREABLE and
		    // anything else selects RESOURCE_UNSHAREABLE.
		    ref.setSharingScope(vs.equals("true")? 
			ResourceReferenceDescriptor.RESOURCE_SHAREABLE :
			ResourceReferenceDescriptor.RESOURCE_UNSHAREABLE);
		    break;

		case 4:
		    ref.setDescription(vs);
		    break;
	    }

	    // notify
	    ((Descriptor)descriptor).changed();

	}
    }


    /**
     * Edit Resource Refs Table
     */

    private class ResourceRefsTable extends InspectorTable {

        /**
         * Column 1 gets a combo of RESOURCE_TYPES and column 2 a combo of AUTH_TYPES as cell
         * editors; a plain renderer on each column carries its tooltip.
         */
        public ResourceRefsTable(ResourceRefsTableModel model) {
	    super(model);

	    this.setToolTipText(RESREF_TABLE_TOOLTIP);
 
	    // only select entire rows.  selection listener gets notified
	    this.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

	    // table will handle change messages
	    // so it can properly flush the edit cache
	    this.setHandleDescriptionUpdates(true);

	    // setEditable(true) lets a type outside RESOURCE_TYPES be typed in; showResourceType then
	    // gives such a type the filtered JNDI field and the user and password cards.
	    TableColumn typeColumn = this.getColumnModel().getColumn(1);
	    UITitledComboBox typeCombo = new UITitledComboBox(null, false);
    	    typeCombo.setModel(RESOURCE_TYPES);
    	    typeCombo.setEditable(true);
    	    typeCombo.setShowWidePopups(true);
	    typeColumn.setCellEditor(new DefaultCellEditor(typeCombo.getComboBox()));

	    // Set custom renderer to display tooltip
	    DefaultTableCellRenderer typeRenderer = new DefaultTableCellRenderer();
	    typeRenderer.setToolTipText(RESREF_TYPE_TOOLTIP);
	    typeColumn.setCellRenderer(typeRenderer);

	    TableColumn authColumn = this.getColumnModel().getColumn(2);
	    UITitledComboBox authCombo = new UITitledComboBox(null, false);
	    authCombo.setShowWidePopups(true);
    	    authCombo.setModel(AUTH_TYPES);
	    authColumn.setCellEditor(new DefaultCellEditor(authCombo.getComboBox()));

	    // Set custom renderer to display tooltip
	    DefaultTableCellRenderer authRenderer = new DefaultTableCellRenderer();
	    authRenderer.setToolTipText(RESREF_AUTH_TOOLTIP);
	    authColumn.setCellRenderer(authRenderer);

	    adjustColumnWidth(2, false); // Resource Auth.
	    adjustColumnWidth(3, false); // Resource Sharable.
	}

    }

    /**
     * Every change in row selection reruns the inspector refresh, so the settings box follows the
     * selected row.
     */
    private class ResourceRefsSelectionListener implements ListSelectionListener {

	public void valueChanged(ListSelectionEvent e) {
	    ResourceRefsInspector.this.invokeRefresh();
	}
    }
    

    /**
     * Edits the server-specific settings of one reference. An upper card panel holds a JNDI or URL
     * field and a lower card panel holds user name and password, chosen by resource type.
     * selectRef loads a reference into the fields, and each field's action listener writes back
     * through one of the store methods, which update both the standard and the server-specific
     * descriptors.
     */
    private class DeploymentSettingsBox extends UITitledBox {

	private UICardPanel upperCardPanel = null;
	private UICardPanel lowerCardPanel = null;

	private UIJndiName linkValueText = null;
	private UIJndiName jndiNameText = null;
	private UITitledTextField urlValueText = null;
	private UITitledTextField userNameText = null;
	private UITitledPasswordField passwdText = null;

	/**
	 * The reference last passed to selectRef; the store methods fall back to the table selection
	 * when it is null.
	 */
	private ResourceReferenceDescriptor selectedRef = null;

	public DeploymentSettingsBox() {
	    super(DEPLOYMENT_SETTINGS, true);
	    initLayout();
	    getAccessibleContext().setAccessibleDescription(DEPLOYMENT_SETTINGS);
	}

	private void initLayout() {

            // gbc is a copy of the box's constraints and places the two card panels in rows 1 and
            // 2; c lays out the user and password fields side by side.
            GridBagConstraints gbc = this.getGBConstraintsCopy();
            GridBagConstraints c = new GridBagConstraints();

	    upperCardPanel = new UICardPanel();  // shows
	    // Resource Jndi Name (Resource Handle)
	    gbc.weightx             = 0.5;
	    gbc.weighty		    = 0.0;
	    gbc.gridx               = 0;
	    gbc.gridy               = 1;
	    gbc.gridwidth           = 1;         //1 region wide
	    gbc.gridheight          = 1;         //1 region high
	    gbc.fill                = GridBagConstraints.BOTH;
	    gbc.insets              = new Insets(5,5,5,5);       // band around comp
	    this.add(upperCardPanel, gbc);

	    // linkValueText is the JNDI field whose suggested names selectRef filters by resource
	    // type. It is shown for every type except URL and the connector and registry factories.
	    UIPanel jndiTextPanel = new UIPanel(new BorderLayout());
	    linkValueText = new UIJndiName();
            linkValueText.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent ae) {
	            storeLinkValue(selectedRef, linkValueText.getJndiName());
		}
	    });
	    jndiTextPanel.add(linkValueText);
	    upperCardPanel.addCard(jndiTextPanel, JNDI_TEXT_PANEL);


	    // URL references store their URL text as the JNDI name, through the same storeLinkValue
	    // path.
	    UIPanel urlTextPanel = new UIPanel(new BorderLayout());
	    urlValueText = new UITitledTextField(URL_TITLE + ":", false);
	    urlValueText.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent ae) {
	            storeLinkValue(selectedRef, urlValueText.getText());
		}
	    });
	    urlTextPanel.add(urlValueText);
	    upperCardPanel.addCard(urlTextPanel, URL_TEXT_PANEL);

	    // jndiNameText is the unfiltered JNDI field, shown for javax.resource.cci and
	    // javax.xml.registry connection factories.
	    UIPanel jndiComboPanel = new UIPanel(new BorderLayout());
            jndiNameText = new UIJndiName();
	    jndiNameText.setToolTipText(JNDI_NAME_TOOLTIP);
	    jndiNameText.addActionListener(new ActionListener() {
        	public void actionPerformed(ActionEvent ae) {
	            storeJndiComboValue(selectedRef);
	        }
            });
            jndiComboPanel.add(jndiNameText);
            upperCardPanel.addCard(jndiComboPanel, JNDI_COMBO_PANEL);


	    // Shows the credential fields or an empty card, according to the card key that
	    // showResourceType passes.
	    lowerCardPanel = new UICardPanel();  // shows: 
	    // User Name and Password fields
	    // depending on resource type
	    gbc.weightx             = 0.5;
	    gbc.weighty		    = 0.0;
	    gbc.gridx               = 0;
	    gbc.gridy               = 2;
	    gbc.gridwidth           = 1;         //1 region wide
	    gbc.gridheight          = 1;         //1 region high
	    gbc.insets              = new Insets(5,5,5,5);       // band around comp
	    gbc.fill                = GridBagConstraints.BOTH;
	    this.add(lowerCardPanel, gbc);

	    // Both fields save the full principal when they fire, so the stored user and password
	    // always come from the current contents of both fields.
	    UIPanel userPasswdPanel = new UIPanel(new GridBagLayout());
	    lowerCardPanel.addCard(userPasswdPanel, USER_PASSWD_PANEL);

	    userNameText = new UITitledTextField(USER_NAME, false);
	    userNameText.setToolTipText(USER_NAME_TOOLTIP);
	    userNameText.addActionListener(new ActionListener() {
        	public void actionPerformed(ActionEvent ae) {
	            storeUserName(selectedRef);
	        }
            });

	    c.weightx               = 0.5;
	    c.weighty               = 0.0;
	    c.gridx                 = 0;
	    c.gridy                 = 0;
	    c.gridwidth             = 1;         //1 region wide
	    c.gridheight            = 1;         //1 region high
	    c.insets                = new Insets(0,0,0,7); 
	    c.fill                  = GridBagConstraints.HORIZONTAL;
	    userPasswdPanel.add(userNameText, c);

	    passwdText = new UITitledPasswordField(USER_PASS, false);
	    passwdText.setToolTipText(USER_PASS_TOOLTIP);
	    passwdText.addActionListener(new ActionListener() {
        	public void actionPerformed(ActionEvent ae) {
	            storePassword(selectedRef);
	        }
            });
	    c.weightx               = 0.5;
	    c.weighty               = 0.0;
	    c.gridx                 = 1;
	    c.gridy                 = 0;
	    c.gridwidth             = 1;         //1 region wide
	    c.gridheight            = 1;         //1 region high
	    c.insets                = new Insets(0,0,0,0); 
	    c.fill                  = GridBagConstraints.HORIZONTAL;
	    userPasswdPanel.add(passwdText, c);


	    UIPanel urlPanel = new UIPanel();
	    lowerCardPanel.addCard(urlPanel, URL);
	}

	/**
	 * With null, shows the default cards, disables and clears the credential fields, and restores
	 * the plain title. Otherwise it loads the server-specific entry found by display name; a
	 * missing entry gives an empty JNDI name and empty credentials.
	 */
	public void selectRef(ResourceReferenceDescriptor rrd) { 
	    selectedRef = rrd;
	    if(rrd == null) {
		showResourceType(null);
		jndiNameText.setEnabled(false);
		linkValueText.setEnabled(false);

		userNameText.setText("");
		userNameText.setEnabled(false);
		passwdText.setPassword("");
		passwdText.setEnabled(false);

		setTitle(DEPLOYMENT_SETTINGS);
	    } else {
		String resType = rrd.getType();
		showResourceType(resType);

		ResourceRef ref = commonDescriptor.getResourceRef(rrd.getDisplayName());
		String jndiName = (ref == null)? "" : ref.getJndiName();

                // Connector and registry factories use the plain JNDI field and URL types use the
                // URL field. Every other type gets a JNDI field whose suggestions are filtered by
                // resource type.
                if(resType.equals("javax.resource.cci.ConnectionFactory") ||
                   resType.equals("javax.xml.registry.ConnectionFactory")) {
		    jndiNameText.setJndiName(jndiName);
                } else if(resType.equals("java.net.URL")) {
		    urlValueText.setText(jndiName);
                } else {
		    // Narrows the suggested JNDI names to the reference's type before the current name is
		    // set.
		    linkValueText.setAvailableJndiNames((Descriptor)descriptor, resType);
                    linkValueText.setJndiName(jndiName);
		}

		    DefaultResourcePrincipal principal = 
			(ref == null)? null : ref.getDefaultResourcePrincipal();

		    if(principal != null) {
			userNameText.setText(principal.getName());
			passwdText.setPassword(principal.getPassword());
		    } else {
			userNameText.setText("");
			passwdText.setPassword("");
		    }

		// Re-enables the fields that an earlier null selection disabled.
		jndiNameText.setEnabled(true);
		linkValueText.setEnabled(true);
		userNameText.setEnabled(true);
		passwdText.setEnabled(true);

		setTitle(DEPLOYMENT_SETTINGS_FOR(rrd.getDisplayName()));

	    }
	}

	/**
	 * Null or empty shows the filtered JNDI field with no lower card, and javax.mail.Session pairs
	 * that field with the JAVA_MAIL key. java.net.URL shows only the URL field. Connector and
	 * registry factories show the unfiltered JNDI field with credentials, and JMS, DataSource and
	 * all other types show the filtered field with credentials.
	 */
	public void showResourceType(String resType) {
	    if ((resType == null) || (resType.equals(""))) {
		showCards(JNDI_TEXT_PANEL, null);
	    } else if (resType.equals("javax.mail.Session")) {
		showCards(JNDI_TEXT_PANEL, JAVA_MAIL);
	    } else if (resType.equals("java.net.URL")) {
		showCards(URL_TEXT_PANEL, null);
	    } else if ((resType.equals("javax.resource.cci.ConnectionFactory")) ||
                       (resType.equals("javax.xml.registry.ConnectionFactory"))) {
		showCards(JNDI_COMBO_PANEL, USER_PASSWD_PANEL);
	    } else if (resType.equals("javax.jms.QueueConnectionFactory") ||
	               resType.equals("javax.jms.TopicConnectionFactory") ||
	               resType.equals("javax.jms.ConnectionFactory")) {
		showCards(JNDI_TEXT_PANEL, USER_PASSWD_PANEL);
	    } else if (resType.equals("javax.sql.DataSource")) {
		showCards(JNDI_TEXT_PANEL, USER_PASSWD_PANEL);
	    } else {
		showCards(JNDI_TEXT_PANEL, USER_PASSWD_PANEL);
	    }
	}

	private void showCards(String upper, String lower) {
	    upperCardPanel.showCard(upper);
	    lowerCardPanel.showCard(lower);
	}

        /**
         * Passes when both fields are filled or both are empty. Tracing the two tests, user
         * "admin" with an empty password fails the inner test, and an empty user with password "x"
         * fails the outer test; each case shows NEED_BOTH when showErrors is true.
         */
        public boolean validateEntries(boolean showErrors) {
	    String nm = userNameText.getText();
	    String psd = passwdText.getText();
	    // user name and password must be given together or both left empty
	    if ((nm != null && !nm.equals("")) || "".equals(psd)) {
		if ((psd != null && !psd.equals("")) || "".equals(nm)) {
		    return true;
		}
	    }
	    if (showErrors) UIOptionPane.showErrorDialog(this, NEED_BOTH);
	    return false;
        }


	//================================================================

	private void storeLinkValue(ResourceReferenceDescriptor rr, String value) { 
	    // Used by both the filtered JNDI field and the URL field. It writes the value to the
	    // standard reference and to the server-specific entry keyed by display name, then marks
	    // the descriptor changed, and does nothing when no reference is given or selected.
	    if(rr == null) rr = getSelectedResourceReference();
	    if(rr == null) return;
	    rr.setJndiName(value);
	    if(commonDescriptor != null)
		commonDescriptor.setResourceRefJndiName(rr.getDisplayName(), value);
	    if(descriptor != null) ((Descriptor)descriptor).changed();
	}

	/**
	 * Same steps as storeLinkValue, but reads the unfiltered JNDI field.
	 */
	private void storeJndiComboValue(ResourceReferenceDescriptor rr) {
	    if(rr == null) rr = getSelectedResourceReference();
	    if(rr == null) return;
	    rr.setJndiName(jndiNameText.getJndiName());
	    if(commonDescriptor != null)
		commonDescriptor.setResourceRefJndiName(rr.getDisplayName(), jndiNameText.getJndiName());
	    if(descriptor != null) ((Descriptor)descriptor).changed();
	}

	/**
	 * storeUserName and storePassword run the same steps: each builds a new ResourcePrincipal from
	 * the current text of both fields, so committing either field also saves the other field's
	 * value.
	 */
	private void storeUserName(ResourceReferenceDescriptor rr) {
	    if(rr == null) rr = getSelectedResourceReference();
	    if(rr == null) return;
	    String user = userNameText.getText();
	    String passwd = passwdText.getPassword();
	    rr.setResourcePrincipal(new ResourcePrincipal(user, passwd));
	    if(commonDescriptor != null)
	        commonDescriptor.setResourceRefPrincipal(rr.getDisplayName(), user, passwd);
	    if(descriptor != null) ((Descriptor)descriptor).changed();
	}

	private void storePassword(ResourceReferenceDescriptor rr) {
	    if(rr == null) rr = getSelectedResourceReference();
	    if(rr == null) return;
	    String user = userNameText.getText();
	    String passwd = passwdText.getPassword();
	    rr.setResourcePrincipal(new ResourcePrincipal(user, passwd));
	    if(commonDescriptor != null)
	        commonDescriptor.setResourceRefPrincipal(rr.getDisplayName(), user, passwd);
	    if(descriptor != null) ((Descriptor)descriptor).changed();
	}
    }

}
