/*
 * Shows an application client descriptor as a Swing "General" tab where the main class, display
 * name and callback handler class can be chosen, with buttons that open description, manifest
 * classpath and icon dialogs. setDescriptor stores the descriptor and triggers refresh, which
 * fills both combo boxes from the archive's class names in deployment mode or from the .class
 * entries of the file contents map in wizard mode, then syncs the selections and the name field.
 * Combo and text field listeners write the user's choices straight back into the descriptor, and
 * the dialog callbacks do the same for description, icons and classpath entries. Wizard mode needs
 * setFileContentsDescriptor called first, because refresh and the icon methods read contentsMap.
 */
package com.sun.enterprise.tools.deployment.ui.appc;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.ApplicationClientDescriptor;
import com.sun.enterprise.deployment.BundleDescriptor;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.FileContentsDescriptor;
import com.sun.enterprise.tools.deployment.ui.UIUtils;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptionInspector;
import com.sun.enterprise.tools.deployment.ui.shared.IconInspector;
import com.sun.enterprise.tools.deployment.ui.shared.ManifestClasspathInspector;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.UIProject;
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

public class AppClientGeneralInspector extends InspectorPane
    implements IconInspector.UpdateListener,
        ManifestClasspathInspector.UpdateListener,
        DescriptionInspector.UpdateListener  {


    /**
     * cachedGeneralInspectorClass has no initializer of its own, so the Class stored here during
     * static initialization is not overwritten when the later declaration is reached.
     */
    private static LocalStringManagerImpl localStrings =
	new LocalStringManagerImpl((AppClientGeneralInspector.cachedGeneralInspectorClass == null ?
		(AppClientGeneralInspector.cachedGeneralInspectorClass = loadClass("com.sun.enterprise.tools.deployment.ui.appc.AppClientGeneralInspector")) :
		AppClientGeneralInspector.cachedGeneralInspectorClass));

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

    /**
     * Sentinel entry placed first in the callback combo; choosing it stands for "no handler class"
     * and clears the descriptor's callback handler.
     */
    private static String CONTAINER_CALLBACK = localStrings.getLocalString(
	"ui.appclientgeneralinspector.container_callback_class",
	"(Use container-managed authentication)");

    private static String TABNAME = localStrings.getLocalString(
        "ui.appclientgeneralinspector.tabname",
        "General");

    private static String wizardHelpID = "General";
    private static String deployHelpID = "General";

    /**
     * Null after setDescriptor receives anything other than an application client descriptor;
     * refresh then returns without touching the widgets.
     */
    ApplicationClientDescriptor descriptor;
    private UITitledTextField txtClientDisplayName = null;
    private UITitledComboBox mainClassCombo = null;
    private UITitledComboBox callbackCombo = null;
    private ManifestClasspathInspector.DialogDisplayButton classpathButton = null;
    private DescriptionInspector.DialogDisplayButton descInspector = null;
    private IconInspector.DialogDisplayButton iconInspector = null;

    /**
     * Wizard-mode file set: the source of candidate class names in refresh and the place where
     * wizard icons are recorded.
     */
    private FileContentsDescriptor contentsMap = null;
    /**
     * Holds the target only when it is an Application; getTargetDescriptor exposes it only in
     * wizard mode.
     */
    private Application appDescriptor = null;


    /**
     * The parent is cast to JComponent but the constructor ignores it, so null is accepted.
     */
    public static InspectorPane newInspectorPane(String mode, Object parent) {
	return new AppClientGeneralInspector(mode, (JComponent)parent);
    }

    public String getTabName() {
        return TABNAME;
    }
    public String getHelpID() {
        return isWizardMode() ? wizardHelpID : deployHelpID;
    }

    public Class getDescriptorClass ()  {
	return (cachedDescriptorClass == null ?
	    (cachedDescriptorClass = loadClass("com.sun.enterprise.deployment.ApplicationClientDescriptor")) : cachedDescriptorClass);
    }

    public com.sun.enterprise.deployment.Descriptor getDescriptor ()  {
        return descriptor;
    }

    /**
     * A descriptor of another type clears the field without refreshing, so the widgets keep
     * showing the previous client's values.
     */
    public void setDescriptor(com.sun.enterprise.deployment.Descriptor desc) {
	if (desc instanceof ApplicationClientDescriptor) {
	    descriptor = (ApplicationClientDescriptor)desc;
            invokeRefresh();
	} else
	    descriptor = null;
    }

    /**
     * Mode must be set before layout, because initializeLayout asks getHelpID, which depends on
     * the mode.
     */
    private AppClientGeneralInspector(String mode, Object parent) {
	setInspectorMode(mode);
        initializeLayout();
    }

    private void initializeLayout() {

	    // The panel has three rows in one column: the titled client box, the dialog button box,
	    // and a filler panel that takes the vertical weight so the first two stay at the top.
	    GridBagLayout gridbag = new GridBagLayout();
	    setLayout(gridbag);
	    GridBagConstraints c = new GridBagConstraints();
            CSH.setHelpIDString(this, getHelpID());

	    UITitledBox appClientBox = new UITitledBox(APP_CLIENT_BOX, true);
	    c.weightx = 0.5; c.weighty = 0.0; c.gridx = 0; c.gridy = 0;
	    c.gridwidth = 1; c.gridheight = 1;
	    c.insets = new Insets(0, 5, 5, 25);
	    c.fill = GridBagConstraints.HORIZONTAL;   c.anchor = GridBagConstraints.CENTER;
	    gridbag.setConstraints(appClientBox, c);
	    add(appClientBox, c);

            mainClassCombo = new UITitledComboBox(MAIN_CLASS, false);
	    mainClassCombo.addActionListener(
		new java.awt.event.ActionListener() {
		    public void actionPerformed(java.awt.event.ActionEvent ae) {
			// In wizard mode an empty display name is filled from the simple class name, e.g.
			// "com.acme.Main" has its last '.' at 8, giving "Main"; the main class itself is
			// stored in every mode, even when the selection is null.
			String selClass = (String)mainClassCombo.getSelectedItem();
			if (isWizardMode() && selClass != null) {
			    int p = selClass.lastIndexOf(".");
			    String sn = p < 0 ? selClass : selClass.substring(p+1);
			    String dn = descriptor.getName();
			    if (dn == null || dn.equals("")){
				txtClientDisplayName.setText(sn);
				descriptor.setName(sn);
			    }
			}
			descriptor.setMainClassName(selClass);
		    }
		}
	    );
	    // These constraints belong to the box and are changed in place before each
	    // addWithGBConstraints; fields not reset for a later child, such as weightx and fill,
	    // carry over from the previous one.
	    GridBagConstraints gbc = appClientBox.getGBConstraints();
	    gbc.gridx = 0; gbc.gridy = 0; gbc.weightx = 0.5; gbc.weighty = 0.0;
	    gbc.insets = new java.awt.Insets(5, 5, 0, 35);
	    gbc.fill = GridBagConstraints.HORIZONTAL;
	    appClientBox.addWithGBConstraints(mainClassCombo);

	    txtClientDisplayName = new UITitledTextField(DISPLAY_NAME, false);
	    // The name reaches the descriptor only when the field fires an action event, not on each
	    // edit.
	    txtClientDisplayName.addActionListener(
		new java.awt.event.ActionListener() {
		    public void actionPerformed(java.awt.event.ActionEvent ae){
			descriptor.setName(txtClientDisplayName.getText());
		    }
		}
	    );
	    gbc.gridx = 0; gbc.gridy = 1;
	    gbc.insets = new java.awt.Insets(5, 5, 0, 35);
	    appClientBox.addWithGBConstraints(txtClientDisplayName);

	    callbackCombo = new UITitledComboBox(CALLBACK_HANDLER_CLASS, false);
	    callbackCombo.addActionListener(
		new java.awt.event.ActionListener() {
		    public void actionPerformed(java.awt.event.ActionEvent ae) {
			// Null, empty or the container sentinel all map to a null callback handler; any other
			// entry is stored as the handler class name.
			String selItem = (String)callbackCombo.getSelectedItem();
			if (selItem != null && !selItem.equals("") &&
			    !selItem.equals(CONTAINER_CALLBACK))
			    descriptor.setCallbackHandler(selItem);
			else
			    descriptor.setCallbackHandler(null);
		    }
		}
	    );
	    gbc.gridx = 0; gbc.gridy = 2;
	    gbc.insets = new java.awt.Insets(5, 5, 5, 35);
	    appClientBox.addWithGBConstraints(callbackCombo);


	    // Untitled box with no view; each dialog button gets this inspector as its listener, which
	    // is why the class implements the three UpdateListener interfaces.
	    UITitledControlButtonBox buttonBox =
		new UITitledControlButtonBox(null, false);
	    buttonBox.setView(null);

	    buttonBox.setControlButtonLocation(15, true);
	    c.weightx = 0.5; c.weighty = 0.0; c.gridx = 0; c.gridy = 1;
	    c.gridwidth = 1; c.gridheight = 1;
	    c.insets = new Insets(0, 5, 5, 55);
	    c.fill = GridBagConstraints.HORIZONTAL;   c.anchor = GridBagConstraints.CENTER;
	    add(buttonBox, c);

	    descInspector = new DescriptionInspector.DialogDisplayButton(this);
	    buttonBox.addControlButton(descInspector);
	    classpathButton = new ManifestClasspathInspector.DialogDisplayButton(this);
	    buttonBox.addControlButton(classpathButton);
	    iconInspector = new IconInspector.DialogDisplayButton(this);
	    buttonBox.addControlButton(iconInspector);


	    JPanel dummyPanel = new JPanel();
	    c.weightx = 0.5; c.weighty = 0.5; c.gridx = 0; c.gridy = 2;
	    c.gridwidth = 1; c.gridheight = 1;
	    c.insets = new Insets(0, 5, 5, 55);
	    c.fill = GridBagConstraints.BOTH;   c.anchor = GridBagConstraints.CENTER;
	    add(dummyPanel, c);
    }


    /**
     * The dialog's text is written straight into the descriptor with no check.
     */
    public void descriptionUpdated(String description, Object ref) {
	((Descriptor)descriptor).setDescription(description);
    }

    /**
     * Both icon methods share this routing and differ only in the "large" or "small" tag passed
     * on.
     */
    public void addLargeIcon(File iconFile) {
        // Deployment mode writes the icon through the owning application's archivist, or the
        // bundle's own where it has no application; wizard mode records it in contentsMap.
        Application app = ((BundleDescriptor)descriptor).getApplication();
        if (isDeploymentMode())
	_addDeploymentIcon("large", iconFile,
            (app != null) ? app.getApplicationArchivist() : ((BundleDescriptor)descriptor).getArchivist(),
            descriptor, descriptor);
        else
	_addWizardIcon("large", iconFile, contentsMap, descriptor);
    }

    public void addSmallIcon(File iconFile) {
        Application app = ((BundleDescriptor)descriptor).getApplication();
        if (isDeploymentMode())
	_addDeploymentIcon("small", iconFile,
            (app != null) ? app.getApplicationArchivist() : ((BundleDescriptor)descriptor).getArchivist(),
            descriptor, descriptor);
        else
	_addWizardIcon("small", iconFile, contentsMap, descriptor);
    }


    /**
     * Replaces the archivist's own set in place; copying through a HashSet first drops duplicate
     * list entries, and an empty list clears every entry.
     */
    public void manifestClasspathUpdated(ListModel listModel) {
        Set mfc = ((BundleDescriptor)descriptor).getArchivist().getManifestClasspaths();
        HashSet newSet = new HashSet();
        for(int i=0; i < listModel.getSize(); i++) {
           newSet.add(listModel.getElementAt(i));
        }
        mfc.clear();
        mfc.addAll(newSet);
    }

    public void setTargetDescriptor(com.sun.enterprise.deployment.Descriptor d) {
        appDescriptor = d instanceof Application ? (Application)d : null;
    }
    public com.sun.enterprise.deployment.Descriptor getTargetDescriptor() {
        return isWizardMode() ? appDescriptor : null;
    }

    public void setFileContentsDescriptor(FileContentsDescriptor fcd) {
	contentsMap = fcd;
    }
    /**
     * Outside wizard mode returns null; otherwise each call adds the project file entry for the
     * descriptor before handing the map back.
     */
    public FileContentsDescriptor getFileContentsDescriptor() {
	if (!isWizardMode()) return null;
	contentsMap.addEntries(UIProject.getProjectFileEntry(descriptor));
	return contentsMap;
    }


    public String getMainClass() {
	return (String)mainClassCombo.getSelectedItem();
    }

    public boolean isInComboBox(String displayName, ComboBoxModel model){
        return (getIndexOf(displayName, model)>=0);
    }

    /**
     * Linear scan using equals, returning the first matching index or -1; every model element is
     * cast to String, and a null choice never matches.
     */
    public int getIndexOf(String choice, ComboBoxModel model) {
	int s = model.getSize();
	for (int i=0; i < s; i++)
	    if (((String)model.getElementAt(i)).equals(choice))
		return i;
        return -1;
    }

    public void refresh() {

	if (descriptor == null) return;

	DefaultComboBoxModel mainClassComboModel = new DefaultComboBoxModel();
	DefaultComboBoxModel callbackComboModel = new DefaultComboBoxModel();
	// New models are built on each refresh, so entries from an earlier descriptor never remain.
	callbackComboModel.addElement(CONTAINER_CALLBACK);
        if (isDeploymentMode()) {
	    Vector classNames = null;
	    try {
		// A failure reading the archive is logged and treated as an empty class list, leaving only
		// the container sentinel to choose from.
		classNames = ((BundleDescriptor)descriptor).getArchivist().getClassNames();
	    } catch (IOException ioe) {
		UIUtils.debugPrintln("AppClientGeneralInspector.refresh",
		    "'getClassNames()' exception: "+ioe.toString());
		classNames = new Vector();
	    }
	    for(int n=0; n < classNames.size(); n++) {
		mainClassComboModel.addElement( classNames.elementAt(n) );
		callbackComboModel.addElement( classNames.elementAt(n) );
	    }
	    String mainClass = descriptor.getMainClassName();
	    mainClassCombo.setModel(mainClassComboModel);
	    // A stored main class that is absent from the archive stays in the descriptor while the
	    // combo shows no selection.
	    if (mainClass!=null && isInComboBox(mainClass,mainClassComboModel))
		mainClassCombo.setSelectedItem( mainClass );
	    else
	    {
		mainClassCombo.setSelectedIndex(-1);
		// Writing the stored name back undoes any value the combo's listener may have written into
		// the descriptor while the selection was cleared.
		descriptor.setMainClassName(mainClass);
	    }

	    String callbackClass = descriptor.getCallbackHandler();
	    callbackCombo.setModel(callbackComboModel);
	    if (callbackClass != null && isInComboBox(callbackClass, callbackComboModel))
		callbackCombo.setSelectedItem(callbackClass);
	    else
		callbackCombo.setSelectedItem(CONTAINER_CALLBACK);
	} else {
	    // Only entries whose path ends in ".class" become candidates; FileUtil turns each file
	    // path into a class name.
	    Enumeration e = contentsMap.getFiles();
	    while (e.hasMoreElements()) {
		File f = (File)e.nextElement();
		if (f.toString().endsWith(".class")) {
		    String className = FileUtil.classNameFromFile(f);
		    mainClassComboModel.addElement(className);
		    callbackComboModel.addElement(className);
		}
	    }
	    String mainClass = descriptor.getMainClassName();
	    mainClassCombo.setModel(mainClassComboModel);
	    String mainClassSel = (String)mainClassCombo.getSelectedItem();
	    // A missing or empty main class defaults to the first class found, or to "" when the file
	    // set holds no classes, and that default is saved in the descriptor.
	    if (mainClass==null || mainClass.equals("")) {
		mainClass = mainClassComboModel.getSize() > 0 ?
		    (String)mainClassComboModel.getElementAt(0) : "";
		descriptor.setMainClassName(mainClass);
	    }
	    mainClassCombo.setSelectedItem( mainClass );
	    String dispName = ((Descriptor)descriptor).getName();
	    // Display name defaults to the simple class name, e.g. "pkg.Client" gives "Client".
	    if ((dispName == null || dispName.equals("")) && mainClass != null) {
		int p = mainClass.lastIndexOf(".");
		String name = p < 0 ? mainClass : mainClass.substring(p+1);
		((Descriptor)descriptor).setName(name);
	    }

	    String callbackClass = descriptor.getCallbackHandler();
	    callbackCombo.setModel(callbackComboModel);
	    if (callbackClass != null && isInComboBox(callbackClass, callbackComboModel))
		callbackCombo.setSelectedItem(callbackClass);
	    else {
		// Unlike deployment mode, an unmatched handler is also cleared from the descriptor here.
		callbackCombo.setSelectedItem(CONTAINER_CALLBACK);
		descriptor.setCallbackHandler(null);
	    }
        }

	// Set after both branches so the field shows any name the wizard branch just derived.
	txtClientDisplayName.setText(((Descriptor)descriptor).getName());
	DefaultListModel dlm = new DefaultListModel();
	// Each manifest classpath entry is cast to String and copied into a fresh list model for the
	// classpath dialog.
	Iterator itr = ((BundleDescriptor)descriptor).getArchivist().getManifestClasspaths()
	   .iterator();
        while(itr.hasNext()) {
            String next = (String)itr.next();
            dlm.addElement(next);
        }
	// Wizard mode also passes the target application descriptor, which getTargetDescriptor yields
	// only in that mode.
	if (isDeploymentMode())
	classpathButton.setManifestClasspathInspector(dlm,
	    ((Descriptor)descriptor).getName(), descriptor);
	else classpathButton.setManifestClasspathInspector(dlm,
	    ((Descriptor)descriptor).getName(), descriptor , getTargetDescriptor());
	descInspector.setDescriptionInspector(((Descriptor)descriptor).getDescription(),
	    ((Descriptor)descriptor).getName(), this, descriptor);

	// Relayout after the models and texts changed, so the new combo widths take effect.
	invalidate();
        validate();
    }

    static Class cachedGeneralInspectorClass;
    static Class cachedDescriptorClass;
    /**
     * A missing class becomes NoClassDefFoundError, so a failed lookup during static
     * initialization fails class loading instead of returning null.
     */
    static Class loadClass(String className) {
	try {
	   return Class.forName(className);
	} catch (ClassNotFoundException e) {
	   throw new NoClassDefFoundError(e.getMessage());
	}
    }

}
