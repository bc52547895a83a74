/*
 * Builds the "General" inspector tab for a connector descriptor as a Swing panel. Its combo boxes
 * cover the managed connection factory, the connection factory interface and implementation, and
 * the connection interface and implementation; a display name field, a transaction support choice
 * and buttons for version info, icons and description complete it. setDescriptor stores a
 * ConnectorDescriptor and calls invokeRefresh, and refresh copies the descriptor's values into the
 * widgets. Each widget's update handler writes the edited value back through an update* method. In
 * wizard mode the combo lists come from class names in the owning NewResAdaptWizard's file
 * contents, and empty fields default to the first name; otherwise each combo holds only the
 * descriptor's current value.
 */
package com.sun.enterprise.tools.deployment.ui.descriptor;

import com.sun.enterprise.deployment.ConnectorArchivist;
import com.sun.enterprise.deployment.ConnectorDescriptor;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.FileContentsDescriptor;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptionInspector;
import com.sun.enterprise.tools.deployment.ui.shared.IconInspector;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.rar.NewResAdaptWizard;
import com.sun.enterprise.tools.deployment.ui.utils.UIComponentUpdateHandler;
import com.sun.enterprise.tools.deployment.ui.utils.UIJarPackager;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledComboBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTextField;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Also serves as the listener handed to the icon and description dialog buttons, which report back
 * through addLargeIcon, addSmallIcon and descriptionUpdated.
 */
public class ResAdaptGeneralInspector extends InspectorPane 
    implements IconInspector.UpdateListener, DescriptionInspector.UpdateListener {

    /**
     * Shared lookup for every label below; the second argument of each getLocalString call is the
     * fallback text for its key.
     */
    private static LocalStringManagerImpl localStrings = 
        new LocalStringManagerImpl(ResAdaptGeneralInspector.class);

    private static String TOOLTIP = 
                localStrings.getLocalString("ui.resadaptgeneralinspector.tooltip",
				    "Resource Adapter Archive information");
    /**
     * The three TRANS_* labels are the items of cbTransSupport, in code order 0, 1, 2. refresh
     * selects them by code, and updateTransactionSupport maps them back by string equality, so
     * both directions must use these same strings.
     */
    private static String TRANS_NONE = 
                localStrings.getLocalString("ui.resadaptgeneralinspector.transactionsupport_none", "None");
    private static String TRANS_LOCAL = 
                localStrings.getLocalString("ui.resadaptgeneralinspector.transactionsupport_local", "Local");
    private static String TRANS_XA = 
                localStrings.getLocalString("ui.resadaptgeneralinspector.transactionsupport_xa", "XA");
    
    private static String MAN_CONN_FACT = 
                localStrings.getLocalString("ui.resadaptgeneralinspector.managedconnfact", "Managed Connection Factory:"); 
    private static String CONN_FACT = 
                localStrings.getLocalString("ui.resadaptgeneralinspector.connfactory", "Connection Factory"); 
    private static String INTERFACE = 
                localStrings.getLocalString("ui.resadaptgeneralinspector.interface", "Interface:");
    private static String IMPLEMENTATION = 
                localStrings.getLocalString("ui.resadaptgeneralinspector.implementation", "Implementation:");
    private static String CONNECTION = 
                localStrings.getLocalString("ui.resadaptgeneralinspector.connection", "Connection"); 

    private static String DISPLAY_NAME = 
                localStrings.getLocalString("ui.resadaptgeneralinspector.adapterdisplayname", "Resource Adapter Display Name:");

    private static String TRANS_SUPPORT = 
                localStrings.getLocalString("ui.resadaptgeneralinspector.transupport", "Transaction Support:");

    private static String VERSION_INFO = 
                localStrings.getLocalString("ui.resadaptgeneralinspector.versioninfo", "Version Information...");

    private static String TABNAME = 
                localStrings.getLocalString("ui.resadaptgeneralinspector.tabname", "General");
    
    /**
     * Both help IDs hold the same value, so getHelpID yields "General" in either mode.
     */
    private static String wizardHelpID = "General";
    private static String deployHelpID = "General";
    
    /**
     * Null until setDescriptor receives a ConnectorDescriptor. refresh returns early on null, but
     * the update* methods, the version dialog and the icon methods all read it directly, so they
     * assume it is set.
     */
    private ConnectorDescriptor descriptor;

    private UITitledComboBox cbMngConnFact = null;

    private UITitledComboBox cbConnFactInterface = null;
    private UITitledComboBox cbConnFactImplement = null;
    
    private UITitledComboBox cbConnInterface = null;
    private UITitledComboBox cbConnImplement = null;

    private UITitledTextField txRADispName = null;

    private UITitledComboBox cbTransSupport = null;

    /**
     * Non-null only while the version dialog is open: updateVersionInformation creates it, and
     * versionInfoOKAction disposes of it and clears it.
     */
    private VersionInfoDialog versionInfoDialog = null;

    private IconInspector.DialogDisplayButton        iconInspector = null;
    private DescriptionInspector.DialogDisplayButton descInspector = null;

    /**
     * The obj argument is not used; the descriptor arrives later through setDescriptor.
     */
    public static InspectorPane newInspectorPane(String mode, Object obj) {
        return new ResAdaptGeneralInspector(mode);
    }

    public  String getTabName() { return TABNAME; }
    public  String getHelpID() {
        return isDevelopmentMode()?wizardHelpID:deployHelpID;
    } 
    public  Class  getDescriptorClass() {
        return ConnectorDescriptor.class;
    }

    public Descriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Only a ConnectorDescriptor is kept and refreshed. Any other object, or null, clears the
     * field without a refresh, so the widgets go on showing the previous values.
     */
    public void setDescriptor(Descriptor obj) {
        if(obj instanceof ConnectorDescriptor) {
            descriptor = (ConnectorDescriptor)obj;
            invokeRefresh();
        } else {
            descriptor = null;
        }
    }

    /**
     * The mode is set before initLayout because the layout reads isWizardMode and isDeploymentMode
     * to decide editability and enabling.
     */
    private ResAdaptGeneralInspector(String mode) {

        setInspectorMode(mode);
        initLayout();
    }

    private void initLayout() {

	GridBagConstraints c = new GridBagConstraints(); 
	GridBagLayout gridbag = new GridBagLayout();
        setLayout(gridbag);

        setToolTipText(TOOLTIP);

	// The outer grid holds two columns: the left panel for class and name fields and the right
	// panel for transaction support and buttons.
	c.weighty = 0.5;
	
	// With gridx RELATIVE and gridy fixed at 0, each panel added to the pane sits to the right of
	// the previous one in a single row.
	c.gridx = GridBagConstraints.RELATIVE;
	c.gridy = 0;
	
	c.gridwidth = 1;
	c.gridheight = 1;
	c.insets = new Insets(0,5,0,5);
	c.fill = GridBagConstraints.BOTH;
        c.anchor = GridBagConstraints.CENTER;

        JPanel leftPanel = new JPanel(new GridBagLayout());
        // The weights 0.75 and 0.25 give the left panel three quarters of any extra width.
        c.weightx = 0.75;
        add(leftPanel,c);
        
        JPanel rightPanel = new JPanel(new GridBagLayout());
        c.weightx = 0.25;
        add(rightPanel,c);
        
	GridBagConstraints gbc = new GridBagConstraints(); 
    
	gbc.weightx = 0.5;
	gbc.weighty = 0.0;
    
	gbc.gridx      = 0;
	// With gridx 0 and gridy RELATIVE, every component added to either panel with gbc starts a new
	// row, stacking them vertically; the same constraints object serves both panels.
	gbc.gridy      = GridBagConstraints.RELATIVE;
    
	gbc.gridwidth  = 1;
	gbc.gridheight = 1;
	gbc.insets     = new Insets(0,0,5,0);
	gbc.fill       = GridBagConstraints.HORIZONTAL;
	gbc.anchor     = GridBagConstraints.CENTER;

        cbMngConnFact = new UITitledComboBox(MAN_CONN_FACT, false);
        // When the selection changes, the handler pushes the chosen class name into the
        // descriptor.
        cbMngConnFact.addUpdateHandler(new UIComponentUpdateHandler() {
                public void updateComponent(JComponent c) {
                        updateManagedConnectionFactory();
                }});
        leftPanel.add(cbMngConnFact,gbc);
        
        UITitledBox boxConnFact = new UITitledBox(CONN_FACT,true);

        cbConnFactInterface = new UITitledComboBox(INTERFACE, false);
        cbConnFactInterface.addUpdateHandler(new UIComponentUpdateHandler() {
                public void updateComponent(JComponent c) {
                        updateConnectionFactoryInterface();
                }});
        // Only the two interface combos become editable, and only in wizard mode, so a name not in
        // the class list can be typed. The implementation combos stay limited to listed classes.
        cbConnFactInterface.setEditable(isWizardMode());
        boxConnFact.setGBConstraints(cbConnFactInterface);
	boxConnFact.add(cbConnFactInterface);

        cbConnFactImplement = new UITitledComboBox(IMPLEMENTATION, false);
        cbConnFactImplement.addUpdateHandler(new UIComponentUpdateHandler() {
                public void updateComponent(JComponent c) {
                        updateConnectionFactoryImplementation();
                }});
        boxConnFact.setGBConstraints(cbConnFactImplement);
	boxConnFact.add(cbConnFactImplement);
        
        leftPanel.add(boxConnFact,gbc);
        
        UITitledBox boxConn = new UITitledBox(CONNECTION,true);

        cbConnInterface = new UITitledComboBox(INTERFACE, false);
        cbConnInterface.addUpdateHandler(new UIComponentUpdateHandler() {
                public void updateComponent(JComponent c) {
                        updateConnectionInterface();
                }});
        cbConnInterface.setEditable(isWizardMode());
        boxConn.setGBConstraints(cbConnInterface);
	boxConn.add(cbConnInterface);

        cbConnImplement = new UITitledComboBox(IMPLEMENTATION, false);
        cbConnImplement.addUpdateHandler(new UIComponentUpdateHandler() {
                public void updateComponent(JComponent c) {
                        updateConnectionImplementation();
                }});
        boxConn.setGBConstraints(cbConnImplement);
	boxConn.add(cbConnImplement);


        leftPanel.add(boxConn,gbc);

        txRADispName = new UITitledTextField(DISPLAY_NAME, false);
        // The non-blank validator runs on each update, because validate-on-update is switched on.
        txRADispName.addValidator(txRADispName.getNonBlankEntryValidator());
        txRADispName.setValidateOnUpdate(true);
        txRADispName.addUpdateHandler(new UIComponentUpdateHandler() {
                public void updateComponent(JComponent c) {
                        updateDisplayName();
                }});
        leftPanel.add(txRADispName,gbc);

        cbTransSupport = new UITitledComboBox(TRANS_SUPPORT, false);
        // The order of the items matches the codes 0 = none, 1 = local, 2 = XA used in refresh.
        cbTransSupport.addItem(TRANS_NONE);
        cbTransSupport.addItem(TRANS_LOCAL);
        cbTransSupport.addItem(TRANS_XA);
        cbTransSupport.addUpdateHandler(new UIComponentUpdateHandler() {
                public void updateComponent(JComponent c) {
                        updateTransactionSupport();
                }});
        rightPanel.add(cbTransSupport,gbc);

        JButton btnVersion = new JButton(VERSION_INFO);
        btnVersion.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent ae) {
                        updateVersionInformation();
                }
        });
        rightPanel.add(btnVersion,gbc);

        iconInspector = new IconInspector.DialogDisplayButton(this);
        rightPanel.add(iconInspector, gbc);
        // The icon button is enabled only in deployment mode; the description button's enabled
        // state is not changed here.
        iconInspector.setEnabled(isDeploymentMode());
        
	descInspector = new DescriptionInspector.DialogDisplayButton(this);
        rightPanel.add(descInspector, gbc);
        
    }

    public void refresh() {
        
        // Nothing is loaded until a ConnectorDescriptor has been set.
        if(descriptor == null) return;
        
        ConnectorArchivist connArch = (ConnectorArchivist)descriptor.getArchivist();
        // Both models are null outside wizard mode and are read only inside the isWizardMode
        // branches below.
        Object[] connFactModel = getConnectionFactoryModel();
        Object   connFactSel   = null;

        Object[] connModel     = getConnectionModel();
        Object   connSel       = null;
        
        // In wizard mode a missing value is replaced by the first class name and written back. For
        // example, model [a.B, a.C] with no stored value sets the descriptor to "a.B" and selects
        // it. Outside wizard mode the list holds just the stored value, which may be null.
        connFactSel = descriptor.getManagedConnectionFactoryImpl();
        if(isWizardMode()) {
            cbMngConnFact.setModel(connFactModel);
            if((connFactSel == null) && (connFactModel.length > 0)) {
                descriptor.setManagedConnectionFactoryImpl(connFactModel[0].toString());
                connFactSel = connFactModel[0];
            }
        } else {
            cbMngConnFact.setModel(new Object[]{connFactSel});
        }
        cbMngConnFact.setSelectedItem(connFactSel);
        cbMngConnFact.setReadOnly(isDeploymentMode());
        
        connFactSel = descriptor.getConnectionFactoryInterface();
        if(isWizardMode()) {
            cbConnFactInterface.setModel(connFactModel);
            // The standard CCI interface name is always offered. A stored name that is not among
            // the archive's classes is appended so it stays selectable instead of being replaced.
            // With no stored value and an empty class list, the selection stays null and the
            // descriptor is left unchanged.
            String d = "javax.resource.cci.ConnectionFactory"; // Default value
            if(!cbConnFactInterface.containsItem(d)) cbConnFactInterface.addItem(d);
            if(connFactSel == null) {
                if(connFactModel.length > 0) {
                    connFactSel = connFactModel[0];
                    descriptor.setConnectionFactoryInterface(connFactSel.toString());
                }
            } else if(!cbConnFactInterface.containsItem(connFactSel)) {
                cbConnFactInterface.addItem(connFactSel);
            } 
        } else {
            cbConnFactInterface.setModel(new Object[]{connFactSel});
        }
        cbConnFactInterface.setSelectedItem(connFactSel);
        cbConnFactInterface.setReadOnly(isDeploymentMode());
       
        connFactSel = descriptor.getConnectionFactoryImpl();
        if(isWizardMode()) {
            cbConnFactImplement.setModel(connFactModel);
            // Unlike the interface combo, a stored implementation that is not in the class list is
            // dropped, and the first class name is written over it. If the list is empty the
            // descriptor keeps its old value, but nothing is selected.
            if(!cbConnFactImplement.containsItem(connFactSel)) connFactSel = null;
            if((connFactSel == null) && (connFactModel.length > 0)) {
                descriptor.setConnectionFactoryImpl(connFactModel[0].toString());
                connFactSel = connFactModel[0];
            }
        } else {
            cbConnFactImplement.setModel(new Object[]{connFactSel});
        }
        cbConnFactImplement.setSelectedItem(connFactSel);
        cbConnFactImplement.setReadOnly(isDeploymentMode());
        
        // This follows the same rules as the connection factory interface, with
        // javax.resource.cci.Connection as the default entry.
        connSel = descriptor.getConnectionInterface();
        if(isWizardMode()) {
            cbConnInterface.setModel(connModel);
            String d = "javax.resource.cci.Connection"; // Default value
            if(!cbConnInterface.containsItem(d)) cbConnInterface.addItem(d);
            if(connSel == null) {
                if(connModel.length > 0) {
                    connSel = connModel[0];
                    descriptor.setConnectionInterface(connSel.toString());
                }
            } else if(!cbConnInterface.containsItem(connSel)) {
                cbConnInterface.addItem(connSel);
            }
        } else {
            cbConnInterface.setModel(new Object[]{connSel});
        }
        cbConnInterface.setSelectedItem(connSel);
        cbConnInterface.setReadOnly(isDeploymentMode());
       
        // This follows the same rules as the connection factory implementation: an unlisted stored
        // class is replaced by the first class name.
        connSel = descriptor.getConnectionImpl();
        if(isWizardMode()) {
            cbConnImplement.setModel(connModel);
            if(!cbConnImplement.containsItem(connSel)) connSel = null;
            if((connSel == null) && (connModel.length > 0)) {
                descriptor.setConnectionImpl(connModel[0].toString());
                connSel = connModel[0];
            }
        } else {
            cbConnImplement.setModel(new Object[]{connSel});
        }
        cbConnImplement.setSelectedItem(connSel);
        cbConnImplement.setReadOnly(isDeploymentMode());
 
        txRADispName.setText(descriptor.getName());
        
        cbTransSupport.setReadOnly(isDeploymentMode());
        // transaction support codes: 0 = none, 1 = local, 2 = XA
        switch(descriptor.getTransactionSupport()) {
            case 0:
                cbTransSupport.setSelectedItem(TRANS_NONE);
                break;
            case 1:
                cbTransSupport.setSelectedItem(TRANS_LOCAL);
                break;
            case 2:
                cbTransSupport.setSelectedItem(TRANS_XA);
                break;
            default:
                cbTransSupport.setSelectedItem("");
                break;
        }
	// The description button gets the current text and name, with this pane as the listener that
	// receives the edited description.
	descInspector.setDescriptionInspector(descriptor.getDescription(), 
					      descriptor.getName(), 
					      this, 
					      descriptor);
    }

    
    /**
     * In wizard mode the owner must be a NewResAdaptWizard, given the cast, and every class name
     * in its file contents is returned. In any other mode the result is null.
     */
    private Object[] getConnectionFactoryModel() {
        Object[] rtn = null;
        if(isWizardMode()) {
            NewResAdaptWizard raw = (NewResAdaptWizard)getOwner();
            FileContentsDescriptor fcd = raw.getFileContentsDescriptor();
            rtn = UIJarPackager.getClassNames(fcd).toArray();
        } 
        return rtn;
    } 

    /**
     * Returns the same class list as getConnectionFactoryModel, so the connection and connection
     * factory combos offer identical choices.
     */
    private Object[] getConnectionModel() {
        Object[] rtn = null;
        if(isWizardMode()) {
            ConnectorArchivist connArch = (ConnectorArchivist)descriptor.getArchivist();
            NewResAdaptWizard raw = (NewResAdaptWizard)getOwner();
            FileContentsDescriptor fcd = raw.getFileContentsDescriptor();
            rtn = UIJarPackager.getClassNames(fcd).toArray();
        } 
        return rtn;
    } 

    /**
     * A null selection is stored as an empty string rather than null; the other four class setters
     * follow the same rule.
     */
    protected void updateManagedConnectionFactory() {
        String sel = (String)cbMngConnFact.getSelectedItem();
        descriptor.setManagedConnectionFactoryImpl((sel == null) ? "" : sel);
    }

    protected void updateConnectionFactoryInterface() {
        String sel = (String)cbConnFactInterface.getSelectedItem();
        descriptor.setConnectionFactoryInterface((sel == null) ? "" : sel);
    }

    protected void updateConnectionFactoryImplementation() {
        String sel = (String)cbConnFactImplement.getSelectedItem();
        descriptor.setConnectionFactoryImpl((sel == null) ? "" : sel);
    }

    protected void updateConnectionInterface() {
        String sel = (String)cbConnInterface.getSelectedItem();
        descriptor.setConnectionInterface((sel == null) ? "" : sel);
    }

    protected void updateConnectionImplementation() {
        String sel = (String)cbConnImplement.getSelectedItem();
        descriptor.setConnectionImpl((sel == null) ? "" : sel);
    }

    /**
     * The text is stored as typed; the non-blank check rests with the validator added in
     * initLayout.
     */
    protected void updateDisplayName() {
        
        String n = txRADispName.getText();
        descriptor.setName(n);

    }

    /**
     * This is the inverse of the switch in refresh: "XA" stores 2 and "Local" stores 1. A null
     * selection, "None" or any other text all store 0.
     */
    protected void updateTransactionSupport() {
        int trans = 0;
        String sel = (String)cbTransSupport.getSelectedItem();
        if((sel == null) || sel.equals(TRANS_NONE))  {
            trans = 0;
        } else if(sel.equals(TRANS_LOCAL)) {
            trans = 1;
        } else if(sel.equals(TRANS_XA)) {
            trans = 2;
        } else {
            trans = 0;
        }
        descriptor.setTransactionSupport(trans);
    }
    
    /**
     * With update true, the four version fields are copied into the descriptor; with false they
     * are discarded. Either way the dialog is disposed of and the field cleared, so the next click
     * builds a fresh dialog.
     */
    private void versionInfoOKAction(boolean update) {
        if(versionInfoDialog == null) return;
        if(update) {
            UITitledTextField vnf = versionInfoDialog.getVendorNameField();
            UITitledTextField svf = versionInfoDialog.getSpecVersionField();
            UITitledTextField etf = versionInfoDialog.getEisTypeField();
            UITitledTextField cvf = versionInfoDialog.getConnVersionField();
            descriptor.setVendorName(vnf.getText());
            descriptor.setSpecVersion(svf.getText());
            descriptor.setEisType(etf.getText());
            descriptor.setVersion(cvf.getText());
        }
        versionInfoDialog.dispose();
        versionInfoDialog = null;
    }
    
    /**
     * The dialog is parented to the enclosing Dialog or Frame, whichever this pane sits in, and
     * its four fields are filled from the descriptor before it is shown.
     */
    private void updateVersionInformation() {
        Window win = getMyParentWindow();
        if(win instanceof Dialog) {
            versionInfoDialog = new VersionInfoDialog((Dialog)win, new VersionInfoActions());
        } else if(win instanceof Frame) {
            versionInfoDialog = new VersionInfoDialog((Frame)win, new VersionInfoActions());
        }
        
        UITitledTextField vnf = versionInfoDialog.getVendorNameField();
        UITitledTextField svf = versionInfoDialog.getSpecVersionField();
        UITitledTextField etf = versionInfoDialog.getEisTypeField();
        UITitledTextField cvf = versionInfoDialog.getConnVersionField();

        vnf.setText(descriptor.getVendorName());
        svf.setText(descriptor.getSpecVersion());
        etf.setText(descriptor.getEisType());
        cvf.setText(descriptor.getVersion());
        
        versionInfoDialog.show();
    }

    /**
     * The description button calls this when its dialog is accepted; the ref argument is not used.
     */
    public void descriptionUpdated(String description, Object ref) {
	descriptor.setDescription(description);
    }

    /**
     * In deployment mode the icon is added against the descriptor itself. In the wizard it goes
     * into the wizard's file contents, cast to ModuleContent, with the descriptor as the target.
     */
    public void addLargeIcon(File iconFile) {
        if(isDeploymentMode()) {
            _addDeploymentIcon("large", iconFile,
                               descriptor, descriptor); 
        } else {
            final NewResAdaptWizard raw = (NewResAdaptWizard)getOwner();
            FileContentsDescriptor fcd = raw.getFileContentsDescriptor();
            _addWizardIcon("large", iconFile, (com.sun.enterprise.tools.deployment.ui.shared.ModuleContent) raw.getFileContentsDescriptor(), descriptor);
        }
    }

    /**
     * This matches addLargeIcon except that it passes the "small" size key.
     */
    public void addSmallIcon(File iconFile) {
        if(isDeploymentMode()) {
            _addDeploymentIcon("small", iconFile,
                    descriptor, descriptor);
            
        } else {
            final NewResAdaptWizard raw = (NewResAdaptWizard)getOwner();
            _addWizardIcon("small", iconFile, (com.sun.enterprise.tools.deployment.ui.shared.ModuleContent) raw.getFileContentsDescriptor(), descriptor);
        }
    }

    /**
     * Shows the pane in a frame with an empty ConnectorDescriptor, for viewing the layout on its
     * own. setDescriptor triggers the refresh before the frame becomes visible.
     */
    public static void main(String[] args) {

        String mode = "DeploymentMode";
        
        JFrame                 frame  = new JFrame();
        ResAdaptGeneralInspector myPanel = (ResAdaptGeneralInspector)newInspectorPane(mode,null);
        Descriptor d = new ConnectorDescriptor();
        myPanel.setDescriptor(d);
        frame.getContentPane().add(myPanel, "Center");
        frame.setSize(myPanel.getPreferredSize());
        frame.setVisible(true);
    }

    /**
     * This inner class lets the dialog's buttons reach versionInfoOKAction. "OK" saves and closes,
     * "Cancel" closes without saving, and any other command is ignored. The event source must be a
     * JButton, given the cast.
     */
    class VersionInfoActions implements ActionListener {
        public void actionPerformed(ActionEvent event) {
                final JButton src = (JButton)event.getSource();
                final String cmd = src.getActionCommand();
                if(cmd.equals("OK")) {
                        versionInfoOKAction(true);
                } else if(cmd.equals("Cancel")) {
                        versionInfoOKAction(false);
                }
        }
    }
}
