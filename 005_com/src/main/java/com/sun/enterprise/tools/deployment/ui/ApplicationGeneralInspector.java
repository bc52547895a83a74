package com.sun.enterprise.tools.deployment.ui;

import com.sun.enterprise.tools.deployment.ui.shared.DescriptionInspector;
import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.ApplicationArchivist;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.tools.deployment.ui.utils.UIComponentUpdateHandler;
import com.sun.enterprise.tools.deployment.ui.utils.UIDisplayNameBox;
import com.sun.enterprise.tools.deployment.ui.utils.UIFileChooser;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledControlButtonBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledList;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTextField;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Array;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JOptionPane;

/**
 * An inspector pane which manages all of the application-specific MetaData
 * information for the General tab.
 *
 */
public class ApplicationGeneralInspector 
    extends InspectorPane
    implements IconInspector.UpdateListener,
               DescriptionInspector.UpdateListener
{
    //-------------------------------------------------------------------------
    // Private constants/statics
    //-------------------------------------------------------------------------
    
    private static LocalStringManagerImpl localStrings =
        new LocalStringManagerImpl(generalInspectorClass = loadClass("com.sun.enterprise.tools.deployment.ui.ApplicationGeneralInspector"));
    
    /**
     * Each label is looked up once, when the class loads. These fields must stay below
     * localStrings, because static initializers run in text order.
     */
    private static String LOCATION = 
        localStrings.getLocalString("applicationgeneralinspector.location_label", "Location:");
    
    private static String DISPLAY_NAME = 
        localStrings.getLocalString("applicationgeneralinspector.display_name_label", "Display name:");
    
    private static String ADD_LIB_JAR = 
        localStrings.getLocalString("applicationgeneralinspector.add_library_jar_button", "Add Library JAR...");
    
    private static String REMOVE_LIB_JAR = 
        localStrings.getLocalString("applicationgeneralinspector.remove_library_jar_button", "Remove Library JAR...");
    
    private static String TABNAME = 
        localStrings.getLocalString("applicationgeneralinspector.tabname", "General");
    
    /**
     * Both modes use the same help topic. getHelpID still chooses between them by mode.
     */
    private static String wizardHelpID = "General";
    private static String deployHelpID = "General";
    
    //-------------------------------------------------------------------------
    // Private data
    //-------------------------------------------------------------------------
    
    /** Application being inspected */
    Application descriptor = null;    
    
    UITitledTextField displayNameText;
    UITitledTextField locationText;
    JList contentsList;
    
    IconInspector.DialogDisplayButton iconInspector = null;
    DescriptionInspector.DialogDisplayButton descInspector = null;

    //-------------------------------------------------------------------------
    // Public methods
    //-------------------------------------------------------------------------
    
    /** Get a new inspector pane for inspecting application information in the UI
     * @param iType - the type of inspector desired (i.e., wizard or deploy tool).
     * @param notifyMgr - not used
     * @return the inspector pane to inspect the descriptor
     */
    public static InspectorPane newInspectorPane(String iType,
                                                 Object notifyMgr)
    {
        // Both arguments are ignored. Each call builds a separate pane with its own widgets.
        return (new ApplicationGeneralInspector());
    }

    /** Return the tab name to display on the inspector */
    public String getTabName()
    {
        return TABNAME;
    }
    
    /** Return the type of help to display for the inspector. */
    public String getHelpID()
    {
        // Development mode selects the wizard help ID. Any other mode selects the deploy tool help
        // ID.
        return isDevelopmentMode() ? wizardHelpID : deployHelpID;
    }

    /** Return the descriptor class that this InspectorPane handles.
     *  Note that if getDescriptor() returns non-null, then getDescriptor()
     *  should return an object of this class. */
    public Class getDescriptorClass()
    {
        // The first call loads the class and stores it in the static field; later calls reuse it.
        // If the class is missing, loadClass throws NoClassDefFoundError.
        return (null == applicationClass) ?
            (applicationClass = loadClass("com.sun.enterprise.deployment.Application")) : 
            applicationClass;
    }
    
    /** Return the descriptor currently being inspected */
    public Descriptor getDescriptor()
    {
        return descriptor;
    }
    
    /** Set the descriptor to be inspected */
    public void setDescriptor(Descriptor obj)
    {
        // Only an Application is kept and shown. Anything else, null included, clears the field
        // without a refresh, so the widgets keep the last application's values.
        if (obj instanceof Application)
        {
            descriptor = (Application)obj;
            invokeRefresh();
        }
        else
        {
            descriptor = null;
        }
    }
    
    //-------------------------------------------------------------------------
    // Implementation details
    //-------------------------------------------------------------------------
    
    /** Private constructor */
    private ApplicationGeneralInspector()
    {
        initializeLayout();
    }
    
    /** Initialize the layout for the widget. */
    private void initializeLayout() 
    {
        GridBagLayout gridbag = new GridBagLayout();
        setLayout(gridbag);

        GridBagConstraints c = new GridBagConstraints();

        // Create the top titled panel box  
        UIDisplayNameBox fileDisplayBox = new UIDisplayNameBox();
        // Row 0 has weighty 0, so the name box keeps its height and only stretches sideways.
        c.weightx = 1.0;
        c.weighty = 0.0;
        c.gridx = 0; c.gridy = 0;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.insets = new Insets(5, 5, 5, 5);
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.CENTER;
        add(fileDisplayBox, c);
         
        // Add the location and display name attributes into this panel
        locationText = new UITitledTextField(LOCATION, false);
        // The location is display-only. refresh fills it from the archivist's application file.
        locationText.setReadOnly(true);
        fileDisplayBox.setFileNameField(locationText);
        
        displayNameText = new UITitledTextField(DISPLAY_NAME, false);
        // Edits go straight into the inspected descriptor's name, so a descriptor must be set
        // before the field is edited.
        displayNameText.addUpdateHandler(new UIComponentUpdateHandler() {
            public void updateComponent(JComponent c) {
                descriptor.setName(displayNameText.getText());
            }
        });
        fileDisplayBox.setDisplayNameField(displayNameText);
        
        // Create the titled panel for the contents list
        UITitledList contentsListPanel = 
            new UITitledList(
                    localStrings.getLocalString("applicationgeneralinspector.contents_label",
                                                "Contents:"), true);
        contentsList = new JList();
        contentsListPanel.setListView(contentsList);
                
        c.weightx = 1.0;
        // Rows 0 and 2 have weighty 0, so all extra vertical space goes to the contents list.
        c.weighty = 0.7;
        c.gridx = 0; c.gridy = 1;
        c.gridwidth = 2;
        c.gridheight = 1;
        c.insets = new Insets(0, 5, 5, 5);
        c.fill = GridBagConstraints.BOTH;
        c.anchor = GridBagConstraints.CENTER;
        add(contentsListPanel, c);
        
        // Add the library jar buttons.
        JButton addLibJarButton = new JButton(ADD_LIB_JAR);
        addLibJarButton.setMinimumSize(new Dimension(100, 25));
        addLibJarButton.addActionListener(
            new ActionListener() {
                public void actionPerformed(ActionEvent ae) {
                    addLibJarAction();
                }
            });
        contentsListPanel.addControlButton(addLibJarButton);
        
        JButton removeLibJarButton = new JButton(REMOVE_LIB_JAR);
        removeLibJarButton.setMinimumSize(new Dimension(100, 25));
        removeLibJarButton.addActionListener(
            new ActionListener() {
                public void actionPerformed(ActionEvent ae) {
                    removeLibJarAction();
                }
            });
        // The remove action does not read the list selection. It asks for the JAR in its own
        // dialog.
        contentsListPanel.addSelectionEnabledButton(removeLibJarButton);
        
        // Add the description and icon panel buttons
        UITitledControlButtonBox buttonBox = 
            new UITitledControlButtonBox(null, false);
        buttonBox.setControlButtonLocation(
            15, true);
        // Passing this registers the pane for the callbacks descriptionUpdated, addLargeIcon and
        // addSmallIcon.
        descInspector = new DescriptionInspector.DialogDisplayButton(this);
        buttonBox.addControlButton(descInspector);
        iconInspector = new IconInspector.DialogDisplayButton(this);
        buttonBox.addControlButton(iconInspector);
        
        c.weightx = 0.5;
        c.weighty = 0.0;
        c.gridx = 0; c.gridy = 2;
        c.gridwidth = 2;
        c.gridheight = 1;
        c.insets = new Insets(0, 5, 5, 5);
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.CENTER;
        add(buttonBox, c);
    }

    /** Catch event fired from description dialog
     */
    public void descriptionUpdated(String description, Object ref)
    {
        // The new text is written straight into the descriptor. ref is ignored.
        descriptor.setDescription(description);
    }
    
    /**
     * Set the large icon file name attribute in the descriptor.
     *
     * @param iconFile the large icon file name for this application
     */
    public void addLargeIcon(File iconFile) {
    
        // A null file is only logged, and the descriptor's icons stay unchanged.
        if (iconFile != null) {
	    _addDeploymentIcon("large", iconFile, 
                               descriptor.getApplicationArchivist(), null, null);
        } else {
            UIUtils.debugPrintln("'null' file specified");
        }
    }
            
    /**
     * Set the small icon file name attribute in the descriptor.
     *
     * @param iconFile the small icon file name for this application
     */
    public void addSmallIcon(File iconFile) {
    
        if (iconFile != null) {
	    _addDeploymentIcon("small", iconFile, 
                               descriptor.getApplicationArchivist(), null, null);
        } else {
            UIUtils.debugPrintln("'null' file specified");
        }
    }
    
    private void addLibJarAction() {
        // Display a file chooser to let user choose jar.
        JFileChooser jfc = UIFileChooser.getFileChooser();
        // FILES_ONLY keeps directories from being chosen as library JARs.
        jfc.setFileSelectionMode(JFileChooser.FILES_ONLY);
        // ASSUMPTION: We will always invoke this method from within EAR GUI
        // so the invoking parent must exist.
        int returnValue = jfc.showDialog(
            this, localStrings.getLocalString(
                "applicationgeneralinspector.add_library_jar", "Add Library JAR"));
        // Cancel or close adds nothing. Only an approved choice reaches the archivist.
        if (returnValue == JFileChooser.APPROVE_OPTION) {
            File libJarFile = jfc.getSelectedFile();
            // Now call Archivist to add the Library Jar file.
            try {
                // An IOException is printed and reported in a dialog. The pane is refreshed
                // afterwards either way.
                descriptor.getApplicationArchivist().addLibraryJar(libJarFile);
            }
            catch (IOException ioe) {
                ioe.printStackTrace();
                JOptionPane.showMessageDialog(
                    this, "Error adding library JAR.");
            }
        }
        // This refresh runs even when the chooser was cancelled. The contents list then just
        // redisplays the archivist's current entries.
        invokeRefresh();
    }
        
    private void removeLibJarAction() {
        Object libraryJars[] = null;
        
        try {
            // Any Throwable here leaves libraryJars null. The user then sees the "no library .jar
            // files" message.
            libraryJars = descriptor.getApplicationArchivist()
                .getLibraryJarUris().toArray();
        }
        catch (Throwable ioException) {
            ioException.printStackTrace();
        }
        

        // Ask user to pick one.
        if (libraryJars != null && Array.getLength(libraryJars) > 0) {
            // With a null parent the dialog is not tied to this pane. The first URI is
            // preselected, and cancel returns null.
            Object selectedValue = 
                JOptionPane.showInputDialog(null, 
                 localStrings.getLocalString("applicationgeneralinspector.select_library_jar", "Select the library .jar to be removed:"), 
                 localStrings.getLocalString("applicationgeneralinspector.remove_library_jar_title", "Remove Library Jar"), 
                 JOptionPane.INFORMATION_MESSAGE, null, 
                 libraryJars, 
                 libraryJars[0]);
            if (null != selectedValue) {
                // Remove specified jar.
                try {
                    // The chosen URI is cast to String. A non-String entry would throw, and the
                    // catch below would swallow the error.
                    descriptor.getApplicationArchivist().removeLibraryJar(
                        (String) selectedValue);
                }
                catch (Throwable ioException) {
                    ioException.printStackTrace();
                }
                // The pane refreshes only after a JAR was chosen. A cancelled choice leaves the
                // view as it was.
                invokeRefresh();
            }
        }
        else {
            JOptionPane.showMessageDialog(this, 
                localStrings.getLocalString("applicationgeneralinspector.no_library_jars", "There are no library .jar files in this application") );
        }
    }
    
    /** Manage the display of data in the pane 
     */
    public void refresh() 
    {
        // This expects a descriptor to be set. A null archivist skips the location and contents
        // but still updates the name and description.
        ApplicationArchivist archivist = descriptor.getApplicationArchivist();
        if( archivist != null)
        {
            locationText.setText(archivist.getApplicationFile().toString());
        }
        displayNameText.setText(descriptor.getName());
        
        // Setup the description inspector
        descInspector.setDescriptionInspector(descriptor.getDescription(), 
            descriptor.getName(), this, descriptor);
        
        if( archivist != null)
        {
            try
            {
                // The entries go into a new model that is swapped in only once it is full. A
                // failure part way leaves the old model on screen.
                Vector entryNames = archivist.getEntryNames();
                DefaultListModel contentsListModel = new DefaultListModel();
                for (int entryIndex=0; entryIndex < entryNames.size(); entryIndex++)
                {
                    contentsListModel.addElement( (String) entryNames.elementAt(entryIndex) );
                }
                contentsList.setModel(contentsListModel);
            }
            catch (Throwable ioe)
            {  
                // The contents list is left unchanged if the entries cannot be read.
            }
        }
    }
    
    /**
     * Loads the class with the specified name
     *
     * @param  className  the name of the class to be loaded
     * @return the Class object loaded 
     */
    static Class loadClass(String className){
        try{
            // A missing class becomes NoClassDefFoundError, an unchecked error, so callers in
            // static initializers need no try block.
            return Class.forName(className);
        }catch(ClassNotFoundException e){
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    /**
     * This field has no initializer on purpose: localStrings assigns it earlier during class
     * loading, and an "= null" here would wipe that value.
     */
    static Class generalInspectorClass;
    static Class applicationClass;
}
