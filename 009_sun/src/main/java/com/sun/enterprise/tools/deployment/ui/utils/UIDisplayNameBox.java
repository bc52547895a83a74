package com.sun.enterprise.tools.deployment.ui.utils;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.BundleDescriptor;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.tools.deployment.ui.DT;
import com.sun.enterprise.tools.deployment.ui.dtv.TreeCombo;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.Print;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JFileChooser;
import javax.swing.JRadioButton;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

//----------------------------------------------------------------------
// UIDisplayNameBox
//----------------------------------------------------------------------

public class UIDisplayNameBox extends UITitledBox {

    
    //----------------------------------------------------------------
    // public constants
    //
    
    private static final String ID_PREFIX = "$.";    // prefix for script ids
    public static final String ID_APP_COMBO = ID_PREFIX + "AppChooser";
    public static final String ID_WAR_COMBO = ID_PREFIX + "WarChooser";
    public static final String ID_EJB_COMBO = ID_PREFIX + "EjbChooser";

    public static final int TYPE_DEFAULT    =  0;  // for base class only
    public static final int TYPE_WAR        =  1;
    public static final int TYPE_EJB        =  2;
    public static final int TYPE_RAR        =  3;
    public static final int TYPE_APPC		=  4;
    public static final int TYPE_APPS       = 99;
    
    
    //----------------------------------------------------------------
    // private constants
    //
    
    private static LocalStringManagerImpl localStrings = new LocalStringManagerImpl(UIDisplayNameBox.class);

    private static String OPEN_MODULE(String arg1)                      { return localStrings.getLocalString( "ui.uidisplaynamebox.open_module", "Open {0} File ...", new Object[] {arg1});}
    private static String LOCATION_BOX_TITLE(String arg1)               { return localStrings.getLocalString( "ui.uidisplaynamebox.location.title", "{0} Location", new Object[] {arg1});}
    private static String NAMING_BOX_TITLE(String arg1)                 { return localStrings.getLocalString( "ui.uidisplaynamebox.naming.title", "{0} Naming", new Object[] {arg1});}
    private static String CREATE_NEW_STAND_ALONE(String arg1)           { return localStrings.getLocalString( "ui.uidisplaynamebox.create_new_standalone", "Create New Stand-Alone {0} Module", new Object[] {arg1});}
    private static String CREATE_NEW_IN_APP(String arg1)                { return localStrings.getLocalString( "ui.uidisplaynamebox.create_new_in_app", "Create New {0} Module in Application", new Object[] {arg1});}
    private static String ADD_TO_EXISTING(String arg1)                  { return localStrings.getLocalString( "ui.uidisplaynamebox.add_to_existing", "Add to Existing {0} Module", new Object[] {arg1});}
    private static String PLEASE_SELECT_LOCATION(String arg1)           { return localStrings.getLocalString( "ui.uidisplaynamebox.please_select_location", "Please select a {0} module location.", new Object[] {arg1});}
    private static String PLEASE_SELECT_LOCATION_FOR_APP(String arg1)   { return localStrings.getLocalString( "ui.uidisplaynamebox.please_select_location_for_app", "Please select an application and provide a {0} module name.", new Object[] {arg1});}
    private static String PLEASE_SELECT_LOCATION_FOR_EXISTING(String arg1)   { return localStrings.getLocalString( "ui.uidisplaynamebox.please_select_location_for_existing", "Please select an existing {0} module.", new Object[] {arg1});}
    private static String MODULE_LOCATION(String arg1)              { return localStrings.getLocalString( "ui.uidisplaynamebox.module_location", "{0} File:", new Object[] {arg1});}
    private static String DISPLAY_NAME(String arg1)         { return localStrings.getLocalString( "ui.uidisplaynamebox.module_name", "{0} Display Name:", new Object[] {arg1});}

    // Get type to use for words in the label strings
    private static String getTypeName(int type) {
        // Unlisted types, including TYPE_DEFAULT, get the placeholder "???" in labels.
        String s = "???";
        switch (type) {
        case TYPE_WAR: s = "WAR"; break;
        case TYPE_EJB: s = "JAR"; break;
        case TYPE_RAR: s = "RAR"; break;
        case TYPE_APPC: s = "AppClient"; break;
        case TYPE_APPS: s = "EAR"; break;
        }
        return s;
    }

    private static String getTypeFilter(int type) {
        String s = "@ModuleFiles";
        switch (type) {
        case TYPE_WAR: s = "WarFiles"; break;
        case TYPE_EJB: s = "JarFiles"; break;
        case TYPE_RAR: s = "RarFiles"; break;
        case TYPE_APPC: s = "JarFiles"; break;
        case TYPE_APPS: s = "EarFiles"; break;
        }
        return s;
    }

    // For given type, return bundle file extension
    private static String getTypeExtension(int type) {
        // Returns null for unlisted types; checkModuleLocation calls endsWith with this value.
        String ext = null;
        switch (type) {
        case TYPE_WAR: ext = ".war"; break;
        case TYPE_EJB: ext = ".jar"; break;
        case TYPE_RAR: ext = ".rar"; break;
        case TYPE_APPC: ext = ".jar"; break;
        case TYPE_APPS: ext = ".ear"; break;
        }
        return ext;
    }

    // Enable/disable ability to create new modules stand alone
    private static boolean enableStandAlone = true;
    public static void setEnableStandAlone(boolean enabled) {
        enableStandAlone = enabled;
    }

    // Does type support new stand-alone module creation?
    private static boolean typeSupportsStandAlone(int type) {
        // All three capability switches are static, so a change affects every box built
        // afterwards, not boxes already built.
        if (enableStandAlone) {
            switch (type) {
            case UIDisplayNameBox.TYPE_WAR: return true; 
            case UIDisplayNameBox.TYPE_EJB: return true;
            case UIDisplayNameBox.TYPE_RAR: return true;
            case UIDisplayNameBox.TYPE_APPC: return true;
            }
        }
        return false;
    }

    // Enable/disable ability to create new modules in app
    private static boolean enableNewInApp = true;
    public static void setEnableNewInApp(boolean enabled) {
        enableNewInApp = enabled;
    }

    // Does type support in-app new module creation?
    private static boolean typeSupportsNewInApp(int type) {
        if (enableNewInApp) {
            switch (type) {
            case UIDisplayNameBox.TYPE_WAR: return true; 
            case UIDisplayNameBox.TYPE_EJB: return true;
            case UIDisplayNameBox.TYPE_RAR: return true;
            case UIDisplayNameBox.TYPE_APPC: return true;
            }
        }
        return false;
    }

    // Enable/disable ability to add to existing modules
    private static boolean enableAddToExisting = true;
    public static void setEnableAddToExisting(boolean enabled) {
        enableAddToExisting = enabled;
    }

    // Does type support add to existing module?
    private static boolean typeSupportsAddToExisting(int type) {
        // Only WAR and EJB modules can be added to an existing module, matching the types
        // newTargetChooser builds combos for.
        if (enableAddToExisting) {
            switch (type) {
            case UIDisplayNameBox.TYPE_WAR: return true; 
            case UIDisplayNameBox.TYPE_EJB: return true;
            }
        }
        return false;
    }

    // Allow user to open existing file
    private static final boolean AllowOpenExisting = true;

    // Display all options, even if they're disabled
    private static final boolean ShowDisabledOptions = true;

    // Field width for File Name
    private static final int FILENAME_FIELD_WIDTH = 400;

    // Indent for subitems of locationBox
    private static final int INDENT_SUBITEMS = 18;


    //----------------------------------------------------------------
    // private fields
    //

    // True when the location box is shown and the file name is editable
    private boolean isWizardMode = false;

    // Set from the type passed to the constructor
    private int bundleType = TYPE_DEFAULT;
    private String bundleTypeName = null;

    // Forwards ActionEvents to the listeners registered via addActionListener()
    private ActionListener actionForwarder = null;

    // Cluster of radiobuttons to indicate placement
    private UIRadioButtonBox locationBox = null;
    private JRadioButton rb_CreateNewStandAlone = null;
    private JRadioButton rb_CreateNewInApp = null;
    private JRadioButton rb_AddToExisting = null;
    private TreeCombo cb_appsChooser = null;
    private TreeCombo cb_bundleChooser = null;

    // Module name & display name fields
    private UITitledBox namingBox = null;
    private UITitledTextField tf_fileName = null;
    private UITitledTextField tf_displayName = null;

    // Directory to start file browser in
    private String savedStartingDirectory = UIConfig.getStartingDirectory().getPath();

    // Streamlined listener list
    private List selectionListeners = null;

    // Streamlined listener list
    private Vector actionListeners = null;


    //----------------------------------------------------------------
    // constructor(s)
    //

    // Primary constructor
    public UIDisplayNameBox(int type, boolean wizardMode) {
    
        // Construct the empty box
        this();
        
        // Record the type we are
        this.bundleType = type;
        // The type name must be set before initLayout, because every box title and label is built
        // from it.
        this.bundleTypeName = getTypeName(bundleType);
        
        // If we're in wizard mode, add the location radiobutton box
        this.isWizardMode = wizardMode;
        
        // Now init it all
        initLayout();
    }


    // Construct the empty box; the layout is built by the primary constructor
    public UIDisplayNameBox() { 
        // A null title with no layout; only the primary constructor builds the components.
        super(null, false);
    }

    
    // The empty box shows the caller's own file name and display name fields
    public void setFileNameField(UITitledTextField field) {
        this.tf_fileName = field;
        addWithGBConstraints(field);
    }

    public void setDisplayNameField(UITitledTextField field) {
        this.tf_displayName = field;
        addWithGBConstraints(field);
    }

    // Init all components for selected bundle type
    private void initLayout() {
    
        // Set up forwarder for passing on ActionEvents
        actionForwarder = new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                // Listeners are looked up at event time, so listeners added after construction
                // still receive forwarded events.
                Enumeration e = getActionListeners().elements();
                while (e.hasMoreElements()) {
                    ActionListener al = (ActionListener) e.nextElement();
                    al.actionPerformed(ae);
                }
            }
        };

        // Box contents are allocated horizonally
        GridBagConstraints gbc = getGBConstraintsCopy();
        {           
            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.weightx = 0.5;
            gbc.weighty = 0.5;
            gbc.gridwidth = 1;
            gbc.gridheight = 1;
            gbc.anchor = GridBagConstraints.CENTER;
            gbc.fill = GridBagConstraints.BOTH;

            // Add locationBox
            if (isWizardMode) {
                initLocationBox();
                gbc.insets = new Insets(0, 0, 0, 5);
                add(locationBox, gbc);
                gbc.gridx++;
            }

            // Add namingBox
            initNamingBox();
            gbc.insets = new Insets(0, 0, 0, 0);
            add(namingBox, gbc);
        }
    }


    // Build the locationBox
    private void initLocationBox() {
            
        // Create the locationBox
        this.locationBox = new UIRadioButtonBox(LOCATION_BOX_TITLE(bundleTypeName), true);
        locationBox.setRequired(true);
            
        // Add listeners to locationBox
        locationBox.addActionListener(actionForwarder);
        locationBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {

                // File name field is enabled for stand-alone module option
                if (tf_fileName != null)
                    tf_fileName.setEnabled(isCreateNewStandAlone());
                    
                // Display name field is enabled for non-"Add To Existing" option
                if (tf_displayName != null)
                    tf_displayName.setEnabled(! isAddToExisting());

                // Fire off our own event
                fireListSelectionChanged();
            }
        });
            
        GridBagConstraints g = locationBox.getGBConstraints();
        g.weightx = 0.5;
        g.weighty = 0.0;
        g.insets = new Insets(0,0,0,0);
        g.fill = GridBagConstraints.HORIZONTAL;
        g.anchor = GridBagConstraints.WEST;

        // CreateNew StandAlone Module
        if (typeSupportsStandAlone(bundleType)) {
            this.rb_CreateNewStandAlone = UIRadioButtonBox.createRadioButton(CREATE_NEW_STAND_ALONE(bundleTypeName));
            locationBox.addItem(rb_CreateNewStandAlone);
        }
            
        // CreateNew Module In Application
        if (typeSupportsNewInApp(bundleType)) {
        
            // Build application selection combo
            TreeCombo appsCombo = newTargetChooser(TYPE_APPS);
                
            // Menu choice
            this.rb_CreateNewInApp = UIRadioButtonBox.createRadioButton(CREATE_NEW_IN_APP(bundleTypeName));
            locationBox.addItem(rb_CreateNewInApp);
            locationBox.setItemEnabled(rb_CreateNewInApp, true);
             
            // Combo below
            GridBagConstraints g1 = locationBox.getGBConstraintsCopy();
            // Indents the combo under its radio button; the insets belong to a fresh copy so the
            // shared constraints are unchanged.
            g1.insets.left += INDENT_SUBITEMS;
            g1.insets.bottom = 5;
                
            cb_appsChooser = appsCombo;
            cb_appsChooser.setClearWhenDisabled(true);

            // Pass listener events back to UIDisplayNameBox listener
            cb_appsChooser.addActionListener(actionForwarder);
                
            // The open action always opens EAR files, since this combo lists applications.
            cb_appsChooser.addActionItem(OPEN_MODULE(getTypeName(TYPE_APPS)), new ActionListener() {
                public void actionPerformed(ActionEvent ae) 
                {
                    openExistingModule(TYPE_APPS);
                }
            });
            locationBox.add(cb_appsChooser, g1);
            // Ties the combo's enabled state to its radio button being selected.
            locationBox.addSelectionEnabledComponent(cb_appsChooser, null);
        }
            
        // Add To Existing Module
        if (typeSupportsAddToExisting(bundleType)) {
        
            // Build existing target combo
            TreeCombo bundleCombo = newTargetChooser(bundleType);

            // Menu choice
            this.rb_AddToExisting = UIRadioButtonBox.createRadioButton(ADD_TO_EXISTING(bundleTypeName));
            locationBox.addItem(rb_AddToExisting);
            locationBox.setItemEnabled(rb_AddToExisting, true);
             
            // Combo below
            GridBagConstraints g1 = locationBox.getGBConstraintsCopy();
            g1.insets.left += INDENT_SUBITEMS;
            g1.insets.bottom = 5;
                
            cb_bundleChooser = bundleCombo;
            cb_bundleChooser.setClearWhenDisabled(true);

            // Pass listener events back to UIDisplayNameBox listener
            cb_bundleChooser.addActionListener(actionForwarder);
                
            cb_bundleChooser.addActionItem(OPEN_MODULE(bundleTypeName), new ActionListener() {
                public void actionPerformed(ActionEvent ae) 
                {
                    openExistingModule(bundleType);
                }
            });

            locationBox.add(cb_bundleChooser, g1);
            locationBox.addSelectionEnabledComponent(cb_bundleChooser, null);
        }
    }

    /**
     * Refresh the displayname module contents based upon the runtime
     * environment
     */
    public void refresh() {
         // Refresh locationBox const parts
        refreshLocationBox();
    }


    // Refresh locationBox const contents
    protected void refreshLocationBox() {
    
        // Default to stand alone
        JRadioButton defaultSelection = null;
        if (rb_CreateNewStandAlone != null) 
            defaultSelection = rb_CreateNewStandAlone;
            
        // Default to 'new in app' if DT.getSelectedModule() is an application
        if (rb_CreateNewInApp != null) {
        
            // Reset selection to current selection
            cb_appsChooser.refreshModel();
                
            // Enable in-app combo
            locationBox.setItemEnabled(rb_CreateNewInApp, true);
                
            // But, always select the selected module
            Descriptor selMod = DT.getSelectedModule();
            // The in-app option becomes the default only when the selected module is an
            // application, and is overridden below by add-to-existing if a bundle is selected.
            if (rb_CreateNewInApp.isEnabled() && (selMod instanceof Application)) {
                cb_appsChooser.setSelectedDescriptor(selMod);
                defaultSelection = rb_CreateNewInApp;
            }   
        }

        // Default to 'add to existing' if selected module is non-null
        if (rb_AddToExisting != null) {

            // Reset selection to current selection
            cb_bundleChooser.refreshModel(); // reset selection to current module

            // But, always select the selected bundle
            BundleDescriptor selBD = DT.getSelectedBundle();
            // Add-to-existing wins last, so a selected bundle takes precedence over both other
            // defaults.
            if (rb_AddToExisting.isEnabled() && (selBD != null)) {
                cb_bundleChooser.setSelectedDescriptor(selBD); 
                defaultSelection = rb_AddToExisting;
            }
        }

        // Select default
        if (defaultSelection != null)
            defaultSelection.setSelected(true);
    }

    
    // Build the namingBox
    protected void initNamingBox() {
            
        // Create the namingBox
        this.namingBox = new UITitledBox(NAMING_BOX_TITLE(bundleTypeName), true);
        namingBox.setRequired(true);

        // Default for namingBox
        GridBagConstraints g = namingBox.getGBConstraints();
        g.gridx = 0;
        g.gridy = GridBagConstraints.RELATIVE;
        g.weightx = 0.5;
        g.weighty = 0.0;
        g.insets = new Insets(0,5,5,5);
        g.fill = GridBagConstraints.HORIZONTAL;
        g.anchor = GridBagConstraints.WEST;
            
        // File name field
        this.tf_fileName = new UITitledTextField(MODULE_LOCATION(bundleTypeName), false);
        namingBox.addWithGBConstraints(tf_fileName);
        tf_fileName.setScriptId("ModuleLocation");
        
        // In wizard mode the file name is editable and checked; otherwise it is read-only
        if (isWizardMode) {
            
            // Clear field when disabled
            tf_fileName.setClearWhenDisabled(true);
            
            // Track text box content and check the results
            tf_fileName.addActionListener(actionForwarder);
            tf_fileName.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    checkModuleLocation();
                }
            });

            // Browse for the file, then check the result
            tf_fileName.setBrowserActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    browseModuleLocation();
                    checkModuleLocation();
                }
            });
            
            // Enabled for stand-alone module option only
            tf_fileName.setEnabled(isCreateNewStandAlone());
        
        } else {
            // Make filename read-only if wizard-mode isn't set 
            this.tf_fileName.setReadOnly(true);
        }
            
        // Display name field
        this.tf_displayName = new UITitledTextField(DISPLAY_NAME(bundleTypeName), false);
        namingBox.addWithGBConstraints(tf_displayName);
        tf_displayName.setScriptId( "ModuleDisplayName");
        tf_displayName.setClearWhenDisabled(true);
        tf_displayName.addActionListener(actionForwarder);

        // Enabled for non-"Add To Existing" option
        tf_displayName.setEnabled(!isAddToExisting());
    }


    // Sets this component as read-only (only takes effect if not wizardmode)
    public void setReadOnly(boolean state) {
        // In wizard mode the display name stays controlled by the location option, so this call
        // has no effect there.
        if (!isWizardMode && this.tf_displayName != null) {
             this.tf_displayName.setReadOnly(state);
        }
    }


    // Let the user choose the module file with a file chooser, starting in the
    // directory of the current entry (or the saved starting directory).
    private void browseModuleLocation() {
            
        // Name of module file (w/ optional path)
        String fileName = tf_fileName.getText();

        // If field is empty, use last saved default directory
        if ( (fileName == null) || (fileName.equals("")) ) {
            // An empty field falls back to the saved directory; the separator is appended so the
            // path is treated as the directory itself.
            fileName = getSavedStartingDirectory();
            if (! fileName.endsWith(File.separator)) {
                fileName += File.separator;
            }
        }
            
        // Get the start directory, checking that it's a "dir"
        File dir = (new File(fileName)).getAbsoluteFile();
        // Walks up from a file or a not-yet-existing path to the nearest existing directory; the
        // chooser gets null if none exists.
        while ((dir != null) && (! dir.isDirectory())) {
            dir = dir.getParentFile();
        }

        // Create the file-chooser
        JFileChooser jfc = UIFileChooser.getFileChooser(dir, getTypeFilter(bundleType));
        {
            int rtn = jfc.showDialog(this, localStrings.getLocalString( "ui.uidisplaynamebox.choose_module_file", "Create Module File"));
            if (rtn == JFileChooser.APPROVE_OPTION) {
                    
                // If we get a file back, store it in tf_fileName
                File chosenFile = jfc.getSelectedFile(); 
                // The chosen path goes in unchecked; the browser listener runs checkModuleLocation
                // right after to add the suffix and a display name.
                tf_fileName.setText(chosenFile.toString());
            }
        }
    }
        
    // Store last-saved location (used for convenience in browsing)
    public void setSavedStartingDirectory(String dir) {
        this.savedStartingDirectory = dir;
    }
    
    // Returns last-saved location (used for convenience in browsing)
    public String getSavedStartingDirectory() {
        return this.savedStartingDirectory;
    }
    
    
    // Normalize the file name/path specified by the user and derive a default display name.
    private void checkModuleLocation() {
            
        // Name of module file (w/ optional path)
        String fileName = tf_fileName.getText();

        // Validate it's not a directory
        if (! fileName.equals("")) {
            File tmpFile = new File(fileName);
            // A trailing separator or an existing directory is left untouched, so no extension is
            // appended to a directory path.
            if ( (! fileName.endsWith(File.separator)) && (! tmpFile.isDirectory()) ) {

                // Ensure track in proper file suffix
                String ext = getTypeExtension(bundleType);
                String fn = tmpFile.getName();
                String dir = tmpFile.getParent();
                // The extension check ignores case, so "app.WAR" keeps its suffix, while "app"
                // becomes "app.war"; for TYPE_DEFAULT ext is null and this call would throw, so
                // only typed boxes reach this path.
                if (! fn.toLowerCase().endsWith(ext)) {
                    fn = fn + ext;
                }

                // Convert spaces to '_' chars for user convenience
                if (fn.indexOf(" ") >= 0) {
                    fn = fn.replace(' ', '_');
                }
                    
                // Compute the longer form of filename in case ext wasn't included
                fileName = (dir != null) ? dir + File.separator + fn : fn;
                
                // Fully expand it if we need to
                File f = new File(fileName);
                if (! f.isAbsolute()) {
                    fileName = f.getAbsolutePath();
                }
                
                // Store result if it's different than what we started w/
                if (! fileName.equals(tf_fileName.getText())) {
                    tf_fileName.setText(fileName);
                }
                    
                // Now set the default "display name" value
                String t1 = (new File(fileName)).getName();
                // The substring end comes from the lowercased name, which has the same length, so
                // "My App.WAR" (stored as "My_App.WAR") yields "My_App"; ext is always found here
                // because the suffix was appended above if missing.
                String t2 = t1.substring(0, t1.toLowerCase().lastIndexOf(ext));
                // A default display name is filled in only when the field is empty, so a name the
                // user typed survives later location edits.
                if (StringTools.isEmpty((tf_displayName.getText())))
                    tf_displayName.setText(t2);
            }
        }
    }
    
    // Ask user to browse for an existing module and refresh the matching chooser
    private void openExistingModule(int type) {
        Descriptor d = DT.getModuleManager().openExistingModule(getTypeFilter(type));
        // Only the chooser that matches the opened descriptor kind is refreshed; any other result
        // is ignored.
        if (d instanceof Application) {
            if (cb_appsChooser != null)
                cb_appsChooser.refreshModel();
        } else if (d instanceof BundleDescriptor) {
            if (cb_bundleChooser != null)
                cb_bundleChooser.refreshModel();
        }
    }

    // Prepare the component for the indicated mode: "New", "Edit" or null (all options)
    // Used to enable/disable options to indicate the action of the current wizard (or passed in mode)
    public void setWizardComponentMode(String mode) {
    
        if (isWizardMode) {
        
            // Cache to indicate which components should be available
            JRadioButton dftSel = rb_CreateNewStandAlone;
            boolean newStandAlone = true; // not available in "Edit" mode
            boolean newInApp = true;      // not available in "Edit" mode
            boolean addToExisting = true; // not available in "New" mode
        
            // For edit mode, we only need to show the "add to existing" panel
            if (mode == null) {
                newStandAlone = true;
                newInApp = true;
                addToExisting = true;
                dftSel = rb_CreateNewStandAlone;
            } else if (mode.equals("New")) {
                newStandAlone = true;
                newInApp = true;
                addToExisting = false;
                dftSel = rb_CreateNewStandAlone;
            } else if (mode.equals("Edit")) {
                newStandAlone = false;
                newInApp = false;
                addToExisting = true;
                dftSel = rb_AddToExisting;
            } else {
                Print.printStackTrace("Unsupported mode: " + mode);
            }

            // Select the current module if possible
            if (newInApp && cb_appsChooser != null) {
                cb_appsChooser.refreshModel();
                cb_appsChooser.selectActiveModule();

                // If we got a module, default to adding it
                if (cb_appsChooser.getSelectedItem() != null) {
                    dftSel = rb_CreateNewInApp;
                }
            }
            
            // Make the add to exising selection match the bundle if possible
            if (addToExisting && cb_bundleChooser != null) {
                cb_bundleChooser.refreshModel();
                cb_bundleChooser.selectActiveBundle();
                
                // If we got a bundle, default to adding it
                if (cb_bundleChooser.getSelectedItem() != null) {
                    dftSel = rb_AddToExisting;
                }
            }

            // Hide every component we won't be showing
            this.locationBox.setItemVisible(rb_CreateNewStandAlone, newStandAlone);
            this.locationBox.setItemVisible(rb_CreateNewInApp, newInApp);
            this.locationBox.setItemVisible(rb_AddToExisting, addToExisting);
            
            // Select default selection
            if (dftSel != null)
                dftSel.setSelected(true);
                
            // Set enabled after selected to initialize component state
            this.tf_fileName.setEnabled(isCreateNewStandAlone());
            this.tf_fileName.setText("");
            this.tf_displayName.setEnabled(!isAddToExisting());
            
        } else {
            // Outside wizard mode locationBox is null, so the method only reports and changes
            // nothing.
            Print.printStackTrace("Should only be called during 'Wizard' mode");
        }
    }


    // Create the tree combo for the new target
    public TreeCombo newTargetChooser(int type) {

        TreeCombo combo = null;
            
        // Case the combobox we need
        if (type == TYPE_APPS) {
            combo = TreeCombo.newAppCombo(null, false);
            combo.setScriptId(ID_APP_COMBO);
            combo.selectActiveModule();
        } else if (type == TYPE_WAR) {
            combo = TreeCombo.newWarCombo(null, false);
            combo.setScriptId(ID_WAR_COMBO);
            combo.selectActiveBundle();
        } else if (type == TYPE_EJB) {
            combo = TreeCombo.newEjbCombo(null, false);
            combo.setScriptId(ID_EJB_COMBO);
            combo.selectActiveBundle();

        // If new bundle types are added to this UIDisplayNameBox,
		// a combobox also should be created
        } else {
            Print.printStackTrace("Type not supported: " + type);
            combo = TreeCombo.newTreeCombo(null, false);
            combo.setScriptId("UnknownChooser");
        }
        
        return combo;
        
    }


    //----------------------------------------------------------------
    // ListSelectionListener support methods
    //
 
    // Manage streamlined listener list
    private List getListSelectionListeners() {

        // Lazy instantiate, use streamlined list
        if (selectionListeners == null) {
            selectionListeners = new Vector();
        }
        return selectionListeners;
    }

    // Connect/disconnect listeners
    public void addListSelectionListener(ListSelectionListener sl) {
        // Removing before adding keeps each listener registered once, so duplicate adds do not
        // cause duplicate events.
        removeListSelectionListener(sl);
        getListSelectionListeners().add(sl);
    }

    public void removeListSelectionListener(ListSelectionListener sl) {
        getListSelectionListeners().remove(sl);
    }

    // Propagate one of our own events, s'il vous plais
    protected void fireListSelectionChanged() {
        // The event carries the locationBox as source with a single-index range taken from its
        // current selection.
        int n = locationBox.getSelectedIndex();
        ListSelectionEvent lse = new ListSelectionEvent(locationBox, n, n, false);
        Iterator i = getListSelectionListeners().iterator();
        while (i.hasNext())  {
            ListSelectionListener ls = (ListSelectionListener) i.next();
            ls.valueChanged(lse);
        }       
    }


    //----------------------------------------------------------------
    // ActionListener support methods
    //
 
    // Manage streamlined listener list
    private Vector getActionListeners() {
 
 		// Lazy instantiate
        if (actionListeners == null) {
        	actionListeners = new Vector();
        }
        return actionListeners;
    }

	// Connect/disconnect listeners
    public void addActionListener(ActionListener al) {
    	// Same single-registration rule as for selection listeners.
    	removeActionListener(al);
    	getActionListeners().add(al);
    }
    
    public void removeActionListener(ActionListener al) {
        getActionListeners().remove(al);
    }



    //----------------------------------------------------------------
    // bean-style setter/getter pairs
    //

    // Access to fileName widget value
    public void setFileLocation(String fileName) { 
        // In wizard mode the new location is normalized and may set a default display name;
        // otherwise the text is stored as given.
        if (isWizardMode) {
            tf_fileName.setText(fileName);
            checkModuleLocation();
            
        // If we're not isWizardMode, assume this is Repackage Mode   
        } else {
            tf_fileName.setText(fileName);
        }
    }
    public String getFileLocation() { return tf_fileName.getText(); }

    // Validate 'target location' parameter - reports problems if any found
    public boolean validateTargetLocation() {
    
        // No validation outside wizard mode
        if (! isWizardMode)
            return true;
        
        //  For stand-alone modules, we need to verify that user-supplied file name is valid
        if (isCreateNewStandAlone()) {

            // Query for user location
            String fileName = getFileLocation();
            // An empty stand-alone location is an error; a non-empty one passes only if the
            // overwrite check accepts it.
            if ( (fileName != null) && (! fileName.equals("")) ) {

                // Check that we can overwrite
                if ( (fileName != null) && (!fileName.equals("")) && (! FileTools.checkFileOverwrite(this, fileName)) ) {
                    return false;
                }
            } else { 
                UIOptionPane.showErrorDialog(this, PLEASE_SELECT_LOCATION(bundleTypeName));
                return false;
            }
            
            // We're OK
            return true;
        }
    
        //  For 'new in app' modules, we need to verify that the user has supplied an app
        if (isCreateNewInApp()) {
            Object d = getSelectedParentDescriptor();
            if (d == null) {
                UIOptionPane.showErrorDialog(this, PLEASE_SELECT_LOCATION_FOR_APP(bundleTypeName));
                return false;
            }
            
            // We're OK -not any more validation
            return true;
        }   

        //  For 'add to existing module' modules, we need to verify that the user has supplied a valid module
        if (isAddToExisting()) {
            Object d = getSelectedParentDescriptor();
            if (d == null) {
                UIOptionPane.showErrorDialog(this, PLEASE_SELECT_LOCATION_FOR_EXISTING(bundleTypeName));
                return false;
            }
            
            // We're OK -not any more validation
            return true;
        }   
        
        // No location option selected
        return false;
    }   
 
    // Override setName and getName to report callers, which should use
    // the display name accessors instead
	public void setName(String n) {
		// The name accessors still work but print a stack trace to expose callers.
		Print.printStackTrace("Don't call this!"); 
        super.setName(n);
    }

	public String getName() {
		Print.printStackTrace("Don't call this!"); 
        return super.getName();
    }
        
        
    // (Aliased methods to keep other classes happy)
    public void setModuleName(String mn) { setDisplayName(mn); }
    public String getModuleName() { return getDisplayName(); }
    
    // End result of this method is that the tf_displayName gets set...
    public void setDisplayName(String dn) { this.tf_displayName.setText(dn); }
        
    // Gets field that captures the name which will be used internally and displayed to the user
    public String getDisplayName() { return tf_displayName.getText(); }


    // Returns selected parent descriptor content
    public Descriptor getSelectedParentDescriptor() {
            
        // Stand-alone modules have no parent, so null here is not an error.
        if (isCreateNewStandAlone()) {
            return null;
        } else if (isCreateNewInApp()) {
            return (Descriptor) cb_appsChooser.getSelectedDescriptor();
        } else if (isAddToExisting()) {
            return (Descriptor) cb_bundleChooser.getSelectedDescriptor();
        }
        
        // No location option selected
        return null;
    }
        
        
    // Returns true if 'create a new stand-alone module' radiobutton is selected
    public boolean isCreateNewStandAlone() {
        return ((rb_CreateNewStandAlone != null) && rb_CreateNewStandAlone.isSelected());
    }
    // Returns true if 'create a new module in app' radiobutton is selected
    public boolean isCreateNewInApp() {
        return ((rb_CreateNewInApp != null) && rb_CreateNewInApp.isSelected());
    }
    // Returns true if a new module is created, stand-alone or in an application
    public boolean isCreateNew() {
        return isCreateNewStandAlone() || isCreateNewInApp();
    }
    // Returns true if 'add to existing module' radiobutton is selected
    public boolean isAddToExisting() {
        return ((rb_AddToExisting != null) && rb_AddToExisting.isSelected());
    }
    
    
    //----------------------------------------------------------------
    // Get default GridBagConstraints to use, overriding default to be graphical, rather
    // than inserting a text label
    //
    protected GridBagConstraints getDefaultGBConstraints(GridBagConstraints c) {
  
        // Constraints from the base class are adjusted so children fill both directions with half
        // weight.
        c = super.getDefaultGBConstraints(c);
        c.weightx = 0.5;
        c.weighty = 0.5;
        c.insets = new Insets(0,5,5,5);
        c.fill = GridBagConstraints.BOTH;
        c.anchor = GridBagConstraints.WEST;

        return c;
    }

}
