/*
 * Provides an inspector pane that edits the resource references of a WritableJndiNameEnvironment
 * descriptor. A single-selection table lists each reference by coded name, type, authentication,
 * sharable scope and description, and edits made in it go straight to the reference objects.
 * Selecting a row fills a deployment settings box below the table. In that box two card panels
 * switch by resource type: the upper card holds the JNDI name or URL, and the lower card holds
 * user and password or mail settings. Action events on those fields write the values back to the
 * selected reference, and every write calls changed() on the owning descriptor. refresh() reloads
 * the table from the descriptor and shows the selected row again.
 */
package com.sun.enterprise.tools.deployment.ui.shared;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbDescriptor;
import com.sun.enterprise.deployment.EjbSessionDescriptor;
import com.sun.enterprise.deployment.JndiNameEnvironment;
import com.sun.enterprise.deployment.MailConfiguration;
import com.sun.enterprise.deployment.ResourceReferenceDescriptor;
import com.sun.enterprise.deployment.WritableJndiNameEnvironment;
import com.sun.enterprise.resource.ResourcePrincipal;
import com.sun.enterprise.security.PrincipalImpl;
import com.sun.enterprise.tools.deployment.ui.UIUtils;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UICardPanel;
import com.sun.enterprise.tools.deployment.ui.utils.UIJndiName;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledPasswordField;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTextField;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.NotificationEvent;
import com.sun.enterprise.util.NotificationListener;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

public class ResourceRefsInspector 
    extends InspectorPane {

    // lazily loaded class object used for the string manager
    static Class  resourceRefsInspectorClass;

    /**
     * resourceRefsInspectorClass is still null while this initializer runs, so the class is loaded
     * by name through loadClass and cached in that field.
     */
    private static LocalStringManagerImpl localStrings = 
        new LocalStringManagerImpl(resourceRefsInspectorClass == null ? 
            (resourceRefsInspectorClass = 
                loadClass("com.sun.enterprise.tools.deployment.ui.shared.ResourceRefsInspector")) :
            resourceRefsInspectorClass);

    private static String RESFACT_REF = localStrings.getLocalString(
        "enterprise.tools.deployment.ui.descriptor.resourcefactoriesrefrencedincode",
        "Resource factories referenced in code");
    private static String DEPLOYMENT_SETTINGS = localStrings.getLocalString(
        "enterprise.tools.deployment.ui.descriptor.deploymentsettings",
        "Deployment Settings");
    /**
     * Fills the {0} slot with the reference name, so a reference named jdbc/Orders gives a title
     * like "Deployment Settings for jdbc/Orders".
     */
    private static String DEPLOYMENT_SETTINGS_FOR(String refName) { 
        return  localStrings.getLocalString(
        "enterprise.tools.deployment.ui.descriptor.deploymentsettingsfor",
        "Deployment Settings for {0}", new Object[] {refName});
    }
    private static String JNDI_NAME = localStrings.getLocalString(
        "enterprise.tools.deployment.ui.descriptor.linkvalue",
        "JNDI Name:");
    private static String URL_TITLE = localStrings.getLocalString(
        "enterprise.tools.deployment.ui.descriptor.url",
        "URL");
    private static String USER_NAME = localStrings.getLocalString(
        "enterprise.tools.deployment.ui.descriptor.username",
        "User name:");
    private static String USER_PASS = localStrings.getLocalString(
        "enterprise.tools.deployment.ui.descriptor.password",
        "Password:");
    private static String MAIL_FROM = localStrings.getLocalString(
        "enterprise.tools.deployment.ui.descriptor.from",
        "From:");
    private static String MAIL_HOST = localStrings.getLocalString(
        "enterprise.tools.deployment.ui.descriptor.host",
        "Host:");
    private static String USER_PASSWD_PANEL = localStrings.getLocalString(
        "enterprise.tools.deployment.ui.descriptor.userpasswdpanel",
        "Password");
    private static String JAVA_MAIL = localStrings.getLocalString(
        "enterprise.tools.deployment.ui.descriptor.javamail",
        "Java Mail");
    /**
     * Card key for the lower card panel. It is kept apart from the localized URL_TITLE, which is
     * only used as a field label.
     */
    private static String URL = "URL";
    private static final String RESREF_TABLE_TOOLTIP = localStrings.getLocalString(
        "ui.resourcerefsinspector.resfact_table.tooltip", "Table of resource references");
    private static final String RESREF_TYPE_TOOLTIP = localStrings.getLocalString(
        "ui.resourcerefsinspector.resfact_table.type.tooltip", "Click to Edit Resource Type");
    private static final String RESREF_AUTH_TOOLTIP = localStrings.getLocalString(
        "ui.resourcerefsinspector.resfact_table.auth.tooltip", "Click to Edit Resource Authentication");
    private static final String RESREF_SHARE_TOOLTIP = localStrings.getLocalString(
        "ui.resourcerefsinspector.resfact_table.sharable.tooltip", "Click to Toggle Sharable Scope");

    private static final String REFREF_COL_CODEDNAME = localStrings.getLocalString(
        "ui.resourcerefsinspector.resfact_table.coded_name", "Coded Name");
    private static final String RESREF_COL_TYPE = localStrings.getLocalString(
        "ui.resourcerefsinspector.resfact_table.type",  "Type");
    private static final String RESREF_COL_AUTH = localStrings.getLocalString(
        "ui.resourcerefsinspector.resfact_table.auth", "Authentication");
    private static final String RESREF_COL_SHARABLE = localStrings.getLocalString(
        "ui.resourcerefsinspector.resfact_table.sharable", "Sharable");

    private static String TABNAME =  localStrings.getLocalString(
                "ui.resourcerefsinspector.tabname", "Resource Ref's");
    private static String wizardHelpID = "ResourceRef";
    private static String deployHelpID = "ResourceRef";

    private WritableJndiNameEnvironment descriptor;

    ResourceRefsTableModel  resourceRefsTableModel;
    ResourceRefsTable resourceRefsTable;

    JButton  addPB;
    JButton  delPB;

    UITitledBox deploymentSettingsPanel;

    UITitledTextField urlValueText = null;
    UIJndiName linkValueText = null;
    UIJndiName jndiNameText = null;
    UITitledTextField userNameText;
    UITitledPasswordField passwdText;

    UITitledTextField mailFromText;
    UITitledTextField mailHostText;
    UITitledTextField mailUserNameText;

    UICardPanel lowerCardPanel;
    UICardPanel upperCardPanel;

    /**
     * Choices for the type column's combo box. Index 0 is the type given to each new reference by
     * addResourceRefAction, so the order matters.
     */
    String[] resourceTypes = {
        "javax.sql.DataSource",
        "javax.mail.Session",
        "java.net.URL",
        "javax.jms.QueueConnectionFactory",
        "javax.jms.TopicConnectionFactory",
        "javax.resource.cci.ConnectionFactory"
    };

    /**
     * Choices for the authentication column. The first entry is the default for new references.
     */
    String[] authTypes = {
        ResourceReferenceDescriptor.CONTAINER_AUTHORIZATION,
        ResourceReferenceDescriptor.APPLICATION_AUTHORIZATION
    };


    /**
     * Card keys for the upper card panel. initializeLayout registers each card under one of these
     * keys, and showResourceType must show it under the same key.
     */
    public final String JNDI_COMBO_PANEL = "jndiCombo";
    public final String JNDI_TEXT_PANEL = "jndiText";
    public final String URL_TEXT_PANEL = "urlText";

    public static InspectorPane newInspectorPane(String mode, Object obj) {
        return new ResourceRefsInspector(mode);
    }

    public String getTabName(){
        return TABNAME;
    }

    /**
     * Both help IDs hold the same value, so the mode changes nothing at present, but the two can
     * be set apart.
     */
    public String getHelpID() {
        return isDevelopmentMode() ? wizardHelpID : deployHelpID;
    }

    static Class  writableJndiNameEnvironmentClass;
    /**
     * Resolves the class by name the first time it is asked for and caches it in the static field.
     */
    public Class getDescriptorClass(){
        return writableJndiNameEnvironmentClass == 
            null ? (writableJndiNameEnvironmentClass = 
                loadClass("com.sun.enterprise.deployment.WritableJndiNameEnvironment")) :
            writableJndiNameEnvironmentClass;
    }

    public Descriptor getDescriptor(){
        return (Descriptor)descriptor;
    }

    /**
     * Nothing happens if the same descriptor is passed again, so the table is not cleared on
     * repeated calls. A descriptor that is not a WritableJndiNameEnvironment leaves the pane with
     * a null descriptor. The table is only cleared here; it is filled again by refresh().
     */
    public void setDescriptor(Descriptor desc){
        if(descriptor != desc){
            descriptor = desc instanceof WritableJndiNameEnvironment ? (WritableJndiNameEnvironment)desc : null;
            resourceRefsTable.clearTableData();
        }
    }   
 
    /**
     * The layout must be built before the mode is set, because every widget field is created in
     * initializeLayout.
     */
    private ResourceRefsInspector(String mode){
        initializeLayout();
        setInspectorMode(mode);
    }

    /**
     * Builds, top to bottom, the reference table with its Add and Delete buttons, then the
     * deployment settings box with its two card panels. It ends in the deselected state.
     */
    private void initializeLayout() {

        GridBagConstraints c = new GridBagConstraints();
        GridBagLayout gb1 = new GridBagLayout();
        setLayout(gb1);

        // Resource ref panel here
        UITitledBox titledBox = new UITitledBox(RESFACT_REF, true);

        c.weightx = 0.5;
        c.weighty = 0.5;
        c.gridx = 0;
        c.gridy = 0;
        c.gridwidth = 1;
        c.gridheight  = 1;
        c.insets = new Insets(5,5,5,5);
        c.fill = GridBagConstraints.BOTH;
        add(titledBox, c);

        UITitledTable resourceRefsPanel = new UITitledTable(null, false);
        titledBox.addWithGBConstraints(resourceRefsPanel);

        // Create the table
        resourceRefsTable = new ResourceRefsTable(this,
            new ResourceRefsTableModel(this));
        resourceRefsTable.getSelectionModel().addListSelectionListener(
            new ResourceRefsSelectionListener());
        resourceRefsTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        // Gives most of the spare height to the table rather than to the settings box added below
        // it.
        resourceRefsPanel.getGBConstraints().weighty = 0.85;
        resourceRefsPanel.setTableView(resourceRefsTable);

        //The Add Button
        addPB = UIButton.createAddButton(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                addResourceRefAction();
            }
        });
        resourceRefsPanel.addControlButton(addPB);

        // The delete button
        delPB = UIButton.createDeleteButton(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                deleteResourceRefAction();
            }
        }, true);
        // Registered as a selection-enabled button, so Delete is only usable while a row is
        // selected.
        resourceRefsPanel.addSelectionEnabledButton(delPB);

        // Deployment settings panel below the table
        deploymentSettingsPanel = new UITitledBox(DEPLOYMENT_SETTINGS, true);

        // These changes to the box's constraints happen before the settings panel is added. With
        // weighty 0 the panel gets no extra height, and the right inset is 85 pixels.
        GridBagConstraints gbc = titledBox.getGBConstraints();
        gbc.weighty = 0.0;
        gbc.insets.top = 5;
        gbc.insets.right = 85;
        titledBox.addWithGBConstraints(deploymentSettingsPanel);

        //Build the card panels, upper first
        //
        upperCardPanel = new  UICardPanel();

        c.weightx = 0.5;
		c.weighty = 0.0;
		c.gridx = 0;
		c.gridy = 1;
		c.gridwidth = 1;
		c.gridheight  = 1;
		c.insets = new Insets(5,5,5,5);
		deploymentSettingsPanel.add(upperCardPanel, c);

		// create the JNDI name panel holding a UIJndiName object
		//
		JPanel jndiTextPanel = new JPanel(new BorderLayout());
		linkValueText = new UIJndiName(false);
         // Pressing Enter in this field stores the typed JNDI name on the selected reference. This
         // field is used for mail sessions, data sources and any other type that is not a URL, JMS
         // or connector type.
         linkValueText.addActionListener(new ActionListener(){
             public void actionPerformed (ActionEvent ae){
                storeLinkValue(linkValueText.getJndiName());
             } 
         });

		jndiTextPanel.add(linkValueText);

        upperCardPanel.addCard(jndiTextPanel, JNDI_TEXT_PANEL);

		// create the URL panel
		//
		JPanel urlTextPanel = new JPanel(new BorderLayout());
        urlValueText = new UITitledTextField(URL_TITLE+":", false);
         // The URL text is also stored through storeLinkValue, so a URL reference keeps its URL in
         // the JNDI name property.
         urlValueText.addActionListener(new ActionListener(){
             public void actionPerformed (ActionEvent ae){
                storeLinkValue(urlValueText.getText());
             } 
         });

        urlTextPanel.add(urlValueText);

        upperCardPanel.addCard(urlTextPanel, URL_TEXT_PANEL);

		// create the combo in a panel
		//
		JPanel jndiComboPanel = new JPanel(new BorderLayout());
		jndiNameText = new UIJndiName(false);
         // This field is used for JMS queue or topic factories and connector factories. Its value
         // goes through storeJndiComboValue, which skips changed() when no descriptor is set.
         jndiNameText.addActionListener(new ActionListener(){
             public void actionPerformed (ActionEvent ae){
                storeJndiComboValue();
             } 
         });
		jndiComboPanel.add(jndiNameText);

        upperCardPanel.addCard(jndiComboPanel, JNDI_COMBO_PANEL);

        // lower card panel starts here
        lowerCardPanel = new UICardPanel();
        // Starts from a copy of the settings panel's constraints, so the changes below do not
        // touch the shared constraints object.
        c = deploymentSettingsPanel.getGBConstraintsCopy();
        c.weightx = 0.5;
		c.weighty = 0.0;
		c.gridx = 0;
		c.gridy = 2;
		c.gridwidth = 1;
		c.gridheight  = 1;
		c.insets = new Insets(5,5,5,5);
		deploymentSettingsPanel.add(lowerCardPanel, c);

        // password panel
        final JPanel userPasswdPanel = new JPanel(new GridBagLayout());
        lowerCardPanel.addCard(userPasswdPanel, USER_PASSWD_PANEL);

        userNameText = new UITitledTextField(USER_NAME, false);
        // Enter in the user name field stores both the user name and the current password as one
        // principal.
        userNameText.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent ae){
                storeUserName();
            }
        });
        c.weightx = 0.5;
		c.weighty = 0.0;
		c.gridx = 0;
		c.gridy = 0;
		c.gridwidth = 1;
		c.gridheight  = 1;
		c.insets = new Insets(0,0,0,7);
		userPasswdPanel.add(userNameText, c);

        passwdText = new UITitledPasswordField(USER_PASS, false);
        // Enter in the password field also rebuilds the whole principal, using the user name
        // currently in userNameText.
        passwdText.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent ae){
                storePassword();
            }
        });
        c.weightx = 0.5;
		c.weighty = 0.0;
		c.gridx = 1;
		c.gridy = 0;
		c.gridwidth = 1;
		c.gridheight  = 1;
		c.insets = new Insets(0,0,0,0);
		userPasswdPanel.add(passwdText, c);

        // url panel
        final JPanel urlPanel = new JPanel();
        lowerCardPanel.addCard(urlPanel, URL);

        // java mail panel
        final JPanel mailPanel = new JPanel(new GridBagLayout());
        lowerCardPanel.addCard(mailPanel, JAVA_MAIL);

        mailFromText = new UITitledTextField(MAIL_FROM, false);
        // All three mail fields share one handler. Enter in any of them stores all three values
        // together.
        mailFromText.addActionListener(new ActionListener(){
            public void actionPerformed (ActionEvent ae){
                storeMailConfig();
            } 
        });
        c.weightx = 0.5;
		c.weighty = 0.0;
		c.gridx = 0;
		c.gridy = 0;
		c.gridwidth = 1;
		c.gridheight  = 1;
		c.insets = new Insets(0,0,0,7);
		mailPanel.add(mailFromText, c);

        mailHostText = new UITitledTextField(MAIL_HOST, false);
        mailHostText.addActionListener(new ActionListener(){
            public void actionPerformed (ActionEvent ae){
                storeMailConfig();
            } 
        });
        c.weightx = 0.5;
		c.weighty = 0.0;
		c.gridx = 1;
		c.gridy = 0;
		c.gridwidth = 1;
		c.gridheight  = 1;
		c.insets = new Insets(0,0,0,7);
		mailPanel.add(mailHostText, c);

        mailUserNameText = new UITitledTextField(USER_NAME, false);
        mailUserNameText.addActionListener(new ActionListener(){
            public void actionPerformed (ActionEvent ae){
                storeMailConfig();
            } 
        });
        c.weightx = 0.5;
		c.weighty = 0.0;
		c.gridx = 2;
		c.gridy = 0;
		c.gridwidth = 1;
		c.gridheight  = 1;
		c.insets = new Insets(0,0,0,0);
		mailPanel.add(mailUserNameText, c);

        // Called last because it touches fields created above. The pane starts with every settings
        // field disabled until a row is selected.
        deSelectAction();
    }

    /**
     * Returns null when nothing is selected. In that case getMinSelectionIndex gives -1 and
     * isSelectedIndex(-1) is false. The table allows only one selected row, so the minimum index
     * is that row.
     */
    ResourceReferenceDescriptor getSelectedResourceReference(){
        ResourceReferenceDescriptor resourceRef = null;
        ListSelectionModel  lsm = resourceRefsTable.getSelectionModel();
        int minIndex = lsm.getMinSelectionIndex();
        if (lsm.isSelectedIndex(minIndex)) {
            resourceRef = getTableModel().getRow(minIndex);
        }        
        return resourceRef;
    }

    ResourceRefsTableModel getTableModel(){
        return (ResourceRefsTableModel)resourceRefsTable.getModel();
    }

    /**
     * Runs when the selection becomes empty. It disables the settings fields, blanks the
     * credential and mail texts, and restores the plain title so no stale reference name is shown.
     */
    private void deSelectAction(){
        // Right hand panel as well
        jndiNameText.setEnabled(false);
        linkValueText.setEnabled(false);
        userNameText.setText("");
        userNameText.setEnabled(false);
        passwdText.setText("");
        passwdText.setEnabled(false);
        mailFromText.setText("");
        mailFromText.setEnabled(false);
        mailHostText.setEnabled(false);
        mailUserNameText.setText("");
        mailUserNameText.setEnabled(false);

        deploymentSettingsPanel.setTitle(DEPLOYMENT_SETTINGS);
    }

    /**
     * Loads the selected reference into the fields before enabling them.
     */
    private void selectAction(){
            //Refresh the right hand panel here.
        showResourceRef(getSelectedResourceReference());
        jndiNameText.setEnabled(true);
        linkValueText.setEnabled(true);
        userNameText.setEnabled(true);
        passwdText.setEnabled(true);
        mailFromText.setEnabled(true);
        mailHostText.setEnabled(true);
        mailUserNameText.setEnabled(true);
    }

    /**
     * Shared by the JNDI text field and the URL field. With no row selected, the typed value is
     * dropped.
     */
    private void storeLinkValue(String value){
        ResourceReferenceDescriptor resourceRef = getSelectedResourceReference();
        if(resourceRef != null) {
            resourceRef.setJndiName(value);
            ((Descriptor)descriptor).changed();
        }
    }

    private void storeJndiComboValue(){
        ResourceReferenceDescriptor resourceRef = getSelectedResourceReference();
        if(resourceRef != null) {
            resourceRef.setJndiName(jndiNameText.getJndiName());
            if(descriptor != null)
                ((Descriptor)descriptor).changed();
        }
    }

    /**
     * The password is trimmed here but not in storePassword. A password typed as " pw " is stored
     * as "pw" when Enter is pressed in the user name field, and as " pw " when Enter is pressed in
     * the password field.
     */
    private void storeUserName(){
        ResourceReferenceDescriptor resourceRef = getSelectedResourceReference();
        if(resourceRef != null) {
            String rawPassword = new String(passwdText.getPassword());
            resourceRef.setResourcePrincipal(new ResourcePrincipal(
                userNameText.getText(), rawPassword.trim()));
            ((Descriptor)descriptor).changed();
        }
    }

    /**
     * Builds a new principal from both fields, so the stored user name always comes from the text
     * field, whichever field fired.
     */
    private void storePassword(){
        ResourceReferenceDescriptor resourceRef = getSelectedResourceReference();
        if(resourceRef != null) {
            String passwd = new String(passwdText.getPassword());
            resourceRef.setResourcePrincipal(new ResourcePrincipal(
                userNameText.getText(), passwd));
            ((Descriptor)descriptor).changed();
        }
    }

    /**
     * Replaces the reference's mail configuration with one built from all three fields. The
     * constructor takes user name, sender and host in that order, which differs from the on-screen
     * order of from, host and user.
     */
    private void storeMailConfig(){
        ResourceReferenceDescriptor resourceRef = getSelectedResourceReference();
        if(resourceRef != null) {
            String userName = mailUserNameText.getText();
            String host = mailHostText.getText();
            String mailFrom = mailFromText.getText();
            MailConfiguration mailConfig =
                new MailConfiguration(userName, mailFrom, host);
            resourceRef.setMailConfiguration(mailConfig);
            ((Descriptor)descriptor).changed();
        }
    }

    /**
     * A null reference returns early and leaves the panel showing its previous contents. Otherwise
     * the type picks which name field is filled, the title is set, the matching cards are shown,
     * and the credential and mail fields are loaded or blanked.
     */
    private void showResourceRef(ResourceReferenceDescriptor resourceRef){
        if(resourceRef == null)
            return;

        // Lets handle the property panel first
        String resType = resourceRef.getType();
        if(resType.equals("javax.jms.QueueConnectionFactory") ||
            resType.equals("javax.jms.TopicConnectionFactory") ||
            resType.equals("javax.resource.cci.ConnectionFactory") )
        {
            String jndiName = resourceRef.getJndiName();
            // Only in debug mode is the combo given sample JNDI names to choose from. Otherwise it
            // keeps whatever names it already holds.
            if(UIUtils.debugMode()) {
                jndiNameText.setJndiNames(new Object[] {"ConnFactory",  "QueConnFactory", "TopicConnFactory"});
            }
            jndiNameText.setJndiName(jndiName);
        } else if(resType.equals("java.net.URL")) {
            urlValueText.setText(resourceRef.getJndiName());
        }else 
            linkValueText.setJndiName(resourceRef.getJndiName());
        
        // Add deployment settings for
        deploymentSettingsPanel.setTitle(
            DEPLOYMENT_SETTINGS_FOR(((Descriptor)resourceRef).getName()));

        // Now lets handle the password panel
        showResourceType(resType);

        // The principal's name is read through PrincipalImpl, so the stored principal must be of
        // that type. With no principal, both fields are blanked so an earlier row's values do not
        // remain.
        ResourcePrincipal principal = resourceRef.getResourcePrincipal();
        if(principal != null){
            userNameText.setText(((PrincipalImpl)principal).getName());
            passwdText.setText(principal.getPassword());
        }else{
            userNameText.setText("");
            passwdText.setText("");
        }
        
        // With no mail configuration, all three mail fields are blanked rather than left over from
        // the previously shown reference.
        MailConfiguration mailConfig = resourceRef.getMailConfiguration();
        if(mailConfig != null){
            mailUserNameText.setText(mailConfig.getUsername());
            mailFromText.setText(mailConfig.getMailFrom());
            mailHostText.setText(mailConfig.getMailHost());
        }else{
            mailUserNameText.setText("");
            mailFromText.setText("");
            mailHostText.setText("");
        }
    }

    /**
     * Keeps at most one unnamed reference. If a row with an empty coded name already exists, no
     * new reference is made and that row is selected instead. A new reference has an empty name
     * and description, the first resource type and the first authentication type.
     */
    private void addResourceRefAction(){
        if(resourceRefsTable.getRowWithValue(0, "") == null){
            ResourceReferenceDescriptor  ref = new ResourceReferenceDescriptor();
            ((Descriptor)ref).setName("");
            ref.setType(resourceTypes[0]);
            ref.setAuthorization(authTypes[0]);
            ((Descriptor)ref).setDescription("");
            descriptor.addResourceReferenceDescriptor(ref);
        }
        // The empty-named row is selected once the table is next updated, after invokeRefresh has
        // reloaded it from the descriptor.
        resourceRefsTable.selectRowWithValueOnUpdate(0, "");
        invokeRefresh();
    }

    /**
     * confirmDeleteSelection returns null when nothing is to be deleted, and then the descriptor
     * is left unchanged. Otherwise each returned reference is removed before a single refresh.
     */
    private void deleteResourceRefAction(){
        Object[] list =  resourceRefsTable.confirmDeleteSelection(null, null);
        if (list != null) {
            for (int i=0;i <list.length;i++)
                descriptor.removeResourceReferenceDescriptor((ResourceReferenceDescriptor)list[i]);
            invokeRefresh();
        } else 
            return;
    }

    /**
     * Rebuilds the table rows from the descriptor's current reference set. It then redraws the
     * settings for whichever row is still selected, which does nothing if none is.
     */
    public void refresh(){
        resourceRefsTable.updateTableData(((JndiNameEnvironment)descriptor).getResourceReferenceDescriptors());
        resourceRefsTable.sizeColumnsToFit(0);
        showResourceRef(getSelectedResourceReference());
    }

    /**
     * Maps a type to its pair of cards. Mail sessions get the JNDI text and the mail fields. URLs
     * get the URL text and no lower card. JMS and connector factories get the JNDI combo and
     * credentials. Every other type, including DataSource and custom typed names, gets the JNDI
     * text and credentials.
     */
    private void showResourceType(String resType) {
        if(resType.equals("javax.mail.Session")){
            upperCardPanel.showCard(JNDI_TEXT_PANEL);
            lowerCardPanel.showCard(JAVA_MAIL);
        }else if(resType.equals("java.net.URL")){ 
            upperCardPanel.showCard(URL_TEXT_PANEL);
            lowerCardPanel.showCard(null);
        }else if(
        resType.equals("javax.jms.QueueConnectionFactory") ||
            resType.equals("javax.jms.TopicConnectionFactory") ||
            resType.equals("javax.resource.cci.ConnectionFactory") )
        {
            upperCardPanel.showCard(JNDI_COMBO_PANEL);
            lowerCardPanel.showCard(USER_PASSWD_PANEL);
        }
        else{
            upperCardPanel.showCard(JNDI_TEXT_PANEL);
            lowerCardPanel.showCard(USER_PASSWD_PANEL);
        }
    }

   /**
    * Standalone harness that shows the pane in a frame with an empty session bean descriptor.
    */
   public static void main(String[] args) {
        final ResourceRefsInspector ei = 
            new ResourceRefsInspector("WizardMode");
        JFrame f = new JFrame();
        f.setBounds(10, 10, 300, 300);
        f.getContentPane().add(ei);
        f.show();

        final EjbDescriptor descriptor = new EjbSessionDescriptor();

        ((Descriptor)
            descriptor).addNotificationListener(new NotificationListener(){
         
            // Passes the descriptor back on each notification. Because setDescriptor ignores the
            // same descriptor, this does not clear the table.
            public void notification(NotificationEvent ne){
                 ei.setDescriptor(descriptor);
            }
            
        });

        ei.setDescriptor(descriptor);
    }
   
   /**
    * Turns the checked ClassNotFoundException into an error, so the call can be used inside static
    * field initializers and lazy getters without a try block.
    */
   static Class loadClass(String className) {
       try {
           return Class.forName(className);
       } catch(ClassNotFoundException e) {
           throw new NoClassDefFoundError(e.getMessage());
       }
   }

    /**
     * Maps each ResourceReferenceDescriptor row to five columns: coded name, type, authentication,
     * sharable and description.
     */
    public static class ResourceRefsTableModel
        extends InspectorTableModel {

        ResourceRefsInspector  inspector;
        private final ResourceRefsInspector owner;

        public ResourceRefsTableModel(ResourceRefsInspector owner) {

            super(new String[] {
                REFREF_COL_CODEDNAME, // coded name
                RESREF_COL_TYPE,  // type
                RESREF_COL_AUTH, // authorization
                RESREF_COL_SHARABLE, // sharable
                DescriptionInspector.DESCRIPTION_COLUMN_INIT //description
            });

            this.owner = owner;

        }

        public ResourceReferenceDescriptor getRow(int index) {
            return (ResourceReferenceDescriptor) getRowObject(index);
        }

        /**
         * Column 3 is shown as a Boolean, TRUE only when the sharing scope equals
         * RESOURCE_SHAREABLE. Any column index outside 0 to 4 gives null.
         */
        public Object getObjectValue(Object obj, int col) {

            ResourceReferenceDescriptor ref = (ResourceReferenceDescriptor)obj;
            Object value = null;

            switch (col){
                case 0:
                    value = ((Descriptor)ref).getName();
                    break;
                case 1:
                    value = ref.getType();
                    break;
                case 2:
                    value = ref.getAuthorization();
                    break;
                case 3:
                    value = ref.getSharingScope().equals(ResourceReferenceDescriptor.RESOURCE_SHAREABLE) ?  Boolean.TRUE : Boolean.FALSE;
                    break;
                case 4:
                    value = ((Descriptor)ref).getDescription();
                    break;
            }
            return value;
        }

        /**
         * A null row is ignored. Every other edit, whatever the column, ends with changed() on the
         * owner's descriptor.
         */
        public void setObjectValue(Object obj, int col, Object value) {
            ResourceReferenceDescriptor ref = (ResourceReferenceDescriptor)obj;
            if(ref == null)
                return;
            // Every cell value is converted to text first. A Boolean from the sharable column
            // becomes "true" or "false", which case 3 maps to a sharing scope.
            String vs = value.toString();
            
            switch(col) {
                case 0:
                    ((Descriptor)ref).setName(vs);
                    break;
                case 1:
                    ref.setType(vs);
                    break;
                case 2:
                    ref.setAuthorization(vs);
                    break;
                case 3:
                    ref.setSharingScope(vs.equals("true") ?
                        ResourceReferenceDescriptor.RESOURCE_SHAREABLE :
                        ResourceReferenceDescriptor.RESOURCE_UNSHAREABLE);
                        break;
                case 4:
                    ((Descriptor)ref).setDescription(vs);
                    break;
            }
            ((Descriptor)owner.descriptor).changed();
        }

    }

    /**
     * Sets up single selection and description handling. It also fits combo-box editors to the
     * type and authentication columns, each with a tooltip renderer.
     */
    private static class ResourceRefsTable
        extends InspectorTable {

        private final ResourceRefsInspector owner;
            
        public ResourceRefsTable(ResourceRefsInspector owner, 
            ResourceRefsTableModel model) {
            super(model);
            this.owner = owner;
            this.setToolTipText(RESREF_TABLE_TOOLTIP);
            this.setSelectionMode
                (ListSelectionModel.SINGLE_SELECTION);
            this.setHandleDescriptionUpdates(true);
            // get the  columns
            TableColumn typeColumn = getColumnModel().getColumn(1);
            JComboBox  typeComboBox = new JComboBox(owner.resourceTypes);
            // Created through the owner, so the listener switches the owner's cards. The card
            // panels are built later in initializeLayout, but the listener only reads them when an
            // item event fires.
            typeComboBox.addItemListener(owner.new ResourceTypeItemListener());
            
            // An editable combo lets the user type a type not in resourceTypes. Such a type falls
            // into the default JNDI text and credentials cards.
            typeComboBox.setEditable(true);
            typeColumn.setCellEditor(new DefaultCellEditor(typeComboBox));
            DefaultTableCellRenderer typeRenderer = new DefaultTableCellRenderer();
            typeRenderer.setToolTipText(RESREF_TYPE_TOOLTIP);
            typeColumn.setCellRenderer(typeRenderer);

            TableColumn authColumn = getColumnModel().getColumn(2);
            // This combo is not editable, so authentication is limited to the two authTypes
            // values.
            JComboBox  authComboBox = new JComboBox(owner.authTypes);
            authColumn.setCellEditor(new DefaultCellEditor(authComboBox));
            DefaultTableCellRenderer authRenderer = new DefaultTableCellRenderer();
            authRenderer.setToolTipText(RESREF_AUTH_TOOLTIP);
            authColumn.setCellRenderer(authRenderer);
        }

    }

    private class ResourceTypeItemListener 
        implements ItemListener {

        /**
         * Swaps the cards as soon as a new type is picked in the table editor, before the edit is
         * committed. Swing fires a deselect event for the old item and then a select event for the
         * new one, and the state is not checked. The select event comes last, so the cards end up
         * matching the new choice.
         */
        public void itemStateChanged(ItemEvent evt) {
            String item = (String)evt.getItem();            
            showResourceType(item);
        }
    }

    class ResourceRefsSelectionListener 
        implements ListSelectionListener {

        /**
         * Clears the settings box when the selection becomes empty. Otherwise it loads the newly
         * selected reference and enables its fields.
         */
        public void valueChanged(ListSelectionEvent e){
            ListSelectionModel sm = (ListSelectionModel)e.getSource();

            if (sm.isSelectionEmpty())
                deSelectAction();
            else
                selectAction();
        }
    }
    
}
