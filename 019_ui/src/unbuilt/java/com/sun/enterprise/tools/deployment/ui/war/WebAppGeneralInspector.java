package com.sun.enterprise.tools.deployment.ui.war;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.Archivist;
import com.sun.enterprise.deployment.BundleDescriptor;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.FileContentsDescriptor;
import com.sun.enterprise.deployment.MimeMappingDescriptor;
import com.sun.enterprise.deployment.WebBundleArchivist;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.tools.deployment.ui.UIUtils;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptionInspector;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptorInspector;
import com.sun.enterprise.tools.deployment.ui.shared.IconInspector;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UICheckBox;
import com.sun.enterprise.tools.deployment.ui.utils.UIDialog;
import com.sun.enterprise.tools.deployment.ui.utils.UIDisplayNameBox;
import com.sun.enterprise.tools.deployment.ui.utils.UIHelpButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIJarPackager;
import com.sun.enterprise.tools.deployment.ui.utils.UIJarPackagerBox;
import com.sun.enterprise.tools.deployment.ui.utils.UIProject;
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
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.help.CSH;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;

/**
 * UI part of the general inspector for the web application
 *
 */
public 
class WebAppGeneralInspector extends InspectorPane 
    implements IconInspector.UpdateListener, DescriptionInspector.UpdateListener, UIJarPackagerBox.UpdateListener
{
    private static final boolean EnableAlternate = true;

    private static LocalStringManagerImpl localStrings =
        new LocalStringManagerImpl((WebAppGeneralInspector.webAppGeneralInspectorClass == null) ? (webAppGeneralInspectorClass = classForName("com.sun.enterprise.tools.deployment.ui.war.WebAppGeneralInspector")) : WebAppGeneralInspector.webAppGeneralInspectorClass);
    private static String ADV_SETTINGS_BUTTON =
        localStrings.getLocalString("ui.webappgeneralinspector.advanced_settings_button", "Advanced Settings...");
    private static String TABNAME = localStrings.getLocalString("ui.webappgeneralinspector.tabname", "General");
    private static String DIALOG_TOOLTIP =
        localStrings.getLocalString("ui.webappgeneralinspector.advanced_settings.tooltip", "Advanced Settings");
    private static String DIALOG_TITLE =
        localStrings.getLocalString("ui.webappgeneralinspector.advanced_settings.title", "Advanced Settings");

    private static String DIALOG_TITLE_FOR(String name) {
	return localStrings.getLocalString("ui.webappgeneralinspector.advanced_settings.title_for", "Advanced Settings for {0}", new Object[] { name });
    }

    private static String DISTRIBUTABLE =
        localStrings.getLocalString("ui.webappgeneralinspector.advanced_settings.distributable", "Distributable");
    private static String SESSION_TIMEOUT =
        localStrings.getLocalString("ui.webappgeneralinspector.advanced_settings.session_timeout", "Session timeout (sec.):");
    private static String TABLE_TITLE =
        localStrings.getLocalString("ui.webappgeneralinspector.advanced_settings.mime_table.title", "Mime Mappings");
    private static String TABLE_TOOLTIP =
        localStrings.getLocalString("ui.webappgeneralinspector.advanced_settings.mime_table.tooltip", "Table of container managed fields");
    private static String TABLE_EXTENSION =
        localStrings.getLocalString("ui.webappgeneralinspector.advanced_settings.mime_table.extension", "Extension");
    private static String TABLE_MIME_TYPE =
        localStrings.getLocalString("ui.webappgeneralinspector.advanced_settings.mime_table.mime_type", "Mime Type");

    private static String wizardHelpID = "General";
    private static String deployHelpID = "General";

    /** Creates the general inspector pane for a web application. */
    public static InspectorPane newInspectorPane(String mode, Object descriptor){
	return new WebAppGeneralInspector(mode);
    }

    /**
     * Interface method. Used by PortableInspector
     *
     * @return String name of Tab in the InspectorTabbedPane
     */
    public String getTabName(){ return TABNAME; }

    /** Return the help id to use for this component
     * Requires that getHelptID is a fully qualified help ID
     */
    public String getHelpID() { return (isWizardMode()) ? wizardHelpID : deployHelpID; }

    /**
     * Return the class of the descriptor that this inspector displays.
     * @return Class of the descriptor this inspector can display 
     */
    static Class webBundleDescriptorClass;

    public Class getDescriptorClass(){ 
	return (webBundleDescriptorClass == null) ? (webBundleDescriptorClass = classForName("com.sun.enterprise.deployment.WebBundleDescriptor")) : webBundleDescriptorClass;
    }

    /**
     * Return the Descriptor this object is containing.
     * @return current Descriptor
     */
    WebBundleDescriptor descriptor = null;
    public Descriptor getDescriptor(){ return descriptor; }

    /**
     * Set a new application descriptor on this object. Used when the user clicks on a new tree node.
     * Descriptor change as we click on nodes in the Tree...
     * @param desc object containing the stored descriptor
     */
    public void setDescriptor(Descriptor desc){
    // A descriptor that is not a WebBundleDescriptor clears the field to null, which makes refresh
    // do nothing.
    if(descriptor != desc){
	descriptor = (desc instanceof WebBundleDescriptor)
	    ? (WebBundleDescriptor) desc : null;
    }
    }

    private static final String CLASSES = "classes";
    private static final String LIB = "lib";
    private static final String WEB_INF = "WEB-INF";
    private static final String WEB_INF_ = WEB_INF + "/";
    private static final String WEB_INF_CLASSES = WEB_INF_ + CLASSES;
    private static final String WEB_INF_CLASSES_ = WEB_INF_CLASSES + "/";
    private static final String WEB_INF_LIB = WEB_INF_ + LIB;
    private static final String WEB_INF_LIB_ = WEB_INF_LIB + "/";
    private static String DEFAULT_WAR_FILE = "webapp.war";

    private UIDisplayNameBox fileDisplayBox = null;
    private UIJarPackagerBox contentsPanel = null;
    private JButton advSettingsPB = null;
    private AdvancedSettings advSettingsDialog = null;

    private IconInspector.DialogDisplayButton iconInspector = null;
    private DescriptionInspector.DialogDisplayButton descInspector = null;

    private FileContentsDescriptor classContents = null, nonclassContents = null;

    private WebAppGeneralInspector(String mode){
	super();
        setInspectorMode(mode);
	classContents = new FileContentsDescriptor();
	nonclassContents = new FileContentsDescriptor();
	initializeLayout();
    }

    private void initializeLayout() {
        // Help Tag
        CSH.setHelpIDString(this,"War_General_Inspector_Tab");

	GridBagLayout gridbag = new GridBagLayout();
	setLayout(gridbag);

	GridBagConstraints c = new GridBagConstraints();
	fileDisplayBox = new UIDisplayNameBox(1, isWizardMode());
	if(isWizardMode()) {
	    fileDisplayBox.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent ae) {
		    invokeRefresh();
		}
	    });
	} else {
	    // Outside wizard mode the box starts at an absolute path for "webapp.war" in the current
	    // working directory, until refresh replaces it with the archive URI.
	    fileDisplayBox.setFileLocation((new File(DEFAULT_WAR_FILE)).getAbsolutePath());
	    fileDisplayBox.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent ae) {
		    // Outside wizard mode, a display-name change goes straight into the descriptor name
		    // before the refresh.
		    descriptor.setName(fileDisplayBox.getDisplayName());
		    invokeRefresh();
		}
	    });
	}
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

	contentsPanel = new UIJarPackagerBox(this, "webwar", true);
	c.weightx = 1.0;
	c.weighty = 0.7;
	c.gridx = 0;
	c.gridy = 1;
	c.gridwidth = 3;
	c.gridheight = 1;
	c.insets = new Insets(0, 5, 5, 5);
	c.fill = GridBagConstraints.BOTH;
	c.anchor = GridBagConstraints.CENTER;
	add(contentsPanel, c);

	descInspector = new DescriptionInspector.DialogDisplayButton(this);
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

	advSettingsPB = new UIButton(ADV_SETTINGS_BUTTON);
	advSettingsPB.addActionListener(new ActionListener() { 
	    public void actionPerformed(ActionEvent ae) { mimeMappingAction(); } });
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
	gridbag.setConstraints(iconInspector, c);
	add(iconInspector);
    }

    /**
     * Interface method. Used by PortableInspector
     * Prompts the Inspector to update its gui to reflect all changes made by
     * other Portable Inspectors.
     */
    public void refresh(){
	// Nothing to display until a web bundle descriptor has been set.
	if(descriptor == null) { return; }
	if(isWizardMode()) {
	    boolean bundleInfoEnabled = true;
	    Object obj = fileDisplayBox.getSelectedParentDescriptor();
	    // An existing web bundle is selected as parent: its name, description, session timeout and
	    // distributable flag are copied into the edited descriptor, and only the fields that
	    // differ are set.
	    if(obj instanceof WebBundleDescriptor) {
		WebBundleDescriptor wbd = (WebBundleDescriptor) obj;

		if (!descriptor.getName().equals(wbd.getName())) {
		    descriptor.setName(wbd.getName());
		}

		if (!descriptor.getDescription().equals(wbd.getDescription())) {
		    descriptor.setDescription(wbd.getDescription());
		}

		if (descriptor.getSessionTimeout() != wbd.getSessionTimeout()) {
		    descriptor.setSessionTimeout(wbd.getSessionTimeout());
		}

		if (descriptor.isDistributable() != wbd.isDistributable()) {
		    descriptor.setDistributable(wbd.isDistributable());
		}

		// Description, icon and advanced settings belong to the selected existing bundle, so their
		// buttons are disabled here.
		bundleInfoEnabled = false;
		contentsPanel.setContents(wbd, classContents, nonclassContents);
	    } else {
		Application app = (obj instanceof Application) ? (Application) obj : null;
		String descName = descriptor.getName();
		String fdName = fileDisplayBox.getDisplayName();
		// An empty display name is filled from the descriptor name. Inside an application, that
		// name is first made unique among the application's web bundles.
		if(fdName.equals("")) {
		    if(app != null) {
			Vector list = new Vector();
			for(Iterator itr = app.getWebBundleDescriptors().iterator(); itr.hasNext();) {
			    list.add(((Descriptor) itr.next()).getName());
			}
			String nn = Descriptor.createUniqueNameAmongst(descName, list);
			if (! nn.equals(descName)) {
			    descriptor.setName(nn);
			    descName = nn;
			}
		    }
		    fileDisplayBox.setDisplayName(descName);
		} else if(!fdName.equals(descName)) {
		    descriptor.setName(fdName);
		}
		bundleInfoEnabled = true;
		contentsPanel.setContents(descriptor, app, classContents, nonclassContents);
	    }
	    contentsPanel.setEnabled(true);
	    advSettingsPB.setEnabled(bundleInfoEnabled);
	    descInspector.setEnabled(bundleInfoEnabled);
	    iconInspector.setEnabled(bundleInfoEnabled);
	} else {
            // Outside wizard mode the box shows the archive location and name of the bundle being
            // edited.
            fileDisplayBox.setFileLocation(descriptor.getArchivist().getArchiveUri());
	    fileDisplayBox.setDisplayName(descriptor.getName());
	    contentsPanel.setContents(descriptor);
	}
	descInspector.setDescriptionInspector(descriptor.getDescription(), descriptor.getName(), this, descriptor);
    }

    /** Returns the archive-only Class Contents Descriptor of the web application when in Wizard
     * mode, otherwise null.
     * @return FileContentsDescriptor for the archive classes
     */
    public FileContentsDescriptor getArchiveClassDescriptor() {
	if ( ! isWizardMode()) return null;
	return classContents;
    }

    /**
     * Returns the Class Contents in the Descriptor.
     * @return new descriptor for the classes in this Descriptor
     */
    public FileContentsDescriptor getClassDescriptor() {
	if(isWizardMode()) {
	    Object obj = fileDisplayBox.getSelectedParentDescriptor();
	    if(obj instanceof WebBundleDescriptor) {
		// With an existing bundle selected, the archive's own class entries are merged with those
		// from that bundle. Argument 1 selects class contents here, and 2 in
		// getFileContentsDescriptor selects non-class contents.
		return UIJarPackager.getMergedFileContentDescriptor(classContents, (WebBundleDescriptor) obj, 1);
	    }
	}
	return classContents;
    }

    /** 
     * This method is called only when in the Wizard mode and its primary use is to determine
     * the FCDs for a manifest creation. This method currently is not sensitive to wizards in
     * which there is more than one module.
     * @return FileContentsDescriptor for the non-class contents of the archive, including the project file entry
     */
    public FileContentsDescriptor getArchiveFileContentsDescriptor() {
	if ( ! isWizardMode()) return null;
	// Adds the project file entry to nonclassContents every time this is called, so the shared
	// descriptor is changed, not a copy.
	nonclassContents.addEntries(UIProject.getProjectFileEntry(descriptor));
	return nonclassContents;
    }

    /**
     * Returns the File Contents of the module as a File Contents Descriptor
     * @return FileContentsDescriptor for this module
     */
    public FileContentsDescriptor getFileContentsDescriptor() {
	if ( ! isWizardMode()) { return null; }
	Object obj = fileDisplayBox.getSelectedParentDescriptor();
	if(obj instanceof WebBundleDescriptor) {
	    return UIJarPackager.getMergedFileContentDescriptor(nonclassContents, (WebBundleDescriptor) obj, 2);
	}
	return nonclassContents;
    }
    
    /**
     * This method will return a Vector of File objects that represent the contents of the
     * Web Application Archive (WAR). It will use a Archivist to get this data.
     * @return Vector of File entries (relative to the WAR)
     */
    public Vector getSelectedBundleContents() {
	// Outside wizard mode this returns null; in wizard mode, an empty Vector means no web bundle
	// is selected.
	if(!isWizardMode()) return null;
 
	Vector contents = new Vector();
	
	Object sel = fileDisplayBox.getSelectedParentDescriptor();
	if(sel instanceof WebBundleDescriptor) {
	    WebBundleDescriptor bundleDesc = (WebBundleDescriptor) sel;
	    
	    try {
		// Each entry name in the archive becomes a File relative to the WAR root.
		Vector v = ((BundleDescriptor)bundleDesc).getArchivist().getEntryNames();
		for(int n = 0; n < v.size(); n++) {
		    contents.addElement(new File((String) v.elementAt(n)));
		}
		return contents;
	    } catch(Throwable t) {
		UIUtils.printImplementationError("Updating Contents", t);
	    }
	}
	return contents;
    }
    
    /**
     * This method will return a the application descriptor this descriptor is
     * associated with. Since not all web archives have a parent application
     * it is not required to return a descriptor.
     * @return parent descriptor or null
     */
    public Object getSelectedParentDescriptor() {
	Object obj = fileDisplayBox.getSelectedParentDescriptor();
	return obj;
    }

    /** Callback by DescriptionInspector.DialogDisplayButton
     * object when Description updated.
     * @param description is new Description
     * @param ref is ignored  */
    public void descriptionUpdated(String description, Object ref) {
	descriptor.setDescription(description);
    }

    /** Implementing IconInspector.UpdateListener method
     * to set the large icon file into the Deployment
     * descriptor.  @param iconFile File object
     * specifying the large icon file.  */
    public void addLargeIcon(File iconFile) {
	// In deployment mode the icon goes through the application's archivist, or the bundle's own
	// where the bundle has no application. In wizard mode it is added to the non-class contents
	// instead.
	if (isDeploymentMode()) {
	    Application app = ((BundleDescriptor) descriptor).getApplication();
	    _addDeploymentIcon("large", iconFile,
		(app != null) ? app.getApplicationArchivist() : ((BundleDescriptor) descriptor).getArchivist(),
		descriptor, descriptor);
	} else {
	    _addWizardIcon("large", iconFile, nonclassContents,
		descriptor);
	}
    }

    /** Implementing IconInspector.UpdateListener method
     * to set the small icon file into the Deployment
     * descriptor.  @param iconFile File object
     * specifying the small icon file.  */
    public void addSmallIcon(File iconFile) {
	if (isDeploymentMode()) {
	    Application app = ((BundleDescriptor) descriptor).getApplication();
	    _addDeploymentIcon("small", iconFile,
		(app != null) ? app.getApplicationArchivist() : ((BundleDescriptor) descriptor).getArchivist(),
		descriptor, descriptor);
	} else {
	    _addWizardIcon("small", iconFile, nonclassContents,
		descriptor);
	}
    }

    /** Add or remove valid content entries to be added to the archive descriptor that this
     * plugin represents. This functionality is used in, or called from, Deployment or Wizard
     * mode. Flat (non-nested) components only in all cases.
     * @param clsFcd FileContentsDescriptor of class contents to add
     * @param conFcd FileContentsDescriptor of other contents to add
     * @param delCon Vector of File entries (relative to this object) to remove
     * @throws IOException if thrown by the archive API
     */
    public void addContentsAction
	(FileContentsDescriptor clsFcd, FileContentsDescriptor conFcd, Vector delCon)
	throws IOException {
	if(isWizardMode()) {
	    // Removals come first, so a file that is both deleted and re-added in the same call ends
	    // up present.
	    Enumeration e = delCon.elements();
	    while(e.hasMoreElements()) {
		File f = (File) e.nextElement();
		// A removed file could be in either set, so it is dropped from both.
		classContents.removeFile(f);
		nonclassContents.removeFile(f);
	    }
	    Enumeration e1 = clsFcd.getFiles();
	    while(e1.hasMoreElements()) {
		File f = (File) e1.nextElement();
		File dir = clsFcd.getDirectoryFor(f);
		classContents.add(f, dir);
	    }
	    // Records the source paths of the added files in the project for the descriptor.
	    UIProject.addArchivePaths(descriptor, clsFcd);
	    Enumeration e2 = conFcd.getFiles();
	    while(e2.hasMoreElements()) {
		File f = (File) e2.nextElement();
		nonclassContents.add(f, conFcd.getDirectoryFor(f));
	    }
	    UIProject.addArchivePaths(descriptor, conFcd);
	} else {
	    // Outside wizard mode, changes go directly to the archive: selected entries are removed
	    // first, then the new class and non-class files are added.
	    WebBundleArchivist arch = (WebBundleArchivist) ((BundleDescriptor)descriptor).getArchivist();
	    Vector del = UIJarPackager.convertFilesToArchive(delCon);
	    // remove the entries that had been removed
	    arch.removeEntries(del);
	    // add the newly added entries
	    Hashtable contentMap = arch.createEntryNameMap(clsFcd, conFcd);
	    ((Archivist)arch).addFiles(contentMap);
	    // Reset the application class loader
	    Application app = ((BundleDescriptor)descriptor).
		getApplication();
	    // Clearing the class loader makes the application build it again, so it sees the changed
	    // entries; a bundle with no application skips this.
	    if(app != null)
		app.getApplicationArchivist().setClassLoader(null);
	}
	invokeRefresh();
    }

    /** Opens the advanced settings dialog for the current descriptor. */
    private void mimeMappingAction() {
	// The dialog is built only once per inspector and then reused; each opening rebinds it to the
	// current descriptor.
	if(advSettingsDialog == null) {
	    // The owner is the enclosing JFrame; if the pane has no such ancestor, frame is null and
	    // the dialog has no owner.
	    Frame frame = (Frame) SwingUtilities.getAncestorOfClass((jFrameClass == null) ? (jFrameClass = classForName("javax.swing.JFrame")) : jFrameClass, this);
	    advSettingsDialog = new AdvancedSettings(this, frame, true);
	    advSettingsDialog.pack();
	}
	advSettingsDialog.setDescriptor(descriptor);
	advSettingsDialog.setLocationRelativeTo(advSettingsDialog.getOwner());
	advSettingsDialog.show();
    }
    
    static Class webAppGeneralInspectorClass;
    static Class jFrameClass;

    /**
     * Turns a missing class into a NoClassDefFoundError, so the lazily cached Class fields never
     * have to handle a checked exception.
     */
    static Class classForName(String className) {
	try {
	    return Class.forName(className);
	} catch(java.lang.ClassNotFoundException ex) {
	    throw new java.lang.NoClassDefFoundError(ex.getMessage());
	}
    }

    /** Nested popup dialog to update advanced timeout and mime mapping settings
     *
     */
    public static class AdvancedSettings extends UIDialog implements DescriptorInspector
    {
	private String advancedHelpSetMapID;
	JCheckBox distributableCheckBox = null;
	UITitledTextField sessionTimeoutText = null;
	private MimeMappingTable mimeMappingTable = null;
	private WebBundleDescriptor descriptor = null;
	private final WebAppGeneralInspector inspector;

	/**
	 * The distributable flag and session timeout are buffered here and only reach the descriptor
	 * in okAction, whereas mime mapping edits change the descriptor at once.
	 */
	boolean isDistributable = false;
	int sessionTimeout = 0;
	
	static Class webBundleDescriptorClass;

	public Class getDescriptorClass(){ 
	    return (webBundleDescriptorClass == null) ? (webBundleDescriptorClass = classForName("com.sun.enterprise.deployment.WebBundleDescriptor")) : webBundleDescriptorClass;
	}

	public Descriptor getDescriptor(){ return descriptor; }


	public void setDescriptor(Descriptor o){
	    // A descriptor of any other type is ignored, leaving the dialog on whatever descriptor it
	    // showed before.
	    if(o instanceof WebBundleDescriptor) {
	    descriptor = (WebBundleDescriptor) o;
	    setTitle(DIALOG_TITLE_FOR(descriptor.getName()));
	    isDistributable = descriptor.isDistributable();
	    sessionTimeout = descriptor.getSessionTimeout();
	    // Clears rows left over from the previously shown descriptor before advRefresh fills the
	    // table from this one.
	    mimeMappingTable.clearTableData();
	    advRefresh();
	    }
	}
	
	public AdvancedSettings(final WebAppGeneralInspector inspector, Frame frame, boolean modal) {
	    super(frame, modal);
	    this.inspector = inspector;
	    this.advancedHelpSetMapID = new StringBuffer().append(inspector.getHelpGroup()).append("Advanced").toString();
	    setTitle(DIALOG_TITLE);
	    doNothingOnClose();
	    addWindowListener(new WindowAdapter() {
		// Closing the window is treated like pressing OK, so the edited distributable flag and
		// session timeout are always written back to the descriptor; there is no cancel path.
		public void windowClosing(WindowEvent we) { okAction(); }
	    });
	    UITitledBox contentPane = new UITitledBox(null, false);
	    contentPane.setToolTipText(DIALOG_TOOLTIP);
	  // distributable
	    distributableCheckBox = new UICheckBox(DISTRIBUTABLE);
	    distributableCheckBox.addActionListener( new ActionListener() {
		public void actionPerformed(ActionEvent ae) {
		    isDistributable = distributableCheckBox.isSelected();
		}
	    });
	    GridBagConstraints gbc = contentPane.getGBConstraintsCopy();
	    gbc.insets = new Insets(3, 5, 2, 0);
	    contentPane.add(distributableCheckBox, gbc);
	  // session timeout
	    sessionTimeoutText = new UITitledTextField(SESSION_TIMEOUT, false);
	    // Only the width is fixed at 200; the preferred height is kept for both the preferred and
	    // the minimum size.
	    Dimension d = sessionTimeoutText.getPreferredSize();
	    d.width = 200;
	    sessionTimeoutText.setPreferredSize(d);
	    sessionTimeoutText.setMinimumSize(d);
	    sessionTimeoutText.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent ae) {
		    int val = sessionTimeoutText.getIntValue(0);
		    // Rejects anything below -1: a value of -2 or lower is stored as 0, while -1 and every
		    // non-negative value are kept. A non-numeric entry falls back to 0 via getIntValue(0).
		    sessionTimeout = (val >= -1) ? val : 0;
		}
	    });
	    gbc = contentPane.getGBConstraintsCopy();
	    gbc.weightx = 0.0;
	    gbc.insets = new Insets(3, 5, 5, 0);
	    gbc.fill = GridBagConstraints.NONE;
	    gbc.anchor = GridBagConstraints.WEST;
	    contentPane.add(sessionTimeoutText, gbc);
	    contentPane.addXStretchy(gbc);
	  // mime mapping table
	    UITitledTable mimeTablePanel = new UITitledTable(TABLE_TITLE, true);
	    mimeMappingTable = new MimeMappingTable(this, new MimeMappingTableModel(this));
	    mimeMappingTable.setPreferredScrollableViewportSize(new Dimension(400, 200));
	    mimeTablePanel.setTableView(mimeMappingTable);
	    JButton addPB = UIButton.createAddButton(new ActionListener() { public void actionPerformed(ActionEvent e) { addAction(); } });
	    mimeTablePanel.addControlButton(addPB);
	    JButton delPB = UIButton.createDeleteButton(new ActionListener() { public void actionPerformed(ActionEvent e) { deleteAction(); } }, true);
	    mimeTablePanel.addSelectionEnabledButton(delPB);
	    contentPane.addWithGBConstraints(mimeTablePanel);
	    UITitledControlButtonBox dialogPane = new UITitledControlButtonBox(null, false);
	    // 101 is passed through unchanged as the button location code.
	    dialogPane.setControlButtonLocation(101);
	    dialogPane.setView(contentPane);
	    JButton okPB = UIButton.createOkButton(new ActionListener() { 
		public void actionPerformed(ActionEvent e) { okAction(); } 
	    });
	    dialogPane.addControlButton(okPB);
	    JButton helpPB = new UIHelpButton(advancedHelpSetMapID);
	    dialogPane.addControlButton(helpPB);
	    setContentPane(dialogPane);
	}
	
	public void advRefresh() {
	    distributableCheckBox.setSelected(isDistributable);
	    sessionTimeoutText.setIntValue(sessionTimeout);
	    // Reads the mappings from the descriptor, so table rows always mirror the descriptor after
	    // add and delete.
	    mimeMappingTable.updateTableData(descriptor.getMimeMappings());
	}
	
	/** Adds the extension and mime-type. */
	final void addAction() {
	    // Reuses an existing blank row instead of adding a second one, so repeated Add presses
	    // leave at most one mapping with an empty extension.
	    if((mimeMappingTable.getRowWithValue(0, "") == null)) {
		descriptor.addMimeMapping(new MimeMappingDescriptor("",""));     // only add when no empty row exists yet
	    }
	    // The blank row is selected after the refresh below, so the user can type straight into
	    // the new or existing empty mapping.
	    mimeMappingTable.selectRowWithValueOnUpdate(0, "");
	    advRefresh();
	}
	/** Delete one or more Values. */
	final void deleteAction() {
	    // A null result means the deletion was declined or nothing was selected, so the descriptor
	    // and table stay as they are.
	    Object[] list = mimeMappingTable.confirmDeleteSelection(null, null);
	    if(list != null) {
		for (int i = 0; i < list.length; i++) {
		    MimeMappingDescriptor ref = (MimeMappingDescriptor)list[i]; // get the selected reference
		    descriptor.removeMimeMapping(ref);
		}
		advRefresh();
	    }
	}
	/** Close a dialog and update content: */
	final void okAction() {
	    // Writes the buffered values unconditionally, even when the user did not change them.
	    descriptor.setDistributable(isDistributable);
	    descriptor.setSessionTimeout(sessionTimeout);
	    hide();
	}


	/**
	 * Provides data model for the Mime Mapping Table
	 */
	public static class MimeMappingTableModel extends InspectorTableModel {
	    private final AdvancedSettings settings;

	    public MimeMappingTableModel(AdvancedSettings settings) {
		super(new String[] {TABLE_EXTENSION, TABLE_MIME_TYPE});
		this.settings = settings;
	    }
	    
	    /**
	     * Every cell can be edited, and edits go straight into the MimeMappingDescriptor for that
	     * row.
	     */
	    public boolean isCellEditable(int row, int col) {
		return true;
	    }

	    public Object getObjectValue(Object obj, int col) {
		MimeMappingDescriptor ref = (MimeMappingDescriptor)obj;
		Object value = null;
		switch (col) {
		case 0: value = ref.getExtension(); break;
		case 1: value = ref.getMimeType(); break;
		default: break;
		}
		return value;
	    }

	    public void setObjectValue(Object obj, int col, Object value) {
		MimeMappingDescriptor ref = (MimeMappingDescriptor)obj;  // get the selected reference
		switch (col) {
		// toString is called on the edited value, so a null value would throw here.
		case 0: ref.setExtension(value.toString()); break;
		case 1: ref.setMimeType(value.toString()); break;
		default: break;
		}
	    }
	}
	
	// ----------------------- class MimeMappingTable -----------------------

	private static class MimeMappingTable extends InspectorTable {
	    private final AdvancedSettings settings;

	    public MimeMappingTable(AdvancedSettings settings, MimeMappingTableModel model) {
		super(model);
		this.settings = settings;
		setToolTipText(TABLE_TOOLTIP);
		// Only one mapping can be selected at a time, so each delete removes at most one row.
		setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
	    }

	}
    } // end of AdvancedSettings
}
