/*
 * Shows and edits the general settings of an EJB JAR bundle descriptor: its display name,
 * location, archive contents, manifest classpath, description, icons and Sun-specific settings.
 * The pane works in one of two modes. In the wizard, content and icon edits collect in a
 * ModuleContent that callers later fetch and merge. In the other mode they go straight into the
 * descriptor's ModuleArchive. The widgets are built once in the constructor; setDescriptor swaps
 * the bound descriptor and asks for a refresh, which copies descriptor state into the widgets,
 * while the dialog-button callbacks write user changes back. Outside the wizard, the display name
 * is kept equal to the enterprise-beans name in the SunEjbJar descriptor.
 */
package com.sun.enterprise.tools.deployment.ui.ejb;

import com.sun.enterprise.deployment.FileContentsDescriptor;
import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.tools.common.dd.ejb.SunEjbJar;
import com.sun.enterprise.tools.deployment.ui.DT;
import com.sun.enterprise.tools.deployment.ui.dtv.TreeCombo;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptionInspector;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptorTools;
import com.sun.enterprise.tools.deployment.ui.shared.IconInspector;
import com.sun.enterprise.tools.deployment.ui.JndiNameInspector;
import com.sun.enterprise.tools.deployment.ui.shared.ManifestClasspathInspector;
import com.sun.enterprise.tools.deployment.ui.shared.ModuleArchive;
import com.sun.enterprise.tools.deployment.ui.shared.ModuleContent;
import com.sun.enterprise.tools.deployment.ui.shared.sunone.RoleMapInspector;
import com.sun.enterprise.tools.deployment.ui.sunone.SunONESettingsDialog;
import com.sun.enterprise.tools.deployment.ui.sunone.SunOneUtils;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.UIConfig;
import com.sun.enterprise.tools.deployment.ui.utils.ListTools;
import com.sun.enterprise.tools.deployment.ui.utils.StringTools;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIControlButtonBox;
import com.sun.enterprise.tools.deployment.ui.utils.UIDisplayNameBox;
import com.sun.enterprise.tools.deployment.ui.utils.UIJarPackager;
import com.sun.enterprise.tools.deployment.ui.utils.UIJarPackagerBox;
import com.sun.enterprise.tools.deployment.ui.utils.UIProject;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.Print;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.ListModel;

/**
 * This pane/widget is a basic inspector used to verify that the
 * descriptor was properly read, change the name, and add icons,
 * descriptions
 */

public class EjbJarGeneralInspector extends InspectorPane implements IconInspector.UpdateListener,
        ManifestClasspathInspector.UpdateListener, DescriptionInspector.UpdateListener, UIJarPackagerBox.UpdateListener {

    private static final boolean EnableAlternate = true;

    /**
     * Every label, tooltip and accessible description below is looked up here by key, with the
     * English text as the fallback.
     */
    private static LocalStringManagerImpl localStrings = new LocalStringManagerImpl(EjbJarGeneralInspector.class);

    /**
     * The title returned by getTabName for this pane's tab.
     */
    private static final String TABNAME = localStrings.getLocalString("ui.ejbjargeneralinspector.tabname",
            "General");

    private static final String LOCATION = localStrings.getLocalString("ui.ejbjargeneralinspector.location",
            "Location:");

    private static final String JAR_FILE_NAME = localStrings.getLocalString(
            "ui.ejbjargeneralinspector.jar_filename", "JAR File Name:");

    private static final String TARGET = localStrings.getLocalString("ui.ejbjargeneralinspector.bean_target",
            "Enterprise Bean will Go In:");

    private static final String MFCLASSPATH = localStrings.getLocalString(
            "ui.ejbjargeneralinspector.manifest_classpath", "Manifest Classpath:");

    private static final String BASEDIR = localStrings.getLocalString(
            "ui.ejbjargeneralinspector.base_directory", "Base directory:");

    private static final String DISPLAYNAME = localStrings.getLocalString(
            "ui.ejbjargeneralinspector.jar_display_name", "JAR Display Name:");

    private static String BEAN_NAME = localStrings.getLocalString("at.ejbjargeneralinspector.bean_name",
            "Name");

    private static String BEAN_NAME_TOOLTIP = localStrings.getLocalString(
            "at.ejbjargeneralinspector.bean_name.tooltip", "name of this jar");

    /**
     * Accessible descriptions that initializeWidgets attaches to the matching widgets for screen
     * readers.
     */
    private static String DISPLAY_BOX_ACC_DSC = localStrings.getLocalString(
            "at.ejbjargeneralinspector.display_box.acc_dsc",
            "Read-only jar file name and editable Display name of EJB jar");

    private static String CONTENTS_ACC_DSC = localStrings.getLocalString(
            "at.ejbjargeneralinspector.contents.acc_dsc", "Contents of the EJB Jar file");

    private static String S1_SETTINGS_BUTTON = localStrings.getLocalString(
            "ui.ejbjargeneralinspector.sunone_settings_button", "Sun-specific Settings...");

    private static String DESCRIPTION_ACC_DSC = localStrings.getLocalString(
            "at.ejbjargeneralinspector.description.acc_dsc", "Enter Description for EJB Jar file");

    private static String ICON_ACC_DSC = localStrings.getLocalString("at.ejbjargeneralinspector.icon.acc_dsc",
            "Add Icons for the EJB Jar file");

    private static String MANIFEST_CLASSPATH_ACC_DSC = localStrings.getLocalString(
            "at.ejbjargeneralinspector.manifest_classpath.acc_dsc",
            "Enter Manifest Classpath for the EJB Jar file");

    private static String DEPLOYMENT_SETTINGS_ACC_DSC = localStrings.getLocalString(
            "at.ejbjargeneralinspector.deployment_settings.acc_dsc",
            "Enter Sun-specific Settings for the EJB Jar file");

    /**
     * Only the first character of the localized string is used, so a translation whose value is
     * empty would throw when the class loads.
     */
    private static char S1_SETTINGS_BUTTON_MNEMONIC = localStrings.getLocalString(
            "ui.ejbjargeneralinspector.sunone_settings_button_mnemonic", "S").charAt(0);

    /**
     * getHelpID picks one of these two help topics depending on the inspector mode.
     */
    private static String wizardHelpID = "NewJAR";

    private static String deployHelpID = "General";

    // data values
    private EjbBundleDescriptor descriptor;

    // Entries added in the wizard; they are merged into the descriptor
    // and archive locations later
    private ModuleContent archiveContents;

    private static Random generateId = new Random();

    private boolean isFirstTime = true;

    private static int FILENAME_FIELD_WIDTH = 400;

    /**
     * Created once in initializeWidgets and reused by refresh and setReadOnly, which dereference
     * them without null checks, so construction must finish before a descriptor is set.
     */
    private ManifestClasspathInspector.DialogDisplayButton classpathButton = null;

    private UIDisplayNameBox fileDisplayBox = null;

    private UIJarPackagerBox contentsPanel = null;

    private JButton s1SettingsPB = null;

    private IconInspector.DialogDisplayButton iconInspector = null;

    private DescriptionInspector.DialogDisplayButton descInspector = null;

    private JComponent targetChooser = null;

    /**
     * Built on the first click of the Sun-specific settings button and then reused. The CMP and
     * role-map panes below are assigned at that point and kept so they can be enabled one by one.
     */
    private SunONESettingsDialog sunOneSettingsDialog = null;

    private InspectorPane sunOneEjbJarInspector = null;

    private InspectorPane cmpInspector = null;

    private InspectorPane roleMapInspector = null;

    /**
     * The constructor is private, so this factory is the way to get an instance for a given mode
     * string.
     */
    public static InspectorPane newInspectorPane(String mode) {
        return new EjbJarGeneralInspector(mode);
    }

    public String getTabName() {
        return TABNAME;
    }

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
     * Any object that is not an EjbBundleDescriptor, including null, clears the binding, and
     * refresh then does nothing.
     */
    public void setDescriptor(Descriptor obj) {
        if (obj instanceof EjbBundleDescriptor) {
            // An identity check, so the name box reloads only when a different descriptor object
            // arrives, while a refresh is requested on every valid call.
            boolean newDesc = obj != descriptor;
            descriptor = (EjbBundleDescriptor) obj;
            if (newDesc)
                fileDisplayBox.refresh();
            invokeRefresh();
        } else {
            descriptor = null;
        }
    }

    /**
     * The mode must be set before initializeWidgets, which reads isWizardMode to choose the name
     * box type and listeners. archiveContents must exist before any callback can add entries to
     * it.
     */
    private EjbJarGeneralInspector(String mode) {
        setInspectorMode(mode);
        archiveContents = new ModuleContent();
        initializeWidgets();
    }

    /**
     * Provides ModuleContent description of the changes made to the archive
     * contents in the wizard. Returns null outside wizard mode.
     */
    public ModuleContent getArchiveModuleContent() {
        // Outside the wizard, changes were written directly to the module archive and nothing is
        // returned. Inside it, the project file entry for the descriptor is added on each call,
        // and the same accumulated object is returned, not a new one.
        if (!isWizardMode()) {
            return null;
        }
        // include the project file entry
        archiveContents.addEntries(UIProject.getProjectFileEntry(descriptor));
        return archiveContents;
    }

    /**
     * Merges the archive changes made in the wizard with the contents of the
     * selected parent descriptor. Returns null outside wizard mode.
     */
    public ModuleContent getModuleContent() {
        if (!isWizardMode()) {
            return null;
        }
        // Both an EJB bundle parent and an application parent take the merge path. Any other
        // parent, including null, is logged as a debug line and the wizard entries are returned
        // unmerged.
        Descriptor d = fileDisplayBox.getSelectedParentDescriptor();
        if (d instanceof EjbBundleDescriptor) {
            return UIJarPackager.getMergedModuleContent(archiveContents, d);
        } else if (d instanceof Application) {
            return UIJarPackager.getMergedModuleContent(archiveContents, d);
        } else {
            Print.dprintln("Parent " + DT.className(d));
        }
        return archiveContents;
    }

    private void initializeWidgets() {
        setLayout(new GridBagLayout());

        GridBagConstraints c = new GridBagConstraints();

        int layoutMode = 2;

        // The name box is told whether it runs in the wizard, where it also offers the choice of a
        // new stand-alone JAR, a JAR in an application, or an existing bundle.
        fileDisplayBox = new UIDisplayNameBox(layoutMode, isWizardMode());
        fileDisplayBox.getAccessibleContext().setAccessibleDescription(DISPLAY_BOX_ACC_DSC);
        if (isWizardMode()) {
            // Picking a different parent in the box changes which contents and classpath refresh
            // shows, so a refresh is requested.
            fileDisplayBox.addListSelectionListener(new javax.swing.event.ListSelectionListener() {
                public void valueChanged(javax.swing.event.ListSelectionEvent lse) {
                    invokeRefresh();
                }
            });
            // When creating in an application, a typed non-empty name becomes the display name.
            // When adding to an existing bundle, the new descriptor copies that bundle's display
            // name, description and application so it matches the bundle it joins.
            fileDisplayBox.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent ae) {
                    if (fileDisplayBox.isCreateNewInApp()) {
                        String n = fileDisplayBox.getDisplayName();
                        if (!n.equals("") && descriptor != null)
                            setDescriptorDisplayName(n);
                    } else if (fileDisplayBox.isAddToExisting()) {
                        Descriptor d = fileDisplayBox.getSelectedParentDescriptor();
                        if (d instanceof EjbBundleDescriptor) {
                            EjbBundleDescriptor t = (EjbBundleDescriptor) d;
                            setDescriptorDisplayName(t.getDisplayName());
                            descriptor.setDescription(t.getDescription());
                            descriptor.setApplication(t.getApplication());
                        }
                    }
                    invokeRefresh();
                }
            });
        } else {
            // A placeholder location shown until refresh replaces it with the archive URI of the
            // bound descriptor.
            fileDisplayBox.setFileLocation((new File("ejb.jar")).getAbsolutePath());
            fileDisplayBox.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent ae) {
                    // An empty field is ignored, so clearing the text box leaves the descriptor's
                    // display name as it was.
                    String n = fileDisplayBox.getDisplayName();
                    if (!n.equals(""))
                        setDescriptorDisplayName(n);
                    invokeRefresh();
                }
            });
        }

        // Add these into the gridbag here...
        c.weightx = 1.0;
        c.weighty = 0.0;
        c.gridx = 0;
        // Row 0 holds the name box, which stretches across but takes no extra height.
        c.gridy = 0;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.insets = new Insets(5, 5, 5, 5);
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.CENTER;
        this.add(fileDisplayBox, c);

        // contents panel --
        contentsPanel = new UIJarPackagerBox(this, "ejbjar", true);
        // The packager box receives this pane, which implements UIJarPackagerBox.UpdateListener,
        // and content edits come back through addContentsAction.
        contentsPanel.getAccessibleContext().setAccessibleDescription(CONTENTS_ACC_DSC);
        // add into gridbag here

        c.weightx = 1.0;
        // A vertical weight of 0.7 gives the contents panel the spare height. Nothing is placed in
        // row 1, so the panel sits directly below the name box.
        c.weighty = 0.7;
        c.gridx = 0;
        c.gridy = 2;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.insets = new Insets(0, 5, 5, 5);
        c.fill = GridBagConstraints.BOTH;
        c.anchor = GridBagConstraints.CENTER;
        this.add(contentsPanel, c);

        // button row
        UIControlButtonBox buttonBox = new UIControlButtonBox(null, false);
        buttonBox.setControlButtonLocation(103);

        c.weightx = 1.0;
        c.weighty = 0.0;
        // Row 3 is the button row, stretched across with no vertical weight.
        c.gridx = 0;
        c.gridy = 3;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.insets = new Insets(0, 5, 5, 5);
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.CENTER;
        this.add(buttonBox, c);

        // The button opens the Sun-specific settings dialog, building it on first use.
        s1SettingsPB = new UIButton(S1_SETTINGS_BUTTON, S1_SETTINGS_BUTTON_MNEMONIC);
        s1SettingsPB.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent ae) {
                EjbJarGeneralInspector.this.sunOneSettingsDialog();
            }
        });

        buttonBox.addControlButton(s1SettingsPB);

        // Manifest classpath dialog button
        classpathButton = new ManifestClasspathInspector.DialogDisplayButton(this);
        // Each dialog button is handed this pane, which implements the matching UpdateListener, so
        // its dialog reports edits back through descriptionUpdated, addLargeIcon, addSmallIcon or
        // manifestClasspathUpdated.
        classpathButton.getAccessibleContext().setAccessibleDescription(MANIFEST_CLASSPATH_ACC_DSC);
        buttonBox.addControlButton(classpathButton);

        // add button
        descInspector = new DescriptionInspector.DialogDisplayButton(this);
        descInspector.getAccessibleContext().setAccessibleDescription(DESCRIPTION_ACC_DSC);
        buttonBox.addControlButton(descInspector);

        // add button
        iconInspector = new IconInspector.DialogDisplayButton(this);
        iconInspector.getAccessibleContext().setAccessibleDescription(ICON_ACC_DSC);
        buttonBox.addControlButton(iconInspector);

    }

    // accessors for the widget values
    public Object getSelectedTargetDescriptor() {
        // Returns null while no chooser exists; otherwise the component is cast to TreeCombo to
        // read its selection.
        if (targetChooser != null) {
            return ((TreeCombo) targetChooser).getSelectedDescriptor();
        }
        return null;
    }

    public Descriptor getSelectedParentDescriptor() {
        return fileDisplayBox.getSelectedParentDescriptor();
    }

    public String getFileLocation() {
        return fileDisplayBox.getFileLocation();
    }

    /**
     * A non-empty name in the box is written into the descriptor first, so the box validates
     * against the current name. This write calls setDisplayName directly and does not touch the
     * Sun-specific name.
     */
    public boolean validateTargetLocation() {

        // Set the display name from the box before validating.
        if (!StringTools.isEmpty(fileDisplayBox.getDisplayName())) {
            descriptor.setDisplayName(fileDisplayBox.getDisplayName());
        }

        return fileDisplayBox.validateTargetLocation();
    }

    public boolean isCreateNewStandAlone() {
        return fileDisplayBox.isCreateNewStandAlone();
    }

    public boolean isCreateNewInApp() {
        return fileDisplayBox.isCreateNewInApp();
    }

    public boolean isAddToExisting() {
        return fileDisplayBox.isAddToExisting();
    }

    // Wizard component methods
    public void setWizardComponentMode(String addMode) {
        // Also gives the box the starting directory that NewEjbWizard has saved, so its file
        // chooser opens there.
        fileDisplayBox.setWizardComponentMode(addMode);
        fileDisplayBox.setSavedStartingDirectory(NewEjbWizard.getSavedStartingDirectory());
    }

    // Shows the Sun-specific settings dialog, creating it on first use
    private void sunOneSettingsDialog() {
        // The dialog and its panes are built once, parented on the tool's main frame, then kept
        // for later clicks.
        if (sunOneSettingsDialog == null) {
            // Use the tools application frame as the dialog parent.
            java.awt.Frame frame = DT.getApplicationFrame();

            sunOneSettingsDialog = new SunONESettingsDialog(frame);
            // All panes in this dialog are created in deployment mode, whatever mode this pane
            // uses.
            String mode = "DeploymentMode";

            // loaded by name: the CMP pane needs the mapping model, which may be out of the build
            cmpInspector = InspectorPane.createInspectorPane(UIConfig.UI_PACKAGE + "cmp.CmpInspectorPane", mode);
            // The CMP pane is created by class name and added only when creation returns a pane.
            if (cmpInspector != null) sunOneSettingsDialog.addPanel(this, cmpInspector);

            // The JNDI pane is not kept in a field, so only the CMP and role-map panes can be
            // enabled or disabled later.
            sunOneSettingsDialog.addPanel(this, JndiNameInspector.newInspectorPane(mode, null));

            roleMapInspector = RoleMapInspector.newInspectorPane(mode);
            sunOneSettingsDialog.addPanel(this, roleMapInspector);

        }
        // Update any panels in the dialog.
        sunOneSettingsDialog.setAllPanelsEnabled();
        // Every panel is enabled first and then the two checks narrow it: CMP settings only when
        // the bundle has a CMP bean, role mapping only for a stand-alone bundle. Reversing the
        // order would undo the checks.
        sunOneSettingsDialog.setPanelEnabled(cmpInspector, DescriptorTools.isCmpBeanPresent(descriptor));
        sunOneSettingsDialog.setPanelEnabled(roleMapInspector, DescriptorTools.isStandAlone(descriptor));

        // Show the dialog with no listener; updates go into the descriptor.
        sunOneSettingsDialog.show(descriptor, null);
    }

    /**
     * Writes the edited description straight into the descriptor in both modes.
     */
    public void descriptionUpdated(String description, Object ref) {
        descriptor.setDescription(description);
    }

    /**
     * In deployment mode the icon goes through the descriptor, which is passed as both arguments.
     * Otherwise it is added to the wizard entries and packaged with them later.
     */
    public void addLargeIcon(File iconFile) {
        if (isDeploymentMode()) {
            _addDeploymentIcon("large", iconFile, descriptor, descriptor);
        } else {
            _addWizardIcon("large", iconFile, archiveContents, descriptor);
        }
    }

    /**
     * Same routing as addLargeIcon, tagged as the small icon.
     */
    public void addSmallIcon(File iconFile) {
        if (isDeploymentMode()) {
            _addDeploymentIcon("small", iconFile, descriptor, descriptor);
        } else {
            _addWizardIcon("small", iconFile, archiveContents, descriptor);
        }
    }

    // call back for manifest Classpath
    public void manifestClasspathUpdated(ListModel listModel) {
        // The dialog's list model is copied to a List and stored on the module archive right away,
        // in either mode.
        List cpList = ListTools.toList(listModel);
        ModuleArchive.getModuleArchive(descriptor).setManifestClasspaths(cpList);
    }

    // Applies added and removed contents to the wizard entries or the archive
    public void addContentsAction(FileContentsDescriptor clsFcd, FileContentsDescriptor conFcd, Vector delCon) throws IOException {
        // Removed entries are taken out before new ones are added, so a file that was deleted and
        // added back in one action stays present. In the wizard the new paths are also recorded on
        // the descriptor's project data. conFcd must be a ModuleContent or the cast fails.
        if (isWizardMode()) {
            archiveContents.removeEntries(delCon);
            archiveContents.addEntries((ModuleContent) conFcd);
            UIProject.addArchivePaths(descriptor, conFcd);
        } else {
            ModuleArchive modArch = ModuleArchive.getModuleArchive(descriptor);
            modArch.removeArchiveEntries(delCon);
            modArch.addArchiveEntries(((ModuleContent) conFcd).getEntryNameMap());
        }
        // Requests a refresh so the contents panel shows the new entry list.
        invokeRefresh();
    }

    // Update the GUI display based on the new descriptor
    public void refresh() {
        // With no bound descriptor there is nothing to show, and the widgets keep their previous
        // values.
        if (descriptor == null) {
            return;
        } else if (isDeploymentMode()) {
            // Deployment mode shows the descriptor's own archive: its URI, display name, contents
            // and manifest classpath.
            fileDisplayBox.setFileLocation(ModuleArchive.getArchiveUri(descriptor));
            String dispName = descriptor.getDisplayName();
            // A missing display name is shown as empty text rather than null.
            if (dispName == null) {
                dispName = "";
            }
            fileDisplayBox.setDisplayName(dispName);

            // A null enterprise-beans name is treated as empty so it can be compared with the
            // display name.
            String sunJarName = ((SunEjbJar)SunOneUtils.getSunDescriptor(descriptor)).getEnterpriseBeans().getName();
            if (sunJarName == null) {
                sunJarName = "";
            }

            // keep the Sun-specific jar name in sync with the display name
            if (!dispName.equals(sunJarName)) {
                // For example, display name "Orders" with no Sun name compares "Orders" to "", so
                // the Sun name becomes "Orders" and the descriptor is marked changed.
                sunJarName = descriptor.getDisplayName();
                ((SunEjbJar)SunOneUtils.getSunDescriptor(descriptor)).getEnterpriseBeans().setName(sunJarName);
                descriptor.changed();
            }

            contentsPanel.setContents(descriptor);

            // set manifest classpath entries
            // this will set the listModel to be used by the classpath dlg
            // when open
            List cpList = ModuleArchive.getModuleArchive(descriptor).getManifestClasspaths();
            // The classpath dialog gets a new model built from the archive's list on every
            // refresh. Edits return through manifestClasspathUpdated.
            ListModel classPathListModel = ListTools.toListModel(cpList);
            classpathButton.setManifestClasspathInspector(classPathListModel, null, descriptor);
        } else {
            // In the wizard, the classpath and icon buttons are enabled only when creating in an
            // application or adding to an existing bundle. A stand-alone JAR, or no choice at all,
            // leaves them disabled. The description button is not affected.
            boolean bundleInfoEnabled = false;
            // decide whether the bundle-level buttons are enabled
            if (fileDisplayBox.isCreateNewStandAlone()) {
                bundleInfoEnabled = false;
            } else if (fileDisplayBox.isCreateNewInApp()) {
                bundleInfoEnabled = true;
            } else if (fileDisplayBox.isAddToExisting()) {
                bundleInfoEnabled = true;
            }

            classpathButton.setEnabled(bundleInfoEnabled);
            iconInspector.setEnabled(bundleInfoEnabled);
            DefaultListModel apcpListModel = new DefaultListModel();
            DefaultListModel classPathListModel = new DefaultListModel();

            // check whether this is an add to an existing bundle or app
            Descriptor obj = fileDisplayBox.getSelectedParentDescriptor();
            // When adding to an existing bundle, the descriptor is marked changed if its roles
            // differ from that bundle's roles.
            if (obj instanceof EjbBundleDescriptor) {
                EjbBundleDescriptor ebd = (EjbBundleDescriptor) obj;
                // mark the descriptor changed if its roles differ from the parent bundle
                if (!descriptor.getRoles().equals(ebd.getRoles()))
                    descriptor.changed();

                // The contents panel lists the parent bundle's files together with the wizard
                // entries, and the classpath list comes from the parent's archive.
                contentsPanel.setContents(ebd, null, archiveContents);
                ListTools.toListModel(ModuleArchive.getModuleArchive(ebd).getManifestClasspaths(),
                        classPathListModel);

            } else {
                // Any parent that is not an Application, including none, is passed as null, so the
                // panel shows only the new descriptor and the wizard entries.
                Application app = obj instanceof Application ? (Application) obj : null;
                contentsPanel.setContents(descriptor, app, null, archiveContents);
                ListTools.toListModel(ModuleArchive.getModuleArchive(descriptor).getManifestClasspaths(),
                        classPathListModel);

                // compare the name in the fileDisplayBox with the display name of
                // the descriptor; if the two are not the same then reset the
                // display name of the descriptor.
                String fdName = fileDisplayBox.getDisplayName();
                // With an empty name field and an application parent, the current name is replaced
                // when createUniqueName returns something different for the app's EJB bundles. The
                // resulting name is then written back into the field.
                if (fdName.equals("")) {
                    if (app != null) {
                        Set ebdList = app.getEjbBundleDescriptors();
                        String nn = DescriptorTools.createUniqueName(descriptor.getDisplayName(), ebdList);
                        if (!nn.equals(descriptor.getDisplayName())) {
                            setDescriptorDisplayName(nn);
                        }
                    }
                    fileDisplayBox.setDisplayName(descriptor.getDisplayName());
                } else {
                    // A typed name that differs from the descriptor's name wins and becomes the
                    // display name.
                    if (!fdName.equals(descriptor.getDisplayName())) {
                        setDescriptorDisplayName(fdName);
                    }
                }
            }
            // The chosen parent goes to the classpath button along with the freshly filled model.
            classpathButton.setManifestClasspathInspector(classPathListModel, null, descriptor, obj);
        }
        // Runs in both modes, so the description dialog always opens with the current description
        // and name.
        descInspector.setDescriptionInspector(descriptor.getDescription(), descriptor.getDisplayName(), this,
                descriptor);

        // Invalidating before validate makes the layout recompute after the widget contents
        // changed size.
        invalidate();
        validate();
    }

    /**
     * Passes the read-only state to the name box, contents panel and three dialog buttons, after
     * the base pane applies its own handling.
     */
    public void setReadOnly(boolean state) {
        super.setReadOnly(state);

        fileDisplayBox.setReadOnly(state);
        contentsPanel.setReadOnly(state);

        iconInspector.setReadOnly(state);
        descInspector.setReadOnly(state);
        classpathButton.setReadOnly(state);
    }

    /**
     * A null name is ignored. The display name is written only when it differs, and this step
     * alone does not mark the descriptor changed.
     */
    private void setDescriptorDisplayName(String name) {
        if (name != null) {
            String oldName = descriptor.getDisplayName();
            if (!name.equals(oldName)) {
                descriptor.setDisplayName(name);
            }
            // outside the wizard, keep the Sun-specific jar name in sync
            if (!isWizardMode()) {
                SunEjbJar sunEjb = (SunEjbJar) SunOneUtils.getSunDescriptor(descriptor);
                String sunEjbName = sunEjb.getEnterpriseBeans().getName();
                // Outside the wizard, for example renaming to "Billing" while the Sun name is
                // "Orders" sets the Sun name to "Billing" and marks the descriptor changed. If
                // both are already "Billing", nothing is marked.
                if (sunEjbName == null || !name.equals(sunEjbName)) {
                    sunEjb.getEnterpriseBeans().setName(name);
                    descriptor.changed();
                }
            }
        }
    }

}
