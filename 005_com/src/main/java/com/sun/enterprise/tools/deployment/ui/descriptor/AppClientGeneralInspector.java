package com.sun.enterprise.tools.deployment.ui.descriptor;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.ApplicationClientDescriptor;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.FileContentsDescriptor;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptionInspector;
import com.sun.enterprise.tools.deployment.ui.shared.IconInspector;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.shared.ManifestClasspathInspector;
import com.sun.enterprise.tools.deployment.ui.UIUtils;
import com.sun.enterprise.tools.deployment.ui.utils.UIComponentUpdateHandler;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledComboBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledControlButtonBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTextField;
import com.sun.enterprise.util.FileUtil;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import javax.help.CSH;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.ListModel;

public class AppClientGeneralInspector 
    extends InspectorPane
    implements IconInspector.UpdateListener, 
               ManifestClasspathInspector.UpdateListener,
               DescriptionInspector.UpdateListener
{
    // Internationalized string table
    private static LocalStringManagerImpl localStrings =
	new LocalStringManagerImpl(AppClientGeneralInspector.class);

    // Static strings from resource bundle

    private static String DISPLAY_NAME = localStrings.getLocalString(
        "enterprise.tools.deployment.ui.descriptor.clientdisplayname",
        "Display name:");
    
    private static String MAIN_CLASS = localStrings.getLocalString(
        "enterprise.tools.deployment.ui.descriptor.mainclassname",
        "Main Class:");

    private static String APP_CLIENT_BOX = localStrings.getLocalString(
        "ui.appclientgeneralinspector.applicationclientbox",
        "Application Client");

    private static String CALLBACK_HANDLER_CLASS = localStrings.getLocalString(
        "ui.appclientgeneralinspector.callbackhandlerclass", 
        "Callback Handler Class:");

    private static String CONTAINER_CALLBACK = localStrings.getLocalString(
        "ui.appclientgeneralinspector.container_callback_class", 
        "(Use container-managed authentication)");

    private static String TABNAME = localStrings.getLocalString(
        "ui.appclientgeneralinspector.tabname", 
        "General");

    private static String wizardHelpID = "General";
    private static String deployHelpID = "General";


    /**
     * Construct and return a new AppClientGeneralInspector object.
     * 
     * This is the public factory used to get a new General inspector pane.
     * 
     * @param mode is the inspection mode the pane is to be in.  It may be
     *        either "DeploymentMode" or "WizardMode".
     * @param data is optional mode-specific information; it is not used
     *        by this pane and may be null.
     */
    public static InspectorPane newInspectorPane(String mode, Object data)
    {
        // The second argument is cast to JComponent, so a non-null value of any other type throws
        // ClassCastException here; null passes through and is ignored by the constructor.
        return new AppClientGeneralInspector(mode, (JComponent)data);
    }

    /**
     * Returns a name for the pane
     */
    public String getTabName() {
        return TABNAME;
    }

    /**
     * Returns a help ID for the pane
     */
    public String getHelpID() {
        return isWizardMode() ? wizardHelpID : deployHelpID;
    }

    /**
     * Return the class of the descriptor this inspector can inspect
     */
    public Class getDescriptorClass() 
    {
        return ApplicationClientDescriptor.class;
    }
    
    /** 
     * Return the inspected descriptor
     */
    public Descriptor getDescriptor() 
    {
        return descriptor;
    }

    /**
     * Set the descriptor for this descriptor inspector.
     *
     * Not all descriptor inspectors work with all descriptors. Be aware
     * if passing it Descriptors it potentially doesn't understand. It's
     * best if you call this guy with the descriptor returned to you from
     * getDescriptor().
     *
     * Set the contents of the widgets in the pane to the values obtained
     * from the supplied descriptor.
     */
     public void setDescriptor(Descriptor descriptor) 
     {
        // Anything that is not an ApplicationClientDescriptor, including null, clears the field
        // and skips the refresh, so the widgets keep showing the previous values.
        if (descriptor instanceof ApplicationClientDescriptor) {
            this.descriptor = (ApplicationClientDescriptor) descriptor;
            invokeRefresh();
        }
        else {
            this.descriptor = null;
        }
    }

    /**
     * Package-private and read by every update handler without a null check; editing a widget
     * while this is null throws NullPointerException.
     */
    ApplicationClientDescriptor descriptor;

    private UITitledTextField txtClientDisplayName = null;
    private UITitledComboBox mainClassCombo = null;
    private UITitledComboBox callbackCombo = null;
    private ManifestClasspathInspector.DialogDisplayButton classpathButton = null;
    private DescriptionInspector.DialogDisplayButton descInspector = null;
    private IconInspector.DialogDisplayButton iconInspector = null;
    private FileContentsDescriptor contentsMap = null;
    private Application appDescriptor = null;
    
    private AppClientGeneralInspector(String modeData, Object data) {
        setInspectorMode(modeData);
        initializeLayout();
    }
        
    /** Builds the widgets of the pane.
     */
    private void initializeLayout() {
        GridBagLayout		gridbag = new GridBagLayout();
        setLayout(gridbag);
        
        GridBagConstraints gbcSaved, c = new GridBagConstraints();

	// Add help ID.
	CSH.setHelpIDString(this, getHelpID());

        // The first box holds the main class, display name and callback handler rows in grid rows
        // 0 to 2.
        UITitledBox TitledBox0 = new UITitledBox(APP_CLIENT_BOX, true);

        c.weightx = 0.5;
        c.weighty = 0.0d;
        c.gridx = 0;
        c.gridy = 0;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.insets = new Insets(0, 5, 5, 25);
        c.fill = GridBagConstraints.HORIZONTAL;
	c.anchor = GridBagConstraints.CENTER;
        gridbag.setConstraints(TitledBox0,c);

        add(TitledBox0, c);
        
	// In wizard mode, choosing a main class also fills an empty display name with the simple class
	// name, for example "com.x.Main" gives "Main".
	mainClassCombo = new UITitledComboBox(MAIN_CLASS, false);
	mainClassCombo.addUpdateHandler(new UIComponentUpdateHandler() {
            public void updateComponent(JComponent c) {
                String selClass = (String) mainClassCombo.getSelectedItem();
                if (isWizardMode() && selClass != null) {
                    // name defaults to last part of main class name
                    int p = selClass.lastIndexOf(".");
                    // With no dot, lastIndexOf returns -1 and the whole class name is used
                    // unchanged.
                    String sn = (p < 0) ? selClass : selClass.substring(p+1);
                    String dn = descriptor.getName();
                    if ((dn == null) || (dn.equals(""))) {
                        txtClientDisplayName.setText(sn);
                        descriptor.setName(sn);
                    }
                }
                // This runs even when the selection is null, so clearing the combo also clears the
                // main class on the descriptor.
                descriptor.setMainClassName(selClass);
            }
        });

        // The box hands back its shared constraints object; each row below only changes gridy and
        // insets before adding, so the other settings carry over.
        gbcSaved = TitledBox0.getGBConstraints();
	gbcSaved.gridx = 0;
        gbcSaved.gridy = 0;
        gbcSaved.weightx = 0.5d;
        gbcSaved.weighty = 0.0d;
        gbcSaved.insets = new Insets(5, 5, 0, 35);
        gbcSaved.fill = GridBagConstraints.HORIZONTAL;
	TitledBox0.addWithGBConstraints(mainClassCombo);
                
        txtClientDisplayName = new UITitledTextField(DISPLAY_NAME, false);
	txtClientDisplayName.addUpdateHandler(new UIComponentUpdateHandler() {
            public void updateComponent(JComponent c) {
                descriptor.setName(txtClientDisplayName.getText());
            }
        });
        
        gbcSaved.gridx = 0;
        gbcSaved.gridy = 1;
        gbcSaved.insets = new Insets(5, 5, 0, 35);
	TitledBox0.addWithGBConstraints(txtClientDisplayName);
                
	// The container entry is shown to the user but is never stored; it is written to the
	// descriptor as null.
	callbackCombo = new UITitledComboBox(CALLBACK_HANDLER_CLASS, false);
	callbackCombo.addUpdateHandler(new UIComponentUpdateHandler() {
            public void updateComponent(JComponent c) {
                String selItem = (String) callbackCombo.getSelectedItem();
                // An empty or null selection is treated the same as the container entry and stores
                // null.
                if ((selItem == null) ||
                    (selItem.equals("")) ||
                    (selItem.equals(CONTAINER_CALLBACK)))
                {
                    descriptor.setCallbackHandler(null);
                } else {
                    descriptor.setCallbackHandler(selItem);
                }
            }
        });
        gbcSaved.gridx = 0;
        gbcSaved.gridy = 2;
        gbcSaved.insets = new Insets(5, 5, 5, 35);
	TitledBox0.addWithGBConstraints(callbackCombo);
        
        // The second box has no title and no view; it only holds the description, classpath and
        // icon dialog buttons.
        UITitledControlButtonBox TitledBox = new UITitledControlButtonBox(null, false);
        TitledBox.setView(null);
        TitledBox.setControlButtonLocation(15, true);
        
	c.weightx = 0.5;
	c.weighty = 0.0d;
	c.gridx = 0;
	c.gridy = 1;
	c.gridwidth = 1;
	c.gridheight = 1;
	c.insets = new Insets(0, 5, 5, 55);
	c.fill = GridBagConstraints.HORIZONTAL;
	c.anchor = GridBagConstraints.CENTER;

	add(TitledBox, c);
	
				
	descInspector = new DescriptionInspector.DialogDisplayButton(this);
	TitledBox.addControlButton(descInspector);
        
	classpathButton = new ManifestClasspathInspector.DialogDisplayButton(this);
	TitledBox.addControlButton(classpathButton);
        
	iconInspector = new IconInspector.DialogDisplayButton(this);
	TitledBox.addControlButton(iconInspector);
                
        // filler panel taking the remaining space
        JPanel dummyPanel = new JPanel();
	c.weightx = 0.5;
	c.weighty = 0.5d;
	c.gridx = 0;
	c.gridy = 2;
	c.gridwidth = 1;
	c.gridheight = 1;
	c.insets = new Insets(0, 5, 5, 55);
	c.fill = GridBagConstraints.BOTH;
	c.anchor = GridBagConstraints.CENTER;
                
	add(dummyPanel, c);
    }
    
    /** 
     * Handles callbacks to update the description value.
     */
    public void descriptionUpdated(String description, Object ref) {
        descriptor.setDescription(description);
    }
    
    /** 
     * Handles adding large icon images to the descriptor.
     * @param iconFile is the File object from JFileChooser with the icon
     */
    public void addLargeIcon(File iconFile) {
        if (isDeploymentMode()) {
            // In deployment mode the icon goes through the application's archivist; this assumes
            // the client belongs to an application and getApplication() is not null.
            _addDeploymentIcon("large", iconFile, 
                               descriptor, descriptor);
        } else {
            // In wizard mode the icon is added through contentsMap, which must have been set with
            // setFileContentsDescriptor beforehand.
            _addWizardIcon("large", iconFile, (com.sun.enterprise.tools.deployment.ui.shared.ModuleContent) contentsMap, descriptor);
        }
    }

    /** 
     * Handles adding small icon images to the descriptor.
     * @param iconFile is the File object from JFileChooser with the icon
     */
    public void addSmallIcon(File iconFile) {
        if (isDeploymentMode()) {
            _addDeploymentIcon("small", iconFile,
                               descriptor, descriptor);
        } else {
            _addWizardIcon("small", iconFile, (com.sun.enterprise.tools.deployment.ui.shared.ModuleContent) contentsMap, descriptor);
        }
    }

    /** 
     * Handles callbacks to update the MANIFEST classpath.
     * @param listModel is the new classpath model
     */
    public void manifestClasspathUpdated(ListModel listModel) {
        // The archivist's own set is changed in place, so every holder of that set sees the new
        // classpath.
        java.util.Collection mfc = descriptor.getArchivist().getManifestClasspaths();  
        Set newSet = new HashSet();
        
        // we start with an empty set and add everything in the 
        // supplied list. any entries the user deleted won't
        // get added back to the set retrieved from the descriptor
        
        for (int i=0; i<listModel.getSize(); i++) {
            newSet.add(listModel.getElementAt(i));
        }
        
        // Set to user-chosen value
        mfc.clear();
        mfc.addAll(newSet);
    }    

    /** 
     * Sets the target descriptor for this pane.
     * @param descriptor a descriptor implementation.
     */
    public void setTargetDescriptor(Descriptor descriptor) {
		if (descriptor instanceof Application) {
			appDescriptor = (Application) descriptor;
		} else {
			appDescriptor = null;
		}
    }

    /**
     * Returns the target descriptor in wizard mode, else null.
     */
    public Descriptor getTargetDescriptor() {
		// Outside wizard mode this returns null even when a target was set.
		return (isWizardMode()) ? appDescriptor : null;
    }

    /** 
     * Sets the FileContentsDescriptor for this pane.
     * @param contentsMap
     */
    public void setFileContentsDescriptor(FileContentsDescriptor contentsMap) {
        this.contentsMap = contentsMap;
    }

    /**
     * Returns the fileContentsDescriptor in wizard mode, else null.
     */
    public FileContentsDescriptor getFileContentsDescriptor() {
        return (isWizardMode()) ? contentsMap : null;
    }

    /**
     * Returns the main class name currently selected in the combo box.
     */
     public String getMainClass(){
	return (String)mainClassCombo.getSelectedItem();
     }

    /**
     * Check if the given choice is present in the given ComboBoxModel.
     * @param displayName String choice to search for
     * @param comboModel ComboBoxModel to search in
     * @return boolean true if choice exists; else false
     */
     public boolean isInComboBox(String displayName, ComboBoxModel comboModel) {
        return getIndexOf(displayName, comboModel) >= 0;
     }

    /**
     * Get the index of the given choice in the given model
     * @param choice String choice to search for
     * @param model ComboBoxModel to search in
     * @return int index of selection, or -1 if not found
     */
     public int getIndexOf(String choice, ComboBoxModel model) {
	int s = model.getSize();
	// Every model element is cast to String, so a non-String element throws ClassCastException; a
	// null element throws NullPointerException when equals is called on it.
	for(int i=0;i<s;i++) if(((String)model.getElementAt(i)).equals(choice)) return i;
	return -1;
     }

    /**
     * Read contents of the descriptor class into GUI. This method
	 * handles any graphical rendering that is needed to display
	 * the descriptor contents.
     */
    public void refresh() {

	// Both combo models are rebuilt on every refresh, so the selections below are set against
	// fresh models.
	if (descriptor == null) 
	    return;

	DefaultComboBoxModel mainClassComboModel = new DefaultComboBoxModel();
        DefaultComboBoxModel callbackComboModel  = new DefaultComboBoxModel();
        
        // default callback class is the container one
        
        callbackComboModel.addElement(CONTAINER_CALLBACK);

        // behavior/calls below depend upon whether we're in deployment 
        // or wizard mode
        if (isDeploymentMode()) {
            Vector classNames = null;
            int n;
            
            try {
                // If the class names cannot be read, refresh goes on with an empty list, leaving
                // only the container callback choice.
                classNames = descriptor.getArchivist().getClassNames();
            } catch (IOException ioe) {
                UIUtils.debugPrintln("AppClientGeneralInspector.refresh", 
                                     new StringBuffer().append("'getClassNames()' exception: ").append(ioe.toString()).toString());
                classNames = new Vector();
            }
            
            // add in all of the class names
            for(n = 0; n < classNames.size(); n++) {
                mainClassComboModel.addElement(classNames.elementAt(n));
                callbackComboModel.addElement(classNames.elementAt(n));
            }
            
            String mainClass = descriptor.getMainClassName();
            mainClassCombo.setModel(mainClassComboModel);
            // A main class that is not in the archive is left unselected, and the descriptor keeps
            // its stored value.
            if (mainClass != null && isInComboBox(mainClass, mainClassComboModel))
                mainClassCombo.setSelectedItem(mainClass);
            else
                mainClassCombo.setSelectedIndex(-1);

            String callbackClass = descriptor.getCallbackHandler();
            callbackCombo.setModel(callbackComboModel);
            if (callbackClass != null && isInComboBox(callbackClass, callbackComboModel))
                callbackCombo.setSelectedItem(callbackClass);
            else 
                callbackCombo.setSelectedItem(CONTAINER_CALLBACK);
        } else {
            // Wizard mode needs contentsMap to be set; only files ending in ".class" are offered
            // as class names.
            Enumeration e = contentsMap.getFiles();
            while (e.hasMoreElements()) {
                File f = (File) e.nextElement();
                if (f.toString().endsWith(".class")) {
		    String className = FileUtil.classNameFromFile(f);
		    mainClassComboModel.addElement(className);
		    callbackComboModel.addElement( className );
                }
            }
            String mainClass = descriptor.getMainClassName();
            mainClassCombo.setModel(mainClassComboModel);
            // This value is not read anywhere below.
            String mainClassSel = 
                (String) mainClassCombo.getSelectedItem();
            // An empty main class defaults to the first class found, or to "" when there are none,
            // and is written back to the descriptor.
            if (mainClass==null || mainClass.equals("")) {
                mainClass = (mainClassComboModel.getSize() > 0) ?
                    (String) mainClassComboModel.getElementAt(0) : "";
                descriptor.setMainClassName(mainClass);
            }

            // In wizard mode the stored value is selected even if it is not in the model.
            mainClassCombo.setSelectedItem(mainClass);

            String dispName = descriptor.getName();
            // Like the main class handler, an empty display name becomes the simple name of the
            // main class.
            if ((dispName == null || dispName.equals(""))
                && (mainClass != null)) {
                int p = mainClass.lastIndexOf(".");
                String name = (p < 0) ? mainClass : 
                    mainClass.substring(p+1);
                descriptor.setName(name);
            }
            
            String callbackClass = descriptor.getCallbackHandler();
            callbackCombo.setModel(callbackComboModel);
            // In wizard mode an unknown callback handler is cleared from the descriptor, while
            // deployment mode only changes what is shown.
            if (callbackClass != null && isInComboBox(callbackClass, callbackComboModel))
                callbackCombo.setSelectedItem(callbackClass);
            else {
                callbackCombo.setSelectedItem(CONTAINER_CALLBACK);
                descriptor.setCallbackHandler(null);
            }
        }

        // The display name field is filled last, so it includes any name defaulted above.
        txtClientDisplayName.setText(descriptor.getName());

        DefaultListModel dlm = new DefaultListModel();
        java.util.Collection cpe = descriptor.getArchivist().getManifestClasspaths(); 
        Iterator itr = cpe.iterator();
        while (itr.hasNext()) {
            String next = (String) itr.next();
            dlm.addElement(next);
        }
        if (isDeploymentMode()) {
            classpathButton.setManifestClasspathInspector(dlm, 
                                                          descriptor.getName(),
                                                          descriptor);
        } else {
            classpathButton.setManifestClasspathInspector(dlm, 
                                                          descriptor.getName(),
                                                          descriptor,
                                                          getTargetDescriptor());
        }

    descInspector.setDescriptionInspector(descriptor.getDescription(), 
					      descriptor.getName(),
					      this, descriptor);

	// The combo models were replaced, so the layout is invalidated and validated again to resize
	// to the new contents.
	invalidate();
	validate();
	
    }

}
