/*
 * Edits the general settings of an EJB bundle descriptor in one of two modes. In wizard mode,
 * added files collect in a local FileContentsDescriptor, and a parent chosen in the display-name
 * box can supply the name, description, application and merged contents. In deployment mode, edits
 * go straight to the descriptor's archivist. The description, manifest classpath, icon and
 * deployment-settings dialog buttons report back through the listener methods, which write into
 * the descriptor. Changes that alter what is shown end with invokeRefresh, and refresh reloads
 * every widget from the descriptor and the selected parent, so setDescriptor must run before most
 * listener methods, which dereference descriptor.
 */
package com.sun.enterprise.tools.deployment.ui.descriptor;

import com.sun.ejb.sqlgen.DBInfo;
import com.sun.ejb.sqlgen.SQLGenerator;
import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbBundleArchivist;
import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.FileContentsDescriptor;
import com.sun.enterprise.deployment.ResourceReferenceDescriptor;
import com.sun.enterprise.resource.ResourcePrincipal;
import com.sun.enterprise.tools.deployment.ui.DeploymentSettingsInspector;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptionInspector;
import com.sun.enterprise.tools.deployment.ui.shared.IconInspector;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.shared.ManifestClasspathInspector;
import com.sun.enterprise.tools.deployment.ui.TreeCombo;
import com.sun.enterprise.tools.deployment.ui.UIUtils;
import com.sun.enterprise.tools.deployment.ui.utils.UIDisplayNameBox;
import com.sun.enterprise.tools.deployment.ui.utils.UIJarPackager;
import com.sun.enterprise.tools.deployment.ui.utils.UIJarPackagerBox;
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
import javax.swing.JFrame;
import javax.swing.ListModel;

public class EjbJarGeneralInspector extends InspectorPane 
    implements IconInspector.UpdateListener,
	       ManifestClasspathInspector.UpdateListener,
	       DeploymentSettingsInspector.UpdateListener,
	       DescriptionInspector.UpdateListener,
	       UIJarPackagerBox.UpdateListener
{
    private static final boolean EnableAlternate = true;

    private static LocalStringManagerImpl localStrings = new
	LocalStringManagerImpl(EjbJarGeneralInspector.class);
    private static final String TABNAME = 
	localStrings.getLocalString("ui.ejbjargeneralinspector.tabname",
				    "General"); 
    private static final String LOCATION = 
	localStrings.getLocalString("ui.ejbjargeneralinspector.location",
				    "Location:");
    private static final String JAR_FILE_NAME = 
	localStrings.getLocalString("ui.ejbjargeneralinspector.jar_filename", 
				    "JAR File Name:");
    private static final String TARGET = 
	localStrings.getLocalString("ui.ejbjargeneralinspector.bean_target",
				    "Enterprise Bean will Go In:");
    private static final String MFCLASSPATH = 
	localStrings.getLocalString("ui.ejbjargeneralinspector.manifest_classpath",
				    "Manifest Classpath:");
    private static final String BASEDIR = 
	localStrings.getLocalString("ui.ejbjargeneralinspector.base_directory",
				    "Base directory:");
    private static final String DISPLAYNAME = 
	localStrings.getLocalString("ui.ejbjargeneralinspector.jar_display_name",
				    "JAR Display Name:");

    private static String wizardHelpID = "NewJAR";
    private static String deployHelpID ="General";

    private EjbBundleDescriptor descriptor;
    private UITitledTextField locationField = null;
    private ManifestClasspathInspector.DialogDisplayButton classpathButton=null;
    private DeploymentSettingsInspector.DialogDisplayButton deploymentSettingsButton=null;
    /**
     * Staging model for files added in wizard mode. It is created once in the constructor and
     * never replaced, and getArchiveFileContentsDescriptor hands it out without any merge.
     */
    private FileContentsDescriptor archiveContents = null;
    UIDisplayNameBox fileDisplayBox = null;
    private UIJarPackagerBox contentsPanel = null;
    private IconInspector.DialogDisplayButton iconInspector = null;
    private DescriptionInspector.DialogDisplayButton descInspector = null;

    private JComponent targetChooser = null; 

    /**
     * Cleared when an existing EJB bundle is picked as parent in wizard mode. Outside deployment
     * mode, refresh uses it to enable or disable the classpath and icon buttons.
     */
    private boolean bundleInfoEnabled = true;

    /**
     * The context argument is ignored, and only the mode reaches the constructor.
     */
    public static InspectorPane newInspectorPane(String mode, Object context) {
	return new EjbJarGeneralInspector(mode);
    }

    public String getTabName() {
	return TABNAME;
    }

    /**
     * Selects wizardHelpID in development mode and deployHelpID otherwise.
     */
    public String getHelpID() {
        return isDevelopmentMode() ? wizardHelpID : deployHelpID;
    }

    public Class getDescriptorClass() {
	return EjbBundleDescriptor.class;
    }

    public Descriptor getDescriptor() {
	return descriptor;
    }

    /** 
     * descriptor is EjbBundleDescriptor for developmentMode
     * descriptor is EjbBundleDescriptor  for deployment_mode
     */
    public void setDescriptor(Descriptor desc) {
	// A descriptor of any other type clears the field without refreshing, so the widgets keep
	// their old values and later refreshes return at once.
	if (desc instanceof EjbBundleDescriptor) {
	    descriptor = (EjbBundleDescriptor) desc;
            invokeRefresh();
	} else {
            descriptor = null;
	}
    }

    private EjbJarGeneralInspector(String mode) {
        // The mode must be set before initializeWidgets, which reads isWizardMode to choose the
        // listener it attaches and the flag it passes to the display-name box.
        setInspectorMode(mode);
        archiveContents =new FileContentsDescriptor();
	initializeWidgets();
    }

    public FileContentsDescriptor getArchiveFileContentsDescriptor() {
	return archiveContents;
    }

    /**
     * In wizard mode, when an existing bundle or application is chosen as parent, the new contents
     * are merged with that parent's. Any other parent leaves archiveContents unchanged. A null
     * parent is reported as null in the debug line.
     */
    public FileContentsDescriptor getFileContentsDescriptor() {
	if (isWizardMode()) {
	    Object obj = fileDisplayBox.getSelectedParentDescriptor();
	    if (obj instanceof EjbBundleDescriptor) {
		return UIJarPackager.getMergedFileContentDescriptor(
		    archiveContents, obj);
	    } else if (obj instanceof Application) {
		return UIJarPackager.getMergedFileContentDescriptor(
		    archiveContents, obj);
	    } else {
	    	UIUtils.debugPrintln("Parent "+(obj == null ? null : obj.getClass().getName()));
		return archiveContents;
	    }
	} else {
	    // Deployment mode ignores the parent box and returns the staging contents unmerged.
	    return archiveContents;
	}
    }

    public String getJarFile() {
	return locationField.getText();
    }

    public void setJarFile(String jarFilename) {
	locationField.setText(jarFilename);
    }

    public void setBundleInfoEnabled(boolean state) {
        bundleInfoEnabled = state;
    }

    private void initializeWidgets() {

	// Single-column grid with three rows: the display-name box in row 0, the packager in row 1 and
	// the dialog buttons in row 2.
	setLayout(new GridBagLayout()); 
	GridBagConstraints c;
        c = new GridBagConstraints();

	// create new or link to existing parent descriptor box
	fileDisplayBox = new UIDisplayNameBox(
	    2,
            isWizardMode());
	if (isWizardMode()) {
	fileDisplayBox.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent ae) {
		// Creating a new bundle makes the typed display name the descriptor name and turns bundle
		// info back on.
		if (fileDisplayBox.isCreateNew()) {
		    // Set the Display name of the Ejb bundle
		    descriptor.setName(fileDisplayBox.getDisplayName());
                    setBundleInfoEnabled(true);
		} else {
                    Object obj = fileDisplayBox.getSelectedParentDescriptor();
                    // Choosing an existing bundle copies its name, description and application
                    // onto this descriptor and disables bundle info, so refresh greys out the
                    // classpath and icon buttons. An Application parent, or none, leaves bundle
                    // info enabled.
                    if (obj instanceof EjbBundleDescriptor) {
                         EjbBundleDescriptor t = 
				(EjbBundleDescriptor)obj;
                         descriptor.setName(t.getName());
                         descriptor.setDescription(t.getDescription());
                         descriptor.setApplication(t.getApplication());
			 setBundleInfoEnabled(false); 
		    } else {
                         setBundleInfoEnabled(true); 
		    }
                }
		// Refreshing here makes the packager and classpath list follow the newly chosen parent.
		invokeRefresh(); 
	    }
	    });
	} else {
		// Presets the location to the absolute path of "ejb.jar" in the working directory. In
		// deployment mode, refresh replaces it with the archivist's archive URI.
		fileDisplayBox.setFileLocation( new File("ejb.jar").getAbsolutePath());
		fileDisplayBox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				// Set the Display name of the Ejb bundle
				descriptor.setName(fileDisplayBox.getDisplayName());

				invokeRefresh(); 
			}
		    });
	}

        c.weightx = 1.0; // expand horizontally
        c.weighty = 0.0;
        c.gridx = 0;
        c.gridy = 0;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.insets = new Insets(5,5,5,5);
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.CENTER;
        add(fileDisplayBox, c); 
 
	
	// name/contents packaging box
	contentsPanel = new UIJarPackagerBox(this, "ejbjar", true);

        c.weightx = 1.0; // expand horizontally
        // The packager row is the only one with vertical weight, so it takes any extra height the
        // panel gets.
        c.weighty = 0.7; // expand vertically
        c.gridx = 0;
        c.gridy = 1;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.insets = new Insets(0,5,5,5);
        c.fill = GridBagConstraints.BOTH;
        c.anchor = GridBagConstraints.CENTER;
        add(contentsPanel, c); 
 
	// buttons
	UITitledControlButtonBox buttonBox = 
	    new UITitledControlButtonBox(null, false);
	buttonBox.setControlButtonLocation(
	    15, true);

        c.weightx = 1.0; // expand horizontally
        c.weighty = 0.0;
        c.gridx = 0;
        c.gridy = 2;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.insets = new Insets(0,5,5,5);
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.CENTER;
        add(buttonBox, c); 
 
	// Each dialog button is built with this panel, which implements its UpdateListener, and the
	// buttons appear in the order they are added.
	descInspector = new DescriptionInspector.DialogDisplayButton(this);
	buttonBox.addControlButton(descInspector);

	classpathButton= new ManifestClasspathInspector.DialogDisplayButton(this);
	buttonBox.addControlButton(classpathButton);

	iconInspector = new IconInspector.DialogDisplayButton(this);
	buttonBox.addControlButton(iconInspector);

	deploymentSettingsButton = new 
	    DeploymentSettingsInspector.DialogDisplayButton(this);
	buttonBox.addControlButton(deploymentSettingsButton);
    }

    /**********
     * Provide access to targets defined for this app
     ***********/


    public Object getSelectedTargetDescriptor() {
        // Returns null while no target chooser is set. Otherwise the chooser must be a TreeCombo
        // for the cast to succeed.
        if (targetChooser != null)
            return ((TreeCombo)targetChooser).getSelectedDescriptor();
        else
            return null;
    }


    public Object getSelectedParentDescriptor() {
        return fileDisplayBox.getSelectedParentDescriptor();
    }

    /**********
     *
     * Implementation of DescriptionInspector's UpdateListener interface method
     *
     **********/
    
    public void descriptionUpdated(String description, Object ref) {
        // The description is written straight into the descriptor with no refresh, and ref is not
        // used.
        descriptor.setDescription(description);
    }

    /***************************************************
     * Implementation of IconInspector UpdateListener
     ***************************************************/
    /**
     * Call to add a Large icon
     */ 
    public void addLargeIcon(File iconFile) {
        // In deployment mode the icon goes into the descriptor, which serves as both arguments.
        // Otherwise it is staged in archiveContents, and the cast requires that object to be a
        // ModuleContent at run time.
        if (isDeploymentMode()) {
            _addDeploymentIcon("large", iconFile, 
                descriptor, descriptor);
        } else {
            _addWizardIcon("large", iconFile, (com.sun.enterprise.tools.deployment.ui.shared.ModuleContent) archiveContents, 
							   descriptor);
	}
    }

    /**
     * Call to add a Small icon
     */ 
    public void addSmallIcon(File iconFile) {
        // Follows the same mode split as addLargeIcon, with "small" as the size key.
        if (isDeploymentMode()) {
            _addDeploymentIcon("small", iconFile, 
                descriptor, descriptor);
        } else {
            _addWizardIcon("small", iconFile, (com.sun.enterprise.tools.deployment.ui.shared.ModuleContent) archiveContents,
							   descriptor);
	}
    }

    /**
     * Update the Manifest Classpath, based on the changes in the
     * supplied model
     */
    public void manifestClasspathUpdated(ListModel listModel) {
        // The list entries pass through a HashSet first, so duplicates collapse and list order is
        // not kept. For example, [a.jar, b.jar, a.jar] leaves two entries. The collection returned
        // by the archivist is then cleared and refilled in place instead of being replaced.
        java.util.Collection mfc = descriptor.getArchivist().getManifestClasspaths();
        HashSet newSet = new HashSet();
        for (int i=0; i < listModel.getSize(); i++) {
            newSet.add(listModel.getElementAt(i));
        }
        mfc.clear();
        mfc.addAll(newSet);
    }

    /**
     * DeploymentSettingsInspector.UpdateListener implementation
     */ 
    public void resourceReferenceUpdated(String dbNameText,
                String userNameText, String passwdText) {

        // Reuses the existing CMP reference when there is one, and otherwise creates a new one.
        // Its JNDI name and principal are overwritten each time. Setting it back on the descriptor
        // attaches a newly created reference.
        ResourceReferenceDescriptor rrd = descriptor.getCMPResourceReference();
        if (rrd == null) {
            rrd = new ResourceReferenceDescriptor();
        }
        rrd.setJndiName(dbNameText);
        ResourcePrincipal rp = new ResourcePrincipal(userNameText,passwdText);
        rrd.setResourcePrincipal(rp);
        descriptor.setCMPResourceReference(rrd);
    }

    public void generateSQL(String dbName, String userName, 
	String passwd, JDialog owner) throws Exception {
	    // Builds a temporary reference from the dialog values that is never stored on the
	    // descriptor, so generating SQL leaves the saved deployment settings unchanged. Any
	    // exception from the server manager or SQLGenerator reaches the caller.
	    ResourceReferenceDescriptor rrd = 
	    new ResourceReferenceDescriptor();
            rrd.setJndiName(dbName);
            ResourcePrincipal rp = 
	    new ResourcePrincipal(userName,passwd);
            rrd.setResourcePrincipal(rp);

	    String server = 
		InspectorPane.getServerManager().getCurrentServer();
	    DBInfo dBInfo = InspectorPane.getServerManager().getDBInfo(server);
	    SQLGenerator.generateSQL(descriptor, rrd, true, dBInfo);
    }



    /** 
     * JarPackager interface 
     *************/
    public void addContentsAction(FileContentsDescriptor clsFcd, 
	FileContentsDescriptor conFcd, Vector delCon) throws IOException {
	
	// Wizard mode edits only the staging model. Removals run before additions, so a file that is
	// both removed and re-added in one action ends up present.
	if (isWizardMode()) {
	    // delete removed entries from archive model
	    // note, delCon has File objects and not ArchiveEntry objects
	    Enumeration e = delCon.elements();
	    while (e.hasMoreElements()) {
		File f = (File) e.nextElement();
	    	archiveContents.removeFile(f);
	    }
	    // move added content to the archive
	    archiveContents.addAll(conFcd);
	} else {
	    // Deployment mode edits the real archive through the bundle's archivist, so the archivist
	    // must be an EjbBundleArchivist for the cast to succeed.
	    EjbBundleArchivist arch = (EjbBundleArchivist)
		descriptor.getArchivist();
	    
	    // delete removed entries to archive
	    // note, delCon has File objects and not ArchiveEntry objects
	    Vector del = UIJarPackager.convertFilesToArchive(delCon);
	    arch.removeEntries(del);
	    
	    // move added content to the archive
	    arch.addFiles(arch.createEntryNameMap(conFcd));

 	    // After the archive changes, both class loaders are set to null. The application archivist
 	    // is touched only when the bundle belongs to an application.
 	    Application app = descriptor.getApplication();
    	    if (app != null) 
		app.getApplicationArchivist().setClassLoader(null);
	    arch.setClassLoader(null);
	}
	// Refreshes in both modes so the packager shows the new contents.
	invokeRefresh();
    }


    /**
     * Refresh the panel
     */
    public void refresh() {
	// Does nothing until a bundle descriptor has been set.
	if(descriptor == null)
	    return;
	
	// Deployment mode takes the location, name, contents, classpath and CMP settings from the
	// descriptor and its archivist.
	if (isDeploymentMode()) {
	    fileDisplayBox.setFileLocation(
		descriptor.getArchivist().getArchiveUri());
	    fileDisplayBox.setDisplayName(
		descriptor.getName());

	    contentsPanel.setContents(descriptor);

            // A new list model is built on every refresh from the archivist's manifest classpaths,
            // in iterator order. Each entry is cast to String.
            DefaultListModel classPathListModel = new DefaultListModel();
            Iterator itr =
                descriptor.getArchivist().getManifestClasspaths().iterator();
            while (itr.hasNext()) {
                String next = (String)itr.next();
                classPathListModel.addElement(next);
            }
            classpathButton.setManifestClasspathInspector(classPathListModel,
                                 descriptor.getName(), descriptor);
                                     //refresh the classPath

            ResourceReferenceDescriptor rrd =
                descriptor.getCMPResourceReference();

            // Only deployment mode enables the deployment-settings button, and the other branch
            // disables it.
            deploymentSettingsButton.setEnabled(true);

            if (rrd != null) {
                ResourcePrincipal rp = rrd.getResourcePrincipal();
                deploymentSettingsButton.setDeploymentSettingsInspector(
                    rrd.getJndiName(), rp.getName(), rp.getPassword());
                                     //refresh the deployment settings
            } else {
                // With no CMP reference, the settings dialog gets empty strings for the JNDI name,
                // user and password.
                deploymentSettingsButton.setDeploymentSettingsInspector(
                    "", "", "");
                                     //refresh the deployment settings
            }
	} else {
            // this should never be enabled.
            deploymentSettingsButton.setEnabled(false);
            // Wizard mode enables the classpath and icon buttons according to bundleInfoEnabled,
            // which the parent choice sets.
            classpathButton.setEnabled(bundleInfoEnabled);
            iconInspector.setEnabled(bundleInfoEnabled);

            DefaultListModel classPathListModel = new DefaultListModel();

	    Object obj = fileDisplayBox.getSelectedParentDescriptor();

	    // With an existing bundle as parent, the packager and classpath list show that bundle, and
	    // the staging contents go to the packager as well.
	    if (obj instanceof EjbBundleDescriptor) {
                EjbBundleDescriptor ebd = (EjbBundleDescriptor)obj;

		contentsPanel.setContents(ebd, null, archiveContents);

                Iterator itr =
                    ebd.getArchivist().getManifestClasspaths().iterator();
                while (itr.hasNext()) {
                    String next = (String)itr.next();
                    classPathListModel.addElement(next);
                }
	    } else {

	        // Set the JAR Display name of the Ejb bundle
	        contentsPanel.setContents(descriptor, null, archiveContents);
    
                Iterator itr =
                    descriptor.getArchivist().getManifestClasspaths().iterator();
                while (itr.hasNext()) {
                    String next = (String)itr.next();
                    classPathListModel.addElement(next);
                }
                // An empty display box is filled from the descriptor name. When the parent is an
                // Application, the name is first made unique among that application's bundle
                // names. For example, if one of its bundles already carries the descriptor's name,
                // createUniqueNameAmongst returns a different name, which goes into both the
                // descriptor and the box.
                if (fileDisplayBox.getDisplayName().equals("")) {
		    String dispName = descriptor.getName();
		    if(obj instanceof Application) {
			/**
			 * Let's make sure this name does not already exists.
			 */
			Vector nameList = new Vector();
			Iterator itr1 =
                            ((Application)obj).getEjbBundleDescriptors().iterator();
			while (itr1.hasNext()) {
			    nameList.add((( Descriptor)itr1.next()).getName());
			}

			String newName = 
				 Descriptor.createUniqueNameAmongst(dispName, nameList);
			if(!newName.equals(dispName)) {
			    dispName = newName;		
			    descriptor.setName(dispName);
			}
		    }
                    fileDisplayBox.setDisplayName(dispName);
                } else {
                    // A name already in the box wins and is copied into the descriptor.
                    descriptor.setName(fileDisplayBox.getDisplayName());
		}           

	    }
            // The classpath dialog receives the selected parent, which may be a bundle, an
            // Application or null, cast to Descriptor.
            classpathButton.setManifestClasspathInspector(classPathListModel, 
						descriptor.getName(), (Descriptor)obj);
	}
        // The description dialog is reloaded in both modes.
        descInspector.setDescriptionInspector( 
                           descriptor.getDescription(), descriptor.getName(), 
                           this, descriptor);
	// Invalidating before validating makes the container lay out its children again after their
	// contents change.
	invalidate();
	validate();
    }
    
    // for application bootstrapping
    public static void main(String[] args)
    {
	// Standalone launch shows the panel with a null mode and no descriptor set.
	JFrame frame = new JFrame();

	frame.setBounds(0,0,300,300);
	EjbJarGeneralInspector pni = new EjbJarGeneralInspector(null);
	frame.setContentPane(pni);
	frame.setVisible(true);
    }

    public String toString() {
	return "Ejb Jar Inspector";
    }
}
