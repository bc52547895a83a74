/*
 * Swing inspector panel that edits the security part of a web bundle descriptor: the login
 * authentication method and its settings, and the list of security constraints with their web
 * resource collections (URL patterns and GET/POST), transport guarantee and authorized roles.
 * setDescriptor installs the bundle and clears the tables, and refresh then reloads every widget
 * from it. Selection listeners cascade downward: choosing a constraint fills its collections,
 * transport combo and role list, and choosing a collection fills the method check boxes and URL
 * tree. The underscore-prefixed public handlers, wired to buttons through UIActionDispatcher by
 * method name, change the descriptor and then call invokeRefresh. A nested modal dialog edits the
 * login configuration for the FORM and BASIC methods.
 */
package com.sun.enterprise.tools.deployment.ui.descriptor;

import com.sun.enterprise.deployment.AuthorizationConstraintImpl;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.LoginConfigurationImpl;
import com.sun.enterprise.deployment.SecurityConstraintImpl;
import com.sun.enterprise.deployment.SecurityRoleDescriptor;
import com.sun.enterprise.deployment.UserDataConstraintImpl;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.deployment.WebComponentDescriptorImpl;
import com.sun.enterprise.deployment.WebResourceCollectionImpl;
import com.sun.enterprise.security.acl.Role;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.UIUtils;
import com.sun.enterprise.tools.deployment.ui.utils.UIActionDispatcher;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIDialog;
import com.sun.enterprise.tools.deployment.ui.utils.UIHelpButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIJarPackager;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledComboBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledControlButtonBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledList;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTextField;
import com.sun.enterprise.tools.deployment.ui.war.WebAppRolePicker;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.NotificationEvent;
import com.sun.enterprise.util.NotificationListener;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/** An inspector panel used to show the security for a Web app
 * <br><b>Note:</b> This class requires Swing classes and will not operate in
 * a non Swing environment.
 */

public class WebAppSecurityInspector extends InspectorPane {

	// Establish the resource bundle for this class.
	private static LocalStringManagerImpl localStrings =
		new LocalStringManagerImpl(WebAppSecurityInspector.inspectorClass == null ?
			(WebAppSecurityInspector.inspectorClass = classForName("com.sun.enterprise.tools.deployment.ui.descriptor.WebAppSecurityInspector")) : WebAppSecurityInspector.inspectorClass);
                
    //define the auth method settings panel strings
    private static final String AUTH_METHOD_SETTINGS_TITLE = localStrings.getLocalString("ui.webappsecurityinspector.auth_method_settings.title", "User Authentication Settings");
    private static final String AUTH_METHOD_SETTINGS_TOOLTIP = localStrings.getLocalString("ui.webappsecurityinspector.auth_method_settings.tooltip", "User Authentication Settings");
    private static final String AUTH_SETTINGS_REALM_NAME = localStrings.getLocalString("ui.webappsecurityinspector.auth_method_realm_name", "Realm Name:");
    private static final String AUTH_SETTINGS_LOGIN_PAGE = localStrings.getLocalString("ui.webappsecurityinspector.auth_method_login_page", "Login Page:");
    private static final String AUTH_SETTINGS_ERROR_PAGE = localStrings.getLocalString("ui.webappsecurityinspector.auth_method_error_page", "Error Page:");
    /**
     * Builds the localized details title by filling the {0} placeholder with the method's display
     * text, for example "Details [Basic]" when given the Basic text.
     */
    private static final String AUTH_SETTINGS_DETAILS(String method) { return (localStrings.getLocalString("ui.webappsecurityinspector.auth_method_settings.details", "Details [{0}]", new Object[] { method } )); }
    private static final String AUTH_METHOD = localStrings.getLocalString("ui.webappsecurityinspector.auth_method", "User Authentication Method:");
    private static final String AUTH_METH_NONE = localStrings.getLocalString("ui.webappsecurityinspector.auth_meth_none", "None");
    private static final String AUTH_METH_BASIC = localStrings.getLocalString("ui.webappsecurityinspector.auth_meth_basic","Basic");
    private static final String AUTH_METH_CLIENT_CERT = localStrings.getLocalString("ui.webappsecurityinspector.auth_meth_client_cert", "Client Certificate");
    private static final String AUTH_METH_FORM = localStrings.getLocalString("ui.webappsecurityinspector.auth_meth_form_based","Form Based");
    private static final String AUTH_METHOD_SETTINGS_BUTTON = localStrings.getLocalString("ui.webappsecurityinspector.auth_method_settings_button","Settings...");

    private static final String SECURITY_CONSTRAINTS = localStrings.getLocalString("ui.webappsecurityinspector.security_constraints","Security constraints");
    private static final String RU_SURE_DEL_SEC_CONSTRAINT = localStrings.getLocalString("ui.webappsecurityinspector.ok_to_delete_security","Are you sure you want to delete selected security constraint?");
    private static final String DEL_SEC_CONSTRAINT = localStrings.getLocalString("ui.webappsecurityinspector.delete_security","Delete Security Constraint");
    private static final String FIRST_SELECT_SEC_CONSTRAINT = localStrings.getLocalString("ui.webappsecurityinspector.please_select_security","You must first select a security constraint from list");
    private static final String WEB_RESOURCE_COLLECTION = localStrings.getLocalString("ui.webappsecurityinspector.webresourcecollections","Web Resource Collections");
    private static final String NETWORK_SECURITY_REQ = localStrings.getLocalString("ui.webappsecurityinspector.network_security_requirement", "Network Security Requirement:");
    private static final String AUTHORIZED_ROLES = localStrings.getLocalString("ui.webappsecurityinspector.authorizedroles","Authorized Roles");
    private static String OKTODEL_WEBRES = localStrings.getLocalString("ui.webappsecurityinspector.oktodelete_webrescoll_msg","Are you sure you want to delete selected web resource collection?");
    private static String DELETE_WEBRES = localStrings.getLocalString("ui.webappsecurityinspector.oktodelete_webrescoll_title","Delete web resource collection");
    private static String URL_PATTERNS = localStrings.getLocalString("ui.webappsecurityinspector.urlpatterns","URL patterns");
    private static String OKTODEL_URLPATTERN= localStrings.getLocalString("ui.webappsecurityinspector.oktodelete_urlpattern_msg","Are you sure you want to delete selected URL pattern?");
    private static String DELETE_URLPATTERN= localStrings.getLocalString("ui.webappsecurityinspector.oktodelete_urlpattern_title","Delete URL Pattern");
    
    private static final String TABNAME = localStrings.getLocalString("ui.webappsecurityinspector.tabname", "Security");  
    /**
     * Used as the base for Descriptor.createUniqueNameAmongstNamedDescriptors when naming new or
     * unnamed security constraints and web resource collections.
     */
    private static final String SECURITY_CONSTRAINT_KEY = "SecurityConstraint";
    private static final String WEB_COLLECTION_KEY = "WRCollection";
    private static final String GET_METHOD = "GET";
    private static final String POST_METHOD = "POST";

    /**
     * Authentication method codes as stored in LoginConfigurationImpl; the combo box shows the
     * localized texts instead, and AuthText2Type and AuthType2Text translate between the two.
     */
    private static String AuthMethNONE = "NONE";
    private static String AuthMethBASIC = "BASIC";
    private static String AuthMethFORM = "FORM";
    private static String AuthMethCLIENT = "CLIENT-CERT";
            
    /**
     * AuthMethodType and AuthMethodText are parallel arrays: index i of one must match index i of
     * the other. For example, CLIENT-CERT at index 2 pairs with the client certificate text at
     * index 2, so reordering one array without the other breaks both translations.
     */
    private static final String[] AuthMethodType = { AuthMethNONE, AuthMethBASIC, AuthMethCLIENT, AuthMethFORM };
    private static final String[] AuthMethodText = {AUTH_METH_NONE, AUTH_METH_BASIC, AUTH_METH_CLIENT_CERT, AUTH_METH_FORM};
    /**
     * Linear search of the display texts. A null or unknown text maps to the NONE code, so the
     * combo can never yield a code outside AuthMethodType.
     */
    private static String AuthText2Type(String text) {
        if (text != null) {
            for (int i=0; i< AuthMethodText.length; i++) {
                if (text.equals(AuthMethodText[i])) return (AuthMethodType[i]);
            }
        }
        return(AuthMethNONE);                
    }
    /**
     * Reverse of AuthText2Type. A null or unrecognised code falls back to the None text, so the
     * combo always receives one of its own model entries.
     */
    private static String AuthType2Text(String type) {
        if (type != null) {
            for (int i=0; i< AuthMethodType.length; i++) {
                if (type.equals(AuthMethodType[i])) return (AuthMethodText[i]);
            }
        }
        return(AUTH_METH_NONE);                
    }
    
/** Create a new inspector.
 */

public static InspectorPane newInspectorPane(String mode, Object descriptor) {
	// The descriptor argument is not used here; the panel gets its bundle later through
	// setDescriptor.
	return new WebAppSecurityInspector(mode);
}

public static InspectorPane newInspectorPane(String mode) {
	return newInspectorPane(mode, null);
}

public String getTabName() { return TABNAME; }
    
/** The help set to use with this panel.
 */

private static String wizardHelpID = "Security";
private static String deployHelpID = "Security";

/**
 * Both modes currently resolve to the same help ID.
 */
public String getHelpID() {
	return isDevelopmentMode() ? wizardHelpID : deployHelpID;
}

/**
 * Looks the class up by name once and caches it in the static field declared at the end of the
 * class.
 */
public Class getDescriptorClass() {
	return webBundleDescriptorClass == null ?
		(webBundleDescriptorClass = classForName("com.sun.enterprise.deployment.WebBundleDescriptor")) : webBundleDescriptorClass;
}

private WebBundleDescriptor descriptor = null;
private UITitledTable secConstraintTablePane = null;
private UITitledComboBox authMethodCombo = null;
private JButton authMethodSettings = null;
/**
 * Login configuration last confirmed with OK in the settings dialog. The combo listener reinstates
 * it when the user switches back to its method, so realm and page details survive switching the
 * method away and back.
 */
private LoginConfigurationImpl lastLoginConfig = null;
private UITitledComboBox xportGuaranteeCombo = null;
private UITitledTable webResCollectionsTable = null;
private UITitledList authConstraintsList = null;
private JCheckBox cbGetMethod = null;
private JCheckBox cbPostMethod = null;
private UITitledControlButtonBox urlPatternPanel = null;
private JPanel urlTree = null;
private UIJarPackager jarPackager = null;
private Vector webWizardContents = null;

/**
 * Transport guarantee choices supplied by UserDataConstraintImpl; they form the model of the
 * network security combo.
 */
String[] transportChoices = UserDataConstraintImpl.getTransportGuaranteeChoices();
private WebAppRolePicker rolePickerDialog = null;
private static String authSettingsHelpSetMapID = "WWAuthSettings";
private AuthMethodSettingsDialog authMethodDialog = null;

public Descriptor getDescriptor() {
	return descriptor;
}

/**
 * Accepts a bundle directly or a web component, which is resolved to its owning bundle; anything
 * else leaves the panel with no descriptor. Tables are cleared only when the descriptor actually
 * changes. Reloading the widgets is left to refresh.
 */
public void setDescriptor(Descriptor desc) {
	if (descriptor != desc) {
		if (desc instanceof WebBundleDescriptor) descriptor = (WebBundleDescriptor) desc;
		else if (desc instanceof WebComponentDescriptorImpl) descriptor = ((WebComponentDescriptorImpl)desc).getWebBundleDescriptor();
		else descriptor = null;
		secConstraintTablePane.clearTableData();
		webResCollectionsTable.clearTableData();
	}
}

/** Construct a security inspector in the given mode.
 */
 
private WebAppSecurityInspector(String mode) {
	// The whole widget tree is built once here. Later descriptor changes only repopulate it
	// through setDescriptor and refresh.
	setInspectorMode(mode);
	initializeLayout();
}

/** Initialize the layout of the component.
 */
 
private void initializeLayout() {
	java.awt.GridBagConstraints c = new java.awt.GridBagConstraints();
	setLayout(new java.awt.GridBagLayout());
	
	//will contain auth method combobox
	authMethodCombo = new UITitledComboBox(AUTH_METHOD, false);
    // The combo holds the localized texts, in the same order as AuthMethodType.
    authMethodCombo.setModel(AuthMethodText);
	authMethodCombo.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent ae) {
            UITitledComboBox cb = authMethodCombo;
            // Skips selections made by code, such as refresh calling setSelectedItem, so that
            // reloading the view does not write back into the descriptor.
            if (cb.isSetSelectionUpdate()) return;
            // Example: a bundle has FORM with lastLoginConfig also FORM. Picking Basic installs a
            // fresh BASIC config with empty details. Picking Form Based afterwards matches
            // lastLoginConfig and restores it with its pages. Picking None removes the login
            // configuration altogether. Reselecting the current method changes nothing.
            String selMeth = AuthText2Type((String)cb.getSelectedItem());
            LoginConfigurationImpl loginConfig = (LoginConfigurationImpl) descriptor.getLoginConfiguration();
            String authMeth = loginConfig != null ? loginConfig.getAuthenticationMethod() : AuthMethNONE;
            if (authMeth.equals(selMeth)) return;               
            String lastAuthMeth = (lastLoginConfig != null ? lastLoginConfig.getAuthenticationMethod() : AuthMethNONE);
            if (selMeth.equals(lastAuthMeth)) 
                loginConfig = lastLoginConfig;
            else if (selMeth.equals(AuthMethNONE))
                loginConfig = null;
            else {
                loginConfig = new LoginConfigurationImpl();
                loginConfig.setAuthenticationMethod(selMeth);
            }
            descriptor.setLoginConfiguration(loginConfig);
		}   
	});

    // Row 0: the method combo takes 40% of the extra width and an empty panel takes the remaining
    // 60%.
    c.weightx = 0.4;
    c.weighty = 0.0;
    c.gridx = 0;
    c.gridy = 0;
    c.gridwidth = 1;
    c.gridheight = 1;
    c.insets = new Insets(5,5,5,5);
    c.fill = GridBagConstraints.HORIZONTAL;
	add(authMethodCombo, c);

	authMethodSettings = new JButton(AUTH_METHOD_SETTINGS_BUTTON);
	authMethodSettings.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent ae) {
            showAuthMethSettings();
		}   
	});

    // The Settings button is placed inside the combo's own grid, just to the right of the combo,
    // rather than in the panel's grid.
    GridBagConstraints gbc = authMethodCombo.getGBConstraintsCopy();
    gbc.weightx = 0.0;
    gbc.gridx = GridBagConstraints.RELATIVE;
    gbc.gridy = 0;
    gbc.insets = new Insets(0,5,0,0);
    gbc.fill = GridBagConstraints.NONE;
    authMethodCombo.add(authMethodSettings, gbc);
    
    c.weightx = 0.6;
    c.weighty = 0.0;
    c.gridx = 1;
    c.gridy = 0;
    c.gridwidth = 1;
    c.gridheight = 1;
    c.insets = new Insets(0, 0, 0, 0);
    c.fill = GridBagConstraints.HORIZONTAL;
	add(new JPanel(), c);
	
	// Row 1: the constraints box spans both columns and absorbs the vertical space.
	UITitledBox secConstraintsPanel = new UITitledBox(SECURITY_CONSTRAINTS, true);
    c.weightx = 1.0;
    c.weighty = 0.5;
    c.gridx = 0;
    c.gridy = 1;
    c.gridwidth = 2;
    c.gridheight = 1;
    c.insets = new Insets(5, 5, 5, 5);
    c.fill = GridBagConstraints.BOTH;
	add(secConstraintsPanel, c);
	
	GridBagConstraints secGBC = secConstraintsPanel.getGBConstraints();
	
    // w_top is the vertical share of the row holding the constraints table, and w_left is the
    // horizontal share of the left column. The other row and column get the remainders, 0.85 and
    // 0.22.
    double w_top = 0.15; double w_left = 0.78;
	
	secConstraintTablePane = new UITitledTable(null, false);
	secConstraintTablePane.setTableView(new SecurityConstraintsTable(this, new SecurityConstraintsTableModel(this)));
	secConstraintTablePane.addListSelectionListener(new ListSelectionListener() {
		public void valueChanged(ListSelectionEvent e) {
			// Acts only on the final selection event. getMinSelectionIndex is -1 when nothing is
			// selected, which showSecurityConstraint(int) turns into clearing the detail widgets.
			if (e.getValueIsAdjusting()) return;
			ListSelectionModel lsm = (ListSelectionModel) e.getSource();
			showSecurityConstraint(lsm.getMinSelectionIndex());
		}

	});
    secGBC.weightx = w_left;
    secGBC.weighty = w_top;
    secGBC.gridx = 0;
    secGBC.gridy = 0;
    secGBC.gridwidth = 1;
    secGBC.gridheight = 1;
    secGBC.insets = new Insets(0, 0, 5, 5);
    secGBC.fill = GridBagConstraints.BOTH;
	secConstraintsPanel.add(secConstraintTablePane, secGBC);
	
	// The string names the public handler method on this panel that the button triggers, so
	// renaming a handler means changing its string here too.
	JButton addSecConstPB = UIButton.createAddButton(new UIActionDispatcher(this, "_addSecurityConst"), false);
	secConstraintTablePane.addControlButton(addSecConstPB);

	// Registered as selection-enabled, so the button follows whether a constraint row is selected.
	JButton delSecConstPB = UIButton.createDeleteButton(new UIActionDispatcher(this, "_delSecurityConst"), true);
	secConstraintTablePane.addSelectionEnabledButton(delSecConstPB);
			
	JPanel filler = new JPanel();
    secGBC.weightx = (1.0 - w_left);
    secGBC.weighty = w_top;
    secGBC.gridx = 1;
    secGBC.gridy = 0;
    secGBC.gridwidth = 1;
    secGBC.gridheight = 1;
    secGBC.insets = new Insets(0, 0, 0, 5);
    secGBC.fill = GridBagConstraints.BOTH;
	secConstraintsPanel.add(filler, secGBC);
	
	// Lower left cell: the web resource collections table stacked above the URL pattern view.
	UITitledBox weResPanel = new UITitledBox(WEB_RESOURCE_COLLECTION, true);
    secGBC.weightx = w_left;
    secGBC.weighty = (1.0 - w_top);
    secGBC.gridx = 0;
    secGBC.gridy = 1;
    secGBC.gridwidth = 1;
    secGBC.gridheight = 1;
    secGBC.insets = new Insets(0, 0, 0, 5);
    secGBC.fill = GridBagConstraints.BOTH;
	secConstraintsPanel.add(weResPanel, secGBC);
	
	webResCollectionsTable = new UITitledTable(null, false);
	webResCollectionsTable.setTableView(new WebResourceCollectionsTable(this, new WebResourceCollectionsTableModel(this)));
	// Selecting a collection reloads the GET/POST boxes and the URL pattern tree for it.
	webResCollectionsTable.addListSelectionListener(new ListSelectionListener() {
		public void valueChanged(ListSelectionEvent e) {
			if (e.getValueIsAdjusting()) return;
			refreshWebResCollection();
		}
	});
	weResPanel.getGBConstraints().weighty = 0.35;
	weResPanel.addWithGBConstraints(webResCollectionsTable);
	
	webResCollectionsTable.setControlButtonLocation(202);
	// The collections table is enabled only while a security constraint is selected.
	secConstraintTablePane.addComponentToSelectionEnabledList(webResCollectionsTable);
	
	JButton webResAddPB = UIButton.createAddButton(new UIActionDispatcher(this, "_addWebResCollection"));
	webResAddPB.setEnabled(false);
	webResCollectionsTable.addControlButton(webResAddPB);

	JButton webResDelPB = UIButton.createDeleteButton(new UIActionDispatcher(this, "_delWebResCollection"), true);
	webResDelPB.setEnabled(false);
	webResCollectionsTable.addSelectionEnabledButton(webResDelPB);

	// The packager browser supplies the URL pattern tree shown in this panel.
	// _editWebResCollection reuses the same packager to let the user choose patterns.
	jarPackager = UIJarPackager.newBrowser(this, "webres");
	urlTree = (JPanel) jarPackager.getDestinationTreeView();
	
	urlPatternPanel = new UITitledControlButtonBox(null, false);
	urlPatternPanel.setView(urlTree);

	weResPanel.getGBConstraints().weighty = 0.65;
	weResPanel.getGBConstraints().insets.top = 7;
	weResPanel.addWithGBConstraints(urlPatternPanel);
	// The URL pattern panel and, further down, the edit button are enabled only while a collection
	// is selected.
	webResCollectionsTable.addComponentToSelectionEnabledList(urlPatternPanel);

	urlPatternPanel.addControlSpacer();
	cbGetMethod = new JCheckBox(GET_METHOD);
	// Both check boxes share one handler, which rewrites GET and POST from the states of both
	// boxes together.
	cbGetMethod.addActionListener(new UIActionDispatcher(this, "_setHttpMethod"));
	urlPatternPanel.addControlComponent(cbGetMethod);
	
	cbPostMethod = new JCheckBox(POST_METHOD);
	cbPostMethod.addActionListener(new UIActionDispatcher(this, "_setHttpMethod"));
	urlPatternPanel.addControlComponent(cbPostMethod);
	
	urlPatternPanel.addControlSpacer();
	JButton webResEditPB = UIButton.createEditButton(new UIActionDispatcher(this, "_editWebResCollection"), true);
	webResEditPB.setEnabled(false);
	urlPatternPanel.addControlButton(webResEditPB);
	
	webResCollectionsTable.addComponentToSelectionEnabledList(webResEditPB);

	// Lower right cell: the transport guarantee combo above the authorized roles list. It is
	// enabled only while a constraint is selected.
	UITitledBox reqAuthBox = new UITitledBox(null, false);
    secGBC.weightx = (1.0 - w_left);
    secGBC.weighty = (1.0 - w_top);
    secGBC.gridx = 1;
    secGBC.gridy = 1;
    secGBC.gridwidth = 1;
    secGBC.gridheight = 1;
    secGBC.insets = new Insets(0, 0, 0, 0);
    secGBC.fill = GridBagConstraints.BOTH;
	secConstraintsPanel.add(reqAuthBox, secGBC);
	
	secConstraintTablePane.addComponentToSelectionEnabledList(reqAuthBox);
	
	reqAuthBox.setEnabled(false);
	GridBagConstraints raGbc = reqAuthBox.getGBConstraintsCopy();
	xportGuaranteeCombo = new UITitledComboBox(NETWORK_SECURITY_REQ, false);
	xportGuaranteeCombo.setModel(transportChoices);
	xportGuaranteeCombo.setEnabled(false);
	xportGuaranteeCombo.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent ae) {
			UITitledComboBox cb = xportGuaranteeCombo;
			// Passing false for selections made by code keeps showSecurityConstraint from writing
			// the same value back into the descriptor and firing a change.
			handleTransportGuaranteeSelection(! cb.isSetSelectionUpdate());
		}   
	});
	raGbc.weighty = 0.0;
	raGbc.fill = GridBagConstraints.HORIZONTAL;
	reqAuthBox.add(xportGuaranteeCombo, raGbc);
	
	authConstraintsList = new UITitledList(AUTHORIZED_ROLES, true);
	authConstraintsList.setListView(new JList());
    // A white selection background makes selected roles look unselected. The list is only a
    // display; roles are changed through the edit button's role picker.
    authConstraintsList.getListView().setSelectionBackground(Color.white);
	authConstraintsList.getListView().setCellRenderer(new SecurityListCellRenderer(this));
	authConstraintsList.setControlButtonLocation(101);
	
	JButton authConstEditPB = UIButton.createEditButton(new UIActionDispatcher(this, "_editAuthConst"), true);
	authConstraintsList.addControlButton(authConstEditPB);

	raGbc.weighty = 0.5;
	raGbc.fill = GridBagConstraints.BOTH;	
	raGbc.insets.top = 7;
	reqAuthBox.add(authConstraintsList, raGbc);
}

/** Refresh changes.
 */
 
public void refresh() {
	// With no descriptor there is nothing to show, and the widgets keep whatever state they had.
	if (descriptor == null) return;
	LoginConfigurationImpl loginConfig = (LoginConfigurationImpl) descriptor.getLoginConfiguration();
	String authMeth = loginConfig != null ? loginConfig.getAuthenticationMethod() : AuthMethNONE;
    authMethodCombo.setSelectedItem(AuthType2Text(authMeth));
    // Only FORM and BASIC have settings in the dialog. NONE and CLIENT-CERT disable the Settings
    // button.
    if (authMeth.equals(AuthMethFORM) || authMeth.equals(AuthMethBASIC)) 
		authMethodSettings.setEnabled(true);
    else
    	authMethodSettings.setEnabled(false);
	    
    //do this to ensure security constraints w/o names get given unique names
    Vector secVec = new Vector();
    // Unnamed constraints, those with an empty name, are collected apart from the named ones. Each
    // is then given a name unique among the named set and added to that set, so a second unnamed
    // constraint cannot receive the same name as the first. The name is written into the
    // descriptor's own constraint objects.
    Set secSet = new HashSet();
    Enumeration e = descriptor.getSecurityConstraints();
    while (e.hasMoreElements()) {
        Descriptor d = (Descriptor) e.nextElement();        
        if (d.getName().equals(""))
            secVec.add(d);
        else
            secSet.add(d);
    }
    if (secVec.size() > 0) {
        e = secVec.elements();
        while (e.hasMoreElements()) {
            Descriptor d = (Descriptor) e.nextElement();
            String n = Descriptor.createUniqueNameAmongstNamedDescriptors(SECURITY_CONSTRAINT_KEY, secSet);
            d.setName(n);
            secSet.add(d);
        }
    }
	// The table is fed the set of constraints, both the originally named ones and the newly named
	// ones.
	secConstraintTablePane.updateTableData(secSet);
	    
	// Reapplies the current selection so the detail widgets match the refreshed descriptor,
	// constraint first and then collection.
	showSecurityConstraint(getSelectedSecurityConstraint());
	refreshWebResCollection();
}

/**
 * Sets each check box when its method appears among the collection's HTTP methods; other methods
 * are ignored by the boxes. With no collection selected, the boxes are cleared and the URL tree is
 * emptied and disabled.
 */
private void refreshWebResCollection() {
	WebResourceCollectionImpl w =  getSelectedWebResCollection();
	if (w != null) {
		boolean gm = false;
		boolean pm = false;
		Enumeration m = w.getHttpMethods();
		while (m.hasMoreElements()) {
			String meth = (String) m.nextElement();
			if (GET_METHOD.equals(meth)) gm = true;
			if (POST_METHOD.equals(meth))pm = true;
		}
		cbGetMethod.setSelected(gm);
		cbPostMethod.setSelected(pm);
		urlTree.setEnabled(true);
		((UIJarPackager.PackagerTreeViewInterface) urlTree).updateTreeView(w.getUrlPatterns());
	} else {
    	cbGetMethod.setSelected(false);
    	cbPostMethod.setSelected(false);
		((UIJarPackager.PackagerTreeViewInterface) urlTree).updateTreeView(null);
		urlTree.setEnabled(false);
    }
}
/**
 * Callers treat a null result as no collection selected.
 */
private WebResourceCollectionImpl getSelectedWebResCollection() {
	Object sel = webResCollectionsTable.getSelectedRowObject();
    return (WebResourceCollectionImpl) sel;
}
/** Set the selected http method on the wrc.
 */
 
public void _setHttpMethod() {
	WebResourceCollectionImpl w =  getSelectedWebResCollection();
	if (cbGetMethod.isSelected()) w.addHttpMethod(GET_METHOD);
	else w.removeHttpMethod(GET_METHOD);
	if (cbPostMethod.isSelected()) w.addHttpMethod(POST_METHOD);
	else w.removeHttpMethod(POST_METHOD);
}

/** Add a new webresource collection to the selected SecurityConstraint
 */
 
public void _addWebResCollection() {
    // Does nothing unless a security constraint is selected.
    SecurityConstraintImpl sc = getSelectedSecurityConstraint();
    if (sc == null) return ;
    WebResourceCollectionImpl wrc = new WebResourceCollectionImpl();
    // Names the new collection uniquely among the constraint's existing collections.
    Set w = new HashSet();
    Enumeration e = sc.getWebResourceCollections();
    while (e.hasMoreElements()) w.add(e.nextElement());
    String n = Descriptor.createUniqueNameAmongstNamedDescriptors(WEB_COLLECTION_KEY, w);
    wrc.setName(n);
    sc.addWebResourceCollection(wrc);
    w.add(wrc);
    // The pending selection of the row whose column 0 equals the new name must be registered
    // before updateTableData, so the new collection is selected when the table reloads.
    webResCollectionsTable.selectRowWithValueOnUpdate(0, n);
	webResCollectionsTable.updateTableData(w);
	invokeRefresh();
}

/** Delete the selected webResourceCollections from the current SecurityConstraint
 */
public void _delWebResCollection() {
    // A null result means nothing is to be deleted. Otherwise each confirmed collection is removed
    // from the selected constraint.
    Object[] list = webResCollectionsTable.confirmDeleteSelection(null, null);
    if (list != null) {
        SecurityConstraintImpl sc = getSelectedSecurityConstraint();
        for (int i=0; i < list.length; i++) {
            WebResourceCollectionImpl ref = (WebResourceCollectionImpl) list[i];
            sc.removeWebResourceCollection(ref);
        }
		// Signals the change on the descriptor explicitly, then reloads the view.
		descriptor.changed();
        invokeRefresh();
    }
}

/**
 * Contents of the archive being assembled by the wizard; in wizard mode they are the source of URL
 * pattern choices in _editWebResCollection.
 */
public void setWizardContents(Vector contents) {
	this.webWizardContents = contents;
}
/** Return the selected security constraint or null if none.
 */
 
SecurityConstraintImpl getSelectedSecurityConstraint() {
	SecurityConstraintImpl secConst = null;
	ListSelectionModel lsm = secConstraintTablePane.getSelectionModel();
	int minIndex = lsm.getMinSelectionIndex();
	if (minIndex >= 0) {
		secConst = ((SecurityConstraintsTableModel) secConstraintTablePane.getModel()).getRow(minIndex); 
	}
	return secConst;
}
/** Show details for the security constraint at the given row.
 */

private void showSecurityConstraint(int index) {
    // An index of -1, meaning no selection, leaves the constraint null so the detail widgets are
    // cleared.
    SecurityConstraintImpl securityConstraint = null;
	if (index != -1) {
		securityConstraint = ((SecurityConstraintsTableModel) secConstraintTablePane.getModel()).getRow(index);
	}
	showSecurityConstraint(securityConstraint);

}

/** Show the details of this sec. constraint
 */
 
private void showSecurityConstraint(SecurityConstraintImpl securityConstraint) {
	// A constraint without a user data constraint gets one with transport guarantee NONE. Merely
	// displaying such a constraint therefore changes the descriptor.
	if (securityConstraint != null) {
		UserDataConstraintImpl userDataConstraint = (UserDataConstraintImpl) securityConstraint.getUserDataConstraint();
		if (userDataConstraint != null) {
			String type = userDataConstraint.getTransportGuarantee();
			xportGuaranteeCombo.setSelectedItem(type); 
		} else {
			userDataConstraint = new UserDataConstraintImpl();
			userDataConstraint.setTransportGuarantee("NONE");
			securityConstraint.setUserDataConstraint(userDataConstraint);
			xportGuaranteeCombo.setSelectedItem("NONE");
		}
		AuthorizationConstraintImpl aci = (AuthorizationConstraintImpl) securityConstraint.getAuthorizationConstraint();
		// Roles are copied into a fresh list model, so the list shows a snapshot that is rebuilt
		// on each display.
		DefaultListModel dlm = new DefaultListModel();
		if (aci != null) {
		Enumeration e = aci.getSecurityRoles();
			while (e.hasMoreElements()) {
				SecurityRoleDescriptor srd  = (SecurityRoleDescriptor) e.nextElement();
				dlm.addElement(srd);
			}
		}
		authConstraintsList.setModel(dlm);
		webResCollectionsTable.updateTableData(securityConstraint.getWebResourceCollections());
	} else {
		// With no constraint, the role list and collections table are emptied and the transport
		// combo is set to NONE.
		authConstraintsList.setModel(new DefaultListModel());
		webResCollectionsTable.clearTableData();
		xportGuaranteeCombo.setSelectedItem("NONE");
	}
}


/** Edit a web resource collection
 */
 
public void _editWebResCollection() {
	// Does nothing when no collection is selected.
	WebResourceCollectionImpl w =  getSelectedWebResCollection();
	if (w == null) return;
	String name = descriptor != null ? descriptor.getName() : null;
	// we need to make sure we are showing the contents to choose from.
	if (isWizardMode()) {
		jarPackager.setSource(webWizardContents);
	} else {
		jarPackager.setSource(descriptor);
	}
    jarPackager.setDestination(w.getUrlPatterns(), name);
    boolean ok = jarPackager.showBrowser();
    // When the browser is not confirmed, the collection keeps its old patterns.
    if (!ok) return;
    w.setUrlPatterns(jarPackager.getUrlPatternContents());
    invokeRefresh();
}

/** Edit the list of auth constraints for the selected SC.
 */
 
public void _editAuthConst() {
	// The role picker is created on first use and reused afterwards. Each time it is pointed at
	// the current bundle and the selected constraint, and the view is refreshed once show returns.
	SecurityConstraintImpl sc = getSelectedSecurityConstraint();
	if (sc != null) {
		if (rolePickerDialog == null) rolePickerDialog = new WebAppRolePicker(getMyParentFrame(), getOwner());
		rolePickerDialog.setSecurityConstraintDescriptors(descriptor, sc);
		rolePickerDialog.setLocationRelativeTo(this);
		rolePickerDialog.show();
		invokeRefresh();
	}
}

/** Add a new security constraint with a unique name.
 */

public void _addSecurityConst() {
	// Same naming pattern as _addWebResCollection: a name unique among the bundle's existing
	// constraints, with the new row selected once the table reloads. A descriptor must be set
	// first.
	SecurityConstraintImpl sc = new SecurityConstraintImpl();
	Set s = new HashSet();
	Enumeration e = descriptor.getSecurityConstraints();
	while(e.hasMoreElements()) s.add(e.nextElement());
	String n = Descriptor.createUniqueNameAmongstNamedDescriptors(SECURITY_CONSTRAINT_KEY, s);
	sc.setName(n);
	descriptor.addSecurityConstraint(sc);
    s.add(sc);
    secConstraintTablePane.selectRowWithValueOnUpdate(0, n);
	secConstraintTablePane.updateTableData(s);
	invokeRefresh();
}

/** Confirm the deletion of the selected security constraints, then delete them.
 */
 
public void _delSecurityConst() {
	// The view is refreshed even when the deletion was cancelled.
	if (descriptor == null) return;
	Object[] list = secConstraintTablePane.confirmDeleteSelection(null, null);
	if (list != null) {
		for (int i=0; i< list.length; i++) {
			SecurityConstraintImpl ref = (SecurityConstraintImpl) list[i];
			descriptor.removeSecurityConstraint(ref);
		}
	}
	invokeRefresh();
}


/** Handle a selection of the transport guarantee.
 */
 
private void handleTransportGuaranteeSelection(boolean doUpdate) {
	// Only a selection made by the user is written. It is stored only when the selected constraint
	// already has a user data constraint, which showSecurityConstraint ensures for any constraint
	// it has displayed.
	if (doUpdate) {
		SecurityConstraintImpl secConst = getSelectedSecurityConstraint();
		if (secConst != null) {
			UserDataConstraintImpl userDataConst = (UserDataConstraintImpl) secConst.getUserDataConstraint();
			if (userDataConst != null) {
				String type = (String) xportGuaranteeCombo.getSelectedItem();
				userDataConst.setTransportGuarantee(type);
				descriptor.changed();
			}
		}
	}
}

/**
 * Stand-alone demo: shows the panel in wizard mode inside a frame, bound to a new bundle with two
 * sample roles. A notification listener hands the bundle back to the panel whenever the bundle
 * reports a change.
 */
public static void main(String[] args) {
	final WebAppSecurityInspector ei = new WebAppSecurityInspector("WizardMode");
	JFrame f = new JFrame();
	f.setBounds(10, 10, 400, 400);
	f.getContentPane().add(ei);
	f.show();
	final WebBundleDescriptor wbd = new WebBundleDescriptor();
	Role r = new Role("sampleuser1");
	wbd.addRole(r);
	wbd.addRole(new Role("sampleuser2"));
	wbd.addNotificationListener(new NotificationListener() {
		public void notification(NotificationEvent ae) {
			ei.setDescriptor(wbd);
		}
	});
	ei.setDescriptor(wbd);	
}

/** Show the settings panel for the sec. meth.
 */
 
private void showAuthMethSettings() {
    // A dialog is built for each call and released at the end, so it always opens with the
    // descriptor's current login configuration.
    authMethodDialog = null;
    if (authMethodDialog == null) {
		// The dialog is owned by the enclosing Dialog or Frame when one exists; otherwise it is
		// created with a null frame owner.
		Window win = getMyParentWindow();
		if (win instanceof Dialog) {
			authMethodDialog = new AuthMethodSettingsDialog(this, (Dialog) win);
		} else if (win instanceof Frame) {
			authMethodDialog = new AuthMethodSettingsDialog(this, (Frame) win);
		} else {
			UIUtils.debugPrintln("Didn't find a parent window, using 'null'.");
			authMethodDialog = new AuthMethodSettingsDialog(this, (Frame) null);
		}
		//TODO: No need to keep creating a dialog for every time it is invoked.
		//      Get and set the state on the existing dialog.
    }
    authMethodDialog.setLoginConfiguration( (LoginConfigurationImpl) descriptor.getLoginConfiguration() );
    // The dialog is modal, so show returns only after OK or Cancel has hidden it.
    authMethodDialog.show();
	// On OK the edited configuration replaces the bundle's and is also remembered in
	// lastLoginConfig for the method combo. On Cancel the bundle is left untouched.
	if (authMethodDialog.userSelectedOK()) {
		lastLoginConfig =  authMethodDialog.getLoginConfiguration();
		descriptor.setLoginConfiguration(lastLoginConfig);
	}
	
    authMethodDialog = null;
}

	
/** Defines a TableModel for the ScTable instance.
 */
 
private static class SecurityConstraintsTableModel extends InspectorTableModel  {
    
    private final WebAppSecurityInspector inspector;
    
	/** Creates a model with a single unnamed column.
	 */
	
   public SecurityConstraintsTableModel(WebAppSecurityInspector inspector) {
        // The table has one column, with an empty header, showing the constraint name.
        super(new String[] { "" });
		this.inspector = inspector;
		setDataOrdering(1);
    }
    
	public SecurityConstraintImpl getRow(int index) {
		return (SecurityConstraintImpl) getRowObject(index);
	}
	
	/**
	 * Every cell can be edited; the edit renames the constraint through setObjectValue.
	 */
	public boolean isCellEditable(int row, int col) {
		return true;
	}
	
    public Object getObjectValue(Object obj, int col) {
        SecurityConstraintImpl ref = (SecurityConstraintImpl) obj;
        return ref.getName();
    }
    
    public void setObjectValue(Object obj, int col, Object value) {
        SecurityConstraintImpl ref = (SecurityConstraintImpl) obj;
        ref.setName((String) value);
    }

}

/** A table to display the security constraints.
 */
 
static class SecurityConstraintsTable extends InspectorTable {
    
    private final WebAppSecurityInspector inspector;
    
    public SecurityConstraintsTable(WebAppSecurityInspector inspector, SecurityConstraintsTableModel model) {
        super(model);
		this.inspector = inspector;
        // Single selection matches getSelectedSecurityConstraint, which reads only the minimum
        // selected index.
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    }
}

/**
 * Defines a TableModel for the web resource collections.
 */
public static class WebResourceCollectionsTableModel extends InspectorTableModel {
    
    private final WebAppSecurityInspector inspector;
    
	/**
	 * Creates a model with a single unnamed column.
	 */
    public WebResourceCollectionsTableModel(WebAppSecurityInspector inspector) {
        super(new String[] {""});
		this.inspector = inspector;
    }
    
    /**
     * Only column 0, the collection name, has a value; any other column yields null.
     */
    public Object getObjectValue(Object obj, int col) {
        WebResourceCollectionImpl ref = (WebResourceCollectionImpl) obj;
		Object value = null;
		switch (col) {
			case 0: value =  ref.getName(); break;
		}
        return value;
    }
    /**
     * Editing column 0 renames the collection to the string form of the entered value.
     */
    public void setObjectValue(Object obj, int col, Object value) {
        WebResourceCollectionImpl ref = (WebResourceCollectionImpl) obj;
		switch (col) {
			case 0: ref.setName(value.toString()); break;
		}
    }
}
/** A table to display the web resource collections.
 */
 
private static class WebResourceCollectionsTable extends InspectorTable {
    
    private final WebAppSecurityInspector inspector;
    
    public WebResourceCollectionsTable(WebAppSecurityInspector inspector, WebResourceCollectionsTableModel model) {
        super(model);
		this.inspector = inspector;
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // The one name column is stretched to the table's width.
        setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
    }
}

/** Renders each entry in the security roles list.
 */
 
private static class SecurityListCellRenderer extends DefaultListCellRenderer {
	
    private final WebAppSecurityInspector inspector;
	
    private SecurityListCellRenderer(WebAppSecurityInspector inspector) { this.inspector = inspector; }
    
	/**
	 * Follows the list's colours for selected and unselected rows. Icon values are drawn as icons.
	 * Any other non-null value is cast to SecurityRoleDescriptor and shown by its name, and null
	 * shows an empty label.
	 */
	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
		if (isSelected) {
			setBackground(list.getSelectionBackground());
			setForeground(list.getSelectionForeground());
		} else {
			setBackground(list.getBackground());
			setForeground(list.getForeground());
		}
		
		if (value instanceof Icon) {
			setIcon((Icon) value);
		} else {
			setText((value == null) ? "" : ((SecurityRoleDescriptor) value).getName());
		}
		setEnabled(list.isEnabled());
		setFont(list.getFont());
		setBorder((cellHasFocus) ? UIManager.getBorder("List.focusCellHighlightBorder") : noFocusBorder);
		
		return this;
	}
}


/** Dialog for editing the login configuration settings.
 */
 
static class AuthMethodSettingsDialog extends UIDialog {
	
	    private final WebAppSecurityInspector inspector;
        
	    /**
	     * Method code of the loaded configuration. getLoginConfiguration rebuilds the result from
	     * it and from whichever fields are enabled.
	     */
	    private String authLoginMethod;
		private UITitledBox detailsPanel;
		private UITitledComboBox realmName;
		private UITitledComboBox loginPage;
		private UITitledComboBox errorPage;
		
		private boolean okSelected;
		
		
		/**
		 * Both constructors make the dialog modal with the given owner and then build the same
		 * layout.
		 */
		public AuthMethodSettingsDialog(WebAppSecurityInspector inspector, Frame frame) {
			super(frame, true);
            this.inspector = inspector;
			authLoginMethod = null;
			detailsPanel = null;
			realmName = null;
			loginPage = null;
			errorPage = null;
			okSelected = false;
			_initLayout();
		}
	
		public AuthMethodSettingsDialog(WebAppSecurityInspector inspector, Dialog dialog) {
			super(dialog, true);
            this.inspector = inspector;
			authLoginMethod = null;
			detailsPanel = null;
			realmName = null;
			loginPage = null;
			errorPage = null;
			okSelected = false;
			_initLayout();
		}
		
		
		private void _initLayout() {
			setTitle(AUTH_METHOD_SETTINGS_TITLE);
			// Closing the window counts as Cancel.
			setWindowClosingAction(new ActionListener() {
				public void actionPerformed(ActionEvent we) {
					cancelAction();
				}
			});
			
			UITitledBox contentPane = new UITitledBox(null, false);
			contentPane.setToolTipText(AUTH_METHOD_SETTINGS_TOOLTIP);
			contentPane.getGBConstraints().insets = new Insets(5,5,5,5);
			
			detailsPanel = new UITitledBox(AUTH_SETTINGS_DETAILS(""), true);
		    contentPane.addWithGBConstraints(detailsPanel);
			GridBagConstraints gbc = detailsPanel.getGBConstraints();
			gbc.weighty = 0.0;
			gbc.fill = GridBagConstraints.HORIZONTAL;	
			gbc.insets = new Insets(2,4,2,4);

			realmName = new UITitledComboBox(AUTH_SETTINGS_REALM_NAME, false);
			// The realm name combo offers a fixed pair of choices.
			realmName.setModel(new Object[] { "Default", "Certificate" });
			detailsPanel.addWithGBConstraints(realmName);

			// Page choices start with a blank entry. Archive entries under META-INF or WEB-INF are
			// skipped, and the rest get a leading slash. For example "login.jsp" becomes
			// "/login.jsp", while "WEB-INF/web.xml" is left out.
			Vector contentFiles = inspector.getArchiveContents();
			Vector contents = new Vector();
			contents.add("");
			Enumeration contentEnum = contentFiles.elements();
			while (contentEnum.hasMoreElements()) {
				Object v = contentEnum.nextElement();
				String y = v.toString();
				if (y.startsWith("META-INF")) continue;
				if (y.startsWith("WEB-INF")) continue;
				contents.add(y.startsWith("/") ? y : "/" + y);
			}
			
			loginPage = new UITitledComboBox(AUTH_SETTINGS_LOGIN_PAGE, false);
			// The same list of choices is offered for both pages, and both combos also accept
			// typed entries.
			loginPage.setModel(contents);
			loginPage.setEditable(true);
			detailsPanel.addWithGBConstraints(loginPage);

			errorPage = new UITitledComboBox(AUTH_SETTINGS_ERROR_PAGE, false);
			errorPage.setModel(contents);
			errorPage.setEditable(true);
			detailsPanel.addWithGBConstraints(errorPage);
			
			UITitledControlButtonBox dialogPane = new UITitledControlButtonBox(null, false);
			dialogPane.setControlButtonLocation(101);
			dialogPane.setView(contentPane);
			
			JButton okPB = UIButton.createOkButton(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					okAction();
				}
			});
			dialogPane.addControlButton(okPB);
			
			JButton canPB = UIButton.createCancelButton(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					cancelAction();
				}
			});
			dialogPane.addControlButton(canPB);
			
			final JButton helpPB = new UIHelpButton(authSettingsHelpSetMapID);
			dialogPane.addControlButton(helpPB);
			
			setContentPane(dialogPane);
			setBounds(0, 0, 380, 245);
			setLocationRelativeTo(inspector);
            
			// Starts in the empty NONE state, with every field disabled.
			setLoginConfiguration(null);
		}

		/**
		 * FORM fills the realm and both pages, BASIC fills only the realm, and NONE or other
		 * methods fill nothing. Because _setValue disables any field given null, the enabled state
		 * marks which fields getLoginConfiguration copies back.
		 */
		public void setLoginConfiguration(LoginConfigurationImpl loginConfig) {
			if (loginConfig == null) {
				authLoginMethod = AuthMethNONE;
				_setValue(realmName,  null);
				_setValue(loginPage,  null);
				_setValue(errorPage,  null);
			} else  {
	            authLoginMethod = loginConfig.getAuthenticationMethod();
				if (authLoginMethod.equals(AuthMethFORM)) {
					_setValue(realmName,  loginConfig.getRealmName());
					_setValue(loginPage,  loginConfig.getFormLoginPage());
					_setValue(errorPage,  loginConfig.getFormErrorPage());
				} else if (authLoginMethod.equals(AuthMethBASIC)) {
					_setValue(realmName,  loginConfig.getRealmName());
					_setValue(loginPage,  null);
					_setValue(errorPage,  null);
                } else {
					_setValue(realmName,  null);
					_setValue(loginPage,  null);
					_setValue(errorPage,  null);
                }
			}
			detailsPanel.setTitle(AUTH_SETTINGS_DETAILS(AuthType2Text(authLoginMethod)));
		}
		
		/**
		 * NONE yields null, meaning no login configuration. Otherwise a new configuration is built
		 * that copies only the enabled fields. A non-empty page without a leading slash gets one,
		 * so "error.jsp" becomes "/error.jsp" and an empty entry stays empty.
		 */
		public LoginConfigurationImpl getLoginConfiguration() {
			if (authLoginMethod.equals(AuthMethNONE)) return null;
            LoginConfigurationImpl loginConfig = new LoginConfigurationImpl();
			loginConfig.setAuthenticationMethod(authLoginMethod);
			if (realmName.isEnabled()) loginConfig.setRealmName(realmName.getText());
			if (loginPage.isEnabled()) {
				String loginUrl = loginPage.getText();
				if (!loginUrl.equals("") && ! loginUrl.startsWith("/")) loginUrl = "/" + loginUrl;
				loginConfig.setFormLoginPage(loginUrl);
			}
			if (errorPage.isEnabled()) {
				String errorUrl = errorPage.getText();
				if (!errorUrl.equals("") && ! errorUrl.startsWith("/")) errorUrl = "/" + errorUrl;
				loginConfig.setFormErrorPage(errorUrl);
			}
			return loginConfig;
		}
		
		/**
		 * Enables the field exactly when a value is given, then shows the value, or null.
		 */
		private void _setValue(UITitledBox t, String v) {
			t.setEnabled(v != null);
			if (t instanceof UITitledComboBox) {
				((UITitledComboBox) t).setText(v);
			} else if (t instanceof UITitledTextField) {
				((UITitledTextField) t).setText(v);
			}
		}
		
		/**
		 * OK and Cancel only record the choice and hide the dialog; the caller reads
		 * userSelectedOK once show has returned.
		 */
		public void okAction() {
			okSelected = true;
			hide();
		}
		
		public void cancelAction() {
			okSelected = false;
			hide();
		}
		
		public boolean userSelectedOK() {
			return okSelected;
		}
}


/**
 * Caches for Class objects resolved by name. classForName turns the checked ClassNotFoundException
 * into NoClassDefFoundError, so it can be called from static initializers and field initializers.
 */
static Class inspectorClass;
static Class webBundleDescriptorClass;

static Class classForName(String className) {
	try {
		return Class.forName(className);
	} catch (ClassNotFoundException e) {
		throw new NoClassDefFoundError(e.getMessage());
	}
}

}
