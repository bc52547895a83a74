package com.sun.enterprise.tools.deployment.ui.ejb;

import com.sun.enterprise.deployment.BundleDescriptor;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.EjbDescriptor;
import com.sun.enterprise.deployment.EjbEntityDescriptor;
import com.sun.enterprise.deployment.EjbMessageBeanDescriptor;
import com.sun.enterprise.deployment.EjbSessionDescriptor;
import com.sun.enterprise.tools.common.dd.ejb.Ejb;
import com.sun.enterprise.tools.deployment.ui.DT;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptionInspector;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptorTools;
import com.sun.enterprise.tools.deployment.ui.shared.IconInspector;
import com.sun.enterprise.tools.deployment.ui.sunone.SunONEEjbInspector;
import com.sun.enterprise.tools.deployment.ui.sunone.SunONESettingsDialog;
import com.sun.enterprise.tools.deployment.ui.sunone.SunOneUtils;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.UIConfig;
import com.sun.enterprise.tools.deployment.ui.utils.ListTools;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UIPanel;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledComboBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTextField;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.Print;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class EjbComponentGeneralInspector extends InspectorPane
    implements IconInspector.UpdateListener,
               DescriptionInspector.UpdateListener
{
    /**
     * Resolves every label and accessibility text below by key, using the quoted English text when
     * the key has no localized value.
     */
    private static LocalStringManagerImpl localStrings = 
        new LocalStringManagerImpl(EjbComponentGeneralInspector.class);

    private static String BEAN_TYPE =
        localStrings.getLocalString("ui.ejbcomponentgeneralinspector.ejb_bean_type", "Enterprise Bean Type:");
    private static String BEAN_TYPE_ACC_DSC =
        localStrings.getLocalString("at.ejbcomponentgeneralinspector.bean_type_acc_dsc", "Choose the type of Bean");
    private static String ENTITY_RB =
        localStrings.getLocalString("ui.ejbcomponentgeneralinspector.bean_type.entity", "Entity");

    private static String MSG_DRIVEN_RB =
        localStrings.getLocalString("ui.ejbcomponentgeneralinspector.bean_type.msg_driven", "Message-Driven");
    private static String SESSION_STATELESS_RB =
        localStrings.getLocalString("ui.ejbcomponentgeneralinspector.bean_type.session_stateless", "Stateless Session");
    private static String SESSION_STATEFUL_RB =
        localStrings.getLocalString("ui.ejbcomponentgeneralinspector.bean_type.session_stateful", "Stateful Session");
    private static String CLASS_NAME =
        localStrings.getLocalString("ui.ejbcomponentgeneralinspector.class_name", "Enterprise Bean Class:");

    private static String EJB_NAME =
        localStrings.getLocalString("ui.ejbcomponentgeneralinspector.ejb_name", "Enterprise Bean Name:");
    private static String EJB_NAME_TOOLTIP =
        localStrings.getLocalString("at.ejbcomponentgeneralinspector.ejb_name.tooltip", "Name of the selected Enterprise Bean");
    private static String DISPLAY_NAME = 
        localStrings.getLocalString("ui.ejbcomponentgeneralinspector.ejb_display_name", "Enterprise Bean Display Name:");
    private static String BEAN_NAME_EXIST = 
        localStrings.getLocalString("at.newejbwizard.duplicate_ejb_name", "Enterprise Bean Name already exist");

    private static String LOCAL_INTERFACES_TITLE = 
        localStrings.getLocalString("ui.ejbcomponentgeneralinspector.local_interfaces_title", "Local Interfaces");

    private static String LOCAL_HOME_INTERFACE =
        localStrings.getLocalString("ui.ejbcomponentgeneralinspector.local_home_interface", "Local Home Interface:");
    private static String LOCAL_INTERFACE =
        localStrings.getLocalString("ui.ejbcomponentgeneralinspector.local_interface", "Local Interface:");
    private static String LOCAL_INTERFACE_TOOLTIP =
        localStrings.getLocalString("at.ejbcomponentgeneralinspector.local_interface.tooltip", "Local Interfaces of the selected EJB");

    private static String REMOTE_INTERFACES_TITLE =
        localStrings.getLocalString("ui.ejbcomponentgeneralinspector.remote_interfaces_title", "Remote Interfaces"); 

    private static String REMOTE_HOME_INTERFACE =
        localStrings.getLocalString("ui.ejbcomponentgeneralinspector.remote_home_interface", "Remote Home Interface:");
    private static String REMOTE_INTERFACE =
        localStrings.getLocalString("ui.ejbcomponentgeneralinspector.remote_interface", "Remote Interface:");
    private static String REMOTE_INTERFACE_TOOLTIP =
        localStrings.getLocalString("at.ejbcomponentgeneralinspector.remote_interface.tooltip", "Remote Interfaces of the selected EJB");

    private static String DESCRIPTION_ACC_DSC = localStrings.getLocalString(
        "at.ejbcomponentgeneralinspector.description.acc_dsc", "Enter Description for the EJB");
    private static String ICON_ACC_DSC = localStrings.getLocalString(
        "at.ejbcomponentgeneralinspector.icon.acc_dsc", "Add Icons for the EJB");
    private static String S1_SETTINGS_BUTTON = localStrings.getLocalString(
        "ui.ejbjargeneralinspector.sunone_settings_button", "Sun-specific Settings...");
    private static String S1_SETTINGS_ACC_DSC = localStrings.getLocalString(
        "at.ejbcomponentgeneralinspector.sunone_settings_button.acc_dsc", "Set Sun-specific Settings");

    private static String TABNAME =
        localStrings.getLocalString("ui.ejbcomponentgeneralinspector.tabname", "General");

    /**
     * The mnemonic is the first character of the localized mnemonic string.
     */
    private static char S1_SETTINGS_BUTTON_MNEMONIC = localStrings.getLocalString(
        "ui.ejbjargeneralinspector.sunone_settings_button_mnemonic", "S").charAt(0);
    private static String wizardHelpID = "General";//NOI18N
    private static String deployHelpID = "General";//NOI18N

    /**
     * Holds the bean being inspected; setDescriptor sets it to null for any other descriptor type,
     * and deployment-mode refresh reads it without a null check.
     */
    private EjbDescriptor descriptor = null;

    /**
     * Filter for the bean-class combo, in the order entity, message-driven, session; evaluating it
     * at class initialization also fills the three cached bean-interface fields declared at the
     * end of the class.
     */
    private static final Class[] BEAN_TYPES = {
        EjbComponentGeneralInspector.entityBeanClass == null
                ? (EjbComponentGeneralInspector.entityBeanClass = loadClass("javax.ejb.EntityBean"))
                : EjbComponentGeneralInspector.entityBeanClass,
        EjbComponentGeneralInspector.messageDrivenBeanClass == null
                ? (EjbComponentGeneralInspector.messageDrivenBeanClass = loadClass("javax.ejb.MessageDrivenBean"))
                : EjbComponentGeneralInspector.messageDrivenBeanClass,
        EjbComponentGeneralInspector.sessionBeanClass == null
                ? (EjbComponentGeneralInspector.sessionBeanClass = loadClass("javax.ejb.SessionBean"))
                : EjbComponentGeneralInspector.sessionBeanClass
    };

    /**
     * Sorted class list from setClassFiles; its entries may be Class objects or plain strings, and
     * it stays null until setClassFiles runs.
     */
    private List ejbClasses = null;
    /**
     * One of the three cached bean-interface classes, or null when no bean class is chosen or none
     * of them matches; the uiIs*Bean methods compare against it by identity.
     */
    private Class beanClassType = null;

    // Components, in bottom-left group
    private UITitledComboBox classNameCombo = null;
    /**
     * Shows the bean kind; it is only editable for a session bean in wizard mode, where it chooses
     * stateless or stateful.
     */
    private UITitledComboBox sessionStateCombo = null;

    // Components, in bottom-right group
    private UITitledBox localInterfacesBox = null;
    private UITitledComboBox localHomeInterface = null;
    private UITitledComboBox localInterface = null;

    // Components, in bottom-right group
    private UITitledBox remoteInterfacesBox = null;
    private UITitledComboBox remoteHomeInterface = null;
    private UITitledComboBox remoteInterface = null;

    private UITitledTextField displayNameText = null;

    // Description fields...
    private String lastDescriptionValue = "";
    private DescriptionInspector.DialogDisplayButton descInspector = null;

    private IconInspector.DialogDisplayButton iconInspector = null;

    private UIButton s1SettingsPB = null;
    /**
     * Built lazily on the first button press and reused afterwards, together with the four panes
     * below.
     */
    private SunONESettingsDialog sunOneSettingsDialog = null;

    /**
     * Kept so each opening of the settings dialog can enable or disable these panes for the
     * current bean.
     */
    private InspectorPane sunOneEjbInspector = null;
    private InspectorPane cmpInspector = null;
    private InspectorPane checkpointedMethodInspector = null;
    private InspectorPane flushMethodInspector = null;

    /**
     * The constructor is private, so instances are made only through this factory, with the mode
     * string passed through.
     */
    public static InspectorPane newInspectorPane(String mode) {
        return new EjbComponentGeneralInspector(mode);
    }
    
    public String getTabName() { return TABNAME; }

    /**
     * Both help IDs are "General", so the mode does not change the result today.
     */
    public String getHelpID() {
        return isWizardMode() ? wizardHelpID : deployHelpID;
    }
    /**
     * Loads the EjbDescriptor class once and caches it in the static field for later calls.
     */
    public Class getDescriptorClass() {
        return ejbDescriptorClass == null
                ? (ejbDescriptorClass = loadClass("com.sun.enterprise.deployment.EjbDescriptor"))
                : ejbDescriptorClass;
    }

    public Descriptor getDescriptor() {
        return descriptor;
    }
    
    /**
     * Only an EjbDescriptor triggers a refresh; any other object clears the field without touching
     * the widgets, so they keep showing the previous bean.
     */
    public void setDescriptor(Descriptor obj) {
        if ( (obj instanceof EjbDescriptor)) {
            this.descriptor = (EjbDescriptor) obj;
            invokeRefresh();
        }
        else {
            this.descriptor = null;
        }
    }
    
    /**
     * The mode must be set before initLayout, because the layout reads isDeploymentMode to decide
     * which widgets are read-only or enabled.
     */
    private EjbComponentGeneralInspector(String mode) {
        setInspectorMode(mode);
        initLayout();
    }
    
    /**
     * Lays out a two-column grid: row 0 holds an empty top-left box, row 1 holds the bean settings
     * on the left and the interface boxes on the right, and row 2 holds a filler.
     */
    private void initLayout() {
        GridBagLayout gridbag = new GridBagLayout();
        setLayout(gridbag);
        GridBagConstraints c = new GridBagConstraints();

        UITitledBox topLeft = new UITitledBox(null,false);
        c.weightx = 0.5;
        c.weighty = 0;
        c.gridx = 0;
        c.gridy = 0;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.insets = new Insets(0,0,0,0);
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.SOUTH;
        add(topLeft, c);

        UITitledBox bottomLeft = new UITitledBox(null,false);
        c.weightx = 0.5;
        c.weighty = 0;
        c.gridx = 0;
        c.gridy = 1;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.insets = new Insets(0,0,0,0);
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.NORTH;
        add(bottomLeft, c);

        UITitledBox bottomRight = new UITitledBox(null,false);
        c.weightx = 0.5;
        c.weighty = 0;
        c.gridx = 1;
        c.gridy = 1;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.insets = new Insets(0,0,0,0);
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.NORTH;
        add(bottomRight, c);

        // The filler spans both columns and alone takes the vertical weight, so extra height goes
        // below the boxes and keeps them packed at the top.
        UIPanel bottomFiller = new UIPanel();
        c.weightx = 0.5;
        c.weighty = 0.5;
        c.gridx = 0;
        c.gridy = 2;
        c.gridwidth = 2;
        c.gridheight = 1;
        c.insets = new Insets(0,0,0,0);
        c.fill = GridBagConstraints.BOTH;
        c.anchor = GridBagConstraints.CENTER;
        add(bottomFiller, c);

        /////// BEGIN BOTTOM-LEFT //////////////////////////////////////////////////////

        c = topLeft.getGBConstraints();
        // The bottom-left widgets are placed with the box's own constraints object, so each block
        // below resets every field it uses.
        c = bottomLeft.getGBConstraints();

        classNameCombo = new UITitledComboBox(CLASS_NAME,false);
        classNameCombo.setRequired(true);
        classNameCombo.setClearWhenDisabled( true );
        classNameCombo.setShowSelectionAsToolTip(true);
        classNameCombo.setShowWidePopups(true);
        classNameCombo.setReadOnly( isDeploymentMode() );
        // On a bean-class choice, the listener recomputes the bean kind, writes the class name in
        // deployment mode, and defaults the name field to the unqualified class name. For example,
        // "a.b.CartBean" has its last dot at index 3, so the name becomes "CartBean"; a name with
        // no dot is used whole.
        classNameCombo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                String cn = uiGetEjbClassName();

                // The kind is computed before the null check, so clearing the selection also
                // resets beanClassType to null and refresh then disables the type combo.
                beanClassType = getBeanClassType(cn);
                Print.dprintln("Selected type: "+DT.className(beanClassType));

                if (cn != null) {
                    if (!isWizardMode()) {
                        // In wizard mode nothing is written to a descriptor here; callers collect
                        // the values through the uiGet* methods.
                        descriptor.setEjbClassName(cn);
                    }

                    // Default the bean name to the unqualified class name
                    int p = cn.lastIndexOf(".");
                    String n = (p >= 0) ? cn.substring(p+1) : cn;
                    displayNameText.setText(n);
                    displayNameText.fireUpdate();
                }

                // Refresh so the type combo and the interface boxes follow the newly chosen bean
                // kind.
                invokeRefresh();
            }
        });

        c.weightx = 0.5;
        c.weighty = 0;
        c.gridx = 0;
        c.gridy = 1;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.insets = new Insets(5,5,5,5);
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.WEST;
        bottomLeft.add(classNameCombo, c);

        displayNameText = new UITitledTextField(EJB_NAME,false);
        displayNameText.setRequired(true);
        // Only deployment mode with a descriptor writes the name back. An empty entry or a name
        // the bundle already reports falls back to the descriptor's current display name.
        // Otherwise the name is made unique in the bundle and stored in both the descriptor and,
        // when present, its Sun-specific ejb entry, so both carry the same name.
        displayNameText.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                if (descriptor != null && !isWizardMode() ) {
                    String n1 = displayNameText.getText();
                    if (("").equals(n1)) {
                        displayNameText.setText(descriptor.getDisplayName()); 
                        return;
                    }
                    String n2 = n1;
                    EjbBundleDescriptor bd = descriptor.getEjbBundleDescriptor();
                    if (bd.hasEjbByName(n1)) {
                        // no duplicate names for beans in the bundle
                        UIOptionPane.showWarningDialog( null, BEAN_NAME_EXIST );
                        displayNameText.setText(descriptor.getDisplayName());
                        return;
                    }
                    // make the display name unique within the bundle
                    n2 = DescriptorTools.createUniqueDisplayName(bd, n2);
                    // Shows the adjusted name only when createUniqueDisplayName changed it, so the
                    // field matches what is stored.
                    if (!n2.equals(n1)) {
                        displayNameText.setText(n2);
                    }
                    descriptor.setDisplayName(n2);
                    if (SunOneUtils.getSunDescriptor(descriptor)!=null) {
                        ((Ejb)(SunOneUtils.getSunDescriptor(descriptor))).setEjbName(n2);
                    }
                }
            }
        });

        c.weightx = 0.5;
        c.weighty = 0;
        c.gridx = 0;
        c.gridy = 3;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.insets = new Insets(5,5,5,5);
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.WEST;
        bottomLeft.add(displayNameText, c);

        sessionStateCombo = new UITitledComboBox(BEAN_TYPE,false);
        sessionStateCombo.setAccessibleDescription(BEAN_TYPE_ACC_DSC);
        sessionStateCombo.setRequired(true);
        sessionStateCombo.setReadOnly( isDeploymentMode() );
        sessionStateCombo.setClearWhenDisabled( true );
        // Only a session descriptor is affected: selecting the localized stateless label sets
        // stateless, and any other selection sets stateful. Entity and message-driven descriptors
        // ignore the combo.
        sessionStateCombo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                if (descriptor instanceof EjbSessionDescriptor) {
                    boolean stateless = SESSION_STATELESS_RB.equals(sessionStateCombo.getSelectedItem()); 
                    Print.dprintln("Set stateless: "+stateless);
                    ((EjbSessionDescriptor)descriptor).setStateless(stateless);
                }
            }
        });

        c.weightx = 0.5;
        c.weighty = 0;
        c.gridx = 0;
        c.gridy = 4;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.insets = new Insets(5, 5, 5, 5);
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.WEST;
        bottomLeft.add(sessionStateCombo, c);

        // This pane is the button's update listener, so edits in the description dialog arrive in
        // descriptionUpdated.
        descInspector = new DescriptionInspector.DialogDisplayButton(this);
        descInspector.getAccessibleContext().setAccessibleDescription(DESCRIPTION_ACC_DSC);

        c.weightx = 0.5;
        c.weighty = 0;
        c.gridx = 0;
        c.gridy = 5;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.insets = new Insets(5,5,5,5);
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.SOUTH;
        bottomLeft.add(descInspector, c);

        // Icon choices come back through addLargeIcon and addSmallIcon; the button is enabled only
        // in deployment mode, matching those methods.
        iconInspector = new IconInspector.DialogDisplayButton(this);
        iconInspector.getAccessibleContext().setAccessibleDescription(ICON_ACC_DSC);

        c.weightx = 0.5;
        c.weighty = 0;
        c.gridx = 0;
        c.gridy = 6;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.insets = new Insets(5,5,5,5);
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.SOUTH;
        bottomLeft.add(iconInspector, c);
        iconInspector.setEnabled(isDeploymentMode());

        // The settings dialog works on a stored descriptor, so the button is enabled only in
        // deployment mode.
        s1SettingsPB = new UIButton(S1_SETTINGS_BUTTON, S1_SETTINGS_BUTTON_MNEMONIC);
        s1SettingsPB.getAccessibleContext().setAccessibleDescription(S1_SETTINGS_ACC_DSC);
        s1SettingsPB.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent ae)
            {
                sunOneSettingsDialog();
            }
        });

        c.weightx = 0.5;
        c.weighty = 0;
        c.gridx = 0;
        c.gridy = 7;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.insets = new Insets(5,5,5,5);
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.SOUTH;
        bottomLeft.add(s1SettingsPB, c);
        s1SettingsPB.setEnabled(isDeploymentMode());

        /////// END BOTTOM-LEFT //////////////////////////////////////////////////////

        /////// BEGIN BOTTOM-RIGHT //////////////////////////////////////////////////////

        c = bottomRight.getGBConstraints();

        // The titled box groups the two local-interface combos so refresh can enable or disable
        // them together.
        localInterfacesBox = new UITitledBox( LOCAL_INTERFACES_TITLE, true );
        localInterfacesBox.getAccessibleContext().setAccessibleDescription(LOCAL_INTERFACE_TOOLTIP);

        c.weightx = 0.5;
        c.weighty = 0;
        c.gridx = 0;
        c.gridy = 0;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.insets = new Insets(0,5,5,5);
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.WEST;
        bottomRight.add(localInterfacesBox, c);

        localHomeInterface = new UITitledComboBox( LOCAL_HOME_INTERFACE, false );
        localHomeInterface.setClearWhenDisabled( true );
        localHomeInterface.setShowSelectionAsToolTip(true);
        localHomeInterface.setShowWidePopups(true);
        // Interface combos stay editable in wizard mode, where the user picks them from the class
        // list.
        if (isDeploymentMode())
            localHomeInterface.setReadOnly( true );

        localInterfacesBox.addWithGBConstraints(localHomeInterface);

        localInterface = new UITitledComboBox( LOCAL_INTERFACE, false );
        localInterface.setClearWhenDisabled( true );
        localInterface.setShowSelectionAsToolTip(true);
        localInterface.setShowWidePopups(true);
        if (isDeploymentMode())
            localInterface.setReadOnly( true );

        localInterfacesBox.addWithGBConstraints(localInterface);

        remoteInterfacesBox = new UITitledBox( REMOTE_INTERFACES_TITLE, true );
        remoteInterfacesBox.getAccessibleContext().setAccessibleDescription(REMOTE_INTERFACE_TOOLTIP);

        c.weightx = 0.5;
        c.weighty = 0;
        c.gridx = 0;
        c.gridy = 2;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.insets = new Insets(5,5,5,5);
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.WEST;
        bottomRight.add(remoteInterfacesBox, c);

        remoteHomeInterface = new UITitledComboBox( REMOTE_HOME_INTERFACE, false );
        remoteHomeInterface.setClearWhenDisabled( true );
        remoteHomeInterface.setShowSelectionAsToolTip(true);
        remoteHomeInterface.setShowWidePopups(true);
        if (isDeploymentMode())
            remoteHomeInterface.setReadOnly( true );

        remoteInterfacesBox.addWithGBConstraints(remoteHomeInterface);

        remoteInterface = new UITitledComboBox( REMOTE_INTERFACE, false );
        remoteInterface.setClearWhenDisabled( true );
        remoteInterface.setShowSelectionAsToolTip(true);
        remoteInterface.setShowWidePopups(true);
        if (isDeploymentMode())
            remoteInterface.setReadOnly( true );

        remoteInterfacesBox.addWithGBConstraints(remoteInterface);

        /////// END BOTTOM-RIGHT //////////////////////////////////////////////////////
    }

    /**
     * Builds the vendor settings dialog once, with the SunONE EJB pane, an optional CMP pane and
     * the checkpointed-method and flush-method panes, all created in deployment mode. Each call
     * then re-enables every panel and disables the ones that do not apply to this bean. The CMP
     * and flush panes need a CMP bean in the bundle, and the checkpointed-method pane needs a
     * stateful session bean. The dialog is then shown for the current descriptor.
     */
    private void sunOneSettingsDialog() {
        if (sunOneSettingsDialog == null) {
            Frame frame = DT.getApplicationFrame();

            sunOneSettingsDialog = new SunONESettingsDialog(frame);            

            String mode = "DeploymentMode";
            sunOneEjbInspector = SunONEEjbInspector.newInspectorPane(mode);
            sunOneSettingsDialog.addPanel(this, sunOneEjbInspector);

            // loaded by name: the CMP pane needs the mapping model, which may be out of the build
            cmpInspector = InspectorPane.createInspectorPane(UIConfig.UI_PACKAGE + "cmp.CmpInspectorPane", mode);
            // createInspectorPane may return null; in that case no CMP panel is added.
            if (cmpInspector != null) sunOneSettingsDialog.addPanel(this, cmpInspector);

            checkpointedMethodInspector = CheckpointedMethodInspector.newInspectorPane(mode);
            sunOneSettingsDialog.addPanel(this, checkpointedMethodInspector);

            flushMethodInspector = FlushMethodInspector.newInspectorPane(mode);
            sunOneSettingsDialog.addPanel(this, flushMethodInspector);
        }

        // Reset first, so a panel disabled for an earlier bean comes back when the current bean
        // qualifies.
        sunOneSettingsDialog.setAllPanelsEnabled();

        BundleDescriptor bd = DescriptorTools.getBundleDescriptor(descriptor);
        sunOneSettingsDialog.setPanelEnabled(cmpInspector, DescriptorTools.isCmpBeanPresent((EjbBundleDescriptor)bd));
        sunOneSettingsDialog.setPanelEnabled(flushMethodInspector, DescriptorTools.isCmpBeanPresent((EjbBundleDescriptor)bd));
        // A non-session bean, or a stateless session bean, leaves the checkpointed-method panel
        // disabled.
        sunOneSettingsDialog.setPanelEnabled(checkpointedMethodInspector,
                                             (descriptor instanceof EjbSessionDescriptor)
                                                ? ((EjbSessionDescriptor)descriptor).isStateful()
                                                : false);

        sunOneSettingsDialog.show(descriptor,null);

    }

    /**
     * ref is whatever refresh passed to setDescriptionInspector: null in wizard mode and the
     * descriptor in deployment mode, so the cast only runs when ref is an EjbDescriptor.
     */
    public void descriptionUpdated(String description, Object ref) {
        lastDescriptionValue = description;

        // Only deployment mode writes the description back to the descriptor
        if (isDeploymentMode()) {
            ((EjbDescriptor)ref).setDescription(description);
        }
    }

    /**
     * Adds the file as the large icon of both the bundle and this bean through the inherited
     * _addDeploymentIcon; wizard mode ignores the call.
     */
    public void addLargeIcon(File iconFile) {
        if (isDeploymentMode()) {
            _addDeploymentIcon("large",iconFile,descriptor.getEjbBundleDescriptor(),descriptor);
        }
    }

    /**
     * Same as addLargeIcon, but with the "small" size key.
     */
    public void addSmallIcon(File iconFile) {
        if (isDeploymentMode()) {
            _addDeploymentIcon("small",iconFile,descriptor.getEjbBundleDescriptor(),descriptor);
        }
    }

    /**
     * Identity comparison is enough because beanClassType always holds one of the cached Class
     * objects or null; a null type makes all three uiIs*Bean checks false.
     */
    public boolean uiIsEntityBean() {
        return beanClassType == (entityBeanClass == null
                ? (entityBeanClass = loadClass("javax.ejb.EntityBean"))
                : entityBeanClass);
    }

    public boolean uiIsMessageDrivenBean() {
        return beanClassType == (messageDrivenBeanClass == null
                ? (messageDrivenBeanClass = loadClass("javax.ejb.MessageDrivenBean"))
                : messageDrivenBeanClass);
    }

    public boolean uiIsSessionBean() {
        return beanClassType == (sessionBeanClass == null
                ? (sessionBeanClass = loadClass("javax.ejb.SessionBean"))
                : sessionBeanClass);
    }

    /**
     * Reads the choice from the combo's localized labels rather than from a descriptor, and
     * returns false for any non-session kind.
     */
    public boolean uiIsStatelessBean() {
        if (uiIsSessionBean()) {
            return SESSION_STATELESS_RB.equals( sessionStateCombo.getSelectedItem() );
        }
        return false;
    }

    public boolean uiIsStatefulBean() {
        if (uiIsSessionBean()) {
            return SESSION_STATEFUL_RB.equals( sessionStateCombo.getSelectedItem() );
        }
        return false;    
    }

    /**
     * Whitespace-only selections become null, so the " " placeholder entries read as no choice;
     * for example " " trims to "" and the method returns null.
     */
    public String uiGetEjbClassName() {
        String s = (String) classNameCombo.getSelectedItem();
        if (s != null && s.trim().equals("")) s = null;
        return s;
    }

    public String uiGetLocalHomeClassName() {
        String s = (String) localHomeInterface.getSelectedItem();
        if (s != null && s.trim().equals("")) s = null;
        return s;
    }

    public String uiGetLocalClassName() {
        String s = (String) localInterface.getSelectedItem();
        if (s != null && s.trim().equals("")) s = null;
        return s;
    }

    public String uiGetHomeClassName() {
        String s = (String) remoteHomeInterface.getSelectedItem();
        if (s != null && s.trim().equals("")) s = null;
        return s;
    }

    public String uiGetRemoteClassName() {
        String s = (String) remoteInterface.getSelectedItem();
        if (s != null && s.trim().equals("")) s = null;
        return s;
    }

    public String uiGetDescription() {
        return lastDescriptionValue;
    }

    /**
     * Returns the text field content unchanged, which may be empty.
     */
    public String uiGetDisplayName() {
        return displayNameText.getText();
    }

    /**
     * Only wizard mode fills the combos from a class list; deployment mode logs a stack trace and
     * returns. Each combo remembers its prior selection, gets a model filtered to its EJB type,
     * and then has that selection restored. The bean-class list gets a " " placeholder only when
     * it is empty, while every interface list always starts with " " so that no interface can be
     * chosen.
     */
    public void setClassFiles(Collection classFiles)
    {
        if (!isWizardMode()) {
            Print.printStackTrace("Not valid in Deployment mode");
            return;
        }
        ejbClasses = ListTools.sortList(classFiles);

        Object lastSelection = null;
        List modelList = null;

        // Class Name
        lastSelection = (descriptor != null) ? descriptor.getEjbClassName() : classNameCombo.getSelectedItem();
        
        modelList = extractClassTypes(ejbClasses,BEAN_TYPES);
        // A single blank entry keeps the combo usable when no class implements a bean interface.
        if (modelList.isEmpty()) modelList.add(" ");
        classNameCombo.setModel( modelList );
        classNameCombo.setSelectedItem(lastSelection);

        // L-Home Interface
        lastSelection = (descriptor != null) ? descriptor.getLocalHomeClassName() : localHomeInterface.getSelectedItem();

        modelList = extractClassTypes(ejbClasses,(ejbLocalHomeClass == null ? (ejbLocalHomeClass = loadClass("javax.ejb.EJBLocalHome")) : ejbLocalHomeClass));

        modelList.add(0, " "); // allow none to be selected
        localHomeInterface.setModel( modelList );
        localHomeInterface.setSelectedItem( lastSelection );

        // L-Interface
        lastSelection = (descriptor != null) ? descriptor.getLocalClassName() : localInterface.getSelectedItem();
        
        modelList = extractClassTypes(ejbClasses,(ejbLocalObjectClass == null ? (ejbLocalObjectClass = loadClass("javax.ejb.EJBLocalObject")) : ejbLocalObjectClass));

        modelList.add( 0, " " ); // allow none to be selected
        localInterface.setModel( modelList );
        localInterface.setSelectedItem( lastSelection );

        // R-Home Interface
        lastSelection = (descriptor != null) ? descriptor.getHomeClassName() : remoteHomeInterface.getSelectedItem();

        modelList = extractClassTypes(ejbClasses,(ejbHomeClass == null ? (ejbHomeClass = loadClass("javax.ejb.EJBHome")) : ejbHomeClass));

        modelList.add( 0, " " ); // allow none to be selected
        remoteHomeInterface.setModel( modelList );
        remoteHomeInterface.setSelectedItem( lastSelection );

        // R-Interface
        lastSelection = (descriptor != null) ? descriptor.getRemoteClassName() : remoteInterface.getSelectedItem();
        modelList = extractClassTypes(ejbClasses,(ejbObjectClass == null ? (ejbObjectClass = loadClass("javax.ejb.EJBObject")) : ejbObjectClass));
        modelList.add( 0, " " ); // allow none to be selected
        remoteInterface.setModel( modelList );
        remoteInterface.setSelectedItem( lastSelection );
    }

    /**
     * Returns the stored sorted list as it is, which is null before setClassFiles.
     */
    public List getEjbClasses() {
        return ejbClasses;
    }

    /**
     * Returns the class for the selected bean class name
     */
    protected Class getBeanClass() {
        // Resolves the currently selected class name, which is null when the selection is blank.
        return getBeanClass( uiGetEjbClassName() );
    }

    /**
     * Looks up the bean class by name, first in the class list,
     * then through Class.forName
     */
    private Class getBeanClass( String beanClassName ) {
        // Class entries are matched by their fully qualified name. String entries are skipped, so
        // such a name falls through to Class.forName. Any Throwable from that load is logged and
        // the method returns null, as it does for a blank name.
        if ((beanClassName != null) && !beanClassName.trim().equals("")) {
            if (ejbClasses != null) {
                Iterator i = ejbClasses.iterator();
                while (i.hasNext()) {
                    Object obj = i.next();
                    if (obj instanceof Class) {
                        Class clz = ((Class)obj);
                        if (clz.getName().equals(beanClassName)) {
                            return clz;
                        }
                    } else if (obj instanceof String) {
                        // class names given as strings are resolved below
                    }
                }
            }

            try {
                return Class.forName( beanClassName );
            } catch (Throwable t) {
                Print.dprintln("Can't determine class: "+beanClassName);
            }
        }
        return null;
    }

    /**
     * Resolves the name to a class first, so an unresolvable name yields a null kind.
     */
    private Class getBeanClassType(String beanClassName) {
        return getBeanClassType( getBeanClass( beanClassName ) );
    }

    /**
     *
     * Determines the classtype of the bean class and returns the same
     */
    private Class getBeanClassType(Class beanClass) {
        if (beanClass == null) {
            return null;
        }
        if ((entityBeanClass == null
                ? (entityBeanClass = loadClass("javax.ejb.EntityBean"))
                : entityBeanClass).isAssignableFrom(beanClass)) {
            return (entityBeanClass == null
                    ? (entityBeanClass = loadClass("javax.ejb.EntityBean"))
                    : entityBeanClass);
        }
        else if ((messageDrivenBeanClass == null
                ? (messageDrivenBeanClass = loadClass("javax.ejb.MessageDrivenBean"))
                : messageDrivenBeanClass).isAssignableFrom(beanClass)) {
            return (messageDrivenBeanClass == null
                    ? (messageDrivenBeanClass = loadClass("javax.ejb.MessageDrivenBean"))
                    : messageDrivenBeanClass);
        }
        else if ((sessionBeanClass == null
                ? (sessionBeanClass = loadClass("javax.ejb.SessionBean"))
                : sessionBeanClass).isAssignableFrom(beanClass)) {
            return (sessionBeanClass == null
                    ? (sessionBeanClass = loadClass("javax.ejb.SessionBean"))
                    : sessionBeanClass);
        }

        return null;
    }

    /**
     * Wraps a single type in an array for the general filter.
     */
    private List extractClassTypes(List classList, Class classType) {
        return extractClassTypes(classList, new Class[] {classType});
    }

    /**
     * Keeps the names of Class entries assignable to any of the given types and passes String
     * entries through unfiltered, since their type cannot be checked here. The break adds a class
     * only once even when it matches several types; for example, a class implementing both
     * EntityBean and SessionBean appears once.
     */
    private List extractClassTypes(List classList, Class[] classType) {
        final List list = new Vector();
        Iterator i = classList.iterator();
        while (i.hasNext()) {
            final Object obj = i.next();
            if (obj instanceof Class)
            {

                Class clz = (Class)obj;
                for (int c=0; c<classType.length; c++) {
                    if (classType[c].isAssignableFrom(clz)) {
                        list.add(clz.getName());
                        break;
                    }
                }
            } else {
                // String object
                list.add(obj.toString());
            }
        }

        return list;
    }

    /**
     * Maps the uiIs*Bean answers back to the matching cached interface, giving the same value as a
     * non-null beanClassType, or null otherwise.
     */
    private Class getSelectedClassType() {
        Class classType = null;
        if (uiIsEntityBean())
            classType = (entityBeanClass == null
                    ? (entityBeanClass = loadClass("javax.ejb.EntityBean"))
                    : entityBeanClass);
        else if (uiIsMessageDrivenBean())
            classType = (messageDrivenBeanClass == null
                    ? (messageDrivenBeanClass = loadClass("javax.ejb.MessageDrivenBean"))
                    : messageDrivenBeanClass);
        else if (uiIsSessionBean())
            classType = (sessionBeanClass == null
                    ? (sessionBeanClass = loadClass("javax.ejb.SessionBean"))
                    : sessionBeanClass);
        return classType;
    }

    /**
     * Wizard mode rebuilds the widgets from UI state (beanClassType, the class list and the stored
     * description). Deployment mode copies every value from the descriptor. Both end by re-laying
     * out the pane, because models and enablement may have changed size.
     */
    public void refresh()
    {
        if (isWizardMode())
        {
            // Is the SESSION/ENTITY pulldown enabled?
            if (uiIsEntityBean() )
            {
                // Entity and message-driven kinds show a single fixed, read-only entry; only
                // session beans offer a choice.
                sessionStateCombo.setEnabled(true);
                sessionStateCombo.setModel(new String[] {ENTITY_RB});
                sessionStateCombo.setSelectedItem(ENTITY_RB);
                sessionStateCombo.setReadOnly(true);
            }
            else if (uiIsMessageDrivenBean())
            {
                sessionStateCombo.setEnabled(true);
                sessionStateCombo.setModel(new String[] {MSG_DRIVEN_RB});
                sessionStateCombo.setSelectedItem(MSG_DRIVEN_RB);
                sessionStateCombo.setReadOnly(true);
            }
            else if (uiIsSessionBean())
            {
                sessionStateCombo.setEnabled(true);
                sessionStateCombo.setModel(new String[] {SESSION_STATELESS_RB, SESSION_STATEFUL_RB});
                String sel = (String) sessionStateCombo.getSelectedItem();
                // Defaults to stateless when nothing is selected, and keeps an existing non-empty
                // choice.
                if (sel==null || sel.equals(""))
                    sessionStateCombo.setSelectedItem(SESSION_STATELESS_RB);

                sessionStateCombo.setReadOnly(false);
            }
            else
            {
                // With no recognised bean kind, the combo shows a blank entry and is disabled.
                sessionStateCombo.setModel(new String[] {" "});
                sessionStateCombo.setEnabled(false);
            }

            // Message-driven beans have no local or remote interfaces, so both boxes are disabled
            // for them and enabled for every other kind.
            boolean state = !(uiIsMessageDrivenBean());
            localInterfacesBox.setEnabled(state);
            remoteInterfacesBox.setEnabled(state);

            // refresh bean class combo box (since options should not allow non-enterprise beans to be chosen)
            List modelList = extractClassTypes(ejbClasses,BEAN_TYPES);
            modelList.add(0, " "); // allow none to be selected
            classNameCombo.setModel( modelList );

            // Passes a null ref, so descriptionUpdated only records the text and writes nothing to
            // a descriptor.
            descInspector.setDescriptionInspector(uiGetDescription(), uiGetDisplayName(), this, null);
        }
        else
        {
        // Each combo gets a one-item model holding the descriptor's value; an interface the
        // descriptor lacks gets a null model instead.
        classNameCombo.setModel(new Object[] {descriptor.getEjbClassName()});

            localHomeInterface.setModel((descriptor.getLocalHomeClassName() != null)
                    ? new Object[] {descriptor.getLocalHomeClassName()} : null);

            localInterface.setModel((descriptor.getLocalClassName() != null)
                    ? new Object[] {descriptor.getLocalClassName()} : null);

            remoteHomeInterface.setModel((descriptor.getHomeClassName() != null)
                    ? new Object[] {descriptor.getHomeClassName()} : null);

            remoteInterface.setModel((descriptor.getRemoteClassName() != null)
                    ? new Object[] {descriptor.getRemoteClassName()} : null);

            displayNameText.setText(descriptor.getDisplayName());

            // Stays true for descriptor kinds matched below other than message-driven, and for
            // unmatched ones, so only a message-driven bean disables the interface boxes.
            boolean interfaceEnabled = true;
            
            if (descriptor instanceof EjbEntityDescriptor)
            {
                EjbEntityDescriptor eeb = (EjbEntityDescriptor)descriptor;
                sessionStateCombo.setEnabled(true);
                sessionStateCombo.setModel(new String[] {ENTITY_RB});
                sessionStateCombo.setSelectedItem(ENTITY_RB);
                sessionStateCombo.setReadOnly(true);
                interfaceEnabled = true;
            } else if (descriptor instanceof EjbMessageBeanDescriptor) {
                 EjbMessageBeanDescriptor emb = (EjbMessageBeanDescriptor) descriptor;
                 sessionStateCombo.setEnabled(true);
                 sessionStateCombo.setModel(new String[] {MSG_DRIVEN_RB});
                 sessionStateCombo.setSelectedItem(MSG_DRIVEN_RB);
                 sessionStateCombo.setReadOnly(true);
                 interfaceEnabled= false;

            } else if (descriptor instanceof EjbSessionDescriptor) {
                EjbSessionDescriptor esd = (EjbSessionDescriptor) descriptor;
                sessionStateCombo.setEnabled(true);
                sessionStateCombo.setModel(new String[] {SESSION_STATELESS_RB, SESSION_STATEFUL_RB});
                // Shows the descriptor's actual session state, read-only, since deployment mode
                // does not change the bean kind here.
                sessionStateCombo.setSelectedItem(esd.isStateless() ? SESSION_STATELESS_RB : SESSION_STATEFUL_RB);
                sessionStateCombo.setReadOnly(true);
                interfaceEnabled = true;
            } else {
                sessionStateCombo.setModel(new String[] {" "});
                sessionStateCombo.setEnabled(false);
            }

            localInterfacesBox.setEnabled(interfaceEnabled);
            remoteInterfacesBox.setEnabled(interfaceEnabled);

            // Passes the descriptor as ref, so description edits are written back to it in
            // descriptionUpdated.
            descInspector.setDescriptionInspector(descriptor.getDescription(), descriptor.getDisplayName(), this, descriptor);
        }
        
        invalidate();
        validate();
    }

    /**
     * Extends the inherited read-only switch to the display-name field and the icon button.
     */
    public void setReadOnly(boolean state) {
        super.setReadOnly(state);
        displayNameText.setReadOnly(state);
        iconInspector.setReadOnly(state);
    }
    /**
     * Class objects shared by every instance, each loaded by name on first use and then reused by
     * the null-check-and-assign expressions above.
     */
    static Class ejbDescriptorClass;
    static Class entityBeanClass;
    static Class messageDrivenBeanClass;
    static Class sessionBeanClass;
    static Class ejbLocalHomeClass;
    static Class ejbLocalObjectClass;
    static Class ejbHomeClass;
    static Class ejbObjectClass;

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError with the
     * original as its cause, so the static initializer and inline lookups need no try blocks.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
