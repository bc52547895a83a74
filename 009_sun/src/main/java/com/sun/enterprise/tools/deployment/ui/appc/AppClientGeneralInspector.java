/*
 * Builds the General tab that edits an application client descriptor: its main class, callback
 * handler, description, manifest classpath and icons. setDescriptor stores the descriptor and
 * triggers a refresh. refresh fills both class combo boxes from the archive's class names and
 * pushes the descriptor's current values into the combos and dialog buttons. User edits flow the
 * other way, through the combo listeners and the UpdateListener callbacks, which write straight
 * into the shared descriptor field. Wizard and deployment modes differ in help ID, icon handling,
 * display-name defaulting, and whether module content and the target application are used.
 */
package com.sun.enterprise.tools.deployment.ui.appc;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.ApplicationClientDescriptor;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptionInspector;
import com.sun.enterprise.tools.deployment.ui.shared.IconInspector;
import com.sun.enterprise.tools.deployment.ui.shared.ManifestClasspathInspector;
import com.sun.enterprise.tools.deployment.ui.shared.ModuleArchive;
import com.sun.enterprise.tools.deployment.ui.shared.ModuleContent;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.ListTools;
import com.sun.enterprise.tools.deployment.ui.utils.UIControlButtonBox;
import com.sun.enterprise.tools.deployment.ui.utils.UIPanel;
import com.sun.enterprise.tools.deployment.ui.utils.UIProject;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledComboBox;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.help.CSH;
import javax.swing.DefaultListModel;
import javax.swing.ListModel;

/** General tab for Application Client Descriptor
 */
public class AppClientGeneralInspector 
    extends InspectorPane
    implements IconInspector.UpdateListener,
    ManifestClasspathInspector.UpdateListener,
    DescriptionInspector.UpdateListener {

    private static LocalStringManagerImpl localStrings = 
        new LocalStringManagerImpl(AppClientGeneralInspector.class);

    /** Factory method
     */
    public static InspectorPane newInspectorPane(String inspectorMode) {
	// The pane is only reachable through this factory because the constructor is private.
	return new AppClientGeneralInspector(inspectorMode);
    }

    private static final String DISPLAY_NAME = localStrings.getLocalString
        ("ui.appclientgeneralinspector.displayname",
	 "Display name:");

    private static String DISPLAY_NAME_TOOLTIP = localStrings.getLocalString
        ("at.appclientgeneralinspector.displayname.tooltip",
	 "Enter Display name of the Application Client");

    private static final String MAIN_CLASS = localStrings.getLocalString
        ("ui.appclientgeneralinspector.main_class",
	 "Main Class:");

    private static final String MAIN_CLASS_TOOLTIP = localStrings.getLocalString
        ("at.appclientgeneralinspector.main_class.tooltip",
	 "Choose the Main Class for the Application Client");

    private static final String APP_CLIENT_BOX = localStrings.getLocalString
        ("ui.appclientgeneralinspector.applicationclient_box",
	 "Application Client");

    private static final String APP_CLIENT_BOX_ACC_DESC = localStrings.getLocalString
        ("at.appclientgeneralinspector.applicationclient_box.acc_desc",
	 "Enter values for Application Client");

    // callback handler class combo box
    private static final String CALLBACK_HANDLER_CLASS = localStrings.getLocalString
        ("ui.appclientgeneralinspector.callbackhandler_class",
	 "Callback Handler Class:");

    private static final String CALLBACK_HANDLER_CLASS_TOOLTIP = localStrings.getLocalString
        ("at.appclientgeneralinspector.callbackhandler_class.tooltip",
	 "Choose the Callback Handler Class for the Application Client");

    private static final String CONTAINER_CALLBACK = localStrings.getLocalString
        ("ui.appclientgeneralinspector.container_callback_class",
         "(Use container-managed authentication)");

    private static String DESCRIPTION_ACC_DSC = localStrings.getLocalString
        ("at.appclientgeneralinspector.description.acc_dsc",
	 "Enter Description for the Application Client");

    private static String MANIFEST_CLASSPATH_ACC_DSC = localStrings.getLocalString
        ("at.appclientgeneralinspector.manifest_classpath.acc_dsc",
	 "Enter Manifest Classpath for the Application Client");

    private static String ICON_ACC_DSC = localStrings.getLocalString
        ("at.appclientgeneralinspector.icon.acc_dsc",
	 "Add Icons for the Application Clent");

    private static final String TABNAME = 
        localStrings.getLocalString
	( "ui.appclientgeneralinspector.tabname",
	  "General" );

    // Context Sensitive Help Definitions
    // Start
    private static String wizardHelpID = 
        "General";
    private static String deployHelpID = 
        "General";

    // Context Sensitive Help Definitions
    // End

    public String getTabName() {
	return TABNAME;
    }

    public String getHelpID() {
	// Both IDs hold "General", so the mode choice has no visible effect until they differ.
	return isWizardMode() ? wizardHelpID : deployHelpID;
    }

    

    public Class getDescriptorClass() {
	return ApplicationClientDescriptor.class;
    }


    /**
     * Shared by every listener and callback below; it is null when the last setDescriptor call
     * received a descriptor of another type.
     */
    ApplicationClientDescriptor descriptor;


    public Descriptor getDescriptor() {
	return descriptor;
    }


    /**
     * Only an ApplicationClientDescriptor is kept and refreshed. Any other object, including null,
     * clears the field without a refresh, so the widgets keep showing their previous values.
     */
    public void setDescriptor( Descriptor obj ) {
	if( obj instanceof ApplicationClientDescriptor ) {
	    descriptor = ( ApplicationClientDescriptor ) obj;
	    invokeRefresh();
	}
	else 
	    descriptor = null;
    }


    private UITitledComboBox mainClassCombo = null;
    private UITitledComboBox callbackCombo = null;

    private ManifestClasspathInspector.DialogDisplayButton classpathButton = null;
    private DescriptionInspector.DialogDisplayButton descInspector = null;
 
    private IconInspector.DialogDisplayButton iconInspector = null;

    /**
     * Read only in wizard mode: by getModuleContent and when icons are added in wizard mode.
     */
    private ModuleContent contentsMap = null;
    private Application appDescriptor = null;
    

    /** Constructor
     */
    private AppClientGeneralInspector(String inspectorMode) {
	// The mode must be set before layout, because initializeLayout registers the help ID, which
	// getHelpID chooses by mode.
	setInspectorMode(inspectorMode);
	initializeLayout();
    }


    private void initializeLayout() {
 	GridBagLayout gridbag = new GridBagLayout(); 
	setLayout( gridbag ); 
	GridBagConstraints c = new GridBagConstraints(); 

        CSH.setHelpIDString(this, getHelpID());


	UITitledBox appClientBox = new UITitledBox(APP_CLIENT_BOX, true);
	appClientBox.getAccessibleContext().setAccessibleDescription(
	    APP_CLIENT_BOX_ACC_DESC);

	// The outer grid is one column of three rows: the titled box at row 0, the button box at row 1
	// and a filler panel at row 2.
	c.weightx = 0.5; 
	c.weighty = 0.0; 
	c.gridx = 0; 
	c.gridy = 0; 
	c.gridwidth = 1; 
	c.gridheight = 1; 
	c.insets = new Insets(0, 5, 5, 25); 
	c.fill = GridBagConstraints.HORIZONTAL; 
	c.anchor = GridBagConstraints.CENTER;
	gridbag.setConstraints(appClientBox, c); 
	add(appClientBox, c); 


	//main class combo
	mainClassCombo = new UITitledComboBox(MAIN_CLASS, false);
	mainClassCombo.setToolTipText(MAIN_CLASS_TOOLTIP);
	mainClassCombo.setRequired(true);
	mainClassCombo.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent ae) {
		    String selClass = 
			(String) mainClassCombo.getSelectedItem();
		    // In wizard mode the display name defaults to the unqualified class name. For
		    // "com.acme.ClientMain", lastIndexOf gives 8 and the substring from 9 is "ClientMain";
		    // a name without a dot is used whole. An existing non-empty display name is left
		    // untouched.
		    if (isWizardMode() && selClass != null) {
			int p = selClass.lastIndexOf(".");
			String sn = (p < 0) 
			    ? selClass 
			    : selClass.substring(p + 1);

			String dn = descriptor.getDisplayName();
			
			if (dn == null  || dn.equals(""))
			    descriptor.setDisplayName(sn);  
		    }
		    // Runs in every mode and also when the selection is null, passing that null on to the
		    // descriptor.
		    descriptor.setMainClassName(selClass);
		}
	    });

	// The returned constraints object is edited before each addWithGBConstraints call, setting row
	// 0 for the main class combo and row 2 for the callback combo.
	GridBagConstraints gbc = appClientBox.getGBConstraints();
	gbc.gridx = 0;
	gbc.gridy = 0;
	gbc.weightx = 0.5; 
	gbc.weighty = 0.0; 
	gbc.insets = new Insets(5, 5, 0, 35); 
	gbc.fill = GridBagConstraints.HORIZONTAL; 

	appClientBox.addWithGBConstraints(mainClassCombo);


	callbackCombo = new UITitledComboBox(CALLBACK_HANDLER_CLASS, false);
	callbackCombo.setToolTipText(CALLBACK_HANDLER_CLASS_TOOLTIP);
	callbackCombo.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent ae) {

		    String selItem = 
			(String) callbackCombo.getSelectedItem();
		    
		    // No selection, an empty string or the placeholder entry all store a null handler,
		    // which refresh shows again as the placeholder. Any other string is stored as the
		    // handler class name.
		    if( selItem != null && !selItem.equals("") && 
			!selItem.equals(CONTAINER_CALLBACK))
			descriptor.setCallbackHandler
			    (selItem);
		    else 
			descriptor.setCallbackHandler(null); 
		}
	    });

	gbc.gridx = 0;
	gbc.gridy = 2;
	gbc.insets = new Insets(5, 5, 5, 35);    
	appClientBox.addWithGBConstraints(callbackCombo);


	UIControlButtonBox buttonBox = new UIControlButtonBox(null, false);
	buttonBox.setView(null);
	buttonBox.setControlButtonLocation(103);	

	c.weightx = 0.5; 
	c.weighty = 0.0; 
	c.gridx = 0; 
	c.gridy = 1; 
	c.gridwidth = 1; 
	c.gridheight = 1; 
	c.insets = new Insets(0, 5, 5, 55); 
	c.fill = GridBagConstraints.HORIZONTAL; 
	c.anchor = GridBagConstraints.CENTER;
	add(buttonBox, c);

	
	// Each dialog button gets this pane as its update listener, so edits come back through
	// descriptionUpdated, manifestClasspathUpdated, addLargeIcon and addSmallIcon.
	descInspector = new DescriptionInspector.DialogDisplayButton( this );
	descInspector.getAccessibleContext().setAccessibleDescription(
	    DESCRIPTION_ACC_DSC);
	buttonBox.addControlButton( descInspector );


	classpathButton = new ManifestClasspathInspector.DialogDisplayButton( this );
	classpathButton.getAccessibleContext().setAccessibleDescription(
	    MANIFEST_CLASSPATH_ACC_DSC);
	buttonBox.addControlButton( classpathButton );


	iconInspector = new IconInspector.DialogDisplayButton( this );
	iconInspector.getAccessibleContext().setAccessibleDescription(
	    ICON_ACC_DSC);
	buttonBox.addControlButton( iconInspector );

	// The filler row has the only nonzero weighty and fills both ways, so spare vertical height
	// goes to it and the two rows above keep their preferred heights at the top.
	UIPanel dummyPanel = new UIPanel(); 
	c.weightx = 0.5; 
	c.weighty = 0.5; 
	c.gridx = 0; 
	c.gridy = 2; 
	c.gridwidth = 1; 
	c.gridheight = 1; 
	c.insets = new Insets(0, 5, 5, 55); 
	c.fill = GridBagConstraints.BOTH; 
	c.anchor = GridBagConstraints.CENTER;
	add(dummyPanel, c);
    }


 
    // IMPL of DescriptionInspector.UpdateListener
    
    public void descriptionUpdated( String description, Object ref ) {
	descriptor.setDescription(description);
    }


    // IMPL of IconInspector.UpdateListener
    
    public void addLargeIcon( File iconFile ) {
	// Deployment mode adds the icon against the descriptor alone; wizard mode also passes
	// contentsMap, the module content given to setModuleContent.
	if (isDeploymentMode())
	    _addDeploymentIcon("large", iconFile, (Descriptor) descriptor,
			       descriptor);
	else 
	    _addWizardIcon("large", iconFile, contentsMap, descriptor);
	
    }
    
    
    // IMPL of IconInspector.UpdateListener
    
    public void addSmallIcon( File iconFile ) {
	// Same mode split as addLargeIcon, with the "small" size key.
	if (isDeploymentMode())
	    _addDeploymentIcon("small", iconFile, (Descriptor) descriptor,
			       descriptor);
	else 
	    _addWizardIcon("small", iconFile, contentsMap, descriptor);
    }
    
    
    // IMPL of ManifestClasspathInspector.UpdateListener
    
    public void manifestClasspathUpdated( ListModel listModel ) {
	// Converts the dialog's list model into a List and stores it on the descriptor's module
	// archive, the same place refresh reads it from.
	List cpList = ListTools.toList( listModel );
	ModuleArchive.getModuleArchive( descriptor )
	    .setManifestClasspaths( cpList );
    }


    public void setTargetApplication(Application app) {
	appDescriptor = app;
    }


    /**
     * Returns null outside wizard mode even when an application was set.
     */
    private Application getTargetApplication() {
	return isWizardMode() ? appDescriptor : null;
    }


    public void setModuleContent(ModuleContent fcd) {
	contentsMap = fcd;
    }


    public ModuleContent getModuleContent() {
	// Each call in wizard mode adds the descriptor's project file entry to contentsMap before
	// returning it, so setModuleContent must have been called first. Other modes return null.
	if (isWizardMode()) {
	    contentsMap.addEntries
		(UIProject.getProjectFileEntry(descriptor));
	    return contentsMap;
	}
	return null;
    }


    public String getMainClass() {
	return (String) mainClassCombo.getSelectedItem();
    }


    public void refresh() {

	// With no descriptor, the widgets keep whatever they last showed.
	if( descriptor == null )
	    return;


	Vector mainClassComboModel = new Vector();

	Vector  callbackComboModel = new Vector();
	// The placeholder goes in ahead of the archive classes, so it is the first callback choice.
	// The main class list gets the same class names without it.
	callbackComboModel.add(CONTAINER_CALLBACK);

	Iterator i = getArchiveClassNames().iterator();
	while( i.hasNext() ) {
	    Object cn = i.next();
	    mainClassComboModel.add(cn);
	    callbackComboModel.add(cn);
	}

	mainClassCombo.setModel( mainClassComboModel );
	String mainClass = descriptor.getMainClassName();
	mainClassCombo.setSelectedItem(mainClass, true);

	callbackCombo.setModel( callbackComboModel );
	String callbackClass = descriptor.getCallbackHandler();
	// A null handler selects the placeholder, mirroring the callback listener, which turns the
	// placeholder back into null.
	if (callbackClass == null)
	    callbackCombo.setSelectedItem(CONTAINER_CALLBACK);
	else 
	    callbackCombo.setSelectedItem( callbackClass, true );

	// Applies the same defaulting as the main class listener, on refresh. A descriptor loaded with
	// main class "com.acme.ClientMain" but no display name gets "ClientMain".
	if (isWizardMode()) {
	    String dispName = descriptor.getDisplayName();
	    if ((dispName == null || dispName.equals("")) &&
		mainClass != null) {
		int p = mainClass.lastIndexOf(".");
		String name = (p < 0) ? mainClass : mainClass.substring(p + 1);
		descriptor.setDisplayName(name);
	    }
	}


	// The manifest classpath is copied into a fresh list model for the dialog button. Deployment
	// mode passes no application; wizard mode passes the target application.
	DefaultListModel dlm = new DefaultListModel();
	ListTools.toListModel(ModuleArchive.getModuleArchive(descriptor)
			      .getManifestClasspaths(), dlm );

	if (isDeploymentMode())
	    classpathButton.setManifestClasspathInspector(dlm, null, descriptor);
	else {
	    Application app = getTargetApplication();
	    classpathButton.setManifestClasspathInspector(dlm, null, descriptor,app);
	}

	// Reads the display name after the wizard defaulting above, so the dialog sees any name just
	// assigned.
	descInspector.setDescriptionInspector
	    ( descriptor.getDescription(), descriptor.getDisplayName(), this, descriptor );

	// Lays the pane out again after the combo models and buttons have changed.
	invalidate();
	validate();
	
    }


}
