/*
 * Provides a Swing property panel for editing a web application bundle's descriptor, in a wizard
 * that creates or adds a web component and in a deployment mode that edits an existing module.
 * setDescriptor stores the WebBundleDescriptor and its Sun-specific companion. refresh pushes
 * their state into the display-name box, context-root field, contents panel and dialog buttons,
 * and listeners write edits back and call invokeRefresh. In wizard mode, added contents and icons
 * collect in a pending ModuleContent that callers fetch later; in deployment mode they go straight
 * into the module archive. Two dialogs, each built on first use, hold the Sun-specific panels and
 * the advanced settings, and the advanced dialog changes the descriptor only when OK passes its
 * blank and duplicate checks.
 */
package com.sun.enterprise.tools.deployment.ui.war;

import com.sun.enterprise.deployment.FileContentsDescriptor;
import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.LocaleEncodingMappingDescriptor;
import com.sun.enterprise.deployment.LocaleEncodingMappingListDescriptor;
import com.sun.enterprise.deployment.MimeMappingDescriptor;
import com.sun.enterprise.deployment.Role;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.tools.common.dd.webapp.SunWebApp;
import com.sun.enterprise.tools.deployment.ui.DT;
import com.sun.enterprise.tools.deployment.ui.NewWebComponentWizard;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptionInspector;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptorInspector;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptorTools;
import com.sun.enterprise.tools.deployment.ui.shared.IconInspector;
import com.sun.enterprise.tools.deployment.ui.JndiNameInspector;
import com.sun.enterprise.tools.deployment.ui.shared.ModuleArchive;
import com.sun.enterprise.tools.deployment.ui.shared.ModuleContent;
import com.sun.enterprise.tools.deployment.ui.shared.sunone.RoleMapInspector;
import com.sun.enterprise.tools.deployment.ui.sunone.CacheInspector;
import com.sun.enterprise.tools.deployment.ui.sunone.JspInspector;
import com.sun.enterprise.tools.deployment.ui.sunone.LocaleInspector;
import com.sun.enterprise.tools.deployment.ui.sunone.MappingInspector;
import com.sun.enterprise.tools.deployment.ui.sunone.SessionInspector;
import com.sun.enterprise.tools.deployment.ui.sunone.SunONESettingsDialog;
import com.sun.enterprise.tools.deployment.ui.sunone.SunOneUtils;
import com.sun.enterprise.tools.deployment.ui.utils.FileTools;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.utils.ListTools;
import com.sun.enterprise.tools.deployment.ui.utils.StringTools;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UICheckBox;
import com.sun.enterprise.tools.deployment.ui.utils.UIControlButtonBox;
import com.sun.enterprise.tools.deployment.ui.utils.UIDialog;
import com.sun.enterprise.tools.deployment.ui.utils.UIDisplayNameBox;
import com.sun.enterprise.tools.deployment.ui.utils.UIHelpButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIJarPackager;
import com.sun.enterprise.tools.deployment.ui.utils.UIJarPackagerBox;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UIProject;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTextField;
import com.sun.enterprise.tools.deployment.ui.utils.WinTools;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.Print;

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
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.swing.JButton;

/**
 * The WebAppGeneralInspector provides a Properties panel to edit a
 * WAR Descriptor.
 */
public class WebAppGeneralInspector extends InspectorPane 
		implements IconInspector.UpdateListener,
				   DescriptionInspector.UpdateListener,
			UIJarPackagerBox.UpdateListener
{
    /**
     * Constant gate for creating the context-root field. refresh, setContextRoot and the wizard
     * display-name listener all use contextRoot without a null check, so they depend on this
     * staying true.
     */
    private static final boolean EnableAlternate = true;

    /**
     * Resolves every user-visible string below by key; the second argument of each getLocalString
     * call is the English text used as the default.
     */
    private static LocalStringManagerImpl localStrings
	= new LocalStringManagerImpl(WebAppGeneralInspector.class);

    /**
     * Static labels resolved once when the class loads, so a locale change after that does not
     * relabel an open panel.
     */
    private static String
	S1_SETTINGS_BUTTON   = localStrings.getLocalString(
	    "ui.webappgeneralinspector.sunone_settings_button", "Sun-specific Settings..."),
	ADV_SETTINGS_BUTTON  = localStrings.getLocalString(
	    "ui.webappgeneralinspector.advanced_settings_button", "Advanced Settings..."),
	TABNAME		     = localStrings.getLocalString(
	    "ui.webappgeneralinspector.tabname", "General"),
        JAXRPC_HELP_TEXT     = localStrings.getLocalString(
            "ui.webappgeneralinspector.jaxrpc_help_text.title", "These settings are used for JAX-RPC endpoints for which a model does not exist. The model is used during the assembly and deployment of the application. The New JAX-RPC Application wizard will generate this model file.");

	// consts for the Advanced Settings Dialog
	private static String
	    DIALOG_TOOLTIP	         = localStrings.getLocalString(
		"ui.webappgeneralinspector.advanced_settings.tooltip", "Advanced Settings"),
	    DIALOG_TITLE	         = localStrings.getLocalString(
		"ui.webappgeneralinspector.advanced_settings.title", "Advanced Settings"),
	    DISTRIBUTABLE		 = localStrings.getLocalString(
		"ui.webappgeneralinspector.advanced_settings.distributable", "Distributable"),
	    DISTRIBUTABLE_ACC_DSC        = localStrings.getLocalString(
              "at.webappgeneralinspector.advanced_settings.distributable.acc_dsc", "Check box for Distributable property of the Web Application"),
	    SESSION_TIMEOUT		 = localStrings.getLocalString(
		"ui.webappgeneralinspector.advanced_settings.session_timeout", "Session timeout (sec.):"),
	    SESSION_TIMEOUT_TOOLTIP      = localStrings.getLocalString(
	      "at.webappgeneralinspector.advanced_settings.session_timeout.tooltip","Enter value for session timeout in seconds"),
	    TABLE_MIME_TITLE		 = localStrings.getLocalString(
		"ui.webappgeneralinspector.advanced_settings.mime_table.title", "Mime Mappings"),
	    TABLE_MIME_EXTENSION	 = localStrings.getLocalString(
		"ui.webappgeneralinspector.advanced_settings.mime_table.extension", "Extension"),
	    TABLE_MIME_TYPE		 = localStrings.getLocalString(
		"ui.webappgeneralinspector.advanced_settings.mime_table.mime_type", "Mime Type"),
	    TABLE_LOCALE_TITLE		 = localStrings.getLocalString(
		"ui.webappgeneralinspector.advanced_settings.locale_table.title", "Locale Character Encoding"),
	    TABLE_LOCALE_LOCALE		 = localStrings.getLocalString(
		"ui.webappgeneralinspector.advanced_settings.locale_table.locale", "Extension"),
	    TABLE_LOCALE_CHAR_ENCODING  = localStrings.getLocalString(
		"ui.webappgeneralinspector.advanced_settings.locale_table.character_encoding", "Character Encoding"),
	

	     DISPLAYBOX_ACC_DSC         =  localStrings.getLocalString (
                "at.webappgeneralinspector.diaplaybox.acc_dsc", "Display box showing read-only WAR File name and editable WAR Display name"),

	     CONTENTS_ACC_DSC           =  localStrings.getLocalString(
                "at.webappgeneralinspector.contents.acc_dsc", "Contents of the Web Application. User can add or delete files." ),
		
	     DESCRIPTION_ACC_DSC        =  localStrings.getLocalString (
                "at.webappgeneralinspector.descriptio._acc_dsc","Enter Description for the Web Application"),

	     ICON_ACC_DSC               = localStrings.getLocalString (
                "at.webappgeneralinspector.icon.asc_dsc", "Add Icons for the Web Application"),
	    
            DEP_SETTINGS_TITLE          = localStrings.getLocalString (
                "at.webappgeneralinspector.depsettings.title", "Sun-specific Settings"),
            DEP_SETTINGS_CONTEXT_ROOT   = localStrings.getLocalString (
                "at.webappgeneralinspector.depsettings.context_root", "Context Root:");


    // -------------------------------

    private static char
        S1_SETTINGS_BUTTON_MNEMONIC =
                localStrings.getLocalString("ui.webappgeneralinspector.sunone_settings_button_mnemonic", "S").charAt(0),
        ADV_SETTINGS_BUTTON_MNEMONIC =
                localStrings.getLocalString("ui.webappgeneralinspector.advanced_settings_button_mnemonic", "A").charAt(0),
        ADD_LOCALE_BUTTON_MNEMONIC =
                localStrings.getLocalString("ui.webappgeneralinspector.loc_add_but_mnemonic", "A").charAt(0),
        DELETE_LOCALE_BUTTON_MNEMONIC =
                localStrings.getLocalString("ui.webappgeneralinspector.loc_del_but_mnemonic", "D").charAt(0),
        ADD_MIME_BUTTON_MNEMONIC =
                localStrings.getLocalString("ui.webappgeneralinspector.mime_add_but_mnemonic", "M").charAt(0),
        DELETE_MIME_BUTTON_MNEMONIC =
                localStrings.getLocalString("ui.webappgeneralinspector.mime_del_but_mnemonic", "T").charAt(0);

    /**
     * Fills the {0} placeholder of the localized pattern with the display name; for a bundle named
     * "Store" the default pattern gives "Advanced Settings for Store".
     */
    private static String DIALOG_TITLE_FOR(String displayName) {
        return localStrings.getLocalString("ui.webappgeneralinspector.advanced_settings.title_for",
                "Advanced Settings for {0}", new Object[]{displayName});
    }

	// Help File IDs
	private static String wizardHelpID = "General";
	/**
	 * getHelpID picks between these two IDs by mode; both currently hold the same value, so the
	 * choice only matters if one of them is changed.
	 */
	private static String deployHelpID = "General";

	/**
	 * Factory used by callers because the constructor is private; mode is passed straight to
	 * setInspectorMode.
	 */
	public static InspectorPane newInspectorPane(String mode) {
		return new WebAppGeneralInspector(mode);
	}

	public String getTabName() {
		return TABNAME;
	}

	public String getHelpID() {
		// The help ID depends on the mode set in the constructor, so it is fixed for the life of
		// the pane.
		return isWizardMode() ? wizardHelpID : deployHelpID;
	}

	public Class getDescriptorClass() {
		return WebBundleDescriptor.class;
	}

	// Descriptor Reference
	private WebBundleDescriptor descriptor = null;
  	/**
  	 * Sun-specific companion of descriptor holding the server-side context root; refresh creates
  	 * it when setDescriptor found none.
  	 */
  	private SunWebApp sunWebApp = null;

	public Descriptor getDescriptor() {
		return descriptor;
	}

	/**
	 * Accepts only WebBundleDescriptor; anything else clears descriptor so that refresh logs and
	 * returns early instead of touching the UI.
	 */
	public void setDescriptor(Descriptor desc) {
		if (desc instanceof WebBundleDescriptor) {
			this.descriptor = (WebBundleDescriptor)desc;
                        // Looks up the Sun-specific descriptor tied to this bundle; the result may
                        // be null, which refresh handles by creating one.
                        this.sunWebApp = (SunWebApp) SunOneUtils.getSunDescriptor(descriptor);
		} else {
			this.descriptor = null;
		}
	}

	private static final String
		CLASSES         = "classes",
		LIB		= "lib",
		WEB_INF         = "WEB-INF",
		WEB_INF_        = "WEB-INF/",
		WEB_INF_CLASSES = "WEB-INF/classes",
		WEB_INF_CLASSES_= "WEB-INF/classes/",
		WEB_INF_LIB	= "WEB-INF/lib",
		WEB_INF_LIB_	= "WEB-INF/lib/"
	;

	/**
	 * Default file name used in deployment mode, where the display box shows its absolute path
	 * resolved against the current working directory.
	 */
	private static String
		DEFAULT_WAR_FILE = "webapp.war";

	// GUI Components
	private UIDisplayNameBox fileDisplayBox = null;
	private UIJarPackagerBox contentsPanel = null;
        private JButton s1SettingsPB = null;
	private JButton advSettingsPB = null;
	/**
	 * Built on the first Advanced Settings click and reused afterwards; mimeMappingAction reloads
	 * it from the descriptor before each showing.
	 */
	private AdvancedSettings advSettingsDialog = null;
	private IconInspector.DialogDisplayButton iconInspector = null;
	private DescriptionInspector.DialogDisplayButton descInspector = null;
	/**
	 * Pending wizard content: files and icons added before the archive exists. It is replaced in
	 * the constructor and in setWizardComponentMode, so each wizard run starts empty.
	 */
	private ModuleContent nonclassContents = null;
        /**
         * Context-root text field shown in row 1 of the layout; its value is stored through
         * setContextRoot and read back through getContextRoot.
         */
        private UITitledTextField contextRoot = null;

        private SunONESettingsDialog sunOneSettingsDialog = null;
        /**
         * Kept so sunOneSettingsDialog can enable or disable the role-mapping panel each time the
         * dialog opens.
         */
        private InspectorPane roleMapInspector = null;

	/**
	 * setInspectorMode must run before initLayout, because initLayout reads isWizardMode to decide
	 * how the display-name box behaves.
	 */
	private WebAppGeneralInspector(String mode) {
		this.setInspectorMode(mode);
		// Created before the layout so the icon and contents callbacks always have a ModuleContent
		// to write into.
		nonclassContents = UIJarPackager.newModuleContent();

		// Create Layout
		initLayout();
	}

	/**
	 * Lays out a four-column grid: row 0 the display-name box, row 1 the context root, row 2 the
	 * contents panel, row 3 four buttons, one per column.
	 */
	private void initLayout() {
            // Matches the four buttons in row 3, so the full-width rows span every button column.
            final int GRID_WIDTH = 4;

            GridBagLayout gridbag = new GridBagLayout();
            this.setLayout(gridbag);
            GridBagConstraints c = new GridBagConstraints();

            // File Display Name Box
            fileDisplayBox = new UIDisplayNameBox(1, isWizardMode());
            fileDisplayBox.setAccessibleDescription(DISPLAYBOX_ACC_DSC);
            // In wizard mode the box also offers a file location to choose, so its listener
            // derives a name from the file; in deployment mode it only edits the display name.
            if (isWizardMode()) {
                fileDisplayBox.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent ae) {
                        // When the user leaves the display name empty, the file name minus its
                        // last extension is used, e.g. "webapp.war" gives lastIndexOf 6 and the
                        // name "webapp", while "readme" has no dot (p is -1) and is used whole.
                        if (fileDisplayBox.getDisplayName().equals("")) {
                            String n = FileTools.GetFileName(fileDisplayBox.getFileLocation());
                            int p = n.lastIndexOf(".");
                            fileDisplayBox.setDisplayName(p >= 0 ? n.substring(0, p) : n);
                        }
                        // Re-applies the current context-root text so the descriptor and, for a
                        // new standalone module, the Sun descriptor are kept in step after the box
                        // changes.
                        setContextRoot(contextRoot.getText());
                        invokeRefresh();
                    }
                });
            } else {
                // Deployment mode starts from a default location; refresh overwrites it with the
                // real archive URI once a descriptor is set.
                fileDisplayBox.setFileLocation((new File(DEFAULT_WAR_FILE)).getAbsolutePath());
                fileDisplayBox.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent ae) {
                        String dn = fileDisplayBox.getDisplayName();

                        // Empty names are ignored so the bundle never loses its display name, and
                        // an unchanged name is not written back.
                        if (!dn.equals("") && !dn.equals(descriptor.getDisplayName())) {
                            descriptor.setDisplayName(dn);
                        }

                        invokeRefresh();
                    }
                });
            }

            // The display-name box stretches horizontally but takes no extra vertical space.
            c.weightx = 1.0; c.weighty = 0.0;
            c.gridx = 0; c.gridy = 0;
            c.gridwidth = GRID_WIDTH; c.gridheight = 1;
            c.insets = new Insets(5, 5, 5, 5);
            c.fill = GridBagConstraints.HORIZONTAL;
            c.anchor = GridBagConstraints.CENTER;
            this.add(fileDisplayBox, c);

            // The field is created with its second argument false and is only editable when
            // refresh enables it.
            if (EnableAlternate) {
		contextRoot = new UITitledTextField(
			DEP_SETTINGS_CONTEXT_ROOT, false);
		contextRoot.setClearWhenDisabled(true);
		contextRoot.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent ae) {
                        setContextRoot(contextRoot.getText());
                    }
                });

		c.weightx = 1.0; c.weighty = 0.0;
		c.gridx = 0; c.gridy = 1;
		c.gridwidth = GRID_WIDTH; c.gridheight = 1;
		c.insets = new Insets(5, 5, 5, 5);
		c.fill = GridBagConstraints.HORIZONTAL;
		c.anchor = GridBagConstraints.WEST;
		this.add(contextRoot, c);
            }

            // Setup Contents Panel
            contentsPanel = new UIJarPackagerBox(this, "webwar", true);
            contentsPanel.setAccessibleDescription(CONTENTS_ACC_DSC);
            // The contents panel gets weighty 0.7, so it takes most extra height when the pane
            // grows, while the other rows keep weighty 0.
            c.weightx = 1.0; c.weighty = 0.7;
            c.gridx = 0; c.gridy = 2;
            c.gridwidth = GRID_WIDTH; c.gridheight = 1;
            c.insets = new Insets(0, 5, 5, 5);
            c.fill = GridBagConstraints.BOTH;
            c.anchor = GridBagConstraints.CENTER;
            this.add(contentsPanel, c);

            // S1AS settings...
            s1SettingsPB = new UIButton(S1_SETTINGS_BUTTON, S1_SETTINGS_BUTTON_MNEMONIC);
            s1SettingsPB.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent ae) {
                        sunOneSettingsDialog();
                    }
                });
            // The four buttons of row 3 share width equally through identical weightx 0.5 and one
            // grid column each.
            c.weightx = 0.5; c.weighty = 0.0;
            c.gridx = 0; c.gridy = 3;
            c.gridwidth = 1; c.gridheight = 1;
            c.insets = new Insets(0, 5, 0, 5);
            c.fill = GridBagConstraints.HORIZONTAL;
            c.anchor = GridBagConstraints.CENTER;
            this.add(s1SettingsPB, c);

            // Advanced settings...
            advSettingsPB = new UIButton(ADV_SETTINGS_BUTTON, ADV_SETTINGS_BUTTON_MNEMONIC);
            advSettingsPB.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent ae) {
                    mimeMappingAction();
                }
            });
            c.weightx = 0.5; c.weighty = 0.0;
            c.gridx = 1; c.gridy = 3;
            c.gridwidth = 1; c.gridheight = 1;
            c.insets = new Insets(0, 5, 0, 5);
            c.fill = GridBagConstraints.HORIZONTAL;
            c.anchor = GridBagConstraints.CENTER;
            this.add(advSettingsPB, c);

            // Description Dialog
            descInspector = new DescriptionInspector.DialogDisplayButton(this);
            // Built with this pane as its update listener, so descriptionUpdated receives the
            // edited text.
            descInspector.setAccessibleDescription(DESCRIPTION_ACC_DSC);
            c.weightx = 0.5; c.weighty = 0.0;
            c.gridx = 2; c.gridy = 3;
            c.gridwidth = 1; c.gridheight = 1;
            c.insets = new Insets(0, 5, 0, 5);
            c.fill = GridBagConstraints.HORIZONTAL;
            c.anchor = GridBagConstraints.CENTER;
            this.add(descInspector, c);

            // Add Icon button...
            iconInspector = new IconInspector.DialogDisplayButton(this);
            iconInspector.setAccessibleDescription(ICON_ACC_DSC);
            c.weightx = 0.5; c.weighty = 0.0;
            c.gridx = 3; c.gridy = 3;
            c.gridwidth = 1; c.gridheight = 1;
            c.insets = new Insets(0, 5, 0, 5);
            c.fill = GridBagConstraints.HORIZONTAL;
            c.anchor = GridBagConstraints.CENTER;
            this.add(iconInspector, c);
	}

	/**
	 * Synchronizes the widgets with descriptor and, in wizard mode, also pulls values from the
	 * parent selected in the display box into descriptor. It returns early when no descriptor has
	 * been set.
	 */
	public void refresh() {
            boolean bundleInfoEnabled;

            if (descriptor == null) {
                Print.dprintln("Descriptor is null!");
                return;
            }

            // Ensures a Sun-specific descriptor exists before getContextRoot and setContextRoot
            // read or write it; after creating the XML it is fetched again.
            if (sunWebApp == null) {
                SunOneUtils.createSunOneXml(descriptor);
                sunWebApp = (SunWebApp) SunOneUtils.getSunDescriptor(descriptor);
            }

            // Wizard mode branches on the selected parent: an existing web bundle, an enterprise
            // application, or nothing (a new standalone module).
            if (isWizardMode()) {
		bundleInfoEnabled = true;
                Descriptor d = fileDisplayBox.getSelectedParentDescriptor();

                // Adding to an existing web bundle: its name, description, session timeout,
                // distributable flag and roles are copied into descriptor, and each is written
                // only when it differs.
                if (d instanceof WebBundleDescriptor) {
                    WebBundleDescriptor wbd = (WebBundleDescriptor)d;

                    String wbdName = wbd.getDisplayName();
                    // If new descriptor name does not match the "Module Descriptor"
                    // name, set descriptor name to new name.
                    if (!descriptor.getDisplayName().equals(wbdName)) {
                        descriptor.setDisplayName(wbdName);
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
                    // Clears the set returned by getRoles and refills it from the parent's roles;
                    // the contains test skips any role already added.
                    if (descriptor.getRoles().equals(wbd.getRoles()) == false) {
                        Set roles = descriptor.getRoles();
                        roles.clear();
                        for (Iterator i = wbd.getRoles().iterator(); i.hasNext(); ) {
                            Role r = (Role) i.next();
                            if (!roles.contains(r))
                                roles.add(r);
                        }
                    }

                    // Wizard mode for existing module
                    bundleInfoEnabled = false;
                    // Shows the parent bundle's contents merged with the pending wizard content,
                    // using the three-argument form that receives the parent rather than
                    // descriptor.
                    contentsPanel.setContents(wbd, null, nonclassContents);
                } else if (d instanceof Application) {
                    // New module inside an application: the display name must not clash with the
                    // application's other web bundles.
                    Application app = (Application)d;
                    String descName = descriptor.getDisplayName();
                    String fdName = fileDisplayBox.getDisplayName();

                    // With no name typed, a unique name is derived from the descriptor's current
                    // name and the names already in the application, then shown in the box; a
                    // typed name is copied to descriptor as it stands.
                    if (fdName.equals("")) {
                        // Make the display name unique within the application
                        Vector list = new Vector();
                        Iterator itr = app.getWebBundleDescriptors().iterator();
                        while(itr.hasNext()) {
                            list.add(((WebBundleDescriptor)itr.next()).getDisplayName());
                        }
                        String nn = DescriptorTools.createUniqueName(descName, list);

                        if (!nn.equals(descName)) {
                            descriptor.setDisplayName(nn);
                            descName = nn;
                        }

                        fileDisplayBox.setDisplayName(descName);
                    } else if (!fdName.equals(descName)) {
                        descriptor.setDisplayName(fdName);
                    }

                    bundleInfoEnabled = true;
                    contentsPanel.setContents(descriptor, app, null, nonclassContents);
                } else {
                    // New standalone module: a non-empty typed name replaces the descriptor's
                    // name, and the file location is reconciled with the archive URI below.
                    String descName = descriptor.getDisplayName();
                    String fdName = fileDisplayBox.getDisplayName();

                    if (!fdName.equals("") && !fdName.equals(descName)) {
                        descriptor.setDisplayName(fdName);
                    }

                    String descUri = ModuleArchive.getArchiveUri(descriptor);
                    String fdUri = fileDisplayBox.getFileLocation();

                    // An empty location takes the descriptor's URI; a different typed location
                    // becomes the archive's new URI.
                    if (fdUri.equals("")) {
                        // Wizard mode for standalone
                        fileDisplayBox.setFileLocation(descUri);
                    } else if (!fdUri.equals(descUri)) {
                        ModuleArchive.getModuleArchive(descriptor).setArchiveUri(fdUri);
                    }

                    bundleInfoEnabled = true;
                    contentsPanel.setContents(descriptor, null, null, nonclassContents);
                }

                contentsPanel.setEnabled(true);

		// Enable/Disable Bundle/Descriptor Info components
		s1SettingsPB.setEnabled(bundleInfoEnabled);
                // These buttons edit bundle-level data, so they are disabled when adding to an
                // existing bundle, where that data comes from the parent.
                advSettingsPB.setEnabled(bundleInfoEnabled);
                descInspector.setEnabled(bundleInfoEnabled);
                iconInspector.setEnabled(bundleInfoEnabled);

                // context root
                if (isCreateNewStandAlone()) {
                    // setSunONE(true) marks the field as backed by the Sun-specific descriptor;
                    // getContextRoot applies the same standalone test when choosing which
                    // descriptor to read.
                    contextRoot.setSunONE(true);
                } else if (isCreateNewInApp()) {
                    contextRoot.setSunONE(false);
                } else if (isAddToExisting()
                	   && fileDisplayBox.getSelectedParentDescriptor()
                		instanceof WebBundleDescriptor) {
                    // When adding to an existing bundle, its standalone status decides the mode,
                    // exactly as DescriptorTools.isStandAlone reports for that parent.
                    if (DescriptorTools.
                	isStandAlone(fileDisplayBox.getSelectedParentDescriptor())) {
                        contextRoot.setSunONE(true);

                    } else {
                        contextRoot.setSunONE(false);
                    }
                }

                // The text is reloaded after the mode is chosen, and only a new standalone module
                // lets the user edit it in the wizard.
                contextRoot.setText(getContextRoot());
                contextRoot.setEnabled(isCreateNewStandAlone());
            } else {
                // Deployment mode

                // Update File Display Box Information
                String archUri = ModuleArchive.getArchiveUri(descriptor);
                // Deployment mode shows the actual archive URI and name; the box listener writes
                // name edits back.
                fileDisplayBox.setFileLocation(archUri);
                fileDisplayBox.setDisplayName(descriptor.getDisplayName());

                // context-root
                contextRoot.setText(getContextRoot());

                // Standalone modules keep the context root in the Sun-specific descriptor; modules
                // inside an application use the standard descriptor's value.
                if (DescriptorTools.isStandAlone(descriptor)) {
                    contextRoot.setSunONE(true);
                } else {
                    contextRoot.setSunONE(false);
                }

                // Update Contents Panel
                contentsPanel.setContents(descriptor);
            }

            // Update Description Data
            descInspector.setReadOnly(isReadOnly());
            // Runs in both modes so the description dialog always edits the current descriptor and
            // honours the read-only flag.
            descInspector.setDescriptionInspector(descriptor.getDescription(),
					descriptor.getDisplayName(),
					this, descriptor);
	}

	/**
	 * Read-only disables every editing control; the context-root field is left to refresh to
	 * enable or disable.
	 */
	public void setReadOnly(boolean state) {
		super.setReadOnly(state);

		fileDisplayBox.setReadOnly(state);
		contentsPanel.setReadOnly(state);
                s1SettingsPB.setEnabled(!state);
		advSettingsPB.setEnabled(!state);
		descInspector.setReadOnly(state);
		iconInspector.setEnabled(!state);
	}

        /**
         * Picks the source of the context root: for a new standalone module in the wizard, or a
         * standalone module in deployment mode, the Sun descriptor (null becomes ""); otherwise
         * descriptor.getContextRoot.
         */
        private String getContextRoot() {
            if (isWizardMode()) {
                if (isCreateNewStandAlone()) {
                    String ctxRoot = sunWebApp.getContextRoot();
                    return ctxRoot != null ? ctxRoot : "";
                }

                return descriptor.getContextRoot();
            }

            if (DescriptorTools.isStandAlone(descriptor)) {
                String ctxRoot = sunWebApp.getContextRoot();
                return ctxRoot != null ? ctxRoot : "";
            }

            return descriptor.getContextRoot();
        }

        /**
         * Always writes the standard descriptor, and also the Sun descriptor in exactly the cases
         * where getContextRoot reads from it, so a later read returns the same value.
         */
        private void setContextRoot(String cr) {
            descriptor.setContextRoot(cr);
            if (isWizardMode()) {
                if (isCreateNewStandAlone())
                    sunWebApp.setContextRoot(cr);
            } else {
                if (DescriptorTools.isStandAlone(descriptor))
                    sunWebApp.setContextRoot(cr);
            }

            // Refreshing afterwards reloads the field from getContextRoot, so the shown text
            // reflects what was stored.
            invokeRefresh();
        }

	/**
	 * Prepares the pane for a new wizard run: sets the add mode, restores the wizard's last
	 * directory, clears the name, and starts a fresh pending ModuleContent.
	 */
	public void setWizardComponentMode(String addMode) {
		this.fileDisplayBox.setWizardComponentMode(addMode);
		this.fileDisplayBox.setSavedStartingDirectory(NewWebComponentWizard.getSavedStartingDirectory());
		this.fileDisplayBox.setDisplayName("");
		// Replacing rather than clearing the content means files from an earlier run do not leak
		// into the next one.
		this.nonclassContents = UIJarPackager.newModuleContent();
	}

	/**
	 * Returns the pending content with the project file entry added; each call adds that entry
	 * again, and outside wizard mode there is nothing pending, so null is returned.
	 */
	public ModuleContent getArchiveModuleContent() {
		if (!isWizardMode()) return null;
		this.nonclassContents.addEntries(UIProject.getProjectFileEntry(descriptor));
		return this.nonclassContents;
	}

	/**
	 * When adding to an existing bundle, the pending content is merged with that bundle's archive;
	 * otherwise the pending content alone describes the new module.
	 */
	public ModuleContent getModuleContent() {
		if (!isWizardMode()) return null;
		Descriptor d = fileDisplayBox.getSelectedParentDescriptor();
		if (d instanceof WebBundleDescriptor) {
			return UIJarPackager.getMergedModuleContent(nonclassContents,
                    (WebBundleDescriptor)d);
		} else {
			return nonclassContents;
		}
	}

	/**
	 * Lists the entry names of the selected parent bundle's archive; the result is empty when no
	 * web bundle is selected, and null outside wizard mode.
	 */
	public Vector getSelectedBundleContents() {
		if (!isWizardMode()) return null;
		Vector contents = new Vector();
		Descriptor sel = fileDisplayBox.getSelectedParentDescriptor();

		if (sel instanceof WebBundleDescriptor) {
			WebBundleDescriptor wbd = (WebBundleDescriptor)sel;

			try {
				List v = ModuleArchive.getModuleArchive(wbd).getEntryNames();

				for (Iterator i = v.iterator(); i.hasNext(); ) {
					String entry = i.next().toString();
					contents.addElement(entry);
				}
			} catch (Throwable t) {
				// Any failure while reading the archive is logged and whatever entries were
				// gathered so far are still returned.
				Print.printStackTrace("Updating Contents", t);
			}
		}

		return contents;
	}

	public Descriptor getSelectedParentDescriptor() {
		return fileDisplayBox.getSelectedParentDescriptor();
	}

	public String getFileLocation() {
		return fileDisplayBox.getFileLocation();
	}

	/**
	 * Copies a non-empty typed display name into descriptor before the box checks the target
	 * location, so validation sees the final name.
	 */
	public boolean validateTargetLocation() {
		// Update descriptor name
		if (!StringTools.isEmpty(fileDisplayBox.getDisplayName())) {
			descriptor.setDisplayName(fileDisplayBox.getDisplayName());
		}
		// The result comes straight from the display box's own location check.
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

	// Implements UpdateListener
	public void descriptionUpdated(String description, Object ref) {
		// Callback from the description dialog; the new text replaces the descriptor's description
		// immediately.
		descriptor.setDescription(description);
	}

	/**
	 * In deployment mode the icon goes to the descriptor's archive; in wizard mode it is staged in
	 * nonclassContents until the module is written.
	 */
	public void addLargeIcon(File iconFile) {
		if (isDeploymentMode()) {
			_addDeploymentIcon("large", iconFile, descriptor, descriptor);
		} else {
			_addWizardIcon("large", iconFile, nonclassContents, descriptor);
		}
	}

	public void addSmallIcon(File iconFile) {
		if (isDeploymentMode()) {
			_addDeploymentIcon("small", iconFile, descriptor, descriptor);
		} else {
			_addWizardIcon("small", iconFile, nonclassContents, descriptor);
		}
	}

	/**
	 * Callback from the contents panel with entries to add and remove. Removals run before
	 * additions, so an entry both removed and re-added stays.
	 */
	public void addContentsAction(FileContentsDescriptor clsFcd,
			FileContentsDescriptor conFcd, Vector delCon) throws IOException {
		// Wizard mode edits only the pending content and records the new paths in the project; no
		// archive exists yet.
		if (isWizardMode()) {
			this.nonclassContents.removeEntries(delCon);
			this.nonclassContents.addEntries((ModuleContent) conFcd);
			UIProject.addArchivePaths(descriptor, conFcd);
		} else {
			// Deployment mode applies the change to the module archive by entry-name map; conFcd
			// must be a ModuleContent or the cast throws.
			ModuleArchive modArch = ModuleArchive.getModuleArchive(descriptor);
			modArch.removeArchiveEntries(delCon);
			modArch.addArchiveEntries(((ModuleContent) conFcd).getEntryNameMap());
		}
		// Refreshing makes the contents panel show the updated entries.
		this.invokeRefresh();
	}

        /**
         * Launches SunONE Setting Dialog
         */
        private void sunOneSettingsDialog() {
            // The dialog and its panels are built once and reused; the panels are added in a fixed
            // order.
            if (sunOneSettingsDialog == null) {
                Frame frame = DT.getApplicationFrame();
                sunOneSettingsDialog = new SunONESettingsDialog(frame);

                // Every Sun-specific panel is created in deployment mode, whatever mode this pane
                // is in.
                String mode = "DeploymentMode";
                sunOneSettingsDialog.addPanel(this, CacheInspector.newInspectorPane(mode));
                sunOneSettingsDialog.addPanel(this, MappingInspector.newInspectorPane(mode));
                sunOneSettingsDialog.addPanel(this, JndiNameInspector.newInspectorPane(mode, null));
                sunOneSettingsDialog.addPanel(this, JspInspector.newInspectorPane(mode));
                sunOneSettingsDialog.addPanel(this, LoadBalancingInspector.newInspectorPane(mode));
                sunOneSettingsDialog.addPanel(this, LocaleInspector.newInspectorPane(mode));
                sunOneSettingsDialog.addPanel(this, SessionInspector.newInspectorPane(mode));

                roleMapInspector = RoleMapInspector.newInspectorPane(mode);
                sunOneSettingsDialog.addPanel(this, roleMapInspector);
            }
            // The role-mapping panel is enabled only for standalone modules, and this is rechecked
            // on every opening because the descriptor may have changed.
            sunOneSettingsDialog.setPanelEnabled(roleMapInspector, DescriptorTools.isStandAlone(descriptor));
            sunOneSettingsDialog.show(descriptor, null);
        }

	/**
	 * Launches Advanced Settings Dialog
	 */
	private void mimeMappingAction() {
		// The dialog's owner frame is found from this pane's window ancestors the first time;
		// later calls reuse the dialog.
		if (this.advSettingsDialog == null) {
			Frame frame = WinTools.getAncestorFrame(this);
			this.advSettingsDialog = new AdvancedSettings(frame);
		}

		// Reloading before each show discards any unsaved edits from a previous cancelled session.
		this.advSettingsDialog.setDescriptor(descriptor);
		// A fixed 530 by 500 size, centred on the owner frame.
		this.advSettingsDialog.setSize(530, 500);
		this.advSettingsDialog.setLocationRelativeTo(this.advSettingsDialog.getOwner());
		this.advSettingsDialog.show();
	}

	/**
	 * The AdvacedSettings is a dialog which shows the Mime and Locale Mapping,
	 * as well as the distributable and session timer flags for a Web Application.
	 */
	private class AdvancedSettings extends UIDialog
						implements DescriptorInspector {

            public Class getDescriptorClass() {
                return WebBundleDescriptor.class;
            }

            /**
             * Returns the dialog's own descriptor field, which hides the outer pane's field of the
             * same name inside this class.
             */
            public Descriptor getDescriptor() {
                return descriptor;
            }

            /**
             * Loads the checkbox, timeout and both tables from the bundle; a non-web descriptor is
             * ignored and the dialog keeps its previous contents.
             */
            public void setDescriptor(Descriptor o) {
                if (o instanceof WebBundleDescriptor) {
                    descriptor = (WebBundleDescriptor) o;

                    // The title includes the current display name, e.g. "Advanced Settings for
                    // Store".
                    setTitle(DIALOG_TITLE_FOR(descriptor.getDisplayName()));
                    distributableCheckBox.setSelected(descriptor.isDistributable());
                    sessionTimeoutText.setIntValue(descriptor.getSessionTimeout());

                    // The table is filled from a new list descriptor built from the existing one;
                    // okAction later writes the rows back into the descriptor's own set.
                    localeTablePanel.clear();
                    LocaleEncodingMappingListDescriptor locales = descriptor.getLocaleEncodingMappingListDescriptor();
                    if (locales != null) {
                        LocaleEncodingMappingListDescriptor localesCopy = new LocaleEncodingMappingListDescriptor(locales);
                        localeTablePanel.updateTableData(localesCopy.getLocaleEncodingMappingSet());
                    }

                    // Both tables are cleared before loading, so rows from an earlier opening
                    // never remain.
                    mimeMappingTable.clear();
                    Enumeration mimeMappingsEnum = descriptor.getMimeMappings();
                    mimeMappingTable.updateTableData(
                            ListTools.listCopy(mimeMappingsEnum,
                                               true));
                }
            }

            /**
             * Field initializers run before the constructor body, so this ID is ready when the
             * help button is created at the end of the constructor.
             */
            private String advancedHelpSetMapID =
                getHelpGroup() + "Advanced";

            // Components...
            private UICheckBox distributableCheckBox = null;
            private UITitledTextField sessionTimeoutText = null;
            private UITitledTable localeTablePanel = null;
            private MimeMappingTable mimeMappingTable = null;

            // Descriptor Reference
            private WebBundleDescriptor descriptor = null;
            /**
            * Constructor for the Advanced Settings Dialog. The Advanced Settings contains
            * the Distributable flag, Session Timeout value, as well as Mime and Locale
            * Character Encoding mappings.
            */
            public AdvancedSettings(Frame frame) {
                // The second super argument is true; the window-closing listener below routes the
                // close box to cancelAction.
                super(frame, true);

                setTitle(DIALOG_TITLE);
                // With the default close handling turned off, closing the window behaves exactly
                // like Cancel.
                doNothingOnClose();
                addWindowListener(new WindowAdapter() {
                    public void windowClosing(WindowEvent we) {
                        cancelAction();
                    }
                });

                GridBagConstraints gbc = null;

                // Create dialog content pane
                UITitledBox contentPane = new UITitledBox(null, false);

                // Distributable CheckBox
                distributableCheckBox = new UICheckBox(DISTRIBUTABLE);
                distributableCheckBox.setAccessibleDescription(DISTRIBUTABLE_ACC_DSC);
                distributableCheckBox.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent ae) {}
                });
                // Add distributable to content pane
                gbc = contentPane.getGBConstraintsCopy();
                gbc.weighty = 0.0; gbc.weightx = 0.0;
                gbc.fill = GridBagConstraints.NONE;
                gbc.anchor = GridBagConstraints.WEST;
                gbc.insets = new Insets(3, 5, 2, 0);
                contentPane.add(distributableCheckBox, gbc);

                // Session Timer Timeout
                sessionTimeoutText = new UITitledTextField(SESSION_TIMEOUT, false);
                sessionTimeoutText.setToolTipText(SESSION_TIMEOUT_TOOLTIP);
                // The width is fixed at 200 while the height stays at the preferred value, and the
                // same size is used as the minimum.
                Dimension d = sessionTimeoutText.getPreferredSize();
                d.width = 200;
                sessionTimeoutText.setPreferredSize(d);
                sessionTimeoutText.setMinimumSize(d);
                sessionTimeoutText.addActionListener(new ActionListener() {
                    // Any value below -1 is reset to -1 when the field fires an action, so -5
                    // becomes -1 while -1 and 0 are kept.
                    public void actionPerformed(ActionEvent ae) {
                        // Clamp values below -1 to -1
                        if (sessionTimeoutText.getIntValue(0) < -1)
                            sessionTimeoutText.setIntValue(-1);
                    }
                });
                // Add sessionTimeout to content pane
                gbc = contentPane.getGBConstraintsCopy();
                gbc.weighty = 0.0; gbc.weightx = 0.0;
                gbc.fill = GridBagConstraints.NONE;
                gbc.anchor = GridBagConstraints.WEST;
                gbc.insets = new Insets(3, 5, 5, 0);
                contentPane.add(sessionTimeoutText, gbc);
                contentPane.addXStretchy(gbc);

                // Setup Locale Character Encoding panel
                localeTablePanel = new UITitledTable(
                    TABLE_LOCALE_TITLE, true);
                // The locale table is wrapped in LocaleTable with its own model, and its viewport
                // gets the same 400 by 160 size as the MIME table.
                localeTablePanel.setTableView(
                    new LocaleTable(new LocaleTableModel()));
                localeTablePanel.getInspectorTable()
                    .setPreferredScrollableViewportSize(new Dimension(400, 160));
                // Add localeTablePanel to content pane
                contentPane.addWithGBConstraints(localeTablePanel);

                // Add "Add" button
                localeTablePanel.addControlButton(UIButton
                                                      .createAddButton(
                                                          localStrings.getLocalString("ui.webappgeneralinspector.loc_add_but", "Add Locale"),
                             ADD_LOCALE_BUTTON_MNEMONIC,
                                                          new ActionListener() {
                                                                  public void actionPerformed(ActionEvent e) {
                                                                      addLocaleAction();
                                                                  }
                                                          }, false));

                // Add "Delete" button
                localeTablePanel.addSelectionEnabledButton(UIButton
                                                               .createDeleteButton(
                                                                   localStrings.getLocalString("ui.webappgeneralinspector.loc_del_but", "Delete Locale..."),
                                  DELETE_LOCALE_BUTTON_MNEMONIC,
                                                                   new ActionListener() {
                                                                           public void actionPerformed(ActionEvent e) {
                                                                               deleteLocaleAction();
                                                                           }
                                                                   }, true));

                // Setup Mime Type Mapping panel
                UITitledTable mimeTablePanel = new
                    UITitledTable(TABLE_MIME_TITLE, true);
                // The MIME table is created and sized before being placed in its titled panel.
                mimeMappingTable = new MimeMappingTable(new MimeMappingTableModel());
                mimeMappingTable.setPreferredScrollableViewportSize(new Dimension(400, 160));
                mimeTablePanel.setTableView(mimeMappingTable);
                // Add "Add" button
                mimeTablePanel.addControlButton(
                                                UIButton
                                                .createAddButton(localStrings.getLocalString("ui.webappgeneralinspector.mime_add_but", "Add Mime"),
                                                                 ADD_MIME_BUTTON_MNEMONIC,
                                                                 new ActionListener() {
                                                        public void actionPerformed(ActionEvent e) {
                                                            addMimeAction();
                                                        }
                                                    }, false));
                // Add "Delete" button
                mimeTablePanel.addSelectionEnabledButton(UIButton
                                                             .createDeleteButton(localStrings.getLocalString("ui.webappgeneralinspector.mime_del_but", "Delete Mime..."),
                                 DELETE_MIME_BUTTON_MNEMONIC,
                                                             new ActionListener() {
                                                                     public void actionPerformed(ActionEvent e) {
                                                                         deleteMimeAction();
                                                                     }
                                                             }, true));
                // Add mimeTablePanel to content pane
                contentPane.addWithGBConstraints(mimeTablePanel);

                // Create control button box to use as dialog content pane
                UIControlButtonBox dialogPane = new UIControlButtonBox(null, false);
                dialogPane.setControlButtonLocation(101);
                dialogPane.setView(contentPane);
                // Add OK Button
                dialogPane.addControlButton(UIButton.createOkButton(new ActionListener() {
                            public void actionPerformed(ActionEvent e) {
                                okAction();
                            }
                        }));
                // Add Cancel Button
                dialogPane.addControlButton(UIButton.createCancelButton(new ActionListener() {
                            public void actionPerformed(ActionEvent e) {
                                cancelAction();
                            }
                        }));
                // Add Help Button...
                dialogPane.addControlButton(new UIHelpButton(advancedHelpSetMapID));

                setContentPane(dialogPane);
            }
            /**
             * At most one blank row exists at a time: if a row with an empty extension exists it
             * is reused, otherwise one is added; either way that row is selected for editing.
             */
            private void addMimeAction() {
                if (mimeMappingTable.getRowWithValue(0, "") == null)
                    mimeMappingTable.addRowObject(new MimeMappingDescriptor("", ""));

                mimeMappingTable.selectRowWithValue(0, "");
            }

            /**
             * Removes the rows returned by the delete confirmation.
             */
            private void deleteMimeAction() {
                Object[] list = mimeMappingTable.confirmDeleteSelection(null, null);
                mimeMappingTable.removeRowObjects(list);
            }

            /**
             * Same single-blank-row rule as addMimeAction, keyed on an empty locale in column 0.
             */
            private void addLocaleAction() {
                if (localeTablePanel.getRowWithValue(0, "") == null) {
                    LocaleEncodingMappingDescriptor lemd = new LocaleEncodingMappingDescriptor();
                    lemd.setLocale("");
                    lemd.setEncoding("");
                    localeTablePanel.addRowObject(lemd);
                }
                localeTablePanel.selectRowWithValue(0, "");
            }

            private void deleteLocaleAction() {
                Object[] list = localeTablePanel.confirmDeleteSelection(null, null);
                localeTablePanel.removeRowObjects(list);
            }

            /**
             * Validates before changing anything: blank first-column cells, then duplicate
             * extensions, then duplicate locales. Any failure shows an error and returns, leaving
             * the dialog open and the descriptor untouched.
             */
            private void okAction() {
                if (mimeMappingTable.getRowWithValue(0, "") != null) {
                    UIOptionPane.showErrorDialog(this, localStrings.getLocalString("ui.webappgeneralinspector.advanced_settings.mime.please_provide_value", "Please make sure all Mime Mapping entries are non-blank"));
                    return;
                }

                if (localeTablePanel.getRowWithValue(0, "") != null) {
                    UIOptionPane.showErrorDialog(this, localStrings.getLocalString("ui.webappgeneralinspector.advanced_settings.locale.please_provide_value", "Please make sure all Locale Character Encoding entries are non-blank"));
                    return;
                }

                // Check for duplicate values in Mime Table
                int rowCount = mimeMappingTable.getRowCount();
                // A duplicate is only possible with two or more rows.
                if (rowCount > 1) {
                    String mime;
                    Hashtable tmpHash = new Hashtable();

                    // Each extension is recorded as a key; rows "html", "txt", "html" fail on the
                    // third row.
                    for (int i = 0; i < rowCount; i++) {
                        mime = (String) mimeMappingTable.getValueAt(i, 0);

                        if (tmpHash.containsKey(mime)) {
                            tmpHash = null;
                            UIOptionPane.showErrorDialog(this, localStrings.getLocalString("ui.webappgeneralinspector.advanced_settings.mime.duplicate_value", "Please make sure all Mime Mapping entries are unique"));
                            return;
                        }

                        tmpHash.put(mime, "present");
                    }

                    tmpHash = null;
                }

                // Check for duplicate values in Locale Table
                List localeData = localeTablePanel.getTableData();
                // Locale duplicates are checked on the row descriptors' locale values rather than
                // on table cells.
                rowCount = localeData.size();
                if (rowCount > 1) {
                    LocaleEncodingMappingDescriptor loc;
                    Hashtable tmpHash = new Hashtable();

                    for (int i = 0; i < rowCount; i++) {
                        loc = (LocaleEncodingMappingDescriptor)localeData.get(i);

                        // Same key-tracking check as the MIME table, e.g. two rows with locale
                        // "en" are rejected.
                        if (tmpHash.containsKey(loc.getLocale())) {
                            tmpHash = null;
                            UIOptionPane.showErrorDialog(this, localStrings.getLocalString("ui.webappgeneralinspector.advanced_settings.locale.duplicate_value", "Please make sure all Locale Character encoding entries are unique"));
                            return;
                        }

                        tmpHash.put(loc.getLocale(), "present");
                    }

                    tmpHash = null;
                }

                // Set Descriptor
                descriptor.setDistributable(distributableCheckBox.isSelected());
                // The session timeout is read from the field and stored as an integer, with 0
                // passed as the getIntValue argument.
                descriptor.setSessionTimeout(sessionTimeoutText.getIntValue(0));

                // With no locale rows the descriptor's locale list is removed entirely rather than
                // kept empty.
                if (localeData.isEmpty()) {
                    descriptor.setLocaleEncodingMappingListDescriptor(null);
                } else {
                    LocaleEncodingMappingListDescriptor localeList =
                        descriptor.getLocaleEncodingMappingListDescriptor();
                    // A list descriptor is created on demand when the bundle had none; its set is
                    // then replaced by the table rows.
                    if (localeList == null) {
                        localeList = new LocaleEncodingMappingListDescriptor();
                        descriptor.setLocaleEncodingMappingListDescriptor(localeList);
                    }
                    localeList.getLocaleEncodingMappingSet().clear();
                    localeList.getLocaleEncodingMappingSet().addAll(localeData);
                }

                // The MIME mappings are replaced by a new HashSet built from the table rows.
                descriptor.setMimeMappings(new HashSet(mimeMappingTable.getTableData()));

                // Hiding only after all updates means the dialog stays open whenever validation
                // fails.
                hide();
            }

            /**
             * Cancel only hides the dialog; table edits are not written, and the next opening
             * reloads from the descriptor.
             */
            protected void cancelAction() {
                hide();
            }

            private class MimeMappingTable extends InspectorTable {
                // Constructor for Mime Mapping Table
                public MimeMappingTable(MimeMappingTableModel model) {
                    super(model);
                }
            }

            /**
             * An object which populate the Mime Mapping TableModel
             */
            public class MimeMappingTableModel extends InspectorTableModel {
                /**
                 * Column 0 shows the extension and column 1 the MIME type, matching the header
                 * order.
                 */
                public MimeMappingTableModel() {
                    super(new String[] {TABLE_MIME_EXTENSION, TABLE_MIME_TYPE});
                }

                /**
                 * Reads a cell from a MimeMappingDescriptor row; a column other than 0 or 1 yields
                 * null.
                 */
                public Object getObjectValue(Object obj, int col) {
                    MimeMappingDescriptor ref = (MimeMappingDescriptor)obj;
                    Object value = null;

                    switch (col) {
                        case 0:
                            value = ref.getExtension();
                            break;
                        case 1:
                            value = ref.getMimeType();
                            break;
                    }

                    return value;
                }

                /**
                 * Writes a cell back into the row object via toString, so value must be non-null;
                 * other column indexes are ignored.
                 */
                public void setObjectValue(Object obj, int col, Object value) {
                    MimeMappingDescriptor ref = (MimeMappingDescriptor)obj;

                    switch (col) {
                        case 0:
                            ref.setExtension(value.toString());
                            break;
                        case 1:
                            ref.setMimeType(value.toString());
                            break;
                    }
                }
            } // end of MimeMappingTableModel

            private class LocaleTable extends InspectorTable {
                // Constructor for Locale Mapping Table
                public LocaleTable(LocaleTableModel model) {
                    super(model);
                }
            }

            public class LocaleTableModel extends InspectorTableModel {
                /**
                 * Column 0 holds the locale and column 1 the character encoding; the add, delete
                 * and validation code all look up column 0.
                 */
                public LocaleTableModel() {
                    super(new String[] {TABLE_LOCALE_LOCALE, TABLE_LOCALE_CHAR_ENCODING});
                }

                /**
                 * Reads a cell from a LocaleEncodingMappingDescriptor row; columns other than 0 or
                 * 1 give null.
                 */
                public Object getObjectValue(Object obj, int col) {
                    LocaleEncodingMappingDescriptor ref = (LocaleEncodingMappingDescriptor)obj;
                    Object value = null;

                    switch (col) {
                        case 0:
                            value = ref.getLocale();
                            break;
                        case 1:
                            value = ref.getEncoding();
                            break;
                    }

                    return value;
                }

                /**
                 * Stores an edited cell via toString, so value must be non-null; edits go straight
                 * into the row object that okAction later collects.
                 */
                public void setObjectValue(Object obj, int col, Object value) {
                    LocaleEncodingMappingDescriptor ref = (LocaleEncodingMappingDescriptor)obj;

                    switch (col) {
                        case 0:
                            ref.setLocale(value.toString());
                            break;
                        case 1:
                            ref.setEncoding(value.toString());
                            break;
                    }
                }
            } // end of LocaleTableModel
	}
}
