package com.sun.enterprise.tools.deployment.ui.ejb;

import com.sun.ejb.sqlgen.DBInfo;
import com.sun.ejb.sqlgen.SQLGenerator;
import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.Archivist;
import com.sun.enterprise.deployment.BundleDescriptor;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbBundleArchivist;
import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.FileContentsDescriptor;
import com.sun.enterprise.deployment.ResourceReferenceDescriptor;
import com.sun.enterprise.resource.ResourcePrincipal;
import com.sun.enterprise.security.PrincipalImpl;
import com.sun.enterprise.tools.deployment.ui.UIUtils;
import com.sun.enterprise.tools.deployment.ui.dtv.TreeCombo;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptionInspector;
import com.sun.enterprise.tools.deployment.ui.shared.IconInspector;
import com.sun.enterprise.tools.deployment.ui.shared.ManifestClasspathInspector;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.UIDisplayNameBox;
import com.sun.enterprise.tools.deployment.ui.utils.UIJarPackager;
import com.sun.enterprise.tools.deployment.ui.utils.UIJarPackagerBox;
import com.sun.enterprise.tools.deployment.ui.utils.UIProject;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledControlButtonBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTextField;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.ListModel;

/** 
 * This class constitutes the 'General' panel for the 'Ejb Jar' component.
 * It is responsible for doing the following:
 *<ul>
 *<li> Providing widgets for the manipulation of the following:
 *  <ul>
 *   <li> JAR File Details (including the application which this component is part of, 
 *        and the actual JAR File  
 *   <li> JAR contents
 *  </ul> 
 *<li> Providing means to invoke additional inspectors for editing various aspects
 *     of a JAR File, including:
 *   <ul>
 *    <li> Deployment Settings (database name, user, password) 
 *    <li> Description 
 *    <li> Manifest Classpath  
 *    <li> Icon
 *   </ul>
 *</li>
 *</ul>
 */
public class EjbJarGeneralInspector extends InspectorPane implements IconInspector.UpdateListener, 
								ManifestClasspathInspector.UpdateListener,
								DeploymentSettingsInspector.UpdateListener,
								DescriptionInspector.UpdateListener,
								UIJarPackagerBox.UpdateListener
{
    // Switch which allows to disable the alternate implementation
    private static final boolean EnableAlternate = true;

    private static LocalStringManagerImpl localStrings = 
    new LocalStringManagerImpl(EjbJarGeneralInspector.class);

    // Constants

    // title for this tab
    private static final String TABNAME = localStrings.getLocalString(
                             "ui.ejbjargeneralinspector.tabname",
                             "General");

    // label for the location field.
    private static final String LOCATION = localStrings.getLocalString(
                             "ui.ejbjargeneralinspector.location",
                             "Location:");

    // label for the jar filename field.
    private static final String JAR_FILE_NAME = localStrings.getLocalString(
                             "ui.ejbjargeneralinspector.jar_filename",
                             "JAR File Name:");

    // label for the selection list of where containing application to
    // place the enterprise bean.
    private static final String TARGET = localStrings.getLocalString(
                             "ui.ejbjargeneralinspector.bean_target",
                             "Enterprise Bean will Go In:");

    // label for the manifest classpath field.
    private static final String MFCLASSPATH = localStrings.getLocalString(
                             "ui.ejbjargeneralinspector.manifest_classpath",
                             "Manifest Classpath:");

    // label for the base directory field.
    private static final String BASEDIR = localStrings.getLocalString(
                             "ui.ejbjargeneralinspector.base_directory",
                             "Base directory:");

    // label for the display name field.
    private static final String DISPLAYNAME = localStrings.getLocalString(
                             "ui.ejbjargeneralinspector.jar_display_name",
                             "JAR Display Name:");
    // help topic ids for the wizard and deployment tools respectively
    private static String wizardHelpID = "NewJAR";
    private static String deployHelpID = "General";

    // Variables

    // the descriptor the displayed values are based on
    private EjbBundleDescriptor descriptor;

    private UITitledTextField locationField = null;
    private ManifestClasspathInspector.DialogDisplayButton classpathButton = null;
    private DeploymentSettingsInspector.DialogDisplayButton
				       deploymentSettingsButton = null;
    // Descriptor which holds the files (icons, classes, etc) to write into
    // the archive as a mini deployment descriptor in wizard mode
    private FileContentsDescriptor archiveContents = null;
    UIDisplayNameBox fileDisplayBox = null;
    private UIJarPackagerBox contentsPanel = null;
    private IconInspector.DialogDisplayButton iconInspector = null;
    private DescriptionInspector.DialogDisplayButton descInspector = null;
    private JComponent targetChooser = null;
    
    private boolean bundleInfoEnabled = true;

    public static InspectorPane newInspectorPane(String mode, Object obj) {
	return (InspectorPane) new EjbJarGeneralInspector(mode);
    }

    // The tab display name for this inspector.
    public String getTabName() {
	return TABNAME;
    }
    
    // For context sensitivity support in the GUI.
    public String getHelpID() {
	return isDevelopmentMode() ? wizardHelpID : deployHelpID;
    }

    public Class getDescriptorClass() { 
	// The resolved Class is cached in a static field, so the lookup by name runs at most once per
	// loaded class; a missing class surfaces as NoClassDefFoundError from loadClass.
	return (ejbBundleDescriptorClass != null) 
            ? ejbBundleDescriptorClass 
            : (ejbBundleDescriptorClass = loadClass("com.sun.enterprise.deployment.EjbBundleDescriptor"));
    }
    
    public Descriptor getDescriptor() {
	return (Descriptor) descriptor;
    }

    /**
     * Any object that is not an EjbBundleDescriptor clears the descriptor, and no refresh is
     * triggered then, so the widgets keep showing the previous bundle until the next refresh.
     */
    public void setDescriptor(Descriptor obj) {
	if (obj instanceof EjbBundleDescriptor) {
	    descriptor = (EjbBundleDescriptor) obj;
	    // Update the GUI with data from the newly set descriptor.
	    invokeRefresh();
	} else {
	    descriptor = null;
	}
    }

    private EjbJarGeneralInspector(String mode) {
	setInspectorMode(mode);
	archiveContents = new FileContentsDescriptor();
	initializeWidgets();
    }

    /**
     * This returns the current archive file contents.
     *
     * Returns null outside wizard mode.
     */
    public FileContentsDescriptor getArchiveFileContentsDescriptor() {
	// Archive contents are only collected while the wizard builds a new JAR; in deployment mode
	// the archivist owns the files.
	if (!(isWizardMode())) {
	    return null;
	}
	// The project file entry is added on every call, so repeated calls depend on addEntries
	// tolerating entries already present.
	archiveContents.addEntries(UIProject.
		      getProjectFileEntry((Descriptor) descriptor));
	return archiveContents;
    }

    /**
     * This returns the archive contents, merged with the contents of the
     * selected parent descriptor if that is an EJB JAR or an application.
     *
     * Returns null outside wizard mode.
     */
    public FileContentsDescriptor getFileContentsDescriptor() {
	if (!(isWizardMode())) {
	    return null;
	}
	// Both bundle and application parents are merged the same way; any other parent, such as the
	// create-new choice, returns only the files gathered here.
	Object obj = fileDisplayBox.getSelectedParentDescriptor();
	if (obj instanceof EjbBundleDescriptor) {
	    return UIJarPackager.getMergedFileContentDescriptor(archiveContents, obj);
	} else if (obj instanceof Application) {
	    return UIJarPackager.getMergedFileContentDescriptor(archiveContents, obj);
	} else {
	    // No selected parent descriptor is reported as null.
	    UIUtils.debugPrintln("Parent " + (obj == null ? null : obj.getClass().getName()));
	    return archiveContents;
	}
    }

    /**
     * Returns the jar file specification
     */
    public String getJarFile() {
	return locationField.getText();
    }

    /**
     * This sets the jar filename to the one specified.
     */
    public void setJarFile(String jarFilename) {
	locationField.setText(jarFilename);
    }

    public void setBundleInfoEnabled(boolean state) {
	bundleInfoEnabled = state;
    }

    /**  
     * The following method is called during the startup of the panel, 
     * where the layout of various widgets is decided and added onto this 
     * inspector.
     */     
    private void initializeWidgets() {

	setLayout(new GridBagLayout());
	GridBagConstraints c = new GridBagConstraints();

	// Display box for jar file
	fileDisplayBox = new UIDisplayNameBox(
					     2, 
					     isWizardMode());
	// In wizard mode the display box decides whether a new JAR is created or an existing bundle is
	// reused; reusing one copies its name, description and application and disables the
	// bundle-only buttons.
	if (isWizardMode()) {
	    fileDisplayBox.addActionListener(
		 new ActionListener() {
		     public void actionPerformed(ActionEvent ae) {
			 // A new JAR takes the name typed in the box and re-enables the classpath and icon
			 // buttons.
			 if (fileDisplayBox.isCreateNew()) {
			     ((Descriptor) descriptor).setName(fileDisplayBox.getDisplayName());
			     setBundleInfoEnabled(true);
			 } else {
			     Object obj = fileDisplayBox.getSelectedParentDescriptor();
			     if (obj instanceof EjbBundleDescriptor) {
				 EjbBundleDescriptor t = (EjbBundleDescriptor) obj;
				 ((Descriptor) descriptor).setName(t.getName());
				 ((Descriptor) descriptor).setDescription(((Descriptor) t).getDescription());
				 ((BundleDescriptor) descriptor).setApplication(((BundleDescriptor) t).getApplication());
				 // Settings of an existing bundle are not edited here, so the classpath and icon
				 // buttons are disabled on the next refresh.
				 setBundleInfoEnabled(false);
			     } else {
				 setBundleInfoEnabled(true);
			      }
			  }
			  invokeRefresh();
		     }
		 }
	    );
	} else {
	    // Deployment mode shows a default location until refresh replaces it with the archive URI.
	    fileDisplayBox.setFileLocation(
		     new File("ejb.jar").getAbsolutePath());
	    fileDisplayBox.addActionListener(
		new ActionListener() {
		    public void actionPerformed(ActionEvent ae) {
			((Descriptor) descriptor).setName(fileDisplayBox.getDisplayName());
			invokeRefresh();
		    }
		}
	    );
	}

	c.weightx = 1.0;
	c.weighty = 0.0;
	c.gridx = 0;
	c.gridy = 0;
	c.gridwidth = 1;
	c.gridheight = 1;
	c.insets = new Insets(5, 5, 5, 5);
	c.fill = GridBagConstraints.HORIZONTAL;
	c.anchor = GridBagConstraints.CENTER;
	add(fileDisplayBox, c);
	
	// JAR Packager

	contentsPanel = new UIJarPackagerBox(this, 
					     "ejbjar", 
					     true);

	c.weightx = 1.0;
	// Only the contents panel has vertical weight, so it alone grows when the panel is resized.
	c.weighty = 0.7;
	c.gridx = 0;
	c.gridy = 1;
	c.gridwidth = 1;
	c.gridheight = 1;
	c.insets = new Insets(0, 5, 5, 5);
	c.fill = GridBagConstraints.BOTH;
	c.anchor = GridBagConstraints.CENTER;
	add(contentsPanel, c);

	UITitledControlButtonBox buttonBox = 
	    new UITitledControlButtonBox(null, false);
	buttonBox.setControlButtonLocation(15, true);

	c.weightx = 1.0;
	c.weighty = 0.0;
	c.gridx = 0;
	c.gridy = 2;
	c.gridwidth = 1;
	c.gridheight = 1;
	c.insets = new Insets(0, 5, 5, 5);
	c.fill = GridBagConstraints.HORIZONTAL;
	c.anchor = GridBagConstraints.CENTER;
	add(buttonBox, c);

	// Button to invoke the description inspector

	descInspector = 
	    new DescriptionInspector.DialogDisplayButton(this);
	buttonBox.addControlButton(descInspector);

	// Button to invoke the manifest classpath inspector

	classpathButton = 
	    new ManifestClasspathInspector.DialogDisplayButton(this);
	buttonBox.addControlButton(classpathButton);

	iconInspector = 
	    new IconInspector.DialogDisplayButton(this);
	buttonBox.addControlButton(iconInspector);

	// Button to invoke the deployment settings inspector

	deploymentSettingsButton = 
 	    new DeploymentSettingsInspector.DialogDisplayButton(this);
	buttonBox.addControlButton(deploymentSettingsButton);
    }


    //
    // Methods used for retrieving some data
    //

    public Object getSelectedTargetDescriptor() {
	if (targetChooser != null) {
	    return ((TreeCombo) targetChooser).getSelectedDescriptor();
	} else {
	    return null;
	}
    }

    public Object getSelectedParentDescriptor() {
	return fileDisplayBox.getSelectedParentDescriptor();
    }

    //
    // Methods to update descriptor from panel inspectors
    //

    public void descriptionUpdated(String description, Object ref) {
	((Descriptor) descriptor).setDescription(description);
    }

    public void addLargeIcon(File iconFile) {
	// Deployment icons are added to the application archivist, or to the bundle's own where the
	// bundle belongs to no application.
	if (isDeploymentMode()) {
	    Application app = ((BundleDescriptor)descriptor).getApplication();
	    _addDeploymentIcon("large", iconFile, 
			       (app != null) ? app.getApplicationArchivist() :
			       ((BundleDescriptor)descriptor).getArchivist(),
			       descriptor, descriptor);
	} else {
	    _addWizardIcon("large", iconFile, archiveContents, descriptor);
	}
    }

    public void addSmallIcon(File iconFile) {
	if (isDeploymentMode()) {
	    Application app = ((BundleDescriptor)descriptor).getApplication();
	    _addDeploymentIcon("small", iconFile, 
			       (app != null) ? app.getApplicationArchivist() :
			       ((BundleDescriptor)descriptor).getArchivist(),
			       descriptor, descriptor);
	} else {
	    _addWizardIcon("small", iconFile, archiveContents, descriptor);
	}
    }

    public void manifestClasspathUpdated(ListModel listModel) {
	// The archivist's set is cleared and refilled in place rather than replaced; duplicates in the
	// list model collapse into one entry.
	Set mfc = ((BundleDescriptor)descriptor).getArchivist()
	    .getManifestClasspaths();
	HashSet newSet = new HashSet();
	for (int i=0; i<listModel.getSize(); i++) {
	    newSet.add(listModel.getElementAt(i));
	}
	mfc.clear();
	mfc.addAll(newSet);
    }

    public void resourceReferenceUpdated(String dbNameText, 
					 String userNameText,
					 String passwdText) {
	ResourceReferenceDescriptor rrd = 
	    descriptor.getCMPResourceReference();

	// Without an existing CMP reference a new one is created; either way the JNDI name and a new
	// principal replace the old values.
	if (rrd == null) {
	    rrd = new ResourceReferenceDescriptor();
	}
	rrd.setJndiName(dbNameText);
	ResourcePrincipal rp = new ResourcePrincipal(userNameText, 
						     passwdText);

	rrd.setResourcePrincipal(rp);
	descriptor.setCMPResourceReference(rrd);
    }

    public void generateSQL(String dbName, 
                String userName, 
                String passwd, 
                JDialog owner) throws Exception {
       // SQL generation uses a temporary resource reference built from the dialog values and does
       // not store it in the descriptor.
       ResourceReferenceDescriptor rrd = new ResourceReferenceDescriptor();
       rrd.setJndiName(dbName);
       ResourcePrincipal rp = new ResourcePrincipal(userName, passwd);
       rrd.setResourcePrincipal(rp);

       String server = InspectorPane.getServerManager().getCurrentServer();
       DBInfo dBInfo = InspectorPane.getServerManager().getDBInfo(server);

       SQLGenerator.generateSQL(descriptor, rrd, 
                   true, dBInfo);
    }
    
    public void addContentsAction(FileContentsDescriptor clsFcd,
				  FileContentsDescriptor conFcd,
				  Vector delCon) throws IOException {
	// In wizard mode removals are applied before additions, so a file both removed and re-added
	// stays in the archive.
	if (isWizardMode()) {
	    Enumeration e = delCon.elements();
	    while (e.hasMoreElements()) {
		File f = (File) e.nextElement();
		archiveContents.removeFile(f);
	    }	    
	    archiveContents.addAll(conFcd);
	    // Record the added paths in the project
	    UIProject.addArchivePaths(descriptor, conFcd);
	} else {
	    EjbBundleArchivist arch = 
		    (EjbBundleArchivist)((BundleDescriptor ) descriptor).getArchivist();
	    Vector del = UIJarPackager.convertFilesToArchive(delCon);
	    arch.removeEntries(del);	    
	    ((Archivist) arch).addFiles(arch.createEntryNameMap(conFcd));
	    
	    // Class loaders are reset after the entries change, so later class lookups see the new
	    // contents instead of cached classes.
	    Application app = ((BundleDescriptor ) descriptor).getApplication();
	    if (app != null) {
		app.getApplicationArchivist().setClassLoader(null);
	    }
	    arch.setClassLoader(null);
	}
	invokeRefresh();
    }

    public void refresh() {
	// Nothing is shown until a bundle descriptor has been set.
	if (descriptor == null) {
		return;
	}
	if (isDeploymentMode()) {
	    fileDisplayBox.setFileLocation
		(((BundleDescriptor ) descriptor).getArchivist().getArchiveUri());
	    fileDisplayBox.setDisplayName(descriptor.getName());
	    contentsPanel.setContents(descriptor);		
	    DefaultListModel classPathListModel = new DefaultListModel();
	    Iterator itr = ((BundleDescriptor ) descriptor).getArchivist().
				    getManifestClasspaths().iterator();
	    while (itr.hasNext()) {
		String next = (String) itr.next();
		classPathListModel.addElement(next);
	    }
	    classpathButton.setManifestClasspathInspector(classPathListModel,
				descriptor.getName(), descriptor);
	    ResourceReferenceDescriptor rrd = descriptor.getCMPResourceReference();
	    deploymentSettingsButton.setEnabled(true);
	    if (rrd != null) {
		ResourcePrincipal rp = rrd.getResourcePrincipal();
		// The principal is cast to PrincipalImpl to read the user name; a missing reference shows
		// empty fields.
		deploymentSettingsButton.setDeploymentSettingsInspector
		    (rrd.getJndiName(), 
		     ((PrincipalImpl)rp).getName(),
		     rp.getPassword());
	    } else {
		deploymentSettingsButton.setDeploymentSettingsInspector
		    ("", "", "");
	    }
	} else {
	    deploymentSettingsButton.setEnabled(false);
	    classpathButton.setEnabled(bundleInfoEnabled);
	    iconInspector.setEnabled(bundleInfoEnabled);
	    DefaultListModel listModel = new DefaultListModel();
	    DefaultListModel classPathListModel = new DefaultListModel();
	    Object obj = fileDisplayBox.getSelectedParentDescriptor();
            // When an existing bundle is selected, its contents and classpath are shown instead of
            // the new descriptor's.
            if (obj instanceof EjbBundleDescriptor) {
                EjbBundleDescriptor ebd = (EjbBundleDescriptor) obj;
                contentsPanel.setContents(ebd, null, archiveContents);
                Iterator itr = ((BundleDescriptor ) ebd).getArchivist().
				    getManifestClasspaths().iterator();
		while (itr.hasNext()) {
		    String next = (String) itr.next();
		    classPathListModel.addElement(next);
		}
            } else {
                Application app = (obj instanceof Application) ? (Application) obj : null;
                contentsPanel.setContents(descriptor, app, null, archiveContents);
                Iterator itr = ((BundleDescriptor) descriptor).getArchivist().
				    getManifestClasspaths().iterator();
		while (itr.hasNext()) {
		    String next = (String) itr.next();
		    classPathListModel.addElement(next);
		}
		String descName = descriptor.getName();
		String fdName = fileDisplayBox.getDisplayName();
		// An empty display name is filled from the descriptor; inside an application the name is
		// first made unique among that application's EJB bundles, for example a second bundle with
		// a clashing name gets a changed name.
		if (fdName.equals("")) {
		    if (app != null) {
			Vector list = new Vector();
			Iterator itr1 = app.getEjbBundleDescriptors().iterator();
			while (itr1.hasNext()) {
			    list.add(((Descriptor) itr1.next()).getName());
			}
			String nn = Descriptor.createUniqueNameAmongst(descName, list);
			if (!(nn.equals(descName))) {
			    ((Descriptor) descriptor).setName(nn);
			    descName = nn;
			}
		    }
		    fileDisplayBox.setDisplayName(descName);
		} else if (!(fdName.equals(descName))) {
		    ((Descriptor) descriptor).setName(fdName);
		}                
            }
	    	
	    classpathButton.setManifestClasspathInspector(classPathListModel, descriptor.getName(),(Descriptor) obj);            
	}
	// Reset description inspector
	descInspector.setDescriptionInspector
	    (((Descriptor) descriptor).getDescription(), 
	     descriptor.getName(), this,
	     descriptor);
	// invalidate followed by validate re-lays out the panel after the widget contents change.
	invalidate();
	validate();
    }

    public String toString() {
	return "Ejb Jar Inspector";
    }

    static Class loadClass(String name) {
        try {
           return Class.forName(name);
        } catch (ClassNotFoundException e) {
           throw new NoClassDefFoundError(e.getMessage());
        }
    }
    static private Class ejbBundleDescriptorClass;
}
