/*
 * Builds the Swing "General" tab for a web bundle descriptor: a name/location box, a contents
 * packager box and buttons that open the description, icon and advanced-settings dialogs. In
 * wizard mode, added files collect in two in-memory containers, one for classes and one for other
 * content. A war already in the parent application can also be chosen, and its contents are then
 * merged into what the getters return. In deployment mode, content changes go straight to the
 * descriptor's archivist instead. refresh() does nothing until setDescriptor has supplied a
 * WebBundleDescriptor. The nested AdvancedSettings dialog caches the distributable flag and
 * session timeout until OK or close, while its MIME mapping edits change the descriptor at once.
 */
package com.sun.enterprise.tools.deployment.ui.descriptor;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.FileContentsDescriptor;
import com.sun.enterprise.deployment.MimeMappingDescriptor;
import com.sun.enterprise.deployment.WebBundleArchivist;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptionInspector;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptorInspector;
import com.sun.enterprise.tools.deployment.ui.shared.IconInspector;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.UIUtils;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIDialog;
import com.sun.enterprise.tools.deployment.ui.utils.UIDisplayNameBox;
import com.sun.enterprise.tools.deployment.ui.utils.UIHelpButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIJarPackager;
import com.sun.enterprise.tools.deployment.ui.utils.UIJarPackagerBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledControlButtonBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTextField;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import javax.help.CSH;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;

/*
 * The general panel for a .war file
 */

public class WebAppGeneralInspector extends InspectorPane
        implements IconInspector.UpdateListener,
        DescriptionInspector.UpdateListener,
        UIJarPackagerBox.UpdateListener {

    // Enables the advanced settings (MIME mappings) button.
    private static final boolean EnableAlternate = true;

    /**
     * Localized strings.
     */
    private static LocalStringManagerImpl localStrings =
            new LocalStringManagerImpl(WebAppGeneralInspector.webAppGeneralInspectorClass == null ?
                                       (webAppGeneralInspectorClass =
                    classForName("com.sun.enterprise.tools.deployment.ui.descriptor.WebAppGeneralInspector")) :
                                       WebAppGeneralInspector.webAppGeneralInspectorClass);


    // UI elements    
    private static String ADV_SETTINGS_BUTTON = localStrings.getLocalString("ui.webappgeneralinspector.advanced_settings_button","Advanced Settings...");
    private static String TABNAME = localStrings.getLocalString("ui.webappgeneralinspector.tabname","General");
    private static String DIALOG_TOOLTIP = localStrings.getLocalString("ui.webappgeneralinspector.advanced_settings.tooltip","Advanced Settings");
    private static String DIALOG_TITLE = localStrings.getLocalString("ui.webappgeneralinspector.advanced_settings.title","Advanced Settings");
    private static String DISTRIBUTABLE = localStrings.getLocalString("ui.webappgeneralinspector.advanced_settings.distributable","Distributable");
    private static String SESSION_TIMEOUT = localStrings.getLocalString("ui.webappgeneralinspector.advanced_settings.session_timeout","Session timeout (sec.):");
    private static String TABLE_TITLE = localStrings.getLocalString("ui.webappgeneralinspector.advanced_settings.mime_table.title","Mime Mappings");
    private static String TABLE_TOOLTIP = localStrings.getLocalString("ui.webappgeneralinspector.advanced_settings.mime_table.tooltip","Table of container managed fields");
    private static String TABLE_EXTENSION  = localStrings.getLocalString("ui.webappgeneralinspector.advanced_settings.mime_table.extension","Extension");
    private static String TABLE_MIME_TYPE = localStrings.getLocalString("ui.webappgeneralinspector.advanced_settings.mime_table.mime_type","Mime Type");

    /**
     * Formats the localized dialog title with the bundle name substituted for {0}; with the
     * default text and a bundle named "shop" the result is "Advanced Settings for shop".
     */
    private static final String DIALOG_TITLE_FOR(String name) {
        return localStrings.getLocalString("ui.webappgeneralinspector.advanced_settings.title_for", "Advanced Settings for {0}", new Object[] {name});
    }

    /** Factory method for InspectorPane. */
    public static InspectorPane newInspectorPane(String mode, Object obj) {
        // The object argument is ignored; the descriptor reaches the new pane only later, through
        // setDescriptor.
        return new WebAppGeneralInspector(mode);
    }

    public String getTabName() { return TABNAME; }

    private static String wizardHelpID = "General";
    private static String deployHelpID = "General";

    public String getHelpID() {
        // Both help IDs hold "General", so the mode does not change the result.
        return isWizardMode() ? wizardHelpID : deployHelpID;
    }
    
    static Class webBundleDescriptorClass;
    
    public Class getDescriptorClass() {
    	// The Class is looked up once by name and cached in the static field; a missing class
    	// surfaces as NoClassDefFoundError from classForName.
    	return webBundleDescriptorClass == null ? 
    			(webBundleDescriptorClass = 
    				classForName("com.sun.enterprise.deployment.WebBundleDescriptor")) : 
    					webBundleDescriptorClass;
    }

    WebBundleDescriptor descriptor = null;

    /** The inspector is linked to a Descriptor */
    public Descriptor getDescriptor() {
        return descriptor;
    }

    /** The inspector is linked to a Descriptor */
    public void setDescriptor(Descriptor desc) {
        // Passing the same instance changes nothing; passing any descriptor that is not a
        // WebBundleDescriptor stores null, which turns refresh into a no-op.
        if (descriptor != desc) {
            descriptor = (desc instanceof WebBundleDescriptor)? (WebBundleDescriptor) desc : null;
        }
    }    

    // Archive directory names

    private static final String CLASSES		 = "classes";
    private static final String LIB		 = "lib";
    private static final String WEB_INF    		= "WEB-INF";
    /**
     * The derived paths chain one another, giving "WEB-INF/", "WEB-INF/classes",
     * "WEB-INF/classes/", "WEB-INF/lib" and "WEB-INF/lib/".
     */
    private static final String WEB_INF_   		= WEB_INF + "/";
    private static final String WEB_INF_CLASSES		= WEB_INF_ + CLASSES;
    private static final String WEB_INF_CLASSES_ 	= WEB_INF_CLASSES + "/";
    private static final String WEB_INF_LIB		= WEB_INF_ + LIB;
    private static final String WEB_INF_LIB_ 	= WEB_INF_LIB + "/";

    UIDisplayNameBox fileDisplayBox = null;
    UIJarPackagerBox contentsPanel = null;
    JButton advSettingsPB = null;
    AdvancedSettings advSettingsDialog = null;
    IconInspector.DialogDisplayButton iconInspector = null;
    DescriptionInspector.DialogDisplayButton descInspector = null;

    // Initially empty descriptors; used to read in classes
    // and static content
    private FileContentsDescriptor classContents = null;
    private FileContentsDescriptor nonclassContents = null;

    /**
     * Used only in wizard mode: set false when an existing war is chosen, and read by refresh to
     * enable or disable the description, icon and advanced buttons.
     */
    private boolean bundleInfoEnabled = true;

    private WebAppGeneralInspector(String mode) {
        setInspectorMode(mode);

        // Set up containers for class and other contents
        classContents = new FileContentsDescriptor();
        // This container is created as a ModuleContent because addLargeIcon and addSmallIcon cast
        // it to that type in wizard mode; replacing it with a plain FileContentsDescriptor would
        // make those casts fail.
        nonclassContents = new com.sun.enterprise.tools.deployment.ui.shared.ModuleContent();

        // Initialize layout
        initializeLayout();
    }

    private void initializeLayout() {
        // Set the context sensitive help ID for this component
        CSH.setHelpIDString(this, "War_General_Inspector_Tab");

        GridBagLayout gridbag = new GridBagLayout();
        setLayout(gridbag);
        GridBagConstraints c = new GridBagConstraints();


        // Name Panel
        fileDisplayBox = new UIDisplayNameBox(1, isWizardMode());
        // In wizard mode the box offers either a new bundle or a war already in the parent
        // application; the listener writes into descriptor, so a descriptor must be set before the
        // user acts.
        if( isWizardMode() ) {
            fileDisplayBox.addActionListener(new ActionListener() { 
                public void actionPerformed(ActionEvent ae) {
                    if ( fileDisplayBox.isCreateNew() ) {
                        descriptor.setName(fileDisplayBox.getDisplayName());
                        setBundleInfoEnabled(true);
                    } else {
                        Object obj = fileDisplayBox.getSelectedParentDescriptor();

                        // Choosing an existing war copies its name, description, session timeout
                        // and distributable flag into the working descriptor and locks the
                        // bundle-info buttons, since those settings then come from the chosen war.
                        if (obj instanceof WebBundleDescriptor) {
                            // An existing war is chosen from the parent application								
                            WebBundleDescriptor bundle = (WebBundleDescriptor) obj;
                            descriptor.setName(bundle.getName());
                            descriptor.setDescription(bundle.getDescription());
                            // Set the advanced settings
                            descriptor.setSessionTimeout(bundle.getSessionTimeout());
                            descriptor.setDistributable(bundle.isDistributable());
                            // Disable Bundle Info
                            setBundleInfoEnabled(false);
                        } else {
                            // A new bundle is chosen
                            setBundleInfoEnabled(true);
                        }
                    }                    	
                    // Requests a panel refresh so that button states and contents reflect the new
                    // choice.
                    invokeRefresh();
                }
            });
        } else {
            // Deployment mode starts with a placeholder location, "webapp.war" resolved against
            // the working directory; refresh replaces it with the archivist's archive URI.
            fileDisplayBox.setFileLocation( new File("webapp.war").getAbsolutePath() );
            fileDisplayBox.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent ae) {
                    descriptor.setName(fileDisplayBox.getDisplayName());
                    invokeRefresh();
                }
            });
        }
        // Grid plan: row 0 holds the name box across three columns, row 1 holds the contents
        // panel, and row 2 holds three buttons in columns 0, 1 and 2.
        c.weightx = 1.0;
        c.weighty = 0.0;
        c.gridx = 0;
        c.gridy = 0;
        c.gridwidth = 3;
        c.gridheight = 1;
        c.insets = new Insets(5, 5, 5, 5);
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.CENTER;
        add(fileDisplayBox, c);

        contentsPanel = 
		new UIJarPackagerBox(this, "webwar", true);
        c.weightx = 1.0;
        // weighty 0.7 is the only nonzero vertical weight, so the contents panel takes the extra
        // height when the tab grows.
        c.weighty = 0.7;
        c.gridx = 0;
        c.gridy = 1;
        c.gridwidth = 3;
        c.gridheight = 1;
        c.insets = new Insets(0, 5, 5, 5);
        c.fill = GridBagConstraints.BOTH;
        c.anchor = GridBagConstraints.CENTER;
        add(contentsPanel, c);

        descInspector = 
            new DescriptionInspector.DialogDisplayButton(this);
        c.weightx = 0.5;
        c.weighty = 0.0;
        c.gridx = 0;
        c.gridy = 2;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.insets = new Insets(0, 5, 0, 5);
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.CENTER;
        add(descInspector, c);

        // The constant is true, so the button is always built; refresh checks the same constant
        // before touching advSettingsPB, and the two checks must agree or refresh would use a null
        // button.
        if (EnableAlternate) {
            advSettingsPB = new JButton(ADV_SETTINGS_BUTTON);
            advSettingsPB.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent ae) {
                    mimeMappingAction();
                }
            });

            c.weightx = 0.5;
            c.weighty = 0.0;
            c.gridx = 1;
            c.gridy = 2;
            c.gridwidth = 1;
            c.gridheight = 1;
            c.insets = new Insets(0, 5, 0, 5);
            c.fill = GridBagConstraints.HORIZONTAL;
            c.anchor = GridBagConstraints.CENTER;
            add(advSettingsPB, c);
        }

        iconInspector = new IconInspector.DialogDisplayButton(this);
        c.weightx = 0.5;
        c.weighty = 0.0;
        c.gridx = 2;
        c.gridy = 2;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.insets = new Insets(0, 5, 0, 5);
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.CENTER;
        // Setting constraints on the layout and then calling add without constraints places the
        // component the same way as add(component, c).
        gridbag.setConstraints(iconInspector, c);
        add(iconInspector);
    }

    /** Updates the panel from the current descriptor. */
    public void refresh() {
        // Returns early until a WebBundleDescriptor has been set, because every branch below reads
        // descriptor.
        if (descriptor==null)
            return;

        if( isWizardMode() ) {
            if (EnableAlternate) {
                // The three dialog buttons follow bundleInfoEnabled, so they are disabled while an
                // existing war supplies the bundle settings.
                advSettingsPB.setEnabled(bundleInfoEnabled);
            }
            descInspector.setEnabled(bundleInfoEnabled);
            iconInspector.setEnabled(bundleInfoEnabled);

            Object obj = fileDisplayBox.getSelectedParentDescriptor();		

            if (obj instanceof WebBundleDescriptor) {
                // An existing .war is selected
                WebBundleDescriptor wbd = (WebBundleDescriptor) obj;
                // With an existing war selected, the packager shows that war together with the
                // local class and content containers rather than the working descriptor.
                contentsPanel.setContents(wbd,
                        classContents, nonclassContents);
            } else {
                contentsPanel.setContents(descriptor,
                        classContents, nonclassContents);
                // new bundle
                if( fileDisplayBox.getDisplayName().equals("") ) {
                    // If the display name hasn't been set already, provide a default
                    String dispName = descriptor.getName();					
                    fileDisplayBox.setDisplayName(dispName);
                } else {
                    descriptor.setName(fileDisplayBox.getDisplayName());
                }
            }
            contentsPanel.setEnabled(true);

        } else {
            // Deployment mode shows the archive's real URI and name and lets the packager read
            // contents from the descriptor alone.
            fileDisplayBox.setFileLocation
                    ( descriptor.getArchivist().getArchiveUri() );
            fileDisplayBox.setDisplayName(descriptor.getName());
            contentsPanel.setContents(descriptor);
        }
        // The description button is reloaded from the descriptor on each refresh, with this pane
        // registered to receive descriptionUpdated callbacks.
        descInspector.setDescriptionInspector
                (descriptor.getDescription(), descriptor.getName(), this, descriptor);
    }

    /**
     * Returns the local class container as is, without merging in an existing war's contents,
     * unlike getClassDescriptor.
     */
    public FileContentsDescriptor getArchiveClassDescriptor() {
        return classContents;
    }

    /**
     * In wizard mode with an existing war selected, the result is a merge of the local class
     * container and that war; the integer argument is 1 here and 2 in getFileContentsDescriptor.
     * In every other case the local container itself is returned.
     */
    public FileContentsDescriptor getClassDescriptor() {
        if( isWizardMode() ) {
            Object obj = fileDisplayBox.getSelectedParentDescriptor();
            if( obj instanceof WebBundleDescriptor ) {
                return UIJarPackager.getMergedFileContentDescriptor
                    (classContents, (WebBundleDescriptor) obj, 1);
            }
        }
        return classContents;
    }

    /**
     * Returns the local non-class container without merging, unlike getFileContentsDescriptor.
     */
    public FileContentsDescriptor getArchiveFileContentsDescriptor() {
        return nonclassContents;
    }

    public FileContentsDescriptor getFileContentsDescriptor() {
        if( isWizardMode() ) {
            Object obj = fileDisplayBox.getSelectedParentDescriptor();
            if( obj instanceof WebBundleDescriptor ) {
                return UIJarPackager.getMergedFileContentDescriptor
                    (nonclassContents, (WebBundleDescriptor) obj, 2);
            }
        }
        return nonclassContents;
    }

    /**
     * Returns null outside wizard mode and an empty Vector when no existing war is selected;
     * otherwise it returns one File per archive entry name of the selected war.
     */
    public Vector getSelectedBundleContents() {

        if( !isWizardMode() ) {
            return null;
        }

        Vector contents = new Vector();
        Object sel = fileDisplayBox.getSelectedParentDescriptor();

        if( sel instanceof WebBundleDescriptor ) {
            WebBundleDescriptor bundleDesc = (WebBundleDescriptor) sel;
            try {
                Vector names = bundleDesc.getArchivist().getEntryNames();
                for(int n=0;n<names.size();n++) {
                    contents.addElement( new File((String)names.elementAt(n)) );
                }
                return contents;
            } catch (Throwable t) {
                UIUtils.printImplementationError("Updating Contents", t);
            }
        }
        return contents;
    }

    public Object getSelectedParentDescriptor() {
        return fileDisplayBox.getSelectedParentDescriptor();
    }

    /** DescriptionInspector updates */
    public void descriptionUpdated(String description, Object ref) {
    	// The reference argument is ignored; the description always goes to this pane's
    	// descriptor.
    	descriptor.setDescription(description);
    }

    /** IconInspector updates */
    public void addLargeIcon(File iconFile) {
        // Deployment mode attaches the icon directly to the descriptor, while wizard mode passes
        // the non-class container so the icon file travels with the files still being gathered.
        if( isDeploymentMode() ) {
            _addDeploymentIcon( "large", iconFile,
                    descriptor, descriptor );
        } else {
            _addWizardIcon( "large", iconFile,
                    (com.sun.enterprise.tools.deployment.ui.shared.ModuleContent) nonclassContents, descriptor );
        }
    }

    public void addSmallIcon(File iconFile) {
        if( isDeploymentMode() ) {
            _addDeploymentIcon( "small", iconFile,
                    descriptor, descriptor );
        } else {
            _addWizardIcon( "small", iconFile,
                    (com.sun.enterprise.tools.deployment.ui.shared.ModuleContent) nonclassContents, descriptor );
        }
    }

    public void addContentsAction(FileContentsDescriptor clsFcd, 
            FileContentsDescriptor conFcd, Vector delCon) throws IOException {

        // Deletions are applied to both containers before additions, so a file that is both
        // deleted and re-added ends up present. Each added file keeps the directory its source
        // descriptor assigns to it.
        if( isWizardMode() ) {
            Enumeration delFiles = delCon.elements();
            while( delFiles.hasMoreElements() ) {
                File f = (File) delFiles.nextElement();
                classContents.removeFile(f);
                nonclassContents.removeFile(f);
            }
            Enumeration clsFiles = clsFcd.getFiles();
            while( clsFiles.hasMoreElements() ) {
                File f = (File) clsFiles.nextElement();
                classContents.add( f, clsFcd.getDirectoryFor(f) );
            }
            Enumeration conFiles = conFcd.getFiles();
            while( conFiles.hasMoreElements() ) {
                File f = (File) conFiles.nextElement();
                nonclassContents.add( f, conFcd.getDirectoryFor(f) );
            }
        } else {
            // Deployment mode edits the archive itself: deleted Files are first converted to
            // archive entries and removed, then the entries built from both descriptors are added.
            WebBundleArchivist arch =
                (WebBundleArchivist) descriptor.getArchivist();
            Vector del = UIJarPackager.convertFilesToArchive(delCon);
            arch.removeEntries(del);
            arch.addFiles( arch.createEntryNameMap(clsFcd, conFcd));
            Application app = descriptor.getApplication();
            // If the bundle belongs to an application, that application's archivist class loader
            // is reset to null after the archive changes.
            if( app != null ) {
                app.getApplicationArchivist().setClassLoader( null );
            }
        }
        // Runs in both modes so the packager box redisplays the updated contents.
        invokeRefresh();
    }

    private void mimeMappingAction() {
        // The dialog is built once on first use and then reused; its owner is the nearest
        // enclosing JFrame found by getAncestorOfClass.
        if (advSettingsDialog == null) {
            Frame frame = (Frame)(SwingUtilities.getAncestorOfClass(jFrameClass == null ? (jFrameClass = classForName("javax.swing.JFrame")) : jFrameClass, this));
            advSettingsDialog = new AdvancedSettings(this, frame, true);
            advSettingsDialog.pack();
        }
        // Each opening reloads the dialog from the current descriptor, discarding cached values
        // left over from a previous opening.
        advSettingsDialog.setDescriptor(descriptor);
        advSettingsDialog.setLocationRelativeTo(advSettingsDialog.getOwner());
        advSettingsDialog.setVisible(true);
    }

    /**
     * Only stores the flag; the buttons change on the next refresh.
     */
    public void setBundleInfoEnabled(boolean state) {
        bundleInfoEnabled = state;
    }

    static Class webAppGeneralInspectorClass;
    
    static Class jFrameClass;

    /**
     * Converts the checked ClassNotFoundException into an error so the lookup can be used inside
     * field initializers and conditional expressions.
     */
    static Class classForName(String className) {
        try { 
            return Class.forName(className);
        } catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * A dialog for the distributable flag, session timeout and MIME mappings. The first two are
     * cached in fields and written back only by okAction, which runs on OK and on window close.
     * Mapping adds, deletes and cell edits change the descriptor immediately.
     */
    public static class AdvancedSettings extends UIDialog 
            implements DescriptorInspector {

        private String advancedHelpSetMapID;

        JCheckBox distributableCheckBox;
        UITitledTextField sessionTimeoutText;

        private MimeMappingTable mimeMappingTable;
        private WebBundleDescriptor descriptor;

        // Cached values
        boolean isDistributable;
        /**
         * Cached copies loaded by setDescriptor and committed by okAction.
         */
        int sessionTimeout;

        static Class webBundleDescriptorClass; 
        
        public Class getDescriptorClass() {
			return webBundleDescriptorClass == null ? 
				(webBundleDescriptorClass = classForName("com.sun.enterprise.deployment.WebBundleDescriptor")) : webBundleDescriptorClass;
        }

        public Descriptor getDescriptor() {
			return descriptor;
        }

        public void setDescriptor(Descriptor o) {

			// Non-web descriptors are ignored, leaving the previous state; the table is cleared
			// before advRefresh so rows from an earlier descriptor do not linger.
			if ( o instanceof WebBundleDescriptor ) {
				this.descriptor = (WebBundleDescriptor) o;
				this.setTitle( DIALOG_TITLE_FOR(descriptor.getName()) );
				this.isDistributable = descriptor.isDistributable();
				this.sessionTimeout = descriptor.getSessionTimeout();
				this.mimeMappingTable.clearTableData();
				advRefresh();
			}
        }

        private final WebAppGeneralInspector inspector;

        public AdvancedSettings(WebAppGeneralInspector inspector, Frame frame, boolean modal) {
            super(frame, modal);
            this.inspector = inspector;
            // The help map ID is the inspector's help group with "Advanced" appended.
            advancedHelpSetMapID = this.inspector.getHelpGroup() + "Advanced";
            distributableCheckBox = null;
            sessionTimeoutText = null;
            mimeMappingTable = null;
            descriptor = null;
            isDistributable = false;
            sessionTimeout = 0;

            setTitle(DIALOG_TITLE);

            // Closing the window is routed through okAction, so closing commits the cached values
            // just as OK does.
            doNothingOnClose();
            addWindowListener(new WindowAdapter() {
                public void windowClosing(WindowEvent we) {
                    okAction();
                }
            });
            
			UITitledBox contentPane = new UITitledBox(null, false);
			contentPane.setToolTipText(DIALOG_TOOLTIP);

			distributableCheckBox = new JCheckBox(DISTRIBUTABLE);
			distributableCheckBox.addActionListener(new ActionListener() {
			    public void actionPerformed(ActionEvent ae) {
			        // Only the cache changes; the descriptor sees the flag when okAction runs.
			        isDistributable = distributableCheckBox.isSelected();
			    }
			});

			GridBagConstraints gbc = contentPane.getGBConstraintsCopy();
			gbc.insets = new Insets(3, 5, 2, 0);
			contentPane.add(distributableCheckBox, gbc);

			sessionTimeoutText = new UITitledTextField(SESSION_TIMEOUT, false);
			// Fixed width for the timeout field
			Dimension d = sessionTimeoutText.getPreferredSize();
			// Only the width is fixed at 200 and used as both preferred and minimum size; the
			// height stays at its preferred value.
			d.width = 200;
			sessionTimeoutText.setPreferredSize(d);
			sessionTimeoutText.setMinimumSize(d);

			sessionTimeoutText.addActionListener(new ActionListener() {
			    public void actionPerformed(ActionEvent ae) {
			        int val =
			            sessionTimeoutText.getIntValue(0);
			        // Values of -1 or above are kept and lower ones become 0; for example 30 stays
			        // 30, -1 stays -1 and -5 becomes 0. The cache changes only when this listener
			        // runs.
			        sessionTimeout = val >= -1 ? val : 0;
			    }
			});

			gbc = contentPane.getGBConstraintsCopy();
			gbc.weightx = 0.0;
			gbc.insets = new Insets(3, 5, 5, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.WEST;
			contentPane.add(sessionTimeoutText, gbc);
			contentPane.addXStretchy(gbc);
			    
			UITitledTable mimeTablePanel = new UITitledTable(TABLE_TITLE, true);
			mimeMappingTable =
			    new MimeMappingTable(this, new MimeMappingTableModel(this));
			// The table asks for a 400 by 200 viewport inside its scrolling panel.
			mimeMappingTable.setPreferredScrollableViewportSize(new Dimension(400, 200));
			mimeTablePanel.setTableView(mimeMappingTable);

			JButton addPB = UIButton.createAddButton(new ActionListener() {
			    public void actionPerformed(ActionEvent e) {
			        addAction();
			    }
			});
			mimeTablePanel.addControlButton(addPB);

			JButton delPB = UIButton.createDeleteButton(new ActionListener() {
			    public void actionPerformed(ActionEvent e) {
			        deleteAction();
			    }
			}, true);
			mimeTablePanel.addSelectionEnabledButton(delPB);

			contentPane.addWithGBConstraints(mimeTablePanel);

			UITitledControlButtonBox dialogPane =
				new UITitledControlButtonBox(null, false);
			dialogPane.setControlButtonLocation(101);

			dialogPane.setView(contentPane);

			JButton okPB = UIButton.createOkButton(new ActionListener() {
			    public void actionPerformed(ActionEvent e) {
			        okAction();
			    }
			});
			dialogPane.addControlButton(okPB);
			JButton helpPB = new UIHelpButton(advancedHelpSetMapID);
			dialogPane.addControlButton(helpPB);
			
			setContentPane(dialogPane);
        }

        public void advRefresh() {
            // Pushes the cached values and the descriptor's current mappings into the controls;
            // descriptor must already be set.
            distributableCheckBox.setSelected(isDistributable);
            sessionTimeoutText.setIntValue(sessionTimeout);
            mimeMappingTable.updateTableData
                (descriptor.getMimeMappings());
        }

        final void addAction() {
            // A blank mapping is added only when no row has an empty extension in column 0, so
            // repeated Add clicks reuse one blank row instead of stacking duplicates; that row is
            // then selected after the update so it can be filled in.
            if( mimeMappingTable.getRowWithValue(0, "") == null ) {
                descriptor.addMimeMapping
                    (new MimeMappingDescriptor("",""));	
            }
            mimeMappingTable.selectRowWithValueOnUpdate(0, "");
            advRefresh();
        }

        final void deleteAction() {
            Object[] list = mimeMappingTable.confirmDeleteSelection
                (null, null);
            // A null result leaves the descriptor unchanged; otherwise each returned object is
            // treated as a MimeMappingDescriptor and removed from the descriptor.
            if( list == null ) {
                return;
            } else {
                for(int i=0; i < list.length; i++) {
                    MimeMappingDescriptor ref =
                        (MimeMappingDescriptor) list[i];
                    descriptor.removeMimeMapping(ref);
                }
                advRefresh();
            }
        }

        /**
         * Writes both cached values even if they are unchanged, then hides the dialog; the dialog
         * object stays alive for reuse.
         */
        final void okAction() {
            descriptor.setDistributable(isDistributable);
            descriptor.setSessionTimeout(sessionTimeout);
            setVisible(false);
        }

        /**
         * Same lookup as the outer classForName, converting ClassNotFoundException into
         * NoClassDefFoundError.
         */
        static Class classForName(String className) {
            try { 
                return Class.forName(className);
            } catch(ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }

        public static class MimeMappingTableModel
                extends InspectorTableModel {
            private final AdvancedSettings settings;
            public MimeMappingTableModel(AdvancedSettings settings) {
                super(new String[] { TABLE_EXTENSION,
                            TABLE_MIME_TYPE });
                this.settings = settings;
            }

            /**
             * Every cell is editable, and edits go through setObjectValue straight into the
             * MimeMappingDescriptor, so they bypass okAction.
             */
            public boolean isCellEditable(int row, int col) {
                return true;
            }

            /**
             * Column 0 maps to the extension and column 1 to the MIME type; any other column
             * yields null.
             */
            public Object getObjectValue(Object obj, int col) {
                MimeMappingDescriptor ref = (MimeMappingDescriptor) obj;
                Object value = null;
                switch(col) {
                case 0:
                    value = ref.getExtension();
                    break;
                case 1:
                    value = ref.getMimeType();
                    break;
                }
                return value;
            }

            public void setObjectValue(Object obj, int col, Object value) {
                MimeMappingDescriptor ref = (MimeMappingDescriptor) obj;
                switch(col) {
                case 0:
                    // The new value must be non-null, since toString is called on it before
                    // storing.
                    ref.setExtension(value.toString());
                    break;
                case 1:
                    ref.setMimeType(value.toString());
                    break;
                }
            }
        }
        /**
         * Single selection allows only one mapping to be selected at a time, and all columns
         * resize together with the table width.
         */
        private static class MimeMappingTable extends InspectorTable {
            private final AdvancedSettings settings;
            public MimeMappingTable(AdvancedSettings settings, MimeMappingTableModel model) {
                super(model);
                this.settings = settings;

                setToolTipText(TABLE_TOOLTIP);
                setSelectionMode
                    (ListSelectionModel.SINGLE_SELECTION);
                setAutoResizeMode(AUTO_RESIZE_ALL_COLUMNS);
            }
        }
    }
}
