package com.sun.enterprise.tools.deployment.ui.app;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.tools.common.dd.application.SunApplication;
import com.sun.enterprise.tools.deployment.ui.DT;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptionInspector;
import com.sun.enterprise.tools.deployment.ui.shared.IconInspector;
import com.sun.enterprise.tools.deployment.ui.JndiNameInspector;
import com.sun.enterprise.tools.deployment.ui.shared.ModuleArchive;
import com.sun.enterprise.tools.deployment.ui.shared.sunone.RoleMapInspector;
import com.sun.enterprise.tools.deployment.ui.sunone.SunONESettingsDialog;
import com.sun.enterprise.tools.deployment.ui.sunone.SunOneUtils;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.ListTools;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIControlButtonBox;
import com.sun.enterprise.tools.deployment.ui.utils.UIDisplayNameBox;
import com.sun.enterprise.tools.deployment.ui.utils.UIFileChooser;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UIPanel;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledComboBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledList;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTextField;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTree;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.Print;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.lang.reflect.Array;
import java.util.List;
import java.util.Random;

import javax.swing.JFileChooser;

/**
 * This is the Inspector for the Application General tabs in the DD tool.
 * It mainly generates a panel which displays information about Deployment
 * Descriptor.
 */
public class ApplicationGeneralInspector extends InspectorPane implements
    IconInspector.UpdateListener, DescriptionInspector.UpdateListener {
	/**
	 * The resource bundle used for localization.
	 */
	private static LocalStringManagerImpl localStrings =
        new LocalStringManagerImpl(ApplicationGeneralInspector.class);

	/**
	 * Constants used in the user interface.
	 */
	private static String CONTENTS =
            localStrings.getLocalString(
                "ui.applicationgeneralinspector.contents_label", "Contents:");

    private static String CONTENTS_TOOLTIP =
            localStrings.getLocalString(
                "at.applicationgeneralinspector.contents_label.tooltip",
                "Display of contents of the Application");

    private static String ADD_LIB_JAR =
            localStrings.getLocalString(
                "ui.applicationgeneralinspector.add_library_jar_button",
                "Add Library JAR...");

    private static String ADD_LIB_JAR_ACC_DSC =
            localStrings.getLocalString(
                "at.applicationgeneralinspector.add_library_jar_button.acc_dsc",
                "Add Library JAR to the Application");

    private static char ADD_LIB_JAR_MNEMONIC =
            localStrings.getLocalString(
                "ui.applicationgeneralinspector.add_library_jar_button_mnemonic",
                "A").charAt(0);

    private static String REMOVE_LIB_JAR =
            localStrings.getLocalString(
                "ui.applicationgeneralinspector.remove_library_jar_button",
                "Remove Library JAR...");

    private static String REMOVE_LIB_JAR_ACC_DSC =
		localStrings.getLocalString(
            "at.applicationgeneralinspector.remove_library_jar_button.acc_dsc",
            "Remove Library JAR from the Application");

    private static char REMOVE_LIB_JAR_MNEMONIC =
            localStrings.getLocalString(
                "ui.applicationgeneralinspector.remove_library_jar_button_mnemonic",
                "R").charAt(0);

    private static String UNIQUE_ID =
            localStrings.getLocalString(
                "at.applicationgeneralinspector.unique_id",
                "Unique Id");
    private static String UNIQUE_ID_TOOLTIP =
            localStrings.getLocalString(
                "at.applicationgeneralinspector.unique_id.tooltip",
                "Automatically generated Unique Id for Application");

    private static String PASS_BY_REFERENCE =
            localStrings.getLocalString(
                "at.applicationgeneralinspector.pass_by_reference",
                "Pass By Reference");
    private static String PASS_BY_REFERENCE_TOOLTIP =
            localStrings.getLocalString(
                "at.applicationgeneralinspector.pass_by_reference.tooltil",
                "Pass By Reference attribute value for Application");
    private static String DESCRIPTION_ACC_DSC =
            localStrings.getLocalString(
                "at.applicationgeneralinspector.description.acc_dsc",
                "Enter Description for Application");
    private static String ICONS_ACC_DSC =
            localStrings.getLocalString(
                "at.applicationgeneralinspector.icons.acc_dsc",
                "Add Icons for Application");

    private static String SUN_SETTINGS_BTN_LABEL =
            localStrings.getLocalString(
                "at.applicationgeneralinspector.sun_settings_btn.label",
                "Sun-specific Settings...");

    private static String SUN_SETTINGS_BTN_MNEMONIC =
            localStrings.getLocalString(
                "at.applicationgeneralinpsector.sun_settings_btn.mnemonic",
                "S");
	/**
	 * The tab title of this inspector
	 */
    private static String TABNAME =
            localStrings.getLocalString("ui.applicationgeneralinspector.tabname",
                                        "General");

    /** The help ID associated with this inspector in wizard mode **/    
	private static String wizardHelpID = "General";

    /** The help ID associated with this inspector in deploy mode **/    	
	private static String deployHelpID = "General";

	/**
	 * The Application that is being displayed with this inspector
	 */
    private Application descriptor = null;

	/**
	 * The SunApplication that is being displayed with this inspector
	 */
    private SunApplication sunApplication = null;

	/**
	 * Global flag for whether we should include only the library JAR
	 * entries in the Application contents list or include all the
	 * entries (the default, which gives a better view of the contents)
	 */
	private static boolean IncludeJustJars = false;

	/**
	 * Global flag for whether we should display the Application contents
	 * in a List or in a Tree
	 */
    private static boolean ShowContentsAsTree = true;

	/**
	 * A read-only text field component to hold the Application Id
	 */
    private UITitledTextField uniqueIdText = null;

    /**
	 * A combo box component to hold the Application pass-by-reference value
	 */
    private UITitledComboBox passByReferenceCombo = null;

	/**
	 * The JButton reference for adding a library jar file.
	 */
    private UIButton addLibJarButton = null;

	/**
	 * The JButton reference for removing a library jar file.
	 */
    private UIButton removeLibJarButton = null;

	/**
	 * Value holder for the  displayName & location of the Application
	 */
    private UIDisplayNameBox fileDisplayBox = null;

	/**
	 * Component for displaying the contents of the Application archive.
	 */
    private UIControlButtonBox contentsList = null;

	/**
	 * Control button for icon control. This allows changing the icon
	 * images associated with the Application.
	 */
    private IconInspector.DialogDisplayButton iconInspector = null;

	/**
	 * Control button for description control. This allows modifying
	 * the description field associated with the Application
	 */
    private DescriptionInspector.DialogDisplayButton descInspector = null;

    /**
     * Bring up the unique Sun-specific Settings Dialog
     */
    private UIButton sunSettingsBtn = null;

    /**
     * Use randomly generated values for Application here...
     */
    private static Random generateId = new Random();

    /**
     * The combo box index equals the position in this array, so index 0 means "false" and index 1
     * means "true"; refresh() relies on that mapping when it selects an entry from the stored
     * string.
     */
    private String[] referenceValues = {"false", "true"};

    private SunONESettingsDialog sunSettingsDialog = null;

        /**
         * The mode argument is ignored, so the wizard and the deploy mode both get an identically
         * built inspector.
         */
        public static InspectorPane newInspectorPane(String mode) {

        return new ApplicationGeneralInspector();
    }

	/**
	 * Returns the tab title of this inspector.
	 */
	public String getTabName() {
		return TABNAME;
	}

    /**
     * Return the context-sensitive help ID
     */
    public String getHelpID() {
        // Both help IDs currently hold "General", so the mode check only matters once they differ.
        return isDevelopmentMode() ? wizardHelpID : deployHelpID;
    }

   /**
     * This method should return the Class object of the descriptor
     * that it is able to inspect.
     *
     * @return the Class object of the descriptor that this
     * Inspector is able to inspect.
     */
    public Class getDescriptorClass() {
        return Application.class;

    }
	/**
	 * This method returns the InspectorPane descriptor object
	 * being inspected by this object.
	 */
	public Descriptor getDescriptor() {
		return descriptor;
	}

	/**
	 * This method is called to pass the current Descriptor object
	 * known to the containing InspectorTabbedPanel. It may be null.
	 *
     * @param obj the descriptor expected to be handled by this Inspector.
	 */
	public void setDescriptor(Descriptor obj) {

		if (obj instanceof Application) {
			this.descriptor = (Application) obj;
            // Whatever SunOneUtils returns is cast straight to SunApplication, and it may be null;
            // refresh() and the combo listener differ on whether they check for that.
            this.sunApplication = (SunApplication)
                                SunOneUtils.getSunDescriptor(descriptor);
            // The refresh runs only when an Application arrives; when null or another type
            // arrives, the descriptor is cleared but the widgets keep showing the previous
            // application.
            invokeRefresh();

		} else {
			this.descriptor = null;
		}
	
	}

	/**
	 * Default Constructor: Create a new instance of the
	 * ApplicationGeneralInspector with default state.
	 */
	private ApplicationGeneralInspector() {
		initializeLayout();
	}

	/**
	 * initializes layout of internal panel components.
	 */
	private void initializeLayout() {
		GridBagLayout gridbag = new GridBagLayout();
		setLayout( gridbag );
		GridBagConstraints c = new GridBagConstraints();

		//
		//  Display Name and file location
		//

        fileDisplayBox = new UIDisplayNameBox(99, false);

        // Apply the display name when the display box fires an ActionEvent.
        fileDisplayBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                // The listener dereferences descriptor without a check, so it assumes
                // setDescriptor has already supplied an Application before the user edits the
                // name.
                descriptor.setDisplayName(fileDisplayBox.getDisplayName());
                invokeRefresh();
            }
        });

		c.weightx = 1.0; c.weighty = 0.0;
		c.gridx = 0;     c.gridy = 0;
		c.gridwidth = 1; c.gridheight = 1;
		c.insets = new Insets(5, 5, 5, 5);
        c.fill = GridBagConstraints.HORIZONTAL;
		c.anchor = GridBagConstraints.CENTER;
		add(fileDisplayBox, c);

		UIPanel tmpPanel = new UIPanel(new GridBagLayout());

        //
        // Unique Id Text Field and Pass by Reference Combo Box
        //
        c.weightx = 0.5;        c.weighty = 0.0;
		c.gridx = 0;     c.gridy = 1;
		c.gridwidth = 1; c.gridheight = 1;
		c.insets = new Insets(5, 5, 5, 5);
        c.fill = GridBagConstraints.BOTH;

        uniqueIdText = new UITitledTextField(UNIQUE_ID, false);
        uniqueIdText.setToolTipText(UNIQUE_ID_TOOLTIP);
        uniqueIdText.setReadOnly(true);
        // These constraints are set but no add() follows, so the text field is never placed on the
        // panel.
        c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 0.5;        c.weighty = 0.0;
		c.gridx = 0;     c.gridy = 1;
		c.gridwidth = 1; c.gridheight = 1;
		c.insets = new Insets(5, 5, 5, 5);

        passByReferenceCombo = new UITitledComboBox(PASS_BY_REFERENCE, false);
        passByReferenceCombo.setToolTipText(PASS_BY_REFERENCE_TOOLTIP);
        passByReferenceCombo.setModel(referenceValues);
        // Selecting index 0 before the listener is attached means this default ("false") does not
        // write into a sunApplication that is still null.
        passByReferenceCombo.setSelectedIndex(0);
        passByReferenceCombo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                // This stores the selected string, which is "false" or "true", and then marks the
                // descriptor as changed so the edit counts as modified state.
                sunApplication.setPassByReference(passByReferenceCombo.
                    getSelectedItem().toString());
                descriptor.changed();
                invokeRefresh();
            }
        });
		// These constraints are also never used with add(), so the combo box is created and
		// listened to but not laid out.
		c.weightx = 0.5;        c.weighty = 0.0;
		c.gridx = 1;     c.gridy = 1;
		c.gridwidth = 1; c.gridheight = 1;
		c.insets = new Insets(0, 0, 0, 7);

        //
		// Contents list and contents buttons
		//
		// Choose list or tree then...
        if(ShowContentsAsTree) {
            UITitledTree treeContents = new UITitledTree(CONTENTS, true);
            // The root stays hidden because refresh() supplies the placeholder name "<root>", and
            // only the archive entries under it should show.
            treeContents.setRootVisible(false);
            treeContents.setShowsRootHandles(true);
            contentsList = treeContents; 
        }
        else {
            contentsList = new UITitledList(CONTENTS, true);
        }
        contentsList.setToolTipText(CONTENTS_TOOLTIP);

		c.weightx = 1.0; c.weighty = 0.7;
		c.gridx = 0;     c.gridy = 2;
		c.gridwidth = 2; c.gridheight = 1;
		c.insets = new Insets(0, 5, 5, 5);
        c.fill = GridBagConstraints.BOTH;
		c.anchor = GridBagConstraints.CENTER;
		add(contentsList, c);


		addLibJarButton = new UIButton(ADD_LIB_JAR,
				   				   	   ADD_LIB_JAR_MNEMONIC);
		addLibJarButton.getAccessibleContext().setAccessibleName(ADD_LIB_JAR);
		addLibJarButton.getAccessibleContext().setAccessibleDescription(
				ADD_LIB_JAR_ACC_DSC);
		addLibJarButton.setMinimumSize(new Dimension(100, 25));
		addLibJarButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				addLibJarAction();
			}
		});
		contentsList.addControlButton(addLibJarButton);

		removeLibJarButton = new UIButton(REMOVE_LIB_JAR,
                                          REMOVE_LIB_JAR_MNEMONIC);
		removeLibJarButton.getAccessibleContext().setAccessibleName(REMOVE_LIB_JAR);
		removeLibJarButton.getAccessibleContext().setAccessibleDescription(
				REMOVE_LIB_JAR_ACC_DSC);
		removeLibJarButton.setMinimumSize(new Dimension(100, 25));
		removeLibJarButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				removeLibJarAction();
			}
		});
		contentsList.addControlButton(removeLibJarButton);

 // Now add the other buttons
        UIControlButtonBox buttonBox = new UIControlButtonBox(
                                                null, false);

        // The control buttons are placed at this offset inside a box that has no title.
        buttonBox.setControlButtonLocation(15, true);
        sunSettingsBtn = new UIButton(SUN_SETTINGS_BTN_LABEL,
                                    SUN_SETTINGS_BTN_MNEMONIC.charAt(0));
        sunSettingsBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                sunSettingsDialog();
            }
        });
        buttonBox.addControlButton(sunSettingsBtn);


		descInspector = new DescriptionInspector.DialogDisplayButton(this);
		descInspector.getAccessibleContext().setAccessibleDescription(DESCRIPTION_ACC_DSC);
		buttonBox.addControlButton(descInspector);

		iconInspector = new IconInspector.DialogDisplayButton(this);
		iconInspector.getAccessibleContext().setAccessibleDescription(
				ICONS_ACC_DSC);
		buttonBox.addControlButton(iconInspector);

		c.weightx = 0.5; c.weighty = 0.0;
		c.gridx = 0;     c.gridy = 3;
		c.gridwidth = 2; c.gridheight = 1;
		c.insets = new Insets(0, 5, 5, 5);
        c.fill = GridBagConstraints.HORIZONTAL;
		c.anchor = GridBagConstraints.CENTER;
		add(buttonBox, c);

	}

	/**
	 * Interface implementation: This method accepts description string
	 * update from the (description updater) DescriptionInspector
	 * @param description The newly sent description string.
	 * @param ref A reference object for the caller.
	 */
	public void descriptionUpdated(String description, Object ref) {
		descriptor.setDescription(description);
	}

	/**
	 * Interface implementation: This method accepts large icon
	 * addition from the IconInspector.
	 * @param iconFile The new icon file to add to deployment descriptor.
	 */
	public void addLargeIcon(File iconFile) {
		_addDeploymentIcon("large", iconFile, this.descriptor, this.descriptor);
	}
	
	/**
	 * Interface implementation: This method accepts small icon 
	 * addition from the IconInspector.
	 * @param iconFile The new icon file to add to deployment descriptor.
	 */
	public void addSmallIcon(File iconFile) {
		_addDeploymentIcon("small", iconFile, this.descriptor, this.descriptor);
	}
	
	/**
	 * This method is triggered by addLibJarButton action.
	 * It is a callback handler that calls up a file chooser
	 * and adds the jar selected there as a library jar entry.
	 */
	private void addLibJarAction() {
		JFileChooser jfc = UIFileChooser.getFileChooser(null, "JarFiles");
		int returnValue =
                jfc.showDialog(this,
                localStrings.getLocalString("ui.applicationgeneralinspector.add_library_jar", "Add Library JAR"));
         // The note and the archive change happen only on approval, but the refresh runs whether
         // or not the chooser was cancelled.
         if (returnValue == JFileChooser.APPROVE_OPTION) {
            File libJarFile = jfc.getSelectedFile();
            UIOptionPane.showKeyInfoDialog(this, "App.addLibJar",
                localStrings.getLocalString(
                    "ui.applicationgeneralinspector.add_library_jar_note",
                    "Note: This library JAR will be added to the manifest classpath of all components in this application"));

            // The selected file goes into the application's module archive, and the note above
            // says it lands on the manifest classpath of every component.
            ModuleArchive.getModuleArchive(descriptor).addLibraryJar(libJarFile);
         }
        invokeRefresh();
	} // addLibJarAction
	
	/**
	 * This method is triggered by removeLibJarButton action.
	 * It is a callback handler that calls up a list choice dialog
	 * containing the list of library jars in this app.
	 * and removes the jar entry specified by dialog from the descriptor.
	 */
	private void removeLibJarAction() {
        Object[] libraryJars = null;
        try {
            libraryJars =
                ModuleArchive.getModuleArchive(descriptor).getLibraryJarEntries().toArray();
        } catch (Throwable ioe) {
            // When the lookup fails, libraryJars stays null, and Array.getLength on it throws an
            // exception rather than falling through to the warning.
            Print.printStackTrace("Error getting library jars", ioe);
        }

        if (Array.getLength(libraryJars) > 0) {
            Object selValue = UIOptionPane.showListInputDialog(this,
                localStrings.getLocalString("ui.applicationgeneralinspector.select_library_jar", "Select the library .jar to be removed:"),
                libraryJars);

            // A null result means the user cancelled the dialog, so nothing is removed and nothing
            // is refreshed.
            if (selValue != null) {
                try {
                    // Each entry is cast to String, so this assumes getLibraryJarEntries holds
                    // names in string form.
                    ModuleArchive.getModuleArchive(descriptor).removeLibraryJarEntry
                        ((String) selValue);
                } catch (Throwable ioe) {
                    Print.printStackTrace("Error removing library jar: " +
                            selValue, ioe);
                }
                invokeRefresh();
            }

        } else {
            UIOptionPane.showWarningDialog(this,
                localStrings.getLocalString(
                    "ui.applicationgeneralinspector.no_library_jars",
                    "There are no library .jar files in this application"));

        }
		
	} // removeLibJarAction
	
	public void refresh() {


        ModuleArchive modArch =
                ModuleArchive.getModuleArchive(descriptor);

		// 'Basic' panel

        fileDisplayBox.setFileLocation(modArch.getArchiveUri());
		fileDisplayBox.setDisplayName(descriptor.getDisplayName());

		// Pass by reference
            if (sunApplication != null) {
            // When the value is missing, it is set to "false" here, which gives the descriptor a
            // concrete value during a plain refresh.
            if (sunApplication.getPassByReference() == null) {
                passByReferenceCombo.setSelectedIndex(0);
                sunApplication.setPassByReference(
                    passByReferenceCombo.getSelectedItem().toString());
            } else {
                // Only the exact strings "true" and "false" are recognized; any other value is
                // logged and shown as "false" without being written back.
                String PF = sunApplication.getPassByReference();
                if ("true".equals(PF)) {
                    passByReferenceCombo.setSelectedIndex(1);

                } else if ("false".equals(PF)) {
                    passByReferenceCombo.setSelectedIndex(0);
                } else {
                    Print.dprintln("PassByReference=" + PF);
                    passByReferenceCombo.setSelectedIndex(0);
                }
            }
        }

		// Description inspector
		descInspector.setDescriptionInspector(descriptor.getDescription(),
                                            descriptor.getDisplayName(),
                                            this, descriptor);

		//
		// Library Jar entry
		//
		try {
			// By default, every entry name in the archive is listed, not just library JARs; the
			// static IncludeJustJars switches this to library JARs only.
			List libJars =
                IncludeJustJars ?
				modArch.getLibraryJarEntries()
				:
				modArch.getEntryNames();


            if(contentsList instanceof UITitledTree) {
                ((UITitledTree)contentsList).setArchiveData("<root>", libJars);
            }
            else {
                // Only the list view is sorted in place, because the tree builds its own structure
                // from the entry names.
                ListTools.sortList(libJars, true);
                ((UITitledList)contentsList).setListData(libJars);
            }

		} catch (Throwable ioe) {
			// TODO: Show error message
		}
	}

	/**
	 * Set the inspector in read-only mode
	 */
	public void setReadOnly(boolean state) {
		super.setReadOnly(state);
		fileDisplayBox.setReadOnly(state);
		// Library jars list
		contentsList.setReadOnly(state);
		// Description
		descInspector.setReadOnly(state);
		// Icon inspector
		iconInspector.setEnabled(!state);
	}


    private void sunSettingsDialog() {
        // The dialog and its two panels are built once and then reused; later calls only re-enable
        // the panels and show the current descriptor.
        if(sunSettingsDialog == null) {
            Frame frame = DT.getApplicationFrame();

            sunSettingsDialog = new SunONESettingsDialog(frame);
            // The sub-inspectors are always created in deployment mode, whatever mode this
            // inspector is in.
            String mode = "DeploymentMode";

            sunSettingsDialog.addPanel(this,
                JndiNameInspector.newInspectorPane(mode, null));

            sunSettingsDialog.addPanel(this,
                RoleMapInspector.newInspectorPane(mode));
        }

        sunSettingsDialog.setAllPanelsEnabled();
        sunSettingsDialog.show(descriptor, null);

    }
}
